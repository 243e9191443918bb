/*
 * Configures a Grupo_Melecao enemy with a square shot a seventh of the camera width. It calls
 * initialPosition, setCollisionPoints, ajustaFlipped, posicionaTiro and setLim, but not
 * velocTiroMultiplica.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Melecao_Green extends Grupo_Melecao {

	public Inimigo_Melecao_Green(int faixa) {
		super(29, 60, AngelCrashApplication.CAMERA_HEIGHT / 350f, faixa, 4);

		inimigoASprite = AssetsFactory.getAnimation(315);
		mortoASprite = AssetsFactory.getAnimation(109);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 2.0f;
		float hei = wid / 2.0f;
		inimigoASprite.setSize(wid, hei);

		// At cameraWidth 400 the body is 200 by 100 and the death animation 120 square.
		mortoASprite.setSize(wid * 0.6f, wid * 0.6f);

		tiro = AssetsFactory.getSprite(317);
		float tiroWid = cameraWidth / 7.0f;

		tiro.setSize(tiroWid, tiroWid);

		initialPosition();

		setCollisionPoints();
		ajustaFlipped();
		posicionaTiro();
		setLim();

	}
}
