/*
 * Configures a large Grupo_Espada enemy at one fifth of the camera width and overrides render to
 * draw a static alive frame over an optional slash, or the death animation for one cycle once
 * dead.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Inimigo_Espada_MachadoMRed extends Grupo_Espada {

    public Inimigo_Espada_MachadoMRed(int ID_Faixa) {
        // The third argument scales with screen height: CAMERA_HEIGHT 1000 gives 2.0.
        super(104, 150, AngelCrashApplication.CAMERA_HEIGHT / 500f, ID_Faixa, 24);

        inimigoASprite = AssetsFactory.getAnimation(258);
        mortoASprite = AssetsFactory.getAnimation(132);
        mortoASprite.setLooping(false);

        //region Sizes && Origins
        final float WIDTH_INIMIGO = cameraWidth / 5f,
                HEIGHT_INIMIGO = 2.415f * WIDTH_INIMIGO;

        // Death sprite is a square 1.5 times the alive width: 150 by 150 when cameraWidth is 500.
        final float WIDTH_MORTO = 1.5f * WIDTH_INIMIGO,
                HEIGHT_MORTO = 1.5f * WIDTH_INIMIGO;

        inimigoASprite.setSize(WIDTH_INIMIGO, HEIGHT_INIMIGO);
        mortoASprite.setSize(WIDTH_MORTO, HEIGHT_MORTO);

        final float ORIGIN_X_INIMIGO = WIDTH_INIMIGO / 2,
                ORIGIN_Y_INIMIGO = HEIGHT_INIMIGO / 2;

        inimigoASprite.setOrigin(ORIGIN_X_INIMIGO, ORIGIN_Y_INIMIGO);
        //endregion

        slash = AssetsFactory.getSprite(486);


        slash.setSize(HEIGHT_INIMIGO / 2 * 1.2f, HEIGHT_INIMIGO * 1.2f);
        // With cameraWidth 500 the alive sprite is 100 by 241.5, so the slash is 144.9 by 289.8
        // and pivots at x 50 + 120.75 - 20 = 150.75.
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
        // Checked on every render call to switch between the alive and death paths.
        if (isVivo()) {

            if (isSlash) {
                // Drawn ahead of the body so the body is painted over it.
                slash.draw(batch);
            }

            // Frame 0 only; deltaTime is not used on this branch.
            inimigoASprite.drawFrame(0, batch);
        } else {

            // death animation plays once, then hides itself
            mortoASprite.animateOneCicleVisibleFalse(batch, deltaTime);

        }
    }

}
