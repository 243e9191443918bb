/*
 * Advances the enemy in Y by velocidade per logica call from one of three columns. While alive it
 * draws only frame 0; after death it plays the death animation once.
 */
package com.bramevex.inimigos;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_Tanker extends Inimigo {

	public Grupo_Tanker(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa, pontos);
		imortal = true;
	}
	
	@Override
	public void render(SpriteBatch batch, float updateTime) {
		if(isVivo()) {
			inimigoASprite.drawFrame(0, batch);
		} else {
			mortoASprite.animateOneCicleVisibleFalse(batch, updateTime);
		}
	}
	
	@Override
	public void logica() {
		inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
		// The inherited imortalDescendo runs only while the enemy is still immortal.
		if(imortal) imortalDescendo();
	}
	
	@Override
	public void initialPosition() {
		// Starts one sprite height before minY. With cameraWidth 480 and width 60, lanes 0, 1 and
		// 2 give X 0, 210 and 420.
		switch(faixa) {
			case 0:
				inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
				break;
			case 1:
				inimigoASprite.setPosition(cameraWidth/2 - inimigoASprite.getWidth()/2, minY - inimigoASprite.getHeight());
				break;
			case 2:
				inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth(), minY - inimigoASprite.getHeight());
				break;
			default:
				inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
				break;
		}
	}
	
}
