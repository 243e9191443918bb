/*
 * Configures a Grupo_Hercules enemy with a square body, a death animation 1.1 times its size and
 * an aura animation 1.4 times its size. It then calls initialPosition and setLim in that order.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Hercules_Default extends Grupo_Hercules {

	public Inimigo_Hercules_Default(int faixa) {
		super(46, 190, AngelCrashApplication.CAMERA_HEIGHT / 1500f, faixa, 20);

		inimigoASprite = AssetsFactory.getAnimation(442);
		mortoASprite = AssetsFactory.getAnimation(109);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 4.0f;
		float hei = wid;
		inimigoASprite.setSize(wid, hei);

		mortoASprite.setSize(wid * 1.1f, hei * 1.1f);

		aura = AssetsFactory.getAnimation(444);
		// At cameraWidth 400 the body is 100 square and the aura 140 square.
		aura.setSize(wid * 1.4f, hei * 1.4f);


		initialPosition();
		
		setLim();
	}
}
