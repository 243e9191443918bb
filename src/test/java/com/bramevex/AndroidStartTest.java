/*
 * Checks what the activity's start builds on a 720 by 1280 display (360 by 640 dp at density 2).
 * This covers the vertical layout with the ad frame above the game view, the static handles the
 * game is given, the local banner shown when no ad arrives, and the VIEW intents started for the
 * store page and for the game's links. Intents are read back from Robolectric's record of started
 * activities.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Jobs 1-3 of the Android start, on a 720 x 1280 display of density 2: the layout that onCreate
 * builds, the local banner when no ad arrives, and the game's links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AndroidStartTest {

	private final AndroidGame game = new AndroidGame();

	private ViewGroup layout() {
		// The content view's first child is the layout that onCreate set.
		return (ViewGroup) ((ViewGroup) game.activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void startHandsTheGameItsSaveDataAndPutsTheAdFrameAboveTheGameView() {
		assertTrue(AngelCrashApplication.getGameDatabase() instanceof GameDataBase);
		assertTrue(AngelCrashApplication.link instanceof Link);
		assertEquals(LinearLayout.VERTICAL, ((LinearLayout) layout()).getOrientation());
		// Child 0 is the frame holding the AdView; child 1 must be the libGDX view itself.
		View frame = layout().getChildAt(0), gameView = layout().getChildAt(1);
		assertTrue(((ViewGroup) frame).getChildAt(0) instanceof AdView);
		assertSame(game.graphics.getView(), gameView);
		// The 50 dp banner is 100 px high; the game view takes the other 1180 px of the display.
		assertEquals(0, frame.getTop());
		// The heights follow from density 2: a 50 dp banner is 100 px, and the game view gets 1280
		// - 100 = 1180 px.
		assertEquals(100, frame.getHeight());
		assertEquals(100, gameView.getTop());
		assertEquals(1180, gameView.getHeight());

		// The finish handler handed to the game must finish the activity.
		AngelCrashApplication.finishHandler.finish();
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void withNoAdTheLocalBannerShowsOnceAndOpensItsStorePage() {
		AdView ad = (AdView) ((ViewGroup) layout().getChildAt(0)).getChildAt(0);
		ImageView banner = (ImageView) ad.getChildAt(0);
		// Before any ad loads, the AdView holds the local banner image, 100 px high to match the
		// frame.
		assertEquals(R.drawable.banner_snakeworld, shadowOf(banner.getDrawable()).getCreatedFromResId());
		assertEquals(100, banner.getLayoutParams().height);
		// After a no-fill failure the AdView must still hold exactly one child, the same banner.
		// No second banner is added.
		game.activity.onFailedToReceiveAd(ad, AdRequest.ErrorCode.NO_FILL);
		assertEquals(1, ad.getChildCount());
		assertSame(banner, ad.getChildAt(0));

		// A click on the banner starts a VIEW intent for the store page. The test reads it back
		// through getNextStartedActivity.
		banner.performClick();
		Intent store = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.snake_world&feature=more_from_developer"
				+ "#?t=W251bGwsMSwyLDEwMiwiY29tLnNuYWtlX3dvcmxkIl0.", store.getDataString());
	}

	@Test
	public void aLinkFromTheGameOpensAView() {
		// A link the game opens becomes a VIEW intent whose data is the given string, unchanged.
		AngelCrashApplication.openLink("https://example.org/angel");
		Intent link = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://example.org/angel", link.getDataString());
	}
}
