/*
 * Configures a Grupo_Melecao enemy with a body half the camera width wide and half as tall, a
 * square death animation and a shot sized from cameraWidth. It runs the inherited setup calls from
 * initialPosition through velocTiroMultiplica. Colors on the body and death animations are set
 * last.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Melecao_Blue extends Grupo_Melecao {

	public Inimigo_Melecao_Blue(int faixa) {
		super(32, 130, AngelCrashApplication.CAMERA_HEIGHT / 280f, faixa, 19);

		inimigoASprite = AssetsFactory.getAnimation(316);
		mortoASprite = AssetsFactory.getAnimation(131);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 2.0f;
		float hei = wid / 2.0f;
		inimigoASprite.setSize(wid, hei);

		mortoASprite.setSize(wid * 0.6f, wid * 0.6f);

		tiro = AssetsFactory.getSprite(352);
		float tiroWid = cameraWidth / 4.5f;
		// At cameraWidth 450 the shot is 100 by about 58.6.
		float tiroHei = tiroWid / 1.7066f;
		tiro.setSize(tiroWid, tiroHei);

		initialPosition();

		setCollisionPoints();
		ajustaFlipped();
		posicionaTiro();
		setLim();
		
		velocTiroMultiplica(1.4f);

		inimigoASprite.setColor(0.7f, 0.7f, 1.0f, 1.0f);
		mortoASprite.setColor(0.0f, 1.0f, 1.0f, 1.0f);

	}
}
