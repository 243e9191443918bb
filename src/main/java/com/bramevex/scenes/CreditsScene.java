/*
 * Shows the credits screen: a white overlay fades out over the background, and three touch targets
 * respond to taps. The back button switches to scene 57. The bottom strip opens a web page through
 * AngelCrashApplication.openLink, and the middle strip plays a sound and shows a photo for a
 * limited time. Touch methods unproject screen coordinates with the shared camera and pass them to
 * all three buttons, while update drives both the fade and the photo timer.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ButtonSpriteVazio;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class CreditsScene extends Screen{
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	Vector3 touchPoint = new Vector3();
	private ButtonSprite buttonBack;
	private ButtonSpriteVazio button_imob, button_raysllan;
	private final OrthographicCamera camera;
	/**
	 * Alpha removed from the overlay per update call; starting from 1, it reaches zero after 20
	 * calls.
	 */
	final float RANGE_ALPHA = 0.05f;
	private Sprite background, subBack, backWhite, foto;
	private boolean sobe_alpha, show_foto;
	private float counter_alpha, counter_f;
	/**
	 * How long the photo stays visible, compared in update against the sum of sinceChange values.
	 */
	private float TIMER_FOTO = 2;
	
	// Construtor
	public CreditsScene(OrthographicCamera camera, ISceneManager sceneManager) {
		super(sceneManager, 58);
		this.camera = camera;
		
		createButtonBack();
		
	    createBackWhite();
		
		this.createBackground();
		
		// buttons vazios
		this.createButtonsSpriteVazios();
		
		this.sobe_alpha = true; this.counter_alpha = 1;
		this.show_foto = false;
		this.counter_f = 0;
		
		this.button_imob.setListener(new Button.ButtonListener() {	
			@Override
			public void onClick(Button button) {
				// setando link no clique:
				AngelCrashApplication.openLink("https://gamestudio.example/");

			}
		});
		
		this.button_raysllan.setListener(new Button.ButtonListener() {	
			@Override
			public void onClick(Button button) {
	
				AngelCrashApplication.soundAngelSlashPlay();
				// Resetting counter_f means a second tap while the photo is showing restarts its
				// full display time.
				show_foto = true; counter_f = 0;
			}
		});
		
		this.buttonBack.setListener(new Button.ButtonListener() {	
			@Override
			public void onClick(Button button) {
	          changeScene(57);
			}
		});
		
	}

	/**
	 * Neither strip is drawn in present, so both act only as invisible touch regions. With
	 * cameraHeight 800, the bottom strip covers y 0 to about 167 and the middle strip about 291 to
	 * 520.
	 */
	public void createButtonsSpriteVazios() {
		
		this.button_imob = new ButtonSpriteVazio(AssetsFactory.getAnimation(35));
		float sx, sy, px, py;
		sx = cameraWidth;
		sy = cameraHeight/4.8f;
		px = 0;
		py = 0;
		this.button_imob.setBounds(px, py, sx, sy);
		
		this.button_raysllan = new ButtonSpriteVazio(AssetsFactory.getAnimation(35));
		sx = cameraWidth;
		sy = cameraHeight/3.5f;
		px = 0;
		py = cameraHeight/2.75f;
		this.button_raysllan.setBounds(px, py, sx, sy);
		
		this.foto = AssetsFactory.getSprite(160);
		float scaleX, scaleY;
		scaleX = cameraWidth/2.4f;
		scaleY = scaleX*1.2f;
		px = cameraWidth/2 - scaleX/2;
		// The photo is 1.2 times taller than wide and centred on the middle strip, so it appears
		// over the area that was tapped.
		py = this.button_raysllan.getY() + this.button_raysllan.getHeight()/2 - scaleY/2;
		this.foto.setBounds(px, py, scaleX, scaleY);
	}
	
	public void createButtonBack() {
		this.buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		float scale = cameraWidth*0.09f;
		this.buttonBack.setSize(scale, scale);
		// Inset from the top-left corner by a fifth of the button size.
		this.buttonBack.setPosition(scale/5,cameraHeight - scale - scale/5);
		// The touch area is a square 2.5 times the button size, anchored at the top-left corner of
		// the screen, so it is larger than the drawn button.
		this.buttonBack.setCollisionArea(0, cameraHeight - this.buttonBack.getHeight()*2.5f, this.buttonBack.getWidth()*2.5f, this.buttonBack.getHeight()*2.5f);
	}
	
	public void createBackWhite() {
		this.backWhite = AssetsFactory.getSprite(5);
		float scaleX, scaleY;
		scaleX = cameraWidth;
		scaleY = cameraHeight;
		this.backWhite.setBounds(0,0, scaleX, scaleY);
		this.backWhite.setColor(1, 1, 1, 1);	
	}
	 
	public void createBackground() {
		background =  AssetsFactory.getSprite(39);
		background.setBounds(0, 0, cameraWidth, cameraHeight);
		// Mirrored horizontally after its bounds are set.
		background.flip(true, false);
		this.subBack =  AssetsFactory.getSprite(158);
		float sx,sy,px,py;
		sx = cameraWidth/1.2f;
		// Fixed height-to-width ratio for the panel, which is anchored to the bottom edge and
		// centred horizontally.
		sy = sx*1.8789f;
		px = cameraWidth/2 - sx/2;
		py = 0;
		this.subBack.setBounds(px, py, sx, sy);
	}

	@Override
	public void dispose() {
         if(this.foto!= null)this.foto.getTexture().dispose();
         if(background != null) background.getTexture().dispose();
		 if(subBack!= null) subBack.getTexture().dispose();
		 if(backWhite!= null) backWhite.getTexture().dispose();
		 if(buttonBack!= null) this.buttonBack.dispose();
		 if(button_imob!= null) button_imob.dispose();
		 if(button_raysllan!= null) button_raysllan.dispose();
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
		subBack.draw(spriteBatch);
		buttonBack.render(spriteBatch, sinceChange);
		// The photo is drawn above the panel but below the overlay.
		if(show_foto)
		  this.foto.draw(spriteBatch);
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
		camera.unproject(this.touchPoint.set(x, y, 0));
		this.buttonBack.onActionDown(this.touchPoint.x, this.touchPoint.y);
		this.button_imob.onActionDown(this.touchPoint.x, this.touchPoint.y);
		this.button_raysllan.onActionDown(this.touchPoint.x, this.touchPoint.y);
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(this.touchPoint.set(x, y, 0));
		this.buttonBack.onActionMove(this.touchPoint.x, this.touchPoint.y);
		this.button_imob.onActionMove(this.touchPoint.x, this.touchPoint.y);
		this.button_raysllan.onActionMove(this.touchPoint.x, this.touchPoint.y);
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(this.touchPoint.set(x, y, 0));
		// The || short-circuits: if the back button handles the release, neither strip receives
		// onActionUp.
		return this.buttonBack.onActionUp(this.touchPoint.x, this.touchPoint.y) || 
			   this.button_raysllan.onActionUp(this.touchPoint.x, this.touchPoint.y) ||   
			   this.button_imob.onActionUp(this.touchPoint.x, this.touchPoint.y);
	}

	@Override
	public void update(float sinceChange, Camera camera) {
		
		if(sobe_alpha) {
			// The step is applied per call and is not scaled by sinceChange.
			counter_alpha-=this.RANGE_ALPHA;
			this.backWhite.setColor(1, 1, 1, this.counter_alpha);
			if(counter_alpha<=0) {
				this.backWhite.setColor(1, 1, 1, 0);
				this.sobe_alpha = false;
			}
		}
		
		if(show_foto) {
			counter_f+= sinceChange;
			// Once the total reaches TIMER_FOTO, the photo is hidden and the counter is cleared
			// for the next tap.
			if(counter_f>=this.TIMER_FOTO) {
				show_foto = false;
				counter_f = 0;
			}
		}
		
	}

}
