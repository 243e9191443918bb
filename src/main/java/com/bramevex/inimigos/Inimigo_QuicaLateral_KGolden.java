/*
 * Configures one Grupo_QuicaLateral enemy. Live and death animations share one square size taken
 * from the camera width, then the parent's position, limit and drop-rate setup run.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_QuicaLateral_KGolden extends Grupo_QuicaLateral {

    public Inimigo_QuicaLateral_KGolden(int idInimigo) {
        super(79, 240, AngelCrashApplication.CAMERA_HEIGHT / 500f, idInimigo, 41);

        inimigoASprite = AssetsFactory.getAnimation(364);
        mortoASprite = AssetsFactory.getAnimation(110);

        mortoASprite.setLooping(false);

        // Both sprites are cameraWidth / 4.3 on each side; 1075 gives 250 × 250.
        float inimigoASpriteSW = cameraWidth / 4.3f;
        float inimigoASpriteSH = inimigoASpriteSW;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // Sizes are fixed before positioning and limits.
        initialPosition();
        setLim();
        setRateDropUnPower(30);
    }
}
