/*
 * Wall enemy that first plays an assembly animation and only then shows its static first frame,
 * while both move by velocidade in y on each logica call. montagemASprite must be assigned before
 * ajustaFlipped, initialPosition, logica or render, since each uses it without a null check. faixa
 * 1 mirrors all three sprites for the right edge.
 */
package com.bramevex.inimigos;

import com.bramevex.utils.AnimatedSprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_Parede extends Inimigo {

	//ÀS VEZES O BICHO TEM QUE ESPERAR MONTAR, POR ISSO PRECISO DISSO AQUI
	protected AnimatedSprite montagemASprite;
	
	public Grupo_Parede(int ID, int vida, float velocidade, int faixa, int pontos) {
		super(ID, vida, velocidade, faixa, pontos);
		
	}
	
	public void ajustaFlipped(){
		if(faixa == 1){
			inimigoASprite.setFlipped(true, false);
			mortoASprite.setFlipped(true, false);
			
			montagemASprite.setFlipped(true, false);
		}
	}
	
	@Override
	public void render(SpriteBatch spriteBatch, float tempo) {
		// While montagemASprite is visible, it is drawn instead of the enemy. Once it is not
		// visible, a live enemy shows only frame 0 and a dead one plays its death animation.
		if(montagemASprite.isVisible()){
			montagemASprite.animateOneCicleVisibleFalse(spriteBatch, tempo);
		}else{
			if(this .isVivo()){
				inimigoASprite.drawFrame(0, spriteBatch);
			}else{
				mortoASprite.animateOneCicleVisibleFalse(spriteBatch, tempo);
			}
		}
		
	}

	@Override
	public void logica() {
		inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
		// The assembly sprite is dragged along only while it is still showing.
		if(montagemASprite.isVisible()){
			montagemASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY());
		}
	}
	
	@Override
	public void preparaMortoASprite() {
		// The death animation is placed 1.4 sprite heights below the enemy's current y.
		mortoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() - inimigoASprite.getHeight()*1.4f);
	}

	@Override
	public void initialPosition() {
		switch(faixa){
		case 0:
			// Each edge lane hangs 5% of the sprite width past the screen edge. With width 100 and
			// cameraWidth 480, lane 0 sits at x -5 and lane 1 at x 385.
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth()*0.05f, minY + inimigoASprite.getHeight());
			montagemASprite.setPosition(0 - inimigoASprite.getWidth()*0.05f, minY + inimigoASprite.getHeight());
		break;

		case 1:
			inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth() + inimigoASprite.getWidth()*0.05f, minY + inimigoASprite.getHeight());
			montagemASprite.setPosition(cameraWidth - inimigoASprite.getWidth() + inimigoASprite.getWidth()*0.05f, minY + inimigoASprite.getHeight());
		break;
		
			default:
				inimigoASprite.setPosition(0 - inimigoASprite.getWidth()*0.05f, minY + inimigoASprite.getHeight());
				montagemASprite.setPosition(0 - inimigoASprite.getWidth()*0.05f, minY + inimigoASprite.getHeight());
				break;
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		if(montagemASprite != null){
			montagemASprite.dispose();
		}
	}
	
}
