/*
 * Builds the Grupo_CristalLaser enemy: a tall live sprite, a square death animation and a beam
 * animation whose length comes from the vertical range, then createHalo, createLimiar and setLim.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_CristalLaser extends Grupo_CristalLaser {

	public Inimigo_CristalLaser(int faixa) {

        super(42, 140, AngelCrashApplication.CAMERA_HEIGHT/700f, faixa, 21);

        inimigoASprite = AssetsFactory.getAnimation(330);
        mortoASprite = AssetsFactory.getAnimation(131);
        mortoASprite.setLooping(false);

        float sx = cameraWidth/8.0f;
        float sy = sx * 1.6f;
        inimigoASprite.setSize(sx, sy);

        sx = sx * 1.4f;
        mortoASprite.setSize(sx, sx);

        tiro = AssetsFactory.getAnimation(333);

        tiro_grossura = cameraWidth/35f;
        // The beam spans maxY minus minY, less 1.5 times getHeight(); with a range of 1000 and a
        // height of 160 it is 760 long.
        tiro.setSize(tiro_grossura, (maxY - minY) - (getHeight() * 1.5f));

        initialPosition();

        setCollisionPoints();

        createHalo();

        createLimiar();

        setLim();

    }

}
