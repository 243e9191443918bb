/*
 * Configures one Grupo_Random enemy. It sizes square live and death animations from the camera
 * width and stores the live width in DESLOC. Then it positions the enemy and applies its limits.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Random_CircRock extends Grupo_Random {

    public Inimigo_Random_CircRock(int idInimigo) {
        super(87, 45, AngelCrashApplication.CAMERA_HEIGHT / 250f, idInimigo, 9);

        inimigoASprite = AssetsFactory.getAnimation(369);
        mortoASprite = AssetsFactory.getAnimation(413);

        mortoASprite.setLooping(false);

        // The live sprite is cameraWidth / 4 square, 270 for a width of 1080.
        float inimigoASpriteSW = cameraWidth / 4f;
        float inimigoASpriteSH = inimigoASpriteSW;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        // Captured before the local width is reused, so DESLOC holds the live width, 270.
        DESLOC = inimigoASpriteSW;

        // The death sprite is smaller: 1080 / 6 = 180 square.
        inimigoASpriteSW = cameraWidth / 6f;
        inimigoASpriteSH = inimigoASpriteSW;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        initialPosition();
        setLim();
    }
}
