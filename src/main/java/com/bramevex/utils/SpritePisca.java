/*
 * Draws a sprite tinted 1, 1, 0.8 that fades by a fixed alpha step each frame, stays hidden for
 * DELAY_SUMIDO seconds, then returns at alpha 0.8. An optional icon is drawn beneath it, and each
 * render call draws first and then advances this cycle through update.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**Sprite que pisca: esmaece até sumir, fica invisível por um intervalo e reaparece*/
public class SpritePisca implements Drawable{
	
	private Sprite icon;//exibido por baixo do sprite que pisca
	private Sprite sprite;
	private float alpha, timer_sumido, DELAY_SUMIDO, RANGE_ALPHA;
	private boolean show, temIcon;
	
	public SpritePisca(int id, float x, float y, float sx, float sy){
		// Only ids 1 and 2 load a sprite.
		switch (id) {
		case 1:
			sprite = AssetsFactory.getSprite(91);
			break;
		case 2:
			sprite = AssetsFactory.getSprite(5);
			break;
		default:
			break;
		}
		
		sprite.setSize(sx, sy);
		sprite.setPosition(x, y);
		
		this.alpha = 0.8f;
		sprite.setColor(1f,1f,0.8f, alpha);
		DELAY_SUMIDO = 1.5f;
		// The fade step is applied per call and is not scaled by deltaTime: 0.8 / 0.035 gives 23
		// frames of fading before the sprite hides.
		RANGE_ALPHA = 0.035f;
		this.timer_sumido = 0;
		show = true;
		temIcon = false;
	}
	
	public void setIcon(Sprite icon){
		this.icon = icon;
		// The icon copies the sprite's bounds at this moment; setPosition later moves only the
		// sprite.
		this.icon.setSize(getWidth(), getHeight());
		this.icon.setPosition(getX(), getY());
		temIcon = true;
	}
	
	public void setFast(){
		// Shortens the hidden interval from 1.5 to 0.6 seconds.
		DELAY_SUMIDO = 0.6f;
	}

	@Override
	public void render(SpriteBatch batch, float deltaTime) {
		if(temIcon)
			icon.draw(batch);
		if(show)
			sprite.draw(batch);
		update(deltaTime);
	}

	@Override
	public void update(float deltaTime) {
		if(!show){//está invisível
			this.timer_sumido+=deltaTime;
			if(timer_sumido >= DELAY_SUMIDO){
				show = true;
				timer_sumido = 0;
				alpha = 0.8f;
				sprite.setColor(1f,1f,0.8f, alpha);
			}
		}else{//visível, esmaecendo
			alpha -= RANGE_ALPHA;
			// Clamping alpha to exactly zero keeps the colour valid before the sprite switches to
			// the hidden phase.
			if(alpha <= 0){
				sprite.setColor(1f,1f,0.8f, 0f);
				alpha = 0;
				show = false;
			}else
				sprite.setColor(1f,1f,0.8f, alpha);
		}
	}

	public void dispose() {
		if(sprite != null)
			sprite.getTexture().dispose();
		if(temIcon && icon != null)
			icon.getTexture().dispose();
	}
	
	public void setPosition(float x, float y){
		sprite.setPosition(x, y);
	}
	
	public float getX(){
		return sprite.getX();
	}
	
	public float getY(){
		return sprite.getY();
	}
	
	public float getWidth(){
		return sprite.getWidth();
	}
	
	public float getHeight(){
		return sprite.getHeight();
	}
	
}
