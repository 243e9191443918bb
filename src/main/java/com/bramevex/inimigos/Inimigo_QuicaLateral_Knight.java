/*
 * Configures one Grupo_QuicaLateral enemy. Live and death animations share one square size derived
 * from the camera width, followed by the parent's position, limit and drop-rate setup.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_QuicaLateral_Knight extends Grupo_QuicaLateral {

    public Inimigo_QuicaLateral_Knight(int idInimigo) {
        super(11, 84, AngelCrashApplication.CAMERA_HEIGHT / 500f, idInimigo, 11);

        inimigoASprite = AssetsFactory.getAnimation(363);
        mortoASprite = AssetsFactory.getAnimation(413);

        mortoASprite.setLooping(false);

        // Both sprites are cameraWidth / 5.5 square; 1100 gives 200 × 200.
        float inimigoASpriteSW = cameraWidth / 5.5f;
        float inimigoASpriteSH = inimigoASpriteSW;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // Called only after both sprites are sized.
        initialPosition();
        setLim();
        setRateDropUnPower(30);
    }
}
