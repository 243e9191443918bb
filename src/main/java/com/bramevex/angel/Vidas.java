/*
 * Tracks remaining lives as an index: a count of N shows slots 0 through N, so the default of 2
 * shows three icons near the bottom-right corner. VidasDefault builds three static sprites and
 * three animated overlays at the same spots. render draws the static icons and piscaVidas animates
 * the overlays, both for slots 0 to count. perdeVida stops at -1, aumentaVida stops at 2, and
 * resetVidas restores 2.
 */
package com.bramevex.angel;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Vidas implements Drawable{
	
	final float cameraHeight=AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth=AngelCrashApplication.CAMERA_WIDTH;
	
		
	private int count;
	
	private Sprite vida_1;
	private Sprite vida_2;
	private Sprite vida_3;
	
	private AnimatedSprite pisca_1;
	private AnimatedSprite pisca_2;
	private AnimatedSprite pisca_3;
	
	private Sprite vidas[];
	private AnimatedSprite pisca[];
	
	public Vidas(){
		count=2;
		VidasDefault();
	}
	
	/**
	 * count is used directly as the last slot index drawn, so it must lie between -1 and 2 to stay
	 * inside the three-element arrays.
	 */
	public Vidas(int count){
		this.count=count;
		VidasDefault();
	}
	
	/**
	 * Must run before render, piscaVidas or dispose, because it fills the arrays they index. With
	 * cameraWidth 700 each icon is 50 square, and slot 0 sits at x = 700 - 150 - 12.5 = 537.5.
	 */
	public void VidasDefault(){
		// VIDAS NO CANTO DIREITO
		float sideVida=cameraWidth/14;
		
		vida_1=AssetsFactory.getSprite(7);
		vida_1.setSize(sideVida, sideVida);
		pisca_1=AssetsFactory.getAnimation(342);
		pisca_1.setSize(sideVida, sideVida);
		
		vida_2=AssetsFactory.getSprite(7);
		vida_2.setSize(sideVida, sideVida);
		pisca_2=AssetsFactory.getAnimation(342);
		pisca_2.setSize(sideVida, sideVida);
		
		vida_3=AssetsFactory.getSprite(7);
		vida_3.setSize(sideVida, sideVida);
		pisca_3=AssetsFactory.getAnimation(342);
		pisca_3.setSize(sideVida, sideVida);
		
		// POSICIONAMENTO DAS VIDAS
		vida_1.setPosition(cameraWidth-3*sideVida-sideVida/4, cameraHeight/110);
		vida_2.setPosition(cameraWidth-2*sideVida-sideVida/4, cameraHeight/110);
		vida_3.setPosition(cameraWidth-sideVida-sideVida/4, cameraHeight/110);
		
		pisca_1.setPosition(cameraWidth-3*sideVida-sideVida/4, cameraHeight/110);
		pisca_2.setPosition(cameraWidth-2*sideVida-sideVida/4, cameraHeight/110);
		pisca_3.setPosition(cameraWidth-sideVida-sideVida/4, cameraHeight/110);
		
		pisca_1.setColor(1, 1, 1, 0.9f);
		pisca_2.setColor(1, 1, 1, 0.9f);
		pisca_3.setColor(1, 1, 1, 0.9f);
		
		
		vidas= new Sprite[3];
		vidas[0]=vida_1;
		vidas[1]=vida_2;
		vidas[2]=vida_3;
		
		pisca=new AnimatedSprite[3];
		pisca[0]=pisca_1;
		pisca[1]=pisca_2;
		pisca[2]=pisca_3;
	}
	
	public void resetVidas(){
		count=2;
	}
	
	public int getVidas(){
		return count;
	}
	
	public void perdeVida(){
		// Allows one step below zero, so after the last loss count is -1 and both draw loops draw
		// nothing.
		if(count>=0){
			count--;
		}
	}
	
	public void aumentaVida(){
		// The sound plays only when a life is actually added.
		if(count<2){
			count++;
			AngelCrashApplication.soundItemPositivoPlay();
		}
	}
	
	public void piscaVidas(SpriteBatch sb,float deltaTime){
		for(int i=0;i<=count;i++){
			pisca[i].animate(sb, deltaTime);
		}
	}
	
	@Override
	public void update(float deltaTime) {}


	@Override
	public void render(SpriteBatch sb, float deltaTime) {
		for(int i=0;i<=count;i++){
			vidas[i].draw(sb);
		}
	}

	public void dispose() {
		for(int i=0; i < vidas.length; i++){
			if(vidas[i] != null){
				vidas[i].getTexture().dispose();
			}
			if(pisca[i] != null){
				pisca[i].dispose();
			}
		}
	}
	

	
}
