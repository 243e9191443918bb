/*
 * Lets shared code ask an implementation to open a link string.
 */
package com.bramevex.utils;

public interface LinkInterface {

	public void openLink(String link);

}
