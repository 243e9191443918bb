/*
 * Enters every scene id 0 to 58 after the title, with a level and angel set first so that
 * level-dependent scenes have what they show, and plays each for half a second. Failures are
 * caught and collected with their stack traces rather than stopping at the first, so one run lists
 * every scene that breaks.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Every scene id of setScene can be entered from the start and runs, with all its art. */
public class ScenesTest extends GameHarness {

	static final int[] BOSS_LEVELS = { 112, 222, 322, 422 };

	/**
	 * The level a scene is entered with: a boss fight (4, 9-11, 34-52 but the level scenes 38, 43,
	 * 48) its boss's last level, a world map or world shop a level of that world, the snowy level
	 * scene 43 a level of world 3, the rest 1-1.
	 */
	static int levelFor(int id) {
		switch (id) {
		case 4: return 112;
		case 9: return 222;
		case 10: return 322;
		case 11: return 422;
		case 13: case 22: case 27: return 105;
		case 16: case 23: case 28: return 205;
		case 17: return 215;
		case 18: case 29: case 31: return 305;
		case 19: return 315;
		case 20: case 30: case 32: return 405;
		case 21: return 415;
		case 38: case 48: return 101;
		case 43: return 301;
		}
		// Boss scenes cycle through the four bosses: 34 gives 112, 37 gives 422, 39 gives 112
		// again and 41 gives (41 - 34) % 5 = 2, so 322; 53 is outside the range and gets 101.
		return id >= 34 && id <= 52 ? BOSS_LEVELS[(id - 34) % 5] : 101;
	}

	/** The angel of a level or boss scene: Raphael 1 (33-37), Gabriel 2 (38-43), Uriel 3 (44-48), Miguel 4 (49-53), else Haziel 0. */
	static int angelFor(int id) {
		// For example 40 gives Gabriel (2), 53 Miguel (4) and 54 Haziel (0).
		return id < 33 || id > 53 ? 0 : id <= 37 ? 1 : id <= 43 ? 2 : id <= 48 ? 3 : 4;
	}

	@Test
	public void everySceneIdEntersAndRuns() {
		play(2.5f);
		assertEquals(1, scene());
		List<int[]> cases = new ArrayList<int[]>();
		// Ids 3, 6 and 7 each get four cases, one per boss level, with angel 0.
		for (int id = 0; id <= 58; id++) {
			// Before boss, after boss and continue show the boss of the level: each of the four.
			if (id == 3 || id == 6 || id == 7)
				for (int level : BOSS_LEVELS) cases.add(new int[] { id, level, 0 });
			else
				cases.add(new int[] { id, levelFor(id), angelFor(id) });
		}
		List<String> failures = new ArrayList<String>();
		for (int[] c : cases) {
			try {
				AngelCrashApplication.levels.setCurrentLevel(c[1]);
				AngelCrashApplication.levels.setCurrent_angelID(c[2]);
				enter(c[0]);
				// The level scenes of every angel are GameScene, whose id is 2.
				assertEquals(c[0] == 33 || c[0] == 38 || c[0] == 43 || c[0] == 48 || c[0] == 53 ? 2 : c[0], scene());
				play(0.5f);
			} catch (Throwable e) {
				StringWriter trace = new StringWriter();
				e.printStackTrace(new PrintWriter(trace));
				failures.add("scene " + c[0] + " level " + c[1] + ": " + trace.toString().substring(0, 1200));
			}
		}
		// An empty join means no failures; otherwise the message lists every failing scene with
		// its trace.
		assertEquals("", String.join("\n", failures));
	}
}
