// Stand-in for the legacy ad SDK's AdListener (com.google.ads), which no package registry serves.
package com.google.ads;

/** Told what becomes of an ad request. */
public interface AdListener {

	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
