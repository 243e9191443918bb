/*
 * Sets up and draws one Grupo_Espada enemy with the same steps as the Silph variant. It differs in
 * its proportions, in the colors set on the slash and the death animation, in passing the full wid
 * to setDeslocX, and in an extra setSpeedDescRapido call. While alive, render draws the body and,
 * when isSlash is set, the slash; otherwise it draws the death animation.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Inimigo_Espada_MachadoSpectral extends Grupo_Espada {

	public Inimigo_Espada_MachadoSpectral(int faixa) {
		super(62, 119, AngelCrashApplication.CAMERA_HEIGHT / 550f, faixa, 25);

		inimigoASprite = AssetsFactory.getAnimation(482);
		mortoASprite = AssetsFactory.getAnimation(413);
		mortoASprite.setLooping(false);

		// At cameraWidth 500, wid is 100 and hei is 200, the death animation is 150 square, and
		// setDeslocX later receives 100.
		float wid = cameraWidth / 5.0f;
		float hei = 2.0f * wid;
		inimigoASprite.setSize(wid, hei);
		mortoASprite.setSize(1.5f * wid, 1.5f * wid);

		float xx = wid / 2f;
		float yy = hei / 2f;
		inimigoASprite.setOrigin(xx, yy);

		slash = AssetsFactory.getSprite(347);
		slash.setSize(1.2f * (hei / 2.0f), 1.2f * hei);
		// pivot the slash around the enemy's body
		slash.setOrigin((inimigoASprite.getHeight() / 2.0f) + xx - (0.2f * wid), yy);
		slash.setColor(0.0f, 0.1f, 0.4f, 1.0f);
		mortoASprite.setColor(0.0f, 0.6f, 1.0f, 1.0f);

		initialPosition();

		setDeslocX(wid);
		someNasCoxas();
		setLim();
		setSpeedDescRapido();
		setRateDropUnPower(15);
	}

	@Override
	public void render(SpriteBatch sb, float dt) {
		if (isVivo()) {
			if (isSlash)
				slash.draw(sb);
			inimigoASprite.drawFrame(0, sb);
		} else {
			mortoASprite.animateOneCicleVisibleFalse(sb, dt);
		}
	}
}
