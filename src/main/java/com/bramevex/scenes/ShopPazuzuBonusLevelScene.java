/*
 * Runs a six-item shop screen where the player spends the stored gold total on bonus items. The
 * constructor builds every sprite and button, then wires click listeners. A tap on an item button
 * selects it and fades in a buy panel with Yes/No, and Yes deducts the price or fades in an info
 * message. The per-frame update drives both fades through alpha flags and values kept in fields,
 * and present draws everything in one batch in a fixed order. Touch events are converted to camera
 * coordinates and passed to every button.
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

public class ShopPazuzuBonusLevelScene extends Screen {
	private Texto texto;
	private Sprite background;
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	private AnimatedSprite word_boss;
	private Sprite word_shop;
	/**
	 * Frame index of the animated title, chosen from the shop id by createCurrentWordBoss.
	 */
	private int current_word_boss;
	private Sprite placa_total;
	private Numbers gold_total;
	private ButtonSprite buttonBack;
	private Sprite word_bonuslevel_back, word_bonuslevel;
	private ItemLoja bonus_2_1, bonus_2_2, bonus_2_3, bonus_2_4, bonus_2_5, bonus_2_6;
	private ButtonBuyItem buttonBonus_2_1, buttonBonus_2_2, buttonBonus_2_3, buttonBonus_2_4, buttonBonus_2_5, buttonBonus_2_6;
	/**
	 * The same six items as the bonus_2_x fields, kept in an array so atualizaPisca can loop over
	 * them.
	 */
	private ItemLoja[] arrayItems;
	Vector3 touchPoint = new Vector3();
	/**
	 * Alpha step applied on each update call, so a full fade from 0 to 1 (or back) takes about ten
	 * updates.
	 */
	private float ADEG = 0.1f;
	private Sprite buyBack, buyBack2;
	private ButtonSprite buttonYes, buttonNo;
	private Sprite infoGetMoreGold, infoUniqueItemSold, infoBack;
	/**
	 * Selects which info message (I_GOLD or I_SOLD) the info-panel alpha methods act on.
	 */
	private int i_frame;
	final int	I_GOLD = 0,
				I_SOLD = 1;
	private final OrthographicCamera camera;
	public Levels levels;
	private int current_shop;
	/**
	 * The item and button of the current selection, read by verificoSOLD, processaTexto and
	 * cliqueiYES. Both are null until the first item click.
	 */
	private ItemLoja pontItem;
	private ButtonBuyItem pontButtonItem;
	/**
	 * Buy-panel fade state: bAparecendo means fading in, bSumindo means fading out, and bAlpha is
	 * the current alpha. The iAparecendo, iSumindo and iAlpha fields below do the same for the
	 * info panel.
	 */
	private boolean bAparecendo;
	private boolean bSumindo;
	private float bAlpha;
	private boolean iAparecendo, iSumindo;
	private float iAlpha;

	/**
	 * The order of the create calls matters. createTitulo needs current_shop. createTotalGold and
	 * createWordItem place themselves from word_boss. createButtonsItems sizes buttons from the
	 * item bounds. The buy and info panels sit above buttonBonus_2_6, and setBuyPanelAlpha needs
	 * texto. Both panels start at alpha 0.
	 */
	public ShopPazuzuBonusLevelScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 23);
		this.camera = camera;
		this.levels = levels;
		createBackground();
		createButtonBack();
		current_shop = this.levels.getLoja_mundo_ID();
		createTitulo();
		createTotalGold();
		createWordItem();
		createItems();
		createButtonsItems();
		createBuyPanel();
		createInfoPanel();
		createTexto();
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
				// The back button leaves the shop by switching to scene 25.
				changeScene(25);
			}
		});	

		buttonBonus_2_1.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {	
				// A button that is already selected ignores further taps, so repeated taps do not
				// re-run the selection or reset the message text.
				if(!buttonBonus_2_1.isSelecionado()) processaItemSelecao(bonus_2_1, buttonBonus_2_1);
			}
		});
		buttonBonus_2_2.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {	
				if(!buttonBonus_2_2.isSelecionado()) processaItemSelecao(bonus_2_2, buttonBonus_2_2);
			}
		});
		buttonBonus_2_3.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {	
				if(!buttonBonus_2_3.isSelecionado()) processaItemSelecao(bonus_2_3, buttonBonus_2_3);
			}
		});
		buttonBonus_2_4.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {	
				if(!buttonBonus_2_4.isSelecionado()) processaItemSelecao(bonus_2_4, buttonBonus_2_4);
			}
		});
		buttonBonus_2_5.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {	
				if(!buttonBonus_2_5.isSelecionado()) processaItemSelecao(bonus_2_5, buttonBonus_2_5);
			}
		});
		buttonBonus_2_6.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {	
				if(!buttonBonus_2_6.isSelecionado()) processaItemSelecao(bonus_2_6, buttonBonus_2_6);
			}
		});
		buttonYes.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Yes is ignored for a unique item that is already sold. pontItem must be set by
				// an item click before this runs.
				if(!verificoSOLD()) cliqueiYES();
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
	 * Returns whether the selected item is unique and already sold.
	 */
	public boolean verificoSOLD(){
		return pontItem.isUnico_vendido(); // item único já vendido ou não
	}
	public void createTexto(){
		texto = new Texto(130);
	}
	/**
	 * Builds the info panel from the same background sprite id and bounds as buyBack, so it
	 * appears in the same spot above the last item button. Its two messages are centred
	 * horizontally within that background.
	 */
	public void createInfoPanel(){
		infoBack = new Sprite(AssetsFactory.getSprite(27));
		float sx = cameraWidth, 
			  sy = sx/4;
		float posX = cameraWidth/2 - sx/2,
			  posY = buttonBonus_2_6.getY() + buttonBonus_2_6.getHeight()*1.05f; 
		infoBack.setBounds(posX, posY, sx, sy);
		
		infoGetMoreGold = AssetsFactory.getSprite(98);
		float sGetx = cameraWidth/1.1f,
			  sGety = sGetx/10.24f; // da imagem original
		infoGetMoreGold.setSize(sGetx, sGety);
		infoGetMoreGold.setPosition(cameraWidth/2 - sGetx/2, 
				                    infoBack.getY() + infoBack.getHeight()/2 - sGety/1.8f);
		
		infoUniqueItemSold = AssetsFactory.getSprite(129); 
		float sUnix = cameraWidth/1.1f,
			  sUniy = sUnix/11.11f;
		infoUniqueItemSold.setSize(sUnix, sUniy);
		infoUniqueItemSold.setPosition(cameraWidth/2 - sUnix/2, 
				                    infoBack.getY() + infoBack.getHeight()/2 - sUniy/1.7f);		
	}
	/**
	 * Builds the buy panel: a full-width back, a narrower vertically flipped back overlapping its
	 * top, and No on the left, Yes on the right. For a camera width of 480, buyBack is 480x120 and
	 * buyBack2 is 384x96 with its bottom 78 above buyBack's bottom.
	 */
	public void createBuyPanel(){
		buyBack = new Sprite(AssetsFactory.getSprite(27));
		float sx = cameraWidth, 
			  sy = sx/4;
		float posX = cameraWidth/2 - sx/2,
			  posY = buttonBonus_2_6.getY() + buttonBonus_2_6.getHeight()*1.05f; 
		buyBack.setBounds(posX, posY, sx, sy);
		buyBack2 = new Sprite(AssetsFactory.getSprite(27));
		float sx2 = cameraWidth*0.8f, 
			  sy2 = sx2/4;
		float posX2 = cameraWidth/2 - sx2/2,
			  posY2 = buyBack.getY() + buyBack.getHeight()*0.65f;
		buyBack2.setBounds(posX2, posY2, sx2, sy2);
		buyBack2.flip(false, true); // inverte verticalmente
		buttonYes = new ButtonSprite(AssetsFactory.getAnimation(111));
		buttonNo =  new ButtonSprite(AssetsFactory.getAnimation(112));
		float buttonScaleX = cameraWidth/4,
		      buttonScaleY = buttonScaleX/2.0625f; // da original
		buttonYes.setSize(buttonScaleX,buttonScaleY);
		buttonNo.setSize(0.8f*buttonScaleX, 0.8f*buttonScaleY);
		buttonNo.setPosition(buyBack2.getX() + buttonScaleX/4, 
				             buyBack2.getY() + buyBack2.getHeight()/2 - buttonNo.getHeight()/2 + buttonNo.getHeight()*0.1f);
		buttonYes.setPosition(buyBack2.getX() + buyBack2.getWidth() - buttonYes.getWidth() - buttonScaleX/5, 
							  buyBack2.getY() + buyBack2.getHeight()/2 - buttonYes.getHeight()/2 + buttonYes.getHeight()*0.1f);
		
		// Each touch area covers half the screen width and spans from buyBack's bottom to
		// buyBack2's top, because the expression simplifies to buyBack2.y + buyBack2.height -
		// buyBack.y. With width 480 that is 78 + 96 = 174 units tall. Yes takes the right half and
		// No the left.
		buttonYes.setCollisionArea(cameraWidth/2, buyBack.getY(), cameraWidth/2, cameraHeight - buyBack.getY() - (cameraHeight - (buyBack2.getY() + buyBack2.getHeight())));
		buttonNo.setCollisionArea(0, buyBack.getY(), cameraWidth/2, cameraHeight - buyBack.getY() - (cameraHeight - (buyBack2.getY() + buyBack2.getHeight())));
		// The buttons stay hidden until an item is selected, and update hides them again once a
		// fade-out finishes.
		buttonYes.setVisible(false);
		buttonNo.setVisible(false);
	}
	public void createItems(){
		bonus_2_1 = new ItemLoja(18, false, 0, levels);
		bonus_2_2 = new ItemLoja(19, true, 0, levels);
		bonus_2_3 = new ItemLoja(20, false, 1, levels);
		bonus_2_4 = new ItemLoja(21, true, 1, levels);
		bonus_2_5 = new ItemLoja(22, false, 2, levels);
		bonus_2_6 = new ItemLoja(23, true, 2, levels);
		arrayItems = new ItemLoja[6];
		arrayItems[0] = bonus_2_1;
		arrayItems[1] = bonus_2_2;
		arrayItems[2] = bonus_2_3;
		arrayItems[3] = bonus_2_4;
		arrayItems[4] = bonus_2_5;
		arrayItems[5] = bonus_2_6;
		atualizaPisca();
	}
	/**
	 * Sets an item to blink only when it is affordable and is not a sold unique item. For example,
	 * with a price of 50, a gold total of 50 makes it blink and 49 does not. This is re-run after
	 * each purchase or rejected selection so the blinking follows the new gold total.
	 */
	public void atualizaPisca(){
		int BDgold = levels.getBD_gold();
		for(int i = 0; i<arrayItems.length; i++){
			if(arrayItems[i].getPreco()<=BDgold && !arrayItems[i].isUnico_vendido()) arrayItems[i].setPisca(true);
			else arrayItems[i].setPisca(false); 
		}
	}
	/**
	 * All six buttons take their size from bonus_2_1's bounds and their position from their own
	 * item's starting corner, so the items are assumed to share one size.
	 */
	public void createButtonsItems(){
		float sx = bonus_2_1.getX_final() - bonus_2_1.getX_init(), // tamanho do botão
			  sy = bonus_2_1.getY_final() - bonus_2_1.getY_init();
		buttonBonus_2_1 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_2_1.setSize(sx, sy);
		buttonBonus_2_1.setPosition(bonus_2_1.getX_init(), bonus_2_1.getY_init());
		buttonBonus_2_2 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_2_2.setSize(sx, sy);
		buttonBonus_2_2.setPosition(bonus_2_2.getX_init(), bonus_2_2.getY_init());
		buttonBonus_2_3 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_2_3.setSize(sx, sy);
		buttonBonus_2_3.setPosition(bonus_2_3.getX_init(), bonus_2_3.getY_init());
		buttonBonus_2_4 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_2_4.setSize(sx, sy);
		buttonBonus_2_4.setPosition(bonus_2_4.getX_init(), bonus_2_4.getY_init());
		buttonBonus_2_5 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_2_5.setSize(sx, sy);
		buttonBonus_2_5.setPosition(bonus_2_5.getX_init(), bonus_2_5.getY_init());
		buttonBonus_2_6 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonBonus_2_6.setSize(sx, sy);
		buttonBonus_2_6.setPosition(bonus_2_6.getX_init(), bonus_2_6.getY_init());
	}
	/**
	 * Sizes the gold plaque from the camera width and places it above the title. The digits are
	 * right-aligned near the plaque edge: 0.7*sGold + (right - 2.55*sGold) puts them at right -
	 * 1.85*sGold, which is 74 units left of the edge for a width of 540 (sGold 40).
	 */
	public void createTotalGold(){ // total = BD_Gold
		placa_total = AssetsFactory.getSprite(94);
		float scaleX_t = cameraWidth / 1.15f,
			  scaleY_t = scaleX_t / 3.6571f;
		placa_total.setSize(scaleX_t, scaleY_t);
		placa_total.setPosition(cameraWidth/2 - scaleX_t/2, word_boss.getY() + word_boss.getHeight()*1.7f);
		
		float sGold = cameraWidth/13.5f;
		float posX_goldPoints = placa_total.getX() + placa_total.getWidth() - 2.55f*sGold;
		gold_total = new Numbers(true, true, 7);
		int numero_gold_total = levels.getBD_gold();
		gold_total.show(numero_gold_total);
		gold_total.setSize(sGold, sGold);
		float posY_goldTotal = placa_total.getY() + placa_total.getHeight() - 2.06f*sGold;
		gold_total.setPosition(0.7f*sGold + posX_goldPoints, posY_goldTotal); // x, y from foot
		gold_total.setColor(1f, 1f, 0.9f, 1f);
	}
	/**
	 * Maps shop ids 1, 2, 4 and 6 to title frames 0 to 3, and any other id to frame 0. For
	 * example, shop 4 gives frame 2.
	 */
	public void createCurrentWordBoss(){ // frame do título conforme a loja
		switch(current_shop){
		case 1: { current_word_boss = 0; break; }
		case 2: { current_word_boss = 1; break; }
		case 4: { current_word_boss = 2; break; }
		case 6: { current_word_boss = 3; break; }
		default: { current_word_boss = 0; break; }
		}
	}
	public void createWordItem(){ // BONUS LEVEL
		word_bonuslevel_back = AssetsFactory.getSprite(95);
		float scaleX = cameraWidth*0.5f,
			  scaleY = scaleX/4;
		word_bonuslevel_back.setSize(scaleX, scaleY);
		// The label back is pushed 13% of its width past the left edge and mirrored horizontally,
		// and it sits on top of the title row.
		word_bonuslevel_back.setPosition(0 - scaleX*0.13f, word_boss.getY()+word_boss.getHeight());
		word_bonuslevel_back.flip(true, false);
		word_bonuslevel = AssetsFactory.getSprite(134);
		float sx = cameraWidth/2.8f, // original
			  sy = sx/4.37f;
		word_bonuslevel.setSize(sx, sy);
		word_bonuslevel.setPosition(0 + word_bonuslevel_back.getWidth()/2 - sx/1.7f, 
	                            word_bonuslevel_back.getY() + word_bonuslevel_back.getHeight()/2 - sy/2); 
	}
	public void createButtonBack(){
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		float scale = cameraWidth*0.09f;
    	buttonBack.setSize(scale, scale);
		// The button is inset by a fifth of its size from the top-left corner, and its touch area
		// is a square 2.5 times its size anchored at that corner.
		buttonBack.setPosition(scale/5, cameraHeight-scale-scale/5);
		buttonBack.setCollisionArea(0, cameraHeight - buttonBack.getHeight() * 2.5f, buttonBack.getWidth() * 2.5f, buttonBack.getHeight() * 2.5f);
	}
	public void createBackground(){
		background = AssetsFactory.getSprite(70);
		background.setBounds(0, 0, cameraWidth, cameraHeight);
	}
	/**
	 * The title sits at the origin, and the "shop" word is placed just to its right at 80% of its
	 * height. Shops 2 and 4 get no extra gap, while others get a gap of a sixth of the word's
	 * width.
	 */
	public void createTitulo(){
		word_boss = AssetsFactory.getAnimation(71);
		float scaleX = cameraWidth / 1.6f,
			  scaleY = scaleX / 4.5714f;
		word_boss.setSize(scaleX, scaleY);
		word_boss.setPosition(0, 0); // foot
		createCurrentWordBoss();
		word_shop = AssetsFactory.getSprite(22);
		float ss_y = scaleY*0.8f; // subtítulo, menor q palavra boss
		float ss_x = ss_y*2.8444f; // original
		word_shop.setSize(ss_x, ss_y);
		if(current_shop == 2 || current_shop == 4) word_shop.setPosition(word_boss.getX() + word_boss.getWidth(), 0 + ss_y/6);
		else word_shop.setPosition(word_boss.getX() + word_boss.getWidth() + ss_x/6, 0 + ss_y/6);
		
	}
	public void desmarcaItem(){
		buttonBonus_2_1.setSelecionado(false);
		buttonBonus_2_2.setSelecionado(false); 
		buttonBonus_2_3.setSelecionado(false);
		buttonBonus_2_4.setSelecionado(false);
		buttonBonus_2_5.setSelecionado(false);
		buttonBonus_2_6.setSelecionado(false);
	}
	
	/**
	 * Shows the info message chosen by i_frame, which must be set beforehand. It zeroes the other
	 * message, clears the selection, fades the buy panel out and refreshes blinking.
	 */
	public void saindoDaSelecao(){// <--- preenche info
		iAparecendo = true; // <-- ATIVA PAINEL INFO!!!!
		iSumindo = false;
		setAlpha0Info(); // zera a mensagem que não está sendo usada
		//----- Desativa a seleção:
		desmarcaItem();
		bAparecendo = false;
		bSumindo = true; // sai BACKGROUND BUY ITEM
		atualizaPisca(); // <-- define o pisca
	}
	
	/**
	 * A sold unique item goes straight to the "sold" info message. Any other item becomes the only
	 * selected button, and the buy panel starts fading in. A new selection while the panel is
	 * already shown only swaps the highlight and the text, so the fade does not restart.
	 */
	public void processaItemSelecao(ItemLoja item, ButtonBuyItem buttonItem){ // Processa com que item vc confirmou selecao
		pontItem = item;
		pontButtonItem = buttonItem;
		if(pontItem.isUnico_vendido()){
			i_frame = I_SOLD;
			saindoDaSelecao(); // Saindo da seleção: some a que estava e desliga
			AngelCrashApplication.soundItemNegativoPlay();
		}
		else{ // Configura tela de seleção: define item E aparece placa
			desmarcaItem();
			pontButtonItem.setSelecionado(true);
			if(!bAparecendo){
				bAparecendo = true; // <- Aparece placa buy
				buttonYes.setVisible(true);
				buttonNo.setVisible(true);
			}
			processaTexto(); // Configura texto mensagem 
		}
	}
	/**
	 * Character height is cameraWidth/13 and character width is that divided by 1.7187. The text
	 * starts at x 0 and is then centred across the full screen width, roughly at the vertical
	 * middle of buyBack.
	 */
	public void processaTexto(){
		float sy = cameraWidth / 13.0f,
		      sx = (sy/1.7187f);
		float x = 0f,
		      y = buyBack.getY() + buyBack.getHeight()/2 - sy/1.7f;
		texto.show(pontItem.getString_buy(), x, y, sx, sy);
		float outro_x = 0;
		float outro_width = cameraWidth;
		texto.centralizaX(outro_x, outro_width);
	}

	public void cliqueiYES(){ // <---- comprei item!!!!
		// Clicks are ignored while the buy panel is fully transparent, that is, before its fade-in
		// has begun or after its fade-out has ended.
		if(bAlpha <= 0){
			
		}else{
			int BDgold = levels.getBD_gold();
			// For example, 30 gold and a price of 40 gives -10, so the purchase is refused and the
			// "get more gold" message fades in. Equal gold and price is allowed and leaves 0.
			if(BDgold-pontItem.getPreco()<0){ // <-- NÃO TEM DINHEIRO.
				i_frame = I_GOLD;
				saindoDaSelecao();
				AngelCrashApplication.soundItemNegativoPlay();
			}
			else{ // <--- Possui Gold e Comprou:
				levels.setBD_gold(levels.getBD_gold()-pontItem.getPreco());
				gold_total.show(levels.getBD_gold());
				// Only unique items are recorded as sold, so other items can be bought again.
				if(pontItem.isUnico()) pontItem.setBDUnico_vendido(true);
				atualizaPisca();
				// Desativa seleção item	
				desmarcaItem();
				bAparecendo = false;
				bSumindo = true;
				AngelCrashApplication.soundItemPositivoPlay();
			}
		}
		
	}
	public void cliqueiNO(){
		// Like cliqueiYES, this does nothing when the panel alpha is 0.
		if(bAlpha <= 0){
			
		}else{
			//----- Desativa a seleção:
			desmarcaItem();
			bAparecendo = false;
			bSumindo = true;
			AngelCrashApplication.soundItemNegativoPlay();
		}
		
	}
	
	public void setBuyPanelAlpha(){
		buyBack.setColor(1, 1, 1, bAlpha);
		buyBack2.setColor(1, 1, 1, bAlpha);
		buttonYes.setColor(1, 1, 1, bAlpha);
		buttonNo.setColor(1, 1, 1, bAlpha);
		texto.setAlpha(bAlpha);
	}
	/**
	 * Fades only the message selected by i_frame along with the info background. The other message
	 * keeps the alpha that setAlpha0Info or setInfoPanelAlpha0 gave it.
	 */
	public void setInfoPanelAlpha(){
		if(i_frame == I_GOLD) infoGetMoreGold.setColor(1, 1, 1, iAlpha);
		else if(i_frame == I_SOLD) infoUniqueItemSold.setColor(1, 1, 1, iAlpha);
		infoBack.setColor(1, 1, 1, iAlpha);
	}
	public void setInfoPanelAlpha0(){
		// zera todo o painel info
		infoGetMoreGold.setColor(1, 1, 1, 0);
		infoUniqueItemSold.setColor(1, 1, 1, 0);
		infoBack.setColor(1, 1, 1, 0);
	}
	/**
	 * Hides whichever message is not selected, so switching from one message to the other never
	 * leaves both visible.
	 */
	public void setAlpha0Info(){ // zera oq n está sendo usado.
		if(i_frame == I_GOLD) infoUniqueItemSold.setColor(1, 1, 1, 0);
		else if(i_frame == I_SOLD) infoGetMoreGold.setColor(1, 1, 1, 0);
	}

	@Override
	public void dispose() {
		if(texto != null) texto.dispose();
		if (background != null) background.getTexture().dispose();
		if (buttonBack != null) buttonBack.dispose();
		if (word_boss != null) word_boss.dispose(); 
		if (word_shop != null) word_shop.getTexture().dispose();
		if (placa_total != null) placa_total.getTexture().dispose();
		if (gold_total != null) gold_total.dispose();
		if (word_bonuslevel_back != null) word_bonuslevel_back.getTexture().dispose();
		if (word_bonuslevel != null) word_bonuslevel.getTexture().dispose();
		if (bonus_2_1 != null) bonus_2_1.dispose();
		if (bonus_2_2 != null) bonus_2_2.dispose();
		if (bonus_2_3 != null) bonus_2_3.dispose();
		if (bonus_2_4 != null) bonus_2_4.dispose();
		if (bonus_2_5 != null) bonus_2_5.dispose();
		if (bonus_2_6 != null) bonus_2_6.dispose();
		// Disposes each item again through the array, which holds the same objects as the
		// bonus_2_x fields.
		for(int i = 0; i<arrayItems.length; i++) arrayItems[i].dispose(); 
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
	 * The draw order sets the layering: the buy panel and info panel come after the item buttons
	 * so they cover them, and the text is drawn last so it shows over both panels. Hidden panels
	 * are still drawn, only at alpha 0.
	 */
	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		spriteBatch.begin();
		background.draw(spriteBatch);
		word_boss.drawFrame(current_word_boss, spriteBatch); //  imagem (0,0) from foot
		word_shop.draw(spriteBatch);
		placa_total.draw(spriteBatch);
		gold_total.render(spriteBatch, deltaTime);
		word_bonuslevel_back.draw(spriteBatch);
		word_bonuslevel.draw(spriteBatch);
		bonus_2_1.render(spriteBatch, deltaTime);
		bonus_2_2.render(spriteBatch, deltaTime);
		bonus_2_3.render(spriteBatch, deltaTime);
		bonus_2_4.render(spriteBatch, deltaTime);
		bonus_2_5.render(spriteBatch, deltaTime);
		bonus_2_6.render(spriteBatch, deltaTime);
		buttonBack.render(spriteBatch, deltaTime);
		buttonBonus_2_1.render(spriteBatch, deltaTime);
		buttonBonus_2_2.render(spriteBatch, deltaTime);
		buttonBonus_2_3.render(spriteBatch, deltaTime);
		buttonBonus_2_4.render(spriteBatch, deltaTime);
		buttonBonus_2_5.render(spriteBatch, deltaTime);
		buttonBonus_2_6.render(spriteBatch, deltaTime);
		// BUYPANEL
		buyBack.draw(spriteBatch);
		buyBack2.draw(spriteBatch);
		buttonYes.render(spriteBatch, deltaTime);
		buttonNo.render(spriteBatch, deltaTime);
		// INFO PAINEL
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
		// Screen coordinates are unprojected into the camera's world space to match the button
		// positions.
		camera.unproject(touchPoint.set(x, y, 0));
		buttonYes.onActionDown(touchPoint.x, touchPoint.y);
		buttonNo.onActionDown(touchPoint.x, touchPoint.y);
		// Every touch-down starts fading out any info message that is shown, so the message stays
		// until the next touch.
		iAparecendo = false; // informes, sumindo
		iSumindo = true;
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_2_1.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_2_2.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_2_3.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_2_4.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_2_5.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonus_2_6.onActionDown(touchPoint.x, touchPoint.y);
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		buttonYes.onActionMove(touchPoint.x, touchPoint.y);
		buttonNo.onActionMove(touchPoint.x, touchPoint.y);
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_2_1.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_2_2.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_2_3.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_2_4.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_2_5.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonus_2_6.onActionMove(touchPoint.x, touchPoint.y);
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		// Because || stops at the first true result, a button that reports it handled the release
		// keeps every later button in the chain from receiving it. The back button, then Yes/No,
		// then the items from 6 down to 1 get first claim.
		return  buttonBack.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonYes.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonNo.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonBonus_2_6.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonBonus_2_5.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonBonus_2_4.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonBonus_2_3.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonBonus_2_2.onActionUp(touchPoint.x, touchPoint.y) ||
				buttonBonus_2_1.onActionUp(touchPoint.x, touchPoint.y);
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		// Fade-in takes priority over fade-out because of the else-if. Both fades clamp to exactly
		// 1 or 0 when they overshoot after about ten steps of 0.1.
		if(bAparecendo){
			bAlpha += ADEG;
			setBuyPanelAlpha();
			if(bAlpha >= 1f) {
				bAparecendo = false;
				bSumindo = false;
				bAlpha = 1f;
				setBuyPanelAlpha();
			}
		}else if(bSumindo){
			bAlpha -= ADEG;
			setBuyPanelAlpha();
			if(bAlpha <= 0f) {
				bAparecendo = false;
				bSumindo = false;
				bAlpha = 0;
				setBuyPanelAlpha();
				// The Yes/No buttons are hidden only when the fade-out completes, so they stay
				// usable while the panel is still partly visible.
				buttonYes.setVisible(false);
				buttonNo.setVisible(false);
			}
		}
		if(iAparecendo){
			iAlpha += ADEG;
			setInfoPanelAlpha();
			if(iAlpha >= 1f) {
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 1f;
				setInfoPanelAlpha();
			}
		}else if(iSumindo){
			iAlpha -= ADEG;
			setInfoPanelAlpha();
			if(iAlpha <= 0f) {
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 0;
				// A finished info fade-out zeroes both messages and the background, not only the
				// one selected by i_frame.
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
	public void pauseOnly() {
		
	}

}
