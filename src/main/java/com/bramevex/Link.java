/*
 * Forwards the game's link requests to the activity, which opens them through a view intent.
 */
package com.bramevex;

import com.bramevex.utils.LinkInterface;

public class Link implements LinkInterface
{

	private final AngelCrash context;

	Link(AngelCrash context) {
		this.context = context;
	}

	@Override
	public void openLink(String address)
	{
		context.openLink(address);
	}
}
