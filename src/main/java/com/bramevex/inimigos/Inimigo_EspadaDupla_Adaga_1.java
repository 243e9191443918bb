/*
 * Builds an Adaga Grupo_EspadaDupla enemy: a live sprite twice as tall as wide with a centred
 * origin, a square death animation and an aura that starts fully transparent, then runs the
 * inherited setup.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_EspadaDupla_Adaga_1 extends Grupo_EspadaDupla {

    public Inimigo_EspadaDupla_Adaga_1(int faixa) {

        super(70, 90, AngelCrashApplication.CAMERA_HEIGHT/400f, faixa, 12);

        inimigoASprite = AssetsFactory.getAnimation(492);
        mortoASprite   = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);

        float sx = cameraWidth/7.0f;
        float sy = sx * 2f;
        inimigoASprite.setSize(sx, sy);
        mortoASprite.setSize(1.5f * sx, 1.5f * sx);

        float origX = sx/2f;
        float origY = sy/2f;
        inimigoASprite.setOrigin(origX, origY);

        aura = AssetsFactory.getSprite(493);
        // The aura is a square whose side is 1.3 times the live sprite's height; at camera width
        // 700 that is 260.
        aura.setSize(sy * 1.3f, sy * 1.3f);
        aura.setOrigin(aura.getWidth()/2f, aura.getHeight()/2f);
        aura.setColor(1,1,1,0);

        initialPosition();

        someNasCoxas();

        setLim();

        setRateDropUnPower(15);
    }

}
