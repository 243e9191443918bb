// Stand-in for the legacy ad SDK's AdSize (com.google.ads), which no package registry serves.
package com.google.ads;

/** The size of an ad slot. */
public class AdSize {

	/** The standard banner, 50 dp high. */
	public static final AdSize BANNER = new AdSize(50);

	/**
	 * Only the height is stored, so the stub has no width, whereas the library's BANNER is 320 by
	 * 50 dp and also reports its width.
	 */
	private final int height;

	private AdSize(int height) {
		this.height = height;
	}

	/** The height in dp. */
	public int getHeight() {
		return height;
	}
}
