/*
 * Builds the grey Sonico enemy from the same three asset ids as Inimigo_SonicoMini_Grey. It is
 * sized from cameraWidth/2.5 instead of /4.5, which makes it 1.8 times larger. The setup calls
 * then run in the same order.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Sonico_Grey extends Grupo_Sonico {
    public Inimigo_Sonico_Grey(int posY) {
        super(53, 1, AngelCrashApplication.CAMERA_HEIGHT/ 1000f, posY, 10);

        inimigoASprite = AssetsFactory.getAnimation(461);
        mortoASprite = AssetsFactory.getAnimation(131);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 2.5f;
        float novoComprimento  = novoAltura/1.2601f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura*0.8f,novoAltura*0.8f);


        initialPosition();
        setCollisionPoints();

        slash = AssetsFactory.getSprite(463);
        slash.setSize(novoAltura*0.8f, novoAltura*0.8f);

        ajustaFlipped();
        setLim();
    }
}
