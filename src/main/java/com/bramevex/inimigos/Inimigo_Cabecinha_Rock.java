/*
 * Builds the rock Grupo_Cabecinha enemy: a wider live sprite, a death animation only 1.2 times its
 * size and a mid-sized shot, followed by the standard inherited setup sequence.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Cabecinha_Rock extends Grupo_Cabecinha {

    public Inimigo_Cabecinha_Rock(int faixa) {

        super(77, 200, AngelCrashApplication.CAMERA_HEIGHT/800f, faixa, 8);

        inimigoASprite = AssetsFactory.getAnimation(355);
        mortoASprite   = AssetsFactory.getAnimation(319);
        mortoASprite.setLooping(false);

        // At camera width 500 the live sprite is 100 square and the death animation 120 square.
        float scaleX = cameraWidth/5.0f;
        float scaleY = scaleX;
        inimigoASprite.setSize(scaleX, scaleY);

        mortoASprite.setSize(1.2f * scaleX, 1.2f * scaleY);

        tiro = AssetsFactory.getSprite(497);

        float facTiro = 12f;
        scaleX = cameraWidth/facTiro;
        scaleY = scaleX;
        tiro.setSize(scaleX, scaleY);

        initialPosition();

        setCollisionPoints();

        ajustaFlipped();

        posicionaTiro();

        setLim();

        setRateDropUnPower(40);

    }

}
