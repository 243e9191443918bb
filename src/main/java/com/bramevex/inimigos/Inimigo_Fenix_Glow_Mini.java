/*
 * Configures a Grupo_Fenix enemy with the same assets as Inimigo_Fenix_Glow, but with a body a
 * sixth of the camera width wide.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Fenix_Glow_Mini extends Grupo_Fenix {

	public Inimigo_Fenix_Glow_Mini(int faixa) {
		super(96, 60, AngelCrashApplication.CAMERA_HEIGHT / 90f, faixa, 10);

		inimigoASprite = AssetsFactory.getAnimation(380);
		mortoASprite = AssetsFactory.getAnimation(394);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 6.0f;
		// The height is half the width, so at cameraWidth 600 the body is 100 by 50 and the death
		// animation 80 by 50.
		float hei = wid / 2.0f;
		inimigoASprite.setSize(wid, hei);

		mortoASprite.setSize(wid * 0.8f, hei);

		calda = AssetsFactory.getSprite(381);
		float caldaWid = wid / 3.0f;
		float caldaHei = caldaWid * 10.0f;
		calda.setSize(caldaWid, caldaHei);

		initialPosition();
	}
}
