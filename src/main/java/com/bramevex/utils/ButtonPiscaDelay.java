/*
 * Button that blinks on its own. It shows the up frame for DELAY_SUMIDO seconds (3, or 0.6 after
 * setFast), then the down frame for DELAY_SHOW seconds (0.05, or 0.08), and repeats. The timers
 * advance only inside render while the button is visible, and each reset to zero drops any
 * overshoot.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ButtonPiscaDelay extends ButtonSprite {

	// Contadores de tempo picando
		private float timer_show, timer_sumido, DELAY_SUMIDO, DELAY_SHOW;
		/**
		 * Selects which of the two frames is drawn and which timer runs.
		 */
		private boolean pisca;
		
		public ButtonPiscaDelay(AnimatedSprite aniSprite) {
			super(aniSprite);

			DELAY_SUMIDO	= 3.00f;
			DELAY_SHOW		= 0.05f;
			timer_sumido	= 0.0f;
			timer_show		= 0.0f;
			pisca 			= false;
		}
		
		public void setFast(){
			DELAY_SUMIDO= 0.6f;
			DELAY_SHOW	= 0.08f;
		}
		
		@Override
		public void render(SpriteBatch spriteBatch, float deltaTime) {
			if(isVisible()){
				if(!pisca){
					drawFrame(BUTTON_STATE_UP, spriteBatch);
					timer_sumido += deltaTime;
					if(timer_sumido>=DELAY_SUMIDO){
						timer_sumido 	= 0.0f;
						pisca 			= true;
					}
				}
				else{
					drawFrame(BUTTON_STATE_DOWN, spriteBatch);
					timer_show += deltaTime;
					if(timer_show>=DELAY_SHOW){
						timer_show 	= 0.00f;
						pisca 			= false;
					}
				}
			}
		}
		
		public void setDELAY_SUMIDO(float d){
			this.DELAY_SUMIDO = d;
		}
		
		public void setDELAY_SHOW(float d){this.DELAY_SHOW = d;}
}
