/*
 * Builds a Foice Grupo_EspadaDupla enemy: the live sprite keeps a 1.2549 height-to-width ratio
 * with a centred origin, the death animation is a square scaled by 1.1, and the aura starts
 * transparent before the inherited setup runs.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_EspadaDupla_Foice_1 extends Grupo_EspadaDupla {

    public Inimigo_EspadaDupla_Foice_1(int faixa) {

        super(67, 50, AngelCrashApplication.CAMERA_HEIGHT/400f, faixa, 8);

        inimigoASprite = AssetsFactory.getAnimation(488);
        mortoASprite   = AssetsFactory.getAnimation(131);
        mortoASprite.setLooping(false);

        float sx = cameraWidth/7.0f;
        // At camera width 700 this gives a sprite of 100 by about 125.5.
        float sy = sx * 1.2549f;
        inimigoASprite.setSize(sx, sy);
        mortoASprite.setSize(1.1f * sx, 1.1f * sx);

        float origX = sx/2f;
        float origY = sy/2f;
        inimigoASprite.setOrigin(origX, origY);

        aura = AssetsFactory.getSprite(489);
        aura.setSize(sy * 1.3f, sy * 1.3f);
        aura.setOrigin(aura.getWidth()/2f, aura.getHeight()/2f);
        aura.setColor(1,1,1,0);

        initialPosition();

        someNasCoxas();

        setLim();

        setRateDropUnPower(15);
    }

}
