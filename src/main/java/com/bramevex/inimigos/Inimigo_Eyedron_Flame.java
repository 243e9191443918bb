/*
 * Configures a Grupo_Eyedron enemy with a wide body, a death animation sized from the body height
 * and a square, vertically flipped shot. It then calls ajustaFlipped, initialPosition,
 * setCollisionPoints and velocTiroMultiplica(1.8f) in order.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Eyedron_Flame extends Grupo_Eyedron {

	public Inimigo_Eyedron_Flame(int faixa) {
		super(27, 44, AngelCrashApplication.CAMERA_HEIGHT / 210f, faixa, 15);

		inimigoASprite = AssetsFactory.getAnimation(450);
		mortoASprite = AssetsFactory.getAnimation(109);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 4f;
		// At cameraWidth 400, wid is 100, hei is 85.33 and the death animation is about 68.3
		// square.
		float hei = 0.8533f * wid;
		inimigoASprite.setSize(wid, hei);
		mortoASprite.setSize(0.8f * hei, 0.8f * hei);

		tiro = AssetsFactory.getSprite(475);
		float tiroWid = cameraWidth / 9.0f;
		tiro.setSize(tiroWid, tiroWid);
		tiro.flip(false, true);

		ajustaFlipped();
		initialPosition();

		setCollisionPoints();
		velocTiroMultiplica(1.8f);
	}
}
