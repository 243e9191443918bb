// Stand-in for the legacy ad SDK's AdRequest (com.google.ads), which no package registry serves.
package com.google.ads;

/** A request for one ad. */
public class AdRequest {

	/** Why no ad arrived. */
	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}
}
