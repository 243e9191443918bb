/*
 * Builds the green TresLateral enemy the same way as the flame variant. The difference is that its
 * shot sprite's second setSize value is twice its first, so the shot is not square.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_TresLateral_Green extends Grupo_TresLateral {
    public Inimigo_TresLateral_Green(int posY) {
        super(48, 5, AngelCrashApplication.CAMERA_HEIGHT / 450f, posY, 5);

        inimigoASprite = AssetsFactory.getAnimation(449);
        mortoASprite = AssetsFactory.getAnimation(108);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 5f;
        float novoComprimento  = novoAltura*0.906f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura, novoAltura);

        tiro = AssetsFactory.getSprite(451);
        float novoAltura2 = novoAltura/2.5f;
        // With cameraWidth 500, novoAltura is 100 and novoAltura2 is 40, so the shot is set to 40
        // by 80.
        float novoComprimento2 = 2*novoAltura2;
        tiro.setSize(novoAltura2, novoComprimento2);


        initialPosition();
        setCollisionPoints();
        processaSentido();
        setLim();
    }
}
