/*
 * Advances the enemy in Y by velocidade each call while swinging it in X between one getWidth() on
 * either side of the X it had when setMaxLim ran. Because the limits are taken from the current X,
 * setMaxLim must follow initialPosition.
 */
package com.bramevex.inimigos;

public class Grupo_ZigZag extends Inimigo {
	
	public Grupo_ZigZag(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa, pontos);
		imortal = true;
	}
	
	protected float max_direita, max_esquerda;
	private boolean sentido = true;
	
	public void setMaxLim() {
		max_direita = inimigoASprite.getX() + getWidth();
		max_esquerda = inimigoASprite.getX() - getWidth();
	}
	
	@Override
	public void logica() {
		// A call that finds the enemy at a limit only reverses direction, without moving. With
		// velocidade 3, X goes from 60 to 120 in 20 calls.
		if(sentido) {
			if(inimigoASprite.getX() < max_direita) 
				inimigoASprite.setPosition(inimigoASprite.getX() + velocidade, inimigoASprite.getY()+ velocidade);
			else 
				sentido = false;
		} else {
			if(inimigoASprite.getX() > max_esquerda) 
				inimigoASprite.setPosition(inimigoASprite.getX() - velocidade, inimigoASprite.getY() + velocidade);
			else 
				sentido = true;
		}
		if(imortal) imortalDescendo();
	}
	
	@Override
	public void initialPosition() {
		// Side lanes are inset so the swing stays on screen. With cameraWidth 480 and both widths
		// 60, lanes start at X 60, 210 and 360 and swing over 0–120, 150–270 and 300–420.
		switch(faixa) {
			case 0:
				inimigoASprite.setPosition(inimigoASprite.getWidth(), minY - inimigoASprite.getHeight());
				break;
			case 1:
				inimigoASprite.setPosition(cameraWidth/2 - inimigoASprite.getWidth()/2, minY - inimigoASprite.getHeight());
				break;
			case 2:
				inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth()*2, minY - inimigoASprite.getHeight());
				break;
			default:
				inimigoASprite.setPosition(inimigoASprite.getWidth(), minY - inimigoASprite.getHeight());
				break;
		}
	}
}
