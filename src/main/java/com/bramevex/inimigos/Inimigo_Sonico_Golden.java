/*
 * Builds the golden Sonico enemy. It loads a moving animation, a death animation and a slash
 * sprite, and sizes them from cameraWidth/2.5, with the death animation and slash at 80 percent.
 * It then sets the position, collision points, flip and limits in that order.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Sonico_Golden extends Grupo_Sonico {
    public Inimigo_Sonico_Golden(int posY) {
        super(108, 1, AngelCrashApplication.CAMERA_HEIGHT/ 1000f, posY, 110);

        inimigoASprite = AssetsFactory.getAnimation(378);
        mortoASprite = AssetsFactory.getAnimation(110);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 2.5f;
        float novoComprimento  = novoAltura/1.2601f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura*0.8f,novoAltura*0.8f);


        initialPosition();
        setCollisionPoints();

        slash = AssetsFactory.getSprite(379);
        slash.setSize(novoAltura*0.8f, novoAltura*0.8f);

        ajustaFlipped();
        setLim();
    }
}
