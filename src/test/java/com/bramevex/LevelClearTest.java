/*
 * Drives the level-clear path end to end. A save is staged in FakeDataBase, and a level is either
 * played through or ended at once by calling passeiFase on the running scene. The test then checks
 * the gold, progress, state, figure and angel rows written back, and the world map the after-clear
 * scenes lead to. Levels is read through the static AngelCrashApplication.levels, which the title
 * scene rebuilds, so save and restart both pass through scene 1. restart loads a second
 * application over the same rows, showing that what was written survives a fresh load.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.bramevex.constants.Constants;
import com.bramevex.levels.Levels;
import com.bramevex.scenes.BossScene;
import com.bramevex.scenes.GameScene;
import com.bramevex.utils.IGameDataBase;

/**
 * Job 11: a cleared level adds its gold to the saved total, opens the next level, unlocks its
 * gallery figure and, after a boss, its angel; after the last boss the game-finished scene.
 */
public class LevelClearTest extends GameHarness {

	/** A save with this gold and progress, no angel freed and no figure (FakeDataBase seeds all angels). */
	private Levels save(int gold, int lastOpen) {
		db.setParameter(Constants.BD_GOLD, gold);
		db.setParameter(Constants.BD_LAST_OPEN_LEVEL_ID, lastOpen);
		// The angel rows are one contiguous key range; setting all of them FALSE makes each freed
		// angel show as a change.
		for (int key = Constants.BD_UNLOCKED_RAPHAEL; key <= Constants.BD_UNLOCKED_MIGUEL; key++)
			db.setParameter(key, Constants.FALSE);
		enter(1);
		return AngelCrashApplication.levels;
	}

	/** Plays while the given scene shows, up to the given seconds. */
	private void playWhile(int sceneId, float seconds) {
		// Stops as soon as the scene changes, so the time given is only a ceiling of seconds * 60
		// frames.
		for (int i = 0; i < seconds * 60 && scene() == sceneId; i++)
			app.render();
	}

	/** Lets the level-clear plates of A and then B fade in, tapping on past each; returns the scene reached. */
	private int tapThroughClear() {
		assertEquals(15, scene());
		tap(16, 28); // the plates are not shown yet: the tap is ignored
		assertEquals(15, scene());
		// Five seconds (300 frames) lets the first plate fade in, so this tap is taken.
		play(5);
		tap(16, 28);
		assertEquals(26, scene());
		play(3);
		tap(16, 28);
		// The scene after the second plate is left to the caller, since it differs between worlds
		// and after the last boss.
		return scene();
	}

	/** Ends the fight of the boss scene as its own code does when the boss falls, then pages the after-boss dialogue. */
	private void winBossFight(int bossScene) {
		enter(bossScene);
		((BossScene) Gdx.input.getInputProcessor()).passeiFase();
		assertEquals(6, scene());
		// Up to 40 pages, each tap followed by at most half a second; the final wait lets the
		// dialogue hand over to the clear scenes.
		for (int i = 0; i < 40 && scene() == 6; i++) {
			tap(16, 28);
			playWhile(6, 0.5f);
		}
		playWhile(6, 10);
	}

	/** Ends a level as GameScene does when its last enemy is gone, right at its start (no points, no mob lost, full life). */
	private void clearAtStart(Levels levels, int levelId) {
		levels.setCurrentLevel(levelId);
		enter(2);
		((GameScene) Gdx.input.getInputProcessor()).passeiFase();
		assertEquals(54, scene());
		playWhile(54, 15);
	}

	/** A new start of the game on the same rows, kept as a save that outlives the program is (no reseeding). */
	private Levels restart() {
		// The wrapper forwards reads and writes to the old rows but skips initialize, so the new
		// application loads exactly what was saved.
		final IGameDataBase rows = db;
		Levels before = AngelCrashApplication.levels;
		app = new AngelCrashApplication();
		app.setGameDatabase(new IGameDataBase() {
			public void initialize() {}
			public void setParameter(int id, int value) { rows.setParameter(id, value); }
			public int getParameter(int id) { return rows.getParameter(id); }
		});
		app.create();
		app.resize(WIDTH, HEIGHT);
		enter(1);
		// A different Levels object shows that the values read below came from the rows, not from
		// memory.
		assertNotSame(before, AngelCrashApplication.levels);
		return AngelCrashApplication.levels;
	}

	@Test
	public void clearedLevelPaysOpensAndUnlocksAcrossRestart() {
		Levels levels = save(1000, 103);
		levels.setCurrentLevel(103);
		levels.setCurrent_angelID(0);
		enter(14);
		// Up to 10 s in the prelude, then up to 100 s of real play.
		playWhile(14, 10);
		assertEquals(2, scene());
		playWhile(2, 100);
		assertEquals(54, scene());
		playWhile(54, 15);

		int gained = levels.getGold_gained();
		assertTrue(levels.getAngel_points() > 0);
		assertEquals(levels.getAngel_points(), levels.getGold_points());
		assertEquals(levels.getMobs_kill(), levels.getGold_mobs());
		// Gold gained is points + mobs + life + 700, and the two lines above trace points and mobs
		// to the angel's score and the kill count.
		assertEquals(levels.getGold_points() + levels.getGold_mobs() + levels.getGold_life() + 700, gained);
		assertEquals(1000 + gained, db.getParameter(Constants.BD_GOLD));
		// Clearing the last open level, 103, opens 104.
		assertEquals(104, db.getParameter(Constants.BD_LAST_OPEN_LEVEL_ID));
		assertEquals(Constants.TRUE, db.getParameter(Constants.BD_FIG_1_3_UNLOCKED));
		assertEquals(13, tapThroughClear());

		Levels again = restart();
		assertEquals(1000 + gained, again.getBD_gold());
		assertEquals(104, again.getBD_last_open_level_id());
		assertTrue(again.getBD_fig_1_3_unlocked());
	}

	@Test
	public void goldIsPointsKillsLifeAndBonusAndReplayKeepsProgress() {
		Levels levels = save(500, 201);
		clearAtStart(levels, 105);
		// 0 points, all 26 mobs, 9 lives x 100, level bonus 900
		assertEquals(26 + 9 * 100 + 900, levels.getGold_gained());
		// The 1826 from the line above is added to the 500 already saved.
		assertEquals(500 + 1826, db.getParameter(Constants.BD_GOLD));
		// Level 105 lies behind the open level 201, so progress is not moved back.
		assertEquals(201, db.getParameter(Constants.BD_LAST_OPEN_LEVEL_ID));
		assertEquals(13, tapThroughClear());

		// the gold panels hold 7 digits: the total stops at 9999999
		db.setParameter(Constants.BD_GOLD, 9999000);
		// Another 1826 on 9999000 would reach 10000826; the saved total is held at 9999999.
		clearAtStart(levels, 105);
		assertEquals(9999999, db.getParameter(Constants.BD_GOLD));
		assertEquals(13, tapThroughClear());
	}

	@Test
	public void bonusLevelsAreMarkedClearedAndOpenNoLevel() {
		Levels levels = save(0, 105);
		for (int key = Constants.BD_LEVEL_1_B1_STATE; key <= Constants.BD_LEVEL_4_B6_STATE; key++)
			db.setParameter(key, Constants.STATE_PISCA); // all bought, none cleared
		clearAtStart(levels, 1102);
		assertEquals(Constants.STATE_CLEAR, db.getParameter(Constants.BD_LEVEL_1_B2_STATE));
		assertEquals(Constants.TRUE, db.getParameter(Constants.BD_FIG_1_B2_UNLOCKED));
		assertEquals(13, tapThroughClear());

		clearAtStart(levels, 1204); // a bonus level of Pazuzu II
		assertEquals(Constants.STATE_CLEAR, db.getParameter(Constants.BD_LEVEL_2_B4_STATE));
		assertEquals(Constants.TRUE, db.getParameter(Constants.BD_FIG_2_B4_UNLOCKED));
		assertEquals(17, tapThroughClear());
		// Clearing bonus levels leaves the open level at 105.
		assertEquals(105, db.getParameter(Constants.BD_LAST_OPEN_LEVEL_ID));
		int cleared = 0;
		for (int key = Constants.BD_LEVEL_1_B1_STATE; key <= Constants.BD_LEVEL_4_B6_STATE; key++)
			if (db.getParameter(key) == Constants.STATE_CLEAR) cleared++;
		// Only the two bonus levels played moved from STATE_PISCA to STATE_CLEAR.
		assertEquals(2, cleared);

		Levels again = restart();
		assertEquals(Constants.STATE_CLEAR, again.getBD_level_1_b2_state());
		assertEquals(Constants.STATE_CLEAR, again.getBD_level_2_b4_state());
	}

	@Test
	public void bossesOpenTheNextWorldAndFreeTheirAngel() {
		Levels levels = save(0, 0);
		// Per row: level, boss scene to win, level opened, angel row, figure row, world map
		// reached.
		int[][] bosses = { // level, boss scene, next level, angel key, figure key, world map after
				{ 112, 4, 201, Constants.BD_UNLOCKED_RAPHAEL, Constants.BD_FIG_1_12_UNLOCKED, 13 },
				{ 222, 9, 301, Constants.BD_UNLOCKED_GABRIEL, Constants.BD_FIG_2_22_UNLOCKED, 17 },
				{ 322, 10, 401, Constants.BD_UNLOCKED_URIEL, Constants.BD_FIG_3_22_UNLOCKED, 19 } };
		for (int[] boss : bosses) {
			// The boss level itself is the open one, so winning must move progress to the next
			// world.
			db.setParameter(Constants.BD_LAST_OPEN_LEVEL_ID, boss[0]);
			// Gold is read before each fight because earlier fights' gold stays in the row.
			int gold = db.getParameter(Constants.BD_GOLD);
			levels.setCurrentLevel(boss[0]);
			winBossFight(boss[1]);
			assertTrue(levels.isDirtyBit_unlocked_angel());
			assertEquals(Constants.TRUE, db.getParameter(boss[3]));
			assertEquals(boss[2], db.getParameter(Constants.BD_LAST_OPEN_LEVEL_ID));
			assertEquals(Constants.TRUE, db.getParameter(boss[4]));
			// No mob gold is paid here, so the gain below is points, life and the level's bonus
			// only.
			assertEquals(0, levels.getGold_mobs());
			assertEquals(levels.getAngel_points() + levels.getGold_life() + levels.getCurrentLevel().getGoldLevelBonus(),
					levels.getGold_gained());
			assertEquals(gold + levels.getGold_gained(), db.getParameter(Constants.BD_GOLD));
			assertEquals(boss[5], tapThroughClear());
		}

		// beating Leviathan again frees nothing new and does not take progress back
		levels.setCurrentLevel(112);
		winBossFight(4);
		// A second win over the same boss sets no dirty bit, and 401 is kept.
		assertTrue(!levels.isDirtyBit_unlocked_angel());
		assertEquals(401, db.getParameter(Constants.BD_LAST_OPEN_LEVEL_ID));
		assertEquals(13, tapThroughClear());

		Levels again = restart();
		assertTrue(again.getBD_unlocked_raphael() && again.getBD_unlocked_gabriel() && again.getBD_unlocked_uriel());
		// Miguel's row is never set by the three fights above.
		assertTrue(!again.getBD_unlocked_miguel());
		assertEquals(401, again.getBD_last_open_level_id());
	}

	@Test
	public void lastBossEndsTheGame() {
		Levels levels = save(0, 422);
		levels.setCurrentLevel(422);
		winBossFight(11);
		// After 422 the open level becomes LEVEL_LIMITE.
		assertEquals(Constants.LEVEL_LIMITE, db.getParameter(Constants.BD_LAST_OPEN_LEVEL_ID));
		assertEquals(Constants.TRUE, db.getParameter(Constants.BD_FIG_4_22_UNLOCKED));
		// This fight frees no angel: every angel row stays FALSE.
		for (int key = Constants.BD_UNLOCKED_RAPHAEL; key <= Constants.BD_UNLOCKED_MIGUEL; key++)
			assertEquals(Constants.FALSE, db.getParameter(key));
		// The last boss's plates lead to scene 12, not a world map.
		assertEquals(12, tapThroughClear());
		tap(16, 28); // still fading in
		assertEquals(12, scene());
		play(1);
		tap(16, 28);
		// Once faded in, a tap moves on to scene 57.
		assertEquals(57, scene());
	}
}
