/*
 * Configures one Grupo_QuicaLateral enemy. Its live and death animations share a square size from
 * the camera width, then the parent's position, limit and drop-rate setup follow.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_QuicaLateral_SRed extends Grupo_QuicaLateral {

    public Inimigo_QuicaLateral_SRed(int idInimigo) {
        super(10, 200, AngelCrashApplication.CAMERA_HEIGHT / 500f, idInimigo, 22);

        inimigoASprite = AssetsFactory.getAnimation(362);
        mortoASprite = AssetsFactory.getAnimation(132);

        mortoASprite.setLooping(false);

        // Both sprites are cameraWidth / 6 square; 1080 gives 180 × 180.
        float inimigoASpriteSW = cameraWidth / 6f;
        float inimigoASpriteSH = inimigoASpriteSW;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // Runs after both sizes are set.
        initialPosition();
        setLim();
        setRateDropUnPower(30);
    }
}
