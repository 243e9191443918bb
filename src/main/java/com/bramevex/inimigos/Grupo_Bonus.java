/*
 * Moves a bonus enemy across the screen in a zigzag. initialPosition places it just outside the
 * left edge (faixa 0–5) or the right edge (faixa 6–11), and ajustaSentido picks the direction from
 * the same faixa. setLim records a vertical band around the placed Y. Each logica call then
 * advances X by velocidade and Y by velY, bouncing between the band limits, and parks the sprite
 * far off-screen once it passes the far edge.
 */
package com.bramevex.inimigos;

public class Grupo_Bonus extends Inimigo {
	protected float INITIAL_Y;
	private float limYbaixo, limYcima;
	private float velY;
	private boolean sentido, zigzag;

	public Grupo_Bonus(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa,  pontos);
		imortal = true;
		// The vertical step is twice the horizontal one; with velocidade 3 each frame moves 3 in X
		// and 6 in Y.
		velY = this.velocidade * 2;
	}

	public void setLim() {
		// Reads the sprite's current Y, so it must run after initialPosition; with Y 100 and
		// height 40 the band becomes 60 to 140.
		INITIAL_Y = inimigoASprite.getY();
		limYcima= INITIAL_Y + inimigoASprite.getHeight();
		limYbaixo= INITIAL_Y- inimigoASprite.getHeight();

		setLimPelaEsq();
	}

	public void ajustaSentido() {
		if (faixa < 6) {
			sentido = true;
		} else {
			sentido = false;
			inimigoASprite.setFlipped(true, false);
			mortoASprite.setFlipped(true, false);
		}
	}

	public void zigzagParaDireita() {
		// zigzag starts false, so the first frames step Y downward until it drops below limYbaixo,
		// then it climbs until it passes limYcima.
		if (zigzag) {
			inimigoASprite.setPosition(inimigoASprite.getX() + velocidade, inimigoASprite.getY() + velY);
			if (inimigoASprite.getY() > limYcima) {
				zigzag = false;
			}
		} else {
			inimigoASprite.setPosition(inimigoASprite.getX() + velocidade, inimigoASprite.getY() - velY);
			if (inimigoASprite.getY() < limYbaixo) {
				zigzag = true;
			}
		}
	}

	public void zigzagParaEsquerda() {
		if (zigzag) {
			inimigoASprite.setPosition(inimigoASprite.getX() - velocidade, inimigoASprite.getY() + velY);
			if (inimigoASprite.getY() > limYcima) {
				zigzag = false;
			}
		} else {
			inimigoASprite.setPosition(inimigoASprite.getX() - velocidade, inimigoASprite.getY() - velY);
			if (inimigoASprite.getY() < limYbaixo) {
				zigzag = true;
			}
		}
	}

	public void logica() {
		if (sentido) {
			// Past the far edge the sprite keeps its X and is moved to twice the camera height in
			// Y, which takes it out of view instead of wrapping.
			if (inimigoASprite.getX() < cameraWidth) {
				zigzagParaDireita();
			} else {
				inimigoASprite.setPosition(inimigoASprite.getX(), cameraHeight * 2);
			}
		} else {
			if (inimigoASprite.getX() > -inimigoASprite.getWidth()) {
				zigzagParaEsquerda();
			} else {
				inimigoASprite.setPosition(inimigoASprite.getX(), cameraHeight * 2);
			}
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
		// Row k (k = faixa, or faixa - 6 on the right side) sits at minY plus k + 1 sprite
		// heights; e.g. faixa 8 starts at X = cameraWidth, Y = minY + 3 heights. Unknown values
		// fall back to faixa 0.
		switch (faixa) {
		// DA - borda esquerda
		case 0: { // fora
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight());
			break;
		}
		case 1: {
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight() * 2);
			break;
		}
		case 2: {
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight() * 3);
			break;
		}
		case 3: {
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight() * 4);
			break;
		}
		case 4: {
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight() * 5);
			break;
		}
		case 5: {
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight() * 6);
			break;
		}
		// DA - borda direita
		case 6: { // fora
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight());
			break;
		}
		case 7: {
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight() * 2);
			break;
		}
		case 8: {
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight() * 3);
			break;
		}
		case 9: {
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight() * 4);
			break;
		}
		case 10: {
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight() * 5);
			break;
		}
		case 11: {
			inimigoASprite.setPosition(cameraWidth, minY + inimigoASprite.getHeight() * 6);
			break;
		}
		default: { // fora
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight());
			break;
		}
		}
	}
}
