/*
 * Configures a Grupo_Espada enemy with a short, wide alive sprite and a reduced horizontal
 * displacement, tints the slash and death sprites, and overrides render to show a static alive
 * frame or the one-shot death animation.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Inimigo_Espada_MachadoApolion extends Grupo_Espada{

    public Inimigo_Espada_MachadoApolion(int ID_Faixa) {
        // The third argument scales with screen height: CAMERA_HEIGHT 700 gives 2.0.
        super(61, 33, AngelCrashApplication.CAMERA_HEIGHT / 350f, ID_Faixa, 11);

        inimigoASprite = AssetsFactory.getAnimation(481);
        mortoASprite = AssetsFactory.getAnimation(413);
        mortoASprite.setLooping(false);

        //region Sizes && Origins
        final float WIDTH_INIMIGO = cameraWidth / 5f,
                HEIGHT_INIMIGO = 1.2075f * WIDTH_INIMIGO;

        // Unlike the square death sprites at 1.5 times elsewhere, this one is 1.2 times the alive
        // width: 120 by 120 when cameraWidth is 500.
        final float WIDTH_MORTO = 1.2f * WIDTH_INIMIGO,
                HEIGHT_MORTO = 1.2f * WIDTH_INIMIGO;

        inimigoASprite.setSize(WIDTH_INIMIGO, HEIGHT_INIMIGO);
        mortoASprite.setSize(WIDTH_MORTO, HEIGHT_MORTO);

        final float ORIGIN_X_INIMIGO = WIDTH_INIMIGO / 2,
                ORIGIN_Y_INIMIGO = HEIGHT_INIMIGO / 2;

        inimigoASprite.setOrigin(ORIGIN_X_INIMIGO, ORIGIN_Y_INIMIGO);
        //endregion


        slash = AssetsFactory.getSprite(479);

        slash.setSize(HEIGHT_INIMIGO / 2 * 1.2f, HEIGHT_INIMIGO * 1.2f);
        // With cameraWidth 500 the alive sprite is 100 by 120.75, so the slash is 72.45 by 144.9
        // and pivots at x 50 + 60.375 - 20 = 90.375.
        slash.setOrigin(ORIGIN_X_INIMIGO + inimigoASprite.getHeight() / 2 - WIDTH_INIMIGO * 0.2f, ORIGIN_Y_INIMIGO);
        // The tints are set before initialPosition; the alive sprite is left untinted.
        slash.setColor(0, 0.1f, 0.5f, 1);
        mortoASprite.setColor(0, 0.6f, 1.0f, 1.0f);

        initialPosition();
        // Displacement is the alive width divided by 2.2: about 45.45 for a 100-wide sprite.
        setDeslocX(WIDTH_INIMIGO / 2.2f);
        super.someNasCoxas();
        super.setLim();


        setSpeedDescRapido();
        setRateDropUnPower(15);

    }

    @Override
    public void render(SpriteBatch batch, float deltaTime){
        // The draw path is chosen from isVivo on every call.
        if (isVivo()) {

            if (isSlash) {
                // Painted before the body so the body overlaps it.
                slash.draw(batch);
            }

            // Frame index 0 is fixed and deltaTime is unused while alive.
            inimigoASprite.drawFrame(0, batch);
        } else {

            // death animation plays once, then hides itself
            mortoASprite.animateOneCicleVisibleFalse(batch, deltaTime);

        }
    }

}
