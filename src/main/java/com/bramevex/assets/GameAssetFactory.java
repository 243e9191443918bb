/*
 * Turns integer ids into libGDX assets read from internal files named after the id. Every image
 * request goes through regions(). It looks the id up in GRIDS, loads a new linear-filtered texture
 * and cuts it into frames. Sprites and texture regions keep frame 0, and animations keep every
 * frame at FRAME_DURATION each. Music and sounds are opened straight from the id's wav file. The
 * only shared state is the two static tables, which are read and never changed.
 */
package com.bramevex.assets;

import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.RegionSplitter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Loads the game's art and sound by id from the libGDX internal path: "id.png" for an image and
 * "id.wav" for music or a sound. The files sit in the assets folder, which is the classpath root on
 * the desktop and in tests, and the apk's assets on Android.
 * <p>
 * An image holds its frames in a grid, read row by row, that RegionSplitter cuts; GRIDS tells the
 * grid of every image with more than one frame, and any other image is one frame. Every call loads
 * a new texture, since scenes dispose the texture of what they are given.
 */
public class GameAssetFactory extends AssetsFactory {

	/** Seconds each frame of an animation is shown. */
	private static final float FRAME_DURATION = 0.1f;

	/** Grid of a single-frame image: lines, frames per line, total. */
	private static final int[] ONE_FRAME = {1, 1, 1};

	/**
	 * Each row is a grid (lines, frames per line, total frames) followed by the ids drawn in it. A
	 * frame count covers the highest index its callers draw.
	 */
	private static final int[][] GRIDS = {
		// Buttons: up (0) above down (1), a darker shade
		{2, 1, 2, 24, 35, 60, 61, 62, 63, 75, 78, 82, 83, 84, 85, 86, 102, 103, 104, 105, 107, 111, 112,
			115, 142, 148, 153, 154, 155},
		// Two frames side by side: up and flash (ButtonPiscaDelay), locked and open slot
		// (ButtonUseItem), on and off (ButtonSpriteOnOff), and the two frames of the ray that
		// GaleriaScene draws at 1
		{1, 2, 2, 118, 121, 157, 440},
		// Level buttons: locked, normal, pressed (ButtonLevel)
		{1, 3, 3, 73, 74, 117},
		// Digits 0-9, then '+' (frame 10, also NumbersWithChar's character) and '-' (frame 11)
		{1, 12, 12, 100, 101, 120},
		// The glyphs of Texto, in the order of Constants.carac_*
		{8, 10, 80, 130},
		// Titles of worlds 1-6 in frames 0-5 (GlobalMapScene); the shops show 0-3
		{6, 1, 6, 71},
		// Life cards: 1, 2 and 3 left
		{3, 1, 3, 113},
		// Special levels 0-3
		{1, 4, 4, 106},
		// Slot contents: nothing, free slot, power, life, special, holy defense, max power, final fury
		{2, 4, 8, 127},
		// The word Clear in two shades
		{2, 1, 2, 119},
		// Dialogue lines, one under the other, as many as Dialogo draws
		{2, 1, 2, 506, 515},
		{3, 1, 3, 509, 511},
		{4, 1, 4, 501, 503, 513},
		// Four frames in a row: effects shown once (deaths, explosions, hurt, assembly, the lost life
		// card), dragons, which hold frame 3 after breathing, and the boss effects
		{1, 4, 4, 108, 109, 110, 131, 132, 302, 306, 308, 319, 322, 324, 326, 327, 329, 336, 338, 340,
			341, 353, 359, 382, 394, 398, 408, 409, 410, 411, 413, 425, 435, 436, 437, 438, 458, 467,
			468, 469, 470, 472},
	};

	@Override
	protected AnimatedSprite resolveAnimation(int id) {
		// Every frame of the grid goes in, in grid order. An id in the digit row gives 12 frames,
		// a 1.2 second cycle at 0.1 s a frame.
		return new AnimatedSprite(FRAME_DURATION, regions(id));
	}

	@Override
	protected Music resolveMusic(int id) {
		// libGDX streams Music from its file, while a Sound is loaded whole into memory, so the
		// same wav name serves either kind.
		return Gdx.audio.newMusic(Gdx.files.internal(id + ".wav"));
	}

	@Override
	protected Sound resolveSound(int id) {
		return Gdx.audio.newSound(Gdx.files.internal(id + ".wav"));
	}

	/**
	 * The first frame of the image, flipped like every region for the y-down camera.
	 */
	@Override
	protected Sprite resolveSprite(int id) {
		return new Sprite(regions(id)[0]);
	}

	@Override
	protected Texture resolveTexture(int id) {
		Texture texture = new Texture(Gdx.files.internal(id + ".png"));
		// Linear filtering blends texels when a sprite is drawn at a size other than its pixel
		// size, for both shrinking and enlarging.
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return texture;
	}

	@Override
	protected TextureRegion resolveTextureRegion(int id) {
		// The region covers only frame 0, but its texture is the whole sheet, so disposing the
		// region's texture frees all frames.
		return regions(id)[0];
	}

	/**
	 * Nothing to release: the factory keeps no asset, each one belongs to whoever asked for it.
	 */
	@Override
	protected void innerDispose() {
	}

	private TextureRegion[] regions(int id) {
		int[] grid = grid(id);
		// Each call loads its own texture, so two requests for one id never share a texture and
		// each can be disposed alone.
		return RegionSplitter.extractRegionsFromTexture(resolveTexture(id), grid[0], grid[1], grid[2]);
	}

	private static int[] grid(int id) {
		for (int[] row : GRIDS) {
			// The scan starts at index 3 to skip the three grid numbers, so id 2 is not matched by
			// the leading 2 of a row. If an id were listed twice, the first row would win.
			for (int i = 3; i < row.length; i++) {
				if (row[i] == id)
					return row;
			}
		}
		// An unlisted id, such as 13, falls to one frame covering the whole image. The shared
		// array is only read by regions().
		return ONE_FRAME;
	}
}
