/*
 * Configures a Grupo_Espada enemy with the same asset indices, sizes and slash pivot rule as
 * Inimigo_Espada_DBlue and Inimigo_Espada_DRed, differing in its constructor arguments and its
 * green tint.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Espada_DGreen extends Grupo_Espada{

    public Inimigo_Espada_DGreen(int ID_Faixa) {
        // The third argument scales with screen height: CAMERA_HEIGHT 700 gives 700 / 350 = 2.0.
        super(14, 20, AngelCrashApplication.CAMERA_HEIGHT / 350f, ID_Faixa,6);

        inimigoASprite = AssetsFactory.getAnimation(307);
        mortoASprite = AssetsFactory.getAnimation(308);
        mortoASprite.setLooping(false);

        //region Sizes
        final float WIDTH_INIMIGO  = cameraWidth / 10.5f,
                HEIGHT_INIMIGO = 3.047f * WIDTH_INIMIGO;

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
        // Quarter-height offset: with cameraWidth 1050 the alive sprite is 100 by 304.7, so the
        // pivot lands at x 50 + 76.2 = 126.2, y 152.35.
        slash.setOrigin(ORIGIN_X_INIMIGO + inimigoASprite.getHeight() / 4, ORIGIN_Y_INIMIGO);


        initialPosition();
        setDeslocX(WIDTH_INIMIGO);
        super.someNasCoxas();
        super.setLim();

        // Alpha stays 1 on all three tints; this constructor does not call setRateDropUnPower,
        // unlike the other constructors here.
        inimigoASprite.setColor(0, 0.9f, 0.4f, 1.0f);
        mortoASprite.setColor(0, 1.0f, 0.6f, 1.0f);
        slash.setColor(0, 1.0f, 0.8f, 1.0f);

    }

}
