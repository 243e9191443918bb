/*
 * Stages a scripted boss scene in one of two modes, chosen at construction. In entry mode the
 * body, swords, small heads and head start below their resting spots and are raised step by step.
 * In end mode the parts start in that resting pose, with the body, border and swords transparent,
 * and three explosion animations are created. Flags link the steps: entraBoss raises parts until
 * getFlagEntrou is true, and voltaCabeca lowers the head and then sets the life-bar flag.
 * cresceLife then fills the bar until isTrocaScene is true, while pisca and explode drive fades
 * and explosions in end mode.
 */
package com.bramevex.before_boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class AgaresFake implements Drawable{
	
	private Sprite cabeca;
	private Sprite corpo;
	private Sprite espada_esq;
	private Sprite espada_dir;
	private Sprite borda_superior;
	
	private AnimatedSprite exp_0;
	private AnimatedSprite exp_1;
	private AnimatedSprite exp_2;
	
	private Sprite cabecinha_esq;
	private Sprite cabecinha_meio;
	private Sprite cabecinha_dir;
	
	private Sprite cabecinha_esq_back;
	private Sprite cabecinha_meio_back;
	private Sprite cabecinha_dir_back;
		
	private Sprite life;
	private Sprite lifeBack;
	private Sprite lifeSkull;
	
	final float cameraHeight=AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth=AngelCrashApplication.CAMERA_WIDTH;	
	
	final float minY=AngelCrashApplication.MINY;
	final float maxY=AngelCrashApplication.MAXY;
	
	/**
	 * Per-call step for entraBoss and voltaCabeca, 1/200 of the screen width; e.g. a width of 400
	 * moves parts 2 units per call.
	 */
	final float DESLOC=cameraWidth/200;
		
	private float CABECA_PARADA_Y;
	
	private float taxa_cresci_life=cameraWidth/100;
	
	/**
	 * True for the end scene. It also decides whether the explosions exist, since only that mode
	 * creates them.
	 */
	final boolean END;
	
	private boolean flag_entrou;
	private boolean cresce_life;
	private boolean troca_scene;
	private boolean voltaCabeca;
	
	/**
	 * Alpha ramp shared by pisca. It rises from 0 toward 1 and then wraps back to 0.
	 */
	private float counter_alpha;
	
	/**
	 * @param momento - 0 entra cena do entra boss, outro valor entra cena do end
	 */
	public AgaresFake(int momento){
		if(momento==0){
			END=false;
		}else{
			END=true;
			
			//EXPLOSÕES
			createExplosions();
			
			//SOM
			AngelCrashApplication.soundBossMateiPlay();
		}
		
		// Every part must exist before startPosition, which reads their sizes. setColor must come
		// after it, so the end pose starts with body, border and swords fully transparent.
		createCorpo();
		createCabeca();
		createCabecinhas();
		createEspadas();
		createLife();
		
		startPosition();
		
		if(END){
			setColor();
		}
		
		flag_entrou=false;
		cresce_life=false;
		troca_scene=false;
		voltaCabeca=false;
		
		counter_alpha=0;
	}
	
	
	public void createExplosions(){
		exp_0=AssetsFactory.getAnimation(108);
		exp_0.setVisible(false);
		
		exp_1=AssetsFactory.getAnimation(109);
		exp_1.setVisible(false);
		
		exp_2=AssetsFactory.getAnimation(109);
		exp_2.setFlipped(true, false);
		exp_2.setVisible(false);
	}
	
	public void sorteiaPosition(AnimatedSprite exp){
		
		// Math.random is below 1, so i is 0 to 19 and each value has a case. Cases 0 to 13 place
		// the explosion on or inside the body rectangle; cases 14 to 19 place it against the left
		// or right screen edge at heights along a sword.
		int i=(int)( Math.random() * 20 );
	
		switch(i){
		
		// CASE PARA EXPLOSÕES QUE PODEM SE STARTADAS NOS VÈRTICES DO RETÂNGULO 
		
		case 0:
			exp.setPosition(corpo.getX(), corpo.getY());
			break;
		case 1: 
			exp.setPosition(corpo.getX()+corpo.getWidth()-exp.getWidth(), corpo.getY());
			break;
		case 2: 
			exp.setPosition(corpo.getX(), corpo.getY()+corpo.getHeight()-exp.getHeight()/2);
			break;
		case 3: 
			exp.setPosition(corpo.getX()+corpo.getWidth()-exp.getWidth(), corpo.getY()+corpo.getHeight()-exp.getHeight()/2);
			break;
			
			// CASE PARA OS PONTOS QUE PODEM SE STARTADOS NOS LADOS DO RETÂNGULO 
			
		case 4: 
			exp.setPosition(corpo.getX()+corpo.getWidth()/2-exp.getWidth()/2, corpo.getY());
			break;
		case 5: 
			exp.setPosition(corpo.getX()+corpo.getWidth()/2-exp.getWidth()/2, corpo.getY()+corpo.getHeight()/2);
			break;
		case 6: 
			exp.setPosition(corpo.getX(), corpo.getY()+exp.getHeight());
			break;
		case 7: 
			exp.setPosition(corpo.getX()+corpo.getWidth()-exp.getWidth(), corpo.getY()+exp.getHeight());
			break;
		case 8: 
			exp.setPosition(corpo.getX()+exp.getWidth(), corpo.getY());
			break;
		case 9: 
			exp.setPosition(corpo.getX()+corpo.getWidth()-exp.getWidth()*2, corpo.getY());
			break;
		case 10: 
			exp.setPosition(corpo.getX()+exp.getWidth()*2, corpo.getY()+exp.getHeight());
			break;
		case 11: 
			exp.setPosition(corpo.getX()+corpo.getWidth()-exp.getWidth()*2, corpo.getY()+exp.getHeight());
			break;
		case 12: 
			exp.setPosition(corpo.getX()+exp.getWidth()*2, corpo.getY()+exp.getHeight()*2);
			break;
		case 13: 
			exp.setPosition(corpo.getX()+corpo.getWidth()-exp.getWidth()*2, corpo.getY()+exp.getHeight()*2);
			break;
		
		case 14: 
			exp.setPosition(0, espada_esq.getY()+espada_esq.getHeight()-exp.getHeight());
			break;
		case 15: 
			exp.setPosition(cameraWidth-exp.getWidth(), espada_dir.getY()+espada_dir.getHeight()-exp.getHeight());
			break;
		case 16: 
			exp.setPosition(0, espada_esq.getY()+espada_esq.getHeight()-exp.getHeight()*2);
			break;
		case 17: 
			exp.setPosition(cameraWidth-exp.getWidth(), espada_dir.getY()+espada_dir.getHeight()-exp.getHeight()*2);
			break;
		case 18: 
			exp.setPosition(0, espada_esq.getY()+espada_esq.getHeight()/3);
			break;
		case 19: 
			exp.setPosition(cameraWidth-exp.getWidth(), espada_dir.getY()+espada_dir.getHeight()/3);
			break;
		}
		
	}
	
	public void sorteiaSize(AnimatedSprite exp){

		float maxSide=cameraWidth/2;
		float minSide=cameraWidth/5;
		
		// The side is uniform between cameraWidth/5 and cameraWidth/2, and the explosion is kept
		// square; e.g. with width 500 the side falls between 100 and 250.
		float side=(float)( (Math.random() * (maxSide - minSide)) +minSide);
		exp.setSize(side, side);
	}
	
	/**
	 * Restarts the first explosion that is not visible, with a new size and position. Size is
	 * chosen first because several positions subtract the explosion's width or height. If all
	 * three are visible the call does nothing. The explosions exist only in end mode.
	 */
	public void explode(){
		if(!exp_0.isVisible()){
			sorteiaSize(exp_0);
			sorteiaPosition(exp_0);
			exp_0.resetAnimation();
		}else if(!exp_1.isVisible()){
			sorteiaSize(exp_1);
			sorteiaPosition(exp_1);
			exp_1.resetAnimation();
		}else if(!exp_2.isVisible()){
			sorteiaSize(exp_2);
			sorteiaPosition(exp_2);
			exp_2.resetAnimation();
		}
	}

	public void pisca(){
		
		// Each call adds 0.05, so one fade-in takes about twenty calls before wrapping. The body
		// and border get a red tint, while the other parts stay white.
		counter_alpha+=0.05f;
		
		cabeca.setColor(1f, 1f, 1f, counter_alpha);
		borda_superior.setColor(1f, 0.1f, 0.1f, counter_alpha);
		corpo.setColor(1f, 0.1f, 0.1f, counter_alpha);
		espada_esq.setColor(1f, 1f, 1f, counter_alpha);
		espada_dir.setColor(1f, 1f, 1f, counter_alpha);
		
		cabecinha_esq.setColor(1f, 1f, 1f, counter_alpha);
		cabecinha_meio.setColor(1f, 1f, 1f, counter_alpha);
		cabecinha_dir.setColor(1f, 1f, 1f, counter_alpha);
		
		if(counter_alpha>=1){
			counter_alpha=0;
		}
		
	}
	
	/**
	 * Alpha 0 hides these parts until pisca raises their alpha.
	 */
	public void setColor(){
		borda_superior.setColor(1f, 0.2f, 0.2f, 0f);
		corpo.setColor(1f, 0.2f, 0.2f, 0f);
		espada_esq.setColor(1f, 0.2f, 0.2f, 0f);
		espada_dir.setColor(1f, 0.2f, 0.2f, 0f);
	}

	public void startPosition(){
		
		// TAMANHOS 
		
		float sideCabecinhas=(cameraWidth/4.4f);
		float sideCabecinhasBack=sideCabecinhas*1.2f;
		
		// START POSITION
		
		if(!END){
			// Entry mode: each part starts with its top edge at minY or lower, and the small heads
			// start below zero, so entraBoss can raise them into view.
			cabeca.setPosition((cameraWidth/2)-(cabeca.getWidth()/2), minY-cabeca.getHeight());
			corpo.setPosition(0, minY-corpo.getHeight());
			borda_superior.setPosition(0, minY-corpo.getHeight()-borda_superior.getHeight());
			
			espada_esq.setPosition(0+cameraWidth/16,minY-espada_esq.getHeight()*0.97f);
			espada_dir.setPosition(cameraWidth-espada_dir.getWidth()-cameraWidth/16,minY-espada_dir.getHeight()*0.97f);
			
			cabecinha_esq.setPosition(0+cameraWidth/13, 0-cameraHeight/4.65f);
			cabecinha_meio.setPosition(cameraWidth/2-sideCabecinhas/2, 0-cameraHeight/3.9f);
			cabecinha_dir.setPosition(cameraWidth-sideCabecinhas-cameraWidth/13, 0-cameraHeight/4.65f);
		}else{
			// End mode: the resting pose that entraBoss moves toward, with the head already raised
			// to overlap the top fifth of the body.
			corpo.setPosition(0, minY);
			borda_superior.setPosition(0, minY-borda_superior.getHeight());
			
			cabeca.setPosition(cameraWidth/2-cabeca.getWidth()/2, corpo.getY()+corpo.getHeight()*0.80f);
			
			espada_esq.setPosition(0+cameraWidth/16,corpo.getHeight()/2.5f);
			espada_dir.setPosition(cameraWidth-espada_dir.getWidth()-cameraWidth/16,corpo.getHeight()/2.5f);
			
			cabecinha_esq.setPosition(0+cameraWidth/13, cameraHeight/8.5f);
			cabecinha_meio.setPosition(cameraWidth/2-sideCabecinhas/2, cameraHeight/13.2f);
			cabecinha_dir.setPosition(cameraWidth-sideCabecinhas-cameraWidth/13, cameraHeight/8.5f);
		}
		
		// Back sprites are 1.2 times the small heads, so the offset s/2 - 1.2s/2 = -0.1s centres
		// each back behind its head. For example, s = 100 gives a 120 square shifted 10 left and
		// 10 down.
		cabecinha_esq_back.setPosition(cabecinha_esq.getX()+((sideCabecinhas/2)-(sideCabecinhasBack/2)), 
				cabecinha_esq.getY()+((sideCabecinhas/2)-(sideCabecinhasBack/2)));
		
		cabecinha_meio_back.setPosition(cabecinha_meio.getX()+((sideCabecinhas/2)-(sideCabecinhasBack/2)), 
				cabecinha_meio.getY()+((sideCabecinhas/2)-(sideCabecinhasBack/2)));
		
		cabecinha_dir_back.setPosition(cabecinha_dir.getX()+((sideCabecinhas/2)-(sideCabecinhasBack/2)), 
				cabecinha_dir.getY()+((sideCabecinhas/2)-(sideCabecinhasBack/2)));
	}
	
	public void createLife(){
		
		// The bar's full height is life_side*30, which equals cameraWidth. The bar starts at
		// height 0 and cresceLife grows it upward. The back panel is centred on that full height
		// and is 5% taller. The skull sits under the bar's base and overlaps it by 10% of its own
		// height.
		float life_side=cameraWidth/30;
		float life_back_height=life_side*30;
		
		life=AssetsFactory.getSprite(13);
		life.setSize(life_side, 0);
		life.setPosition(cameraWidth-life_side*2, minY+life_back_height/7);
		life.setColor(0,1f,0.5f, 1f);
		
		lifeBack=AssetsFactory.getSprite(5);
		lifeBack.setSize(life_side*2, life_back_height*1.05f);
		lifeBack.setPosition(life.getX()+life.getWidth()/2-lifeBack.getWidth()/2, life.getY()+life_back_height/2-lifeBack.getHeight()/2);
		lifeBack.setColor(0, 0, 0, 0.9f);
		
		lifeSkull=AssetsFactory.getSprite(14);
		lifeSkull.setSize(life_side*3, life_side*4);
		lifeSkull.setPosition(life.getX()+life.getWidth()/2-lifeSkull.getWidth()/2, life.getY()-(lifeSkull.getHeight()*0.9f));
	}
	
	public void createCabeca(){
		cabeca=AssetsFactory.getSprite(429);
		
		float cabecaSideX=(cameraWidth/2);
		float cabecaSideY=cabecaSideX*0.9191f;
		
		cabeca.setSize(cabecaSideX, cabecaSideY);
		
		// Height the head must pass in entraBoss before flag_entrou is set.
		CABECA_PARADA_Y=cameraHeight/3.2f;
	}

	public void createCorpo(){
		corpo=AssetsFactory.getSprite(430);
		
		float cabecaSideX=(cameraWidth);
		// Full screen width with a fixed height ratio. The border is a strip cameraWidth/20 high,
		// which startPosition places under the body.
		float cabecaSideY=cabecaSideX*0.5937f;
		
		corpo.setSize(cabecaSideX,cabecaSideY);
		
		borda_superior=AssetsFactory.getSprite(256);
		
		float sideBorda_y=cabecaSideX/20;
		borda_superior.setSize(cabecaSideX, sideBorda_y);
	}
	
	public void createCabecinhas(){
		cabecinha_esq=AssetsFactory.getSprite(432);
		cabecinha_esq_back=AssetsFactory.getSprite(441);
		cabecinha_meio=AssetsFactory.getSprite(433);
		cabecinha_meio_back=AssetsFactory.getSprite(441);
		cabecinha_dir=AssetsFactory.getSprite(434);
		cabecinha_dir_back=AssetsFactory.getSprite(441);
		
		float sideCabecinhas=(cameraWidth/4.4f);
		float sideCabecinhasBack=sideCabecinhas*1.2f;
		
		cabecinha_esq.setSize(sideCabecinhas, sideCabecinhas);
		cabecinha_esq_back.setSize(sideCabecinhasBack, sideCabecinhasBack);
		cabecinha_meio.setSize(sideCabecinhas, sideCabecinhas);
		cabecinha_meio_back.setSize(sideCabecinhasBack, sideCabecinhasBack);
		cabecinha_dir.setSize(sideCabecinhas, sideCabecinhas);
		cabecinha_dir_back.setSize(sideCabecinhasBack, sideCabecinhasBack);
		
		cabecinha_esq_back.setColor(1f,1f,1f,0.8f);
		cabecinha_meio_back.setColor(1f,1f,1f,0.8f);
		cabecinha_dir_back.setColor(1f,1f,1f,0.8f);
		
		// Only the right back sprite is mirrored; the left and middle ones keep the asset's
		// orientation.
		cabecinha_dir_back.flip(true, false);
	}
	
	public void createEspadas(){
		espada_esq=AssetsFactory.getSprite(431);
		espada_dir=AssetsFactory.getSprite(431);
		
		float espadaSideX=(cameraWidth/6);
		float espadaSideY=espadaSideX*5.4821f;
		
		espada_esq.setSize(espadaSideX, espadaSideY);
		espada_dir.setSize(espadaSideX, espadaSideY);
		
		// Both swords use the same asset, so flipping the left one makes the pair mirror each
		// other.
		espada_esq.flip(true, false);
	}
	
	@Override
	public void render(SpriteBatch sb, float deltaTime) {
		
		// Draw order sets the layering. The head is drawn before the body so the body covers its
		// lower part, and each back sprite is drawn before its small head.
		cabeca.draw(sb);
		espada_esq.draw(sb);
		espada_dir.draw(sb);
		borda_superior.draw(sb);
		corpo.draw(sb);
		
		cabecinha_esq_back.draw(sb);
		cabecinha_esq.draw(sb);
		cabecinha_meio_back.draw(sb);
		cabecinha_meio.draw(sb);
		cabecinha_dir_back.draw(sb);
		cabecinha_dir.draw(sb);

		
		// The bar, its panel and the skull appear only while the bar is growing.
		if(cresce_life){
			lifeBack.draw(sb);
			life.draw(sb);
			lifeSkull.draw(sb);
		}
		
		// Explosions exist only in end mode, so they are drawn only then.
		if(END){
			exp_1.animateOneCicleVisibleFalse(sb, deltaTime);
			exp_2.animateOneCicleVisibleFalse(sb, deltaTime);
			exp_0.animateOneCicleVisibleFalse(sb, deltaTime);
		}	
	}
	
	public void dispose() {
		if(cabeca != null){cabeca.getTexture().dispose();}
		if(corpo != null){corpo.getTexture().dispose();}
		if(borda_superior != null){borda_superior.getTexture().dispose();}
		if(espada_esq != null){espada_esq.getTexture().dispose();}
		if(espada_dir != null){espada_dir.getTexture().dispose();}
		if(cabecinha_esq != null){cabecinha_esq.getTexture().dispose();}
		if(cabecinha_esq_back != null){cabecinha_esq_back.getTexture().dispose();}
		if(cabecinha_meio != null){cabecinha_meio.getTexture().dispose();}
		if(cabecinha_dir != null){cabecinha_dir.getTexture().dispose();}
		if(cabecinha_dir_back != null){cabecinha_dir_back.getTexture().dispose();}
		if(borda_superior != null){borda_superior.getTexture().dispose();}
		// Guarded by END as well as by null checks, because the explosions are created only in end
		// mode.
		if(END){
			if(exp_0 != null){exp_0.dispose();}
			if(exp_1 != null){exp_1.dispose();}
			if(exp_2 != null){exp_2.dispose();}
		}
		if(life != null){life.getTexture().dispose();}
		if(lifeBack != null){lifeBack.getTexture().dispose();}
		if(lifeSkull != null){lifeSkull.getTexture().dispose();}
	}

	@Override
	public void update(float deltaTime) {
		
	}
	
	public void voltaCabeca(){
		
		// Each call lowers the head by DESLOC. Once its top edge is at or below minY, the call
		// clears voltaCabeca, starts the life-bar growth and plays the entry sound.
		cabeca.setPosition(cabeca.getX(), cabeca.getY()-DESLOC);

		if(cabeca.getY() <= minY-cabeca.getHeight()){
			voltaCabeca=false;
			cresce_life=true;
			
			//SOM
			AngelCrashApplication.soundBossEntraPlay();
		}
	}

	public void entraBoss(){
		// Each group rises by DESLOC per call until it reaches the end-mode pose. The body stops
		// when its bottom edge is within 0.5% of its height below minY, and the small heads stop
		// at cameraHeight/13.2 and cameraHeight/8.5.
		if(corpo.getY() < minY-corpo.getHeight()*0.005f){
			corpo.setPosition(corpo.getX(), corpo.getY()+DESLOC);
			borda_superior.setPosition(borda_superior.getX(), borda_superior.getY()+DESLOC);
		}
		
		if(cabecinha_meio.getY() < cameraHeight/13.2f){
			cabecinha_meio.setPosition(cabecinha_meio.getX(), cabecinha_meio.getY()+DESLOC);
			cabecinha_meio_back.setPosition(cabecinha_meio_back.getX(), cabecinha_meio_back.getY()+DESLOC);
		}
		
		// The left and right small heads start at the same height, so the left one's check moves
		// both.
		if(cabecinha_esq.getY() < cameraHeight/8.5f){
			cabecinha_esq.setPosition(cabecinha_esq.getX(), cabecinha_esq.getY()+DESLOC);
			cabecinha_esq_back.setPosition(cabecinha_esq_back.getX(), cabecinha_esq_back.getY()+DESLOC);
			cabecinha_dir.setPosition(cabecinha_dir.getX(), cabecinha_dir.getY()+DESLOC);
			cabecinha_dir_back.setPosition(cabecinha_dir_back.getX(), cabecinha_dir_back.getY()+DESLOC);
		}
		
		// The head moves only after the swords reach corpo height/2.5. flag_entrou is set on a
		// call where the swords are in place and the head is already above CABECA_PARADA_Y.
		if(espada_esq.getY() < corpo.getHeight()/2.5f){
			espada_esq.setPosition(espada_esq.getX(), espada_esq.getY()+DESLOC);
			espada_dir.setPosition(espada_dir.getX(), espada_dir.getY()+DESLOC);
		}else if(cabeca.getY() <= CABECA_PARADA_Y){
			cabeca.setPosition(cabeca.getX(), cabeca.getY()+DESLOC);
		}else{
			flag_entrou=true;
		}
	}
	
	public void cresceLife(){
		// The target is 29.9 bar widths, just under cameraWidth. At cameraWidth/100 per call the
		// height reaches 0.99 after 99 calls and 1.00 after 100. The next call then ends growth
		// and sets troca_scene.
		if(life.getHeight()<life.getWidth()*29.9f){
			life.setSize(life.getWidth(), life.getHeight()+taxa_cresci_life);
		}else{
			cresce_life=false;
			troca_scene=true;
		}
	}

	public boolean getFlagEntrou(){
		return flag_entrou;
	}

	public boolean isCresceLife() {
		return cresce_life;
	}

	public void setCresceLife(boolean cresceLife) {
		cresce_life = cresceLife;
	}

	public boolean isTrocaScene() {
		return troca_scene;
	}


	public boolean isVoltaCabeca() {
		return voltaCabeca;
	}


	public void setVoltaCabeca(boolean voltaCabeca) {
		this.voltaCabeca = voltaCabeca;
	}


	
}
