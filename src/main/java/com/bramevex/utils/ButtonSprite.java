/*
 * Button that always draws its up frame and shows a press by dropping its alpha to 0.5. Full alpha
 * returns when the touch moves off, or on a release inside when a listener is set. currentState
 * still tracks up and down for isPressed, and the listener fires only on a release inside after a
 * press inside.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ButtonSprite extends Button {

	
	// ------------------------------------------------------------------------
	public ButtonSprite(AnimatedSprite aniSprite) { 
		super(aniSprite);
		setColor(1.0f, 1.0f, 1.0f, 1.0f);
	}

	@Override
	public boolean onActionDown(float x, float y) {
		if (collides(x, y) && isVisible()) {
			currentState = BUTTON_STATE_DOWN;
			pressed = true;
			setColor(1.0f, 1.0f, 1.0f, 0.5f);
		} else {
			return false;
		}
		
		return true;
	}
	
	@Override
	public void onActionMove(float x, float y) {
		if (pressed && collides(x, y)) {
			currentState = BUTTON_STATE_DOWN;
			setColor(1.0f, 1.0f, 1.0f, 0.5f);
		}
		else{
			currentState = BUTTON_STATE_UP;
			setColor(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
	
	@Override
	public boolean onActionUp(float x, float y) {
		if (pressed && collides(x, y)) {
			pressed = false;
			if (listener != null) {
				currentState = BUTTON_STATE_UP;
				setColor(1.0f, 1.0f, 1.0f, 1.0f);
				listener.onClick(this);
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void render(SpriteBatch spriteBatch, float deltaTime) {
		drawFrame(BUTTON_STATE_UP, spriteBatch);
	}
}
