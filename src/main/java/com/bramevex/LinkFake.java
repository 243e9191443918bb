/*
 * Ignores every address, so opening a link does nothing on desktop.
 */
package com.bramevex;

import com.bramevex.utils.LinkInterface;

public class LinkFake implements LinkInterface {

	public LinkFake() {
	}

	@Override
	public void openLink(String address) {
		// NOOP
	}
}
