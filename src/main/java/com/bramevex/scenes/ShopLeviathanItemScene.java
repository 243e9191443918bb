/*
 * Runs an in-game shop screen where the player spends gold kept by Levels on eight items and sees
 * twelve inventory slots whose states are also read from Levels. The constructor builds every
 * sprite in an order where later layouts reuse earlier positions, loads gold and slot data, then
 * wires the button listeners. Tapping an item stores it in pontItem and fades in a Yes/No buy
 * panel. Yes checks uniqueness or free slots and then gold, writes the purchase back to Levels and
 * re-reads the slots, while each failure fades in one of three info messages. Both panels fade
 * through flag pairs and alpha values stepped in update, present draws everything in one batch,
 * and touch coordinates are unprojected through the camera before they reach the buttons.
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

public class ShopLeviathanItemScene extends Screen {

    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
    /**
     * Reused by every touch handler; each call overwrites it with the unprojected world position,
     * so it holds only the latest touch.
     */
    Vector3 touchPoint = new Vector3();

    private ButtonSprite buttonBack;

    private ButtonSprite buttonYes;
    private ButtonSprite buttonNo;

    private ItemLoja itemPower;
    private ItemLoja itemLife;
    private ItemLoja itemSpecial;
    private ItemLoja itemHolyShield;
    private ItemLoja itemTotalPower;
    private ItemLoja itemFinalJudgement;
    private ItemLoja itemSlotA;
    private ItemLoja itemSlotB;

    private AnimatedSprite word_boss, slot_1, slot_2, slot_3, slot_4,
                           slot_5, slot_6, slot_7, slot_8,
                           slot_9, slot_10, slot_11, slot_12;

    private AnimatedSprite slotCont_1, slotCont_2, slotCont_3, slotCont_4,
            slotCont_5, slotCont_6, slotCont_7, slotCont_8,
            slotCont_9, slotCont_10, slotCont_11, slotCont_12;

    private Sprite background, word_shop, placa_total, word_item, word_item_back;
    private Sprite buyBack, buyBack2;
    private ButtonBuyItem buttonItemPower, buttonItemLife, buttonItemSpecial,
                          buttonItemHolyDef, buttonItemMaxPower, buttonItemFinalFury;

    private ButtonBuyItem buttonItemSlotA, buttonItemSlotB;
    private Sprite infoBack;
    private Sprite infoAllSlotsFull, infoUniqueItemSold, infoGetMoreGold;
    private Texto texto;
    private Numbers gold_total;
    /**
     * current_word_boss is the frame drawn from the word_boss animation, derived from
     * current_shop; current_shop is the shop ID read from Levels in the constructor.
     */
    private int current_word_boss, current_shop;

    /**
     * Indices 0 to 7 hold the items with IDs 1 to 8 in creation order; dispose walks it too.
     */
    private ItemLoja[] arrayItems;     //array de itens para piscar
    private AnimatedSprite[] arraySlot;    //array de slots
    private AnimatedSprite[] arraySlotCont;    //array de slots contorno
    /**
     * Set to 1 when the stored slot value is positive; present uses it directly as the frame of
     * the slot background animation.
     */
    private int[] arraySlotBinario;     //array de status se esta vazio ou nao
    /**
     * Slot value copied from Levels: 1 counts as a free slot, and buying item ID n writes n + 1;
     * present uses it directly as the frame of the outline animation.
     */
    private int[] arraySlotContID;           //array com ID do item que esta naquele slot

    /**
     * Recounted by atualizaSlotsByBD as the number of stored slot values equal to 1; it gates both
     * blinking and non-unique purchases.
     */
    private int slotsVazios;           //quantidade de slots vazios

    /**
     * Picks which of the three info messages setInfoPanelAlpha fades; it must be set before
     * saindoDaSelecao so setAlpha0Info hides the other two.
     */
    private int i_frame;         //frame para info panel

    //frames do info panel
    final int I_GOLD = 0;
    final int I_FULL = 1;
    final int I_SOLD = 2;

    /**
     * Alpha change applied once per update call, not scaled by deltaTime, so a full fade from 0 to
     * 1 takes about ten frames.
     */
    private float ADEG = 0.1f;    //variacao do ALPHA em cada frame

    //buy panel
    private ItemLoja pontItem;            //item clicado
    /**
     * Button of the item in pontItem; both are assigned together in processaItemSelecao and start
     * as null.
     */
    private ButtonBuyItem pontButtonItem; //botao do item selecionado
    /**
     * bAparecendo and bSumindo are the fade-in and fade-out flags of the buy panel; update clears
     * both when bAlpha reaches 1 or 0, so both false means the panel is at rest.
     */
    private boolean bAparecendo;
    private boolean bSumindo;
    private float bAlpha;

    /**
     * Same pair of flags for the info panel, driven by iAlpha.
     */
    private boolean iAparecendo;   //info panel
    private boolean iSumindo;
    private float iAlpha;

    private final OrthographicCamera camera;
    public Levels levels;

    /**
     * The create calls must keep this order: createTitulo reads current_shop, createTotalGold and
     * createWordItem place themselves from word_boss, createItems needs slotsVazios from
     * createSlots, createButtonsItems sizes buttons from item bounds, and both panels position
     * themselves from buttonItemSlotA.
     */
    public ShopLeviathanItemScene(OrthographicCamera camera, ISceneManager sceneManager, Levels level) {
        super(sceneManager,27);
        this.camera = camera;
        this.levels = level;

        createBackground();
        createButtonBack();

        // current_shop must be set before createTitulo, which picks the title frame and the shop
        // word offset from it.
        current_shop = this.levels.getLoja_mundo_ID();
        createTitulo();       //word boss + word shop
        createTotalGold();    //total de gold do jogador
        createWordItem();     //word Item

        // Must run before createItems: atualizaPisca tests slotsVazios, which createSlots fills
        // through atualizaSlotsByBD.
        createSlots();         //slots

        createItems();
        createButtonsItems();  //criar 8 butoes

        createBuyPanel();    //painel para comprar itens
        createInfoPanel();   //painel de avisos ao jogador

        // texto must exist before setBuyPanelAlpha below, which sets its alpha.
        createTexto();

        pontItem = null;        //nao tem item
        pontButtonItem = null;  //nao tem botao selecionado

        //buy panel
        bAparecendo = false;
        bSumindo = false;
        bAlpha = 0.0f;
        // Applies alpha 0 to the whole buy panel so it starts invisible even though present draws
        // it every frame.
        setBuyPanelAlpha();

        //info panel
        iAparecendo = false;
        iSumindo = false;
        iAlpha = 0.0f;
        // Zeroes all three messages and the info background for the same reason.
        setInfoPanelAlpha0();

        buttonBack.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                changeScene(25);
            }
        });

        // Each item listener ignores taps on a button that is already selected, so re-tapping the
        // open item neither lays out the text again nor restarts the fade.
        buttonItemPower.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonItemPower.isSelecionado()) {
                    processaItemSelecao(itemPower, buttonItemPower);
                }
            }
        });

        buttonItemLife.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonItemLife.isSelecionado()) {
                    processaItemSelecao(itemLife, buttonItemLife);
                }
            }
        });

        buttonItemSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonItemSpecial.isSelecionado()) {
                    processaItemSelecao(itemSpecial, buttonItemSpecial);
                }
            }
        });

        buttonItemHolyDef.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonItemHolyDef.isSelecionado()) {
                    processaItemSelecao(itemHolyShield, buttonItemHolyDef);
                }
            }
        });

        buttonItemMaxPower.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonItemMaxPower.isSelecionado()) {
                    processaItemSelecao(itemTotalPower, buttonItemMaxPower);
                }
            }
        });

        buttonItemFinalFury.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonItemFinalFury.isSelecionado()) {
                    processaItemSelecao(itemFinalJudgement, buttonItemFinalFury);
                }
            }
        });

        buttonItemSlotA.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonItemSlotA.isSelecionado()) {
                    processaItemSelecao(itemSlotA, buttonItemSlotA);
                }
            }
        });

        buttonItemSlotB.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonItemSlotB.isSelecionado()) {
                    processaItemSelecao(itemSlotB, buttonItemSlotB);
                }
            }
        });

        // Yes does nothing when pontItem reports isUnico_vendido; this dereferences pontItem,
        // which only processaItemSelecao assigns.
        buttonYes.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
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

    }

    /**
     * Reports the unique-sold flag of the selected item; requires pontItem to be non-null.
     */
    public boolean verificoSOLD() {
        return pontItem.isUnico_vendido();
    }//FIM

    public void createTexto() {
        texto = new Texto(130);
    }

    /**
     * Creates twelve slot backgrounds and twelve outlines, collects them into arrays, lays them
     * out in a two-row grid anchored at the right edge, then loads their states from Levels.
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

        arraySlotContID = new int[12];   //ContID
        arraySlotBinario = new int[12];  //BinarioID

        // Each slot is a square one eighth of the camera width; for a width of 480 that is 60.
        float scale = cameraWidth / 8;

        for (int i = 0; i < 12; i++) {
            arraySlot[i].setSize(scale, scale);
            arraySlotCont[i].setSize(scale, scale);
        }//for

        // The second row sits 1.05 slot sizes past the first, leaving a gap of 0.05 slot sizes
        // between rows.
        float fila1_y = cameraHeight / 1.175f;
        float fila2_y = cameraHeight / 1.175f + 1.05f * scale;

        // Slots fill columns from the right: pair k (indices 2k and 2k+1) sits at x = width −
        // (k+1)·scale, even index in the first row and odd in the second. With width 480 and scale
        // 60, indices 0/1 are at x 420 and 10/11 at x 120, leaving two slot widths empty on the
        // left.
        arraySlot[0].setPosition(cameraWidth - scale, fila1_y);
        arraySlot[1].setPosition(cameraWidth - scale, fila2_y);

        arraySlot[2].setPosition(cameraWidth - 2 * scale, fila1_y);
        arraySlot[3].setPosition(cameraWidth - 2 * scale, fila2_y);

        arraySlot[4].setPosition(cameraWidth - 3 * scale, fila1_y);
        arraySlot[5].setPosition(cameraWidth - 3 * scale, fila2_y);

        arraySlot[6].setPosition(cameraWidth - 4 * scale, fila1_y);
        arraySlot[7].setPosition(cameraWidth - 4 * scale, fila2_y);

        arraySlot[8].setPosition(cameraWidth - 5 * scale, fila1_y);
        arraySlot[9].setPosition(cameraWidth - 5 * scale, fila2_y);

        arraySlot[10].setPosition(cameraWidth - 6 * scale, fila1_y);
        arraySlot[11].setPosition(cameraWidth - 6 * scale, fila2_y);

        // Outlines share the exact positions of their slots so each outline frame overlays its
        // slot.
        arraySlotCont[0].setPosition(cameraWidth - scale, fila1_y);
        arraySlotCont[1].setPosition(cameraWidth - scale, fila2_y);

        arraySlotCont[2].setPosition(cameraWidth - 2 * scale, fila1_y);
        arraySlotCont[3].setPosition(cameraWidth - 2 * scale, fila2_y);

        arraySlotCont[4].setPosition(cameraWidth - 3 * scale, fila1_y);
        arraySlotCont[5].setPosition(cameraWidth - 3 * scale, fila2_y);

        arraySlotCont[6].setPosition(cameraWidth - 4 * scale, fila1_y);
        arraySlotCont[7].setPosition(cameraWidth - 4 * scale, fila2_y);

        arraySlotCont[8].setPosition(cameraWidth - 5 * scale, fila1_y);
        arraySlotCont[9].setPosition(cameraWidth - 5 * scale, fila2_y);

        arraySlotCont[10].setPosition(cameraWidth - 6 * scale, fila1_y);
        arraySlotCont[11].setPosition(cameraWidth - 6 * scale, fila2_y);

        //zerar slots
        for (int i = 0; i < arraySlotBinario.length; i++) {
            // Clears both arrays because atualizaSlotsByBD writes only positive stored values and
            // leaves other entries as they are.
            arraySlotBinario[i] = 0;
            arraySlotContID[i] = 0;
        }

        atualizaSlotsByBD();

    }//FIM

    /**
     * Copies each stored slot value from Levels into arraySlotContID, flags it in arraySlotBinario
     * and recounts free slots; called at creation and after every purchase.
     */
    public void atualizaSlotsByBD() {

        // Reset first so repeated calls recount instead of accumulating.
        slotsVazios = 0;

        //preenche array de binarios e de contornos com base no que tem no BD
        for (int i = 0; i < arraySlotContID.length; i++) {
            int slot = levels.getBDArraySlotsByID0To11(i);

            // Stored values of 0 or less write nothing, so those entries keep their previous
            // contents.
            if (slot > 0) {
                arraySlotBinario[i] = 1;
                arraySlotContID[i] = slot;

                // Only value 1 counts as free; for stored values 1, 3, 1, 0 and the rest 0, the
                // count is 2.
                if (slot == 1) {
                    slotsVazios++;
                }
            }//if
        }//for
    }//FIM


    /**
     * Builds the info background and its three message sprites; the background gets the same
     * bounds as the buy panel background, so both panels occupy one place on screen.
     */
    public void createInfoPanel() {

        //caixa de fundo
        infoBack = new Sprite(AssetsFactory.getSprite(27));

        float sx = cameraWidth;
        float sy = sx / 4;
        float posX = cameraWidth / 2 - sx / 2;
        // The panel starts 1.05 button heights past buttonItemSlotA's y, so createButtonsItems
        // must have run.
        float posY = buttonItemSlotA.getY() + buttonItemSlotA.getHeight() * (1.05f);

        infoBack.setBounds(posX, posY, sx, sy);

        //frames de imagem
        infoGetMoreGold = AssetsFactory.getSprite(98);
        float sGetx = cameraWidth / 1.1f;
        float sGety = sGetx / 10.24f;
        infoGetMoreGold.setSize(sGetx, sGety);
        // Each message is centred horizontally and offset from the panel's vertical middle by its
        // height divided by 1.8 (1.7 for the sold message).
        infoGetMoreGold.setPosition(cameraWidth / 2 - sGetx / 2, infoBack.getY() + infoBack.getHeight() / 2 - sGety / 1.8f);

        infoAllSlotsFull = AssetsFactory.getSprite(128);
        float sAllx = cameraWidth / 1.1f;
        float sAlly = sAllx / 9.5f;
        infoAllSlotsFull.setSize(sAllx, sAlly);
        infoAllSlotsFull.setPosition(cameraWidth / 2 - sAllx / 2, infoBack.getY() + infoBack.getHeight() / 2 - sAlly / 1.8f);

        infoUniqueItemSold = AssetsFactory.getSprite(129);
        float sUnix = cameraWidth / 1.1f;
        float sUniy = sUnix / 11.11f;
        infoUniqueItemSold.setSize(sUnix, sUniy);
        infoUniqueItemSold.setPosition(cameraWidth / 2 - sUnix / 2, infoBack.getY() + infoBack.getHeight() / 2 - sUniy / 1.7f);
    }//FIM


    /**
     * Builds the buy panel: a full-width background, a smaller flipped plaque overlapping it, and
     * the Yes and No buttons placed on the plaque with enlarged touch areas.
     */
    public void createBuyPanel() {

        buyBack = new Sprite(AssetsFactory.getSprite(27));
        float sx = cameraWidth;
        float sy = sx / 4;
        float posX = cameraWidth / 2 - sx / 2;
        // Same anchor as the info panel; depends on buttonItemSlotA already existing.
        float posY = buttonItemSlotA.getY() + buttonItemSlotA.getHeight() * (1.05f);

        buyBack.setBounds(posX, posY, sx, sy);

        buyBack2 = new Sprite(AssetsFactory.getSprite(27));
        float sx2 = cameraWidth * 0.8f;
        float sy2 = sx2 / 4;
        float posX2 = cameraWidth / 2 - sx2 / 2;
        // The second plaque is 80% wide and starts 0.65 of the first plaque's height past its y,
        // so the two overlap. With width 480, the first plaque is 480×120 and the second 384×96,
        // starting 78 past the first.
        float posY2 = buyBack.getY() + buyBack.getHeight() * 0.65f;
        buyBack2.setBounds(posX2, posY2, sx2, sy2);
        buyBack2.flip(false, true);

        buttonYes = new ButtonSprite(AssetsFactory.getAnimation(111));
        buttonNo = new ButtonSprite(AssetsFactory.getAnimation(112));
        float buttonScaleX = cameraWidth / 4;
        // Yes is a quarter of the width wide at a 2.0625 aspect; No is drawn at 80% of that size.
        float buttonScaleY = buttonScaleX / 2.0625f;

        buttonYes.setSize(buttonScaleX, buttonScaleY);
        buttonNo.setSize(0.8f * buttonScaleX, 0.8f * buttonScaleY);

        // No sits a quarter button-width in from the plaque's left edge and Yes a fifth in from
        // its right edge; both are centred on the plaque's middle, then shifted by 10% of their
        // own height.
        buttonNo.setPosition(buyBack2.getX() + buttonScaleX / 4, buyBack2.getY()
                + buyBack2.getHeight() / 2 - buttonNo.getHeight() / 2
                + buttonNo.getHeight() * 0.10f);

        buttonYes.setPosition(buyBack2.getX() + buyBack2.getWidth() - buttonYes.getWidth()
                - buttonScaleX / 5, buyBack2.getY() + buyBack2.getHeight() / 2 - buttonYes.getHeight() / 2 +
                buttonYes.getHeight() * 0.10f);


        // Touch areas are far larger than the sprites: Yes covers the right half of the screen and
        // No the left half, from the first plaque's y to the second plaque's far edge. The height
        // expression reduces to (buyBack2.y + buyBack2.height) − buyBack.y; with the numbers above
        // that is 78 + 96 = 174.
        buttonYes.setCollisionArea(cameraWidth / 2, buyBack.getY(), cameraWidth / 2,
                cameraHeight - buyBack.getY()
                        - (cameraHeight - (buyBack2.getY() + buyBack2.getHeight())));

        buttonNo.setCollisionArea(0, buyBack.getY(), cameraWidth / 2,
                cameraHeight - buyBack.getY()
                        - (cameraHeight - (buyBack2.getY() + buyBack2.getHeight())));

        //OK visibilidades
        buttonYes.setVisible(false);
        // Yes and No start hidden and become visible only when an item is selected; update hides
        // them again when the fade-out ends.
        buttonNo.setVisible(false);
    }//FIM

    /**
     * Creates the eight shop items with IDs 1 to 8, each given Levels, then computes which ones
     * blink.
     */
    public void createItems() {

        itemPower = new ItemLoja(1, false, 0, levels);
        itemLife = new ItemLoja(2, true, 0, levels);
        itemSpecial = new ItemLoja(3, false, 1, levels);
        itemHolyShield = new ItemLoja(4, true, 1, levels);
        itemTotalPower = new ItemLoja(5, false, 2, levels);
        itemFinalJudgement = new ItemLoja(6, true, 2, levels);
        itemSlotA = new ItemLoja(7, false, 3, levels);
        itemSlotB = new ItemLoja(8, true, 3, levels);

        arrayItems = new ItemLoja[8];
        arrayItems[0] = itemPower;
        arrayItems[1] = itemLife;
        arrayItems[2] = itemSpecial;
        arrayItems[3] = itemHolyShield;
        arrayItems[4] = itemTotalPower;
        arrayItems[5] = itemFinalJudgement;
        arrayItems[6] = itemSlotA;
        arrayItems[7] = itemSlotB;

        // Needs slotsVazios, so createSlots must come first.
        atualizaPisca();

    }//fim

    //itens q estao ligados ao preco e itens unicos vendidos
    public void atualizaPisca() {

        // Gold is read fresh from Levels on each call, so the result reflects purchases already
        // made.
        int BDgold = levels.getBD_gold();

        for (int i = 0; i < arrayItems.length; i++) {
            // An item blinks only when affordable, not flagged isUnico_vendido, and at least one
            // slot is free. Example: gold 500, price 300, unsold, two free slots gives true; the
            // same item with zero free slots does not blink, even if it is unique.
            if (arrayItems[i].getPreco() <= BDgold && !(arrayItems[i].isUnico_vendido()) && slotsVazios > 0) {
                arrayItems[i].setPisca(true);
            } else {
                arrayItems[i].setPisca(false);
            }
        }
    }

    /**
     * Every button takes its size from itemPower's bounds, so all eight assume items of equal
     * size; each is placed at its own item's starting corner.
     */
    public void createButtonsItems() {

        float sx = itemPower.getX_final() - itemPower.getX_init();
        float sy = itemPower.getY_final() - itemPower.getY_init();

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

        buttonItemSlotA = new ButtonBuyItem(AssetsFactory.getAnimation(35));
        buttonItemSlotA.setSize(sx, sy);
        buttonItemSlotA.setPosition(itemSlotA.getX_init(), itemSlotA.getY_init());

        buttonItemSlotB = new ButtonBuyItem(AssetsFactory.getAnimation(35));
        buttonItemSlotB.setSize(sx, sy);
        buttonItemSlotB.setPosition(itemSlotB.getX_init(), itemSlotB.getY_init());

    }//FIM


    /**
     * Centres the gold plaque horizontally, 1.7 title heights past word_boss's y, and shows the
     * current gold from Levels in a Numbers widget on it.
     */
    public void createTotalGold() {
        placa_total = AssetsFactory.getSprite(94);
        float scaleX_t = cameraWidth / 1.15f;
        float scaleY_t = scaleX_t / 3.6571f;
        placa_total.setSize(scaleX_t, scaleY_t);
        placa_total.setPosition(cameraWidth / 2 - scaleX_t / 2,
                word_boss.getY() + word_boss.getHeight() * 1.7f);

        float sGold = cameraWidth / 13.5f;
        // Digit size is width/13.5; the final x is the plaque's right edge minus 2.55 digits plus
        // 0.7 digits, i.e. 1.85 digit sizes in from the right edge. With width 480 a digit is
        // about 35.6, so about 65.8 in.
        float posX_goldPoints = placa_total.getX() + (placa_total.getWidth()
                - 2.55f * sGold);

        gold_total = new Numbers(true, true, 7);
        int numero_gold_total = levels.getBD_gold();

        gold_total.show(numero_gold_total);
        gold_total.setSize(sGold, sGold);
        // Vertical position is 2.06 digit sizes back from the plaque's far edge.
        float posY_goldTotal = placa_total.getY() + placa_total.getHeight() -
                2.06f * sGold;
        gold_total.setPosition(0.7f * sGold + posX_goldPoints, posY_goldTotal);
        gold_total.setColor(1.0f, 1.0f, 0.9f, 1.0f);
    }//FIM

    /**
     * Maps the shop ID to a title frame: 1→0, 2→1, 4→2, 6→3; any other ID, including 3 and 5,
     * falls back to frame 0.
     */
    public void createCurrentWordBoss() {
        switch (current_shop) {
            case 1:
                this.current_word_boss = 0;
                break;
            case 2:
                this.current_word_boss = 1;
                break;
            case 4:
                this.current_word_boss = 2;
                break;
            case 6:
                this.current_word_boss = 3;
                break;
            default:
                this.current_word_boss = 0;
                break;
        }//switch
    }//fim

    public void createWordItem() {
        word_item_back = AssetsFactory.getSprite(95);
        float scaleX = cameraWidth * 0.5f;
        float scaleY = scaleX / 4;
        word_item_back.setSize(scaleX, scaleY);
        // The back plaque is half the width, shifted left by 13% of its own width so part lies
        // off-screen, and sits just past word_boss; the flip mirrors it horizontally.
        word_item_back.setPosition(0.00f - 0.13f * scaleX, word_boss.getY() + word_boss.getHeight());
        word_item_back.flip(true, false);

        word_item = AssetsFactory.getSprite(26);
        float sx = cameraWidth / 3.5f;
        float sy = sx / 3.203f;
        word_item.setSize(sx, sy);

        // The label is centred vertically on the plaque; its x is the plaque's centre minus
        // sx/1.6.
        word_item.setPosition(0.00f + word_item_back.getWidth() / 2 - sx / 1.6f,
                word_item_back.getY() + word_item_back.getHeight() / 2 - sy / 2);

    }//fim


    /**
     * The visible button is a square 9% of the width, inset by a fifth of its size from the edges.
     */
    public void createButtonBack() {
        buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));

        float scale = cameraWidth * 0.09f;
        buttonBack.setSize(scale, scale);
        buttonBack.setPosition(scale / 5, cameraHeight - scale - scale / 5);
        // The touch area is 2.5 times the button size, anchored at x 0 and the far edge in y, so
        // taps near the corner count even outside the sprite.
        buttonBack.setCollisionArea(0f, cameraHeight - buttonBack.getHeight() * 2.5f,
                buttonBack.getWidth() * 2.5f, buttonBack.getHeight() * 2.5f);

    }//fim createButtom

    /**
     * Stretches the background across the whole camera area.
     */
    public void createBackground() {
        background = AssetsFactory.getSprite(70);
        background.setBounds(0f, 0f, cameraWidth, cameraHeight);
    }//FIM createBackground


    public void createTitulo() {
        // word_boss is an animation, but present draws only frame current_word_boss of it instead
        // of playing it.
        word_boss = AssetsFactory.getAnimation(71);  //animated
        float scaleX = cameraWidth / 1.6f;
        float scaleY = scaleX / 4.5714f;
        word_boss.setSize(scaleX, scaleY);
        word_boss.setPosition(0f, 0f);

        // Needs current_shop, set in the constructor before this call.
        createCurrentWordBoss();

        word_shop = AssetsFactory.getSprite(22);
        // The shop word is 80% of the title height with a 2.8444 aspect.
        float ss_y = scaleY * 0.8f;
        float ss_x = ss_y * (2.8444f);
        word_shop.setSize(ss_x, ss_y);

        // For shops 2 and 4 the word sits directly after the title; otherwise a gap of one sixth
        // of its own width is added.
        if ((current_shop == 2) || (current_shop == 4)) {
            word_shop.setPosition(word_boss.getX() + word_boss.getWidth(),
                    0f + ss_y / 6);
        } else {
            word_shop.setPosition(word_boss.getX() + word_boss.getWidth() + ss_x / 6,
                    0f + ss_y / 6);
        }
    }// FIM

    /**
     * Clears the selected state on all eight item buttons; called before selecting a new one and
     * whenever the buy panel closes.
     */
    public void desmarcaItem() {
        buttonItemPower.setSelecionado(false);
        buttonItemLife.setSelecionado(false);
        buttonItemSpecial.setSelecionado(false);
        buttonItemHolyDef.setSelecionado(false);
        buttonItemMaxPower.setSelecionado(false);
        buttonItemFinalFury.setSelecionado(false);
        buttonItemSlotA.setSelecionado(false);
        buttonItemSlotB.setSelecionado(false);
    }

    /**
     * Shared failure path: starts fading in the info message chosen by i_frame, hides the other
     * messages, deselects items, starts fading the buy panel out and refreshes blinking.
     */
    public void saindoDaSelecao() {
        //aparece painel info
        iAparecendo = true;
        iSumindo = false;

        // Only the non-current messages are zeroed; the current one gets its alpha from
        // setInfoPanelAlpha during the fade.
        setAlpha0Info();

        desmarcaItem();

        bAparecendo = false;
        bSumindo = true;  //saindo do buy panel

        atualizaPisca();    //pq algum item pode ficar pendente de pisca pq o jogador nao tinha gold suficiente
    }


    /**
     * Selecting an item either rejects a sold unique item with the sold message, or marks its
     * button and opens the buy panel with the item's text.
     */
    public void processaItemSelecao(ItemLoja item, ButtonBuyItem buttonItem) {

        pontItem = item;
        pontButtonItem = buttonItem;

        if (pontItem.isUnico_vendido()) {      //item unico ja vendido
            i_frame = I_SOLD;                        //sold
            saindoDaSelecao();

            AngelCrashApplication.soundItemNegativoPlay();
        } else {
            //desmarca anteriores deixando todos em false
            desmarcaItem();

            // Only one button stays selected because desmarcaItem just cleared all eight.
            pontButtonItem.setSelecionado(true);

            // If the panel is already fully shown, bAparecendo is false again and the fade
            // restarts; bAlpha is already 1, so update clamps it at once. Setting it during a
            // fade-out also wins, since update checks bAparecendo first.
            if (!bAparecendo) {
                bAparecendo = true;  //aparece painel (translucidez)
                buttonYes.setVisible(true);
                buttonNo.setVisible(true);
            }

            processaTexto();
        }

    }//FIm


    /**
     * Lays out pontItem's buy text over the buy panel, choosing glyph size by item ID and centring
     * it across the full width.
     */
    public void processaTexto() {

        float sy, sx, x, y;

        // IDs 1–2 use width/10, 3–4 width/11, 5–6 width/12, and any other ID falls back to
        // width/10.
        switch (pontItem.getID()) {
            case 1:
                sy = cameraWidth / 10.0f;
                break;
            case 2:
                sy = cameraWidth / 10.0f;
                break;
            case 3:
                sy = cameraWidth / 11.0f;
                break;
            case 4:
                sy = cameraWidth / 11.0f;
                break;
            case 5:
                sy = cameraWidth / 12.0f;
                break;
            case 6:
                sy = cameraWidth / 12.0f;
                break;
            default:
                sy = cameraWidth / 10.0f;
        }

        // Glyph width keeps a 1.7187 height-to-width ratio. For width 480 and ID 3, sy ≈ 43.6 and
        // sx ≈ 25.4.
        sx = sy / 1.7187f;
        x = 0.0f;
        // Centres the text vertically on the first plaque, offset by sy/1.7 instead of sy/2.
        y = buyBack.getY() + buyBack.getHeight() / 2 - sy / 1.7f;


        texto.show(pontItem.getString_buy(), x, y, sx, sy);
        float outro_x = 0;
        float outro_width = cameraWidth;
        // x 0 is only a start value; centralizaX recentres the text within 0 to cameraWidth.
        texto.centralizaX(outro_x, outro_width);
    }

    /**
     * Handles Yes: the purchase goes ahead only for a unique item or when a slot is free, and only
     * if gold covers the price; otherwise it shows the full-slots or get-more-gold message.
     */
    public void cliqueiYES() {

        // Ignores the tap while bAlpha is still 0, i.e. before the first fade-in step; any
        // positive alpha lets it through.
        if (bAlpha <= 0.0f) {   //ainda nao terminou animacao do buy panel
            return;
        }

        if (pontItem.isUnico() || (slotsVazios > 0)) { //ok, deu certo (sendo unico ou com slots vazios)
            //verifica se tem dinheiro
            int BDgold = levels.getBD_gold();

            // Example: gold 100 and price 150 give −50, so the get-more-gold message appears and
            // gold and slots stay unchanged. Equal gold and price pass, leaving 0 gold.
            if ((BDgold - pontItem.getPreco()) < 0) { //nao tem dinheiro suficiente
                i_frame = I_GOLD;                        //nao compra e fala p ganhar mais pontos
                saindoDaSelecao();

                AngelCrashApplication.soundItemNegativoPlay();
            } else { //tem dinheiro entao compra
                // Gold is written to Levels first and the display is refreshed from that stored
                // value.
                levels.setBD_gold(levels.getBD_gold() - pontItem.getPreco());

                gold_total.show(levels.getBD_gold());

                //verificar se eh unico para guardar vendido ou nao no BD
                if (pontItem.isUnico()) {
                    // Unique items get setBDUnico_vendido(true) and take no slot.
                    pontItem.setBDUnico_vendido(true);
                } else if (slotsVazios > 0) {  //tratamento de slots minimo >= 1 evitar sair do slot
                    // Non-unique items take the first free slot; the check keeps this from running
                    // when slotsVazios is 0.
                    atribuiItemAoSlotVazio();
                }

                // Slots are re-read from Levels so slotsVazios drops after a fill, then blinking
                // is recomputed with the new gold and slot count.
                atualizaSlotsByBD();
                atualizaPisca();

                desmarcaItem();
                //buy panel
                bAparecendo = false;
                // Closes the buy panel directly rather than through saindoDaSelecao, so no info
                // message appears on success.
                bSumindo = true;

                AngelCrashApplication.soundItemPositivoPlay();
            }
        } else {
            i_frame = I_FULL;                        //slots cheios
            saindoDaSelecao();

            AngelCrashApplication.soundItemNegativoPlay();
        }

    }//FIM cliqueiYES

    /**
     * Finds the first slot whose value is 1, writes the value for pontItem into it and stores it
     * back in Levels.
     */
    public void atribuiItemAoSlotVazio() {

        // Stays 0 if no slot holds 1; cliqueiYES calls this only while slotsVazios is positive.
        int slot_vazio = 0;

        for (int i = 0; i < arraySlotContID.length; i++) {
            if (arraySlotContID[i] == 1) {
                slot_vazio = i;
                break;
            }
        }//for

        //achou um slot vazio
        //tratar de acordo com os itens
        int item_ID = pontItem.getID();

        // Item ID n becomes slot value n + 1 for IDs 1 to 6, e.g. ID 3 stores 4, which present
        // then uses as the outline frame.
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
            // Other IDs leave the found slot's value at 1, and that same value is written back.
            default:
                break;
        }

        //passa info para o BD
        levels.setBDArraySlotsByID0To11(slot_vazio, arraySlotContID[slot_vazio]);

    }//FIM

    /**
     * Handles No: after the same alpha guard as Yes, it deselects items and fades the buy panel
     * out without showing an info message.
     */
    public void cliqueiNO() {

        if (bAlpha <= 0.0f) {   //ainda nao terminou animacao do buy panel
            return;
        }

        desmarcaItem();

        bAparecendo = false;
        bSumindo = true;  //saindo do buy panel

        AngelCrashApplication.soundItemNegativoPlay();
    }//FIM cliqueiNO

    /**
     * Applies bAlpha to both plaques, both buttons and the text so they fade together.
     */
    public void setBuyPanelAlpha() {
        buyBack.setColor(1.0f, 1.0f, 1.0f, bAlpha);
        buyBack2.setColor(1.0f, 1.0f, 1.0f, bAlpha);
        buttonYes.setColor(1.0f, 1.0f, 1.0f, bAlpha);
        buttonNo.setColor(1.0f, 1.0f, 1.0f, bAlpha);
        texto.setAlpha(bAlpha);
    }

    /**
     * Fades only the message selected by i_frame plus the background; the other two keep whatever
     * alpha they had.
     */
    public void setInfoPanelAlpha() {

        if (i_frame == I_GOLD) {
            infoGetMoreGold.setColor(1.0f, 1.0f, 1.0f, iAlpha);
        } else if (i_frame == I_FULL) {
            infoAllSlotsFull.setColor(1.0f, 1.0f, 1.0f, iAlpha);
        } else if (i_frame == I_SOLD) {
            infoUniqueItemSold.setColor(1.0f, 1.0f, 1.0f, iAlpha);
        }

        infoBack.setColor(1.0f, 1.0f, 1.0f, iAlpha);

    }//FIM

    /**
     * Used at construction and when the info fade-out completes, so no message stays faintly
     * visible.
     */
    public void setInfoPanelAlpha0() {

        infoGetMoreGold.setColor(1.0f, 1.0f, 1.0f, 0.0f);
        infoAllSlotsFull.setColor(1.0f, 1.0f, 1.0f, 0.0f);
        infoUniqueItemSold.setColor(1.0f, 1.0f, 1.0f, 0.0f);
        infoBack.setColor(1.0f, 1.0f, 1.0f, 0.0f);

    }//FIM

    /**
     * Hides the two messages that differ from i_frame before a new fade-in starts.
     */
    public void setAlpha0Info() {

        //zera alpha dos frames do info panel diferentes do i_frame atual
        if (i_frame == I_GOLD) {
            infoAllSlotsFull.setColor(1.0f, 1.0f, 1.0f, 0.0f);
            infoUniqueItemSold.setColor(1.0f, 1.0f, 1.0f, 0.0f);
        } else if (i_frame == I_FULL) {
            infoGetMoreGold.setColor(1.0f, 1.0f, 1.0f, 0.0f);
            infoUniqueItemSold.setColor(1.0f, 1.0f, 1.0f, 0.0f);
        } else if (i_frame == I_SOLD) {
            infoGetMoreGold.setColor(1.0f, 1.0f, 1.0f, 0.0f);
            infoAllSlotsFull.setColor(1.0f, 1.0f, 1.0f, 0.0f);
        }

    }//FIM

    /**
     * Frees the scene's resources: sprites from AssetsFactory have their textures disposed, the
     * composite widgets their own dispose. The item and slot arrays are walked without null
     * checks, relying on the constructor having filled them.
     */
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

        for (int i = 0; i < arrayItems.length; i++) {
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

        if (buttonItemSlotA != null) {
            buttonItemSlotA.dispose();
        }

        if (buttonItemSlotB != null) {
            buttonItemSlotB.dispose();
        }

        //buy panel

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

        //info panel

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

        //slots
        for (int i = 0; i < arraySlot.length; i++) {
            arraySlot[i].dispose();
        }

        for (int i = 0; i < arraySlotCont.length; i++) {
            arraySlotCont[i].dispose();
        }

    }

    /**
     * Key events are not handled; returning false leaves them unconsumed.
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
    public void beforeSetScene(int currentScreenID) {

    }

    /**
     * Draws everything in one batch, back to front: background, title, gold, items, item buttons,
     * buy panel, info panel, slots, then text, so later items cover earlier ones where they
     * overlap.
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
        itemSlotA.render(spriteBatch, deltaTime);
        itemSlotB.render(spriteBatch, deltaTime);


        buttonBack.render(spriteBatch, deltaTime);
        buttonItemPower.render(spriteBatch, deltaTime);
        buttonItemLife.render(spriteBatch, deltaTime);
        buttonItemSpecial.render(spriteBatch, deltaTime);
        buttonItemHolyDef.render(spriteBatch, deltaTime);
        buttonItemMaxPower.render(spriteBatch, deltaTime);
        buttonItemFinalFury.render(spriteBatch, deltaTime);
        buttonItemSlotA.render(spriteBatch, deltaTime);
        buttonItemSlotB.render(spriteBatch, deltaTime);

        //buy panel
        buyBack.draw(spriteBatch);
        buyBack2.draw(spriteBatch);
        buttonYes.render(spriteBatch, deltaTime);
        buttonNo.render(spriteBatch, deltaTime);

        //info panel
        infoBack.draw(spriteBatch);
        //frames de imagem
        infoGetMoreGold.draw(spriteBatch);
        infoAllSlotsFull.draw(spriteBatch);
        infoUniqueItemSold.draw(spriteBatch);

        //slots
        for (int i = 0; i < arraySlot.length; i++) {
            // Each slot draws a single frame: arraySlotBinario picks the background frame and
            // arraySlotContID the outline frame.
            arraySlot[i].drawFrame(arraySlotBinario[i], spriteBatch);
        }
        for (int i = 0; i < arraySlotCont.length; i++) {
            arraySlotCont[i].drawFrame(arraySlotContID[i], spriteBatch);
        }
        // Text is drawn last so the buy text shows above both panels.
        texto.renderEst(spriteBatch);
        spriteBatch.end();
    }//FIM

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pauseOnly() {

    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    /**
     * Converts the touch to world coordinates and passes it to every button; returns false so the
     * event is not consumed.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        camera.unproject(touchPoint.set(screenX, screenY, 0));

        buttonYes.onActionDown(touchPoint.x, touchPoint.y);
        buttonNo.onActionDown(touchPoint.x, touchPoint.y);

        //info panel some c/ clique
        iAparecendo = false;
        // Every touch-down, wherever it lands, switches the info panel to fading out.
        iSumindo = true;

        buttonBack.onActionDown(touchPoint.x, touchPoint.y);
        buttonItemPower.onActionDown(touchPoint.x, touchPoint.y);
        buttonItemLife.onActionDown(touchPoint.x, touchPoint.y);
        buttonItemSpecial.onActionDown(touchPoint.x, touchPoint.y);
        buttonItemHolyDef.onActionDown(touchPoint.x, touchPoint.y);
        buttonItemMaxPower.onActionDown(touchPoint.x, touchPoint.y);
        buttonItemFinalFury.onActionDown(touchPoint.x, touchPoint.y);
        buttonItemSlotA.onActionDown(touchPoint.x, touchPoint.y);
        buttonItemSlotB.onActionDown(touchPoint.x, touchPoint.y);

        return false;

    }//fim

    /**
     * Forwards drags to the same buttons in world coordinates.
     */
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
        buttonItemSlotA.onActionMove(touchPoint.x, touchPoint.y);
        buttonItemSlotB.onActionMove(touchPoint.x, touchPoint.y);

        return false;
    }//fim

    @Override
    public boolean touchMoved(int x, int y) {
        return false;
    }

    /**
     * Dispatches the release in this order; || stops at the first button that returns true, so
     * buttons later in the chain get no onActionUp for that touch.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        camera.unproject(touchPoint.set(screenX, screenY, 0));

        return buttonBack.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonYes.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonNo.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonItemSlotB.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonItemSlotA.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonItemFinalFury.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonItemMaxPower.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonItemHolyDef.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonItemSpecial.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonItemLife.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonItemPower.onActionUp(touchPoint.x, touchPoint.y);

    }

    /**
     * Advances both fades by one step per call; deltaTime is not used.
     */
    @Override
    public void update(float deltaTime, Camera camera) {
        //buy panel
        if (bAparecendo) {     //aparecendo
            bAlpha += ADEG;
            setBuyPanelAlpha();

            // Clamps to exactly 1 and stops, since repeated additions of 0.1 may not land on 1.0
            // exactly.
            if (bAlpha >= 1.0f) {
                bAparecendo = false;
                bSumindo = false;
                bAlpha = 1.0f;
                setBuyPanelAlpha();
            }
        } else if (bSumindo) {                //sumindo
            bAlpha -= ADEG;
            setBuyPanelAlpha();

            // When the fade-out ends, Yes and No are hidden as well.
            if (bAlpha <= 0.0f) {
                bAparecendo = false;
                bSumindo = false;
                bAlpha = 0.0f;
                setBuyPanelAlpha();

                //escondendo botoes
                buttonYes.setVisible(false);
                buttonNo.setVisible(false);

            }

        }

        //info panel
        if (iAparecendo) {     //aparecendo
            // The info panel follows the same scheme as the buy panel.
            iAlpha += ADEG;
            setInfoPanelAlpha();

            if (iAlpha >= 1.0f) {
                iAparecendo = false;
                iSumindo = false;
                iAlpha = 1.0f;
                setInfoPanelAlpha();
            }
        } else if (iSumindo) {                //sumindo
            iAlpha -= ADEG;
            setInfoPanelAlpha();

            if (iAlpha <= 0.0f) {
                iAparecendo = false;
                iSumindo = false;
                iAlpha = 0.0f;
                // At the end of the info fade-out all messages are zeroed, not only the current
                // one.
                setInfoPanelAlpha0();
            }

        }
    }
}
