/*
 * Configures a Grupo_Fenix enemy with the same assets and proportions as the DMini variant, but
 * with a body a quarter of the camera width wide.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Fenix_Default extends Grupo_Fenix {

	public Inimigo_Fenix_Default(int faixa) {
		super(93, 25, AngelCrashApplication.CAMERA_HEIGHT / 150f, faixa, 8);

		inimigoASprite = AssetsFactory.getAnimation(392);
		mortoASprite = AssetsFactory.getAnimation(394);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 4.0f;
		float hei = wid / 2.0f;
		inimigoASprite.setSize(wid, hei);

		// The death animation keeps the body height but takes 0.8 of its width, so at cameraWidth
		// 400 it is 80 by 50.
		mortoASprite.setSize(wid * 0.8f, hei);

		calda = AssetsFactory.getSprite(393);
		float caldaWid = wid / 3.0f;
		float caldaHei = caldaWid * 10.0f;
		calda.setSize(caldaWid, caldaHei);

		initialPosition();
	}
}
