package com.bramevex.inimigos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Walks across one row and fires upward. The shot is restarted from the enemy each time it passes
 * maxY, until the enemy dies or starts descending.
 */
public class Grupo_Melecao extends Inimigo {

	//TRUE: ANDA DA ESQUERDA PARA DIREITA, FALSE: DA DIREITA PARA ESQUERDA
	private boolean sentido;
	
	protected Sprite tiro;
	
	private float veloc_tiro;
	
	private boolean descendo; //QUANDO FALSE,ELE ESTÁ ANDANDO NA PLATAFORMA, E QUANDO TRUE, ELE ESTÁ DESENDO A PLATAFORMA


	public Grupo_Melecao(int  ID, int vida, float velocidade, int faixa, int pontos) {
		super( ID,  vida, velocidade, faixa, pontos);
		
		imortal = true;
		descendo = false;
		// The shot is active from creation, so it is drawn from the first frame.
		setDeuTiro(true);
		
		// The shot moves twice as fast as the walk.
		veloc_tiro = this.velocidade * 2f;
	}

	/**
	 * tiro must be set before this call. Lanes 0-2 walk right and lanes 3 and up walk left.
	 * Sprite.flip inverts the current state, so a second call would turn tiro back.
	 */
	public void ajustaFlipped(){
		if(faixa < 3){
			sentido = true;
		}else{
			sentido = false;
			
			inimigoASprite.setFlipped(true, false);
			mortoASprite.setFlipped(true, false);
			
			tiro.flip(true, false);
		}
	}
	
	public void setLim() {
		setLimPelaEsq();
	}
	
	@Override
	public void logica() {
		
		if(!descendo && sentido){
			//O INIMIGO AINDA ESTÁ INDO DA ESQUERDA PARA DIREITA
			if(inimigoASprite.getX() < cameraWidth){
				inimigoASprite.setPosition(inimigoASprite.getX() + velocidade, inimigoASprite.getY());	
			}else{
				//O INIMIGO ESTÁ PRONTO PARA COMEÇAR A DESCER
				descendo = true;
			}
		}else if(!descendo && !sentido){
			//O INIMIGO AINDA ESTÁ INDO DA DIREITA PARA ESQUERDA
			if(inimigoASprite.getX() > -inimigoASprite.getWidth()){
				inimigoASprite.setPosition(inimigoASprite.getX() - velocidade, inimigoASprite.getY());	
			}else{
				//O INIMIGO ESTÁ PRONTO PARA COMEÇAR A DESCER
				descendo = true;
			}
		}
		
		logicaTiro();
		
		if(imortal){
		if(sentido){
			//SE O INIMIGO ESTÁ ANDANDO DA ESQUERDA PARA DIREITA
			imortalParaDireita();
		}else{
			//SE O INIMIGO ESTÁ ANDANDO DA DIREITA PARA ESQUERDA
			imortalParaEsquerda();
		}
		}

	}
	
	
	public void posicionaTiro(){
		// Centred on the enemy horizontally, starting a quarter of the shot's height above its
		// centre.
		tiro.setPosition((getCentroX() - tiro.getWidth()/2), getCentroY() + tiro.getHeight()/4);
	}
	
	@Override
	public void logicaTiro(){
		
		tiro.setPosition(tiro.getX(), tiro.getY() + veloc_tiro);
		
			// Check order matters. While alive and walking, the shot loops. Once dead, the shot in
			// flight finishes and then stops. Once descending, the last shot finishes and then the
			// enemy is parked off screen.
			if(tiro.getY() >= maxY && isVivo() && !descendo){
				posicionaTiro();
			}else if(tiro.getY() >= maxY && !isVivo()){
				setDeuTiro(false);
			}else if(tiro.getY() >= maxY && descendo){
				setDeuTiro(false);
				// Twice the camera size keeps the enemy outside the view.
				inimigoASprite.setPosition(cameraWidth*2, cameraHeight*2);
			}
	}
	
	@Override
	public void restartTiroDepoisColidiuComAngel(){
		posicionaTiro();
	}
	
	@Override
	public float getYFinalDoTiro() {
		return tiro.getY() + tiro.getHeight();
	}

	@Override
	public float getXInitDoTiro() {
		return (tiro.getX());
	}

	@Override
	public float getXFinalDoTiro() {
		return tiro.getX() + tiro.getWidth();
	}
	
	@Override
	public void initialPosition() {
		switch(faixa){
		case 0:
		// Lanes 0-2 start just off the left edge, and lanes 3-5 just off the right edge. Each lane
		// is 1-3 sprite heights above minY.
		inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight());
		break;

		case 1:
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight()*2);
		break;
		
		case 2:
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight()*3);
		break;
		
		case 3:
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight());
		break;
		
		case 4:
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight()*2);
		break;
		
		case 5:
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight()*3);
		break;
			
			default:
				inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight());
				break;
		}
	}
	
	/**
	 * Each call compounds with the last: 2 then 1.5 gives 3 times the base shot speed.
	 */
	public void velocTiroMultiplica(float multiplica){
		veloc_tiro *= multiplica;
	}
	
	@Override
	public void render(SpriteBatch spriteBatch, float tempo) {
		
		if(isVivo()){
			inimigoASprite.animate(spriteBatch, tempo);
		}else{
			mortoASprite.animateOneCicleVisibleFalse(spriteBatch, tempo);
		}
		
		if(isDeuTiro()){
		tiro.draw(spriteBatch);
		}
		
	}

	@Override
	public void dispose() {
		super.dispose();
		if(tiro != null){
			tiro.getTexture().dispose();
		}
	}

	
	
}
