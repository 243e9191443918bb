/*
 * Configures one Grupo_QuicaLateral enemy. It loads a live and a death animation, sizes them from
 * the camera width and then runs the parent's position, limit and drop-rate setup. At the end, it
 * tints only the death sprite.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_QuicaLateral_DRed extends Grupo_QuicaLateral {

    public Inimigo_QuicaLateral_DRed(int idInimigo) {
        super(81, 120, AngelCrashApplication.CAMERA_HEIGHT / 440f, idInimigo, 13);

        inimigoASprite = AssetsFactory.getAnimation(300);

        mortoASprite = AssetsFactory.getAnimation(306);

        mortoASprite.setLooping(false);

        // A width of cameraWidth / 5.5 with height 0.782 × width: 1100 gives 200 × 156.4.
        float inimigoASpriteSW = cameraWidth / 5.5f;
        float inimigoASpriteSH = inimigoASpriteSW * .782f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // The death sprite is square, 1.3 × 200 = 260 on each side.
        inimigoASpriteSW = cameraWidth / 5.5f;
        inimigoASpriteSW *= 1.3f;
        inimigoASpriteSH = inimigoASpriteSW;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        initialPosition();
        setLim();
        setRateDropUnPower(30);

        // Only the death sprite is tinted; the live animation keeps its own colours.
        mortoASprite.setColor(1.0f, .9f, .4f, 1);

    }
}
