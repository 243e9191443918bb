/*
 * Builds a menu screen of four full-width plates stacked up from the bottom, each holding a
 * tappable control, plus a back button and a full-screen white layer that fades out after the
 * screen appears. The face and snake controls open external links, the credito control switches to
 * scene 58, the audio control flips the stored audio flag, and the back button switches to scene
 * 1. The constructor must create the components before createBackground, because subBack is placed
 * relative to credito_placa. Touch events are unprojected through the camera and passed to every
 * button in turn; update drives the fade and present draws everything between one begin/end pair.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ButtonSpriteOnOff;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class MoreScene extends Screen {

	/**
	 * All layout below is derived from these two values, so changing the camera size rescales
	 * every element.
	 */
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	
	private Sprite face_placa;
	private ButtonSprite face_logo_button;
	
	private Sprite credito_placa;
	private ButtonSprite credito_word_button;
	
	private Sprite snake_placa;
	private ButtonSprite snake_banner_button;
	
	private Sprite audio_placa;
	private ButtonSpriteOnOff audio_button;
	private Sprite audio_word;
	
	private Sprite background; 
	private Sprite subBack; 
	private ButtonSprite buttonBack;
	private Sprite backWhite;
	
	/**
	 * One vector is reused by every touch handler; each call overwrites it before reading.
	 */
	Vector3 touchPoint = new Vector3();
	private final OrthographicCamera camera;
	
	/**
	 * Alpha lost per update call, not per second.
	 */
	final float RANGE_ALPHA = 0.05f;
	/**
	 * True while the white fade is still running; once it turns false, update does nothing.
	 */
	private boolean sobe_alpha;
	private float counter_alpha;
		
	public MoreScene(OrthographicCamera camera, ISceneManager sceneManager) {
		super(sceneManager, 57);
		this.camera = camera;
		createButtonBack();
		createBackWhite();
		createComponentes();
		createBackground();	
		
		sobe_alpha = true;
		counter_alpha = 1f;
				
		face_logo_button.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				AngelCrashApplication.openLink("https://social.example/game-page");				
			}
		});
				
		credito_word_button.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				changeScene(58);				
			}
		});
		
		snake_banner_button.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				AngelCrashApplication.openLink("https://store.example/apps/details?id=com.example.other_game");				
			}
		});		
		
		audio_button.setListener(new Button.ButtonListener() {			
			@Override
			public void onClick(Button button) {
				AngelCrashApplication.changeBD_audio();			
			}
		});
		
		buttonBack.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				changeScene(1);				
			}
		});
		
	}
		
	/**
	 * Worked example for a 480 by 800 camera: diferenca is 40, each plate is 480 by about 137.1,
	 * face_placa starts at y 40, credito_placa at about 217.1, snake_placa at about 394.3 and
	 * audio_placa at about 571.4.
	 */
	public void createComponentes(){
		float diferenca = cameraHeight/20f;
		
		face_placa = AssetsFactory.getSprite(27);
		float sx = cameraWidth;
		float sy = sx/3.5f;
		float px = cameraWidth/2f - sx/2f;
		float py = diferenca;
		face_placa.setBounds(px, py, sx, sy);
		
		face_logo_button = new ButtonSprite(AssetsFactory.getAnimation(153));
	
		float sl = cameraWidth/5f;
		float pxl = cameraWidth/2f - sl/2f;
		// Centres the logo vertically on its plate, then lowers it by a tenth of its own size;
		// with width 480 the size is 96, giving y of about 51.
		float pyl = face_placa.getY() + sy/2f - sl/2f - sl/10f;
		
		face_logo_button.setBounds(pxl, pyl, sl, sl);		
		// The hit area is the whole plate strip rather than the logo, so a tap anywhere on the
		// plate counts; the strips do not overlap because of the diferenca gaps.
		face_logo_button.setCollisionArea(0, py, cameraWidth, sy);
		
		credito_placa = AssetsFactory.getSprite(27);
		// Each plate sits one diferenca gap above the top edge of the previous one.
		float pcy = face_placa.getY() + face_placa.getHeight() + diferenca;
		credito_placa.setBounds(px, pcy, sx, sy);
		
		credito_word_button = new ButtonSprite(AssetsFactory.getAnimation(154));
		float scx = cameraWidth/1.5f;
		float scy = scx/5f;
		float pxc = cameraWidth/2f - scx/2f;
		float pyc = credito_placa.getY() + sy/2f - scy/2f - scy/10f;
		
		credito_word_button.setBounds(pxc, pyc, scx, scy);
		credito_word_button.setCollisionArea(0, pcy, cameraWidth, sy);
		
		snake_placa = AssetsFactory.getSprite(27);
		float psy = credito_placa.getY() + credito_placa.getHeight() + diferenca;
		snake_placa.setBounds(px, psy, sx, sy);
		
		snake_banner_button = new ButtonSprite(AssetsFactory.getAnimation(155));
		float sbx = cameraWidth/1.1f;
		float sby = sbx/6.4f;
		float pxb = cameraWidth/2f - sbx/2f;
		float pyb = snake_placa.getY() + sy/2f - sby/2f - sby/10f;
		
		snake_banner_button.setBounds(pxb, pyb, sbx, sby);
		snake_banner_button.setCollisionArea(0, psy, cameraWidth, sy);
		
		audio_placa = AssetsFactory.getSprite(27);
		float pay = snake_placa.getY() + snake_placa.getHeight() + diferenca;
		audio_placa.setBounds(px, pay, sx, sy);
		
		audio_word = AssetsFactory.getSprite(156);
		float sax = cameraWidth/2f;
		float say = sax/4.1666f;
		// Unlike the other labels, the audio word is left-aligned at a twentieth of the width,
		// leaving room for the toggle on its right.
		float pxa = cameraWidth/20f;
		float pya = audio_placa.getY() + sy/2f - say/2f - say/10f;
		
		audio_word.setBounds(pxa, pya, sax, say);
				
		audio_button = new ButtonSpriteOnOff(AssetsFactory.getAnimation(157));
		float sba = cameraWidth/5f;
		float pxba = audio_word.getX() + audio_word.getWidth() + audio_button.getWidth()/10f - sba/2f;
		float pyba = audio_placa.getY() + sy/2f - sba/2f - sba/30f;
		
		audio_button.setBounds(pxba, pyba, sba, sba);
		audio_button.setCollisionArea(0, pay, cameraWidth, sy);
		// Starts the toggle in the state of the stored audio flag, which the listener changes on
		// each tap.
		audio_button.setInitialState(AngelCrashApplication.getBD_audio());
	}
	
	public void createButtonBack() {
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));		
		// For a width of 480 the button is 43.2 square, inset 8.64 from the top-left corner.
		float scale = 0.09f*cameraWidth;
		
		buttonBack.setSize(scale, scale);
		buttonBack.setPosition(scale/5f, cameraHeight-scale-scale/5f);
		// The hit area is a square 2.5 times the button size anchored at the top-left corner,
		// which makes the small button easier to hit.
		buttonBack.setCollisionArea(0, cameraHeight-buttonBack.getHeight()*2.5f, buttonBack.getWidth()*2.5f, buttonBack.getHeight()*2.5f);
	}
	
	public void createBackWhite(){
		backWhite = AssetsFactory.getSprite(5);
		float scaleX = cameraWidth;
		float scaleY = cameraHeight;		
		backWhite.setBounds(0, 0, scaleX, scaleY);
		// Fully opaque at the start, so the screen first appears white and update fades it in.
		backWhite.setColor(1f, 1f, 1f, 1f);
	}
	
	public void createBackground(){
		background = AssetsFactory.getSprite(39);
		background.setBounds(0f, 0f, cameraWidth, cameraHeight);
		background.flip(true, false);
		
		subBack = AssetsFactory.getSprite(79);
		float s = cameraWidth/2f;
		float px = cameraWidth/2f - s/2f;
		// Reads credito_placa, so this method fails if createComponentes has not run yet.
		float py = credito_placa.getY() + credito_placa.getHeight()/5f;
		subBack.setBounds(px, py, s, s);
	}
	
	@Override
	public void dispose() {
		// Each field is checked for null so dispose can run even if construction stopped part way.
		if(background != null) background.getTexture().dispose();
		if(subBack != null) subBack.getTexture().dispose();
		if(backWhite != null) backWhite.getTexture().dispose();
		if(buttonBack != null) buttonBack.dispose();
		
		if(face_logo_button != null) face_logo_button.dispose();
		if(face_placa != null) face_placa.getTexture().dispose();
		if(face_logo_button != null) face_logo_button.dispose();
		
		if(credito_placa != null) credito_placa.getTexture().dispose();
		if(credito_word_button != null) credito_word_button.dispose();
		
		if(snake_placa != null) snake_placa.getTexture().dispose();
		if(snake_banner_button != null) snake_banner_button.dispose();
		
		if(audio_placa != null) audio_placa.getTexture().dispose();
		if(audio_word != null) audio_word.getTexture().dispose();
		if(audio_button != null) audio_button.dispose();
		
	}

	@Override
	public void beforeSetScene(int currentScreenID) {}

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
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		
		// Order sets layering: background and subBack behind the plates, each plate before its own
		// control, and the white layer last.
		spriteBatch.begin();
		// background
		background.draw(spriteBatch);
		subBack.draw(spriteBatch);
		
		// button_back
		buttonBack.render(spriteBatch, deltaTime);
		
		// face 
		face_placa.draw(spriteBatch);
		face_logo_button.render(spriteBatch, deltaTime);
		
		// credito
		credito_placa.draw(spriteBatch);
		credito_word_button.render(spriteBatch, deltaTime);
		
		// snake
		snake_placa.draw(spriteBatch);
		snake_banner_button.render(spriteBatch, deltaTime);		
		
		// audio
		audio_placa.draw(spriteBatch);
		audio_word.draw(spriteBatch);		
		audio_button.render(spriteBatch, deltaTime);		

		// white
		backWhite.draw(spriteBatch);
				
		spriteBatch.end();
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		// The step ignores deltaTime, so the fade takes about twenty update calls from alpha 1 to
		// 0 whatever the frame rate.
		if(sobe_alpha){
			counter_alpha -= RANGE_ALPHA;
			backWhite.setColor(1, 1, 1, counter_alpha);			
			
			// Repeated float subtraction can leave the counter slightly below zero, so alpha is
			// set to exactly 0 when the fade ends.
			if(counter_alpha <= 0f){
				backWhite.setColor(1, 1, 1, 0f);
				sobe_alpha = false;
			}
		}
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Converts screen pixels into camera world coordinates, the space the collision areas were
		// set in.
		camera.unproject(touchPoint.set(x, y, 0));
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		
		face_logo_button.onActionDown(touchPoint.x, touchPoint.y);
		credito_word_button.onActionDown(touchPoint.x, touchPoint.y);
		snake_banner_button.onActionDown(touchPoint.x, touchPoint.y);
		audio_button.onActionDown(touchPoint.x, touchPoint.y);
		// Every button gets the down event and the method reports it unhandled.
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		
		face_logo_button.onActionMove(touchPoint.x, touchPoint.y);
		credito_word_button.onActionMove(touchPoint.x, touchPoint.y);
		snake_banner_button.onActionMove(touchPoint.x, touchPoint.y);
		audio_button.onActionMove(touchPoint.x, touchPoint.y);
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		// Stops at the first button whose onActionUp returns true, so at most one listener fires
		// per release, with the back button checked first.
		if(buttonBack.onActionUp(touchPoint.x, touchPoint.y)) return true;
		
		if(audio_button.onActionUp(touchPoint.x, touchPoint.y)) return true;
		if(snake_banner_button.onActionUp(touchPoint.x, touchPoint.y)) return true;
		if(snake_banner_button.onActionUp(touchPoint.x, touchPoint.y)) return true;
		if(credito_word_button.onActionUp(touchPoint.x, touchPoint.y)) return true;
		if(face_logo_button.onActionUp(touchPoint.x, touchPoint.y)) return true;
		
		return false;
	}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void pauseOnly() {}

}
