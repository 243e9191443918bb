/*
 * Shows the level-selection map for one world: a background, a back button, a shop button, a
 * blinking boss icon and fifteen level buttons (twelve regular, one of them the boss, plus three
 * bonus), with a white overlay that fades out after the screen opens. The constructor builds every
 * sprite and button, reads unlock and blink state from the shared Levels object, then attaches
 * click listeners that store a level or shop ID in Levels and call changeScene. Touch events are
 * unprojected through the camera into world coordinates and passed to the buttons. update drives
 * the overlay fade and present draws everything with the overlay last.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonLevel;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ButtonSpriteAnimated;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.bramevex.utils.SpritePisca;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class MundoLeviathanScene extends Screen{
    /**
     * Every size and position below is a fraction of these two camera dimensions, so the layout
     * scales with the camera rather than with pixels.
     */
    final float			cameraHeight 		= AngelCrashApplication.CAMERA_HEIGHT;
    final float			cameraWidth  		= AngelCrashApplication.CAMERA_WIDTH;
    
    /**
     * Reused by all three touch handlers; each event overwrites it before use, so no vector is
     * allocated per touch.
     */
    Vector3				touchPoint				= new Vector3();
    /**
     * Used only to unproject touch coordinates; the buttons' positions and collision areas are in
     * this camera's units.
     */
    private final 		OrthographicCamera camera;							//camera para coordenadas da origem esquerda inferior	
    
    private Sprite background, backWhite;
    
    private ButtonSprite buttonBack;
    private ButtonSpriteAnimated buttonLoja;
    
    private SpritePisca iconeBoss;
    
    //lista com botoes de levels
    private ButtonLevel level_1_1, level_1_2, level_1_3, level_1_4, level_1_5, level_1_6, level_1_7, level_1_8, level_1_9, level_1_10, level_1_11, level_1_12, level_1_b1, level_1_b2, level_1_b3;
    /**
     * Holds the same fifteen buttons in a fixed order so touchDown, touchDragged and dispose can
     * loop over them. It is filled at the end of createButtonsLevel, so touch events before that
     * would find it null.
     */
    private ButtonLevel[] arrayLevel;
    
    /**
     * Raw bonus states read from Levels: 1 means unlocked, 2 means unlocked and blinking, and any
     * other value leaves the button locked.
     */
    private int level_1_b1_state, level_1_b2_state,level_1_b3_state;
    
    /**
     * While true, update keeps lowering the overlay alpha; it is set false once the fade finishes
     * and is never set true again in this class.
     */
    private boolean sobe_alpha;
    private float counter_alpha;
    
    /**
     * Amount subtracted from the overlay alpha on each update call, not scaled by dt. Starting
     * from 1, the alpha is 0.98 after 28 calls and goes to or below zero on the 29th.
     */
    final float RANGE_ALPHA = 0.035f;
    
    public Levels levels;
    
    /**
     * createButtonLoja must run before createIconeBoss because the icon's y is taken from the shop
     * button's y. Listeners are attached only after all buttons exist.
     */
    public MundoLeviathanScene (OrthographicCamera camera, ISceneManager sceneManager, Levels levels){		
    		super(sceneManager,13);
    		this.camera=camera;
    		this.levels = levels;
    		
    		createBackground();
    		createBackWhite();
    		
    		sobe_alpha=true;
    		counter_alpha=1f;
    		
    		createButtonBack();
    		createButtonsLevel();
    		createButtonLoja();
    		createIconeBoss();
    		
    		//clique no butao para mudar as cenas
    		buttonBack.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					changeScene(24);
				}
			});
    		
    		// Stores 1 as the shop world ID in Levels before switching to scene 25. This listener
    		// reads the captured constructor parameter levels, not the field.
    		buttonLoja.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					levels.setLoja_mundo_ID(1);
					changeScene(25);
				}
			});
    		
    		//clique no butao para mudar as cenas
    		buttonBack.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					changeScene(24);
				}
			});
    		
    		//clique no listener para mudar as cenas. A ordem é de acordo com o ID dos levels na sequencia
    		level_1_1.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(101);	
					changeScene(5);
				}
			});
    		
    		level_1_2.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(102);
					changeScene(5);
				}
			});
    		
    		level_1_3.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(103);		
					changeScene(5);
				}
			});
    		
    		level_1_4.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(104);	
					changeScene(5);
				}
			});
    		
    		level_1_5.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(105);	
					changeScene(5);
				}
			});
    		
    		level_1_6.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(106);	
					changeScene(5);
				}
			});
    		
    		level_1_7.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(107);	
					changeScene(5);
				}
			});
    		
    		level_1_8.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(108);	
					changeScene(5);
				}
			});
    		
    		level_1_9.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(109);	
					changeScene(5);
				}
			});
    		
    		level_1_10.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(110);	
					changeScene(5);
				}
			});
    		
    		
    		level_1_11.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(111);	
					changeScene(5);
				}
			});
    		
    		level_1_12.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(112);	
					changeScene(5);
				}
			});
    		
    		// Bonus levels use the IDs 1101 to 1103 and switch to the same scene 5 as the regular
    		// levels.
    		level_1_b1.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(1101);	
					changeScene(5);
				}
			});
    		
    		level_1_b2.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(1102);	
					changeScene(5);
				}
			});
    		
    		level_1_b3.setListener(new Button.ButtonListener() {
				@Override
				public void onClick(Button button) {
					MundoLeviathanScene.this.levels.setCurrentLevel(1103);	
					changeScene(5);
				}
			});
    		
    }

    /**
     * Full-screen white sprite with alpha 1, so the map starts fully covered. update lowers its
     * alpha each frame until it disappears.
     */
    public void createBackWhite(){
    	this.backWhite = AssetsFactory.getSprite(5);
    	backWhite.setBounds(0,0, cameraWidth, cameraHeight);
    	backWhite.setColor(1,1,1,1);
    }
    
    public void createBackground() {
    	background = AssetsFactory.getSprite(37);
    	background.setBounds(0,0,cameraWidth,cameraHeight);
    }
    
    /**
     * Builds the buttons, sizes and places them, applies the saved unlock states, then fills
     * arrayLevel. With a camera width of 700, size is 100: regular buttons are 100x100, the boss
     * button 300x150 and the bonus buttons 120x120.
     */
    public void createButtonsLevel(){
    	level_1_1 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_2 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_3 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_4 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_5 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_6 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_7 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_8 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_9 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_10 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_11 = new ButtonLevel(AssetsFactory.getAnimation(117));
    	level_1_12 = new ButtonLevel(AssetsFactory.getAnimation(73));
    	level_1_12.setIsBoss();
    	
    	level_1_b1 = new ButtonLevel(AssetsFactory.getAnimation(74));
    	level_1_b1.setIsBonus();
    	level_1_b2 = new ButtonLevel(AssetsFactory.getAnimation(74));
    	level_1_b2.setIsBonus();
    	level_1_b3 = new ButtonLevel(AssetsFactory.getAnimation(74));
    	level_1_b3.setIsBonus();
    	
    	float size = cameraWidth/7f;
    	
    	level_1_1.setSize(size, size);
    	level_1_2.setSize(size, size);
    	level_1_3.setSize(size, size);
    	level_1_4.setSize(size, size);
    	level_1_5.setSize(size, size);
    	level_1_6.setSize(size, size);
    	level_1_7.setSize(size, size);
    	level_1_8.setSize(size, size);
    	level_1_9.setSize(size, size);
    	level_1_10.setSize(size, size);
    	level_1_11.setSize(size, size);
    	level_1_12.setSize(3*size, 1.5f*size);
    	
    	level_1_b1.setSize(1.2f*size, 1.2f*size);
    	level_1_b2.setSize(1.2f*size, 1.2f*size);
    	level_1_b3.setSize(1.2f*size, 1.2f*size);
    	
    	level_1_1.setPosition(cameraWidth/3.5f, cameraHeight/1.33f);
    	level_1_2.setPosition(cameraWidth/1.76f, cameraHeight/1.47f);
    	level_1_3.setPosition(cameraWidth/1.38f, cameraHeight/1.7f);
    	
    	level_1_4.setPosition(cameraWidth/2f, cameraHeight/1.90f);
    	level_1_5.setPosition(cameraWidth/3.8f, cameraHeight/1.8f);
    	level_1_6.setPosition(cameraWidth/3f, cameraHeight/2.5f);
    	
    	level_1_7.setPosition(cameraWidth/1.5f, cameraHeight/3.5f);
    	level_1_8.setPosition(size/2f + 0, cameraHeight/2.8f);
    	level_1_9.setPosition(cameraWidth/3f, cameraHeight/3.8f);
    	
    	level_1_10.setPosition(0 + size, cameraHeight/10f);
    	level_1_11.setPosition(cameraWidth/2f, cameraHeight/6f);
    	// x is the camera width minus 90% of the button's own width, so 10% of it extends past the
    	// right edge. With width 700 the button is 300 wide, x is 430 and its right edge sits at
    	// 730.
    	level_1_12.setPosition(cameraWidth - level_1_12.getWidth()*0.9f, cameraHeight/18f);
    	
    	level_1_b1.setPosition(size/2f + 0, cameraHeight/1.5f);
    	level_1_b2.setPosition(cameraWidth/1.5f, cameraHeight/2.4f);
    	level_1_b3.setPosition(cameraWidth/2.8f, cameraHeight/25f);
    	
    	// Runs after every button exists and after positions are set, because both updates call
    	// setUnlocked and setPisca on these buttons.
    	atualizaEstadosBotoes();
    	atualizaEstadosBotoesBonus();
    	
    	arrayLevel = new ButtonLevel[15];
    	arrayLevel[0] = level_1_1;
    	arrayLevel[1] = level_1_2;
    	arrayLevel[2] = level_1_3;
    	arrayLevel[3] = level_1_4;
    	arrayLevel[4] = level_1_5;
    	arrayLevel[5] = level_1_6;
    	arrayLevel[6] = level_1_7;
    	arrayLevel[7] = level_1_8;
    	arrayLevel[8] = level_1_9;
    	arrayLevel[9] = level_1_10;
    	arrayLevel[10] = level_1_11;
    	arrayLevel[11] = level_1_12;
    	arrayLevel[12] = level_1_b1;
    	arrayLevel[13] = level_1_b2;
    	arrayLevel[14] = level_1_b3;
    }
    
    /**
     * Locks all three bonus buttons first, then unlocks each according to its stored state.
     * Blinking is only ever turned on here, never back off.
     */
    public void atualizaEstadosBotoesBonus(){
    	level_1_b1.setUnlocked(false);
    	level_1_b2.setUnlocked(false);
    	level_1_b3.setUnlocked(false);
    	
    	level_1_b1_state = levels.getBD_level_1_b1_state();
    	level_1_b2_state = levels.getBD_level_1_b2_state();
    	level_1_b3_state = levels.getBD_level_1_b3_state();
    	
    	if (level_1_b1_state == 1){
    		level_1_b1.setUnlocked(true);
    	} else if (level_1_b1_state == 2){//mostra o pisca
    		level_1_b1.setUnlocked(true);
    		level_1_b1.setPisca(true);
    	}
    	
    	if (level_1_b2_state == 1){
    		level_1_b2.setUnlocked(true);
    	} else if (level_1_b2_state == 2){//mostra o pisca
    		level_1_b2.setUnlocked(true);
    		level_1_b2.setPisca(true);
    	}
    	if (level_1_b3_state == 1){
    		level_1_b3.setUnlocked(true);
    	} else if (level_1_b3_state == 2){//mostra o pisca
    		level_1_b3.setUnlocked(true);
    		level_1_b3.setPisca(true);
    	}
    	
    	
    }
    
    /**
     * Level 1 is always unlocked. Given the last open ID L, a regular level with ID k (102 to 112)
     * is unlocked when L >= k and blinks only when L == k. For example, with L = 105, levels 1 to
     * 5 are unlocked, only level 5 blinks and levels 6 to 12 stay locked.
     */
    public void atualizaEstadosBotoes(){//verifica os LIBERA os niveis e tbm quais devem piscar
    	
    	level_1_1.setUnlocked(true);
    	level_1_2.setUnlocked(false);
    	level_1_3.setUnlocked(false);
    	level_1_4.setUnlocked(false);
    	level_1_5.setUnlocked(false);
    	level_1_6.setUnlocked(false);
    	level_1_7.setUnlocked(false);
    	level_1_8.setUnlocked(false);
    	level_1_9.setUnlocked(false);
    	level_1_10.setUnlocked(false);
    	level_1_11.setUnlocked(false);
    	level_1_12.setUnlocked(false);
    	
    	// Any L of 101 or less, including 0, makes the first level blink because it is the only
    	// one open.
    	if(levels.getBD_last_open_level_id()<=101){
    		level_1_1.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 101){
    		level_1_1.setPisca(false);
    	}
    	if(levels.getBD_last_open_level_id() == 102){
    		level_1_2.setUnlocked(true);
    		level_1_2.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 102){
    		level_1_2.setUnlocked(true);
    		level_1_2.setPisca(false);
    	}
    	
    	//--------------e assim por diante
    	if(levels.getBD_last_open_level_id() == 103){
    		level_1_3.setUnlocked(true);
    		level_1_3.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 103){
    		level_1_3.setUnlocked(true);
    		level_1_3.setPisca(false);
    	}
    	
    	if(levels.getBD_last_open_level_id() == 104){
    		level_1_4.setUnlocked(true);
    		level_1_4.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 104){
    		level_1_4.setUnlocked(true);
    		level_1_4.setPisca(false);
    	}
    	
    	if(levels.getBD_last_open_level_id() == 105){
    		level_1_5.setUnlocked(true);
    		level_1_5.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 105){
    		level_1_5.setUnlocked(true);
    		level_1_5.setPisca(false);
    	}
    	
    	
    	if(levels.getBD_last_open_level_id() == 106){
    		level_1_6.setUnlocked(true);
    		level_1_6.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 106){
    		level_1_6.setUnlocked(true);
    		level_1_6.setPisca(false);
    	}
    	
    	
    	if(levels.getBD_last_open_level_id() == 107){
    		level_1_7.setUnlocked(true);
    		level_1_7.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 107){
    		level_1_7.setUnlocked(true);
    		level_1_7.setPisca(false);
    	}
    	
    	
    	if(levels.getBD_last_open_level_id() == 108){
    		level_1_8.setUnlocked(true);
    		level_1_8.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 108){
    		level_1_8.setUnlocked(true);
    		level_1_8.setPisca(false);
    	}
    	
    	if(levels.getBD_last_open_level_id() == 109){
    		level_1_9.setUnlocked(true);
    		level_1_9.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 109){
    		level_1_9.setUnlocked(true);
    		level_1_9.setPisca(false);
    	}
    	
    	
    	
    	if(levels.getBD_last_open_level_id() == 110){
    		level_1_10.setUnlocked(true);
    		level_1_10.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 110){
    		level_1_10.setUnlocked(true);
    		level_1_10.setPisca(false);
    	}
    	
    	
    	if(levels.getBD_last_open_level_id() == 111){
    		level_1_11.setUnlocked(true);
    		level_1_11.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 111){
    		level_1_11.setUnlocked(true);
    		level_1_11.setPisca(false);
    	}
    	
    	
    	if(levels.getBD_last_open_level_id() == 112){
    		level_1_12.setUnlocked(true);
    		level_1_12.setPisca(true);
    	} else if (levels.getBD_last_open_level_id() > 112){
    		level_1_12.setUnlocked(true);
    		level_1_12.setPisca(false);
    	}
    	
    }
    
    /**
     * The button side is 9% of the camera width and it sits one fifth of that in from the top-left
     * corner. The tap area is a larger square, 2.5 times the button, anchored at the screen's
     * top-left corner. With width 700: side 63, position (12.6, H-75.6), tap area 157.5 square
     * starting at (0, H-157.5).
     */
    public void createButtonBack(){
        this.buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
        float scale =  (cameraWidth) *0.09f;
        
        buttonBack.setSize(scale, scale);
        buttonBack.setPosition(scale/5f, cameraHeight - scale - scale/5f);
        buttonBack.setCollisionArea(0, cameraHeight - 2.5f*buttonBack.getHeight(), 2.5f*buttonBack.getWidth(), 2.5f*buttonBack.getHeight());
    }
    
    /**
     * The side is width/3.5, placed 1.2 sides in from the top-right corner. The tap area runs from
     * the button's x to the right edge and from 0.3 of its height below it to the top edge. With
     * width 700: side 200, position (460, H-240), tap area 240 wide and 300 tall starting at (460,
     * H-300).
     */
    public void createButtonLoja() {
    	buttonLoja = new ButtonSpriteAnimated(AssetsFactory.getAnimation(75),true);
        float size = (cameraWidth)/3.5f;
        
        buttonLoja.setSize(size, size);
        buttonLoja.setPosition(cameraWidth - 1.2f*size, cameraHeight - 1.2f*size);
        buttonLoja.setCollisionArea(buttonLoja.getX(),buttonLoja.getY()-0.3f*buttonLoja.getHeight(),cameraWidth-buttonLoja.getX(),cameraHeight-(buttonLoja.getY()-0.3f*buttonLoja.getHeight()));
    }
    
    /**
     * The icon is width/8 square, flush with the right edge, with its bottom a third of its size
     * below the shop button's bottom.
     */
    public void createIconeBoss(){
    	float size = (cameraWidth)/8f;
    	float x = cameraWidth - size ;
    	float y = buttonLoja.getY() - size/3f;
    	
    	iconeBoss = new SpritePisca(2 ,x, y, size, size);
    	this.iconeBoss.setIcon(AssetsFactory.getSprite(406));
    	
    }
    
    /**
     * Ignores dt and cam. Once the alpha reaches zero or below, it is clamped to exactly 0 and the
     * flag is cleared, so later calls change nothing.
     */
    @Override
    public void update(float dt, Camera cam) {
    	
    	if(sobe_alpha){
    		counter_alpha -= RANGE_ALPHA;
    		backWhite.setColor(1, 1, 1, counter_alpha);
    		if(counter_alpha<=0){
    			backWhite.setColor(1, 1, 1, 0);
    			sobe_alpha=false;
    		}
    	}
    }
    
    /**
     * Draw order sets layering: the background first, then the buttons, with the white overlay
     * last so that it covers everything while it fades. After the fade it is still drawn, but at
     * alpha 0.
     */
    @Override
    public void present(SpriteBatch spriteBatch, float deltaTime) {
    	spriteBatch.begin();
    	
    	background.draw(spriteBatch);
    	
    	buttonBack.render(spriteBatch,deltaTime);
    	
    	iconeBoss.render(spriteBatch, deltaTime);
    	
    	buttonLoja.render(spriteBatch,deltaTime);
    	
    	level_1_1.render(spriteBatch,deltaTime);
    	level_1_2.render(spriteBatch,deltaTime);
    	level_1_3.render(spriteBatch,deltaTime);
    	level_1_4.render(spriteBatch,deltaTime);
    	level_1_5.render(spriteBatch,deltaTime);
    	level_1_6.render(spriteBatch,deltaTime);
    	level_1_7.render(spriteBatch,deltaTime);
    	level_1_8.render(spriteBatch,deltaTime);
    	level_1_9.render(spriteBatch,deltaTime);
    	level_1_10.render(spriteBatch,deltaTime);
    	level_1_11.render(spriteBatch,deltaTime);
    	level_1_12.render(spriteBatch,deltaTime);
    	
    	level_1_b1.render(spriteBatch,deltaTime);
    	level_1_b2.render(spriteBatch,deltaTime);
    	level_1_b3.render(spriteBatch,deltaTime);
    	
    	backWhite.draw(spriteBatch);
    	
        spriteBatch.end();
    }
    /**
     * Always returns false, whether or not a button took the press.
     */
    @Override
    public boolean touchDown(int x , int y, int pointer, int button) {
        // Converting the mouse coordinates to our camera coordinates
        camera.unproject(touchPoint.set(x,y,0f));
        buttonBack.onActionDown(touchPoint.x, touchPoint.y);
        buttonLoja.onActionDown(touchPoint.x, touchPoint.y);
        
        //botoes so serao verificados se estiverem destravados
        for (int i = 0; i < arrayLevel.length; i++) {
        	if(arrayLevel[i].isUnlocked()){
        		arrayLevel[i].onActionDown(touchPoint.x, touchPoint.y);
        	}
		}
        
        return false;
    }
    
    /**
     * Forwards moves to the same buttons as touchDown, again skipping locked level buttons, and
     * always returns false.
     */
    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        // Converting the mouse coordinates to our camera coordinates
        camera.unproject(touchPoint.set(x,y,0f));
        buttonBack.onActionMove(touchPoint.x, touchPoint.y);
        buttonLoja.onActionMove(touchPoint.x, touchPoint.y);
        for (int i = 0; i < arrayLevel.length; i++) {
        	if(arrayLevel[i].isUnlocked()){
        		arrayLevel[i].onActionMove(touchPoint.x, touchPoint.y);
        	}
		}
        
        return false;
    }
    
    /**
     * The || chain short-circuits: it stops at the first onActionUp that returns true, so buttons
     * later in the order (back, shop, bonus 3 to 1, then levels 1 to 12) get no release for that
     * touch. Unlike down and move, locked buttons are not filtered out here. Returns true when any
     * button handled the release.
     */
    @Override
    public boolean touchUp(int x , int y, int pointer, int button) {
        // Converting the mouse coordinates to our camera coordinates
        camera.unproject(touchPoint.set(x,y,0f));
        if(buttonBack.onActionUp(touchPoint.x, touchPoint.y)   || 
           buttonLoja.onActionUp(touchPoint.x, touchPoint.y)   || 
           
           level_1_b3.onActionUp(touchPoint.x, touchPoint.y)   || 
           level_1_b2.onActionUp(touchPoint.x, touchPoint.y)   || 
           level_1_b1.onActionUp(touchPoint.x, touchPoint.y)   ||
           
           level_1_1.onActionUp(touchPoint.x, touchPoint.y)   || 
           level_1_2.onActionUp(touchPoint.x, touchPoint.y)   || 
           level_1_3.onActionUp(touchPoint.x, touchPoint.y)   ||
           level_1_4.onActionUp(touchPoint.x, touchPoint.y)   ||  
           level_1_5.onActionUp(touchPoint.x, touchPoint.y)   ||  
           level_1_6.onActionUp(touchPoint.x, touchPoint.y)   ||  
           level_1_7.onActionUp(touchPoint.x, touchPoint.y)   ||  
           level_1_8.onActionUp(touchPoint.x, touchPoint.y)   ||  
           level_1_9.onActionUp(touchPoint.x, touchPoint.y)   ||  
           level_1_10.onActionUp(touchPoint.x, touchPoint.y)   ||  
           level_1_11.onActionUp(touchPoint.x, touchPoint.y)   ||  
           level_1_12.onActionUp(touchPoint.x, touchPoint.y)
        		) {
            return true;
        }
        return false;
    }
    
    /**
     * The two plain sprites are released by disposing their textures directly, while the buttons
     * and the icon use their own dispose. Each is null-checked, but arrayLevel itself is read
     * without a check.
     */
    @Override
    public void dispose(){
    	if(background!=null)
    		background.getTexture().dispose();
    	if(backWhite!=null)
    		backWhite.getTexture().dispose();
    	
    	if(buttonBack!=null)
    		buttonBack.dispose();
    	if(buttonLoja!=null)
    		buttonLoja.dispose();
        
        for (int i = 0; i < arrayLevel.length; i++) {
        	if(arrayLevel[i]!=null)
        		arrayLevel[i].dispose();
		}
        
        if(iconeBoss!=null)
        	iconeBoss.dispose();
    }
    
    //Nothing is needed here
    @Override public void beforeSetScene(int currentScreenID){}
    /**
     * Hover movement is not used by this screen, so it is always reported as unhandled.
     */
    @Override public boolean touchMoved(int x, int y)        { 
    	return false; 
    } 
    @Override public boolean keyDown(int keycode)            { return false; }
    @Override public boolean keyTyped(char character)        { return false; }
	@Override public boolean keyUp(int keycode)                { return false; }
	@Override public boolean scrolled(int amount)            { return false; }
    @Override 
    public void resume()                            {
    }
    @Override public void pauseOnly()                        {}
	@Override
	public void pause() {
	}
}
