/*
 * Configures a Grupo_Espada enemy whose death sprite is sized from cameraWidth independently of
 * the alive sprite, and whose three sprites receive a colour tint after the inherited placement
 * calls.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Espada_DBlue extends Grupo_Espada{

    public Inimigo_Espada_DBlue(int ID_Faixa) {
        super(16, 30, AngelCrashApplication.CAMERA_HEIGHT / 350f, ID_Faixa,8);

        inimigoASprite = AssetsFactory.getAnimation(307);
        mortoASprite = AssetsFactory.getAnimation(308);
        mortoASprite.setLooping(false);

        //region Sizes
        final float WIDTH_INIMIGO  = cameraWidth / 10.5f,
                HEIGHT_INIMIGO = 3.047f * WIDTH_INIMIGO;

        // Death size does not follow the alive width: cameraWidth 700 gives an alive sprite of
        // about 66.7 by 203.1 and a death sprite of 100 by 227.3.
        final float WIDTH_MORTO = cameraWidth / 7f,
                HEIGHT_MORTO = 2.2727f * WIDTH_MORTO;

        inimigoASprite.setSize(WIDTH_INIMIGO, HEIGHT_INIMIGO);
        mortoASprite.setSize(WIDTH_MORTO, HEIGHT_MORTO);
        //endregion

        final float ORIGIN_X_INIMIGO = WIDTH_INIMIGO / 2,
                ORIGIN_Y_INIMIGO = HEIGHT_INIMIGO / 2;

        inimigoASprite.setOrigin(ORIGIN_X_INIMIGO, ORIGIN_Y_INIMIGO);

        slash = AssetsFactory.getSprite(347);

        // No 1.2 enlargement here; the slash is exactly half as wide as the alive height.
        slash.setSize(HEIGHT_INIMIGO / 2 , HEIGHT_INIMIGO);
        // Pivot sits a quarter of the alive height right of centre, about 33.3 + 50.8 = 84.1 with
        // cameraWidth 700.
        slash.setOrigin(ORIGIN_X_INIMIGO + inimigoASprite.getHeight() / 4, ORIGIN_Y_INIMIGO);


        initialPosition();
        setDeslocX(WIDTH_INIMIGO);
        super.someNasCoxas();
        super.setLim();

        // Tints are RGBA components from 0 to 1, set only after setup has finished.
        inimigoASprite.setColor(0.2f, 0.6f, 1.0f, 1.0f);
        mortoASprite.setColor(0, 0.9f, 1.0f, 1.0f);
        slash.setColor(0.2f, 1.0f, 1.0f, 1.0f);

        setRateDropUnPower(15);
    }

}
