/*
 * Reuses all of Grupo_Sonico's behaviour with three rows per side instead of two. Lanes 0–2 enter
 * from the left and 3–5 from the right, at one to three sprite heights past minY.
 */
package com.bramevex.inimigos;

public class Grupo_SonicoMini extends Grupo_Sonico {

	public Grupo_SonicoMini(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa, pontos);
	}
	
	@Override
	public void ajustaFlipped() {
		// The threshold of 3 matches the three left-entering lanes of initialPosition, so only
		// those lanes are mirrored and move toward +X.
		if(faixa < 3) {
			sentido = true;
			inimigoASprite.setFlipped(true, false);
			mortoASprite.setFlipped(true, false);
			slash.flip(true, false);
		} else {
			sentido = false;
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
			// An out-of-range faixa falls back to the first left-side row.
			default:
				inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY + inimigoASprite.getHeight());
				break;
		}
	}

}
