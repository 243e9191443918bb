/*
 * Configures a Grupo_Melecao enemy that uses the same body animation id as the Blue and White
 * variants. It has its own shot, death animation and shot speed multiplier, and sets its own
 * colors on the body and death animations after all setup calls.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Melecao_Red extends Grupo_Melecao {

	public Inimigo_Melecao_Red(int faixa) {
		super(31, 180, AngelCrashApplication.CAMERA_HEIGHT / 250f, faixa, 31);

		inimigoASprite = AssetsFactory.getAnimation(316);
		mortoASprite = AssetsFactory.getAnimation(109);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 2.0f;
		float hei = wid / 2.0f;
		inimigoASprite.setSize(wid, hei);

		mortoASprite.setSize(wid * 0.6f, wid * 0.6f);

		tiro = AssetsFactory.getSprite(351);
		float tiroWid = cameraWidth / 6.0f;
		
		// At cameraWidth 600 the shot is 100 by about 58.6.
		float tiroHei = tiroWid / 1.7066f;
		tiro.setSize(tiroWid, tiroHei);

		initialPosition();

		setCollisionPoints();
		ajustaFlipped();
		posicionaTiro();
		setLim();
		
		velocTiroMultiplica(1.4f);

		inimigoASprite.setColor(1.0f, 0.3f, 0.2f, 1.0f);
		mortoASprite.setColor(1.0f, 1.0f, 0.7f, 1.0f);

	}
}
