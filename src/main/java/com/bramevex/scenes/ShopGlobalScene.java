/*
 * Runs a shop screen that shows one purchasable item, the player's stored gold total, a fading
 * confirmation panel with yes/no buttons, and a fading warning panel. The constructor builds every
 * sprite in a fixed order because later layouts read positions from earlier ones, then wires the
 * button listeners. Touch events are unprojected into camera space and passed to each button,
 * whose listeners select the item, buy it or cancel. Selection and purchase only set the fade
 * flags; update moves both panel alphas, and present draws everything in a fixed back-to-front
 * order.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.items_loja.ItemLoja;
import com.bramevex.levels.Levels;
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
 * <b> Tela da loja global. Exibe o item Miguel para compra com o ouro acumulado,
 * com painel de confirmacao e painel de aviso.
 * */

public class ShopGlobalScene extends Screen {

	// camera
	private final OrthographicCamera camera;
	final float cameraHeight = 	AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = 	AngelCrashApplication.CAMERA_WIDTH;
	/**
	 * Shared vector overwritten by every touch handler with the unprojected touch position.
	 */
	Vector3 touchPoint = new Vector3();
	
	// alpha dos paineis das telas
	private float bAlpha;
	private boolean bAparecendo;
	private boolean bSumindo;
	/**
	 * Warning panel fade state, handled in update the same way as the b fields.
	 */
	private float iAlpha;
	private boolean iAparecendo;
	private boolean iSumindo;
	/**
	 * Alpha step applied once per update call, whatever deltaTime is, so a full fade takes about
	 * ten calls.
	 */
	private float ADEG = 0.1f;

	// <b> public Scene </b>
	public Levels levels;

	//
	private Sprite background; 
	private ButtonSprite buttonBack; 
	private ButtonSprite buttonYes; 
	private ButtonSprite buttonNo; 
	// textos em Sprites 
	private Sprite word_global; 
	private Sprite word_shop; 
	// placa total Shop
	private Sprite placa_total; 
	
	private Numbers gold_total; 
	// item string buy
	private Texto texto; 
	/**
	 * Bottom y of the confirmation panel, set in createItems just above the item's top edge.
	 */
	private float placasY; 

	private ItemLoja itemMiguel;
	private ItemLoja[] arrayItems;
	private Sprite back_miguel;		// background sprite de referencia
	
	private Sprite buyBack; 
	private Sprite buyBack2; 
	private Sprite infoBack; 
	private Sprite infoGetMoreGold; 
	private Sprite infoUniqueItemSold; 

	/**
	 * Values for i_frame that choose which warning sprite setInfoPanelAlpha fades; the default 0
	 * selects the gold warning.
	 */
	final int I_GOLD = 0;
	final int I_SOLD = 2;

	private int i_frame; 
	private ButtonBuyItem pontButtonItem; // ponteiro p/ botao item selecionado p/ compra
	private ItemLoja pontItem; // ponteiro p/ item selecionado p/ compra
	private ButtonBuyItem buttonMiguel;

	/**
	 * Construtor para criar todos os Sprites e objetos dessa Tela.<br><br>
	 * 
	 * @param camera camera ortografica do jogo, main Camera.<br><Br>
	 * 
	 * @param sceneManager gerenciador de cenas usado para trocar de tela.<br><br>
	 * 
	 * @param levelsC Scene que possui dados para salvar e carregar.
	 */
	public ShopGlobalScene(OrthographicCamera camera,
			ISceneManager sceneManager, Levels levelsC) {
		super(sceneManager, 56);

		this.camera = camera;
		this.levels = levelsC;

		// The order matters: createTotalGold reads word_global, createBackMiguel and
		// createButtonsItems read itemMiguel, createBuyPanel reads placasY from createItems, and
		// createInfoPanel reads back_miguel.
		createBackground();
		createButtonBack();
		createTitulo();
		createTotalGold();
		createItems();
		createBackMiguel();
		createButtonsItems();
		createBuyPanel();
		createInfoPanel();  
		createTexto();

		// parametros de Fade
		bAparecendo = false;
		bSumindo = false;
		bAlpha = 0;
		// Must run after createTexto because it also sets the alpha of texto; it starts the
		// confirmation panel fully transparent.
		setBuyPanelAlpha();
		
		iAparecendo = false;
		iSumindo = false;
		iAlpha = 0;
		setInfoPanelAlpha0();
		
		// listeners
		buttonBack.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				changeScene(24);
			}
		});

		buttonMiguel.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// A second click on an item that is already selected is ignored, so the panel is
				// not restarted.
				if(! buttonMiguel.isSelecionado()) {
					processaItemSelecao(itemMiguel, buttonMiguel);
				}
			}
		});

		buttonYes.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// A unique item that is already sold cannot be bought from the panel; relies on
				// pontItem having been set by processaItemSelecao.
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

	// verifico se o item unico ja foi vendido
	public boolean verificoSOLD() {
		// pontItem is null until an item has been selected, so this is only meaningful after
		// processaItemSelecao.
		return pontItem.isUnico_vendido();
	}

	public void createTexto() {
		// instancio texto
		texto = new Texto(130);
	}

	public void createInfoPanel() {
		/// info panel - panel de aviso sobre item unico/ mais ouro
		/// esconde e mostra
		infoBack = new Sprite(AssetsFactory.getSprite(27));
		// The panel spans the full camera width at a quarter of that height and sits on top of the
		// back_miguel sprite.
		float sx = cameraWidth;
		float sy = sx/4;
		float posX = cameraWidth / 2	-	sx/2;
		infoBack.setBounds(posX,  back_miguel.getY() + back_miguel.getHeight(), sx, sy);

		/// sprite de avise de adquirir mais ouro
		infoGetMoreGold = AssetsFactory.getSprite(98);
		float sGetx = 	cameraWidth/1.1f;
		float sGety =	sGetx/10.24f;
		infoGetMoreGold.setSize(sGetx, sGety);
		// Centered horizontally and vertically placed around the middle of infoBack, shifted down
		// by a fraction of its own height.
		infoGetMoreGold.setPosition(
				cameraWidth / 2	-	sGetx/2,
				infoBack.getY() + infoBack.getHeight()/2 - sGety/1.8f	);
		
		/// sprite de aviso de item unico que ja foi adquirido
		infoUniqueItemSold = AssetsFactory.getSprite(129);
		float sUnix = 	cameraWidth/1.1f;
		float sUniy =	sUnix/11.11f;
		infoUniqueItemSold.setSize(sUnix, sUniy);
		infoUniqueItemSold.setPosition(
				cameraWidth / 2	-	sUnix/2,
				infoBack.getY() + infoBack.getHeight()/2 - sUniy/1.7f	);
	}

	public void createBuyPanel() {
		/// buy window - tela de confirmacao de compra
		// inicializando 
		buyBack = new Sprite(AssetsFactory.getSprite(27));
		float sx = cameraWidth;
		float sy = sx/4;
		float posX = cameraWidth / 2	-	sx/2;
		// Placed at placasY, so createItems must run first.
		buyBack.setBounds(posX, placasY, sx, sy);

		buyBack2 = new Sprite(AssetsFactory.getSprite(27));
		float sx2 = cameraWidth*0.8f;
		float sy2 = sx2/4;
		float posX2 = cameraWidth / 2	-	sx2/2;
		// The second backing sprite is 80% as wide, starts 65% of the way up buyBack, and is
		// flipped vertically.
		float posY2 =	buyBack.getY()+buyBack.getHeight()*0.65f;
		buyBack2.setBounds(posX2, posY2, sx2, sy2);
		buyBack2.flip(false, true);

		// inicializando botoes
		buttonYes = new ButtonSprite(AssetsFactory.getAnimation(111));
		buttonNo = new ButtonSprite(AssetsFactory.getAnimation(112));
		float sbuybyX = cameraWidth/4;
		float sbuybyY = sbuybyX/2.0625f;
		buttonYes.setSize(sbuybyX, sbuybyY);
		// The no button is drawn at 80% of the yes button's size.
		float sNoX = 	0.8f*sbuybyX;
		float sNoY =	0.8f*sbuybyY;
		buttonNo.setSize(sNoX, sNoY);
		// posicionamento
		buttonNo.setPosition(
				buyBack2.getX()	+	sbuybyX/4,
				buyBack2.getY()	+	buyBack2.getHeight()/2	-	buttonNo.getHeight()/2	+ buttonNo.getHeight()*0.1f);

		buttonYes.setPosition(
				buyBack2.getX() + buyBack2.getWidth()	-	buttonYes.getWidth()	- sbuybyX/5	,
				buyBack2.getY() + buyBack2.getHeight()/2	-	buttonYes.getHeight()/2	+ buttonYes.getHeight()*0.1f);

		// The touch areas split the panel into halves: no takes the left half and yes the right
		// half. The height reduces to the top of buyBack2 minus buyBack's y; for example, with
		// buyBack at y 400 and buyBack2 spanning 460 to 540, the area is 140 tall.
		buttonYes.setCollisionArea(
				(cameraWidth /2),
				(buyBack.getY()),
				(cameraWidth /2),
				(cameraHeight - buyBack.getY() 	- (cameraHeight - (buyBack2.getY() + buyBack2.getHeight()))  ));
		buttonNo.setCollisionArea(
				0,
				(buyBack.getY()),
				(cameraWidth /2),
				(cameraHeight - buyBack.getY() 	- (cameraHeight - (buyBack2.getY() + buyBack2.getHeight()))  ));

		// invisivel
		buttonYes.setVisible(false);
		buttonNo.setVisible(false);
	}

	public void createItems() {
		// Only one item exists; arrayItems wraps it so atualizaPisca can loop over every item.
		itemMiguel = new ItemLoja(36, false, 0, levels);

		// array itens
		arrayItems = new ItemLoja[1];
		arrayItems[0] = itemMiguel;

		// pisca itens nao vendidos com preco <= BD_GOLD
		atualizaPisca();

		// Puts the panels a tenth of the item's height above its top edge.
		placasY 				= 	itemMiguel.getY_final() + itemMiguel.getHeight()/10.0f;
	}

	public void createBackMiguel() {
		back_miguel = AssetsFactory.getSprite(152);
		float sx = 	cameraWidth;
		float sy =	sx/1.1632f;
		back_miguel.setSize(sx, sy);
		// Centers the background sprite vertically on the item's center, with its height derived
		// from the full camera width.
		float py =	itemMiguel.getY_init()	+	itemMiguel.getHeight()/2	-	sy/2;
		back_miguel.setPosition(0,py);
	}
	
	public void atualizaPisca() {
		int BDgold = levels.getBD_gold();
		// An item blinks only when it is affordable and not a sold unique item; for example, a
		// price of 500 with 500 gold blinks, while the same price with 499 gold does not.
		for(int i=0; i< arrayItems.length; i++) {
			if(arrayItems[i].getPreco() <= BDgold && !arrayItems[i].isUnico_vendido()) arrayItems[i].setPisca(true);
			else arrayItems[i].setPisca(false);
		}
	}

	public void createButtonsItems() {
		// botao do mesmo tamanho do item
		float sx = itemMiguel.getX_final() - itemMiguel.getX_init();
		float sy = itemMiguel.getY_final() - itemMiguel.getY_init();
		buttonMiguel = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonMiguel.setSize(sx, sy);
		buttonMiguel.setPosition(itemMiguel.getX_init(), itemMiguel.getY_init());
	}

	public void createTotalGold() {
		placa_total = AssetsFactory.getSprite(94);
		float scaleX_t = cameraWidth/1.15f;
		float scaleY_t = scaleX_t/3.6571f;	
		placa_total.setSize(scaleX_t, scaleY_t);
		// The gold plaque is horizontally centered, and its y is word_global's y plus 1.6 times
		// that sprite's height.
		placa_total.setPosition(cameraWidth/2-scaleX_t/2, word_global.getY() + 1.6f*word_global.getHeight());

		// criando string gold total
		float sGold = cameraWidth/13.5f;
		// The digits are placed relative to the plaque's right and top edges, in units of the
		// digit size sGold.
		float posX_goldPoints = placa_total.getX()+placa_total.getWidth()-2.55f*sGold;
		gold_total = new Numbers(true, true, 7);
		int numero_gold_total = levels.getBD_gold();
		gold_total.show(numero_gold_total);
		gold_total.setSize(sGold, sGold);
		float posY_goldTotal = placa_total.getY()+placa_total.getHeight()-2.06f*sGold;
		gold_total.setPosition(0.7f*sGold + posX_goldPoints, posY_goldTotal);
		gold_total.setColor(1.0f, 1.0f, 0.9f, 1.0f);	
	}

	public void createButtonBack() {
		// botao voltar
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		float scale = cameraWidth * 0.09f;
		buttonBack.setSize(scale, scale);
		// The button is drawn with a margin of a fifth of its size from the left and top edges.
		buttonBack.setPosition(
				scale / 5,
				cameraHeight - scale - scale / 5);
		// The touch area is 2.5 times the drawn button, anchored to the top-left corner, so it is
		// easier to hit than the sprite.
		buttonBack.setCollisionArea(
				0,
				cameraHeight - buttonBack.getHeight() * 2.5f,
				buttonBack.getWidth() * 2.5f,
				buttonBack.getHeight() * 2.5f	); 	
	}

	public void createBackground() {		
		/**   background */
		background = AssetsFactory.getSprite(70);
		background.setBounds(0, 0, cameraWidth, cameraHeight);
	}

	public void createTitulo() {
		// WORD GLOBAL 
		word_global = AssetsFactory.getSprite(151);
		// As an example, with a width of 480, word_global is 240 by about 54.9 and is inset 24
		// from the left; word_shop shares its height and is inset 24 from the right.
		float scaleX = cameraWidth/2;
		float scaleY = scaleX/4.37f;
		word_global.setSize(scaleX, scaleY);
		float diferenca = scaleX/10;
		word_global.setPosition(0 +	diferenca, 0 + scaleY/6);
		// WORD SHOP
		word_shop = AssetsFactory.getSprite(22);
		float ss_x = scaleY*2.8444f;
		word_shop.setSize(ss_x, scaleY);
		word_shop.setPosition(cameraWidth - word_shop.getWidth() - diferenca, 0 + scaleY/6);		
	}

	public void desmarcaItem() {
		buttonMiguel.setSelecionado(false);
	}

	/**
	 * Starts fading in the warning selected by i_frame and hides the other warning immediately. It
	 * also deselects the item, fades out the confirmation panel and refreshes blinking.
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

	public void processaItemSelecao(ItemLoja item, ButtonBuyItem buttonItem) {
		// teste para comprar ou não item
		pontItem = item;
		pontButtonItem = buttonItem;
		// A sold unique item goes straight to the sold warning instead of opening the confirmation
		// panel.
		if(pontItem.isUnico_vendido()) {
			i_frame = I_SOLD;
			saindoDaSelecao();
			AngelCrashApplication.soundItemNegativoPlay(); 
		}
		else	{
			// procedimento padrao de compra 
			desmarcaItem();
			pontButtonItem.setSelecionado(true);
			// The yes/no buttons become visible only when a fade-in starts; update hides them
			// again once a fade-out reaches zero.
			if(!bAparecendo) {  
				bAparecendo = true;
				buttonYes.setVisible(true);
				buttonNo.setVisible(true);
			}
			processaTexto();
		}
	}

	public void processaTexto() {
		float sy =	cameraWidth/13.0f;
		float sx = 	sy/1.7187f;
		float x = 	0	;	// sera centralizado
		// The text is vertically centered in buyBack; x is replaced by centralizaX across the full
		// camera width.
		float y =	buyBack.getY()	+	buyBack.getHeight()/2	-	sy/1.7f;
		texto.show(pontItem.getString_buy(), x,  y, sx, sy);
		texto.centralizaX(0, cameraWidth);
	}

	public void cliqueiYES() {
		// Clicks are ignored while the confirmation panel is fully transparent.
		if(bAlpha <=0) return;// alpha > 0
		// BD_gold
		int BDgold = levels.getBD_gold();
		// If the price exceeds the gold, the gold warning is shown; for example, 300 gold and a
		// price of 500 gives -200. Otherwise the price is subtracted, the shown total is
		// refreshed, and a unique item is marked as sold.
		if(BDgold - pontItem.getPreco() < 0) { // nao tem gold o suficiente
			i_frame = I_GOLD;
			saindoDaSelecao();
			AngelCrashApplication.soundItemNegativoPlay(); 
		}
		else { // tem gold 
			// atualizo tudo
			levels.setBD_gold(levels.getBD_gold() - pontItem.getPreco());
			gold_total.show(levels.getBD_gold());
			if(pontItem.isUnico()) {
				pontItem.setBDUnico_vendido(true);
			}
			atualizaPisca();
			desmarcaItem();
			bAparecendo = false;
			bSumindo = true;
			AngelCrashApplication.soundItemPositivoPlay(); 
		}
	}

	public void cliqueiNO() {
		if(bAlpha <=0) return;// alpha > 0
		desmarcaItem();
		bAparecendo = false;
		bSumindo = true;
		AngelCrashApplication.soundItemNegativoPlay(); 
	}

	public void setBuyPanelAlpha() {
		buyBack.setColor(1,1,1, bAlpha);
		buyBack2.setColor(1,1,1, bAlpha);
		buttonYes.setColor(1,1,1, bAlpha);
		buttonNo.setColor(1,1,1, bAlpha);
		texto.setAlpha(bAlpha);
	}
	
	public void setInfoPanelAlpha() {
		/// info panel - panel de aviso sobre item unico/ mais ouro
		/// esconde e mostra
		if(i_frame == I_GOLD) infoGetMoreGold.setColor(1,1,1, iAlpha);
		else if(i_frame == I_SOLD) infoUniqueItemSold.setColor(1,1,1, iAlpha);
		infoBack.setColor(1,1,1, iAlpha);
	}
	
	/**
	 * Forces all three warning sprites to alpha 0; used at the start and when a fade-out ends.
	 */
	public void setInfoPanelAlpha0() { // sem alpha 0 (nao aumenta nem diminui alpha mas fica 0)
		/// info panel - panel de aviso sobre item unico/ mais ouro
		/// esconde e mostra
		infoGetMoreGold.setColor(1,1,1, 0);
		infoUniqueItemSold.setColor(1,1,1, 0);
		infoBack.setColor(1,1,1, 0);
	}
	
	public void setAlpha0Info() { 
		/// info panel - esconde o aviso que nao corresponde ao i_frame atual
		if(i_frame == I_GOLD) infoUniqueItemSold.setColor(1,1,1, 0);
		else if(i_frame == I_SOLD) infoGetMoreGold.setColor(1,1,1, 0);
	}

	@Override public void pause() {}
	@Override public void resume() {}
	@Override public boolean keyDown(int keycode) { return false; }
	@Override public boolean keyTyped(char character) { return false; }
	@Override public boolean keyUp(int keycode) { return false; }
	@Override public boolean scrolled(int amount) {	return false; }
	@Override public boolean touchMoved(int x, int y) { return false; }
	@Override public void pauseOnly() {	}

	
	
	@Override
	public void beforeSetScene(int currentScreenID) {
	}

	@Override
	public void dispose() {
		if (texto != null) texto.dispose();
		// Sprites dispose their underlying textures, and the other objects dispose themselves; the
		// null checks cover a constructor that failed partway.
		if (background != null) background.getTexture().dispose();
		if (back_miguel != null) back_miguel.getTexture().dispose();
		if (buttonBack != null) buttonBack.dispose();
		if (word_global != null) word_global.getTexture().dispose();
		if (word_shop != null) word_shop.getTexture().dispose();
		if (placa_total != null) placa_total.getTexture().dispose();
		if (gold_total != null) gold_total.dispose();

		if (itemMiguel != null) itemMiguel.dispose();
		if (buttonMiguel != null) buttonMiguel.dispose();
		if (buyBack != null) buyBack.getTexture().dispose();
		if (buyBack2 != null) buyBack2.getTexture().dispose();
		if (buttonYes != null) buttonYes.dispose();
		if (buttonNo != null) buttonNo.dispose();
		if (infoBack != null) infoBack.getTexture().dispose();
		if (infoGetMoreGold != null) infoGetMoreGold.getTexture().dispose();
		if (infoUniqueItemSold != null) infoUniqueItemSold.getTexture().dispose();
	}
	
	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {

		// Draw order sets layering: the warning panel covers the confirmation panel, and the text
		// is drawn last on top of both.
		spriteBatch.begin();

		background.draw(spriteBatch);
		word_global.draw(spriteBatch);
		word_shop.draw(spriteBatch);
		placa_total.draw(spriteBatch);
		gold_total.render(spriteBatch, deltaTime);
		back_miguel.draw(spriteBatch);
		itemMiguel.render(spriteBatch, deltaTime);
		buttonBack.render(spriteBatch, deltaTime);
		buttonMiguel.render(spriteBatch, deltaTime);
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
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Every touch-down starts fading out the warning panel, so a warning stays visible until
		// the next touch.
		camera.unproject(touchPoint.set(x, y, 0));

		// esconde painel de aviso de unico/menos gold
		buttonYes.onActionDown(touchPoint.x, touchPoint.y);
		buttonNo.onActionDown(touchPoint.x, touchPoint.y);
		iAparecendo = false;
		iSumindo = true;

		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		buttonMiguel.onActionDown(touchPoint.x, touchPoint.y);		
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		buttonYes.onActionMove(touchPoint.x, touchPoint.y);
		buttonNo.onActionMove(touchPoint.x, touchPoint.y);
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		buttonMiguel.onActionMove(touchPoint.x, touchPoint.y);
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		// Buttons are checked in a fixed order, and the first one that reports handling the
		// release stops the rest from receiving it.
		if (buttonBack.onActionUp(touchPoint.x, touchPoint.y)) { return true;
		} 
		else if(buttonYes.onActionUp(touchPoint.x, touchPoint.y)) { return true; }
		else if(buttonNo.onActionUp(touchPoint.x, touchPoint.y)) { return true; }
		else if(buttonMiguel.onActionUp(touchPoint.x, touchPoint.y)) { return true; }
		return false;
	}	


	@Override
	public void update(float deltaTime, Camera camera) {
		// Fade-in and fade-out are exclusive branches; when the end is reached, alpha is clamped
		// to exactly 1 or 0 and both flags are cleared.
		if(bAparecendo) {
			// está surgindo 
			bAlpha += ADEG;
			setBuyPanelAlpha();						
			if(bAlpha >=1) {
				// já apareceu
				bAparecendo = false;
				bSumindo = false;
				bAlpha = 1;
				setBuyPanelAlpha();
			}
		}
		else if(bSumindo) {
			// está sumindo 
			bAlpha -= ADEG;
			setBuyPanelAlpha();
			// Once the fade-out finishes, the yes/no buttons are hidden until processaItemSelecao
			// shows them again.
			if(bAlpha <=0) {
				// já sumiu
				bAparecendo = false;
				bSumindo = false;
				bAlpha = 0;
				setBuyPanelAlpha();
				buttonYes.setVisible(false);
				buttonNo.setVisible(false);
			}
		}
		
		/// info panel - panel de aviso sobre item unico/ mais ouro
		/// esconde e mostra
		if(iAparecendo) {
			// está surgindo 
			iAlpha += ADEG;
			setInfoPanelAlpha();
			if(iAlpha >=1) {
				// já apareceu
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 1;
				setInfoPanelAlpha();
			}
		}
		else if(iSumindo) {
			// está sumindo 
			iAlpha -= ADEG;
			setInfoPanelAlpha();
			if(iAlpha <=0) {
				// já sumiu
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 0;
				setInfoPanelAlpha0();
			}
		}
	}
}
