/*
 * Configures a Grupo_Eyedron enemy with a tall body, a death animation scaled to 0.8 of that
 * height and a square, vertically flipped shot. It then runs the shared inherited setup calls.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Eyedron_Rock extends Grupo_Eyedron {

	public Inimigo_Eyedron_Rock(int faixa) {
		super(26, 28, AngelCrashApplication.CAMERA_HEIGHT / 280f, faixa, 8);

		inimigoASprite = AssetsFactory.getAnimation(314);
		mortoASprite = AssetsFactory.getAnimation(132);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 8f;
		// At cameraWidth 800, wid is 100, hei is 213.33 and the death animation is about 170.7
		// square.
		float hei = 2.1333f * wid;
		inimigoASprite.setSize(wid, hei);
		mortoASprite.setSize(0.8f * hei, 0.8f * hei);

		tiro = AssetsFactory.getSprite(497);
		float tiroWid = cameraWidth / 14.0f;
		tiro.setSize(tiroWid, tiroWid);
		tiro.flip(false, true);

		ajustaFlipped();
		initialPosition();

		setCollisionPoints();
		velocTiroMultiplica(1.8f);
	}
}
