/*
 * A cutscene screen shown after a boss fight. The constructor builds the scenery, the HUD, the
 * angel and the boss, dialogue and end sign picked by the current level ID. update then runs a
 * fixed sequence: the scenery scrolls, the angel centres, the boss blinks and explodes and random
 * explosion sounds play. After a delay the dialogue shows, touches page through it, and a white
 * overlay fades in. Then either scene 15 opens at once, or the end sign fades in and two blast
 * strips sweep apart before scene 15 opens. present draws the same layers every frame and adds one
 * overlay chosen by the state flags.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.before_boss.AgaresFake;
import com.bramevex.before_boss.AngelFake;
import com.bramevex.before_boss.AstarothFake;
import com.bramevex.before_boss.Dialogo;
import com.bramevex.before_boss.LeviathanFake;
import com.bramevex.before_boss.PazuzuFake;
import com.bramevex.before_boss.TiroLevelFake;
import com.bramevex.before_boss.VidasFake;
import com.bramevex.levels.Cenario;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Numbers;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class AfterBossScene extends Screen {

	// HUDs
	private Sprite        buttonLeft;
	private Sprite        buttonRight;
	private Sprite        buttonSpecial;
	private Sprite        buttonPause;
	private Sprite        backgroundTop; 
	private Sprite        backgroundBotton; 
	private TiroLevelFake tiroLevel;
	private Numbers       score;
    /**
     * Drawn with its frame index set to special_level, read once from levels when the screen is
     * built.
     */
    private AnimatedSprite special;
    private int special_level;
    private VidasFake 	  vidas;
    
    /**
     * The frame drawn is the stored card count minus one, so 1 card shows frame 0 and 0 cards
     * draws nothing.
     */
    private AnimatedSprite cartela_vidas;

	// Cenario
    private Cenario cenario;
	
	// Angel
	private AngelFake angel;	
	
	// Dialogo
    private Dialogo dialogo;
    
    // Boss
    private LeviathanFake levi;
    /**
     * Only the boss whose case matches the current level ID is built, and the other three stay
     * null.
     */
    private PazuzuFake    pazuzu;
    private AgaresFake    agares;
    private AstarothFake  astaroth;
    
    // Background branco
    private Sprite backWhite;
    
    // Final do level
    private Sprite placa_angel;
    /**
     * Both strips start at the same spot beside the sign, and mostraAngelLiberado moves them apart
     * vertically.
     */
    private AnimatedSprite rajada_cima;
    private AnimatedSprite rajada_baixo;
	
	// globals
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth  = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;
	Vector3 touchPoint = new Vector3(); 
	/**
	 * Seconds summed in update before mostra_dialogo turns on, counting only while neither the
	 * dialogue nor the white fade is active.
	 */
	final float TIMER_ANTES_DIALOGO = 1.5f;

	// some logo do angel
    private float RANGE_SOME  = cameraHeight / 60f;
    /**
     * Per-update step and finish threshold for the blasts; with a camera height of 480 the strips
     * move 8 units per update and the lower one finishes at y 720.
     */
    private float LIM_RAJ     = cameraHeight * 1.5f;
    
    // timers explosao
    private float TIMER_EXP_1 = 0.5f;
    /**
     * Periods in seconds for four independent sound timers, so at about 1 s two sounds play and at
     * about 2 s three sounds play.
     */
    private float TIMER_EXP_2 = 1f;
    private float TIMER_EXP_3 = 1.5f;
    private float TIMER_EXP_4 = 2f;
    
	
	// Camera
	private final OrthographicCamera camera;
	
	// Levels
	public Levels levels;

	// Mostra dialogo
	private boolean mostra_dialogo;

	// Timer para mostrar o dialogo
	private float timer_counter_antes_dialogo;

	// Some a imagem quando a mensagem terminar
	private float counter_alpha;

	// Controle de branqueamento da tela
	private boolean embranquece;
	
	/**
	 * Once true, update runs only mostraAngelLiberado and touchDown ignores touches.
	 */
	private boolean liberaAngel;
	
	/**
	 * False while the sign fades in, and true once it is fully opaque, after which the blasts
	 * move.
	 */
	private boolean move_rajada;
	
	// counters auxiliares para chamar a funcao de som de explosoes iniciais
	private float counter_exp1;
	/**
	 * Each counter advances by deltaTime and resets to 0 when its own period is reached.
	 */
	private float counter_exp2;
	private float counter_exp3;
	private float counter_exp4;
	
	/**
	 * The level ID held by levels at this moment decides which boss, dialogue and sign get built,
	 * so levels must already describe the level that was just finished.
	 */
	public AfterBossScene(OrthographicCamera camera,
			ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 6);
		this.camera = camera;
		this.levels = levels;
		mostra_dialogo = false;
		createCenario();
		createBackgroundTopBotton();
		createAngel();
	   	createBoss();
		createDialogo();
		createScore();
    	createVidas();
    	createSpecial();
    	createTiroLevelFake();
    	createSpriteButtons();
    	createBackWhite();
    	createCartelasVidas();
    	createMostraAngel();
    	
    	timer_counter_antes_dialogo = 0;
    	counter_alpha = 0;
    	embranquece = false;
    	liberaAngel = false;
    	
    	move_rajada = false;
    	
    	counter_exp1 = 0;
    	counter_exp2 = 0;
    	counter_exp3 = 0;
    	counter_exp4 = 0;
	}
	
	/**
	 * For ID 422 no sign or blasts are built and those fields stay null. The sign is 80% of the
	 * camera width with a width-to-height ratio of 4.0441, so a width of 320 gives about 256 by
	 * 63.3. It sits against the right edge just above mid-height and starts fully transparent.
	 * Each strip is placed at the right edge, and its y centres the strip's thickness (its width
	 * before rotation) on the sign's middle line.
	 */
	public void createMostraAngel() {
		if (levels.getCurrentLevelID() == 422) return;
		switch (levels.getCurrentLevelID()) {
		case 112:
			placa_angel = new Sprite(AssetsFactory.getSprite(144));
			break;
		case 222:
			placa_angel = new Sprite(AssetsFactory.getSprite(145));
			break;
		case 322:
			placa_angel = new Sprite(AssetsFactory.getSprite(146));
			break;
		}
    	float scaleX = cameraWidth * 0.8f;
    	float scaleY = scaleX / 4.0441f;
    	placa_angel.setSize(scaleX, scaleY);
    	placa_angel.setPosition(cameraWidth - scaleX, (cameraHeight / 2f) - (scaleY / 1.2f));
    	placa_angel.setColor(1, 1, 1, 0);
    	
    	rajada_cima  = AssetsFactory.getAnimation(440);
    	rajada_baixo = AssetsFactory.getAnimation(440);
    	float sX    = cameraHeight / 12.0f;
    	float sY    = cameraWidth * 1.1f;
    	
    	rajada_cima.setSize(sX, sY);
    	rajada_baixo.setSize(sX, sY);
    	
    	rajada_cima.setOrigin(0,0);
    	rajada_baixo.setOrigin(0,0);
    	
    	rajada_cima.setRotation(90);
    	rajada_baixo.setRotation(90);
    	
    	rajada_cima.setFlipped(false, true);
    	rajada_baixo.setFlipped(false, true);
    	
    	rajada_cima.setPosition(cameraWidth, placa_angel.getY() + (placa_angel.getHeight() / 2f) - (rajada_cima.getWidth() / 2f));
    	rajada_baixo.setPosition(cameraWidth, placa_angel.getY() + (placa_angel.getHeight() / 2f) - (rajada_cima.getWidth() / 2f));
	}
	
	/**
	 * One fifth of the camera width wide and a quarter of that high, placed at 1/4.5 of the width
	 * from the right edge.
	 */
	public void createCartelasVidas() {
 	   cartela_vidas = AssetsFactory.getAnimation(113);
       float scaleX    = cameraWidth / 5.0f;
       float scaleY    = scaleX / 4f;
       cartela_vidas.setSize(scaleX, scaleY);
       cartela_vidas.setPosition(cameraWidth - (cameraWidth / 4.5f),  cameraHeight / 22);
	}
	
	/**
	 * Uses the same four IDs as createDialogo, renderBoss, update and disposeBoss, which all
	 * assume the matching field was built here.
	 */
	public void createBoss() {
		switch (levels.getCurrentLevelID()) {
		case 112: // leviathan
			createLeviathan();
			break;
		case 222: // pazuzu
		    createPazuzu();
			break;
	    case 322: // agares
	        createAgares();		
			break;
		case 422: // astaroth
		    createAstaroth();
			break;
		}
	}

	
	/**
	 * These are drawn at half opacity only as decoration; touchDown never tests whether a touch
	 * hits them. The right button reuses the left sprite asset mirrored horizontally.
	 */
	public void createSpriteButtons() {
	  	     float scaleX = cameraWidth / 4.0f;
	  	     float scaleY = scaleX / 2.0f;
	         buttonLeft = AssetsFactory.getSprite(16);
	         buttonLeft.setSize(scaleX,scaleY);
	         buttonLeft.setPosition((0) + (scaleX / 5f), cameraHeight - scaleY - (scaleY / 3f));
	         buttonLeft.setColor(1, 1, 1, 0.5f); 
		   
		     buttonRight =  AssetsFactory.getSprite(16);
		     buttonRight.setSize(scaleX,scaleY);
		     buttonRight.setPosition(cameraWidth - scaleX - (scaleX / 5f), cameraHeight - scaleY - (scaleY / 3f));
	         buttonRight.flip(true, false);
	         buttonRight.setColor(1, 1, 1, 0.5f); 
	   	   
		     buttonSpecial =  AssetsFactory.getSprite(17);
		     float scale = cameraWidth / 5.0f;
		     buttonSpecial.setSize(scale,scale);
		     buttonSpecial.setPosition((cameraWidth / 2) - (scale / 2f), cameraHeight - scale - (scale / 10f));
		     buttonSpecial.setColor(1, 1, 1, 0.5f); 
		     
		     buttonPause =  AssetsFactory.getSprite(143);
		   	 float sX = cameraWidth * 0.31f;
		   	 float sY = sX / 4.375f;
		     buttonPause.setSize(sX,sY);
		     buttonPause.setPosition((0) + (sX / 20f), (sX / 20f) +  (0) );
		     buttonPause.setColor(1, 1, 1, 0.5f); 
	}
	
	public void createTiroLevelFake() {
		tiroLevel = new TiroLevelFake(levels.getAngel_level());
	}
	
	/**
	 * Drawn at 30% opacity in the same box as buttonSpecial, which present draws over it.
	 */
	public void createSpecial() {
		special_level = levels.getAngel_special();
	    special       = AssetsFactory.getAnimation(106);
        float scale  = cameraWidth / 5.0f;
        special.setSize(scale, scale);
        special.setPosition((cameraWidth / 2) - (scale / 2f),  cameraHeight - scale - (scale / 10f));
        special.setColor(1, 1, 1, 0.3f);
	}
	
	public void createVidas() {
        vidas = new VidasFake(levels.getAngel_vidas());
	}
	
 	/**
 	 * The points are shown once here and nothing later in this screen changes them.
 	 */
 	public void createScore() {
 		score         = new Numbers(5);
 		float scale  = cameraWidth / 14f;
 		score.setSize(scale, scale);
 		float posX = cameraWidth / 1.715f;
 		float posY = cameraHeight / 85f;
 		score.setPosition(posX, posY);
 		score.show(levels.getAngel_points());
 	}

	/**
	 * The dialogue is keyed by the level ID itself plus the current angel ID, and an ID outside
	 * the four cases leaves dialogo null.
	 */
	public void createDialogo() {
		int digit = levels.getCurrentLevelID();
		switch (digit) {
		case 112:
			dialogo = new Dialogo(112,1, levels.getCurrent_angelID());
			break;
		case 222:
			dialogo = new Dialogo(222,1, levels.getCurrent_angelID());
			break;
		case 322:
			dialogo = new Dialogo(322,1, levels.getCurrent_angelID());
			break;
		case 422: 
			dialogo = new Dialogo(422,1, levels.getCurrent_angelID());
			break;
		}
	}
	
	/**
	 * Deliberately empty: the sequence here does not support restarting.
	 */
	public void restart() {
	}

	public void createAngel() {
    	angel = new AngelFake(levels.getAngel_x(), levels.getCurrent_angelID());
	}
	
 	public void createLeviathan() {
 		levi = new LeviathanFake(1);
	}

 	public void createPazuzu() {
 		pazuzu = new PazuzuFake(1);
	}

 	public void createAgares() {
 		agares = new AgaresFake(1);
	}
 	
 	public void createAstaroth() {
 		astaroth = new AstarothFake(1);
	}

	public void createBackgroundTopBotton() {
	   	float backgroundTopScaleY =  cameraHeight / 10.5f; 
	    float backgroundBottonScaleY = cameraHeight / 7.5f;
		backgroundTop = AssetsFactory.getSprite(3);
	    backgroundBotton = AssetsFactory.getSprite(4);
	    backgroundTop.setBounds(0,0,cameraWidth,backgroundTopScaleY);
		backgroundBotton.setBounds(0,cameraHeight - backgroundBottonScaleY,cameraWidth, backgroundBottonScaleY);
	}
	
	/**
	 * Covers the whole camera at alpha 0, and update raises the alpha during the white fade.
	 */
	public void createBackWhite() {
		backWhite = new Sprite();
		backWhite   = AssetsFactory.getSprite(5);
		float scaleX = cameraWidth;
		float scaleY = cameraHeight;
		backWhite.setBounds(0,0, scaleX, scaleY);
		backWhite.setColor(1,1,1,0);
	}

	/**
	 * Built from the scroll positions saved in levels rather than from default positions.
	 */
	public void createCenario() {
		  cenario = new Cenario(levels.getCurrentLevelID(), levels.getCurrentLevel().getCenarioID(), levels.getCenarioA_y(),levels.getCenarioB_y());
	}

	@Override
	public void beforeSetScene(int currentScreenID) {
	}
	
	/**
	 * Null checks allow disposal even when the boss for this ID was never built.
	 */
	public void disposeBoss() {
		int digit = levels.getCurrentLevelID();
		switch (digit) {
		case 112: if (levi != null)levi.dispose(); break;
		case 222: if (pazuzu!= null)pazuzu.dispose(); break;
		case 322: if (agares!= null)agares.dispose(); break;
		case 422: if (astaroth!= null)astaroth.dispose(); break;
		}
	}
	
	/**
	 * Each component is null-checked before release, and the sign and blast fields are checked
	 * because ID 422 never creates them.
	 */
	@Override
	public void dispose() {
		if (buttonLeft != null) buttonLeft.getTexture().dispose();
		if (buttonSpecial != null) buttonSpecial.getTexture().dispose();
		if (buttonRight != null) buttonRight.getTexture().dispose();
		if (buttonPause != null) buttonPause.getTexture().dispose();
		if (backgroundTop != null) backgroundTop.getTexture().dispose();
		if (backgroundBotton != null) backgroundBotton.getTexture().dispose();
		if (backWhite != null) backWhite.getTexture().dispose();
	    if (angel != null) angel.dispose();
		disposeBoss();
		if (dialogo != null) dialogo.dispose();
		if (score != null) score.dispose();
		if (vidas != null) vidas.dispose();
		if (special != null) special.dispose();
		if (tiroLevel != null) tiroLevel.dispose();
		if (cartela_vidas != null) cartela_vidas.dispose();
		if (cenario != null) cenario.dispose();
		
		if (rajada_cima != null) rajada_cima.dispose();
    	if (rajada_baixo != null) rajada_baixo.dispose();
    	if (placa_angel != null) placa_angel.getTexture().dispose();
	}

	/**
	 * Keys are ignored here and the event is reported as not handled.
	 */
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

	/**
	 * No null checks: this relies on createBoss having built the boss for the same ID.
	 */
	public void renderBoss(SpriteBatch spriteBatch,float deltaTime) {
		int digit = levels.getCurrentLevelID();
		switch (digit) {
		case 112: levi.render(spriteBatch, deltaTime);       break;
		case 222: pazuzu.render(spriteBatch, deltaTime);      break;
		case 322: agares.render(spriteBatch, deltaTime);      break;
		case 422: astaroth.render(spriteBatch, deltaTime); 	  break;
		}
	}
	
	/**
	 * Draw order sets the layering: scenery, boss, angel, HUD, then at most one overlay on top of
	 * everything.
	 */
	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		clearScreen(0f, 0f, 0f, 0f);
		spriteBatch.begin();
		cenario.renderSemNeve(spriteBatch);
		
		renderBoss(spriteBatch, deltaTime);

		angel.render(spriteBatch, deltaTime);
		
		backgroundTop.draw(spriteBatch);
		backgroundBotton.draw(spriteBatch);
		buttonLeft.draw(spriteBatch);
		buttonRight.draw(spriteBatch);
		buttonPause.draw(spriteBatch);
		special.drawFrame(special_level, spriteBatch);
		buttonSpecial.draw(spriteBatch);
		tiroLevel.render(spriteBatch, deltaTime);
		score.render(spriteBatch, deltaTime);
		vidas.render(spriteBatch, deltaTime);
		if (levels.getAngel_cartelas_vida() > 0)
		   cartela_vidas.drawFrame((levels.getAngel_cartelas_vida() - 1), spriteBatch);
		
		
		// The flags are checked in sequence order. Once liberaAngel is set, the white layer stays
		// opaque under the blasts and the sign.
		if (mostra_dialogo) {
			dialogo.render(spriteBatch, deltaTime);
		} else if (embranquece) {
			backWhite.draw(spriteBatch);
		} else if (liberaAngel) {
			backWhite.draw(spriteBatch);
			rajada_cima.animate(spriteBatch, deltaTime);
			rajada_baixo.animate(spriteBatch, deltaTime);
			placa_angel.draw(spriteBatch);
		}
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
		camera.unproject(touchPoint.set(x, y, 0));
		
		// Touches count only while the dialogue shows, so not before it or once the angel is
		// freed. A touch after the last dialogue frame starts the white fade.
		if (!liberaAngel && mostra_dialogo) {
     		    if (!dialogo.terminouDialogo()) {
     	      	    dialogo.incrementaFrameCorrente();
     		    } else {
                    mostra_dialogo = false;
                    embranquece = true;
     		    }
		}
		
		// Returning false reports the touch as not handled, so other input handlers can still
		// receive it.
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
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		return false;
	}
	
	/**
	 * Math.random() lies in [0, 1), so the cast gives 0 to 4 with equal odds; 0.73 becomes 3.65,
	 * then 3, which plays the fourth sound.
	 */
	public void sorteiaExp() {
		  int exp = (int) (Math.random() * 5d);

		  switch (exp) {
		    case 0: AngelCrashApplication.soundExp1Play(); break;
			case 1: AngelCrashApplication.soundExp2Play(); break;
			case 2: AngelCrashApplication.soundExp3Play(); break;
			case 3: AngelCrashApplication.soundExp4Play(); break;
			case 4: AngelCrashApplication.soundExp5Play(); break;
 		  }
	}
	
	/**
	 * Resetting to 0 instead of subtracting the period drops any overshoot, so each period runs
	 * slightly long by up to one frame.
	 */
	public void processaSoundExp(float deltaTime) {
		  counter_exp1 += deltaTime; counter_exp2 += deltaTime; counter_exp3 += deltaTime; counter_exp4 += deltaTime;
		  
		  if (counter_exp1 >= TIMER_EXP_1) {
			  sorteiaExp();
			  counter_exp1 = 0;
		  }
		  if (counter_exp2 >= TIMER_EXP_2) {
			  sorteiaExp(); 
			  counter_exp2 = 0;
		  }
		  if (counter_exp3 >= TIMER_EXP_3) { 
			  sorteiaExp(); 
			  counter_exp3 = 0;
 		  }
		  if (counter_exp4 >= TIMER_EXP_4) {
			  sorteiaExp();
			  counter_exp4 = 0;
  		  }
	}
   
	@Override
	public void update(float deltaTime, Camera camera) {
		if (!liberaAngel) {
             cenario.moveCenario();
		     if (!angel.isCentralizado()) angel.centraliza();
             processaSoundExp(deltaTime);
		     int digit = levels.getCurrentLevelID();
		     switch (digit) {
				case 112: levi.pisca(); levi.explode(); break;
				case 222: pazuzu.pisca(); pazuzu.explode();    break;
				case 322: agares.pisca(); agares.explode();    break;
				case 422: astaroth.pisca(); astaroth.explode();    break;
		     }
		     
		     if (!mostra_dialogo && !embranquece) {

		    	 timer_counter_antes_dialogo += deltaTime;
		    	 
		    	 if (timer_counter_antes_dialogo >= TIMER_ANTES_DIALOGO)
		    	   mostra_dialogo = true;
		    
		     } else if (embranquece) {
		    	 
		    	 // The step is fixed per update, not scaled by deltaTime, so the fade needs about
		    	 // 251 updates to pass 1, roughly 4.2 s at 60 updates a second.
		    	 counter_alpha += 0.004f;  
		    	 backWhite.setColor(1,1,1, counter_alpha);
		    	 
		    	 // Clamps the alpha to 1 and resets counter_alpha, because mostraAngelLiberado
		    	 // reuses it for the sign fade. If the unlock flag in levels is not set, scene 15
		    	 // is requested here and the sign step is skipped.
		    	 if (counter_alpha > 1f) {
		    		 
			    	 backWhite.setColor(1,1,1, 1f);
			    	 counter_alpha = 0;
			    	 embranquece = false;
			    	 liberaAngel = true;
			    	 if (!levels.isDirtyBit_unlocked_angel()) {
					    changeScene(15);
			    	 }

		    	 }
		     }
		} else {
 			mostraAngelLiberado();
		}
	}
	
	/**
	 * First the sign's alpha grows by 0.01 per update, about 101 updates, and the positive-item
	 * sound plays once when it reaches full. Then each update moves the upper strip up and the
	 * lower strip down by RANGE_SOME, and scene 15 is requested once the lower strip reaches
	 * LIM_RAJ. Starting near mid-screen, that takes about 60 updates.
	 */
	public void mostraAngelLiberado() {
		if (!move_rajada) {
           counter_alpha += 0.01f; 
		   placa_angel.setColor(1,1,1, counter_alpha);
 		   if (counter_alpha > 1f) {
 			   placa_angel.setColor(1,1,1, 1f);
			   move_rajada = true;
			   AngelCrashApplication.soundItemPositivoPlay();
 		  }
		} else {
			rajada_cima.setPosition(rajada_cima.getX(), rajada_cima.getY() - RANGE_SOME);
	    	rajada_baixo.setPosition(rajada_baixo.getX(), rajada_baixo.getY() + RANGE_SOME);
	    	
	    	if (rajada_baixo.getY() >= LIM_RAJ)
	    	    changeScene(15);
		}
	}

	/**
	 * Deliberately empty: this screen keeps no state that needs saving on pause.
	 */
	@Override
	public void pauseOnly() {
	}
}
