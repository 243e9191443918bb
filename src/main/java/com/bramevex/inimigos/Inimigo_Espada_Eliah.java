/*
 * Configures a Grupo_Espada enemy with a wider horizontal displacement than its width and
 * overrides render to draw a static alive frame over an optional slash, or the one-shot death
 * animation when no longer alive.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Inimigo_Espada_Eliah extends Grupo_Espada {

    public Inimigo_Espada_Eliah(int ID_Faixa) {
        // The third argument scales with screen height: CAMERA_HEIGHT 1100 gives 2.0.
        super(66, 74, AngelCrashApplication.CAMERA_HEIGHT / 550f, ID_Faixa,14);

        inimigoASprite = AssetsFactory.getAnimation(487);
        mortoASprite = AssetsFactory.getAnimation(108);
        mortoASprite.setLooping(false);

        //region Sizes
        final float INIMIGO_WIDTH  = cameraWidth / 9f,
                INIMIGO_HEIGHT = 2.8444f * INIMIGO_WIDTH;

        final float MORTO_WIDTH  = 1.5f * INIMIGO_WIDTH,
                MORTO_HEIGHT = 1.5f * INIMIGO_WIDTH;

        inimigoASprite.setSize(INIMIGO_WIDTH, INIMIGO_HEIGHT);
        mortoASprite.setSize(MORTO_WIDTH, MORTO_HEIGHT);
        //endregion

        final float ORIGIN_X = INIMIGO_WIDTH / 2,
                ORIGIN_Y = INIMIGO_HEIGHT / 2;

        inimigoASprite.setOrigin(ORIGIN_X, ORIGIN_Y);

        slash = AssetsFactory.getSprite(479);

        slash.setSize(INIMIGO_HEIGHT / 2 * 1.2f, INIMIGO_HEIGHT * 1.2f);
        // With cameraWidth 900 the alive sprite is 100 by 284.44, so the pivot lands at x 50 +
        // 142.22 - 20 = 172.22.
        slash.setOrigin(ORIGIN_X + inimigoASprite.getHeight() / 2 - INIMIGO_WIDTH * 0.2f, ORIGIN_Y);


        initialPosition();
        // Displacement is 1.3 times the alive width, 130 when cameraWidth is 900.
        setDeslocX(1.3f*INIMIGO_WIDTH);
        super.someNasCoxas();
        super.setLim();


        setRateDropUnPower(15);

    }

    @Override
    public void render(SpriteBatch batch, float deltaTime){
        // Chooses the draw path on every call from isVivo.
        if (isVivo()) {

            if (isSlash) {
                // Painted before the body so the body sits on top of it.
                slash.draw(batch);
            }

            // Frame index 0 with deltaTime unused here, so the alive pose stays still.
            inimigoASprite.drawFrame(0, batch);
        } else {

            // death animation plays once, then hides itself
            mortoASprite.animateOneCicleVisibleFalse(batch, deltaTime);

        }
    }
}
