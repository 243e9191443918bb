/*
 * Builds a golden Grupo_Britadeira enemy that differs from the larger one in its asset ids, sprite
 * sizes, death tint and its final collision call, setColideMeioLivre.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Britadeira_Golden extends Grupo_Britadeira {

    public Inimigo_Britadeira_Golden(int faixa) {

        super(114, 200, AngelCrashApplication.CAMERA_HEIGHT/300f, faixa, 31);

        inimigoASprite = AssetsFactory.getAnimation(262);
        mortoASprite = AssetsFactory.getAnimation(329);
        mortoASprite.setLooping(false);

        float sx = cameraWidth/5.0f;
        inimigoASprite.setSize(sx, sx);

        sx = cameraWidth/7.0f;
        mortoASprite.setSize(2 * sx, sx);
        // Tints the death animation with its blue channel at 0.9.
        mortoASprite.setColor(1, 1, 0.9f, 1);

        initialPosition();

        ajustaSentido();

        setColideMeioLivre();

    }
}
