/*
 * Shows a full-screen background under a white overlay that starts opaque and fades out, then
 * waits for a touch to move to another scene. update drives the fade through sobe_alpha and
 * counter_alpha, and present draws both sprites every frame. touchDown reads sobe_alpha to decide
 * whether a touch may leave. The fade step is fixed for each update call and ignores deltaTime, so
 * how long the fade lasts in seconds depends on the frame rate.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class ZeramentoScene extends Screen {

	/**
	 * Alpha removed from the white overlay on each update call. Starting from 1.0, it stays
	 * positive for 28 calls, ending near 0.02, and reaches zero on the 29th.
	 */
	final float RANGE_ALPHA 	= 0.035f;
	final float RANGE_ALPHA_F 	= 0.2f;
	final float cameraHeight;
	final float cameraWidth;
	private final OrthographicCamera camera;		// Câmera padrão.
	private Sprite back;
	private Sprite backWhite;
	/**
	 * True while the overlay is still fading. It is cleared when the fade ends and set to true
	 * only in the constructor.
	 */
	private boolean sobe_alpha;
	private float counter_alpha;
	public Levels levels;
	Vector3 touchPoint;

	public ZeramentoScene(OrthographicCamera camera, ISceneManager manager, Levels levels){
		super(manager, 12);	
		cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
		cameraWidth  = AngelCrashApplication.CAMERA_WIDTH;
		touchPoint = new Vector3();
		this.camera = camera;
		this.levels = levels;
		createBackground();
		createBackWhite();
		sobe_alpha = true;
		counter_alpha = 1.0f;
	}

	public void createBackWhite() {
		backWhite = AssetsFactory.getSprite(5);
		backWhite.setBounds(0, 0, cameraWidth, cameraHeight);
		backWhite.setColor(1.0f, 1.0f, 1.0f, 1.0f);
	}
	
	public void createBackground() {
		back = AssetsFactory.getSprite(32);
		back.setBounds(0, 0, cameraWidth, cameraHeight);
	}

	@Override
	public void beforeSetScene(int previousScene) {

	}
	
	@Override
	public void pauseOnly() {
		
	}

	@Override
	public void dispose(){
		if(back!=null)back.getTexture().dispose();
		if(backWhite!=null)backWhite.getTexture().dispose();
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
	public void pause() {}

	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		spriteBatch.begin();
			back.draw(spriteBatch);
			// The white overlay is drawn after the background so that it covers the background
			// until its alpha reaches zero.
			backWhite.draw(spriteBatch);
		spriteBatch.end();
	}

	@Override
	public void resume(){}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// The camera converts the touch into world coordinates, stored in touchPoint.
		camera.unproject(touchPoint.set(screenX,screenY,0));
		// Só permite sair da cena depois que o fade branco terminou
		if(!sobe_alpha)changeScene(57);
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		camera.unproject(touchPoint.set(screenX,screenY,0));
		return false;
	}

	@Override
	public boolean touchMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int buttonID) {
		camera.unproject(touchPoint.set(screenX,screenY,0));
		return false;
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		if(sobe_alpha){
			counter_alpha -= RANGE_ALPHA;
			backWhite.setColor(1.0f, 1.0f, 1.0f, counter_alpha);
			// When the counter drops to zero or below, the alpha is pinned at exactly 0 and the
			// flag is cleared, so later calls stop changing the sprite.
			if(counter_alpha<=0){
				backWhite.setColor(1.0f, 1.0f, 1.0f, 0.0f);
				sobe_alpha = false;
				counter_alpha=0;
			}
		}		
	}
}
