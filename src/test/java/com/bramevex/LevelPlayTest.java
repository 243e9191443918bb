package com.bramevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bramevex.angel.Angel;
import com.bramevex.constants.Constants;
import com.bramevex.inimigos.Inimigo;
import com.bramevex.items.ItemsPower;
import com.bramevex.levels.Levels;

/**
 * Job 9: a level with each angel. Every level scene (2, 33, 38, 43, 48, 53) reports id 2, as
 * the Android back key expects.
 */
public class LevelPlayTest extends GameHarness {

	static final float W = 32, H = 56.96f;
	// Touch points inside the areas set by GameScene's create* methods.
	static final float[] LEFT = { 4, 50 }, RIGHT = { 28, 50 }, SPECIAL = { 16, 50 }, PAUSE = { 16, 5 },
			PLAY = { 16, 40 }, QUIT = { 5, 52 };
	/** {scene, angel id, level}: Gabriel's snowy scene 43 is for worlds 3 and 4 (PreludioScene). */
	static final int[][] ANGELS = { { 2, 0, 101 }, { 33, 1, 101 }, { 38, 2, 101 }, { 43, 2, 301 }, { 48, 3, 101 }, { 53, 4, 101 } };

	Levels start(int sceneId, int angelId, int levelId) {
		if (scene() == 0) enter(1); // the title builds a fresh Levels
		Levels levels = AngelCrashApplication.levels;
		levels.setCurrentLevel(levelId);
		levels.setCurrent_angelID(angelId);
		enter(sceneId);
		assertEquals(2, scene());
		return levels;
	}

	void tap(float[] p) {
		tap(p[0], p[1]);
	}

	void playWhile(int sceneId, float maxSeconds) {
		for (int i = 0; i < maxSeconds * 60 && scene() == sceneId; i++)
			app.render();
	}

	/**
	 * Plays as a careless player: while the angel can be hurt, the arrow held towards the lowest
	 * enemy or enemy shot that has not passed it, so that what comes down hits it. Where they are
	 * shows only on screen.
	 */
	void playIntoWhatComesDown(float maxSeconds) {
		Angel angel = angel();
		Inimigo[] enemies = (Inimigo[]) BossLeviathanTest.field(BossLeviathanTest.field(app, "currentScreen"), "arrayInimigos");
		float passed = (Float) BossLeviathanTest.field(angel, "limyf");
		float[] held = null;
		for (int i = 0; i < maxSeconds * 60 && scene() == 2; i++) {
			float lowest = 0, target = Float.NaN;
			// Nothing to steer for while a hit would not count.
			if (!angel.isSobEfeitoDano())
				for (Inimigo e : enemies) {
					if (e == null) continue;
					if (e.isVivo() && e.getY_final() < passed && e.getY_final() > lowest) {
						lowest = e.getY_final();
						target = (e.getX_init() + e.getX_final()) / 2;
					}
					if (e.isDeuTiro() && e.getYFinalDoTiro() < passed && e.getYFinalDoTiro() > lowest) {
						lowest = e.getYFinalDoTiro();
						target = (e.getXInitDoTiro() + e.getXFinalDoTiro()) / 2;
					}
				}
			float to = target - (angel.getX_init() + angel.getX_final()) / 2;
			float[] arrow = to < -W / 50 ? LEFT : to > W / 50 ? RIGHT : null;
			if (arrow != held) {
				if (held != null) BossLeviathanTest.press(held[0], held[1], false);
				if (arrow != null) BossLeviathanTest.press(arrow[0], arrow[1], true);
				held = arrow;
			}
			app.render();
		}
	}

	/** The playing angel: its shot level shows only on screen. */
	Angel angel() {
		return BossLeviathanTest.angel(this);
	}

	@Test
	public void eachAngelMovesShootsAndClearsALevel() {
		for (int[] a : ANGELS) {
			Levels levels = start(a[0], a[1], a[2]);
			for (int i = 0; i < 20; i++) tap(RIGHT);
			for (int i = 0; i < 5; i++) tap(LEFT);
			playWhile(2, 160);
			String message = "scene " + a[0];
			assertEquals(message, 54, scene());
			assertTrue(message, levels.getAngel_points() > 0);
			assertTrue(message, levels.getMobs_kill() > 0);
			// Centred body (Miguel's is wider), 15 steps of W/50 to the right, hitbox inset w/6.
			float w = a[1] == 4 ? W / 3.2f : W / 4;
			assertEquals(message, W / 2 - w / 2 + 15 * W / 50 + w / 6, levels.getAngel_x(), 0.01f);
		}
	}

	@Test
	public void anItemDroppedJustPastTheRightBorderIsCaughtThere() {
		start(2, 0, 101);
		ItemsPower power = (ItemsPower) BossLeviathanTest.field(BossLeviathanTest.field(app, "currentScreen"), "itemsPower");
		float side = W / 13; // Item's size
		// Dropped by an enemy whose centre is a quarter of the item inside the right border, so
		// the item's right edge is a quarter of it past the border.
		power.verificaELibera(W - side / 4, H / 4);
		Angel angel = angel();
		int level = angel.getTiro().getLevel();
		for (int i = 0; i < 30; i++) tap(RIGHT);
		for (int i = 0; i < 600 && power.isTemAlgumNaTela(); i++) app.render();
		assertEquals(level + 1, angel.getTiro().getLevel());
	}

	@Test
	public void specialButtonSpendsTheSpecialOfEachAngel() {
		for (int[] a : ANGELS) {
			Levels levels = start(a[0], a[1], a[2]);
			// Pressed through the whole level, so a special picked up again is spent again.
			for (int i = 0; i < 4800 && scene() == 2; i++) tap(SPECIAL);
			assertEquals("scene " + a[0], 54, scene());
			// All spent, but for one picked up while the last one ran.
			assertTrue("scene " + a[0], levels.getAngel_special() <= 1);
		}
	}

	@Test
	public void pauseFreezesTheLevelAndUsesAnItemFromItsSlot() {
		db.setParameter(Constants.BD_SLOT_1 + 8, Constants.SLOT_MAXPOWER);
		db.setParameter(Constants.BD_SLOT_1 + 9, Constants.SLOT_LIFE);
		start(2, 0, 101);
		tap(PAUSE);
		play(45); // long enough to clear the level if it ran
		assertEquals(2, scene());
		float side = W / 4; // slot 8: inner left column, third row (GameScene.createSlots)
		tap(side * 1.5f, side * 2 + side / 3 + side / 2);
		assertEquals(Constants.SLOT_VAZIO, db.getParameter(Constants.BD_SLOT_1 + 8));
		assertEquals(Constants.SLOT_LIFE, db.getParameter(Constants.BD_SLOT_1 + 9));
		assertEquals(7, angel().getTiro().getLevel());
		tap(PLAY);
		playWhile(2, 60);
		assertEquals(54, scene());
	}

	@Test
	public void quitFromPauseReturnsToTheLevelsWorldMap() {
		db.setParameter(Constants.BD_GOLD, 1000);
		// {level, map}: Leviathan, Pazuzu II, an Astaroth I bonus level
		for (int[] c : new int[][] { { 101, 13 }, { 212, 17 }, { 1403, 20 } }) {
			db.setParameter(Constants.BD_LAST_OPEN_LEVEL_ID, c[0]);
			start(2, 0, c[0]);
			play(1);
			tap(PAUSE);
			tap(QUIT);
			assertEquals(c[1], scene());
			assertEquals(c[0], db.getParameter(Constants.BD_LAST_OPEN_LEVEL_ID));
		}
		assertEquals(1000, db.getParameter(Constants.BD_GOLD));
	}

	@Test
	public void losingAllLivesLeadsToContinueWithoutGoldOrProgress() {
		db.setParameter(Constants.BD_LAST_OPEN_LEVEL_ID, 321);
		db.setParameter(Constants.BD_GOLD, 1000);
		start(2, 0, 321);
		playIntoWhatComesDown(120);
		assertEquals(7, scene());
		assertEquals(1000, db.getParameter(Constants.BD_GOLD));
		assertEquals(321, db.getParameter(Constants.BD_LAST_OPEN_LEVEL_ID));
	}

	@Test
	public void clearingALevelSavesProgressAndGoldThenShowsLevelClear() {
		db.setParameter(Constants.BD_LAST_OPEN_LEVEL_ID, 102);
		Levels levels = start(2, 0, 102);
		playWhile(2, 60);
		assertEquals(54, scene());
		assertEquals(103, db.getParameter(Constants.BD_LAST_OPEN_LEVEL_ID));
		assertTrue(levels.getGold_gained() > levels.getCurrentLevel().getGoldLevelBonus());
		// The desktop save starts at 9999999 gold, the most the seven-digit panels show.
		assertEquals(9999999, db.getParameter(Constants.BD_GOLD));
		playWhile(54, 20);
		assertEquals(15, scene());
		play(15);
		tap(W / 2, H / 2);
		assertEquals(26, scene());
	}
}
