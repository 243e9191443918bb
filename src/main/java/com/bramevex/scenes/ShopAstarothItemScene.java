/*
 * Runs a shop screen where the player buys items with stored gold and sees a row of twelve
 * inventory slots. The constructor builds every sprite in camera units, in a fixed order: later
 * layouts read earlier positions (title before gold plaque and item label, item buttons before
 * both panels), and slot data must be loaded before item blinking is computed. A touch reaches the
 * buttons, whose listeners call processaItemSelecao to fade in a yes/no buy panel. cliqueiYES then
 * charges gold through levels, records the purchase either as a sold flag or in a slot, and
 * refreshes slots and blinking. update advances the buy-panel and info-panel fades, and present
 * draws everything back to front.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.items_loja.ItemLoja;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonBuyItem;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Numbers;
import com.bramevex.utils.Screen;
import com.bramevex.utils.Texto;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class ShopAstarothItemScene extends Screen {
	
	// Initialization	
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	Vector3 touchPoint = new Vector3();
	/**
	 * Opacity step that update adds or subtracts on each call, so a full fade from 0 to 1 takes
	 * about ten calls whatever the frame time.
	 */
	private float ADEG = 0.1f;
	/**
	 * The three values that i_frame can take, each selecting which info message the info panel
	 * fades in and out.
	 */
	final int I_GOLD = 0;
	final int I_FULL = 1;
	final int I_SOLD = 2;
	
	
	private final OrthographicCamera camera;
	public Levels levels;
	
	private Sprite background;
	private ButtonSprite buttonBack;
	
	private AnimatedSprite word_boss;
	private Sprite word_shop;
	/**
	 * Active info message, one of I_GOLD, I_FULL or I_SOLD; callers set it before saindoDaSelecao
	 * so that setAlpha0Info hides the other two messages.
	 */
	private int i_frame;
	/**
	 * Shop id read from levels in the constructor; createTitulo and createCurrentWordBoss pick
	 * title layout and frame from it.
	 */
	private int current_shop;
	/**
	 * Frame index of word_boss drawn by present, chosen in createCurrentWordBoss.
	 */
	private int current_word_boss;

	private Sprite placa_total;
	private Numbers gold_total;
	
	private Sprite word_item_back;
	private Sprite word_item;
	
	/**
	 * The same eight items as the fields below, in that order, so atualizaPisca and dispose can
	 * loop over them.
	 */
	private ItemLoja[] arrayItems;
	private ItemLoja itemPower;
	private ItemLoja itemLife;
	private ItemLoja itemSpecial;
	private ItemLoja itemHolyShield;
	private ItemLoja itemTotalPower;
	private ItemLoja itemFinalJudgement;
	private ItemLoja itemSlotG;
	private ItemLoja itemSlotH;
	/**
	 * Item last chosen by processaItemSelecao; it stays null until the first selection, and
	 * verificoSOLD, processaTexto and cliqueiYES dereference it.
	 */
	private ItemLoja pontItem;
	
	private ButtonBuyItem buttonItemPower;
	private ButtonBuyItem buttonItemLife;
	private ButtonBuyItem buttonItemSpecial;
	private ButtonBuyItem buttonItemHolyDef;
	private ButtonBuyItem buttonItemMaxPower;
	private ButtonBuyItem buttonItemFinalFury;
	private ButtonBuyItem buttonItemSlotG;
	private ButtonBuyItem buttonItemSlotH;	
	/**
	 * Button of the selected item, marked as selected so its listener ignores further taps until
	 * desmarcaItem clears it.
	 */
	private ButtonBuyItem pontButtonItem;
	
	private Sprite buyBack;
	private Sprite buyBack2;
	private ButtonSprite buttonYes;
	private ButtonSprite buttonNo;
	/**
	 * Buy panel fade flags; update tests bAparecendo first, so fading in wins if both are set.
	 */
	private boolean bAparecendo;
	private boolean bSumindo;
	/**
	 * Buy panel opacity from 0 to 1; cliqueiYES and cliqueiNO do nothing while it is 0 or below.
	 */
	private float bAlpha;
	
	private Texto texto;
	
	private Sprite infoBack;
	private Sprite infoGetMoreGold;
	private Sprite infoAllSlotsFull;
	private Sprite infoUniqueItemSold;
	/**
	 * Info panel fade flags and opacity, handled by update in the same way as the buy panel ones.
	 */
	private boolean iAparecendo;
	private boolean iSumindo;
	private float iAlpha;
	
	private AnimatedSprite[] arraySlot;
	/**
	 * Frame index per slot for arraySlot: 0 by default, set to 1 by atualizaSlotsByBD when levels
	 * reports a positive id for that slot.
	 */
	private int[] arraySlotBinario;
	private AnimatedSprite slot_1;
	private AnimatedSprite slot_2;
	private AnimatedSprite slot_3;
	private AnimatedSprite slot_4;
	private AnimatedSprite slot_5;
	private AnimatedSprite slot_6;
	private AnimatedSprite slot_7;
	private AnimatedSprite slot_8;
	private AnimatedSprite slot_9;
	private AnimatedSprite slot_10;
	private AnimatedSprite slot_11;
	private AnimatedSprite slot_12;
	
	private AnimatedSprite[] arraySlotCont;
	/**
	 * Content id per slot as stored in levels: 0 shows nothing stored, 1 counts as an empty slot,
	 * and 2 to 7 are written by atribuiItemAoSlotVazio for items 1 to 6.
	 */
	private int[] arraySlotContID;
	private AnimatedSprite slotCont_1;
	private AnimatedSprite slotCont_2;
	private AnimatedSprite slotCont_3;
	private AnimatedSprite slotCont_4;
	private AnimatedSprite slotCont_5;
	private AnimatedSprite slotCont_6;
	private AnimatedSprite slotCont_7;
	private AnimatedSprite slotCont_8;
	private AnimatedSprite slotCont_9;
	private AnimatedSprite slotCont_10;
	private AnimatedSprite slotCont_11;
	private AnimatedSprite slotCont_12;

	/**
	 * Number of slots whose content id is 1; a non-unique purchase needs it above zero, and
	 * atualizaPisca blinks items only while it is positive.
	 */
	private int slotsVazios;
	
	/**
	 * Requires pontItem to be set; the YES listener uses it to skip cliqueiYES when a unique item
	 * is already sold.
	 */
	public boolean verificoSOLD() {
		return pontItem.isUnico_vendido();
	}
	
	public void createTexto() {
		texto = new Texto(130);
	}
	
	/**
	 * Builds twelve slot frames and twelve content sprites, each a square of one eighth of the
	 * camera width, laid out in two rows of six columns starting from the right edge. Example:
	 * width 480 gives ss = 60, so slots 0 and 1 sit at x = 420 and slots 10 and 11 at x = 120.
	 */
	public void createSlots() {
		slot_1 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_2 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_3 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_4 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_5 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_6 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_7 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_8 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_9 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_10 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_11 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		slot_12 = new AnimatedSprite(AssetsFactory.getAnimation(121));
		
		slotCont_1 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_2 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_3 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_4 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_5 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_6 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_7 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_8 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_9 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_10 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_11 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		slotCont_12 = new AnimatedSprite(AssetsFactory.getAnimation(127));
		
		arraySlot = new AnimatedSprite[12];
		arraySlot[0] = slot_1;
		arraySlot[1] = slot_2;
		arraySlot[2] = slot_3;
		arraySlot[3] = slot_4;
		arraySlot[4] = slot_5;
		arraySlot[5] = slot_6;
		arraySlot[6] = slot_7;
		arraySlot[7] = slot_8;
		arraySlot[8] = slot_9;
		arraySlot[9] = slot_10;
		arraySlot[10] = slot_11;
		arraySlot[11] = slot_12;
		
		arraySlotCont = new AnimatedSprite[12];
		arraySlotCont[0] = slotCont_1;
		arraySlotCont[1] = slotCont_2;
		arraySlotCont[2] = slotCont_3;
		arraySlotCont[3] = slotCont_4;
		arraySlotCont[4] = slotCont_5;
		arraySlotCont[5] = slotCont_6;
		arraySlotCont[6] = slotCont_7;
		arraySlotCont[7] = slotCont_8;
		arraySlotCont[8] = slotCont_9;
		arraySlotCont[9] = slotCont_10;
		arraySlotCont[10] = slotCont_11;
		arraySlotCont[11] = slotCont_12;
		
		arraySlotContID = new int[12];
		arraySlotBinario = new int[12];
		
		float ss = cameraWidth/8;
		int i;
		for (i = 0; i < 12; i++) {
			arraySlot[i].setSize(ss,ss);
			arraySlotCont[i].setSize(ss,ss);
		}
		
		// The second row is offset by 1.05 slot sizes, leaving a gap of 5% of a slot between rows;
		// with height 800 and ss 60, y1 is about 680.9 and y2 about 743.9.
		float ss_y1 = cameraHeight/1.175f;
		float ss_y2 = cameraHeight/1.175f+ss*1.05f;
		
		// Even indexes go in the first row and odd ones in the second; the column moves one slot
		// further left every two indexes.
		arraySlot[0].setPosition(cameraWidth-ss, ss_y1);
		arraySlot[1].setPosition(cameraWidth-ss, ss_y2);
		arraySlot[2].setPosition(cameraWidth-ss*2, ss_y1);
		arraySlot[3].setPosition(cameraWidth-ss*2, ss_y2);
		arraySlot[4].setPosition(cameraWidth-ss*3, ss_y1);
		arraySlot[5].setPosition(cameraWidth-ss*3, ss_y2);
		arraySlot[6].setPosition(cameraWidth-ss*4, ss_y1);
		arraySlot[7].setPosition(cameraWidth-ss*4, ss_y2);
		arraySlot[8].setPosition(cameraWidth-ss*5, ss_y1);
		arraySlot[9].setPosition(cameraWidth-ss*5, ss_y2);
		arraySlot[10].setPosition(cameraWidth-ss*6, ss_y1);
		arraySlot[11].setPosition(cameraWidth-ss*6, ss_y2);
		
		// Content sprites share each slot's bounds, so the content frame is drawn directly over
		// its slot.
		arraySlotCont[0].setPosition(cameraWidth-ss, ss_y1);
		arraySlotCont[1].setPosition(cameraWidth-ss, ss_y2);
		arraySlotCont[2].setPosition(cameraWidth-ss*2, ss_y1);
		arraySlotCont[3].setPosition(cameraWidth-ss*2, ss_y2);
		arraySlotCont[4].setPosition(cameraWidth-ss*3, ss_y1);
		arraySlotCont[5].setPosition(cameraWidth-ss*3, ss_y2);
		arraySlotCont[6].setPosition(cameraWidth-ss*4, ss_y1);
		arraySlotCont[7].setPosition(cameraWidth-ss*4, ss_y2);
		arraySlotCont[8].setPosition(cameraWidth-ss*5, ss_y1);
		arraySlotCont[9].setPosition(cameraWidth-ss*5, ss_y2);
		arraySlotCont[10].setPosition(cameraWidth-ss*6, ss_y1);
		arraySlotCont[11].setPosition(cameraWidth-ss*6, ss_y2);
		
		// Clears both arrays so that slots with no stored id show frame 0 before atualizaSlotsByBD
		// fills in the stored ones.
		for (i = 0; i < arraySlotBinario.length; i++) {
			arraySlotBinario[i] = 0;
			arraySlotContID[i] = 0;
		}
		atualizaSlotsByBD();
	}
	
	/**
	 * Reads the twelve stored slot ids from levels: a positive id marks the slot and stores that
	 * id, and an id of 1 is counted as empty. A slot whose stored id is 0 keeps the values already
	 * in the arrays.
	 */
	public void atualizaSlotsByBD() {
		int i;
		// Recount from zero, because this runs again after each purchase.
		slotsVazios = 0;	// Zera contador
		for (i = 0; i < arraySlotContID.length; i++) {
			int slot_ID = levels.getBDArraySlotsByID0To11(i);
			if (slot_ID > 0) {
				arraySlotBinario[i] = 1;
				arraySlotContID[i] = slot_ID;
				if (slot_ID == 1)
					slotsVazios++;
			}
		}
	}

	/**
	 * Builds the info panel background and three messages. The background is full width with a
	 * quarter of that as height, placed 1.05 button heights past buttonItemSlotG, so
	 * createButtonsItems must run first. Each message is centred horizontally and set slightly off
	 * the panel's vertical middle.
	 */
	public void createInfoPanel() {
		infoBack = new Sprite(AssetsFactory.getSprite(27));
		float x2 = cameraWidth/1;
		float y2 = x2/4;
		float initial_x2 = ((cameraWidth/2)-(x2/2));
		float initial_y2 = buttonItemSlotG.getY()+(1.05f*buttonItemSlotG.getHeight());
		infoBack.setBounds(initial_x2,initial_y2,x2,y2);
		
		infoGetMoreGold = AssetsFactory.getSprite(98);
		// Example: width 480 gives a message of about 436.4 by 42.6.
		float xI = cameraWidth/1.1f;
		float yI = xI/10.24f;								// 10.24 = PNG (largura/altura)
		infoGetMoreGold.setSize(xI,yI);
		infoGetMoreGold.setPosition(cameraWidth/2-xI/2, infoBack.getY()+infoBack.getHeight()/2-yI/1.8f);
		
		infoAllSlotsFull = AssetsFactory.getSprite(128);
		float xA = cameraWidth/1.1f;
		float yA = xA/9.5f;									// 9.5 = PNG (largura/altura)
		infoAllSlotsFull.setSize(xA,yA);
		infoAllSlotsFull.setPosition(cameraWidth/2-xA/2, infoBack.getY()+infoBack.getHeight()/2-yA/1.8f);
		
		infoUniqueItemSold = AssetsFactory.getSprite(129);
		float xU = cameraWidth/1.1f;
		float yU = xU/11.11f;								// 11.11 = PNG (largura/altura)
		infoUniqueItemSold.setSize(xU,yU);
		infoUniqueItemSold.setPosition(cameraWidth/2-xU/2, infoBack.getY()+infoBack.getHeight()/2-yU/1.7f);
	}

	/**
	 * Builds the buy panel over the same area as the info panel. A second background at 80% width
	 * is flipped vertically and starts 65% of the way up the first one; the YES and NO buttons sit
	 * on this second background.
	 */
	public void createBuyPanel() {
		buyBack = new Sprite(AssetsFactory.getSprite(27));
		float x2 = cameraWidth/1;
		float y2 = x2/4;
		float initial_x2 = ((cameraWidth/2)-(x2/2));
		float initial_y2 = buttonItemSlotG.getY()+(1.05f*buttonItemSlotG.getHeight());
		buyBack.setBounds(initial_x2,initial_y2,x2,y2);
		
		buyBack2 = new Sprite(AssetsFactory.getSprite(27));
		float x2b2 = cameraWidth*0.8f;
		float y2b2 = x2b2/4;
		float initial_x2b2 = ((cameraWidth/2)-(x2b2/2));
		float initial_y2b2 = buyBack.getY()+(0.65f*buyBack.getHeight());
		buyBack2.setBounds(initial_x2b2,initial_y2b2,x2b2,y2b2);
		buyBack2.flip(false, true);
		
		// Button YES/NO
		buttonYes = new ButtonSprite(AssetsFactory.getAnimation(111));
		buttonNo = new ButtonSprite(AssetsFactory.getAnimation(112));
		// Buttons are a quarter of the camera width wide with height width/2.0625; NO is drawn at
		// 80% of that size.
		float xby = (cameraWidth/4);
		float yby = xby/2.0625f;
		buttonYes.setSize(xby, yby);
		buttonNo.setSize(xby*0.8f, yby*0.8f);
		
		// NO sits a quarter of a button width in from the left edge of buyBack2, and YES a fifth
		// of a button width in from its right edge; both are vertically centred and raised by 10%
		// of their own height.
		buttonNo.setPosition(buyBack2.getX()+(xby/4), (buyBack2.getY()+(buyBack2.getHeight()/2)-(buttonNo.getHeight()/2))+(buttonNo.getHeight()*0.10f));
		buttonYes.setPosition(buyBack2.getX()+buyBack2.getWidth()-buttonYes.getWidth()-(xby/5), (buyBack2.getY()+(buyBack2.getHeight()/2)-(buttonYes.getHeight()/2))+(buttonYes.getHeight()*0.10f));
		
		// Touch areas split the screen in halves, YES on the right and NO on the left. Their
		// height reduces to buyBack2 top minus buyBack y, so a tap anywhere between the bottom of
		// the panel and the top of buyBack2 counts, not just on the button art.
		buttonYes.setCollisionArea(cameraWidth/2, buyBack.getY(), cameraWidth/2, cameraHeight-buyBack.getY()-(cameraHeight-(buyBack2.getY()+buyBack2.getHeight())));
		buttonNo.setCollisionArea(0, buyBack.getY(), cameraWidth/2, cameraHeight-buyBack.getY()-(cameraHeight-(buyBack2.getY()+buyBack2.getHeight())));
		
		// Hidden until processaItemSelecao shows them; update hides them again once the fade-out
		// reaches 0.
		buttonYes.setVisible(false);
		buttonNo.setVisible(false);
	}
	
	/**
	 * Creates the eight shop items with ids 1 to 6, 13 and 14, and lists them in arrayItems. This
	 * must run after createSlots, because atualizaPisca reads slotsVazios.
	 */
	public void createItems() {
		itemPower = new ItemLoja(1, false, 0, levels);
		itemLife = new ItemLoja(2, true, 0, levels);
		itemSpecial = new ItemLoja(3, false, 1, levels);
		itemHolyShield = new ItemLoja(4, true, 1, levels);
		itemTotalPower = new ItemLoja(5, false, 2, levels);
		itemFinalJudgement = new ItemLoja(6, true, 2, levels);
		itemSlotG = new ItemLoja(13, false, 3, levels);
		itemSlotH = new ItemLoja(14, true, 3, levels);
		
		arrayItems = new ItemLoja[8];
		arrayItems[0] = itemPower;
		arrayItems[1] = itemLife;
		arrayItems[2] = itemSpecial;
		arrayItems[3] = itemHolyShield;
		arrayItems[4] = itemTotalPower;
		arrayItems[5] = itemFinalJudgement;
		arrayItems[6] = itemSlotG;
		arrayItems[7] = itemSlotH;
		
		atualizaPisca();
	}
	
	/**
	 * An item blinks only when all three hold: price not above stored gold, not a sold unique
	 * item, and at least one empty slot. Example: gold 100 and price 150 gives no blink; gold 200
	 * with zero empty slots also gives no blink, even for a unique item.
	 */
	public void atualizaPisca() {	// Atualiza qual item pode ser comprado - verificar unico_vendido, preco menor que dinheiro atual e slots vazios.
		int i;
		int BDgold = levels.getBD_gold();
		for (i = 0; i < arrayItems.length; i++) {
			if (arrayItems[i].getPreco() <= BDgold && arrayItems[i].isUnico_vendido() == false && slotsVazios > 0)
				arrayItems[i].setPisca(true);
			else
				arrayItems[i].setPisca(false);
		}
	}
	
	public void createButtonsItems() {
		// Every button takes the size of itemPower's area, so all eight items are assumed to share
		// that size; each button is placed on its own item's initial corner.
		float buy_perc = 1f;		// Porcentagem em relação ao itemLoja - para caso queira aumentar ou diminuir o buttonBuy
		float xB = (itemPower.getX_final()-itemPower.getX_init())*buy_perc;
		float yB = (itemPower.getY_final()-itemPower.getY_init())*buy_perc;
		
		buttonItemPower = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemPower.setSize(xB, yB);
		buttonItemPower.setPosition(itemPower.getX_init(), itemPower.getY_init());
		
		buttonItemLife = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemLife.setSize(xB, yB);
		buttonItemLife.setPosition(itemLife.getX_init(), itemLife.getY_init());
		
		buttonItemSpecial = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemSpecial.setSize(xB, yB);
		buttonItemSpecial.setPosition(itemSpecial.getX_init(), itemSpecial.getY_init());
		
		buttonItemHolyDef = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemHolyDef.setSize(xB, yB);
		buttonItemHolyDef.setPosition(itemHolyShield.getX_init(), itemHolyShield.getY_init());
		
		buttonItemMaxPower = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemMaxPower.setSize(xB, yB);
		buttonItemMaxPower.setPosition(itemTotalPower.getX_init(), itemTotalPower.getY_init());
		
		buttonItemFinalFury = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemFinalFury.setSize(xB, yB);
		buttonItemFinalFury.setPosition(itemFinalJudgement.getX_init(), itemFinalJudgement.getY_init());
		
		buttonItemSlotG = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemSlotG.setSize(xB, yB);
		buttonItemSlotG.setPosition(itemSlotG.getX_init(),itemSlotG.getY_init());
		
		buttonItemSlotH = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemSlotH.setSize(xB, yB);
		buttonItemSlotH.setPosition(itemSlotH.getX_init(), itemSlotH.getY_init());
	}
	
	/**
	 * Builds the gold plaque below word_boss (1.7 title heights from its y) and the gold counter
	 * on it. Example: width 480 gives a plaque of about 417.4 by 114.1 and digit size list of
	 * about 35.6.
	 */
	public void createTotalGold() {
		// Total Gold (placa)
		placa_total = AssetsFactory.getSprite(94);
		float scale_placa_total_x = cameraWidth/1.15f;
		float scale_placa_total_y = scale_placa_total_x/3.6571f;	// 3.6571 = PNG (LARGURA/altura)
		placa_total.setSize(scale_placa_total_x, scale_placa_total_y);
		float initial_placa_total_x = (cameraWidth/2) - (scale_placa_total_x/2);
		float initial_placa_total_y = word_boss.getY()+(1.7f*word_boss.getHeight());
		placa_total.setPosition(initial_placa_total_x, initial_placa_total_y);
				
		// Total Gold (numero)
		float list = cameraWidth/13.5f;
		// Combined with the +0.7*list below, the number starts 1.85 digit sizes in from the
		// plaque's right edge.
		float initial_goldPoints_x = placa_total.getX()+placa_total.getWidth()-(2.55f*list);
		gold_total = new Numbers(true, true, 7);
		int numero_gold_total = levels.getBD_gold();
		// Shows the gold stored in levels at construction; cliqueiYES refreshes it after each
		// purchase.
		gold_total.show(numero_gold_total);
		gold_total.setSize(list, list);
		float initial_goldPoints_y = placa_total.getY()+placa_total.getHeight()-(2.06f*list);
		gold_total.setPosition(initial_goldPoints_x+(0.7f*list), initial_goldPoints_y);
		gold_total.setColor(1f, 1f, 0.9f, 1f);
	}
	
	/**
	 * Shops 1, 2, 4 and 6 map to title frames 0 to 3; any other shop id falls back to frame 0.
	 */
	public void createCurrentWordBoss() {	// Escolhe o frame do titulo conforme a loja atual
		
		switch (current_shop) {
			case 1:
				current_word_boss = 0;
				break;
			case 2:
				current_word_boss = 1;
				break;
			case 4:
				current_word_boss = 2;
				break;
			case 6:
				current_word_boss = 3;
				break;
			default:
				current_word_boss = 0;
				break;
		}
	}
	
	/**
	 * The item label background is half the camera width, a quarter of that in height, and sits
	 * right after the title. Its x starts 13% of its width left of the screen, so part of it lies
	 * off screen, and it is mirrored horizontally.
	 */
	public void createWordItem() {
		// Items
		word_item_back = AssetsFactory.getSprite(95);
		float x = cameraWidth*0.5f;
		float y = x/4;
		word_item_back.setSize(x, y);
		
		float item_back_initialpos_x = 0f-(0.13f*x);
		float item_back_initialpos_y = word_boss.getY()+word_boss.getHeight();
		word_item_back.setPosition(item_back_initialpos_x,item_back_initialpos_y);
		word_item_back.flip(true, false);
		
		word_item = AssetsFactory.getSprite(26);
		float xx = cameraWidth/3.5f;
		float yy = xx/3.203f;	// 3.203f = PNG(largura/altura)
		word_item.setSize(xx,yy);
		
		// The label is centred vertically on its background, and horizontally at the background's
		// middle minus xx/1.6.
		float item_initialpos_x = (0f+(word_item_back.getWidth()/2))-(xx/1.6f);
		float item_initialpos_y = (word_item_back.getY()+(word_item_back.getHeight()/2))-(yy/2);
		word_item.setPosition(item_initialpos_x, item_initialpos_y);
	}

	/**
	 * The back button is a square 9% of the camera width wide, inset a fifth of its size from the
	 * left and top. Its touch area is 2.5 times that size, anchored at x 0 and the top edge.
	 * Example: width 480 gives a 43.2 button and a 108 touch square.
	 */
	public void createButtonBack() {
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		float scale_x = cameraWidth*(0.09f);
		float scale_y = scale_x;
		buttonBack.setSize(scale_x, scale_y);
		buttonBack.setPosition((scale_x/5),(cameraHeight-scale_y-(scale_y/5)));
		buttonBack.setCollisionArea(0, (cameraHeight-(buttonBack.getHeight()*2.5f)), buttonBack.getWidth()*2.5f, buttonBack.getHeight()*2.5f);
	}
	
	public void createBackground() {
		background = AssetsFactory.getSprite(70);
		background.setBounds(0f,0f,cameraWidth,cameraHeight);
	}
	
	/**
	 * Places the title at the origin, shifted right by 1% of its width for shop 6, then picks its
	 * frame. The SHOP word gets 80% of the title height and 2.8444 times that as width; for shop 6
	 * it is right-aligned with the same 1% margin.
	 */
	public void createTitulo() {
		word_boss = AssetsFactory.getAnimation(71);
		float scale_x = cameraWidth/1.6f;;
		float scale_y = scale_x/4.5714f;
		word_boss.setSize(scale_x,scale_y);
		
		float diferenca = scale_x/100f;
		
		if (current_shop == 6) {
			word_boss.setPosition(0f+diferenca,0f);
		}
		else {		// Padrão
			word_boss.setPosition(0f,0f);
		}
		
		// Needs current_shop, which the constructor sets before calling createTitulo.
		createCurrentWordBoss();
		
		word_shop = AssetsFactory.getSprite(22);
		float shop_scale_y = scale_y*0.8f;
		float shop_scale_x = shop_scale_y*2.8444f;
		word_shop.setSize(shop_scale_x, shop_scale_y);
		
		if (current_shop == 2 || current_shop == 4) {
			word_shop.setPosition(word_boss.getX()+word_boss.getWidth(), 0f+(shop_scale_y/6));
		}
		if (current_shop == 6) {			// Palavra SHOP alinhada a direita
			word_shop.setPosition((cameraWidth-shop_scale_x)-(diferenca), 0f+(shop_scale_y/6));
		}
		else {			// Padrão
			word_shop.setPosition(word_boss.getX()+word_boss.getWidth()+(shop_scale_x/6), 0f+(shop_scale_y/6));
		}
	}
	
	/**
	 * Clears the selected state of all eight buy buttons so each can react to a tap again.
	 */
	public void desmarcaItem() {
		buttonItemPower.setSelecionado(false);
		buttonItemLife.setSelecionado(false);
		buttonItemSpecial.setSelecionado(false);
		buttonItemHolyDef.setSelecionado(false);
		buttonItemMaxPower.setSelecionado(false);
		buttonItemFinalFury.setSelecionado(false);
		buttonItemSlotG.setSelecionado(false);
		buttonItemSlotH.setSelecionado(false);
	}
	
	/**
	 * Opens the info message chosen by i_frame, so callers set i_frame first. It also fades out
	 * the buy panel, deselects all buttons and recomputes blinking.
	 */
	public void saindoDaSelecao() {
		iAparecendo = true;
		iSumindo = false;
		setAlpha0Info();
		
		desmarcaItem();
		bAparecendo = false;
		bSumindo = true;
		
		atualizaPisca();
	}
	
	/**
	 * Entry point of every item listener. A sold unique item shows the SOLD message instead of the
	 * buy panel; any other item becomes the only selected button, fades the buy panel in and
	 * writes its purchase text.
	 */
	public void processaItemSelecao(ItemLoja item, ButtonBuyItem buttonItem) {
		pontItem = item;
		pontButtonItem = buttonItem;
		
		if (pontItem.isUnico_vendido()) {		// Único já vendido: não deixa comprar nem abrir o buy panel
			i_frame = I_SOLD;
			saindoDaSelecao();
			AngelCrashApplication.soundItemNegativoPlay();
		}
		else {									// Se não vendido: desmarcar todos os botões e marcar só o "selecionado"
			desmarcaItem();
			pontButtonItem.setSelecionado(true);
			
			// Fading in only starts from rest; bSumindo is left as is, which is harmless because
			// update checks bAparecendo first.
			if (bAparecendo == false) {
				bAparecendo = true;
				buttonYes.setVisible(true);
				buttonNo.setVisible(true);
			}
			processaTexto();
		}
	}
	
	/**
	 * Picks a character width by item id (one tenth of the camera width for ids 1, 2 and unlisted
	 * ids, down to one twelfth for 5 and 6) and a height of width/1.7187. The text is vertically
	 * centred on buyBack, then centred across the full width. Example: id 3 at width 480 gives
	 * about 43.6 by 25.4.
	 */
	public void processaTexto() {
		float xT;
		switch (pontItem.getID()) {
		case 1:
		case 2:
			xT = cameraWidth/10f; 
			break;
		case 3:
		case 4:
			xT = cameraWidth/11f; 
			break;
		case 5:
		case 6:
			xT = cameraWidth/12f; 
			break;
		default:
			xT = cameraWidth/10f;
			break;
		}
		float yT = xT/1.7187f;
		float x = 0f;
		float y = (buyBack.getY()+(buyBack.getHeight()/2f))-(xT/1.7f);
		texto.show(pontItem.getString_buy(), x, y, yT, xT);
		texto.centralizaX(0f, cameraWidth);
	}
	
	/**
	 * Confirms the purchase of pontItem, but only once the buy panel is at least partly visible.
	 * Unique items skip the empty-slot test; non-unique items need slotsVazios above zero,
	 * otherwise the FULL message shows. Example: gold 120 and price 150 give num = -30, so the
	 * GOLD message shows; gold 200 leaves 50 after the charge.
	 */
	public void cliqueiYES() {
		if (bAlpha <= 0) {
			// Nao faz nada
		}
		else {
			if (pontItem.isUnico() || slotsVazios > 0) {
				int BDgold = levels.getBD_gold();
				int num = BDgold - pontItem.getPreco();
				if (num < 0) {												// Nao possui gold ativando infoGetMoreGold
					i_frame = I_GOLD;
					saindoDaSelecao();
					
					AngelCrashApplication.soundItemNegativoPlay();
				}
				else {														// Possui gold: cobra gold, atualiza a placa e fecha o buy panel
					// Gold is charged in levels first and then read back, so the counter shows the
					// stored value.
					levels.setBD_gold(levels.getBD_gold()-pontItem.getPreco());			// cobrado
					gold_total.show(levels.getBD_gold());	// atualiza total gold panel
					
					if (pontItem.isUnico()) {									// unico item, atualizo o unico_vendido = true
						pontItem.setBDUnico_vendido(true);						// unico_vendido = true
					}
					else if (slotsVazios > 0) {									// Item não único: coloca o item no primeiro slot vazio
						atribuiItemAoSlotVazio();
					}
					// Reload the slots from levels so slotsVazios reflects the new content before
					// atualizaPisca uses it.
					atualizaSlotsByBD();
					atualizaPisca();
					desmarcaItem();
					bAparecendo = false;
					bSumindo = true;
					
					AngelCrashApplication.soundItemPositivoPlay();
				}
			}
			else {
				i_frame = I_FULL;
				saindoDaSelecao();

				AngelCrashApplication.soundItemNegativoPlay();
			}
		}
	}
	
	/**
	 * Looks for the first slot with content id 1 and stores the purchased item's content id there,
	 * both in arraySlotContID and in levels. Items 1 to 6 map to ids 2 to 7, one above the item
	 * id. For ids 13 and 14 the slot keeps its id, which is written back unchanged. If no slot has
	 * id 1, index 0 is used; cliqueiYES calls this only while slotsVazios is positive.
	 */
	public void atribuiItemAoSlotVazio() {
		int i;
		int slot_vazio = 0;	// Marca-se o primeiro da lista

		for (i = 0; i < arraySlotContID.length; i++) {
			if (arraySlotContID[i] == 1) {
				slot_vazio = i+0;
				break;
			}
		}
		
		int item_ID = pontItem.getID();	// Coloca o item comprado no slot vazio
		switch (item_ID) {
		case 1:
			arraySlotContID[slot_vazio] = 2;
			break;
		case 2:
			arraySlotContID[slot_vazio] = 3;
			break;
		case 3:
			arraySlotContID[slot_vazio] = 4;
			break;
		case 4:
			arraySlotContID[slot_vazio] = 5;
			break;
		case 5:
			arraySlotContID[slot_vazio] = 6;
			break;
		case 6:
			arraySlotContID[slot_vazio] = 7;
			break;
		case 13:
			break;
		case 14:
			break;
		}
		
		levels.setBDArraySlotsByID0To11(slot_vazio,arraySlotContID[slot_vazio]);
	}
	
	/**
	 * Like cliqueiYES, ignored while the buy panel is fully transparent; otherwise it deselects
	 * all buttons and fades the panel out without buying.
	 */
	public void cliqueiNO() {
		if (bAlpha <= 0) {
			// Nao faz nada
		}
		else {
			desmarcaItem();
			bAparecendo = false;
			bSumindo = true;
			
			AngelCrashApplication.soundItemNegativoPlay();
		}
	}

	/**
	 * Applies bAlpha to both backgrounds, both buttons and the purchase text so they fade
	 * together.
	 */
	public void setBuyPanelAlpha() {
		buyBack.setColor(1f, 1f, 1f, bAlpha);
		buyBack2.setColor(1f, 1f, 1f, bAlpha);
		buttonYes.setColor(1f, 1f, 1f, bAlpha);
		buttonNo.setColor(1f, 1f, 1f, bAlpha);
		texto.setAlpha(bAlpha);
	}
	
	/**
	 * Fades only the message matching i_frame along with the background; the other two keep the
	 * alpha they already have.
	 */
	public void setInfoPanelAlpha() {
		if (i_frame == I_GOLD) {
			infoGetMoreGold.setColor(1f, 1f, 1f, iAlpha);
		}
		else if (i_frame == I_FULL) {
			infoAllSlotsFull.setColor(1f, 1f, 1f, iAlpha);
		}
		else if (i_frame == I_SOLD) {
			infoUniqueItemSold.setColor(1f, 1f, 1f, iAlpha);
		}
		infoBack.setColor(1f, 1f, 1f, iAlpha);
	}
	
	/**
	 * Hides all three messages and the background at once; used at construction and when the
	 * fade-out ends.
	 */
	public void setInfoPanelAlpha0() {
		infoGetMoreGold.setColor(1f, 1f, 1f, 0f);
		infoAllSlotsFull.setColor(1f, 1f, 1f, 0f);
		infoUniqueItemSold.setColor(1f, 1f, 1f, 0f);
		infoBack.setColor(1f, 1f, 1f, 0f);
	}
	
	/**
	 * Zeros the two messages not selected by i_frame, so a message shown earlier does not stay
	 * visible behind a new one.
	 */
	public void setAlpha0Info() {
		if (i_frame == I_GOLD) {
			infoAllSlotsFull.setColor(1f, 1f, 1f, 0f);
			infoUniqueItemSold.setColor(1f, 1f, 1f, 0f);
		}
		else if (i_frame == I_FULL) {
			infoGetMoreGold.setColor(1f, 1f, 1f, 0f);
			infoUniqueItemSold.setColor(1f, 1f, 1f, 0f);
		}
		else if (i_frame == I_SOLD) {
			infoGetMoreGold.setColor(1f, 1f, 1f, 0f);
			infoAllSlotsFull.setColor(1f, 1f, 1f, 0f);
		}
	}

	/**
	 * Plain sprites release their textures through getTexture, the other objects through their own
	 * dispose. The item and slot arrays are looped without null checks, so the constructor must
	 * have completed.
	 */
	@Override
	public void dispose() {
		int i;
		
		if (texto != null) {
			texto.dispose();
		}
		if (background != null) {
			background.getTexture().dispose();
		}
		if (buttonBack != null) {
			buttonBack.dispose();
		}		
		if (word_boss != null) {
			word_boss.dispose();
		}
		if (word_shop != null) {
			word_shop.getTexture().dispose();
		}
		if (placa_total != null) {
			placa_total.getTexture().dispose();
		}
		if (gold_total != null) {
			gold_total.dispose();
		}
		if (word_item_back != null) {
			word_item_back.getTexture().dispose();
		}
		if (word_item != null) {
			word_item.getTexture().dispose();
		}
		for (i = 0; i < arrayItems.length; i++) {
			arrayItems[i].dispose();
		}
		if (buttonItemPower != null) {
			buttonItemPower.dispose();
		}
		if (buttonItemLife != null) {
			buttonItemLife.dispose();
		}
		if (buttonItemSpecial != null) {
			buttonItemSpecial.dispose();
		}
		if (buttonItemHolyDef != null) {
			buttonItemHolyDef.dispose();
		}
		if (buttonItemMaxPower != null) {
			buttonItemMaxPower.dispose();
		}
		if (buttonItemFinalFury != null) {
			buttonItemFinalFury.dispose();
		}
		if (buttonItemSlotG != null) {
			buttonItemSlotG.dispose();
		}
		if (buttonItemSlotH != null) {
			buttonItemSlotH.dispose();
		}
		if (buyBack != null) {
			buyBack.getTexture().dispose();
		}
		if (buyBack2 != null) {
			buyBack2.getTexture().dispose();
		}
		if (buttonYes != null) {
			buttonYes.dispose();
		}
		if (buttonNo != null) {
			buttonNo.dispose();
		}
		if (infoBack != null) {
			infoBack.getTexture().dispose();
		}
		if (infoGetMoreGold != null) {
			infoGetMoreGold.getTexture().dispose();
		}
		if (infoAllSlotsFull != null) {
			infoAllSlotsFull.getTexture().dispose();
		}
		if (infoUniqueItemSold != null) {
			infoUniqueItemSold.getTexture().dispose();
		}
		
		for (i = 0; i < arraySlot.length; i++) {
			arraySlot[i].dispose();
		}
		for (i = 0; i < arraySlotCont.length; i++) {
			arraySlotCont[i].dispose();
		}
	}
	
	/**
	 * Builds every part in dependency order, sets both panels to fully transparent and idle, and
	 * then attaches the listeners.
	 */
	public ShopAstarothItemScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager,30);
		this.camera = camera;
		this.levels = levels;
		
		createBackground();
		
		createButtonBack();
		
		// Must be read before createTitulo, which picks the title layout and frame from it.
		current_shop = this.levels.getLoja_mundo_ID();
		
		createTitulo();
		
		createTotalGold();
		
		createWordItem();

		createSlots();
		
		createItems();
		
		createButtonsItems();
		
		createBuyPanel();	// Buy Panel (com buttonYes e buttonNo)
		
		createInfoPanel();
		
		createTexto();

		// Start with no selection and both panels invisible and at rest.
		pontItem = null;
		pontButtonItem = null;
		bAparecendo = false;
		bSumindo = false;
		bAlpha = 0;
		setBuyPanelAlpha();
		
		iAparecendo = false;
		iSumindo = false;
		iAlpha = 0;
		setInfoPanelAlpha0();
		
		buttonBack.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				changeScene(25);
			}
		});
		
		// Each item listener ignores taps on a button that is already selected, so tapping the
		// same item again does not rewrite the text or restart the fade.
		buttonItemPower.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if (buttonItemPower.isSelecionado() == false) {
					processaItemSelecao(itemPower, buttonItemPower);
				}
			}
		});
		buttonItemLife.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if (buttonItemLife.isSelecionado() == false) {
					processaItemSelecao(itemLife, buttonItemLife);
				}
			}
		});
		buttonItemSpecial.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if (buttonItemSpecial.isSelecionado() == false) {
					processaItemSelecao(itemSpecial, buttonItemSpecial);
				}
			}
		});
		buttonItemHolyDef.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if (buttonItemHolyDef.isSelecionado() == false) {
					processaItemSelecao(itemHolyShield, buttonItemHolyDef);
				}
			}
		});
		buttonItemMaxPower.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if (buttonItemMaxPower.isSelecionado() == false) {
					processaItemSelecao(itemTotalPower, buttonItemMaxPower);
				}
			}
		});
		buttonItemFinalFury.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if (buttonItemFinalFury.isSelecionado() == false) {
					processaItemSelecao(itemFinalJudgement, buttonItemFinalFury);
				}
			}
		});
		buttonItemSlotG.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if (buttonItemSlotG.isSelecionado() == false) {
					processaItemSelecao(itemSlotG, buttonItemSlotG);
				}
			}
		});
		buttonItemSlotH.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if (buttonItemSlotH.isSelecionado() == false) {
					processaItemSelecao(itemSlotH, buttonItemSlotH);
				}
			}
		});
		
		// A sold unique item never reaches cliqueiYES from the YES button.
		buttonYes.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if (verificoSOLD()==false) {
					cliqueiYES();
				}
			}
		});
		buttonNo.setListener(new Button.ButtonListener() {		
			@Override
			public void onClick(Button button) {
				cliqueiNO();
			}
		});
	}

	@Override
	public void beforeSetScene(int currentScreenID) {
	}


	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	/**
	 * Draws back to front: background and headers, then items and their buttons, then the buy
	 * panel and the info panel above them. The slots and the purchase text come last, so they are
	 * on top.
	 */
	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		spriteBatch.begin();
		background.draw(spriteBatch);
		word_boss.drawFrame(current_word_boss, spriteBatch);
		word_shop.draw(spriteBatch);
		placa_total.draw(spriteBatch);
		gold_total.render(spriteBatch, deltaTime);
		word_item_back.draw(spriteBatch);
		word_item.draw(spriteBatch);
		
		itemPower.render(spriteBatch, deltaTime);
		itemLife.render(spriteBatch, deltaTime);
		itemSpecial.render(spriteBatch, deltaTime);
		itemHolyShield.render(spriteBatch, deltaTime);
		itemTotalPower.render(spriteBatch, deltaTime);
		itemFinalJudgement.render(spriteBatch, deltaTime);
		itemSlotG.render(spriteBatch, deltaTime);
		itemSlotH.render(spriteBatch, deltaTime);
		buttonBack.render(spriteBatch, deltaTime);
		buttonItemPower.render(spriteBatch, deltaTime);
		buttonItemLife.render(spriteBatch, deltaTime);
		buttonItemSpecial.render(spriteBatch, deltaTime);
		buttonItemHolyDef.render(spriteBatch, deltaTime);
		buttonItemMaxPower.render(spriteBatch, deltaTime);
		buttonItemFinalFury.render(spriteBatch, deltaTime);
		buttonItemSlotG.render(spriteBatch, deltaTime);
		buttonItemSlotH.render(spriteBatch, deltaTime);
		
		buyBack.draw(spriteBatch);
		buyBack2.draw(spriteBatch);
		buttonYes.render(spriteBatch, deltaTime);
		buttonNo.render(spriteBatch, deltaTime);
		
		infoBack.draw(spriteBatch);
		infoGetMoreGold.draw(spriteBatch);
		infoAllSlotsFull.draw(spriteBatch);
		infoUniqueItemSold.draw(spriteBatch);
		
		int i;
		for (i = 0; i < arraySlot.length; i++) {
			// Each slot draws its frame from arraySlotBinario, and its content sprite draws the
			// frame given by the stored content id.
			arraySlot[i].drawFrame(arraySlotBinario[i], spriteBatch);
			arraySlotCont[i].drawFrame(arraySlotContID[i], spriteBatch);
		}
		
		texto.renderEst(spriteBatch);
		
		spriteBatch.end();
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Converts screen coordinates to camera coordinates so they match the sprite layout.
		camera.unproject(touchPoint.set(x,y,0));
		buttonYes.onActionDown(touchPoint.x, touchPoint.y);
		buttonNo.onActionDown(touchPoint.x, touchPoint.y);
		// Any touch, wherever it lands, starts fading out the info message.
		iAparecendo = false;
		iSumindo = true;
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemPower.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemLife.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemSpecial.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemHolyDef.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemMaxPower.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemFinalFury.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemSlotG.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemSlotH.onActionDown(touchPoint.x, touchPoint.y);
		
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x,y,0));
		buttonYes.onActionMove(touchPoint.x, touchPoint.y);
		buttonNo.onActionMove(touchPoint.x, touchPoint.y);
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemPower.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemLife.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemSpecial.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemHolyDef.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemMaxPower.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemFinalFury.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemSlotG.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemSlotH.onActionMove(touchPoint.x, touchPoint.y);
		
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x,y,0));
		// Short-circuit order: the first button that reports true stops the checks for the rest,
		// so back, YES and NO are tested before the item buttons, which are tested in reverse
		// order.
		return  buttonBack.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonYes.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonNo.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonItemSlotH.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonItemSlotG.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonItemFinalFury.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonItemMaxPower.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonItemHolyDef.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonItemSpecial.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonItemLife.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonItemPower.onActionUp(touchPoint.x, touchPoint.y);
	}

	/**
	 * Advances both fades by one ADEG step per call, independent of deltaTime, and clamps the
	 * alpha at 1 or 0 when the fade ends. Example: from 0, bAlpha reaches 1 after about ten calls,
	 * then is fixed at exactly 1.
	 */
	@Override
	public void update(float deltaTime, Camera camera) {
		if (bAparecendo) {
			bAlpha += ADEG;
			setBuyPanelAlpha();
			if (bAlpha >= 1) {
				bAparecendo = false;
				bSumindo = false;
				bAlpha = 1;
				setBuyPanelAlpha();
			}
		}
		else if (bSumindo) {
			bAlpha -= ADEG;
			setBuyPanelAlpha();
			if (bAlpha <= 0) {
				bAparecendo = false;
				bSumindo = false;
				bAlpha = 0;
				setBuyPanelAlpha();
				
				// YES and NO become invisible only after the buy panel has fully faded out.
				buttonYes.setVisible(false);
				buttonNo.setVisible(false);
			}
		}
		
		if (iAparecendo) {
			iAlpha += ADEG;
			setInfoPanelAlpha();
			if (iAlpha >= 1) {
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 1;
				setInfoPanelAlpha();
			}
		}
		else if (iSumindo) {
			iAlpha -= ADEG;
			setInfoPanelAlpha();
			if (iAlpha <= 0) {
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 0;
				// At the end of the fade-out all three messages are zeroed, not only the one
				// selected by i_frame.
				setInfoPanelAlpha0();
			}
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void pauseOnly() {}
}
