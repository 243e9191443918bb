/*
 * Configures a Grupo_Melecao enemy with its own death animation and a small square shot. It makes
 * the same setup calls as the Green variant, with no shot speed multiplier and no color changes.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Melecao_White extends Grupo_Melecao {

	public Inimigo_Melecao_White(int faixa) {
		super(30, 90, AngelCrashApplication.CAMERA_HEIGHT / 280f, faixa, 14);

		inimigoASprite = AssetsFactory.getAnimation(316);
		mortoASprite = AssetsFactory.getAnimation(413);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 2.0f;
		float hei = wid / 2.0f;
		inimigoASprite.setSize(wid, hei);

		mortoASprite.setSize(wid * 0.6f, wid * 0.6f);

		tiro = AssetsFactory.getSprite(414);
		// At cameraWidth 600 the shot is 50 square.
		float tiroWid = cameraWidth / 12.0f;

		tiro.setSize(tiroWid, tiroWid);

		initialPosition();

		setCollisionPoints();
		ajustaFlipped();
		posicionaTiro();
		setLim();

	}
}
