/*
 * Checks each level's enemy table against how the prelude and GameScene use it. One normal and one
 * bonus level play through to the level-clear scene, and the boss levels go from the prelude to
 * scene 3. Every id in the world and bonus ranges must yield a table whose rows GameScene can turn
 * into enemies. Levels comes from the title scene, entered once per test.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.bramevex.inimigos.Inimigo;
import com.bramevex.levels.Level;
import com.bramevex.levels.Levels;
import com.bramevex.scenes.GameScene;

/** What each level is made of, as the prelude and GameScene read it. */
public class LevelTablesTest extends GameHarness {

	private void playWhile(int sceneId, float seconds) {
		for (int i = 0; i < seconds * 60 && scene() == sceneId; i++)
			app.render();
	}

	/** Starts the level as its world map and the angel choice leave it (Haziel), from its prelude. */
	private Levels start(int levelId) {
		Levels levels = AngelCrashApplication.levels;
		levels.setCurrentLevel(levelId);
		levels.setCurrent_angelID(0);
		enter(14);
		playWhile(14, 10);
		return levels;
	}

	@Test
	public void normalBonusAndBossLevelsRunToTheirEnd() {
		enter(1);
		// One normal level and one bonus level.
		for (int levelId : new int[] { 401, 1201 }) {
			Levels levels = start(levelId);
			assertEquals(2, scene());
			playWhile(2, 100);
			// every enemy is gone (shot or passed): the postlude, then the level-clear scene
			assertEquals(levelId + " ended in scene " + scene(), 54, scene());
			assertTrue(levels.getAngel_points() > 0); // enemies came down and were shot
			playWhile(54, 15);
			assertEquals(15, scene());
		}
		for (int levelId : new int[] { 112, 222, 322, 422 }) {
			start(levelId);
			assertEquals(levelId + " leads to the before-boss scene", 3, scene());
		}
	}

	@Test
	public void everyLevelTheMapsStartBuildsItsTable() {
		enter(1);
		int[][] ranges = { { 101, 112 }, { 201, 222 }, { 301, 322 }, { 401, 422 },
				{ 1101, 1103 }, { 1201, 1206 }, { 1301, 1306 }, { 1401, 1406 } };
		for (int[] range : ranges) {
			for (int id = range[0]; id <= range[1]; id++) {
				Levels levels = AngelCrashApplication.levels;
				levels.setCurrentLevel(id);
				Level level = levels.getCurrentLevel();
				int[][] rows = level.getInimigosETemposDoLevel();
				// Exactly the four ids that end a world are boss fights.
				assertEquals(id + " is a boss fight", id == 112 || id == 222 || id == 322 || id == 422, level.isBoss());
				assertEquals(id + " mobs", rows.length, level.getQuantMobs());
				// The prelude is entered even for bosses, so every id's backdrop is built.
				enter(14); // the prelude builds the level's backdrop
				if (level.isBoss())
					continue;
				assertTrue(id + " has enemies", rows.length > 0);
				enter(2);
				GameScene game = (GameScene) Gdx.input.getInputProcessor();
				for (int[] row : rows) {
					// Column 1 is a wait that must not be negative; columns 0 and 2 go to
					// criadouro, which must return an enemy for every row.
					assertTrue(id + " wait", row[1] >= 0);
					Inimigo enemy = game.criadouro(row[0], row[2]);
					assertNotNull(id + ": enemy " + row[0] + " is not built", enemy);
					// Disposed at once, since only its creation is checked.
					enemy.dispose();
				}
			}
		}
	}
}
