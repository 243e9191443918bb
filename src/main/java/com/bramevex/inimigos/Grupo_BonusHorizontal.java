/*
 * Moves a bonus enemy in a straight horizontal line: faixa 0–3 starts just outside the left edge
 * and travels right with flipped sprites, and faixa 4–7 starts at the right edge and travels left.
 * When it leaves the screen on the far side, descendo is set and never cleared, and from then on
 * every logica call adds a full camera height to Y.
 */
package com.bramevex.inimigos;

public class Grupo_BonusHorizontal extends Inimigo {
	private boolean sentido;
	private boolean descendo=false;

	public Grupo_BonusHorizontal(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa,  pontos);
		imortal = true;
	}

	public void ajustaSentido() {
		if (faixa < 4) {
			inimigoASprite.setFlipped(true, false);
			mortoASprite.setFlipped(true, false);
			sentido = true;
		} else {
			sentido = false;
		}
	}

	public void setLim() {
		setLimPelaEsq();
	}

	public void logica() {
		if(!descendo && sentido){
			if (inimigoASprite.getX() < cameraWidth) {
				inimigoASprite.setPosition(inimigoASprite.getX() + velocidade, inimigoASprite.getY());
			} else { descendo=true; }
		}else if(!descendo && !sentido) {
			if (inimigoASprite.getX() > -inimigoASprite.getWidth()) {
				inimigoASprite.setPosition(inimigoASprite.getX() - velocidade, inimigoASprite.getY());
			} else { descendo=true; }
		} else {
			// Adding cameraHeight on each frame keeps pushing the sprite further out of view
			// rather than leaving it at the edge.
			inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY()+cameraHeight);
		}
		if (imortal) {
			if (sentido) {
				imortalParaDireita();
			} else {
				imortalParaEsquerda();
			}
		}
	}

	public void initialPosition() {
		// Rows 1–4 sit at minY plus one to four sprite heights on each side; e.g. faixa 6 starts
		// at X = cameraWidth, Y = minY + 3 heights. Other values reuse faixa 0.
		switch (faixa) {
		
		case 0: {
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight());
			break;
		}
		case 1: {
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight() *2);
			break;
		}
		case 2: {
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight() *3);
			break;
		}
		case 3: {
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight() *4);
			break;
		}
		case 4: {
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight());
			break;
		}
		case 5:{
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight() *2);
			break;
		}
		case 6:{
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight() *3);
			break;
		}
		case 7:{
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight() *4);
			break;
		}
		default: {
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight());
			break;
		}
		}
	}

}
