/*
 * Configures one Grupo_SonicoMini enemy. It sizes the live and death animations from the camera
 * width, positions the enemy and sets collision points. It then sizes an unflipped slash sprite,
 * applies flipping and sets limits last.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_SonicoMini_Golden extends Grupo_SonicoMini {

    public Inimigo_SonicoMini_Golden(int idInimigo) {
        super(92, 1, AngelCrashApplication.CAMERA_HEIGHT / 800f, idInimigo, 70);

        inimigoASprite = AssetsFactory.getAnimation(378);
        mortoASprite = AssetsFactory.getAnimation(110);

        mortoASprite.setLooping(false);

        // Width is cameraWidth / 4.5 and live height is width / 1.2601: 240 × 190.5 for 1080,
        // while the death sprite is 240 square.
        float inimigoASpriteSW = cameraWidth / 4.5f;
        float inimigoASpriteSH = inimigoASpriteSW / 1.2601f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSW);

        initialPosition();
        // Runs after positioning, once both sprites are sized.
        setCollisionPoints();

        // Sprite Slash
        slash = AssetsFactory.getSprite(379);
        // The slash is a 240 square; unlike a flipped slash, it keeps its source orientation
        // before ajustaFlipped.
        inimigoASpriteSW = cameraWidth / 4.5f;
        slash.setSize(inimigoASpriteSW, inimigoASpriteSW);

        ajustaFlipped();

        setLim();
    }
}
