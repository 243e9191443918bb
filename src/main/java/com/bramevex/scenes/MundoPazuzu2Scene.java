/*
 * Shows a level-select map for one world, with eleven numbered level buttons, three bonus buttons,
 * a back button and a button leading to another world scene. The constructor builds every sprite
 * and button, reads saved progress from the shared Levels object to lock, unlock or blink each
 * level button, and then attaches listeners that set the current level and call changeScene. Each
 * frame, update fades a full-screen white overlay out once, and present draws the map under that
 * overlay. Touch events are unprojected through the camera into world coordinates and passed to
 * the buttons, with locked level buttons skipped on down and drag.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonLevel;
import com.bramevex.utils.ButtonPiscaDelay;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class MundoPazuzu2Scene extends Screen{

	// ---------------------------------------------------------
	// CONST
	
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	/**
	 * Shared by all three touch handlers: camera.unproject overwrites this vector in place, so
	 * each handler reads its x and y straight after setting it.
	 */
	Vector3 touchPoint = new Vector3();
	
	// ---------------------------------------------------------
	// CAMERA
		
	private final OrthographicCamera camera;
	
	// ---------------------------------------------------------
	// ASSETS	
	
	private Sprite background;	
	
	// ---------------------------------------------------------
	// BOTÕES
	
	private ButtonSprite buttonBack;	
	/**
	 * Flipped horizontally and anchored to the left edge; its listener sends the player to scene
	 * 16.
	 */
	private ButtonPiscaDelay buttonGoMundoPazuzu1;
	
	/**
	 * Regular level buttons mapped to level ids 212 to 222; level_2_22 is the boss button and uses
	 * a different animation and a larger size.
	 */
	private ButtonLevel level_2_12, level_2_13, level_2_14, level_2_15, level_2_16, level_2_17, level_2_18, level_2_19, level_2_20, level_2_21, level_2_22;
	/**
	 * Bonus level buttons mapped to level ids 1204, 1205 and 1206; their lock state comes from
	 * separate saved values, not from the last open level id.
	 */
	private ButtonLevel level_2_b4, level_2_b5, level_2_b6;
		
	/**
	 * Shared progress store: read for lock states and written by every level listener through
	 * setCurrentLevel before the scene change.
	 */
	public Levels levels;
	
	// ---------------------------------------------------------
	// ANIMAÇÕES
	
	private Sprite backWhite;
	
	/**
	 * True while the white overlay is still fading; update sets it to false when the fade ends,
	 * and no shown code sets it back to true, so the fade runs once per scene instance.
	 */
	private boolean sobe_alpha;
	
	// ---------------------------------------------------------
	// ALPHA
	
	final float RANGE_ALPHA = 0.035f;
	/**
	 * Current alpha of the white overlay, starting at 1.0 (fully opaque) and lowered by
	 * RANGE_ALPHA on each update.
	 */
	private float counter_alpha;
	
	// ---------------------------------------------------------
	// CONSTRUTOR
	
	public MundoPazuzu2Scene(OrthographicCamera camera,ISceneManager sceneManager,Levels levels) {
		
		// Registers this scene under id 17 with the scene manager; the ids passed to changeScene
		// below refer to other scenes registered the same way.
		super(sceneManager, 17);
		this.camera = camera;
		this.levels = levels;
		
		// Both sprites are created before any drawing, and backWhite starts fully opaque, so the
		// first frame shows plain white before the fade begins.
		createBackground();
		createBackWhite();
		
		sobe_alpha = true;
		counter_alpha = 1.0f;
		
		// These calls must run before the listener block below, because setListener is called on
		// the buttons they create and would throw a NullPointerException on a null field.
		createButtonBack();					
		createButtonsLevel();
		createButtonsGo();
		
		// ---------------------------------------------------------
		// LISTENER BOTÕES
		
		buttonGoMundoPazuzu1.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				// Leaves for scene 16 without touching the current level.
				changeScene(16);
			}
		});
		
		// -------------------------------------------
		
		buttonBack.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				// The back button returns to scene 24.
				changeScene(24);
			}
		});
		
		// -------------------------------------------
		
		level_2_12.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				// The level id is stored before the scene change so that scene 5 can read it; each
				// listener below follows the same pattern with its own id.
				MundoPazuzu2Scene.this.levels.setCurrentLevel(212);
				changeScene(5);
			}
		});
		
		level_2_13.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(213);
				changeScene(5);
			}
		});
		
		level_2_14.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(214);
				changeScene(5);
			}
		});
		
		level_2_15.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(215);
				changeScene(5);
			}
		});
		
		level_2_16.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(216);
				changeScene(5);
			}
		});
		
		level_2_17.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(217);
				changeScene(5);
			}
		});
		
		level_2_18.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(218);
				changeScene(5);
			}
		});
		
		level_2_19.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(219);
				changeScene(5);
			}
		});
		
		level_2_20.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(220);				
				changeScene(5);
			}
		});
		
		level_2_21.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(221);				
				changeScene(5);
			}
		});
		
		level_2_22.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(222);				
				changeScene(5);
			}
		});
		
		// -------------------------------------------
		// BONUS STAGE LEVEL
		
		level_2_b4.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				// Bonus ids use a separate range (1204 to 1206) from the regular 212 to 222, yet
				// they still open the same scene 5.
				MundoPazuzu2Scene.this.levels.setCurrentLevel(1204);
				changeScene(5);
			}
		});
		
		level_2_b5.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(1205);		
				changeScene(5);
			}
		});
		
		level_2_b6.setListener(new Button.ButtonListener() {
			
			@Override
			public void onClick(Button button) {
				MundoPazuzu2Scene.this.levels.setCurrentLevel(1206);	
				changeScene(5);
			}
		});
		
	}
	
	// ---------------------------------------------------------
	// CREATE BUTTONS
	
	public void createButtonsGo(){
		
		// Sized at 10% of the camera width and vertically centred on the left edge.
		buttonGoMundoPazuzu1 = new ButtonPiscaDelay(AssetsFactory.getAnimation(118));
		float size_button_go = cameraWidth * 0.10f;
		buttonGoMundoPazuzu1.setSize(size_button_go,size_button_go);
		buttonGoMundoPazuzu1.setPosition(0f,cameraHeight/2 - size_button_go/2);
		buttonGoMundoPazuzu1.setFlipped(true,false);
		
		// The touch area is wider and taller than the sprite so it is easy to hit: for an 80-unit
		// button it is 160 wide and 192 tall, and its bottom is set 96 below the button's vertical
		// centre so that it stays centred on the button.
		float size_area = size_button_go*2;
		buttonGoMundoPazuzu1.setCollisionArea(0,buttonGoMundoPazuzu1.getY() + buttonGoMundoPazuzu1.getHeight()/2 - (size_area*1.2f)/2,size_area,size_area*1.2f);
	}
	
	// ---------------------------------------------------------
	// ATUALIZA ESTADOS BOTÕES BONUS
	
	private int level_2_b4_state, level_2_b5_state, level_2_b6_state;
	
	/**
	 * Maps each saved bonus state to a button look: 1 unlocks it, 2 unlocks it and makes it blink,
	 * and any other value leaves it locked after the reset at the top. The three buttons are
	 * handled independently.
	 */
	public void atualizaEstadosBotoesBonus(){
		
		// Resetting first means a state that is neither 1 nor 2 leaves the button locked even if
		// it had been unlocked before.
		level_2_b4.setUnlocked(false);
		level_2_b5.setUnlocked(false);
		level_2_b6.setUnlocked(false);
		
		level_2_b4_state = levels.getBD_level_2_b4_state();
		level_2_b5_state = levels.getBD_level_2_b5_state();
		level_2_b6_state = levels.getBD_level_2_b6_state();
		
		if(level_2_b4_state == 1){
			level_2_b4.setUnlocked(true);
		}else if(level_2_b4_state == 2){
			level_2_b4.setUnlocked(true);
			level_2_b4.setPisca(true);
		}
		
		// ---------------------------------------------------------
		
		if(level_2_b5_state == 1){
			level_2_b5.setUnlocked(true);
		}else if(level_2_b5_state == 2){
			level_2_b5.setUnlocked(true);
			level_2_b5.setPisca(true);	
		}
		
		// ---------------------------------------------------------
		
		if(level_2_b6_state == 1){
			level_2_b6.setUnlocked(true);
		}else if(level_2_b6_state == 2){
			level_2_b6.setUnlocked(true);
			level_2_b6.setPisca(true);	
		}	
	}
	
	// ---------------------------------------------------------
	// ATUALIZA ESTADOS BOTÕES
	
	public void atualizaEstadosBotoes(){				
	
		// All buttons are locked first, so each if/else below only needs to unlock buttons; a
		// button whose id is above the last open id falls through both branches and stays locked.
		level_2_12.setUnlocked(false);
		level_2_13.setUnlocked(false);
		level_2_14.setUnlocked(false);
		level_2_15.setUnlocked(false);
		level_2_16.setUnlocked(false);
		level_2_17.setUnlocked(false);
		level_2_18.setUnlocked(false);
		level_2_19.setUnlocked(false);
		level_2_20.setUnlocked(false);
		level_2_21.setUnlocked(false);
		level_2_22.setUnlocked(false);
		
		// ---------------------------------------------------------
		
		if(levels.getBD_last_open_level_id() == 212){
			level_2_12.setUnlocked(true);
			level_2_12.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 212){
			level_2_12.setUnlocked(true);
			level_2_12.setPisca(false);
		}
		
		if(levels.getBD_last_open_level_id() == 213){
			level_2_13.setUnlocked(true);
			level_2_13.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 213){
			level_2_13.setUnlocked(true);
			level_2_13.setPisca(false);
		}
		
		if(levels.getBD_last_open_level_id() == 214){
			level_2_14.setUnlocked(true);
			level_2_14.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 214){
			level_2_14.setUnlocked(true);
			level_2_14.setPisca(false);
		}
		
		if(levels.getBD_last_open_level_id() == 215){
			level_2_15.setUnlocked(true);
			level_2_15.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 215){
			level_2_15.setUnlocked(true);
			level_2_15.setPisca(false);
		}
		
		if(levels.getBD_last_open_level_id() == 216){
			level_2_16.setUnlocked(true);
			level_2_16.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 216){
			level_2_16.setUnlocked(true);
			level_2_16.setPisca(false);
		}
		
		if(levels.getBD_last_open_level_id() == 217){
			level_2_17.setUnlocked(true);
			level_2_17.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 217){
			level_2_17.setUnlocked(true);
			level_2_17.setPisca(false);
		}
		
		if(levels.getBD_last_open_level_id() == 218){
			level_2_18.setUnlocked(true);
			level_2_18.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 218){
			level_2_18.setUnlocked(true);
			level_2_18.setPisca(false);
		}
		
		if(levels.getBD_last_open_level_id() == 219){
			level_2_19.setUnlocked(true);
			level_2_19.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 219){
			level_2_19.setUnlocked(true);
			level_2_19.setPisca(false);
		}
		
		if(levels.getBD_last_open_level_id() == 220){
			level_2_20.setUnlocked(true);
			level_2_20.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 220){
			level_2_20.setUnlocked(true);
			level_2_20.setPisca(false);
		}
		
		if(levels.getBD_last_open_level_id() == 221){
			level_2_21.setUnlocked(true);
			level_2_21.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 221){
			level_2_21.setUnlocked(true);
			level_2_21.setPisca(false);
		}
		
		if(levels.getBD_last_open_level_id() == 222){
			level_2_22.setUnlocked(true);
			level_2_22.setPisca(true);
		}else if(levels.getBD_last_open_level_id() > 222){
			level_2_22.setUnlocked(true);
			level_2_22.setPisca(false);
		}
	}
	
	// ---------------------------------------------------------
	// ARRAY BUTTONS LEVEL
	
	private ButtonLevel[] arrayLevel;
	
	// ---------------------------------------------------------
	// CREATE BUTTONS LEVELS
	
	public void createButtonsLevel(){
		
		// Ten regular buttons share animation 117, while the boss button uses 73 and the bonus
		// buttons use 74.
		level_2_12 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_2_13 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_2_14 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_2_15 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_2_16 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_2_17 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_2_18 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_2_19 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_2_20 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_2_21 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_2_22 = new ButtonLevel(AssetsFactory.getAnimation(73));
		
		// ---------------------------------------------------------
		
		level_2_22.setIsBoss();
		
		// ---------------------------------------------------------
		// BONUS STAGE
		
		level_2_b4 = new ButtonLevel(AssetsFactory.getAnimation(74));
		level_2_b4.setIsBonus();
		
		level_2_b5 = new ButtonLevel(AssetsFactory.getAnimation(74));
		level_2_b5.setIsBonus();
		
		level_2_b6 = new ButtonLevel(AssetsFactory.getAnimation(74));
		level_2_b6.setIsBonus();
		
		// ---------------------------------------------------------
		// TAMANHOS BOTÕES
		
		float size_button_x = cameraWidth / 7 ;
		// Every regular button is square with a side of one seventh of the camera width; for
		// example, a 700-unit-wide camera gives 100 by 100.
		float size_button_y = size_button_x;
		
		level_2_12.setSize(size_button_x,size_button_y);
		level_2_13.setSize(size_button_x,size_button_y);
		level_2_14.setSize(size_button_x,size_button_y);
		level_2_15.setSize(size_button_x,size_button_y);
		level_2_16.setSize(size_button_x,size_button_y);
		level_2_17.setSize(size_button_x,size_button_y);
		level_2_18.setSize(size_button_x,size_button_y);
		level_2_19.setSize(size_button_x,size_button_y);
		level_2_20.setSize(size_button_x,size_button_y);
		level_2_21.setSize(size_button_x,size_button_y);
		// The boss button is three button widths wide and one and a half heights tall, and bonus
		// buttons are scaled by 1.2 in both directions.
		level_2_22.setSize(size_button_x * 3.0f,size_button_y * 1.5f);
		
		level_2_b4.setSize(size_button_x * 1.2f,size_button_y * 1.2f);
		level_2_b5.setSize(size_button_x * 1.2f,size_button_y * 1.2f);
		level_2_b6.setSize(size_button_x * 1.2f,size_button_y * 1.2f);
		
		// ---------------------------------------------------------
		// POSICOES BOTOES
		
		level_2_12.setPosition(cameraWidth /6f, cameraHeight /1.4f);
		level_2_13.setPosition(cameraWidth /3f, cameraHeight /1.2f);
		level_2_14.setPosition(cameraWidth /1.8f, cameraHeight /1.4f);
		level_2_15.setPosition(cameraWidth /2f, cameraHeight /1.8f);
		level_2_16.setPosition(cameraWidth /4.7f, cameraHeight /1.8f);
		level_2_17.setPosition(cameraWidth /6.5f, cameraHeight /3.0f);
		level_2_18.setPosition(cameraWidth /2.8f, cameraHeight /2.5f);
		level_2_19.setPosition(cameraWidth /2.5f, cameraHeight /4f);
		level_2_20.setPosition(0 + size_button_x, cameraHeight /14f);
		level_2_21.setPosition(cameraWidth - size_button_x*3, cameraHeight /18f);
		// Subtracting the boss button's own width places its right edge exactly on the right
		// screen edge; this relies on setSize having been called above.
		level_2_22.setPosition(cameraWidth - level_2_22.getWidth()*1, cameraHeight /6f);
		
		// ---------------------------------------------------------			
		
		level_2_b4.setPosition(cameraWidth - size_button_x*2.0f, cameraHeight / 1.2f);
		level_2_b5.setPosition(cameraWidth - size_button_x*2.0f, cameraHeight / 2.3f);
		level_2_b6.setPosition(cameraWidth / 2.9f, cameraHeight / 9.6f);
		
		// ---------------------------------------------------------
		// ATUALIZA ESTADOS BOTÕES
		
		atualizaEstadosBotoes();
		atualizaEstadosBotoesBonus();
		
		// ---------------------------------------------------------
		// ARRAY BOTÕES
		
		arrayLevel = new ButtonLevel[14];
		arrayLevel[0] = level_2_12;
		arrayLevel[1] = level_2_13;
		arrayLevel[2] = level_2_14;
		arrayLevel[3] = level_2_15;
		arrayLevel[4] = level_2_16;
		arrayLevel[5] = level_2_17;
		arrayLevel[6] = level_2_18;
		arrayLevel[7] = level_2_19;
		arrayLevel[8] = level_2_20;
		arrayLevel[9] = level_2_21;
		arrayLevel[10] = level_2_22;
		
		arrayLevel[11] = level_2_b4;
		arrayLevel[12] = level_2_b5;
		arrayLevel[13] = level_2_b6;
	}
	
	// ---------------------------------------------------------
	// CREATE BUTTONS BACK
	
	public void createButtonBack(){
		
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		
		// Sized at 9% of the camera width and inset from the top-left corner by one fifth of its
		// own size.
		float size_button = cameraWidth * 0.09f;
		buttonBack.setSize(size_button,size_button);
		buttonBack.setPosition(size_button/5,(cameraHeight-size_button)-size_button/5);
		// The touch area is 2.5 times the button in each direction and anchored at the screen's
		// left edge and top, so a touch anywhere in that top-left block counts as a hit.
		buttonBack.setCollisionArea(0,cameraHeight - buttonBack.getHeight()*2.5f,buttonBack.getWidth()*2.5f,buttonBack.getHeight()*2.5f);
	}
	
	// ---------------------------------------------------------
	// CREATE BACKGROUND WHITE
	
	public void createBackWhite(){
		
		// A full-screen overlay tinted opaque white; present draws it last, so while its alpha is
		// above zero it covers everything else.
		backWhite = AssetsFactory.getSprite(5);
		
		float width,height;
		
		width = cameraWidth;
		height = cameraHeight;
		
		backWhite.setBounds(0,0,width,height);
		backWhite.setColor(1.0f,1.0f,1.0f,1.0f);
	}

	// ---------------------------------------------------------
	// CREATE BACKGROUND
	
	public void createBackground(){
		
		// Stretched to the full camera size without keeping its aspect ratio.
		background = AssetsFactory.getSprite(52);
		
		float width,height;
		
		width = cameraWidth;
		height = cameraHeight;

		background.setBounds(0,0,width,height);
	}
	
	// ---------------------------------------------------------
	// DISPOSE
	
	@Override
	public void dispose() {
		
		// Disposes the textures behind the two sprites; buttons are released through their own
		// dispose methods.
		if(background != null) background.getTexture().dispose();
		if(backWhite != null) backWhite.getTexture().dispose();
		
		if(buttonBack != null) buttonBack.dispose();		
				
		// Iterates arrayLevel rather than the individual fields, so the method depends on
		// createButtonsLevel having filled the array.
		for (int i = 0; i < arrayLevel.length; i++) {
			if (arrayLevel[i] != null)
				arrayLevel[i].dispose();
		}
		
		if (buttonGoMundoPazuzu1 != null)
			buttonGoMundoPazuzu1.dispose();
		
	}
	
	// ---------------------------------------------------------
	// BEFORE SET SCENE
	
	@Override
	public void beforeSetScene(int currentScreenID) {

	}
	
	// ---------------------------------------------------------
	// KEY DOWN
	
	@Override
	public boolean keyDown(int keycode) {
		// Returning false leaves key events unconsumed so other input processors can handle them.
		return false;
	}

	// ---------------------------------------------------------
	// KEY TYPE
	
	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	// ---------------------------------------------------------
	// KEY UP
	
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	// ---------------------------------------------------------
	// PRESENT
	
	@Override
	public void present(SpriteBatch spriteBatch, float delta) {
		
		// Draw order sets the layering: background first, buttons in the middle, and the white
		// overlay last on top.
		spriteBatch.begin();
		
		background.draw(spriteBatch);		
		
		buttonBack.render(spriteBatch, delta);		
		level_2_12.render(spriteBatch, delta);
		level_2_13.render(spriteBatch, delta);
		level_2_14.render(spriteBatch, delta);
		level_2_15.render(spriteBatch, delta);
		level_2_16.render(spriteBatch, delta);
		level_2_17.render(spriteBatch, delta);
		level_2_18.render(spriteBatch, delta);
		level_2_19.render(spriteBatch, delta);
		level_2_20.render(spriteBatch, delta);
		level_2_21.render(spriteBatch, delta);
		level_2_22.render(spriteBatch, delta);
		
		level_2_b4.render(spriteBatch, delta);
		level_2_b5.render(spriteBatch, delta);
		level_2_b6.render(spriteBatch, delta);
		
		buttonGoMundoPazuzu1.render(spriteBatch, delta);
		
		backWhite.draw(spriteBatch);
		spriteBatch.end();		
	}
	
	// ---------------------------------------------------------
	// SCROLLED
	
	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	// ---------------------------------------------------------
	// TOUCH DOWN
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		
		// Turns screen pixels (origin top-left) into world coordinates that match the button
		// positions set in the create methods.
		camera.unproject(touchPoint.set(screenX,screenY,0));
		
		buttonGoMundoPazuzu1.onActionDown(touchPoint.x, touchPoint.y);
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		// Only unlocked level buttons receive the press, so a locked level never starts a click.
		for (int i = 0; i < arrayLevel.length; i++) {
			if(arrayLevel[i].isUnlocked()){
				arrayLevel[i].onActionDown(touchPoint.x, touchPoint.y);
			}
		}
				
		return false;
	}

	// ---------------------------------------------------------
	// TOUCH DRAGGED
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {		
		
		camera.unproject(touchPoint.set(screenX,screenY,0));
		
		buttonGoMundoPazuzu1.onActionMove(touchPoint.x, touchPoint.y);
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		// Same lock filter as touchDown, so locked buttons ignore drags as well.
		for (int i = 0; i < arrayLevel.length; i++) {			
			if(arrayLevel[i].isUnlocked()){
				arrayLevel[i].onActionMove(touchPoint.x, touchPoint.y);
			}
		}
		
		return false;
	}

	// ---------------------------------------------------------
	// TOUCH MOVED
	
	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	// ---------------------------------------------------------
	// TOUCH UP
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		camera.unproject(touchPoint.set(screenX,screenY,0));
		
		// The chained || short-circuits, so the first button whose onActionUp returns true ends
		// the checks and the rest are not called. The order is go button, back button, bonus b6 to
		// b4, then levels 212 to 222. The lock check used in touchDown is not applied here.
		return buttonGoMundoPazuzu1.onActionUp(touchPoint.x, touchPoint.y)			
			|| buttonBack.onActionUp(touchPoint.x, touchPoint.y)			
			|| level_2_b6.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_b5.onActionUp(touchPoint.x, touchPoint.y)	
			|| level_2_b4.onActionUp(touchPoint.x, touchPoint.y)	
			|| level_2_12.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_13.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_14.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_15.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_16.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_17.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_18.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_19.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_20.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_21.onActionUp(touchPoint.x, touchPoint.y)
			|| level_2_22.onActionUp(touchPoint.x, touchPoint.y);
	}

	// ---------------------------------------------------------
	// UPDATE
	
	@Override
	public void update(float delta, Camera cam) {
		
		// The fade is tied to calls, not to delta: each update removes 0.035 alpha. Starting from
		// 1.0, the value is 0.02 after 28 calls and -0.015 after the 29th, which ends the fade.
		if(sobe_alpha){
			counter_alpha -= RANGE_ALPHA;
			backWhite.setColor(1.0f,1.0f,1.0f, counter_alpha);
			
			if(counter_alpha <= 0){
				// Clamps to exactly zero, because the last step goes negative and that value
				// should not be passed to setColor as the final alpha.
				backWhite.setColor(1.0f,1.0f,1.0f, 0.0f);
				sobe_alpha = false;
			}
		}
	}

	// ---------------------------------------------------------
	// PAUSE
	
	@Override
	public void pause() {

	}

	// ---------------------------------------------------------
	// RESUME
	
	@Override
	public void resume() {

	}

	// ---------------------------------------------------------
	// PAUSE ONLY
	
	@Override
	public void pauseOnly() {

	}
	
}
