/*
 * Builds a grey enemy of the SonicoMini group. It loads moving and death animations and a slash
 * sprite, sizes them from the inherited cameraWidth, then runs the position, collision, flip and
 * limit setup calls.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_SonicoMini_Grey extends Grupo_SonicoMini {
    public Inimigo_SonicoMini_Grey(int posY) {
        super(98, 1, AngelCrashApplication.CAMERA_HEIGHT/ 800f, posY, 15);

        inimigoASprite = AssetsFactory.getAnimation(461);
        mortoASprite = AssetsFactory.getAnimation(131);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 4.5f;
        // With cameraWidth 450, novoAltura is 100 and this comes to about 79.4.
        float novoComprimento  = novoAltura/1.2601f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura, novoAltura);

        initialPosition();
        setCollisionPoints();

        slash = AssetsFactory.getSprite(463);
        slash.setSize(novoAltura, novoAltura);

        ajustaFlipped();
        setLim();
    }
}
