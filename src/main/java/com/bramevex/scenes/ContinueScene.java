/*
 * Shows a continue prompt after a level. A white overlay fades out, then a countdown clock runs,
 * and the player can tap yes (scene 14), no, or the shop button (scene 25). The constructor builds
 * every sprite and button and present draws them each frame. The touch methods unproject screen
 * coordinates through the shared camera before passing them to the buttons. Choosing no, or
 * letting the clock finish in update, calls voltaProMundo, which picks a scene from the current
 * world id in levels. Building the shop button also writes the shop world id into levels.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ButtonSpriteAnimated;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.RelogioRegressivo;
import com.bramevex.utils.Screen;
import com.bramevex.utils.SpritePisca;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class ContinueScene extends Screen{
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	
	private Sprite background;
	Vector3 touchPoint = new Vector3();
	private final OrthographicCamera camera;
	private ButtonSprite buttonYes, buttonNo;
	private Sprite backWhite;
	/**
	 * Stays true while the white overlay is fading; update clears it when alpha reaches zero,
	 * which is also when the clock is started.
	 */
	private boolean sobe_alpha;
	/**
	 * Current alpha of the white overlay, counted down from 1 to 0 by update.
	 */
	private float counter_alpha;
	private RelogioRegressivo relogio;
	private Sprite word_continue;
	private ButtonSpriteAnimated buttonLoja;
	private Sprite placa, word_buyitems;
	private SpritePisca iconeBoss;
	public Levels levels;

	
	// Construtor
	public ContinueScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 7);
		this.camera = camera; // deve ser como camera atual
		this.levels = levels;

		// cria o background
		createBackground();
		
		createButtonsScene();
		
		createBackWhite();
		
		createWordContinue();

	    createButtonLoja();
		
		// The fade starts fully opaque, matching the overlay colour set in createBackWhite.
		sobe_alpha = true;
		counter_alpha = 1;
		
		createRelogio();
		
		this.buttonLoja.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				 changeScene(25);
			}
		});
		
		this.buttonYes.setListener(new Button.ButtonListener() {	
			@Override
			public void onClick(Button button) {
				 changeScene(14);
			}
		});
		
		this.buttonNo.setListener(new Button.ButtonListener() {	
			@Override
			public void onClick(Button button) {
				voltaProMundo();
			}
		});
		
	}
	 
	public void createButtonLoja() {

		this.buttonLoja = new  ButtonSpriteAnimated(AssetsFactory.getAnimation(75),true);
		float s = cameraWidth/3.5f;
		this.buttonLoja.setSize(s,s);
		
		this.buttonLoja.setPosition(cameraWidth-1.2f*s,0.2f*s);
		// The touch area is larger than the drawn button: it spans the whole camera width and runs
		// from the bottom up to twice the button height above its base. With cameraWidth 350, s is
		// 100, the button sits at (230, 20) and any tap below y 220 hits it.
		this.buttonLoja.setCollisionArea(0, 0, cameraWidth, buttonLoja.getY()+buttonLoja.getHeight()*2);
		
		// Runs before the sign is placed and, as a side effect, sets the shop world id in levels.
		calculaLojaIDIconeBoss();


		this.placa = AssetsFactory.getSprite(27);
        float sx,sy,px,py;
		// The sign is 90% of the width with a 4:1 ratio, shifted slightly left of centre (sx/1.8
		// rather than sx/2) and vertically centred on the shop button.
		sx = cameraWidth*0.9f; sy = sx/4; px = cameraWidth/2- sx/1.8f; py = buttonLoja.getY()+buttonLoja.getHeight()/2 - sy/2;
		this.placa.setBounds(px, py, sx, sy);
		
		word_buyitems = AssetsFactory.getSprite(159);
		sx = cameraWidth/1.65f;
		sy = sx/5.8823f;
		word_buyitems.setSize(sx, sy);
		// The caption is inset from the sign's left edge by a fourteenth of its own width and
		// dropped an eighth of its height below the sign's centre line.
		px = placa.getX()+sx/14;
		py = placa.getY()+placa.getHeight()/2- sy/2-sy/8;
		word_buyitems.setPosition(px, py);


	}
	
	/**
	 * Groups world ids for the shop: 1 maps to 1, 2 and 3 to 2, 4 and 5 to 4, 6 and 7 to 6, each
	 * with its own boss icon, so for world 5 the shop world id becomes 4. Any other id leaves the
	 * shop id unchanged and sets no icon. The icon sits in the bottom-right corner, a seventh of
	 * the camera width wide.
	 */
	public void calculaLojaIDIconeBoss() {
		int id = this.levels.getMundoID();
		float s = cameraWidth/7f;
		float x,y;
		x = cameraWidth - s;
		y = 0;
		this.iconeBoss = new SpritePisca(2,x, y, s, s);    		
    	switch(id) {
    		case 1:
    			this.levels.setLoja_mundo_ID(1);
    			iconeBoss.setIcon(AssetsFactory.getSprite(406));
    	    	break;
    		case 2:
    		case 3:
    			this.levels.setLoja_mundo_ID(2);
    			iconeBoss.setIcon(AssetsFactory.getSprite(415));
    	    	break;
    		case 4:
    		case 5:
    			this.levels.setLoja_mundo_ID(4);
    			iconeBoss.setIcon(AssetsFactory.getSprite(427));
    	    	break;
    		case 6:
    		case 7:
    			this.levels.setLoja_mundo_ID(6);
    			iconeBoss.setIcon(AssetsFactory.getSprite(464));
    	    	break;
    	}
	}
	
	/**
	 * Maps the world id to its scene: world 1 goes to scene 13 and worlds 2 to 7 go to scenes 16
	 * to 21, so world 3 opens scene 17; any other id changes nothing. Both the no button and an
	 * expired clock end up here.
	 */
	public void voltaProMundo() {
		   if(this.levels.getMundoID() == 1)
				this.changeScene(13);
		   else if(this.levels.getMundoID() == 2)
			    this.changeScene(16);
		   else if(this.levels.getMundoID() == 3)
			    this.changeScene(17);
		   else if(this.levels.getMundoID() == 4)
			    this.changeScene(18);
		   else if(this.levels.getMundoID() == 5)
			    this.changeScene(19);
		   else if(this.levels.getMundoID() == 6)
			    this.changeScene(20);
		   else if(this.levels.getMundoID() == 7)
			    this.changeScene(21);
	}
	
	public void createWordContinue() {
		this.word_continue = AssetsFactory.getSprite(66);
		float sX = cameraWidth/1.3f;
		float sY = sX/5.0f;
		word_continue.setSize(sX, sY);
		// Centred horizontally at about two thirds of the camera height.
		word_continue.setPosition(cameraWidth/2 - sX/2,cameraHeight/1.51f);
	}
	
	public void createRelogio() {
	     float size = cameraWidth/6f;
	     float posX = cameraWidth/2-size/2.1f;
	     float posY = cameraHeight/1.2f;
	     // The clock is created stopped; update starts it only after the overlay fade ends, so the
	     // countdown does not run while the screen is still white.
	     relogio = new RelogioRegressivo(9, size, posX, posY,false);
	}
	
	public void createBackWhite() {
		this.backWhite = new Sprite();
		this.backWhite = AssetsFactory.getSprite(5);
		float scaleX, scaleY;
		scaleX = cameraWidth;
		scaleY = cameraHeight;
		// Covers the whole camera area and starts fully opaque; update lowers its alpha each
		// frame.
		this.backWhite.setBounds(0,0, scaleX, scaleY);
		this.backWhite.setColor(1, 1, 1, 1);	
	}
	
	public void createButtonsScene() {
		this.buttonYes = new ButtonSprite(AssetsFactory.getAnimation(111));
		this.buttonNo = new ButtonSprite(AssetsFactory.getAnimation(112));
	
		 float buttonScaleX, buttonScaleY;
		 float imgSpriteScale = 2.0625f; // proporção original da img
		 
		 buttonScaleX = cameraWidth/3.4f;
		 // Height follows the image's width-to-height ratio, so a button width of 102 gives a
		 // height of about 49.5.
		 buttonScaleY = buttonScaleX/imgSpriteScale; //imgSpriteScale é a taxa largura/ altura da imagem
		 
		 buttonYes.setSize(buttonScaleX , buttonScaleY );
		 // The no button is 70% of the yes button's size; both sit on the same row at
		 // cameraHeight/1.2.
		 buttonNo.setSize(buttonScaleX*0.7f , 0.7f*buttonScaleY );

		 buttonNo.setPosition(0 + buttonScaleX/3, cameraHeight/1.2f);
		 buttonYes.setPosition(cameraWidth - buttonScaleX - buttonScaleX/6, cameraHeight/1.2f);
	}

	@Override
	public void beforeSetScene(int previousId) { // acao que a classe tem que fazer antes de entrar na cena
		this.levels.getCurrentLevelID();
		
	}
	
	// Metodo para construir o background
    public void createBackground() {
		background = AssetsFactory.getSprite(23);
		background.setBounds(0, 0, cameraWidth, cameraHeight);
	}

	@Override
	public void dispose() {
		// Each member is null-checked before its texture or resources are released.
		if (background!=null)  background.getTexture().dispose();
		if (buttonYes!=null)   buttonYes.dispose();
		if (buttonNo!=null)    buttonNo.dispose();
		if (backWhite!=null)   backWhite.getTexture().dispose();
		if (relogio!=null)     relogio.dispose();
		if(word_continue!=null)this.word_continue.getTexture().dispose();
		if(buttonLoja!=null)   this.buttonLoja.dispose();
		if(iconeBoss!=null)    this.iconeBoss.dispose();
		if(placa!=null)        this.placa.getTexture().dispose();
		if(word_buyitems!=null)this.word_buyitems.getTexture().dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public void pause() {

	}

	@Override
	public void pauseOnly() {
	
	}
	
	@Override
	public void present(SpriteBatch spriteBatch, float sinceChange) { 

		spriteBatch.begin();
		background.draw(spriteBatch);
		word_continue.draw(spriteBatch);
		buttonYes.render(spriteBatch,sinceChange);
		buttonNo.render(spriteBatch,sinceChange);
		relogio.render(spriteBatch, sinceChange);
		this.iconeBoss.render(spriteBatch, sinceChange);
		this.placa.draw(spriteBatch);

		this.word_buyitems.draw(spriteBatch);
		buttonLoja.render(spriteBatch, sinceChange);
		// Drawn last so the overlay covers every other sprite while its alpha is above zero.
		backWhite.draw(spriteBatch);
		spriteBatch.end();
	}

	@Override
	public void resume() {	
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		this.camera.unproject(touchPoint.set(x, y, 0));
		buttonYes.onActionDown(touchPoint.x, touchPoint.y);
		buttonNo.onActionDown(touchPoint.x, touchPoint.y);
		this.buttonLoja.onActionDown(touchPoint.x, touchPoint.y);
		// Returns false so the down event is not reported as consumed.
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		this.camera.unproject(touchPoint.set(x, y, 0));
		buttonYes.onActionMove(touchPoint.x, touchPoint.y);
		buttonNo.onActionMove(touchPoint.x, touchPoint.y);
		this.buttonLoja.onActionMove(touchPoint.x, touchPoint.y);
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		this.camera.unproject(this.touchPoint.set(x, y, 0));
		// The || short-circuits: once buttonYes reports the release as handled, the shop and no
		// buttons do not receive onActionUp.
		return this.buttonYes.onActionUp(this.touchPoint.x, this.touchPoint.y) || this.buttonLoja.onActionUp(this.touchPoint.x, this.touchPoint.y) ||  this.buttonNo.onActionUp(this.touchPoint.x, this.touchPoint.y)
			   ;
	}

	@Override
	public void update(float sinceChange, Camera camera) {

		if(sobe_alpha) {
			// The step is applied per update call and is not scaled by sinceChange, so fading from
			// 1 to 0 takes 125 calls.
			counter_alpha-=0.008f;
			backWhite.setColor(1, 1, 1, counter_alpha);
			if(counter_alpha<=0) {
				// Sets alpha to exactly zero, because the counter can step slightly below it.
				backWhite.setColor(1, 1, 1, 0);
				sobe_alpha = false;
				relogio.setStarted(true);
			}
		}
		
		// The clock is updated on every frame; whether it counts down depends on the setStarted
		// call above.
		relogio.update(sinceChange);
		// When the countdown ends, the player is sent back exactly as if they had chosen no.
		if(relogio.isFinished())
			voltaProMundo();

	}

	

}
