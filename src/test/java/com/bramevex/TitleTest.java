/*
 * Taps the title's buttons at their drawn centres, worked out in world units from the scene's
 * formulas, and checks the scene each one opens and that exit marks the run finished. Direct input
 * calls need screen pixels, so sx and sy scale world coordinates by WIDTH and HEIGHT.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.bramevex.levels.Levels;

/** Job 5: the title (scene 1) leads to play (24), gallery (8), more (57) and exit. */
public class TitleTest extends GameHarness {

	static final float W = 32f, H = 32f * 1.78f;
	// BeginScene.createButtonsScene: the middle of each button as it is drawn.
	static final float PLAY_X = W - W / 3 * 1.05f + W / 6, PLAY_Y = H / 1.51f + W / 3 / 2.2205f / 2;
	/**
	 * About (23.62, 47.55).
	 */
	static final float GALLERY_X = W - W / 2.1f * 1.05f + W / 4.2f, GALLERY_Y = H / 1.235f + W / 2.1f / 5.3529f / 2;
	/**
	 * About (5.03, 12.26).
	 */
	static final float MORE_X = 0.05f * W / 3.5f + W / 7, MORE_Y = H / 5.17f + W / 3.5f / 3.6899f / 2;
	// The exit button (BeginScene.createButtonExit) and the back buttons of gallery and more: a
	// square of 9% of the width, a fifth of its side in from the corner.
	static final float CORNER_X = 0.09f * W / 5 + 0.09f * W / 2, CORNER_Y = H - 0.09f * W * 1.2f + 0.09f * W / 2;

	void toTitle() {
		play(2.5f);
		assertEquals(1, scene());
	}

	@Test
	public void titleButtonsLeadToTheirScenes() {
		toTitle();
		tap(GALLERY_X, GALLERY_Y);
		assertEquals(8, scene());
		tap(CORNER_X, CORNER_Y);
		assertEquals(1, scene());
		tap(MORE_X, MORE_Y);
		assertEquals(57, scene());
		tap(CORNER_X, CORNER_Y);
		assertEquals(1, scene());
		tap(CORNER_X, CORNER_Y);
		// With a finish handler set, exit marks finished while the title stays the current scene.
		assertTrue(finished);
		assertEquals(1, scene());
		tap(PLAY_X, PLAY_Y);
		assertEquals(24, scene());
	}

	/** A press on play that slides off and lets go on an empty spot, and a tap there, do nothing. */
	@Test
	public void pressesNotEndingOnAButtonDoNothing() {
		toTitle();
		InputProcessor input = Gdx.input.getInputProcessor();
		// Raw input takes screen pixels, so the world point is scaled; the render between lets the
		// press register before the drag.
		input.touchDown(sx(PLAY_X), sy(PLAY_Y), 0, 0);
		app.render();
		input.touchDragged(sx(5), sy(30), 0);
		input.touchUp(sx(5), sy(30), 0, 0);
		play(0.1f);
		tap(5, 30);
		assertEquals(1, scene());
		assertFalse(finished);
	}

	/** Exit with no finish handler stays on the title; coming back to it keeps the run of the logo's start. */
	@Test
	public void exitWithoutHandlerAndReturnKeepRun() {
		toTitle();
		Levels run = AngelCrashApplication.levels;
		run.setCurrentLevel(205);
		// With no handler, the exit tap has nothing to call and the title stays.
		app.setFinishHandler(null);
		tap(CORNER_X, CORNER_Y);
		assertEquals(1, scene());
		tap(GALLERY_X, GALLERY_Y);
		tap(CORNER_X, CORNER_Y);
		assertEquals(1, scene());
		// The same Levels object, still at 205, survives the trip to the gallery and back.
		assertSame(run, AngelCrashApplication.levels);
		assertEquals(205, run.getCurrentLevelID());
	}

	static int sx(float x) {
		return Math.round(x / W * WIDTH);
	}

	static int sy(float y) {
		return Math.round(y / H * HEIGHT);
	}
}
