/*
 * Keeps the player's saved progress and the state of the current run in one object that the scenes
 * share. Saved values are never cached here: every getter and setter goes straight to
 * AngelCrashApplication.getData/setData, so a read always sees the last write. A level is known by
 * its ID, which gives the world (the hundreds digit), the stage (the last two digits), and whether
 * it is a bonus level (above LEVEL_LIMITE). After a clear, the gold fields are filled by the gera*
 * methods, with geraGoldGained last. gerenciaProgresso, unlockedGaleria and liberaAngel then write
 * saved keys and leave dirty bits for the clear scenes to read.
 */
package com.bramevex.levels;

import com.bramevex.AngelCrashApplication;
import com.bramevex.constants.Constants;

/**
 * The player's progress and the run in progress. Saved values are read and written through
 * AngelCrashApplication.getData/setData with the Constants.BD_* keys, so they outlive a restart;
 * the run (level, angel, gold of the last clear) lives only in this object.
 */
public class Levels {

	/**
	 * Levels that unlock a gallery figure, in the order of Galeria: the i-th one unlocks key
	 * BD_FIG_1_1_UNLOCKED + i.
	 */
	private static final int[] LEVELS_COM_FIGURA = {
		101, 103, 106, 109, 112, 1101, 1102, 1103,
		201, 204, 207, 211, 212, 215, 218, 222, 1201, 1202, 1203, 1204, 1205, 1206,
		301, 304, 307, 311, 312, 315, 318, 322, 1301, 1302, 1303, 1304, 1305, 1306,
		401, 404, 407, 411, 412, 415, 418, 422, 1401, 1402, 1403, 1404, 1405, 1406 };

	// Unique item IDs plus this give their BD key (ITEM_SLOT_A 7 -> BD_ITEM_UNICO_SLOT_A 111)
	private static final int ITEM_PARA_BD = Constants.BD_ITEM_UNICO_SLOT_A - Constants.ITEM_SLOT_A;

	/**
	 * Built anew from currentLevelID by setCurrentLevel, which is the only writer of both fields,
	 * so the two always describe the same level. geraGoldLife and geraGoldGained read its
	 * multiplier and bonus.
	 */
	private Level currentLevel;
	/**
	 * Decoded by getMundoIDMascarado, calculaLevelIDCalculado and isBonusLevel. For example, 1204
	 * gives world (1204/100)%10 = 2, number 4, and it is a bonus level.
	 */
	private int currentLevelID;
	private int loja_mundo_ID;
	/**
	 * Not touched by setCurrentLevel, so the chosen angel stays the same when the player moves
	 * between levels.
	 */
	private int current_angelID;

	// Estado do anjo levado da fase ao chefe e as cenas seguintes
	private float angel_x;
	/**
	 * setCurrentLevel resets these five fields for each new level. The gold methods read vidas,
	 * cartelas and points.
	 */
	private int angel_vidas, angel_cartelas_vida, angel_special, angel_level, angel_points;
	/**
	 * Like angel_x, these keep whatever was last set; setCurrentLevel does not reset them.
	 */
	private float cenarioA_y, cenarioB_y;
	/**
	 * Reset to 0 by setCurrentLevel; geraGoldMobs turns it into gold one for one.
	 */
	private int mobs_kill;

	// Gold da ultima fase limpa
	private int gold_points, gold_mobs, gold_life, gold_gained;

	/**
	 * Rewritten on every call of unlockedGaleria and liberaAngel and read afterwards through the
	 * is* getters. Both start false.
	 */
	private boolean dirtyBit_unlocked_gallery, dirtyBit_unlocked_angel;

	/**
	 * Starts on level 1-1, so the maps have a world to show before any level is chosen.
	 */
	public Levels() {
		// The setter also resets the run fields, so a new Levels starts with the same angel values
		// as any newly chosen level.
		setCurrentLevel(Constants.LEVEL_1_1);
	}

	/**
	 * Only an exact match with Constants.TRUE counts; every other stored value reads as false.
	 */
	private boolean isBDTrue(int key) {
		return AngelCrashApplication.getData(key) == Constants.TRUE;
	}

	// ---------------------------------------------------------------
	// Valores salvos
	// ---------------------------------------------------------------

	public int getBD_gold() { return AngelCrashApplication.getData(Constants.BD_GOLD); }
	/**
	 * Overwrites the total with no cap. updateTOTALGold is the path that adds a clear's gold and
	 * caps it.
	 */
	public void setBD_gold(int gold) { AngelCrashApplication.setData(Constants.BD_GOLD, gold); }

	/**
	 * The newest open level; every normal level up to it is open. A new save reads 0, which opens
	 * only 1-1. LEVEL_LIMITE means all are open.
	 */
	public int getBD_last_open_level_id() { return AngelCrashApplication.getData(Constants.BD_LAST_OPEN_LEVEL_ID); }

	/**
	 * Each reads true once its key holds Constants.TRUE. liberaAngel sets the first three, and
	 * setBDItemUnicoVendido sets Miguel's.
	 */
	public boolean getBD_unlocked_raphael() { return isBDTrue(Constants.BD_UNLOCKED_RAPHAEL); }
	public boolean getBD_unlocked_gabriel() { return isBDTrue(Constants.BD_UNLOCKED_GABRIEL); }
	public boolean getBD_unlocked_uriel() { return isBDTrue(Constants.BD_UNLOCKED_URIEL); }
	public boolean getBD_unlocked_miguel() { return isBDTrue(Constants.BD_UNLOCKED_MIGUEL); }

	/**
	 * Bonus level states as the world maps read them: 0 locked (not bought), STATE_PISCA bought and
	 * not yet cleared, STATE_CLEAR cleared.
	 */
	public int getBD_level_1_b1_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_1_B1_STATE); }
	public int getBD_level_1_b2_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_1_B2_STATE); }
	public int getBD_level_1_b3_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_1_B3_STATE); }
	public int getBD_level_2_b1_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_2_B1_STATE); }
	public int getBD_level_2_b2_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_2_B2_STATE); }
	public int getBD_level_2_b3_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_2_B3_STATE); }
	public int getBD_level_2_b4_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_2_B4_STATE); }
	public int getBD_level_2_b5_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_2_B5_STATE); }
	public int getBD_level_2_b6_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_2_B6_STATE); }
	public int getBD_level_3_b1_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_3_B1_STATE); }
	public int getBD_level_3_b2_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_3_B2_STATE); }
	public int getBD_level_3_b3_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_3_B3_STATE); }
	public int getBD_level_3_b4_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_3_B4_STATE); }
	public int getBD_level_3_b5_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_3_B5_STATE); }
	public int getBD_level_3_b6_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_3_B6_STATE); }
	public int getBD_level_4_b1_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_4_B1_STATE); }
	public int getBD_level_4_b2_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_4_B2_STATE); }
	public int getBD_level_4_b3_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_4_B3_STATE); }
	public int getBD_level_4_b4_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_4_B4_STATE); }
	public int getBD_level_4_b5_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_4_B5_STATE); }
	public int getBD_level_4_b6_state() { return AngelCrashApplication.getData(Constants.BD_LEVEL_4_B6_STATE); }

	/**
	 * Sold states of the unique shop items (ITEM_STATE_SOLD or NOT_SOLD).
	 */
	public int getBD_item_unico_slot_a_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_SLOT_A); }
	public int getBD_item_unico_slot_b_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_SLOT_B); }
	public int getBD_item_unico_slot_c_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_SLOT_C); }
	public int getBD_item_unico_slot_d_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_SLOT_D); }
	public int getBD_item_unico_slot_e_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_SLOT_E); }
	public int getBD_item_unico_slot_f_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_SLOT_F); }
	public int getBD_item_unico_slot_g_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_SLOT_G); }
	public int getBD_item_unico_slot_h_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_SLOT_H); }

	/**
	 * These hold whether the item was bought. The same level's open or clear state is a separate
	 * key among the BD_LEVEL_*_STATE values, which setBDItemUnicoVendido and gerenciaProgresso
	 * write.
	 */
	public int getBD_item_unico_bonuslevel_1_1_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_1_1); }
	public int getBD_item_unico_bonuslevel_1_2_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_1_2); }
	public int getBD_item_unico_bonuslevel_1_3_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_1_3); }
	public int getBD_item_unico_bonuslevel_2_1_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_2_1); }
	public int getBD_item_unico_bonuslevel_2_2_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_2_2); }
	public int getBD_item_unico_bonuslevel_2_3_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_2_3); }
	public int getBD_item_unico_bonuslevel_2_4_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_2_4); }
	public int getBD_item_unico_bonuslevel_2_5_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_2_5); }
	public int getBD_item_unico_bonuslevel_2_6_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_2_6); }
	public int getBD_item_unico_bonuslevel_3_1_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_3_1); }
	public int getBD_item_unico_bonuslevel_3_2_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_3_2); }
	public int getBD_item_unico_bonuslevel_3_3_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_3_3); }
	public int getBD_item_unico_bonuslevel_3_4_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_3_4); }
	public int getBD_item_unico_bonuslevel_3_5_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_3_5); }
	public int getBD_item_unico_bonuslevel_3_6_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_3_6); }
	public int getBD_item_unico_bonuslevel_4_1_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_4_1); }
	public int getBD_item_unico_bonuslevel_4_2_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_4_2); }
	public int getBD_item_unico_bonuslevel_4_3_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_4_3); }
	public int getBD_item_unico_bonuslevel_4_4_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_4_4); }
	public int getBD_item_unico_bonuslevel_4_5_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_4_5); }
	public int getBD_item_unico_bonuslevel_4_6_state() { return AngelCrashApplication.getData(Constants.BD_ITEM_UNICO_BONUSLEVEL_4_6); }

	/**
	 * The keys must stay consecutive from BD_FIG_1_1_UNLOCKED in the order of LEVELS_COM_FIGURA,
	 * because unlockedGaleria finds them by offset. Inserting a key in the middle would move every
	 * later figure.
	 */
	public boolean getBD_fig_1_1_unlocked() { return isBDTrue(Constants.BD_FIG_1_1_UNLOCKED); }
	public boolean getBD_fig_1_3_unlocked() { return isBDTrue(Constants.BD_FIG_1_3_UNLOCKED); }
	public boolean getBD_fig_1_6_unlocked() { return isBDTrue(Constants.BD_FIG_1_6_UNLOCKED); }
	public boolean getBD_fig_1_9_unlocked() { return isBDTrue(Constants.BD_FIG_1_9_UNLOCKED); }
	public boolean getBD_fig_1_12_unlocked() { return isBDTrue(Constants.BD_FIG_1_12_UNLOCKED); }
	public boolean getBD_fig_1_b1_unlocked() { return isBDTrue(Constants.BD_FIG_1_B1_UNLOCKED); }
	public boolean getBD_fig_1_b2_unlocked() { return isBDTrue(Constants.BD_FIG_1_B2_UNLOCKED); }
	public boolean getBD_fig_1_b3_unlocked() { return isBDTrue(Constants.BD_FIG_1_B3_UNLOCKED); }
	public boolean getBD_fig_2_1_unlocked() { return isBDTrue(Constants.BD_FIG_2_1_UNLOCKED); }
	public boolean getBD_fig_2_4_unlocked() { return isBDTrue(Constants.BD_FIG_2_4_UNLOCKED); }
	public boolean getBD_fig_2_7_unlocked() { return isBDTrue(Constants.BD_FIG_2_7_UNLOCKED); }
	public boolean getBD_fig_2_11_unlocked() { return isBDTrue(Constants.BD_FIG_2_11_UNLOCKED); }
	public boolean getBD_fig_2_12_unlocked() { return isBDTrue(Constants.BD_FIG_2_12_UNLOCKED); }
	public boolean getBD_fig_2_15_unlocked() { return isBDTrue(Constants.BD_FIG_2_15_UNLOCKED); }
	public boolean getBD_fig_2_18_unlocked() { return isBDTrue(Constants.BD_FIG_2_18_UNLOCKED); }
	public boolean getBD_fig_2_22_unlocked() { return isBDTrue(Constants.BD_FIG_2_22_UNLOCKED); }
	public boolean getBD_fig_2_b1_unlocked() { return isBDTrue(Constants.BD_FIG_2_B1_UNLOCKED); }
	public boolean getBD_fig_2_b2_unlocked() { return isBDTrue(Constants.BD_FIG_2_B2_UNLOCKED); }
	public boolean getBD_fig_2_b3_unlocked() { return isBDTrue(Constants.BD_FIG_2_B3_UNLOCKED); }
	public boolean getBD_fig_2_b4_unlocked() { return isBDTrue(Constants.BD_FIG_2_B4_UNLOCKED); }
	public boolean getBD_fig_2_b5_unlocked() { return isBDTrue(Constants.BD_FIG_2_B5_UNLOCKED); }
	public boolean getBD_fig_2_b6_unlocked() { return isBDTrue(Constants.BD_FIG_2_B6_UNLOCKED); }
	public boolean getBD_fig_3_1_unlocked() { return isBDTrue(Constants.BD_FIG_3_1_UNLOCKED); }
	public boolean getBD_fig_3_4_unlocked() { return isBDTrue(Constants.BD_FIG_3_4_UNLOCKED); }
	public boolean getBD_fig_3_7_unlocked() { return isBDTrue(Constants.BD_FIG_3_7_UNLOCKED); }
	public boolean getBD_fig_3_11_unlocked() { return isBDTrue(Constants.BD_FIG_3_11_UNLOCKED); }
	public boolean getBD_fig_3_12_unlocked() { return isBDTrue(Constants.BD_FIG_3_12_UNLOCKED); }
	public boolean getBD_fig_3_15_unlocked() { return isBDTrue(Constants.BD_FIG_3_15_UNLOCKED); }
	public boolean getBD_fig_3_18_unlocked() { return isBDTrue(Constants.BD_FIG_3_18_UNLOCKED); }
	public boolean getBD_fig_3_22_unlocked() { return isBDTrue(Constants.BD_FIG_3_22_UNLOCKED); }
	public boolean getBD_fig_3_b1_unlocked() { return isBDTrue(Constants.BD_FIG_3_B1_UNLOCKED); }
	public boolean getBD_fig_3_b2_unlocked() { return isBDTrue(Constants.BD_FIG_3_B2_UNLOCKED); }
	public boolean getBD_fig_3_b3_unlocked() { return isBDTrue(Constants.BD_FIG_3_B3_UNLOCKED); }
	public boolean getBD_fig_3_b4_unlocked() { return isBDTrue(Constants.BD_FIG_3_B4_UNLOCKED); }
	public boolean getBD_fig_3_b5_unlocked() { return isBDTrue(Constants.BD_FIG_3_B5_UNLOCKED); }
	public boolean getBD_fig_3_b6_unlocked() { return isBDTrue(Constants.BD_FIG_3_B6_UNLOCKED); }
	public boolean getBD_fig_4_1_unlocked() { return isBDTrue(Constants.BD_FIG_4_1_UNLOCKED); }
	public boolean getBD_fig_4_4_unlocked() { return isBDTrue(Constants.BD_FIG_4_4_UNLOCKED); }
	public boolean getBD_fig_4_7_unlocked() { return isBDTrue(Constants.BD_FIG_4_7_UNLOCKED); }
	public boolean getBD_fig_4_11_unlocked() { return isBDTrue(Constants.BD_FIG_4_11_UNLOCKED); }
	public boolean getBD_fig_4_12_unlocked() { return isBDTrue(Constants.BD_FIG_4_12_UNLOCKED); }
	public boolean getBD_fig_4_15_unlocked() { return isBDTrue(Constants.BD_FIG_4_15_UNLOCKED); }
	public boolean getBD_fig_4_18_unlocked() { return isBDTrue(Constants.BD_FIG_4_18_UNLOCKED); }
	public boolean getBD_fig_4_22_unlocked() { return isBDTrue(Constants.BD_FIG_4_22_UNLOCKED); }
	public boolean getBD_fig_4_b1_unlocked() { return isBDTrue(Constants.BD_FIG_4_B1_UNLOCKED); }
	public boolean getBD_fig_4_b2_unlocked() { return isBDTrue(Constants.BD_FIG_4_B2_UNLOCKED); }
	public boolean getBD_fig_4_b3_unlocked() { return isBDTrue(Constants.BD_FIG_4_B3_UNLOCKED); }
	public boolean getBD_fig_4_b4_unlocked() { return isBDTrue(Constants.BD_FIG_4_B4_UNLOCKED); }
	public boolean getBD_fig_4_b5_unlocked() { return isBDTrue(Constants.BD_FIG_4_B5_UNLOCKED); }
	public boolean getBD_fig_4_b6_unlocked() { return isBDTrue(Constants.BD_FIG_4_B6_UNLOCKED); }

	/**
	 * Slot i (0 to 11) under BD_SLOT_1 + i: SLOT_LOCKED, SLOT_VAZIO or the held item's SLOT_* value.
	 */
	public int getBDArraySlotsByID0To11(int i) { return AngelCrashApplication.getData(Constants.BD_SLOT_1 + i); }
	/**
	 * The key is plain BD_SLOT_1 + i, so i must stay within 0 to 11 to land on a slot key.
	 */
	public void setBDArraySlotsByID0To11(int i, int slot) { AngelCrashApplication.setData(Constants.BD_SLOT_1 + i, slot); }

	/**
	 * Marks a unique shop item sold under its ID + 104. A bought bonus level opens on its map
	 * (blinking), a bought slot opens the first locked slot, and Miguel, who has no item key, is
	 * unlocked.
	 */
	public void setBDItemUnicoVendido(int itemID) {
		// Miguel is handled first because it has no sold-state key; it returns before any slot or
		// level state is touched.
		if (itemID == Constants.ITEM_MIGUEL) {
			AngelCrashApplication.setData(Constants.BD_UNLOCKED_MIGUEL, Constants.TRUE);
			return;
		}
		// The key is found only by offset, so the item IDs and BD_ITEM_UNICO_* keys must run in
		// the same order for every item, not just slot A.
		AngelCrashApplication.setData(itemID + ITEM_PARA_BD, Constants.ITEM_STATE_SOLD);
		// Any item ID below ITEM_BONUSLEVEL_1_1 (other than Miguel, handled above) is treated as a
		// slot item.
		if (itemID >= Constants.ITEM_BONUSLEVEL_1_1) {
			// Items 15-35 and level state keys 3-23 share one order
			AngelCrashApplication.setData(Constants.BD_LEVEL_1_B1_STATE + itemID - Constants.ITEM_BONUSLEVEL_1_1, Constants.STATE_PISCA);
		} else {
			// Opens only the first locked slot in index order, so each purchase adds exactly one
			// slot. If no slot is locked, the loop ends and nothing changes.
			for (int i = 0; i < 12; i++) {
				if (getBDArraySlotsByID0To11(i) == Constants.SLOT_LOCKED) {
					// SLOT_VAZIO makes the slot usable but empty, unlike a value that means a held
					// item.
					setBDArraySlotsByID0To11(i, Constants.SLOT_VAZIO);
					break;
				}
			}
		}
	}

	// ---------------------------------------------------------------
	// Fase em andamento
	// ---------------------------------------------------------------

	/**
	 * Builds the chosen level and puts the carried angel state back to how Angel starts a run:
	 * shot level 1, special 3, lives 2, three life cards, no points and no kills.
	 */
	public void setCurrentLevel(int levelID) {
		// The ID is stored before the Level is built; getMundoID and the gold methods read the ID
		// and the Level object together.
		currentLevelID = levelID;
		// A new Level object on every call, including when the same ID is chosen again.
		currentLevel = new Level(levelID);
		// geraGoldLife turns these start values into 9 lives: 3*(3-1)+2+1.
		angel_level = 1;
		angel_special = 3;
		angel_vidas = 2;
		angel_cartelas_vida = 3;
		angel_points = 0;
		mobs_kill = 0;
	}

	public int getCurrentLevelID() { return currentLevelID; }
	public Level getCurrentLevel() { return currentLevel; }

	/**
	 * A strict comparison: only IDs above LEVEL_LIMITE are bonus levels. This also picks the split
	 * point in getMundoID and the branch in gerenciaProgresso.
	 */
	public boolean isBonusLevel() { return currentLevelID > Constants.LEVEL_LIMITE; }

	/**
	 * MUNDO_*_ID of the current level. Worlds 2 to 4 are split in halves: stages 1-11 with bonus
	 * 1-3, and stages 12-22 with bonus 4-6 (e.g. 212 and 1204 are Pazuzu II, 3).
	 */
	public int getMundoID() {
		// Leviathan's world maps straight to its single ID; the formula below covers only the
		// worlds split in two.
		int mundo = getMundoIDMascarado();
		if (mundo == Constants.MUNDO_LEVIATHAN_MASC) return Constants.MUNDO_LEVIATHAN_ID;
		// The half switches after stage 11 for normal levels and after bonus 3 for bonus levels.
		// For 212, 12 > 11 gives 1; for 1204, 4 > 3 gives 1; for 211, it gives 0.
		int segundaMetade = calculaLevelIDCalculado() > (isBonusLevel() ? 3 : 11) ? 1 : 0;
		// Two IDs per world from world 2 on: world 2 gives 2 or 3, world 3 gives 4 or 5, and world
		// 4 gives 6 or 7.
		return 2 * mundo - 2 + segundaMetade;
	}

	/**
	 * MUNDO_*_MASC of the current level: its world number, the hundreds of its ID.
	 */
	public int getMundoIDMascarado() { return (currentLevelID / 100) % 10; }

	/**
	 * The level's number within its world, as shown after the world number (212 -> 12, 1204 -> 4).
	 */
	public int calculaLevelIDCalculado() { return currentLevelID % 100; }

	public int getLoja_mundo_ID() { return loja_mundo_ID; }
	public void setLoja_mundo_ID(int loja_mundo_ID) { this.loja_mundo_ID = loja_mundo_ID; }

	public int getCurrent_angelID() { return current_angelID; }
	public void setCurrent_angelID(int current_angelID) { this.current_angelID = current_angelID; }

	/**
	 * Stored only; a scene writes these run values and a later scene reads them back.
	 */
	public float getAngel_x() { return angel_x; }
	public void setAngel_x(float angel_x) { this.angel_x = angel_x; }

	public int getAngel_vidas() { return angel_vidas; }
	public void setAngel_vidas(int angel_vidas) { this.angel_vidas = angel_vidas; }

	public int getAngel_cartelas_vida() { return angel_cartelas_vida; }
	public void setAngel_cartelas_vida(int angel_cartelas_vida) { this.angel_cartelas_vida = angel_cartelas_vida; }

	public int getAngel_special() { return angel_special; }
	public void setAngel_special(int angel_special) { this.angel_special = angel_special; }

	public int getAngel_level() { return angel_level; }
	public void setAngel_level(int angel_level) { this.angel_level = angel_level; }

	public int getAngel_points() { return angel_points; }
	public void setAngel_points(int angel_points) { this.angel_points = angel_points; }

	public float getCenarioA_y() { return cenarioA_y; }
	public void setCenarioA_y(float cenarioA_y) { this.cenarioA_y = cenarioA_y; }

	public float getCenarioB_y() { return cenarioB_y; }
	public void setCenarioB_y(float cenarioB_y) { this.cenarioB_y = cenarioB_y; }

	public int getMobs_kill() { return mobs_kill; }
	public void setMobs_kill(int mobs_kill) { this.mobs_kill = mobs_kill; }

	// ---------------------------------------------------------------
	// Recompensas e progresso
	// ---------------------------------------------------------------

	/**
	 * One gold per point.
	 */
	public void geraGoldPoints() { gold_points = angel_points; }

	/**
	 * One gold per enemy killed.
	 */
	public void geraGoldMobs() { gold_mobs = mobs_kill; }

	/**
	 * The lives left times the level's multiplier. Each life card holds three lives (vidas 2 to 0),
	 * so a run starts with 9.
	 */
	public void geraGoldLife() {
		// Cards beyond the current one add three lives each, and the current card adds vidas+1.
		// For example, 2 cards with vidas 0 give 3*1+0+1 = 4, and the last card with vidas 0 gives
		// 1.
		int vidas_restantes = 3 * (angel_cartelas_vida - 1) + angel_vidas + 1;
		// Needs currentLevel, which the constructor's call to setCurrentLevel always provides.
		gold_life = vidas_restantes * currentLevel.getLifeGoldMultiplicador();
	}

	/**
	 * Points, mobs and life gold plus the level bonus; the other three gera calls come first.
	 */
	public void geraGoldGained() { gold_gained = gold_points + gold_mobs + gold_life + currentLevel.getGoldLevelBonus(); }

	/**
	 * These return the results of the last gera* calls. setCurrentLevel does not clear them, so
	 * they hold old values until the next calls.
	 */
	public int getGold_points() { return gold_points; }
	public int getGold_mobs() { return gold_mobs; }
	public int getGold_life() { return gold_life; }
	public int getGold_gained() { return gold_gained; }

	/**
	 * Adds the gold of a clear, up to 9999999: every gold panel (Numbers of 7 digits) shows at most
	 * that much.
	 */
	public void updateTOTALGold(int gained) { setBD_gold(Math.min(getBD_gold() + gained, 9999999)); }

	/**
	 * A cleared bonus level is marked STATE_CLEAR. A cleared normal level at or past the last open
	 * one opens the next: after the last level of a world (112, 222, 322) the next world's first,
	 * and after 422 LEVEL_LIMITE.
	 */
	public void gerenciaProgresso() {
		// A bonus clear never moves the last open level, and a normal clear never changes a bonus
		// state.
		if (isBonusLevel()) {
			int mundo = getMundoIDMascarado(), bonus = calculaLevelIDCalculado();
			// Leviathan's world has three bonus keys from BD_LEVEL_1_B1_STATE, and each later
			// world has six from BD_LEVEL_2_B1_STATE. For example, 1204 gives offset 0+4-1 = 3
			// (2_B4), and 1306 gives 6+6-1 = 11 (3_B6).
			int key = mundo == Constants.MUNDO_LEVIATHAN_MASC ? Constants.BD_LEVEL_1_B1_STATE + bonus - 1
					: Constants.BD_LEVEL_2_B1_STATE + 6 * (mundo - 2) + bonus - 1;
			AngelCrashApplication.setData(key, Constants.STATE_CLEAR);
		} else if (currentLevelID >= getBD_last_open_level_id()) {
			// Reached only when the current level is the newest open one or later, so replaying an
			// older level never moves progress backwards.
			int proximo;
			// Worlds are not numbered one after the other, so a world's last stage jumps to the
			// next world's first. For example, 211 opens 212, but 222 opens LEVEL_3_1.
			if (currentLevelID == Constants.LEVEL_1_12) proximo = Constants.LEVEL_2_1;
			else if (currentLevelID == Constants.LEVEL_2_22) proximo = Constants.LEVEL_3_1;
			else if (currentLevelID == Constants.LEVEL_3_22) proximo = Constants.LEVEL_4_1;
			else proximo = currentLevelID + 1;
			// The last level of world 4 has no case of its own, so it goes through the +1 branch.
			AngelCrashApplication.setData(Constants.BD_LAST_OPEN_LEVEL_ID, proximo);
		}
	}

	/**
	 * Unlocks the figure of the current level, if it has one. The dirty bit tells whether it was
	 * new, for the "new gallery" plate of LevelClearSceneB.
	 */
	public void unlockedGaleria() {
		// Cleared first, so a level with no figure, or one whose figure is already unlocked,
		// reports nothing new.
		dirtyBit_unlocked_gallery = false;
		// Index i is the figure's offset from BD_FIG_1_1_UNLOCKED; for example, 103 at index 1
		// sets BD_FIG_1_1_UNLOCKED + 1. No level appears twice in the array, so at most one key is
		// written.
		for (int i = 0; i < LEVELS_COM_FIGURA.length; i++) {
			// Figures that are already unlocked are skipped, so the bit is true only on the first
			// clear that earns the figure.
			if (LEVELS_COM_FIGURA[i] == currentLevelID && !isBDTrue(Constants.BD_FIG_1_1_UNLOCKED + i)) {
				AngelCrashApplication.setData(Constants.BD_FIG_1_1_UNLOCKED + i, Constants.TRUE);
				dirtyBit_unlocked_gallery = true;
			}
		}
	}

	public boolean isDirtyBit_unlocked_gallery() { return dirtyBit_unlocked_gallery; }

	/**
	 * Beating Leviathan frees Raphael, Pazuzu Gabriel and Agares Uriel, with any angel (boss scene
	 * IDs). Astaroth frees none; Miguel is bought. The dirty bit tells whether the angel was new,
	 * for the plate of AfterBossScene.
	 */
	public void liberaAngel(int sceneID) {
		int key;
		switch (sceneID) {
		// All five scene IDs of a boss, one per angel that can fight it, map to the same key.
		case Constants.SCENE_BOSS_1: case Constants.SCENE_BOSS_1_RAPHAEL: case Constants.SCENE_BOSS_1_GABRIEL:
		case Constants.SCENE_BOSS_1_URIEL: case Constants.SCENE_BOSS_1_MIGUEL:
			key = Constants.BD_UNLOCKED_RAPHAEL;
			break;
		case Constants.SCENE_BOSS_2: case Constants.SCENE_BOSS_2_RAPHAEL: case Constants.SCENE_BOSS_2_GABRIEL:
		case Constants.SCENE_BOSS_2_URIEL: case Constants.SCENE_BOSS_2_MIGUEL:
			key = Constants.BD_UNLOCKED_GABRIEL;
			break;
		case Constants.SCENE_BOSS_3: case Constants.SCENE_BOSS_3_RAPHAEL: case Constants.SCENE_BOSS_3_GABRIEL:
		case Constants.SCENE_BOSS_3_URIEL: case Constants.SCENE_BOSS_3_MIGUEL:
			key = Constants.BD_UNLOCKED_URIEL;
			break;
		default:
			// Any other scene ID clears the bit and writes nothing.
			dirtyBit_unlocked_angel = false;
			return;
		}
		// Read before the write below, so the bit is true only the first time that boss is beaten.
		dirtyBit_unlocked_angel = !isBDTrue(key);
		// Written on every win; writing TRUE again leaves the saved state as it was.
		AngelCrashApplication.setData(key, Constants.TRUE);
	}

	public boolean isDirtyBit_unlocked_angel() { return dirtyBit_unlocked_angel; }
}
