/*
 * Configures a Grupo_Espada enemy and overrides render so a living one is drawn as a fixed frame
 * above its optional slash, while a dead one runs the death animation through a single cycle.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Inimigo_Espada_Gloriosa extends Grupo_Espada{

    public Inimigo_Espada_Gloriosa(int ID_Faixa) {
        // The third argument scales with screen height: CAMERA_HEIGHT 600 gives 2.0.
        super(60, 100, AngelCrashApplication.CAMERA_HEIGHT/ 300f, ID_Faixa, 46);

        inimigoASprite = AssetsFactory.getAnimation(480);
        mortoASprite = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);

        //region Sizes && Origins
        final float WIDTH_INIMIGO = cameraWidth / 7f,
                HEIGHT_INIMIGO = 2.1333f * WIDTH_INIMIGO;

        // Death sprite is a square 1.5 times the alive width: 150 by 150 when cameraWidth is 700.
        final float WIDTH_MORTO = 1.5f * WIDTH_INIMIGO,
                HEIGHT_MORTO = 1.5f * WIDTH_INIMIGO;

        inimigoASprite.setSize(WIDTH_INIMIGO, HEIGHT_INIMIGO);
        mortoASprite.setSize(WIDTH_MORTO, HEIGHT_MORTO);

        final float ORIGIN_X_INIMIGO = WIDTH_INIMIGO / 2,
                ORIGIN_Y_INIMIGO = HEIGHT_INIMIGO / 2;

        inimigoASprite.setOrigin(ORIGIN_X_INIMIGO, ORIGIN_Y_INIMIGO);
        //endregion

        slash = AssetsFactory.getSprite(347);

        slash.setSize(HEIGHT_INIMIGO / 2 * 1.2f, HEIGHT_INIMIGO * 1.2f);
        // With cameraWidth 700 the alive sprite is 100 by 213.33, so the pivot lands at x 50 +
        // 106.67 - 20 = 136.67.
        slash.setOrigin(ORIGIN_X_INIMIGO + inimigoASprite.getHeight() / 2 - WIDTH_INIMIGO * 0.2f, ORIGIN_Y_INIMIGO);


        initialPosition();
        setDeslocX(WIDTH_INIMIGO);
        super.someNasCoxas();
        super.setLim();

        setSpeedDescRapido();
        setRateDropUnPower(15);

    }

    @Override
    public void render(SpriteBatch batch, float deltaTime){
        // Decided again on every call, so the switch to the death path happens the first frame
        // isVivo turns false.
        if (isVivo()) {

            if (isSlash) {
                // Drawn first so the body covers it.
                slash.draw(batch);
            }

            // Fixed frame index 0; deltaTime is only consumed by the death branch.
            inimigoASprite.drawFrame(0, batch);
        } else {

            // death animation plays once, then hides itself
            mortoASprite.animateOneCicleVisibleFalse(batch, deltaTime);
        }
    }

}
