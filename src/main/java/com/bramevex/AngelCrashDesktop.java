/*
 * Runs the same game object in a desktop window with a FakeDataBase and a LinkFake, and finishing
 * disposes the game and exits.
 */
package com.bramevex;

import com.bramevex.db.FakeDataBase;
import com.bramevex.utils.ApplicationFinishHandler;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

public class AngelCrashDesktop {

	private static FakeDataBase db;
	private static LinkFake link;
	
	public static void main(String[] argv) 
	{
		final AngelCrashApplication application = new AngelCrashApplication();
		db =  new FakeDataBase();
		application.setGameDatabase(db);
		link = new LinkFake();
		application.setLink(link);
		application.setFinishHandler(new ApplicationFinishHandler() {
			
			@Override
			public void finish() {
				// Disposing first lets the game release resources before System.exit ends the
				// process.
				application.dispose();
				System.exit( 0 );
			}
		});
		
		// Opens a 384 x 683 window.
		new LwjglApplication( application, "Angel Crash", 384, 683 );
	}
}
