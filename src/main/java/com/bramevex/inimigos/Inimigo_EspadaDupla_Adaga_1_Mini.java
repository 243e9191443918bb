/*
 * Builds the small Adaga Grupo_EspadaDupla enemy, reusing the base Adaga assets at a smaller size;
 * it is the only Adaga variant here that also calls setSpeedDescRapido.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_EspadaDupla_Adaga_1_Mini extends Grupo_EspadaDupla {

    public Inimigo_EspadaDupla_Adaga_1_Mini(int faixa) {

        super(72, 20, AngelCrashApplication.CAMERA_HEIGHT/300f, faixa, 2);

        inimigoASprite = AssetsFactory.getAnimation(492);
        mortoASprite   = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);

        // At camera width 1300 the live sprite is 100 by 200.
        float sx = cameraWidth/13.0f;
        float sy = sx * 2f;
        inimigoASprite.setSize(sx, sy);
        mortoASprite.setSize(1.5f * sx, 1.5f * sx);

        float origX = sx/2f;
        float origY = sy/2f;
        inimigoASprite.setOrigin(origX, origY);

        aura = AssetsFactory.getSprite(493);
        aura.setSize(sy * 1.3f, sy * 1.3f);
        aura.setOrigin(aura.getWidth()/2f, aura.getHeight()/2f);
        aura.setColor(1,1,1,0);

        initialPosition();

        someNasCoxas();

        setLim();

        // Called after the limit setup and before the drop rate is set.
        setSpeedDescRapido();

        setRateDropUnPower(15);
    }

}
