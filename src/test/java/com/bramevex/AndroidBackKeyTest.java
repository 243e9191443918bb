/*
 * Checks where the activity's back key leads from each scene. A press is posted to the game thread
 * and takes effect only on the next drawn frame, so every check presses, sees the scene unchanged,
 * draws one frame and then reads the new scene. The game is built with its GL surface up when the
 * test object is made, so each test starts on the logo. The helpers reach state the game keeps to
 * itself through AndroidGame.field.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.bramevex.constants.Constants;

/** Job 3: the back key, whose work runs on the game thread's next frame. */
@RunWith(RobolectricTestRunner.class)
public class AndroidBackKeyTest {

	private final AndroidGame game = new AndroidGame().surface();
	private final AngelCrashApplication app = game.app();

	/**
	 * The scene switch is posted and one frame is drawn before the assert. A scene the game
	 * refuses to enter fails here, not at a later step.
	 */
	private void enter(int scene) {
		game.onGameThread(() -> app.setScene(scene));
		assertEquals(scene, app.getCurrentSceneId());
	}

	private void back() {
		game.activity.onBackPressed();
		game.frame();
	}

	private boolean paused() {
		// The pause flag belongs to the current scene object, so two reflective reads are needed:
		// the app's currentScreen, then that screen's "pause" field.
		return (Boolean) AndroidGame.field(AndroidGame.field(app, "currentScreen"), "pause");
	}

	@Test
	public void eachSceneLeadsWhereTheBackKeySays() {
		enter(1); // from the logo: the title, and the player's Levels
		// This must come after enter(1), because the title builds a fresh Levels that would drop
		// these values. Scenes 14 and 25 below read them to choose their world map.
		AngelCrashApplication.levels.setCurrentLevel(Constants.LEVEL_2_12); // Pazuzu II, stage 12
		AngelCrashApplication.levels.setLoja_mundo_ID(Constants.MUNDO_AGARES_I_ID); // the shops of Agares I
		// Each pair is {scene entered, scene expected after one back press and one frame}.
		int[][] leads = {
			{ 8, 1 }, { 58, 57 }, { 16, 24 }, { 27, 25 }, { 55, 13 }, // to a given scene
			{ 14, 17 }, { 25, 18 }, // back to a world map: the current level's, the shop's
		};
		for (int[] lead : leads) {
			enter(lead[0]);
			game.activity.onBackPressed();
			// The press alone has only queued the work, so the scene must still be the one
			// entered.
			assertEquals("no frame yet", lead[0], app.getCurrentSceneId());
			game.frame();
			assertEquals("back from " + lead[0], lead[1], app.getCurrentSceneId());
		}

		enter(2); // a level pauses, and a second press plays on
		back();
		assertTrue(paused());
		back();
		assertFalse(paused());
		assertEquals(2, app.getCurrentSceneId());

		enter(1); // the title finishes the activity
		back();
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void closingTheFinishedActivityDisposesTheGameAndClosesTheSaveData() {
		back(); // on the logo
		assertTrue(game.activity.isFinishing());
		game.close();
		// Closing must have set the app's disposing flag. It is read by reflection because the
		// game keeps it private.
		assertTrue((Boolean) AndroidGame.field(app, "disposing"));
		try {
			// Key 7 stands for any read. After close every read is expected to throw
			// IllegalStateException.
			AngelCrashApplication.getData(7);
			fail("the closed activity left the save data open");
		} catch (IllegalStateException closed) {
			// reads after close fail
		}
	}
}
