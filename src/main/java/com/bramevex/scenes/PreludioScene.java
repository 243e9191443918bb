/*
 * Shows the pre-level intro over the scrolling scenery: a static copy of the gameplay HUD plus a
 * level-name banner flanked by two rays. The constructor builds every sprite once, using sizes
 * derived from the camera dimensions and values read from the shared Levels object. Each frame,
 * update scrolls the scenery and runs a three-phase alpha cycle: fade the banner and rays in, hold
 * for a fixed time, then fade them out. The fade-out ends in exitScene, which hands the scenery
 * offsets back to Levels and switches scene. present only draws, in a fixed back-to-front order,
 * and input is never consumed.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.before_boss.AngelFake;
import com.bramevex.before_boss.TiroLevelFake;
import com.bramevex.before_boss.VidasFake;
import com.bramevex.levels.Cenario;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Numbers;
import com.bramevex.utils.NumbersWithChar;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class PreludioScene extends Screen{

	// CENÁRIO
	private Cenario cenario;

	// BACKGROUNDS
	private Sprite backgroundTop, backgroundBotton;

	// ANGELS
	private AngelFake angel;

	// SPRITES
	private Sprite buttonLeft, buttonRight, buttonPause, buttonSpecial;

	// TIRO/LEVEL
	private TiroLevelFake tiroLevel;
	
	// VIDAS
	private VidasFake vidas;

	// SCORE
	private Numbers score;

	// MAC/SPECIAL
	private AnimatedSprite special;
	/**
	 * Frame index passed to special.drawFrame, taken from the angel's special value in Levels.
	 */
	private int special_level;
	
	// ANIMATEDS
	private AnimatedSprite cartela_vidas;
	
	// RAIOS
	private AnimatedSprite raioToLeft, raioToRight; 
	/**
	 * Y values where each ray ends its fade-in slide; raioLeft_finalY is the other ray's starting
	 * Y and vice versa, so both rays travel the same distance in opposite directions.
	 */
	private float raioLeft_finalY, raioRight_finalY;
	
	// LEVEL (nome)
	private Sprite level_name_back, word_level, word_hifem;
	private Numbers mundoID;
	private NumbersWithChar levelID;
	/**
	 * Level number as computed by Levels; it decides both the digits shown and whether levelID is
	 * shifted left.
	 */
	private int levelID_calculado;

	// --------------------------
	// REFERÊNCIAS FIXAS
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;

	// Variável referência de x e y para controle
	Vector3 touchPoint = new Vector3();

	// --------------------------
	
	private final OrthographicCamera camera;
	
	// Level e todas as informações para mandar por Parâmetro //
	public Levels levels;
	
	// Alphas
	final float TEMPO_PARADO = 1f;
	/**
	 * Phase flags: sobe_alpha is true during fade-in, para_alpha during the hold, and both false
	 * means fade-out.
	 */
	private boolean sobe_alpha;
	/**
	 * Shared alpha for every banner element and both rays; it rises by 0.008 and falls by 0.01 per
	 * update call, not per second.
	 */
	private float counter_alpha;
	private boolean para_alpha;
	private float counter_parado;
	/**
	 * Per-frame ray slide during fade-in, for example 800 / 1500 ≈ 0.53 units when the camera is
	 * 800 high.
	 */
	final float RANGE_APARECE = cameraHeight / 1500;
	/**
	 * Per-frame ray slide during fade-out; it is fifty times RANGE_APARECE, so the rays race away
	 * while fading.
	 */
	final float RANGE_SOME = cameraHeight / 30;
	

	// *************************************************************************
	// *************************************************************************
	// COMEÇO DA CLASSE::::: ****************************************************
	// *************************************************************************
	// *************************************************************************

	public PreludioScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 14);
		
		this.camera = camera;
		
		// Must be assigned before the create calls below, since every one of them reads from
		// levels.
		this.levels = levels;
		
		// Alphas
		this.sobe_alpha = true;
		this.counter_alpha = 0;
		this.para_alpha = false;
		this.counter_parado = 0;

		// Criação do level atual
		createCenario();

		// Criação do BackgroundTop e Botton
		createBackgroundTopBotton();

		// Criação do angel
		createAngel();
		
		// Nome do Level
		createLevelName();

		// Criação do Score
		createScore();
		
		// Criação das vidas do Angel
		createVidas();
		
		// Criação do special
		createSpecial();
		
		// Criação do tiro do level
		createTiroLevelFake();
		
		// Criação dos sprites dos botões
		createSpriteButtons();
		
		// Criação das cartelas de vidas
		createCartelasVidas();

		// Criação dos raios
		createRaios();
		
	}

	/**
	 * Builds two rays from the same animation, each sized h/14 by 1.1 times the camera width and
	 * rotated 90 degrees about its corner.
	 */
	public void createRaios(){
		raioToLeft = AssetsFactory.getAnimation(448);
		raioToRight = AssetsFactory.getAnimation(448);
		
		// The first setSize argument (scaleX) is taken from the height and the second (scaleY)
		// from the width. After rotation the long side, 1.1 × width, runs across the screen.
		float scaleX = cameraHeight / 14;
		float scaleY = cameraWidth * 1.1f;
		
		raioToLeft.setSize(scaleX, scaleY);

		raioToRight.setSize(scaleX, scaleY);
		
		// MUDAR ORIGIN
		raioToLeft.setOrigin(0, 0);
		raioToRight.setOrigin(0, 0);
		
		// Rotaciona
		raioToLeft.setRotation(90);
		raioToRight.setRotation(90);
		
		// Mirrors only the second ray, so the two strips face opposite ways.
		raioToRight.setFlipped(false, true);
		
		// COLOCA ENTRANTE
		raioToLeft.setColor(1f, 1f, 1f, 0f);
		raioToRight.setColor(1f, 1f, 1f, 0f);

		// POSIÇÃO INICIAL
		raioToLeft.setPosition(cameraWidth + (scaleX / 1.25f), cameraHeight / 2.22f);
		// The rays start at each other's final Y. For height 800, the left ray goes from 360.4
		// down to 307.7 and the right ray goes from 307.7 up to 360.4.
		raioToRight.setPosition(cameraWidth, (cameraHeight / 2.6f));
		
		// Pega posição Y final
		raioLeft_finalY = cameraHeight / 2.6f;
		raioRight_finalY = cameraHeight / 2.22f;
		
	}
	
	public void createCartelasVidas(){
		cartela_vidas = AssetsFactory.getAnimation(113);
		
		float scaleX = cameraWidth / 5;
		float scaleY = scaleX / 4;
		
		cartela_vidas.setSize(scaleX, scaleY);
		// Bottom-right corner at about 78% of the width, sized 5:4 wide of the width fraction; the
		// drawn frame comes from the life-card count in present.
		cartela_vidas.setPosition(cameraWidth - (cameraWidth / 4.5f), cameraHeight / 22f);
		
	}
	
	public void createSpriteButtons(){
		
		float scaleX = cameraWidth / 4;
		float scaleY = scaleX / 2;
		
		buttonLeft = AssetsFactory.getSprite(16);
		buttonLeft.setSize(scaleX, scaleY);
		// Left and right buttons are w/4 wide and half as tall, with their top edge placed scaleY
		// × 4/3 above the camera height. The right one is mirrored horizontally and reuses the
		// same sprite id.
		buttonLeft.setPosition((scaleX / 5) + 0, cameraHeight - scaleY - scaleY / 3);
		buttonLeft.setColor(1, 1, 1, 0.5f);
		
		buttonRight = AssetsFactory.getSprite(16);
		buttonRight.setSize(scaleX, scaleY);
		buttonRight.setPosition(cameraWidth - scaleX - (scaleX / 5), cameraHeight - scaleY - scaleY / 3);
		buttonRight.flip(true, false);
		buttonRight.setColor(1, 1, 1, 0.5f);
		
		buttonSpecial = AssetsFactory.getSprite(17);
		// The special button is a square of w/5 centred horizontally; createSpecial uses identical
		// bounds so the special animation sits under it.
		scaleX = cameraWidth / 5;
		scaleY = scaleX;
		buttonSpecial.setSize(scaleX, scaleY);
		buttonSpecial.setPosition((cameraWidth / 2) - (scaleX / 2), cameraHeight - scaleX - (scaleX / 10));
		buttonSpecial.setColor(1, 1, 1, 0.5f);
		
		//PAUSE
		buttonPause = AssetsFactory.getSprite(143);
		// Pause bar is 31% of the width with a 4.375:1 aspect ratio, inset by 1/20 of its width
		// from the corner.
		scaleX = cameraWidth * 0.31f;
		scaleY = scaleX / 4.375f;
		buttonPause.setSize(scaleX, scaleY);
		buttonPause.setPosition(scaleX / 20, (scaleX / 20) + 0);
		buttonPause.setColor(1, 1, 1, 0.5f);
		
	}
	
	public void createTiroLevelFake(){
		tiroLevel = new TiroLevelFake(levels.getAngel_level());
	}
	
	public void createSpecial(){
		special_level = levels.getAngel_special();
		// BG SPECIAL //////////////////////
		special = AssetsFactory.getAnimation(106);
		
		float scaleX = cameraWidth / 5;
		float scaleY = scaleX;
		
		special.setSize(scaleX, scaleY);
		special.setPosition((cameraWidth / 2) - (scaleX / 2), cameraHeight - scaleX - (scaleX / 10));
		
		// Dimmer than the half-alpha buttons drawn over it.
		special.setColor(1,1,1, 0.3f);
	}
	
	public void createVidas(){
		vidas = new VidasFake(levels.getAngel_vidas());
	}
	
	public void createScore(){
		score = new Numbers(1);
		float score_num_xy = cameraWidth / 14;
		score.setSize(score_num_xy, score_num_xy);
		
		float score_x = cameraWidth / 1.715f;
		float score_y = cameraHeight / 85;
		
		score.setPosition(score_x, score_y);
		// The intro never scores, so the score display stays at 0.
		score.show(0);
	}
	
	public void createLevelName(){
		level_name_back = AssetsFactory.getSprite(27);
		word_level = AssetsFactory.getSprite(28);
		word_hifem = AssetsFactory.getSprite(38);
		
		float level_name_scaleX = cameraWidth / 1.5f;
		float level_name_scaleY = level_name_scaleX / 4;
		
		// Banner is two-thirds of the width, centred horizontally, with its top edge at half the
		// camera height.
		level_name_back.setBounds(cameraWidth / 2- (level_name_scaleX / 2), (cameraHeight / 2) - (level_name_scaleY), 
				level_name_scaleX, level_name_scaleY);
		
		// COR DE APARECER
		level_name_back.setColor(1, 1,1, 0);
		
		mundoID = new Numbers(true, false, 1);
		levelID = new NumbersWithChar(true, false, 2);
		
		// Bonus levels make levelID show its character besides the digits.
		if (levels.isBonusLevel()) {
			levelID.showChar();
		}
		
		float number_scaleX = cameraWidth / 14;
		float number_scaleY = number_scaleX * 1.259f;
		
		mundoID.setSize(number_scaleX, number_scaleY);
		levelID.setSize(number_scaleX, number_scaleY);
		
		float mundoID_x = cameraWidth / 1.9f;
		// Vertically centres the digits on the banner: banner centre minus slightly more than half
		// the digit height (divisor 1.9).
		float number_y = (level_name_back.getY() + (level_name_back.getHeight() / 2)) - (number_scaleY / 1.9f);
		float levelID_x = cameraWidth / 1.38f;
		
		mundoID.setPosition(mundoID_x, number_y);
		
		levelID_calculado = levels.calculaLevelIDCalculado();
		
		// A one-digit number on a non-bonus level moves the field left by one digit width. For
		// width 480, a digit is about 34.3 wide and x goes from 347.8 to 313.5.
		if (levelID_calculado <= 9 && !levels.isBonusLevel()) {
			levelID.setPosition(levelID_x - number_scaleX, number_y);
		}else
			levelID.setPosition(levelID_x, number_y);
		
		mundoID.show(levels.getMundoIDMascarado());
		levelID.show(levelID_calculado);
		
		// COR DE APARECER
		mundoID.setColor(1, 1, 1, 0);
		levelID.setColor(1, 1, 1, 0);
		
		// ***************************************************************************************************************************************
		// ***************************************************************************************************************************************
		// ***************************************************************************************************************************************

		// WORD LEVEL
		float word_level_scaleX = cameraWidth / 3.5f;
		float word_level_scaleY = word_level_scaleX / 2.4676f;
		
		// "LEVEL" word is inset from the banner's corner by 14% of its own width and 17% of its
		// own height.
		word_level.setBounds(level_name_back.getX() + (0.14f * word_level_scaleX), level_name_back.getY() + (0.17f * word_level_scaleY),
				word_level_scaleX, word_level_scaleY);

		// WORD HIFEN
		float scaleWordHifenX = cameraWidth / 20;
		float scaleWordHifenY = scaleWordHifenX / 1.4883f;
		
		//Posiciona entre o mundoID e o levelID agora
		float posXHifem = (mundoID.getX_final() + ((levelID.getX_esquerdo() - mundoID.getX_final()) / 2)) - (scaleWordHifenX / 2); 
		word_hifem.setBounds(posXHifem, level_name_back.getY() + (2f * scaleWordHifenY), scaleWordHifenX, scaleWordHifenY);
		
		// COR DE APARECER
		word_hifem.setColor(1, 1, 1, 0);
		
		// COR DE APARECER
		word_level.setColor(1, 1, 1, 0);

		
	}
	
	// RESTART /////////////////////////////////////////////////////
	public void restart(){
	}

	// ANGEL /////////////////////////////////////////////////////
	public void createAngel() {
		// Angel picked by the current angel id in Levels; drawn in present but never moved here.
		angel = new AngelFake(levels.getCurrent_angelID());
	}

	// Criação do background da parte de cima e de baixo
	public void createBackgroundTopBotton() {
		float backgroundTopScaleY = cameraHeight / 10.5f;
		float backgroundBottonScaleY = cameraHeight / 7.5f;

		backgroundTop = AssetsFactory.getSprite(3);
		backgroundBotton = AssetsFactory.getSprite(4);

		// Cria os backgrounds de cima e de baixo
		backgroundTop.setBounds(0, 0, cameraWidth, backgroundTopScaleY);
		// Top strip is h/10.5 tall at y 0; bottom strip is h/7.5 tall and ends at the camera
		// height.
		backgroundBotton.setBounds(0, cameraHeight - backgroundBottonScaleY, cameraWidth, backgroundBottonScaleY);

	}

	// Criação do cenário/mapa de fundo
	public void createCenario() {
		// Built from the current level and its scenery id; update advances it every frame.
		cenario = new Cenario(levels.getCurrentLevelID(), levels.getCurrentLevel().getCenarioID());
		
	}

	@Override
	public void beforeSetScene(int currentScreen) {

	}

	@Override
	public void dispose() {
		// Every release is guarded by a null check, so dispose still works on a scene whose
		// construction stopped partway.
		if(buttonLeft!= null)
			buttonLeft.getTexture().dispose();
		if(buttonSpecial!= null)
			buttonSpecial.getTexture().dispose();
		if(buttonRight!= null)
			buttonRight.getTexture().dispose();
		if(buttonPause!= null)
			buttonPause.getTexture().dispose();
		if(backgroundTop!= null)
			backgroundTop.getTexture().dispose();
		if(backgroundBotton!= null)
			backgroundBotton.getTexture().dispose();
		if(angel!= null)
			angel.dispose();
		if(level_name_back!= null)
			level_name_back.getTexture().dispose();
		if(word_level!= null)
			word_level.getTexture().dispose();
		if(word_hifem!= null)
			word_hifem.getTexture().dispose();
		if(mundoID!= null)
			mundoID.dispose();
		if(levelID!= null)
			levelID.dispose();
		if(score!= null)
			score.dispose();
		if(vidas!= null)
			vidas.dispose();
		if(special!= null)
			special.dispose();
		if(tiroLevel!= null)
			tiroLevel.dispose();
		if(cartela_vidas!= null)
			cartela_vidas.dispose();
		if(raioToLeft!= null)
			raioToLeft.dispose();
		if(raioToRight!= null)
			raioToRight.dispose();
		if(cenario!= null)
			cenario.dispose();
		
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
	public void present(SpriteBatch batch, float deltaTime) {

		// Clear then one begin/end pair; draw order sets layering, so the banner and rays drawn
		// last appear over the HUD and scenery.
		clearScreen(0, 0, 0, 0);

		batch.begin();

		/////// CENÁRIO
		cenario.renderSemNeve(batch);

		///////// ANGEL
		angel.render(batch, deltaTime);

		///////////////////////////////
		
		backgroundTop.draw(batch);

		backgroundBotton.draw(batch);
		
		////////BUTTONS ESQ/DIR///////////
		buttonLeft.draw(batch);
		buttonRight.draw(batch);
		buttonPause.draw(batch);
		////////////////////////////////
		
		////////SPECIAL///////////
		special.drawFrame(special_level, batch);
		// The semi-transparent button is drawn over the special animation that shares its bounds.
		buttonSpecial.draw(batch);
		
		tiroLevel.render(batch, deltaTime);
		
		score.render(batch, deltaTime);
		vidas.render(batch, deltaTime);
		
		// Converts the 1-based life-card count to a 0-based frame; three cards draw frame 2.
		cartela_vidas.drawFrame(levels.getAngel_cartelas_vida()-1, batch);
		
		// RAIOS
		raioToLeft.animate(batch, deltaTime);
		raioToRight.animate(batch, deltaTime);
		
		// NOME DO LEVEL ////////////////
		level_name_back.draw(batch);
		word_level.draw(batch);
		word_hifem.draw(batch);
		mundoID.render(batch, deltaTime);
		levelID.render(batch, deltaTime);
		
		batch.end();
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
		// Transforma a posição do Toque em uma coordenada conhecida para a tela
		camera.unproject(touchPoint.set(x, y, 0));

		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		// Transforma a posição do Toque em uma coordenada conhecida para a tela
		camera.unproject(touchPoint.set(x, y, 0));

		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Transforma a posição do Toque em uma coordenada conhecida para a tela
		camera.unproject(touchPoint.set(x, y, 0));

		return false;
	}

	@Override
	public void pauseOnly() {

	}
	
	// SAI DA CENA //
	public void exitScene() {
		// PARA MONITORAR A POSIÇÃO DO CENÁRIO
		levels.setCenarioA_y(cenario.getCenario1_y());
		levels.setCenarioB_y(cenario.getCenario2_y());
		
		// Escolhe a próxima cena conforme o angel atual ou se é boss
		if (!levels.getCurrentLevel().isBoss()) {
			if (levels.getCurrent_angelID() == 1) {
				changeScene(33);
			}else
			if (levels.getCurrent_angelID() == 2) {
				if (levels.getMundoIDMascarado() == 3 || levels.getMundoIDMascarado() == 4) {
					changeScene(43);
				}else
					changeScene(38);
				
			}else
			if (levels.getCurrent_angelID() == 3) {
				changeScene(48);
				
			}else
			if (levels.getCurrent_angelID() == 4) {
				changeScene(53);
				
			}else
				changeScene(2);
		}else
			changeScene(3);
		
	}
	
	@Override
	public void update(float deltaTime, Camera camera) {
	
		// MUDA O CENÁRIO E SUAS VELOCIDADES
		cenario.moveCenario();
		
		// DÁ TEMPO PARA ACABAR DE ENTRAR
		if (sobe_alpha) {
			// Fade-in takes about 125 calls (1 / 0.008) and ignores deltaTime, so its duration
			// follows the frame rate.
			counter_alpha += 0.008f;
			level_name_back.setColor(1, 1,1, counter_alpha);
			raioToLeft.setColor(1, 1,1, counter_alpha);
			raioToRight.setColor(1, 1,1, counter_alpha);
			mundoID.setColor(1, 1, 1, counter_alpha);
			levelID.setColor(1, 1, 1, counter_alpha);
			word_hifem.setColor(1, 1, 1, counter_alpha);
			word_level.setColor(1, 1, 1, counter_alpha);
			
			///////ANIMA RAIOS////////
			if (raioToLeft.getY() >= raioLeft_finalY) {
				raioToLeft.setPosition(raioToLeft.getX(), raioToLeft.getY() - RANGE_APARECE);
				raioToRight.setPosition(raioToRight.getX(), raioToRight.getY() + RANGE_APARECE);
			}
			
			// The >= test can let a ray pass its target by one step; snapping both to their final
			// Y here removes that overshoot.
			if (counter_alpha >= 1) {
				level_name_back.setColor(1, 1,1, 1);
				raioToLeft.setColor(1, 1,1, 1);
				raioToRight.setColor(1, 1,1, 1);
				mundoID.setColor(1, 1, 1, 1);
				levelID.setColor(1, 1, 1, 1);
				word_hifem.setColor(1, 1, 1, 1);
				word_level.setColor(1, 1, 1, 1);
				// Restabelece a posição dos raios
				raioToLeft.setPosition(raioToLeft.getX(), raioLeft_finalY);
				raioToRight.setPosition(raioToRight.getX(), raioRight_finalY);
				
				sobe_alpha = false;
				para_alpha = true;
				counter_alpha = 1;
			}
		}else if (para_alpha) {
			// The hold is the only phase timed in seconds; after TEMPO_PARADO (1 second) both
			// flags are false and fade-out starts.
			counter_parado += deltaTime;
			if (counter_parado >= TEMPO_PARADO) {
				para_alpha = false;
				
			}
		}else {
			// Fade-out lasts about 100 calls. The rays keep sliding by h/30 per call, so they
			// leave the screen before alpha hits 0.
			counter_alpha -= 0.01f;
			level_name_back.setColor(1, 1,1, counter_alpha);
			raioToLeft.setColor(1, 1,1, counter_alpha);
			raioToRight.setColor(1, 1,1, counter_alpha);
			mundoID.setColor(1, 1, 1, counter_alpha);
			levelID.setColor(1, 1, 1, counter_alpha);
			word_hifem.setColor(1, 1, 1, counter_alpha);
			word_level.setColor(1, 1, 1, counter_alpha);
			
			///////ANIMA RAIOS////////
			raioToLeft.setPosition(raioToLeft.getX(), raioToLeft.getY() - RANGE_SOME);
			raioToRight.setPosition(raioToRight.getX(), raioToRight.getY() + RANGE_SOME);
			
			// counter_alpha can step just below 0, so every element is clamped to 0 before leaving
			// the scene.
			if (counter_alpha <= 0) {
				level_name_back.setColor(1, 1,1, 0);
				raioToLeft.setColor(1, 1,1, 0);
				raioToRight.setColor(1, 1,1, 0);
				mundoID.setColor(1, 1, 1, 0);
				levelID.setColor(1, 1, 1, 0);
				word_hifem.setColor(1, 1, 1, 0);
				word_level.setColor(1, 1, 1, 0);
				
				// SAI DA CENA
				exitScene();
			}
		} 
		
	}

}
