/*
 * Advances the enemy in Y each logica call. Once past RAIOYBEGIN, it becomes vulnerable, centers
 * aberto on itself and places raio at its half height, and sets deuTiro. Until RAIOYEND, aberto
 * follows the body and raio keeps advancing; after that, deuTiro is cleared. While deuTiro is set,
 * render draws raio and aberto instead of the body. The three getters give collision code the
 * beam's X span and a fixed end Y. raio, aberto, RAIOYBEGIN and RAIOYEND are assigned elsewhere
 * and must be set before initialPosition or logica runs.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.Sprite2;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_Shocker extends Inimigo {
	
	private boolean abre;
	protected AnimatedSprite raio;
	protected Sprite2 aberto;
	protected float RAIOYBEGIN, RAIOYEND;
	
	public Grupo_Shocker(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa, pontos);
		imortal = true;
		abre = false;
	}
	
	/**
	 * Counters 0 and 2 give the same tint and 1 a different one; any other value leaves the colour
	 * as it is.
	 */
	public void escureceTiro(int contador) {
		switch(contador) {
			case 0:
				raio.setColor(1f, 0.1f, 0.3f, 1f);	
				break;
			case 1:
				raio.setColor(1f, 1f, 0.2f, 1f);
				break;
			case 2:
				raio.setColor(1f, 0.1f, 0.3f, 1f);
				break;
		}
	}
	
	@Override
	public void logica() {
		inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
		if(!abre) {
			// abre never goes back to false, so this opening step runs at most once.
			if(inimigoASprite.getY() > RAIOYBEGIN) {
				abre = true;
				imortal = false;
				aberto.setPosition(
						(inimigoASprite.getX() + inimigoASprite.getWidth()/2) - aberto.getWidth()/2, 
						inimigoASprite.getY());
				raio.setPosition(
						(inimigoASprite.getX() + inimigoASprite.getWidth()/2) - raio.getWidth()/2,
						inimigoASprite.getY() + inimigoASprite.getHeight()/2);
				setDeuTiro(true);
			}
		} else {
			if(inimigoASprite.getY() < RAIOYEND) {
				aberto.pulsaPulMov();
				aberto.setPosition(aberto.getX(), inimigoASprite.getY());
				raio.setPosition(raio.getX(), raio.getY() + velocidade);
			} else {
				setDeuTiro(false);
			}
		}
	}
	
	@Override
	public void decrementaLife(int poder_do_tiro) {
		if(!imortal)
			life -= poder_do_tiro;
		if(life <= 0) {
			vivo = false;
			setDeuTiro(false);
			preparaMortoASprite();
			sorteiaExp();
		}
	}
	
	@Override
	public void render(SpriteBatch batch, float updateTime) {
		if(isVivo()) {
			if(deuTiro) {
				raio.animate(batch, updateTime);
				aberto.draw(batch);
			} else {
				inimigoASprite.animate(batch, updateTime);
			}
		} else {
			mortoASprite.animateOneCicleVisibleFalse(batch, updateTime);
		}
	}
	
	@Override
	public void preparaMortoASprite() {
		mortoASprite.setPosition((inimigoASprite.getX() + inimigoASprite.getWidth()/2) - mortoASprite.getWidth()/2, 
				inimigoASprite.getY() + inimigoASprite.getHeight()/2 - mortoASprite.getHeight()/2);
	}
		
	@Override
	public float getYFinalDoTiro() {
		return AngelCrashApplication.ANGELY_COLISAO;
	}

	@Override
	public float getXInitDoTiro() {
		return raio.getX();
	}

	@Override
	public float getXFinalDoTiro() {
		return raio.getX() + raio.getWidth();
	}
	
	@Override
	public void initialPosition() {
		// centro is the X that centres the sprite. Lanes 1 and 2 sit at one and two thirds of it
		// from the left, and lanes 4 and 5 mirror them from the right. With cameraWidth 480 and
		// width 60, lanes 0–6 give X 0, 70, 140, 210, 280, 350, 420.
		float centro = ((cameraWidth/2) - inimigoASprite.getWidth()/2);
		
		switch(faixa) {
			case 0:
				inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
				break;
			case 1:
				inimigoASprite.setPosition((centro/3) , minY - inimigoASprite.getHeight());
				break;
			case 2:
				inimigoASprite.setPosition((centro/3)*2, minY - inimigoASprite.getHeight());
				break;
			case 3:
				inimigoASprite.setPosition(centro, minY - inimigoASprite.getHeight());
				break;
			case 4:
				inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth() - (centro/3)*2, minY - inimigoASprite.getHeight());
				break;
			case 5:
				inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth() - (centro/3), minY - inimigoASprite.getHeight());
				break;
			case 6:
				inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth(), minY - inimigoASprite.getHeight());
				break;
			default:
				inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
				break;
		}
		// Aligning aberto here gives it a valid X before the first logica call.
		aberto.setPosition((inimigoASprite.getX() + inimigoASprite.getWidth()/2) - aberto.getWidth()/2, inimigoASprite.getY());
	}
	

	@Override
	public void dispose() {
		super.dispose();
		if(aberto != null) {
			aberto.dispose();
		}
		if(raio != null) {
			raio.getTexture().dispose();
		}
	}
}
