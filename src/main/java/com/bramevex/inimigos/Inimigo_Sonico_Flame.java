/*
 * Builds the flame Sonico enemy with the same steps as the other Sonico variants. It uses a size
 * divisor of 2.5 and sets the death animation to 80 percent of novoAltura. Its slash sprite is
 * also flipped.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Sonico_Flame extends Grupo_Sonico {
    public Inimigo_Sonico_Flame(int posY) {
        super(91, 1, AngelCrashApplication.CAMERA_HEIGHT / 900f, posY, 17);

        inimigoASprite = AssetsFactory.getAnimation(462);
        mortoASprite = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 2.5f;
        float novoComprimento  = novoAltura/1.2601f;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura*0.8f,novoAltura*0.8f);


        initialPosition();
        setCollisionPoints();

        slash = AssetsFactory.getSprite(471);
        slash.setSize(novoAltura, novoAltura);
        // Of the shown Sonico variants, only this one flips its slash, passing true for both
        // arguments.
        slash.flip(true,true);

        ajustaFlipped();
        setLim();
    }
}
