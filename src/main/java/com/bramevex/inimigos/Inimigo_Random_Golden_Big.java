/*
 * Configures one Grupo_Random enemy. It sizes square live and death animations from the camera
 * width and saves the live width in DESLOC, then positions the enemy and sets its limits.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Random_Golden_Big extends Grupo_Random {

    public Inimigo_Random_Golden_Big(int idInimigo) {
        super(86, 200, AngelCrashApplication.CAMERA_HEIGHT / 250f, idInimigo, 38);

        inimigoASprite = AssetsFactory.getAnimation(368);
        mortoASprite = AssetsFactory.getAnimation(132);

        mortoASprite.setLooping(false);

        // The live sprite is cameraWidth / 5.5 square; 1100 gives 200.
        float inimigoASpriteSW = cameraWidth / 5.5f;
        float inimigoASpriteSH = inimigoASpriteSW;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        // Read before the width variable is reused, so DESLOC is 200.
        DESLOC = inimigoASpriteSW;

        // The death sprite is 1100 / 6 = 183.3 square.
        inimigoASpriteSW = cameraWidth / 6f;
        inimigoASpriteSH = inimigoASpriteSW;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        initialPosition();
        setLim();
    }
}
