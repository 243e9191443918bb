/*
 * Checks that the gallery scene draws exactly the figures whose unlock rows are TRUE. It swaps the
 * game's SpriteBatch for one that records every quad, then reads the tiles, the large view and the
 * counters back from the recorded bounds and texture files. Each helper runs one frame of its own
 * through Recorder.frame, so a helper call both advances the game and samples it. unlock always
 * clears the whole range of figure rows first, so each case starts from exactly the rows it names.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.utils.NumberUtils;
import com.bramevex.constants.Constants;

/**
 * Job 13: the gallery (8) shows the figures whose unlock rows are set, and only those: as tiles of
 * its 8 x 8 grid and in the large view that the arrows cycle through.
 */
public class GalleryTest extends GameHarness {

	/**
	 * Positions are world units, and TILE is an eighth of the width, so the grid has eight columns
	 * of one TILE each.
	 */
	static final float W = TitleTest.W, H = TitleTest.H, TILE = W / 8;
	// GaleriaScene.createButtonsGo: each arrow takes taps on its half of the screen, level with
	// the large view (y 4 to 9 tiles).
	static final float VIEW_Y = TILE * 6.5f;

	/** One image drawn: its file's id, bounds, alpha and left texture coordinate. */
	static class Drawn {
		String image;
		float x, y, w, h, alpha, u;
	}

	/** The game's SpriteBatch, keeping what the frames draw. */
	static class Recorder extends SpriteBatch {
		final List<Drawn> drawn = new ArrayList<Drawn>();

		@Override
		public void draw(Texture texture, float[] v, int offset, int count) {
			super.draw(texture, v, offset, count);
			// SpriteBatch sends 20 floats per quad, 5 per corner (x, y, packed colour, u, v), so
			// offsets 0, 5, 10 and 15 are the x values and +1 the y values. Taking min and max
			// over the corners gives the bounds whatever the corner order. Example: corners at x 4
			// and 8 give x 4, w 4.
			for (int i = offset; i < offset + count; i += 20) {
				Drawn d = new Drawn();
				d.image = ((FileTextureData) texture.getTextureData()).getFileHandle().nameWithoutExtension();
				d.x = Math.min(Math.min(v[i], v[i + 5]), Math.min(v[i + 10], v[i + 15]));
				d.y = Math.min(Math.min(v[i + 1], v[i + 6]), Math.min(v[i + 11], v[i + 16]));
				d.w = Math.max(Math.max(v[i], v[i + 5]), Math.max(v[i + 10], v[i + 15])) - d.x;
				d.h = Math.max(Math.max(v[i + 1], v[i + 6]), Math.max(v[i + 11], v[i + 16])) - d.y;
				// The packed colour becomes an int whose top byte is alpha, so 255 reads as 1.0.
				d.alpha = (NumberUtils.floatToIntColor(v[i + 2]) >>> 24) / 255f;
				d.u = Math.min(Math.min(v[i + 3], v[i + 8]), Math.min(v[i + 13], v[i + 18]));
				drawn.add(d);
			}
		}

		/** Runs one frame and gives what it drew. */
		List<Drawn> frame(AngelCrashApplication app) {
			drawn.clear();
			app.render();
			// A copy is returned because the next frame clears the shared list.
			return new ArrayList<Drawn>(drawn);
		}
	}

	Recorder batch;

	@Before
	public void recordDrawing() {
		// JUnit runs GameHarness.startGame first, so the game's batch exists here; it is disposed
		// and the recorder draws every later frame.
		app.spriteBatch.dispose();
		app.spriteBatch = batch = new Recorder();
	}

	/** The grid as drawn: tile index (rows 0-3 on top of the large view, 4-7 under it) to image. */
	Map<Integer, String> tiles() {
		Map<Integer, String> tiles = new TreeMap<Integer, String>();
		for (Drawn d : batch.frame(app)) {
			// Tiles are one tile square; the blinking highlight (image 5) sits over one of them.
			if (Math.abs(d.w - TILE) < 0.01f && !d.image.equals("5")) {
				// Rows 0 to 3 lie above the 5-tile view, so rows from 9 on shift down by 5.
				// Example: row 9, column 7 gets index 4 * 8 + 7 = 39.
				int row = Math.round(d.y / TILE), col = Math.round(d.x / TILE);
				tiles.put((row < 4 ? row : row - 5) * 8 + col, d.image);
			}
		}
		return tiles;
	}

	/** The figures among the tiles: tile index to figure image, the locked tiles (image 19) left out. */
	Map<Integer, String> figureTiles() {
		Map<Integer, String> figures = tiles();
		// Locked and unlocked tiles together must fill all 64 cells before the locked ones are
		// dropped.
		assertEquals(64, figures.size());
		figures.values().removeIf("19"::equals);
		return figures;
	}

	/** The image on top in the large view, 5 tiles square in the middle. */
	String view() {
		String top = null;
		// Images are drawn in order, so the last match for size and centred position is the one on
		// top.
		for (Drawn d : batch.frame(app))
			if (Math.abs(d.w - TILE * 5) < 0.01f && Math.abs(d.x - (W / 2 - TILE * 2.5f)) < 0.01f)
				top = d.image;
		return top;
	}

	/** The digits drawn by the counters, left to right: unlocked then total. */
	String counters() {
		// Keyed by x, so digits come out left to right; two digits at the same x would keep only
		// the later one.
		TreeMap<Float, Integer> digits = new TreeMap<Float, Integer>();
		for (Drawn d : batch.frame(app))
			if (d.image.equals("101"))
				digits.put(d.x, Math.round(d.u * 12));
		StringBuilder s = new StringBuilder();
		for (int digit : digits.values()) s.append(digit);
		return s.toString();
	}

	void unlock(int... rows) {
		// Every figure row is set FALSE before the named rows are set TRUE, so rows from an
		// earlier case never carry over.
		for (int row = Constants.BD_FIG_1_1_UNLOCKED; row <= Constants.BD_FIG_4_B6_UNLOCKED; row++)
			db.setParameter(row, Constants.FALSE);
		for (int row : rows) db.setParameter(row, Constants.TRUE);
	}

	@Test
	public void showsTheUnlockedFiguresAndCyclesThem() {
		unlock(Constants.BD_FIG_1_3_UNLOCKED, Constants.BD_FIG_2_1_UNLOCKED, Constants.BD_FIG_4_11_UNLOCKED);
		play(2.5f);
		tap(TitleTest.GALLERY_X, TitleTest.GALLERY_Y);
		assertEquals(8, scene());
		play(0.5f);
		Map<Integer, String> expected = new TreeMap<Integer, String>();
		expected.put(1, "1002");
		expected.put(8, "1009");
		expected.put(39, "1040");
		// Here tile i shows image 1001 + i: rows 1_3 and 2_1 land at 1 and 8 above the view, and
		// 4_11 lands at 39 below it.
		assertEquals(expected, figureTiles());
		// Three figures unlocked out of 64 in all, so the counters read 3 then 64.
		assertEquals("364", counters());
		// The view starts on the last figure; right goes on (wrapping), left goes back.
		String[] right = { "1002", "1009" }, left = { "1002", "1040" };
		assertEquals("1040", view());
		for (String figure : right) {
			tap(W * 0.9f, VIEW_Y);
			play(0.5f);
			assertEquals(figure, view());
		}
		for (String figure : left) {
			tap(W * 0.1f, VIEW_Y);
			play(0.5f);
			assertEquals(figure, view());
		}
	}

	/** Each unlock row, alone, shows its own figure in its own tile (Galeria's order) and in the view. */
	@Test
	public void eachUnlockRowShowsItsFigure() {
		play(2.5f);
		for (int i = 0; i < 50; i++) {
			// unlock clears the previous row, and enter(8) rebuilds the gallery so it reads the
			// rows again.
			unlock(Constants.BD_FIG_1_1_UNLOCKED + i);
			enter(8);
			Map<Integer, String> tiles = figureTiles();
			// The whole map's text is compared, so a second figure tile or a wrong index fails.
			assertEquals("row " + (Constants.BD_FIG_1_1_UNLOCKED + i), "{" + i + "=" + (Constants.ASSET_FIG_1_1 + i) + "}", tiles.toString());
			assertEquals(String.valueOf(Constants.ASSET_FIG_1_1 + i), view());
		}
	}

	/** With no figure the view shows the empty frame, with one that figure; the arrows change neither. */
	@Test
	public void fewerThanTwoFiguresArrowsKeepTheView() {
		play(2.5f);
		String[][] cases = { {}, { "1032" } };
		for (String[] figures : cases) {
			unlock(figures.length == 0 ? new int[0] : new int[] { Constants.BD_FIG_3_B2_UNLOCKED });
			enter(8);
			play(0.5f);
			assertEquals(figures.length, figureTiles().size());
			// The unlocked count is 0 or 1 and the total stays 64, giving "064" or "164".
			assertEquals(figures.length + "64", counters());
			String shown = figures.length == 0 ? String.valueOf(Constants.ASSET_FIG_0_BIG) : figures[0];
			assertEquals(shown, view());
			tap(W * 0.9f, VIEW_Y);
			play(0.5f);
			assertEquals(shown, view());
			tap(W * 0.1f, VIEW_Y);
			play(0.5f);
			assertEquals(shown, view());
		}
	}
}
