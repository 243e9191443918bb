/*
 * Switches the active scene to the one with the given id.
 */
package com.bramevex.utils;

public interface ISceneManager {
	
	void setScene(int sceneId);
}
