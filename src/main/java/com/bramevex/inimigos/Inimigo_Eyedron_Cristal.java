/*
 * Configures a Grupo_Eyedron enemy with square body and death sprites and a vertically flipped
 * shot twice as tall as it is wide. It overrides atira so that firing marks the shot as fired and
 * then places it on the body.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Eyedron_Cristal extends Grupo_Eyedron {

	public Inimigo_Eyedron_Cristal(int faixa) {
		super(57, 28, AngelCrashApplication.CAMERA_HEIGHT / 210f, faixa, 13);

		inimigoASprite = AssetsFactory.getAnimation(474);
		mortoASprite = AssetsFactory.getAnimation(131);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 5.0f;
		float hei = wid;
		inimigoASprite.setSize(wid, hei);
		mortoASprite.setSize(wid, hei);

		tiro = AssetsFactory.getSprite(451);
		float tiroWid = cameraWidth / 18.0f;
		tiro.setSize(tiroWid, 2.0f * tiroWid);
		tiro.flip(false, true);

		ajustaFlipped();
		initialPosition();

		velocTiroMultiplica(1.8f);
	}

	@Override
	public void atira() {
		// The horizontal placement reads getX_init(), while the vertical placement reads the
		// sprite's current Y.
		setDeuTiro(true);
		// shot starts centered horizontally, halfway down the enemy
		tiro.setPosition(getX_init() + inimigoASprite.getWidth() / 2.0f - tiro.getWidth() / 2.0f,
				inimigoASprite.getY() + inimigoASprite.getHeight() * 0.5f);
	}
}
