/*
 * Configures a Grupo_Eyedron enemy. It loads the body, a non-looping death animation and the shot,
 * sizes them from cameraWidth and flips the shot vertically. It then calls ajustaFlipped,
 * initialPosition, setCollisionPoints and velocTiroMultiplica, in that order.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Eyedron_Default extends Grupo_Eyedron {

	public Inimigo_Eyedron_Default(int faixa) {
		super(25, 20, AngelCrashApplication.CAMERA_HEIGHT / 300f, faixa, 4);

		inimigoASprite = AssetsFactory.getAnimation(313);
		mortoASprite = AssetsFactory.getAnimation(108);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 10f;
		float hei = 2.0f * wid;
		inimigoASprite.setSize(wid, hei);
		mortoASprite.setSize(0.8f * hei, 0.8f * hei);

		tiro = AssetsFactory.getSprite(473);
		float tiroWid = cameraWidth / 25.0f;
		// At cameraWidth 500 the shot is 20 wide and 80 tall.
		tiro.setSize(tiroWid, 4.0f * tiroWid);
		tiro.flip(false, true);

		ajustaFlipped();
		initialPosition();

		setCollisionPoints();
		velocTiroMultiplica(1.8f);
	}
}
