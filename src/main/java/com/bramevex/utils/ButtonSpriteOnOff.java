/*
 * A two-state toggle button whose frame and up/down states follow isOn. A press over the visible
 * button dims it, and a release over it flips isOn and notifies the listener. setInitialState
 * picks the starting side, and the off states extend the base button's up/down states.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ButtonSpriteOnOff extends Button {

	public static final byte BUTTON_STATE_OFF_UP = 0x02;
	public static final byte BUTTON_STATE_OFF_DOWN = 0x03;

	public boolean isOn = true;
	public int FRAME_ON = 0;
	public int FRAME_OFF = 1;
	public int frame;

	public ButtonSpriteOnOff(AnimatedSprite aniSprite) {
		super(aniSprite);
		super.setColor(1.0f, 1.0f, 1.0f, 1.0f);
	}

	public void setInitialState(boolean up) {
		if (up) {
			currentState = BUTTON_STATE_UP;
			frame = FRAME_ON;
			isOn = true;
		} else {
			currentState = BUTTON_STATE_OFF_UP;
			frame = FRAME_OFF;
			isOn = false;
		}
		
	}

	@Override
	public boolean onActionDown(float x, float y) {
		if (collides(x, y) && isVisible()) { 
			if (isOn) {
				currentState = BUTTON_STATE_DOWN;
			} else {
				currentState = BUTTON_STATE_OFF_DOWN;
			}
			pressed = true;
			super.setColor(1.0f, 1.0f, 1.0f, 0.5f);
			return true;
		}
		return false;
	}

	/**
	 * Dragging off the button shows the current side's up state again but leaves pressed set, so
	 * moving back over it before release still counts as a click.
	 */
	@Override
	public void onActionMove(float x, float y) {
		if (pressed && collides(x, y)) {
			if (isOn) {
				currentState = BUTTON_STATE_DOWN;
			} else {
				currentState = BUTTON_STATE_OFF_DOWN;
			}
			super.setColor(1.0f, 1.0f, 1.0f, 0.5f);
		} else {
			if (isOn) {
				currentState = BUTTON_STATE_UP;
			} else {
				currentState = BUTTON_STATE_OFF_UP;
			}
			super.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		}

	}

	@Override
	public boolean onActionUp(float x, float y) {

		if (pressed && collides(x, y)) {
			pressed = false;
			// The toggle and the return to full alpha both happen only when a listener is set, so
			// the listener already sees the new isOn.
			if (listener != null) {
				changeState();
				super.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				listener.onClick(this);
			}
			return true;
		}
		return false;
	}

	public void changeState() {

		if (isOn) {
			currentState = BUTTON_STATE_OFF_UP;
			isOn = false;
			frame = FRAME_OFF;
		} else {
			currentState = BUTTON_STATE_UP;
			isOn = true;
			frame = FRAME_ON;
		}
	}

	@Override
	public void render(SpriteBatch spriteBatch, float updateTime) {
		drawFrame(frame, spriteBatch);
	}

}
