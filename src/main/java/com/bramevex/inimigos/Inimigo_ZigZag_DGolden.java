/*
 * Builds the DGolden ZigZag enemy from cameraWidth/6. At cameraWidth 600, the moving animation is
 * 100 by 171 and the death animation is 150 square. Then initialPosition() and setMaxLim() run in
 * that order.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_ZigZag_DGolden extends Grupo_ZigZag {
    public Inimigo_ZigZag_DGolden(int posY) {
        super(100, 320, AngelCrashApplication.CAMERA_HEIGHT / 600f, posY, 37);


        inimigoASprite = AssetsFactory.getAnimation(386);
        mortoASprite = AssetsFactory.getAnimation(110);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 6f;
        float novoComprimento  = novoAltura*1.71f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura*1.5f, novoAltura*1.5f);


        initialPosition();
        setMaxLim();
    }
}
