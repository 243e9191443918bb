/*
 * Holds one pickup sprite, centres it on a spawn point, and moves it upward by a fixed step per
 * call until it passes maxY plus its own height, which clears estaNaTela. Each collection class in
 * this package owns one Item and calls the update method that matches its kind. The edge accessors
 * give those classes the sprite bounds for hit tests. startPosition must run before the item is
 * shown, since the constructor leaves the sprite at the top-right camera corner.
 */
package com.bramevex.items;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Item implements Drawable {

	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT, cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY, maxY = AngelCrashApplication.MAXY;
	
	/**
	 * True while the item is in play; the owner sets it on launch, and the update methods clear it
	 * once the sprite has risen past the top.
	 */
	private boolean estaNaTela;
	
	/**
	 * Upward steps in world units per call, as fractions of the camera height; with a height of
	 * 600 they come to 2, 2, 1.5 and 1.2.
	 */
	private float velocidade_power;
	private float velocidade_unPower;
	private float velocidade_life;
	private float velocidade_special;

	private Sprite sprite;
	
	/**
	 * code must be 1 to 4, which maps to sprites 6 to 9; any other value leaves sprite unset
	 * before setSize is called.
	 */
	public Item (int code) {
		
		this.estaNaTela = false;
		
		switch (code) {
		
		case 1: sprite = AssetsFactory.getSprite(6);
				break;
				
		case 2: sprite = AssetsFactory.getSprite(7);
				break;
				
		case 3: sprite = AssetsFactory.getSprite(8);
				break;
				
		case 4: sprite = AssetsFactory.getSprite(9);
				break;
				
		}
		
		// Square sprite, one thirteenth of the camera width on each side.
		sprite.setSize(cameraWidth/13, cameraWidth/13);
		
		sprite.setPosition(cameraWidth, cameraHeight);
		
		velocidade_power = cameraHeight / 300f;
		velocidade_unPower = cameraHeight / 300f;
		velocidade_life = cameraHeight / 400f;
		velocidade_special = cameraHeight / 500f;
	}

	public void startPosition (float bruto_x, float bruto_y){
		
		float x, y;
		// Shift by half the size so the raw point becomes the sprite centre.
		x = bruto_x - (sprite.getWidth() / 2);
		y = bruto_y - (sprite.getHeight() / 2);
		
		// An item more than half past a side edge is sent two camera widths away, and one less
		// than half past is clamped to that edge. With width 130 and size 10, raw x 2 gives -3,
		// which is clamped to 0, while raw x -2 gives -7 and is moved to -260.
		if (x < 0f) {
			if (x < (0f - sprite.getWidth()/2)) {
				x = 0f - cameraWidth * 2;
			} else {
				x = 0f;
			}
		} else if (x > (cameraWidth - sprite.getWidth())) {
			if (x > (cameraWidth - (sprite.getWidth()/2))) {
				x = cameraWidth * 2;
			}else {
				x = cameraWidth - sprite.getWidth();
			}
		}
		
		sprite.setPosition(x, y);
	}
	
	/*
	 * only uses SpriteBatch cause just one draw
	 * */
	@Override
	public void render(SpriteBatch spriteBatch, float updateTime) {
		sprite.draw(spriteBatch);
	}

	@Override
	public void update(float updateTime) {
		//useless
	}

	/**
	 * The step is applied once per call and ignores updateTime, so the speed follows the call
	 * rate.
	 */
	public void updatePower (float updateTime) {
		if (sprite.getY() < (maxY + sprite.getHeight())) {
			sprite.setPosition(sprite.getX(), (sprite.getY() + velocidade_power));
		} else {
			estaNaTela = false;
		}
			
	}

	public void updateLife (float updateTime) {
		if (sprite.getY() < (maxY + sprite.getHeight())) {
			sprite.setPosition(sprite.getX(), (sprite.getY() + velocidade_life));
		} else {
			estaNaTela = false;
		}
			
	}

	public void updateSpecial (float updateTime) {
		if (sprite.getY() < (maxY + sprite.getHeight())) {
			sprite.setPosition(sprite.getX(), (sprite.getY() + velocidade_special));
		} else {
			estaNaTela = false;
		}
			
	}

	public void updateUnpower (float updateTime) {
		if (sprite.getY() < (maxY + sprite.getHeight())) {
			sprite.setPosition(sprite.getX(), (sprite.getY() + velocidade_unPower));
		} else {
			estaNaTela = false;
		}
			
	}
	
	public void dispose() {
		if (sprite != null) {
			sprite.getTexture().dispose();
		}
	}

	public boolean isEstaNaTela() {
		return estaNaTela;
	}

	public void setEstaNaTela(boolean estaNaTela) {
		this.estaNaTela = estaNaTela;
	}
	
	public float getX(){
		return sprite.getX();
	}
	
	/**
	 * Right edge of the sprite, which the collection classes use in their overlap tests.
	 */
	public float getX_final(){
		return sprite.getX() + sprite.getWidth();
	}

	public float getY(){
		return sprite.getY();
	}

	public float getWidth() {
		return sprite.getWidth();
	}
	
	public float getHeight() {
		return sprite.getHeight();
	}

}
