/*
 * Configures one Grupo_QuicaLateral enemy. It loads live and death animations, sizes them from the
 * camera width and runs the parent's position, limit and drop-rate setup. Finally, it applies a
 * separate RGBA tint to each sprite.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_QuicaLateral_DGreen extends Grupo_QuicaLateral {

    public Inimigo_QuicaLateral_DGreen(int idInimigo) {
        super(80, 35, AngelCrashApplication.CAMERA_HEIGHT / 500f, idInimigo, 4);

        inimigoASprite = AssetsFactory.getAnimation(305);
        mortoASprite = AssetsFactory.getAnimation(306);

        mortoASprite.setLooping(false);

        // Live size is width cameraWidth / 5.5 and height 0.782 × width; 1100 gives 200 × 156.4.
        float inimigoASpriteSW = cameraWidth / 5.5f;
        float inimigoASpriteSH = inimigoASpriteSW * .782f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // The death sprite is a square 1.3 times that width: 260 × 260.
        inimigoASpriteSW = cameraWidth / 5.5f;
        inimigoASpriteSW *= 1.3f;
        inimigoASpriteSH = inimigoASpriteSW;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        initialPosition();
        setLim();
        setRateDropUnPower(30);

        // Alpha stays 1, and the live and death tints differ.
        inimigoASprite.setColor(0f, 0.9f, 0.4f, 1);
        mortoASprite.setColor(.2f, 1.0f, .7f, 1);

    }
}
