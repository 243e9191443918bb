/*
 * A use-item button that stays locked, refusing input, until atualizaConteudo gets a positive
 * count. Once unlocked it draws button frame 1. For counts above one it also draws the item frame
 * chosen by ID, with a pulsing overlay on top. Presses dim the button and the item together, and a
 * release over the button notifies the listener.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ButtonUseItem extends Button {

	private int ID;
	private Sprite pisca;
	private AnimatedSprite item;
	private boolean b_unlock = false;
	private int f_unlock = 0;
	private boolean devePiscar;
	private float RANGE_ALPHA, alpha;

	public ButtonUseItem() {
		super(new AnimatedSprite(AssetsFactory.getAnimation(121)));
		pisca = new Sprite(AssetsFactory.getSprite(5));
		item = new AnimatedSprite(AssetsFactory.getAnimation(127));
		devePiscar = false;
		alpha = 0;
		pisca.setColor(1.0f, 1.0f, 0.8f, alpha);
		RANGE_ALPHA = 0.025f;
	}

	/**
	 * Example: 1 unlocks with ID 1 and no overlay; 3 unlocks, sets ID 3 and starts the pulse; 0 or
	 * below locks again but keeps the old ID.
	 */
	public void atualizaConteudo(int conteudo) {
		if (conteudo > 0) {
			setF_unlock(1);
			b_unlock = true;
			setID(conteudo);
			if (conteudo > 1) {
				devePiscar = true;
			} else {
				devePiscar = false;
			}
		} else {
			// Zero or less locks the button and stops the flashing item overlay.
			setF_unlock(0);
			b_unlock = false;
			devePiscar = false;
		}
	}

	@Override
	public void render(SpriteBatch spriteBatch, float updateTime) {
		drawFrame(f_unlock, spriteBatch);
		if (devePiscar) {
			pisca(updateTime);
			item.drawFrame(ID, spriteBatch);
			pisca.draw(spriteBatch);
		}
	}

	/**
	 * Alpha climbs 0.025 per render call, not per unit of updateTime, and wraps to 0 at 0.6, so
	 * one pulse lasts about 24 rendered frames.
	 */
	public void pisca(float updateTime) {
		alpha += RANGE_ALPHA;
		if (alpha >= 0.6f) {
			alpha = 0.0f;
		}
		pisca.setColor(1.0f, 1.0f, 0.8f, alpha);
	}

	@Override
	public boolean onActionDown(float x, float y) {
		// While locked, every touch is refused, so the listener never fires.
		if (b_unlock) {
			if (collides(x, y) && isVisible()) {
				currentState = BUTTON_STATE_DOWN;
				pressed = true;
				super.setColor(1.0f, 1.0f, 1.0f, 0.5f);
				item.setColor(1.0f, 1.0f, 1.0f, 0.5f);
				return true;
			} 
		}
		return false;
	}

	@Override
	public void onActionMove(float x, float y) {
		if (b_unlock) {
			if (collides(x, y) && pressed) {
				currentState = BUTTON_STATE_DOWN;
				super.setColor(1.0f, 1.0f, 1.0f, 0.5f);
				item.setColor(1.0f, 1.0f, 1.0f, 0.5f);
			} else {
				currentState = BUTTON_STATE_UP;
				super.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				item.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			}
		}
	}

	@Override
	public boolean onActionUp(float x, float y) {
		if(b_unlock){
			if (pressed && collides(x, y))  {
				pressed = false;
				if (listener != null) {
					currentState = BUTTON_STATE_UP;
					super.setColor(1.0f, 1.0f, 1.0f, 1.0f);
					item.setColor(1.0f, 1.0f, 1.0f, 1.0f);
					listener.onClick(this);
				}
				return true;
			}else{
				return false;
			}
		}
		return false;
	}

	/**
	 * The item is centred using its current size, so call setSize first; the overlay covers the
	 * whole button.
	 */
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x,y);
		pisca.setPosition(x, y);
		item.setPosition(getX() + getWidth() / 2 - item.getWidth() / 2, getY() + getHeight() / 2 - item.getHeight()
				/ 2);
	}
	
	@Override
	public void setSize(float width, float height){
		super.setSize(width, height);
		pisca.setSize(width,height);
		item.setSize(width*0.8f, height*0.8f);
	}
	
	@Override
	public void dispose() {
		super.dispose();
		if (pisca != null) {
			pisca.getTexture().dispose();
		}
		if (item != null) {
			item.dispose();
		}
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public boolean isDevePiscar() {
		return devePiscar;
	}

	public int getF_unlock() {
		return f_unlock;
	}

	public void setF_unlock(int f_unlock) {
		this.f_unlock = f_unlock;
	}

	/**
	 * Callback type that receives the pressed ButtonSprite.
	 */
	public interface ButtonListener {
		void onClick(ButtonSprite button);
	}

}
