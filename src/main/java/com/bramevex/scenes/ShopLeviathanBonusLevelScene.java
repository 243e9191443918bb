/*
 * Runs a bonus-level shop screen with three buyable items, a gold total, a buy panel with yes/no
 * buttons, and an info panel that reports either too little gold or a unique item already sold.
 * Touches are unprojected into camera space and passed to every button, and their listeners drive
 * selection and purchase. Two alpha fades share a step size and are advanced only by update: one
 * for the buy panel and one for the info panel, each driven by an appearing flag and a
 * disappearing flag. The constructor builds pieces in a fixed order, because later positions are
 * read from earlier sprites. Purchases write the stored gold back through Levels.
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

/**
 * Holds two separate fade states: the b-prefixed fields for the buy panel and the i-prefixed
 * fields for the info panel, each with an alpha kept in 0..1.
 */
public class ShopLeviathanBonusLevelScene extends Screen {
	
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	
	/**
	 * Reused by the touch handlers; each handler overwrites it with the unprojected position, so
	 * its value only holds within one call.
	 */
	Vector3 touchPoint = new Vector3();
	
	/**
	 * Alpha added or removed on every update call for both panels; update does not scale it by
	 * deltaTime, so a full fade takes about ten calls however long each frame is.
	 */
	private float ADEG = 0.1f;
	
	private final OrthographicCamera camera;
	
	public Levels levels;
	
	/* shop atual */
	private int current_shop;
	
	/* img background  */
	private Sprite background;  
	
	/*titulo*/
	private AnimatedSprite word_boss;
	private Sprite word_shop;
	/**
	 * Frame index that present passes to word_boss.drawFrame; createCurrentWordBoss sets it from
	 * current_shop.
	 */
	private int current_word_boss;
	
	/* placa de total */
	private Sprite placa_total;
	
	/* total de gold */
	private Numbers gold_total;
	
	/*titulo de item*/
	private Sprite word_bonuslevel_back;
	private Sprite word_bonuslevel;
	
	/* itens */
	private ItemLoja bonus_1_1;
	private ItemLoja bonus_1_2;
	private ItemLoja bonus_1_3;
	
	/* array */
	private ItemLoja[] arrayItems;
	
	/* butoes back */
	private ButtonSprite buttonBack;
	
	/*back do painel da compra*/
	private Sprite buyBack;
	private Sprite buyBack2;
	
	/* buttons bonus */
	private ButtonBuyItem buttonBonus_1_1;
	private ButtonBuyItem buttonBonus_1_2;
	private ButtonBuyItem buttonBonus_1_3;
	
	/* buttons yes no */
	private ButtonSprite buttonYes;
	private ButtonSprite buttonNo;
	
	/* ponteiro que diz qual o item selecionado */
	private ItemLoja pontItem;
	/**
	 * Set together with pontItem by processaItemSelecao; both stay null until an item button is
	 * first clicked, and verificoSOLD dereferences pontItem, so it needs such a click first.
	 */
	private ButtonBuyItem pontButtonItem;
	
	/* texto */
	private Texto texto;
	
	/* controle visibilidade buyPanel */
	private boolean bAparecendo;
	private boolean bSumindo;
	/**
	 * cliqueiYES and cliqueiNO ignore clicks while this is 0, so they only act once the buy panel
	 * has started fading in.
	 */
	private float bAlpha;
	
	/* controle visibilidade infoPanel */
	private boolean iAparecendo;
	private boolean iSumindo;
	/**
	 * Alpha of the info panel, clamped to 0..1 by update; applied to infoBack and to whichever
	 * message i_frame picks.
	 */
	private float iAlpha;
	
	/* painel de info */
	private Sprite infoBack;
	
	private Sprite infoGetMoreGold;
	private Sprite infoUniqueItemSold;
	
	/* frames */
	private int i_frame;
	/**
	 * Values for i_frame: I_GOLD selects the not-enough-gold message and I_SOLD the sold-unique
	 * message, in setInfoPanelAlpha and setAlpha0Info.
	 */
	final int I_GOLD = 0;
	final int I_SOLD = 2;
		
	/**
	 * The order matters: createTitulo must run before createTotalGold and createWordItem, which
	 * place themselves from word_boss. createItems must run before createButtonsItems, which
	 * copies the item bounds. The item buttons must exist before createBuyPanel and
	 * createInfoPanel, which sit above buttonBonus_1_3. createTexto must come before
	 * setBuyPanelAlpha, which sets the text alpha.
	 */
	public ShopLeviathanBonusLevelScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 22);
		this.camera = camera;
		this.levels = levels;
		
		createBackground();
		createButtonBack();
		// Read before createTitulo, because createCurrentWordBoss and the word_shop placement
		// branch on it.
		current_shop = this.levels.getLoja_mundo_ID();
		createTitulo();
		createTotalGold();
		createWordItem();
		createItems();
		createButtonsItems();
		createBuyPanel();
		createInfoPanel();
		createTexto();
		/*ponteiro*/
		pontItem = null;
		pontButtonItem = null;
		/*controles*/
		bAparecendo = false;
		bSumindo = false;
		bAlpha = 0.0f;
		// Pushes the zero alpha into the sprites so the buy panel starts transparent.
		setBuyPanelAlpha();
		/*info controles*/
		iAparecendo = false;
		iSumindo = false;
		iAlpha = 0.0f;
		setInfoPanelAlpha0();
		
		buttonBack.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				changeScene(25);
			}
		});
		
		buttonBonus_1_1.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				// Re-tapping the item that is already selected does nothing, so its text and panel
				// fade are not restarted.
				if (!buttonBonus_1_1.isSelecionado()) {
					processaItemSelecao(bonus_1_1, buttonBonus_1_1);
				}
			}
		});
		
		buttonBonus_1_2.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				if (!buttonBonus_1_2.isSelecionado()) {
					processaItemSelecao(bonus_1_2, buttonBonus_1_2);
				}
			}
		});
		
		buttonBonus_1_3.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				if (!buttonBonus_1_3.isSelecionado()) {
					processaItemSelecao(bonus_1_3, buttonBonus_1_3);
				}
			}
		});
		
		buttonYes.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				// YES on a unique item that is already sold is ignored, leaving the panel open
				// until NO or another selection.
				if (!verificoSOLD()) {
					cliqueiYES();
				}
			}
		});
		
		buttonNo.setListener(new Button.ButtonListener() {
			public void onClick(Button button) {
				cliqueiNO();
			}
		});
	}
	
	/**
	 * Reads the sold flag of the current selection; throws if no item has been selected yet.
	 */
	public boolean verificoSOLD() {
		return pontItem.isUnico_vendido();
	}
	
	public void createTexto() {
		texto = new Texto(130);
	}
	
	/*info*/
	public void createInfoPanel() {
		/*back*/
		infoBack = new Sprite(AssetsFactory.getSprite(27));
		// Full camera width with height a quarter of it, placed beyond the third item button with
		// a 5% gap; for a width of 480 that is 480x120 at y = button3.y + 1.05 * button3.height.
		float sx = cameraWidth;
		float sy = sx / 4.0f;
		float posX = cameraWidth / 2 - sx / 2;
		float posY = buttonBonus_1_3.getY() + buttonBonus_1_3.getHeight() * 1.05f;
		infoBack.setBounds(posX, posY, sx, sy);
		/*imgs*/
		/* gold insuficiente */
		float sGetx, sGety;
		infoGetMoreGold = AssetsFactory.getSprite(98);
		sGetx = cameraWidth / 1.1f;
		sGety = sGetx / 10.24f;
		infoGetMoreGold.setSize(sGetx, sGety);
		// Centred across the width and nearly centred vertically in infoBack, with the divisor 1.8
		// instead of 2 nudging it slightly off centre.
		infoGetMoreGold.setPosition(cameraWidth / 2 - sGetx / 2, infoBack.getY() + infoBack.getHeight() / 2 - sGety / 1.8f);
		/* item unico ja vendido */
		float sUnix, sUniy;
		infoUniqueItemSold = AssetsFactory.getSprite(129);
		sUnix = cameraWidth / 1.1f;
		sUniy = sUnix / 11.11f;
		infoUniqueItemSold.setSize(sUnix, sUniy);
		infoUniqueItemSold.setPosition(cameraWidth / 2 - sUnix / 2, infoBack.getY() + infoBack.getHeight() / 2 - sUniy / 1.7f);
	}
	
	public void createBuyPanel() {
		/*back*/
		buyBack = new Sprite(AssetsFactory.getSprite(27));
		float sx = cameraWidth;
		float sy = sx / 4.0f;
		float posX = cameraWidth / 2 - sx / 2;
		float posY = buttonBonus_1_3.getY() + buttonBonus_1_3.getHeight() * 1.05f;
		buyBack.setBounds(posX, posY, sx, sy);
		buyBack2 = new Sprite(AssetsFactory.getSprite(27));
		float sx2 = cameraWidth * 0.8f;
		float sy2 = sx2 / 4.0f;
		float posX2 = cameraWidth / 2 - sx2 / 2;
		// The second plate is 80% wide and starts at 65% of buyBack's height, so the two overlap;
		// it is flipped vertically.
		float posY2 = buyBack.getY() + buyBack.getHeight() * 0.65f;
		buyBack2.setBounds(posX2, posY2, sx2, sy2);
		buyBack2.flip(false, true);
		/*buttons*/
		buttonYes = new ButtonSprite(AssetsFactory.getAnimation(111));
		buttonNo = new ButtonSprite(AssetsFactory.getAnimation(112));
		float buttonScaleX = cameraWidth / 4.0f;
		float buttonScaleY = buttonScaleX / 2.0625f;
		buttonYes.setSize(buttonScaleX, buttonScaleY);
		buttonNo.setSize(0.8f * buttonScaleX, 0.8f * buttonScaleY);
		/*posiciona*/
		buttonNo.setPosition(buyBack2.getX() + buttonScaleX / 4.0f, buyBack2.getY() + buyBack2.getHeight() / 2 - buttonNo.getHeight() / 2 + buttonNo.getHeight() * 0.1f);
		buttonYes.setPosition(buyBack2.getX() + buyBack2.getWidth() - buttonYes.getWidth() - buttonScaleX / 5.0f, buyBack2.getY() + buyBack2.getHeight() / 2 - buttonYes.getHeight() / 2 + buttonYes.getHeight() * 0.1f);
		// The touch area is larger than the sprite: YES takes the right half of the screen and NO
		// the left half, from buyBack's bottom edge to buyBack2's far edge. The height reduces to
		// buyBack2.y + buyBack2.height - buyBack.y; at a width of 480 that is 0.65 * 120 + 96 =
		// 174.
		buttonYes.setCollisionArea(cameraWidth / 2, buyBack.getY(), cameraWidth / 2, cameraHeight - buyBack.getY() - (cameraHeight - (buyBack2.getY() + buyBack2.getHeight())));
		buttonNo.setCollisionArea(0, buyBack.getY(), cameraWidth / 2, cameraHeight - buyBack.getY() - (cameraHeight - (buyBack2.getY() + buyBack2.getHeight())));
		// Hidden until an item is selected; update hides them again once the buy panel has fully
		// faded out.
		buttonYes.setVisible(false);
		buttonNo.setVisible(false);
	}
	
	public void createItems() {
		bonus_1_1 = new ItemLoja(15, false, 0, levels);
		bonus_1_2 = new ItemLoja(16, true, 0, levels);
		bonus_1_3 = new ItemLoja(17, false, 1, levels);
		
		/* array usado para percorrer todos os itens */
		arrayItems = new ItemLoja[3];
		arrayItems[0] = bonus_1_1;
		arrayItems[1] = bonus_1_2;
		arrayItems[2] = bonus_1_3;
		
		// Sets the first blink state from the gold stored now.
		atualizaPisca();
	}
	
	/**
	 * Makes an item blink only when its price is at most the stored gold and it is not a sold
	 * unique item; with 100 gold, a 100-priced item blinks and a 101-priced one does not.
	 */
	public void atualizaPisca() {
		int BDgold = levels.getBD_gold();
		for (int i = 0; i < arrayItems.length; i++) {
			if (arrayItems[i].getPreco() <= BDgold && !arrayItems[i].isUnico_vendido()) {
				arrayItems[i].setPisca(true);
			}
			else {
				arrayItems[i].setPisca(false);
			}
		}
	}
	
	public void createButtonsItems() {
		// All three buttons take their size from bonus_1_1's bounds; only their positions come
		// from their own items.
		float sx = bonus_1_1.getX_final() - bonus_1_1.getX_init();
		float sy = bonus_1_1.getY_final() - bonus_1_1.getY_init(); 
		
		buttonBonus_1_1 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_1_1.setSize(sx, sy);
		buttonBonus_1_1.setPosition(bonus_1_1.getX_init(), bonus_1_1.getY_init());
		
		buttonBonus_1_2 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_1_2.setSize(sx, sy);
		buttonBonus_1_2.setPosition(bonus_1_2.getX_init(), bonus_1_2.getY_init());
		
		buttonBonus_1_3 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_1_3.setSize(sx, sy);
		buttonBonus_1_3.setPosition(bonus_1_3.getX_init(), bonus_1_3.getY_init());
	}
	
	public void createTotalGold() {
		/* placa */
		placa_total = AssetsFactory.getSprite(94);
		float scaleX_t = cameraWidth / 1.15f;
		float scaleY_t = scaleX_t / 3.6571f;
		placa_total.setSize(scaleX_t, scaleY_t);
		// Placed from word_boss, offset by 1.7 of its height, so it must be built after
		// createTitulo.
		placa_total.setPosition(cameraWidth / 2 - scaleX_t / 2, word_boss.getY() + word_boss.getHeight() * 1.7f);
		/*gold_points*/
		float sGold = cameraWidth / 13.5f;
		float posX_goldPoints = placa_total.getX() + placa_total.getWidth() - 2.55f * sGold;
		gold_total = new Numbers(true, true, 7);
		int numero_gold_total = levels.getBD_gold();
		// Shows the gold read once here; cliqueiYES calls show again after each purchase to keep
		// it current.
		gold_total.show(numero_gold_total);
		gold_total.setSize(sGold, sGold);
		float posY_goldTotal = placa_total.getY() + placa_total.getHeight() - 2.06f * sGold;
		// The digits are offset from the plate's far edge by multiples of the glyph size sGold, so
		// they scale with the camera width.
		gold_total.setPosition(0.7f*sGold + posX_goldPoints, posY_goldTotal);
		gold_total.setColor(1f, 1f, 0.9f, 1f);
	}
	
	public void createCurrentWordBoss() {
		// Shops 1, 2, 4 and 6 map to title frames 0 to 3; any other shop id falls back to frame 0,
		// the same as shop 1.
		switch (current_shop) {
		case 1: current_word_boss = 0; break;
		case 2: current_word_boss = 1; break;
		case 4: current_word_boss = 2; break;
		case 6: current_word_boss = 3; break;
		default: current_word_boss = 0; break;
		}
	}
	
	public void createWordItem() {
		float scaleX;
		float scaleY;

		word_bonuslevel_back = AssetsFactory.getSprite(95);
		scaleX = cameraWidth*0.5f;
		scaleY = scaleX/4f;
		word_bonuslevel_back.setSize(scaleX, scaleY);
		// Starts right after word_boss and shifted back by 13% of its own width so part of it lies
		// beyond the edge; the flip mirrors it horizontally.
		word_bonuslevel_back.setPosition(0f - 0.13f * scaleX, word_boss.getY() + word_boss.getHeight() );
		word_bonuslevel_back.flip(true, false);
		
		float sx, sy;
		word_bonuslevel = AssetsFactory.getSprite(134);
		sx = cameraWidth / 2.8f; 
		sy = sx / 4.37f;
		word_bonuslevel.setSize(sx, sy);
		// Centred on the back's other axis and drawn toward the back's start by sx/1.7 from its
		// midpoint.
		word_bonuslevel.setPosition(0f + word_bonuslevel_back.getWidth()/2f - sx / 1.7f, word_bonuslevel_back.getY() + word_bonuslevel_back.getHeight()/2f - sy/2f);
	}
	
	public void createButtonBack() {
		float scale;
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		scale = cameraWidth*0.09f;
		buttonBack.setSize(scale, scale);
		// Inset by a fifth of its size from the x = 0 edge and the cameraHeight edge.
		buttonBack.setPosition(scale/5f, cameraHeight - scale - scale/5f);
		// Touch area is 2.5 times the button size, anchored in the same corner, so taps near the
		// button still count.
		buttonBack.setCollisionArea(0f, cameraHeight - buttonBack.getHeight() * 2.5f , buttonBack.getWidth() * 2.5f, buttonBack.getHeight() * 2.5f);
	}
	
	public void createBackground() {
		background = AssetsFactory.getSprite(70);
		background.setBounds(0f, 0f, cameraWidth, cameraHeight);
	}
	
	public void createTitulo() {
		float scaleX, scaleY;
		/* word_boss */
		word_boss = AssetsFactory.getAnimation(71);
		scaleX = cameraWidth / 1.6f;
		scaleY = scaleX / 4.5714f;
		word_boss.setSize(scaleX, scaleY);
		word_boss.setPosition(0f, 0f);
		createCurrentWordBoss();
		
		/* word_shop */
		word_shop = AssetsFactory.getSprite(22);
		// word_shop is 80% of the title's height, and its width follows from the ratio 2.8444.
		float ss_y = scaleY * 0.8f;
		float ss_x = ss_y * 2.8444f; 
		word_shop.setSize(ss_x, ss_y);
		/* nas lojas 2 e 4 o shop fica colado ao titulo */
		if (current_shop == 2 || current_shop == 4) {
			word_shop.setPosition(word_boss.getX() + word_boss.getWidth(), (0f + (ss_y/6f)));
		}
		else {
			// Elsewhere a gap of one sixth of word_shop's width separates it from the title.
			word_shop.setPosition(word_boss.getX() + word_boss.getWidth() + ss_x/6f, (0f + (ss_y/6f)));	
		}
	}
	
	/**
	 * Clears the highlight on all three buttons; callers then select one button or none.
	 */
	public void desmarcaItem() {
		buttonBonus_1_1.setSelecionado(false);
		buttonBonus_1_2.setSelecionado(false);
		buttonBonus_1_3.setSelecionado(false);
	}
	
	/**
	 * Handles a failed selection or purchase: starts the info fade-in, zeroes the message i_frame
	 * does not pick, deselects, starts the buy-panel fade-out and refreshes blinking. Both callers
	 * set i_frame before calling it.
	 */
	public void saindoDaSelecao() {
		iAparecendo = true;
		iSumindo = false;
		
		// setInfoPanelAlpha only touches the chosen message, so the other one is zeroed here;
		// otherwise it could keep an alpha left over from an unfinished fade.
		setAlpha0Info();
		
		desmarcaItem();
		bAparecendo = false;
		bSumindo = true;
		
		atualizaPisca();
	}
	
	/*seleciona item*/
	public void processaItemSelecao(ItemLoja item, ButtonBuyItem buttonItem) {
		pontItem = item;
		pontButtonItem = buttonItem;
		/*verifica se ja foi vendido*/
		if (pontItem.isUnico_vendido()) {
			i_frame = I_SOLD;
			saindoDaSelecao();
			
			AngelCrashApplication.soundItemNegativoPlay();
		}
		else {
			desmarcaItem();
			pontButtonItem.setSelecionado(true);
			// This also works while the panel is fading out: update tests bAparecendo before
			// bSumindo, so the fade-in wins even though bSumindo is not cleared.
			if (!bAparecendo) {
				bAparecendo = true;
				buttonYes.setVisible(true);
				buttonNo.setVisible(true);
			}
			
			processaTexto();
		}
	}
	
	/**
	 * Glyph height is width/13 and glyph width is height/1.7187; at a width of 480 that is about
	 * 36.9 by 21.5. The text is placed at x = 0, then centred across the whole camera width.
	 */
	public void processaTexto() {
		float sx, sy, x, y, outro_x, outro_width;
		sy = cameraWidth / 13.0f;
		sx = sy / 1.7187f;
		x = 0;
		y = buyBack.getY() + buyBack.getHeight() / 2 - sy / 1.7f;
		texto.show(pontItem.getString_buy(), x, y, sx, sy);
		outro_x = 0f;
		outro_width = cameraWidth;
		texto.centralizaX(outro_x, outro_width);
	}
	
	/**
	 * Example: 50 gold and price 80 gives tot = -30, so the not-enough-gold info appears and
	 * nothing is stored. 100 gold and price 80 stores 20. Only unique items are marked sold, so
	 * other items can be bought again.
	 */
	public void cliqueiYES() {
		/*nao ocorre se o painel nao estiver visivel*/
		if (bAlpha <= 0) {
			return;
		}
		
		/*not enough golds*/
		int BDgold = levels.getBD_gold();
		int tot = BDgold - pontItem.getPreco();
		if (tot < 0) {
			i_frame = I_GOLD;
			saindoDaSelecao();
			
			AngelCrashApplication.soundItemNegativoPlay();
		}
		else {
			/*altera o gold*/
			levels.setBD_gold(levels.getBD_gold() - pontItem.getPreco());
			gold_total.show(levels.getBD_gold());
			
			/* ocorre a alteracao de verificacao de item unico */
			if (pontItem.isUnico()) {
				pontItem.setBDUnico_vendido(true);
			}
			
			/* atualiza piscar (item unico vendido nao ira piscar mais) */
			atualizaPisca();
		
			/*cancela selecao e volta status inicial*/
			desmarcaItem();
			// Starts the buy-panel fade-out; the yes/no buttons become invisible once it reaches
			// 0.
			bAparecendo = false;
			bSumindo = true;
			
			AngelCrashApplication.soundItemPositivoPlay();
		}
	}
	
	/**
	 * Cancels the selection without touching the gold; it is ignored while the buy panel is fully
	 * transparent.
	 */
	public void cliqueiNO() {
		/*nao ocorre se o painel nao estiver visivel*/
		if (bAlpha <= 0) {
			return;
		}
		
		/*cancela selecao e volta status inicial*/
		desmarcaItem();
		bAparecendo = false;
		bSumindo = true;
		
		AngelCrashApplication.soundItemNegativoPlay();
	}
	
	/* mudanca alpha (animacao) dos controles do item select */
	public void setBuyPanelAlpha() {
		// All buy-panel parts, the text included, take the same alpha so they fade as one.
		buyBack.setColor(1f, 1f, 1f, bAlpha);
		buyBack2.setColor(1f, 1f, 1f, bAlpha);
		buttonYes.setColor(1f, 1f, 1f, bAlpha);
		buttonNo.setColor(1f, 1f, 1f, bAlpha);
		texto.setAlpha(bAlpha);
	}
	
	/* mudanca alpha (animacao) do controle da info */
	public void setInfoPanelAlpha() {
		// Only the message picked by i_frame follows iAlpha; the other keeps whatever alpha it was
		// last given.
		if (i_frame == I_GOLD) {
			infoGetMoreGold.setColor(1f, 1f, 1f, iAlpha);
		}
		else if (i_frame == I_SOLD) {
			infoUniqueItemSold.setColor(1f, 1f, 1f, iAlpha);
		}
		infoBack.setColor(1f, 1f, 1f, iAlpha);
	}
	
	public void setInfoPanelAlpha0() {
		// Zeroes every info sprite whatever i_frame is; used at start-up and when the info
		// fade-out ends.
		infoGetMoreGold.setColor(1f, 1f, 1f, 0f);
		infoUniqueItemSold.setColor(1f, 1f, 1f, 0f);
		infoBack.setColor(1f, 1f, 1f, 0f);
	}
	
	/* alpha = 0 da info apenas da imagem nao utilizada */
	public void setAlpha0Info() {
		// Hides only the message that the current i_frame does not select, leaving the selected
		// one to fade in.
		if (i_frame == I_GOLD) {
			infoUniqueItemSold.setColor(1f, 1f, 1f, 0f);
		}
		else if (i_frame == I_SOLD) {
			infoGetMoreGold.setColor(1f, 1f, 1f, 0f);
		}
	}
	
	@Override
	public void dispose() {
		if (texto != null) {
			texto.dispose();
		}
		
		if (background != null) background.getTexture().dispose();   
		
		if (buttonBack != null) {
			buttonBack.dispose();	
		}
			
		if (word_boss != null) word_boss.dispose();
		if (word_shop != null) word_shop.getTexture().dispose();
		
		if (placa_total != null) placa_total.getTexture().dispose();
		
		if (gold_total != null) {
			gold_total.dispose();
		}
		
		if (word_bonuslevel_back != null) word_bonuslevel_back.getTexture().dispose();
		if (word_bonuslevel != null) word_bonuslevel.getTexture().dispose();
		
		if (bonus_1_1 != null) bonus_1_1.dispose();
		if (bonus_1_2 != null) bonus_1_2.dispose();
		if (bonus_1_3 != null) bonus_1_3.dispose();
		
		for (int i = 0; i < arrayItems.length; i++) {
			arrayItems[i].dispose();
		}
		
		if (buyBack != null) buyBack.getTexture().dispose();
		if (buyBack2 != null) buyBack2.getTexture().dispose();
		
		if (buttonYes != null) buttonYes.dispose();
		if (buttonNo != null) buttonNo.dispose();
		
		if (infoBack != null) infoBack.getTexture().dispose();
		
		if (infoGetMoreGold != null) infoGetMoreGold.getTexture().dispose();
		if (infoUniqueItemSold != null) infoUniqueItemSold.getTexture().dispose();
	}
	
	@Override
	public void beforeSetScene(int currentScreenID) {
		
	}
	
	/**
	 * Key input is not used; returning false reports these events as unhandled.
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
		spriteBatch.begin();
		
		background.draw(spriteBatch);
		word_boss.drawFrame(current_word_boss, spriteBatch);
		word_shop.draw(spriteBatch);
		placa_total.draw(spriteBatch);
		gold_total.render(spriteBatch, deltaTime);
		word_bonuslevel_back.draw(spriteBatch);
		word_bonuslevel.draw(spriteBatch);
		
		bonus_1_1.render(spriteBatch, deltaTime);
		bonus_1_2.render(spriteBatch, deltaTime);
		bonus_1_3.render(spriteBatch, deltaTime);
		
		buttonBack.render(spriteBatch, deltaTime);
		
		buttonBonus_1_1.render(spriteBatch, deltaTime);
		buttonBonus_1_2.render(spriteBatch, deltaTime);
		buttonBonus_1_3.render(spriteBatch, deltaTime);
		/*painel e botoes*/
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
		// Converts screen coordinates into camera space so they match the sprite and collision
		// coordinates.
		camera.unproject(touchPoint.set(x, y, 0));
		buttonYes.onActionDown(touchPoint.x, touchPoint.y);
		buttonNo.onActionDown(touchPoint.x, touchPoint.y);
		
		// Any touch starts the info panel fading out, so a shown message clears on the next tap.
		iAparecendo = false;
		iSumindo = true;
		
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		
		buttonBonus_1_1.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_1_2.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_1_3.onActionDown(touchPoint.x, touchPoint.y);
		
		return false;
	}
	
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		buttonYes.onActionMove(touchPoint.x, touchPoint.y);
		buttonNo.onActionMove(touchPoint.x, touchPoint.y);
		
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_1_1.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_1_2.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_1_3.onActionMove(touchPoint.x, touchPoint.y);
		
		return false;
	}
	
	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		// The || chain stops at the first onActionUp that returns true, so later buttons get no
		// touch-up for that event; the order is back, yes, no, then items 3, 2 and 1.
		return (buttonBack.onActionUp(touchPoint.x, touchPoint.y) 
			|| buttonYes.onActionUp(touchPoint.x, touchPoint.y) 
			|| buttonNo.onActionUp(touchPoint.x, touchPoint.y)
			|| buttonBonus_1_3.onActionUp(touchPoint.x, touchPoint.y)
			|| buttonBonus_1_2.onActionUp(touchPoint.x, touchPoint.y)
			|| buttonBonus_1_1.onActionUp(touchPoint.x, touchPoint.y));
	}
	
	/**
	 * Each fade steps its alpha by ADEG, applies it, and at 1 or 0 clamps it and clears both
	 * flags. Starting from 0, the buy panel reaches full alpha after about ten calls.
	 */
	@Override
	public void update(float deltaTime, Camera camera) {
		/*animacao do painel de select*/
		if (bAparecendo) {
			bAlpha += ADEG;
			setBuyPanelAlpha();
			if (bAlpha >= 1.0f) {
				bAparecendo = false;
				bSumindo = false;
				bAlpha = 1.0f;
				setBuyPanelAlpha();
			}
		}
		else if (bSumindo) {
			bAlpha -= ADEG;
			setBuyPanelAlpha();
			if (bAlpha <= 0.0f) {
				bAparecendo = false;
				bSumindo = false;
				bAlpha = 0.0f;
				setBuyPanelAlpha();
				// The yes/no buttons are hidden only after the panel is fully transparent, so they
				// stay visible through the whole fade.
				buttonYes.setVisible(false);
				buttonNo.setVisible(false);
			}
		}
		
		/*animacao do painel de info*/
		if (iAparecendo) {
			iAlpha += ADEG;
			setInfoPanelAlpha();
			if (iAlpha >= 1.0f) {
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 1.0f;
				setInfoPanelAlpha();
			}
		}
		else if (iSumindo) {
			iAlpha -= ADEG;
			setInfoPanelAlpha();
			if (iAlpha <= 0.0f) {
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 0.0f;
				// Zeroes both messages at the end, clearing any alpha left on the one i_frame did
				// not pick.
				setInfoPanelAlpha0();
			}
		}
	}
	
	/**
	 * Pause, resume and pauseOnly change nothing, so the fade flags, alphas and selection keep
	 * their values across them.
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
