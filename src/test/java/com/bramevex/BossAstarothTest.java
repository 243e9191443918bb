/*
 * Plays the Astaroth boss fight from the map of level 422 into each angel's fight scene, reusing
 * the Agares helpers for the route, the lives count and the scene's fields. playUntil draws frames
 * until the scene changes, a condition holds, or time runs out. The tests check that Miguel wins,
 * that Astaroth's attacks cost a life only while he cannot be hurt, and that the special cancels
 * his move.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bramevex.boss.Astaroth;

/** Job 10: the fight against Astaroth, from its boss level (422) to the after-boss scene. */
public class BossAstarothTest extends GameHarness {

	/** Astaroth's scene for Haziel, Raphael, Gabriel, Uriel and Miguel. */
	static final int[] SCENES = { 11, 37, 42, 47, 52 };

	void toAstaroth(int angel) {
		// MundoAstaroth2Scene.createButtonsLevel: level 422 at (w/1.8, h/5), 3/7 by 1.5/7 of the width.
		BossAgaresTest.toBoss(this, 21, 32 / 1.8f + 32 / 7f * 1.5f, AngelCrashApplication.CAMERA_HEIGHT / 5 + 32 / 7f * 0.75f, angel);
		assertEquals(SCENES[angel], scene());
	}

	/** Plays frames until the scene changes or the condition holds, for at most the given seconds. */
	void playUntil(float seconds, java.util.function.BooleanSupplier done) {
		int id = scene();
		// The cap is seconds × 60 frames, so 60 s gives 3600 frames. The loop stops early when the
		// scene changes or the condition holds.
		for (int i = 0; i < seconds * 60 && scene() == id && !done.getAsBoolean(); i++)
			app.render();
	}

	Astaroth astaroth() {
		return (Astaroth) BossAgaresTest.sceneField(this, "astaroth");
	}

	@Test
	public void miguelBeatsAstaroth() {
		toAstaroth(4);
		int points = AngelCrashApplication.levels.getAngel_points();
		// Miguel stays under him and shoots; he is hurt only while standing, conjuring or gathering.
		playUntil(60, () -> false);
		assertEquals(6, scene());
		// Beating Astaroth adds 500 points.
		assertEquals(points + 500, AngelCrashApplication.levels.getAngel_points());
	}

	@Test
	public void hisAttacksHurtAnAngelUnderHim() {
		toAstaroth(0);
		// Under him Haziel is in the way of the power coming down, the dive and the middle flame:
		// one of them costs a life while he is busy with it (not standing, so not to be hurt).
		int lives = BossAgaresTest.lives(this);
		// Up to 3600 frames, each one asserting the fight goes on. The loop breaks on a life lost
		// while Astaroth is not mortal. Any other frame takes the current lives as the new
		// baseline, so hits taken while he is mortal do not count. If no such hit comes, the
		// assert after the loop fails.
		for (int frame = 0; frame < 3600; frame++) {
			app.render();
			assertEquals(11, scene());
			if (BossAgaresTest.lives(this) < lives && !astaroth().isMortal())
				break;
			lives = BossAgaresTest.lives(this);
		}
		assertEquals(lives - 1, BossAgaresTest.lives(this));
		assertFalse(astaroth().isMortal());
	}

	@Test
	public void theSpecialCancelsHisMove() {
		// Haziel lets his special go while Astaroth gathers power, dives, or drops a flame.
		toAstaroth(0);
		// This waits for a move the special can cancel: gathering power, or a move flagged as
		// cancellable.
		playUntil(60, () -> astaroth().isAcumulando() || astaroth().isAnulavel());
		assertTrue(astaroth().isAcumulando() || astaroth().isAnulavel());
		// Haziel's special button.
		tap(16, 52);
		play(1.5f);
		// Back standing at his place, open to shots, and no longer gathering power.
		assertTrue(astaroth().isMortal());
		assertFalse(astaroth().isAcumulando());
	}

	/** The dialogue leads each angel to its own Astaroth scene, and a few seconds of fight run. */
	@Test
	public void everyAngelFightsAstaroth() {
		for (int angel = 0; angel < 5; angel++) {
			if (angel > 0) startGame();
			toAstaroth(angel);
			play(5);
			assertEquals(SCENES[angel], scene());
		}
	}
}
