/*
 * Configures one Grupo_Shocker enemy. It sizes a square live and death animation, an aberto
 * Sprite2 and a raio animation. The raio's vertical band starts two live-sprite heights past minY,
 * and the enemy is then positioned and given a three-pulse setting on aberto.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Sprite2;

public class Inimigo_Shocker_Ignis extends Grupo_Shocker {

    public Inimigo_Shocker_Ignis(int idInimigo) {
        super(90, 200, AngelCrashApplication.CAMERA_HEIGHT / 1200f, idInimigo, 22);

        inimigoASprite = AssetsFactory.getAnimation(446);
        mortoASprite = AssetsFactory.getAnimation(109);

        mortoASprite.setLooping(false);

        // Both sprites are cameraWidth / 3.5 square; 1050 gives 300.
        float inimigoASpriteSW = cameraWidth / 3.5f;
        float inimigoASpriteSH = inimigoASpriteSW;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        aberto = new Sprite2(AssetsFactory.getSprite(377));

        // aberto is 0.8 of the live width and 1.0546 times that tall: 240 × 253.1.
        float abertoSW = inimigoASpriteSW * .8f;
        float abertoSH = abertoSW * 1.0546f;

        aberto.setSize(abertoSW, abertoSH);

        // Raio
        RAIOYBEGIN = minY + inimigoASprite.getHeight() * 2;
        // The live height must already be set: with minY 0 and height 300, RAIOYBEGIN is 600 and
        // RAIOYEND is 900.
        RAIOYEND = RAIOYBEGIN + inimigoASprite.getHeight();

        raio = AssetsFactory.getAnimation(440);
        // Multiplication binds first, so the height is maxY − 1.13 × RAIOYBEGIN; maxY 1900 gives
        // 1900 − 678 = 1222, and the width is 100.
        raio.setSize(inimigoASpriteSW / 3, maxY - RAIOYBEGIN * 1.13f);

        initialPosition();

        aberto.setElementosPulsa3x();
    }
}
