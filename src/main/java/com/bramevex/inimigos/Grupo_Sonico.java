/*
 * Enters the screen horizontally from the left or right, depending on faixa, moving velocidade per
 * logica call until it reaches its stop point and sets parado. render then adds frame time to
 * counter, and after DURATION seconds logica sets cai: the body is replaced by a slash sprite that
 * flies diagonally while fading. ajustaFlipped must run once slash and both animated sprites
 * exist, since it sets sentido and flips them.
 */
package com.bramevex.inimigos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_Sonico extends Inimigo {

	public boolean cai;
	private float DURATION = 2f;
	private float deg = 0.05f;
	private float counter;
	protected boolean sentido;
	public boolean parado = false;
	private float alpha;
	private float velX, velY;
	protected Sprite slash;
	
	public Grupo_Sonico(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa, pontos);
		imortal = true;
		cai = false;
		counter = 0;
		alpha = 1f;
		// With velocidade 1, the slash moves 9 in X and 18 in Y per call; at deg 0.05, alpha
		// reaches 0 after 20 calls.
		velX = this.velocidade * 9;
		velY = this.velocidade * 18;
	}
	
	
	public void setLim() {
		setLimPelaEsq();
	}
	
	public void ajustaFlipped() {
		// Lanes 0 and 1 start left of the screen and move toward +X, so their sprites are
		// mirrored; other lanes keep the default facing.
		if(faixa < 2) {
			sentido = true;
			inimigoASprite.setFlipped(true, false);
			mortoASprite.setFlipped(true, false);
			slash.flip(true, false);
		} else {
			sentido = false;
		}
	}
	
	@Override
	public void logica() {
		if(cai) {	
			if(sentido) {
				inimigoASprite.setPosition(inimigoASprite.getX() + velX, inimigoASprite.getY() + velY);
				slash.setPosition(slash.getX() + velX, slash.getY() + velY);
			} else {
				inimigoASprite.setPosition(inimigoASprite.getX() - velX, inimigoASprite.getY() + velY);
				slash.setPosition(slash.getX() - velX, slash.getY() + velY);
			}
			alpha -= deg;
			slash.setColor(1f, 1f, 1f, alpha);
		} else {
			if(parado) {
				if(counter >= DURATION) {
					cai = true;
					// The slash starts centred on the body at the moment cai becomes true.
					slash.setPosition(
							inimigoASprite.getX() + inimigoASprite.getWidth()/2 - slash.getWidth()/2,
							inimigoASprite.getY() + inimigoASprite.getHeight()/2 - slash.getHeight()/2);
				}
			} else {
				// Moving toward +X stops once X reaches 0; moving toward -X stops at the inherited
				// limPelaEsq.
				if(sentido) {
					if(inimigoASprite.getX() < 0)
						inimigoASprite.setPosition(inimigoASprite.getX() + velocidade, inimigoASprite.getY());
					else 
						parado = true;
				} else {
					if(inimigoASprite.getX() > limPelaEsq)
						inimigoASprite.setPosition(inimigoASprite.getX() - velocidade, inimigoASprite.getY());
					else 
						parado = true;
				}
			}
		}
	}

	@Override
	public void initialPosition() {
		switch(faixa) {
			case 0:
				inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight());
				break;
			case 1:
				inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight()*2);
				break;
			case 2:
				inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight());
				break;
			case 3:
				inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight()*2);
				break;
			default:
				inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight());
				break;
		}
	}
	
	@Override
	public void render(SpriteBatch batch, float updateTime) {
		if(isVivo()) {
			if(!cai){
				inimigoASprite.animate(batch, updateTime);
				// The wait timer only advances inside render, so DURATION is measured in drawn
				// frame time.
				if(parado) counter += updateTime;
			} else {
				slash.draw(batch);
			}
		} else {
			mortoASprite.animateOneCicleVisibleFalse(batch, updateTime);
		}
	}
	
	@Override
	public void dispose() {
		super.dispose();
		if(slash != null) {
			slash.getTexture().dispose();
		}
		
	}
	
}
