/*
 * Level-select button whose frame index is its state (locked 0, normal 1, pressed 2), drawn over
 * its own copy of a background sprite. setSize scales the background from the button width, and
 * setPosition centres it on the button. So setIsBoss must come before setSize, and setSize before
 * setPosition, for the background to get the right size. With pisca set, render plays the frames
 * as an animation instead of showing the state frame.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ButtonLevel extends Button {
	
	public static final byte
		BUTTON_STATE_LOCKED 	= 0,
		BUTTON_STATE_NORMAL 	= 1,
		BUTTON_STATE_PRESSED 	= 2;
		
		
	private boolean pisca = false, unlocked = false;
	private Sprite back;
	private boolean is_boss;

	public interface ButtonListener {
		public void onClick(ButtonLevel sprite);
	}

	public ButtonLevel(AnimatedSprite aniSprite) {
		super(aniSprite);
		back = new Sprite(AssetsFactory.getSprite(72));
		is_boss = false;
	}
	
	@Override
	public void setSize(float w, float h) {
		super.setSize(w, h);
		// Example: a width of 100 gives a 150 by 150 background, and setPosition(x, y) places it
		// at x - 25 so its centre matches the button's. A boss button gets a 70 by 70 background
		// placed at x + 15.
		if(!is_boss)back.setSize(w*1.5f, w*1.5f);
		else back.setSize(w*0.7f, 0.7f*w);
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		back.setPosition(getWidth()/2+x-back.getWidth()/2, 
						 getHeight()/2+y-back.getHeight()/2);
	}
	
	public void setUnlocked(boolean lock) {
		// true means unlocked. The flag also decides which state the button returns to when a
		// press is cancelled or finished.
		if (lock) {
			currentState = BUTTON_STATE_NORMAL;
			unlocked = true;
		} else {
			currentState = BUTTON_STATE_LOCKED;
			unlocked = false;
		}
	}

	@Override
	public void render(SpriteBatch spriteBatch, float deltaTime) {
		back.draw(spriteBatch);
		if(!pisca)drawFrame(currentState, spriteBatch);
		else animate(spriteBatch, deltaTime);
	}
	
	@Override
	public void dispose() {
		super.dispose();
		if(back!=null)back.getTexture().dispose();
	}
	
	public void setIsBoss() {
		is_boss = true;
	}
	
	public void setIsBonus() {
		back.setColor(1.0f, 1.0f, 0.8f, 1.0f);
	}

	@Override
	public boolean onActionDown(float x, float y) {
		if (collides(x, y)) {
			currentState 	= BUTTON_STATE_PRESSED;
			pressed 		= true;
		} 
		else return false;

		return true;
	}

	@Override
	public void onActionMove(float x, float y) {
		if (collides(x, y) && pressed) {
			currentState = BUTTON_STATE_PRESSED;
		}
		else{
			if (unlocked) {
				currentState = BUTTON_STATE_NORMAL;
			} else {
				currentState = BUTTON_STATE_LOCKED;
			}	
		}
	}

	@Override
	public boolean onActionUp(float x, float y) {
		if (pressed && collides(x, y) && isVisible()) {
			pressed = false;
			if (listener != null) {

				if (unlocked) {
					currentState = BUTTON_STATE_NORMAL;
				} else {
					currentState = BUTTON_STATE_LOCKED;
				}

				listener.onClick(this);
			}
		}
		else return false;
		
		return true;
	}

	public boolean isPisca() {return pisca;}

	public void setPisca(boolean pisca) {this.pisca = pisca;}
	
	public boolean isUnlocked() {return unlocked;}
}
