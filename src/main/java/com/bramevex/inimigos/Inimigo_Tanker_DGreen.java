/*
 * Builds the DGreen Tanker enemy. Its square moving and death animations, each cameraWidth/4 on a
 * side, are positioned and then color-tinted.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Tanker_DGreen extends Grupo_Tanker {
    public Inimigo_Tanker_DGreen(int posY) {
        super(18, 220, AngelCrashApplication.CAMERA_HEIGHT/ 1200f, posY, 24);

        inimigoASprite = AssetsFactory.getAnimation(309);
        mortoASprite = AssetsFactory.getAnimation(132);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 4f;
        float novoComprimento  = novoAltura;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura,novoAltura);

        initialPosition();

        // Inimigo_Tanker_Default also loads animation 309, so these setColor calls are what set
        // this variant's look apart from it.
        inimigoASprite.setColor(0,0.9f,0.4f,1);
        mortoASprite.setColor(0.2f,1,0.8f,1);
    }

}
