/*
 * Draws the whole texture of a given sprite, flipped vertically and only while visible, and can
 * pulse by growing a little on each call and snapping back to saved bounds. A setElementosPulsa
 * method must run after size and position are set, because it records the bounds that each pulse
 * returns to.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;

public class Sprite2 extends Sprite{
	
	private boolean visible;
	
	private float init_x, init_y, init_sx, init_sy;
	private float p_limiteSX, rangeP_SX, rangeP_SY, limP;
	private float reposX, reposY;
	
	/**
	 * 
	 * @param sprite A parte gráfica do objeto
	 */
	public Sprite2(Sprite sprite){
		super(sprite.getTexture());
		this.flip(false, true);
		setVisible(true);
	}
	
	public void setInitLimRepos(){
		init_x = getX();
		init_y = getY();
		init_sx = getWidth();
		init_sy = getHeight();
		// A pulse ends once width reaches the starting width plus p_limiteSX.
		limP = init_sx + p_limiteSX;
		reposX = rangeP_SX/2;
		reposY = rangeP_SY/2;
	}
	
	public void setElementosPulsa(){
		// Step and limit scale with the current size: a width of 100 grows 0.2 per call up to 105,
		// which is 25 calls per pulse.
		rangeP_SX = getWidth() * 0.002f;
		rangeP_SY = getHeight() * 0.002f;
		p_limiteSX = getWidth() * 0.05f;
		setInitLimRepos();
	}
	
	public void setElementosPulsa2x(){
		rangeP_SX = getWidth() * 0.005f;
		rangeP_SY = getHeight() * 0.005f;
		p_limiteSX = getWidth() * 0.1f;
		setInitLimRepos();
	}
	
	public void setElementosPulsa3x(){
		rangeP_SX = getWidth() * 0.015f;
		rangeP_SY = getHeight() * 0.015f;
		p_limiteSX = getWidth() * 0.3f;
		setInitLimRepos();
	}
	
	public void pulsaPulEst(){
		setSize(getWidth() + rangeP_SX, getHeight() + rangeP_SY);
		// Moving back by half of the growth keeps the sprite centred while it grows.
		setPosition(getX() - rangeP_SX/2f, getY() - rangeP_SY/2f);
		if(this.getWidth() >= limP){
			setBounds(this.init_x, this.init_y, this.init_sx, this.init_sy);
		}
	}
	
	public void pulsaPulMov(){
		setSize(getWidth() + rangeP_SX, getHeight() + rangeP_SY);
		setPosition(getX() - reposX, getY() - reposY);
		if(this.getWidth() >= limP){
			// Unlike pulsaPulEst, the reset keeps the current y moved by two half-steps instead of
			// returning to init_y.
			setBounds(this.init_x, this.getY() + (reposY*2f), this.init_sx, this.init_sy);
		}
	}

	@Override
	public void draw(Batch spriteBatch) {
		if(visible)
			super.draw(spriteBatch);
	}
	
	public void dispose(){
		// Releases the texture taken from the source sprite in the constructor, which that sprite
		// also uses.
		super.getTexture().dispose();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}
	
}
