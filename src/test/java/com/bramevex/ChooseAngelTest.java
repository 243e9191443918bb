/*
 * Plays the steps from a world map's level button to a running level. These are the choose-angel
 * scene (5) with its locked angels, the tutorial (55) for the first level, the prelude (14), and
 * the before-boss scene (3) for boss levels. Taps are given in world units from the layout
 * proportions the scenes use, with the sizes shared from MapsTest. Every level scene reports id 2,
 * so which scene and angel are playing is told by the classes of the input processor and of its
 * angel field.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.bramevex.angel.Angel;
import com.bramevex.angel.Angel_Gabriel;
import com.bramevex.angel.Angel_Miguel;
import com.bramevex.angel.Angel_Raphael;
import com.bramevex.angel.Angel_Uriel;
import com.bramevex.constants.Constants;
import com.bramevex.scenes.GameScene;
import com.bramevex.scenes.GameSceneGabriel;
import com.bramevex.scenes.GameSceneGabrielNev;
import com.bramevex.scenes.GameSceneMiguel;
import com.bramevex.scenes.GameSceneRaphael;
import com.bramevex.scenes.GameSceneUriel;

/**
 * Job 8: choose an angel (5), the tutorial (55) and the prelude (14). Every level scene reports
 * scene id 2 (GameScene's), so which one plays is told by the screen the game switched to (the
 * input processor) and by the angel it flies.
 */
public class ChooseAngelTest extends GameHarness {
	static final float W = MapsTest.W, H = MapsTest.H, S = MapsTest.S;
	/** Angel buttons: 95% of the width, stacked from H / 6.7 with a gap of 1/16 of their height. */
	static final float AW = W * 0.95f, AH = AW / 4.0441f;
	/** The prelude fades its title in (125 frames), holds it 1 s and fades it out (100 frames). */
	static final float PRELUDE = 5f;

	/** Taps the angel's button: 0 Haziel, 1 Raphael, 2 Gabriel, 3 Uriel, 4 Miguel. */
	static void tapAngel(GameHarness h, int id) {
		// Buttons are right-aligned, so x = W - AW/2 is their centre. Each button below moves down
		// by AH × 17/16; for Gabriel (2), y = H/6.7 + 2.125 AH + 0.5 AH.
		h.tap(W - AW / 2f, H / 6.7f + id * (AH + AH / 16f) + AH / 2f);
	}

	void tapBox(float x, float y, float w, float h) {
		// Taps the centre of the box whose corner is (x, y).
		tap(x + w / 2f, y + h / 2f);
	}

	void toTitle() {
		// The logo gives way to the title (1) within 2.5 s.
		play(2.5f);
		assertEquals(1, scene());
	}

	/** Chooses a level on its world map, as a player does: the map, then the level's button. */
	void chooseLevel(int map, float x, float y, float w, float h) {
		enter(map);
		tapBox(x, y, w, h);
		assertEquals(5, scene());
	}

	void chooseLevel1_2() {
		// Level 1-2's button on map 13, a square of side S.
		chooseLevel(13, W / 1.76f, H / 1.47f, S, S);
	}

	Object screen() {
		// The current scene is whatever libGDX input is routed to.
		return Gdx.input.getInputProcessor();
	}

	Angel angel() throws Exception {
		// The field is declared on GameScene, so this works for every level scene subclass.
		Field f = GameScene.class.getDeclaredField("angel");
		f.setAccessible(true);
		return (Angel) f.get(screen());
	}

	void assertPlays(Class<?> scene, Class<?> angel) throws Exception {
		// All level scenes share id 2, so the class asserts are what tell them apart.
		assertEquals(2, scene());
		assertEquals(scene, screen().getClass());
		assertEquals(angel, angel().getClass());
	}

	@Test
	public void theChosenAngelPlaysTheLevelAfterThePrelude() throws Exception {
		toTitle();
		chooseLevel1_2();
		tapAngel(this, 1);
		assertEquals(14, scene());
		play(PRELUDE);
		assertPlays(GameSceneRaphael.class, Angel_Raphael.class);
		// Level 1-2 has id 102.
		assertEquals(102, AngelCrashApplication.levels.getCurrentLevelID());
	}

	@Test
	public void lockedAngelsCannotBeChosen() {
		toTitle();
		db.setParameter(Constants.BD_UNLOCKED_RAPHAEL, Constants.FALSE);
		db.setParameter(Constants.BD_UNLOCKED_GABRIEL, Constants.FALSE);
		db.setParameter(Constants.BD_UNLOCKED_MIGUEL, Constants.FALSE);
		chooseLevel1_2();
		// Each locked angel's tap leaves the scene on 5.
		for (int locked : new int[] { 1, 2, 4 }) {
			tapAngel(this, locked);
			assertEquals("angel " + locked + " is locked", 5, scene());
		}
		tapAngel(this, 3);
		assertEquals(14, scene());
		assertEquals(3, AngelCrashApplication.levels.getCurrent_angelID());

		// With Uriel locked as well, only Haziel remains to be chosen.
		db.setParameter(Constants.BD_UNLOCKED_URIEL, Constants.FALSE);
		chooseLevel1_2();
		tapAngel(this, 3);
		assertEquals(5, scene());
		tapAngel(this, 0);
		assertEquals("Haziel is always there", 14, scene());
		assertEquals(0, AngelCrashApplication.levels.getCurrent_angelID());
	}

	@Test
	public void eachAngelPlaysInItsOwnLevelScene() throws Exception {
		toTitle();
		Object[][] angels = {
			{ 0, GameScene.class, Angel.class },
			{ 2, GameSceneGabriel.class, Angel_Gabriel.class },
			{ 3, GameSceneUriel.class, Angel_Uriel.class },
			{ 4, GameSceneMiguel.class, Angel_Miguel.class } };
		for (Object[] a : angels) {
			chooseLevel1_2();
			tapAngel(this, (Integer) a[0]);
			play(PRELUDE);
			assertPlays((Class<?>) a[1], (Class<?>) a[2]);
		}
		// Gabriel flies the snow scene in Agares' and Astaroth's worlds (3-1 here)
		chooseLevel(18, W / 2f - S / 2f, H / 1.22f, S, S);
		tapAngel(this, 2);
		play(PRELUDE);
		assertPlays(GameSceneGabrielNev.class, Angel_Gabriel.class);
		assertEquals(301, AngelCrashApplication.levels.getCurrentLevelID());
	}

	@Test
	public void bossLevelsGoFromThePreludeToTheBeforeBossScene() {
		toTitle();
		// map and the boss button's corner (3 x 1.5 level buttons)
		Object[][] bosses = {
			{ 112, 13, W - 3f * S * 0.9f, H / 18f },
			{ 222, 17, W - 3f * S, H / 6f },
			{ 322, 19, W / 2f, H / 2.5f },
			{ 422, 21, W / 1.8f, H / 5f } };
		for (Object[] b : bosses) {
			chooseLevel((Integer) b[1], (Float) b[2], (Float) b[3], 3f * S, 1.5f * S);
			assertEquals(b[0], AngelCrashApplication.levels.getCurrentLevelID());
			tapAngel(this, 0);
			assertEquals(14, scene());
			play(PRELUDE);
			// After the prelude a boss level goes to the before-boss scene (3), not to a level
			// scene.
			assertEquals("boss level " + b[0], 3, scene());
		}
	}

	@Test
	public void theFirstLevelGoesThroughTheTutorialToThePrelude() throws Exception {
		toTitle();
		// The last open level is set to 0 before 1-1 is chosen, as on a new save. After the angel
		// is chosen, the tutorial (55) comes before the prelude.
		db.setParameter(Constants.BD_LAST_OPEN_LEVEL_ID, 0);
		chooseLevel(13, W / 3.5f, H / 1.33f, S, S); // 1-1, open on a new save
		tapAngel(this, 0);
		assertEquals(55, scene());
		// Taps while a page fades in are ignored
		tap(W / 2f, H / 2f);
		tap(W / 2f, H / 2f);
		play(0.5f);
		assertEquals(55, scene());
		tap(W / 2f, H / 2f); // second page
		play(0.6f);
		assertEquals(55, scene());
		tap(W / 2f, H / 2f); // fades to white and leaves
		play(0.2f);
		// 0.2 s after the last page's tap the prelude has started.
		assertEquals(14, scene());
		play(PRELUDE);
		assertPlays(GameScene.class, Angel.class);
		assertEquals(101, AngelCrashApplication.levels.getCurrentLevelID());
	}

	@Test
	public void backGoesToTheMapOfTheChosenLevel() {
		toTitle();
		chooseLevel1_2();
		// The tap near the bottom-left corner is the back button. It returns to the map the level
		// was chosen from, whether map 13, 17 or 21.
		tap(2f, H - 2f);
		assertEquals(13, scene());
		chooseLevel(17, W / 6f, H / 1.4f, S, S); // 2-12
		tap(2f, H - 2f);
		assertEquals(17, scene());
		chooseLevel(21, W - 2f * S, H / 1.2f, 1.2f * S, 1.2f * S); // bonus 4-4
		tap(2f, H - 2f);
		assertEquals(21, scene());
	}
}
