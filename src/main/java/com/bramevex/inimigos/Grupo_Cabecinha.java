/*
 * Controls an enemy that drifts vertically along one side while a single shot flies diagonally
 * away from it. The shot is active from construction, and logicaTiro moves it each frame. When the
 * shot reaches maxY, posicionaTiro brings it back to the enemy, or shooting stops for good once
 * the enemy is dead or its bottom has reached limAtira. tiro is assigned outside these methods and
 * must exist before ajustaFlipped, logica or render run.
 */
package com.bramevex.inimigos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_Cabecinha extends Inimigo {
	private float velTX, velTY;
	private float limAtira;

	protected Sprite tiro;

	public Grupo_Cabecinha(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa,  pontos);
		imortal = true;

		setDeuTiro(true);

		// The shot moves three times faster in Y than in X: velocidade 2 gives steps of 3 and 9.
		velTX = 1.5f * velocidade;
		velTY = velTX*3f;
	}

	public void setLim() {
		limAtira= maxY-inimigoASprite.getHeight();
	}

	public void ajustaFlipped() {
		if(faixa==1){
			inimigoASprite.setFlipped(true, false);
			mortoASprite.setFlipped(true, false);
		}
		// Only ID 34 tilts its shot 45 degrees, mirrored for the right lane; IDs 35 and 36 only
		// mirror it.
		if(ID==34){
			if(faixa==1){
				tiro.flip(true,false);
				tiro.setRotation(45f);
			}else
				tiro.setRotation(-45f);
		} else if ((ID==36 || ID ==35)){
			if(faixa==1){
				tiro.flip(true,false);
			}
		}
	}

	@Override
	public void preparaMortoASprite() {
	    // The death sprite is pinned to the screen edge of its lane, one sprite height below the
	    // enemy's Y.
	    if(faixa == 0){
            mortoASprite.setPosition(0, inimigoASprite.getY()
                    - inimigoASprite.getHeight());
        } else {
            mortoASprite.setPosition(cameraWidth - mortoASprite.getWidth(), inimigoASprite.getY()
                    - inimigoASprite.getHeight());
        }
	}

	public void logica() {
		inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
		logicaTiro();

		if (imortal) {
			imortalDescendo();
		}
	}

	public void posicionaTiro(){
	    // The shot starts at the enemy's inner edge, X final for the left lane and X init for the
	    // right, centred on the enemy's middle Y.
	    if(faixa==0){
	        tiro.setPosition(getX_final() - tiro.getWidth() / 2, getCentroY() - tiro.getHeight() / 2);
        } else {
	        tiro.setPosition(getX_init() - tiro.getWidth() / 2, getCentroY() - tiro.getHeight() / 2);
        }
    }

	public void logicaTiro() {
		if(faixa==0){
			tiro.setPosition(tiro.getX() + velTX, tiro.getY() + velTY);
		}else{
			tiro.setPosition(tiro.getX() - velTX, tiro.getY() + velTY);
		}

		if (tiro.getY() >= (maxY)) {
			if (isVivo()) {
				if (getY_final() >= limAtira) {
					setDeuTiro(false);
				}else { posicionaTiro(); }
			} else { setDeuTiro(false); }
		}
	}

	public void restartTiroDepoisColidiuComAngel() {
		posicionaTiro();
	}

	public float getYFinalDoTiro() { return tiro.getY() + tiro.getHeight(); }

	public float getXInitDoTiro() { return tiro.getX(); }

	public float getXFinalDoTiro() { return tiro.getX()+tiro.getWidth(); }

	public void initialPosition(){
		switch(faixa){
		//inicia pela esquerda
		case 0:{
			// Only 5% of the sprite hangs past the edge, so the enemy stays almost fully visible;
			// it starts one height before minY.
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth()*0.05f, minY - inimigoASprite.getHeight());
			break;
		}
		//inicia pela direita
		case 1: { 
			inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth() + inimigoASprite.getWidth()*0.05f, minY - inimigoASprite.getHeight());
			break;
		}
		//default = posição 0
		default:
            inimigoASprite.setPosition(0 - inimigoASprite.getWidth()*0.05f, minY - inimigoASprite.getHeight());
		}
	}

	public void render(SpriteBatch batch, float deltaTime) {
		if (isVivo()) {
			inimigoASprite.animate(batch, deltaTime);
		} else {
			mortoASprite.animateOneCicleVisibleFalse(batch, deltaTime);
		}
		// The shot is drawn whenever it is active, including after death, until logicaTiro turns
		// it off.
		if (isDeuTiro()) {
			tiro.draw(batch);
		}
	}

	public void dispose(){
		super.dispose();
		if(tiro!=null){ tiro.getTexture().dispose(); }
	}
}
