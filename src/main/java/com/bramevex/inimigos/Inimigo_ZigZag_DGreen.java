/*
 * Builds the DGreen ZigZag enemy at the same size as the DGolden one, cameraWidth/6. It differs in
 * its superclass numbers, including a scale of CAMERA_HEIGHT/650, and in its pair of animations.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_ZigZag_DGreen extends Grupo_ZigZag {
    public Inimigo_ZigZag_DGreen(int posY) {
        super(6, 129, AngelCrashApplication.CAMERA_HEIGHT / 650f, posY, 12);


        inimigoASprite = AssetsFactory.getAnimation(372);
        mortoASprite = AssetsFactory.getAnimation(132);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 6f;
        float novoComprimento  = novoAltura*1.71f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura*1.5f, novoAltura*1.5f);


        initialPosition();
        setMaxLim();
    }
}
