/*
 * Builds the DRed Tanker enemy with square moving and death animations sized cameraWidth/4. Its
 * superclass scale uses CAMERA_HEIGHT/1000, where the other shown Tankers use /1200, and only
 * initialPosition() follows.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Tanker_DRed extends Grupo_Tanker {
    public Inimigo_Tanker_DRed(int posY) {
        super(19, 300, AngelCrashApplication.CAMERA_HEIGHT/ 1000f, posY, 30);

        inimigoASprite = AssetsFactory.getAnimation(310);
        mortoASprite = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 4f;
        float novoComprimento  = novoAltura;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura,novoAltura);

        initialPosition();
    }

}
