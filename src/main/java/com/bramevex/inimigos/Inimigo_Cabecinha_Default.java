/*
 * Builds the default Grupo_Cabecinha enemy: it loads live and death animations plus a shot sprite,
 * sizes all three from the camera width, then runs the inherited setup calls in a fixed order that
 * ends with the drop rate.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Cabecinha_Default extends Grupo_Cabecinha {

    public Inimigo_Cabecinha_Default(int faixa) {

        super(33, 70, AngelCrashApplication.CAMERA_HEIGHT/800f, faixa, 5);

        inimigoASprite = AssetsFactory.getAnimation(318);
        mortoASprite   = AssetsFactory.getAnimation(319);
        mortoASprite.setLooping(false);

        float scaleX = cameraWidth/6.0f;
        float scaleY = scaleX;
        inimigoASprite.setSize(scaleX, scaleY);

        mortoASprite.setSize(1.5f * scaleX, 1.5f * scaleY);

        tiro = AssetsFactory.getSprite(320);

        float facTiro = 14f;
        // A divisor of 14 makes the square shot 50 wide at camera width 700.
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
