/*
 * Two-page tutorial screen: a white overlay fades out to reveal the first page, and a tap then
 * swaps to the second page, starts the menu music and fades in again. A tap on the second page
 * fades the screen to white before switching to scene 14. counter_alpha is shared by both fades
 * and by touchDown, which reacts only while it is at or below 0, that is, after a fade-in has
 * finished. update drives all timing, one alpha step per call.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.ButtonPiscaDelay;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class TutorialScene extends Screen{
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	Vector3 touchPoint = new Vector3();
	/**
	 * Per-update alpha steps: a fade-in from 1 to 0 takes about 29 updates at 0.035, and a
	 * fade-out from 0 to 1 takes 5 updates at 0.2.
	 */
	final float RANGE_ALPHA = 0.035f, RANGE_ALPHA_F = 0.2f;
	private final OrthographicCamera camera;
	public Levels levels;
	private Sprite  backWhite;
	private ButtonPiscaDelay next;
	private Sprite back_0, back_1;
	
	private float counter_alpha;
	/**
	 * sobe_alpha means a fade-in is running, show_back_0 means the first page is shown,
	 * embranquece means a fade to white is running, and show_next means the next button is drawn.
	 */
	private boolean sobe_alpha, show_back_0, embranquece, show_next;
	
	public TutorialScene (
			OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 55);
		
		this.camera = camera;
		this.levels = levels;
		
		createBackground();
		createBackWhite();
		
		createButtonNext();
		
		counter_alpha = 1f;
		sobe_alpha = true;
		show_back_0 = true;
		embranquece = false;
		show_next = false;
		
	}
	
	public void createBackWhite() {
		backWhite = AssetsFactory.getSprite(5);
		float scaleX = cameraWidth , scaleY = cameraHeight ;
		backWhite.setBounds(0f, 0f, scaleX, scaleY);
		backWhite.setColor(1f, 1f, 1f, 1f);
	}
	
	public void createBackground() {
		back_0 = AssetsFactory.getSprite(
				149);
		back_0.setBounds(0,0, cameraWidth, cameraHeight);
		
		back_1 = AssetsFactory.getSprite(
				150);
		back_1.setBounds(0,0, cameraWidth, cameraHeight);
	}
	
	public void createButtonNext() {
		next = new ButtonPiscaDelay(AssetsFactory.getAnimation(
				118));
		float scale = cameraWidth * 0.1f;
		next.setSize(scale, scale);
		// The button is 10% of the camera width, placed a third of its size left of the horizontal
		// centre, at height cameraHeight/2.15.
		next.setPosition(cameraWidth/2f - scale/3f, cameraHeight/2.15f);
		next.setFast();
		
	}
	
	
	
	@Override
	public void dispose() {
		if(back_0 != null) {
			back_0.getTexture().dispose();
		}
		if(back_1 != null) {
			back_1.getTexture().dispose();
		}
		if(next != null) {
			next.dispose();
		}
		if(backWhite != null) {
			backWhite.getTexture().dispose();
		}
	}

	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		spriteBatch.begin();
		
		// Only one page is drawn, chosen by show_back_0; the white overlay is drawn last so the
		// fades cover both the page and the button.
		if(show_back_0) {
			back_0.draw(spriteBatch);
		}else {
			back_1.draw(spriteBatch);
		}
		
		if(show_next) {
			next.render(spriteBatch, deltaTime);
		}
		
		backWhite.draw(spriteBatch);
		spriteBatch.end();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		// first page: switch to the second one; second page: fade out
		if(counter_alpha <= 0f) {
			// Switching pages resets alpha to 1 and restarts the fade-in, which also hides the
			// next button until that fade-in ends.
			if(show_back_0) {
				show_back_0 = false;
				counter_alpha = 1f;
				sobe_alpha = true;
				show_next =  false;
				AngelCrashApplication.playMenuMusic();
			}else {
				// Starting from 0, update raises alpha by 0.2 per call and changes the scene once
				// it reaches 1.
				embranquece = true;
				counter_alpha = 0f;
			}
		}
		
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {		
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {		
		return false;
	}

	@Override
	public boolean keyTyped(char character) {		
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {		
		return false;
	}

	@Override
	public boolean scrolled(int amount) {		
		return false;
	}

	@Override
	public void pause() {
		
	}
	
	@Override
	public void resume() {
		
	}
	@Override
	public void pauseOnly() {
		
	}

	@Override
	public void beforeSetScene(int currentScreenID) {
		
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		if(sobe_alpha) {
			counter_alpha -= RANGE_ALPHA;
			backWhite.setColor(1f, 1f, 1f, counter_alpha);
			
			if(counter_alpha <= 0f) {
				backWhite.setColor(1f, 1f, 1f, 0f);
				// Clamped to exactly 0 so that touchDown's <= 0 check holds and a later fade-out
				// starts from 0.
				counter_alpha = 0f;
				sobe_alpha = false;
				show_next = true;
			
			}
		}else {
			if(embranquece) {
				counter_alpha += RANGE_ALPHA_F;
				backWhite.setColor(1f, 1f, 1f, counter_alpha);
				if(counter_alpha >= 1f) {
					backWhite.setColor(1f, 1f, 1f, 1F);
					counter_alpha = 1f;
					changeScene(14);
					
				}
			}
		}
	}
	
	
}
