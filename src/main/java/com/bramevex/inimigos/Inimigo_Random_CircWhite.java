/*
 * Configures one Grupo_Random enemy. Its live and death animations are square, sized from the
 * camera width, and the live width is saved in DESLOC. Then the enemy is positioned and its limits
 * set.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Random_CircWhite extends Grupo_Random {

    public Inimigo_Random_CircWhite(int idInimigo) {
        super(84, 20, AngelCrashApplication.CAMERA_HEIGHT / 300f, idInimigo, 6);

        inimigoASprite = AssetsFactory.getAnimation(366);
        mortoASprite = AssetsFactory.getAnimation(108);

        mortoASprite.setLooping(false);

        // The live sprite is cameraWidth / 5.5 square; 1100 gives 200.
        float inimigoASpriteSW = cameraWidth / 5.5f;
        float inimigoASpriteSH = inimigoASpriteSW;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        // Saved before the variable is reused, so DESLOC equals the live width.
        DESLOC = inimigoASpriteSW;

        // The death sprite is 1100 / 6 = 183.3 square.
        inimigoASpriteSW = cameraWidth / 6f;
        inimigoASpriteSH = inimigoASpriteSW;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        initialPosition();
        setLim();
    }
}
