/*
 * Builds the large Adaga Grupo_EspadaDupla enemy; it follows the same steps as the base Adaga
 * variant, with a wider sprite, different death and aura assets and different constructor
 * arguments.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_EspadaDupla_Adaga_1_Big extends Grupo_EspadaDupla {

    public Inimigo_EspadaDupla_Adaga_1_Big(int faixa) {

        super(71, 250, AngelCrashApplication.CAMERA_HEIGHT/500f, faixa, 28);

        inimigoASprite = AssetsFactory.getAnimation(494);
        mortoASprite   = AssetsFactory.getAnimation(110);
        mortoASprite.setLooping(false);

        // At camera width 450 the live sprite is 100 by 200 and the death animation 150 square.
        float sx = cameraWidth/4.5f;
        float sy = sx * 2f;
        inimigoASprite.setSize(sx, sy);
        mortoASprite.setSize(1.5f * sx, 1.5f * sx);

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
