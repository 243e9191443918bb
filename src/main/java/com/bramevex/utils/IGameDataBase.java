/*
 * Stores and returns integer game parameters keyed by integer ids.
 */
package com.bramevex.utils;

public interface IGameDataBase {
	
	void initialize();
	
	void setParameter(int id, int value);
	
	int getParameter(int id);
}
