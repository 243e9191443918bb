/*
 * Builds the default Tanker enemy. It loads moving animation 309 and a non-looping death animation
 * and sets both to cameraWidth/4 squares, for example 100 by 100 when cameraWidth is 400. It then
 * calls initialPosition().
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Tanker_Default extends Grupo_Tanker {
    public Inimigo_Tanker_Default(int posY) {
        super(17, 80, AngelCrashApplication.CAMERA_HEIGHT/ 1200f, posY, 16);

        inimigoASprite = AssetsFactory.getAnimation(309);
        mortoASprite = AssetsFactory.getAnimation(131);
        mortoASprite.setLooping(false);

        float novoAltura = cameraWidth/ 4f;
        float novoComprimento  = novoAltura;

        inimigoASprite.setSize(novoAltura, novoComprimento);
        mortoASprite.setSize(novoAltura,novoAltura);

        initialPosition();
    }

}
