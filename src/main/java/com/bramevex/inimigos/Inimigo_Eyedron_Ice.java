/*
 * Configures a Grupo_Eyedron enemy with a square body, a death animation at 0.8 of the body height
 * and an unflipped shot. It then makes the same inherited setup calls as its Eyedron siblings.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Eyedron_Ice extends Grupo_Eyedron {

	public Inimigo_Eyedron_Ice(int faixa) {
		super(28, 36, AngelCrashApplication.CAMERA_HEIGHT / 250f, faixa, 11);

		inimigoASprite = AssetsFactory.getAnimation(498);
		mortoASprite = AssetsFactory.getAnimation(131);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 4f;
		float hei = wid;
		inimigoASprite.setSize(wid, hei);
		mortoASprite.setSize(0.8f * hei, 0.8f * hei);

		tiro = AssetsFactory.getSprite(352);
		float tiroWid = cameraWidth / 6.5f;
		// At cameraWidth 650 the shot is 100 wide and about 58.6 tall.
		float tiroHei = tiroWid / 1.7066f;
		tiro.setSize(tiroWid, tiroHei);

		ajustaFlipped();
		initialPosition();

		setCollisionPoints();
		velocTiroMultiplica(1.8f);
	}
}
