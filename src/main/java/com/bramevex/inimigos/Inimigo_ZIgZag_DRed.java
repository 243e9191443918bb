/*
 * Builds the DRed ZigZag enemy. The moving animation is cameraWidth/9 by 1.71 times that, and the
 * death animation is a square 1.5 times novoAltura. For example, cameraWidth 900 gives 100 by 171
 * and a 150 square. Then it positions itself and calls setMaxLim().
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_ZIgZag_DRed extends Grupo_ZigZag {
    public Inimigo_ZIgZag_DRed(int posY) {
        super(7, 150, AngelCrashApplication.CAMERA_HEIGHT / 400f, posY, 21);


        inimigoASprite = AssetsFactory.getAnimation(370);
        mortoASprite = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 9f;
        float novoComprimento  = novoAltura*1.71f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura*1.5f, novoAltura*1.5f);


        initialPosition();
        setMaxLim();
    }
}
