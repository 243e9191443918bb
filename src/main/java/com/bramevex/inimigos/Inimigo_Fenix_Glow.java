/*
 * Configures a Grupo_Fenix enemy with its own body and calda assets. The body is a quarter of the
 * camera width wide, and the calda is ten times as tall as it is wide.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Fenix_Glow extends Grupo_Fenix {

	public Inimigo_Fenix_Glow(int faixa) {
		super(95, 110, AngelCrashApplication.CAMERA_HEIGHT / 130f, faixa, 17);

		inimigoASprite = AssetsFactory.getAnimation(380);
		mortoASprite = AssetsFactory.getAnimation(394);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 4.0f;
		float hei = wid / 2.0f;
		inimigoASprite.setSize(wid, hei);

		mortoASprite.setSize(wid * 0.8f, hei);

		calda = AssetsFactory.getSprite(381);
		// At cameraWidth 400 the calda is about 33.3 by 333.3.
		float caldaWid = wid / 3.0f;
		float caldaHei = caldaWid * 10.0f;
		calda.setSize(caldaWid, caldaHei);

		initialPosition();
	}
}
