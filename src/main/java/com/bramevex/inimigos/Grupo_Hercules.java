/*
 * Enemy that climbs from just below minY in its lane until its y passes limY, then switches to a
 * flipped, shrunk, tinted sprite inside an aura and keeps moving the same way fifteen times
 * faster. The constructor fixes velDesc and the tint choice. setLim must run after the sprite
 * exists and before logica. aura must be assigned before the switch, because logica positions it
 * then and render draws it only after the switch.
 */
package com.bramevex.inimigos;

import com.bramevex.utils.AnimatedSprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_Hercules extends Inimigo{

	protected AnimatedSprite aura;
	
	private float limY;
	
	private boolean cai;
	private float velDesc;
	
	private boolean isOlcadan;

	public Grupo_Hercules(int ID, int vida, float velocidade, int faixa,
			int pontos) {
		super(ID, vida, velocidade, faixa, pontos);
		
		imortal = true;
		cai = false;
		velDesc = this.velocidade * 15;
		
		if(this.ID == 74){
			isOlcadan = true;
		}else{
			isOlcadan = false;
		}
	
	}
	
	public void setLim(){
		// The switch point is one and a half sprite heights past minY. With minY 100 and height
		// 40, limY is 160, so a sprite starting at y 60 switches on the first call where its y
		// exceeds 160.
		limY = minY + inimigoASprite.getHeight()* 1.5f;
	}
	
	@Override
	public void logica() {
		if(!cai){
			inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
			if(inimigoASprite.getY() > limY){
				cai = true;
				// The aura is centred on the full-size sprite first. The sprite is then shrunk to
				// 70% and re-centred on the aura, so both keep the original centre.
				aura.setPosition(inimigoASprite.getX() + (inimigoASprite.getWidth()/2) - (aura.getWidth()/2), inimigoASprite.getY() + (inimigoASprite.getHeight()/2) - (aura.getHeight()/2));
				if(isOlcadan){
					inimigoASprite.setColor(0.1f, 0.1f, 0.5f, 0.8f);
				}else{
					inimigoASprite.setColor(1f, 0.1f, 0.1f, 1f);
				}
				
				inimigoASprite.setFlipped(false, true);
				mortoASprite.setFlipped(false, true);
				
				inimigoASprite.setSize(inimigoASprite.getWidth() * 0.7f, inimigoASprite.getHeight() * 0.7f);
				inimigoASprite.setPosition(aura.getX() + (aura.getWidth()/2) - (inimigoASprite.getWidth()/2), aura.getY() + (aura.getHeight()/2) - (inimigoASprite.getHeight()/2));
				
			}
		}else{
			inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velDesc);
			aura.setPosition(aura.getX(), aura.getY() + velDesc);
		}
		
		if(imortal){
			imortalDescendo();
		}
		
	}

	@Override
	public void render(SpriteBatch spriteBatch, float tempo) {
		if(isVivo()){
			inimigoASprite.animate(spriteBatch, tempo);
			if(cai){
				aura.animate(spriteBatch, tempo);
			}
		}else{
			mortoASprite.animateOneCicleVisibleFalse(spriteBatch, tempo);
		}
	}

	@Override
	public void initialPosition() {
		
		// gap is the x that centres the sprite, and lanes 0 to 6 step from the left edge to the
		// right edge in thirds of gap. With cameraWidth 480 and width 60, gap is 210 and the lanes
		// get x 0, 70, 140, 210, 280, 350 and 420.
		float gap = cameraWidth/2 - inimigoASprite.getWidth()/2;
		
		switch(faixa){
		case 0:
		inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
		break;

		case 1:
			inimigoASprite.setPosition(gap/3, minY - inimigoASprite.getHeight());
		break;
		
		case 2:
			inimigoASprite.setPosition(gap/3*2, minY - inimigoASprite.getHeight());
		break;
		
		case 3:
			inimigoASprite.setPosition(gap, minY - inimigoASprite.getHeight());
		break;
		
		case 4:
			inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth() - gap/3*2, minY - inimigoASprite.getHeight());
		break;
		
		case 5:
			inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth() - gap/3, minY - inimigoASprite.getHeight());
		break;
		
		case 6:
			inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth(), minY - inimigoASprite.getHeight());
		break;
			
			default:
				inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
				break;
		}

	}
	
	@Override
	public void dispose() {
		super.dispose();
		if(aura != null){
			aura.dispose();
		}
	}
	
}
