/*
 * Configures a Grupo_Espada enemy with slim alive proportions, an independently sized death sprite
 * and a warm tint on all three sprites, applied after the inherited placement calls.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Espada_DRed extends Grupo_Espada{

    public Inimigo_Espada_DRed(int ID_Faixa) {
        // The third argument scales with screen height: CAMERA_HEIGHT 1100 gives 1100 / 550 = 2.0.
        super(15, 40, AngelCrashApplication.CAMERA_HEIGHT / 550f, ID_Faixa, 11);

        inimigoASprite = AssetsFactory.getAnimation(307);
        mortoASprite = AssetsFactory.getAnimation(308);
        mortoASprite.setLooping(false);

        //region Sizes
        final float WIDTH_INIMIGO  = cameraWidth / 10.5f,
                HEIGHT_INIMIGO = 3.047f * WIDTH_INIMIGO;

        // With cameraWidth 700 the death sprite is 100 by 227.3 while the alive sprite is about
        // 66.7 by 203.1.
        final float WIDTH_MORTO = cameraWidth / 7f,
                HEIGHT_MORTO = 2.2727f * WIDTH_MORTO;

        inimigoASprite.setSize(WIDTH_INIMIGO, HEIGHT_INIMIGO);
        mortoASprite.setSize(WIDTH_MORTO, HEIGHT_MORTO);
        //endregion

        final float ORIGIN_X_INIMIGO = WIDTH_INIMIGO / 2,
        ORIGIN_Y_INIMIGO = HEIGHT_INIMIGO / 2;

        inimigoASprite.setOrigin(ORIGIN_X_INIMIGO, ORIGIN_Y_INIMIGO);

        slash = AssetsFactory.getSprite(347);

        slash.setSize(HEIGHT_INIMIGO / 2 , HEIGHT_INIMIGO);
        // Pivot x is half the alive width plus a quarter of its height, so it relies on the
        // setSize call above.
        slash.setOrigin(ORIGIN_X_INIMIGO + inimigoASprite.getHeight() / 4, ORIGIN_Y_INIMIGO);


        initialPosition();
        setDeslocX(WIDTH_INIMIGO);
        super.someNasCoxas();
        super.setLim();

        // RGBA components in the 0 to 1 range; each sprite gets its own tint.
        inimigoASprite.setColor(1, 0.6f, 0.2f, 1);
        mortoASprite.setColor(1, 0.9f, 0.2f, 1);
        slash.setColor(1, 1, 0.7f, 1);

        setRateDropUnPower(15);
    }

}
