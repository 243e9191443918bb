/*
 * Builds the golden Adaga Grupo_EspadaDupla enemy with its own live and aura assets, sized between
 * the base and large variants, and with the same inherited setup order.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_EspadaDupla_Adaga_Golden extends Grupo_EspadaDupla {

    public Inimigo_EspadaDupla_Adaga_Golden(int faixa) {

        // The third argument is the camera height over 450, so a camera 900 high passes 2.
        super(106, 300, AngelCrashApplication.CAMERA_HEIGHT/450f, faixa, 155);

        inimigoASprite = AssetsFactory.getAnimation(259);
        mortoASprite   = AssetsFactory.getAnimation(110);
        mortoASprite.setLooping(false);

        float sx = cameraWidth/5.5f;
        float sy = sx * 2f;
        inimigoASprite.setSize(sx, sy);
        mortoASprite.setSize(1.5f * sx, 1.5f * sx);

        float origX = sx/2f;
        float origY = sy/2f;
        inimigoASprite.setOrigin(origX, origY);

        aura = AssetsFactory.getSprite(261);
        aura.setSize(sy * 1.3f, sy * 1.3f);
        aura.setOrigin(aura.getWidth()/2f, aura.getHeight()/2f);
        // The aura begins with alpha 0, so it is invisible until its colour is changed.
        aura.setColor(1,1,1,0);

        initialPosition();

        someNasCoxas();

        setLim();

        setRateDropUnPower(15);
    }

}
