/*
 * Plays the short interlude before a boss fight. The scenery scrolls, a warning banner slides
 * across, and the boss for the current level ID enters. A dialogue then advances with each touch,
 * the boss's life bar grows, and the scene changes to one chosen by the current angel ID. The
 * constructor builds every sprite and actor from the shared Levels state. After that, update moves
 * the sequence forward through the flags run_warning, entra_boss and mostra_dialogo, present draws
 * the current state, and touchDown moves the dialogue along. Before leaving, the scenery scroll
 * offsets are written back into Levels so the next scene can continue from them.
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

public class BeforeBossScene extends Screen {

	/**
	 * Used here only to unproject screen touches into touchPoint in world coordinates.
	 */
	private final OrthographicCamera camera;

	private Cenario cenario;
	private Sprite backgroundTop;
	private Sprite backgroundBotton;
	private Sprite warning;
	private Dialogo dialogo;

	private AngelFake angel;
	private LeviathanFake levi;
	private PazuzuFake pazuzu;
	private AgaresFake agares;
	private AstarothFake astaroth;

	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;
	Vector3 touchPoint = new Vector3();
	/**
	 * The warning moves 1/200 of the camera width per update. It starts at x = -width (width =
	 * cameraWidth/2.5) and stops at cameraWidth, so the pass takes 1.4 × 200 = 280 updates
	 * whatever the screen size.
	 */
	final float SPEED_WARNING = cameraWidth / 200;

	// sprites dos botoes
	private Sprite buttonRight;
	private Sprite buttonLeft;
	private Sprite buttonSpecial;
	private Sprite buttonPause;

	// Tiros do personagem fake
	private TiroLevelFake tiroLevel;

	// numero para pontuacao
	private Numbers score;

	// vidas do personagem
	private VidasFake vidas;

	private AnimatedSprite special;
	/**
	 * Frame index for the special animation, read once from levels when the scene is built.
	 */
	private int special_level;

	/**
	 * These flags mark the phase of the scene. run_warning is true at start. When the warning
	 * leaves the view, entra_boss becomes true. When the boss has entered, mostra_dialogo becomes
	 * true. A touch after the last dialogue frame clears it and starts the boss life growth.
	 */
	private boolean run_warning;
	private boolean entra_boss;
	private boolean mostra_dialogo;
	public Levels levels;

	private AnimatedSprite cartela_vidas;

	/**
	 * Levels must be assigned before the create calls, because nearly all of them read level,
	 * angel or score data from it.
	 */
	public BeforeBossScene(OrthographicCamera camera, ISceneManager sceneManager, Levels level) {
		super(sceneManager, 3);
		this.camera = camera;

		this.levels = level;
		run_warning = true;
		entra_boss = false;
		mostra_dialogo = false;

		createCenario();
		createBackgroundTopBotton();
		createBoss();
		createAngel();
		createDialogo();
		createWarning();
		createScore();
		createVidas();
		createSpecial();
		createTiroLevelFake();
		createSpriteButtons();
		createCartelasVidas();
	}

	/**
	 * Width is one fifth of the camera and height a quarter of that. For a 480-wide camera this
	 * gives 96 × 24 at x = 480 − 106.7 = 373.3.
	 */
	public void createCartelasVidas() {
		cartela_vidas = AssetsFactory.getAnimation(113);

		float CELL_WIDTH = cameraWidth / 5;
		float CELL_HEIGHT = CELL_WIDTH / 4;
		cartela_vidas.setSize(CELL_WIDTH, CELL_HEIGHT);
		cartela_vidas.setPosition(cameraWidth - (cameraWidth / 4.5f), cameraHeight / 22);
	}

	/**
	 * Only level IDs 112, 222, 322 and 422 create a boss. For any other ID all four boss fields
	 * stay null, and the boss switches in update, renderBoss and disposeBoss match no case.
	 */
	public void createBoss() {
		switch (levels.getCurrentLevelID()) {
		case 112:
			createLeviathan();
			break;
		case 222:
			createPazuzu();
			break;
		case 322:
			createAgares();
			break;
		case 422:
			createAstaroth();
			break;
		}
	}

	/**
	 * Left and right share sprite 16, and the right one is flipped horizontally. For a 480-wide
	 * camera each is 120 × 60, inset 24 from its side edge and placed 20 from the far vertical
	 * edge. All buttons are drawn at half alpha.
	 */
	public void createSpriteButtons() {
		final float BUTTON_SIZE = cameraWidth / 4;
		final float BUTTON_SIZEY = BUTTON_SIZE / 2;

		buttonLeft = AssetsFactory.getSprite(16);
		buttonLeft.setSize(BUTTON_SIZE, BUTTON_SIZEY);
		buttonLeft.setPosition(0 + (BUTTON_SIZE / 5), cameraHeight - BUTTON_SIZEY - (BUTTON_SIZEY / 3));
		buttonLeft.setColor(1.0f, 1.0f, 1.0f, 0.5f);

		buttonRight = AssetsFactory.getSprite(16);
		buttonRight.setSize(BUTTON_SIZE, BUTTON_SIZEY);
		buttonRight.setPosition((cameraWidth - BUTTON_SIZE) - (BUTTON_SIZE / 5), cameraHeight - BUTTON_SIZEY - (BUTTON_SIZEY / 3));
		buttonRight.flip(true, false);
		buttonRight.setColor(1.0f, 1.0f, 1.0f, 0.5f);

		buttonSpecial = AssetsFactory.getSprite(17);
		final float BUTTON_SP_SIZE = cameraWidth / 5;
		buttonSpecial.setSize(BUTTON_SP_SIZE, BUTTON_SP_SIZE);
		buttonSpecial.setPosition((cameraWidth / 2) - (BUTTON_SP_SIZE / 2), cameraHeight - BUTTON_SP_SIZE - (BUTTON_SP_SIZE / 10));
		buttonSpecial.setColor(1.0f, 1.0f, 1.0f, 0.5f);

		buttonPause = AssetsFactory.getSprite(143);
		final float BUTTON_PA_SIZE = cameraWidth * 0.31f;
		// Gives the pause button a 4.375:1 width-to-height ratio.
		final float BUTTON_PA_SIZE_Y = BUTTON_PA_SIZE / 4.375f;
		buttonPause.setSize(BUTTON_PA_SIZE, BUTTON_PA_SIZE_Y);
		buttonPause.setPosition(0 + (BUTTON_PA_SIZE / 20), 0 + (BUTTON_PA_SIZE / 20));
		buttonPause.setColor(1.0f, 1.0f, 1.0f, 0.5f);
	}

	public void createTiroLevelFake() {
		tiroLevel = new TiroLevelFake(levels.getAngel_level());
	}

	/**
	 * Uses the same size and position formula as buttonSpecial, so the animation frame sits
	 * exactly under that button, drawn at lower alpha.
	 */
	public void createSpecial() {
		special_level = levels.getAngel_special();
		special = AssetsFactory.getAnimation(106);
		final float CELL_WIDTH = cameraWidth / 5;
		final float CELL_HEIGHT = CELL_WIDTH;
		special.setSize(CELL_WIDTH, CELL_HEIGHT);
		special.setPosition((cameraWidth / 2) - (CELL_WIDTH / 2), cameraHeight - CELL_HEIGHT - (CELL_HEIGHT / 10));
		special.setColor(1.0f, 1.0f, 1.0f, 0.3f);
	}

	public void createVidas() {
		vidas = new VidasFake(levels.getAngel_vidas());
	}

	public void createScore() {
		score = new Numbers(5);
		// configura os numeros
		float CELL_WIDTH = cameraWidth / 14;
		float CELL_HEIGHT = CELL_WIDTH;
		score.setSize(CELL_WIDTH, CELL_HEIGHT);
		float posX = (cameraWidth / 1.715f);
		float posY = (cameraHeight / 85);
		score.setPosition(posX, posY);
		// The score is set once from the saved points and does not change during this scene.
		score.show(levels.getAngel_points());
	}

	/**
	 * Each case passes its own level ID, with 0 and the current angel ID. Other level IDs leave
	 * dialogo null.
	 */
	public void createDialogo() {
		int lv = levels.getCurrentLevelID();

		switch (lv) {
		case 112:
			dialogo = new Dialogo(112, 0, levels.getCurrent_angelID());
			break;
		case 222:
			dialogo = new Dialogo(222, 0, levels.getCurrent_angelID());
			break;
		case 322:
			dialogo = new Dialogo(322, 0, levels.getCurrent_angelID());
			break;
		case 422:
			dialogo = new Dialogo(422, 0, levels.getCurrent_angelID());
			break;
		}
	}

	public void createWarning() {
		warning = AssetsFactory.getSprite(11);

		float width = cameraWidth / 2.5f;
		float height = width / 2;
		// Starting at x = -width puts the banner just outside the left edge, so it slides fully
		// into view.
		warning.setBounds(0 - width, (cameraHeight / 2.5f), width, height);
	}

	public void restart() {

	}

	public void createAngel() {
		angel = new AngelFake(levels.getCurrent_angelID());
	}

	public void createLeviathan() {
		levi = new LeviathanFake(0);
	}

	public void createPazuzu() {
		pazuzu = new PazuzuFake(0);
	}

	public void createAgares() {
		agares = new AgaresFake(0);
	}

	public void createAstaroth() {
		astaroth = new AstarothFake(0);
	}

	/**
	 * The top strip is cameraHeight/10.5 high at y 0. The bottom strip is cameraHeight/7.5 high
	 * and flush with the opposite edge.
	 */
	public void createBackgroundTopBotton() {
		float _backgroundTopY = cameraHeight / 10.5f;
		float _backgroundBottonY = cameraHeight / 7.5f;

		backgroundTop = AssetsFactory.getSprite(3);
		backgroundBotton = AssetsFactory.getSprite(4);

		backgroundTop.setBounds(0, 0, cameraWidth, _backgroundTopY);
		backgroundBotton.setBounds(0, cameraHeight - _backgroundBottonY, cameraWidth, _backgroundBottonY);
	}

	public void createCenario() {
		// The saved scroll offsets let the scenery continue from where the previous scene left it.
		cenario = new Cenario(levels.getCurrentLevelID(), levels.getCurrentLevel().getCenarioID(), levels.getCenarioA_y(),
				levels.getCenarioB_y());
	}

	@Override
	public void beforeSetScene(int currentSceneID) {

	}

	@Override
	public void dispose() {
		// The null checks let a partly built scene be disposed without failing.
		if (buttonLeft != null)
			buttonLeft.getTexture().dispose();
		if (buttonSpecial != null)
			buttonSpecial.getTexture().dispose();
		if (buttonRight != null)
			buttonRight.getTexture().dispose();
		if (buttonPause != null)
			buttonPause.getTexture().dispose();
		if (backgroundTop != null)
			backgroundTop.getTexture().dispose();
		if (backgroundBotton != null)
			backgroundBotton.getTexture().dispose();
		if (angel != null)
			angel.dispose();
		disposeBoss();
		if (dialogo != null)
			dialogo.dispose();
		if( warning != null)
			warning.getTexture().dispose();
		if (score != null)
			score.dispose();
		if (vidas != null)
			vidas.dispose();
		if (special != null)
			special.dispose();
		if (tiroLevel != null)
			tiroLevel.dispose();
		if (cartela_vidas != null)
			cartela_vidas.dispose();
		if (cenario != null)
			cenario.dispose();
	}

	/**
	 * Only the boss for the current level ID was created, so only that one is disposed.
	 */
	public void disposeBoss() {
		switch (levels.getCurrentLevelID()) {
		case 112:
			if (levi != null)
				levi.dispose();
			break;
		case 222:
			if (pazuzu != null)
				pazuzu.dispose();
			break;
		case 322:
			if (agares != null)
				agares.dispose();
			break;
		case 422:
			if (astaroth != null)
				astaroth.dispose();
			break;
		}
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

	/**
	 * There is no null check here. This relies on createBoss having built the boss that matches
	 * the same level ID.
	 */
	public void renderBoss(SpriteBatch spriteBatch, float deltaTime) {
		switch (levels.getCurrentLevelID()) {
		case 112:
			levi.render(spriteBatch, deltaTime);
			break;
		case 222:
			pazuzu.render(spriteBatch, deltaTime);
			break;
		case 322:
			agares.render(spriteBatch, deltaTime);
			break;
		case 422:
			astaroth.render(spriteBatch, deltaTime);
			break;
		}
	}

	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		// limpa a tela
		clearScreen(0, 0, 0, 0);

		spriteBatch.begin();

		// Draw order sets the layering: scenery, boss and angel first, then the HUD, with the
		// warning and dialogue drawn last over everything.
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
		// The stored count starts at 1 but animation frames start at 0, so a count of 2 draws
		// frame 1. A count of zero draws nothing.
		if (levels.getAngel_cartelas_vida() > 0) {
			cartela_vidas.drawFrame(levels.getAngel_cartelas_vida()-1, spriteBatch);
		}

		if( run_warning)
			warning.draw(spriteBatch);

		if( mostra_dialogo)
			dialogo.render(spriteBatch, deltaTime);

		spriteBatch.end();
	}

	@Override
	public void resume() {
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	/**
	 * Agares starts a head turn instead and plays no entry sound here. Its life growth begins only
	 * after update has run voltaCabeca.
	 */
	public void bossSetCresceLife() {
		switch (levels.getCurrentLevelID()) {
		case 112:
			levi.setCresceLife(true);
			AngelCrashApplication.soundBossEntraPlay();
			break;
		case 222:
			pazuzu.setCresceLife( true);
			AngelCrashApplication.soundBossEntraPlay();
			break;
		case 322:
			agares.setVoltaCabeca(true);
			break;
		case 422:
			astaroth.setCresceLife( true);
			AngelCrashApplication.soundBossEntraPlay();
			break;
		}
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Unprojection keeps touchPoint current, but outside the dialogue phase a touch has no
		// other effect.
		camera.unproject(touchPoint.set(x, y, 0));

		// Each touch while the dialogue is showing advances one frame. A touch after the last
		// frame hides the dialogue and starts the boss life growth.
		if( mostra_dialogo) {
			if( dialogo.terminouDialogo() == false)
				dialogo.incrementaFrameCorrente();
			else {
				mostra_dialogo = false;
				bossSetCresceLife();
			}
		}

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
	 * The warning phase ends once the banner's left edge reaches cameraWidth. Meanwhile the angel
	 * is moved toward the centre on each step until it reports itself centred.
	 */
	public void warningEffect() {
		warning.setPosition(warning.getX() + SPEED_WARNING, warning.getY());
		if( warning.getX() >= cameraWidth) {
			run_warning = false;
			entra_boss = true;
		}

		if( angel.isCentralizado() == false) {
			angel.centraliza();
		}
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		// move o cenario
		cenario.moveCenario();

		if( run_warning)
			warningEffect();
		else {
			// entrada do boss, dialogo, vida crescendo e troca para a cena do anjo atual
			switch (levels.getCurrentLevelID()) {
			case 112:
				if( entra_boss) {
					levi.entraBoss();

					if( levi.getFlagEntrou())
						{
						entra_boss = false;
						mostra_dialogo = true;
						}
				} else if( levi.isCresceLife())
					levi.cresceLife();
				else if( levi.isTrocaScene()) {
					// The offsets must be stored before changeScene, because the next scene builds
					// its scenery from these values.
					levels.setCenarioA_y(cenario.getCenario1_y());
					levels.setCenarioB_y(cenario.getCenario2_y());

					// Angel IDs 1 to 4 map to scenes 34, 39, 44 and 49, and any other ID falls
					// back to scene 4. The later bosses use the same pattern shifted by one per
					// boss, such as 35, 40, 45, 50 and 9 for level 222.
					if( levels.getCurrent_angelID() == 1)
						changeScene(34);
					else if( levels.getCurrent_angelID() == 2)
						changeScene(39);
					else if( levels.getCurrent_angelID() == 3)
						changeScene(44);
					else if (levels.getCurrent_angelID() == 4)
						changeScene(49);
					else
						changeScene(4);
				}
				break;
			case 222:
				if( entra_boss) {
					pazuzu.entraBoss();

					if( pazuzu.getFlagEntrou()) {
						entra_boss = false;
						mostra_dialogo = true;
					}
				} else if( pazuzu.isCresceLife())
					pazuzu.cresceLife();
				else if( pazuzu.isTrocaScene()) {
					levels.setCenarioA_y(cenario.getCenario1_y());
					levels.setCenarioB_y(cenario.getCenario2_y());

					if( levels.getCurrent_angelID() == 1)
						changeScene(35);
					else if( levels.getCurrent_angelID() == 2)
						changeScene(40);
					else if( levels.getCurrent_angelID() == 3)
						changeScene(45);
					else if( levels.getCurrent_angelID() == 4)
						changeScene(50);
					else
						changeScene(9);

				}
				break;
			case 322:
				if( entra_boss) {
					agares.entraBoss();
					if( agares.getFlagEntrou()) {
						entra_boss = false;
						mostra_dialogo = true;
					}
				} else if( agares.isVoltaCabeca())
					agares.voltaCabeca();
				else if( agares.isCresceLife())
					agares.cresceLife();
				else if (agares.isTrocaScene()) {
					levels.setCenarioA_y(cenario.getCenario1_y());
					levels.setCenarioB_y(cenario.getCenario2_y());

					if( levels.getCurrent_angelID() == 1)
						changeScene(36);
					else if( levels.getCurrent_angelID() == 2)
						changeScene(41);
					else if( levels.getCurrent_angelID() == 3)
						changeScene(46);
					else if( levels.getCurrent_angelID() == 4)
						changeScene(51);
					else
						changeScene(10);

				}
				break;
			case 422:
				if( entra_boss) {
					astaroth.entraBoss();
					if( astaroth.getFlagEntrou()) {
						entra_boss = false;
						mostra_dialogo = true;
					}
				} else if( astaroth.isCresceLife())
					astaroth.cresceLife();
				else if( astaroth.isTrocaScene()) {
					// Same hand-off as the other bosses: save the scroll, then pick scenes 37, 42,
					// 47 or 52 by angel ID, or 11 for any other ID.
					levels.setCenarioA_y((cenario.getCenario1_y()));
					levels.setCenarioB_y(cenario.getCenario2_y());

					if( levels.getCurrent_angelID() == 1)
						changeScene(37);
					else if( levels.getCurrent_angelID() == 2)
						changeScene(42);
					else if( levels.getCurrent_angelID() == 3)
						changeScene(47);
					else if( levels.getCurrent_angelID() == 4)
						changeScene(52);
					else
						changeScene(11);

				}
				break;
			}
		}
	}

	@Override
	public void pauseOnly() {

	}

}
