/*
 * Builds the SFlame ZigZag enemy from cameraWidth/7.5, using a length ratio of 1.7 rather than the
 * 1.71 of the D variants. So cameraWidth 750 gives 100 by 170 and a 150 square death animation.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_ZigZag_SFlame extends Grupo_ZigZag {
    public Inimigo_ZigZag_SFlame(int posY) {
        super(89, 160, AngelCrashApplication.CAMERA_HEIGHT / 350f, posY, 17);

        inimigoASprite = AssetsFactory.getAnimation(374);
        mortoASprite = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth / 7.5f;
        float novoComprimento = novoAltura * 1.7f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura * 1.5f, novoAltura * 1.5f);


        initialPosition();
        setMaxLim();
    }
}
