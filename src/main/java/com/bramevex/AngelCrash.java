/*
 * Hosts the game in an Android activity. onCreate gives the game object a database, a link opener
 * and a finish callback, then stacks a banner-height ad frame above the game view. If no ad
 * arrives, a clickable image fills the banner instead. The back key runs on the game thread, where
 * the current scene id decides whether to finish, pause or switch scenes. The database is closed
 * on destroy.
 */
package com.bramevex;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramevex.utils.ApplicationFinishHandler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AngelCrash extends AndroidApplication implements AdListener{
    
	private LinearLayout layout;
	private AdView adView; 
	private AngelCrashApplication app;
	private GameDataBase db;
	private ImageView iv;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initialize DB
		db = new GameDataBase(this);

		// Initilize game
		app = new AngelCrashApplication();
		// The game object gets its database, link and finish callback here, before
		// initializeForView hands it to the backend.
		app.setGameDatabase(db);
		app.setLink(new Link(this));
		app.setFinishHandler(new ApplicationFinishHandler() {
			
			@Override
			public void finish() {
				AngelCrash.this.finish();
			}
		});

		// Initialize game view
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.resolutionStrategy = new FillResolutionStrategy();
		config.touchSleepTime = 16;
		config.useAccelerometer = false;
		config.useCompass = false;
		config.useWakelock = true;
		View gameView = initializeForView(app, config);
				
		// get rid of window title
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// fullscreen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Clearing the force-not-fullscreen flag keeps it from overriding the fullscreen flag set
		// above.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		// Create adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		
		iv = new ImageView(this);
		iv.setImageResource(R.drawable.banner_snakeworld);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Converts the banner height from density-independent units to pixels, so a height of 50
		// at density 1.5 gives 75.
		int bheight = (int) (AdSize.BANNER.getHeight() * metrics.density);
		iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, bheight));
				
		adView.setBackgroundColor(Color.BLACK);
		adView.setAdListener(this);		

		FrameLayout frame = new FrameLayout(this);
		frame.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, bheight));
		frame.addView(adView);
		
		// build viewlayout
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);		
		// The game view gets the rest of the screen height; for example, 800 minus 75 gives 725
		// pixels.
		int gheight = getWindowManager().getDefaultDisplay().getHeight() - bheight; 

		layout.addView(frame);
		layout.addView(gameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, gheight));
		
		// set the full view
		setContentView(layout);
		
		// kick off an ad request
		AdRequest req = new AdRequest();
		adView.loadAd(req);
		adView.bringToFront();

		// The click listener only matters once onFailedToReceiveAd puts the image into the ad
		// view.
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				openLink("https://play.google.com/store/apps/details?id=com.snake_world&feature=more_from_developer#?t=W251bGwsMSwyLDEwMiwiY29tLnNuYWtlX3dvcmxkIl0.");	
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The database is closed before the superclass teardown, so no connection stays open after
		// the activity is gone.
		db.dispose();
		super.onDestroy();
	}

	@Override
	public void onDismissScreen(Ad arg0) {		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		// On a failed request, the ad view's children are replaced by the fallback image, which
		// keeps the banner area filled.
		adView.removeAllViews();
		adView.addView(iv);
	}

	@Override
	public void onLeaveApplication(Ad arg0) {	
	}

	@Override
	public void onPresentScreen(Ad arg0) {		
	}

	@Override
	public void onReceiveAd(Ad arg0) {
	}

	public void run(Runnable runnable)
	{
		// Posts the runnable to the inherited handler, so it runs later on that handler's thread.
		handler.post(runnable);
	}

	public void openLink(String address)
	{
		Uri uri = Uri.parse(address);
		// An ACTION_VIEW intent lets the system choose an app for the URI, and startActivity
		// throws if none can handle it.
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);	
	}
	
	@Override
	public void onBackPressed() 
    {
		// Scene handling has to run on the game thread
    	Gdx.app.postRunnable(new Runnable() 
    	{
			@Override
			public void run()	{
				// Scenes 0 and 1 and any unlisted id finish the activity, while the listed groups
				// pause the game or step back to a fixed scene; pressing back from 12 goes to 57,
				// then to 1, then exits.
				switch( app.getCurrentSceneId())
				{
				case 0:
				case 1:
					finish();
					break;
				case 2:
				case 4:
				case 9:
				case 10:
				case 11:
				case 34:
				case 35:
				case 36:
				case 37:
				case 39:
				case 40:
				case 41:
				case 42:
				case 44:
				case 45:
				case 46:
				case 47:
				case 49:
				case 50:
				case 51:
				case 52:
					app.pause();
					break;
				case 3:
				case 5:
				case 6:
				case 7:
				case 14:
				case 15:
				case 26:
				case 54:
					// These scenes return to the scene chosen by the stored world id.
					voltaProMundo( AngelCrashApplication.levels.getMundoID() );
					break;
				case 8:
				case 24:
				case 57:
					app.setScene( 1 );
					break;
				case 12:
				case 58:
					app.setScene( 57 );
					break;
				case 13:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 21:
				case 56:
					app.setScene( 24 );
					break;
				case 22:
				case 23:
				case 27:
				case 28:
				case 29:
				case 30:
				case 31:
				case 32:
					app.setScene( 25 );
					break;
				case 25:
					voltaProMundo(AngelCrashApplication.levels.getLoja_mundo_ID());
					break;
				case 55:
					app.setScene( 13 );					
					break;
				default:
					finish();
					break;
				}
			}
		});
    }

	public void voltaProMundo( int id )
	{
		// Ids 1 to 7 map to scene 13 and scenes 16 to 21, so id 4 gives 18; any other id,
		// including 0 or 8, falls back to 24.
		if( id == 1)
			app.setScene(13);
		else if (id == 2 )
			app.setScene(16);
		else if (id == 3 )
			app.setScene(17);
		else if (id == 4 )
			app.setScene(18);
		else if (id == 5 )
			app.setScene(19);
		else if (id == 6 )
			app.setScene(20);
		else if (id == 7 )
			app.setScene(21);
		else
			app.setScene(24);		  
	} 
}
