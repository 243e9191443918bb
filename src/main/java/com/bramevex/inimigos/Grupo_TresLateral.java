/*
 * Slides in from the side at velocidade/4 until about 90% of the sprite is visible. It then fires
 * tiro, which travels in Y at speed_tiro; each time tiro passes maxY or hits the player, atirando
 * counts a shot and repositions it. After MAX_TIROS shots the enemy becomes vulnerable and zigzags
 * across the screen. Past the far edge it is parked at Y cameraHeight*2. Call initialPosition
 * first, then setLim, which reads the current Y, then processaSentido, which needs tiro.
 */
package com.bramevex.inimigos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_TresLateral extends Inimigo {

	private boolean zigzag;
	private float speed_tiro;
	protected float INITIAL_Y;
	private float limZigUp, limZigDown, limApEsq, limApaDir;
	protected Sprite tiro;
	
	/**
	 * Number of shots fired before the enemy becomes vulnerable and starts zigzagging.
	 */
	private int MAX_TIROS = 3;
	private int counter_tiros;
	private boolean aparecendo, sentido;
	
	private float velX, velY, velPor4;
	
	public Grupo_TresLateral(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa, pontos);
		imortal = true;
		counter_tiros = 0;
		aparecendo = true;
		setDeuTiro(false);
		velX = this.velocidade * 1.5f;
		velY = this.velocidade * 3;
		velPor4 = this.velocidade/4;
	}
	
	public void setLim() {
		INITIAL_Y = inimigoASprite.getY();
		// The zigzag band spans half a sprite height on each side of the starting Y. The entry
		// limits stop the slide-in once 90% of the width is on screen from either side.
		limZigUp = INITIAL_Y + inimigoASprite.getHeight()/2;
		limZigDown = INITIAL_Y - inimigoASprite.getHeight()/2;
		limApaDir = 0 - inimigoASprite.getWidth()*0.10f;
		limApEsq = cameraWidth - inimigoASprite.getWidth()*0.9f;
	}
	
	public void processaSentido() {
		// Lanes 0 and 1 move toward +X; the others are mirrored. Lanes at cameraHeight/6.5 (0 and
		// 2) shoot at 2x velocidade and the others at 3.1x, so velocidade 2 gives 4 versus 6.2.
		if(faixa == 0 || faixa == 1) {
			sentido = true;
		} else {
			sentido = false;
			inimigoASprite.setFlipped(true, false);
			mortoASprite.setFlipped(true, false);
			tiro.flip(true, false);
		}
		if(faixa == 0 || faixa == 2) {
			speed_tiro = velocidade*2f;
		} else {
			speed_tiro = velocidade*3.1f;
		}
	}

	public void zigzagParaDireita() {
		// zigzag starts false, so the first step lowers Y. Each leg reverses once Y leaves the
		// band, moving 1.5x velocidade in X and 3x in Y per call.
		if(zigzag) {
			inimigoASprite.setPosition(inimigoASprite.getX() + velX, inimigoASprite.getY() + velY);
			if(inimigoASprite.getY() > limZigUp) zigzag = false;
		} else {
			inimigoASprite.setPosition(inimigoASprite.getX() + velX, inimigoASprite.getY() - velY);
			if(inimigoASprite.getY() < limZigDown) zigzag = true;
		}
	}
	
	public void zigzagParaEsquerda() {
		if(zigzag) {
			inimigoASprite.setPosition(inimigoASprite.getX() - velX, inimigoASprite.getY() + velY);
			if(inimigoASprite.getY() > limZigUp) zigzag = false;
		} else {
			inimigoASprite.setPosition(inimigoASprite.getX() - velX, inimigoASprite.getY() - velY);
			if(inimigoASprite.getY() < limZigDown) zigzag = true;
		}
	}
	
	@Override
	public void logica() {
		if(sentido) {
			if(inimigoASprite.getX() < cameraWidth) {
				if(!aparecendo) {
					if(counter_tiros < MAX_TIROS) {
						logicaTiro();
					} else {
						zigzagParaDireita();
					}
				} else {
					inimigoASprite.setPosition(inimigoASprite.getX() + velPor4, inimigoASprite.getY());
					if(inimigoASprite.getX() > limApaDir) {
						aparecendo = false;
						setDeuTiro(true);
						posicionaTiro();
					}
				}
			} else {
				// Off the far edge, the enemy is moved far out in Y instead of being removed.
				inimigoASprite.setPosition(inimigoASprite.getX(), cameraHeight*2);
			}
		} else {
			if(inimigoASprite.getX() > -inimigoASprite.getWidth()) {
				if(!aparecendo) {
					if(counter_tiros < MAX_TIROS) {
						logicaTiro();
					} else {
						zigzagParaEsquerda();
					}
				} else {
					inimigoASprite.setPosition(inimigoASprite.getX() - velPor4, inimigoASprite.getY());
					if(inimigoASprite.getX() < limApEsq) {
						aparecendo = false;
						setDeuTiro(true);
						posicionaTiro();
					}
				}
			} else {
				inimigoASprite.setPosition(inimigoASprite.getX(), cameraHeight*2);
			}
		}
	}
	
	public void posicionaTiro() {
		// ID 48 places tiro a third of its width in from the left edge or 1.25 widths in from the
		// right; other IDs place it flush with the edge. Y is always 20% down the sprite's height.
		if(ID == 48) {
			if(sentido) {
				tiro.setPosition(
					0f + tiro.getWidth()/3, 
					inimigoASprite.getY() + inimigoASprite.getHeight()*0.2f);
			} else {
				tiro.setPosition(
					cameraWidth - tiro.getWidth()*1.25f, 
					inimigoASprite.getY() + inimigoASprite.getHeight()*0.2f);
			}
		} else {
			if(sentido) {
				tiro.setPosition(
					0f, 
					inimigoASprite.getY() + inimigoASprite.getHeight()*0.2f);
			} else {
				tiro.setPosition(
					cameraWidth - tiro.getWidth(), 
					inimigoASprite.getY() + inimigoASprite.getHeight()*0.2f);
			}
		}
	}
	
	@Override
	public void logicaTiro() {
		tiro.setPosition(tiro.getX(), tiro.getY() + speed_tiro);
		// After death, a shot in flight finishes its travel and is then hidden rather than
		// reloaded.
		if(tiro.getY() >= maxY && isVivo()) {			//se tiro passou do máximo ja atirou, recarrega
			atirando();
		} else if(tiro.getY() >= maxY && !isVivo()) {
			setDeuTiro(false);
		}
	}
	
	public void atirando() {
		// The counter goes 0→1 and 1→2 with a reload each time; 2→3 ends shooting and removes
		// immortality, so exactly three shots occur.
		counter_tiros++;
		if(counter_tiros >= MAX_TIROS) {
			setDeuTiro(false);
			imortal = false;
		} else {
			posicionaTiro();
		}
	}
	
	@Override
	public void restartTiroDepoisColidiuComAngel() {
		atirando();
	}
	
	@Override
	public float getYFinalDoTiro() {
		return tiro.getY() + tiro.getHeight();
	}
	
	@Override
	public float getXInitDoTiro() {
		return tiro.getX();
	}

	@Override
	public float getXFinalDoTiro() {
		return tiro.getX() + tiro.getWidth();
	}
	
	@Override
	public void initialPosition() {
		switch(faixa) {
			case 0:
				inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), cameraHeight/6.5f);
				break;
			case 1:
				inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), cameraHeight/2.5f);
				break;
			case 2:
				inimigoASprite.setPosition(cameraWidth, cameraHeight/6.5f);
				break;
			case 3:
				inimigoASprite.setPosition(cameraWidth, cameraHeight/2.5f);
				break;
			default:
				inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), cameraHeight/6.5f);
				break;
		}
	}
	
	@Override
	public void render(SpriteBatch batch, float updateTime) {
		// tiro is drawn before the body so the body appears on top, and it still draws after death
		// while deuTiro is set.
		if(isDeuTiro()) {
			tiro.draw(batch);
		}
		if(isVivo()) {
			inimigoASprite.animate(batch, updateTime);
		} else {
			mortoASprite.animateOneCicleVisibleFalse(batch, updateTime);
		}
	}
	
	@Override
	public void dispose() {
		super.dispose();
		if(tiro != null) {
			tiro.getTexture().dispose();
		}
	}
	
}
