package com.bramevex.levels;

/**
 * What one level is made of. (Skeleton: its tables come with the level-tables issue.)
 */
public class Level {

	public Level(int levelID) {
	}

	public int[][] getInimigosETemposDoLevel() {
		return new int[0][];
	}

	public int getCenarioID() {
		return 0;
	}

	public boolean isBoss() {
		return false;
	}

	public int getQuantMobs() {
		return 0;
	}

	public int getGoldLevelBonus() {
		return 0;
	}

	public int getLifeGoldMultiplicador() {
		return 0;
	}
}
