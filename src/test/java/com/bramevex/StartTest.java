/*
 * Checks that the logo (scene 0) is still up after one second and has given way to the title (1)
 * by 2.5 seconds.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 1: the start shows the logo and then the title. */
public class StartTest extends GameHarness {

	@Test
	public void logoThenTitle() {
		assertEquals(0, scene());
		play(1);
		assertEquals(0, scene());
		play(1.5f);
		assertEquals(1, scene());
	}
}
