/*
 * Shows the level-clear results screen: the constructor builds the background, level name, the
 * "clear" animation, four score boards with their numbers, a flash strip and a continue button,
 * with every board element starting fully transparent. update() then runs one phase per call in a
 * fixed order: fade out a full-screen white sheet, hold on "clear" for a timed pause, then fade in
 * the points, enemies, life and level-bonus boards one after another. Each phase change moves the
 * flash strip to the element being revealed. present() draws everything every frame, and the white
 * sheet is drawn last so it covers the scene while it fades. Only after the last board is fully
 * shown do the continue button appear and touches lead to the next scene.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.ButtonPiscaDelay;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Numbers;
import com.bramevex.utils.NumbersWithChar;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class LevelClearSceneA extends Screen {

	private final OrthographicCamera camera;

	private Sprite background;
	/**
	 * Drawn only once word_clear_run is set, which happens when the white fade ends.
	 */
	private AnimatedSprite word_clear;

	// Retangulo do nome da fase e o sprite no centro
	private Sprite level_name_back, word_level, word_hifem;
	// Numeros do nome da fase (mundoID, levelID)
	private Numbers mundoID;
	/**
	 * Can also show a character next to the digits; createLevelName turns it on for bonus levels.
	 */
	private NumbersWithChar levelID;
	/**
	 * Kept from createLevelName because it decides both the value shown and whether levelID is
	 * moved one digit width to the left.
	 */
	private int levelID_calculado;

	private Sprite placa_points, placa_mobs, placa_life, placa_level;
	private Sprite word_points, word_mais_points;
	private Sprite word_enemies, word_mais_mobs, word_barra;
	private Sprite word_life_x, word_mais_life;
	private Sprite word_bonus, word_level_2, word_mais_level;
	/**
	 * A flash strip that is moved from the "clear" word to each board as its phase starts; it
	 * stays hidden until the white fade ends.
	 */
	private AnimatedSprite rajada;

	// Branco que vai sumindo antes de exibir o texto da fase limpa
	private Sprite backWhite;

	// Botao para avancar para a proxima parte da cena
	private ButtonPiscaDelay goParteB;

	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	Vector3 touchPoint = new Vector3();
	/**
	 * Read only while the constructor builds the name and the boards; the values are fixed at
	 * construction and are not refreshed later.
	 */
	public Levels levels; // Para calcular os pontos dessa fase

	// FUNCAO DE CADA OBJETO
	// Points, mobs kill, perda de vida, level state
	private Numbers points_black, gold_points; // Numero de pontos e moeda ao lado
	private Numbers mobs_kill, mobs_total, gold_mobs; // Numero de inimigos e moeda ao lado
	private Numbers gold_life, life_mult; // Qtd de gold ganho de acordo com n perda de vida e multipl
	private Numbers gold_level; // Nivel completo + n mundo

	/**
	 * Applied once per update() call and not scaled by deltaTime, so a fade takes a set number of
	 * frames. From 1 down to 0 or from 0 up to 1 takes 38 calls, since 37 × 0.027 = 0.999.
	 */
	final float COUNTER_ALPHA_RANGE = 0.027f; // Velocidade de diminuir ou aumentar alpha
	/**
	 * In seconds, added up from deltaTime; at 60 updates per second the pause lasts about 48
	 * frames.
	 */
	final float TIMER_RAJADA = 0.8f; // Tempo da rajada sobre a palavra "clear"
	/**
	 * Shared by the white fade-out and all four board fade-ins; each phase that ends sets it back
	 * to 0, which is the start value for the next fade-in.
	 */
	private float counter_alpha; // Contador de transparencia do alpha
	/**
	 * At most one of the momento_ flags is true at a time, and update() moves through them in
	 * declaration order. When all are false the sequence is over.
	 */
	private boolean momento_back_white; // Vez de diminuir o alpha do branco (abrir a cena)
	private boolean momento_clear; // Vez da aparicao da palavra "clear"
	private boolean momento_points; // Vez da placa de pontos da fase
	private boolean momento_mobs; // Vez da placa de inimigos
	private boolean momento_life; // Vez da vida multiplicada
	private boolean momento_level; // Vez do level completado

	private float counter_rajada; // Timer para alternar cada tipo de vez

	private boolean word_clear_run; // Ativa a animacao de clear
	/**
	 * Set only at the end of the level-bonus phase; it gates drawing the continue button and
	 * acting on touches.
	 */
	private boolean change_enable;

	public LevelClearSceneA(OrthographicCamera camera, ISceneManager iScene, Levels levelController) {
		super(iScene, 15);

		this.camera = camera;
		this.levels = levelController;

		// The order of these calls matters: createWordClear positions from level_name_back,
		// createRajada and createPlacas position from word_clear, and createComponentesPlacas
		// positions from the boards.
		createBackground();
		createBackWhite();

		createLevelName();
		createWordClear();

		// Placa dos pontos e mobs coletados
		createPlacas();
		createComponentesPlacas();
		createRajada();
		createButtonGo();

		counter_alpha = 1; // Para comecar com o branco maximizado
		momento_back_white = true; // Primeiro a abertura
		momento_clear = momento_points = momento_mobs = momento_life = momento_level = false;
		counter_rajada = 0.0f; // Intervalo entre cada mostra
		word_clear_run = false; // "clear" so sera ativa quando o branco sumir
		change_enable = false;
	}

	public void createRajada() {
		// The strip's width comes from the camera height and its length from the camera width.
		// After the quarter turn about its corner, the 1.1 × width side runs along x, so it is
		// wider than the screen.
		rajada = AssetsFactory.getAnimation(440);
		rajada.setSize(cameraHeight / 10f, cameraWidth * 1.1f);
		rajada.setOrigin(0, 0);
		rajada.setRotation(90);
		rajada.setFlipped(false, true);
		rajada.setVisible(false);

		// Starting y matches the "clear" phase offset used in rajadaSetPosY, 15% up from the
		// word's bottom edge.
		rajada.setPosition(0, word_clear.getY() + word_clear.getHeight() * 0.15f);
	}

	public void createButtonGo() {
		// Sized as a square one tenth of the camera width and inset by a quarter of its size from
		// the high-x, high-y corner. It is drawn only when change_enable is true.
		goParteB = new ButtonPiscaDelay(AssetsFactory.getAnimation(118));
		float scale = cameraWidth * 0.1f;
		goParteB.setSize(scale, scale);
		goParteB.setPosition(cameraWidth - scale * 1.25f, cameraHeight - scale * 1.25f);
		goParteB.setFast();
	}

	/**
	 * Keeps the current x and picks y from the first true momento_ flag, always 15% of the
	 * target's height above its base. Callers set the new phase flag before calling, so the strip
	 * lands on the element about to appear. If no flag is true, the strip only becomes visible.
	 */
	public void rajadaSetPosY() {
		if (rajada.isVisible() == false) {
			rajada.setVisible(true);
		}

		if (momento_clear) {
			rajada.setPosition(rajada.getX(), word_clear.getY() + word_clear.getHeight() * 0.15f);
		} else if (momento_points) {
			rajada.setPosition(rajada.getX(), placa_points.getY() + placa_points.getHeight() * 0.15f);
		} else if (momento_mobs) {
			rajada.setPosition(rajada.getX(), placa_mobs.getY() + placa_mobs.getHeight() * 0.15f);
		} else if (momento_life) {
			rajada.setPosition(rajada.getX(), placa_life.getY() + placa_life.getHeight() * 0.15f);
		} else if (momento_level) {
			rajada.setPosition(rajada.getX(), placa_level.getY() + placa_level.getHeight() * 0.15f);
		}
	}

	public void createPlacas() {
		placa_points = AssetsFactory.getSprite(40);
		placa_mobs = AssetsFactory.getSprite(40);
		placa_life = AssetsFactory.getSprite(40);
		placa_level = AssetsFactory.getSprite(40);

		// Boards share one size; for example, with a camera width of 520 they are 400 × 156.25,
		// and each board sits 1.1 × 156.25 = 171.875 above the previous one, leaving a small gap.
		float scaleX = cameraWidth / 1.3f;
		float scaleY = scaleX / 2.56f;

		placa_points.setSize(scaleX, scaleY);
		placa_mobs.setSize(scaleX, scaleY);
		placa_life.setSize(scaleX, scaleY);
		placa_level.setSize(scaleX, scaleY);

		// The first board starts right at the top edge of the "clear" word; the others stack at
		// increasing y.
		placa_points.setPosition((cameraWidth / 2f) - (scaleX / 2f), word_clear.getY() + word_clear.getHeight());
		placa_mobs.setPosition((cameraWidth / 2f) - (scaleX / 2f), placa_points.getY() + scaleY * 1.1f);
		placa_life.setPosition((cameraWidth / 2f) - (scaleX / 2f), placa_mobs.getY() + scaleY * 1.1f);
		placa_level.setPosition((cameraWidth / 2f) - (scaleX / 2f), placa_life.getY() + scaleY * 1.1f);

		// Boards start transparent; update() fades each one in during its own phase.
		placa_points.setColor(1, 1, 1, 0);
		placa_mobs.setColor(1, 1, 1, 0);
		placa_life.setColor(1, 1, 1, 0);
		placa_level.setColor(1, 1, 1, 0);
	}

	public void createComponentesPlacas() {
		/**
		 * PLACA PONTOS
		 */
		points_black = new Numbers(true, false, 5);
		gold_points = new Numbers(true, true, 5);

		// Points and gold come from the Levels controller at construction; later changes there are
		// not shown.
		int numero_points = levels.getAngel_points();
		int numero_gold = levels.getGold_points();

		points_black.show(numero_points);
		gold_points.show(numero_gold);

		// Numeros de pontos de acordo com o tamanho do valor
		float sPoints_black_X = (cameraWidth / 16f);
		float sPoints_black_Y = sPoints_black_X * 1.259f;
		points_black.setSize(sPoints_black_X, sPoints_black_Y);
		float posY_pointBlack = placa_points.getY() + sPoints_black_Y * 0.5f;

		// The x offset from the board's right edge depends on the digit count: five or more digits
		// sit at 2.1 digit widths in, and fewer digits move further left. For 1234, x = right edge
		// − 2.1s − s = right edge − 3.1s, where s = cameraWidth / 16.
		if (numero_points >= 10000) {
			points_black.setPosition(
			        placa_points.getX() + placa_points.getWidth() - (sPoints_black_X * 2.1f),
			        posY_pointBlack);
		} else if (numero_points >= 1000) {
			points_black.setPosition(placa_points.getX() + placa_points.getWidth()
			        - (sPoints_black_X * 2.1f) - sPoints_black_X, posY_pointBlack);
		} else if (numero_points >= 100) {
			points_black.setPosition(placa_points.getX() + placa_points.getWidth()
			        - (sPoints_black_X * 2.1f) - (sPoints_black_X * 1.8f), posY_pointBlack);
		} else if (numero_points >= 10) {
			points_black.setPosition(placa_points.getX() + placa_points.getWidth()
			        - (sPoints_black_X * 2.1f) - (sPoints_black_X * 2.5f), posY_pointBlack);
		} else {
			points_black.setPosition(placa_points.getX() + placa_points.getWidth()
			        - (sPoints_black_X * 2.1f) - (sPoints_black_X * 3.4f), posY_pointBlack);
		}

		// Moeda Gold ao lado da placa
		float sGold = (cameraWidth / 13.5f);
		gold_points.setSize(sGold, sGold);
		// posX_goldPoints is reused for the gold counters on all four boards, so the coins line up
		// in one column.
		float posX_goldPoints = placa_points.getX() + placa_points.getWidth() - sGold * 2.15f;
		float posY_goldPoints = placa_points.getY() + placa_points.getHeight() - sGold * 1.6f;
		gold_points.setPosition(posX_goldPoints, posY_goldPoints);

		// Signal de mais
		word_mais_points = AssetsFactory.getSprite(42);
		float sMais = (cameraWidth / 14f);
		word_mais_points.setSize(sMais, sMais);
		word_mais_points.setPosition(placa_points.getX() + sMais * 3.8f,
		        placa_points.getY() + placa_points.getHeight() - sMais * 1.6f);

		// Palavra "angeis"
		word_points = AssetsFactory.getSprite(41);
		float sPoints_X = cameraWidth / 3f;
		float sPoints_Y = sPoints_X / 3.4375f;
		word_points.setSize(sPoints_X, sPoints_Y);
		word_points.setPosition(placa_points.getX() + sPoints_X * 0.1f, placa_points.getY() + sPoints_Y * 0.3f);

		// Alpha
		word_points.setColor(1, 1, 1, 0);
		word_mais_points.setColor(1, 1, 1, 0);
		points_black.setColor(1, 1, 1, 0);
		// Gold numbers keep a blue component of 0.8 in every setColor, both here and in update(),
		// so they keep a yellow tint while fading.
		gold_points.setColor(1, 1, 0.8f, 0);

		/**
		 * PLACA MOBS
		 */
		mobs_total = new Numbers(true, false, 4);
		mobs_kill = new Numbers(true, false, 4);

		// Numeros de inimigos
		float sMobs_X = cameraWidth / 20f;
		float sMobs_Y = sMobs_X * 1.259f;
		float sMobsk_X = cameraWidth / 23f;
		float sMobsk_Y = sMobsk_X * 1.259f;
		// Both counts are sized with the cameraWidth / 23 digit size, while positions and shifts
		// below use the larger sMobs_X / sMobs_Y.
		mobs_kill.setSize(sMobsk_X, sMobsk_Y);
		mobs_total.setSize(sMobsk_X, sMobsk_Y);
		int numero_kill = levels.getMobs_kill();
		int numero_total = levels.getCurrentLevel().getQuantMobs();

		mobs_kill.show(numero_kill);
		mobs_total.show(numero_total);

		float posY_mobs = placa_mobs.getY() + sMobs_Y * 0.8f;

		mobs_kill.setPosition(placa_mobs.getX() + placa_mobs.getWidth() - sMobs_X * 5.3f,
		        posY_mobs);
		mobs_total.setPosition(placa_mobs.getX() + placa_mobs.getWidth() - sMobs_X * 1.6f,
		        posY_mobs);

		// Signal de mais
		word_mais_mobs = AssetsFactory.getSprite(42);
		word_mais_mobs.setSize(sMais, sMais);
		word_mais_mobs.setPosition(placa_mobs.getX() + sMais * 3.8f,
		        placa_mobs.getY() + placa_mobs.getHeight() - sMais * 1.6f);

		word_enemies = AssetsFactory.getSprite(43);
		float sEnemies_X = cameraWidth / 2.8f;
		float sEnemies_Y = sEnemies_X / 5.6666f;
		word_enemies.setSize(sEnemies_X, sEnemies_Y);
		word_enemies.setPosition(placa_mobs.getX() + sEnemies_X * 0.1f,
		        placa_mobs.getY() + sEnemies_Y * 0.8f);

		// Barra entre mortos e total
		word_barra = AssetsFactory.getSprite(44);
		float sBarra_X = cameraWidth / 18f;
		float sBarra_Y = sBarra_X * 1.6f;
		word_barra.setSize(sBarra_X, sBarra_Y);
		// Centers the slash in the gap between the kill count's right end and the total's left
		// end. It is computed before the digit shift below, and that shift moves all three by the
		// same amount, so the slash stays centered.
		float barra_x = mobs_kill.getX_final()
		        + ((mobs_total.getX_esquerdo() - mobs_kill.getX_final()) / 2)
		        - (sBarra_X / 2f);
		word_barra.setPosition(barra_x, placa_mobs.getY() + sEnemies_Y * 0.55f);

		// Fewer killed digits move the whole "kills / total" group left: for 7 kills everything
		// moves 1.2 × cameraWidth / 20; for 10 to 99, 0.5 × that; for 100 or more it stays put.
		if (numero_kill < 10) {
			mobs_kill.setPosition(mobs_kill.getX() - sMobs_X * 1.2f, mobs_kill.getY());
			word_barra.setPosition(word_barra.getX() - sMobs_X * 1.2f, word_barra.getY());
			mobs_total.setPosition(mobs_total.getX() - sMobs_X * 1.2f, mobs_total.getY());
		} else if (numero_kill < 100) {
			mobs_kill.setPosition(mobs_kill.getX() - sMobs_X * 0.5f, mobs_kill.getY());
			word_barra.setPosition(word_barra.getX() - sMobs_X * 0.5f, word_barra.getY());
			mobs_total.setPosition(mobs_total.getX() - sMobs_X * 0.5f, mobs_total.getY());
		}

		// Moeda dos mobs
		gold_mobs = new Numbers(true, true, 5);

		int numero_gold_mobs = levels.getGold_mobs();
		gold_mobs.show(numero_gold_mobs);
		gold_mobs.setSize(sGold, sGold);
		float posY_goldMobs = placa_mobs.getY() + placa_mobs.getHeight() - sGold * 1.6f;
		gold_mobs.setPosition(posX_goldPoints, posY_goldMobs);

		word_enemies.setColor(1, 1, 1, 0);
		mobs_kill.setColor(1, 1, 1, 0);
		word_barra.setColor(1, 1, 1, 0);
		mobs_total.setColor(1, 1, 1, 0);
		word_mais_mobs.setColor(1, 1, 1, 0);
		gold_mobs.setColor(1, 1, 0.8f, 0);

		/**
		 * Placa Vida
		 */
		gold_life = new Numbers(true, true, 5);

		int numero_gold_life = levels.getGold_life();
		gold_life.show(numero_gold_life);
		gold_life.setSize(sGold, sGold);
		float posY_goldLife = placa_life.getY() + placa_life.getHeight() - sGold * 1.6f;
		gold_life.setPosition(posX_goldPoints, posY_goldLife);

		// Signal de mais - VIDA
		word_mais_life = AssetsFactory.getSprite(42);
		word_mais_life.setSize(sMais, sMais);
		word_mais_life.setPosition(placa_life.getX() + sMais * 3.8f,
		        placa_life.getY() + placa_life.getHeight() - sMais * 1.6f);

		word_life_x = AssetsFactory.getSprite(45);
		float sLifeX_X = cameraWidth / 3.3f;
		float sLifeX_Y = sLifeX_X / 3.8f;
		word_life_x.setSize(sLifeX_X, sLifeX_Y);
		word_life_x.setPosition(placa_life.getX() + sLifeX_X * 0.15f,
		        placa_life.getY() + sLifeX_Y * 0.45f);

		life_mult = new Numbers(true, false, 4);
		// Unlike the points, this count moves right as it gets longer: +0.7, +1.6 or +2 digit
		// widths for two, three, or four or more digits. The single-digit branch just keeps the
		// base position.
		int numero_life_mult = levels.getCurrentLevel().getLifeGoldMultiplicador();
		life_mult.show(numero_life_mult);
		float sLifeMult_X = cameraWidth / 17f;
		float sLifeMult_Y = sLifeMult_X * 1.259f;
		life_mult.setSize(sLifeMult_X, sLifeMult_Y);
		float posX_lifeMult = placa_life.getX() + placa_life.getWidth() - sLifeMult_X * 6f;
		float posY_lifeMult = placa_life.getY() + sLifeMult_Y * 0.55f;
		life_mult.setPosition(posX_lifeMult, posY_lifeMult);

		// Desloca para a direita de acordo com a quantidade de digitos
		if (numero_life_mult < 10) {
			life_mult.setPosition(posX_lifeMult, posY_lifeMult);
		} else if (numero_life_mult < 100) {
			life_mult.setPosition(life_mult.getX() + 0.7f * sLifeMult_X, posY_lifeMult);
		} else if (numero_life_mult < 1000) {
			life_mult.setPosition(life_mult.getX() + 1.6f * sLifeMult_X, posY_lifeMult);
		} else {
			life_mult.setPosition(life_mult.getX() + 2f * sLifeMult_X, posY_lifeMult);
		}

		// Alpha
		word_life_x.setColor(1, 1, 1, 0);
		life_mult.setColor(1, 1, 1, 0);
		word_mais_life.setColor(1, 1, 1, 0);
		gold_life.setColor(1, 1, 0.8f, 0);

		/**
		 * PLACA LEVEL
		 */
		gold_level = new Numbers(true, true, 5);

		// Comes from the current level definition, not from the player's run.
		int numero_gold_level = levels.getCurrentLevel().getGoldLevelBonus();
		gold_level.show(numero_gold_level);
		gold_level.setSize(sGold, sGold);
		float posY_goldLevel = placa_level.getY() + placa_level.getHeight() - sGold * 1.6f;
		gold_level.setPosition(posX_goldPoints, posY_goldLevel);

		// Signal de mais - Level
		word_mais_level = AssetsFactory.getSprite(42);
		word_mais_level.setSize(sMais, sMais);
		word_mais_level.setPosition(placa_level.getX() + sMais * 3.8f,
		        placa_level.getY() + placa_level.getHeight() - sMais * 1.6f);

		word_level_2 = AssetsFactory.getSprite(28);
		float sLevel_X = cameraWidth / 3.8f;
		float sLevel_Y = sLevel_X / 2.4676f;
		word_level_2.setSize(sLevel_X, sLevel_Y);
		word_level_2.setPosition(placa_level.getX() + sLevel_X * 0.18f,
		        placa_level.getY() + sLevel_Y * 0.2f);

		word_bonus = AssetsFactory.getSprite(46);
		float sBonus_X = cameraWidth / 3.3f;
		float sBonus_Y = sBonus_X / 3.25f;
		word_bonus.setSize(sBonus_X, sBonus_Y);
		// Placed just after the end of the "level" word, so it follows that sprite's width rather
		// than the board's.
		word_bonus.setPosition(word_level_2.getX() + word_level_2.getWidth() + sBonus_X * 0.15f,
		        placa_level.getY() + sBonus_Y * 0.3f);

		// Alpha
		word_level_2.setColor(1, 1, 1, 0);
		word_bonus.setColor(1, 1, 1, 0);
		word_mais_level.setColor(1, 1, 1, 0);
		gold_level.setColor(1, 1, 0.8f, 0);
	}

	public void createLevelName() {
		level_name_back = AssetsFactory.getSprite(27);
		word_level = AssetsFactory.getSprite(28);
		word_hifem = AssetsFactory.getSprite(38);

		float scaleXBack = cameraWidth;
		float scaleYBack = scaleXBack / 4f;
		// The name strip sits at y = 0 with a height of a quarter of the camera width; word_clear
		// and the boards stack above it.
		level_name_back.setBounds(cameraWidth / 2 - scaleXBack / 2f, 0, scaleXBack, scaleYBack);

		// Sized for one world digit and two level digits.
		mundoID = new Numbers(true, false, 1);
		levelID = new NumbersWithChar(true, false, 2);
		if (levels.isBonusLevel()) {
			levelID.showChar();
		}

		float scaleX = cameraWidth / 9.5f;
		float scaleY = scaleX * 1.259f;
		mundoID.setSize(scaleX, scaleY);
		levelID.setSize(scaleX, scaleY);

		float posXm = cameraWidth / 1.9f;
		// Centers the digits vertically on the strip: the strip's mid-height minus roughly half a
		// digit height.
		float posY = level_name_back.getY() + level_name_back.getHeight() / 2f - scaleY / 1.9f;
		float posXl = cameraWidth / 1.2f;
		mundoID.setPosition(posXm, posY);

		// Posiciona de acordo com o tamanho da fase (de forma que fique centralizado)
		levelID_calculado = levels.calculaLevelIDCalculado();
		// A one-digit regular level moves one digit width left so it doesn't leave a gap. Bonus
		// levels keep the base x even when the number is small, because they also show the extra
		// character.
		if (levelID_calculado <= 9 && !levels.isBonusLevel()) {
			levelID.setPosition(posXl - scaleX, posY);
		} else {
			levelID.setPosition(posXl, posY);
		}

		mundoID.show(levels.getMundoIDMascarado());
		levelID.show(levelID_calculado);

		// Word "level"
		float wl_scaleX = cameraWidth / 2.5f;
		float wl_scaleY = wl_scaleX / 2.4676f;
		word_level.setBounds(level_name_back.getX() + wl_scaleX * 0.14f,
		        level_name_back.getY() + wl_scaleY * 0.17f, wl_scaleX, wl_scaleY);

		// Word "hifem"
		float wh_scaleX = cameraWidth / 14f;
		float wh_scaleY = wh_scaleX / 1.4883f;
		// Needs to run after both numbers are positioned and shown, because it reads their edges
		// to center the hyphen between them.
		float hifem_x = mundoID.getX_final()
		        + ((levelID.getX_esquerdo() - mundoID.getX_final()) / 2) - (wh_scaleX / 2f);
		word_hifem.setBounds(hifem_x, level_name_back.getY() + wh_scaleY * 2f, wh_scaleX,
		        wh_scaleY);
	}

	public void createWordClear() {
		word_clear = AssetsFactory.getAnimation(119);
		float scaleX = cameraWidth / 2f;
		float scaleY = scaleX / 2.5f;
		word_clear.setSize(scaleX, scaleY);
		float posX = cameraWidth / 2f - scaleX / 2f;
		// Overlaps the top 20% of the name strip.
		float posY = level_name_back.getY() + level_name_back.getHeight() * 0.8f;
		word_clear.setPosition(posX, posY);
	}

	public void createBackWhite() {
		backWhite = AssetsFactory.getSprite(5);
		float scaleX = cameraWidth;
		float scaleY = cameraHeight;
		backWhite.setBounds(0, 0, scaleX, scaleY);
		// Starts fully opaque so the scene opens under a white sheet; update() fades it to 0.
		backWhite.setColor(1, 1, 1, 1);
	}

	public void createBackground() {
		background = AssetsFactory.getSprite(39);
		background.setBounds(0, 0, cameraWidth, cameraHeight);
	}

	@Override
	public void beforeSetScene(int currentScreenID) {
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
	public void present(SpriteBatch sb, float deltaTime) {
		// Everything is drawn every frame and visibility comes from alpha. Later draws cover
		// earlier ones: the boards cover the flash strip, and the white sheet covers everything.
		sb.begin();

		background.draw(sb);

		// Rajada
		rajada.animate(sb, deltaTime);

		// Shown only after the level-bonus board has fully faded in.
		if (change_enable)
			goParteB.render(sb, deltaTime);

		// Palavra "clear"
		if (word_clear_run)
			word_clear.animate(sb, deltaTime);

		// Placa 1 - Pontos
		placa_points.draw(sb);
		word_points.draw(sb);
		points_black.render(sb, deltaTime);
		gold_points.render(sb, deltaTime);
		word_mais_points.draw(sb);

		// placa 2 - inimigos mortos
		placa_mobs.draw(sb);
		word_enemies.draw(sb);
		mobs_kill.render(sb, deltaTime);
		mobs_total.render(sb, deltaTime);
		word_mais_mobs.draw(sb);
		word_barra.draw(sb);
		gold_mobs.render(sb, deltaTime);

		// Placa 3 - perda de vida e mult
		placa_life.draw(sb);
		word_life_x.draw(sb);
		life_mult.render(sb, deltaTime);
		word_mais_life.draw(sb);
		gold_life.render(sb, deltaTime);

		// Placa Level
		placa_level.draw(sb);
		word_level_2.draw(sb);
		word_bonus.draw(sb);
		word_mais_level.draw(sb);
		gold_level.render(sb, deltaTime);

		// Nome da fase
		level_name_back.draw(sb);
		word_level.draw(sb);
		word_hifem.draw(sb);
		mundoID.render(sb, deltaTime);
		levelID.render(sb, deltaTime);

		// Back branco
		backWhite.draw(sb);

		sb.end();
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Converts the screen touch into camera coordinates in touchPoint.
		camera.unproject(touchPoint.set(x, y, 0));

		// Any touch anywhere switches the scene once change_enable is true; the button's bounds
		// are not checked. Returns false either way.
		if (change_enable)
			changeScene(26);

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

	@Override
	public void update(float deltaTime, Camera camera) {
		// An else-if chain, so only one phase advances per call, and a phase change takes effect
		// on the next call.
		if (momento_back_white) {
			counter_alpha -= COUNTER_ALPHA_RANGE;
			backWhite.setColor(1, 1, 1, counter_alpha);
			// Clamps to 0 because the counter can go below it, and leaves counter_alpha at 0 as
			// the start value for the first board fade-in.
			if (counter_alpha <= 0f) {
				counter_alpha = 0f;
				backWhite.setColor(1, 1, 1, 0);
				momento_back_white = false;
				momento_clear = true;
				word_clear_run = true;
				// momento_clear is already true, so the strip is placed over the "clear" word.
				rajadaSetPosY();
			}
		} else if (momento_clear) {
			counter_rajada += deltaTime;
			// The only phase timed by deltaTime; the fades count frames instead.
			if (counter_rajada >= TIMER_RAJADA) {
				counter_rajada = 0.0f;
				momento_clear = false;
				momento_points = true;
				rajadaSetPosY();
			}

		} else if (momento_points) {
			counter_alpha += COUNTER_ALPHA_RANGE;
			placa_points.setColor(1, 1, 1, counter_alpha);
			word_points.setColor(1, 1, 1, counter_alpha);
			points_black.setColor(1, 1, 1, counter_alpha);
			gold_points.setColor(1, 1, 0.8f, counter_alpha);
			word_mais_points.setColor(1, 1, 1, counter_alpha);
			// The counter can go past 1 (38 × 0.027 = 1.026), so every element is set to exactly 1
			// before the counter goes back to 0 for the next board.
			if (counter_alpha >= 1f) {
				counter_alpha = 0.0f;
				placa_points.setColor(1, 1, 1, 1);
				word_points.setColor(1, 1, 1, 1);
				points_black.setColor(1, 1, 1, 1);
				gold_points.setColor(1, 1, 0.8f, 1);
				word_mais_points.setColor(1, 1, 1, 1);
				momento_points = false;
				momento_mobs = true;
				rajadaSetPosY();
			}
		} else if (momento_mobs) {
			counter_alpha += COUNTER_ALPHA_RANGE;
			placa_mobs.setColor(1, 1, 1, counter_alpha);
			word_enemies.setColor(1, 1, 1, counter_alpha);
			mobs_kill.setColor(1, 1, 1, counter_alpha);
			word_barra.setColor(1, 1, 1, counter_alpha);
			mobs_total.setColor(1, 1, 1, counter_alpha);
			word_mais_mobs.setColor(1, 1, 1, counter_alpha);
			gold_mobs.setColor(1, 1, 0.8f, counter_alpha);
			if (counter_alpha >= 1f) {
				counter_alpha = 0.0f;
				placa_mobs.setColor(1, 1, 1, 1);
				word_enemies.setColor(1, 1, 1, 1);
				mobs_kill.setColor(1, 1, 1, 1);
				word_barra.setColor(1, 1, 1, 1);
				mobs_total.setColor(1, 1, 1, 1);
				word_mais_mobs.setColor(1, 1, 1, 1);
				gold_mobs.setColor(1, 1, 0.8f, 1);
				momento_mobs = false;
				momento_life = true;
				// momento_life is already set, so the strip moves to the life board.
				rajadaSetPosY();
			}
		} else if (momento_life) {
			counter_alpha += COUNTER_ALPHA_RANGE;
			placa_life.setColor(1, 1, 1, counter_alpha);
			word_life_x.setColor(1, 1, 1, counter_alpha);
			life_mult.setColor(1, 1, 1, counter_alpha);
			word_mais_life.setColor(1, 1, 1, counter_alpha);
			gold_life.setColor(1, 1, 0.8f, counter_alpha);
			if (counter_alpha >= 1f) {
				counter_alpha = 0.0f;
				placa_life.setColor(1, 1, 1, 1);
				word_life_x.setColor(1, 1, 1, 1);
				life_mult.setColor(1, 1, 1, 1);
				word_mais_life.setColor(1, 1, 1, 1);
				gold_life.setColor(1, 1, 0.8f, 1);

				momento_life = false;
				momento_level = true;
				rajadaSetPosY();
			}
		} else if (momento_level) {
			counter_alpha += COUNTER_ALPHA_RANGE;
			placa_level.setColor(1, 1, 1, counter_alpha);
			word_level_2.setColor(1, 1, 1, counter_alpha);
			word_bonus.setColor(1, 1, 1, counter_alpha);
			word_mais_level.setColor(1, 1, 1, counter_alpha);
			gold_level.setColor(1, 1, 0.8f, counter_alpha);
			if (counter_alpha >= 1f) {
				counter_alpha = 0.0f;
				placa_level.setColor(1, 1, 1, 1);
				word_level_2.setColor(1, 1, 1, 1);
				word_bonus.setColor(1, 1, 1, 1);
				word_mais_level.setColor(1, 1, 1, 1);
				gold_level.setColor(1, 1, 0.8f, 1);

				// The last phase does not call rajadaSetPosY, so the strip stays on the level
				// board. With every flag false, later update() calls do nothing.
				momento_level = false;
				change_enable = true;
			}
		}
	}

	@Override
	public void dispose() {
		// Each resource is null-checked before release, and sprites release the texture they
		// return from getTexture().
		if (level_name_back != null) {
			level_name_back.getTexture().dispose();
		}
		if (word_level != null) {
			word_level.getTexture().dispose();
		}
		if (word_hifem != null) {
			word_hifem.getTexture().dispose();
		}
		if (mundoID != null) {
			mundoID.dispose();
		}
		if (levelID != null) {
			levelID.dispose();
		}
		if (background != null) {
			background.getTexture().dispose();
		}
		if (backWhite != null) {
			backWhite.getTexture().dispose();
		}
		if (word_clear != null) {
			word_clear.dispose();
		}
		if (rajada != null) {
			rajada.dispose();
		}
		if (placa_points != null) {
			placa_points.getTexture().dispose();
		}
		if (points_black != null) {
			points_black.dispose();
		}
		if (gold_points != null) {
			gold_points.dispose();
		}
		if (word_points != null) {
			word_points.getTexture().dispose();
		}
		if (word_mais_points != null) {
			word_mais_points.getTexture().dispose();
		}
		if (placa_mobs != null) {
			placa_mobs.getTexture().dispose();
		}
		if (mobs_kill != null) {
			mobs_kill.dispose();
		}
		if (mobs_total != null) {
			mobs_total.dispose();
		}
		if (word_mais_mobs != null) {
			word_mais_mobs.getTexture().dispose();
		}
		if (word_enemies != null) {
			word_enemies.getTexture().dispose();
		}
		if (word_barra != null) {
			word_barra.getTexture().dispose();
		}
		if (gold_mobs != null) {
			gold_mobs.dispose();
		}
		if (placa_life != null) {
			placa_life.getTexture().dispose();
		}
		if (word_life_x != null) {
			word_life_x.getTexture().dispose();
		}
		if (life_mult != null) {
			life_mult.dispose();
		}
		if (word_mais_life != null) {
			word_mais_life.getTexture().dispose();
		}
		if (gold_life != null) {
			gold_life.dispose();
		}
		if (placa_level != null) {
			placa_level.getTexture().dispose();
		}
		if (word_level_2 != null) {
			word_level_2.getTexture().dispose();
		}
		if (word_bonus != null) {
			word_bonus.getTexture().dispose();
		}
		if (word_mais_level != null) {
			word_mais_level.getTexture().dispose();
		}
		if (gold_level != null) {
			gold_level.dispose();
		}
		if (goParteB != null) {
			goParteB.dispose();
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
