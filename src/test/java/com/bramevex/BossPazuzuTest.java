package com.bramevex;

import static com.bramevex.BossLeviathanTest.angel;
import static com.bramevex.BossLeviathanTest.bossLevel;
import static com.bramevex.BossLeviathanTest.dialogueThenFight;
import static com.bramevex.BossLeviathanTest.everyAngelsFightRunsWithItsSpecial;
import static com.bramevex.BossLeviathanTest.lives;
import static com.bramevex.BossLeviathanTest.playWhileIn;
import static com.bramevex.BossLeviathanTest.specialFrames;
import static com.bramevex.BossLeviathanTest.throughPreludeAndDialogue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bramevex.angel.Angel;
import com.bramevex.constants.Constants;

/**
 * Job 10, Pazuzu: boss level 2-22, its prelude and dialogue, the fight (scenes 9, 35, 40, 45, 50
 * for Haziel, Raphael, Gabriel, Uriel, Miguel) and the after-boss scene.
 */
public class BossPazuzuTest extends GameHarness {

	/** Pause, use the item in the slot at (x, y) (a world position from BossScene.createSlots), resume. */
	void useSlot(float x, float y) {
		// The taps are: pause at (16, 5), the slot, then resume at (16, 40). The order matters,
		// because the slot only acts inside the pause menu.
		tap(16, 5);
		tap(x, y);
		tap(16, 40);
	}

	@Test
	public void miguelBeatsPazuzuFromThePrelude() {
		// The flag is cleared so the later TRUE proves this win unlocked Gabriel.
		db.setParameter(Constants.BD_UNLOCKED_GABRIEL, Constants.FALSE);
		// Slot keys follow on from BD_SLOT_1, so slots 1 to 3 are BD_SLOT_1 + 0..2, each filled
		// with a holy defence.
		for (int i = 0; i < 3; i++) db.setParameter(Constants.BD_SLOT_1 + i, Constants.SLOT_HOLYDEF);
		bossLevel(this, Constants.LEVEL_2_22, 4, 150);
		throughPreludeAndDialogue(this);
		assertEquals(50, scene());
		// Miguel shoots from under the head; a holy defence from the pause menu every 18 s keeps
		// the spicules, tornadoes and little heads off him. Slots 1-3: left column, right column,
		// left column one row down.
		float[][] slots = {{4, 6}, {28, 6}, {4, 14}};
		// At most three rounds, one per slot. Each use must leave its slot empty (SLOT_VAZIO),
		// then the fight plays for up to 18 s or until the scene changes.
		for (int i = 0; i < 3 && scene() == 50; i++) {
			useSlot(slots[i][0], slots[i][1]);
			assertEquals(Constants.SLOT_VAZIO, db.getParameter(Constants.BD_SLOT_1 + i));
			playWhileIn(this, 50, 18);
		}
		assertEquals(6, scene());
		// 150 points carried in plus 400 for Pazuzu.
		assertEquals(150 + 400, AngelCrashApplication.levels.getAngel_points());
		assertEquals(Constants.TRUE, db.getParameter(Constants.BD_UNLOCKED_GABRIEL));
		play(2);
		assertEquals(6, scene());
	}

	@Test
	public void pazuzusAttacksWearDownAnAngelThatNeverDodgesUntilTheContinueScene() {
		bossLevel(this, Constants.LEVEL_2_22, 0, 0);
		enter(9);
		Angel angel = angel(this);
		assertEquals(11, lives(angel));
		boolean lifeLost = false, cardLost = false;
		// Haziel never moves, for up to 150 s (9000 frames), or until the scene leaves 9.
		for (int i = 0; i < 150 * 60 && scene() == 9; i++) {
			app.render();
			// The flags are combined with |= so that a state seen on any frame stays recorded. A
			// life is lost on the first card while there are still 3 cards and fewer than 2 lives
			// shown; a card is lost once 2 cards remain.
			lifeLost |= angel.getVidas() < 2 && angel.getCartelasVida() == 3;
			cardLost |= angel.getCartelasVida() == 2;
		}
		assertTrue("a life of the first card", lifeLost);
		assertTrue("then a card", cardLost);
		assertEquals(0, angel.getCartelasVida());
		assertFalse(angel.isVivo());
		// With no cards left and the angel dead, the game goes to the continue scene (7).
		assertEquals("game over leads to continue", 7, scene());
	}

	@Test
	public void dialogueWaitsForEveryLineThenLeadsToTheAngelsFight() {
		// Uriel (angel 3) pages two lines and reaches his fight scene, 45.
		dialogueThenFight(this, Constants.LEVEL_2_22, 3, 2, 45, "Uriel's fight with Pazuzu");
	}

	@Test
	public void everyAngelsPazuzuFightRunsWithItsSpecial() {
		int[] fights = {9, 35, 40, 45, 50};
		// The same array serves as the expected scenes, so every angel must still be fighting 5 s
		// after its special.
		everyAngelsFightRunsWithItsSpecial(this, Constants.LEVEL_2_22, fights, fights);
	}

	@Test
	public void hazielsSpecialRunsItsWholeOneAndAHalfSeconds() {
		// 90 frames is 1.5 s at 60 fps.
		assertEquals(90, specialFrames(this, Constants.LEVEL_2_22, 9));
	}
}
