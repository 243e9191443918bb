/*
 * Builds the large Foice Grupo_EspadaDupla enemy from the same live animation as the base Foice,
 * with its own death and aura assets and the same setup order.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_EspadaDupla_Foice_1_Big extends Grupo_EspadaDupla {

    public Inimigo_EspadaDupla_Foice_1_Big(int faixa) {

        super(69, 130, AngelCrashApplication.CAMERA_HEIGHT/350f, faixa, 16);

        inimigoASprite = AssetsFactory.getAnimation(488);
        mortoASprite   = AssetsFactory.getAnimation(132);
        mortoASprite.setLooping(false);

        // At camera width 400 the live sprite is 100 by about 125.5 and the aura about 163 square.
        float sx = cameraWidth/4.0f;
        float sy = sx * 1.2549f;
        inimigoASprite.setSize(sx, sy);
        mortoASprite.setSize(1.1f * sx, 1.1f * sx);

        float origX = sx/2f;
        float origY = sy/2f;
        inimigoASprite.setOrigin(origX, origY);

        aura = AssetsFactory.getSprite(491);
        aura.setSize(sy * 1.3f, sy * 1.3f);
        aura.setOrigin(aura.getWidth()/2f, aura.getHeight()/2f);
        aura.setColor(1,1,1,0);

        initialPosition();

        someNasCoxas();

        setLim();

        setRateDropUnPower(15);
    }

}
