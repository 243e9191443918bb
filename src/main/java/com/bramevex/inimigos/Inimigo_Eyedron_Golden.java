/*
 * Configures a Grupo_Eyedron enemy with the same setup sequence as the other Eyedron variants.
 * Here the shot is left unflipped and velocTiroMultiplica gets 1.9f. All sizes derive from
 * cameraWidth.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Eyedron_Golden extends Grupo_Eyedron {

	public Inimigo_Eyedron_Golden(int faixa) {
		super(78, 70, AngelCrashApplication.CAMERA_HEIGHT / 200f, faixa, 35);

		inimigoASprite = AssetsFactory.getAnimation(499);
		mortoASprite = AssetsFactory.getAnimation(110);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 5f;
		float hei = 0.8533f * wid;
		inimigoASprite.setSize(wid, hei);
		mortoASprite.setSize(0.8f * hei, 0.8f * hei);

		tiro = AssetsFactory.getSprite(360);
		float tiroWid = cameraWidth / 7.0f;
		// The shot height is its width divided by 1.7066, so at cameraWidth 700 the shot is 100 by
		// about 58.6.
		float tiroHei = tiroWid / 1.7066f;
		tiro.setSize(tiroWid, tiroHei);

		ajustaFlipped();
		initialPosition();

		setCollisionPoints();
		velocTiroMultiplica(1.9f);
	}
}
