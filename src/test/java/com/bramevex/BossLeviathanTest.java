/*
 * Drives the Leviathan fight and serves as a helper library for BossPazuzuTest. bossLevel sets up
 * Levels after the title. The prelude and dialogue helpers tap through the before-boss scene.
 * press holds raw touches at world positions. letTheSpecialGo and specialFrames time an angel's
 * special. Private fields of the scene are read by reflection. The tests cover a full win with its
 * points and unlock, the ray and tail hits with where they throw the angel, the dialogue's paging,
 * each angel's special, and taps made before the after-boss dialogue appears.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.bramevex.angel.Angel;
import com.bramevex.angel.Special;
import com.bramevex.constants.Constants;
import com.bramevex.scenes.BossScene;

/**
 * Job 10, Leviathan: boss level 1-12, its prelude and dialogue, the fight (scenes 4, 34, 39, 44,
 * 49 for Haziel, Raphael, Gabriel, Uriel, Miguel) and the after-boss scene. The static helpers
 * serve BossPazuzuTest too.
 */
public class BossLeviathanTest extends GameHarness {

	/** The title builds a fresh Levels; then the boss level, the angel and the points carried in. */
	static void bossLevel(GameHarness h, int level, int angel, int points) {
		// The title must come first, because it builds a fresh Levels that would overwrite the
		// level, angel and points set here.
		h.enter(1);
		AngelCrashApplication.levels.setCurrentLevel(level);
		AngelCrashApplication.levels.setCurrent_angelID(angel);
		AngelCrashApplication.levels.setAngel_points(points);
	}

	/** Prelude, then taps on the dialogue until the before-boss scene gives way. */
	static void throughPreludeAndDialogue(GameHarness h) {
		h.enter(14);
		// The prelude gets up to 60 half-seconds (30 s) to reach the dialogue (3).
		for (int i = 0; i < 60 && h.scene() != 3; i++) h.play(0.5f);
		assertEquals(3, h.scene());
		// Each round plays half a second, then taps the middle to page. There are at most 60 taps,
		// and the loop stops once the scene leaves 3.
		for (int i = 0; i < 60 && h.scene() == 3; i++) {
			h.play(0.5f);
			h.tap(16, 28);
		}
	}

	/** Plays until the scene changes, at most the given seconds. */
	static void playWhileIn(GameHarness h, int sceneId, float seconds) {
		// The cap is seconds × 60 rendered frames.
		for (int i = 0; i < seconds * 60 && h.scene() == sceneId; i++) h.app.render();
	}

	/** Holds (down) or lets go of a point in world units, as a finger kept on the screen. */
	static void press(float x, float y, boolean down) {
		int sx = Math.round(x / AngelCrashApplication.CAMERA_WIDTH * WIDTH);
		// Both axes are scaled from world units to pixels, so y is a real position here, unlike
		// BossAgaresTest.hold.
		int sy = Math.round(y / AngelCrashApplication.CAMERA_HEIGHT * HEIGHT);
		if (down) Gdx.input.getInputProcessor().touchDown(sx, sy, 0, 0);
		else Gdx.input.getInputProcessor().touchUp(sx, sy, 0, 0);
	}

	/**
	 * Prelude, then the before-boss dialogue: it stays while lines are left (the given number of
	 * taps pages all but the last), and the last line's tap leads to the angel's fight.
	 */
	static void dialogueThenFight(GameHarness h, int level, int angel, int lines, int fight, String message) {
		bossLevel(h, level, angel, 0);
		h.enter(14);
		h.play(6);
		assertEquals(3, h.scene());
		h.play(10);
		for (int line = 0; line < lines; line++) {
			h.tap(16, 28);
			h.play(0.2f);
		}
		h.play(5);
		assertEquals("the last line is still up", 3, h.scene());
		h.tap(16, 28);
		h.play(5);
		assertEquals(message, fight, h.scene());
	}

	/**
	 * Each angel's fight with the boss of the level, five seconds after its special is let go:
	 * still running, or the after-boss scene (6) where the special alone beats the boss.
	 */
	static void everyAngelsFightRunsWithItsSpecial(GameHarness h, int level, int[] fights, int[] after) {
		// fights and after are indexed by angel id. An after value equal to the fight scene means
		// that angel's special alone does not end the fight within 5 s.
		for (int angel = 0; angel < fights.length; angel++) {
			letTheSpecialGo(h, level, angel, fights[angel]);
			h.play(5);
			assertEquals(after[angel], h.scene());
		}
	}

	/** The angel's fight with the boss of the level, its special let go after a second. */
	static void letTheSpecialGo(GameHarness h, int level, int angel, int fight) {
		bossLevel(h, level, angel, 0);
		h.enter(fight);
		h.play(1);
		// The tap at (16, 53) is on the special button, one second into the fight.
		h.tap(16, 53);
	}

	/** The frames that Haziel's special runs in the boss fight, from its tap to its end. */
	static int specialFrames(GameHarness h, int level, int fight) {
		letTheSpecialGo(h, level, 0, fight);
		Special special = angel(h).special;
		int frames = 0;
		// Frames are counted while the special reports isSoltando, capped at 600 (10 s). A full
		// 1.5 s special gives 90.
		for (; special.isSoltando() && frames < 600; frames++) h.app.render();
		return frames;
	}

	/** A private field of the given object, looked up from its class upwards. */
	static Object field(Object o, String name) {
		// The first class from the object's own class upwards that declares the name supplies the
		// value. A name no class declares fails the test.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// declared higher up
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	static Angel angel(GameHarness h) {
		// The angel is read from the current scene, which must have an "angel" field.
		return (Angel) field(field(h.app, "currentScreen"), "angel");
	}

	/** Every life the angel has left: three a card, the shown lives 2..0 on the last one. */
	static int lives(Angel angel) {
		// For example, 3 cards and 2 shown lives give 11. One hit leaves 10.
		return 3 * angel.getCartelasVida() + angel.getVidas();
	}

	@Test
	public void hazielBeatsLeviathanFromThePrelude() {
		// The flag is cleared first, so reading TRUE later proves that this win unlocked Raphael.
		db.setParameter(Constants.BD_UNLOCKED_RAPHAEL, Constants.FALSE);
		bossLevel(this, Constants.LEVEL_1_12, 0, 150);
		throughPreludeAndDialogue(this);
		assertEquals(4, scene());
		// Haziel stays under the boss and shoots; the arm, then the body once the arm is up.
		playWhileIn(this, 4, 120);
		assertEquals(6, scene());
		// 150 points carried in plus 200 for Leviathan.
		assertEquals(150 + 200, AngelCrashApplication.levels.getAngel_points());
		assertEquals(Constants.TRUE, db.getParameter(Constants.BD_UNLOCKED_RAPHAEL));
		// The after-boss scene must still be there 2 s later.
		play(2);
		assertEquals(6, scene());
	}

	@Test
	public void rayAndTailLashHurtTheAngelStandingInThem() {
		bossLevel(this, Constants.LEVEL_1_12, 0, 0);
		enter(4);
		Angel angel = angel(this);
		play(1);
		assertEquals("the resting tail spares the centred angel", 11, lives(angel));
		play(1.5f);
		assertEquals("the head's ray", 10, lives(angel));
		// The ray throws the angel to 32 - 8 + 8/6 ≈ 25.33.
		assertEquals("thrown to the right edge", 32 - 8 + 8 / 6f, angel.getX_init(), 0.01f);
		// Once the ray stops (it throws back whoever enters it), back under the head with the left
		// button, where the tail's lash reaches.
		play(1.5f);
		// The left button at (4, 40) is held for at most 60 frames, until the angel is back at x ≤
		// 13.5.
		press(4, 40, true);
		for (int i = 0; i < 60 && angel.getX_init() > 13.5f; i++) app.render();
		press(4, 40, false);
		// This runs up to 40 s. The frame that carries the angel to x ≥ 19 must be the lash,
		// costing exactly one life compared with the frame before.
		for (int i = 0; i < 40 * 60 && angel.getX_init() < 19; i++) {
			int before = lives(angel);
			app.render();
			if (angel.getX_init() >= 19) assertEquals("the tail's lash", before - 1, lives(angel));
		}
		// The lash leaves the angel at 32/1.8 + 8/6 ≈ 19.11.
		assertEquals("thrown right by the lash", 32 / 1.8f + 8 / 6f, angel.getX_init(), 0.01f);
		assertEquals(4, scene());
	}

	@Test
	public void dialogueWaitsForEveryLineThenLeadsToTheAngelsFight() {
		// Gabriel (angel 2) pages four lines and reaches his fight scene, 39.
		dialogueThenFight(this, Constants.LEVEL_1_12, 2, 4, 39, "Gabriel's fight with Leviathan");
	}

	@Test
	public void everyAngelsLeviathanFightRunsWithItsSpecial() {
		// Haziel's special takes 2 x 6 life a frame for its whole 1.5 s, more than Leviathan's 1000.
		everyAngelsFightRunsWithItsSpecial(this, Constants.LEVEL_1_12, new int[] {4, 34, 39, 44, 49},
				new int[] {6, 34, 39, 44, 49});
	}

	@Test
	public void tapsBeforeTheAfterBossDialogueShowsPageNothing() {
		bossLevel(this, Constants.LEVEL_1_12, 0, 0);
		enter(4);
		((BossScene) Gdx.input.getInputProcessor()).passeiFase();
		assertEquals(6, scene());
		// Twenty taps in the 1.5 s before the dialogue shows, then none: it waits for its lines.
		for (int i = 0; i < 20; i++) tap(16, 28);
		play(10);
		assertEquals(6, scene());
	}
}
