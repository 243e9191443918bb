/*
 * Sets up and draws one Grupo_Espada enemy. The constructor gets a body animation, a non-looping
 * death animation and a slash sprite from AssetsFactory and sizes them from cameraWidth. Only
 * after that does it call initialPosition, setDeslocX, someNasCoxas, setLim and
 * setRateDropUnPower. render uses isVivo() to choose between the live body and the death
 * animation.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Inimigo_Espada_MachadoSilph extends Grupo_Espada {

	public Inimigo_Espada_MachadoSilph(int faixa) {
		super(63, 160, AngelCrashApplication.CAMERA_HEIGHT / 500f, faixa, 55);

		inimigoASprite = AssetsFactory.getAnimation(483);
		mortoASprite = AssetsFactory.getAnimation(110);
		mortoASprite.setLooping(false);

		// At cameraWidth 475, wid is 100 and hei is about 179.7, so the slash below comes out
		// about 107.8 by 215.6.
		float wid = cameraWidth / 4.75f;
		float hei = 1.7968f * wid;
		inimigoASprite.setSize(wid, hei);
		mortoASprite.setSize(1.3f * wid, 1.3f * wid);

		float xx = wid / 2f;
		float yy = hei / 2f;
		inimigoASprite.setOrigin(xx, yy);

		slash = AssetsFactory.getSprite(347);
		slash.setSize(1.2f * (hei / 2.0f), 1.2f * hei);
		// pivot the slash around the enemy's body
		slash.setOrigin((inimigoASprite.getHeight() / 2.0f) + xx - (0.2f * wid), yy);

		initialPosition();

		setDeslocX(0.9f * wid);
		someNasCoxas();
		setLim();
		setRateDropUnPower(15);

	}

	@Override
	public void render(SpriteBatch sb, float dt) {
		if (isVivo()) {
			// The slash is drawn before the body, so the body sprite is painted over it.
			if (isSlash)
				slash.draw(sb);
			inimigoASprite.drawFrame(0, sb);
		} else {
			mortoASprite.animateOneCicleVisibleFalse(sb, dt);
		}
	}
}
