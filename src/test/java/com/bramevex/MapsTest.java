/*
 * Walks from the title through the global map (24) to the world maps and into levels by tapping
 * button centres worked out in world units, then checks the scene and the current level id.
 * Progress is set by writing the last open level id or a bonus level's state row into db and then
 * entering the map again, so each map is shown with that progress. Level ids read as world times
 * 100 plus number (205 is 2-5), bonus ids as 1000 plus that (1204 is world 2's fourth bonus).
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.bramevex.constants.Constants;

/**
 * Job 7: the global map (24) and the world maps (13, 16-21). Button places are the scenes' own
 * formulas in world units (32 x 56.96, y down).
 */
public class MapsTest extends GameHarness {
	static final float W = 32f, H = 32f * 1.78f;
	/** Global map tiles: width W / 3.3, height 1.7777 widths, gap a width / 11. */
	static final float TX = W / 3.3f, TY = TX * 1.7777f, GAP = TX / 11f;
	/**
	 * Centres the Leviathan tile across the width: TX is about 9.70, so LEVI_X = 16 - 4.85 =
	 * 11.15, and LEVI_Y = 56.96 / 8.8958 + 0.88, about 7.29.
	 */
	static final float LEVI_X = W / 2f - TX / 2f, LEVI_Y = H / 8.8958f + GAP;
	/**
	 * Simplifies to LEVI_Y + TY / 4, so the side tiles sit about 4.31 lower than Leviathan's, at
	 * about 11.59.
	 */
	static final float SIDE_Y = LEVI_Y + (TY * 0.5f + GAP) / 2f - GAP / 2f;
	/** World map level buttons are W / 7 wide, bonus buttons 1.2 times that. */
	static final float S = W / 7f, B = 1.2f * S;

	/**
	 * Takes a box by its top-left corner and size, y growing downwards, and taps its centre.
	 */
	void tapBox(float x, float y, float w, float h) {
		tap(x + w / 2f, y + h / 2f);
	}

	void tapLevi() { tapBox(LEVI_X, LEVI_Y, TX, TY); }
	void tapPazuzu() { tapBox(LEVI_X - TX - GAP, SIDE_Y, TX, TY); }
	void tapAgares() { tapBox(LEVI_X + TX + GAP, SIDE_Y, TX, TY); }
	/**
	 * Astaroth sits one tile plus a gap under Agares, on the right.
	 */
	void tapAstaroth() { tapBox(LEVI_X + TX + GAP, SIDE_Y + TY + GAP, TX, TY); }
	/** The back button drawn at the lower left (its touch area is larger). */
	void tapBack() { tap(2f, H - 2f); }
	/** A world map's shop, W / 3.5 square, 0.2 of its size in from the edges. */
	void tapWorldShop() { float s = W / 3.5f; tapBox(W - 1.2f * s, H - 1.2f * s, s, s); }

	/** From the logo to the title, where the run's Levels is made. */
	void toTitle() {
		// StartTest shows the logo still up at 1 second and the title by 2.5.
		play(2.5f);
		assertEquals(1, scene());
	}

	void save(int key, int value) {
		db.setParameter(key, value);
	}

	int level() {
		return AngelCrashApplication.levels.getCurrentLevelID();
	}

	@Test
	public void playLeadsThroughTheMapsToAChosenLevel() {
		toTitle();
		// The title's play button: x from 32 - 11.2 = 20.8, y from 37.72, 10.67 wide and 4.80
		// tall.
		tapBox(W - W / 3f * 1.05f, H / 1.51f, W / 3f, W / 3f / 2.2205f);
		assertEquals(24, scene());
		tapLevi();
		assertEquals(13, scene());
		tapBox(W / 1.76f, H / 1.47f, S, S); // level 1-2
		assertEquals(5, scene());
		assertEquals(102, level());
	}

	@Test
	public void worldsOpenAsTheSavedProgressSays() {
		toTitle();
		// 111 is 1-11, still in world 1.
		save(Constants.BD_LAST_OPEN_LEVEL_ID, 111);
		enter(24);
		tapPazuzu();
		assertEquals("Pazuzu is locked before 2-1", 24, scene());

		save(Constants.BD_LAST_OPEN_LEVEL_ID, 212);
		enter(24);
		tapAgares();
		assertEquals("Agares is locked before 3-1", 24, scene());
		tapPazuzu();
		assertEquals("progress in 2-12..2-22 opens Pazuzu's second map", 17, scene());

		// With 301 reached, Pazuzu is past its second map's range and opens its first map, 16.
		save(Constants.BD_LAST_OPEN_LEVEL_ID, 301);
		enter(24);
		tapAstaroth();
		assertEquals("Astaroth is locked before 4-1", 24, scene());
		tapPazuzu();
		assertEquals(16, scene());

		save(Constants.BD_LAST_OPEN_LEVEL_ID, 322);
		enter(24);
		tapAgares();
		assertEquals(19, scene());

		save(Constants.BD_LAST_OPEN_LEVEL_ID, 401);
		enter(24);
		tapAstaroth();
		assertEquals(20, scene());
		tapBack();
		assertEquals(24, scene());
	}

	@Test
	public void onlyOpenLevelsStart() {
		toTitle();
		save(Constants.BD_LAST_OPEN_LEVEL_ID, 105);
		enter(13);
		// 105 is the last open level, so 1-6 is shut and the tap leaves the map as it is.
		tapBox(W / 3f, H / 2.5f, S, S); // 1-6, not open yet
		assertEquals(13, scene());
		tapBox(W / 3.8f, H / 1.8f, S, S); // 1-5, the last open one
		assertEquals(5, scene());
		assertEquals(105, level());

		save(Constants.BD_LAST_OPEN_LEVEL_ID, 212);
		enter(17);
		tapBox(W / 3f, H / 1.2f, S, S); // 2-13
		assertEquals(17, scene());
		tapBox(W / 6f, H / 1.4f, S, S); // 2-12
		assertEquals(5, scene());
		assertEquals(212, level());
	}

	@Test
	public void bonusLevelsStartOnlyOnceBought() {
		toTitle();
		// map, state row of its first bonus level, that level, and the bonus button's corner
		Object[][] maps = {
			{ 13, Constants.BD_LEVEL_1_B1_STATE, 1101, S / 2f, H / 1.5f },
			{ 16, Constants.BD_LEVEL_2_B1_STATE, 1201, W / 3f, H / 1.2f },
			{ 17, Constants.BD_LEVEL_2_B4_STATE, 1204, W - 2f * S, H / 1.2f },
			{ 18, Constants.BD_LEVEL_3_B1_STATE, 1301, W / 2f, H / 1.45f },
			{ 19, Constants.BD_LEVEL_3_B4_STATE, 1304, W / 2f, H / 1.2f },
			{ 20, Constants.BD_LEVEL_4_B1_STATE, 1401, W / 3.5f, H / 1.6f },
			{ 21, Constants.BD_LEVEL_4_B4_STATE, 1404, W - 2f * S, H / 1.2f } };
		// m[0], m[1] and m[2] unbox as Integer, m[3] and m[4] as Float, because the literals
		// autobox to those types.
		for (Object[] m : maps) {
			int map = (Integer) m[0];
			save((Integer) m[1], Constants.STATE_LOCKED);
			enter(map);
			tapBox((Float) m[3], (Float) m[4], B, B);
			assertEquals("not bought: " + m[2], map, scene());

			// Both the blinking and the cleared state count as bought.
			for (int state : new int[] { Constants.STATE_PISCA, Constants.STATE_CLEAR }) {
				save((Integer) m[1], state);
				enter(map);
				tapBox((Float) m[3], (Float) m[4], B, B);
				assertEquals("bought, state " + state + ": " + m[2], 5, scene());
				// m[2] is an Integer, so level() is boxed and assertEquals(Object, Object)
				// compares them with equals.
				assertEquals(m[2], level());
			}
		}
	}

	@Test
	public void aWorldsTwoMapsLeadToEachOther() {
		toTitle();
		// 16, 18 and 20 are the first maps of worlds 2 to 4; each one's second map has the id one
		// higher.
		for (int first : new int[] { 16, 18, 20 }) {
			enter(first);
			// The middle of a strip a tenth of the width at the right edge: x = 32 - 1.6 = 30.4.
			tap(W - W * 0.1f / 2f, H / 2f); // go button on the right edge
			assertEquals(first + 1, scene());
			tap(W * 0.1f / 2f, H / 2f); // and back on the left edge
			assertEquals(first, scene());
		}
	}

	@Test
	public void shopButtonsLeadToTheShopsAndBack() {
		toTitle();
		for (int map : new int[] { 13, 16, 18, 20 }) {
			enter(map);
			tapWorldShop();
			assertEquals(25, scene());
			tapBack();
			assertEquals("the shop hub goes back to the map it came from", map, scene());
		}
		// The global map's shop sits flush in the corner, with no inset, and leads to 56 rather
		// than the hub 25.
		enter(24);
		float s = W / 3.5f;
		tapBox(W - s, H - s, s, s);
		assertEquals(56, scene());
		tapBack();
		assertEquals(24, scene());
	}
}
