/*
 * Builds the flame TresLateral enemy. It sizes its moving and death animations and a square shot
 * sprite from cameraWidth, then sets the position, collision points, direction and limits.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_TresLateral_Flame extends Grupo_TresLateral {
    public Inimigo_TresLateral_Flame(int posY) {
        super(73, 16, AngelCrashApplication.CAMERA_HEIGHT / 350f, posY, 9);

        inimigoASprite = AssetsFactory.getAnimation(477);
        mortoASprite = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 5f;
        float novoComprimento  = novoAltura*0.906f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura, novoAltura);

        tiro = AssetsFactory.getSprite(475);
        // The shot is novoAltura/1.3 on each side. For example, cameraWidth 500 gives novoAltura
        // 100 and a shot of about 76.9 square.
        float novoAltura2 = novoAltura/1.3f;
        tiro.setSize(novoAltura2, novoAltura2);


        initialPosition();
        setCollisionPoints();
        processaSentido();
        setLim();
    }
}
