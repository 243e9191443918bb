/*
 * Drifts 30 particle sprites up and to the right, starting left of the screen: one snow sprite, or
 * two flame sprites that alternate. Each one that passes the right or top edge is respawned. Only
 * render(SpriteBatch) draws and moves them; the Drawable render and update do nothing, so callers
 * must use the one-argument form.
 */
package com.bramevex.utils;

import com.bramevex.AngelCrashApplication;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class NeveEffect implements Drawable {

	private Sprite[] flocos;
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final int QUANT_FLOCOS = 30;
	
	private boolean isFlame;
	
	
	public NeveEffect(boolean flame) {
		isFlame = flame;
		criaNeve();
	}

	public void criaNeve() {
		flocos = new Sprite[QUANT_FLOCOS];

		for (int i = 0; i < flocos.length; i++) {
			if(!isFlame){
				flocos[i] = AssetsFactory.getSprite(36);
			}else{
				if(i%2==0){
					flocos[i] = AssetsFactory.getSprite(80);
				}else{
					flocos[i] = AssetsFactory.getSprite(81);
				}
			}
			resetFloco(flocos[i]);
		}
	}

	public void resetFloco(Sprite floco) {
		// reset the size
		float scale = (float) (cameraHeight / 50 + Math.random()
				* (cameraHeight / 40));
		floco.setSize(scale, scale);

		// reset position
		float posX =  (float) (0 - scale - Math.random() * (cameraWidth * 2));
		float posY =  (float) (0 - cameraHeight / 3 + Math.random() * (cameraHeight / 1.5f));
		floco.setPosition(posX, posY);
	}

	public void updateFloco(Sprite floco) {
		floco.setPosition(floco.getX() + cameraWidth / 600f, floco.getY() + cameraHeight / 1800f);
		if (floco.getX() >= cameraWidth || floco.getY() >= cameraHeight) {
			resetFloco(floco);
		}
	}

	public void render(SpriteBatch spriteBatch) {
		for (int i = 0; i < flocos.length; i++) {
			flocos[i].draw(spriteBatch);
			updateFloco(flocos[i]);
		}
	}

	@Override
	public void render(SpriteBatch spriteBatch, float updateTime) {

	}

	@Override
	public void update(float updateTime) {

	}

	public void dispose() {
		for (int i = 0; i < flocos.length; i++) {
			if(flocos[i]!=null){
				flocos[i].getTexture().dispose();
			}
		}
	}

}
