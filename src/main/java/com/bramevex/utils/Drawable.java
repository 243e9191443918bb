/*
 * Contract for objects that are advanced by update and drawn through a SpriteBatch.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface Drawable {

	void update(float updateTime);
	
	void render(SpriteBatch spriteBatch, float updateTime);
}
