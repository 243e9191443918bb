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
 * Shop screen with eight items, a buy panel with Yes/No, an info panel for failed purchases, and
 * twelve slots whose state is read from and written to levels.
 */
public class ShopAgaresItemScene extends Screen {
	private Sprite background;
	
	
	private boolean bAparecendo;
	private boolean bSumindo;
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	Vector3 touchPoint = new Vector3();
	private ButtonSprite buttonBack;
	
	private AnimatedSprite word_boss;
	private Sprite word_shop;
	
	private Sprite placa_total;
	private Numbers gold_total;
	
	private Sprite word_item_back;
	private Sprite word_item;
	
	/**
	 * Alpha change per update call for both panels. It is not scaled by deltaTime, so a full fade
	 * takes about 10 updates whatever the frame time.
	 */
	private float ADEG = 0.1f;
	
	private ItemLoja itemPower, itemLife, itemSpecial, itemHolyShield, itemTotalPower, itemFinalJudgement, itemSlotE, itemSlotF;
	private ItemLoja pontItem; //Ponteiro para armazenar o item selecionado
	private ItemLoja[] arrayItems; //Array para facilitar o processamento dos items
	private ButtonBuyItem pontButtonItem; //Ponteiro para qual button esta selecionado
	private ButtonBuyItem buttonItemPower, buttonItemLife, buttonItemSpecial, buttonItemHolyDef, buttonItemMaxPower, buttonItemFinalFury, buttonItemSlotE, buttonItemSlotF;
	
	//Compra de item:
	private Sprite buyBack, buyBack2; //Placas de compra super simples limpas
	private ButtonSprite buttonYes; //Botão sim
	private ButtonSprite buttonNo; //Botão não
	
	private Texto texto;
	
	
	//Painel de informação: irá na parte final da tela, mostrando 3 opções:
	private Sprite infoBack; //Back da info
	private Sprite infoGetMoreGold, infoAllSlotsFull, infoUniqueItemSold; //Getting more gold = i_frame == 0
	//i_frame == 1: all slots full, item not sold there
	//i_frame == 2: sold already, pick something else
	private boolean iAparecendo, iSumindo;
	
	//Constantes:
	final int I_GOLD = 0;
	final int I_FULL = 1;
	final int I_SOLD = 2;
	
	/**
	 * Selects which of the three info messages fades. Callers must set it before saindoDaSelecao.
	 * It starts at 0, which is I_GOLD.
	 */
	private int i_frame;
	
	//Slots: (12 slots)
	private AnimatedSprite slot_1, slot_2, slot_3, slot_4, slot_5, slot_6, slot_7, slot_8, slot_9, slot_10, slot_11, slot_12;
	private AnimatedSprite slotCont_1, slotCont_2, slotCont_3, slotCont_4, slotCont_5, slotCont_6, slotCont_7, slotCont_8, slotCont_9, slotCont_10, slotCont_11, slotCont_12;
	private AnimatedSprite[] arraySlot, arraySlotCont;
	/**
	 * arraySlotBinario holds the frame of each slot sprite, 1 where the stored value is above 0.
	 * arraySlotContID holds the cell frame, using the IDs listed in createSlots.
	 */
	private int[] arraySlotBinario, arraySlotContID;
	private int slotsVazios; //Armazena o número de slots vazios
	
	private int current_shop; //Armazena o número do boss da loja atual
	private int current_word_boss; //Armazena o frame do boss atual para mostrar em qual loja se está
	
	private final OrthographicCamera camera;
	public Levels levels; //Armazena as variáveis de banco de dados Preferences
	
	
	
	
	public ShopAgaresItemScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 29);
		this.camera = camera;
		this.levels = levels;
		
		createBackground();
		createButtonBack();
		
		// Must be read before createTitulo, which takes the boss word frame and the shop word
		// offset from it.
		current_shop = this.levels.getLoja_mundo_ID(); //Retorna a loja atual
		// createTotalGold and createWordItem position themselves from word_boss, so this must run
		// first.
		createTitulo();
		
		createTotalGold();
		
		
		createWordItem();
		
		// Must run before createItems, because atualizaPisca reads slotsVazios and
		// atualizaSlotsByBD fills it here. createButtonsItems must in turn precede createBuyPanel
		// and createInfoPanel, which place both panels just past buttonItemSlotE.
		createSlots();
		
		//Items:
		createItems();
		
		//Buttons (invisíveis em cima do itens)
		createButtonsItems();
		
		//Buy panel
		createBuyPanel(); //Vem invisível e será exibido somente com compra selecionada
		
		//Info panel
		createInfoPanel(); //Igualmente, virá invisível
		
		
		// texto must exist before setBuyPanelAlpha below, which sets its alpha.
		createTexto();
		
		
		
		pontItem = null;
		pontButtonItem = null;
		bAparecendo = false;
		bSumindo = false;
		// Both panels start fully transparent. The Yes/No buttons were already hidden in
		// createBuyPanel.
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
		
		
		buttonItemPower.setListener(new Button.ButtonListener() {

			@Override
			public void onClick(Button button) {	
				// Clicking the item that is already selected does nothing, so the panel text is
				// not rebuilt.
				if (!buttonItemPower.isSelecionado()) {
					processaItemSelecao(itemPower, buttonItemPower);
				} // FIM DO IF
			}
			});
		
		buttonItemLife.setListener(new Button.ButtonListener() {

			@Override
			public void onClick(Button button) {	
				if (!buttonItemLife.isSelecionado()) {
					processaItemSelecao(itemLife, buttonItemLife);
				} // FIM DO IF
			}
			});
		
		buttonItemSpecial.setListener(new Button.ButtonListener() {

			@Override
			public void onClick(Button button) {	
				if (!buttonItemSpecial.isSelecionado()) {
					processaItemSelecao(itemSpecial, buttonItemSpecial);
				} // FIM DO IF
			}
			});
		
		buttonItemHolyDef.setListener(new Button.ButtonListener() {

			@Override
			public void onClick(Button button) {	
				if (!buttonItemHolyDef.isSelecionado()) {
					processaItemSelecao(itemHolyShield, buttonItemHolyDef);
				} // FIM DO IF
			}
			});
		
		buttonItemMaxPower.setListener(new Button.ButtonListener() {

			@Override
			public void onClick(Button button) {	
				if (!buttonItemMaxPower.isSelecionado()) {
					processaItemSelecao(itemTotalPower, buttonItemMaxPower);
				} // FIM DO IF
			}
			});
		
		buttonItemFinalFury.setListener(new Button.ButtonListener() {

			@Override
			public void onClick(Button button) {	
				if (!buttonItemFinalFury.isSelecionado()) {
					processaItemSelecao(itemFinalJudgement, buttonItemFinalFury);
				} // FIM DO IF
			}
			});
		
		buttonItemSlotE.setListener(new Button.ButtonListener() {

			@Override
			public void onClick(Button button) {	
				if (!buttonItemSlotE.isSelecionado()) {
					processaItemSelecao(itemSlotE, buttonItemSlotE);
				} // FIM DO IF
			}
			});
		
		buttonItemSlotF.setListener(new Button.ButtonListener() {

			@Override
			public void onClick(Button button) {	
				if (!buttonItemSlotF.isSelecionado()) {
					processaItemSelecao(itemSlotF, buttonItemSlotF);
				} // FIM DO IF
			}
			});
		
		
		
		
		buttonYes.setListener(new Button.ButtonListener() {

			@Override
			public void onClick(Button button) {	
				// Sold unique items never reach cliqueiYES.
				if (!verificoSOLD()) {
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
		
	} //Fim do construtor
	
	
	//Retorna se o item associado está vendido ou não
	public boolean verificoSOLD() {
		// pontItem is null until processaItemSelecao has run once, so this must not be called
		// before an item is picked.
		return pontItem.isUnico_vendido();
	}
	
	public void createTexto() {
		texto = new Texto(130);
	}
	
	
	
	//Método para criar 12 slots:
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
		
		//D.N.A. das células:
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
		
		//Array binário dos slots:
		arraySlotContID = new int[12]; //Array que armazenas os ID's de todas as células dentro dos slots.
		//ID's:
		//0: VAZIO = quadrado diagonal sem nada dentro
		//1: SLOT = slot vazio mesmo
		//2: POWER
		//3: LIFE
		//4: SPECIAL
		//5: HOLYDEF
		//6: MAXPOWER
		//7: FINALFURY
		
		//Array que indica quais slots estão ocupados e quais não estão:
		arraySlotBinario = new int[12];
		
		//Determinando o tamanho dos slots neste caso:
		float scase_slot = cameraWidth / 8;
		int i;
		// Each slot sprite and cell sprite is a square one eighth of the screen width.
		for (i = 0; i < 12; i++) {
			arraySlot[i].setSize(scase_slot, scase_slot);
			arraySlotCont[i].setSize(scase_slot, scase_slot);
		}
		
		//Determinando competamente onde cada célula será renderizada na tela:
		float fila_1_slot_y = cameraHeight / 1.175f;
		// The second row is one slot plus a 5% gap further along y. Example: a width of 480 gives
		// 60 px slots, so the rows are 63 px apart.
		float fila_2_slot_y = fila_1_slot_y + scase_slot * 1.05f;
		
		//Slots:
		arraySlot[0].setPosition(cameraWidth - scase_slot, fila_1_slot_y);
		arraySlot[1].setPosition(cameraWidth - scase_slot, fila_2_slot_y);
		arraySlot[2].setPosition(cameraWidth - scase_slot * 2, fila_1_slot_y);
		arraySlot[3].setPosition(cameraWidth - scase_slot * 2, fila_2_slot_y);
		arraySlot[4].setPosition(cameraWidth - scase_slot * 3, fila_1_slot_y);
		arraySlot[5].setPosition(cameraWidth - scase_slot * 3, fila_2_slot_y);
		arraySlot[6].setPosition(cameraWidth - scase_slot * 4, fila_1_slot_y);
		arraySlot[7].setPosition(cameraWidth - scase_slot * 4, fila_2_slot_y);
		arraySlot[8].setPosition(cameraWidth - scase_slot * 5, fila_1_slot_y);
		arraySlot[9].setPosition(cameraWidth - scase_slot * 5, fila_2_slot_y);
		arraySlot[10].setPosition(cameraWidth - scase_slot * 6, fila_1_slot_y);
		arraySlot[11].setPosition(cameraWidth - scase_slot * 6, fila_2_slot_y);
		
		//Células ocupando os slots:
		arraySlotCont[0].setPosition(cameraWidth - scase_slot, fila_1_slot_y);
		arraySlotCont[1].setPosition(cameraWidth - scase_slot, fila_2_slot_y);
		arraySlotCont[2].setPosition(cameraWidth - scase_slot * 2, fila_1_slot_y);
		arraySlotCont[3].setPosition(cameraWidth - scase_slot * 2, fila_2_slot_y);
		arraySlotCont[4].setPosition(cameraWidth - scase_slot * 3, fila_1_slot_y);
		arraySlotCont[5].setPosition(cameraWidth - scase_slot * 3, fila_2_slot_y);
		arraySlotCont[6].setPosition(cameraWidth - scase_slot * 4, fila_1_slot_y);
		arraySlotCont[7].setPosition(cameraWidth - scase_slot * 4, fila_2_slot_y);
		arraySlotCont[8].setPosition(cameraWidth - scase_slot * 5, fila_1_slot_y);
		arraySlotCont[9].setPosition(cameraWidth - scase_slot * 5, fila_2_slot_y);
		arraySlotCont[10].setPosition(cameraWidth - scase_slot * 6, fila_1_slot_y);
		arraySlotCont[11].setPosition(cameraWidth - scase_slot * 6, fila_2_slot_y);
		
		//Zerando todos os slots:
		for (i = 0; i < arraySlotBinario.length; i++) {
			// atualizaSlotsByBD only writes entries whose stored value is above 0, so this zeroing
			// is what leaves the other entries at frame 0.
			arraySlotBinario[i] = 0;
			arraySlotContID[i] = 0;
		} //FIM DO FOR
		
		//Por fim, validando os Slots conforme o que está presente no banco de dados:
		atualizaSlotsByBD();
	} //Fim do método createSlots
	
	
	
	//Configura os slots corretamente conforme o que está salvo no banco de dados
	public void atualizaSlotsByBD() {
		// Recounted from scratch on every call, so calling this again after a purchase gives the
		// new count.
		slotsVazios = 0; //Zera a variável que armazena os slots vazios
		for (int i = 0; i < arraySlotContID.length; i++) {
			//Retornando e validando o slot atual:
			int slot = levels.getBDArraySlotsByID0To11(i);
			if (slot > 0) {
				//Significa que algum ítem ou célula já foi pego por aqui
				//Alterando o array "ambiente" para estas células:
				arraySlotBinario[i] = 1; 
				arraySlotContID[i] = slot; //Armazenando a mesma saída
				
				// Only the value 1 counts as free. Values 2 to 7 are slots already holding a cell.
				if (slot == 1) { 
					//Slot é de VAZIO e pode receber item
					slotsVazios += 1;
				} //Fim do if do ponto 1
			} //Fim do if
		} //Fim do for
	} //Fim do método atualizaSlotsByBD
	
	
	//Painel de info:
	public void createInfoPanel() {
		infoBack = new Sprite(AssetsFactory.getSprite(27));
		float sx = cameraWidth;
		float sy = sx / 4;
		float posX = cameraWidth / 2 - sx / 2;
		// Same bounds as buyBack, so the info panel and the buy panel cover the same area.
		float posY = buttonItemSlotE.getY() + buttonItemSlotE.getHeight() * 1.05f;
		infoBack.setBounds(posX, posY, sx, sy);
		
		//Objetos internos do infoBack:
		
		//Get more gold:
		infoGetMoreGold = AssetsFactory.getSprite(98);
		float sGetx = cameraWidth / 1.1f;
		float sGety = sGetx / 10.24f;
		infoGetMoreGold.setSize(sGetx, sGety);
		// Message height comes from its width ratio. The 1.8 divisor (1.7 for the sold message)
		// sets it slightly off the panel's vertical center.
		infoGetMoreGold.setPosition(cameraWidth / 2 - sGetx / 2, infoBack.getY() + infoBack.getHeight() / 2 - sGety / 1.8f);
		
		//Slots cheios:
		infoAllSlotsFull= AssetsFactory.getSprite(128);
		float sAllx = cameraWidth / 1.1f;
		float sAlly = sAllx / 9.5f;
		infoAllSlotsFull.setSize(sAllx, sAlly);
		infoAllSlotsFull.setPosition(cameraWidth / 2 - sAllx / 2, infoBack.getY() + infoBack.getHeight() / 2 - sAlly / 1.8f);
		
		//Item sold:
		infoUniqueItemSold = AssetsFactory.getSprite(129);
		float sUnix = cameraWidth / 1.1f;
		float sUniy = sUnix / 11.11f;
		infoUniqueItemSold.setSize(sUnix, sUniy);
		infoUniqueItemSold.setPosition(cameraWidth / 2 - sUnix / 2, infoBack.getY() + infoBack.getHeight() / 2 - sUniy / 1.7f);
	} //Fim do painel de informação do programa
	
	
	
	//Painel de compra e validação:
	public void createBuyPanel() {
		buyBack = new Sprite(AssetsFactory.getSprite(27));
		float sx = cameraWidth;
		float sy = sx / 4;		
		float posX = cameraWidth / 2 - sx / 2;
		float posY = buttonItemSlotE.getY() + buttonItemSlotE.getHeight() * 1.05f;
		buyBack.setBounds(posX, posY, sx, sy);
		
		//Nesse panel iremos renderizar 80% do tamanho
		buyBack2 = new Sprite(AssetsFactory.getSprite(27));
		float sx2 = cameraWidth * 0.8f;
		float sy2 = sx2 / 4;	
		float posX2 = cameraWidth / 2 - sx2 / 2;
		// buyBack2 is 80% as wide and starts 65% along buyBack's height. Example: at width 480,
		// buyBack is 120 high and buyBack2 runs from 78 to 174 past buyBack's y, so it overlaps
		// and extends beyond it.
		float posY2 = buyBack.getY() + buyBack.getHeight() * 0.65f;
		buyBack2.setBounds(posX2, posY2, sx2, sy2);
		buyBack2.flip(false, true); //Espelha verticalmente
		
		//Botões sim e não:
		buttonYes = new ButtonSprite(AssetsFactory.getAnimation(111));
		buttonNo = new ButtonSprite(AssetsFactory.getAnimation(112));
		
		//Setando tamanhos e posições coerentes para todos:
		//Buy:
		float buttonScaleX = cameraWidth / 4;
		float buttonScaleY = buttonScaleX / 2.0625f;
		
		buttonYes.setSize(buttonScaleX, buttonScaleY);
		buttonNo.setSize(buttonScaleX * 0.8f, buttonScaleX / 2.0625f * 0.8f);
		
		buttonNo.setPosition(buyBack2.getX() + buttonScaleX / 4, buyBack2.getY() + buyBack2.getHeight() / 2 - buttonNo.getHeight() / 2 + buttonNo.getHeight() * 0.1f);
		buttonYes.setPosition(buyBack2.getX() + buyBack2.getWidth() - buttonYes.getWidth() - buttonScaleX / 5, buyBack2.getY() + buyBack2.getHeight() / 2 - buttonYes.getHeight() / 2 + buttonYes.getHeight() * 0.1f);
		
		//Criando as áreas de colisão, neste caso, será fundamental
		//Colision Area
		buttonYes.setCollisionArea(cameraWidth / 2, buyBack.getY(), cameraWidth / 2, (cameraHeight - buyBack.getY() - (cameraHeight - (buyBack2.getY() + buyBack2.getHeight()))));
		// Both touch areas are larger than the sprites. Yes takes the right half of the screen and
		// No the left half. The height expression reduces to buyBack2's far edge minus buyBack's
		// y. Example: at width 480 each area is 240 by 174.
		buttonNo.setCollisionArea(0, buyBack.getY(), cameraWidth / 2, (cameraHeight - buyBack.getY() - (cameraHeight - (buyBack2.getY() + buyBack2.getHeight()))));
		
		
		//Por fim, deixando todos invisíveis
		buttonYes.setVisible(false);
		// Hidden until an item is selected. update hides them again only once the fade-out reaches
		// alpha 0.
		buttonNo.setVisible(false);
		
	} //Fim do método createBuyPanel()

	
	
	//Cria os 8 itens da loja:
	public void createItems() {
		//Mundo 1 (0)
		itemPower = new ItemLoja(1, false, 0, levels);
		itemLife = new ItemLoja(2, true, 0, levels);
		
		//Mundo 2 (1)
		itemSpecial = new ItemLoja(3, false, 1, levels);
		itemHolyShield = new ItemLoja(4, true, 1, levels);
		
		//Mundo 3 (2)
		itemTotalPower = new ItemLoja(5, false, 2, levels);
		itemFinalJudgement = new ItemLoja(6, true, 2, levels);
		
		//Mundo 4 (3)
		itemSlotE = new ItemLoja(11, false, 3, levels);
		itemSlotF = new ItemLoja(12, true, 3, levels);
		
		//O array inteiro é necessário para o processamento dos items comprados
		arrayItems = new ItemLoja[8];
		// Index order matches the button list in createButtonsItems. atualizaPisca and dispose
		// walk this array.
		arrayItems[0] = itemPower;
		arrayItems[1] = itemLife;
		arrayItems[2] = itemSpecial;
		arrayItems[3] = itemHolyShield;
		arrayItems[4] = itemTotalPower;
		arrayItems[5] = itemFinalJudgement;
		arrayItems[6] = itemSlotE; //2 items blocks
		arrayItems[7] = itemSlotF; //2 items blocks
		
		//Por fim, iremos ou piscar ou não piscar os items baseando-se no banco de dados:
		atualizaPisca();
		
		
	} //Fim do método createItems
	
	
	//Atualiza a máscara que diz quais items irão piscar ou não
	//Válido somente para esta tela:
	public void atualizaPisca() {
		int BDgold = levels.getBD_gold(); //Recuperando:
		// With no empty slot nothing blinks, unique items included. A price equal to the gold
		// still blinks.
		for (int i = 0; i < arrayItems.length; i++) {
			//Pisca se há ouro suficiente, o item não foi vendido e há slots vazios
			if (arrayItems[i].getPreco() <= BDgold && !arrayItems[i].isUnico_vendido() && slotsVazios > 0) {
				arrayItems[i].setPisca(true);
			} else {
				arrayItems[i].setPisca(false);
			}
		} //Fim do for:
	} //Fim do método
	
	
	//Cria os botões dos items da tela e já os posiciona:
	public void createButtonsItems() {
		//0: itemPower
		//1: ItemLife
		//2: itemSpecial
		//3: itemHolyShield
		//4: itemTotalPower
		//5: itemFinalJudgement
		//6: itemSlotE
		//7: itemSlotF
		float sx = itemPower.getX_final() - itemPower.getX_init();
		// Width and height both come from itemPower. All eight buttons share that size and sit on
		// each item's start corner.
		float sy = itemPower.getY_final() - itemPower.getY_init();
		
		//0: itemPower
		buttonItemPower = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemPower.setSize(sx, sy);
		buttonItemPower.setPosition(itemPower.getX_init(), itemPower.getY_init());
		
		//1: ItemLife
		buttonItemLife = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemLife.setSize(sx, sy);
		buttonItemLife.setPosition(itemLife.getX_init(), itemLife.getY_init());
		
		//2: itemSpecial
		buttonItemSpecial = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemSpecial.setSize(sx, sy);
		buttonItemSpecial.setPosition(itemSpecial.getX_init(), itemSpecial.getY_init());
		
		//3: itemHolyShield
		buttonItemHolyDef = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemHolyDef.setSize(sx, sy);
		buttonItemHolyDef.setPosition(itemHolyShield.getX_init(), itemHolyShield.getY_init());
		
		//4: itemTotalPower
		buttonItemMaxPower = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemMaxPower.setSize(sx, sy);
		buttonItemMaxPower.setPosition(itemTotalPower.getX_init(), itemTotalPower.getY_init());
		
		//5: itemFinalJudgement
		buttonItemFinalFury = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemFinalFury.setSize(sx, sy);
		buttonItemFinalFury.setPosition(itemFinalJudgement.getX_init(), itemFinalJudgement.getY_init());
		
		//6: itemSlotE
		buttonItemSlotE = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemSlotE.setSize(sx, sy);
		buttonItemSlotE.setPosition(itemSlotE.getX_init(), itemSlotE.getY_init());
		
		//7: itemSlotF
		buttonItemSlotF = new ButtonBuyItem(AssetsFactory.getAnimation(35));
		buttonItemSlotF.setSize(sx, sy);
		buttonItemSlotF.setPosition(itemSlotF.getX_init(), itemSlotF.getY_init());
		
	} //Fim do método: Cria os botões dos items da loja
	
	
	
	
	
	//PLACA DE TOTAL DE GOLD
	public void createTotalGold() {
		placa_total = AssetsFactory.getSprite(94);
		float scaleX_t = cameraWidth / 1.15f;
		float scaleY_t = scaleX_t / 3.6571f;
		placa_total.setSize(scaleX_t, scaleY_t);
		placa_total.setPosition(cameraWidth / 2 - scaleX_t / 2, word_boss.getY() + word_boss.getHeight() * 1.7f);
		
		//Texto da placa de total de gold:
		
		//Setando a posição abaixo, baseada nos pontos da placa total:
		float sGold = cameraWidth / 13.5f; //Tamanho da letra
		float posX_goldPoints = placa_total.getX() + placa_total.getWidth() - sGold * 2.55f;
		
		gold_total = new Numbers(true, true, 7);
		int numero_gold_total = levels.getBD_gold(); //Recuperando o gold total
		// Shows the stored gold at creation time. cliqueiYES refreshes it after each purchase.
		gold_total.show(numero_gold_total); //Exibindo os dígitos do gold total
		gold_total.setSize(sGold, sGold);
		float posY_goldTotal = placa_total.getY() + placa_total.getHeight() - sGold * 2.06f;
		gold_total.setPosition(sGold * 0.7f + posX_goldPoints, posY_goldTotal);
		//Definindo a cor dos dígitos (cor indicando o OURO):
		gold_total.setColor(1, 1, 0.9f, 1);
	} //Fim do método
	
	
	//Define o frame do nome do boss conforme a loja atual
	public void createCurrentWordBoss() {
		// Shop IDs 1, 2, 4 and 6 map to word frames 0 to 3. Any other ID falls back to frame 0.
		switch (current_shop) {
		case 1: //agares
			current_word_boss = 0;
			break;
		case 2: //agareth
			current_word_boss = 1;
			break;
		case 4:
			current_word_boss = 2;
			break;
		case 6:
			current_word_boss = 3;
			break;
		default:
			current_word_boss = 0; //default in agares
			break;
		} //Fim do SWITCH
	} //Fim do MÉTODO
	
	
	
	private float bAlpha; //Alpha buttons
	
	private float iAlpha; //Alpha info
	
	
	//Configurando a word ITEM:
	public void createWordItem() {
		//Criando o sprite e definindo de que tamanho ele será:
		word_item_back = AssetsFactory.getSprite(95);
		float scaleX = cameraWidth * 0.5f;
		float scaleY = scaleX / 4;
		word_item_back.setSize(scaleX, scaleY);
		word_item_back.setPosition(0 - 0.13f * scaleX, word_boss.getY() + word_boss.getHeight());
		word_item_back.flip(true, false); //flipando
		
		//Sprite do ITEM:
		word_item = AssetsFactory.getSprite(26);
		float sx = cameraWidth / 3.5f;
		float sy = sx / 3.203f;
		word_item.setSize(sx, sy);
		word_item.setPosition((word_item_back.getWidth() / 2 ) + 0 - sx / 1.6f, word_item_back.getY() + word_item_back.getHeight() / 2 - sy / 2);
	}//Fim do método createWordItem()
	
	//Botão de voltar:
	public void createButtonBack() {
		//Criando o sprite:
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		float scale = cameraWidth * 0.09f;
		buttonBack.setSize(scale, scale);
		buttonBack.setPosition(scale / 5, cameraHeight - scale - scale / 5); //Apenas colocando uma pequena folga
		//Defina uma área grandona de clique:
		buttonBack.setCollisionArea(0, cameraHeight - buttonBack.getHeight() * 2.5f, buttonBack.getWidth() * 2.5f, buttonBack.getHeight() * 2.5f);
		
	}
	
	//Background:
	public void createBackground() {
		background = AssetsFactory.getSprite(70);
		background.setBounds(0, 0, cameraWidth, cameraHeight);
	}
	
	//Método para criar a palavra principal sendo exibida na tela:
	public void createTitulo() {
		word_boss = AssetsFactory.getAnimation(71);
		float scaleX = cameraWidth / 1.6f;
		float scaleY = scaleX / 4.5714f;
		
		word_boss.setSize(scaleX, scaleY);
		word_boss.setPosition(0, 0);
		
		createCurrentWordBoss(); //Define o frame correto do boss atual
		
		//Definindo a palavra shop e suas configurações corretas de acordo com o boss atual:
		word_shop = AssetsFactory.getSprite(22);
		float ss_y = scaleY * 0.8f;
		//2.8444 ratio
		float ss_x = ss_y * 2.8444f;
		
		word_shop.setSize(ss_x, ss_y);
		// Shops 2 and 4 place the shop word right against the boss word. The others leave a gap of
		// one sixth of its width.
		if (current_shop == 2 || current_shop == 4) {
			word_shop.setPosition(word_boss.getX() + word_boss.getWidth(), ss_y / 6 + 0);
		} else {
			word_shop.setPosition(word_boss.getX() + word_boss.getWidth() + ss_x / 6, ss_y / 6 + 0);
		}
		
	} //Fim do método criaTitulo
	
	
	
	
	//Método que desmarca qualquer item da tela:
	public void desmarcaItem() {
		buttonItemPower.setSelecionado(false);
		buttonItemLife.setSelecionado(false);
		buttonItemSpecial.setSelecionado(false);
		buttonItemHolyDef.setSelecionado(false);
		buttonItemMaxPower.setSelecionado(false);
		buttonItemFinalFury.setSelecionado(false);
		buttonItemSlotE.setSelecionado(false);
		buttonItemSlotF.setSelecionado(false);
	} //Fim do método
	
	
	//Método para quando a compra falha: exibe a info e oculta o painel de compra
	public void saindoDaSelecao() {
		// setAlpha0Info uses i_frame to zero the other two messages, and update fades only that
		// message in, so callers set i_frame first.
		iAparecendo = true;
		iSumindo = false;
		
		// Leaves the chosen message's alpha as it is, so its fade continues from the current
		// iAlpha.
		setAlpha0Info(); //Ocultando info
		
		desmarcaItem();
		bAparecendo = false;
		bSumindo = true;
		atualizaPisca();
	} //Fim do método
	
	
	//Método responsável em tratar o item selecionado:
	//Este método altera isSelecionado de todos os items para false, e somente o selecionado por este botão para true
	//Também ativa o YES e NO e o texto de compra dentro da placa
	public void processaItemSelecao(ItemLoja item, ButtonBuyItem buttonItem) {
		pontItem = item;
		pontButtonItem = buttonItem;
		// A sold item still becomes pontItem, but the buy panel is closed instead of opened.
		if (pontItem.isUnico_vendido()) {
			//Significa que este item é um item único e foi vendido, logo vai exibir uma mensagem de falha
			//info
			i_frame = I_SOLD;
			
			saindoDaSelecao();
			
			AngelCrashApplication.soundItemNegativoPlay(); //Som
		} else {
			//Item não é exclusivo ou não foi vendido:
			desmarcaItem();
			pontButtonItem.setSelecionado(true);
			// Selecting during a fade-out reverses it, because update checks bAparecendo before
			// bSumindo.
			if (bAparecendo == false) {
				bAparecendo = true;
				//OBS: os botões accept e cancel e o buy panel não funcionarão se bAlpha for igual a 0
				buttonYes.setVisible(true);
				buttonNo.setVisible(true);
			} //fim do if
			
			
			
			//Processando e alterando o texto registrado:
			processaTexto();
		} //Fim de verificações
		
	} //Fim do método processaItemSelecao
	
	
	public void processaTexto() {
		//O texto irá conter o nome do item que será comprado
		float sy;
		//Determinando o tamanho conforme o ID:
		switch (pontItem.getID()) {
		// Glyph height shrinks for item IDs 3 to 6. Any other ID, including 11 and 12, uses width
		// / 10.
		case 1:
		case 2:
			sy = cameraWidth / 10;
			break;
		case 3:
		case 4:
			sy = cameraWidth / 11;
			break;
		case 5:
		case 6:
			sy = cameraWidth / 12;
			break;
		default:
			sy = cameraWidth / 10;
			break;
		} //Fim do switch
		// Glyph width derives from height at 1.7187:1. Example: at width 480, ID 3 gives sy ≈ 43.6
		// and sx ≈ 25.4.
		float sx = sy / 1.7187f;
		float x = 0; //Aplicando a getX
		float y = buyBack.getY() + buyBack.getHeight() / 2 - sy / 1.7f; //Centralizado verticalmente no panel de buy
		
		//processando:
		texto.show(pontItem.getString_buy(), x, y, sx, sy);
		float outro_x = 0;
		float outro_width = cameraWidth;
		// x starts at 0 and is then centered across the full screen width.
		texto.centralizaX(outro_x, outro_width);
		
	} //Fim do método
	
	//Método caso o botão YES seja clicado com sucesso:
	public void cliqueiYES() { //Método é chamado somente quando não está vendido
		// Ignores Yes while the panel is fully transparent, such as a tap on its area after it has
		// faded out. Slot capacity is checked before gold, so a non-unique item with no free slot
		// shows the full message even when gold is also short.
		if (bAlpha <= 0) {
			//Impedindo qualquer tipo de edição aqui
		} else {
			//Verificando o tipo do item comprado:
			if (pontItem.isUnico() == false && slotsVazios <= 0) {
				//Não possui slots vazios para compra de célula
				i_frame = I_FULL;
				
				saindoDaSelecao();
				AngelCrashApplication.soundItemNegativoPlay(); //Som
			} else {
				int BDgold = levels.getBD_gold(); //Recuperando
				// Example: 100 gold and a price of 150 gives -50 and fails. A price of exactly 100
				// passes and leaves 0.
				if ((BDgold - pontItem.getPreco()) < 0) {
					//Significa: IMPOSSIBLE2BUY
					i_frame = I_GOLD;
					
					saindoDaSelecao();
					AngelCrashApplication.soundItemNegativoPlay(); //Som
				} else {
					//Ouro suficiente:
					//Debitando:
					levels.setBD_gold(levels.getBD_gold() - pontItem.getPreco());
					gold_total.show(levels.getBD_gold()); //Exibindo o novo gold total
					
					//setBDUnico_vendido() armazena no BD somente items unicos, logo, isUnico deve ser verificado antes
					if (pontItem.isUnico() == true) {
						//Irá armazenar no BD este item como SOLD
						pontItem.setBDUnico_vendido(true);
					} else if (slotsVazios > 0) {
						//Ele é um CELL, tendo slots vazios, logo ocupará um slot vazio
						atribuiItemAoSlotVazio(); //Método busca um slot vazio e atualiza os BD's dos slots e o array de slots
					} //Fim do slot if-else
					
					//Atualizando a máscara dos slots e a máscara relacionada aos itens que irão PISCAR
					atualizaSlotsByBD(); //Atualiza a máscara dos slots conforme BD, atualizando também a varíavel slotsVazios
					// Runs after atualizaSlotsByBD so it sees the updated slotsVazios.
					// atualizaSlotsByBD in turn must follow atribuiItemAoSlotVazio so the new cell
					// is counted.
					atualizaPisca();
					
					//A partir desse ponto melhor desmarcar todos os botões e fechar o painel:
					desmarcaItem();
					bAparecendo = false;
					bSumindo = true;
					
					//Som de compra bem sucedida!
					AngelCrashApplication.soundItemPositivoPlay();
				} //Fim do if-else de verificação de Gold total
				
				
			} //Fim do if-else de verificação de capacidade de compra dentro da verificação de preço
		} //Fim do else para bAlfa (0)
	} //Fim do método cliqueiYES
	
	//Método para comprar nos slots de células:
	public void atribuiItemAoSlotVazio() {
		// Stays 0 if no entry is 1. cliqueiYES only calls this when slotsVazios is above 0.
		int slot_vazio = 0;
		//Array com 12 elementos idex 0 -> 11
		int i;
		//Encontrando o primeiro slot vazio armazenando o valor do número do slot em slot_vazio
		for (i = 0; i < arraySlotContID.length; i++) {
			if (arraySlotContID[i] == 1) { //Slots vazios == 1
				slot_vazio = i;
				break; //Achando apenas o primeiro slot vazio
			} //Fim do if
		} //Fim do for
		
		//ID's:
		//0: VAZIO
		//1: SLOT
		//2: POWER
		//3: LIFE
		//4: SPECIAL
		//5: HOLYDEF
		//6: MAXPOWER
		//7: FINALFURY
		
		int item_ID = pontItem.getID();
		//Validação do tipo de item através de ID
		switch(item_ID) {
			// Item ID n becomes cell ID n + 1, so item 3 stores 4. IDs outside 1 to 6 leave the
			// entry unchanged, and that value is what gets stored.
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
			} //Fim do switch
		
		//Claro que precisa atualizar o BD também
		levels.setBDArraySlotsByID0To11(slot_vazio, arraySlotContID[slot_vazio]);
	} //Fim do método
	
	
	//Método caso o botão NO seja clicado com sucesso:
	public void cliqueiNO() {
		// Same transparency guard as cliqueiYES.
		if (bAlpha <= 0) {
			//Impedindo qualquer tipo de edição aqui
		} else {
			//Apenas solta um som e desativa o panel
			desmarcaItem();
			bAparecendo = false;
			bSumindo = true;
			AngelCrashApplication.soundItemNegativoPlay(); //Som
		}
		
		
	}
	
	
	//Método que seta o alpha do Buy Panel:
	public void setBuyPanelAlpha() {
		//alpha de todos os objetos desse painel:
		buyBack.setColor(1, 1, 1, bAlpha);
		buyBack2.setColor(1, 1, 1, bAlpha);
		buttonYes.setColor(1, 1, 1, bAlpha);
		buttonNo.setColor(1, 1, 1, bAlpha);
		
		//Texto setado do Alpha:
		texto.setAlpha(bAlpha);
	}
	
	//Método que seta o alfa do INFO PANEL:
	public void setInfoPanelAlpha() {
		//Barra
		if (i_frame == I_GOLD) {
			// Only the current message's alpha moves. The other two keep what setAlpha0Info or
			// setInfoPanelAlpha0 left them.
			infoGetMoreGold.setColor(1, 1, 1, iAlpha);
		} else if (i_frame == I_FULL) {
			infoAllSlotsFull.setColor(1, 1, 1, iAlpha);
		} else if (i_frame == I_SOLD) {
			infoUniqueItemSold.setColor(1, 1, 1, iAlpha);
		}
		
		//Fundo
		infoBack.setColor(1, 1, 1, iAlpha);
	} //Fim do método
	
	//Método para setar o alpha para 0 em tudo do INFO PANEL:
	public void setInfoPanelAlpha0() {
		infoGetMoreGold.setColor(1, 1, 1, 0);
		infoAllSlotsFull.setColor(1, 1, 1, 0);
		infoUniqueItemSold.setColor(1, 1, 1, 0);
		infoBack.setColor(1, 1, 1, 0);
	}
	
	//Setar as 2 outras info's para 0
	public void setAlpha0Info() {
		//Reseta a infoAlpha de 2 objetos e deixa somente a visível
		//Descobrindo a info visível:
		if (i_frame == I_GOLD) {
			infoAllSlotsFull.setColor(1, 1, 1, 0);
			infoUniqueItemSold.setColor(1, 1, 1, 0);
		} else if (i_frame == I_FULL) {
			infoGetMoreGold.setColor(1, 1, 1, 0);
			infoUniqueItemSold.setColor(1, 1, 1, 0);
		} else if (i_frame == I_SOLD) {
			infoGetMoreGold.setColor(1, 1, 1, 0);
			infoAllSlotsFull.setColor(1, 1, 1, 0);
		}
	} //Fim do método
	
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
	
	

	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		// Draw order sets layering: panels over items, slots over panels, and text last on top of
		// everything.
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
		itemSlotE.render(spriteBatch, deltaTime);
		itemSlotF.render(spriteBatch, deltaTime);
		
		buttonBack.render(spriteBatch, deltaTime);
		
		buttonItemPower.render(spriteBatch, deltaTime);
		buttonItemLife.render(spriteBatch, deltaTime);
		buttonItemSpecial.render(spriteBatch, deltaTime);
		buttonItemHolyDef.render(spriteBatch, deltaTime);
		buttonItemMaxPower.render(spriteBatch, deltaTime);
		buttonItemFinalFury.render(spriteBatch, deltaTime);
		
		
		buttonItemSlotE.render(spriteBatch, deltaTime);
		buttonItemSlotF.render(spriteBatch, deltaTime);
		
		
		buyBack.draw(spriteBatch);
		buyBack2.draw(spriteBatch);
		buttonYes.render(spriteBatch, deltaTime);
		buttonNo.render(spriteBatch, deltaTime);
		
		infoBack.draw(spriteBatch);
		infoGetMoreGold.draw(spriteBatch);
		infoAllSlotsFull.draw(spriteBatch);
		infoUniqueItemSold.draw(spriteBatch);
		
		//Renderizando os slots:
		for (int i = 0; i < arraySlot.length; i++) {
			// The slot frame is 0 or 1 from arraySlotBinario. The cell frame is the stored cell
			// ID.
			arraySlot[i].drawFrame(arraySlotBinario[i], spriteBatch);
			arraySlotCont[i].drawFrame(arraySlotContID[i], spriteBatch);
		}
		
		//Texto por fim:
		texto.renderEst(spriteBatch);
		
		
		spriteBatch.end();
		
	}
	
	@Override
	public boolean scrolled(int amount) {
		return false;
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Converts screen coordinates to camera space before every hit test. touchDragged and
		// touchUp do the same.
		camera.unproject(touchPoint.set(x, y, 0));
		
		
		buttonYes.onActionDown(touchPoint.x, touchPoint.y);
		buttonNo.onActionDown(touchPoint.x, touchPoint.y);
		
		// Any touch starts fading out the info message, so it stays until the next touch. It also
		// stops a fade-in still in progress.
		iAparecendo = false;
		iSumindo = true;
		
		
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		
		buttonItemPower.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemLife.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemSpecial.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemHolyDef.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemMaxPower.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemFinalFury.onActionDown(touchPoint.x, touchPoint.y);
		
		buttonItemSlotE.onActionDown(touchPoint.x, touchPoint.y);
		buttonItemSlotF.onActionDown(touchPoint.x, touchPoint.y);
		
		return false;
	} //Fim do método touchDowm
	

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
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
		
		buttonItemSlotE.onActionMove(touchPoint.x, touchPoint.y);
		buttonItemSlotF.onActionMove(touchPoint.x, touchPoint.y);
		
		return false;
	} //Fim do método touchDragged
	
	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		// With ||, evaluation stops at the first button whose onActionUp returns true. The buttons
		// after it get no onActionUp for this touch.
		if (buttonBack.onActionUp(touchPoint.x, touchPoint.y)
				|| buttonYes.onActionUp(touchPoint.x, touchPoint.y) 
				||buttonNo.onActionUp(touchPoint.x, touchPoint.y)
				|| buttonItemSlotF.onActionUp(touchPoint.x, touchPoint.y) 
				|| buttonItemSlotE.onActionUp(touchPoint.x, touchPoint.y) 
				|| buttonItemFinalFury.onActionUp(touchPoint.x, touchPoint.y) 
				|| buttonItemMaxPower.onActionUp(touchPoint.x, touchPoint.y) 
				|| buttonItemHolyDef.onActionUp(touchPoint.x, touchPoint.y) 
				|| buttonItemSpecial.onActionUp(touchPoint.x, touchPoint.y) 
				|| buttonItemLife.onActionUp(touchPoint.x, touchPoint.y) 
				|| buttonItemPower.onActionUp(touchPoint.x, touchPoint.y)) {
			return true;
		}
		
		return false;
	}
	
	

	@Override
	public void update(float deltaTime, Camera camera) {
		//Atualiza o alpha dos panels a cada frame:
		if (bAparecendo == true) {
			// Steps once per call. The buy and info fades run independently of each other.
			bAlpha += ADEG;
			setBuyPanelAlpha();
			if (bAlpha >= 1) {
				bAparecendo = false;
				bSumindo = false;
				// Clamped because repeated 0.1f additions need not land exactly on 1.
				bAlpha = 1;
				setBuyPanelAlpha();
			}
		} else if (bSumindo == true) {
			bAlpha -= ADEG;
			setBuyPanelAlpha();
			// Yes/No are hidden only once alpha reaches 0, so they stay visible and tappable
			// through the fade-out. cliqueiYES and cliqueiNO still act during it because bAlpha is
			// above 0.
			if (bAlpha <= 0) {
				bAparecendo = false;
				bSumindo = false;
				bAlpha = 0;
				setBuyPanelAlpha();
				//Agora posso deixar invisível, já que o alfa já está como 0
				buttonYes.setVisible(false);
				buttonNo.setVisible(false);
			}
		}
		
		//Info panel alpha:
		
		if (iAparecendo == true) {
			iAlpha += ADEG;
			setInfoPanelAlpha();
			if (iAlpha >= 1) {
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 1;
				setInfoPanelAlpha();
			}
		} else if (iSumindo == true) {
			iAlpha -= ADEG;
			setInfoPanelAlpha();
			if (iAlpha <= 0) {
				iAparecendo = false;
				iSumindo = false;
				iAlpha = 0;
				// Clears all three messages, not only the current one, so none lingers after the
				// fade.
				setInfoPanelAlpha0();
			}
		}
	} //Fim do método update
	

	@Override
	public void pause() {

	}
	
	
	@Override
	public void dispose() {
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
		
		int i;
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
		
		if (buttonItemSlotE != null) {
			buttonItemSlotE.dispose();
		}
		
		if (buttonItemSlotF != null) {
			buttonItemSlotF.dispose();
		}
		
		//Panels (textura usada nas 2 placas)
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


	@Override
	public void resume() {
	}


	@Override
	public void pauseOnly() {
		
	}
}
