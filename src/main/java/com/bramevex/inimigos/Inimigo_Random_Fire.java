/*
 * Configures one Grupo_Random enemy. It sizes the live and death animations from the camera width
 * and stores the live width in DESLOC. Then it positions the enemy and sets its limits.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Random_Fire extends Grupo_Random {

    public Inimigo_Random_Fire(int idInimigo) {
        super(109, 100, AngelCrashApplication.CAMERA_HEIGHT / 180f, idInimigo, 19);

        inimigoASprite = AssetsFactory.getAnimation(344);
        mortoASprite = AssetsFactory.getAnimation(109);

        mortoASprite.setLooping(false);

        // The live sprite is cameraWidth / 4 wide and width / 1.17 tall; 1080 gives 270 × 230.8.
        float inimigoASpriteSW = cameraWidth / 4f;
        float inimigoASpriteSH = inimigoASpriteSW / 1.17f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        // Taken before the width variable changes, so DESLOC is 270.
        DESLOC = inimigoASpriteSW;

        // Height is computed from the old width first, then copied into width, giving a square
        // 0.75 × 270 = 202.5.
        inimigoASpriteSH = inimigoASpriteSW * .75f;
        inimigoASpriteSW = inimigoASpriteSH;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        initialPosition();
        setLim();
    }
}
