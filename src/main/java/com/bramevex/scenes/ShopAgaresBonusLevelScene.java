/*
 * Runs a shop screen where the player spends stored gold on six items shown as buttons, with a
 * yes/no confirm panel and a warning panel that fade in and out. The constructor lays out every
 * sprite as a fraction of the camera size, reads the shop id and gold total from the shared Levels
 * object, and then wires the click listeners. Clicking an item selects it and fades in the confirm
 * panel with that item's purchase text. Yes deducts the price in Levels, marks a unique item as
 * sold, and refreshes the gold digits and the flashing highlights; no only fades the panel out.
 * Each update advances both fades by a fixed alpha step, and present draws back to front so the
 * panels cover the item grid.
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

public class ShopAgaresBonusLevelScene extends Screen
{
	/**
	 * Every size and position in this class is a fraction of these two camera dimensions, so the
	 * whole layout scales with them.
	 */
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	/**
	 * Scratch vector shared by the touch callbacks: each one overwrites it with the unprojected
	 * touch position before handing x and y to the buttons.
	 */
	Vector3 touchPoint = new Vector3();
	/**
	 * Alpha change per update call for both panels. At 0.1 a fade from 0 to 1 takes about ten
	 * updates, because update stops once the value reaches or passes the limit.
	 */
	private float ADEG = 0.1f;
//--------------------------------------------------	
	// Externa:
	private final OrthographicCamera camera;
	/**
	 * Shared game state: it supplies the shop id and the gold total, and it receives the gold
	 * deduction after a purchase.
	 */
	public Levels levels;
	/**
	 * Shop id read from Levels in the constructor; it picks the title frame and the word_shop
	 * offset.
	 */
	private int current_shop;
//--------------------------------------------------
	//wordBoss
	private AnimatedSprite word_boss;
	/**
	 * Frame index that present draws from word_boss, derived from current_shop by
	 * createCurrentWordBoss.
	 */
	private int current_word_boss;
	// word_shop
	private Sprite word_shop;	
	// back_menu
	private ButtonSprite buttonBack;
	// background
	private Sprite background;
	// placa total
	private Sprite placa_total;
	// Numerons do total de gold
	private Numbers gold_total;
	// word_bonuslevel
	private Sprite word_bonuslevel_back;
	private Sprite word_bonuslevel;
	// + items
	private ItemLoja bonus_3_1;
	private ItemLoja bonus_3_2;
	private ItemLoja bonus_3_3;
	private ItemLoja bonus_3_4;
	private ItemLoja bonus_3_5;
	private ItemLoja bonus_3_6;
	// "Array" de items
	private ItemLoja[] arrayItems;
	// Buttons Items
	private ButtonBuyItem buttonBonus_3_1;
	private ButtonBuyItem buttonBonus_3_2;
	private ButtonBuyItem buttonBonus_3_3;
	private ButtonBuyItem buttonBonus_3_4;
	private ButtonBuyItem buttonBonus_3_5;
	private ButtonBuyItem buttonBonus_3_6;
	// buyBack
	private Sprite buyBack, buyBack2;
	// buttonYes e buttonNo
	private ButtonSprite buttonYes, buttonNo;
	// Texto
	private Texto texto;
	// infoBack
	private Sprite infoBack;
	private Sprite infoGetMoreGold;
	private Sprite infoUniqueItemSold;
//--------------------------------------------------
	// Pontero para item:
	private ItemLoja pontItem;
	/**
	 * The selected item and its button, set together in processaItemSelecao. verificoSOLD,
	 * cliqueiYES and processaTexto dereference pontItem, so they assume a selection has already
	 * been made.
	 */
	private ButtonBuyItem pontButtonItem;
	// Pertence ao BuyPanel	
	private boolean bAparecendo;
	/**
	 * Buy panel fade flags: bAparecendo fades in and bSumindo fades out. update checks bAparecendo
	 * first, so it wins when both are set, and it clears both once bAlpha reaches 0 or 1.
	 */
	private boolean bSumindo;
	private float bAlpha;
    // Pertence ao infoPanel
	private boolean iAparecendo;
	/**
	 * Same fade scheme for the warning panel, driven by iAlpha.
	 */
	private boolean iSumindo;
	private float iAlpha;
	// Variavel auxiliar de frame do infoPanel
	private int i_frame;
	/**
	 * Values of i_frame, which selects the warning message the info panel fades: not enough gold,
	 * or unique item already sold.
	 */
	final int I_GOLD = 0;
	final int I_SOLD = 1;
//--------------------------------------------------
	public ShopAgaresBonusLevelScene(OrthographicCamera camera, ISceneManager sceneManager, Levels pLevels)
	{
        super(sceneManager, 31);
        this.camera = camera;
        this.levels = pLevels;
		
		// Cria OS Elementos da Main Screen
        createBackground();
		createButtonBack();		
		// current_shop must be set before createTitulo, which uses it to pick the title frame and
		// to place word_shop.
		current_shop = this.levels.getLoja_mundo_ID();
		createTitulo();
		// createTotalGold and createWordItem are positioned from word_boss, so they must come
		// after createTitulo.
		createTotalGold();
		createWordItem();
		createItems();
		// The buttons copy the items' bounds, so the items come first. Both panels are placed from
		// buttonBonus_3_6, so they come after the buttons.
		createButtonsItems();
		createBuyPanel();
		createInfoPanel();
		// texto must exist before the setBuyPanelAlpha call below, which sets its alpha.
		createTexto();
		
		// Inicia itemPonteiro:
		pontItem = null;
		pontButtonItem = null;
		// Inicia paineis aparecendo e alpha:
		bAparecendo = false;
		bSumindo = false;
		// With bAlpha at 0, the following setBuyPanelAlpha call makes the buy panel parts and the
		// text fully transparent.
		bAlpha = 0;
		//----> Alpha0
		setBuyPanelAlpha();
		//--------------------------------------------------
		// Inicia paineis informativos:
		iAparecendo = false;
		iSumindo = false;
		// The warning panel also starts hidden, with both messages and the backing at alpha 0.
		iAlpha = 0;
		//----> Alpha0 de todos os infoPanels
		setInfoPanelAlpha0();
		//--------------------------------------------------

	    buttonBack.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				changeScene(25);
			}
		});
	    
	    // Defines for items:
	    buttonBonus_3_1.setListener(new Button.ButtonListener() {
			// A click on the item that is already selected is ignored, so its panel and text do
			// not restart.
			@Override
			public void onClick(Button button) {
				// Avoid be selected (just protection)
				if(!buttonBonus_3_1.isSelecionado())
					processaItemSelecao(bonus_3_1,buttonBonus_3_1);
			}
		});
	    
	    buttonBonus_3_2.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Avoid be selected (just protection)
				if(!buttonBonus_3_2.isSelecionado())
					processaItemSelecao(bonus_3_2,buttonBonus_3_2);
			}
		});
	    
	    buttonBonus_3_3.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Avoid be selected (just protection)
				if(!buttonBonus_3_3.isSelecionado())
					processaItemSelecao(bonus_3_3,buttonBonus_3_3);
			}
		});
	    
	    buttonBonus_3_4.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Avoid be selected (just protection)
				if(!buttonBonus_3_4.isSelecionado())
					processaItemSelecao(bonus_3_4,buttonBonus_3_4);
			}
		});
	    
	    buttonBonus_3_5.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Avoid be selected (just protection)
				if(!buttonBonus_3_5.isSelecionado())
					processaItemSelecao(bonus_3_5,buttonBonus_3_5);
			}
		});
	    
	    buttonBonus_3_6.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Avoid be selected (just protection)
				if(!buttonBonus_3_6.isSelecionado())
					processaItemSelecao(bonus_3_6,buttonBonus_3_6);
			}
		});
	    
	    buttonYes.setListener(new Button.ButtonListener(){
			// Yes is ignored when the selected item is a unique one already sold. This matters
			// while the panel is still fading out after a purchase, because cliqueiYES rejects
			// clicks only once bAlpha has reached 0.
			@Override
			public void onClick(Button button)
			{
				// cliqueiYes
				if(!verificoSOLD())
				cliqueiYES();
			}
	    });
	    
	    buttonNo.setListener(new Button.ButtonListener(){
			@Override
			public void onClick(Button button)
			{
				// cliqueiNo
				cliqueiNO();
			}
	    });	    
	}
	//////////////////////////////////////////////////	
	
	public boolean verificoSOLD()
	{
		// True when pontItem is a unique item already sold; pontItem must be non-null here.
		boolean bool = false;
		if(pontItem.isUnico_vendido())
		bool = true;
		
		return bool;
	}
	
	/**
	 * Holds the purchase line that processaTexto sets and that present draws last.
	 */
	public void createTexto()
	{
        // Instancia texto;
        texto = new Texto(130);
	}
	
	/**
	 * Builds the warning panel at the same position and size as the buy panel backing, so the two
	 * overlap. Both message sprites sit centred over it.
	 */
	public void createInfoPanel()
	{
		float sx,sy;
		float xPos,yPos;
		
		//----------------------------------------------------------------
		
		// infoBack
		infoBack = new Sprite(AssetsFactory.getSprite(27));
		sx = cameraWidth;
		// The backing is full width with a 4:1 aspect; for example, width 480 gives height 120.
		sy = sx / 4.0f;
		xPos = cameraWidth / 2.0f - sx / 2.0f;
		// The panel starts just past the sixth item button, leaving a gap of 5% of that button's
		// height.
		yPos = buttonBonus_3_6.getY() + buttonBonus_3_6.getHeight() * 1.05f;
		infoBack.setBounds(xPos, yPos, sx, sy);
		
		//----------------------------------------------------------------
		
		// infoGetMoreGold
		infoGetMoreGold = AssetsFactory.getSprite(98);
		float sGetx = cameraWidth / 1.1f;
		// Each message's height comes from its width ratio; for example, 480/1.1 ≈ 436.4 wide
		// gives about 42.6 high.
		float sGety = sGetx / 10.24f;
		infoGetMoreGold.setSize(sGetx, sGety);
		infoGetMoreGold.setPosition(cameraWidth / 2.0f - sGetx / 2.0f, infoBack.getY() + infoBack.getHeight() / 2.0f - sGety / 1.8f);
		
		//----------------------------------------------------------------
		
		// infoUniqueItem
		infoUniqueItemSold = AssetsFactory.getSprite(129);
		float sUnix = cameraWidth / 1.1f;
		float sUniy = sUnix / 11.11f;
		infoUniqueItemSold.setSize(sUnix, sUniy);
		// Each message is centred horizontally and shifted slightly below infoBack's middle, by a
		// fraction of its own height.
		infoUniqueItemSold.setPosition(cameraWidth / 2.0f - sUnix / 2.0f, infoBack.getY() + infoBack.getHeight() / 2.0f - sUniy / 1.7f);
		
		//----------------------------------------------------------------
	}
	
	/**
	 * Builds the confirm panel: a full-width backing, a narrower flipped backing overlapping it,
	 * and yes/no buttons placed on the narrower one. The buttons start invisible.
	 */
	public void createBuyPanel()
	{
		float sx,sy;
		float xPos,yPos;
		
		//----------------------------------------------------------------
		
		// Buy Back
		buyBack = new Sprite(AssetsFactory.getSprite(27));
		sx = cameraWidth;
		sy = sx / 4.0f;
		xPos = cameraWidth / 2.0f - sx / 2.0f;
		yPos = buttonBonus_3_6.getY() + buttonBonus_3_6.getHeight() * 1.05f;
		buyBack.setBounds(xPos, yPos, sx, sy);
		
		//----------------------------------------------------------------
		
		// Buy Back 2
		buyBack2 = new Sprite(AssetsFactory.getSprite(27));
		sx = cameraWidth * 0.80f;
		sy = sx / 4.0f;
		xPos = cameraWidth / 2.0f - sx / 2.0f;
		// buyBack2 starts 65% of the way along buyBack's height; for example, 78 past buyBack's y
		// when buyBack is 120 high.
		yPos = buyBack.getY() + buyBack.getHeight() * 0.65f;
		buyBack2.setBounds(xPos, yPos, sx, sy);
		buyBack2.flip(false, true);
		
		//----------------------------------------------------------------
		
		// Buttons
		buttonYes = new ButtonSprite(AssetsFactory.getAnimation(111));
		buttonNo = new ButtonSprite(AssetsFactory.getAnimation(112));
		
		float buttonScaleX = cameraWidth / 4.0f;
		// Yes is cameraWidth/4 wide and no is 80% of that; at width 480 that is 120 by about 58.2,
		// and 96 by about 46.5.
		float buttonScaleY = buttonScaleX / 2.0625f;
		buttonYes.setSize(buttonScaleX,buttonScaleY);
		buttonNo.setSize(0.80f * buttonScaleX,0.80f * buttonScaleY);
		
		// No sits near the left of buyBack2 and yes near its right. Both are centred on buyBack2's
		// height and then shifted by 10% of their own height.
		buttonNo.setPosition(buyBack2.getX() + buttonScaleX / 4.0f,buyBack2.getY() + buyBack2.getHeight()/2.0f - buttonNo.getHeight()/2.0f + buttonNo.getHeight()*0.10f);
		buttonYes.setPosition(buyBack2.getX() + buyBack2.getWidth()- buttonYes.getWidth() - buttonScaleX / 5.0f ,buyBack2.getY() + buyBack2.getHeight()/2.0f - buttonYes.getHeight()/2.0f + buttonYes.getHeight()*0.10f);
		
		// Colisao
		buttonYes.setCollisionArea(cameraWidth/2.0f, 
				buyBack.getY() , 
				cameraWidth/2.0f, 
				cameraHeight - buyBack.getY() - 
				(cameraHeight - (buyBack2.getY() + buyBack2.getHeight())) );
		
		
		// Each touch area covers half the screen width, yes the right half and no the left. The
		// height reduces to buyBack2's far edge minus buyBack's y; at width 480 that is 78 + 96 =
		// 174, so the whole panel is clickable.
		buttonNo.setCollisionArea(0, 
				buyBack.getY(), 
				cameraWidth/2.0f, 
				cameraHeight - buyBack.getY() - 
				(cameraHeight - (buyBack2.getY() + buyBack2.getHeight())) );
		
		// invisivel
		buttonYes.setVisible(false);
		buttonNo.setVisible(false);
	}
	
	public void createItems()
	{
		// Instancia e insere item:
		bonus_3_1 = new ItemLoja(24,false,0,levels);
		bonus_3_2 = new ItemLoja(25,true,0,levels);
		
		bonus_3_3 = new ItemLoja(26,false,1,levels);
		bonus_3_4 = new ItemLoja(27,true,1,levels);	
		
		bonus_3_5 = new ItemLoja(28,false,2,levels);
		bonus_3_6 = new ItemLoja(29,true,2,levels);
		
		// "Array" de itens (utilizado para pisca)
		arrayItems = new ItemLoja[6];
		arrayItems[0] = bonus_3_1;
		arrayItems[1] = bonus_3_2;
		arrayItems[2] = bonus_3_3;
		arrayItems[3] = bonus_3_4;
		arrayItems[4] = bonus_3_5;
		// arrayItems holds the same six objects, so atualizaPisca can loop over them.
		arrayItems[5] = bonus_3_6;
		
		// Atualiza pisca:
		atualizaPisca();
	}
	
	public void atualizaPisca()
	{
		int BDgold = levels.getBD_gold();
		for(int i=0; i<arrayItems.length; i++)
		{
			// An item flashes when the stored gold covers its price and it is not a sold unique
			// item; for example, price 50 flashes with 50 gold and does not with 49. This runs
			// again after each purchase and each refusal, so the highlights follow the gold total.
			if(arrayItems[i].getPreco() <= BDgold &&
			   !arrayItems[i].isUnico_vendido() )
			   arrayItems[i].setPisca(true);
			
			else
			   arrayItems[i].setPisca(false);
		}
	}
	
	public void createButtonsItems()
	{
		// O botão do item é sempre do mesmo tamanho
		float sx = (bonus_3_1.getX_final() - bonus_3_1.getX_init());
		float sy = (bonus_3_1.getY_final() - bonus_3_1.getY_init());
		
		buttonBonus_3_1 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_3_1.setSize(sx, sy);
		buttonBonus_3_1.setPosition(bonus_3_1.getX_init(), bonus_3_1.getY_init());
		
		buttonBonus_3_2 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_3_2.setSize(sx, sy);
		buttonBonus_3_2.setPosition(bonus_3_2.getX_init(), bonus_3_2.getY_init());
		
		buttonBonus_3_3 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_3_3.setSize(sx, sy);
		buttonBonus_3_3.setPosition(bonus_3_3.getX_init(), bonus_3_3.getY_init());
		
		buttonBonus_3_4 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_3_4.setSize(sx, sy);
		buttonBonus_3_4.setPosition(bonus_3_4.getX_init(), bonus_3_4.getY_init());
		
		buttonBonus_3_5 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_3_5.setSize(sx, sy);
		buttonBonus_3_5.setPosition(bonus_3_5.getX_init(), bonus_3_5.getY_init());
		
		buttonBonus_3_6 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_3_6.setSize(sx, sy);
		buttonBonus_3_6.setPosition(bonus_3_6.getX_init(), bonus_3_6.getY_init());
	}
	
	public void createTotalGold()
	{
		// ----------- Placa total ----------------------------------------------------
		placa_total = AssetsFactory.getSprite(94);
		float scaleX_t = cameraWidth / 1.15f;
		// The plate is cameraWidth/1.15 wide with aspect 3.6571, placed 1.7 title heights from the
		// title's y.
		float scaleY_t = scaleX_t / 3.6571f;
		
		placa_total.setSize(scaleX_t, scaleY_t);
		placa_total.setPosition(cameraWidth / 2.0f - scaleX_t / 2.0f, word_boss.getY() + word_boss.getHeight() * 1.7f);
		
		// Digit size is cameraWidth/13.5, about 35.6 at width 480. The digits' x and y are offsets
		// from the plate's right and far edges, in multiples of that size.
		float sGold = cameraWidth / 13.5f;
		float posX_goldPoints = placa_total.getX() + placa_total.getWidth() - 2.55f * sGold;
		
		// ---------- *GOLD --------------------------------------------------------
		gold_total = new Numbers(true,true,7);
		
		// Obtem o valor primario do total de "gold":
		int numero_gold_total = levels.getBD_gold();
		
		// Passa o valor primario a classe NUMBERS:
		gold_total.show(numero_gold_total);
				
		gold_total.setSize(sGold,sGold);
				
		float posY_goldTotal = placa_total.getY() + placa_total.getHeight() - 2.06f * sGold;
		// These digits show the gold total only as of this call; cliqueiYES calls show again after
		// each deduction.
		gold_total.setPosition(0.7f * sGold + posX_goldPoints, posY_goldTotal);
		gold_total.setColor(1,1,0.9f,1);
	}
	
	public void createCurrentWordBoss()
	{
		// Maps shop ids 1, 2, 4 and 6 to title frames 0 to 3; any other id falls back to frame 0.
		switch(current_shop)
		{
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
	
	public void createWordItem()
	{
		// Word item
		word_bonuslevel_back = AssetsFactory.getSprite(95);
		float scaleX = cameraWidth * 0.5f;
		float scaleY = scaleX / 4.0f;
		word_bonuslevel_back.setSize(scaleX, scaleY);
		// The flipped backing starts 13% of its width past the left edge, at the title's y plus
		// its height. The label is then centred vertically on it.
		word_bonuslevel_back.setPosition(0 - 0.13f * scaleX, word_boss.getY() + word_boss.getHeight());
		word_bonuslevel_back.flip(true, false);
		
		word_bonuslevel = AssetsFactory.getSprite(134);
		float sx = cameraWidth / 2.80f;
		float sy = sx / 4.37f;
		word_bonuslevel.setSize(sx,sy);
		word_bonuslevel.setPosition(0 + word_bonuslevel_back.getWidth() / 2.0f - sx / 1.7f, word_bonuslevel_back.getY() + word_bonuslevel_back.getHeight() / 2.0f - sy / 2.0f);
	}
	
	public void createButtonBack()
	{
		// Criase o buttom back
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		float scale = cameraWidth * 0.09f;		
		buttonBack.setSize(scale,scale);
		
		// The button is 9% of the camera width, with a margin of a fifth of that. Its touch area
		// is 2.5 times the button, anchored at x 0 and cameraHeight; for example, 108 by 108 at
		// width 480, larger than the sprite.
		buttonBack.setPosition(scale / 5.0f, cameraHeight - scale - scale / 5.0f);
		buttonBack.setCollisionArea(0, cameraHeight - buttonBack.getHeight() * 2.5f, buttonBack.getWidth() * 2.5f, buttonBack.getHeight() * 2.5f);
	}
	
	public void createBackground()
	{
		// Criase o background
		background = AssetsFactory.getSprite(70);
		background.setBounds(0, 0, cameraWidth, cameraHeight);
	}
	
	public void createTitulo()
	{
		// Criase o titulo
		word_boss = AssetsFactory.getAnimation(71);
		float scaleX = cameraWidth / 1.6f;
		float scaleY = scaleX / 4.5714f;
		
		word_boss.setSize(scaleX, scaleY);
		// The title sits at the origin; createCurrentWordBoss then picks which frame of it present
		// draws.
		word_boss.setPosition(0, 0);
		
		createCurrentWordBoss();
		
		// Criase o word shop
		word_shop = AssetsFactory.getSprite(22);
		float ss_y = scaleY * 0.8f;
		float ss_x = ss_y * 2.8444f;
		word_shop.setSize(ss_x, ss_y);
		
		// Shops 2 and 4 put word_shop flush against the title; every other shop adds a gap of a
		// sixth of its width.
		if(!(current_shop == 2 ||
			 current_shop == 4) )
		   word_shop.setPosition( word_boss.getX() + word_boss.getWidth() + ss_x / 6.0f, 0 + ss_y / 6.0f);
		
		else
		   word_shop.setPosition( word_boss.getX() + word_boss.getWidth(), 0 + ss_y / 6.0f);
	}
	
	/**
	 * Clears the selected flag on all six buttons. processaItemSelecao calls this before marking
	 * the new button, so at most one button stays selected.
	 */
	public void desmarcaItem()
	{
		buttonBonus_3_1.setSelecionado(false);
		buttonBonus_3_2.setSelecionado(false);
		buttonBonus_3_3.setSelecionado(false);
		buttonBonus_3_4.setSelecionado(false);
		buttonBonus_3_5.setSelecionado(false);
		buttonBonus_3_6.setSelecionado(false);
	}
	
	/**
	 * Runs when a purchase is refused: the warning fades in while the buy panel fades out. The
	 * caller sets i_frame first, because setAlpha0Info zeroes the other message so only the chosen
	 * one appears. The warning fade resumes from the current iAlpha rather than from 0.
	 */
	public void saindoDaSelecao()
	{
		// processa sumir info
		iAparecendo = true;
		iSumindo = false;
		setAlpha0Info();
		desmarcaItem();
		
		// Processa sumir BuyPanel
		bAparecendo = false;
		bSumindo = true;
		
		// Atualiza pisca:
		atualizaPisca();
	}
	
	public void processaItemSelecao(ItemLoja item, ButtonBuyItem buttonItem)
	{
		// The item is stored even when it is refused, so later calls see the last item clicked.
		pontItem = item;
		pontButtonItem = buttonItem;
		
		// Verifica antes de tudo se o item é unico:
		if(pontItem.isUnico_vendido())
		{
			// Item é unico e já foi vendido!
			// 1 - Aviso able = false
			i_frame = I_SOLD;
			
			// saindo da seleção (1 - info
			// 2 - buy panel
			// 3 - Desseleciona item)
			saindoDaSelecao();
			
			// play som negativo
			AngelCrashApplication.soundItemNegativoPlay();
			
			return;
		}
		
		// Desmarca itens
		desmarcaItem();
		
		// Marca item
		pontButtonItem.setSelecionado(true);
		
		// Aparece o painel de compra
		if(!bAparecendo) // Sanity check!
		{
			// Yes and no become visible here; update hides them again only when a fade-out ends.
			bAparecendo = true;
			buttonYes.setVisible(true);
			buttonNo.setVisible(true);
		}
			
		// Processa texto a partir de pontItem
		processaTexto();
	}
	
	public void processaTexto()
	{
		// Glyph height is cameraWidth/13 and glyph width is that over 1.7187, about 36.9 by 21.5
		// at width 480. x starts at 0, and centralizaX then centres the line across the full width
		// near buyBack's middle.
		float sy = cameraWidth / 13.0f;
		float sx = sy / 1.7187f;
		float x = 0.0f + 0.0f;
		float y = buyBack.getY() + buyBack.getHeight()/2.0f - sy / 1.7f;
		
		texto.show(pontItem.getString_buy(), x, y, sx, sy);
		float outro_x = 0;
		float outro_width = cameraWidth;
		texto.centralizaX(outro_x,outro_width);
	}
	
	public void cliqueiYES()
	{
		// Ignores the click while the buy panel is fully transparent.
		if(bAlpha <= 0) // Sanity Check!
		return;
		
		// primeiro verifica o gold atual da pessoa
		int BDgold = levels.getBD_gold();
		
		// segundo verifica se dado item pode tá sendo comprado
		if(BDgold - pontItem.getPreco() < 0)
		{
			// "Você não tem gold suficiente!"
			
			// 1 - Aviso disable
			i_frame = I_GOLD;
			
			// saindo da seleção (1 - info
			// 2 - buy panel
			// 3 - Desseleciona item)
			saindoDaSelecao();
			
			// play som negativo
			AngelCrashApplication.soundItemNegativoPlay();
			
			return;
		}
		
		// terceiro desconta o gold
		levels.setBD_gold(levels.getBD_gold()-pontItem.getPreco());
		// Gold is written back to Levels before the digits refresh. For example, 120 gold and
		// price 80 leaves 40, and price 120 leaves 0, because only a negative result is refused.
		gold_total.show(levels.getBD_gold());
		
		// quarto marca o item como vendido caso seja unico		
		if(pontItem.isUnico())
		pontItem.setBDUnico_vendido(true);
		
		// quinto atualiza pisca:
		atualizaPisca();
		
		// Termina dizendo que os botões serão sumidos:
		// Remove marcação
		desmarcaItem();
		
		// Processa sumir BuyPanel
		bAparecendo = false;
		// Unlike a refusal, a purchase shows no warning; only the buy panel fades out.
		bSumindo = true;
		
		// play som positivo
		AngelCrashApplication.soundItemPositivoPlay();
	}
	
	public void cliqueiNO()
	{
		// Same guard as cliqueiYES; no leaves the gold and the items unchanged.
		if(bAlpha <= 0) // Sanity Check!
		return;
		
		// Remove marcação
		desmarcaItem();
		
		// Processa sumir BuyPanel
		bAparecendo = false;
		bSumindo = true;
		
		// play som negativo
		AngelCrashApplication.soundItemNegativoPlay();
	}
	
	/**
	 * Applies bAlpha to every buy panel part and to the text at once, so they always fade
	 * together.
	 */
	public void setBuyPanelAlpha()
	{
		buyBack.setColor(1,1,1,bAlpha);
		buyBack2.setColor(1,1,1,bAlpha);
		buttonYes.setColor(1,1,1,bAlpha);
		buttonNo.setColor(1,1,1,bAlpha);
		texto.setAlpha(bAlpha);
	}
	
	/**
	 * Only the message chosen by i_frame follows iAlpha; the other keeps its last alpha, which
	 * setAlpha0Info and setInfoPanelAlpha0 set to 0.
	 */
	public void setInfoPanelAlpha()
	{
		if(i_frame == I_GOLD)
		{
			infoGetMoreGold.setColor(1,1,1,iAlpha);
		}
		
		else if(i_frame == I_SOLD)
		{
			infoUniqueItemSold.setColor(1,1,1,iAlpha);
		}
		
		infoBack.setColor(1,1,1,iAlpha);
	}
	
	public void setInfoPanelAlpha0()
	{
		infoGetMoreGold.setColor(1,1,1,0);
		infoUniqueItemSold.setColor(1,1,1,0);
		infoBack.setColor(1,1,1,0);
	}
	
	public void setAlpha0Info()
	{
		if(i_frame == I_GOLD)
		{
			infoUniqueItemSold.setColor(1,1,1,0);
		}
		
		else if(i_frame == I_SOLD)
		{
			infoGetMoreGold.setColor(1,1,1,0);
		}
	}
	
	@Override
	public void beforeSetScene(int currentScreenID) {}

	/**
	 * Keyboard input is not used; returning false leaves these events unhandled.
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
		// Draws back to front in one begin/end pair: the grid and buttons first, then the buy
		// panel, then the warning panel over it, and the text last on top of both.
		spriteBatch.begin();
		
		background.draw(spriteBatch);
		
		word_boss.drawFrame(current_word_boss, spriteBatch);
		word_shop.draw(spriteBatch);
		
		placa_total.draw(spriteBatch);
		gold_total.render(spriteBatch, deltaTime);
		
		word_bonuslevel_back.draw(spriteBatch);
		word_bonuslevel.draw(spriteBatch);
		
		bonus_3_1.render(spriteBatch, deltaTime);
		bonus_3_2.render(spriteBatch, deltaTime);
		bonus_3_3.render(spriteBatch, deltaTime);
		bonus_3_4.render(spriteBatch, deltaTime);
		bonus_3_5.render(spriteBatch, deltaTime);
		bonus_3_6.render(spriteBatch, deltaTime);
		
		buttonBack.render(spriteBatch, deltaTime);
		
		buttonBonus_3_1.render(spriteBatch, deltaTime);
		buttonBonus_3_2.render(spriteBatch, deltaTime);
		buttonBonus_3_3.render(spriteBatch, deltaTime);
		buttonBonus_3_4.render(spriteBatch, deltaTime);
		buttonBonus_3_5.render(spriteBatch, deltaTime);
		buttonBonus_3_6.render(spriteBatch, deltaTime);
		
		buyBack.draw(spriteBatch);
		buyBack2.draw(spriteBatch);
		buttonYes.render(spriteBatch, deltaTime);
		buttonNo.render(spriteBatch, deltaTime);
		
		infoBack.draw(spriteBatch);
		infoGetMoreGold.draw(spriteBatch);
		infoUniqueItemSold.draw(spriteBatch);
		
		texto.renderEst(spriteBatch);
		
		spriteBatch.end();
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Converts the screen touch to world units so it can be compared with the sprite bounds.
		camera.unproject(touchPoint.set(x, y, 0));
		
		buttonYes.onActionDown(touchPoint.x, touchPoint.y);
		buttonNo.onActionDown(touchPoint.x, touchPoint.y);
		
		// processa sumir
		iAparecendo = false;
		// Any touch starts fading the warning out, whatever it hits.
		iSumindo = true;
		
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		
		buttonBonus_3_1.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_3_2.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_3_3.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_3_4.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_3_5.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_3_6.onActionDown(touchPoint.x, touchPoint.y);
		
		// Returns false even when a button was pressed, so the touch is not reported as handled.
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		// Every button receives the drag, so each can react to the pointer moving on or off it.
		buttonYes.onActionMove(touchPoint.x, touchPoint.y);
		buttonNo.onActionMove(touchPoint.x, touchPoint.y);
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		
		buttonBonus_3_1.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_3_2.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_3_3.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_3_4.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_3_5.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_3_6.onActionMove(touchPoint.x, touchPoint.y);
		
		
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		// The ORs short-circuit: the first onActionUp that returns true ends the chain, and later
		// buttons get no up event. Items are checked from 6 down to 1.
		return buttonBack.onActionUp(touchPoint.x, touchPoint.y)||
			   buttonYes.onActionUp(touchPoint.x, touchPoint.y)||
			   buttonNo.onActionUp(touchPoint.x, touchPoint.y)||
			   
			   // Items
			   buttonBonus_3_6.onActionUp(touchPoint.x, touchPoint.y)||
			   buttonBonus_3_5.onActionUp(touchPoint.x, touchPoint.y)||
			   buttonBonus_3_4.onActionUp(touchPoint.x, touchPoint.y)||
			   buttonBonus_3_3.onActionUp(touchPoint.x, touchPoint.y)||
			   buttonBonus_3_2.onActionUp(touchPoint.x, touchPoint.y)||
			   buttonBonus_3_1.onActionUp(touchPoint.x, touchPoint.y);
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		// Buy panel fade: each call moves bAlpha by ADEG, then clamps it at 1 or 0 and clears both
		// flags. At 0 the yes and no buttons are also made invisible.
		if(bAparecendo)
	    {
			bAlpha += ADEG;
			setBuyPanelAlpha();
			if(bAlpha >= 1)
			{
				bAparecendo = false;
				bSumindo = false;
				bAlpha = 1;
				setBuyPanelAlpha();
			}
	    }
	    else if(bSumindo)
	    {
	    	bAlpha -= ADEG;
	    	setBuyPanelAlpha();
	    	if(bAlpha <= 0)
			{
	    		bAparecendo = false;
	    		bSumindo = false;
	    		bAlpha = 0;
	    		setBuyPanelAlpha();
	    		buttonYes.setVisible(false);
	    		buttonNo.setVisible(false);
			}
	    }
		
		//---------------------------------------------------
		////						I N F O
		//---------------------------------------------------
		
		if(iAparecendo)
	    {
			// The warning fade works the same way, but at 0 it zeroes all three info sprites, not
			// only the current message.
			iAlpha += ADEG;
			setInfoPanelAlpha();
			if(iAlpha >= 1)
			{
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 1;
				setInfoPanelAlpha();
			}
	    }
	    else if(iSumindo)
	    {
	    	iAlpha -= ADEG;
	    	setInfoPanelAlpha();
	    	if(iAlpha <= 0)
			{
	    		iAparecendo = false;
	    		iSumindo = false;
	    		iAlpha = 0;
	    		setInfoPanelAlpha0();
			}
	    }
	}
	
	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void pauseOnly() {}
	
	/**
	 * Releases the textures and helper objects this screen built, each one guarded against null.
	 */
	@Override
	public void dispose()
	{
		// Dispose de todos os elementos
		if(texto != null)
		texto.dispose();
		//--------------------------------------------
		if(background != null)
		background.getTexture().dispose();
		//--------------------------------------------
		if(buttonBack != null)
		buttonBack.dispose();
		//--------------------------------------------
		if(word_boss != null)
		word_boss.dispose();
		//--------------------------------------------
		if(word_shop != null)
		word_shop.getTexture().dispose();
		//--------------------------------------------
		if(placa_total != null)
		placa_total.getTexture().dispose();
		//--------------------------------------------
		if(gold_total != null)
		gold_total.dispose();
		//--------------------------------------------
		if(word_bonuslevel_back != null)
		word_bonuslevel_back.getTexture().dispose();
		//--------------------------------------------
		if(word_bonuslevel != null)
		word_bonuslevel.getTexture().dispose();
		//--------------------------------------------
		if(bonus_3_1 != null)
		bonus_3_1.dispose();
		if(bonus_3_2 != null)
		bonus_3_2.dispose();
		if(bonus_3_3 != null)
		bonus_3_3.dispose();
		if(bonus_3_4 != null)
		bonus_3_4.dispose();
		if(bonus_3_5 != null)
		bonus_3_5.dispose();
		if(bonus_3_6 != null)
		bonus_3_6.dispose();
		//--------------------------------------------
		// Items
		for(int i=0; i<arrayItems.length; i++)
		{
			arrayItems[i].dispose();
		}
		//--------------------------------------------
		// BuyPanel:
		if(buyBack != null)
		buyBack.getTexture().dispose();
		if(buyBack2 != null)
		buyBack2.getTexture().dispose();
		if(buttonYes != null)
		buttonYes.dispose();
		if(buttonNo != null)
		buttonNo.dispose();
		//--------------------------------------------
		// InfoPanel:
		if(infoBack != null)
		infoBack.getTexture().dispose();
		if(infoGetMoreGold != null)
		infoGetMoreGold.getTexture().dispose();
		if(infoUniqueItemSold != null)
		infoUniqueItemSold.getTexture().dispose();
	}
}
