/*
 * Builds the SGlow ZigZag enemy, smaller than SFlame at cameraWidth/9 with the same 1.7 ratio. So
 * cameraWidth 900 gives 100 by 170 and a 150 square death animation, followed by positioning and
 * setMaxLim().
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_ZigZag_SGlow extends Grupo_ZigZag {
    public Inimigo_ZigZag_SGlow(int posY) {
        super(88, 96, AngelCrashApplication.CAMERA_HEIGHT / 450f, posY, 11);


        inimigoASprite = AssetsFactory.getAnimation(373);
        mortoASprite = AssetsFactory.getAnimation(131);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 9f;
        float novoComprimento  = novoAltura*1.7f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura*1.5f, novoAltura*1.5f);


        initialPosition();
        setMaxLim();
    }
}
