/*
 * Configures one Grupo_Random enemy. It sizes live and death animations from the camera width and
 * records the live width in DESLOC before the local width is reused. Then it positions the enemy
 * and sets its limits.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Random_AranhaCristal extends Grupo_Random {

    public Inimigo_Random_AranhaCristal(int idInimigo) {
        super(43, 80, AngelCrashApplication.CAMERA_HEIGHT / 180f, idInimigo, 14);

        inimigoASprite = AssetsFactory.getAnimation(335);
        mortoASprite = AssetsFactory.getAnimation(336);

        mortoASprite.setLooping(false);

        // The live sprite is cameraWidth / 8 wide and width / 1.17 tall; 1080 gives 135 × 115.4.
        float inimigoASpriteSW = cameraWidth / 8f;
        float inimigoASpriteSH = inimigoASpriteSW / 1.17f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        // Must be taken here, before the width variable is overwritten for the death sprite;
        // DESLOC becomes 135.
        DESLOC = inimigoASpriteSW;

        // The death sprite is 1080 / 4.5 = 240 wide and 240 / 1.95 = 123.1 tall.
        inimigoASpriteSW = cameraWidth / 4.5f;
        inimigoASpriteSH = inimigoASpriteSW / 1.95f;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        initialPosition();
        setLim();
    }
}
