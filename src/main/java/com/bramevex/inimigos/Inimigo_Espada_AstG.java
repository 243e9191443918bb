/*
 * Builds the Grupo_Espada enemy AstG: a tall, centred live sprite and a slash sprite sized and
 * pivoted from it, then setDeslocX, the inherited setup and setSpeedDescRapido.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Espada_AstG extends Grupo_Espada {

    public Inimigo_Espada_AstG(int faixa) {

        super(110, 140, AngelCrashApplication.CAMERA_HEIGHT/500f, faixa, 23);

        inimigoASprite = AssetsFactory.getAnimation(345);
        mortoASprite   = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);

        float sx = cameraWidth/5.0f;
        float sy = sx * 2.3437f;
        inimigoASprite.setSize(sx, sy);
        mortoASprite.setSize(1.2f * sx, 1.2f * sx);

        float origX = sx/2f;
        float origY = sy/2f;
        inimigoASprite.setOrigin(origX, origY);

        slash = AssetsFactory.getSprite(350);
        // The slash is half as wide as it is tall and 1.2 times the live sprite's height.
        slash.setSize((sy/2f) * 1.2f, sy * 1.2f);
        // The pivot's x is half the sprite height plus 0.3 of its width; at camera width 500 that
        // is about 147, with y about 117.
        slash.setOrigin((inimigoASprite.getHeight()/2f) + origX - (sx*0.2f), origY);

        initialPosition();

        setDeslocX(sx);

        someNasCoxas();

        setLim();

        setSpeedDescRapido();

        setRateDropUnPower(15);
    }

}
