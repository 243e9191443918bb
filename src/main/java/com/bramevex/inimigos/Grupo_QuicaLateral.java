/*
 * Enemy that zigzags sideways between x 0 and limPelaEsq while its y grows by velocidade on each
 * logica call. setLim has to run before logica so that the right turning point is set.
 */
package com.bramevex.inimigos;

public class Grupo_QuicaLateral extends Inimigo {
	
	//TRUE: ANDA PARA DIREITA, FALSE: PARA ESQUERDA
	private boolean sentido;

	private float velX;

	public Grupo_QuicaLateral(int ID, int vida, float velocidade, int faixa, int pontos) {
		super(ID, vida, velocidade, faixa, pontos);
		
		imortal = true;
		ajustaSentido();
		
		// ID 9 moves sideways at velocidade, and every other ID at 1.5 times that speed.
		if(this.ID == 9){
			velX= this.velocidade;
		}else{
			velX= this.velocidade * 1.5f;
		}
		
	}

	public void ajustaSentido(){
		if(faixa == 0){
			sentido = true;
		}else{
			sentido = false;
		}
	}
	
	public void setLim() {
		setLimPelaEsq();
	}
	
	@Override
	public void logica() {	
		
		if(sentido){
			if(inimigoASprite.getX() < limPelaEsq){
				inimigoASprite.setPosition(inimigoASprite.getX() + velX, inimigoASprite.getY() + velocidade);	
			}else{
				// The call that reverses direction does not move the sprite, so each turn costs
				// one still frame.
				sentido = false;
			}
		}else{
			if(inimigoASprite.getX() > 0){
				inimigoASprite.setPosition(inimigoASprite.getX() - velX, inimigoASprite.getY() + velocidade);		
			}else{
				sentido = true;
			}
		}
		
		if(imortal){
			imortalDescendo();
		}
		
	}
	
	@Override
	public void initialPosition() {
		
		switch(faixa){
		case 0:
		inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
		break;

		case 1:
			inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth(), minY - inimigoASprite.getHeight());
		break;
		
			default:
				inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
				break;
		}
	}
}
