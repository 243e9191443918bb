/*
 * Runs one level of play as a screen. The constructor builds the scenery, the HUD, the angel
 * picked by levels.getCurrent_angelID() and a pause menu of twelve item slots, then loads the
 * level's enemy schedule. Each unpaused update advances that schedule, spawning through criadouro,
 * moves the angel, applies item pickups and resolves shots and collisions inside the window
 * [ini_descartados, ini_avante) of arrayInimigos; present draws the same window. The pause flag
 * switches drawing and touch routing between the play HUD and the pause menu, and while it is set
 * update does nothing. Once every row has spawned, every cell is empty and no item is on screen,
 * passeiFase stores gold and progress in levels; a dead angel leads to gameOver.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.angel.Angel;
import com.bramevex.angel.Angel_Gabriel;
import com.bramevex.angel.Angel_Miguel;
import com.bramevex.angel.Angel_Raphael;
import com.bramevex.angel.Angel_Uriel;
import com.bramevex.inimigos.Inimigo;
import com.bramevex.inimigos.Inimigo_Abelha;
import com.bramevex.inimigos.Inimigo_Abelha_Fire;
import com.bramevex.inimigos.Inimigo_BafoDragao;
import com.bramevex.inimigos.Inimigo_BafoDragao_Red;
import com.bramevex.inimigos.Inimigo_Base_DBlue;
import com.bramevex.inimigos.Inimigo_Base_DRed;
import com.bramevex.inimigos.Inimigo_Base_Default;
import com.bramevex.inimigos.Inimigo_Base_SGolden;
import com.bramevex.inimigos.Inimigo_Base_SGreen;
import com.bramevex.inimigos.Inimigo_Base_SRed;
import com.bramevex.inimigos.Inimigo_Base_SRed_Golden;
import com.bramevex.inimigos.Inimigo_Base_SRed_Mini;
import com.bramevex.inimigos.Inimigo_Bomba_Fire;
import com.bramevex.inimigos.Inimigo_Bomba_Skull;
import com.bramevex.inimigos.Inimigo_BonusHori_DBlue;
import com.bramevex.inimigos.Inimigo_BonusHori_DGreen;
import com.bramevex.inimigos.Inimigo_BonusHori_DRed;
import com.bramevex.inimigos.Inimigo_BonusHori_Default;
import com.bramevex.inimigos.Inimigo_Bonus_Dragon;
import com.bramevex.inimigos.Inimigo_Bonus_Skull;
import com.bramevex.inimigos.Inimigo_Britadeira;
import com.bramevex.inimigos.Inimigo_Britadeira_Big;
import com.bramevex.inimigos.Inimigo_Britadeira_Golden;
import com.bramevex.inimigos.Inimigo_Britadeira_Golden_Big;
import com.bramevex.inimigos.Inimigo_Cabecinha_Default;
import com.bramevex.inimigos.Inimigo_Cabecinha_Flame;
import com.bramevex.inimigos.Inimigo_Cabecinha_Golden;
import com.bramevex.inimigos.Inimigo_Cabecinha_Ice;
import com.bramevex.inimigos.Inimigo_Cabecinha_Rock;
import com.bramevex.inimigos.Inimigo_CristalLaser;
import com.bramevex.inimigos.Inimigo_CristalLaser_Golden;
import com.bramevex.inimigos.Inimigo_EspadaDupla_Adaga_1;
import com.bramevex.inimigos.Inimigo_EspadaDupla_Adaga_1_Big;
import com.bramevex.inimigos.Inimigo_EspadaDupla_Adaga_1_Mini;
import com.bramevex.inimigos.Inimigo_EspadaDupla_Adaga_Golden;
import com.bramevex.inimigos.Inimigo_EspadaDupla_Foice_1;
import com.bramevex.inimigos.Inimigo_EspadaDupla_Foice_1_Big;
import com.bramevex.inimigos.Inimigo_EspadaDupla_Foice_1_Mini;
import com.bramevex.inimigos.Inimigo_Espada_AstG;
import com.bramevex.inimigos.Inimigo_Espada_AstM;
import com.bramevex.inimigos.Inimigo_Espada_Cinza;
import com.bramevex.inimigos.Inimigo_Espada_DBlue;
import com.bramevex.inimigos.Inimigo_Espada_DGreen;
import com.bramevex.inimigos.Inimigo_Espada_DRed;
import com.bramevex.inimigos.Inimigo_Espada_Dark;
import com.bramevex.inimigos.Inimigo_Espada_DarkRed;
import com.bramevex.inimigos.Inimigo_Espada_Default;
import com.bramevex.inimigos.Inimigo_Espada_Eliah;
import com.bramevex.inimigos.Inimigo_Espada_Gloriosa;
import com.bramevex.inimigos.Inimigo_Espada_MachadoApolion;
import com.bramevex.inimigos.Inimigo_Espada_MachadoMRed;
import com.bramevex.inimigos.Inimigo_Espada_MachadoMRed_Mini;
import com.bramevex.inimigos.Inimigo_Espada_MachadoMorax;
import com.bramevex.inimigos.Inimigo_Espada_MachadoSilph;
import com.bramevex.inimigos.Inimigo_Espada_MachadoSpectral;
import com.bramevex.inimigos.Inimigo_Eyedron_Cristal;
import com.bramevex.inimigos.Inimigo_Eyedron_Default;
import com.bramevex.inimigos.Inimigo_Eyedron_Flame;
import com.bramevex.inimigos.Inimigo_Eyedron_Golden;
import com.bramevex.inimigos.Inimigo_Eyedron_Ice;
import com.bramevex.inimigos.Inimigo_Eyedron_Rock;
import com.bramevex.inimigos.Inimigo_Fenix_DMini;
import com.bramevex.inimigos.Inimigo_Fenix_Default;
import com.bramevex.inimigos.Inimigo_Fenix_Glow;
import com.bramevex.inimigos.Inimigo_Fenix_Glow_Mini;
import com.bramevex.inimigos.Inimigo_Hercules_Default;
import com.bramevex.inimigos.Inimigo_Hercules_Olcadan;
import com.bramevex.inimigos.Inimigo_Melecao_Blue;
import com.bramevex.inimigos.Inimigo_Melecao_Golden;
import com.bramevex.inimigos.Inimigo_Melecao_Green;
import com.bramevex.inimigos.Inimigo_Melecao_Red;
import com.bramevex.inimigos.Inimigo_Melecao_White;
import com.bramevex.inimigos.Inimigo_Parede_Gelo;
import com.bramevex.inimigos.Inimigo_Parede_Pedra;
import com.bramevex.inimigos.Inimigo_QuicaLateral_DBlue;
import com.bramevex.inimigos.Inimigo_QuicaLateral_DGreen;
import com.bramevex.inimigos.Inimigo_QuicaLateral_DRed;
import com.bramevex.inimigos.Inimigo_QuicaLateral_Default;
import com.bramevex.inimigos.Inimigo_QuicaLateral_KGolden;
import com.bramevex.inimigos.Inimigo_QuicaLateral_Knight;
import com.bramevex.inimigos.Inimigo_QuicaLateral_SBlue;
import com.bramevex.inimigos.Inimigo_QuicaLateral_SRed;
import com.bramevex.inimigos.Inimigo_RaioDuplo_Default;
import com.bramevex.inimigos.Inimigo_RaioDuplo_White;
import com.bramevex.inimigos.Inimigo_Random_AranhaCristal;
import com.bramevex.inimigos.Inimigo_Random_CircRock;
import com.bramevex.inimigos.Inimigo_Random_CircWhite;
import com.bramevex.inimigos.Inimigo_Random_Fire;
import com.bramevex.inimigos.Inimigo_Random_Golden;
import com.bramevex.inimigos.Inimigo_Random_Golden_Big;
import com.bramevex.inimigos.Inimigo_Shocker_Ignis;
import com.bramevex.inimigos.Inimigo_Shocker_Skull;
import com.bramevex.inimigos.Inimigo_SonicoMini_Flame;
import com.bramevex.inimigos.Inimigo_SonicoMini_Golden;
import com.bramevex.inimigos.Inimigo_SonicoMini_Grey;
import com.bramevex.inimigos.Inimigo_Sonico_Flame;
import com.bramevex.inimigos.Inimigo_Sonico_Golden;
import com.bramevex.inimigos.Inimigo_Sonico_Grey;
import com.bramevex.inimigos.Inimigo_Tanker_DGolden;
import com.bramevex.inimigos.Inimigo_Tanker_DGreen;
import com.bramevex.inimigos.Inimigo_Tanker_DRed;
import com.bramevex.inimigos.Inimigo_Tanker_Default;
import com.bramevex.inimigos.Inimigo_TresLateral_Flame;
import com.bramevex.inimigos.Inimigo_TresLateral_Green;
import com.bramevex.inimigos.Inimigo_ZIgZag_DRed;
import com.bramevex.inimigos.Inimigo_ZigZag_DBlack;
import com.bramevex.inimigos.Inimigo_ZigZag_DBlue;
import com.bramevex.inimigos.Inimigo_ZigZag_DGolden;
import com.bramevex.inimigos.Inimigo_ZigZag_DGreen;
import com.bramevex.inimigos.Inimigo_ZigZag_SFlame;
import com.bramevex.inimigos.Inimigo_ZigZag_SGlow;
import com.bramevex.items.ItemsLife;
import com.bramevex.items.ItemsPower;
import com.bramevex.items.ItemsSpecial;
import com.bramevex.items.ItemsUnPower;
import com.bramevex.levels.Cenario;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ButtonUseItem;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Numbers;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

/**
 * Screen subclass whose work is driven by the Screen loop through update and present, and by the
 * touch callbacks, which only reach buttons whose listeners were set in the constructor.
 */
public class GameScene extends Screen{


    /**
     * Scrolling scenery; its two y positions are written back to levels in setPosludioStatus so
     * that createCenario can resume from them.
     */
    protected Cenario cenario;
    /**
     * Shared game state. It supplies the current level, the angel id, the world id and the stored
     * slot contents, and it receives the score, gold and progress when the level ends.
     */
    public Levels levels;
    /**
     * Used only to unproject touch coordinates into the camera space in which every button and
     * collision area here is laid out.
     */
    protected final OrthographicCamera camera;
    /**
     * Sum of getPoints() from enemies that died without touching the angel. It is pushed to score
     * on each change and handed to levels in processaGold.
     */
    protected int points;
    protected Angel angel;
    /**
     * Five-digit display created in createScore; it is refreshed only when points changes.
     */
    protected Numbers score;
    /**
     * Play HUD buttons; touch events reach them only while pause is false.
     */
    protected ButtonSprite buttonLeft, buttonRight, buttonSpecial, buttonPause;
    /**
     * Pause menu buttons; touch events reach them only while pause is true.
     */
    protected ButtonSprite buttonQuit, buttonPlay;
    protected Sprite backgroundTop, backgroundBotton;
    protected Sprite pauseBackground;
    /**
     * Single mode switch. While it is true, update skips all game logic, present draws only the
     * pause menu, and the touch handlers route to quit, play and the slots instead of the play
     * buttons.
     */
    protected boolean pause;

    /**
     * Copied from AngelCrashApplication when the scene is built. All layout below is expressed as
     * fractions of these camera sizes.
     */
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
    final float minY = AngelCrashApplication.MINY;
    /**
     * An enemy whose getPositionY() reaches maxY is dropped in update and counted in
     * mobs_not_kill.
     */
    final float maxY = AngelCrashApplication.MAXY;

    /**
     * One vector reused for every touch event; camera.unproject rewrites it in place, so its x and
     * y are valid only until the next touch call.
     */
    Vector3 touchPoint = new Vector3();
    /**
     * index is the next schedule row to spawn and also the number of rows spawned so far.
     * ini_descartados is the inclusive start of the active window. counter_to_boss is scratch for
     * the end-of-level scan in update.
     */
    protected int index, ini_descartados, counter_to_boss;
    /**
     * Time accumulated since the last spawn. It is reset to 0 on every spawn, so each row's wait
     * is measured from the previous spawn and not from the level start.
     */
    protected float timerGeradorInimigos;
    /**
     * One row per enemy: column 0 is the id passed to criadouro, column 1 is the wait compared
     * with timerGeradorInimigos, and column 2 is the lane (faixa) given to the enemy constructor.
     */
    protected int [][] inimigosETemposDoLevel;
    /**
     * Row count of the schedule; arrayInimigos has the same length, so row i always lands in cell
     * i.
     */
    protected int INDEX_MAX;
    /**
     * Cell i is null before row i spawns and again after the enemy is disposed, so null means
     * either "not yet" or "finished". Cells at index or beyond are always still unspawned.
     */
    protected Inimigo[] arrayInimigos;
    /**
     * Initial width of the active window; it also caps how far ini_descartados may advance in
     * iniDescartadosEAvanteControle.
     */
    final int INI_AVANTE_RANGE = 60;//o maximo que vai randerizar na tela
    /**
     * Exclusive end of the window used by both update and present. Cells at or past it are neither
     * updated nor drawn until it grows.
     */
    protected  int ini_avante;

    /**
     * Counts enemies that collided with the angel or passed maxY; processaGold passes the level's
     * enemy count less it to setMobs_kill.
     */
    protected int mobs_not_kill;



    /**
     * One manager per pickup kind. Each is asked isTemAlgumNaTela before it is updated or drawn,
     * and verificaELibera is called on it when a dead enemy drops that kind.
     */
    protected ItemsPower itemsPower;
    protected ItemsLife itemsLife;
    protected ItemsUnPower itemsUnPower;
    protected ItemsSpecial itemsSpecial;

    //Inicio do sistema dos slots
    protected ButtonUseItem[] arraySlot;
    /**
     * slot_1 to slot_12 are the same objects stored in arraySlot[0] to arraySlot[11]. The named
     * fields exist so that each listener can be attached by name, and the array index is the index
     * into the stored slot table in levels.
     */
    protected ButtonUseItem slot_1, slot_2, slot_3, slot_4;
    protected ButtonUseItem slot_5, slot_6, slot_7, slot_8;
    protected ButtonUseItem slot_9, slot_10, slot_11, slot_12;
    /**
     * Labels drawn only on the pause menu; createButtonPause makes word_use and word_items, and
     * createButtonPlayQuit makes word_resume and word_quit.
     */
    protected Sprite word_use,  word_items, word_resume, word_quit;
    //Final do sistema dos slots

    public GameScene(final OrthographicCamera camera, ISceneManager iSceneManager, final Levels levels) {
        // The second argument is passed through to Screen unchanged.
        super(iSceneManager, 2);
        this.camera = camera;
        this.levels = levels;
        points = 0;
        pause = false;

        // Each create call must come before the code that reads its field. The buttons must exist
        // before setListener below, createAngel must run before the item managers read
        // angel.getY(), and createSlots reads the stored slot table through levels.
        createCenario();
        createBackgroundTopBotton();  //Essa sequência é importante
        createButtonLeftRight();
        createButtonSpecial();
        createButtonPause();
        createPauseBackground();
        createButtonPlayQuit();
        createAngel();
        createScore();
        createSlots();//método que cria os slots dos itens do usuário dentro do pause button

        index = 0;
        ini_descartados = 0;
        timerGeradorInimigos = 0;

        counter_to_boss = 0;
        mobs_not_kill = 0;

        // The schedule is read once here, so the level selected in levels at construction time
        // fixes which enemies this scene will spawn.
        inimigosETemposDoLevel = this.levels.getCurrentLevel().getInimigosETemposDoLevel();
        INDEX_MAX = inimigosETemposDoLevel.length;
        arrayInimigos = new Inimigo[INDEX_MAX];


        // The window starts at cell 0. With 100 rows ini_avante becomes 60; with 40 rows it
        // becomes 40, so the whole array is active from the start.
        if(INI_AVANTE_RANGE < arrayInimigos.length){ini_avante = ini_descartados + INI_AVANTE_RANGE;}
        else {ini_avante = arrayInimigos.length;}


        // Each manager gets the angel's y, which is why createAngel has to run first.
        itemsPower = new ItemsPower(angel.getY());
        itemsLife = new ItemsLife(angel.getY());
        itemsUnPower = new ItemsUnPower(angel.getY());
        itemsSpecial = new ItemsSpecial(angel.getY());


        // Left and right movement is polled through isPressed() in update, so these click
        // callbacks do nothing.
        buttonLeft.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {

            }
        });

        buttonRight.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {

            }
        });

        // The special fires only when it is not already running and its level is above the
        // minimum. It then calls someNasCoxasTiro on the angel and plays the special sound. While
        // it runs, present and update switch to the special's own render and update.
        buttonSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if(!angel.special.isSoltando()){
                    if(!angel.special.isLevelMin()){
                        angel.special.soltaSpecial();
                        angel.someNasCoxasTiro();
                        AngelCrashApplication.soundSpecialHazielPlay();
                    }
                }
            }
        });

        // Only enters pause, with a sound. Leaving pause goes through buttonPlay or through
        // pause().
        buttonPause.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if(!pause){
                    pause = true;
                    AngelCrashApplication.soundButtonPausePlay();
                }

            }
        });

        // Clears the flag so that the next update resumes the game logic.
        buttonPlay.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if(pause){
                    pause = false;
                }

            }
        });

        // Leaves the level through voltaProMundo. The scene it picks depends on the world id, and
        // nothing is saved to levels on this path.
        buttonQuit.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                voltaProMundo();
            }
        });

        //ButtonsUseItem
        slot_1.setListener(new Button.ButtonListener() {
            // Slot listeners map slot_n to usaItem(n - 1), matching the arraySlot index and the
            // stored slot index.
            @Override
            public void onClick(Button button) {
                usaItem(0);
            }
        });

        slot_2.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(1);
            }
        });

        slot_3.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(2);
            }
        });

        slot_4.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(3);
            }
        });

        slot_5.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(4);
            }
        });

        slot_6.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(5);
            }
        });

        slot_7.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(6);
            }
        });

        slot_8.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(7);
            }
        });

        slot_9.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(8);
            }
        });

        slot_10.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(9);
            }
        });

        slot_11.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(10);
            }
        });

        slot_12.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                usaItem(11);
            }
        });

    }//CONSTRUTOR

    /**
     * Builds the twelve item buttons for the pause menu and lays them out, then fills them from
     * stored data. All slots are squares a quarter of the camera width wide. Slots 0 to 7 form two
     * outer columns at x = 0 and x = cameraWidth - w, four rows deep starting delimiter (w/3) in.
     * Slots 8 to 11 fill the two inner columns in the third and fourth rows only.
     */
    public void createSlots(){

        //criando os botoes dentro do array
        slot_1 = new ButtonUseItem();
        // Each slot is a separate ButtonUseItem; the content comes later from atualizaSlotsByBD.
        slot_2 = new ButtonUseItem();
        slot_3 = new ButtonUseItem();
        slot_4 = new ButtonUseItem();
        slot_5 = new ButtonUseItem();
        slot_6 = new ButtonUseItem();
        slot_7 = new ButtonUseItem();
        slot_8 = new ButtonUseItem();
        slot_9 = new ButtonUseItem();
        slot_10 = new ButtonUseItem();
        slot_11 = new ButtonUseItem();
        slot_12 = new ButtonUseItem();

        // The array must be filled before the sizing loop, the positioning and atualizaSlotsByBD,
        // which all go through it.
        arraySlot = new ButtonUseItem [12];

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


        float buttonWidth = cameraWidth / 4;
        float buttonHeight = buttonWidth;

        for(int i = 0; i < 12; i++){
            arraySlot[i].setSize(buttonWidth, buttonHeight);
        }

        // Vertical offset of the first row. For example, with cameraWidth 480, w = 120 and
        // delimiter = 40, so slot 0 sits at (0, 40), slot 1 at (360, 40), slot 8 at (120, 280) and
        // slot 9 at (240, 280).
        float delimiter = buttonWidth / 3;


        arraySlot[0].setPosition((0 + 0), (0+delimiter));
        arraySlot[1].setPosition((cameraWidth - buttonWidth), (0+delimiter));

        arraySlot[2].setPosition((0+0), (buttonHeight + delimiter));
        arraySlot[3].setPosition((cameraWidth - buttonWidth), (buttonHeight+delimiter));

        arraySlot[4].setPosition((0+0), (buttonHeight * 2 + delimiter));
        arraySlot[5].setPosition(((cameraWidth - buttonWidth)), (buttonHeight * 2+delimiter));

        arraySlot[6].setPosition((0+0), (buttonHeight *3 + delimiter));
        arraySlot[7].setPosition((cameraWidth - buttonWidth), (buttonHeight*3+delimiter));

        // Slots 8 to 11 sit one button in from each side, filling the middle of rows three and
        // four.
        arraySlot[8].setPosition((0+buttonWidth), (buttonHeight*2+delimiter));
        arraySlot[9].setPosition((cameraWidth - buttonWidth * 2), (buttonHeight*2+delimiter));

        arraySlot[10].setPosition((0+buttonWidth), (buttonHeight*3+delimiter));
        arraySlot[11].setPosition((cameraWidth - buttonWidth * 2), (buttonHeight*3+delimiter));


        // Runs last, so that every slot exists and is placed before its content is loaded.
        atualizaSlotsByBD();

    }

    /**
     * Reloads all twelve slots from levels. It is called after any change to the stored table, so
     * the buttons mirror what levels holds and not a local copy.
     */
    public void atualizaSlotsByBD(){

        for(int i = 0; i < arraySlot.length; i++){
            arraySlot[i].atualizaConteudo(levels.getBDArraySlotsByID0To11(i));
        }
    }

    /**
     * A slot that is not blinking (isDevePiscar false) only plays the negative sound and changes
     * nothing. Otherwise the slot's item id picks the effect: 2 power, 3 life, 4 special level, 5
     * holy defence, 6 max power, 7 final fury. Any other id applies no effect but still frees the
     * slot. For example, a blinking slot holding id 3 calls aumentaVida, then liberaSlot stores 1
     * in that slot and the positive sound plays.
     */
    public void usaItem(int index_do_slot){

        if(!arraySlot[index_do_slot].isDevePiscar()){
            AngelCrashApplication.soundItemNegativoPlay();
        }else{
            int id_do_item = arraySlot[index_do_slot].getID();

            switch (id_do_item){
                case 2:
                    angel.aumentaPoder();
                    break;
                case 3:
                    angel.aumentaVida();
                    break;
                case 4:
                    angel.special.incrementaLevel();
                    break;
                case 5:
                    angel.efeitoHolyDef();
                    break;
                case 6:
                    angel.efeitoMaxPower();
                    break;
                case 7:
                    angel.efeitoFinalFury();
                    break;
                default:
                    break;
            }

            liberaSlot(index_do_slot);
            AngelCrashApplication.soundItemPositivoPlay();
        }

    }

    /**
     * Writes through levels and then reloads every slot, so the pressed button picks up its new
     * state from the stored table.
     */
    public void liberaSlot(int index_do_slot){
        levels.setBDArraySlotsByID0To11(index_do_slot, 1);//o valor 1 vai liberar o slot nesse índice
                                                         //o 0 retirará o efeito piscante
        atualizaSlotsByBD();
    }

    /**
     * Maps world ids 1 to 7 to scenes 13, 16, 17, 18, 19, 20 and 21; world 3, for example, goes to
     * scene 17. For any other id no scene change is made and the pause menu stays.
     */
    public void voltaProMundo(){

        if(levels.getMundoID() == 1){
            changeScene(13);
        }else if(levels.getMundoID() == 2){
            changeScene(16);
        }else if(levels.getMundoID() == 3){
            changeScene(17);
        }else if(levels.getMundoID() == 4){
            changeScene(18);
        }else if(levels.getMundoID() == 5){
            changeScene(19);
        }else if(levels.getMundoID() == 6){
            changeScene(20);
        }else if(levels.getMundoID() == 7){
            changeScene(21);
        }

    }


    /**
     * Five digits, each cameraWidth/14 square, placed at about 58% of the width (cameraWidth /
     * 1.715) and just inside the top-bar edge. It shows points, which is 0 at construction.
     */
    public void createScore(){


        int digites = 5;
        score = new Numbers(digites);
        float scoreWidth = cameraWidth / 14;
        float scoreHeight = scoreWidth;
        score.setSize(scoreWidth, scoreHeight);

        float scorePositionX = (cameraWidth / 1.715f);
        float scorePositionY = cameraHeight / 85;

        score.setPosition(scorePositionX, scorePositionY);

        score.show(points);

    }

    public void restart(){

    }

    /**
     * Id 0 builds the base Angel with a second argument of 0; ids 1 to 4 build the Raphael,
     * Gabriel, Uriel and Miguel subclasses. For any other id angel stays null, and the
     * constructor's later angel.getY() call throws NullPointerException.
     */
    public void  createAngel(){
        switch (levels.getCurrent_angelID()){
            case 0:
                angel = new Angel(levels, 0);
                break;
            case 1:
                angel = new Angel_Raphael(levels);
                break;
            case 2:
                angel = new Angel_Gabriel(levels);
                break;
            case 3:
                angel = new Angel_Uriel(levels);
                break;
            case 4:
                angel = new Angel_Miguel(levels);
                break;

            default:
                break;
        }

    }

    /**
     * A square one fifth of the camera width, centred horizontally and lifted by a tenth of its
     * height from the far y edge. Its touch area is wider than the sprite by 0.2 of its width on
     * each side (1.4 times wide in total) and covers the last two thirds of the camera height.
     * With width W that spans 0.36W to 0.64W, which sits between the left and right areas set in
     * createButtonLeftRight.
     */
    public void createButtonSpecial(){

        buttonSpecial = new ButtonSprite(AssetsFactory.getAnimation(107));
        float buttonSpecialWidth = cameraWidth / 5;
        float buttonSpecialHeight = buttonSpecialWidth;
        buttonSpecial.setSize(buttonSpecialWidth, buttonSpecialHeight);

        float buttonSpecialPositionX = cameraWidth / 2 - buttonSpecialWidth / 2;
        float buttonSpecialPositionY = cameraHeight - buttonSpecialHeight - (buttonSpecialHeight / 10);

        buttonSpecial.setPosition(buttonSpecialPositionX, buttonSpecialPositionY);
        buttonSpecial.setCollisionArea(buttonSpecial.getX() - (buttonSpecialWidth*0.2f), (cameraHeight - cameraHeight/1.5f),   //x inicial, y inicial
                 (buttonSpecialWidth * 1.4f), cameraHeight  / 1.5f);  // width, height

    }

    /**
     * Both arrows use animation 105, and the right one is flipped horizontally. Their touch areas
     * are much larger than the sprites: each is cameraWidth/2.8 wide (about 0.357W) and covers y
     * from cameraHeight/3 to cameraHeight. Together with the special button's area, the three
     * zones split the width without overlapping.
     */
    public void createButtonLeftRight(){

        buttonLeft = new ButtonSprite(AssetsFactory.getAnimation(105));
        buttonRight = new ButtonSprite(AssetsFactory.getAnimation(105));

        float buttonWidth = cameraWidth / 4;
        float buttonHeight = buttonWidth / 2;

        buttonLeft.setSize(buttonWidth, buttonHeight);
        buttonRight.setSize(buttonWidth, buttonHeight);

        float buttonLeftX = 0 + buttonWidth/5;
        float buttonRightX = (cameraWidth - buttonWidth) - buttonWidth/5;

        // Sets the arrows a third of their height in from the far y edge, on the same edge as
        // backgroundBotton.
        float buttonY = cameraHeight - buttonHeight - (buttonHeight/3);

        buttonLeft.setPosition(buttonLeftX, buttonY);
        buttonRight.setPosition(buttonRightX, buttonY);

        buttonLeft.setCollisionArea(0, (cameraHeight - cameraHeight/1.5f), cameraWidth / 2.8f, cameraHeight / 1.5f);
        buttonRight.setCollisionArea(cameraWidth - cameraWidth/2.8f, (cameraHeight - cameraHeight/1.5f), cameraWidth / 2.8f, cameraHeight / 1.5f);

        buttonRight.setFlipped(true, false);

    }




    /**
     * The top bar is cameraHeight/10.5 tall at y 0. The bottom bar is cameraHeight/7.5 tall and
     * ends exactly at cameraHeight. Both span the full width.
     */
    public void createBackgroundTopBotton(){

        float backgroundTopHeight = cameraHeight / 10.5f;
        float backgroundBottonHeight = cameraHeight / 7.5f;

        backgroundTop = AssetsFactory.getSprite(3);
        backgroundBotton = AssetsFactory.getSprite(4);

        backgroundTop.setBounds(0, 0, cameraWidth, backgroundTopHeight);
        backgroundBotton.setBounds(0, (cameraHeight - backgroundBottonHeight), cameraWidth, backgroundBottonHeight);

    }

    /**
     * Passes the level id, the level's scenery id and the two scenery positions stored in levels,
     * which are the values setPosludioStatus writes when a level is passed.
     */
    public void createCenario(){

        cenario = new Cenario(levels.getCurrentLevelID(), levels.getCurrentLevel().getCenarioID(), levels.getCenarioA_y(), levels.getCenarioB_y() );

    }

    /**
     * Quit is a square 0.13 of the width. Its touch strip is the last cameraHeight/5.2 of the
     * height across two thirds of the width. Play's touch strip is the same height, sits directly
     * before the quit strip in y and spans the full width, so the two strips touch without
     * overlapping.
     */
    public void createButtonPlayQuit(){

        float buttonQuitWidth = cameraWidth * 0.13f;
        float buttonQuitHeight = buttonQuitWidth;

        buttonQuit = new ButtonSprite(AssetsFactory.getAnimation(104));
        buttonQuit.setSize(buttonQuitWidth, buttonQuitHeight);

        float buttonQuitX = buttonQuitWidth / 3;
        float buttonQuitY = cameraHeight / 1.2f;

        buttonQuit.setPosition(buttonQuitX, buttonQuitY);

        float buttonQuitHeightMenor = (cameraHeight / 5.2f);
        float buttonQuitWidthMaior = cameraWidth / 1.5f;

        buttonQuit.setCollisionArea(0, (cameraHeight-buttonQuitHeightMenor), buttonQuitWidthMaior,
                buttonQuitHeightMenor);

        //   criando a palavra quit:
        word_quit = AssetsFactory.getSprite(69);
        float  wordWidth, wordHeight;
        wordWidth = (cameraWidth / 2.5f);
        // The divisor keeps the label sprite's aspect ratio for a width of cameraWidth/2.5.
        wordHeight = (wordWidth / 2.4285f );
        word_quit.setSize(wordWidth, wordHeight);
        word_quit.setPosition(buttonQuitX + (buttonQuitWidth * 1.25f), (cameraHeight/1.2075f));

        //***********************FINAL BUTTON QUIT***********************************8
        float buttonPlayWidth = cameraWidth * 0.15f;
        float buttonPlayHeight = buttonPlayWidth;

        buttonPlay = new ButtonSprite(AssetsFactory.getAnimation(148));
        buttonPlay.setSize(buttonPlayWidth, buttonPlayHeight);

        float buttonPlayX = cameraWidth - buttonPlayWidth - buttonPlayWidth / 3;
        float buttonPlayY = cameraHeight / 1.55f;

        buttonPlay.setPosition(buttonPlayX, buttonPlayY);

        float buttonPlayHeightMenor = (cameraHeight / 5.2f);
        float buttonPlayWidthMaior = cameraWidth;

        // Uses buttonQuitHeightMenor so that this strip ends where quit's strip starts.
        buttonPlay.setCollisionArea(0, (cameraHeight-buttonQuitHeightMenor-buttonPlayHeightMenor), buttonPlayWidthMaior,
                buttonPlayHeightMenor);


        // criando a palavra resume:

        word_resume = AssetsFactory.getSprite(67);
        float  wordWidthPlay, wordHeightPlay;
        wordWidthPlay = (cameraWidth / 1.5f);
        wordHeightPlay = (wordWidthPlay / 5 );
        word_resume.setSize(wordWidthPlay, wordHeightPlay);
        word_resume.setPosition((cameraWidth / 2 - (wordWidthPlay/1.8f)), (cameraHeight/1.55f));


    }

    /**
     * The pause button is 0.31 of the width and width/4.375 tall, inset by one twentieth of its
     * width. Its touch area covers the full width and five times the button height from y 0. The
     * same method also creates and places the word_use and word_items labels of the pause menu.
     */
    public void createButtonPause(){

        buttonPause = new ButtonSprite(AssetsFactory.getAnimation(142));

        float buttonPauseWidth = cameraWidth * 0.31f;
        float buttonPauseHeight = buttonPauseWidth / 4.375f;

        buttonPause.setSize(buttonPauseWidth, buttonPauseHeight);

        float buttonPauseX = (buttonPauseWidth/20);
        float buttonPauseY = buttonPauseWidth/20;
        buttonPause.setPosition(buttonPauseX, buttonPauseY);

        float  wordWidth, wordHeight;
        wordWidth = (cameraWidth / 3.5f);
        wordHeight = (wordWidth / 2.5714f );
        // The enlarged area lets a touch anywhere along that band pause the game, not only on the
        // sprite.
        buttonPause.setCollisionArea(0, 0, cameraWidth, buttonPause.getHeight()*5);

        word_use = AssetsFactory.getSprite(65);
        word_use.setSize(wordWidth, wordHeight);
        word_use.setPosition((cameraWidth/2 - (wordWidth/2)), (cameraHeight/18));

        word_items = AssetsFactory.getSprite(26);

        float  wordItemsWidth, wordItemsHeight;
        wordItemsWidth = (cameraWidth / 2.0f);
        wordItemsHeight = (wordItemsWidth / 3.2031f );
        word_items.setSize(wordItemsWidth, wordItemsHeight);



        // word_items goes right after word_use, with a gap of a fifth of its own height, so
        // word_use must be sized and positioned first.
        word_items.setPosition((cameraWidth/2 - (wordItemsWidth/2)), word_use.getY()+wordHeight+(wordItemsHeight/5));

    }

    /**
     * Covers the whole camera area, so nothing from the play view shows through while paused.
     */
    public void createPauseBackground(){
        pauseBackground = AssetsFactory.getSprite(33);

        pauseBackground.setBounds(0,0, cameraWidth, cameraHeight);

    }


    @Override
    public void present(SpriteBatch spriteBatch, float deltaTime) {

        // The screen is cleared every frame and everything is drawn inside a single batch
        // begin/end pair.
        clearScreen(0,0,0,0);

        spriteBatch.begin();

            if(!pause){

                // Draw order sets stacking: scenery, pickups, the angel or its special, enemies,
                // the snow overlay, then the bars, HUD and buttons on top. Moving a call changes
                // what covers what.
                cenario.renderSemNeve(spriteBatch);

                if (itemsPower.isTemAlgumNaTela()){
                    itemsPower.render(spriteBatch, deltaTime);
                }

                if (itemsLife.isTemAlgumNaTela()){
                    itemsLife.render(spriteBatch, deltaTime);
                }

                if (itemsUnPower.isTemAlgumNaTela()){
                    itemsUnPower.render(spriteBatch, deltaTime);
                }

                if (itemsSpecial.isTemAlgumNaTela()){
                    itemsSpecial.render(spriteBatch, deltaTime);
                }

                // While the special runs, the special is drawn instead of the angel, matching the
                // same switch in update.
                if(!angel.special.isSoltando()){
                    angel.render(spriteBatch, deltaTime);
                }else{
                    angel.special.render(spriteBatch, deltaTime);
                }

                // Only the active window is drawn; null cells are enemies not yet spawned or
                // already disposed.
                for(int i = ini_descartados; i < ini_avante; i++){
                    if(arrayInimigos[i] != null){arrayInimigos[i].render(spriteBatch, deltaTime);}
                }

                cenario.renderNeveSepIf(spriteBatch);

                backgroundTop.draw(spriteBatch);

                angel.renderVidasAndCart(spriteBatch, deltaTime);
                score.render(spriteBatch, deltaTime);
                backgroundBotton.draw(spriteBatch);

                buttonLeft.render(spriteBatch, deltaTime);
                buttonRight.render(spriteBatch, deltaTime);

                angel.special.renderSpecialLevels(spriteBatch, deltaTime);

                buttonSpecial.render(spriteBatch, deltaTime);
                buttonPause.render(spriteBatch, deltaTime);

                angel.renderLevelTiro(spriteBatch, deltaTime);

            }else if (pause){


                pauseBackground.draw(spriteBatch);

                // The twelve slots are drawn before the buttons and labels, so the labels appear
                // over them.
                for(int i = 0; i < arraySlot.length; i++){
                    arraySlot[i].render(spriteBatch, deltaTime);
                }

                buttonQuit.render(spriteBatch, deltaTime);
                buttonPlay.render(spriteBatch, deltaTime);

                word_use.draw(spriteBatch); word_items.draw(spriteBatch);
                word_resume.draw(spriteBatch);
                word_quit.draw(spriteBatch);
            }

        spriteBatch.end();
    }






    @Override
    public void beforeSetScene(int currentScreenID){


    }

    /**
     * Plain sprites release their textures through getTexture().dispose(); objects with their own
     * dispose handle their own resources. Enemies still left in arrayInimigos are disposed here,
     * while those already set to null were disposed during update.
     */
    @Override
    public void dispose() {
        if(backgroundTop != null ){backgroundTop.getTexture().dispose();}
        if(backgroundBotton != null ){backgroundBotton.getTexture().dispose();}

        if(buttonLeft != null ){buttonLeft.dispose();}
        if(buttonRight != null ){buttonRight.dispose();}
        if(buttonSpecial != null ){buttonSpecial.dispose();}
        if(angel != null ){angel.dispose();}
        if(score != null ){score.dispose();}

        if(buttonPause != null ){buttonPause.dispose();}

        //método para desalocar os inimigos da memória
        for(int i = 0; i < arrayInimigos.length; i++){
            // Only non-null cells are disposed, since update has already disposed and cleared the
            // rest.
            if(arrayInimigos[i]!= null){if(arrayInimigos[i] != null){arrayInimigos[i].dispose();}}
        }

        if(itemsPower != null ){itemsPower.dispose();}
        if(itemsLife != null ){itemsLife.dispose();}
        if(itemsUnPower != null ){itemsUnPower.dispose();}
        if(itemsSpecial != null ){itemsSpecial.dispose();}
        if(pauseBackground != null ){pauseBackground.getTexture().dispose();}
        if(buttonQuit != null ){buttonQuit.dispose();}
        if(buttonPlay != null ){buttonPlay.dispose();}
        if(cenario != null ){cenario.dispose();}

        for(int i = 0; i < arraySlot.length; i++){
            if(arraySlot[i]!= null){if(arraySlot[i] != null){arraySlot[i].dispose();}}
        }

        if(word_resume != null ){word_resume.getTexture().dispose();}
        if(word_quit != null ){word_quit.getTexture().dispose();}
        if(word_use != null ){word_use.getTexture().dispose();}
        if(word_items != null ){word_items.getTexture().dispose();}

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
     * Toggles the flag. Called twice, it returns to the original state, unlike pauseOnly.
     */
    @Override
    public void pause() {
        if(!pause){pause = true;}
        else{pause = false;}
    }

    /**
     * Only ever enters pause, so repeated calls keep the game paused.
     */
    @Override
    public void pauseOnly() {
        if(!pause){pause = true;}
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    /**
     * Converts screen pixels to camera coordinates before testing buttons. Every button in the
     * current mode receives the event, and each decides from its own collision area whether it was
     * hit. Returns false whether or not a button was hit.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        camera.unproject(touchPoint.set(screenX, screenY, 0));

        if(!pause){
            buttonLeft.onActionDown(touchPoint.x, touchPoint.y);
            buttonRight.onActionDown(touchPoint.x, touchPoint.y);
            buttonSpecial.onActionDown(touchPoint.x, touchPoint.y);
            buttonPause.onActionDown(touchPoint.x, touchPoint.y);
        }else{
            buttonQuit.onActionDown(touchPoint.x, touchPoint.y);
            buttonPlay.onActionDown(touchPoint.x, touchPoint.y);

            arraySlot[0].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[1].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[2].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[3].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[4].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[5].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[6].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[7].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[8].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[9].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[10].onActionDown(touchPoint.x, touchPoint.y);
            arraySlot[11].onActionDown(touchPoint.x, touchPoint.y);
        }



        return false;
    }

    /**
     * Same routing as touchDown, so a press that slides across the current mode's buttons is
     * reported to each of them.
     */
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        camera.unproject(touchPoint.set(screenX, screenY, 0));

        if(!pause){
            buttonLeft.onActionMove(touchPoint.x, touchPoint.y);
            buttonRight.onActionMove(touchPoint.x, touchPoint.y);
            buttonSpecial.onActionMove(touchPoint.x, touchPoint.y);
            buttonPause.onActionMove(touchPoint.x, touchPoint.y);
        }else{
            buttonQuit.onActionMove(touchPoint.x, touchPoint.y);
            buttonPlay.onActionMove(touchPoint.x, touchPoint.y);

            arraySlot[0].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[1].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[2].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[3].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[4].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[5].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[6].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[7].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[8].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[9].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[10].onActionMove(touchPoint.x, touchPoint.y);
            arraySlot[11].onActionMove(touchPoint.x, touchPoint.y);
        }



        return false;
    }

    @Override
    public boolean touchMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * Stops at the first button whose onActionUp returns true and reports that result. Slots are
     * tried from 11 down to 0, so if more than one area claims the point, the higher index handles
     * it.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        boolean touched = false;

        camera.unproject(touchPoint.set(screenX, screenY, 0));

        if(!pause){
            if(buttonLeft.onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            } else if(buttonRight.onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            } else if(buttonSpecial.onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            } else if (buttonPause.onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }
        }else{
            if(buttonQuit.onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(buttonPlay.onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[11].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[10].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[9].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[8].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[7].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[6].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[5].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[4].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[3].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[2].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[1].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }else if(arraySlot[0].onActionUp(touchPoint.x, touchPoint.y)){
                touched = true;
            }
        }
        return touched;
    }

    /**
     * Stores the scenery positions, the angel's x, its shot level and its special level in levels,
     * so that state carries over once this level has been passed.
     */
    public void setPosludioStatus(){
        levels.setCenarioA_y(cenario.getCenario1_y());
        levels.setCenarioB_y(cenario.getCenario2_y());

        levels.setAngel_x(angel.getX_init());
        levels.setAngel_level(angel.getTiro().getLevel());
        levels.setAngel_special(angel.special.getLevel());

    }



    /**
     * Gold must be processed before progress and status are updated. The scene change comes last,
     * after everything has been stored in levels.
     */
    public void passeiFase(){
        processaGold();
        levels.unlockedGaleria();
        levels.gerenciaProgresso();

        setPosludioStatus();

            changeScene(54);


    }

    /**
     * Order matters: each gera step reads the value set just before it. For example, a level with
     * getQuantMobs() of 50 and mobs_not_kill of 8 passes 42 to setMobs_kill. geraGoldGained then
     * computes this run's gain, and updateTOTALGold adds it to the stored total.
     */
    public void processaGold(){

        //setta os pontos da última partida
        levels.setAngel_points(points);

        //soma o GOLD coletado em pontos (#points) de todas paridas desde o início
        levels.geraGoldPoints();


        //setta os mobs abatidos ainda não processados em goldGained
        levels.setMobs_kill(levels.getCurrentLevel().getQuantMobs() - mobs_not_kill);

        //soma os GOLD coletados em mobs abatidos desde o início
        levels.geraGoldMobs();


        //setta as vidas da última partida
        levels.setAngel_vidas(angel.getVidas());
        //setta as cartelas da última partida
        levels.setAngel_cartelas_vida(angel.getCartelasVida());
        //soma os GOLD coletados em vidas desde o início
        levels.geraGoldLife();


        //calcula o quanto foi adquirido NESSA PARTIDA
        levels.geraGoldGained();


        //atualiza o GOLD total no BD
        levels.updateTOTALGold(levels.getGold_gained());

    }



    /**
     * Leaves through scene 7 without processing gold or saving status.
     */
    public void gameOver(){

        changeScene(7);

    }



    /**
     * Angel.dirtyBit_special_fim is a static flag shared across Angel instances. Clearing it right
     * after resetTiroPosition makes the reset run once for each time the flag is raised.
     */
    public void resetTiroBySpecial(){
        if(Angel.dirtyBit_special_fim){
            angel.resetTiroPosition();
            Angel.dirtyBit_special_fim = false;
        }
    }

    /**
     * One game tick. It spawns at most one scheduled enemy, checks for level end, updates the
     * angel or its special, handles the four pickup kinds, then resolves each enemy in the window.
     * A level end, or an angel death after a hit, returns at once so the rest of the tick is
     * skipped.
     */
    @Override
    public void update(float deltaTime, Camera cameraDetected) {


        if(!pause){

            // The scenery scrolls every unpaused tick, independent of deltaTime.
            cenario.moveCenario();


            // Left is checked first, so when both arrows are held, only decrementaFaixa runs.
            if(buttonLeft.isPressed()){

                angel.decrementaFaixa();

            }else if(buttonRight.isPressed()){

                angel.incrementaFaixa();

            }


            // The timer resets to 0 on a spawn and any overshoot is dropped, so at most one row
            // spawns per tick. For example, a wait of 2 with ticks of 0.5 spawns on the fourth
            // tick, and a row with wait 0 still waits for the next tick.
            if (index < INDEX_MAX){
                timerGeradorInimigos += deltaTime;

                if( timerGeradorInimigos >= inimigosETemposDoLevel[index][1]){// esse é o tempo de espera na matriz
                    timerGeradorInimigos = 0;
                    // The result may be null for an id criadouro does not map, which leaves the
                    // cell empty as if that enemy had already finished.
                    arrayInimigos[index] = criadouro(inimigosETemposDoLevel[index][0], inimigosETemposDoLevel[index][2]);// esse é o valor do id e outro é faixa
                    index ++;
                }

            }else if (!itemsLife.isTemAlgumNaTela() && !itemsPower.isTemAlgumNaTela() && !itemsUnPower.isTemAlgumNaTela() && !itemsSpecial.isTemAlgumNaTela()){

                // Reached only after all rows have spawned and no pickup is on screen. The scan
                // stops at the first live cell; if every cell is null the level is passed and the
                // tick ends, since the scene is leaving.
                counter_to_boss = 0;
                while(counter_to_boss < arrayInimigos.length){
                    if(arrayInimigos[counter_to_boss] == null){counter_to_boss++;}
                    else{break;}
                }
                if(counter_to_boss >= arrayInimigos.length){
                    passeiFase();
                    return;
                }

            }


            // The angel and its shot are updated only outside the special; during the special only
            // the special advances.
            if(!angel.special.isSoltando()){
                resetTiroBySpecial();//funciona como um disparo para parâmetro original de volta.
                angel.update(deltaTime);
            }else{
                angel.special.update(deltaTime);
            }


            // Collision with a pickup is tested only when the angel is below the matching cap (max
            // power, max life, min power, or max special level). At the cap the item keeps
            // updating, but nothing is applied.
            if(itemsPower.isTemAlgumNaTela()){
                itemsPower.update(deltaTime, this);
                if(!angel.isLevelMax()){
                    if(itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                        angel.aumentaPoder();
                    }
                }

            }

            if(itemsLife.isTemAlgumNaTela()){
                itemsLife.update(deltaTime, this);
                if(!angel.isLifeMax()){
                    if(itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                        angel.aumentaVida();
                    }
                }

            }

            if(itemsUnPower.isTemAlgumNaTela()){
                itemsUnPower.update(deltaTime, this);
                if(!angel.isLevelMin()){
                    if(itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                        angel.diminuiPoder();
                    }
                }
            }

            if(itemsSpecial.isTemAlgumNaTela()){
                itemsSpecial.update(deltaTime, this);
                if(!angel.special.isLevelMax()){
                    if(itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                        angel.special.incrementaLevel();
                    }
                }

            }


            // Each enemy in the window takes one of three paths: still above maxY and the special
            // not running, still above maxY while the special runs, or past maxY.
            for(int i = ini_descartados; i < ini_avante; i++ ){

                if(arrayInimigos[i] != null){
                    // Enemies past maxY go to the final else, which disposes them without points
                    // or drops.
                    if(arrayInimigos[i].getPositionY() < maxY){

                        if(!angel.special.isSoltando()){
                            // An alive enemy updates, takes damage equal to angel.getPowerDoTiro()
                            // when the angel's shot overlaps its box, and is then tested for body
                            // and shot contact with the angel.
                            if(arrayInimigos[i].isVivo()){
                                arrayInimigos[i].update(deltaTime);

                                if(angel.getTiro().collidesWith(arrayInimigos[i].getX_init(), arrayInimigos[i].getX_final(),
                                        arrayInimigos[i].getY_init(), arrayInimigos[i].getY_final())) {

                                    arrayInimigos[i].decrementaLife(angel.getPowerDoTiro());

                                }


                                // Body contact needs the enemy's Y_final inside the angel's
                                // collision band and an x overlap. Such an enemy is destroyed,
                                // marked as having collided and counted as not killed, so it later
                                // gives no points or drop.
                                if(angel.isFaixaDeColisaoY(arrayInimigos[i].getY_final())) {
                                    if(angel.collidesWith(arrayInimigos[i].getX_init(), arrayInimigos[i].getX_final())){
                                        arrayInimigos[i].obliterar();
                                        arrayInimigos[i].setColidiuComAngel(true);
                                        mobs_not_kill++;

                                        // angel.isVivo() is checked right after the contact, so a
                                        // lethal hit ends the tick before other enemies are
                                        // processed.
                                        if(angel.isVivo() == false){
                                            gameOver();
                                            return;
                                        }

                                    }
                                }




                                // A shot hitting the angel is restarted by the enemy, so the same
                                // shot is not counted again on the next tick.
                                if(arrayInimigos[i].isDeuTiro()) {
                                    if(angel.isFaixaDeColisaoY(arrayInimigos[i].getYFinalDoTiro())) {
                                        if(angel.collidesWith(arrayInimigos[i].getXInitDoTiro(), arrayInimigos[i].getXFinalDoTiro())){
                                            arrayInimigos[i].restartTiroDepoisColidiuComAngel();

                                            if(angel.isVivo() == false){
                                                gameOver();
                                                return;
                                            }

                                        }
                                    }
                                }




                            }else if(!arrayInimigos[i].isMortoASpriteVisible() && !arrayInimigos[i].isDeuTiro() ){

                                // Only enemies that died without touching the angel score and may
                                // drop an item, and at most one kind is tried, in the order power,
                                // life, special, unpower. The drop appears at the enemy's centre.
                                if(!arrayInimigos[i].isColidiuComAngel()){

                                    if(arrayInimigos[i].randomDropeiPower()){
                                        itemsPower.verificaELibera(arrayInimigos[i].getCentroX(),//EPA VOU LIBERAR UM ITEM
                                                arrayInimigos[i].getCentroY());
                                    }else if(arrayInimigos[i].randomDropeiLife()){
                                        itemsLife.verificaELibera(arrayInimigos[i].getCentroX(),
                                                arrayInimigos[i].getCentroY());
                                    }else if(arrayInimigos[i].randomDropeiSpecial()){
                                        itemsSpecial.verificaELibera(arrayInimigos[i].getCentroX(),
                                                arrayInimigos[i].getCentroY());
                                    }else if(arrayInimigos[i].randomDropeiUnPower()){
                                        itemsUnPower.verificaELibera(arrayInimigos[i].getCentroX(),
                                                arrayInimigos[i].getCentroY());
                                    }

                                    points += arrayInimigos[i].getPoints();
                                    score.show(points);

                                }

                                // Disposal waits until the death sprite is gone and no shot is in
                                // flight, so the death animation and any shot still in flight
                                // finish first.
                                arrayInimigos[i].dispose();
                                arrayInimigos[i] = null;
                                iniDescartadosEAvanteControle();



                            }else if (arrayInimigos[i].isDeuTiro()){

                                // A dead enemy's shot keeps moving. Hitting the angel clears
                                // isDeuTiro, which lets the branch above dispose the enemy on a
                                // later tick.
                                arrayInimigos[i].logicaTiro();



                                if(angel.isFaixaDeColisaoY(arrayInimigos[i].getYFinalDoTiro())) {

                                    if(angel.collidesWith(arrayInimigos[i].getXInitDoTiro(), arrayInimigos[i].getXFinalDoTiro())){

                                        arrayInimigos[i].setDeuTiro(false);

                                        if(angel.isVivo() == false){
                                            gameOver();
                                            return;
                                        }
                                    }
                                }

                            }

                        } else{//special soltando

                            // While the special runs, every live enemy in the window is destroyed
                            // and plays the special sound, and every shot in flight is cancelled.
                            // These enemies were not marked as colliding, so they score and may
                            // drop once the special ends and their death sprites finish.
                            if(arrayInimigos[i].isVivo()){
                                arrayInimigos[i].obliterar();

                                AngelCrashApplication.soundSpecialHazielPlay();
                            }

                            if(arrayInimigos[i].isDeuTiro()) {
                                arrayInimigos[i].setDeuTiro(false);
                            }

                        }

                    }else{

                        // Passing maxY disposes the enemy without points and counts it as not
                        // killed, which lowers the mobs_kill value in processaGold.
                        arrayInimigos[i].dispose();
                        arrayInimigos[i] = null;

                        iniDescartadosEAvanteControle();

                        mobs_not_kill++; //o cara não matou;

                    }

                }

            }


        }

    }//LÓGICA

    /**
     * Called after each disposal. The start moves past leading null cells, but never past index
     * and never to a point where ini_descartados + 1 reaches length - 60. The end grows by one, up
     * to the array length. For example, with 100 cells the start stops at 39 and the end goes 60,
     * 61, and so on. With 60 cells or fewer, length - 60 is at most 0, so the start never moves.
     */
    public void iniDescartadosEAvanteControle(){

        int controleLocal = ini_descartados;

        // The null test runs first, on the current start cell, so the loop stops at the first
        // enemy still present even when later cells are empty.
        while(arrayInimigos[ini_descartados] == null && ini_descartados < index && ini_descartados+1 < arrayInimigos.length-INI_AVANTE_RANGE){
            ini_descartados++;
            controleLocal++;
        }

        // The end grows by exactly one for each removal, so cells spawned beyond it stay inactive
        // until enough enemies have been removed.
        if(ini_avante+1 < arrayInimigos.length){
            ini_avante ++;
        }else{
            ini_avante = arrayInimigos.length;
        }

    }


    /**
     * Turns a schedule id into a new enemy on lane faixa. The ids run from 1 to 117 with gaps, and
     * the same lane value is passed straight to every constructor.
     */
    public Inimigo criadouro(int id_level, int faixa){
        Inimigo inimigo;
        switch (id_level){
            case 1:
                inimigo = new Inimigo_Base_Default(faixa);
                break;
            case 2:
                inimigo = new Inimigo_Base_SGreen(faixa);
                break;
            case 3:
                inimigo = new Inimigo_Base_DRed(faixa);
                break;
            case 4:
                inimigo = new Inimigo_Base_DBlue(faixa);
                break;
            case 5:
                inimigo = new Inimigo_ZigZag_DBlack(faixa);
                break;
            case 6:
                inimigo = new Inimigo_ZigZag_DGreen(faixa);
                break;
            case 7:
                inimigo = new Inimigo_ZIgZag_DRed(faixa);
                break;
            case 8:
                inimigo = new Inimigo_ZigZag_DBlue(faixa);
                break;
            case 9:
                inimigo = new Inimigo_QuicaLateral_Default(faixa);
                break;
            case 10:
                inimigo = new Inimigo_QuicaLateral_SRed(faixa);
                break;
            case 11:
                inimigo = new Inimigo_QuicaLateral_Knight(faixa);
                break;
            case 12:
                inimigo = new Inimigo_QuicaLateral_SBlue(faixa);
                break;
            case 13:
                inimigo = new Inimigo_Espada_Default(faixa);
                break;
            case 14:
                inimigo = new Inimigo_Espada_DGreen(faixa);
                break;
            case 15:
                inimigo = new Inimigo_Espada_DRed(faixa);
                break;
            case 16:
                inimigo = new Inimigo_Espada_DBlue(faixa);
                break;
            case 17:
                inimigo = new Inimigo_Tanker_Default(faixa);
                break;
            case 18:
                inimigo = new Inimigo_Tanker_DGreen(faixa);
                break;

            case 19:
                inimigo = new Inimigo_Tanker_DRed(faixa);
                break;
            case 20:
                inimigo = new Inimigo_Tanker_DGolden(faixa);
                break;
            case 21:
                inimigo = new Inimigo_BonusHori_Default(faixa);
                break;
            case 22:
                inimigo = new Inimigo_BonusHori_DGreen(faixa);
                break;
            case 23:
                inimigo = new Inimigo_BonusHori_DRed(faixa);
                break;
            case 24:
                inimigo = new Inimigo_BonusHori_DBlue(faixa);
                break;
            case 25:
                inimigo = new Inimigo_Eyedron_Default(faixa);
                break;
            case 26:
                inimigo = new Inimigo_Eyedron_Rock(faixa);
                break;
            case 27:
                inimigo = new Inimigo_Eyedron_Flame(faixa);
                break;
            case 28:
                inimigo = new Inimigo_Eyedron_Ice(faixa);
                break;
            case 29:
                inimigo = new Inimigo_Melecao_Green(faixa);
                break;
            case 30:
                inimigo = new Inimigo_Melecao_White(faixa);
                break;
            case 31:
                inimigo = new Inimigo_Melecao_Red(faixa);
                break;
            case 32:
                inimigo = new Inimigo_Melecao_Blue(faixa);
                break;
            case 33:
                inimigo = new Inimigo_Cabecinha_Default(faixa);
                break;
            case 34:
                inimigo = new Inimigo_Cabecinha_Flame(faixa);
                break;
            case 35:
                inimigo = new Inimigo_Cabecinha_Ice(faixa);
                break;
            case 36:
                inimigo = new Inimigo_Cabecinha_Golden(faixa);
                break;

            case 40:
                inimigo = new Inimigo_Parede_Pedra(faixa);
                break;
            case 41:
                inimigo = new Inimigo_Britadeira(faixa);
                break;
            case 42:
                inimigo = new Inimigo_CristalLaser(faixa);
                break;
            case 43:
                inimigo = new Inimigo_Random_AranhaCristal(faixa);
                break;


            case 46:
                inimigo = new Inimigo_Hercules_Default(faixa);
                break;
            case 47:
                inimigo = new Inimigo_Shocker_Skull(faixa);
                break;
            case 48:
                inimigo = new Inimigo_TresLateral_Green(faixa);
                break;
            case 49:
                inimigo = new Inimigo_RaioDuplo_Default(faixa);
                break;
            case 50:
                inimigo = new Inimigo_Bomba_Skull(faixa);
                break;
            case 51:
                inimigo = new Inimigo_Bonus_Skull(faixa);
                break;
            case 52:
                inimigo = new Inimigo_Abelha(faixa);
                break;
            case 53:
                inimigo = new Inimigo_Sonico_Grey(faixa);
                break;

            case 55:
                inimigo = new Inimigo_Espada_Cinza(faixa);
                break;

            case 56:
                inimigo = new Inimigo_Bonus_Dragon(faixa);
                break;
            case 57:
                inimigo = new Inimigo_Eyedron_Cristal(faixa);
                break;
            case 58:
                inimigo = new Inimigo_Bomba_Fire(faixa);
                break;
            case 59:
                inimigo = new Inimigo_Espada_MachadoMorax(faixa);
                break;
            case 60:
                inimigo = new Inimigo_Espada_Gloriosa(faixa);
                break;
            case 61:
                inimigo = new Inimigo_Espada_MachadoApolion(faixa);
                break;
            case 62:
                inimigo = new Inimigo_Espada_MachadoSpectral(faixa);
                break;
            case 63:
                inimigo = new Inimigo_Espada_MachadoSilph(faixa);
                break;
            case 64:
                inimigo = new Inimigo_Espada_Dark(faixa);
                break;
            case 65:
                inimigo = new Inimigo_Espada_DarkRed(faixa);
                break;
            case 66:
                inimigo = new Inimigo_Espada_Eliah(faixa);
                break;
            case 67:
                inimigo = new Inimigo_EspadaDupla_Foice_1(faixa);
                break;
            case 68:
                inimigo = new Inimigo_EspadaDupla_Foice_1_Mini(faixa);
                break;
            case 69:
                inimigo = new Inimigo_EspadaDupla_Foice_1_Big(faixa);
                break;
            case 70:
                inimigo = new Inimigo_EspadaDupla_Adaga_1(faixa);
                break;
            case 71:
                inimigo = new Inimigo_EspadaDupla_Adaga_1_Big(faixa);
                break;
            case 72:
                inimigo = new Inimigo_EspadaDupla_Adaga_1_Mini(faixa);
                break;

            case 73:
                inimigo = new Inimigo_TresLateral_Flame(faixa);
                break;
            case 74:
                inimigo = new Inimigo_Hercules_Olcadan(faixa);
                break;
            case 75:
                inimigo = new Inimigo_Melecao_Golden(faixa);
                break;
            case 76:
                inimigo = new Inimigo_Parede_Gelo(faixa);
                break;
            case 77:
                inimigo = new Inimigo_Cabecinha_Rock(faixa);
                break;
            case 78:
                inimigo = new Inimigo_Eyedron_Golden(faixa);
                break;
            case 79:
                inimigo = new Inimigo_QuicaLateral_KGolden(faixa);
                break;
            case 80:
                inimigo = new Inimigo_QuicaLateral_DGreen(faixa);
                break;
            case 81:
                inimigo = new Inimigo_QuicaLateral_DRed(faixa);
                break;
            case 82:
                inimigo = new Inimigo_QuicaLateral_DBlue(faixa);
                break;
            case 83:
                inimigo = new Inimigo_RaioDuplo_White(faixa);
                break;
            case 84:
                inimigo = new Inimigo_Random_CircWhite(faixa);
                break;
            case 85:
                inimigo = new Inimigo_Random_Golden(faixa);
                break;
            case 86:
                inimigo = new Inimigo_Random_Golden_Big(faixa);
                break;
            case 87:
                inimigo = new Inimigo_Random_CircRock(faixa);
                break;
            case 88:
                inimigo = new Inimigo_ZigZag_SGlow(faixa);
                break;
            case 89:
                inimigo = new Inimigo_ZigZag_SFlame(faixa);
                break;
            case 90:
                inimigo = new Inimigo_Shocker_Ignis(faixa);
                break;
            case 91:
                inimigo = new Inimigo_Sonico_Flame(faixa);
                break;
            case 92:
                inimigo = new Inimigo_SonicoMini_Golden(faixa);
                break;
            case 93:
                inimigo = new Inimigo_Fenix_Default(faixa);
                break;
            case 94:
                inimigo = new Inimigo_Fenix_DMini(faixa);
                break;
            case 95:
                inimigo = new Inimigo_Fenix_Glow(faixa);
                break;
            case 96:
                inimigo = new Inimigo_Fenix_Glow_Mini(faixa);
                break;
            case 97:
                inimigo = new Inimigo_BafoDragao(faixa);
                break;
            case 98:
                inimigo = new Inimigo_SonicoMini_Grey(faixa);
                break;
            case 99:
                inimigo = new Inimigo_Base_SGolden(faixa);
                break;
            case 100:
                inimigo = new Inimigo_ZigZag_DGolden(faixa);
                break;
            case 101:
                inimigo = new Inimigo_Base_SRed(faixa);
                break;
            case 102:
                inimigo = new Inimigo_SonicoMini_Flame(faixa);
                break;
            case 103:
                inimigo = new Inimigo_Base_SRed_Mini(faixa);
                break;
            case 104:
                inimigo = new Inimigo_Espada_MachadoMRed(faixa);
                break;
            case 105:
                inimigo = new Inimigo_Espada_MachadoMRed_Mini(faixa);
                break;
            case 106:
                inimigo = new Inimigo_EspadaDupla_Adaga_Golden(faixa);
                break;
            case 107:
                inimigo = new Inimigo_Base_SRed_Golden(faixa);
                break;
            case 108:
                inimigo = new Inimigo_Sonico_Golden(faixa);
                break;
            case 109:
                inimigo = new Inimigo_Random_Fire(faixa);
                break;
            case 110:
                inimigo = new Inimigo_Espada_AstG(faixa);
                break;
            case 111:
                inimigo = new Inimigo_Espada_AstM(faixa);
                break;
            case 112:
                inimigo = new Inimigo_BafoDragao_Red(faixa);
                break;
            case 113:
                inimigo = new Inimigo_Abelha_Fire(faixa);
                break;
            case 114:
                inimigo = new Inimigo_Britadeira_Golden(faixa);
                break;
            case 115:
                inimigo = new Inimigo_Britadeira_Big(faixa);
                break;
            case 116:
                inimigo = new Inimigo_Britadeira_Golden_Big(faixa);
                break;
            case 117:
                inimigo = new Inimigo_CristalLaser_Golden(faixa);
                break;

            // Ids with no case, including 37 to 39, 44, 45, 54, 0 and anything above 117, return
            // null. update stores that null, so the row produces no enemy and counts as finished
            // in the end-of-level scan.
            default: inimigo = null; //---------------------TROCAR O NULL PARA O NÃO NULO APÓS A LÓGICA FINALIZADA
        }
        return inimigo;
    }


}//FINAL DA CLASSE
