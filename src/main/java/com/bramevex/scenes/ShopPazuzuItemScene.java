/*
 * Runs a shop screen where the player spends stored gold on eight items and sees twelve inventory
 * slots read from the Levels store. The constructor builds every sprite in a fixed order, because
 * later layouts read positions and counts set by earlier steps, then wires the click listeners.
 * Clicking an item selects it and fades in a buy panel with Yes and No. Yes checks the sold flag,
 * free slots and gold, writes the purchase back through levels, then refreshes the slot arrays,
 * the gold display and the item blink flags. A refused purchase fades in one of three info
 * messages instead; update steps both fades each frame, present draws everything at its current
 * alpha, and the touch handlers route world-space touches to the buttons.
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

public class ShopPazuzuItemScene extends Screen{

	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	/**
	 * Reused by every touch handler; camera.unproject overwrites it with the touch position in
	 * world coordinates before the buttons read it.
	 */
	Vector3 touchPoint = new Vector3();
	private float ADEG = 0.1f; //passo de transparência por frame
	
	private Sprite background;
	private AnimatedSprite word_boss;
	private ButtonSprite buttonBack;
	private Sprite word_shop;
	private Sprite placa_total;
	private Sprite word_item_back;
	private Sprite word_item;
	private ItemLoja itemPower;
	private ItemLoja itemLife;
	private ItemLoja itemSpecial;
	private ItemLoja itemHolyShield;	
	private ItemLoja itemTotalPower;
	private ItemLoja itemFinalJudgement;
	private ItemLoja itemSlotC;
	private ItemLoja itemSlotD;
	/**
	 * Holds the same eight ItemLoja objects as the fields above, in a fixed order, so
	 * atualizaPisca and dispose can loop over them.
	 */
	private ItemLoja[] arrayItems;
	private ButtonBuyItem buttonItemPower;
	private ButtonBuyItem buttonItemLife;
	private ButtonBuyItem buttonItemSpecial;
	private ButtonBuyItem buttonItemHolyDef;
	private ButtonBuyItem buttonItemMaxPower;
	private ButtonBuyItem buttonItemFinalFury;
	private ButtonBuyItem buttonItemSlotC;
	private ButtonBuyItem buttonItemSlotD;
	private Numbers gold_total;
	private Sprite buyBack;
	private Sprite buyBack2;
	private ButtonSprite buttonYes;
	private ButtonSprite buttonNo;
	private Sprite infoBack;
	private Sprite infoGetMoreGold;
	private Sprite infoAllSlotsFull;
	private Sprite infoUniqueItemSold;
	private int current_word_boss;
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
	 * arraySlot and arraySlotCont hold the twelve slot frames and their contents by index 0 to 11.
	 * This is the same index passed to levels.getBDArraySlotsByID0To11.
	 */
	private AnimatedSprite[] arraySlot;
	private AnimatedSprite[] arraySlotCont;
	/**
	 * Frame index for each slot's frame animation. It is set to 1 once the stored value for that
	 * slot is above zero and otherwise stays 0.
	 */
	private int[] arraySlotBinario;
	/**
	 * Frame index for each slot's content animation, copied from the stored slot value. A value of
	 * 1 marks a slot that can still take a purchased item.
	 */
	private int[] arraySlotContID;
	private Texto texto;
	/**
	 * Count of slots whose stored value is 1, recomputed by atualizaSlotsByBD. A purchase of a
	 * non-unique item and every blink both need it to be above zero.
	 */
	private int slotsVazios;
	private int i_frame; //=0 -> gold insuficiente
	//=1 -> SEM slots disponíveis
	//=2 -> item jah vendido
	final int I_GOLD=0;
	final int I_FULL=1;
	final int I_SOLD=2;
	
	private final OrthographicCamera camera;
	public Levels levels;
	/**
	 * Shop ID read from levels before the title is built. It picks the word_boss frame and the gap
	 * after word_shop.
	 */
	private int current_shop;
	
	/**
	 * Item and button picked by the last processaItemSelecao. cliqueiYES, verificoSOLD and
	 * processaTexto read pontItem directly, so they depend on a selection having been made first.
	 */
	private ItemLoja pontItem;
	private ButtonBuyItem pontButtonItem;
	/**
	 * Buy panel fade state: bAparecendo fades the panel in, bSumindo fades it out, and bAlpha is
	 * the current opacity from 0 to 1 shared by every buy-panel part.
	 */
	private boolean bAparecendo;
	private boolean bSumindo;
	private float bAlpha;
	
	/**
	 * Same three-part fade state for the info panel. iAlpha is applied to infoBack and to the
	 * message picked by i_frame.
	 */
	private boolean iAparecendo;
	private boolean iSumindo;
	private float iAlpha;

	
	//CONSTRUTOR PRINCIPAL
	public ShopPazuzuItemScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 28); //28 é o SHOP 1 SCENE (PAZUZU)
		
		this.camera = camera;
		this.levels = levels;
		
		// Order matters here. createTitulo needs current_shop, createTotalGold and createWordItem
		// read word_boss's position, and createItems needs slotsVazios from createSlots.
		// createButtonsItems reads the item bounds, and both panels are placed from
		// buttonItemSlotC.
		createBackground();
		createButtonBack();
		
		current_shop = this.levels.getLoja_mundo_ID();
		createTitulo();
		createTotalGold();
		createWordItem();
		createSlots();
		
		createItems();
		createButtonsItems();
		
		createBuyPanel();
		createInfoPanel();
		

		// texto must exist before setBuyPanelAlpha below, which sets its alpha.
		createTexto();
		
		pontItem=null;
		pontButtonItem=null;
		
		// Both panels start at alpha 0 with no fade running, so nothing shows until an item is
		// clicked or a purchase is refused.
		bAparecendo=false;
		bSumindo = false;
		bAlpha=0;
		setBuyPanelAlpha(); //aqui o bAlpha jah tava em ZERO
		
		iAparecendo=false;
		iSumindo = false;
		iAlpha=0;
		setInfoPanelAlpha0();
		
		buttonBack.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		changeScene(25);
        	}
        });
		
		
		// Each item button calls processaItemSelecao with its own item, but only when it is not
		// already selected, so a second click on the chosen item does nothing.
		buttonItemPower.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		if (!buttonItemPower.isSelecionado()) 
        			processaItemSelecao(itemPower, buttonItemPower);
        	}
        });
		
		buttonItemLife.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		if (!buttonItemLife.isSelecionado()) 
        			processaItemSelecao(itemLife, buttonItemLife);
        	}
        });
		
		buttonItemSpecial.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		if (!buttonItemSpecial.isSelecionado()) 
        			processaItemSelecao(itemSpecial, buttonItemSpecial);
        	}
        });
		
		buttonItemHolyDef.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		if (!buttonItemHolyDef.isSelecionado()) 
        			processaItemSelecao(itemHolyShield, buttonItemHolyDef);
        	}
        });
		
		buttonItemMaxPower.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		if (!buttonItemMaxPower.isSelecionado()) 
        			processaItemSelecao(itemTotalPower, buttonItemMaxPower);
        	}
        });
		
		buttonItemFinalFury.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		if (!buttonItemFinalFury.isSelecionado()) 
        			processaItemSelecao(itemFinalJudgement, buttonItemFinalFury);
        	}
        });
		
		buttonItemSlotC.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		if (!buttonItemSlotC.isSelecionado()) 
        			processaItemSelecao(itemSlotC, buttonItemSlotC);
        	}
        });
		
		buttonItemSlotD.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		if (!buttonItemSlotD.isSelecionado()) 
        			processaItemSelecao(itemSlotD, buttonItemSlotD);
        	}
        });
		
		// Yes is ignored when the selected item is a unique item already sold. Otherwise
		// cliqueiYES runs its own alpha, slot and gold checks.
		buttonYes.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		if (!verificoSOLD()) cliqueiYES();
        	}
        });
		
		buttonNo.setListener(new Button.ButtonListener() {

        	@Override
        	public void onClick(Button button) {
        		cliqueiNO();
        	}
        });
	}
	
	/**
	 * Reports whether the selected item is a unique item marked sold, reading the pontItem that
	 * processaItemSelecao stored.
	 */
	public boolean verificoSOLD(){
		return pontItem.isUnico_vendido();
	}
	
	/**
	 * Creates the text renderer for the buy prompt. processaTexto fills it and setBuyPanelAlpha
	 * fades it with the rest of the panel.
	 */
	public void createTexto() {
		texto = new Texto(130);
	}

	
	/**
	 * Builds twelve slot frames from animation 121 and twelve content sprites from animation 127,
	 * laid out in two rows of six squares with side cameraWidth/8. It then loads their frame
	 * indices from levels.
	 */
	public void createSlots(){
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
		
		// Example with cameraWidth 480: scale is 60, so pair 0/1 sits at x 420, pair 2/3 at 360
		// and pair 10/11 at 120. Each even index goes in the first row and each odd index in the
		// second.
		float scale = cameraWidth/8;
		int i;
		for (i=0; i<12; i++){
			arraySlot[i].setSize(scale, scale);
			arraySlotCont[i].setSize(scale, scale);
		}
		
		float fila1_y = cameraHeight/1.175f;
		// The second row is offset from the first by 1.05 times scale, which leaves a gap of 5% of
		// a slot between rows. With scale 60 the offset is 63 units.
		float fila2_y = cameraHeight/1.175f + 1.05f*scale;
		
		arraySlot[0].setPosition(cameraWidth - scale, fila1_y);
		arraySlot[1].setPosition(cameraWidth - scale, fila2_y);

		arraySlot[2].setPosition(cameraWidth - scale*2, fila1_y);
		arraySlot[3].setPosition(cameraWidth - scale*2, fila2_y);

		arraySlot[4].setPosition(cameraWidth - scale*3, fila1_y);
		arraySlot[5].setPosition(cameraWidth - scale*3, fila2_y);

		arraySlot[6].setPosition(cameraWidth - scale*4, fila1_y);
		arraySlot[7].setPosition(cameraWidth - scale*4, fila2_y);

		arraySlot[8].setPosition(cameraWidth - scale*5, fila1_y);
		arraySlot[9].setPosition(cameraWidth - scale*5, fila2_y);

		arraySlot[10].setPosition(cameraWidth - scale*6, fila1_y);
		arraySlot[11].setPosition(cameraWidth - scale*6, fila2_y);
		
		// Content sprites share the frame bounds, so each content image is drawn exactly over its
		// slot.
		arraySlotCont[0].setPosition(cameraWidth - scale, fila1_y);
		arraySlotCont[1].setPosition(cameraWidth - scale, fila2_y);

		arraySlotCont[2].setPosition(cameraWidth - scale*2, fila1_y);
		arraySlotCont[3].setPosition(cameraWidth - scale*2, fila2_y);

		arraySlotCont[4].setPosition(cameraWidth - scale*3, fila1_y);
		arraySlotCont[5].setPosition(cameraWidth - scale*3, fila2_y);

		arraySlotCont[6].setPosition(cameraWidth - scale*4, fila1_y);
		arraySlotCont[7].setPosition(cameraWidth - scale*4, fila2_y);

		arraySlotCont[8].setPosition(cameraWidth - scale*5, fila1_y);
		arraySlotCont[9].setPosition(cameraWidth - scale*5, fila2_y);

		arraySlotCont[10].setPosition(cameraWidth - scale*6, fila1_y);
		arraySlotCont[11].setPosition(cameraWidth - scale*6, fila2_y);
		
		// Both index arrays start at 0, so a slot with no stored value shows frame 0 of each
		// animation.
		for (i=0; i<arraySlotBinario.length; i++){
			arraySlotBinario[i]=0;
			arraySlotContID[i]=0;
		}
		
		// Must run before createItems, whose atualizaPisca reads slotsVazios.
		atualizaSlotsByBD();
		
	}
	
	
	//ESSE É O MAIS IMPORTANTE, QUANDO TEM MODIFICAÇÃO NO BD
	public void atualizaSlotsByBD(){
		
		// Copies each stored slot value into the index arrays and recounts free slots. Only values
		// above zero are copied; a slot whose stored value is 0 or less keeps what it already
		// held. Example: stored values 2, 1, 1, 0, and so on give binario 1, 1, 1, 0, content IDs
		// 2, 1, 1, 0 and slotsVazios 2.
		slotsVazios = 0;
		for (int i=0; i<arraySlotContID.length; i++){
			
			int slot = levels.getBDArraySlotsByID0To11(i);
			if (slot>0){
				arraySlotBinario[i]=1;
				arraySlotContID[i]=slot;
				if (slot==1)
					slotsVazios++; //vejo quanto espaço tem de sobra
					//pra vender figurinhas novas
			}
		}
		
	}
	
	/**
	 * Builds the info panel with the same bounds as buyBack, so it appears in the same place. All
	 * three messages stay in the scene and are told apart by alpha only.
	 */
	public void createInfoPanel(){
		infoBack = new Sprite(AssetsFactory.getSprite(27));
		
		float sx = cameraWidth;
		float sy = sx/4;
		
		float posX = cameraWidth/2 - sx/2;
		// Placed just past buttonItemSlotC, offset by 5% of that button's height, so
		// buttonItemSlotC must already exist.
		float posY = buttonItemSlotC.getY() + buttonItemSlotC.getHeight()*1.05f;
	
		infoBack.setBounds(posX, posY, sx, sy);
		
		//gold insuficiente
		infoGetMoreGold = AssetsFactory.getSprite(98);
		float sGetx = cameraWidth/1.1f;
		float sGety = sGetx/10.24f;
		infoGetMoreGold.setSize(sGetx, sGety);
		// Each message is cameraWidth/1.1 wide and centered horizontally. It sits on infoBack's
		// midline with a small offset, and the height ratio differs per message.
		infoGetMoreGold.setPosition(cameraWidth/2 - sGetx/2, infoBack.getY()+infoBack.getHeight()/2 - sGety/1.8f);
		
		//todos os slots cheios
		infoAllSlotsFull = AssetsFactory.getSprite(128);
		float sAllx = cameraWidth/1.1f;
		float sAlly = sAllx/9.5f;
		infoAllSlotsFull.setSize(sAllx, sAlly);
		infoAllSlotsFull.setPosition(cameraWidth/2 - sAllx/2, infoBack.getY()+infoBack.getHeight()/2 - sAlly/1.8f);
		
		//item único jah vendido
		infoUniqueItemSold = AssetsFactory.getSprite(129);
		float sUnix = cameraWidth/1.1f;
		float sUniy = sUnix/11.11f;
		infoUniqueItemSold.setSize(sUnix, sUniy);
		infoUniqueItemSold.setPosition(cameraWidth/2 - sUnix/2, infoBack.getY()+infoBack.getHeight()/2 - sUniy/1.7f);
		
	}

	
	/**
	 * Builds the buy panel from two copies of sprite 27 plus the Yes and No buttons. The buttons
	 * start invisible and only become visible in processaItemSelecao.
	 */
	public void createBuyPanel(){
		buyBack = new Sprite(AssetsFactory.getSprite(27));
		
		float sx = cameraWidth;
		float sy = sx/4;
		
		float posX = cameraWidth/2 - sx/2;
		float posY = buttonItemSlotC.getY() + buttonItemSlotC.getHeight()*1.05f;
	
		buyBack.setBounds(posX, posY, sx, sy);
		
		buyBack2 = new Sprite(AssetsFactory.getSprite(27));
		
		float sx2 = cameraWidth*0.8f;
		float sy2 = sx2/4;
		
		float posX2 = cameraWidth/2 - sx2/2;
		// buyBack2 is 80% of the camera width, starts at 65% of buyBack's height and is flipped
		// vertically. With cameraWidth 480, buyBack is 120 high, so buyBack2 starts 78 units past
		// buyBack's y and is 96 high.
		float posY2 = buyBack.getY()+ buyBack.getHeight()*0.65f;
	
		buyBack2.setBounds(posX2, posY2, sx2, sy2);
		buyBack2.flip(false, true); //inverte verticalmente
		
		buttonYes = new ButtonSprite(AssetsFactory.getAnimation(111));
		buttonNo = new ButtonSprite(AssetsFactory.getAnimation(112));
		
		float buttonScaleX = cameraWidth/4;
		float buttonScaleY = buttonScaleX/2.0625f;
		
		buttonYes.setSize(buttonScaleX, buttonScaleY);
		// No is drawn at 80% of Yes's size. Both buttons are centered on buyBack2 vertically and
		// nudged by 10% of their own height.
		buttonNo.setSize(buttonScaleX*0.8f, buttonScaleY*0.8f);
		
		buttonNo.setPosition(buyBack2.getX() + buttonScaleX/4 ,
				buyBack2.getY() + buyBack2.getHeight()/2 - buttonNo.getHeight()/2 + buttonNo.getHeight()*0.1f);
		buttonYes.setPosition(buyBack2.getX() + buyBack2.getWidth() - buttonYes.getWidth() - buttonScaleX/5 , 
							buyBack2.getY() + buyBack2.getHeight()/2 - buttonYes.getHeight()/2 + buttonYes.getHeight()*0.1f);
		
		// The hit areas split the panel into halves, No on the left and Yes on the right, each
		// much larger than the drawn button. The height expression reduces to buyBack2's far edge
		// minus buyBack's y; with the numbers above that is 78 + 96 = 174.
		buttonYes.setCollisionArea(cameraWidth/2,buyBack.getY(),cameraWidth/2,
				cameraHeight - buyBack.getY() - (cameraHeight - (buyBack2.getY()+buyBack2.getHeight())));
		
		buttonNo.setCollisionArea(0,buyBack.getY(),cameraWidth/2,
				cameraHeight - buyBack.getY() - (cameraHeight - (buyBack2.getY()+buyBack2.getHeight())));
		
		buttonYes.setVisible(false);
		buttonNo.setVisible(false);
	}
	
	//atualiza se BD tem mudança pra pisca ficar ON/OFF
	public void atualizaPisca() {
		
		// An item blinks only when the stored gold covers its price, it is not a sold unique item,
		// and at least one slot is free. The free-slot condition applies to every item here,
		// unique or not. Example: gold 500, price 500 and slotsVazios 1 make it blink, while
		// slotsVazios 0 stops all blinking.
		int BDgold = levels.getBD_gold();
		int i;
		for (i=0; i<arrayItems.length; i++){
			if (arrayItems[i].getPreco() <= BDgold && !arrayItems[i].isUnico_vendido() && slotsVazios>0) 
				arrayItems[i].setPisca(true);
			else 
				arrayItems[i].setPisca(false);
		}
		
	}

	public void createItems(){
	
		// Each ItemLoja gets an ID and its other constructor values. IDs 1 to 6 are mapped to slot
		// contents in atribuiItemAoSlotVazio and to text sizes in processaTexto. IDs 9 and 10 fall
		// to the default branch of both.
		itemPower = new ItemLoja(1,false,0, levels);
		itemLife = new ItemLoja(2,true,0, levels);
		itemSpecial = new ItemLoja(3,false,1, levels);
		itemHolyShield = new ItemLoja(4,true,1, levels);
		itemTotalPower = new ItemLoja(5,false,2, levels);
		itemFinalJudgement = new ItemLoja(6,true,2, levels);
		itemSlotC = new ItemLoja(9,false,3, levels);
		itemSlotD = new ItemLoja(10,true,3, levels);
		
		arrayItems = new ItemLoja[8];
		arrayItems[0]=itemPower;
		arrayItems[1]=itemLife;
		arrayItems[2]=itemSpecial;
		arrayItems[3]=itemHolyShield;
		arrayItems[4]=itemTotalPower;
		arrayItems[5]=itemFinalJudgement;
		arrayItems[6]=itemSlotC;
		arrayItems[7]=itemSlotD;
		
		// Needs slotsVazios, so createSlots must run first.
		atualizaPisca();
		
	}
	
	public void createButtonsItems(){
		// All eight buttons take itemPower's width and height, so every item area is treated as
		// the same size. Each button is placed at its own item's start corner.
		float sx = itemPower.getX_final()-itemPower.getX_init();
		float sy = itemPower.getY_final()-itemPower.getY_init();
		
		buttonItemPower = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemPower.setSize(sx, sy);
		buttonItemPower.setPosition(itemPower.getX_init(), itemPower.getY_init());
		
		buttonItemLife = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemLife.setSize(sx, sy);
		buttonItemLife.setPosition(itemLife.getX_init(), itemLife.getY_init());
		
		buttonItemSpecial = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemSpecial.setSize(sx, sy);
		buttonItemSpecial.setPosition(itemSpecial.getX_init(), itemSpecial.getY_init());
		
		buttonItemHolyDef = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemHolyDef.setSize(sx, sy);
		buttonItemHolyDef.setPosition(itemHolyShield.getX_init(), itemHolyShield.getY_init());
		
		buttonItemMaxPower = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemMaxPower.setSize(sx, sy);
		buttonItemMaxPower.setPosition(itemTotalPower.getX_init(), itemTotalPower.getY_init());
		
		buttonItemFinalFury = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemFinalFury.setSize(sx, sy);
		buttonItemFinalFury.setPosition(itemFinalJudgement.getX_init(), itemFinalJudgement.getY_init());
		
		buttonItemSlotC = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemSlotC.setSize(sx, sy);
		buttonItemSlotC.setPosition(itemSlotC.getX_init(), itemSlotC.getY_init());
		
		buttonItemSlotD = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemSlotD.setSize(sx, sy);
		buttonItemSlotD.setPosition(itemSlotD.getX_init(), itemSlotD.getY_init());
		
	}


	
	/**
	 * Places the gold plaque relative to word_boss and shows the stored gold with a Numbers
	 * display. cliqueiYES calls gold_total.show again after a purchase.
	 */
	public void createTotalGold(){
		placa_total = AssetsFactory.getSprite(94);
		
		float scaleX_t = cameraWidth/1.15f;
		float scaleY_t = scaleX_t/3.6571f;
		
		placa_total.setSize(scaleX_t, scaleY_t);
		
		// Offset from word_boss's y by 1.7 times word_boss's height, so createTitulo must already
		// have run.
		placa_total.setPosition(cameraWidth/2 - scaleX_t/2, 
				word_boss.getY() + word_boss.getHeight()*1.7f);
		
		float sGold = cameraWidth/13.5f;
		
		// Digit size is cameraWidth/13.5. The digits start 2.55 digit sizes before the plaque's
		// far edge and are shifted by another 0.7 of a digit at setPosition.
		float posX_goldPoints = 
				placa_total.getX()+placa_total.getWidth()-2.55f*sGold;
		
		gold_total = new Numbers(true,true,7);
		
		int numero_gold_total = levels.getBD_gold();
		gold_total.show(numero_gold_total);
		
		gold_total.setSize(sGold, sGold);
		float posY_goldTotal = placa_total.getY()+placa_total.getHeight()-2.06f*sGold;
		gold_total.setPosition(posX_goldPoints+0.7f*sGold, posY_goldTotal);
		gold_total.setColor(1f, 1f, 0.9f,1);
		
	}

	
	/**
	 * Maps the shop ID to a frame of the word_boss animation: 1 gives 0, 2 gives 1, 4 gives 2, 6
	 * gives 3, and any other ID gives frame 0. present draws only that frame.
	 */
	public void createCurrentWordBoss(){
		
		switch (current_shop){
		
			case 1: current_word_boss = 0; break;
			case 2: current_word_boss = 1; break;
			case 4: current_word_boss = 2; break;
			case 6: current_word_boss = 3; break;
			default: current_word_boss = 0; break; //default PRIMEIRO BOSS		
		}		
	}	
	
	public void createWordItem(){
		word_item_back = AssetsFactory.getSprite(95);
		
		float scaleX = cameraWidth*0.5f;
		float scaleY = scaleX / 4;
		
		word_item_back.setSize(scaleX, scaleY);
		
		// Moved to negative x by 13% of its own width, so it extends past the x = 0 edge, then
		// mirrored horizontally. It sits right after word_boss along y.
		word_item_back.setPosition(0 - 0.13f*scaleX,
				word_boss.getY() + word_boss.getHeight());
		word_item_back.flip(true, false);
		
		word_item = AssetsFactory.getSprite(26);
		float sx = cameraWidth/3.5f;
		float sy = sx/3.203f;
		word_item.setSize(sx, sy);
		// The label is centered on the back plate along y. Along x it is placed at half the plate
		// width minus sx/1.6.
		word_item.setPosition(0 + word_item_back.getWidth()/2 - sx/1.6f, // o 0 é a word_boss.getX()
				word_item_back.getY() + word_item_back.getHeight()/2 - sy/2);
	}
	
	public void createButtonBack(){
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115)); //SETA
		
		float scale = cameraWidth*0.09f;
		buttonBack.setSize(scale, scale);
		
		// Inset from the corner by a fifth of its size. With cameraWidth 480 the button is 43.2
		// units square at x 8.64.
		buttonBack.setPosition(scale/5, cameraHeight - scale - scale/5);
		
		//COLISAO DO botão 2.5 VEZES DE LARGURA XIS E YIPSLON
    	buttonBack.setCollisionArea(0, cameraHeight- buttonBack.getHeight()*2.5f,
    			buttonBack.getWidth()*2.5f, buttonBack.getHeight()*2.5f);
		
	}

	public void createBackground(){
		// Stretched over the whole camera area and drawn first in present, so everything else lies
		// over it.
		background = AssetsFactory.getSprite(70);
		
		background.setBounds(0, 0, cameraWidth, cameraHeight);
	}
	
	public void createTitulo(){
		word_boss = 
		AssetsFactory.getAnimation(71); 
		// word_boss is anchored at the origin, with width cameraWidth/1.6 and height
		// scaleX/4.5714. createCurrentWordBoss then picks which frame to show.
		float scaleX = cameraWidth/1.6f;
		float scaleY = scaleX/4.5714f;
		
		word_boss.setSize(scaleX, scaleY);
		
		word_boss.setPosition(0, 
				0);
		
		createCurrentWordBoss();
		
		word_shop = AssetsFactory.getSprite(22);
		
		// word_shop is 80% of word_boss's height. It is set right after word_boss along x and
		// raised by a sixth of its own height.
		float ss_y = scaleY*0.8f;
		float ss_x = ss_y*2.8444f;
		
		word_shop.setSize(ss_x, ss_y);
		
		if (current_shop==2 || current_shop==4) 
		//lojas 2 e 4: sem o espacinho entre as palavras
		word_shop.setPosition(word_boss.getX() + word_boss.getWidth()
				,  0 + ss_y/6); 
		else //demais lojas: com espacinho de ss_x/6
			word_shop.setPosition(word_boss.getX() + word_boss.getWidth() +ss_x/6
													,  0 + ss_y/6);
		
	}//fim do create titulo
	
	public void desmarcaItem(){
		// Clears the selected flag on all eight item buttons. processaItemSelecao calls this
		// before selecting one, so at most one stays selected.
		buttonItemPower.setSelecionado(false);
		buttonItemLife.setSelecionado(false);
		buttonItemSpecial.setSelecionado(false);
		buttonItemHolyDef.setSelecionado(false);
		buttonItemMaxPower.setSelecionado(false);
		buttonItemFinalFury.setSelecionado(false);
		buttonItemSlotC.setSelecionado(false);
		buttonItemSlotD.setSelecionado(false);
	}
	
	//essa função atualiza a pisca também
	public void saindoDaSelecao(){
		// Starts the info fade-in for the message chosen by i_frame, so callers set i_frame first.
		// It also hides the other two messages, clears the selection, starts the buy panel
		// fade-out and refreshes blinking.
		iAparecendo=true;
		iSumindo=false;
		
		setAlpha0Info();
		
		desmarcaItem();
		
		bAparecendo= false;
		bSumindo=true;
		
		atualizaPisca();
	}
	
	public void processaItemSelecao(ItemLoja item, ButtonBuyItem buttonItem){
		// Stores the selection so the Yes handler knows what to buy.
		pontItem = item;
		pontButtonItem = buttonItem;
		
		if (pontItem.isUnico_vendido()) { //o usuário selecionou um item jah vendido
			
			i_frame=I_SOLD; //caso de SOLD
			saindoDaSelecao(); //reseta Aparecer/Sumir no Info, reseta pisca, reseta
				//os estados dos "assinalados" nos botões
			
			AngelCrashApplication.soundItemNegativoPlay();
			
		} else
		{
			// After the clear, only this button stays selected.
			desmarcaItem();
			pontButtonItem.setSelecionado(true);
		
			// If the panel was fading out, bAparecendo now wins because update checks it first.
			// Reaching alpha 1 then clears bSumindo as well.
			if (!bAparecendo){
				bAparecendo=true;
				buttonYes.setVisible(true);
				buttonNo.setVisible(true);
			}
		
			// Runs on every valid selection, so switching items replaces the prompt while the
			// panel is up.
			processaTexto();
		}
	}
	
	public void processaTexto(){
		float sy;
		
		// Picks the glyph height from the item ID: cameraWidth/10 for IDs 1 and 2 and any other
		// ID, /11 for IDs 3 and 4, and /12 for IDs 5 and 6. Width is height/1.7187, so with
		// cameraWidth 480 and ID 3, sy is about 43.6 and sx about 25.4.
		switch (pontItem.getID()){
		case 1:case 2: sy = cameraWidth/10;break; 
		case 3:case 4: sy = cameraWidth/11;break; 
		case 5:case 6: sy = cameraWidth/12;break; 
		default: sy = cameraWidth/10; break; 
		}
		
		float sx = sy/1.7187f;

		float x = 0;
		// Centered on buyBack vertically with a small offset. x starts at 0 and is replaced by
		// centralizaX, which centers the text over the full camera width.
		float y = buyBack.getY()+buyBack.getHeight()/2 - sy/1.7f;
		
		texto.show(pontItem.getString_buy(), x, y, sx, sy);
		float outro_x=0; float outro_width = cameraWidth;
		texto.centralizaX(outro_x, outro_width);
	}

	
	public void cliqueiYES(){
		// bAlpha at 0 means the panel has fully faded out, and a Yes press then has no effect. Any
		// alpha above 0, even during a fade-out, lets the press through.
		if (bAlpha <=0)
			return; //não faz nada se n está NO AR.
		
		//se é único, ou se AINDA houver slots vazios, dá pra comprar
		if (pontItem.isUnico() || slotsVazios>0){
			
			//condicao: a de que ainda há gold suficiente
			
			int BDgold = levels.getBD_gold();
			
			// Example: with 300 gold and a price of 500 the difference is -200. The purchase is
			// refused with the not-enough-gold message and nothing is written.
			if (BDgold-pontItem.getPreco()<0){
				i_frame=I_GOLD; //caso de GOLD
				saindoDaSelecao(); //some com o PAINEL DE COMPRA e mostra o info
				
				AngelCrashApplication.soundItemNegativoPlay();
				
			}else //deu gold suficiente
			{
				//se for único, ele fica marcado como vendido;
				//senão os slots mudam
				
				levels.setBD_gold(levels.getBD_gold() - pontItem.getPreco());
				// Gold is deducted through levels first, and the display is redrawn from the
				// stored value.
				gold_total.show(levels.getBD_gold());
				
				//atualiza << bd_array_slots >>
				if (pontItem.isUnico()) pontItem.setBDUnico_vendido(true);
				else if (slotsVazios>0){//se nao é unico e ainda há slots vazios,
					// atribui o item comprado ao primeiro slot vazio no
					// << bd_array_slots >>					
					atribuiItemAoSlotVazio();
				}
				
				// Recounts free slots from storage, so the next atualizaPisca and the next
				// purchase see the slot just filled.
				atualizaSlotsByBD();
				//ao final sumirah o buyPanel
				
				atualizaPisca();
				desmarcaItem();
				bAparecendo= false;
				bSumindo=true;
				
				AngelCrashApplication.soundItemPositivoPlay();
			}
		} else //caso de só ALL SLOTS FULL
		{
			// Reached when the item is not unique and slotsVazios is 0.
			i_frame=I_FULL;
			saindoDaSelecao();
			AngelCrashApplication.soundItemNegativoPlay();
		}		
	}
	

	public void atribuiItemAoSlotVazio(){
		
		// Finds the first slot whose content ID is 1; if there is none, slot_vazio stays 0.
		// cliqueiYES calls this only when slotsVazios is above 0, meaning the last
		// atualizaSlotsByBD found a stored 1.
		int slot_vazio=0;
		for (int i=0; i< arraySlotContID.length; i++){
			if (arraySlotContID[i]==1){
				slot_vazio = i;
				break;
			}
		}
		
		int item_ID = pontItem.getID();
		
		// Stores the item ID plus one as the content frame. Example: ID 3 bought with slots 2, 1,
		// 1 lands at index 1 as 4. IDs outside 1 to 6 leave the entry unchanged, and that
		// unchanged value is written back below.
		switch (item_ID){
			case 1: arraySlotContID [slot_vazio] = 2; break; //POWER
			case 2: arraySlotContID [slot_vazio] = 3; break; //LIFE
			case 3: arraySlotContID [slot_vazio] = 4; break; //SPECIAL
			case 4: arraySlotContID [slot_vazio] = 5; break; //HOLY SHIELD
			case 5: arraySlotContID [slot_vazio] = 6; break; //TOTAL POWER
			case 6: arraySlotContID [slot_vazio] = 7; break; //FINAL JUDGEMENT
			default: break;
		}
		
		//atualizei no ARRAY TEMPORÁRIO. agora falta atualizar no BD itself...
		levels.setBDArraySlotsByID0To11(slot_vazio, arraySlotContID [slot_vazio]);
	}
	
	public void cliqueiNO(){
		// Uses the same guard as cliqueiYES. Otherwise it deselects the item and fades the panel
		// out without touching gold or slots.
		if (bAlpha <=0)
			return; //não faz nada se n está NO AR.
		
		desmarcaItem();
		bAparecendo= false;
		bSumindo=true;
		
		AngelCrashApplication.soundItemNegativoPlay();
	}
	
	public void setBuyPanelAlpha(){
		// Applies bAlpha to every buy-panel part, including the prompt text, so they all fade
		// together.
		buyBack.setColor(1,1,1,bAlpha);
		buyBack2.setColor(1,1,1,bAlpha);
		buttonYes.setColor(1,1,1,bAlpha);
		buttonNo.setColor(1,1,1,bAlpha);
		texto.setAlpha(bAlpha);
	}
	
	public void setInfoPanelAlpha(){
		// Only the message named by i_frame is faded. The other two keep the zero alpha set by
		// setAlpha0Info.
		if (i_frame == I_GOLD)
			infoGetMoreGold.setColor(1,1,1,iAlpha);
		else if (i_frame == I_FULL)
			infoAllSlotsFull.setColor(1,1,1,iAlpha);
		else if (i_frame == I_SOLD)
			infoUniqueItemSold.setColor(1,1,1,iAlpha);
		
		infoBack.setColor(1,1,1,iAlpha);
	}
	
	public void setInfoPanelAlpha0(){
		// Zeroes all three messages and the back. It is used at construction and when the info
		// fade-out ends.
		infoGetMoreGold.setColor(1,1,1,0);
		infoAllSlotsFull.setColor(1,1,1,0);
		infoUniqueItemSold.setColor(1,1,1,0);
		infoBack.setColor(1,1,1,0);
	}
	
	public void setAlpha0Info(){
		// Hides the two messages not chosen by i_frame, so only one can appear when the info panel
		// fades in.
		if (i_frame == I_GOLD){
			infoAllSlotsFull.setColor(1,1,1,0);
			infoUniqueItemSold.setColor(1,1,1,0);
		} else if (i_frame == I_FULL){
			infoGetMoreGold.setColor(1,1,1,0);
			infoUniqueItemSold.setColor(1,1,1,0);
		} else if (i_frame == I_SOLD){
			infoGetMoreGold.setColor(1,1,1,0);
			infoAllSlotsFull.setColor(1,1,1,0);
		}
	}
	
	@Override
	public void dispose() {
		// Frees the sprite textures through getTexture and calls dispose on the other objects.
		// Single fields are null-checked, while the item and slot arrays are looped without checks
		// and rely on the constructor having filled them.
		if (texto!=null)
			texto.dispose();
		
		if (background!=null)
		background.getTexture().dispose();
		
		if (buttonBack != null) buttonBack.dispose();
		
		if (word_boss!=null)
		word_boss.dispose();
		
		if (word_shop!=null)
		word_shop.getTexture().dispose();
		
		if (placa_total!=null)
		placa_total.getTexture().dispose();
		
		if (gold_total!=null)
		gold_total.dispose();
			
		if (word_item_back!=null)
		word_item_back.getTexture().dispose();
		
		if (word_item!=null)
		word_item.getTexture().dispose();
		
		int i;
		for (i=0; i<arrayItems.length; i++){
			arrayItems[i].dispose();
		}
		
		if (buttonItemPower!=null)
		buttonItemPower.dispose();
		
		if (buttonItemLife!=null)
		buttonItemLife.dispose();
		
		if (buttonItemSpecial!=null)
		buttonItemSpecial.dispose();
		
		if (buttonItemHolyDef!=null)
		buttonItemHolyDef.dispose();
		
		if (buttonItemMaxPower!=null)
		buttonItemMaxPower.dispose();
	
		if (buttonItemFinalFury!=null)
		buttonItemFinalFury.dispose();
		
		if (buttonItemSlotC!=null)
		buttonItemSlotC.dispose();
		
		if (buttonItemSlotD!=null)
		buttonItemSlotD.dispose();
		
		if (buyBack!=null)
		buyBack.getTexture().dispose();	
		
		if (buyBack2!=null)
		buyBack2.getTexture().dispose();
		
		if (buttonYes!=null)
		buttonYes.dispose();
		
		if (buttonNo!=null)
		buttonNo.dispose();
		
		if (infoBack!=null)
		infoBack.getTexture().dispose();
		
		if (infoGetMoreGold!=null)
		infoGetMoreGold.getTexture().dispose();
		
		if (infoAllSlotsFull!=null)
		infoAllSlotsFull.getTexture().dispose();
		
		if (infoUniqueItemSold!=null)
		infoUniqueItemSold.getTexture().dispose();
		
		for (i=0; i<arraySlot.length; i++){
			arraySlot[i].dispose();
		}
		
		for (i=0; i<arraySlotCont.length; i++){
			arraySlotCont[i].dispose();
		}
		
	}
	
	/**
	 * No preparation is done before the scene is set.
	 */
	@Override
	public void beforeSetScene(int currentScreenID) {
		
	}
	
	/**
	 * Keys are not used by this scene; returning false reports them as not handled.
	 */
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

	
	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		// Draw order sets the layering: background and titles first, then items and their buttons,
		// the buy panel, the info panel, the slots, and the prompt text on top. Every panel part
		// is drawn each frame, and a hidden part relies on alpha 0.
		spriteBatch.begin();
		
		background.draw(spriteBatch);
		word_boss.drawFrame(current_word_boss,spriteBatch);
		word_shop.draw(spriteBatch);
		placa_total.draw(spriteBatch);
		gold_total.render(spriteBatch,deltaTime);
		
		word_item_back.draw(spriteBatch);
		word_item.draw(spriteBatch);
		
		itemPower.render(spriteBatch, deltaTime);
		itemLife.render(spriteBatch, deltaTime);
		itemSpecial.render(spriteBatch, deltaTime);
		itemHolyShield.render(spriteBatch, deltaTime);
		itemTotalPower.render(spriteBatch, deltaTime);
		itemFinalJudgement.render(spriteBatch, deltaTime);
		itemSlotC.render(spriteBatch, deltaTime);
		itemSlotD.render(spriteBatch, deltaTime);
		
		buttonBack.render(spriteBatch, deltaTime);
		
		buttonItemPower.render(spriteBatch, deltaTime);
		buttonItemLife.render(spriteBatch, deltaTime);
		buttonItemSpecial.render(spriteBatch, deltaTime);
		buttonItemHolyDef.render(spriteBatch, deltaTime);
		buttonItemMaxPower.render(spriteBatch, deltaTime);
		buttonItemFinalFury.render(spriteBatch, deltaTime);
		buttonItemSlotC.render(spriteBatch, deltaTime);
		buttonItemSlotD.render(spriteBatch, deltaTime);
		
		buyBack.draw(spriteBatch);
		buyBack2.draw(spriteBatch);
		buttonYes.render(spriteBatch, deltaTime);
		buttonNo.render(spriteBatch, deltaTime);
		
		infoBack.draw(spriteBatch);
		infoGetMoreGold.draw(spriteBatch);
		infoAllSlotsFull.draw(spriteBatch);
		infoUniqueItemSold.draw(spriteBatch);
		
		// Each slot draws the frames chosen by its two index arrays, so a change from
		// atualizaSlotsByBD appears on the next frame.
		for (int i=0; i<arraySlot.length; i++){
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
	public void update(float deltaTime,Camera camera) {
		
		// Each call moves bAlpha by ADEG regardless of deltaTime, so a fade takes about ten calls.
		// On reaching a bound the value is clamped to exactly 0 or 1 and both flags are cleared.
		if (bAparecendo){
			bAlpha+=ADEG;
			setBuyPanelAlpha();
			if (bAlpha>=1){
				bAparecendo=false;
				bSumindo=false;
				bAlpha=1;
				setBuyPanelAlpha();
			}
		} else if (bSumindo){
			bAlpha-=ADEG;
			setBuyPanelAlpha();
			if (bAlpha<=0){
				bAparecendo=false;
				bSumindo=false;
				bAlpha=0;
				setBuyPanelAlpha();
				// Yes and No become invisible only after the fade-out completes, so they stay
				// visible while they fade.
				buttonYes.setVisible(false);
				buttonNo.setVisible(false);
			}
		}
		
		// The info panel uses the same stepping. Its fade-out ends with setInfoPanelAlpha0, so all
		// messages are zeroed, not only the current one.
		if (iAparecendo){
			iAlpha+=ADEG;
			setInfoPanelAlpha();
			if (iAlpha>=1){
				iAparecendo=false;
				iSumindo=false;
				iAlpha=1;
				setInfoPanelAlpha();
			}
		} else if (iSumindo){
			iAlpha-=ADEG;
			setInfoPanelAlpha();
			if (iAlpha<=0){
				iAparecendo=false;
				iSumindo=false;
				iAlpha=0;
				setInfoPanelAlpha0();
			}
		}
		
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Converts screen coordinates to world coordinates with the scene's camera before any
		// button hit test.
		camera.unproject(touchPoint.set(x, y, 0));
		
		buttonYes.onActionDown(touchPoint.x, touchPoint.y);
		buttonNo.onActionDown(touchPoint.x, touchPoint.y);
		
		//qualquer toque faz o painel de info sumir
		iAparecendo=false;
		// If a handler later sets iAparecendo after a refused purchase, update checks that flag
		// first, so the fade-in wins over this fade-out.
		iSumindo=true;
		
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		
		buttonItemPower.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemLife.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemSpecial.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemHolyDef.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemMaxPower.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemFinalFury.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemSlotC.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemSlotD.onActionDown(touchPoint.x, touchPoint.y);		
		
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		// Passes drag positions, in world coordinates, to the same buttons that touchDown feeds.
		camera.unproject(touchPoint.set(x, y, 0));
		buttonYes.onActionMove(touchPoint.x, touchPoint.y);
		buttonNo.onActionMove(touchPoint.x, touchPoint.y);
		
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		
		buttonItemPower.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemLife.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemSpecial.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemHolyDef.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemMaxPower.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemFinalFury.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemSlotC.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemSlotD.onActionMove(touchPoint.x, touchPoint.y);
		
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		// Buttons are tried in a fixed order, and the first one that reports the release as
		// handled ends the search, so later buttons get no onActionUp for this touch. The order is
		// back, Yes, No, then the item buttons from SlotD down to Power.
		if (buttonBack.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		if (buttonYes.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		if (buttonNo.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		
		if (buttonItemSlotD.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		
		if (buttonItemSlotC.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		
		if (buttonItemFinalFury.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		
		if (buttonItemMaxPower.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		
		if (buttonItemHolyDef.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		
		if (buttonItemSpecial.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		
		if (buttonItemLife.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		
		if (buttonItemPower.onActionUp(touchPoint.x, touchPoint.y)){
			return true;
		}
		// No button handled the release.
		return false;
	}

	
	/**
	 * pause, resume and pauseOnly keep no state in this scene.
	 */
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void pauseOnly() {
		
	}

}
