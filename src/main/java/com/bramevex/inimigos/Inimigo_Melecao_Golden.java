/*
 * Configures a Grupo_Melecao enemy with a larger body (cameraWidth divided by 1.8) and a square,
 * vertically flipped shot. Its inherited setup sequence ends in velocTiroMultiplica(1.5f).
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Melecao_Golden extends Grupo_Melecao {

	public Inimigo_Melecao_Golden(int faixa) {
		super(75, 250, AngelCrashApplication.CAMERA_HEIGHT / 230f, faixa, 57);

		inimigoASprite = AssetsFactory.getAnimation(399);
		mortoASprite = AssetsFactory.getAnimation(110);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 1.8f;
		float hei = wid / 2.0f;
		inimigoASprite.setSize(wid, hei);

		// The death animation is 0.6 of the body width on both sides, so at cameraWidth 900 the
		// body is 500 by 250 and the death animation 300 square.
		mortoASprite.setSize(wid * 0.6f, wid * 0.6f);

		tiro = AssetsFactory.getSprite(207);
		float tiroWid = cameraWidth / 4.5f;
		
		tiro.setSize(tiroWid, tiroWid);
		tiro.flip(false, true);

		initialPosition();

		setCollisionPoints();
		ajustaFlipped();
		posicionaTiro();
		setLim();
		velocTiroMultiplica(1.5f);
	}
}
