/*
 * Builds the flame Grupo_Cabecinha enemy; unlike the other Cabecinha variants, its shot is not
 * square and has a centred origin, and its death animation is tinted after setup.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Cabecinha_Flame extends Grupo_Cabecinha {

    public Inimigo_Cabecinha_Flame(int faixa) {

        super(34, 250, AngelCrashApplication.CAMERA_HEIGHT/500f, faixa, 13);

        inimigoASprite = AssetsFactory.getAnimation(354);
        mortoASprite   = AssetsFactory.getAnimation(319);
        mortoASprite.setLooping(false);

        float scaleX = cameraWidth/6.0f;
        float scaleY = scaleX;
        inimigoASprite.setSize(scaleX, scaleY);
        mortoASprite.setSize(1.5f * scaleX, 1.5f * scaleY);

        tiro = AssetsFactory.getSprite(351);

        float facTiro = 6.5f;
        scaleX = cameraWidth/facTiro;
        // Height is the width divided by 1.7066, so at camera width 650 the shot is 100 by about
        // 58.6.
        scaleY = scaleX/1.7066f;
        tiro.setSize(scaleX, scaleY);
        tiro.setOrigin(tiro.getWidth()/2f, tiro.getHeight()/2f);

        initialPosition();

        setCollisionPoints();

        ajustaFlipped();

        posicionaTiro();

        setLim();

        setRateDropUnPower(40);

        // Lowers the blue channel of the death tint to 0.8.
        mortoASprite.setColor(1,1,0.8f,1);

    }

}
