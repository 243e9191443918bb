// Stand-in for the legacy ad SDK's AdView (com.google.ads), which no package registry serves.
// There is no ad service here, so every request fails as a network error.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** The view that holds an ad banner. */
public class AdView extends RelativeLayout implements Ad {

	private AdListener listener;

	/**
	 * The size and publisher id are ignored here, while the library's AdView uses them to size the
	 * banner and to request ads for that publisher.
	 */
	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** No ad service can be reached, so the listener hears that no ad arrived. */
	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NETWORK_ERROR);
		}
	}
}
