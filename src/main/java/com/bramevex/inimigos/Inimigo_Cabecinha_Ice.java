/*
 * Builds the ice Grupo_Cabecinha enemy. It is shaped like the default one but has a larger shot, a
 * drop-rate argument of 50 and a death tint with red reduced to 0.9, applied after setup.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Cabecinha_Ice extends Grupo_Cabecinha {

    public Inimigo_Cabecinha_Ice(int faixa) {

        super(35, 130, AngelCrashApplication.CAMERA_HEIGHT/500f, faixa, 11);

        inimigoASprite = AssetsFactory.getAnimation(356);
        mortoASprite   = AssetsFactory.getAnimation(319);
        mortoASprite.setLooping(false);

        float scaleX = cameraWidth/6.0f;
        float scaleY = scaleX;
        inimigoASprite.setSize(scaleX, scaleY);

        mortoASprite.setSize(1.5f * scaleX, 1.5f * scaleY);

        tiro = AssetsFactory.getSprite(357);

        // A divisor of 8 gives a square shot 100 wide at camera width 800.
        float facTiro = 8f;
        scaleX = cameraWidth/facTiro;
        scaleY = scaleX;
        tiro.setSize(scaleX, scaleY);

        initialPosition();

        setCollisionPoints();

        ajustaFlipped();

        posicionaTiro();

        setLim();

        setRateDropUnPower(50);

        mortoASprite.setColor(0.90f, 1f, 1f, 1f);

    }

}
