/*
 * Configures one Grupo_Random enemy. It sizes square live and death animations from the camera
 * width, saving the live width in DESLOC. Then it positions the enemy and sets its limits.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Random_Golden extends Grupo_Random {

    public Inimigo_Random_Golden(int idInimigo) {
        super(85, 120, AngelCrashApplication.CAMERA_HEIGHT / 180f, idInimigo, 25);

        inimigoASprite = AssetsFactory.getAnimation(367);
        mortoASprite = AssetsFactory.getAnimation(110);

        mortoASprite.setLooping(false);

        // The live sprite is cameraWidth / 7 square; 1050 gives 150.
        float inimigoASpriteSW = cameraWidth / 7f;
        float inimigoASpriteSH = inimigoASpriteSW;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        // Stored before the width variable is reused, so DESLOC is 150.
        DESLOC = inimigoASpriteSW;

        // The death sprite is larger: 1050 / 6 = 175 square.
        inimigoASpriteSW = cameraWidth / 6f;
        inimigoASpriteSH = inimigoASpriteSW;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        initialPosition();
        setLim();
    }
}
