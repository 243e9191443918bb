/*
 * Builds a larger Grupo_Britadeira enemy: it loads its live and death animations, sizes both from
 * the camera width, then runs the inherited positioning and setup calls.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Britadeira_Big extends Grupo_Britadeira {

    public Inimigo_Britadeira_Big(int faixa) {

        super(115, 100, AngelCrashApplication.CAMERA_HEIGHT/600f, faixa, 18);

        inimigoASprite = AssetsFactory.getAnimation(264);
        mortoASprite = AssetsFactory.getAnimation(329);
        mortoASprite.setLooping(false);

        // For a camera width of 700 this gives a 200-square live sprite.
        float sx = cameraWidth/3.5f;
        inimigoASprite.setSize(sx, sx);

        sx = cameraWidth/6f;
        mortoASprite.setSize(2 * sx, sx);

        initialPosition();

        ajustaSentido();

        setColideMeioSaida();

    }
}
