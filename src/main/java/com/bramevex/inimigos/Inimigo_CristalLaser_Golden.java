/*
 * Builds the golden Grupo_CristalLaser enemy with the same setup order as the basic one, but with
 * larger sprites and a thicker beam.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_CristalLaser_Golden extends Grupo_CristalLaser {

	public Inimigo_CristalLaser_Golden(int faixa) {

        super(117, 400, AngelCrashApplication.CAMERA_HEIGHT/700f, faixa, 61);

        inimigoASprite = AssetsFactory.getAnimation(266);
        mortoASprite = AssetsFactory.getAnimation(110);
        mortoASprite.setLooping(false);

        float sx = cameraWidth/5.0f;
        // The live sprite is 1.6 times as tall as it is wide; the death animation is a square 1.4
        // times that width.
        float sy = sx * 1.6f;
        inimigoASprite.setSize(sx, sy);

        sx = sx * 1.4f;
        mortoASprite.setSize(sx, sx);

        tiro = AssetsFactory.getAnimation(440);

        // Beam thickness is a tenth of the camera width, against a thirty-fifth for the basic
        // variant.
        tiro_grossura = cameraWidth/10f;
        tiro.setSize(tiro_grossura, (maxY - minY) - (getHeight() * 1.5f));

        initialPosition();

        setCollisionPoints();

        createHalo();

        createLimiar();

        setLim();

    }

}
