/*
 * Shop-item button that notifies its listener on press instead of on release. While selected, it
 * draws its up frame with a blinking fade. Each render of a selected button steps the fade: alpha
 * falls from 0.8 by 0.035 per call until it reaches zero, the frame is then hidden for 0.15 s, and
 * alpha restarts at 0.8. An unselected button draws nothing.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ButtonBuyItem extends Button {

	public boolean selecionado = false;
	private float alpha = 0.8f;

	// Contadores de tempo picando
	private float timer_sumido, DELAY_SUMIDO;
	private boolean show;
	private float RANGE_ALPHA;

	public interface ButtonListener {
		public void onClick(ButtonSprite sprite);
	}

	public ButtonBuyItem(AnimatedSprite aniSprite) {
		super(aniSprite);
		setColor(1.0f, 1.0f, 0.8f, alpha);
		DELAY_SUMIDO	= 0.15f;
		RANGE_ALPHA		= 0.035f;
		timer_sumido 	= 0.0f;
		show 			= true;
	}

	@Override
	public boolean onActionDown(float x, float y) {
		if (collides(x, y) && isVisible()) {
			currentState 	= BUTTON_STATE_DOWN;
			pressed 		= true;
			// The listener fires on press, so a listener must be set before the button can be
			// touched.
			listener.onClick(this);
		} 
		else return false;

		return true;
	}

	@Override
	public void onActionMove(float x, float y) {
		if (collides(x, y) && pressed) {
			currentState = BUTTON_STATE_DOWN;
		}
		else currentState = BUTTON_STATE_UP;
	}

	@Override
	public boolean onActionUp(float x, float y) {
		if (pressed && collides(x, y)) {
			if (listener != null) {
				currentState = BUTTON_STATE_UP;
			}
			return true;
		}
		return false;
	}

	@Override
	public void render(SpriteBatch spriteBatch, float deltaTime) {
		if(selecionado && show)drawFrame(BUTTON_STATE_UP, spriteBatch);
		if(selecionado)update(deltaTime);
	}

	public void update(float deltaTime) {
		if(!show){
			timer_sumido += deltaTime;
			if(timer_sumido>=DELAY_SUMIDO){
				show 		= true;
				timer_sumido= 0.0f;
				alpha 		= 0.8f;
				setColor(1.0f, 1.0f, 0.8f, alpha);
			}
		}
		else{
			// From 0.8 the alpha stays positive for 22 calls, ending near 0.03, and reaches zero
			// on the 23rd.
			alpha -= RANGE_ALPHA;
			if(alpha<=0.0f){
				setColor(1.0f, 1.0f, 0.8f, 0.0f);
				alpha=0.0f;
				show = false;
			}
			else setColor(1.0f, 1.0f, 0.8f, alpha);
		}
	}

	public boolean isSelecionado() {return selecionado;}

	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
		// Selecting restarts the tint at 0.8 alpha but leaves show and timer_sumido as they were.
		if(selecionado){
			alpha = 0.8f;
			setColor(1.0f, 1.0f, 0.8f, alpha);
		}
	}

}
