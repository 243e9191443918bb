/*
 * Checks the SQLite save data through the game's static setData and getData. It also checks that
 * destroying the activity closes the database, and that the data survives on disk: one row per
 * key, readable by a newly opened GameDataBase.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/** Job 4: the SQLite save data that the activity opens for the game and closes on destroy. */
@RunWith(RobolectricTestRunner.class)
public class AndroidSaveDataTest {

	@Test
	public void oneRowPerKeyKeptOverCloseAndReopen() {
		AndroidGame game = new AndroidGame();
		// Two writes to the same key. The row count further down shows the second write replaces
		// the first rather than adding a row.
		AngelCrashApplication.setData(7, 3); // the game writes through the save data it was given
		AngelCrashApplication.setData(7, 5);
		assertEquals(5, AngelCrashApplication.getData(7));
		// A key that was never written reads as 0.
		assertEquals(0, AngelCrashApplication.getData(8));

		game.controller.pause().stop().destroy();
		try {
			AngelCrashApplication.getData(7);
			fail("onDestroy left the save data open");
		} catch (IllegalStateException closed) {
			// reads after close fail
		}

		// The database file and table names are used as the code has them. The file is opened
		// read-only, so counting rows cannot change it.
		String path = game.activity.getDatabasePath("Teste2DB").getPath();
		SQLiteDatabase file = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		assertEquals("rows", 1, DatabaseUtils.queryNumEntries(file, "TABLE_DB"));
		file.close();
		// A new GameDataBase on the same activity must read back the last value written, 5, after
		// the earlier one was closed.
		GameDataBase reopened = new GameDataBase(game.activity);
		assertEquals(5, reopened.getParameter(7));
		reopened.dispose();
	}
}
