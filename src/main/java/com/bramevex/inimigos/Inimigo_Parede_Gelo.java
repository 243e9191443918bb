/*
 * Configures one Grupo_Parede enemy. It passes fixed settings to the parent, one of them scaled as
 * CAMERA_HEIGHT / 1300, then loads a live, a death and a montagem animation. It sizes all three
 * from the camera width and finally positions and flips the enemy.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Parede_Gelo extends Grupo_Parede {

    public Inimigo_Parede_Gelo(int idInimigo) {
        super(76, 345, AngelCrashApplication.CAMERA_HEIGHT / 1300f, idInimigo, 13);
        inimigoASprite = AssetsFactory.getAnimation(337);
        mortoASprite = AssetsFactory.getAnimation(338);

        montagemASprite = AssetsFactory.getAnimation(353);

        // Death and montagem animations play once instead of repeating.
        mortoASprite.setLooping(false);
        montagemASprite.setLooping(false);

        // Every sprite here is cameraWidth / 2.76 wide: a width of 1080 gives 391.3, and the live
        // height is 391.3 / 3.125 = 125.2.
        float inimigoASpriteSW = cameraWidth / 2.76f;
        float inimigoASpriteSH = inimigoASpriteSW / 3.125f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        inimigoASpriteSW = cameraWidth / 2.76f;
        // The death sprite is half as tall as wide (195.7 for the same width), so it is taller
        // than the live one.
        inimigoASpriteSH = inimigoASpriteSW / 2;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        inimigoASpriteSW = cameraWidth / 2.76f;
        inimigoASpriteSH = inimigoASpriteSW / 3.125f;

        montagemASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // Runs only after all three sprites have their final sizes.
        initialPosition();
        ajustaFlipped();
    }
}
