/*
 * Runs a shop screen where the player spends stored gold on six bonus items. The constructor lays
 * out every sprite from the camera size, pairs each ItemLoja with a ButtonBuyItem placed on that
 * item's bounds, and wires the listeners. The builders must run in the constructor's order because
 * later ones read positions set by earlier ones. Tapping an unsold item selects it and fades in a
 * buy panel with Yes and No buttons and the item's text; Yes charges the price through levels and
 * No closes the panel. Refusals fade in an info panel with one of two messages, and update
 * advances both fades on each call.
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
 * Extends Screen, so the host drives it through present, update and the touch callbacks; key and
 * scroll input return false without acting.
 */
public class ShopAstarothBonusLevelScene extends Screen {

    /**
     * Every size and position below is a fraction of these two camera dimensions, so changing them
     * rescales the whole layout.
     */
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;

    /**
     * Reused for every touch event; unproject overwrites it with world coordinates, so no vector
     * is allocated per touch.
     */
    Vector3 touchPoint = new Vector3();

    /**
     * Alpha step for both panel fades, added once per update call regardless of deltaTime; from 0
     * a fade takes about ten calls to reach the clamp at 1.
     */
    private float ADEG = 0.1f;
    //--------------------------------------------------------------------------------------------------
    private ButtonSprite buttonBack;
    private Sprite background;

    private Sprite word_bonuslevel_back;
    private Sprite word_bonuslevel;

    private Sprite word_shop;
    private AnimatedSprite word_boss;
    /**
     * Frame index for word_boss, chosen from current_shop by createCurrentWordBoss and drawn in
     * present.
     */
    private int current_word_boss;
    private Sprite placa_total;
    private Numbers gold_total;

    private ItemLoja bonus_4_1; // todos os itens serão feitos do mesmo modo.
    private ItemLoja bonus_4_2;
    private ItemLoja bonus_4_3;
    private ItemLoja bonus_4_4;
    private ItemLoja bonus_4_5;
    private ItemLoja bonus_4_6;
    private ItemLoja[] arrayItems; // preenchido em createItems
    private ButtonBuyItem buttonBonus_4_1; // ação para cada botão. Todos fazem a mesma coisa
    private ButtonBuyItem buttonBonus_4_2;
    private ButtonBuyItem buttonBonus_4_3;
    private ButtonBuyItem buttonBonus_4_4;
    private ButtonBuyItem buttonBonus_4_5;
    private ButtonBuyItem buttonBonus_4_6;

    private Sprite buyBack;
    private Sprite buyBack2;
    private Texto texto;
    private ButtonSprite buttonYes;
    private ButtonSprite buttonNo;

    private Sprite infoBack;

    private Sprite infoGetMoreGold;
    private Sprite infoUniqueItemSold;
    /**
     * Selects which info message fades in: I_GOLD for not enough gold, I_SOLD for already sold. It
     * starts at 0, which equals I_GOLD.
     */
    private int i_frame;

    /**
     * Fixed codes compared against i_frame; the constructor assigns them 0 and 1.
     */
    final int I_GOLD;
    final int I_SOLD;

    private final OrthographicCamera camera;
    //--------------------------------------------------------------------------------------------------
    public Levels levels;
    /**
     * Shop id read from levels; it picks the title frame and moves the title pieces for shop 6.
     */
    private int current_shop;
    /**
     * Item and button from the last call to processaItemSelecao; both are null until the first
     * pick, and the Yes path and processaTexto read them.
     */
    private ItemLoja pontItem;
    private ButtonBuyItem pontButtonItem;
    //--------------------------------------------------------------------------------------------------
    private boolean bAparecendo;
    private boolean bSumindo;
    private float bAlpha; // controle do alpha do painel de compra

    /**
     * Same fade scheme for the info panel, driven by iAlpha.
     */
    private boolean iAparecendo;
    private boolean iSumindo;
    private float iAlpha;

    public ShopAstarothBonusLevelScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        super(sceneManager, 32);
        //------------------------------------------------------------------------------------------------------------
        I_GOLD = 0;
        I_SOLD = 1;
        //------------------------------------------------------------------------------------------------------------
        this.camera = camera;
        this.levels = levels;
        //------------------------------------------------------------------------------------------------------------
        createBackground();

        createButtonBack();

        // Read before createTitulo, which uses it for the title frame and the title positions.
        current_shop = this.levels.getLoja_mundo_ID();

        // Must run before createTotalGold and createWordItem, because both place their sprites
        // relative to word_boss.
        createTitulo();

        createTotalGold();

        createWordItem();

        // Items come before their buttons because button size and position are read from item
        // bounds; createItems also reads levels to set the blink flags.
        createItems();

        createButtonsItems();

        // The buy and info panels are placed at buttonBonus_4_6's y plus 1.05 of its height, so
        // the item buttons must be built first.
        createBuyPanel();

        createInfoPanel();

        // The text object must exist before setBuyPanelAlpha below, which sets its alpha.
        createTexto();
        //------------------------------------------------------------------------------------------------------------
        pontItem = null;
        pontButtonItem = null;
        //------------------------------------------------------------------------------------------------------------
        bAparecendo = false;
        bSumindo = false;
        //------------------------------------------------------------------------------------------------------------
        bAlpha = 0f;
        setBuyPanelAlpha();
        //------------------------------------------------------------------------------------------------------------
        iAparecendo = false;
        iSumindo = false;
        //------------------------------------------------------------------------------------------------------------
        iAlpha = 0f;
        setInfoPanelAlpha0();
        //------------------------------------------------------------------------------------------------------------
        buttonBack.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // Leaves the shop through the scene manager.
                changeScene(25);
            }
        });
        //------------------------------------------------------------------------------------------------------------
        buttonBonus_4_1.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // A button that is already selected ignores repeat clicks, so the buy panel and
                // text are not restarted for the same item; the five listeners below use the same
                // guard.
                if (!buttonBonus_4_1.isSelecionado()) processaItemSelecao(bonus_4_1, buttonBonus_4_1);
            }
        });
        //------------------------------------------------------------------------------------------------------------
        buttonBonus_4_2.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonBonus_4_2.isSelecionado()) processaItemSelecao(bonus_4_2, buttonBonus_4_2);
            }
        });
        //------------------------------------------------------------------------------------------------------------
        buttonBonus_4_3.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonBonus_4_3.isSelecionado()) processaItemSelecao(bonus_4_3, buttonBonus_4_3);
            }
        });
        //------------------------------------------------------------------------------------------------------------
        buttonBonus_4_4.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonBonus_4_4.isSelecionado()) processaItemSelecao(bonus_4_4, buttonBonus_4_4);
            }
        });
        //------------------------------------------------------------------------------------------------------------
        buttonBonus_4_5.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonBonus_4_5.isSelecionado()) processaItemSelecao(bonus_4_5, buttonBonus_4_5);
            }
        });
        //------------------------------------------------------------------------------------------------------------
        buttonBonus_4_6.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!buttonBonus_4_6.isSelecionado()) processaItemSelecao(bonus_4_6, buttonBonus_4_6);
            }
        });
        //------------------------------------------------------------------------------------------------------------
        buttonYes.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // Yes is refused for an item whose unique copy is already sold; verificoSOLD reads
                // pontItem, so a pick must already have been made.
                if (!verificoSOLD()) cliqueiYES();
            }
        });
        //------------------------------------------------------------------------------------------------------------
        buttonNo.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                cliqueiNO();
            }
        });
    }
    //----------------------------------------------------------------------------------------------------------------
    public boolean verificoSOLD(){
        if (pontItem.isUnico_vendido()){
            return true;
        } else {
            return false;
        }
    }

    public void createTexto(){
        // Text renderer for the buy prompt; processaTexto fills and places it.
        texto = new Texto(130);
    }

    public void createInfoPanel(){
        // Info panel backing at full camera width and a fixed 4:1 ratio, so a width of 480 gives
        // 480 by 120. It sits at x 0, just past the sixth item button.
        infoBack = new Sprite(AssetsFactory.getSprite(27));
        //------------------------------------------------------------------------------------------------------------
        float sx = cameraWidth; // 100%
        float sy = sx / 4f; // AR fixo em 4.0
        float posX = (cameraWidth / 2f) - (sx / 2f); // posição x
        float posY = buttonBonus_4_6.getY() + 1.05f*buttonBonus_4_6.getHeight(); // posição y
        //------------------------------------------------------------------------------------------------------------
        infoBack.setBounds(posX, posY, sx, sy);
        //------------------------------------------------------------------------------------------------------------
        infoGetMoreGold = AssetsFactory.getSprite(98);
        //------------------------------------------------------------------------------------------------------------
        float sGetx = cameraWidth/1.1f; // ~90% da tela
        // Message sprite at about 91% of the width with a 10.24:1 ratio, centred across the
        // screen. The vertical offset uses sGety/1.8 instead of /2, which places it slightly
        // toward smaller y than the exact centre of infoBack.
        float sGety = sGetx / 10.24f;
        infoGetMoreGold.setSize(sGetx, sGety);
        infoGetMoreGold.setPosition( (cameraWidth/2f) - (sGetx/2f), infoBack.getY() + infoBack.getHeight()/2f - sGety/1.8f );
        //------------------------------------------------------------------------------------------------------------
        infoUniqueItemSold = AssetsFactory.getSprite(129);
        // ------------------------------------------------------------------------------------------------------------
        float sUnix = cameraWidth/1.1f;
        // Same centring for the sold message, with an 11.11:1 ratio and a 1.7 divisor.
        float sUniy = sUnix/11.11f;
        infoUniqueItemSold.setSize(sUnix, sUniy);
        infoUniqueItemSold.setPosition( (cameraWidth/2f) - (sUnix/2f), infoBack.getY() + infoBack.getHeight()/2f - sUniy/1.7f );
    }

    public void createBuyPanel(){
        // buyBack uses the same texture index and the same bounds as infoBack, so the two panels
        // overlap and only their alphas tell them apart.
        buyBack = new Sprite(AssetsFactory.getSprite(27));
        //------------------------------------------------------------------------------------------------------------
        float sx = cameraWidth; // 100%
        float sy = sx / 4f; // AR fixo em 4.0
        float posX = (cameraWidth / 2f) - (sx / 2f); // posição x
        float posY = buttonBonus_4_6.getY() + 1.05f*buttonBonus_4_6.getHeight(); // posição y
        //------------------------------------------------------------------------------------------------------------
        buyBack.setBounds(posX, posY, sx, sy);
        // ----------------------------------------------------------------------------------------------------------------
        buyBack2 = new Sprite(AssetsFactory.getSprite(27));
        //------------------------------------------------------------------------------------------------------------
        float sx2 = cameraWidth*0.8f; // 80%
        float sy2 = sx2 / 4f; // AR fixo em 4.0
        float posX2 = (cameraWidth / 2f) - (sx2 / 2f); // posição x
        // The second strip starts 65% of the way up buyBack and is flipped vertically. With
        // buyBack at y Y and height H, buyBack2 is 0.8H tall and spans Y+0.65H to Y+1.45H.
        float posY2 = buyBack.getY() + 0.65f*buyBack.getHeight(); // posição y
        //------------------------------------------------------------------------------------------------------------
        buyBack2.setBounds(posX2, posY2, sx2, sy2);
        buyBack2.flip(false, true);
        // ----------------------------------------------------------------------------------------------------------------
        buttonYes = new ButtonSprite(AssetsFactory.getAnimation(111));
        buttonNo = new ButtonSprite(AssetsFactory.getAnimation(112));
        //------------------------------------------------------------------------------------------------------------
        float buttonScaleX = cameraWidth/4f;
        // Yes is W/4 wide with a 2.0625 ratio; No is drawn at 80% of that size.
        float buttonScaleY = buttonScaleX/2.0625f;
        buttonYes.setSize(buttonScaleX, buttonScaleY);
        buttonNo.setSize(0.8f*buttonScaleX, 0.8f*buttonScaleY);
        //------------------------------------------------------------------------------------------------------------
        buttonNo.setPosition(buyBack2.getX() + buttonScaleX/4f,
                buyBack2.getY()+buyBack2.getHeight()/2f - buttonNo.getHeight()/2f + buttonNo.getHeight()*0.1f);
        buttonYes.setPosition(buyBack2.getX() + buyBack2.getWidth() - buttonYes.getWidth() - buttonScaleX/5f,
                buyBack2.getY()+buyBack2.getHeight()/2f - buttonYes.getHeight()/2f + buttonYes.getHeight()*0.1f);
        //------------------------------------------------------------------------------------------------------------
        buttonYes.setCollisionArea(cameraWidth/2f, buyBack.getY(), cameraWidth/2f,
                cameraHeight-buyBack.getY()-(cameraHeight-(buyBack2.getY()+buyBack2.getHeight())));
        //------------------------------------------------------------------------------------------------------------
        buttonNo.setCollisionArea(0, buyBack.getY(), cameraWidth/2f,
                cameraHeight-buyBack.getY()-(cameraHeight-(buyBack2.getY()+buyBack2.getHeight())));
        // ----------------------------------------------------------------------------------------------------------------
        buttonYes.setVisible(false);
        buttonNo.setVisible(false);
    }

    public void createItems(){
        // The boolean alternates across the six items and the integer groups them in pairs 0, 0,
        // 1, 1, 2, 2. The same six objects then go into arrayItems for the loop in atualizaPisca.
        bonus_4_1 = new ItemLoja(30, false, 0, levels);
        bonus_4_2 = new ItemLoja(31, true, 0, levels);
        bonus_4_3 = new ItemLoja(32, false, 1, levels);
        bonus_4_4 = new ItemLoja(33,  true,1, levels);
        bonus_4_5 = new ItemLoja(34,  false,2, levels);
        bonus_4_6 = new ItemLoja(35,  true,2, levels);
        // ----------------------------------------------------------------------------------------------------------------
        arrayItems = new ItemLoja[6];
        arrayItems[0] = bonus_4_1;
        arrayItems[1] = bonus_4_2;
        arrayItems[2] = bonus_4_3;
        arrayItems[3] = bonus_4_4;
        arrayItems[4] = bonus_4_5;
        arrayItems[5] = bonus_4_6;
        // ----------------------------------------------------------------------------------------------------------------
        atualizaPisca();
    }

    /**
     * Makes an item blink exactly when it is affordable and is not a sold unique item. With 120
     * gold, a price of 120 blinks because the test is <=, but a price of 121 does not. It is
     * called again after every purchase or refusal so the flags follow the new gold.
     */
    public void atualizaPisca(){
        int BDgold = levels.getBD_gold();
        for (int i=0; i<arrayItems.length; i++){
            if (arrayItems[i].getPreco() <= BDgold && !arrayItems[i].isUnico_vendido()) arrayItems[i].setPisca(true);
            else arrayItems[i].setPisca(false);
        }
    }

    public void createButtonsItems(){
        // Every button takes its size from bonus_4_1's bounds, so all items are treated as one
        // size. Each button is positioned at its own item's initial corner so its touch area
        // covers that item.
        float sx = bonus_4_1.getX_final() - bonus_4_1.getX_init();
        float sy = bonus_4_1.getY_final() - bonus_4_1.getY_init();
        buttonBonus_4_1 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
        buttonBonus_4_1.setSize(sx, sy);
        buttonBonus_4_1.setPosition(bonus_4_1.getX_init(), bonus_4_1.getY_init());
        //------------------------------------------------------------------------------------------------------------
        buttonBonus_4_2 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
        buttonBonus_4_2.setSize(sx, sy);
        buttonBonus_4_2.setPosition(bonus_4_2.getX_init(), bonus_4_2.getY_init());
        //------------------------------------------------------------------------------------------------------------
        buttonBonus_4_3 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
        buttonBonus_4_3.setSize(sx, sy);
        buttonBonus_4_3.setPosition(bonus_4_3.getX_init(), bonus_4_3.getY_init());
        // ----------------------------------------------------------------------------------------------------------------
        buttonBonus_4_4 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
        buttonBonus_4_4.setSize(sx, sy);
        buttonBonus_4_4.setPosition(bonus_4_4.getX_init(), bonus_4_4.getY_init());
        //------------------------------------------------------------------------------------------------------------
        buttonBonus_4_5 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
        buttonBonus_4_5.setSize(sx, sy);
        buttonBonus_4_5.setPosition(bonus_4_5.getX_init(), bonus_4_5.getY_init());
        //------------------------------------------------------------------------------------------------------------
        buttonBonus_4_6 = new ButtonBuyItem(AssetsFactory.getAnimation(35));
        buttonBonus_4_6.setSize(sx, sy);
        buttonBonus_4_6.setPosition(bonus_4_6.getX_init(), bonus_4_6.getY_init());
    }

    public void createTotalGold(){
        // Gold plaque at about 87% of the width with a 3.6571 ratio, centred across the screen, at
        // word_boss's y plus 1.7 of its height.
        placa_total = AssetsFactory.getSprite(94);
        float scaleX_t = cameraWidth/1.15f;
        float scaleY_t = scaleX_t/3.6571f;
        placa_total.setSize(scaleX_t, scaleY_t);
        placa_total.setPosition( cameraWidth/2f - scaleX_t/2f, word_boss.getY() + word_boss.getHeight()*1.7f);
        //------------------------------------------------------------------------------------------------------------
        float sGold = cameraWidth/13.5f;
        float posX_goldPoints = placa_total.getX() + placa_total.getWidth()-2.55f*sGold;
        //------------------------------------------------------------------------------------------------------------
        gold_total = new Numbers( true, true, 7 );
        // Shows the stored gold at build time; cliqueiYES refreshes it after each purchase.
        int numero_gold_total = levels.getBD_gold();
        gold_total.show(numero_gold_total);
        gold_total.setSize(sGold, sGold);
        float posY_goldTotal = placa_total.getY()+ placa_total.getHeight() - 2.06f*sGold;
        gold_total.setPosition( 0.7f*sGold + posX_goldPoints, posY_goldTotal);
        gold_total.setColor(1.0f, 1.0f, 0.9f, 1.0f);
    }

    public void createCurrentWordBoss(){
        // Maps shop ids 1, 2, 4 and 6 to frames 0 to 3. Any other id falls back to frame 0, the
        // same as shop 1.
        switch (current_shop){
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

    public void createWordItem(){
        // Backing for the bonus-level label: half the width at 4:1, flipped horizontally and
        // shifted 13% of its width past x 0, placed right after the end of word_boss in y.
        word_bonuslevel_back = AssetsFactory.getSprite(95);
        //------------------------------------------------------------------------------------------------------------
        float scaleX = cameraWidth*0.5f;
        float scaleY = scaleX/4f;
        word_bonuslevel_back.setSize(scaleX, scaleY);
        word_bonuslevel_back.setPosition(0f-0.13f*scaleX, word_boss.getY() + word_boss.getHeight());
        word_bonuslevel_back.flip(true, false);
        //------------------------------------------------------------------------------------------------------------
        word_bonuslevel = AssetsFactory.getSprite(134);
        float sx = cameraWidth/2.8f;
        float sy = sx/4.37f;
        word_bonuslevel.setSize(sx, sy);
        // The label is centred vertically on its backing and offset horizontally by sx/1.7 from
        // the backing's mid width.
        word_bonuslevel.setPosition(0f + word_bonuslevel_back.getWidth()/2f - sx/1.7f, word_bonuslevel_back.getY()+word_bonuslevel_back.getHeight()/2f - sy/2f );
    }

    public void createButtonBack(){
        buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
        // The back button is a square 9% of the width, inset from the x 0 edge and the top y by a
        // fifth of its size. Its touch zone is 2.5 times the button size from that corner, so a
        // width of 480 gives a 43.2 button and a 108 square zone.
        float scale = cameraWidth * 0.09f;
        buttonBack.setSize( scale, scale);
        buttonBack.setPosition(scale/5f, cameraHeight - scale - scale/5f) ;
        buttonBack.setCollisionArea(0, cameraHeight-buttonBack.getHeight()*2.5f, buttonBack.getWidth()*2.5f, buttonBack.getHeight()*2.5f);
    }

    public void createBackground(){
        // Background stretched over the full camera rectangle.
        background = AssetsFactory.getSprite(70);
        background.setBounds(0f, 0f, cameraWidth, cameraHeight);
    }
    public void createTitulo(){
        // Title animation at W/1.6 with a 4.5714 ratio, placed at the origin; shop 6 instead
        // nudges it along x by 1% of its width.
        word_boss = AssetsFactory.getAnimation(71);
        float scaleX = cameraWidth/1.6f;
        float scaleY = scaleX/4.5714f;
        word_boss.setSize(scaleX, scaleY);
        //------------------------------------------------------------------------------------------------------------
        float diferenca = scaleX/100f;
        if (current_shop == 6) word_boss.setPosition(diferenca, 0f);
        else word_boss.setPosition(0f, 0f);
        //------------------------------------------------------------------------------------------------------------
        // buscar a palavra que se deseja
        createCurrentWordBoss();
        //------------------------------------------------------------------------------------------------------------
        word_shop = AssetsFactory.getSprite(22);
        // The shop word is 80% of the title height with a 2.8444 ratio and is lifted by a sixth of
        // its height.
        float ss_y = scaleY*0.8f;
        float ss_x = ss_y*2.8444f;
        word_shop.setSize(ss_x, ss_y);
        //------------------------------------------------------------------------------------------------------------
        if (current_shop == 2 || current_shop == 4) word_shop.setPosition(word_boss.getX()+ word_boss.getWidth(), ss_y/6f + 0f);
        // Shop 6 right-aligns the word, inset by diferenca. Every other shop places it after the
        // right end of word_boss with a gap of ss_x/6.
        if (current_shop == 6) word_shop.setPosition(cameraWidth - ss_x - diferenca, ss_y/6f + 0f);
        else word_shop.setPosition(word_boss.getX()+ word_boss.getWidth() + ss_x/6f, ss_y/6f + 0f);
    }
    //----------------------------------------------------------------------------------------------------------------
    public void desmarcaItem(){
        // Clears selection on all six buttons. It runs before a new selection and whenever the buy
        // panel closes, so at most one button stays selected.
        buttonBonus_4_1.setSelecionado(false);
        buttonBonus_4_2.setSelecionado(false);
        buttonBonus_4_3.setSelecionado(false);
        buttonBonus_4_4.setSelecionado(false);
        buttonBonus_4_5.setSelecionado(false);
        buttonBonus_4_6.setSelecionado(false);
    }
    //----------------------------------------------------------------------------------------------------------------
    public void saindoDaSelecao(){
        // Closes a pick with a message: the info panel starts fading in with the message chosen by
        // i_frame, and the buy panel fades out. i_frame must be set before this call because
        // setAlpha0Info reads it to hide the other message.
        iAparecendo = true;
        iSumindo = false;
        setAlpha0Info();
        //------------------------------------------------------------------------------------------------------------
        desmarcaItem();
        bAparecendo = false;
        bSumindo = true;
        //------------------------------------------------------------------------------------------------------------
        atualizaPisca();
    }
    //----------------------------------------------------------------------------------------------------------------
    public void processaItemSelecao(ItemLoja item, ButtonBuyItem buttonItem){
        // Stores the pick so that Yes, No and processaTexto act on it.
        pontItem = item;
        pontButtonItem = buttonItem;
        // ------------------------------------------------------------------------------------------------------------
        if (pontItem.isUnico_vendido()){
            i_frame = I_SOLD; // frame de "já vendido!"
            saindoDaSelecao(); // controla o painel de fora
            AngelCrashApplication.soundItemNegativoPlay();
        }
        else {
            desmarcaItem();
            pontButtonItem.setSelecionado(true);
            // ------------------------------------------------------------------------------------------------------------
            if (!bAparecendo){
                bAparecendo = true;
                buttonYes.setVisible(true);
                buttonNo.setVisible(true);
            }
            processaTexto();
        }
    }
    //----------------------------------------------------------------------------------------------------------------
    public void processaTexto(){
        // Glyph height is W/13 and glyph width follows from a 1.7187 ratio. The text is placed
        // near the vertical middle of buyBack and then centred across the full camera width.
        float sy = cameraWidth/13f;
        float sx = sy/1.7187f;
        float x = 0f;
        float y = buyBack.getY() + buyBack.getHeight()/2f - sy/1.7f;
        // ----------------------------------------------------------------------------------------------------------------
        texto.show(pontItem.getString_buy(), x, y, sx, sy);
        // ----------------------------------------------------------------------------------------------------------------
        float outro_x = 0f;
        float outro_width = cameraWidth;
        texto.centralizaX(outro_x, outro_width);
    }
    //----------------------------------------------------------------------------------------------------------------
    public void cliqueiYES(){
        // Ignores Yes while the buy panel is fully transparent, so a click before any fade-in step
        // does nothing.
        if (bAlpha <= 0) return;
        // ------------------------------------------------------------------------------------------------------------
        int BDgold = levels.getBD_gold();
        // Refuses when the price exceeds the stored gold. With 100 gold and a price of 150, 100 -
        // 150 = -50, so the no-gold message shows; an exact match leaves 0 and the purchase goes
        // through.
        if (BDgold - pontItem.getPreco() < 0) {
            // sai
            i_frame = I_GOLD; // frame de "não tem ouro"
            saindoDaSelecao(); // controla o painel de fora
            // ------------------------------------------------------------------------------------------------------------
            AngelCrashApplication.soundItemNegativoPlay();
        }
        else {
            //----------------------------------------------------------------------------------------------------------------
            levels.setBD_gold(levels.getBD_gold() - pontItem.getPreco());
            gold_total.show(levels.getBD_gold());
            //----------------------------------------------------------------------------------------------------------------
            if (pontItem.isUnico()) pontItem.setBDUnico_vendido(true);
            //----------------------------------------------------------------------------------------------------------------
            //Atualiza o pisca do items
            atualizaPisca();
            //----------------------------------------------------------------------------------------------------------------
            // controla o painel de fora
            desmarcaItem();
            bAparecendo = false;
            bSumindo = true;
            // ------------------------------------------------------------------------------------------------------------
            AngelCrashApplication.soundItemPositivoPlay();
        }
    }
    //----------------------------------------------------------------------------------------------------------------
    public void cliqueiNO(){
        // Same transparency guard as cliqueiYES. Otherwise it deselects and fades the buy panel
        // out without touching gold.
        if (bAlpha <= 0) return;
        // ------------------------------------------------------------------------------------------------------------
        // controla o painel de fora
        desmarcaItem();
        bAparecendo = false;
        bSumindo = true;
        // ------------------------------------------------------------------------------------------------------------
        AngelCrashApplication.soundItemNegativoPlay();
    }
    //----------------------------------------------------------------------------------------------------------------
    public void setBuyPanelAlpha(){
        // Applies bAlpha to every part of the buy panel, including the text.
        buyBack.setColor(1f, 1f, 1f, bAlpha);
        buyBack2.setColor(1f, 1f, 1f, bAlpha);
        buttonYes.setColor(1f, 1f, 1f, bAlpha);
        buttonNo.setColor(1f, 1f, 1f, bAlpha);
        texto.setAlpha(bAlpha);
    }
    //----------------------------------------------------------------------------------------------------------------
    public void setInfoPanelAlpha(){
        // Only the message chosen by i_frame follows iAlpha. The other keeps whatever alpha it
        // had, which setAlpha0Info set to 0 when the message started.
        if (i_frame == I_GOLD){
            infoGetMoreGold.setColor(1f, 1f, 1f, iAlpha);
        }
        else if (i_frame == I_SOLD){
            infoUniqueItemSold.setColor(1f, 1f, 1f, iAlpha);
        }
        infoBack.setColor(1f, 1f, 1f, iAlpha);
    }
    //----------------------------------------------------------------------------------------------------------------
    public void setInfoPanelAlpha0(){
        // Hides both messages and the backing; used at construction and at the end of the info
        // fade-out.
        infoGetMoreGold.setColor(1f, 1f, 1f, 0f);
        infoUniqueItemSold.setColor(1f, 1f, 1f, 0f);
        infoBack.setColor(1f, 1f, 1f, 0f);
    }
    //----------------------------------------------------------------------------------------------------------------
    public void setAlpha0Info(){
        // Zeroes the message that was not chosen, so switching from one message to the other does
        // not leave the old one visible.
        if (i_frame == I_GOLD){
            infoUniqueItemSold.setColor(1f, 1f, 1f, 0f);
        }
        else if (i_frame == I_SOLD){
            infoGetMoreGold.setColor(1f, 1f, 1f, 0f);
        }
    }
    //----------------------------------------------------------------------------------------------------------------
    @Override
    public void beforeSetScene(int currentScreenID) {

    }

    @Override
    public void dispose() {
        // Each field is null-checked before release. Plain sprites free their texture through
        // getTexture, while the project types use their own dispose.
        if (texto != null) texto.dispose();
        if (background != null) background.getTexture().dispose();
        if (buttonBack != null) buttonBack.dispose();
        if (word_boss != null) word_boss.dispose();
        if (word_shop != null) word_shop.getTexture().dispose();
        if (placa_total != null) placa_total.getTexture().dispose();
        if (gold_total!= null) gold_total.dispose();
        if (word_bonuslevel_back != null) word_bonuslevel_back.getTexture().dispose();
        if (word_bonuslevel!= null) word_bonuslevel.getTexture().dispose();
        if (bonus_4_1 != null) bonus_4_1.dispose();
        if (bonus_4_2 != null) bonus_4_2.dispose();
        if (bonus_4_3!= null) bonus_4_3.dispose();
        if (bonus_4_4 != null) bonus_4_4.dispose();
        if (bonus_4_5 != null) bonus_4_5.dispose();
        if (bonus_4_6 != null) bonus_4_6.dispose();
        //----------------------------------------------------------------------------------------------------------------
        for (int i=0; i<arrayItems.length; i++) arrayItems[i].dispose();
        //----------------------------------------------------------------------------------------------------------------
        if (buyBack != null) buyBack.getTexture().dispose();
        if (buyBack2 != null) buyBack2.getTexture().dispose();
        if (buttonYes != null) buttonYes.dispose();
        if (buttonNo != null) buttonNo.dispose();
        //----------------------------------------------------------------------------------------------------------------
        if (infoBack != null) infoBack.getTexture().dispose();
        if (infoGetMoreGold != null) infoGetMoreGold.getTexture().dispose();
        if (infoUniqueItemSold != null) infoUniqueItemSold.getTexture().dispose();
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
        // Draw order sets the layering: background and titles, then items, then item buttons, then
        // the buy panel with Yes and No, then the info panel, and the text last on top. Both
        // panels are drawn every frame and rely on alpha to stay hidden.
        spriteBatch.begin();

        background.draw(spriteBatch);

        // Draws only the frame chosen for this shop instead of playing the animation.
        word_boss.drawFrame(current_word_boss, spriteBatch);

        word_shop.draw(spriteBatch);

        placa_total.draw(spriteBatch);

        gold_total.render(spriteBatch, deltaTime);

        word_bonuslevel_back.draw(spriteBatch);

        word_bonuslevel.draw(spriteBatch);

        bonus_4_1.render(spriteBatch, deltaTime);

        bonus_4_2.render(spriteBatch, deltaTime);

        bonus_4_3.render(spriteBatch, deltaTime);

        bonus_4_4.render(spriteBatch, deltaTime);

        bonus_4_5.render(spriteBatch, deltaTime);

        bonus_4_6.render(spriteBatch, deltaTime);

        buttonBack.render(spriteBatch, deltaTime);

        //----------------------------------------------------------------------------------------------------------------
        buttonBonus_4_1.render(spriteBatch, deltaTime);
        buttonBonus_4_2.render(spriteBatch, deltaTime);
        buttonBonus_4_3.render(spriteBatch, deltaTime);
        buttonBonus_4_4.render(spriteBatch, deltaTime);
        buttonBonus_4_5.render(spriteBatch, deltaTime);
        buttonBonus_4_6.render(spriteBatch, deltaTime);

        //----------------------------------------------------------------------------------------------------------------
        buyBack.draw(spriteBatch);
        buyBack2.draw(spriteBatch);

        //----------------------------------------------------------------------------------------------------------------
        buttonYes.render(spriteBatch, deltaTime);
        buttonNo.render(spriteBatch, deltaTime);

        //----------------------------------------------------------------------------------------------------------------
        infoBack.draw(spriteBatch);
        infoGetMoreGold.draw(spriteBatch);
        infoUniqueItemSold.draw(spriteBatch);

        //----------------------------------------------------------------------------------------------------------------
        texto.renderEst(spriteBatch);

        spriteBatch.end();
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Converts screen coordinates to world coordinates so hit tests match the layout computed
        // from the camera size.
        camera.unproject(touchPoint.set(x, y, 0));
        //----------------------------------------------------------------------------------------------------------------
        // controla botões YES e NO
        buttonYes.onActionDown(touchPoint.x, touchPoint.y);
        buttonNo.onActionDown(touchPoint.x, touchPoint.y);
        //----------------------------------------------------------------------------------------------------------------
        // esconde o infoPanel
        iAparecendo = false;
        iSumindo = true;
        //----------------------------------------------------------------------------------------------------------------
        buttonBack.onActionDown(touchPoint.x, touchPoint.y);
        //----------------------------------------------------------------------------------------------------------------
        buttonBonus_4_1.onActionDown(touchPoint.x, touchPoint.y);
        buttonBonus_4_2.onActionDown(touchPoint.x, touchPoint.y);
        buttonBonus_4_3.onActionDown(touchPoint.x, touchPoint.y);
        buttonBonus_4_4.onActionDown(touchPoint.x, touchPoint.y);
        buttonBonus_4_5.onActionDown(touchPoint.x, touchPoint.y);
        buttonBonus_4_6.onActionDown(touchPoint.x, touchPoint.y);
        //----------------------------------------------------------------------------------------------------------------
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        // Forwards the drag, in world coordinates, to the same buttons that received touchDown.
        camera.unproject(touchPoint.set(x, y, 0));
        // ----------------------------------------------------------------------------------------------------------------
        buttonYes.onActionMove(touchPoint.x, touchPoint.y);
        buttonNo.onActionMove(touchPoint.x, touchPoint.y);
        // ----------------------------------------------------------------------------------------------------------------
        buttonBack.onActionMove(touchPoint.x, touchPoint.y);
        // ----------------------------------------------------------------------------------------------------------------
        buttonBonus_4_1.onActionMove(touchPoint.x, touchPoint.y);
        buttonBonus_4_2.onActionMove(touchPoint.x, touchPoint.y);
        buttonBonus_4_3.onActionMove(touchPoint.x, touchPoint.y);
        buttonBonus_4_4.onActionMove(touchPoint.x, touchPoint.y);
        buttonBonus_4_5.onActionMove(touchPoint.x, touchPoint.y);
        buttonBonus_4_6.onActionMove(touchPoint.x, touchPoint.y);
        // ----------------------------------------------------------------------------------------------------------------
        return false;
    }

    @Override
    public boolean touchMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // Order matters because of short-circuit evaluation: the first button whose onActionUp
        // returns true stops the rest from seeing the release. Back, Yes and No are checked first,
        // then the items from the sixth down to the first.
        camera.unproject(touchPoint.set(x, y, 0));
        // ----------------------------------------------------------------------------------------------------------------
        return  buttonBack.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonYes.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonNo.onActionUp(touchPoint.x, touchPoint.y) ||

                buttonBonus_4_6.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonBonus_4_5.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonBonus_4_4.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonBonus_4_3.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonBonus_4_2.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonBonus_4_1.onActionUp(touchPoint.x, touchPoint.y);
    }

    @Override
    public void update(float deltaTime, Camera camera) {
        // Buy fade: raises or lowers bAlpha by ADEG each call and clamps it at 1 or 0. The clamped
        // value is pushed again so the panel ends exactly opaque or exactly clear.
        if (bAparecendo){
            bAlpha += ADEG;
            setBuyPanelAlpha();
            if (bAlpha >= 1f){
                bAparecendo = false;
                bSumindo = false;
                bAlpha = 1f;
                setBuyPanelAlpha();
            }
        }
        else if (bSumindo){
            bAlpha -= ADEG;
            setBuyPanelAlpha();
            if (bAlpha <= 0){
                bAparecendo = false;
                bSumindo = false;
                bAlpha = 0f;
                setBuyPanelAlpha();
                // Yes and No are hidden only after the panel has fully faded out.
                buttonYes.setVisible(false);
                buttonNo.setVisible(false);
            }
        }
        //----------------------------------------------------------------------------------------------------------------
        if (iAparecendo){
            iAlpha += ADEG;
            setInfoPanelAlpha();
            if (iAlpha >= 1f){
                iAparecendo = false;
                iSumindo = false;
                iAlpha = 1f;
                setInfoPanelAlpha();
            }
        }
        else if (iSumindo){
            iAlpha -= ADEG;
            setInfoPanelAlpha();
            if (iAlpha <= 0){
                iAparecendo = false;
                iSumindo = false;
                iAlpha = 0f;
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
