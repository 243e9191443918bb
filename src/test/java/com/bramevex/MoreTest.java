/*
 * Opens the more scene (57) from the title and taps its four plates, each by its centre worked out
 * from the scene's layout. The sound plate must flip both the static flag and row 163 together;
 * the link plates must append their addresses to links in tap order. The credits scene (58) and
 * its photo are checked by swapping app.spriteBatch for a GalleryTest.Recorder and looking for an
 * image id among what one frame draws.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.bramevex.constants.Constants;

/** Job 6: the more scene (57) keeps the sound setting in row 163, opens its links and the credits (58). */
public class MoreTest extends GameHarness {

	static final float W = TitleTest.W, H = TitleTest.H;
	// MoreScene.createComponentes: four plates W/3.5 tall, H/20 apart, from y = H/20 on: the game
	// page, credits, the other game's banner, sound. A tap anywhere on a plate counts.
	static final float PLATE = W / 3.5f, GAP = H / 20;
	/**
	 * With GAP 2.848 and PLATE 9.143, each centre is one plate and one gap below the last: about
	 * 7.42, 19.41, 31.40 and 43.39.
	 */
	static final float PAGE_Y = GAP + PLATE / 2, CREDITS_Y = PAGE_Y + PLATE + GAP,
			BANNER_Y = CREDITS_Y + PLATE + GAP, SOUND_Y = BANNER_Y + PLATE + GAP;
	// CreditsScene.createButtonsSpriteVazios: the studio's strip, y 0 to H/4.8.
	static final float STUDIO_Y = H / 9.6f;

	void toMore() {
		play(2.5f);
		tap(TitleTest.MORE_X, TitleTest.MORE_Y);
		assertEquals(57, scene());
	}

	@Test
	public void soundLinksCreditsAndBack() {
		toMore();
		// The first tap turns sound off: the flag goes false and row 163 becomes 1; the second
		// turns it back on and writes 0.
		tap(W / 2, SOUND_Y);
		assertFalse(AngelCrashApplication.getBD_audio());
		assertEquals(1, db.getParameter(Constants.BD_SEM_AUDIO));
		tap(W / 2, SOUND_Y);
		assertTrue(AngelCrashApplication.getBD_audio());
		assertEquals(0, db.getParameter(Constants.BD_SEM_AUDIO));
		// A touch that starts off the button and is let go on it is no tap on it.
		BossLeviathanTest.press(W / 2, GAP / 2, true);
		BossLeviathanTest.press(W / 2, SOUND_Y, false);
		assertTrue(AngelCrashApplication.getBD_audio());

		tap(W / 2, PAGE_Y);
		tap(W / 2, BANNER_Y);
		assertEquals(Arrays.asList("https://social.example/game-page",
				"https://store.example/apps/details?id=com.example.other_game"), links);

		tap(W / 2, CREDITS_Y);
		assertEquals(58, scene());
		tap(W / 2, STUDIO_Y);
		assertEquals("https://gamestudio.example/", links.get(2));
		// This press starts at H/3, off the strip, and ends on it; links must stay at 3, the third
		// being the earlier studio tap.
		BossLeviathanTest.press(W / 2, H / 3, true);
		BossLeviathanTest.press(W / 2, STUDIO_Y, false);
		assertEquals(3, links.size());
		// The first corner tap returns from credits to more, the second from more to the title.
		tap(TitleTest.CORNER_X, TitleTest.CORNER_Y);
		assertEquals(57, scene());
		tap(TitleTest.CORNER_X, TitleTest.CORNER_Y);
		assertEquals(1, scene());
	}

	/** The sound button's frame as drawn: 0 on, 1 off (image 157, two frames side by side). */
	int soundFrame(GalleryTest.Recorder batch) {
		for (GalleryTest.Drawn d : batch.frame(app))
			if (d.image.equals("157")) return d.u < 0.5f ? 0 : 1;
		throw new AssertionError("no sound button drawn");
	}

	/** Sound off (row 163 not 0) holds over a restart: silent from the start, the button shows off, a tap turns sound on. */
	@Test
	public void soundOffHoldsOverARestart() {
		// The row is written before the new app is made so that create reads sound off from it.
		db.setParameter(Constants.BD_SEM_AUDIO, 1);
		app.dispose();
		app = new AngelCrashApplication();
		app.setGameDatabase(db);
		app.create();
		app.resize(WIDTH, HEIGHT);
		GalleryTest.Recorder batch = new GalleryTest.Recorder();
		// The Recorder replaces the batch before the first draw so every frame after this is
		// captured.
		app.spriteBatch = batch;
		// Sound is already off here, before the more scene has ever been shown.
		assertFalse(AngelCrashApplication.getBD_audio());
		toMore();
		assertEquals(1, soundFrame(batch));
		tap(W / 2, SOUND_Y);
		assertTrue(AngelCrashApplication.getBD_audio());
		assertEquals(0, db.getParameter(Constants.BD_SEM_AUDIO));
		assertEquals(0, soundFrame(batch));
	}

	/** In the credits a tap on the middle band shows the photo (image 160) for two seconds. */
	@Test
	public void creditsPhotoShowsForTwoSeconds() {
		toMore();
		tap(W / 2, CREDITS_Y);
		GalleryTest.Recorder batch = new GalleryTest.Recorder();
		app.spriteBatch = batch;
		// CreditsScene.createButtonsSpriteVazios: the band from H/2.75, H/3.5 tall.
		tap(W / 2, H / 2.75f + H / 7);
		play(1.9f);
		assertTrue(photoShown(batch));
		// At 2.1 seconds the photo is gone while at 1.9 it was shown, and the scene stays the
		// credits.
		play(0.2f);
		assertFalse(photoShown(batch));
		assertEquals(58, scene());
	}

	boolean photoShown(GalleryTest.Recorder batch) {
		for (GalleryTest.Drawn d : batch.frame(app))
			if (d.image.equals("160")) return true;
		return false;
	}
}
