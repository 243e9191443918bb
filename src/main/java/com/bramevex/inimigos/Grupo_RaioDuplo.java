/*
 * Enemy that slides in to a lane-specific x, fires two beams for a fixed time, then slides out and
 * is parked at twice cameraHeight. logica walks three phases in order: moveAparece while aparece
 * holds, a wait while deuTiro holds, then moveSome. The beam timer grows only in render while the
 * enemy is alive. ajustaLimites and createLimiar must run, and both beam sprites must be assigned,
 * before the stop x is reached.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_RaioDuplo extends Inimigo{
	
	private float LIMITE_X;
	
	protected AnimatedSprite tiro_esq;
	protected AnimatedSprite tiro_dir;
	protected float tiro_grossura;
	
	/**
	 * The time units match the tempo passed to render. The wait ends on the first logica call
	 * after timer_tiro passes 1.5.
	 */
	final float DURACAO_TIRO = 1.5f;
	private AnimatedSprite limiar_esq;
	private AnimatedSprite limiar_dir;
	
	private float TIRO_X_FINAL;
	private float TIRO_X_INIT;

	private float timer_tiro = 0;
	private boolean aparece;
	private float velx_1_5;
	
	public Grupo_RaioDuplo(int ID, int vida, float velocidade, int faixa, int pontos) {
		super(ID, vida, velocidade, faixa, pontos);
		
		aparece = true;
		imortal = true;
		
		velx_1_5 = velocidade * 1.5f;
		
	}

	public void ajustaLimites(){
		
		// Sets the stop x and the beam's horizontal collision span. With cameraWidth 480 and width
		// 100: lane 0 stops at 0 with span 0 to 70, lanes 1 and 3 stop at 190 with span 220 to
		// 260, and every other lane stops at 380 with span 410 to 480.
		if(faixa == 0){//Inimigo da esquerda para direita
			LIMITE_X = 0;
			TIRO_X_INIT = 0;
			TIRO_X_FINAL = (inimigoASprite.getWidth() * 0.7f) + 0;
			
		}else if(faixa == 1 || faixa == 3){//Inimigo do centro
			LIMITE_X = (cameraWidth/2) - (inimigoASprite.getWidth()/2);
			TIRO_X_INIT = (cameraWidth/2) - (inimigoASprite.getWidth()/2) + (inimigoASprite.getWidth() * 0.3f);
			TIRO_X_FINAL = (cameraWidth/2) - (inimigoASprite.getWidth()/2) + (inimigoASprite.getWidth() * 0.7f);
			
		}else{//Inimigo da direita para esquerda
			LIMITE_X = cameraWidth - inimigoASprite.getWidth();
			TIRO_X_INIT = cameraWidth - (inimigoASprite.getWidth() * 0.7f);
			TIRO_X_FINAL = cameraWidth;
			
		}
		
	}
	
	public void createLimiar(){
		
		// Both markers are squares one eighth of the camera width, tinted opaque black.
		float size = cameraWidth/8;
		
		limiar_esq = AssetsFactory.getAnimation(334);
		limiar_esq.setSize(size, size);
		limiar_esq.setColor(0.0f, 0.0f, 0.0f, 1f);

		limiar_dir = AssetsFactory.getAnimation(334);
		limiar_dir.setSize(size, size);
		limiar_dir.setColor(0.0f, 0.0f, 0.0f, 1f);
		
	}
	
	public void moveAparece(){
		
		// Lanes 0 and 2 start near maxY and move with y shrinking. Lanes 1 and 3 start at minY,
		// move 1.5 times faster in x and have y growing. A lane stops on the first call where x
		// reaches LIMITE_X, possibly overshooting by one step, and that call fires instead of
		// moving. Lanes outside 0 to 3 match no case, so aparece stays true for them.
		switch(faixa){
		case 0:
			if(inimigoASprite.getX() < LIMITE_X){
				inimigoASprite.setPosition(inimigoASprite.getX() + velocidade, inimigoASprite.getY() - velocidade);
			}else{
				aparece = false;
				atira();
			}
			break;
		case 1:
			if(inimigoASprite.getX() < LIMITE_X){
				inimigoASprite.setPosition(inimigoASprite.getX() + velx_1_5, inimigoASprite.getY() + velocidade);	
			}else{
				aparece = false;
				atira();
			}
			break;
		case 2:
			if(inimigoASprite.getX() > LIMITE_X){
				inimigoASprite.setPosition(inimigoASprite.getX() - velocidade, inimigoASprite.getY() - velocidade);	
			}else{
				aparece = false;
				atira();
			}
		break;
		case 3:
			if(inimigoASprite.getX() > LIMITE_X){
				inimigoASprite.setPosition(inimigoASprite.getX() - velx_1_5, inimigoASprite.getY() + velocidade);	
			}else{
				aparece = false;
				atira();
			}
		break;
		 default:
		 break;
				}
	}
	
	public void moveSome(){
		
		switch(faixa){
		case 0:
			// Each lane leaves toward the side it entered from. Once it is fully past the edge, y
			// is set to twice cameraHeight on every call.
			if(inimigoASprite.getX() > - inimigoASprite.getWidth()){
				inimigoASprite.setPosition(inimigoASprite.getX() - velocidade, inimigoASprite.getY() - velocidade);
			}else{
				inimigoASprite.setPosition(inimigoASprite.getX(), cameraHeight*2);
			}
			break;
		case 1:
			if(inimigoASprite.getX() > - inimigoASprite.getWidth()){
				inimigoASprite.setPosition(inimigoASprite.getX() - velx_1_5, inimigoASprite.getY() + velocidade);	
			}else{
				inimigoASprite.setPosition(inimigoASprite.getX(), cameraHeight*2);
			}
			break;
		case 2:
			if(inimigoASprite.getX() < cameraWidth){
				inimigoASprite.setPosition(inimigoASprite.getX() + velocidade, inimigoASprite.getY() - velocidade);	
			}else{
				inimigoASprite.setPosition(inimigoASprite.getX(), cameraHeight*2);
			}
		break;
		case 3:
			if(inimigoASprite.getX() < cameraWidth){
				inimigoASprite.setPosition(inimigoASprite.getX() + velx_1_5, inimigoASprite.getY() + velocidade);	
			}else{
				inimigoASprite.setPosition(inimigoASprite.getX(), cameraHeight*2);
			}
		break;
		 default:
		 break;
				}
	}
	
	public void atira(){
		setDeuTiro(true);
		// The beams start at fixed fractions of the sprite width from getX_init. Each marker is
		// centred on its beam and placed below getY_final by 0.35 sprite heights for ID 49 and
		// 0.45 for the other IDs.
		tiro_esq.setPosition(getX_init() + inimigoASprite.getWidth()/4.5f, getY_init() + getHeight()*0.8f);
		tiro_dir.setPosition(getX_init() + inimigoASprite.getWidth()/1.7f, getY_init() + getHeight()*0.8f);
		
		if(ID == 49){
			limiar_esq.setPosition(tiro_esq.getX() + (tiro_esq.getWidth()/2) - (limiar_esq.getWidth()/2), getY_final()-inimigoASprite.getHeight()*0.35f);
			limiar_dir.setPosition(tiro_dir.getX() + (tiro_dir.getWidth()/2) - (limiar_dir.getWidth()/2), getY_final()-inimigoASprite.getHeight()*0.35f);		
		}else{
			limiar_esq.setPosition(tiro_esq.getX() + (tiro_esq.getWidth()/2) - (limiar_esq.getWidth()/2), getY_final()-inimigoASprite.getHeight()*0.45f);
			limiar_dir.setPosition(tiro_dir.getX() + (tiro_dir.getWidth()/2) - (limiar_dir.getWidth()/2), getY_final()-inimigoASprite.getHeight()*0.45f);
		}
		
	}
	
	@Override
	public void logica() {
		if(aparece){
			moveAparece();
		}else{
			if(isDeuTiro()){
				// imortal becomes false only here, once the beam time has run out.
				if(timer_tiro > DURACAO_TIRO){
					setDeuTiro(false);
					imortal = false;
				}
			}else{
				moveSome();
			}
		}
		
	}
	
	@Override
	public void render(SpriteBatch spriteBatch, float tempo) {
		if(isVivo()){
			if(isDeuTiro()){
				
				timer_tiro += tempo;
				
					tiro_esq.animate(spriteBatch, tempo);
					limiar_esq.animate(spriteBatch, tempo);
					tiro_dir.animate(spriteBatch, tempo);
					limiar_dir.animate(spriteBatch, tempo);
			}
			
			inimigoASprite.animate(spriteBatch, tempo);
		}else{
			mortoASprite.animateOneCicleVisibleFalse(spriteBatch, tempo);
		}
	}
	
	@Override
	public void preparaMortoASprite() {
		mortoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY());
	}
	
	@Override
	public float getYFinalDoTiro() {
		// The beam's vertical end is the fixed ANGELY_COLISAO value, while its x span comes from
		// ajustaLimites.
		return AngelCrashApplication.ANGELY_COLISAO;
	}

	@Override
	public float getXInitDoTiro() {
		return TIRO_X_INIT;
	}

	@Override
	public float getXFinalDoTiro() {
		return TIRO_X_FINAL;
	}
	
	public void setGrossura(float grossura){
		tiro_grossura = grossura;
	}
	
	@Override
	public void initialPosition() {
		switch(faixa){
		case 0:
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), maxY - inimigoASprite.getHeight()*2.5f);
		break;

		case 1:
			inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), minY);
		break;
		
		case 2:
			inimigoASprite.setPosition(cameraWidth, maxY - inimigoASprite.getHeight()*2.5f);
		break;
			
		case 3:
			inimigoASprite.setPosition(cameraWidth, minY);
		break;
		
			default:
				inimigoASprite.setPosition(0 - inimigoASprite.getWidth(), maxY - inimigoASprite.getHeight()*2.5f);
				break;
		}
	}
	
	@Override
	public void dispose() {
		super.dispose();
		if(tiro_esq != null){
			tiro_esq.dispose();
		}
		if(tiro_dir != null){
			tiro_dir.dispose();
		}
		if(limiar_esq != null){
			// The markers are released through their textures and the beams through
			// AnimatedSprite.dispose. Each null check skips sprites that were never created.
			limiar_esq.getTexture().dispose();
		}
		if(limiar_dir != null){
			limiar_dir.getTexture().dispose();
		}
	}

}
