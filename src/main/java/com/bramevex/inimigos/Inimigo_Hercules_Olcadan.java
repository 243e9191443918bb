/*
 * Configures a Grupo_Hercules enemy with its own body, death and aura assets. They are sized like
 * the Default variant, from a quarter of cameraWidth, before initialPosition and setLim run.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Hercules_Olcadan extends Grupo_Hercules {

	public Inimigo_Hercules_Olcadan(int faixa) {
		super(74, 260, AngelCrashApplication.CAMERA_HEIGHT / 1000f, faixa, 30);

		inimigoASprite = AssetsFactory.getAnimation(495);
		mortoASprite = AssetsFactory.getAnimation(110);
		mortoASprite.setLooping(false);

		float wid = cameraWidth / 4.0f;
		float hei = wid;
		inimigoASprite.setSize(wid, hei);

		mortoASprite.setSize(wid * 1.1f, hei * 1.1f);

		aura = AssetsFactory.getAnimation(496);
		// The aura is 1.4 times the body on each side, so at cameraWidth 400 it is 140 square.
		aura.setSize(wid * 1.4f, hei * 1.4f);


		initialPosition();
		
		setLim();
	}
}
