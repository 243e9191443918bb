/*
 * Configures a Grupo_Espada enemy at one sixth of the camera width whose slash pivots slightly
 * further left than its siblings, and overrides render to draw a static alive frame or the
 * one-shot death animation.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Inimigo_Espada_MachadoMorax extends Grupo_Espada {

    public Inimigo_Espada_MachadoMorax(int ID_Faixa) {
        // The third argument scales with screen height: CAMERA_HEIGHT 1000 gives 2.0.
        super(59, 72, AngelCrashApplication.CAMERA_HEIGHT / 500f, ID_Faixa, 14);

        inimigoASprite = AssetsFactory.getAnimation(478);
        mortoASprite = AssetsFactory.getAnimation(413);
        mortoASprite.setLooping(false);

        //region Sizes && Origins
        final float WIDTH_INIMIGO = cameraWidth / 6f,
                HEIGHT_INIMIGO = 2.415f * WIDTH_INIMIGO;

        // Death sprite is a square 1.5 times the alive width: 150 by 150 when cameraWidth is 600.
        final float WIDTH_MORTO = 1.5f * WIDTH_INIMIGO,
                HEIGHT_MORTO = 1.5f * WIDTH_INIMIGO;

        inimigoASprite.setSize(WIDTH_INIMIGO, HEIGHT_INIMIGO);
        mortoASprite.setSize(WIDTH_MORTO, HEIGHT_MORTO);

        final float ORIGIN_X_INIMIGO = WIDTH_INIMIGO / 2,
                ORIGIN_Y_INIMIGO = HEIGHT_INIMIGO / 2;

        inimigoASprite.setOrigin(ORIGIN_X_INIMIGO, ORIGIN_Y_INIMIGO);
        //endregion

        slash = AssetsFactory.getSprite(479);


        slash.setSize(HEIGHT_INIMIGO / 2 * 1.2f, HEIGHT_INIMIGO * 1.2f);
        // Subtracts 0.3 rather than 0.2 of the width: with cameraWidth 600 the alive sprite is 100
        // by 241.5, giving x 50 + 120.75 - 30 = 140.75.
        slash.setOrigin(ORIGIN_X_INIMIGO + inimigoASprite.getHeight() / 2 - WIDTH_INIMIGO * 0.3f, ORIGIN_Y_INIMIGO);

        initialPosition();
        setDeslocX(WIDTH_INIMIGO);
        super.someNasCoxas();
        super.setLim();


        setSpeedDescRapido();
        setRateDropUnPower(15);
    }

    @Override
    public void render(SpriteBatch batch, float deltaTime){
        // Evaluated on every render call to choose the draw path.
        if (isVivo()) {

            if (isSlash) {
                // Painted before the body so the body overlaps it.
                slash.draw(batch);
            }

            // Fixed frame 0; deltaTime stays unused while alive.
            inimigoASprite.drawFrame(0, batch);
        } else {

            // death animation plays once, then hides itself
            mortoASprite.animateOneCicleVisibleFalse(batch, deltaTime);

        }
    }

}//end class
