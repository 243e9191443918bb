package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Sprite2;

/**
 * Configures one Grupo_Shocker enemy. It sizes a square live and death animation, an aberto
 * Sprite2 and a raio animation whose band starts 2.5 live-sprite heights past minY. It positions
 * the enemy and sets a two-pulse mode on aberto, then, based on the current level id, may call
 * escureceTiro with 0, 1 or 2.
 */
public class Inimigo_Shocker_Skull extends Grupo_Shocker {


    public Inimigo_Shocker_Skull(int idInimigo) {
        super(47, 80, AngelCrashApplication.CAMERA_HEIGHT / 1200f, idInimigo, 16);

        inimigoASprite = AssetsFactory.getAnimation(445);
        mortoASprite = AssetsFactory.getAnimation(108);

        mortoASprite.setLooping(false);

        // Both sprites are cameraWidth / 4.5 square; 1080 gives 240.
        float inimigoASpriteSW = cameraWidth / 4.5f;
        float inimigoASpriteSH = inimigoASpriteSW;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);
        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        aberto = new Sprite2(AssetsFactory.getSprite(447));

        // aberto is 0.95 of the live width and 1.5 times that tall: 228 × 342.
        float abertoSW = inimigoASpriteSW * .95f;
        float abertoSH = abertoSW * 1.5f;

        aberto.setSize(abertoSW, abertoSH);

        // Raio
        RAIOYBEGIN = minY + inimigoASprite.getHeight() * 2.5f;
        // With minY 0 and height 240, RAIOYBEGIN is 600 and RAIOYEND is 840.
        RAIOYEND = RAIOYBEGIN + inimigoASprite.getHeight();

        raio = AssetsFactory.getAnimation(448);
        // Evaluated as maxY − 1.13 × RAIOYBEGIN: maxY 1900 gives 1222 tall, with width 240 / 3 =
        // 80.
        raio.setSize(inimigoASpriteSW / 3, maxY - RAIOYBEGIN * 1.13f);

        initialPosition();
        
        // After this, the current level id chooses the escureceTiro argument. Five listed ids use
        // 0, 318 uses 1 and 315 uses 2. Any other level skips the call, and the id is fetched
        // again for each comparison.
        aberto.setElementosPulsa2x();

        if (AngelCrashApplication.levels.getCurrentLevelID() == 209 || AngelCrashApplication.levels.getCurrentLevelID() == 220 ||
                AngelCrashApplication.levels.getCurrentLevelID() == 303 || AngelCrashApplication.levels.getCurrentLevelID() == 313 ||
                AngelCrashApplication.levels.getCurrentLevelID() == 1306)
            escureceTiro(0);
        else if (AngelCrashApplication.levels.getCurrentLevelID() == 318)
            escureceTiro(1);
        else if (AngelCrashApplication.levels.getCurrentLevelID() == 315)
            escureceTiro(2);
    }
}
