/*
 * Builds the DGolden Tanker enemy with square moving and death animations, each cameraWidth/4 on a
 * side. Unlike the Sonico variants, it makes no collision, flip or limit setup calls; only
 * initialPosition() follows.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Tanker_DGolden extends Grupo_Tanker {
    public Inimigo_Tanker_DGolden(int posY) {
        super(20, 900, AngelCrashApplication.CAMERA_HEIGHT/ 1200f, posY, 120);

        inimigoASprite = AssetsFactory.getAnimation(331);
        mortoASprite = AssetsFactory.getAnimation(110);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 4f;
        float novoComprimento  = novoAltura;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura,novoAltura);

        initialPosition();
    }
}
