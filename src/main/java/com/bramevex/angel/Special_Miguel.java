/*
 * Runs a full-screen special effect: a background that flickers between a dark and a light sheet,
 * four ray animations centred on a ball, a pulsing angel sprite, and five explosions fired at
 * random spots. The constructor builds the explosion pool and sets a 1.5 duration and 3 damage.
 * createSpecial builds every other sprite, so it must run before render or update, which use them
 * without checks. Each update advances the flicker timer, the ball pulse, the angel pulse and the
 * explosion schedule. render then draws the background first and the explosions last, on top.
 */
package com.bramevex.angel;

import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Sprite2;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Special_Miguel extends Special{

	// ATRIBUTOS ESTATICOS
	
	// Desenho
	private Sprite backb, backw, ball;
	private Sprite2 angel;
	/**
	 * The five explosions form a fixed pool; explode reuses whichever one is hidden instead of
	 * creating new ones.
	 */
	private AnimatedSprite raio_cima, raio_baixo, raio_dir, raio_esq, exp_0, exp_1, exp_2, exp_3, exp_4;
	
	// Tamanhos
	private float ball_s_i, ball_s_f, ball_x_i, ball_y_i;
		
	// RANGE
	private float alpha, TBACK = 0.1f, ball_R = cameraWidth/80, ball_R2 = ball_R/2, alpha_R=0.02f;
	/**
	 * assinc counts update calls since the last explosion, and A_MAX is the minimum gap, so at
	 * most one explosion starts every 5 updates.
	 */
	private int A_MAX = 5, assinc;
	private float timerb;
	private boolean showb;
	
	public Special_Miguel(){
		
		// Efeito de explosao
		createExplosions();
		
		
		// Time_MAx
		setTIME_MAX(1.5f);
		
		// Dano
		setDano(3);
		
		// Misc
		assinc = 0;
		timerb = 0; showb = true;
		
	}
	
	/**
	 * Atributos NAO estaticos do special
	 */
	@Override
	public void createSpecial(){
		
		// Desenho de fundo
		backb = AssetsFactory.getSprite(5);
		// The sheet covers 90% of the camera height and is centred vertically, so its bottom sits
		// at 0.05 * cameraHeight.
		backb.setSize(cameraWidth, cameraHeight*0.9f);
		backb.setPosition(0, cameraHeight/2-backb.getHeight()/2);
		backb.setColor(0.1f, 0.1f, 0.1f, 0.8f);
		
		// It uses the same image as backb, tinted light and more translucent; piscaBack picks
		// which of the two render draws.
		backw = AssetsFactory.getSprite(5);
		backw.setSize(cameraWidth, cameraHeight*0.9f);
		backw.setPosition(0, cameraHeight/2-backw.getHeight()/2);
		backw.setColor(1f, 1f, 1f, 0.6f);	
		
		alpha = 1f;
		ball = AssetsFactory.getSprite(246);
		// Pega o tamanho inicial da bola
		ball_s_i = cameraWidth/4; ball_s_f = cameraWidth/1.4f;
		ball.setSize(ball_s_i, ball_s_i);
		ball.setPosition(cameraWidth/2-ball_s_i/2, cameraHeight/3);		
		// The starting size and corner are kept so pulsaBall can snap the ball back once it
		// reaches ball_s_f.
		ball_x_i = ball.getX(); ball_y_i = ball.getY();
		
		// raio_0
		raio_baixo = AssetsFactory.getAnimation(448);
		// Spans from the ball's centre to maxY and is stretched 5% longer, so it reaches past that
		// edge.
		float sraio_x = cameraWidth/6, sraio_baixo_y = maxY-(ball.getY()+ball.getHeight()/2);
		raio_baixo.setSize(sraio_x, 1.05f*sraio_baixo_y);		
		raio_baixo.setPosition(cameraWidth/2-sraio_x/2,  (ball.getY() + ball.getHeight()/2));
		
		// raio_1
		raio_cima = AssetsFactory.getAnimation(448);
		float sraio_cima_y = ball.getY()+ball.getHeight()/2-minY*0.95f;
		raio_cima.setSize(sraio_x, 1.05f*sraio_cima_y);
		raio_cima.setPosition(cameraWidth/2-sraio_x/2, minY*0.95f);
		// Mirrors raio_baixo vertically, since this ray covers the stretch from 0.95 * minY up to
		// the ball's centre.
		raio_cima.setFlipped(false, true);
		
		// raio_dir
		raio_dir = AssetsFactory.getAnimation(448);
		float sraio_dir_y = cameraWidth/2;
		raio_dir.setSize(sraio_x, sraio_dir_y);	
		raio_dir.setPosition(cameraWidth/2, ball.getY() + ball.getHeight()/2 - raio_dir.getWidth()/2);
		// Rotating by -90 about a point half the width in from the corner turns the strip so its
		// length runs along X. raio_dir starts at the screen centre and raio_esq at 0, each
		// covering half the width.
		raio_dir.setOrigin(raio_dir.getWidth()/2, raio_dir.getWidth()/2);
		raio_dir.setRotation(-90);	
		
		// raio_esq
		raio_esq = AssetsFactory.getAnimation(448);
		raio_esq.setSize(sraio_x, sraio_dir_y);
		// raio_dir's width is used here because both rays share the same width, sraio_x.
		raio_esq.setPosition(0, ball.getY() + ball.getHeight()/2 - raio_dir.getWidth()/2);
		raio_esq.setOrigin(raio_dir.getWidth()/2, raio_dir.getWidth()/2);
		raio_esq.setRotation(-90);
		raio_esq.setFlipped(false, true);
		
		// ANGEL
		angel = new Sprite2(AssetsFactory.getSprite(247));
		// The angel keeps a 1.6:1 ratio and is centred on the ball's centre.
		float sx = cameraWidth/2.5f, sy = sx/1.6f;
		angel.setSize(sx, sy);
		angel.setPosition(cameraWidth/2-sx/2, ball.getY()+ball.getHeight()/2-sy/2);
		angel.setElementosPulsa3x();
		angel.setColor(1, 1, 1, 0.7f);
	}	
	
	/**
	 * Cria as 5 explosoes da assinatura do Miguel
	 * Elas piscam (explodem) em posicoes aleatorias na tela
	 * Inicialmente setadas como VISIBLE FALSE =)
	 */
	public void createExplosions(){
		
		exp_0 = AssetsFactory.getAnimation(110);
		exp_0.setVisible(false);
		
		exp_1 = AssetsFactory.getAnimation(110);
		exp_1.setVisible(false);
		
		exp_2 = AssetsFactory.getAnimation(110);
		exp_2.setVisible(false);
		
		exp_3 = AssetsFactory.getAnimation(110);
		exp_3.setVisible(false);
		
		exp_4 = AssetsFactory.getAnimation(110);
		exp_4.setVisible(false);
	}
	public void sorteiaSize(AnimatedSprite exp){		
		float sizeMax = cameraWidth/2.5f, sizeMin = cameraWidth/6;
		// The size is uniform in [cameraWidth/6, cameraWidth/2.5).
		float size = (float)(Math.random() * (sizeMax - sizeMin)) + sizeMin;
		exp.setSize(size, size);
	}
	public void sorteiaPosition(AnimatedSprite exp){
		
		int randomX = (int)(Math.random() * (cameraWidth-exp.getWidth()));
		// Subtracting the size keeps the whole explosion on screen: x in [0, cameraWidth - w) and
		// y in [minY, maxY - h); the int casts truncate.
		int randomY = (int)minY + (int)(Math.random() * ((maxY-minY) - exp.getHeight()));
		exp.setPosition(randomX, randomY);
		
	}
	/**
	 * Picks the first hidden explosion in order 0..4. If all five are visible, assinc keeps
	 * growing, so the next one freed fires at once.
	 */
	public void explode(){
		
		// Incrementa
		assinc++;
		// Dispara a primeira explosao livre quando o intervalo for atingido
		if(!exp_0.isVisible() && assinc >= A_MAX){			
			assinc = 0;
			sorteiaSize(exp_0);
			sorteiaPosition(exp_0);
			exp_0.resetAnimation();
		}
		else if(!exp_1.isVisible() && assinc >= A_MAX){
			assinc = 0;
			sorteiaSize(exp_1);
			sorteiaPosition(exp_1);
			exp_1.resetAnimation();
		}
		else if(!exp_2.isVisible() && assinc >= A_MAX){
			assinc = 0;
			sorteiaSize(exp_2);
			sorteiaPosition(exp_2);
			exp_2.resetAnimation();
		}
		else if(!exp_3.isVisible() && assinc >= A_MAX){
			assinc = 0;
			sorteiaSize(exp_3);
			sorteiaPosition(exp_3);
			exp_3.resetAnimation();
		}	
		else if(!exp_4.isVisible() && assinc >= A_MAX){
			assinc = 0;
			sorteiaSize(exp_4);
			sorteiaPosition(exp_4);
			exp_4.resetAnimation();
		}		
		
	}
	
	@Override
	public void soltaSpecial(){
		
		// So solta se tiver nivel
		if(level > 0){
			// A release uses up one level; with no level left the call does nothing.
			decrementaLevel();
			soltando = true;
		}		
	}
	
	@Override
	public void render(SpriteBatch spriteBatch, float updateTime){		
		
		// Sobrepoem o fundo
		if(showb)
			backb.draw(spriteBatch);
		else
			backw.draw(spriteBatch);
		
		// Anima raios
		raio_cima.animate(spriteBatch, updateTime); raio_baixo.animate(spriteBatch, updateTime);
		raio_dir.animate(spriteBatch, updateTime); raio_esq.animate(spriteBatch, updateTime); 
		
		// Desenha bola
		ball.draw(spriteBatch);
		
		// Desenha Angel
		angel.draw(spriteBatch);
		
		// Desenha explosoes
		exp_0.animateOneCicleVisibleFalse(spriteBatch, updateTime);
		exp_1.animateOneCicleVisibleFalse(spriteBatch, updateTime);
		exp_2.animateOneCicleVisibleFalse(spriteBatch, updateTime);
		exp_3.animateOneCicleVisibleFalse(spriteBatch, updateTime);
		exp_4.animateOneCicleVisibleFalse(spriteBatch, updateTime);
	}
	
	/**
	 * Aumenta o tamanho da bola até um determinado size
	 * enquanto o alpha decresce; ao atingir o size volta ao inicio
	 */
	public void pulsaBall(){
		// Alpha fades by 0.02 per call and is clamped at 0.
		alpha -= alpha_R;
		if(alpha<=0) alpha = 0;
		
		ball.setColor(1, 1, 1, alpha);
		ball.setSize(ball.getWidth()+ball_R, ball.getHeight()+ball_R);
		// Shifting back by half the growth keeps the ball centred. With cameraWidth 800, ball_R is
		// 10, so the ball grows from 200 and passes 571.4 after 38 calls, at alpha 0.24, then
		// resets.
		ball.setPosition(ball.getX()-ball_R2, ball.getY()-ball_R2);
		if(ball.getWidth() >= ball_s_f){
			ball.setSize(ball_s_i, ball_s_i);
			ball.setPosition(ball_x_i, ball_y_i);
			alpha = 1f;
			ball.setColor(1, 1, 1, alpha);			
		}
	}
	
	/**
	 * Simula um piscar das telas de fundo
	 */
	public void piscaBack(float updateTime){
		timerb += updateTime;
		// Loop
		if(timerb >= TBACK){
			// Resetting to 0 drops any overshoot, so the background swaps about every 0.1 seconds.
			timerb = 0;
			if(showb)
				showb = false;
			else
				showb = true;
		}
	}
	
	@Override
	public void update(float updateTime){
		// The parent update runs first, before the effect steps.
		super.update(updateTime);
		piscaBack(updateTime);
		pulsaBall();
		angel.pulsaPulEst();
		explode();
	}
	
	
	@Override
	public void dispose(){
		
		// The null checks matter because the sprites exist only after createSpecial, while the
		// explosions are built in the constructor.
		if(special_levels != null) special_levels.dispose();
		if(backb != null) backb.getTexture().dispose();
		if(backw != null) backw.getTexture().dispose();
		if(ball != null) ball.getTexture().dispose();
		if(angel != null) angel.dispose();
		if(raio_cima != null) raio_cima.dispose();
		if(raio_baixo != null) raio_baixo.dispose();
		if(raio_esq != null) raio_esq.dispose();
		if(raio_dir != null) raio_dir.dispose();
		if(exp_0 != null) exp_0.dispose();
		if(exp_1 != null) exp_1.dispose();
		if(exp_2 != null) exp_2.dispose();
		if(exp_3 != null) exp_3.dispose();
		if(exp_4 != null) exp_4.dispose();	
		
	}	

}
