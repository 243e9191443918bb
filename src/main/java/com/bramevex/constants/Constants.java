/*
 * Holds only compile-time int constants and no behaviour: asset IDs (images, animations, sounds),
 * BD_ keys, IDs for scenes, worlds, levels, enemies, angels and items, item prices, and the index
 * of each character in the font. Numbers repeat across groups: 101 is LEVEL_1_1,
 * BD_UNLOCKED_RAPHAEL and INIMIGO_BASE_SRED at once, so an int only means something together with
 * the group it came from. Many groups are laid out so that one ID follows from another by a fixed
 * offset. The comments below give those offsets with worked numbers, and code that relies on them
 * breaks if a single value is renumbered. Because these are static final primitives set from
 * constant expressions, javac copies their values into every class that reads them, so changing a
 * value means recompiling those classes as well.
 */
package com.bramevex.constants;

/**
 * 
 * Constantes globais do projeto
 *
 */
public class Constants
{
	// ---------------------------------------------------------------
	// Genérico
	// ---------------------------------------------------------------
	
	public static final int BEGIN = 0;
	/**
	 * BEGIN and END are 0 and 1, so they can index the two slots of a two-element array or pair,
	 * in that order.
	 */
	public static final int END = 1;
	/**
	 * TRUE and FALSE are int flags, 1 and 0, not booleans; an int field that was never assigned
	 * holds Java's default 0 and so reads as FALSE.
	 */
	public static final int TRUE = 1;
	public static final int FALSE = 0;
	
	
	// ---------------------------------------------------------------
	// IDs dos assets 
	// ---------------------------------------------------------------
	
	//Backgrounds
	public static final int ASSET_BACKGROUND_BEGIN_SCENE			= 1;
	/**
	 * These background IDs are not one block: 18, 23, 29, 32 and 33 are interleaved with IDs from
	 * other groups (28 is ASSET_WORD_LEVEL, 30 ASSET_WORD_ANGELS, 31 ASSET_WORD_PREMIUM). Before
	 * giving a new asset a number, search the whole class, not just the nearby group.
	 */
	public static final int ASSET_BACKGROUND_LOGO_SCENE			= 18;
	public static final int ASSET_BACKGROUND_CONTINUE_SCENE		= 23;
	public static final int ASSET_BACKGROUND_ZERAMENTO_SCENE	= 32;
	public static final int ASSET_BACKGROUND_LEVEL_4			= 29;
	public static final int ASSET_BACKGROUND_PAUSE				= 33;
	
	//Frames
	public static final int ASSET_BACKGROUND_TOP					= 3;
	public static final int ASSET_BACKGROUND_BOTTON				= 4;	
	
	//Áreas de colisão
	public static final int ASSET_COLLISION_AREA				= 5;
	public static final int ASSET_COLLISION_AREA_ANI			= 35;
	
	//IDs para o choose angel
	public final static int ASSET_WORD_CHOOSE_ANGEL = 2;
	/**
	 * The five ON images follow angel order, so each one equals 82 plus its ANGEL_ ID:
	 * ANGEL_HAZIEL 0 gives 82 and ANGEL_URIEL 3 gives 85. The lines below declare Miguel before
	 * Uriel, but the values keep the angel order.
	 */
	public final static int ASSET_CHOOSE_ON_HAZIEL  = 82;
	public final static int ASSET_CHOOSE_ON_RAPHAEL = 83;
	public final static int ASSET_CHOOSE_ON_GABRIEL = 84;
	public final static int ASSET_CHOOSE_ON_MIGUEL  = 86;
	public final static int ASSET_CHOOSE_ON_URIEL   = 85;
	/**
	 * The OFF images cover Raphael to Miguel only and equal 86 plus the ANGEL_ ID, so Raphael (1)
	 * gives 87 and Miguel (4) gives 90. Applied to Haziel (0), the rule would land on 86, which is
	 * Miguel's ON image.
	 */
	public final static int ASSET_CHOOSE_OFF_RAPHAEL = 87;
	public final static int ASSET_CHOOSE_OFF_GABRIEL = 88;
	public final static int ASSET_CHOOSE_OFF_URIEL   = 89;
	public final static int ASSET_CHOOSE_OFF_MIGUEL  = 90;
  	/**
  	 * The _S variants also cover Raphael to Miguel only and equal 143 plus the ANGEL_ ID: Gabriel
  	 * (2) gives 145. 143 itself is ASSET_BUTTON_PAUSEITEMS_SPRITE, so the rule must not be applied
  	 * to ANGEL_HAZIEL 0.
  	 */
  	public final static int ASSET_CHOOSE_ON_RAPHAEL_S = 144;
 	public final static int ASSET_CHOOSE_ON_GABRIEL_S = 145;
 	public final static int ASSET_CHOOSE_ON_URIEL_S   = 146;
 	public final static int ASSET_CHOOSE_ON_MIGUEL_S  = 147;
	
	//Asset da barra de pisca
	public static final int ASSET_PISCA_CHOOSE_ANGEL = 91;
	
	//Arrays
	public final static int ASSET_LEVEL_POWER  			= 10;
	public final static int ASSET_ANGINHA_BUTTON 		= 75;
	public final static int ASSET_ANGINHA_BACK 			= 77;
	
	//Asset para borda
	public final static int ASSET_BORDA_CLEAR = 92;
	
	//Asset para placa de loja
	public final static int ASSET_PLACA_NEW_GALLERY = 93;
	public final static int ASSET_PLACA_LOJA_GOLD 	= 94;
	
	//Asset para o BUTTON_BACK_LOJA_SPRITE
	public final static int ASSET_BUTTON_BACK_LOJA_SPRITE = 95;
	
	//Asset para o ITEM POWER
	public final static int ASSET_ICONE_ITEM_POWER = 96;
	
	//Asset para palavras
	public final static int ASSET_WORD_SOLD 		= 97;
	public final static int ASSET_WORD_GET_MORE_GOLD = 98;
	
	//Assets para o Slot
	public final static int ASSET_ICONE_SLOT 		= 99;
	/**
	 * ASSET_NUMBERS and its white HI variant are 100 and 101, while the black HI variant is 120,
	 * declared further down, so the three digit sets are not one contiguous run.
	 */
	public final static int ASSET_NUMBERS 			= 100;
	public final static int ASSET_NUMBERS_HI_WHITE 	= 101;
	
	//Asset da galeria
	public final static int ASSET_WORD_GALLERY		= 102;
	
	//ASSET PARA O BOTÃO PLAY
	public final static int ASSET_BUTTON_PLAY = 148;
	
	//ASSET PARA O BOTÃO EXIT
	public final static int ASSET_BUTTON_EXIT = 104;
	
	//ASSET PARA O BOTÃO LEFT
	public final static int ASSET_BUTTON_LEFT = 105;
	
	//ASSET PARA O BOTÃO BACK
	public final static int ASSET_BUTTON_BACK = 115;
	
	//ASSET PARA O BOTÃO GO TO MUNDO
	public final static int ASSET_BUTTON_GO_MUNDO = 118;
	
	//ASSET PARA A PALAVRA CLEAR
	public final static int ASSET_WORD_CLEAR_ANI = 119;
	
	//ASSET PARA OS FUNDOS PRETOS DE SLOT
	public final static int ASSET_NUMBERS_HI_BLACK = 120;
	/**
	 * The item icons declared next, LIFE 122 through FINALFURY 126, equal the matching
	 * ITEM_*_LOJA_ID plus 120 (ITEM_HOLYDEF_LOJA_ID 4 gives 124). The POWER icon is 96, not 121,
	 * because 121 is taken by this ASSET_SLOT, so no single offset covers all six sale items.
	 */
	public final static int ASSET_SLOT = 121;
	
	//ASSET PARA ITEM VIDA
	public final static int ASSET_ICONE_ITEM_LIFE = 122;
	
	//ASSET PARA PALAVRA HIM/FEM
	public final static int ASSET_WORD_HIFEM = 38;
	
	//ASSET PARA ICON ITEM SPECIAl
	public final static int ASSET_ICONE_ITEM_SPECIAL = 123;
	
	//ASSET PARA ICON ITEM HOLYDEF
	public final static int ASSET_ICONE_ITEM_HOLYDEF = 124;
	
	//ASSET PARA ICON ITEM MAXPOWER
	public final static int ASSET_ICONE_ITEM_MAXPOWER = 125;
	
	//ASSET PARA ICON ITEM FINALFURY
	public final static int ASSET_ICONE_ITEM_FINALFURY = 126;
	
	//ASSET PARA O ARRAY DOS SLOTS
	public final static int ASSET_ARRAY_SLOTS = 127;
	
	//ASSET PARA A PALAVRA ALL SLOTS FULL!
	public final static int ASSET_WORD_ALL_SLOTS_FULL = 128;
	
	//ASSSET PARA A PALAVRA UNIQUE ITEM SOLD! 
	public final static int ASSET_WORD_UNIQUE_ITEM_SOLD = 129;
	
	//ASSET PARA A FONTE DE TODO O JOGO
	public final static int ASSET_FONTE_DEFAULT = 130;
	
	//ASSET PARA O EXP D
	public final static int ASSET_EXP_D = 131;
	
	//ASSET PARA O EXP E
	public final static int ASSET_EXP_E = 132;
	
	//ASSET PARA O ICONE BONUSLEVEL PAZUZU LOCKED
	public final static int ASSET_ICONE_BONUSLEVEL_PAZUZU_LOCKED = 136;
	
	//ASSET PARA O ICONE BONUSLEVEL PAZUZU UNLOCKED
	public final static int ASSET_ICONE_BONUSLEVEL_PAZUZU_UNLOCKED = 137;
	
	//ASSET PARA O ICONE BONUSLEVEL AGARES LOCKED
	public final static int ASSET_ICONE_BONUSLEVEL_AGARES_LOCKED =138;
	
	//ASSET PARA O ICOEM BONUSLEVEL AGARES UNLOCKED
	public final static int ASSET_ICONE_BONUSLEVEL_AGARES_UNLOCKED = 139;
	
	//ASSET PARA O ICONE BONUSLEVEL ASTAROTH LOCKED
	public final static int ASSET_ICONE_BONUSLEVEL_ASTAROTH_LOCKED = 140;
	
	//ASSET PARA O ICONE BONUSLEVEL ASTAROTH UNLOCKED
	public final static int ASSET_ICONE_BONUSLEVEL_ASTAROTH_UNLOCKED = 141;
	
	//ASSET PARA O BUTTON PAUSEITEMS
	public final static int ASSET_BUTTON_PAUSEITEMS = 142;
	
	//ASSET PARA O SPRITE PAUSEITEMS
	public final static int ASSET_BUTTON_PAUSEITEMS_SPRITE = 143;
	
	//ASSET PARA O ICONE BONUSLEVEL LEVIATHAN LOCKED
	public final static int ASSET_ICONE_BONUSLEVEL_LEVIATHAN_LOCKED = 133;
	
	//ASSET PARA O ICONE BONUSLEVEL LEVIATHAN UNLOCKED
	public final static int ASSET_ICONE_BONUSLEVEL_LEVIATHAN_UNLOCKED = 135;
	
	//ASSET PARA A PALAVRA BONUS L
	public final static int ASSET_WORD_BONUS_L = 134;
	
	//ASSET PARA O BUTTON ONOFF AUDIO
	public final static int ASSET_BUTTON_ONOFF_AUDIO = 157;
	
	//ASSET PARA A PALAVRA AUDIO
	public final static int ASSET_WORD_AUDIO = 156;
	
	//ASSET PARA O POWER GP
	public final static int ASSET_ITEM_POWER_GP = 6;
	
	//ASSET PARA O LIFE GP
	public final static int ASSET_ITEM_LIFE_GP = 7;
	
	//ASSET PARA O SPECIAL GP
	public final static int ASSET_ITEM_SPECIAL_GP = 8;
	
	//ASSET PARA O UNPOWER GP
	public final static int ASSET_ITEM_UNPOWER_GP = 9;
	
	//ASSET PARA A FOTO
	public final static int ASSET_FOTO_RAYSLLAN = 160;
	
	//ASSETS PARA CRÉDITOS
	public static final int ASSET_MORE_SCENE_FACE_LOGO 			= 153;
	/**
	 * The credit-screen IDs are declared out of numeric order (153, 155, 154, 158). The audio
	 * toggle assets declared above fill 156 and 157 between them.
	 */
	public static final int ASSET_MORE_SCENE_SNAKE_BANNER 		= 155;
	public static final int ASSET_WORD_CREDITS 					= 154;
	public final static int ASSET_CREDITS_BACK 					= 158;
	
	//ASSETS PARA O BACKGROUND DO TUTORIAL
	public static final int ASSET_TUTORIAL_SCENE_MIGUEL_BACK = 152;
	/**
	 * The tutorial backs 149 and 150 and the Miguel back 152 surround ASSET_WORD_GLOBAL 151, so
	 * the tutorial set is not contiguous.
	 */
	public static final int ASSET_TUTORIAL_SCENE_BACK_0 	 = 149;
	public static final int ASSET_TUTORIAL_SCENE_BACK_1 	 = 150;
	
	//ASSET PARA A PALAVRA GLOBAL
	public static final int ASSET_WORD_GLOBAL	= 151;
	
	//ASSETS PARA O BUY ITEM
	public final static int ASSET_WORD_BUY_ITEMS = 159;
	
	//Keys para a Scene
	public final static int ASSET_WORD_CS_GLOBAL	= 21;
	
	//IDs dos assets do ChooseScene
	public static final int ASSET_TOUCH_ON_SCREEN 		= 15;
	public static final int ASSET_BUTTON_SPECIAL_SPRITE = 17;
	public static final int ASSET_FIG_0_MINI 			= 19;
	public static final int ASSET_WORD_BARRA_WHITE 		= 20;
	public static final int ASSET_BUTTON_SPECIAL 		= 107;
	public static final int ASSET_EXP_A 				= 108;
	public static final int ASSET_EXP_B 				= 109;
	public static final int ASSET_EXP_C 				= 110;
	public static final int ASSET_BUTTON_YES 			= 111;
	public static final int ASSET_BUTTON_NO 			= 112;
	public static final int ASSET_CARTELAS_DE_VIDA 		= 113;
	public static final int ASSET_SPECIAL_LEVELS 		= 106;
	
	//Assets para o Level Completo
	public static final int ASSET_WORD_PAUSE = 64;
	
	//IDs dos assets do ShopScene
	public static final int ASSET_BUTTON_BACK_LOJA  = 24;
    /**
     * The _P variant of the shop back button is 25, one above the plain 24;
     * ASSET_BUTTON_BACK_LOJA_SPRITE, declared earlier, is a separate ID, 95.
     */
    public static final int ASSET_BUTTON_BACK_LOJA_P = 25;
	public static final int ASSET_WORD_ITEMS 		= 26;
	public static final int ASSET_LEVEL_NAME_BACK   = 27;
	public static final int ASSET_BUTTON_LEFT_SPRITE = 16;
	
	//Palavras avulsas
	public static final int ASSET_WORD_LEVEL 		= 28;
	public static final int ASSET_WORD_ANGELS 		= 30;
	public static final int ASSET_WORD_PREMIUM 		= 31;
	/**
	 * ASSET_WORD_CONTINUE 66 belongs numerically to the pause words 64, 65 and 67 rather than to
	 * the 28–31 IDs beside it.
	 */
	public static final int ASSET_WORD_CONTINUE 	= 66;
	
	//Assets da tela de AddMore do level 
	public static final int ASSET_WORD_MORE = 78;
	
	//IDs dos assets do PauseMenuScene
	public static final int ASSET_WORD_RESUME = 67;
	/**
	 * The pause-screen words and backs fill 64–71 across three groups: WORD_PAUSE 64, USE 65,
	 * CONTINUE 66, RESUME 67, SKULL_BACK 68, QUIT 69, GLOBAL_BACK 70, BOSS_TITULO 71.
	 */
	public static final int ASSET_WORD_USE = 65;
	public static final int ASSET_WORD_BOSS_TITULO = 71;
	public static final int ASSET_GLOBAL_BACK = 70;
	public static final int ASSET_SKULL_BACK = 68;
	public static final int ASSET_FIG_0_BIG = 79;
	/**
	 * The boss and bonus level buttons are 73 and 74. ASSET_BUTTON_LEVEL_LEVIATHAN, declared in
	 * the gallery group, is 117, so the level buttons are not one run.
	 */
	public static final int ASSET_BUTTON_LEVEL_BOSS = 73;
	public static final int ASSET_BUTTON_LEVEL_BONUS = 74;
	
	//IDs dos assets do GallerySelectScene
	public static final int ASSET_BACK_BUTTON_WHITE = 72;
	
	//IDs dos assets do GalleryScene
	public static final int ASSET_WORD_QUIT = 69;
	public static final int ASSET_WORD_PLAY= 103;
	/**
	 * With ASSET_BUTTON_MAP_LEVI (60) declared below, the four map buttons run 60–63 in the order
	 * Leviathan, Pazuzu, Agares, Astaroth. That is the order of MUNDO_*_MASC 1–4, so each button
	 * equals 59 plus its mask ID: MUNDO_AGARES_MASC 3 gives 62.
	 */
	public static final int ASSET_BUTTON_MAP_PAZUZU 		 = 61;
	public static final int ASSET_BUTTON_MAP_AGARES 		 = 62;
	public static final int ASSET_BUTTON_MAP_ASTAROTH 		 = 63;
	public final static int ASSET_BUTTON_LEVEL_LEVIATHAN = 117;
	
	//IDs dos assets do ChooseScene
	public final static int ASSET_WORD_SHOP  = 22;
	public final static int ASSET_BUTTON_MAP_LEVI 		 = 60;
	public static final int ASSET_BACKGROUND_LOJA 		 = 76;

	//IDs dos assets do Level1
	public static final int ASSET_BOSS_WARNING 	= 11;
	public static final int ASSET_DIALOGO_PLACA = 12;
	
	//Assets do quicalateral
	public static final int ASSET_LIFE_BOSS = 13;
	public static final int ASSET_LIFE_SKULL= 14;
	
	//Assets do Level2
	public static final int ASSET_MUNDO_LEVIATHAN = 37;
	
	//Assets do LevelClearScene
	public static final int ASSET_LEVEL_CLEAR_PLACA 	 = 40;
	/**
	 * The level-clear screen uses 39–50 without gaps: BACK 39, PLACA 40, then the words 41–48,
	 * PLACA_BIG at 49 and TOTAL at 50, even though TOTAL is declared before PLACA_BIG.
	 */
	public static final int ASSET_WORD_POINTS 			 = 41;
	public static final int ASSET_WORD_MAIS 			 = 42;
	public static final int ASSET_WORD_ENEMIES 			 = 43;
	public static final int ASSET_WORD_BARRA 			 = 44;	
	public static final int ASSET_WORD_LIFE_X 			 = 45;	
	public static final int ASSET_WORD_BONUS 			 = 46;	
	public static final int ASSET_WORD_GOLD 			 = 47;
	public static final int ASSET_WORD_GAINED 			 = 48;
	public static final int ASSET_WORD_TOTAL 			 = 50;
	public static final int ASSET_LEVEL_CLEAR_PLACA_BIG  = 49;
	public static final int ASSET_LEVEL_CLEAR_BACK  	 = 39;
	

	//Assets da base inimiga
	public static final int ASSET_INIMIGO_BASE_DEFAULT 			= 301;
	/**
	 * ASSET_INIMIGO_ values are sprite IDs, numbered apart from the INIMIGO_ type IDs further
	 * down: INIMIGO_BASE_DEFAULT is 1 while its sprite here is 301, and no fixed offset links the
	 * two lists. Here the MORTE sprite is the next number, 302.
	 */
	public static final int ASSET_INIMIGO_BASE_DEFAULT_MORTE 	= 302;
	public static final int ASSET_INIMIGO_BASE_SRED 			= 257;
	public static final int ASSET_INIMIGO_BASE_SRED_GOLDEN 		= 260;
	public static final int ASSET_INIMIGO_BASE_SGREEN 			= 384;
	public static final int ASSET_INIMIGO_BASE_SGOLDEN 			= 385;

	public static final int ASSET_INIMIGO_BASE_DRED 			= 376;
	public static final int ASSET_INIMIGO_BASE_DBLUE 			= 375;
	
	//Assets para zigzag
	public static final int ASSET_INIMIGO_ZIGZAG_DBLACK = 303;
	/**
	 * Zigzag sprites are spread over 303, 370–374 and 386, so the colour variants cannot be
	 * reached by counting up from DBLACK.
	 */
	public static final int ASSET_INIMIGO_ZIGZAG_DRED = 370;
	public static final int ASSET_INIMIGO_ZIGZAG_DGREEN = 372;
	public static final int ASSET_INIMIGO_ZIGZAG_SGLOW = 373;
	public static final int ASSET_INIMIGO_ZIGZAG_SFLAME = 374;
	public static final int ASSET_INIMIGO_ZIGZAG_DGOLDEN = 386;
	public static final int ASSET_INIMIGO_ZIGZAG_DBLUE = 371;


	//Assets da quicalateral 
	public static final int ASSET_INIMIGO_QUICALATERAL_DRED = 300;
	/**
	 * DEFAULT and its MORTE sprite are 305 and 306. The rule MORTE = body + 1 also holds for
	 * BASE_DEFAULT, ESPADA_DEFAULT, CABECINHA_DEFAULT and BRITADEIRA, but it does not hold
	 * everywhere: PAREDE_PEDRA is 325 with MORTE 327, and FENIX_DEFAULT is 392 with MORTE 394.
	 * Always read MORTE IDs from their own constants.
	 */
	public static final int ASSET_INIMIGO_QUICALATERAL_DEFAULT = 305;
	public static final int ASSET_INIMIGO_QUICALATERAL_DEFAULT_MORTE = 306;
	public static final int ASSET_INIMIGO_QUICALATERAL_KNIGHT = 363;
	public static final int ASSET_INIMIGO_QUICALATERAL_SRED = 362;
	public static final int ASSET_INIMIGO_QUICALATERAL_SBLUE = 361;
	public static final int ASSET_INIMIGO_QUICALATERAL_KGOLDEN = 364;
	
	//Assets da espadadupla
	public static final int ASSET_INIMIGO_ESPADA_DEFAULT = 307;
	/**
	 * SLASH sprites have their own IDs with no common offset: ESPADA_DEFAULT 307 has SLASH 347,
	 * while MACHADOMORAX 478 has 479 and DARKRED 485 has 486, one above their bodies.
	 */
	public static final int ASSET_INIMIGO_ESPADA_DEFAULT_SLASH = 347;
	public static final int ASSET_INIMIGO_ESPADA_DEFAULT_MORTE = 308;
	public static final int ASSET_INIMIGO_ESPADADUPLA_ADAGA_GOLDEN = 259;
	public static final int ASSET_INIMIGO_ESPADA_MACHADOAPOLION = 481;
	public static final int ASSET_INIMIGO_ESPADA_MACHADOMORAX = 478;
	public static final int ASSET_INIMIGO_ESPADA_MACHADOMORAX_SLASH = 479;
	public static final int ASSET_INIMIGO_ESPADA_MACHADOSILPH = 483;
	public static final int ASSET_INIMIGO_ESPADADUPLA_ADAGA_GOLDEN_AURA = 261;
	public static final int ASSET_INIMIGO_ESPADA_MACHADOSPECTRAL = 482;
	public static final int ASSET_INIMIGO_ESPADA_DARKRED = 485;
	public static final int ASSET_INIMIGO_ESPADA_DARKRED_SLASH = 486;
	public static final int ASSET_INIMIGO_ESPADA_DARK = 484;
	public static final int ASSET_INIMIGO_ESPADA_ELIAH = 487;
	public static final int ASSET_INIMIGO_ESPADA_GLORIOSA = 480;
	public static final int ASSET_INIMIGO_ESPADA_MACHADOMRED = 258;

	//Assets do Tanker
	public static final int ASSET_INIMIGO_TANKER_DEFAULT = 309;
	/**
	 * The tanker's DGOLDEN sprite, 331, lies outside the 309–310 pair, between BRITADEIRA_MORTE
	 * 329 and CRISTALLASER_HALO 332.
	 */
	public static final int ASSET_INIMIGO_TANKER_DRED = 310;
	public static final int ASSET_INIMIGO_TANKER_DGOLDEN = 331;
	
	
	//Assets do bonushori
	public static final int ASSET_INIMIGO_BONUSHORI_DEFAULT = 311;
	public static final int ASSET_INIMIGO_BONUSHORI_DRED = 397;

	//Assets do Bombed
	public static final int ASSET_INIMIGO_BOMBA_SKULL = 454;
	public static final int ASSET_INIMIGO_BOMBA_SKULL_EXPLODINDO = 456;
	
	//Assets do espada dupla
	public static final int ASSET_INIMIGO_ESPADADUPLA_FOICE_1 = 488;
	/**
	 * These espada dupla sprites fill 488–494: FOICE_1 488 with its BLUE, YELLOW and RED AURA
	 * variants at 489, 490 and 491, then ADAGA_1 492, its RED AURA 493 and BIG 494. The golden
	 * ADAGA and its AURA are 259 and 261, in the espadadupla group above.
	 */
	public static final int ASSET_INIMIGO_ESPADADUPLA_FOICE_1_AURA_YELLOW = 490;
	public static final int ASSET_INIMIGO_ESPADADUPLA_FOICE_1_AURA_RED = 491;
	public static final int ASSET_INIMIGO_ESPADADUPLA_ADAGA_1_BIG = 494;
	public static final int ASSET_INIMIGO_ESPADADUPLA_FOICE_1_AURA_BLUE = 489;
	public static final int ASSET_INIMIGO_ESPADADUPLA_ADAGA_1 = 492;
	public static final int ASSET_INIMIGO_ESPADADUPLA_ADAGA_1_AURA_RED = 493;

	
	//Assets do eyedron
	public static final int ASSET_INIMIGO_EYEDRON_DEFAULT = 313;
	/**
	 * Eyedron bodies and their TIRO sprites are scattered: DEFAULT 313 with TIRO 473, FLAME 450
	 * with 475, CRISTAL 474 with 451, GOLDEN 499 with 360. A TIRO ID cannot be derived from its
	 * body ID.
	 */
	public static final int ASSET_INIMIGO_EYEDRON_ROCK = 314;

	
	//Assets do melecao
	public static final int ASSET_INIMIGO_MELECAO_GREEN = 315;
	/**
	 * RED_TIRO and BLUE_TIRO, 351 and 352, have no body sprites of their own in this class. The
	 * GREEN TIRO 317 follows GREEN 315 and WHITE 316 numerically, although it is declared further
	 * down.
	 */
	public static final int ASSET_INIMIGO_MELECAO_WHITE = 316;
	public static final int ASSET_INIMIGO_MELECAO_RED_TIRO = 351;
	public static final int ASSET_INIMIGO_MELECAO_BLUE_TIRO = 352;
	
	//Assets para Abelha Laser
	public static final int ASSET_INIMIGO_ABELHA = 459;
	public static final int ASSET_INIMIGO_ABELHA_FIRE = 460;

	//Assets do Eyedron Golden
	public static final int ASSET_INIMIGO_EYEDRON_GOLDEN = 499;
	public static final int ASSET_INIMIGO_EYEDRON_GOLDEN_TIRO = 360;
	
	//Assets para o melecao verde
	public static final int ASSET_INIMIGO_MELECAO_GREEN_TIRO = 317;


	//Assets para o bonus dragon
	public static final int ASSET_INIMIGO_BONUS_DRAGON = 349;
	public static final int ASSET_INIMIGO_BONUS_SKULL = 457;
	public static final int ASSET_INIMIGO_BONUS_SKULL_MORTE = 458;

	//Assets para Bafodragao
	public static final int ASSET_INIMIGO_BAFODRAGAO = 382;
	public static final int ASSET_INIMIGO_BAFODRAGAO_BAFO = 383;
	public static final int ASSET_INIMIGO_BAFODRAGAO_RED = 398;



	//Assets para cabecinha randomica
	public static final int ASSET_INIMIGO_CABECINHA_DEFAULT_MORTE = 319;
	public static final int ASSET_INIMIGO_CABECINHA_DEFAULT = 318;
	public static final int ASSET_INIMIGO_CABECINHA_DEFAULT_TIRO = 320;
	
	//Assets do ovo do Leviathan
	public static final int ASSET_INIMIGO_BOSS_LEVIATHAN_OVO_MORTE = 322;
	public static final int ASSET_INIMIGO_BOSS_LEVIATHAN_OVO = 321;

	
	//Assets do boss Pazuzu
	public static final int ASSET_INIMIGO_BOSS_PAZUZU_CABECINHA = 323;
	public static final int ASSET_INIMIGO_BOSS_PAZUZU_CABECINHA_MORTE = 324;
	
	//Assets da parede de pedra
	public static final int ASSET_INIMIGO_PAREDE_PEDRA = 325;
	/**
	 * PAREDE_PEDRA has a MONTAGEM sprite at 326, between its body 325 and its MORTE 327. The
	 * PAREDE_GELO group further down declares only a MONTAGEM sprite, 353.
	 */
	public static final int ASSET_INIMIGO_PAREDE_PEDRA_MONTAGEM = 326;
	public static final int ASSET_INIMIGO_PAREDE_PEDRA_MORTE = 327;
	
	//Assets de britadeira
	public static final int ASSET_INIMIGO_BRITADEIRA = 328;
	public static final int ASSET_INIMIGO_BRITADEIRA_MORTE = 329;
	
	//Assets do cristallaser
	public static final int ASSET_INIMIGO_CRISTALLASER = 330;
	
	//Assets do cristallaser
	public static final int ASSET_INIMIGO_CRISTALLASER_RAIO = 333;
	/**
	 * The CRISTALLASER parts are 330 and 332–334 (body, HALO, RAIO, LIMIAR), and 331 between them
	 * is ASSET_INIMIGO_TANKER_DGOLDEN. The GOLDEN variant is far away at 266.
	 */
	public static final int ASSET_INIMIGO_CRISTALLASER_HALO = 332;
	
	//Assets do limiar do cristallaser
	public static final int ASSET_INIMIGO_CRISTALLASER_LIMIAR = 334;
	
	//Assets do aranhaCristal
	public static final int ASSET_INIMIGO_RANDOM_ARANHACRISTAL = 335;
	public static final int ASSET_INIMIGO_RANDOM_ARANHACRISTAL_MORTE = 336;
	
	//Assets do boss Agares
	public static final int ASSET_INIMIGO_BOSS_AGARES_PAREDE = 337;
	public static final int ASSET_INIMIGO_BOSS_AGARES_PAREDE_MORTE = 338;
	public static final int ASSET_INIMIGO_BOSS_AGARES_SERRINHA = 339;
	public static final int ASSET_INIMIGO_BOSS_AGARES_SERRINHA_MORTE = 340;
	
	//Assets de mini cabecinha rochosa
	public static final int ASSET_INIMIGO_CABECINHA_ROCK = 355;
	public static final int ASSET_INIMIGO_CABECINHA_ICE = 356;
	public static final int ASSET_INIMIGO_CABECINHA_ICE_TIRO = 357;
	public static final int ASSET_INIMIGO_CABECINHA_FLAME = 354;
	
	//Assets da parede de gelo
	public static final int ASSET_INIMIGO_PAREDE_GELO_MONTAGEM = 353;
	
	//Assets do random golden
	public static final int ASSET_INIMIGO_RANDOM_GOLDEN = 367;
	public static final int ASSET_INIMIGO_RANDOM_GOLDEN_BIG = 368;
	
	//Assets da britadeira
	public static final int ASSET_INIMIGO_BRITADEIRA_GOLDEN = 262;
	public static final int ASSET_INIMIGO_BRITADEIRA_BIG = 264;
	public static final int ASSET_INIMIGO_BRITADEIRA_GOLDEN_BIG = 265;

	
	//Assets da fenix do Astaroth e do random fire
	public static final int ASSET_INIMIGO_BOSS_ASTAROTH_FENIX = 343;
	public static final int ASSET_INIMIGO_RANDOM_FIRE = 344;
    
	//Assets para cristal golden
	public static final int ASSET_INIMIGO_CRISTALLASER_GOLDEN = 266;

	//Assets para espada cinza
	public static final int ASSET_INIMIGO_ESPADA_CINZA = 346;
	public static final int ASSET_INIMIGO_ESPADA_CINZA_SLASH = 348;
	public static final int ASSET_INIMIGO_ESPADA_ASTG = 345;
	public static final int ASSET_INIMIGO_ESPADA_ASTG_SLASH = 350;
	
	//Assets da cabecinha golden
	public static final int ASSET_INIMIGO_CABECINHA_GOLDEN = 358;
	public static final int ASSET_INIMIGO_CABECINHA_GOLDEN_MORTE = 359;
	
	//Assets da fenix
	public static final int ASSET_INIMIGO_FENIX_GLOW_CALDA = 381;
	/**
	 * For both fenix kinds the CALDA sprite is one above the body: GLOW 380/381 and DEFAULT
	 * 392/393. DEFAULT's MORTE follows at 394.
	 */
	public static final int ASSET_INIMIGO_FENIX_GLOW = 380;
	public static final int ASSET_INIMIGO_FENIX_DEFAULT_CALDA = 393;
	public static final int ASSET_INIMIGO_FENIX_DEFAULT = 392;
	public static final int ASSET_INIMIGO_FENIX_DEFAULT_MORTE = 394;
	
	//ASSET PARA A PERDA DE VIDA DA CARTELA DA GAME SCENE
	public static final int ASSET_PERDE_CARTELA = 341;
	
	//ASSET PARA A PISCA DA VIDA DA GAME SCENE
	public static final int ASSET_VIDA_PISCA = 342;
	
	//Assets para espada torta
	public static final int ASSET_INIMIGO_ESPADA_ASTM_SLASH = 396;
	public static final int ASSET_INIMIGO_ESPADA_ASTM = 395;
	
	//Assets do asset do sonico golden
	public static final int ASSET_INIMIGO_SONICO_GOLDEN = 378;
	public static final int ASSET_INIMIGO_SONICO_GOLDEN_SLASH = 379;
	
	//Assets do melecao golden
	public static final int ASSET_INIMIGO_MELECAO_GOLDEN = 399;
	
	//Assets do random circular de pedra
	public static final int ASSET_INIMIGO_RANDOM_CIRCROCK = 369;
	
	//Assets do raio duplo
	public static final int ASSET_INIMIGO_RAIODUPLO_DEFAULT = 452;
	public static final int ASSET_INIMIGO_RAIODUPLO_WHITE = 453;
	public static final int ASSET_INIMIGO_RAIODUPLO_WHITE_RAIO = 365;
	
	//Assets do random circular white
	public static final int ASSET_INIMIGO_RANDOM_CIRCWHITE = 366;
	
	//Assets do shocker
	public static final int ASSET_INIMIGO_SHOCKER_SKULL = 445;
	/**
	 * The SKULL shocker's closed, OPEN and RAIO sprites are 445, 447 and 448. The IGNIS shocker is
	 * 446, with its OPEN sprite declared separately at 377.
	 */
	public static final int ASSET_INIMIGO_SHOCKER_IGNIS = 446;

	//Assets do shocker Skull aberto
	public static final int ASSET_INIMIGO_SHOCKER_SKULL_OPEN = 447;
	
	//Assets do shocker Ignis aberto
	public static final int ASSET_INIMIGO_SHOCKER_IGNIS_OPEN = 377;
	
	//Assets do raio do shocker
	public static final int ASSET_INIMIGO_SHOCKER_SKULL_RAIO = 448;
	
	//Assets do eyedron flame
	public static final int ASSET_INIMIGO_EYEDRON_FLAME = 450;
	public static final int ASSET_INIMIGO_EYEDRON_FLAME_TIRO = 475;
	
	//Assets do treslateral
	public static final int ASSET_INIMIGO_TRESLATERAL_GREEN = 449;
	public static final int ASSET_INIMIGO_TRESLATERAL_FLAME = 477;

	//Assets da bomba de fogo
	public static final int ASSET_INIMIGO_BOMBA_FIRE = 476;
	
	//Assets do tiro do eyedron default
	public static final int ASSET_INIMIGO_EYEDRON_DEFAULT_TIRO = 473;
	
	//Assets do asset do eyedron de cristal
	public static final int ASSET_INIMIGO_EYEDRON_CRISTAL = 474;
	public static final int ASSET_INIMIGO_EYEDRON_CRISTAL_TIRO = 451;
	   
	//Assets do tiro da cabecinha de pedra
	public static final int ASSET_INIMIGO_CABECINHA_ROCK_TIRO = 497;
	
	//Assets para o sonico
	public static final int ASSET_INIMIGO_SONICO_GREY = 461;
	/**
	 * The golden sonico's SLASH (379) is one above its body (378), but GREY's SLASH is 463, two
	 * above 461, because FLAME takes 462.
	 */
	public static final int ASSET_INIMIGO_SONICO_GREY_SLASH = 463;
	public static final int ASSET_INIMIGO_SONICO_FLAME = 462;

	//Assets para o eyedron de gelo
	public static final int ASSET_INIMIGO_EYEDRON_ICE = 498;

	//Assets para lagarto montado e fim do level
	public static final int ASSET_INIMIGO_HERCULES_DEFAULT = 442;
	/**
	 * AURA sprites are numbered apart from their bodies: HERCULES_DEFAULT 442 pairs with 444, and
	 * OLCADAN 495 with 496.
	 */
	public static final int ASSET_INIMIGO_HERCULES_DEFAULT_AURA = 444;
	public static final int ASSET_INIMIGO_HERCULES_OLCADAN = 495;
	public static final int ASSET_INIMIGO_HERCULES_OLCADAN_AURA = 496;
	
	//Assets do posludio
	public static final int ASSET_POSLUDIO_EXP_FINAL = 387;
	/**
	 * The posludio assets are the consecutive run 387–391, placed between
	 * ASSET_INIMIGO_BASE_SGOLDEN 385/ZIGZAG_DGOLDEN 386 and FENIX_DEFAULT 392.
	 */
	public static final int ASSET_POSLUDIO_CENTER_IN = 388;
	public static final int ASSET_POSLUDIO_CENTER_EX = 389;
	public static final int ASSET_POSLUDIO_CADEADO_CIMA = 390;
	public static final int ASSET_POSLUDIO_CADEADO_BAIXO = 391;
	
	//Asset para a neve
	public final static int ASSET_NEVE = 36;
	public final static int ASSET_NEVE_FLAME_1 = 80;	
	public final static int ASSET_NEVE_FLAME_2 = 81;	
	
	/**
	 * The gallery figures fill the consecutive run 1001–1050, and each value equals its
	 * BD_FIG_*_UNLOCKED key below: ASSET_FIG_2_7 and BD_FIG_2_7_UNLOCKED are both 1011. World 1
	 * has eight figures, for levels 1, 3, 6, 9 and 12 and bonus levels B1–B3.
	 */
	public static final int ASSET_FIG_1_1 = 1001;
	public static final int ASSET_FIG_1_3 = 1002;
	public static final int ASSET_FIG_1_6 = 1003;
	public static final int ASSET_FIG_1_9 = 1004;
	public static final int ASSET_FIG_1_12 = 1005;
	public static final int ASSET_FIG_1_B1 = 1006;
	public static final int ASSET_FIG_1_B2 = 1007;
	public static final int ASSET_FIG_1_B3 = 1008;
	/**
	 * Worlds 2 to 4 have fourteen figures each, for levels 1, 4, 7, 11, 12, 15, 18 and 22 and
	 * bonus levels B1–B6. Each world therefore starts 14 after the previous one: world 2 at 1009,
	 * world 3 at 1023 and world 4 at 1037.
	 */
	public static final int ASSET_FIG_2_1 = 1009;
	public static final int ASSET_FIG_2_4 = 1010;
	public static final int ASSET_FIG_2_7 = 1011;
	public static final int ASSET_FIG_2_11 = 1012;
	public static final int ASSET_FIG_2_12 = 1013;
	public static final int ASSET_FIG_2_15 = 1014;
	public static final int ASSET_FIG_2_18 = 1015;
	public static final int ASSET_FIG_2_22 = 1016;
	/**
	 * Within a world the normal-level figures come first and the bonus ones after them, so in
	 * worlds 2–4 B1 sits eight places after the world's first figure: 1009 + 8 = 1017 for world 2.
	 * In world 1 the gap is five (1001 to 1006).
	 */
	public static final int ASSET_FIG_2_B1 = 1017;
	public static final int ASSET_FIG_2_B2 = 1018;
	public static final int ASSET_FIG_2_B3 = 1019;
	public static final int ASSET_FIG_2_B4 = 1020;
	public static final int ASSET_FIG_2_B5 = 1021;
	public static final int ASSET_FIG_2_B6 = 1022;
	public static final int ASSET_FIG_3_1 = 1023;
	public static final int ASSET_FIG_3_4 = 1024;
	public static final int ASSET_FIG_3_7 = 1025;
	public static final int ASSET_FIG_3_11 = 1026;
	public static final int ASSET_FIG_3_12 = 1027;
	public static final int ASSET_FIG_3_15 = 1028;
	public static final int ASSET_FIG_3_18 = 1029;
	public static final int ASSET_FIG_3_22 = 1030;
	public static final int ASSET_FIG_3_B1 = 1031;
	public static final int ASSET_FIG_3_B2 = 1032;
	public static final int ASSET_FIG_3_B3 = 1033;
	public static final int ASSET_FIG_3_B4 = 1034;
	public static final int ASSET_FIG_3_B5 = 1035;
	public static final int ASSET_FIG_3_B6 = 1036;
	public static final int ASSET_FIG_4_1 = 1037;
	public static final int ASSET_FIG_4_4 = 1038;
	public static final int ASSET_FIG_4_7 = 1039;
	public static final int ASSET_FIG_4_11 = 1040;
	public static final int ASSET_FIG_4_12 = 1041;
	public static final int ASSET_FIG_4_15 = 1042;
	public static final int ASSET_FIG_4_18 = 1043;
	public static final int ASSET_FIG_4_22 = 1044;
	public static final int ASSET_FIG_4_B1 = 1045;
	public static final int ASSET_FIG_4_B2 = 1046;
	public static final int ASSET_FIG_4_B3 = 1047;
	public static final int ASSET_FIG_4_B4 = 1048;
	public static final int ASSET_FIG_4_B5 = 1049;
	/**
	 * ASSET_FIG_4_B6, 1050, is the highest figure ID. With 8 + 3 × 14 = 50 figures, the run from
	 * 1001 has no gaps.
	 */
	public static final int ASSET_FIG_4_B6 = 1050;
	
	
	// ---------------------------------------------------------------
	// Assets dos cenários (parte A e parte B de cada skin)
	// ---------------------------------------------------------------
	public static final int ASSET_CENARIO_1_A_SKIN_A = 600;
	/**
	 * CENARIO assets come in pairs: the A part of each skin is even and its B part is the next odd
	 * number. Each world has its own block starting at 600 + 50 × (world − 1), so world 1 uses
	 * 600–609 and world 6 starts at 850. Within a block the pairs follow skin order, so world 1
	 * skin C is the third pair: 600 + 2 × 2 = 604.
	 */
	public static final int ASSET_CENARIO_1_B_SKIN_A = 601;
	public static final int ASSET_CENARIO_1_A_SKIN_B = 602;
	public static final int ASSET_CENARIO_1_B_SKIN_B = 603;
	public static final int ASSET_CENARIO_1_A_SKIN_C = 604;
	public static final int ASSET_CENARIO_1_B_SKIN_C = 605;
	public static final int ASSET_CENARIO_1_A_SKIN_D = 606;
	public static final int ASSET_CENARIO_1_B_SKIN_D = 607;
	public static final int ASSET_CENARIO_1_A_SKIN_BONUS = 608;
	public static final int ASSET_CENARIO_1_B_SKIN_BONUS = 609;
	
	/**
	 * World 2 puts its ten regular skins, A to J, at 650–669 and its BONUS pair after them at
	 * 670/671, even though CENARIO_2_SKIN_BONUS (19) is numbered before CENARIO_2_SKIN_A (20).
	 */
	public static final int ASSET_CENARIO_2_A_SKIN_A = 650;
	public static final int ASSET_CENARIO_2_B_SKIN_A = 651;
	public static final int ASSET_CENARIO_2_A_SKIN_B = 652;
	public static final int ASSET_CENARIO_2_B_SKIN_B = 653;
	public static final int ASSET_CENARIO_2_A_SKIN_C = 654;
	public static final int ASSET_CENARIO_2_B_SKIN_C = 655;
	public static final int ASSET_CENARIO_2_A_SKIN_D = 656;
	public static final int ASSET_CENARIO_2_B_SKIN_D = 657;
	public static final int ASSET_CENARIO_2_A_SKIN_E = 658;
	public static final int ASSET_CENARIO_2_B_SKIN_E = 659;
	public static final int ASSET_CENARIO_2_A_SKIN_F = 660;
	public static final int ASSET_CENARIO_2_B_SKIN_F = 661;
	public static final int ASSET_CENARIO_2_A_SKIN_G = 662;
	public static final int ASSET_CENARIO_2_B_SKIN_G = 663;
	public static final int ASSET_CENARIO_2_A_SKIN_H = 664;
	public static final int ASSET_CENARIO_2_B_SKIN_H = 665;
	public static final int ASSET_CENARIO_2_A_SKIN_I = 666;
	public static final int ASSET_CENARIO_2_B_SKIN_I = 667;
	public static final int ASSET_CENARIO_2_A_SKIN_J = 668;
	public static final int ASSET_CENARIO_2_B_SKIN_J = 669;
	public static final int ASSET_CENARIO_2_A_SKIN_BONUS = 670;
	public static final int ASSET_CENARIO_2_B_SKIN_BONUS = 671;
	
	public static final int ASSET_CENARIO_3_A_SKIN_A = 700;
	public static final int ASSET_CENARIO_3_B_SKIN_A = 701;
	public static final int ASSET_CENARIO_3_A_SKIN_B = 702;
	public static final int ASSET_CENARIO_3_B_SKIN_B = 703;
	/**
	 * In world 3 the third pair, 704/705, is BONUS_1 in the place where a skin C would be, and
	 * BONUS_2 closes the block at 722/723.
	 */
	public static final int ASSET_CENARIO_3_A_SKIN_BONUS_1 = 704;
	public static final int ASSET_CENARIO_3_B_SKIN_BONUS_1 = 705;
	public static final int ASSET_CENARIO_3_A_SKIN_D = 706;
	public static final int ASSET_CENARIO_3_B_SKIN_D = 707;
	public static final int ASSET_CENARIO_3_A_SKIN_E = 708;
	public static final int ASSET_CENARIO_3_B_SKIN_E = 709;
	public static final int ASSET_CENARIO_3_A_SKIN_F = 710;
	public static final int ASSET_CENARIO_3_B_SKIN_F = 711;
	public static final int ASSET_CENARIO_3_A_SKIN_G = 712;
	public static final int ASSET_CENARIO_3_B_SKIN_G = 713;
	public static final int ASSET_CENARIO_3_A_SKIN_H = 714;
	public static final int ASSET_CENARIO_3_B_SKIN_H = 715;
	public static final int ASSET_CENARIO_3_A_SKIN_I = 716;
	public static final int ASSET_CENARIO_3_B_SKIN_I = 717;
	public static final int ASSET_CENARIO_3_A_SKIN_J = 718;
	public static final int ASSET_CENARIO_3_B_SKIN_J = 719;
	public static final int ASSET_CENARIO_3_A_SKIN_K = 720;
	public static final int ASSET_CENARIO_3_B_SKIN_K = 721;
	public static final int ASSET_CENARIO_3_A_SKIN_BONUS_2 = 722;
	public static final int ASSET_CENARIO_3_B_SKIN_BONUS_2 = 723;
	
	/**
	 * World 4's regular skins A to G fill 750–763, and its BONUS pair is 766/767, not 764/765, so
	 * the bonus ID cannot be found by counting pairs past G.
	 */
	public static final int ASSET_CENARIO_4_A_SKIN_A = 750;
	public static final int ASSET_CENARIO_4_B_SKIN_A = 751;
	public static final int ASSET_CENARIO_4_A_SKIN_B = 752;
	public static final int ASSET_CENARIO_4_B_SKIN_B = 753;
	public static final int ASSET_CENARIO_4_A_SKIN_C = 754;
	public static final int ASSET_CENARIO_4_B_SKIN_C = 755;
	public static final int ASSET_CENARIO_4_A_SKIN_D = 756;
	public static final int ASSET_CENARIO_4_B_SKIN_D = 757;
	public static final int ASSET_CENARIO_4_A_SKIN_E = 758;
	public static final int ASSET_CENARIO_4_B_SKIN_E = 759;
	public static final int ASSET_CENARIO_4_A_SKIN_F = 760;
	public static final int ASSET_CENARIO_4_B_SKIN_F = 761;
	public static final int ASSET_CENARIO_4_A_SKIN_G = 762;
	public static final int ASSET_CENARIO_4_B_SKIN_G = 763;
	public static final int ASSET_CENARIO_4_A_SKIN_BONUS = 766;
	public static final int ASSET_CENARIO_4_B_SKIN_BONUS = 767;
	
	/**
	 * Worlds 5 and 6 declare one skin each, at the start of their blocks, 800 and 850.
	 */
	public static final int ASSET_CENARIO_5_A_SKIN_A = 800;
	public static final int ASSET_CENARIO_5_B_SKIN_A = 801;
	
	public static final int ASSET_CENARIO_6_A_SKIN_A = 850;
	public static final int ASSET_CENARIO_6_B_SKIN_A = 851;
	
	// ---------------------------------------------------------------
	// Skins dos cenários
	// ---------------------------------------------------------------
	public static final int CENARIO_1_SKIN_A = 10;
	/**
	 * World 1 skin IDs are 10–14, and the A part of each skin's CENARIO asset is 600 + 2 × (skin −
	 * 10): CENARIO_1_SKIN_D 13 gives 606, ASSET_CENARIO_1_A_SKIN_D. This holds for all five, BONUS
	 * included (14 gives 608).
	 */
	public static final int CENARIO_1_SKIN_B = 11;
	public static final int CENARIO_1_SKIN_C = 12;
	public static final int CENARIO_1_SKIN_D = 13;
	public static final int CENARIO_1_SKIN_BONUS = 14;
	
	/**
	 * In world 2 the BONUS skin is 19 and A–J are 20–29. For A–J the A asset is 650 + 2 × (skin −
	 * 20), so J (29) gives 668. The same rule would give 648 for the BONUS skin, but its asset is
	 * 670.
	 */
	public static final int CENARIO_2_SKIN_BONUS = 19;
	public static final int CENARIO_2_SKIN_A = 20;
	public static final int CENARIO_2_SKIN_B = 21;
	public static final int CENARIO_2_SKIN_C = 22;
	public static final int CENARIO_2_SKIN_D = 23;
	public static final int CENARIO_2_SKIN_E = 24;
	public static final int CENARIO_2_SKIN_F = 25;
	public static final int CENARIO_2_SKIN_G = 26;
	public static final int CENARIO_2_SKIN_H = 27;
	public static final int CENARIO_2_SKIN_I = 28;
	public static final int CENARIO_2_SKIN_J = 29;
	
	/**
	 * World 3 skins run 30–41, with BONUS_1 in third place. Here 700 + 2 × (skin − 30) gives the A
	 * asset for every skin, both bonus ones included: BONUS_2 (41) gives 722.
	 */
	public static final int CENARIO_3_SKIN_A = 30;
	public static final int CENARIO_3_SKIN_B = 31;
	public static final int CENARIO_3_SKIN_BONUS_1 = 32;
	public static final int CENARIO_3_SKIN_D = 33;
	public static final int CENARIO_3_SKIN_E = 34;
	public static final int CENARIO_3_SKIN_F = 35;
	public static final int CENARIO_3_SKIN_G = 36;
	public static final int CENARIO_3_SKIN_H = 37;
	public static final int CENARIO_3_SKIN_I = 38;
	public static final int CENARIO_3_SKIN_J = 39;
	public static final int CENARIO_3_SKIN_K = 40;
	public static final int CENARIO_3_SKIN_BONUS_2 = 41;
	
	/**
	 * World 4 starts at 42 because 40 and 41 are taken by world 3, so its IDs no longer start at a
	 * multiple of ten. 750 + 2 × (skin − 42) gives the A asset for A–G (G, 48, gives 762), but
	 * BONUS (49) would give 764 while its asset is 766.
	 */
	public static final int CENARIO_4_SKIN_A = 42;
	public static final int CENARIO_4_SKIN_B = 43;
	public static final int CENARIO_4_SKIN_C = 44;
	public static final int CENARIO_4_SKIN_D = 45;
	public static final int CENARIO_4_SKIN_E = 46;
	public static final int CENARIO_4_SKIN_F = 47;
	public static final int CENARIO_4_SKIN_G = 48;
	public static final int CENARIO_4_SKIN_BONUS = 49;
	
	/**
	 * Worlds 5 and 6 return to multiples of ten, 60 and 70.
	 */
	public static final int CENARIO_5_SKIN_A = 60;
	public static final int CENARIO_6_SKIN_A = 70;
	
	
	// ---------------------------------------------------------------
	// Key do array de áudio 
	// ---------------------------------------------------------------
	public static final int ASSET_MUSIC_GAME                   = 852;
	/**
	 * Audio keys take the consecutive run 852–873, right after the last CENARIO asset 851; there
	 * are 22 keys, each with its own number. They are not grouped by kind: the EXP sounds are
	 * 857–859, 870 and 873, and the SPECIAL sounds 861, 867–869 and 871.
	 */
	public static final int ASSET_MUSIC_MENU                   = 853;
	public static final int ASSET_SOUND_PASSEI_FASE            = 854; 
	public static final int ASSET_SOUND_BOSS_ENTRA             = 855;
	public static final int ASSET_SOUND_BOSS_MATEI             = 856;
	public static final int ASSET_SOUND_EXP_1                  = 857;
	public static final int ASSET_SOUND_EXP_2                  = 858;
	public static final int ASSET_SOUND_EXP_3                  = 859;
	public static final int ASSET_SOUND_ITEM_POSITIVO          = 860;
	public static final int ASSET_SOUND_SPECIAL_RAPHAEL        = 861;
	public static final int ASSET_SOUND_DANO                   = 862;
	public static final int ASSET_SOUND_ANGEL_SLASH            = 863;
	public static final int ASSET_SOUND_YOU_WIN                = 864;
	public static final int ASSET_SOUND_ITEM_NEGATIVO          = 865;
	public static final int ASSET_SOUND_BUTTON_PAUSE           = 866;
	public static final int ASSET_SOUND_SPECIAL_GABRIEL        = 867;
	public static final int ASSET_SOUND_SPECIAL_URIEL          = 868;
	public static final int ASSET_SOUND_SPECIAL_MIGUEL         = 869;
	public static final int ASSET_SOUND_EXP_4                  = 870;
	public static final int ASSET_SOUND_SPECIAL_HAZIEL         = 871;
	public static final int ASSET_SOUND_SWORD                  = 872;
	public static final int ASSET_SOUND_EXP_5                  = 873;
	
	// ---------------------------------------------------------------
	// BDs com a opção de audio
	// ---------------------------------------------------------------
	public final static int BD_SEM_AUDIO = 163;
	
	// ---------------------------------------------------------------
	// BDs de todos os slots
	// ---------------------------------------------------------------
    public final static int BD_SLOT_1 = 151;
	/**
	 * BD_ values have their own numbering, separate from the assets: key 151 here is unrelated to
	 * ASSET_WORD_GLOBAL, which is also 151. Among the BD_ constants no two share a value, since
	 * they use 0, 1, 3–23, 101–104, 111–139, 151–163 and 1001–1050. The twelve slot keys are
	 * 151–162, and BD_SEM_AUDIO takes the next key, 163.
	 */
	public final static int BD_SLOT_2 = 152;
	public final static int BD_SLOT_3 = 153;
	public final static int BD_SLOT_4 = 154;
	public final static int BD_SLOT_5 = 155;
	public final static int BD_SLOT_6 = 156;
	public final static int BD_SLOT_7 = 157;
	public final static int BD_SLOT_8 = 158;
	public final static int BD_SLOT_9 = 159;
	public final static int BD_SLOT_10 = 160;
	public final static int BD_SLOT_11 = 161;
	public final static int BD_SLOT_12 = 162;
	
	// ---------------------------------------------------------------
	// BDs com os nomes dos Anjos
	// ---------------------------------------------------------------
	public final static int BD_UNLOCKED_RAPHAEL = 101;
	/**
	 * Unlock keys equal 100 plus the ANGEL_ ID, for IDs 1–4 only: ANGEL_URIEL 3 gives 103.
	 * ANGEL_HAZIEL 0 has no BD_UNLOCKED_ key in this class.
	 */
	public final static int BD_UNLOCKED_GABRIEL = 102;
	public final static int BD_UNLOCKED_URIEL   = 103;
	public final static int BD_UNLOCKED_MIGUEL  = 104;
	
	// ---------------------------------------------------------------
	// BDs com a quantidade de ouro do usuário 
	// ---------------------------------------------------------------
	public final static int BD_GOLD             = 0;
	
	// ---------------------------------------------------------------
	// BDs com o id do último level aberto
	// ---------------------------------------------------------------
	public final static int BD_LAST_OPEN_LEVEL_ID = 1;
	
	// ---------------------------------------------------------------
	// BDs com o id do asset adicionados em cada slot. 
	// ---------------------------------------------------------------
	public final static int BD_ITEM_UNICO_SLOT_A   = 111;
	/**
	 * Slot item keys 111–118 equal the matching ITEM_SLOT_ ID plus 104, so ITEM_SLOT_C 9 gives
	 * 113. The same offset links the ITEM_BONUSLEVEL_ IDs to the BD_ITEM_UNICO_BONUSLEVEL_ keys
	 * below, so every BD_ITEM_UNICO_ key from 111 to 139 is its ITEM_ ID (7–35) plus 104.
	 */
	public final static int BD_ITEM_UNICO_SLOT_B   = 112;
	public final static int BD_ITEM_UNICO_SLOT_C   = 113;
	public final static int BD_ITEM_UNICO_SLOT_D   = 114;
	public final static int BD_ITEM_UNICO_SLOT_E   = 115;
	public final static int BD_ITEM_UNICO_SLOT_F   = 116;
	public final static int BD_ITEM_UNICO_SLOT_G   = 117;
	public final static int BD_ITEM_UNICO_SLOT_H   = 118;
	
	// ---------------------------------------------------------------
	// BDs para os estados dos level 
	// ---------------------------------------------------------------
	public final static int BD_LEVEL_1_B1_STATE = 3;
	/**
	 * The bonus level state keys run 3–23: three for world 1 and six each for worlds 2–4, the same
	 * counts as the LEVEL_*_B levels. Each key equals the matching ITEM_BONUSLEVEL_ ID minus 12,
	 * so ITEM_BONUSLEVEL_3_4 (27) pairs with BD_LEVEL_3_B4_STATE (15).
	 */
	public final static int BD_LEVEL_1_B2_STATE = 4;
	public final static int BD_LEVEL_1_B3_STATE = 5;
	
	public final static int BD_LEVEL_2_B1_STATE = 6;
	public final static int BD_LEVEL_2_B2_STATE = 7;
	public final static int BD_LEVEL_2_B3_STATE = 8;
	public final static int BD_LEVEL_2_B4_STATE = 9;
	public final static int BD_LEVEL_2_B5_STATE = 10;
	public final static int BD_LEVEL_2_B6_STATE = 11;
	
	public final static int BD_LEVEL_3_B1_STATE = 12;
	public final static int BD_LEVEL_3_B2_STATE = 13;
	public final static int BD_LEVEL_3_B3_STATE = 14;
	public final static int BD_LEVEL_3_B4_STATE = 15;
	public final static int BD_LEVEL_3_B5_STATE = 16;
	public final static int BD_LEVEL_3_B6_STATE = 17;
	
	public final static int BD_LEVEL_4_B1_STATE = 18;
	public final static int BD_LEVEL_4_B2_STATE = 19;
	public final static int BD_LEVEL_4_B3_STATE = 20;
	public final static int BD_LEVEL_4_B4_STATE = 21;
	public final static int BD_LEVEL_4_B5_STATE = 22;
	public final static int BD_LEVEL_4_B6_STATE = 23;
	
	// ---------------------------------------------------------------
	// BDs para os estados dos itens à venda
	// ---------------------------------------------------------------
	public final static int BD_ITEM_UNICO_BONUSLEVEL_1_1 = 119;
	/**
	 * The keys 119–139 follow the same 3, 6, 6, 6 layout, in level order:
	 * BD_ITEM_UNICO_BONUSLEVEL_3_4 is 131, which is ITEM_BONUSLEVEL_3_4 (27) plus 104.
	 */
	public final static int BD_ITEM_UNICO_BONUSLEVEL_1_2 = 120;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_1_3 = 121;
	
	public final static int BD_ITEM_UNICO_BONUSLEVEL_2_1 = 122;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_2_2 = 123;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_2_3 = 124;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_2_4 = 125;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_2_5 = 126;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_2_6 = 127;
	
	public final static int BD_ITEM_UNICO_BONUSLEVEL_3_1 = 128;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_3_2 = 129;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_3_3 = 130;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_3_4 = 131;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_3_5 = 132;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_3_6 = 133;
	
	public final static int BD_ITEM_UNICO_BONUSLEVEL_4_1 = 134;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_4_2 = 135;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_4_3 = 136;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_4_4 = 137;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_4_5 = 138;
	public final static int BD_ITEM_UNICO_BONUSLEVEL_4_6 = 139;
	
	// ---------------------------------------------------------------
	// BDs para as figuras desbloqueadas da galeria
	// ---------------------------------------------------------------
	public final static int BD_FIG_1_1_UNLOCKED = 1001;
	/**
	 * These keys repeat the ASSET_FIG_ values one for one, so a figure's asset ID is also its
	 * unlock key. Adding or moving a figure means changing both lists together, or the equality
	 * breaks.
	 */
	public final static int BD_FIG_1_3_UNLOCKED = 1002;
	public final static int BD_FIG_1_6_UNLOCKED = 1003;
	public final static int BD_FIG_1_9_UNLOCKED = 1004;
	public final static int BD_FIG_1_12_UNLOCKED = 1005;
	public final static int BD_FIG_1_B1_UNLOCKED = 1006;
	public final static int BD_FIG_1_B2_UNLOCKED = 1007;
	public final static int BD_FIG_1_B3_UNLOCKED = 1008;
	
	public final static int BD_FIG_2_1_UNLOCKED = 1009;
	public final static int BD_FIG_2_4_UNLOCKED = 1010;
	public final static int BD_FIG_2_7_UNLOCKED = 1011;
	public final static int BD_FIG_2_11_UNLOCKED = 1012;
	public final static int BD_FIG_2_12_UNLOCKED = 1013;
	public final static int BD_FIG_2_15_UNLOCKED = 1014;
	public final static int BD_FIG_2_18_UNLOCKED = 1015;
	public final static int BD_FIG_2_22_UNLOCKED = 1016;
	public final static int BD_FIG_2_B1_UNLOCKED = 1017;
	public final static int BD_FIG_2_B2_UNLOCKED = 1018;
	public final static int BD_FIG_2_B3_UNLOCKED = 1019;
	public final static int BD_FIG_2_B4_UNLOCKED = 1020;
	public final static int BD_FIG_2_B5_UNLOCKED = 1021;
	public final static int BD_FIG_2_B6_UNLOCKED = 1022;
	
	public final static int BD_FIG_3_1_UNLOCKED = 1023;
	public final static int BD_FIG_3_4_UNLOCKED = 1024;
	public final static int BD_FIG_3_7_UNLOCKED = 1025;
	public final static int BD_FIG_3_11_UNLOCKED = 1026;
	public final static int BD_FIG_3_12_UNLOCKED = 1027;
	public final static int BD_FIG_3_15_UNLOCKED = 1028;
	public final static int BD_FIG_3_18_UNLOCKED = 1029;
	public final static int BD_FIG_3_22_UNLOCKED = 1030;
	public final static int BD_FIG_3_B1_UNLOCKED = 1031;
	public final static int BD_FIG_3_B2_UNLOCKED = 1032;
	public final static int BD_FIG_3_B3_UNLOCKED = 1033;
	public final static int BD_FIG_3_B4_UNLOCKED = 1034;
	public final static int BD_FIG_3_B5_UNLOCKED = 1035;
	public final static int BD_FIG_3_B6_UNLOCKED = 1036;
	
	public final static int BD_FIG_4_1_UNLOCKED = 1037;
	public final static int BD_FIG_4_4_UNLOCKED = 1038;
	public final static int BD_FIG_4_7_UNLOCKED = 1039;
	public final static int BD_FIG_4_11_UNLOCKED = 1040;
	public final static int BD_FIG_4_12_UNLOCKED = 1041;
	public final static int BD_FIG_4_15_UNLOCKED = 1042;
	public final static int BD_FIG_4_18_UNLOCKED = 1043;
	public final static int BD_FIG_4_22_UNLOCKED = 1044;
	public final static int BD_FIG_4_B1_UNLOCKED = 1045;
	public final static int BD_FIG_4_B2_UNLOCKED = 1046;
	public final static int BD_FIG_4_B3_UNLOCKED = 1047;
	public final static int BD_FIG_4_B4_UNLOCKED = 1048;
	public final static int BD_FIG_4_B5_UNLOCKED = 1049;
	public final static int BD_FIG_4_B6_UNLOCKED = 1050;
	
	// ---------------------------------------------------------------
	// Tipos
	// ---------------------------------------------------------------
	
	//Animadores
	public final static int STATE_LOCKED = 0;
	/**
	 * The animator states are 0–2. STATE_LOCKED is 0, so an int state that was never set starts
	 * out locked.
	 */
	public final static int STATE_CLEAR  = 1;
	public final static int STATE_PISCA  = 2;
	
	// ---------------------------------------------------------------
	// Todos os World
	// ---------------------------------------------------------------

	//Estados do slot
	public final static int SLOT_LOCKED = 0;
	/**
	 * Slot states 0 and 1 are LOCKED and VAZIO, and 2–7 name the six sale items in the same order
	 * as ITEM_*_LOJA_ID 1–6. A slot state therefore equals the sale ID plus one:
	 * ITEM_HOLYDEF_LOJA_ID 4 gives SLOT_HOLYDEF 5.
	 */
	public final static int SLOT_VAZIO = 1;
	public final static int SLOT_POWER = 2;
	public final static int SLOT_LIFE = 3;
	public final static int SLOT_SPECIAL = 4;
	public final static int SLOT_HOLYDEF = 5;
	public final static int SLOT_MAXPOWER = 6;
	public final static int SLOT_FINALFURY = 7;
	
	//Mundos globais
	public final static int MUNDO_GLOBAL_ID = 0;
	public final static int MUNDO_LEVIATHAN_ID = 1;
	public final static int MUNDO_PAZUZU_I_ID = 2;
	public final static int MUNDO_PAZUZU_II_ID = 3;
	public final static int MUNDO_AGARES_I_ID = 4;
	public final static int MUNDO_AGARES_II_ID = 5;
	public final static int MUNDO_ASTAROTH_I_ID = 6;
	public final static int MUNDO_ASTAROTH_II_ID = 7;
	
	//Arrays das mascaras
	public final static int MUNDO_LEVIATHAN_MASC = 1;
	/**
	 * The mask IDs have one entry per boss, with no I/II split, so they match the world IDs only
	 * for Leviathan (1) and Pazuzu (2, its world I ID). Agares is mask 3 but worlds 4 and 5;
	 * Astaroth is mask 4 but worlds 6 and 7.
	 */
	public final static int MUNDO_PAZUZU_MASC = 2;
	public final static int MUNDO_AGARES_MASC = 3;
	public final static int MUNDO_ASTAROTH_MASC = 4;
	public final static int MUNDO_MIST_MASC	 = 5;
	public final static int MUNDO_ELISEOS_MASC =6;
	
	//Inimigos
	public static final int INIMIGO_BASE_DEFAULT = 1;
	/**
	 * The INIMIGO_ type IDs run up to 117, INIMIGO_CRISTALLASER_GOLDEN, and no two share a value.
	 * Declaration order does not follow value, so find a free number by scanning all values, not
	 * by looking at the last line.
	 */
	public static final int INIMIGO_BASE_SGREEN = 2;
	public static final int INIMIGO_BASE_DRED = 3;
	public static final int INIMIGO_BASE_DBLUE = 4;
	public static final int INIMIGO_ZIGZAG_DBLACK = 5;
	public static final int INIMIGO_ZIGZAG_DGREEN = 6;
	public static final int INIMIGO_ZIGZAG_DRED = 7;
	public static final int INIMIGO_ZIGZAG_DBLUE = 8;
	public static final int INIMIGO_QUICALATERAL_DEFAULT = 9;
	public static final int INIMIGO_QUICALATERAL_SRED = 10;
	public static final int INIMIGO_QUICALATERAL_KNIGHT = 11;
	public static final int INIMIGO_QUICALATERAL_SBLUE = 12;
	public static final int INIMIGO_ESPADA_DEFAULT = 13;
	public static final int INIMIGO_ESPADA_DGREEN = 14;
	public static final int INIMIGO_ESPADA_DRED = 15;
	public static final int INIMIGO_ESPADA_DBLUE = 16;
	public static final int INIMIGO_TANKER_DEFAULT = 17;
	public static final int INIMIGO_TANKER_DGREEN = 18;
	public static final int INIMIGO_TANKER_DRED = 19;
	public static final int INIMIGO_TANKER_DGOLDEN = 20;
	public static final int INIMIGO_BONUSHORI_DEFAULT = 21;
	public static final int INIMIGO_BONUSHORI_DGREEN = 22;
	public static final int INIMIGO_BONUSHORI_DRED = 23;
	public static final int INIMIGO_BONUSHORI_DBLUE = 24;
	public static final int INIMIGO_EYEDRON_DEFAULT = 25;
	public static final int INIMIGO_EYEDRON_ROCK = 26;
	public static final int INIMIGO_EYEDRON_FLAME = 27;
	public static final int INIMIGO_EYEDRON_ICE = 28;
	public static final int INIMIGO_MELECAO_GREEN = 29;
	public static final int INIMIGO_MELECAO_WHITE = 30;
	public static final int INIMIGO_MELECAO_RED = 31;
	public static final int INIMIGO_MELECAO_BLUE = 32;
	public final static int INIMIGO_CABECINHA_DEFAULT = 33;
	public final static int INIMIGO_CABECINHA_FLAME = 34;
	public final static int INIMIGO_CABECINHA_ICE = 35;
	public final static int INIMIGO_CABECINHA_GOLDEN = 36;
	public final static int INIMIGO_BOSS_LEVIATHAN_OVO = 37;
	
	public final static int INIMIGO_BOSS_PAZUZU_CABECINHA = 39;
	public final static int INIMIGO_PAREDE_PEDRA = 40;
	public final static int INIMIGO_BRITADEIRA = 41;
	public final static int INIMIGO_CRISTALLASER = 42;
	public final static int INIMIGO_RANDOM_ARANHACRISTAL = 43;
	public final static int INIMIGO_BOSS_AGARES_PAREDE = 44;
	public final static int INIMIGO_BOSS_AGARES_SERRINHA = 45;
	public final static int INIMIGO_HERCULES_DEFAULT = 46;
	public final static int INIMIGO_SHOCKER_SKULL = 47;
	public final static int INIMIGO_TRESLATERAL_GREEN = 48;
	public final static int INIMIGO_RAIODUPLO_DEFAULT = 49;
	public final static int INIMIGO_SONICO_GREY = 53;
	public final static int INIMIGO_ABELHA = 52;
	
	public final static int INIMIGO_BONUS_SKULL = 51;
	public final static int INIMIGO_BOMBA_SKULL = 50;
	public final static int INIMIGO_BONUS_DRAGON = 56;
	public final static int INIMIGO_BOMBA_FIRE = 58;
	public final static int INIMIGO_EYEDRON_CRISTAL = 57;
	public final static int INIMIGO_ESPADA_DARK = 64;
	public final static int INIMIGO_ESPADA_DARKRED = 65;
	public final static int INIMIGO_ESPADA_ELIAH = 66;
	public final static int INIMIGO_ESPADA_GLORIOSA = 60;
	public final static int INIMIGO_ESPADA_MACHADOAPOLION= 61;
	public final static int INIMIGO_ESPADA_MACHADOSPECTRAL = 62;
	public final static int INIMIGO_ESPADA_MACHADOSILPH = 63;
	public final static int INIMIGO_ESPADA_MACHADOMORAX = 59;
	public final static int INIMIGO_BOSS_ASTAROTH_FENIX = 54;
	public final static int INIMIGO_ESPADA_CINZA = 55;
	public final static int INIMIGO_BAFODRAGAO = 97;
	
	/**
	 * The four fenix types are 93–96, alternating between full and MINI: DEFAULT 93, DMINI 94,
	 * GLOW 95, GLOW_MINI 96.
	 */
	public final static int INIMIGO_FENIX_DEFAULT = 93;
	public final static int INIMIGO_FENIX_DMINI = 94;
	public final static int INIMIGO_FENIX_GLOW = 95;
	public final static int INIMIGO_FENIX_GLOW_MINI = 96;
	
	/**
	 * The espada dupla types come in threes, plain, MINI and BIG: FOICE_1 is 67, 68 and 69, while
	 * ADAGA_1 is 70, 72 and 71, with BIG and MINI in the other order.
	 */
	public final static int INIMIGO_ESPADADUPLA_ADAGA_1_MINI = 72;
	public final static int INIMIGO_ESPADADUPLA_ADAGA_1 = 70;
	public final static int INIMIGO_HERCULES_OLCADAN = 74;
	public final static int INIMIGO_TRESLATERAL_FLAME = 73;
	public final static int INIMIGO_ESPADADUPLA_ADAGA_1_BIG = 71;
	public final static int INIMIGO_ESPADADUPLA_FOICE_1 = 67;
	public final static int INIMIGO_ESPADADUPLA_FOICE_1_BIG = 69;
	public final static int INIMIGO_ESPADADUPLA_FOICE_1_MINI = 68;
	
	public final static int INIMIGO_CABECINHA_ROCK = 77;
	public final static int INIMIGO_EYEDRON_GOLDEN = 78;
	public final static int INIMIGO_PAREDE_GELO = 76;
	public final static int INIMIGO_MELECAO_GOLDEN = 75;
	public final static int INIMIGO_QUICALATERAL_KGOLDEN = 79;
	public final static int INIMIGO_QUICALATERAL_DGREEN = 80;
	public final static int INIMIGO_QUICALATERAL_DRED = 81;
	public final static int INIMIGO_QUICALATERAL_DBLUE = 82;
	public final static int INIMIGO_RANDOM_CIRCROCK = 87;
	public final static int INIMIGO_RAIODUPLO_WHITE = 83;
	public final static int INIMIGO_RANDOM_CIRCWHITE = 84;
	public final static int INIMIGO_RANDOM_GOLDEN_BIG = 86;
	public final static int INIMIGO_RANDOM_GOLDEN = 85;
	
	
	public final static int INIMIGO_SHOCKER_IGNIS = 90;
	public final static int INIMIGO_ZIGZAG_SFLAME = 89;
	public final static int INIMIGO_ZIGZAG_SGLOW = 88;
	public final static int INIMIGO_SONICO_FLAME = 91;
	public final static int INIMIGO_SONICOMINI_GOLDEN = 92;
	public final static int INIMIGO_SONICOMINI_GREY = 98;
	
	public final static int INIMIGO_SONICOMINI_FLAME = 102;
	public final static int INIMIGO_BASE_SRED_MINI = 103;
	public final static int INIMIGO_ESPADA_MACHADOMRED_MINI = 105;
	public final static int INIMIGO_ESPADA_MACHADOMRED = 104;
	public final static int INIMIGO_BASE_SRED = 101;
	public final static int INIMIGO_RANDOM_FIRE = 109;
	public final static int INIMIGO_ESPADA_ASTM = 111;
	public final static int INIMIGO_ESPADA_ASTG = 110;
	public final static int INIMIGO_BASE_SGOLDEN = 99;
	public final static int INIMIGO_ZIGZAG_DGOLDEN = 100;
	public static final int INIMIGO_BAFODRAGAO_RED = 112;
	
	public final static int INIMIGO_ABELHA_FIRE = 113;
	public static final int INIMIGO_BRITADEIRA_GOLDEN = 114;
	public static final int INIMIGO_BRITADEIRA_BIG = 115;
	public static final int INIMIGO_BRITADEIRA_GOLDEN_BIG = 116;
	public static final int INIMIGO_CRISTALLASER_GOLDEN = 117;
	public static final int INIMIGO_ESPADADUPLA_ADAGA_GOLDEN = 106;
	public static final int INIMIGO_BASE_SRED_GOLDEN = 107;
	public static final int INIMIGO_SONICO_GOLDEN = 108;
	
	//Todas as fases
	public static final int LEVEL_1_1 = 101;
	/**
	 * Normal level IDs encode world and position as world × 100 + level, so LEVEL_3_15 is 315.
	 * With integer division, id / 100 gives back the world and id % 100 the position. World 1 has
	 * 12 levels; worlds 2–4 have 22 each.
	 */
	public static final int LEVEL_1_2 = 102;
	public static final int LEVEL_1_3 = 103;
	public static final int LEVEL_1_4 = 104;
	public static final int LEVEL_1_5 = 105;
	public static final int LEVEL_1_6 = 106;
	public static final int LEVEL_1_7 = 107;
	public static final int LEVEL_1_8 = 108;
	public static final int LEVEL_1_9 = 109;
	public static final int LEVEL_1_10 = 110;
	public static final int LEVEL_1_11 = 111;
	public static final int LEVEL_1_12 = 112;
	/**
	 * Bonus levels add 1000: LEVEL_w_Bn = 1000 + w × 100 + n, so LEVEL_2_B5 is 1205. For these,
	 * (id − 1000) / 100 gives the world and id % 100 the bonus number; id / 100 alone would give
	 * 12 for world 2.
	 */
	public static final int LEVEL_1_B1 = 1101;
	public static final int LEVEL_1_B2 = 1102;
	public static final int LEVEL_1_B3 = 1103;
	
	public static final int LEVEL_2_1 = 201;
	public static final int LEVEL_2_2 = 202;
	public static final int LEVEL_2_3 = 203;
	public static final int LEVEL_2_4 = 204;
	public static final int LEVEL_2_5 = 205;
	public static final int LEVEL_2_6 = 206;
	public static final int LEVEL_2_7 = 207;
	public static final int LEVEL_2_8 = 208;
	public static final int LEVEL_2_9 = 209;
	public static final int LEVEL_2_10= 210;
	public static final int LEVEL_2_11= 211;
	public static final int LEVEL_2_12= 212;
	public static final int LEVEL_2_13 = 213;
	public static final int LEVEL_2_14 = 214;
	public static final int LEVEL_2_15= 215;
	public static final int LEVEL_2_16 = 216;
	public static final int LEVEL_2_17 = 217;
	public static final int LEVEL_2_18 = 218;
	public static final int LEVEL_2_19 = 219;
	public static final int LEVEL_2_20= 220;
	public static final int LEVEL_2_21= 221;
	public static final int LEVEL_2_22= 222;
	
	/**
	 * World 2's six bonus levels, 1201–1206, match its six BD_LEVEL_2_B*_STATE keys,
	 * BD_ITEM_UNICO_BONUSLEVEL_2_* keys, PRECO_BONUSLEVEL_2_* prices and ASSET_FIG_2_B* figures.
	 */
	public static final int LEVEL_2_B1 = 1201;
	public static final int LEVEL_2_B2 = 1202;
	public static final int LEVEL_2_B3 = 1203;
	public static final int LEVEL_2_B4 = 1204;
	public static final int LEVEL_2_B5 = 1205;
	public static final int LEVEL_2_B6 = 1206;
	
	public static final int LEVEL_3_1 = 301;
	public static final int LEVEL_3_2 = 302;
	public static final int LEVEL_3_3 = 303;
	public static final int LEVEL_3_4 = 304;
	public static final int LEVEL_3_5 = 305;
	public static final int LEVEL_3_6= 306;
	public static final int LEVEL_3_7 = 307;
	public static final int LEVEL_3_8 = 308;
	public static final int LEVEL_3_9 = 309;
	public static final int LEVEL_3_10 = 310;
	public static final int LEVEL_3_11 = 311;
	public static final int LEVEL_3_12 = 312;
	public static final int LEVEL_3_13 = 313;
	public static final int LEVEL_3_14= 314;
	public static final int LEVEL_3_15= 315;
	public static final int LEVEL_3_16 = 316;
	public static final int LEVEL_3_17 = 317;
	public static final int LEVEL_3_18 = 318;
	public static final int LEVEL_3_19 = 319;
	public static final int LEVEL_3_20= 320;
	public static final int LEVEL_3_21= 321;
	public static final int LEVEL_3_22= 322;
	
	public static final int LEVEL_3_B1 = 1301;
	public static final int LEVEL_3_B2 = 1302;
	public static final int LEVEL_3_B3 = 1303;
	public static final int LEVEL_3_B4 = 1304;
	public static final int LEVEL_3_B5 = 1305;
	public static final int LEVEL_3_B6 = 1306;
	
	public static final int LEVEL_4_1 = 401;
	public static final int LEVEL_4_2 = 402;
	public static final int LEVEL_4_3 = 403;
	public static final int LEVEL_4_4 = 404;
	public static final int LEVEL_4_5 = 405;
	public static final int LEVEL_4_6= 406;
	public static final int LEVEL_4_7 = 407;
	public static final int LEVEL_4_8 = 408;
	public static final int LEVEL_4_9 = 409;
	public static final int LEVEL_4_10 = 410;
	public static final int LEVEL_4_11 = 411;
	public static final int LEVEL_4_12 = 412;
	public static final int LEVEL_4_13 = 413;
	public static final int LEVEL_4_14= 414;
	public static final int LEVEL_4_15= 415;
	public static final int LEVEL_4_16 = 416;
	public static final int LEVEL_4_17 = 417;
	public static final int LEVEL_4_18 = 418;
	public static final int LEVEL_4_19 = 419;
	public static final int LEVEL_4_20= 420;
	public static final int LEVEL_4_21= 421;
	public static final int LEVEL_4_22 = 422;
	/**
	 * LEVEL_LIMITE, 423, is one above the last normal level, LEVEL_4_22. Every normal level ID is
	 * below it, and every bonus level ID (1101 and up) is above it.
	 */
	public static final int LEVEL_LIMITE = 423;
	
	public static final int LEVEL_4_B1 = 1401;
	public static final int LEVEL_4_B2 = 1402;
	public static final int LEVEL_4_B3 = 1403;
	public static final int LEVEL_4_B4 = 1404;
	public static final int LEVEL_4_B5 = 1405;
	public static final int LEVEL_4_B6 = 1406;
	
	//Scenes
	public final static int SCENE_LOGO = 0;
	/**
	 * Scene IDs fill 0–58, each number used exactly once. Declaration order and value order differ
	 * in places: SCENE_GAME_URIEL 48 is declared before the Uriel bosses 44–47.
	 */
	public final static int SCENE_BEGIN = 1;
	public final static int SCENE_GAME = 2;
	public final static int SCENE_BEFORE_BOSS = 3;
	/**
	 * Haziel's four boss scenes are SCENE_BOSS_1 (4) and then SCENE_BOSS_2 to SCENE_BOSS_4 (9, 10
	 * and 11), so they are not one run.
	 */
	public final static int SCENE_BOSS_1 = 4;
	public final static int SCENE_CHOOSE_ANGEL = 5;
	public final static int SCENE_AFTER_BOSS = 6;
	public final static int SCENE_CONTINUE = 7;
	public final static int SCENE_GALERIA = 8;
	public final static int SCENE_BOSS_2 = 9;
	public final static int SCENE_BOSS_3 = 10;
	public final static int SCENE_BOSS_4 = 11;
	public final static int SCENE_ZERAMENTO= 12;
	public final static int SCENE_MUNDO_LEVIATHAN= 13;
	public final static int SCENE_PRELUDIO= 14;
	public final static int SCENE_LEVEL_CLEAR_A= 15;
	public final static int SCENE_MUNDO_PAZUZU_I= 16;
	public final static int SCENE_MUNDO_PAZUZU_II = 17;
	public final static int SCENE_MUNDO_AGARES_I = 18;
	public final static int SCENE_MUNDO_AGARES_II = 19;
	public final static int SCENE_MUNDO_ASTAROTH_I= 20;
	public final static int SCENE_MUNDO_ASTAROTH_II= 21;
	
	//Mundos da loja
	public final static int SCENE_SHOP_LEVIATHAN_BONUSLEVEL= 22;
	/**
	 * The bonus-level shop scenes are 22 and 23 for Leviathan and Pazuzu, but 31 and 32 for Agares
	 * and Astaroth, with the global map, the macro shop, the second level-clear scene and the item
	 * shops in between.
	 */
	public final static int SCENE_SHOP_PAZUZU_BONUSLEVEL = 23;
	public final static int SCENE_GLOBAL_MAP= 24;
	public final static int SCENE_SHOP_MACRO_NORMAL= 25;
	public final static int SCENE_LEVEL_CLEAR_B= 26;
	
	//Lojas de itens
	public final static int SCENE_SHOP_LEVIATHAN_ITEM = 27;
	/**
	 * The item shop scenes 27–30 follow boss order: Leviathan, Pazuzu, Agares, Astaroth.
	 */
	public final static int SCENE_SHOP_PAZUZU_ITEM = 28;
	public final static int SCENE_SHOP_AGARES_ITEM = 29;
	public final static int SCENE_SHOP_ASTAROTH_ITEM= 30;
	
	//Loja Bonuslevel
	public final static int SCENE_SHOP_AGARES_BONUSLEVEL = 31;
	public final static int SCENE_SHOP_ASTAROTH_BONUSLEVEL = 32;
	/**
	 * For the angels after Haziel, boss scene k (1–4) equals 28 + 5 × the ANGEL_ ID + k: Uriel (3)
	 * boss 2 is 28 + 15 + 2 = 45, SCENE_BOSS_2_URIEL. The game scene has no fixed place in each
	 * block of five: it comes first for Raphael (33) and Gabriel (38) but last for Uriel (48) and
	 * Miguel (53).
	 */
	public final static int SCENE_GAME_RAPHAEL= 33;
	
	//Bosses Raphael
	public final static int SCENE_BOSS_1_RAPHAEL= 34;
	public final static int SCENE_BOSS_2_RAPHAEL= 35;
	public final static int SCENE_BOSS_3_RAPHAEL= 36;
	public final static int SCENE_BOSS_4_RAPHAEL= 37;
	
	//Anjo GABRIEL
	public final static int SCENE_GAME_GABRIEL= 38;
	
	//Bosses Gabriel
	public final static int SCENE_BOSS_1_GABRIEL= 39;
	public final static int SCENE_BOSS_2_GABRIEL= 40;
	public final static int SCENE_BOSS_3_GABRIEL= 41;
	public final static int SCENE_BOSS_4_GABRIEL= 42;	
	/**
	 * SCENE_GAME_GABRIEL_NEV takes 43, the number directly before Uriel's boss scenes 44–47.
	 */
	public final static int SCENE_GAME_GABRIEL_NEV = 43;
	
	//Anjo URIEL
	public final static int SCENE_GAME_URIEL= 48;
	
	//Bosses Uriel
	public final static int SCENE_BOSS_1_URIEL= 44;
	public final static int SCENE_BOSS_2_URIEL= 45;
	public final static int SCENE_BOSS_3_URIEL= 46;
	public final static int SCENE_BOSS_4_URIEL= 47;	
	
	//Anjo MIGUEL
	public final static int SCENE_GAME_MIGUEL = 53;
	
	//Bosses Miguel
	public final static int SCENE_BOSS_1_MIGUEL = 49;
	public final static int SCENE_BOSS_2_MIGUEL = 50;
	public final static int SCENE_BOSS_3_MIGUEL = 51;
	public final static int SCENE_BOSS_4_MIGUEL = 52;
	
	//Scenes restantes
	public final static int SCENE_POSLUDIO= 54;
	/**
	 * SCENE_POSLUDIO to SCENE_CREDITS close the scene range at 54–58.
	 */
	public final static int SCENE_TUTORIAL= 55;
	public final static int SCENE_SHOP_GLOBAL=56;
	public final static int SCENE_MORE=57;
	public final static int SCENE_CREDITS=58;
	
	//Tipos de pisca
	public final static int PISCA_CHOOSE_ANGEL = 1;
	/**
	 * The PISCA types start at 1, so a zero value matches neither of them.
	 */
	public final static int PISCA_QUADRADO = 2;
	
	//Anjos
	public final static int ANGEL_HAZIEL = 0;
	/**
	 * Several groups are derived from these angel IDs 0–4: ASSET_CHOOSE_ON_ = 82 + ID,
	 * ASSET_CHOOSE_OFF_ = 86 + ID and ASSET_CHOOSE_ON_*_S = 143 + ID (IDs 1–4), BD_UNLOCKED_ = 100
	 * + ID (IDs 1–4), and boss scenes 28 + 5 × ID + k (IDs 1–4). Renumbering an angel breaks every
	 * one of these.
	 */
	public final static int ANGEL_RAPHAEL = 1;
	public final static int ANGEL_GABRIEL = 2;
	public final static int ANGEL_URIEL = 3;
	public final static int ANGEL_MIGUEL = 4;

	
	
	
	// ---------------------------------------------------------------
	// Anjo Rafael
	// ---------------------------------------------------------------
	public static final int ASSET_ANGEL_RAPHAEL                = 213;
	/**
	 * Raphael's assets take 213–224. ASSET_TIRO_RAPHAEL_1 is 216 and TIRO_3 is 218, so the numeric
	 * suffix of a TIRO name cannot be added to a base.
	 */
	public static final int ASSET_ANGEL_RAPHAEL_NAME           = 214; 
	public static final int ASSET_ANGEL_RAPHAEL_AVATAR         = 215; 
	public static final int ASSET_TIRO_RAPHAEL_1               = 216;
	public static final int ASSET_TIRO_RAPHAEL_3               = 218;
	public static final int ASSET_TIRO_RAPHAEL_4               = 219;
	public static final int ASSET_TIRO_RAPHAEL_5               = 220;
	public static final int ASSET_TIRO_RAPHAEL_6               = 221;
	public static final int ASSET_TIRO_RAPHAEL_7               = 222;
	public static final int ASSET_ANGEL_RAPHAEL_SPECIAL        = 223;
	public static final int ASSET_ANGEL_RAPHAEL_DANO           = 224;
	
	// ---------------------------------------------------------------
	// Anjo Haziel
	// ---------------------------------------------------------------
	public static final int ASSET_ANGEL_HAZIEL                 = 200;
	/**
	 * Haziel's block is 200–212. The seven TIRO sprites 201–207 are consecutive, so TIRO_HAZIEL_n
	 * = 200 + n (TIRO_HAZIEL_5 is 205). NAME and AVATAR are 211 and 210, declared in the reverse
	 * order.
	 */
	public static final int ASSET_ANGEL_HAZIEL_NAME            = 211; 
	public static final int ASSET_ANGEL_HAZIEL_AVATAR          = 210; 
	public static final int ASSET_TIRO_HAZIEL_1                = 201; 
	public static final int ASSET_TIRO_HAZIEL_2                = 202;
	public static final int ASSET_TIRO_HAZIEL_3                = 203;
	public static final int ASSET_TIRO_HAZIEL_4                = 204;
	public static final int ASSET_TIRO_HAZIEL_5                = 205;
	public static final int ASSET_TIRO_HAZIEL_6                = 206;
	public static final int ASSET_TIRO_HAZIEL_7                = 207;
	public static final int ASSET_ANGEL_HAZIEL_DANO            = 212;
	public static final int ASSET_ANGEL_HAZIEL_SPECIAL         = 208;
	public static final int ASSET_AURA                         = 209;
	
	// ---------------------------------------------------------------
	// Anjo Gabriel
	// ---------------------------------------------------------------
	public static final int ASSET_ANGEL_GABRIEL                = 225;
	/**
	 * Gabriel's TIRO sprites are split into two ranges: 3, 5 and 7 are 227–229, while 1, 2, 4 and
	 * 6 are 252–255. SPECIAL_POWER takes 251, just before them.
	 */
	public static final int ASSET_ANGEL_GABRIEL_NAME           = 233; 
	public static final int ASSET_ANGEL_GABRIEL_AVATAR         = 232;
	public static final int ASSET_TIRO_GABRIEL_1               = 252; 
	public static final int ASSET_TIRO_GABRIEL_2               = 253; 
	public static final int ASSET_TIRO_GABRIEL_3               = 227; 
	public static final int ASSET_TIRO_GABRIEL_4               = 254; 
	public static final int ASSET_TIRO_GABRIEL_5               = 228; 
	public static final int ASSET_TIRO_GABRIEL_6               = 255;
	public static final int ASSET_TIRO_GABRIEL_7               = 229;
	public static final int ASSET_ANGEL_GABRIEL_DANO           = 226;
	public static final int ASSET_ANGEL_GABRIEL_SPECIAL_COR    = 231;
	public static final int ASSET_ANGEL_GABRIEL_SPECIAL_POWER  = 251;
	
	// ---------------------------------------------------------------
	// Anjo Uriel
	// ---------------------------------------------------------------
	public static final int ASSET_ANGEL_URIEL                  = 234;
	/**
	 * Uriel's block is 234–243. TIRO 1, 3, 5, 6 and 7 take 236–240 in that order, so the suffix is
	 * not an offset from 236.
	 */
	public static final int ASSET_ANGEL_URIEL_NAME             = 243; 
	public static final int ASSET_ANGEL_URIEL_AVATAR           = 242;
	public static final int ASSET_TIRO_URIEL_1               = 236;
	public static final int ASSET_TIRO_URIEL_3                 = 237;
	public static final int ASSET_TIRO_URIEL_5                 = 238;
	public static final int ASSET_TIRO_URIEL_6                 = 239;
	public static final int ASSET_TIRO_URIEL_7                 = 240;
	public static final int ASSET_ANGEL_URIEL_DANO             = 235;
	public static final int ASSET_ANGEL_URIEL_SPECIAL            = 241;

	// ---------------------------------------------------------------
	// Anjo Miguel
	// ---------------------------------------------------------------
	public static final int ASSET_ANGEL_MIGUEL                 = 244;
	/**
	 * Miguel's block is 244–250, with a single TIRO constant, TIRO_MIGUEL_7 at 248.
	 */
	public static final int ASSET_ANGEL_MIGUEL_NAME            = 250; 
	public static final int ASSET_ANGEL_MIGUEL_AVATAR          = 249; 
	public static final int ASSET_TIRO_MIGUEL_7                = 248;
	public static final int ASSET_ANGEL_MIGUEL_DANO            = 245;
	public static final int ASSET_ANGEL_MIGUEL_SPECIAL_BALL    = 246;
	public static final int ASSET_ANGEL_MIGUEL_SPECIAL_CENTRO  = 247;
	
	// ---------------------------------------------------------------
	// Nomes dos chefes principais
	// ---------------------------------------------------------------
	public static final int ASSET_NAME_LEVIATHAN 					= 407;
	/**
	 * Each NAME ID falls inside that boss's own block below: Leviathan 400–414, Pazuzu 415–426,
	 * Agares 427–441, Astaroth 464–472.
	 */
	public static final int ASSET_NAME_PAZUZU     					= 416;
	public static final int ASSET_NAME_AGARES   					= 428;
	public static final int ASSET_NAME_ASTAROTH		   				= 465;
	
	//Mundo
	public static final int ASSET_MUNDO_LOCKED					= 59;
	
	//ASSETS DO MACROSCENE
	public static final int ASSET_MUNDO_ELISEOS = 58;
	/**
	 * The ASSET_MUNDO_ IDs for the six split worlds are 51–56 and equal MUNDO_*_ID + 49:
	 * MUNDO_ASTAROTH_I_ID 6 gives 55. Leviathan's image is ASSET_MUNDO_LEVIATHAN 37, not 50. MIST,
	 * ELISEOS and LOCKED follow at 57, 58 and 59, just before the map buttons 60–63.
	 */
	public static final int ASSET_MUNDO_MIST = 57;
	public static final int ASSET_MUNDO_ASTAROTH_I 		= 55;
	public static final int ASSET_MUNDO_ASTAROTH_II 	= 56;
	public static final int ASSET_MUNDO_AGARES_I 		= 53;
	public static final int ASSET_MUNDO_AGARES_II 		= 54;
	public static final int ASSET_MUNDO_PAZUZU_I 		= 51;
	public static final int ASSET_MUNDO_PAZUZU_II 		= 52;
	
	// ---------------------------------------------------------------
	// Leviathan
	// ---------------------------------------------------------------
		
	//Assets
	public static final int ASSET_LEVIATHAN_CORPO            = 401;
	/**
	 * Leviathan's parts use 400–414. CABECA has a separate MOVE sprite at 411, and CALDA has its
	 * own DANO sprite at 409, next to the general DANO at 408.
	 */
	public static final int ASSET_LEVIATHAN_CABECA            = 400;
	public static final int ASSET_LEVIATHAN_CABECA_MOVE       = 411;
	public static final int ASSET_LEVIATHAN_BRACO             = 402;
	public static final int ASSET_LEVIATHAN_TIRO_BRACO        = 414;
	public static final int ASSET_LEVIATHAN_RAIO_BOCA         = 412;
	public static final int ASSET_LEVIATHAN_RAIO_BOCA_FUMACA  = 413;
	public static final int ASSET_LEVIATHAN_CALDA             = 404;
	public static final int ASSET_LEVIATHAN_CALDA_ENFEITE     = 405;
	public static final int ASSET_LEVIATHAN_DANO              = 408;
	public static final int ASSET_LEVIATHAN_AVATAR            = 406;
	public static final int ASSET_CALDA_DANO                  = 409;
	public static final int ASSET_COLISAO_SUPERIOR            = 410;
	
	// ---------------------------------------------------------------
	// Pazuzu
	// ---------------------------------------------------------------
	
	//Assets
	public static final int ASSET_PAZUZU_CORPO    = 418;
	/**
	 * The three ESPICULA sprites, declared below, are consecutive, so ASSET_PAZUZU_ESPICULA_n =
	 * 421 + n.
	 */
	public static final int ASSET_PAZUZU_CABECA  = 417;
	public static final int ASSET_PAZUZU_NUCA    = 419;
	public static final int ASSET_PAZUZU_OMBRO    = 420;
	public static final int ASSET_PAZUZU_BRACO    = 421;
	public static final int ASSET_PAZUZU_AVATAR   = 415;
	public static final int ASSET_PAZUZU_BRACO_TORNADO = 426;
	
	//Espículas
	public static final int ASSET_PAZUZU_ESPICULA_1 = 422;
	public static final int ASSET_PAZUZU_ESPICULA_2 = 423;
	public static final int ASSET_PAZUZU_ESPICULA_3 = 424;
	
	//Efeitos
	public static final int ASSET_PAZUZU_DANO = 425;

	// ---------------------------------------------------------------
	// Agares
	// ---------------------------------------------------------------
	
	//Assets
	public static final int ASSET_AGARES_CORPO    = 430;
	public static final int ASSET_AGARES_CABECA  = 429;
	public static final int ASSET_AGARES_AVATAR   = 427;
	public static final int ASSET_AGARES_BAFO   = 438;
	/**
	 * BORDA_SUPERIOR, 256, is the only Agares asset outside the 427–441 block; it sits just below
	 * ASSET_INIMIGO_BASE_SRED 257.
	 */
	public static final int ASSET_AGARES_BORDA_SUPERIOR   = 256;
	public static final int ASSET_AGARES_LIMIAR = 439;
	
	//Espada
	public static final int ASSET_AGARES_ESPADA = 431;
	
	//Cabecinha
	public static final int ASSET_AGARES_CABECINHA_ESQ = 432;
	/**
	 * The three CABECINHA sprites ESQ, MEIO and DIR are 432–434, followed by DESAPARECE at 435.
	 * BACK is 441, the last ID of the Agares block.
	 */
	public static final int ASSET_AGARES_CABECINHA_MEIO = 433;
	public static final int ASSET_AGARES_CABECINHA_DIR = 434;
	public static final int ASSET_AGARES_CABECINHA_DESAPARECE = 435;
	public static final int ASSET_AGARES_CABECINHA_BACK = 441;
	
	//Efeitos
	public static final int ASSET_AGARES_DANO = 436;
	public static final int ASSET_AGARES_ACUMULA = 437;
	public static final int ASSET_AGARES_RAIO = 440;


	// ---------------------------------------------------------------
	// Astaroth
	// ---------------------------------------------------------------
	
	//Assets
	public final static int ASSET_ASTAROTH_PARADA = 466;
	/**
	 * Astaroth's block runs 464–472, with the NAME at 465 between AVATAR 464 and PARADA 466.
	 */
	public final static int ASSET_ASTAROTH_AVATAR = 464;
	public final static int ASSET_ASTAROTH_DANO = 467;
	public final static int ASSET_ASTAROTH_ACUMULA = 468;
	public final static int ASSET_ASTAROTH_SLASH = 469;
	public final static int ASSET_ASTAROTH_ACULAB = 470;
	public final static int ASSET_ASTAROTH_SLASH_LATERAL = 471;
	public final static int ASSET_ASTAROTH_CONJURANDO = 472;
	
	public static final int ASSET_TEXTO_BRANCO = 500;
	/**
	 * After ASSET_TEXTO_BRANCO 500 the texts come in one block of four per boss, in the order
	 * Leviathan, Pazuzu, Agares, Astaroth. The block for boss b (0–3) starts at 501 + 4 × b, and
	 * its order is the boss's BEGIN, the angel's BEGIN, the boss's END, the angel's END. Agares (b
	 * = 2) gives 509, 510, 511 and 512.
	 */
	public static final int ASSET_TEXTO_LEVIATHAN_BEGIN = 501;
	public static final int ASSET_TEXTO_LEVIATHAN_END = 503;
	public static final int ASSET_TEXTO_PAZUZU_BEGIN = 505;
	public static final int ASSET_TEXTO_PAZUZU_END = 507;
	public static final int ASSET_TEXTO_ANGEL_PAZUZU_BEGIN = 506;
	public static final int ASSET_TEXTO_ANGEL_PAZUZU_END = 508;
	public static final int ASSET_TEXTO_ANGEL_LEVIATHAN_BEGIN = 502;
	public static final int ASSET_TEXTO_ANGEL_LEVIATHAN_END = 504;
	public static final int ASSET_TEXTO_ANGEL_AGARES_BEGIN = 510;
	public static final int ASSET_TEXTO_ANGEL_AGARES_END = 512;
	public static final int ASSET_TEXTO_AGARES_BEGIN = 509;
	public static final int ASSET_TEXTO_AGARES_END = 511;
	public static final int ASSET_TEXTO_ASTAROTH_BEGIN = 513;
	public static final int ASSET_TEXTO_ASTAROTH_END = 515;
	public static final int ASSET_TEXTO_ANGEL_ASTAROTH_BEGIN = 514;
	public static final int ASSET_TEXTO_ANGEL_ASTAROTH_END = 516;

	//Preço dos Itens
	public final static int PRECO_BONUSLEVEL_1_1 = 21600;
	/**
	 * The bonus-level prices rise strictly from 21600 for 1_1 to 430600 for 4_6, across world
	 * boundaries too: 34100 for 1_3 is below 35100 for 2_1. World 1's three prices sum to 81850.
	 */
	public final static int PRECO_BONUSLEVEL_1_2 = 26150;
	public final static int PRECO_BONUSLEVEL_1_3 = 34100;
	
	/**
	 * World 2's six prices sum to 339000.
	 */
	public final static int PRECO_BONUSLEVEL_2_1 = 35100;
	public final static int PRECO_BONUSLEVEL_2_2 = 41500;
	public final static int PRECO_BONUSLEVEL_2_3 = 53500;
	public final static int PRECO_BONUSLEVEL_2_4 = 55200;
	public final static int PRECO_BONUSLEVEL_2_5 = 69700;
	public final static int PRECO_BONUSLEVEL_2_6 = 84000;

	/**
	 * World 3's prices sum to 772550.
	 */
	public final static int PRECO_BONUSLEVEL_3_1 = 87800;
	public final static int PRECO_BONUSLEVEL_3_2 = 98100;
	public final static int PRECO_BONUSLEVEL_3_3 = 114650;
	public final static int PRECO_BONUSLEVEL_3_4 = 132900;
	public final static int PRECO_BONUSLEVEL_3_5 = 157100;
	public final static int PRECO_BONUSLEVEL_3_6 = 182000;
	
	/**
	 * World 4's prices sum to 1799700, so all 21 bonus levels cost 2993100. Adding PRECO_MIGUEL
	 * and the eight slot prices gives 5045170, far below the int limit of 2147483647.
	 */
	public final static int PRECO_BONUSLEVEL_4_1 = 194100;
	public final static int PRECO_BONUSLEVEL_4_2 = 231400;
	public final static int PRECO_BONUSLEVEL_4_3 = 266950;
	public final static int PRECO_BONUSLEVEL_4_4 = 304400;
	public final static int PRECO_BONUSLEVEL_4_5 = 372250;
	public final static int PRECO_BONUSLEVEL_4_6 = 430600;
	
	//Preço dos Itens da loja
	public final static int PRECO_MIGUEL = 2000000;
	/**
	 * Taken in ITEM_*_LOJA_ID order 1–6, the prices rise: POWER 95, LIFE 225, SPECIAL 350, HOLYDEF
	 * 465, MAXPOWER 520, FINALFURY 890, even though SPECIAL is declared first. PRECO_MIGUEL,
	 * 2000000, is more than four times the dearest bonus level (430600).
	 */
	public final static int PRECO_ITEM_SPECIAL = 350;
	public final static int PRECO_ITEM_POWER =95;
	public final static int PRECO_ITEM_LIFE = 225;
	public final static int PRECO_ITEM_HOLYDEF = 465;
	public final static int PRECO_ITEM_MAXPOWER = 520;
	public final static int PRECO_ITEM_FINALFURY = 890;
	/**
	 * The slot prices for A–H rise from 1950 to 13400 and sum to 52070.
	 */
	public final static int PRECO_ITEM_SLOT_A = 1950;
	public final static int PRECO_ITEM_SLOT_B = 2400;
	public final static int PRECO_ITEM_SLOT_C = 3700;
	public final static int PRECO_ITEM_SLOT_D = 4300;
	public final static int PRECO_ITEM_SLOT_E = 6500;
	public final static int PRECO_ITEM_SLOT_F = 8720;
	public final static int PRECO_ITEM_SLOT_G = 11100;
	public final static int PRECO_ITEM_SLOT_H = 13400;
	
	// ---------------------------------------------------------------
	// ID de cada item
	// ---------------------------------------------------------------
	//ID para venda
	public final static int ITEM_NULL_LOJA_ID = 0;
	/**
	 * Sale IDs run 0–6, with 0 for no item. Together with ITEM_SLOT_ 7–14, ITEM_BONUSLEVEL_ 15–35
	 * and ITEM_MIGUEL 36 they form one gap-free run, 0–36, so each item that can be sold has its
	 * own ID.
	 */
	public final static int ITEM_POWER_LOJA_ID = 1;
	public final static int ITEM_LIFE_LOJA_ID = 2;
	public final static int ITEM_SPECIAL_LOJA_ID = 3;
	public final static int ITEM_HOLYDEF_LOJA_ID = 4;
	public final static int ITEM_MAXPOWER_LOJA_ID = 5;
	public final static int ITEM_FINALFURY_LOJA_ID = 6;
	
	//ID para compra
	public final static int ITEM_POWER_GP = 1;
	/**
	 * The GP IDs 1–4 reuse the values of sale IDs 1–4. The first three mean the same item in both
	 * sets (1 POWER, 2 LIFE, 3 SPECIAL), but 4 is UNPOWER here and HOLYDEF among sale IDs, so the
	 * two sets must not be mixed. Each GP asset is its ID plus 5: ITEM_UNPOWER_GP 4 gives
	 * ASSET_ITEM_UNPOWER_GP 9.
	 */
	public final static int ITEM_LIFE_GP = 2;
	public final static int ITEM_SPECIAL_GP = 3;
	public final static int ITEM_UNPOWER_GP = 4;
	
	/**
	 * Slot items A–H are 7–14. The matching BD_ITEM_UNICO_SLOT_ key is the ID plus 104, and the
	 * price is the PRECO_ITEM_SLOT_ constant with the same letter.
	 */
	public final static int ITEM_SLOT_A = 7;
	public final static int ITEM_SLOT_B = 8;
	public final static int ITEM_SLOT_C = 9;
	public final static int ITEM_SLOT_D = 10;
	public final static int ITEM_SLOT_E = 11;
	public final static int ITEM_SLOT_F = 12;
	public final static int ITEM_SLOT_G = 13;
	public final static int ITEM_SLOT_H = 14;
	
	/**
	 * ITEM_MIGUEL, 36, comes numerically after the last bonus level item, 35, although it is
	 * declared before them.
	 */
	public final static int ITEM_MIGUEL = 36;
	
	/**
	 * The bonus level items 15–35 follow the 3, 6, 6, 6 layout of the bonus levels, so an item's
	 * ID is 14 plus its position in that order. ITEM_BONUSLEVEL_3_4 is 13th (3 + 6 + 4), so its ID
	 * is 14 + 13 = 27.
	 */
	public final static int ITEM_BONUSLEVEL_1_1 = 15;
	public final static int ITEM_BONUSLEVEL_1_2 = 16;
	public final static int ITEM_BONUSLEVEL_1_3 = 17;
	
	public final static int ITEM_BONUSLEVEL_2_1 = 18;
	public final static int ITEM_BONUSLEVEL_2_2 = 19;
	public final static int ITEM_BONUSLEVEL_2_3 = 20;
	public final static int ITEM_BONUSLEVEL_2_4 = 21;
	public final static int ITEM_BONUSLEVEL_2_5 = 22;
	public final static int ITEM_BONUSLEVEL_2_6 = 23;
	
	public final static int ITEM_BONUSLEVEL_3_1 = 24;
	public final static int ITEM_BONUSLEVEL_3_2 = 25;
	public final static int ITEM_BONUSLEVEL_3_3 = 26;
	public final static int ITEM_BONUSLEVEL_3_4 = 27;
	public final static int ITEM_BONUSLEVEL_3_5 = 28;
	public final static int ITEM_BONUSLEVEL_3_6 = 29;
	
	public final static int ITEM_BONUSLEVEL_4_1 = 30;
	public final static int ITEM_BONUSLEVEL_4_2 = 31;
	public final static int ITEM_BONUSLEVEL_4_3 = 32;
	public final static int ITEM_BONUSLEVEL_4_4 = 33;
	public final static int ITEM_BONUSLEVEL_4_5 = 34;
	public final static int ITEM_BONUSLEVEL_4_6 = 35;
	
	
	
	// ---------------------------------------------------------------
	// Estados do Item na loja
	// ---------------------------------------------------------------
	public final static int ITEM_STATE_NOT_SOLD = 0;
	/**
	 * 0 means NOT_SOLD, so any int state that was never set reads as not sold.
	 */
	public final static int ITEM_STATE_SOLD = 1;
	
	
	// ---------------------------------------------------------------
	// Índices dos caracteres da fonte
	// ---------------------------------------------------------------
	public static final int carac_a = 0;
	/**
	 * The font indices run 0–79, 80 characters in all. Lowercase a–j are 0–9 in alphabetical
	 * order, l–v are 10–20 (one below their alphabet position, since k is moved to the end), and x
	 * and z are 21 and 22.
	 */
	public static final int carac_b = 1;
	public static final int carac_c = 2;
	public static final int carac_d = 3;
	public static final int carac_e = 4;
	public static final int carac_f = 5;
	public static final int carac_g = 6;
	public static final int carac_h = 7;
	public static final int carac_i = 8;
	public static final int carac_j = 9;
	public static final int carac_l = 10;
	public static final int carac_m = 11;
	public static final int carac_n = 12;
	public static final int carac_o = 13;
	public static final int carac_p = 14;
	public static final int carac_q = 15;
	public static final int carac_r = 16;
	public static final int carac_s = 17;
	public static final int carac_t = 18;
	public static final int carac_u = 19;
	public static final int carac_v = 20;
	public static final int carac_x = 21;
	public static final int carac_z = 22;
	/**
	 * k, y and w come after z, at 23, 24 and 25, so subtracting 'a' alone does not map a character
	 * to its index: 'm' − 'a' is 12, but carac_m is 11.
	 */
	public static final int carac_k = 23;
	public static final int carac_y = 24;
	public static final int carac_w = 25;
	
	/**
	 * Uppercase letters repeat the lowercase order 26 higher: carac_M is 11 + 26 = 37 and carac_W
	 * is 25 + 26 = 51.
	 */
	public static final int carac_A = 26;
	public static final int carac_B = 27;
	public static final int carac_C = 28;
	public static final int carac_D = 29;
	public static final int carac_E = 30;
	public static final int carac_F = 31;
	public static final int carac_G = 32;
	public static final int carac_H = 33;
	public static final int carac_I = 34;
	public static final int carac_J = 35;
	public static final int carac_L = 36;
	public static final int carac_M = 37;
	public static final int carac_N = 38;
	public static final int carac_O = 39;
	public static final int carac_P = 40;
	public static final int carac_Q = 41;
	public static final int carac_R = 42;
	public static final int carac_S = 43;
	public static final int carac_T = 44;
	public static final int carac_U = 45;
	public static final int carac_V = 46;
	public static final int carac_X = 47;
	public static final int carac_Z = 48;
	public static final int carac_K = 49;
	public static final int carac_Y = 50;
	public static final int carac_W = 51;
	
	/**
	 * Punctuation takes 52–59, between the uppercase letters and the digits.
	 */
	public static final int carac_PONTO = 52;
	public static final int carac_VIRGULA = 53;
	public static final int carac_DOIS_PONTOS = 54;
	public static final int carac_EXCLAMACAO = 55;
	public static final int carac_INTERROGACAO = 56;
	public static final int carac_MENOS = 57;
	public static final int carac_MAIS = 58;
	public static final int carac_BARRA = 59;
	
	/**
	 * The digits are consecutive, so digit d has index 60 + d; for a char c from '0' to '9' that
	 * is 60 + (c − '0'), and '7' gives 67.
	 */
	public static final int carac_0 = 60;
	public static final int carac_1 = 61;
	public static final int carac_2 = 62;
	public static final int carac_3 = 63;
	public static final int carac_4 = 64;
	public static final int carac_5 = 65;
	public static final int carac_6 = 66;
	public static final int carac_7 = 67;
	public static final int carac_8 = 68;
	public static final int carac_9 = 69;
	
	/**
	 * The TIL, CRASE, AGUDO, CHAPEU and CEDILHA characters take 70–78, and only the forms named
	 * here have an index.
	 */
	public static final int carac_a_TIL = 70;
	public static final int carac_a_CRASE = 71;
	public static final int carac_a_AGUDO = 72;
	public static final int carac_e_CHAPEU = 73;
	public static final int carac_e_AGUDO = 74;
	public static final int carac_i_AGUDO = 75;
	public static final int carac_o_AGUDO = 76;
	public static final int carac_u_AGUDO = 77;
	public static final int carac_c_CEDILHA = 78;
	/**
	 * The space, carac_ESPACO, is the last index, 79.
	 */
	public static final int carac_ESPACO = 79;
	
}
