/*
 * Configures one Grupo_Parede enemy. It passes fixed settings, one scaled as CAMERA_HEIGHT / 1500,
 * to the parent, then loads a live, a death and a montagem animation. It sizes all three from the
 * camera width, then positions and flips the enemy.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Parede_Pedra extends Grupo_Parede {

    public Inimigo_Parede_Pedra(int idInimigo) {
        super(40, 345, AngelCrashApplication.CAMERA_HEIGHT / 1500f, idInimigo, 8);
        inimigoASprite = AssetsFactory.getAnimation(325);
        mortoASprite = AssetsFactory.getAnimation(327);

        montagemASprite = AssetsFactory.getAnimation(326);

        // Death and montagem animations run a single time.
        mortoASprite.setLooping(false);
        montagemASprite.setLooping(false);

        // The shared width is cameraWidth / 2.76, for example 1080 / 2.76 = 391.3, and the live
        // sprite is a quarter of that tall: 97.8.
        float inimigoASpriteSW = cameraWidth / 2.76f;
        float inimigoASpriteSH = inimigoASpriteSW / 4f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        inimigoASpriteSW = cameraWidth / 2.76f;
        // The death sprite uses height width / 2, giving 195.7, twice the live height.
        inimigoASpriteSH = inimigoASpriteSW / 2f;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        inimigoASpriteSW = cameraWidth / 2.76f;
        inimigoASpriteSH = inimigoASpriteSW / 4f;

        montagemASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // Placed after all sizes are set.
        initialPosition();
        ajustaFlipped();
    }
}
