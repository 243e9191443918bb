/*
 * Builds the DBlack ZigZag enemy with the shared ZigZag proportions. At cameraWidth 750,
 * novoAltura is 100, the moving animation is 100 by 171 and the death animation is 150 square.
 * setMaxLim() runs after initialPosition().
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_ZigZag_DBlack extends Grupo_ZigZag {
    public Inimigo_ZigZag_DBlack(int posY) {
        super(5, 13, AngelCrashApplication.CAMERA_HEIGHT / 550f, posY, 2);


        inimigoASprite = AssetsFactory.getAnimation(303);
        mortoASprite = AssetsFactory.getAnimation(108);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 7.5f;
        float novoComprimento  = novoAltura*1.71f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura*1.5f, novoAltura*1.5f);


        initialPosition();
        setMaxLim();
    }
}
