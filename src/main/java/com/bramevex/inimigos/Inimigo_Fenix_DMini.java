/*
 * Configures a Grupo_Fenix enemy with a body animation, a non-looping death animation and a calda
 * sprite. All three are sized from cameraWidth before initialPosition is called.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Fenix_DMini extends Grupo_Fenix {

	public Inimigo_Fenix_DMini(int faixa) {
		super(94, 6, AngelCrashApplication.CAMERA_HEIGHT / 100f, faixa, 2);

		inimigoASprite = AssetsFactory.getAnimation(392);
		mortoASprite = AssetsFactory.getAnimation(394);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 6.0f;
		float hei = wid / 2.0f;
		inimigoASprite.setSize(wid, hei);

		mortoASprite.setSize(wid * 0.8f, hei);

		calda = AssetsFactory.getSprite(393);
		// The calda is a third of the body width and ten times that tall. At cameraWidth 600 the
		// body is 100 by 50 and the calda about 33.3 by 333.3.
		float caldaWid = wid / 3.0f;
		float caldaHei = caldaWid * 10.0f;
		calda.setSize(caldaWid, caldaHei);

		initialPosition();
	}
}
