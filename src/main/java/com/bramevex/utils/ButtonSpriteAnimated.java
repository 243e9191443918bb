/*
 * Draws an animated button over an optional, slightly larger backing sprite; setSize and
 * setPosition keep the backing matched to the button, and while the backing is shown its y and
 * height replace the button's.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ButtonSpriteAnimated extends ButtonSprite {
	private boolean is_back = false;
	private Sprite back;

	public ButtonSpriteAnimated(AnimatedSprite aniSprite,boolean is_back) {
		super(aniSprite);
		super.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		this.is_back = is_back;
		back = new Sprite(AssetsFactory.getSprite(77));
		
	}

	@Override
	public void setSize(float w, float h) {
		super.setSize(w, h);
		h*= 33 / 32.0f;
		back.setSize(w*1.2f, h*1.2f);
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		// With is_back set, getHeight returns the backing's height, so the vertical terms cancel
		// and the backing's bottom sits at y; only x is centred.
		back.setPosition((x+getWidth()/2)-back.getWidth()/2, (y+getHeight()/2)-back.getHeight()/2);
	}

	@Override
	public void render(SpriteBatch spriteBatch, float updateTime) {
		if(is_back){
			back.draw(spriteBatch);
		}
		animate(spriteBatch, updateTime);
	}

	@Override
	public void dispose() {
		super.dispose();
		if(back!=null){
			back.getTexture().dispose();
		}
	}
	
	@Override
	public float getY() {
		return is_back?back.getY():super.getY();
	}
	
	@Override
	public float getHeight() {
		return is_back?back.getHeight():super.getHeight();
	}

}
