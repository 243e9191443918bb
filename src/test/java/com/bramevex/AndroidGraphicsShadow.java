/*
 * Robolectric shadow for the libGDX Android backend: it reports GLES 2.0 as present, so the
 * backend goes on to build its game view without native EGL.
 */
package com.bramevex;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

/**
 * libGDX's Android backend asks EGL whether the device has GLES 2.0 before it builds the game view.
 * EGL is native code that Robolectric does not have (and javax.microedition classes are not
 * shadowable), so the answer a GLES 2.0 device gives is given here. Enabled for this package in
 * com/bramevex/robolectric.properties.
 */
@Implements(AndroidGraphics.class)
public class AndroidGraphicsShadow {
	/**
	 * Always returns true, whatever the environment.
	 */
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
