/*
 * Shows the logo image stretched over the whole camera area. Once update has added up TIMER_LOGO
 * worth of sinceChange, it asks for scene 1. Every input callback returns false and does nothing,
 * so only the timer moves this scene on; the lifecycle hooks are empty.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.constants.Constants;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * First scene: the logo fills the screen for TIMER_LOGO and then the title (scene 1) follows.
 */
public class LogoScene extends Screen {
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	private final OrthographicCamera camera;
	private Sprite background;
	/**
	 * How long the logo stays, in the units of sinceChange that update accumulates.
	 */
	private float TIMER_LOGO = 2;
	private float counter;

	// Construtor
	public LogoScene(OrthographicCamera camera, ISceneManager sceneManager) {
		super(sceneManager, 0);
		this.camera = camera;
		// Loaded in the constructor, so the sprite exists before the first present or update.
		this.createBackground();
		this.counter = 0;
	}

	public void createBackground() {
		background = AssetsFactory.getSprite(Constants.ASSET_BACKGROUND_LOGO_SCENE);
		// The bounds are set to the camera's size, so the image fills the view whatever its pixel
		// size.
		background.setBounds(0, 0, cameraWidth, cameraHeight);
	}

	@Override
	public void dispose() {
		// Frees the texture behind the sprite; the null check covers a scene whose background was
		// never set.
		if (background != null) background.getTexture().dispose();
	}

	@Override
	public void beforeSetScene(int previousId) {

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
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public void update(float sinceChange, Camera camera) {
		// sinceChange is added as given, so TIMER_LOGO must be in the same units.
		counter += sinceChange;
		if (counter >= this.TIMER_LOGO) {
			// counter is not reset here, so this test stays true and changeScene(1) runs again on
			// every later update while this scene is current.
			changeScene(1);
		}
	}

}
