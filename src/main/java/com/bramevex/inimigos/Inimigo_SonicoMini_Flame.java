/*
 * Configures one Grupo_SonicoMini enemy. It sizes the live and death animations from the camera
 * width, positions the enemy and sets collision points. It then sizes a slash sprite flipped on
 * both axes, applies flipping and sets limits last.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_SonicoMini_Flame extends Grupo_SonicoMini {

    public Inimigo_SonicoMini_Flame(int idInimigo) {
        super(102, 1, AngelCrashApplication.CAMERA_HEIGHT / 800f, idInimigo, 15);

        inimigoASprite = AssetsFactory.getAnimation(462);
        mortoASprite = AssetsFactory.getAnimation(109);

        mortoASprite.setLooping(false);

        // The live sprite is cameraWidth / 4.5 wide and width / 1.2601 tall, 240 × 190.5 for 1080,
        // while the death sprite is the full 240 square.
        float inimigoASpriteSW = cameraWidth / 4.5f;
        float inimigoASpriteSH = inimigoASpriteSW / 1.2601f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSW);

        initialPosition();
        // Runs after positioning, with both sprites already sized.
        setCollisionPoints();

        // Sprite Slash
        slash = AssetsFactory.getSprite(471);
        // The slash is the same 240 square, mirrored horizontally and vertically before
        // ajustaFlipped runs.
        inimigoASpriteSW = cameraWidth / 4.5f;
        slash.setSize(inimigoASpriteSW, inimigoASpriteSW);
        slash.flip(true, true);

        ajustaFlipped();

        setLim();
    }
}
