/*
 * Configures one Grupo_QuicaLateral enemy. Live and death animations share one square size based
 * on the camera width, then the parent's position, limit and drop-rate setup follow.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_QuicaLateral_SBlue extends Grupo_QuicaLateral {

    public Inimigo_QuicaLateral_SBlue(int idInimigo) {
        super(12, 120, AngelCrashApplication.CAMERA_HEIGHT / 550f, idInimigo, 16);

        inimigoASprite = AssetsFactory.getAnimation(361);
        mortoASprite = AssetsFactory.getAnimation(131);

        mortoASprite.setLooping(false);

        // Both sprites are cameraWidth / 4.5 square; 1080 gives 240 × 240.
        float inimigoASpriteSW = cameraWidth / 4.5f;
        float inimigoASpriteSH = inimigoASpriteSW;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // Runs after both sizes are set.
        initialPosition();
        setLim();
        setRateDropUnPower(30);
    }
}
