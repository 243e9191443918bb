/*
 * Builds the golden Grupo_Cabecinha enemy with its own live, death and shot assets; its sizes and
 * the order of the inherited setup calls match the default variant.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Cabecinha_Golden extends Grupo_Cabecinha {

    public Inimigo_Cabecinha_Golden(int faixa) {

        // The third argument is the camera height over 480, so a camera 960 high passes 2.
        super(36, 310, AngelCrashApplication.CAMERA_HEIGHT/480f, faixa, 45);

        inimigoASprite = AssetsFactory.getAnimation(358);
        mortoASprite   = AssetsFactory.getAnimation(359);
        mortoASprite.setLooping(false);

        float scaleX = cameraWidth/6.0f;
        float scaleY = scaleX;
        inimigoASprite.setSize(scaleX, scaleY);

        // The death animation is 1.5 times the live sprite on each side.
        mortoASprite.setSize(1.5f * scaleX, 1.5f * scaleY);

        tiro = AssetsFactory.getSprite(414);

        float facTiro = 14f;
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
