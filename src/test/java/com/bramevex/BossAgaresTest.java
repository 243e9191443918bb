/*
 * Plays the Agares boss fight as a player would: from the logo, through the world map, the boss
 * level button, the choose-angel scene, the prelude and the dialogue, into the angel's fight
 * scene, and on to the after-boss scene (6). The static helpers serve the Astaroth test too. They
 * tap map positions given in world units, hold the BossScene move areas with raw touch events over
 * several frames, and read the HUD's lives and the boss through the current scene's private
 * fields.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.bramevex.angel.Angel;
import com.bramevex.constants.Constants;

/** Job 10: the fight against Agares, from its boss level (322) to the after-boss scene. */
public class BossAgaresTest extends GameHarness {

	/** Agares' scene for Haziel, Raphael, Gabriel, Uriel and Miguel. */
	static final int[] SCENES = { 10, 36, 41, 46, 51 };

	/**
	 * As a player: title, world map, the boss level's button, the angel's button in the choose-angel
	 * scene, the prelude, then the before-boss dialogue tapped through until the fight starts.
	 */
	static void toBoss(GameHarness h, int mapScene, float levelX, float levelY, int angel) {
		// The logo hands over to the title (1) within 2.5 s.
		h.play(2.5f);
		assertEquals(1, h.scene());
		h.enter(mapScene);
		// A boss level button leads to the choose-angel scene (5).
		h.tap(levelX, levelY);
		assertEquals(5, h.scene());
		ChooseAngelTest.tapAngel(h, angel);
		assertEquals(14, h.scene());
		// At most 2000 frames, about 33 s at 60 fps. In the before-boss dialogue (3) each pass
		// taps the middle to page on; in the prelude (14) it draws one frame. The loop ends once
		// the scene is neither, which should be the fight.
		for (int frames = 0; (h.scene() == 14 || h.scene() == 3) && frames < 2000; frames++)
			if (h.scene() == 3) h.tap(16, 28); else h.app.render();
	}

	void toAgares(int angel) {
		// MundoAgares2Scene.createButtonsLevel: level 322 at (w/2, h/2.5), 3/7 of the width wide.
		toBoss(this, 19, 16 + 32 / 7f * 1.5f, AngelCrashApplication.CAMERA_HEIGHT / 2.5f + 32 / 7f * 0.75f, angel);
		assertEquals(SCENES[angel], scene());
	}

	/** Holds the left (x < 11) or right (x > 21) move area of BossScene for some frames. */
	static void hold(GameHarness h, float x, int frames) {
		// The world x becomes a screen pixel by scale: sx = x / CAMERA_WIDTH * WIDTH. The finger
		// goes down at three quarters of the screen height, in the lower part of the screen, where
		// the move areas are.
		int sx = Math.round(x / AngelCrashApplication.CAMERA_WIDTH * WIDTH), sy = HEIGHT * 3 / 4;
		Gdx.input.getInputProcessor().touchDown(sx, sy, 0, 0);
		// The touch stays down across the given number of rendered frames and is released only
		// after them.
		for (int i = 0; i < frames; i++) h.app.render();
		Gdx.input.getInputProcessor().touchUp(sx, sy, 0, 0);
	}

	/** A field of the current scene (the lives on the HUD, the boss on screen), by reflection. */
	static Object sceneField(GameHarness h, String name) {
		try {
			// The field is looked up by name on the current scene and its superclasses. A name
			// that no class declares fails the test.
			Field screen = AngelCrashApplication.class.getDeclaredField("currentScreen");
			screen.setAccessible(true);
			Object scene = screen.get(h.app);
			for (Class<?> c = scene.getClass(); c != null; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (f.getName().equals(name)) { f.setAccessible(true); return f.get(scene); }
			throw new AssertionError(name);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Lives and cards of the angel as the HUD shows them, counted as one number (11 at the start). */
	static int lives(GameHarness h) {
		Angel angel = (Angel) sceneField(h, "angel");
		// Three lives per card plus the lives shown. At the start, 3 cards and 2 shown give 3 × 3
		// + 2 = 11.
		return angel.getCartelasVida() * 3 + angel.getVidas();
	}

	@Test
	public void miguelShootsTheLittleHeadsThenBeatsAgares() {
		toAgares(4);
		int points = AngelCrashApplication.levels.getAngel_points();
		// From the middle Miguel's shot reaches only the middle little head: the others keep the
		// head in and Agares cannot be hurt.
		play(8);
		// Eight seconds from the middle must leave the fight still going.
		assertEquals(51, scene());
		// Then under the left and the right little head in turn, the saws and walls taking some
		// shots; once the three are down the head comes out, in reach from both places too.
		hold(this, 4, 15);
		for (int i = 0; i < 20 && scene() == 51; i++) {
			play(3);
			if (scene() == 51) hold(this, i % 2 == 0 ? 28 : 4, 30);
		}
		assertEquals(6, scene());
		// Beating Agares adds 600 points.
		assertEquals(points + 600, AngelCrashApplication.levels.getAngel_points());
	}

	@Test
	public void theSpecialClearsTheLittleHeads() {
		// Miguel stays in the middle and lets his special go: it takes the three little heads, so
		// the head comes out into his shots.
		toAgares(4);
		// The tap at (16, 52) is on the special button.
		tap(16, 52);
		play(10);
		assertEquals(6, scene());
	}

	@Test
	public void theLeftSwordsRayHurtsAnAngelUnderIt() {
		// Haziel goes to the far left, under the left sword. Its ray comes after the little heads'
		// first wait (2.5 s) and charge (1 s) and costs a life; until then nothing has hit him.
		toAgares(0);
		int lives = lives(this);
		hold(this, 4, 20);
		// After the 20-frame hold (about 0.33 s), 2.8 s more brings the time to about 3.13 s,
		// before the ray at 2.5 + 1 = 3.5 s. A further 1.2 s brings it to about 4.33 s, after the
		// ray has struck.
		play(2.8f);
		assertEquals(lives, lives(this));
		play(1.2f);
		assertEquals(lives - 1, lives(this));
	}

	@Test
	public void hazielsSpecialRunsItsWholeOneAndAHalfSeconds() {
		// 90 frames is 1.5 s at 60 fps.
		assertEquals(90, BossLeviathanTest.specialFrames(this, Constants.LEVEL_3_22, SCENES[0]));
	}

	/** The dialogue leads each angel to its own Agares scene, and a few seconds of fight run. */
	@Test
	public void everyAngelFightsAgares() {
		for (int angel = 0; angel < 5; angel++) {
			// Every angel after the first starts a new game, since toBoss expects to go from the
			// logo to the title.
			if (angel > 0) startGame();
			toAgares(angel);
			play(5);
			assertEquals(SCENES[angel], scene());
		}
	}
}
