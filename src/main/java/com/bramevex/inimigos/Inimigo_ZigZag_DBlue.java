/*
 * Builds the DBlue ZigZag enemy, sized from cameraWidth/8 with the usual ZigZag ratios, then
 * positioned and bounded with setMaxLim().
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_ZigZag_DBlue extends Grupo_ZigZag {
    public Inimigo_ZigZag_DBlue(int posY) {
        super(8, 120, AngelCrashApplication.CAMERA_HEIGHT / 480f, posY, 16);


        inimigoASprite = AssetsFactory.getAnimation(371);
        mortoASprite = AssetsFactory.getAnimation(131);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 8f;
        float novoComprimento  = novoAltura*1.71f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura*1.5f, novoAltura*1.5f);


        initialPosition();
        setMaxLim();
        // Of the shown enemies, only this one calls setRateDropUnPower, here with 30.
        setRateDropUnPower(30);
    }
}
