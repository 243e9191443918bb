/*
 * Configures a Grupo_Espada enemy with slim alive proportions and an independently sized death
 * sprite, using the same asset indices and slash pivot rule as the tinted variants but no tint.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Espada_Default extends Grupo_Espada{
    public Inimigo_Espada_Default(int ID_Faixa) {

        // The third argument scales with screen height: CAMERA_HEIGHT 1100 gives 2.0.
        super(13, 10, AngelCrashApplication.CAMERA_HEIGHT / 550f, ID_Faixa, 3);

        inimigoASprite = AssetsFactory.getAnimation(307);
        mortoASprite = AssetsFactory.getAnimation(308);
        mortoASprite.setLooping(false);

        //region Sizes
        final float InimigoWidth  = cameraWidth / 10.5f,
                InimigoHeight = 3.047f * InimigoWidth;

        // Death size comes from cameraWidth directly: cameraWidth 1050 gives 150 by 340.9 dead
        // versus 100 by 304.7 alive.
        final float MortoWidth = cameraWidth / 7f,
                MortoHeight = 2.2727f * MortoWidth;

        inimigoASprite.setSize(InimigoWidth, InimigoHeight);
        mortoASprite.setSize(MortoWidth, MortoHeight);
        //endregion

        final float ORIGIN_X = InimigoWidth / 2,
                ORIGIN_Y = InimigoHeight / 2;

        inimigoASprite.setOrigin(ORIGIN_X, ORIGIN_Y);

        slash = AssetsFactory.getSprite(347);

        slash.setSize(InimigoHeight / 2 , InimigoHeight);
        // Pivot is a quarter of the alive height right of centre: 50 + 76.2 = 126.2 for the
        // 100-wide case.
        slash.setOrigin(ORIGIN_X + inimigoASprite.getHeight() / 4, ORIGIN_Y);


        initialPosition();
        setDeslocX(InimigoWidth);
        super.someNasCoxas();
        super.setLim();

        setRateDropUnPower(15);

    }

}//end class
