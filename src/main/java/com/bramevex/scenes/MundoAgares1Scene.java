/*
 * Draws a level-select map and routes touches from it to the chosen scene. The constructor builds
 * a background, a full-screen white overlay, back, shop and "go" buttons, a blinking icon and
 * fourteen level buttons (eleven regular, three bonus), sets each level button's locked or
 * blinking state from the getters on the shared Levels, and then wires listeners that store a
 * level id and call changeScene. Each update lowers the overlay's alpha until it is transparent,
 * and present draws every element in a fixed order with the overlay last. Touch coordinates are
 * unprojected through the camera before being passed to the buttons. dispose releases the textures
 * and buttons.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonLevel;
import com.bramevex.utils.ButtonPiscaDelay;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ButtonSpriteAnimated;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.NeveEffect;
import com.bramevex.utils.Screen;
import com.bramevex.utils.SpritePisca;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class MundoAgares1Scene extends Screen{
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	/**
	 * Alpha removed from the white overlay on each update call. Starting from 1, it takes 29 calls
	 * to reach zero or below: after 28 calls the alpha is 0.02, and the 29th call gives about
	 * -0.015.
	 */
	final float RANGE_ALPHA = 0.035f;

	private final OrthographicCamera camera;
	/**
	 * Shared scratch vector that each touch handler overwrites through unproject, so no vector is
	 * allocated per event. Its value only holds for the handler that just set it.
	 */
	Vector3 touchPoint = new Vector3();
	private Sprite background;  
	private ButtonSprite buttonBack; 
	private ButtonSpriteAnimated buttonLoja;
	public Levels levels;
	private NeveEffect neveEffect;
	private SpritePisca iconeBoss;

	private Sprite backWhite;
	/**
	 * True while the overlay fade runs. update clears it once counter_alpha reaches zero, and
	 * nothing in this class sets it back.
	 */
	private boolean sobe_alpha;
	private float counter_alpha;

	private ButtonLevel level_3_1;
	private ButtonLevel level_3_2;
	private ButtonLevel level_3_3;
	private ButtonLevel level_3_4;
	private ButtonLevel level_3_5;
	private ButtonLevel level_3_6;
	private ButtonLevel level_3_7;
	private ButtonLevel level_3_8;
	private ButtonLevel level_3_9;
	private ButtonLevel level_3_10;
	private ButtonLevel level_3_11;

	private ButtonLevel level_3_b1; //nivel bônus
	private ButtonLevel level_3_b2; //nivel bônus
	private ButtonLevel level_3_b3; //nivel bônus
	
	/**
	 * Bonus states are read from Levels. 1 means unlocked and 2 means unlocked and blinking. Any
	 * other value leaves the button locked.
	 */
	private int level_3_b1_state;
	private int level_3_b2_state;
	private int level_3_b3_state;
	
	/**
	 * Holds the fourteen level buttons: indexes 0-10 are the regular levels and 11-13 the bonus
	 * ones. touchDown, touchDragged and dispose loop over it, while present and touchUp name the
	 * fields directly.
	 */
	private ButtonLevel[] arrayLevel;
	
	private ButtonPiscaDelay buttonGoMundoAgares2;


	public MundoAgares1Scene (final OrthographicCamera camera,  
			ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 18);
		this.camera = camera;
		this.levels = levels;

		// Order matters: createButtonsLevel must run before the listeners below are attached, and
		// createIconeBoss must come after createButtonLoja because it reads the shop button's y.
		// counter_alpha starts at 1, matching the opaque overlay, so the first frame is fully
		// covered in white.
		createBackground();
		createBackWhite();
		sobe_alpha = true;
		counter_alpha = 1f;
		createButtonBack();
		createButtonsLevel();
		createButtonsGo();
		createButtonLoja();
		createIconeBoss();
		createNeveEffect();

		buttonGoMundoAgares2.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				changeScene(19);
			}
		});	

		buttonBack.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				changeScene(24);
			}
		});	

		buttonLoja.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				// The shop id is stored on Levels before changeScene, so it is already set when
				// the switch happens. Inside this anonymous class, levels is the constructor
				// parameter, which is the same object as the field.
				levels.setLoja_mundo_ID(4);
				changeScene(25);
			}
		});	

		level_3_1.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				// Regular levels use ids 301-311 and bonus levels 1301-1303. Every level listener
				// stores its id as the current level and then switches to scene 5.
				MundoAgares1Scene.this.levels.setCurrentLevel(301);  
				changeScene(5);
			}
		});	

		level_3_2.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(302);  
				changeScene(5);
			}
		});	

		level_3_3.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(303);  
				changeScene(5);
			}
		});	

		level_3_4.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(304);  
				changeScene(5);
			}
		});	

		level_3_5.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(305);  
				changeScene(5);
			}
		});	

		level_3_6.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(306);  
				changeScene(5);
			}
		});	

		level_3_7.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(307);  
				changeScene(5);
			}
		});	

		level_3_8.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(308);  
				changeScene(5);
			}
		});	

		level_3_9.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(309);  
				changeScene(5);
			}
		});	

		level_3_10.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(310);  
				changeScene(5);
			}
		});	

		level_3_11.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(311);  
				changeScene(5);
			}
		});	

		level_3_b1.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(1301);  
				changeScene(5);
			}
		});	

		level_3_b2.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(1302);  
				changeScene(5);
			}
		});	

		level_3_b3.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				MundoAgares1Scene.this.levels.setCurrentLevel(1303);  
				changeScene(5);
			}
		});

	}
	
	public void createNeveEffect(){
		neveEffect = new NeveEffect(false);
	}
	
	public void createButtonsGo(){
		// The visible button is a square 10% of the camera width, flush with the right edge and
		// vertically centred. With a camera width of 480, it is 48 units on a side.
		buttonGoMundoAgares2 = new ButtonPiscaDelay(AssetsFactory.getAnimation(118));
		float width = (cameraWidth*0.10f);
		float height = width;
		buttonGoMundoAgares2.setSize(width, height);
		buttonGoMundoAgares2.setPosition(cameraWidth - width, cameraHeight/2f - height/2f);
		
			//define área de colisão
				width = width * 2f;
				height = width * 1.2f;
				float x = cameraWidth - width;
				float y = buttonGoMundoAgares2.getY() + buttonGoMundoAgares2.getHeight()/2f - height/2f;
			buttonGoMundoAgares2.setCollisionArea(x, y, width, height);
	}
	
	public void atualizaEstadosBotoesBonus(){
		// All three bonus buttons are locked first, and only then unlocked again from the stored
		// states. As a result, a state other than 1 or 2 always leaves a button locked.
		level_3_b1.setUnlocked(false);
		level_3_b2.setUnlocked(false);
		level_3_b3.setUnlocked(false);
		
		level_3_b1_state = levels.getBD_level_3_b1_state();
		level_3_b2_state = levels.getBD_level_3_b2_state();
		level_3_b3_state = levels.getBD_level_3_b3_state();
		
		if(level_3_b1_state == 1){ //aberto
			level_3_b1.setUnlocked(true);
		}
		else if(level_3_b1_state == 2){//último que pode jogar
			level_3_b1.setUnlocked(true);
			level_3_b1.setPisca(true);

		}
		
		if(level_3_b2_state == 1){ //aberto
			level_3_b2.setUnlocked(true);
		}
		else if(level_3_b2_state == 2){//último que pode jogar
			level_3_b2.setUnlocked(true);
			level_3_b2.setPisca(true);

		}
		
		if(level_3_b3_state == 1){ //aberto
			level_3_b3.setUnlocked(true);
		}
		else if(level_3_b3_state == 2){//último que pode jogar
			level_3_b3.setUnlocked(true);
			level_3_b3.setPisca(true);

		}
		
	}
	
	/**
	 * Each regular button is compared with the last open level id. If equal, the button is
	 * unlocked and blinks; if greater, it is unlocked without blinking; if lower, it stays locked.
	 * For example, with 305, levels 301-304 are unlocked and steady, 305 blinks and 306-311 are
	 * locked. Any id above 311 unlocks all eleven without blinking.
	 */
	public void atualizaEstadosBotoes(){
		level_3_1.setUnlocked(false);
		level_3_2.setUnlocked(false);
		level_3_3.setUnlocked(false);
		level_3_4.setUnlocked(false);
		level_3_5.setUnlocked(false);
		level_3_6.setUnlocked(false);
		level_3_7.setUnlocked(false);
		level_3_8.setUnlocked(false);
		level_3_9.setUnlocked(false);
		level_3_10.setUnlocked(false);
		level_3_11.setUnlocked(false);

		//301-311

		if(levels.getBD_last_open_level_id() == 301){
			level_3_1.setUnlocked(true);
			level_3_1.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 301){
			level_3_1.setUnlocked(true);
			level_3_1.setPisca(false);
		}

		if(levels.getBD_last_open_level_id() == 302){
			level_3_2.setUnlocked(true);
			level_3_2.setPisca(true);
		}	
		else if(levels.getBD_last_open_level_id() > 302){
			level_3_2.setUnlocked(true);
			level_3_2.setPisca(false);
		}

		if(levels.getBD_last_open_level_id() == 303){
			level_3_3.setUnlocked(true);
			level_3_3.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 303){
			level_3_3.setUnlocked(true);
			level_3_3.setPisca(false);
		}

		if(levels.getBD_last_open_level_id() == 304){
			level_3_4.setUnlocked(true);
			level_3_4.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 304){
			level_3_4.setUnlocked(true);
			level_3_4.setPisca(false);
		}

		if(levels.getBD_last_open_level_id() == 305){
			level_3_5.setUnlocked(true);
			level_3_5.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 305){
			level_3_5.setUnlocked(true);
			level_3_5.setPisca(false);
		}

		if(levels.getBD_last_open_level_id() == 306){
			level_3_6.setUnlocked(true);
			level_3_6.setPisca(true);
		}	
		else if(levels.getBD_last_open_level_id() > 306){
			level_3_6.setUnlocked(true);
			level_3_6.setPisca(false);
		}			

		if(levels.getBD_last_open_level_id() == 307){
			level_3_7.setUnlocked(true);
			level_3_7.setPisca(true);
		}			
		else if(levels.getBD_last_open_level_id() > 307){
			level_3_7.setUnlocked(true);
			level_3_7.setPisca(false);
		}	

		if(levels.getBD_last_open_level_id() == 308){
			level_3_8.setUnlocked(true);
			level_3_8.setPisca(true);
		}	
		else if(levels.getBD_last_open_level_id() > 308){
			level_3_8.setUnlocked(true);
			level_3_8.setPisca(false);
		}	

		if(levels.getBD_last_open_level_id() == 309){
			level_3_9.setUnlocked(true);
			level_3_9.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 309){
			level_3_9.setUnlocked(true);
			level_3_9.setPisca(false);
		}	

		if(levels.getBD_last_open_level_id() == 310){
			level_3_10.setUnlocked(true);
			level_3_10.setPisca(true);
		}	
		else if(levels.getBD_last_open_level_id() > 310){
			level_3_10.setUnlocked(true);
			level_3_10.setPisca(false);
		}		

		if(levels.getBD_last_open_level_id() == 311){
			level_3_11.setUnlocked(true);
			level_3_11.setPisca(true);
		}		
		else if(levels.getBD_last_open_level_id() > 311){
			level_3_11.setUnlocked(true);
			level_3_11.setPisca(false);
		}			
	}



	public void createButtonsLevel() {
		// All regular buttons share one animation and one square size of a seventh of the camera
		// width. Bonus buttons use a different animation and are drawn 1.2 times larger. Positions
		// are set as fractions of the camera size.
		level_3_1 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_3_2 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_3_3 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_3_4 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_3_5 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_3_6 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_3_7 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_3_8 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_3_9 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_3_10 = new ButtonLevel(AssetsFactory.getAnimation(117));
		level_3_11 = new ButtonLevel(AssetsFactory.getAnimation(117));
		
		//nivel bônus
		level_3_b1 = new ButtonLevel(AssetsFactory.getAnimation(74));
		level_3_b1.setIsBonus();
		
		level_3_b2 = new ButtonLevel(AssetsFactory.getAnimation(74));
		level_3_b2.setIsBonus();
		
		level_3_b3 = new ButtonLevel(AssetsFactory.getAnimation(74));
		level_3_b3.setIsBonus();
		
		float width = cameraWidth/7f;
		float height = width;
		level_3_1.setSize(width, height);
		level_3_2.setSize(width, height);
		level_3_3.setSize(width, height);
		level_3_4.setSize(width, height);
		level_3_5.setSize(width, height);
		level_3_6.setSize(width, height);
		level_3_7.setSize(width, height);
		level_3_8.setSize(width, height);
		level_3_9.setSize(width, height);
		level_3_10.setSize(width, height);
		level_3_11.setSize(width, height);

		level_3_b1.setSize(width*1.2f, height*1.2f);
		level_3_b2.setSize(width*1.2f, height*1.2f);
		level_3_b3.setSize(width*1.2f, height*1.2f);

		level_3_1.setPosition(   cameraWidth/2f - width/2f  , cameraHeight/(1.22f) );
		level_3_2.setPosition(   width*1.5f  , cameraHeight/(1.47f) );
		level_3_3.setPosition(   cameraWidth/(2.5f)  , cameraHeight/(1.7f) );
		level_3_4.setPosition(   cameraWidth/(1.9f)  , cameraHeight/(3.3f) );
		level_3_5.setPosition(   cameraWidth/(5.8f)  , cameraHeight/(1.88f) );
		level_3_6.setPosition(   cameraWidth/(3f)  , cameraHeight/(2.5f) );
		level_3_7.setPosition(   cameraWidth - width*1.5f  , cameraHeight/(3.8f) );
		level_3_8.setPosition(   cameraWidth/(7f)  , cameraHeight/(2.8f) );
		level_3_9.setPosition(   cameraWidth/(5f)  , cameraHeight/(4.5f) );
		level_3_10.setPosition(   cameraWidth/(2f) - width/2f , cameraHeight/(18f) );
		level_3_11.setPosition(   cameraWidth - width*2f  , cameraHeight/(8f) );

		level_3_b1.setPosition(   cameraWidth/(2f)  , cameraHeight/(1.45f) );
		level_3_b2.setPosition(   cameraWidth/(1.7f)  , cameraHeight/(2.14f) );
		level_3_b3.setPosition(   width  , cameraHeight/(20f) );

		// Buttons must exist before their states are set. beforeSetScene is empty, so in this
		// class these states are read only once, when the screen is built.
		atualizaEstadosBotoes();
		atualizaEstadosBotoesBonus();

		arrayLevel = new ButtonLevel[14];
		arrayLevel[0] = level_3_1;
		arrayLevel[1] = level_3_2;
		arrayLevel[2] = level_3_3;
		arrayLevel[3] = level_3_4;
		arrayLevel[4] = level_3_5;
		arrayLevel[5] = level_3_6;
		arrayLevel[6] = level_3_7;
		arrayLevel[7] = level_3_8;
		arrayLevel[8] = level_3_9;
		arrayLevel[9] = level_3_10;
		arrayLevel[10] = level_3_11;

		arrayLevel[11] = level_3_b1;
		arrayLevel[12] = level_3_b2;
		arrayLevel[13] = level_3_b3;
		
	}
	
	public void createButtonLoja(){
		// The shop button is a square of camera width divided by 3.5. It is inset by 0.2 of its
		// size from the top-right corner. Its touch box runs from the button's x to the right
		// edge, and from 0.3 of its height below the button's bottom up to the top of the screen.
		// With a width of 480, the side is about 137.1 and x is about 315.4, giving a box about
		// 164.6 wide.
		buttonLoja = new ButtonSpriteAnimated(AssetsFactory.getAnimation(75), true);
		float width = (cameraWidth/3.5f);
		float height = width;
		buttonLoja.setSize(width, height);
		buttonLoja.setPosition(cameraWidth - width*1.2f , cameraHeight - height*1.2f);
		//define área de colisão
		buttonLoja.setCollisionArea(  buttonLoja.getX(),
				buttonLoja.getY() - buttonLoja.getHeight()*0.3f, 
				cameraWidth - buttonLoja.getX(), 
				(cameraHeight) - (buttonLoja.getY() - buttonLoja.getHeight()*0.3f)  );
	}
	
	public void createIconeBoss(){
		// The icon is a square an eighth of the camera width, flush right and set a third of its
		// height below the shop button's y. That is why it has to be built after the shop button.
		float width = cameraWidth/8f;
		float height = width;
		float x = cameraWidth - width*1f;
		float y = buttonLoja.getY() - height/3f;
		iconeBoss = new SpritePisca(2, x, y , width, height);  
		iconeBoss.setIcon(AssetsFactory.getSprite(427));	
	}

	public void createButtonBack() {
		// The back button is 9% of the camera width and inset a fifth of its size from the
		// top-left corner. Its touch box is 2.5 times the button's size and anchored at the left
		// edge and the top of the screen.
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		float width = cameraWidth*0.09f;
		float height = width;
		buttonBack.setSize(width, height);
		buttonBack.setPosition(width/5f, cameraHeight - height - width/5f);
		//define área de colisão
		buttonBack.setCollisionArea(0, cameraHeight - buttonBack.getHeight()*2.5f,
				buttonBack.getWidth()*2.5f, buttonBack.getHeight()*2.5f); 

	}

	public void createBackWhite() {
		// The overlay fills the whole camera and starts fully opaque white, so it hides the scene
		// until update fades it.
		backWhite = AssetsFactory.getSprite(5);//texture
		backWhite.setBounds(0, 0, cameraWidth, cameraHeight);
		backWhite.setColor(1, 1, 1
				, 1);
	}

	public void createBackground() {
		background = AssetsFactory.getSprite(53);//texture
		background.setBounds(0, 0, cameraWidth, cameraHeight);

	}
	
	@Override
	public void beforeSetScene(int currentScreenID) {

	}

	@Override
	public void dispose() {
		// Sprite textures are released through getTexture, and each field is checked for null
		// before it is released.
		if (background != null) {
			background.getTexture().dispose();
		}

		if (backWhite != null) {
			backWhite.getTexture().dispose();
		}

		if (buttonBack != null) {
			buttonBack.dispose();
		}
		
		if (buttonLoja != null) {
			buttonLoja.dispose();
		}
		
		// The loop covers all fourteen level buttons, bonus ones included, through arrayLevel.
		for (int i = 0; i < arrayLevel.length; i++) {
			if (arrayLevel[i] != null) {
				arrayLevel[i].dispose();
			}
		}
		
		if (buttonGoMundoAgares2 != null) {
			buttonGoMundoAgares2.dispose();
		}
		
		if (neveEffect != null) {
			neveEffect.dispose();
		}
		
		if (iconeBoss != null) {
			iconeBoss.dispose();
		}

	}

	@Override
	public boolean keyDown(int keycode) {
		// Key input is not handled; returning false leaves the event unconsumed.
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
	public void present(SpriteBatch batch, float deltaTime) {
		//Iniciando o SpriteBatch
		batch.begin();
		
		//Renderizando Plano de Fundo
		background.draw(batch);
		
		buttonBack.render(batch, deltaTime);
		
		iconeBoss.render(batch, deltaTime);
		
		buttonLoja.render(batch, deltaTime);
		
		level_3_1.render(batch, deltaTime);
		level_3_2.render(batch, deltaTime);
		level_3_3.render(batch, deltaTime);
		level_3_4.render(batch, deltaTime);
		level_3_5.render(batch, deltaTime);
		level_3_6.render(batch, deltaTime);
		level_3_7.render(batch, deltaTime);
		level_3_8.render(batch, deltaTime);
		level_3_9.render(batch, deltaTime);
		level_3_10.render(batch, deltaTime);
		level_3_11.render(batch, deltaTime);

		level_3_b1.render(batch, deltaTime);
		level_3_b2.render(batch, deltaTime);
		level_3_b3.render(batch, deltaTime);
		
		buttonGoMundoAgares2.render(batch, deltaTime);
		
		neveEffect.render(batch);
		
		backWhite.draw(batch);

		//Finalizando SpriteBatch
		batch.end();
		
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		//Pegando o Input e colocando na câmera
		camera.unproject(touchPoint.set(x,y,0) );
		
		buttonGoMundoAgares2.onActionDown(touchPoint.x, touchPoint.y);
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		buttonLoja.onActionDown(touchPoint.x, touchPoint.y);
		
		// Locked level buttons receive no press events; only unlocked ones are passed the press.
		for (int i = 0; i < arrayLevel.length; i++) { 
			if(arrayLevel[i].isUnlocked()){
				arrayLevel[i].onActionDown(touchPoint.x, touchPoint.y);
			}
		}
	
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		//Pegando o Input e colocando na câmera
		camera.unproject(touchPoint.set(x,y,0) );
		
		buttonGoMundoAgares2.onActionMove(touchPoint.x, touchPoint.y);
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		buttonLoja.onActionMove(touchPoint.x, touchPoint.y);
		
		// Drag events reach level buttons under the same rule as touchDown: only unlocked ones.
		for (int i = 0; i < arrayLevel.length; i++) { 
			if(arrayLevel[i].isUnlocked()){
				arrayLevel[i].onActionMove(touchPoint.x, touchPoint.y);
			}
		}
	
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x,y,0) );
		
		// The || chain stops at the first button whose onActionUp returns true, so later buttons
		// in the chain do not see the release. The order is go, shop, back, bonus 3 to 1, then
		// levels 1 to 11. This handler has no isUnlocked check, unlike touchDown. The trailing
		// false makes the result false when no button handles the release.
		return 
				
				buttonGoMundoAgares2.onActionUp(touchPoint.x, touchPoint.y) || 
				buttonLoja.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonBack.onActionUp(touchPoint.x, touchPoint.y) || 
				
				level_3_b3.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_b2.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_b1.onActionUp(touchPoint.x, touchPoint.y) ||
				
				level_3_1.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_2.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_3.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_4.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_5.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_6.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_7.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_8.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_9.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_10.onActionUp(touchPoint.x, touchPoint.y) ||
				level_3_11.onActionUp(touchPoint.x, touchPoint.y) ||
				false
				;
	}

	@Override
	public void update(float delta, Camera camera) {
		//Movimento de transição entre duas cenas ...
		if (sobe_alpha == true) {

			// One step per update call, not scaled by delta, so the fade's length depends on how
			// many calls are made (29 from full opacity).
			counter_alpha = counter_alpha - RANGE_ALPHA; 
			backWhite.setColor(1, 1, 1, counter_alpha);
			if (counter_alpha <= 0) {
				// The overlay is set to exactly 0, because the last subtraction goes slightly
				// below zero. Clearing sobe_alpha then stops any further alpha changes.
				backWhite.setColor(1, 1, 1, 0);
				sobe_alpha = false;
			}
		}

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

}
