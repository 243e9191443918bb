/*
 * Builds the small Foice Grupo_EspadaDupla enemy: the base Foice animation at a tenth of the
 * camera width, a death animation 1.3 times that width, and its own aura asset.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_EspadaDupla_Foice_1_Mini extends Grupo_EspadaDupla {

    public Inimigo_EspadaDupla_Foice_1_Mini(int faixa) {

        // The third argument is the camera height over 260, so a camera 520 high passes 2.
        super(68, 30, AngelCrashApplication.CAMERA_HEIGHT/260f, faixa, 3);

        inimigoASprite = AssetsFactory.getAnimation(488);
        mortoASprite   = AssetsFactory.getAnimation(108);
        mortoASprite.setLooping(false);

        float sx = cameraWidth/10.0f;
        float sy = sx * 1.2549f;
        inimigoASprite.setSize(sx, sy);
        mortoASprite.setSize(1.3f * sx, 1.3f * sx);

        float origX = sx/2f;
        float origY = sy/2f;
        inimigoASprite.setOrigin(origX, origY);

        aura = AssetsFactory.getSprite(490);
        aura.setSize(sy * 1.3f, sy * 1.3f);
        aura.setOrigin(aura.getWidth()/2f, aura.getHeight()/2f);
        aura.setColor(1,1,1,0);

        initialPosition();

        someNasCoxas();

        setLim();

        setRateDropUnPower(15);
    }

}
