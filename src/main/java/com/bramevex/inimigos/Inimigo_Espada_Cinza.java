/*
 * Configures a Grupo_Espada enemy in its constructor, sizing alive, death and slash sprites from
 * cameraWidth and then running the inherited placement calls; it does not call setSpeedDescRapido.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Espada_Cinza extends Grupo_Espada {

    public Inimigo_Espada_Cinza(int ID_Faixa) {
        super(55, 50, AngelCrashApplication.CAMERA_HEIGHT / 550f, ID_Faixa,7);

        inimigoASprite = AssetsFactory.getAnimation(346);
        mortoASprite = AssetsFactory.getAnimation(108);
        mortoASprite.setLooping(false);

        //region Sizes
        final float INIMIGO_WIDTH  = cameraWidth / 5f,
                INIMIGO_HEIGHT = 2.0f * INIMIGO_WIDTH;

        // Death size is a square 1.5 times the alive width: cameraWidth 500 gives a 100 by 200
        // alive sprite and a 150 by 150 death sprite.
        final float MORTO_WIDTH  = 1.5f * INIMIGO_WIDTH,
                MORTO_HEIGHT = 1.5f * INIMIGO_WIDTH;

        inimigoASprite.setSize(INIMIGO_WIDTH, INIMIGO_HEIGHT);
        mortoASprite.setSize(MORTO_WIDTH, MORTO_HEIGHT);
        //endregion

        final float ORIGIN_X = INIMIGO_WIDTH / 2,
                ORIGIN_Y = INIMIGO_HEIGHT / 2;

        inimigoASprite.setOrigin(ORIGIN_X, ORIGIN_Y);

        slash = AssetsFactory.getSprite(348);

        slash.setSize(INIMIGO_HEIGHT / 2 * 1.2f, INIMIGO_HEIGHT * 1.2f);
        // Pivot x is ORIGIN_X plus half the alive height minus a fifth of its width: 50 + 100 - 20
        // = 130 in the 100 by 200 case.
        slash.setOrigin(ORIGIN_X + inimigoASprite.getHeight() / 2 - INIMIGO_WIDTH * 0.2f, ORIGIN_Y);


        initialPosition();
        setDeslocX(INIMIGO_WIDTH);
        super.someNasCoxas();
        super.setLim();


        setRateDropUnPower(15);
    }


}
