/*
 * Draws a boss figure built from five body-part sprites (head, body, arm, tail, tail ornament)
 * sized from the camera width, plus a vertical life bar with a dark backing and a skull icon. With
 * momento 0 the parts start off screen. The caller then repeats entraBoss until getFlagEntrou is
 * true, switches the bar on with setCresceLife(true), and repeats cresceLife until isTrocaScene is
 * true. Any other momento builds the final pose with transparent red-tinted parts, plays a sound
 * and sets up three explosion animations that explode places. update is empty, so all motion comes
 * from these outside calls.
 */
package com.bramevex.before_boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LeviathanFake implements Drawable {
	
	private Sprite corpo;
	private Sprite cabeca;
	private Sprite braco;
	private Sprite calda;
	private Sprite caldaEnfeite;
	private Sprite life;
	private Sprite lifeBack;
	private Sprite lifeSkull;
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;
	private AnimatedSprite exp_0;
	private AnimatedSprite exp_1;
	private AnimatedSprite exp_2;
	/**
	 * Step moved per entraBoss call: with a camera width of 800 this is 4 units.
	 */
	final float DESLOC = cameraWidth/200;
	/**
	 * Height added to the life bar per cresceLife call, 8 units at width 800.
	 */
	private float taxa_cresci_life = cameraWidth/100;
	final boolean END;
	private boolean flag_entrou;
	private boolean cresce_life;
	private boolean troca_scene;

	private float counter_alpha;


	/**
	 * Sprites must be created before startPosition, because the positions read sprite sizes such
	 * as corpo.getHeight(). setColor must run after creation so it overrides the creation tints.
	 */
	public LeviathanFake(int momento){
		if(momento == 0){
			this.END = false;
		}else{
			this.END = true;
            // The explosion sprites are only created here; render and dispose touch them only when
            // END is true.
            createExplosions();
            AngelCrashApplication.soundBossMateiPlay();
		}


		createCabeca();
		createCorpo();
		createBraco();
		createCalda();
		createCaldaEnfeite();
		createLife();

		startPosition();

		if(END){
			setColor();
		}

		this.flag_entrou = false;
		this.cresce_life = false;
		this.troca_scene = false;
		this.counter_alpha = 0;

	}

	public void createExplosions()
    {
        exp_0 = AssetsFactory.getAnimation(108);
        exp_0.setVisible(false);
        exp_1 = AssetsFactory.getAnimation(109);
        exp_1.setVisible(false);
        exp_2 = AssetsFactory.getAnimation(109);
        exp_2.setFlipped(true,false);
        exp_2.setVisible(false);
    }

    /**
     * Math.random()*12 truncated to int gives 0..11 with equal odds, one anchor per case on the
     * arm, head, body, tail or ornament. The offsets use the explosion's current size, so
     * sorteiaSize must run first.
     */
    public void sorteiaPosition(AnimatedSprite exp)
    {
        int random = (int) (Math.random()*12);
        switch(random)
        {
            case 0:
                exp.setPosition( braco.getX(), braco.getY() + braco.getHeight()/3);
                break;
            case 1:
                exp.setPosition( braco.getX() + braco.getWidth()/2 - exp.getWidth()/2, braco.getY() + braco.getHeight()/3);
                break;
            case 2:
                exp.setPosition( braco.getX() + braco.getWidth() - exp.getWidth()/2, braco.getY() + braco.getHeight()/3);
                break;
            case 3:
                exp.setPosition( cabeca.getX() - exp.getWidth()/1.5f, cabeca.getY() + cabeca.getHeight()/2 - exp.getHeight()/2 );
                break;
            case 4:
                exp.setPosition( cabeca.getX() + cabeca.getWidth() - exp.getWidth()/1.5f, cabeca.getY() + cabeca.getHeight()/2 - exp.getHeight()/2 );
                break;
            case 5:
                exp.setPosition( braco.getX() + braco.getWidth() - exp.getWidth()*1.3f , braco.getY() + braco.getHeight()/3);
                break;
            case 6:
                exp.setPosition(corpo.getX() + corpo.getWidth()-exp.getWidth() , corpo.getY() );
                break;
            case 7:
                exp.setPosition(corpo.getX(), corpo.getY() );
                break;
            case 8:
                exp.setPosition(calda.getX(), calda.getY() );
                break;
            case 9:
                exp.setPosition(calda.getX(), calda.getY() + calda.getHeight()-exp.getHeight()*0.9f );
                break;
            case 10:
                exp.setPosition(calda.getX() + exp.getWidth()/2, calda.getY() + calda.getHeight()/7 );
                break;
            case 11:
                exp.setPosition(caldaEnfeite.getX(), caldaEnfeite.getY() +caldaEnfeite.getHeight()/3 );
                break;
        }
    }

    /**
     * Picks a square side between cameraWidth/5 and cameraWidth/2, for example 160 to 400 at width
     * 800.
     */
    public void sorteiaSize(AnimatedSprite exp)
    {
        final float sizeMax = cameraWidth/2;
        final float sizeMin = cameraWidth/5;

        float size = (float) (Math.random()*(sizeMax-sizeMin)) + sizeMin;

        exp.setSize( size, size );
    }

    /**
     * Reuses the first explosion that is not visible and leaves the others alone. If all three are
     * showing, the call does nothing, so at most three play at once.
     */
    public void explode()
    {
        if(!exp_0.isVisible())
        {
            sorteiaSize(exp_0);
            sorteiaPosition(exp_0);
            exp_0.resetAnimation();
        }
        else if(!exp_1.isVisible())
        {
            sorteiaSize(exp_1);
            sorteiaPosition(exp_1);
            exp_1.resetAnimation();
        }
        else if(!exp_2.isVisible()){
            sorteiaSize(exp_2);
            sorteiaPosition(exp_2);
            exp_2.resetAnimation();
        }
    }

	/**
	 * Alpha rises 0.05 per call and wraps to 0 once it reaches 1, giving a fade-in of about 20
	 * calls. Tail, ornament and body flash red, while head and arm stay white.
	 */
	public void pisca(){
  		counter_alpha += 0.05f;
		calda.setColor(1f, 0.2f, 0.2f, counter_alpha);
		caldaEnfeite.setColor(1f, 0.2f, 0.2f, counter_alpha);
		corpo.setColor(1f, 0.2f, 0.2f, counter_alpha);
		cabeca.setColor(1f, 1f, 1f, counter_alpha);
		braco.setColor(1f, 1f, 1f, counter_alpha);

		if(counter_alpha >= 1){
			counter_alpha = 0;
		}
	}

	/**
	 * Makes the tail, ornament and body fully transparent red so the first pisca calls fade them
	 * in. Head and arm keep their creation tint.
	 */
	public void setColor(){
		calda.setColor(1f, 0.2f, 0.2f, 0f);
		caldaEnfeite.setColor(1f, 0.2f, 0.2f, 0f);
		corpo.setColor(1f, 0.2f, 0.2f, 0);

	}

	public void startPosition(){

		// Puts the body's top edge at minY, with the head and arm riding on it. The tail starts
		// two widths left of the screen and the ornament starts one width past the right edge.
		if(!END){
			cabeca.setPosition(cameraWidth/4, minY-corpo.getHeight());
			corpo.setPosition(0, minY-corpo.getHeight());
			braco.setPosition(0, corpo.getY() + cameraHeight / 8.0062f);
			calda.setPosition(0 - calda.getWidth()*2, maxY - calda.getHeight()*0.95f);
			caldaEnfeite.setPosition(cameraWidth + caldaEnfeite.getWidth(), cameraHeight / 3.5583f);

		}else{
			cabeca.setPosition(cameraWidth/4, minY );
			corpo.setPosition(0, minY);
			braco.setPosition(0, cameraHeight / 5.3375f);
			// Recomputes the tail height with the same formula as createCalda.
			float calda_scaleY = cameraWidth/2.5f/0.8006f;
			calda.setPosition(0 - cameraWidth/100, maxY - calda_scaleY*0.95f);
			caldaEnfeite.setPosition(cameraWidth - cameraWidth/2.5f, cameraHeight / 3.5583f);

		}

	}

	public void createLife(){
		// The bar is 1/30 of the camera width wide, and its full height is 30 bar widths.
		float scaleX = cameraWidth/30;
		float scaleY = scaleX*30;

		life = AssetsFactory.getSprite(13);
		// Starts at zero height; cresceLife grows it upward from this origin.
		life.setSize(scaleX, 0f);
		life.setPosition(cameraWidth-scaleX*2, minY+scaleY/7);
		life.setColor(0f, 1f, 0.5f, 1f);

		lifeBack = AssetsFactory.getSprite(5);
		// The backing is twice the bar width and 1.05 times its full height, centred on the
		// full-height bar, and the skull sits just below the bar's base.
		lifeBack.setSize(scaleX*2, 1.05f*scaleY);
		lifeBack.setPosition(life.getX() + life.getWidth() / 2 - lifeBack.getWidth() / 2,
				                life.getY() + scaleY / 2 - lifeBack.getHeight() / 2);
		lifeBack.setColor(0f, 0f, 0f, .9f);

        lifeSkull = AssetsFactory.getSprite(14);
        lifeSkull.setSize(3*scaleX, 4*scaleX);
		lifeSkull.setPosition(life.getX() + life.getWidth() / 2 - lifeSkull.getWidth() / 2,
				                 life.getY() - lifeSkull.getHeight() * 0.9f);
	}

	public void createCabeca() {
		cabeca = AssetsFactory.getSprite(400);

		float scaleX = cameraWidth/2.5f;
		float scaleY = scaleX*0.7061f;
		cabeca.setSize(scaleX, scaleY);

	}

	public void createCorpo() {
		corpo = AssetsFactory.getSprite(401);

		float scaleX = cameraWidth;
		float scaleY = scaleX*0.7343f;
		corpo.setSize(scaleX, scaleY);

		corpo.setColor(1,1,0.8f,1);
	}

	public void createBraco() {
		braco = AssetsFactory.getSprite(402);

		float scaleX = cameraWidth;
		float scaleY = scaleX/2.6982f;
		braco.setSize(scaleX, scaleY);

		braco.setColor(0.6f,1,1,1);
	}

	public void createCalda() {
		calda = AssetsFactory.getSprite(404);

		float scaleX = cameraWidth/2.5f;
		float scaleY = scaleX/0.8006f;
		calda.setSize(scaleX, scaleY);

		calda.setColor(1,1,0.8f,1);
	}

	public void createCaldaEnfeite() {
		caldaEnfeite = AssetsFactory.getSprite(405);

		float scaleX = cameraWidth/2.5f;
		float scaleY = scaleX*2.059f;
		caldaEnfeite.setSize(scaleX, scaleY);

		caldaEnfeite.setColor(1,1,0.8f,1);

	}

	/**
	 * Draws back to front, so the ornament is hidden behind the body and the tail is drawn over
	 * everything else. The life bar shows only while cresce_life is true.
	 */
	@Override
	public void render(SpriteBatch spriteBatch, float updateTime) {
		caldaEnfeite.draw(spriteBatch);
		corpo.draw(spriteBatch);
		cabeca.draw(spriteBatch);
		braco.draw(spriteBatch);
		calda.draw(spriteBatch);

		if(cresce_life){
			lifeBack.draw(spriteBatch);
			life.draw(spriteBatch);
			lifeSkull.draw(spriteBatch);
		}


		if(END){
			exp_1.animateOneCicleVisibleFalse(spriteBatch, updateTime);
			exp_2.animateOneCicleVisibleFalse(spriteBatch, updateTime);
			exp_0.animateOneCicleVisibleFalse(spriteBatch, updateTime);
		}

	}

	@Override
	public void update(float dt) {

	}

	public void dispose() {
		if(cabeca != null){
			cabeca.getTexture().dispose();
		}

		if(corpo != null){
			corpo.getTexture().dispose();
		}

		if(braco != null){
			braco.getTexture().dispose();
		}

		if(calda != null){
			calda.getTexture().dispose();
		}

		if(caldaEnfeite != null){
			caldaEnfeite.getTexture().dispose();
		}

		if(life != null){
			life.getTexture().dispose();
		}

		if(lifeBack != null){
			lifeBack.getTexture().dispose();
		}

		if(lifeSkull != null){
			lifeSkull.getTexture().dispose();
		}

		if(END){
			if(exp_0 != null){
				exp_0.dispose();
			}

			if(exp_1 != null){
				exp_1.dispose();
			}

			if(exp_2 != null){
				exp_2.dispose();
			}
		}


	}

	/**
	 * Each call moves the head, body and arm up until the head reaches minY, and moves the tail
	 * right until its x reaches -5% of its width. The ornament moves left until it is within 95%
	 * of its width from the right edge. flag_entrou depends only on the tail. At width 800 the
	 * tail goes from -640 to -16 in 156 calls, and the head needs 147 calls (587.44/4).
	 */
	public void entraBoss(){
		if(cabeca.getY()<minY){
			cabeca.setPosition(cabeca.getX(), cabeca.getY()+DESLOC);
			corpo.setPosition(corpo.getX(), corpo.getY()+DESLOC);
			braco.setPosition(braco.getX(), braco.getY()+DESLOC);
		}

		// flag_entrou becomes true on the first call after the tail arrives, not on the step that
		// gets it there.
		if(calda.getX()<0-calda.getWidth()*0.05){
			calda.setPosition(calda.getX()+DESLOC, calda.getY());
		}else{
			flag_entrou = true;
		}

		if(caldaEnfeite.getX() > cameraWidth-caldaEnfeite.getWidth()*0.95){
			caldaEnfeite.setPosition(caldaEnfeite.getX()-DESLOC, caldaEnfeite.getY());
		}

	}

	/**
	 * The bar grows until its height reaches 29.9 widths, just under the full 30. At width 800 the
	 * target is about 797.3, reached after 100 growths of 8. The next call hides the bar by
	 * clearing cresce_life and sets troca_scene.
	 */
	public void cresceLife(){
		if(life.getHeight()	<life.getWidth()*29.9f){
			life.setSize(life.getWidth(), life.getHeight() + taxa_cresci_life );
		}else{
			cresce_life = false;
			troca_scene = true;
		}

	}

	public boolean getFlagEntrou(){
		return flag_entrou;
	}
	public boolean isCresceLife() {
		return cresce_life;
	}

	public void setCresceLife(boolean cresceLife) {
		this.cresce_life = cresceLife;
	}

	public boolean isTrocaScene() {
		return troca_scene;
	}

}
