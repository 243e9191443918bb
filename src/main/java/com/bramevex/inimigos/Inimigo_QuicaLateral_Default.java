/*
 * Configures one Grupo_QuicaLateral enemy. It loads a live and a death animation and sizes them
 * from the camera width. It then runs the parent's position, limit and drop-rate setup and applies
 * no tint.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_QuicaLateral_Default extends Grupo_QuicaLateral {

    public Inimigo_QuicaLateral_Default(int idInimigo) {
        super(9, 25, AngelCrashApplication.CAMERA_HEIGHT / 450f, idInimigo, 2);

        inimigoASprite = AssetsFactory.getAnimation(305);
        mortoASprite = AssetsFactory.getAnimation(306);

        // The death animation plays once.
        mortoASprite.setLooping(false);

        // The live width is cameraWidth / 5.5 and its height is 0.782 of that; 1100 gives 200 ×
        // 156.4.
        float inimigoASpriteSW = cameraWidth / 5.5f;
        float inimigoASpriteSH = inimigoASpriteSW * .782f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // The death sprite is square at 1.3 times the live width, 260 × 260.
        inimigoASpriteSW = cameraWidth / 5.5f;
        inimigoASpriteSW *= 1.3f;
        inimigoASpriteSH = inimigoASpriteSW;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        initialPosition();
        setLim();
        setRateDropUnPower(30);
    }
}
