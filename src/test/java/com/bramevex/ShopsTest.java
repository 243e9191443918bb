/*
 * Buys things in the shops by tapping item rows and the Yes half of the buy panel, then reads db
 * rows for gold, slots, sold flags, bonus level states and Miguel. Each route runs map, hub (25),
 * then an item shop (27 to 30) or a bonus shop (22, 23, 31, 32); the global map's shop is 56. The
 * layout constants repeat the scenes' formulas so the taps land on the drawn buttons, and the
 * short plays in confirm give the panel time to appear and the purchase time to be written before
 * the rows are read.
 */
package com.bramevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bramevex.constants.Constants;

/** Job 12: the shops sell items into slots, new slots, bonus levels and Miguel for saved gold. */
public class ShopsTest extends GameHarness {

	// Layout of ItemLoja (rows of icons cameraWidth/6 tall from cameraHeight/3.7, two columns) and
	// of the hub's buttons, from the scenes' create* formulas.
	static final float W = 32f, H = W * 1.78f, ROW = W / 6, TOP = H / 3.7f;
	// Hub (ShopMacroNormalScene): items, angels and bonus buttons stacked under the gold plaque.
	static final float HUB_BTN = W * 0.85f / 4.5f, HUB_GAP = HUB_BTN / 16;
	/**
	 * Works out to about 7.44 + 7.61 + 1.51 + 3.02, so the items button's centre sits near y 19.58
	 * (HUB_BTN about 6.04, HUB_GAP about 0.38).
	 */
	static final float HUB_ITEMS_Y = W / 1.6f / 4.5714f * 1.7f + W / 1.15f / 3.6571f + 4 * HUB_GAP + HUB_BTN / 2;
	/**
	 * Two buttons and gaps further down, about 32.42, skipping the angels button between.
	 */
	static final float HUB_BONUS_Y = HUB_ITEMS_Y + 2 * (HUB_BTN + HUB_GAP);

	/** Centre of the item in column right (or left) and row linha. */
	void tapItem(boolean right, int linha) {
		// x 8 and 24 are the middles of the halves of the 32-wide screen; row 3's centre is 3 *
		// 5.33 + 15.39 + 2.67, about 34.06.
		tap(right ? 24 : 8, linha * ROW + TOP + ROW / 2);
	}

	/** Taps Yes (right half of the buy panel, whose top plate starts 5.2 below panelY). */
	void confirm(float panelY) {
		play(0.3f);
		// 5.5 below panelY is 0.3 inside the top plate that starts 5.2 down.
		tap(24, panelY + 5.5f);
		play(0.3f);
	}

	/** Chooses an item and confirms; the buy panel sits under the shop's last item row. */
	void buy(boolean right, int linha, int lastRow) {
		tapItem(right, linha);
		// lastRow is the shop's last row index; for 3 the panel sits at 15.99 + 15.39 + 5.6, about
		// 36.99, so Yes is tapped at about 42.49.
		confirm(lastRow * ROW + TOP + ROW * 1.05f);
	}

	/** Miguel's row is cameraWidth/3 tall at cameraHeight/2.5, the buy panel a tenth below it. */
	void buyMiguel() {
		// bottom is 22.78 + 10.67, about 33.45: the tap lands 5 up inside the row and the panel
		// sits at about 34.52.
		float bottom = H / 2.5f + W / 3;
		tap(16, bottom - 5);
		confirm(bottom + W / 30);
	}

	void back() {
		// The lower-left back button, the same spot as MapsTest.tapBack's (2, 54.96).
		tap(2, 55);
	}

	/** From a map (title first, which makes Levels), through its shop button. */
	void openShopOf(int map) {
		// Scene 0 means the logo is still up, so the title is entered first to make Levels.
		if (scene() == 0) enter(1);
		enter(map);
		play(0.5f);
		// (29, 54) is inside both a world map's inset shop box and the global map's corner one.
		tap(29, 54);
	}

	void setGold(int gold) {
		db.setParameter(Constants.BD_GOLD, gold);
	}

	int row(int key) {
		return db.getParameter(key);
	}

	@Test
	public void buyingAnItemPutsItInAFreeSlotAndPaysGold() {
		setGold(1000);
		// Slot 1 is emptied so the bought item has somewhere to go.
		db.setParameter(Constants.BD_SLOT_1, Constants.SLOT_VAZIO);
		openShopOf(13);
		assertEquals(25, scene());
		tap(18, HUB_ITEMS_Y);
		assertEquals(27, scene());
		// Power is the left item of row 0 in a shop with rows 0 to 3.
		buy(false, 0, 3);
		assertEquals(1000 - Constants.PRECO_ITEM_POWER, row(Constants.BD_GOLD));
		assertEquals(Constants.SLOT_POWER, row(Constants.BD_SLOT_1));
	}

	@Test
	public void eachMapLeadsThroughItsHubToItsShops() {
		// Each route is map, item shop, bonus shop.
		int[][] routes = { { 13, 27, 22 }, { 16, 28, 23 }, { 18, 29, 31 }, { 20, 30, 32 } };
		for (int[] r : routes) {
			openShopOf(r[0]);
			assertEquals(25, scene());
			tap(18, HUB_ITEMS_Y);
			assertEquals(r[1], scene());
			back();
			assertEquals(25, scene());
			tap(18, HUB_BONUS_Y);
			assertEquals(r[2], scene());
			// Two backs: bonus shop to hub, then hub to map.
			back();
			back();
			assertEquals(r[0], scene());
		}
		openShopOf(24);
		assertEquals(56, scene());
		back();
		assertEquals(24, scene());
	}

	@Test
	public void tooLittleGoldBuysNothing() {
		setGold(Constants.PRECO_ITEM_POWER - 1);
		db.setParameter(Constants.BD_SLOT_1, Constants.SLOT_VAZIO);
		db.setParameter(Constants.BD_LEVEL_1_B1_STATE, Constants.STATE_LOCKED);
		openShopOf(13);
		tap(18, HUB_ITEMS_Y);
		buy(false, 0, 3); // power
		// Slot A is the left item of row 3; gold, slots and its sold row must all stay as they
		// were.
		buy(false, 3, 3); // slot A
		assertEquals(Constants.PRECO_ITEM_POWER - 1, row(Constants.BD_GOLD));
		assertEquals(Constants.SLOT_VAZIO, row(Constants.BD_SLOT_1));
		assertEquals(Constants.SLOT_LOCKED, row(Constants.BD_SLOT_2));
		assertEquals(Constants.ITEM_STATE_NOT_SOLD, row(Constants.BD_ITEM_UNICO_SLOT_A));
		back();
		tap(18, HUB_BONUS_Y);
		// The bonus shop has rows 0 and 1, so its panel sits under row 1.
		buy(false, 0, 1); // bonus 1-1
		assertEquals(Constants.PRECO_ITEM_POWER - 1, row(Constants.BD_GOLD));
		assertEquals(Constants.ITEM_STATE_NOT_SOLD, row(Constants.BD_ITEM_UNICO_BONUSLEVEL_1_1));
		assertEquals(Constants.STATE_LOCKED, row(Constants.BD_LEVEL_1_B1_STATE));
	}

	@Test
	public void aSlotIsSoldOnceAndOpensASlotForItems() {
		setGold(5000);
		openShopOf(13);
		tap(18, HUB_ITEMS_Y);
		buy(false, 3, 3); // slot A
		int gold = 5000 - Constants.PRECO_ITEM_SLOT_A;
		assertEquals(gold, row(Constants.BD_GOLD));
		assertEquals(Constants.ITEM_STATE_SOLD, row(Constants.BD_ITEM_UNICO_SLOT_A));
		// Buying slot A opens slot 1 as empty while slot 2 stays locked.
		assertEquals(Constants.SLOT_VAZIO, row(Constants.BD_SLOT_1));
		buy(false, 3, 3); // again: refused as sold
		assertEquals(gold, row(Constants.BD_GOLD));
		assertEquals(Constants.SLOT_LOCKED, row(Constants.BD_SLOT_2));
		back();
		tap(18, HUB_ITEMS_Y);
		buy(false, 3, 3); // after re-entering, still sold
		assertEquals(gold, row(Constants.BD_GOLD));
		assertEquals(Constants.ITEM_STATE_SOLD, row(Constants.BD_ITEM_UNICO_SLOT_A));
		assertEquals(Constants.SLOT_LOCKED, row(Constants.BD_SLOT_2));
		// Life, the right item of row 0, goes into the slot that slot A opened.
		buy(true, 0, 3); // life goes into the opened slot
		assertEquals(gold - Constants.PRECO_ITEM_LIFE, row(Constants.BD_GOLD));
		assertEquals(Constants.SLOT_LIFE, row(Constants.BD_SLOT_1));
	}

	@Test
	public void aBoughtBonusLevelOpensOnItsMap() {
		setGold(100000);
		db.setParameter(Constants.BD_LEVEL_1_B2_STATE, Constants.STATE_LOCKED);
		enter(1);
		enter(13);
		play(0.5f);
		// 2.7 is about half the 5.49-wide bonus button, so this taps near its centre.
		float bx = W / 1.5f + 2.7f, by = H / 2.4f + 2.7f; // level_1_b2's centre
		tap(bx, by);
		assertEquals(13, scene());
		openShopOf(13);
		tap(18, HUB_BONUS_Y);
		buy(true, 0, 1); // bonus 1-2
		assertEquals(100000 - Constants.PRECO_BONUSLEVEL_1_2, row(Constants.BD_GOLD));
		assertEquals(Constants.ITEM_STATE_SOLD, row(Constants.BD_ITEM_UNICO_BONUSLEVEL_1_2));
		// A bought bonus level is left blinking on its map, and the next tap on it starts 1102.
		assertEquals(Constants.STATE_PISCA, row(Constants.BD_LEVEL_1_B2_STATE));
		back();
		back();
		assertEquals(13, scene());
		play(0.5f);
		tap(bx, by);
		assertEquals(5, scene());
		assertEquals(1102, AngelCrashApplication.levels.getCurrentLevelID());

		// The other worlds' bonus shops write their own rows (last bonus of each).
		int[][] shops = { { 16, 23, Constants.BD_ITEM_UNICO_BONUSLEVEL_2_6, Constants.BD_LEVEL_2_B6_STATE },
				{ 18, 31, Constants.BD_ITEM_UNICO_BONUSLEVEL_3_6, Constants.BD_LEVEL_3_B6_STATE },
				{ 20, 32, Constants.BD_ITEM_UNICO_BONUSLEVEL_4_6, Constants.BD_LEVEL_4_B6_STATE } };
		setGold(9999999);
		for (int[] s : shops) {
			db.setParameter(s[3], Constants.STATE_LOCKED);
			openShopOf(s[0]);
			tap(18, HUB_BONUS_Y);
			assertEquals(s[1], scene());
			// The right item of row 2, in a shop whose rows run 0 to 2.
			buy(true, 2, 2);
			assertEquals(Constants.ITEM_STATE_SOLD, row(s[2]));
			assertEquals(Constants.STATE_PISCA, row(s[3]));
		}
	}

	@Test
	public void miguelIsBoughtInTheGlobalShop() {
		db.setParameter(Constants.BD_UNLOCKED_MIGUEL, Constants.FALSE);
		// One gold short: neither gold nor the unlock row may change.
		setGold(Constants.PRECO_MIGUEL - 1);
		openShopOf(24);
		buyMiguel();
		assertEquals(Constants.PRECO_MIGUEL - 1, row(Constants.BD_GOLD));
		assertEquals(Constants.FALSE, row(Constants.BD_UNLOCKED_MIGUEL));
		// The scene is now 56, not 0, so openShopOf only re-enters the global map.
		setGold(Constants.PRECO_MIGUEL);
		openShopOf(24);
		buyMiguel();
		assertEquals(0, row(Constants.BD_GOLD));
		assertEquals(Constants.TRUE, row(Constants.BD_UNLOCKED_MIGUEL));
		// The exact price leaves 0 gold and sets both the row and the Levels flag.
		assertTrue(AngelCrashApplication.levels.getBD_unlocked_miguel());
	}

	@Test
	public void withNoFreeSlotAnItemIsNotBoughtButASlotItemIs() {
		int gold = 100000;
		setGold(gold);
		// Fills the twelve slot rows from BD_SLOT_1 on, taken as consecutive keys, with power, so
		// no slot is free.
		for (int i = 0; i < 12; i++)
			db.setParameter(Constants.BD_SLOT_1 + i, Constants.SLOT_POWER);
		// map, item shop, its left slot item's sold row and price
		int[][] shops = { { 13, 27, Constants.BD_ITEM_UNICO_SLOT_A, Constants.PRECO_ITEM_SLOT_A },
				{ 16, 28, Constants.BD_ITEM_UNICO_SLOT_C, Constants.PRECO_ITEM_SLOT_C },
				{ 18, 29, Constants.BD_ITEM_UNICO_SLOT_E, Constants.PRECO_ITEM_SLOT_E },
				{ 20, 30, Constants.BD_ITEM_UNICO_SLOT_G, Constants.PRECO_ITEM_SLOT_G } };
		for (int[] s : shops) {
			openShopOf(s[0]);
			tap(18, HUB_ITEMS_Y);
			assertEquals(s[1], scene());
			buy(true, 0, 3); // life: refused
			assertEquals(gold, row(Constants.BD_GOLD));
			buy(false, 3, 3); // the slot item needs no free slot
			// gold carries over from shop to shop, each slot item taking its own price.
			gold -= s[3];
			assertEquals(gold, row(Constants.BD_GOLD));
			assertEquals(Constants.ITEM_STATE_SOLD, row(s[2]));
			// The slot item is sold yet none of the twelve slots is touched.
			for (int i = 0; i < 12; i++)
				assertEquals(Constants.SLOT_POWER, row(Constants.BD_SLOT_1 + i));
		}
	}
}
