/*
 * A button that always draws frame 0 tinted yellowish at half alpha and keeps Button's input
 * handling.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ButtonSpriteVazio extends Button {

	public ButtonSpriteVazio(AnimatedSprite aniSprite) {
		super(aniSprite);
		super.setColor(1.0f, 1.0f, 0.5f, 0.5f);
	}

	@Override
	public void render(SpriteBatch spriteBatch, float updateTime) {
		drawFrame(0, spriteBatch);
	}
}
