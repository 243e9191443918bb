/*
 * Builds a multi-part boss out of sprites and animations sized from the camera width, moves it
 * each frame, and exposes hit boxes, life and score to the code that drives it. The constructor
 * creates the parts in a fixed order, because later parts are placed relative to earlier ones:
 * corpo uses cabecaA's height, arms and spiculas use corpo's Y, and the cabecinhas use corpo's X
 * range. On each call, update first applies the breathing pulse. Unless counterSubScript holds the
 * reset sentinel, it then picks a random script when none is running and runs that script's
 * current step. Each move method increments counterSubScript when its step ends, and finishing
 * methods clear run so the next frame draws a new script. decrementaLife lowers LIFE, shrinks the
 * bar and retints the parts at half and quarter life.
 */
package com.bramevex.boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.inimigos.Inimigo_Boss_Pazuzu_Cabecinha;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * danoMult and danoT are not declared here, so they come from Boss; this class writes them in the
 * constructor, setDanoMult and decrementaLife.
 */
public class Pazuzu extends Boss {
	//sprite corpo
	private Sprite corpo;
	/**
	 * Drawn just behind cabecaA, and moved together with corpo by the pulse in moveCorpoPulsa.
	 */
	private Sprite nuca;
	/**
	 * Its bounds size and place cabecaDano, fix corpo's starting Y and give the head hit box in
	 * setCollisionPoints.
	 */
	private AnimatedSprite cabecaA;
	
	//sprite members
	private Sprite ombro_esq;
	/**
	 * A horizontally mirrored copy of the left shoulder; the pulse moves both shoulders opposite
	 * to corpo.
	 */
	private Sprite ombro_dir;
	private Sprite braco_esq;
	/**
	 * Each arm sprite is drawn only while its tornado animation is hidden.
	 */
	private Sprite braco_dir;
	private Sprite spicula_a;//esquerda-esquerda
	private Sprite spicula_b;//esquerda
	private Sprite spicula_c;//centro
	private Sprite spicula_d;//direita
	private Sprite spicula_e;//direita-direita
	/**
	 * Hit effect for the arms: colidiuBraco restarts it and atualizaBracoDano moves it to where a
	 * shot landed.
	 */
	private AnimatedSprite bracoDanoByTiro;
	
	//barra de vida
	private Sprite life;
	/**
	 * lifeBack is the dark backing behind the life fill, and lifeSkull sits under the bar;
	 * renderBarra draws them.
	 */
	private Sprite lifeBack;
	private Sprite lifeSkull;
	
	//inimigos especiais desse boss
	private Inimigo_Boss_Pazuzu_Cabecinha cabecinha_0;
	/**
	 * Runs at 0.8 of cabecinha_0's speed, set in createCabecinhas.
	 */
	private Inimigo_Boss_Pazuzu_Cabecinha cabecinha_1;
	
	//arrais para ajudar a facilitar os criadores da fase
	private Inimigo_Boss_Pazuzu_Cabecinha[] arrayCabecinhas;
	
	//sprite de efeito de dano causado pelo personagem
	private AnimatedSprite cabecaDano;
	
	//index members
	final int SPICULA_A = 0;
	final int SPICULA_B = 1;
	final int SPICULA_C = 2;
	final int SPICULA_D = 3;
	final int SPICULA_E = 4;
	/**
	 * While visible, each tornado replaces its arm on screen, and its rectangle is the arm hit
	 * area read by the getBraco* getters.
	 */
	private AnimatedSprite braco_tornado_dir;
	private AnimatedSprite braco_tornado_esq;
	
	/**
	 * Copied from AngelCrashApplication when the boss is built, so every size and speed below is
	 * fixed at construction.
	 */
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;
	
	/**
	 * Current hit points, starting at 2000 and lowered by decrementaLife; nothing here stops it
	 * from going below zero.
	 */
	private int LIFE = 2000;
	/**
	 * Score value handed out through getPoints.
	 */
	private final int points = 400;
	
	/**
	 * Taken from LIFE inside createLife (1000 and 500 with the start value), so createLife must
	 * run before any damage is applied.
	 */
	private int life_50_percent;
	private int life_25_percent;
	/**
	 * Bar height per hit point: a 480-unit-high bar over 2000 points gives 0.24 per point.
	 */
	private float unidade_life_na_barra;
	
	/**
	 * Per-frame pulse step; with a camera height of 800 it is 0.4 units.
	 */
	final float DESLOC_PULSA = cameraHeight/2000;
	/**
	 * Rest Y of corpo; the pulse swings corpo cameraHeight/200 above and below it.
	 */
	private float corpo_initial_y;
	/**
	 * Rest Y of both arms; the arm pulse swings cameraHeight/50 around it.
	 */
	private float braco_initial_y;
	
	/**
	 * Home positions of the tornados, computed once in createBracos; the Volta and reset methods
	 * snap the tornados back to these exact values.
	 */
	private float braco_tornado_dir_initial_x, braco_tornado_dir_initial_y;
	private float braco_tornado_esq_initial_x, braco_tornado_esq_initial_y;
	/**
	 * Arm hit boxes, recomputed from the tornados each time they move.
	 */
	private float braco_esq_x_init, braco_esq_x_final, braco_esq_y_init, braco_esq_y_final;
	private float braco_dir_x_init, braco_dir_x_final, braco_dir_y_init, braco_dir_y_final;
	
	/**
	 * Rest Y of each spicula, measured from corpo's Y at construction; the pulse and
	 * moveResetSpiculasPosition both return to these values.
	 */
	private float spicula_a_initial_y;
	private float spicula_b_initial_y;
	private float spicula_c_initial_y;
	private float spicula_d_initial_y;
	private float spicula_e_initial_y;
	
	/**
	 * Per-spicula state by SPICULA_* index: rest Y, whether the spicula has been launched
	 * (escondidas, which also keeps it out of the pulse), and whether it may hurt the player now.
	 */
	private float[] spiculas_initial_y;
	private boolean[] spiculas_escondidas;
	private boolean[] spiculas_podem_colidir;
	/**
	 * Holds the same Sprite objects as spicula_a..spicula_e, so moving through the array or
	 * through the named field moves the same spicula.
	 */
	private Sprite[] spiculas;
	
	/**
	 * Head hit box, read through getX_init, getX_final, getY_init and getY_final.
	 */
	private float x_init;
	private float x_final;
	private float y_init;
	private float y_final;
	
	//just index
	final int SCRIPT_0 = 0;
	final int SCRIPT_1 = 1;
	final int SCRIPT_2 = 2;
	final int SCRIPT_3 = 3;
	final int SCRIPT_4 = 4;
	final int SCRIPT_5 = 5;
	final int SCRIPT_6 = 6;
	final int SCRIPT_7 = 7;
	final int SCRIPT_8 = 8;
	final int SCRIPT_9 = 9;
	final int SCRIPT_10 = 10;
	final int SCRIPT_11 = 11;
	final int SCRIPT_12 = 12;
	final int SCRIPT_13 = 13;
	final int SCRIPT_14 = 14;
	final int SCRIPT_15 = 15;
	final int SCRIPT_16 = 16;
	final int SCRIPT_17 = 17;
	final int SCRIPT_18 = 18;
	final int SCRIPT_19 = 19;
	final int SCRIPT_20 = 20;
	/**
	 * Sentinel stored in counterSubScript by resetSpiculasAndBracosTornados. While it is set,
	 * update only pulls the spiculas home, until moveResetSpiculasPosition puts the counter back
	 * to 0.
	 */
	final int COUNTER_SUB_SCRIPT_RESET = 999;
	/**
	 * Number of scripts; changeCurrentScript draws ids 0 to MAX_scripts - 1.
	 */
	final int MAX_scripts = 21;
	
	/**
	 * Leaves the multiplier at 1, the value the constructor also sets, so decrementaLife applies
	 * dano unscaled.
	 */
	public void setDanoMult(int angel){
		danoMult = 1;
	}
	
	/**
	 * Per-frame movement steps. With a camera height of 800, SPEED_MEDIA is 4, MEDIA_ALTA 5.2,
	 * ALTA 6.8, SUPER 8.4 and BAIXA about 2.67.
	 */
	final float SPEED_MEDIA = cameraHeight/200;
	final float SPEED_MEDIA_ALTA = SPEED_MEDIA * 1.3f;
	final float SPEED_ALTA = SPEED_MEDIA * 1.7f;
	final float SPEED_SUPER = SPEED_MEDIA * 2.1f;
	final float SPEED_BAIXA = SPEED_MEDIA/1.5f;
	
	/**
	 * Positions of the two cabecinhas in arrayCabecinhas.
	 */
	final int CABECINHA_0 = 0;
	final int CABECINHA_1 = 1;
	/**
	 * Seconds spent in the current waiting step, summed from updateTime; a wait step ends at 2
	 * seconds.
	 */
	private float braco_parado_esq_time;
	private float braco_parado_dir_time;
	
	/**
	 * Creation order matters: cabecaA comes first because corpo, cabecaDano and the hit box read
	 * it, and corpo must exist before arms, spiculas and cabecinhas, which are placed from its
	 * bounds.
	 */
	public Pazuzu(){
		createCabecaA();
		createCorpo();
		createNuca();
		createOmbros();
		createBracos();
		createBracoDanoByTiro();
		createSpiculas();
		createCabecaDano();
		createCabecinhas();
		createLife();
		setCollisionPoints();
		
		// Both start at 1 so damage is unscaled until decrementaLife overwrites danoT.
		danoMult = 1f;
		danoT = 1f;
	}

	/**
	 * Width is a quarter of the camera width, with the height scaled by a fixed ratio. The head is
	 * centred horizontally at minY; with a camera width of 480 it is 120 wide and about 150.8
	 * high, at x 180.
	 */
	public void createCabecaA(){
		 cabecaA = AssetsFactory.getAnimation(417);
		 float scaleX = cameraWidth/4;
		 float scaleY = scaleX*1.2567f;
		 cabecaA.setSize(scaleX, scaleY);
		 cabecaA.setPosition((cameraWidth/2 - cabecaA.getWidth()/2), minY);
	}
	
	/**
	 * Same size and position as cabecaA, so the flash covers the head exactly. It starts hidden,
	 * decrementaLife makes it visible, and render plays it through animateOneCicleVisibleFalse.
	 */
	public void createCabecaDano(){
		 cabecaDano = AssetsFactory.getAnimation(425);
		 cabecaDano.setSize(cabecaA.getWidth(), cabecaA.getHeight());
		 cabecaDano.setPosition(cabecaA.getX(), cabecaA.getY());
		 cabecaDano.setVisible(false);
	}
	
	/**
	 * Centred horizontally; its bottom edge sits 1.2 of its own height above minY.
	 */
	public void createNuca(){
		 nuca = AssetsFactory.getSprite(419);
		 float scaleX = cameraWidth/2.3f;
		 float scaleY = scaleX/2.631f;
		 nuca.setSize(scaleX, scaleY);
		 nuca.setPosition((cameraWidth/2 - nuca.getWidth()/2), (minY + nuca.getHeight()*1.2f));	
	}
	
	/**
	 * corpo's Y is tied to the head height, so it overlaps the head. With a head 150.8 high,
	 * corpo_initial_y = minY + 150.8 / 1.15, about minY + 131.1.
	 */
	public void createCorpo(){
		 corpo = AssetsFactory.getSprite(418);
		 float scaleX = cameraWidth/2.3f;
		 float scaleY = scaleX*1.2517f;
		 corpo.setSize(scaleX, scaleY);
		 corpo_initial_y = (minY + (cabecaA.getHeight()/1.15f));
		 corpo.setPosition((cameraWidth/2 - corpo.getWidth()/2), corpo_initial_y);
	}
	
	/**
	 * Both shoulders load the same asset and share one size; the right one is mirrored and pushed
	 * against the right screen edge so the pair is symmetric.
	 */
	public void createOmbros(){
		 //ombro
		 ombro_esq = AssetsFactory.getSprite(420);
		 ombro_dir = AssetsFactory.getSprite(420);
		 //muda orientação de acordo com a imagem
		 ombro_dir.flip(true,false);
		 float scaleX = cameraWidth/2.2f;
		 float scaleY = scaleX*1.1469f;
		 ombro_esq.setSize(scaleX, scaleY);
		 ombro_dir.setSize(scaleX, scaleY);
		 ombro_esq.setPosition(0, minY);
		 ombro_dir.setPosition((cameraWidth - ombro_dir.getWidth()), minY);
	}
	
	/**
	 * Arms are rotated 10 degrees each way about their own centres and pushed outward by a seventh
	 * of their width. Each tornado is centred on its arm, and the arm hit boxes come from those
	 * tornado positions. This needs corpo to exist, because braco_initial_y is a third of the way
	 * up corpo.
	 */
	public void createBracos(){
		braco_esq = AssetsFactory.getSprite(421);
		braco_dir = AssetsFactory.getSprite(421);
		float scaleX = cameraWidth/3f;
		float scaleY = scaleX*1.5767f;
		braco_esq.setSize(scaleX, scaleY);
		braco_esq.setOrigin(braco_esq.getWidth()/2, braco_esq.getHeight()/2);
		braco_esq.setRotation(10);
		braco_dir.setSize(scaleX, scaleY);
		//muda orientação de acordo com a imagem
		braco_dir.flip(true,false);
		braco_dir.setOrigin(braco_dir.getWidth()/2, braco_dir.getHeight()/2);
		braco_dir.setRotation(-10);
		
		braco_initial_y = corpo.getY()+(corpo.getHeight()/3f);
		braco_esq.setPosition(0-(braco_esq.getWidth()/7), braco_initial_y  );
		// Mirrors the left arm: the right edge sits a seventh of a width past the camera's right
		// edge.
		braco_dir.setPosition((cameraWidth - braco_dir.getWidth())+(braco_dir.getWidth()/7), braco_initial_y );
		
		braco_tornado_esq = AssetsFactory.getAnimation(426);
		braco_tornado_dir = AssetsFactory.getAnimation(426);
		
		float tScaleX = cameraWidth/2.5f;
		float tScaleY = tScaleX * 1.3651f;
		braco_tornado_esq.setSize(tScaleX, tScaleY);
		braco_tornado_dir.setSize(tScaleX, tScaleY);
		braco_tornado_dir.setFlipped(true, false);
		
		//os tornados ficam centralizados sobre os braços
		braco_tornado_esq_initial_x = ((braco_esq.getX() + (braco_esq.getWidth()/2)) - braco_tornado_esq.getWidth()/2);
		braco_tornado_esq_initial_y = ((braco_esq.getY() + (braco_esq.getHeight()/2)) - braco_tornado_esq.getHeight()/2);
				
		braco_tornado_dir_initial_x = ((braco_dir.getX() + (braco_dir.getWidth()/2)) - braco_tornado_dir.getWidth()/2);
		braco_tornado_dir_initial_y = ((braco_dir.getY() + (braco_dir.getHeight()/2)) - braco_tornado_dir.getHeight()/2);
		
		braco_tornado_esq.setPosition(braco_tornado_esq_initial_x, braco_tornado_esq_initial_y);
		braco_tornado_esq.setVisible(false);
		
		braco_tornado_dir.setPosition(braco_tornado_dir_initial_x, braco_tornado_dir_initial_y);
		braco_tornado_dir.setVisible(false);
		
		// Must come after the tornado positions are set, since the hit boxes are read from them.
		setBracoEsqCollisionPoints();
		setBracoDirCollisionPoints();
	}
	
	/**
	 * A square a fifth of the camera width, parked at (cameraWidth, cameraHeight) and hidden until
	 * atualizaBracoDano and colidiuBraco use it.
	 */
	public void createBracoDanoByTiro(){
		bracoDanoByTiro = AssetsFactory.getAnimation(410);
		float scaleX = cameraWidth/5;
		float scaleY = scaleX;
		bracoDanoByTiro.setSize(scaleX, scaleY);
		bracoDanoByTiro.setPosition(cameraWidth, cameraHeight);
		bracoDanoByTiro.setVisible(false);
	}
	
	/**
	 * Centres the effect on the shot's x and puts its bottom at bracoY_final. For example,
	 * centroTiro 200 with an effect width of 96 gives x 152.
	 */
	public void atualizaBracoDano(float centroTiro, float bracoY_final){
		bracoDanoByTiro.setPosition(centroTiro - bracoDanoByTiro.getWidth()/2, bracoY_final);
	}
	
	/**
	 * Five spiculas, each a twelfth of the camera width; d and e mirror b and a. Their rest Y
	 * values climb towards the centre: outer ones at 0.85, inner ones at 0.90 and the middle one
	 * at 0.95 of corpo's height above corpo's Y. Both flag arrays start all false: nothing
	 * launched and nothing able to collide.
	 */
	public void createSpiculas(){
		//spiculas
		 spicula_a = AssetsFactory.getSprite(422);
		 spicula_b = AssetsFactory.getSprite(423);
		 spicula_c = AssetsFactory.getSprite(424);
		 spicula_d = AssetsFactory.getSprite(423);
		 spicula_e = AssetsFactory.getSprite(422);
		 
		 spicula_d.flip(true,false);
		 spicula_e.flip(true,false);
		 
		 float scaleX = cameraWidth/12f;
		 float scaleY_a_e = scaleX*2.9056f;
		 float scaleY_b_d = scaleX*2.9622f;
		 float scaleY_c = scaleX*2.4745f;
		 spicula_a.setSize(scaleX, scaleY_a_e);
		 spicula_b.setSize(scaleX, scaleY_b_d);
		 spicula_c.setSize(scaleX, scaleY_c);
		 spicula_d.setSize(scaleX, scaleY_b_d);
		 spicula_e.setSize(scaleX, scaleY_a_e);
		 
		 spicula_a_initial_y = (corpo.getY() + (corpo.getHeight()*0.85f));
		 spicula_b_initial_y = (corpo.getY() + (corpo.getHeight()*0.90f));
		 spicula_c_initial_y = (corpo.getY() + (corpo.getHeight()*0.95f));
		 spicula_d_initial_y = (corpo.getY() + (corpo.getHeight()*0.90f));
		 spicula_e_initial_y = (corpo.getY() + (corpo.getHeight()*0.85f));
		 
		 spiculas_initial_y = new float[5];
		 spiculas_initial_y[0] = spicula_a_initial_y;
		 spiculas_initial_y[1] = spicula_b_initial_y;
		 spiculas_initial_y[2] = spicula_c_initial_y;
		 spiculas_initial_y[3] = spicula_d_initial_y;
		 spiculas_initial_y[4] = spicula_e_initial_y;
		 
		 spiculas_escondidas = new boolean[5];
		 spiculas_escondidas[0] = false;
		 spiculas_escondidas[1] = false;
		 spiculas_escondidas[2] = false;
		 spiculas_escondidas[3] = false;
		 spiculas_escondidas[4] = false;
		 
		 spiculas_podem_colidir = new boolean[5];
		 spiculas_podem_colidir[0] = false;
		 spiculas_podem_colidir[1] = false;
		 spiculas_podem_colidir[2] = false;
		 spiculas_podem_colidir[3] = false;
		 spiculas_podem_colidir[4] = false;
		 
		 // c is placed first because the others chain from its x: b and a step left by their
		 // widths, d and e step right.
		 spicula_c.setPosition((cameraWidth/2 - spicula_c.getWidth()/2), spicula_c_initial_y);
		 spicula_b.setPosition((spicula_c.getX()-(spicula_b.getWidth())), spicula_b_initial_y);
		 spicula_a.setPosition((spicula_b.getX()-(spicula_a.getWidth())), spicula_a_initial_y);
		 spicula_d.setPosition((spicula_c.getX()+(spicula_b.getWidth())), spicula_d_initial_y);
		 spicula_e.setPosition((spicula_d.getX()+(spicula_e.getWidth())), spicula_e_initial_y);
		 
		 spiculas = new Sprite[5];
		 spiculas[0] = spicula_a;
		 spiculas[1] = spicula_b;
		 spiculas[2] = spicula_c;
		 spiculas[3] = spicula_d;
		 spiculas[4] = spicula_e;
	}
	
	/**
	 * Both cabecinhas are built with the same argument; the second is then slowed.
	 * sorteiaPositionX is called only after both range setters, so it runs with corpo's x span
	 * already in place.
	 */
	public void createCabecinhas(){
		//a posição máxima e minima das cabecinhas depende do range de posiçaoX do corpo do boss
		cabecinha_0 = new Inimigo_Boss_Pazuzu_Cabecinha(0);
		cabecinha_1 = new Inimigo_Boss_Pazuzu_Cabecinha(0);
		cabecinha_1.setVelocidade(cabecinha_0.getVelocidade()*0.8f);
		
		cabecinha_0.setRangePosXInit(corpo.getX());
		cabecinha_0.setRangePosXWidth(corpo.getWidth());
		
		cabecinha_1.setRangePosXInit(corpo.getX());
		cabecinha_1.setRangePosXWidth(corpo.getWidth());
		
		cabecinha_0.sorteiaPositionX();
		cabecinha_1.sorteiaPositionX();
		
		//aray para facilitar ao fazer fase e consultas do boss
		arrayCabecinhas = new Inimigo_Boss_Pazuzu_Cabecinha[2];
		arrayCabecinhas[0] = cabecinha_0;
		arrayCabecinhas[1] = cabecinha_1;
	}
	
	/**
	 * The bar is a thin vertical strip, 1/30 of the camera width wide and 30 times that high. With
	 * a camera width of 480 it is 16 by 480, placed two bar widths from the right edge. lifeBack
	 * is twice as wide and 5% taller, centred on the fill; lifeSkull hangs just below the bar's
	 * bottom.
	 */
	public void createLife(){
		 //life
		 float scaleX = cameraWidth/30;
		 float scaleY = scaleX*30;
		 life = AssetsFactory.getSprite(13);
		 life.setSize(scaleX, scaleY);
		 life.setPosition((cameraWidth -(scaleX*2)), minY + (scaleY/7) );
		 life.setColor(0, 1f, 0.5f, 1f);
		 lifeBack = AssetsFactory.getSprite(5);
		 lifeBack.setSize(scaleX*2, (scaleY*1.05f));
		 lifeBack.setPosition((life.getX()+(life.getWidth()/2)-(lifeBack.getWidth()/2)), ((life.getY()+(scaleY / 2)) - (lifeBack.getHeight()/2)));
		 lifeBack.setColor(0, 0, 0, 0.9f);
		 lifeSkull = AssetsFactory.getSprite(14);
		 lifeSkull.setSize(scaleX*3f, scaleX*4f);
		 lifeSkull.setPosition((life.getX()+(life.getWidth()/2)-(lifeSkull.getWidth()/2)), (life.getY()-(lifeSkull.getHeight()*0.9f)));
		 life_50_percent = (int) (LIFE * 0.5f);
		 life_25_percent = (int) (LIFE * 0.25f);
		 // Computed from the full bar height and the starting LIFE, so the bar reaches zero height
		 // exactly when LIFE reaches zero.
		 unidade_life_na_barra = life.getHeight() / LIFE;
	}
	
	/**
	 * danoT is dano times danoMult, truncated to an int and kept in a float field; it is
	 * subtracted from LIFE and scales the bar shrink. For example, dano 50 takes LIFE from 2000 to
	 * 1950 and the bar height from 480 to 468. The head flash is shown on every hit, and vivo
	 * turns false once LIFE is at or below zero.
	 */
	public void decrementaLife(int dano){
		danoT = (int) (dano * danoMult);
		
		LIFE -= danoT;
		cabecaDano.setVisible(true);
		if (LIFE <= 0) vivo = false;
		life.setSize(life.getWidth(), life.getHeight() - (unidade_life_na_barra * danoT));
		//mudando a aparência do boss de acordo com a vida perdida
		if (LIFE <= life_50_percent && isGreen){
			life.setColor(1f, 1f, 0.4f, 1f);
			corpo.setColor(1f, 0.5f, 0.5f, 1f);
			nuca.setColor(1f, 0.5f, 0.5f, 1f);
			ombro_esq.setColor(1f, 0.5f, 0.5f, 1f);
			ombro_dir.setColor(1f, 0.5f, 0.5f, 1f);
			
			spicula_a.setColor(1f, 0.5f, 0.5f, 1f);
			spicula_b.setColor(1f, 0.5f, 0.5f, 1f);
			spicula_c.setColor(1f, 0.5f, 0.5f, 1f);
			spicula_d.setColor(1f, 0.5f, 0.5f, 1f);
			spicula_e.setColor(1f, 0.5f, 0.5f, 1f);
			
			isGreen = false;
			isYellow = true;
		}else if(LIFE <= life_25_percent && isYellow){
			life.setColor(1f, 0.3f, 0.3f, 1f);
			corpo.setColor(1f, 0.2f, 0.2f, 1f);
			nuca.setColor(1f, 0.2f, 0.2f, 1f);
			ombro_esq.setColor(1f, 0.2f, 0.2f, 1f);
			ombro_dir.setColor(1f, 0.2f, 0.2f, 1f);
			
			spicula_a.setColor(1f, 0.2f, 0.2f, 1f);
			spicula_b.setColor(1f, 0.2f, 0.2f, 1f);
			spicula_c.setColor(1f, 0.2f, 0.2f, 1f);
			spicula_d.setColor(1f, 0.2f, 0.2f, 1f);
			spicula_e.setColor(1f, 0.2f, 0.2f, 1f);
			
			isYellow = false;
		}
	}
	
	/**
	 * The hit box spans 10% to 90% of the tornado's width and its lower 90% of height. A tornado
	 * at x 0 and 192 wide gives x from 19.2 to 172.8.
	 */
	public void setBracoEsqCollisionPoints(){
		 //a colisão do braço esquerdo usa a área do tornado esquerdo
		 braco_esq_x_init = braco_tornado_esq.getX() + (braco_tornado_esq.getWidth()*0.1f);
		 braco_esq_x_final = braco_tornado_esq.getX() + (braco_tornado_esq.getWidth()*0.9f);
		 braco_esq_y_init = braco_tornado_esq.getY();
		 braco_esq_y_final = braco_tornado_esq.getY() + (braco_tornado_esq.getHeight()*0.9f);
	}
	
	public void setBracoDirCollisionPoints(){
		 //a colisão do braço direito usa a área do tornado direito
		 braco_dir_x_init = braco_tornado_dir.getX() + (braco_tornado_dir.getWidth()*0.1f);
		 braco_dir_x_final = braco_tornado_dir.getX() + (braco_tornado_dir.getWidth()*0.9f);
		 braco_dir_y_init = braco_tornado_dir.getY();
		 braco_dir_y_final = braco_tornado_dir.getY() + (braco_tornado_dir.getHeight()*0.9f);
	}

	/**
	 * Head hit box: the full head width but only the lower 70% of its height. It is set only from
	 * the constructor, and cabecaA is not moved elsewhere in this class.
	 */
	public void setCollisionPoints(){
		 x_init = cabecaA.getX();
		 x_final = cabecaA.getX()+cabecaA.getWidth();
		 y_init = cabecaA.getY();
		 y_final = cabecaA.getY()+(cabecaA.getHeight()*0.7f);
	}
	
	/**
	 * Painter's order: later draws cover earlier ones. corpo comes after the spiculas, so a
	 * spicula tucked to 0.9 of corpo's height is hidden behind it. Each arm sprite is skipped
	 * while its tornado shows, and the arm hit effect goes on top.
	 */
	@Override
	public void renderBack(SpriteBatch spriteBatch,float updateTime){
		//os ombros devem ser renderizados primeiro
		ombro_dir.draw(spriteBatch);
		ombro_esq.draw(spriteBatch);
		//o resto
		nuca.draw(spriteBatch);
		cabecaA.animate(spriteBatch, updateTime);
		cabecinha_1.render(spriteBatch, updateTime);
		cabecinha_0.render(spriteBatch, updateTime);
		spicula_a.draw(spriteBatch);
		spicula_b.draw(spriteBatch);
		spicula_c.draw(spriteBatch);
		spicula_d.draw(spriteBatch);
		spicula_e.draw(spriteBatch);
		corpo.draw(spriteBatch);
		
		//o braço só é desenhado quando o tornado dele não está visível
		if(!braco_tornado_esq.isVisible()) braco_esq.draw(spriteBatch);
		braco_tornado_esq.animate(spriteBatch, updateTime);
		if(!braco_tornado_dir.isVisible()) braco_dir.draw(spriteBatch);
		braco_tornado_dir.animate(spriteBatch, updateTime);
		
		bracoDanoByTiro.animateOneCicleVisibleFalse(spriteBatch, updateTime);
	}
	
	/**
	 * Only the head damage flash is drawn in this pass, separate from the body drawn by
	 * renderBack.
	 */
	@Override
	public void render(SpriteBatch spriteBatch,float updateTime){
		cabecaDano.animateOneCicleVisibleFalse(spriteBatch, updateTime);
	}
	
	/**
	 * Backing first, then the coloured fill, then the skull, so the fill stays inside the dark
	 * frame.
	 */
	@Override
	public void renderBarra(SpriteBatch spriteBatch){
		lifeBack.draw(spriteBatch);
		life.draw(spriteBatch);
		lifeSkull.draw(spriteBatch);
	}
	
	/**
	 * Each part is null-checked before its texture or animation is disposed, so the method can run
	 * on a partly built boss.
	 */
	public void dispose(){
		if(life!=null) life.getTexture().dispose();
		if(lifeBack!=null) lifeBack.getTexture().dispose();
		if(lifeSkull!=null) lifeSkull.getTexture().dispose();
		if(cabecaA!=null) cabecaA.dispose();
		if(cabecaDano!=null) cabecaDano.dispose();
		if(corpo!=null) corpo.getTexture().dispose();
		if(nuca!=null) nuca.getTexture().dispose();
		if(ombro_esq!=null) ombro_esq.getTexture().dispose();
		if(ombro_dir!=null) ombro_dir.getTexture().dispose();
		if(braco_esq!=null) braco_esq.getTexture().dispose();
		if(braco_dir!=null) braco_dir.getTexture().dispose();
		if(spicula_a!=null) spicula_a.getTexture().dispose();
		if(spicula_b!=null) spicula_b.getTexture().dispose();
		if(spicula_c!=null) spicula_c.getTexture().dispose();
		if(spicula_d!=null) spicula_d.getTexture().dispose();
		if(spicula_e!=null) spicula_e.getTexture().dispose();
		if(bracoDanoByTiro!=null) bracoDanoByTiro.dispose();
		
		if(cabecinha_0!=null) cabecinha_0.dispose();
		if(cabecinha_1!=null) cabecinha_1.dispose();
		if(braco_tornado_esq!=null) braco_tornado_esq.dispose();
		if(braco_tornado_dir!=null) braco_tornado_dir.dispose();
	}
	
	/**
	 * Three independent oscillations run each frame. corpo and nuca move against the shoulders by
	 * DESLOC_PULSA and turn back at ±cameraHeight/200 from corpo_initial_y. The arms move together
	 * and turn back at ±cameraHeight/50, judged on braco_esq alone. The pulse flags start true, so
	 * the first moves go down: with a camera height of 800, corpo steps 0.4 a frame and reverses
	 * after 10 frames.
	 */
	public void moveCorpoPulsa(){
		if(corpoPulsa) {
			corpo.setPosition(corpo.getX(), corpo.getY()-DESLOC_PULSA);
			nuca.setPosition(nuca.getX(), nuca.getY()-DESLOC_PULSA);
			ombro_esq.setPosition(ombro_esq.getX(), ombro_esq.getY()+DESLOC_PULSA);
			ombro_dir.setPosition(ombro_dir.getX(), ombro_dir.getY()+DESLOC_PULSA);
			if(corpo.getY() <= corpo_initial_y - (cameraHeight/200)) corpoPulsa = false;
		}else{
			corpo.setPosition(corpo.getX(), corpo.getY()+DESLOC_PULSA);
			nuca.setPosition(nuca.getX(), nuca.getY()+DESLOC_PULSA);
			ombro_esq.setPosition(ombro_esq.getX(), ombro_esq.getY()-DESLOC_PULSA);
			ombro_dir.setPosition(ombro_dir.getX(), ombro_dir.getY()-DESLOC_PULSA);
			if(corpo.getY() >= corpo_initial_y + (cameraHeight/200)) corpoPulsa = true;
		}
		
		if (bracoPulsa){
			
			braco_esq.setPosition(braco_esq.getX(), braco_esq.getY()-DESLOC_PULSA);
			braco_dir.setPosition(braco_dir.getX(), braco_dir.getY()-DESLOC_PULSA);
			if(braco_esq.getY() <= braco_initial_y - (cameraHeight/50)) bracoPulsa = false;
		}else{			
			braco_esq.setPosition(braco_esq.getX(), braco_esq.getY()+DESLOC_PULSA);
			braco_dir.setPosition(braco_dir.getX(), braco_dir.getY()+DESLOC_PULSA);
			if(braco_esq.getY() >= braco_initial_y + (cameraHeight/50)) bracoPulsa = true;
		}
		
		//as spiculas lançadas (escondidas) não pulsam
		if (spiculaPulsa){
			if (!spiculas_escondidas[SPICULA_A]) spicula_a.setPosition(spicula_a.getX(), spicula_a.getY()-DESLOC_PULSA*1.5f);
			if (!spiculas_escondidas[SPICULA_C]) spicula_c.setPosition(spicula_c.getX(), spicula_c.getY()-DESLOC_PULSA*1.5f);
			if (!spiculas_escondidas[SPICULA_E]) spicula_e.setPosition(spicula_e.getX(), spicula_e.getY()-DESLOC_PULSA*1.5f);
			
			if (!spiculas_escondidas[SPICULA_B]) spicula_b.setPosition(spicula_b.getX(), spicula_b.getY()+DESLOC_PULSA*1.5f);
			if (!spiculas_escondidas[SPICULA_D]) spicula_d.setPosition(spicula_d.getX(), spicula_d.getY()+DESLOC_PULSA*1.5f);
			
			for (int count=0; count < spiculas.length; count++){				
				if(!spiculas_escondidas[count] && spiculas[count].getY() <= spiculas_initial_y[count] - (cameraHeight/70)) spiculaPulsa = false;
			}
		}else{	
			if (!spiculas_escondidas[SPICULA_A]) spicula_a.setPosition(spicula_a.getX(), spicula_a.getY()+DESLOC_PULSA*1.5f);
			if (!spiculas_escondidas[SPICULA_C]) spicula_c.setPosition(spicula_c.getX(), spicula_c.getY()+DESLOC_PULSA*1.5f);
			if (!spiculas_escondidas[SPICULA_E]) spicula_e.setPosition(spicula_e.getX(), spicula_e.getY()+DESLOC_PULSA*1.5f);
			
			if (!spiculas_escondidas[SPICULA_B]) spicula_b.setPosition(spicula_b.getX(), spicula_b.getY()-DESLOC_PULSA*1.5f);
			if (!spiculas_escondidas[SPICULA_D]) spicula_d.setPosition(spicula_d.getX(), spicula_d.getY()-DESLOC_PULSA*1.5f);
			
			for (int count=0; count < spiculas.length; count++){				
				if(!spiculas_escondidas[count] && spiculas[count].getY() >= spiculas_initial_y[count] + (cameraHeight/70)) spiculaPulsa = true;
			}
		}
	}
	
	/**
	 * Math.random() is in [0, 1), so multiplying by 21 and truncating gives each id from 0 to 20
	 * with equal chance. The step counter restarts at 0 for the new script.
	 */
	public void changeCurrentScript(){
		currentScript = (int) (Math.random()*(MAX_scripts));
		counterSubScript = 0;		
	}

	/**
	 * Raises one spicula per frame by SPEED_MEDIA, in the order c, b, d, a, e, moving to the next
	 * only when the current one is at or above its rest Y. Once none is below, all are snapped to
	 * their exact rest Y, which removes overshoot: a spicula 30 below rest takes 8 frames and ends
	 * 2 above before the snap. The launch flags are then cleared, the pulse restarts, the counter
	 * goes to 0 (which also clears the reset sentinel), and run is cleared so update draws a new
	 * script.
	 */
	public void moveResetSpiculasPosition(){
		
		if (spicula_c.getY() < spicula_c_initial_y){
			spicula_c.setPosition(spicula_c.getX(), spicula_c.getY() + SPEED_MEDIA);
		}else if(spicula_b.getY() < spicula_b_initial_y){
			spicula_b.setPosition(spicula_b.getX(), spicula_b.getY() + SPEED_MEDIA);
		}else if(spicula_d.getY() < spicula_d_initial_y){
			spicula_d.setPosition(spicula_d.getX(), spicula_d.getY() + SPEED_MEDIA);
		}else if(spicula_a.getY() < spicula_a_initial_y){
			spicula_a.setPosition(spicula_a.getX(), spicula_a.getY() + SPEED_MEDIA);
		}else if(spicula_e.getY() < spicula_e_initial_y){
			spicula_e.setPosition(spicula_e.getX(), spicula_e.getY() + SPEED_MEDIA);
		}else{
			spicula_a.setPosition(spicula_a.getX(), spicula_a_initial_y);
			spicula_b.setPosition(spicula_b.getX(), spicula_b_initial_y);
			spicula_c.setPosition(spicula_c.getX(), spicula_c_initial_y);
			spicula_d.setPosition(spicula_d.getX(), spicula_d_initial_y);
			spicula_e.setPosition(spicula_e.getX(), spicula_e_initial_y);
			
			spiculas_escondidas[SPICULA_A]=false;
			spiculas_escondidas[SPICULA_B]=false;
			spiculas_escondidas[SPICULA_C]=false;
			spiculas_escondidas[SPICULA_D]=false;
			spiculas_escondidas[SPICULA_E]=false;
			
			spiculaPulsa = true;
			counterSubScript = 0;
			run = false;
		}
	}
	
	/**
	 * Puts the spicula's top at 0.9 of corpo's height, where corpo, drawn later, hides it until
	 * moveResetSpiculasPosition raises it again.
	 */
	public void moveEscondeSpiculaLancada(int id){
		spiculas[id].setPosition(spiculas[id].getX(), corpo.getY() + (corpo.getHeight()*0.9f) - spiculas[id].getHeight());
	}
	
	public void moveEscondeTodasSpiculasLancadas(){
		for (int count=0; count < spiculas.length; count++){
			spiculas[count].setPosition(spiculas[count].getX(), corpo.getY() + (corpo.getHeight()*0.9f) - spiculas[count].getHeight());
		}
		
	}
	
	/**
	 * Marking the spicula launched keeps the pulse from moving it while it flies. It can hurt the
	 * player once its top is within one spicula height of maxY. For example, a height of 100 and
	 * maxY 800 arm it from y 600 until y reaches 800. At that point it is disarmed, tucked behind
	 * corpo and the script advances one step.
	 */
	public void moveLancaSpicula(int id, float speed){
		if(!spiculas_escondidas[id]) spiculas_escondidas[id]= true;
		
		spiculas[id].setPosition(spiculas[id].getX(), spiculas[id].getY() + speed);
		if(!spiculas_podem_colidir[id]) if (spiculas[id].getY()+spiculas[id].getHeight() >= (maxY-spiculas[id].getHeight()))spiculas_podem_colidir[id] = true;
		
		if (spiculas[id].getY() >= maxY){
			spiculas_podem_colidir[id] = false;
			moveEscondeSpiculaLancada(id);
			counterSubScript++;
		}
	}
	
	/**
	 * Moves all five at once at the same speed, with the same arming rule as moveLancaSpicula. The
	 * volley only ends, disarming and tucking every spicula, after all of them have passed maxY.
	 */
	public void moveLancaTodasSpiculas(float speed){
		for (int count=0; count < spiculas.length; count++){
			if(!spiculas_escondidas[count]) spiculas_escondidas[count]= true;
			spiculas[count].setPosition(spiculas[count].getX(), spiculas[count].getY() + speed);
			if(!spiculas_podem_colidir[count]) if (spiculas[count].getY()+spiculas[count].getHeight() >= (maxY-spiculas[count].getHeight())) spiculas_podem_colidir[count] = true;
		}
		
		//conta as spiculas seguidas que já passaram do topo
		int count = 0;
		// count stops at the first spicula still below maxY, so it reaches spiculas.length only
		// when all five are past the top.
		while (count < spiculas.length){
			if (spiculas[count].getY() >= maxY){
				
			}else break;
			count++;
		}
		
		if (count >= spiculas.length){
			spiculas_podem_colidir[SPICULA_A]=false;
			spiculas_podem_colidir[SPICULA_B]=false;
			spiculas_podem_colidir[SPICULA_C]=false;
			spiculas_podem_colidir[SPICULA_D]=false;
			spiculas_podem_colidir[SPICULA_E]=false;
			moveEscondeTodasSpiculasLancadas();
			counterSubScript++;
		}
	}
	
	/**
	 * Shows the tornado, then waits until 2 seconds of updateTime have piled up before advancing;
	 * at 60 frames a second that is about 120 calls. The timer is zeroed for the next wait.
	 */
	public void moveBracoEsqParado(float updateTime){
		if (!braco_tornado_esq.isVisible()) braco_tornado_esq.setVisible(true);
		
		braco_parado_esq_time+=updateTime;
		if (braco_parado_esq_time >= 2f){
			braco_parado_esq_time = 0;
			counterSubScript++;
		}
	}
	
	public void moveBracoDirParado(float updateTime){
		if (!braco_tornado_dir.isVisible()) braco_tornado_dir.setVisible(true);
		
		braco_parado_dir_time+=updateTime;
		if (braco_parado_dir_time >= 2f){
			braco_parado_dir_time = 0;
			counterSubScript++;
		}
	}
	
	/**
	 * Shows both tornados but times the wait on the left timer alone; both timers are zeroed when
	 * the step ends.
	 */
	public void moveBracoEsqAndDirParado(float updateTime){
		if (!braco_tornado_esq.isVisible()) braco_tornado_esq.setVisible(true);
		if (!braco_tornado_dir.isVisible()) braco_tornado_dir.setVisible(true);
		
		braco_parado_esq_time+=updateTime;
		if (braco_parado_esq_time >= 2f){
			braco_parado_esq_time = 0;
			braco_parado_dir_time = 0;
			counterSubScript++;
		}
	}
	
	/**
	 * Record which way each tornado left home, so the Volta methods know which path to take back;
	 * resetBracosTornados clears them.
	 */
	private boolean braco_tornado_esq_move_down = false;
	private boolean braco_tornado_dir_move_down = false;
	private boolean braco_tornado_esq_move_lado = false;
	private boolean braco_tornado_dir_move_lado = false;
	
	/**
	 * Retraces the last outward move: straight back for the down flag, or diagonally back to the
	 * left for the lado flag. Once Y is at or below home, the tornado snaps to its exact home
	 * position, the flag is cleared and the step advances. It relies on moveBracoEsqDown or
	 * moveBracoEsqLado having set a flag; with neither set, only the hit box is refreshed.
	 */
	public void moveBracoEsqVolta(){
		if(braco_tornado_esq_move_down){			
			braco_tornado_esq.setPosition(braco_tornado_esq.getX(), braco_tornado_esq.getY()-SPEED_MEDIA);
			if(braco_tornado_esq.getY()<=braco_tornado_esq_initial_y){
				braco_tornado_esq.setPosition(braco_tornado_esq_initial_x, braco_tornado_esq_initial_y);
				braco_tornado_esq_move_down = false;
				counterSubScript++;
			}
		}else if(braco_tornado_esq_move_lado){
			braco_tornado_esq.setPosition(braco_tornado_esq.getX()-SPEED_MEDIA, braco_tornado_esq.getY()-SPEED_MEDIA);
			if(braco_tornado_esq.getY()<=braco_tornado_esq_initial_y){
				braco_tornado_esq.setPosition(braco_tornado_esq_initial_x, braco_tornado_esq_initial_y);
				braco_tornado_esq_move_lado = false;
				counterSubScript++;
			}
		}
		setBracoEsqCollisionPoints();
	}
	
	/**
	 * Mirror of moveBracoEsqVolta: the diagonal return moves right, undoing moveBracoDirLado's
	 * leftward drift.
	 */
	public void moveBracoDirVolta(){
		if(braco_tornado_dir_move_down){			
			braco_tornado_dir.setPosition(braco_tornado_dir.getX(), braco_tornado_dir.getY()-SPEED_MEDIA);
			if(braco_tornado_dir.getY()<=braco_tornado_dir_initial_y){
				braco_tornado_dir.setPosition(braco_tornado_dir_initial_x, braco_tornado_dir_initial_y);
				braco_tornado_dir_move_down = false;
				counterSubScript++;
			}
		}else if(braco_tornado_dir_move_lado){
			braco_tornado_dir.setPosition(braco_tornado_dir.getX()+SPEED_MEDIA, braco_tornado_dir.getY()-SPEED_MEDIA);
			if(braco_tornado_dir.getY()<=braco_tornado_dir_initial_y){
				braco_tornado_dir.setPosition(braco_tornado_dir_initial_x, braco_tornado_dir_initial_y);
				braco_tornado_dir_move_lado = false;
				counterSubScript++;
			}
		}
		setBracoDirCollisionPoints();
	}
	
	/**
	 * Needs braco_tornado_esq_move_down set by moveBracoEsqAndDirDown; both tornados are snapped
	 * home and both down flags cleared together.
	 */
	public void moveBracoEsqAndDirVoltaDown(){
		if(braco_tornado_esq_move_down){
			braco_tornado_esq.setPosition(braco_tornado_esq.getX(), braco_tornado_esq.getY()-SPEED_MEDIA);
			braco_tornado_dir.setPosition(braco_tornado_dir.getX(), braco_tornado_dir.getY()-SPEED_MEDIA);
			//o tornado esquerdo serve de referência para os dois
			if(braco_tornado_esq.getY()<=braco_tornado_esq_initial_y){
				braco_tornado_esq.setPosition(braco_tornado_esq_initial_x, braco_tornado_esq_initial_y);
				braco_tornado_dir.setPosition(braco_tornado_dir_initial_x, braco_tornado_dir_initial_y);
				braco_tornado_esq_move_down = false;
				braco_tornado_dir_move_down = false;
				counterSubScript++;
			}
		}
		setBracoEsqCollisionPoints();
		setBracoDirCollisionPoints();
	}
	
	/**
	 * Moves up and to the right at the same speed on both axes, so moveBracoEsqVolta's diagonal
	 * retraces the same line. The step ends when the tornado's top reaches maxY.
	 */
	public void moveBracoEsqLado(){
		if (!braco_tornado_esq_move_lado) braco_tornado_esq_move_lado = true;
		
		braco_tornado_esq.setPosition(braco_tornado_esq.getX()+SPEED_MEDIA, (braco_tornado_esq.getY()+SPEED_MEDIA));
		
		if ((braco_tornado_esq.getY() + braco_tornado_esq.getHeight()) >= maxY){
			counterSubScript++;
		}
		setBracoEsqCollisionPoints();
	}
	
	/**
	 * Mirror of moveBracoEsqLado, drifting left as it climbs.
	 */
	public void moveBracoDirLado(){
		if (!braco_tornado_dir_move_lado) braco_tornado_dir_move_lado = true;
		
		braco_tornado_dir.setPosition(braco_tornado_dir.getX()-SPEED_MEDIA, (braco_tornado_dir.getY()+SPEED_MEDIA));
		
		if ((braco_tornado_dir.getY() + braco_tornado_dir.getHeight()) >= maxY){
			counterSubScript++;
		}
		setBracoDirCollisionPoints();
	}
	
	/**
	 * Hides the tornado and clears run so the next update starts a new script. counterSubScript
	 * stays past the last step until changeCurrentScript zeroes it.
	 */
	public void moveFinalizaBracoEsq(){
		braco_tornado_esq.setVisible(false);
		run = false;
	}
	
	public void moveFinalizaBracoDir(){
		braco_tornado_dir.setVisible(false);
		run = false;
	}
	
	public void moveFinalizaBracoEsqAndDir(){
		braco_tornado_esq.setVisible(false);
		braco_tornado_dir.setVisible(false);
		run = false;
	}
	
	/**
	 * Raises Y by SPEED_MEDIA each frame until the tornado's top reaches maxY, and sets the down
	 * flag so moveBracoEsqVolta returns it straight back.
	 */
	public void moveBracoEsqDown(){
		if (!braco_tornado_esq_move_down) braco_tornado_esq_move_down = true;
		
		braco_tornado_esq.setPosition(braco_tornado_esq.getX(), braco_tornado_esq.getY()+SPEED_MEDIA);
		
		if ((braco_tornado_esq.getY() + braco_tornado_esq.getHeight()) >= maxY){
			counterSubScript++;
		}
		setBracoEsqCollisionPoints();
	}
	
	/**
	 * Right-hand twin of moveBracoEsqDown, with its own flag and hit-box refresh.
	 */
	public void moveBracoDirDown(){
		if (!braco_tornado_dir_move_down) braco_tornado_dir_move_down = true;
		
		braco_tornado_dir.setPosition(braco_tornado_dir.getX(), braco_tornado_dir.getY()+SPEED_MEDIA);
		
		if ((braco_tornado_dir.getY() + braco_tornado_dir.getHeight()) >= maxY){
			counterSubScript++;
		}
		setBracoDirCollisionPoints();
	}
	
	/**
	 * Raises both tornados together; only the left one's top is checked against maxY, so both
	 * advance on the same frame.
	 */
	public void moveBracoEsqAndDirDown(){
		if (!braco_tornado_esq_move_down) braco_tornado_esq_move_down = true;
		if (!braco_tornado_dir_move_down) braco_tornado_dir_move_down = true;
		
		braco_tornado_esq.setPosition(braco_tornado_esq.getX(), braco_tornado_esq.getY()+SPEED_MEDIA);
		braco_tornado_dir.setPosition(braco_tornado_dir.getX(), braco_tornado_dir.getY()+SPEED_MEDIA);
		
		if ((braco_tornado_esq.getY() + braco_tornado_esq.getHeight()) >= maxY){
			counterSubScript++;
		}
		setBracoEsqCollisionPoints();
		setBracoDirCollisionPoints();
	}
	
	/**
	 * Marks every spicula launched and tucks it behind corpo, leaving moveResetSpiculasPosition to
	 * raise them all back one at a time.
	 */
	public void resetSpiculas(){
		for (int count=0; count < spiculas.length; count++){
			spiculas_escondidas[count]=true;
			spiculas[count].setPosition(spiculas[count].getX(), corpo.getY() + (corpo.getHeight()*0.9f) - spiculas[count].getHeight());
		}
	}
	
	/**
	 * Setting the sentinel makes update skip script selection, so the boss only pulls its spiculas
	 * home. moveResetSpiculasPosition then sets the counter to 0 and clears run, and normal
	 * scripts resume.
	 */
	public void resetSpiculasAndBracosTornados(){
		resetSpiculas();
		resetBracosTornados();
		counterSubScript = COUNTER_SUB_SCRIPT_RESET;
	}
	
	/**
	 * Zeroes both wait timers and all four direction flags, hides both tornados and puts them
	 * home, then recomputes the arm hit boxes so collisions match the reset position.
	 */
	public void resetBracosTornados(){
		braco_parado_esq_time = 0;
		braco_parado_dir_time = 0;
		
		braco_tornado_esq_move_down = false;
		braco_tornado_esq_move_lado = false;
		braco_tornado_dir_move_down = false;
		braco_tornado_dir_move_lado = false;	
		
		braco_tornado_esq.setVisible(false); 
		braco_tornado_dir.setVisible(false); 
		
		//conserta posição
		braco_tornado_esq.setPosition(braco_tornado_esq_initial_x, braco_tornado_esq_initial_y);
		braco_tornado_dir.setPosition(braco_tornado_dir_initial_x, braco_tornado_dir_initial_y);
		//atualiza pontos de colisão
		setBracoEsqCollisionPoints();
		setBracoDirCollisionPoints();
	}
	
	/**
	 * Idle timer for nada; update zeroes it whenever a new script starts.
	 */
	private float timeCounter = 0;
	/**
	 * Idle step: does nothing for 3 seconds of updateTime, then clears run so a new script is
	 * drawn.
	 */
	public void nada(float updateTime){
		timeCounter += updateTime;
		if (timeCounter >= 3f){
			timeCounter = 0f;
			run = false;
		}
	}

	/**
	 * currentScript selects the switch case; counterSubScript is the step within it, advanced by
	 * the move methods.
	 */
	private int currentScript;
	private int counterSubScript;
	
	/**
	 * True while a script is in progress; cleared by the finishing, idle and spicula-reset
	 * methods.
	 */
	private boolean run = false; 
	
	/**
	 * The pulse runs every frame whatever the script, then one script step runs, then any living
	 * cabecinhas update.
	 */
	@Override
	public void update(float updateTime) {
		moveCorpoPulsa();
		if (counterSubScript != COUNTER_SUB_SCRIPT_RESET){
			// A fresh script is drawn only when the last one has cleared run; the idle timer is
			// zeroed first so nada always waits a full 3 seconds.
			if (!run){
				timeCounter = 0;
				changeCurrentScript();
				run = true;
			}
			
			// Each case picks one step method by counterSubScript. Any value past a script's last
			// step falls to its final else, which ends the script.
			switch(currentScript){
				case SCRIPT_0:
					// Script 0 just idles for 3 seconds.
					nada(updateTime);
				break;
				case SCRIPT_1:
					// Both arms wait, go up and back twice, then the left arm swings out and back,
					// then the right one; steps 9 and up hide both tornados and end the script.
					if(counterSubScript == 0){
						moveBracoEsqAndDirParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoEsqAndDirDown();
					}else if (counterSubScript == 2){
						moveBracoEsqAndDirVoltaDown();
					}else if (counterSubScript == 3){
						moveBracoEsqAndDirDown();
					}else if (counterSubScript == 4){
						moveBracoEsqAndDirVoltaDown();
					}else if (counterSubScript == 5){
						moveBracoEsqLado();
					}else if(counterSubScript == 6){
						moveBracoEsqVolta();
					}else if(counterSubScript == 7){
						moveBracoDirLado();
					}else if(counterSubScript == 8){
						moveBracoDirVolta();
					}else moveFinalizaBracoEsqAndDir();
				break;
				case SCRIPT_2:
					if(counterSubScript == 0){
						moveBracoEsqAndDirParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoDirLado();
					}else if (counterSubScript == 2){
						moveBracoDirVolta();
					}else if (counterSubScript == 3){
						moveBracoEsqLado();
					}else if (counterSubScript == 4){
						moveBracoEsqVolta();
					}else if (counterSubScript == 5){
						moveBracoEsqLado();
					}else if(counterSubScript == 6){
						moveBracoEsqVolta();
					}else if(counterSubScript == 7){
						moveBracoDirLado();
					}else if(counterSubScript == 8){
						moveBracoDirVolta();
					}else if(counterSubScript == 9){
						moveBracoEsqAndDirDown();
					}else if(counterSubScript == 10){
						moveBracoEsqAndDirVoltaDown();
					}else moveFinalizaBracoEsqAndDir();
				break;
				case SCRIPT_3:
					if(counterSubScript == 0){
						moveBracoEsqAndDirParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoEsqAndDirDown();
					}else if (counterSubScript == 2){
						moveBracoEsqAndDirVoltaDown();
					}else if (counterSubScript == 3){
						moveBracoEsqLado();
					}else if (counterSubScript == 4){
						moveBracoEsqVolta();
					}else if (counterSubScript == 5){
						moveBracoDirLado();
					}else if(counterSubScript == 6){
						moveBracoDirVolta();
					}else if(counterSubScript == 7){
						moveBracoEsqAndDirDown();
					}else if(counterSubScript == 8){
						moveBracoEsqAndDirVoltaDown();
					}else moveFinalizaBracoEsqAndDir();
				break;
				case SCRIPT_4:
					if(counterSubScript == 0){
						moveBracoEsqAndDirParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoEsqAndDirDown();
					}else if (counterSubScript == 2){
						moveBracoEsqAndDirVoltaDown();
					}else if (counterSubScript == 3){
						moveBracoEsqAndDirDown();
					}else if(counterSubScript == 4){
						moveBracoEsqAndDirVoltaDown();
					}else moveFinalizaBracoEsqAndDir();
				break;
				case SCRIPT_5:
					// The shortest arm script: wait, one joint rise and return, then finish.
					if(counterSubScript == 0){
						moveBracoEsqAndDirParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoEsqAndDirDown();
					}else if (counterSubScript == 2){
						moveBracoEsqAndDirVoltaDown();
					}else moveFinalizaBracoEsqAndDir();
				break;
				case SCRIPT_6:
					// The right arm alone: wait, then diagonal, straight and diagonal sorties,
					// each followed by a return.
					if(counterSubScript == 0){
						moveBracoDirParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoDirLado();
					}else if (counterSubScript == 2){
						moveBracoDirVolta();
					}else if (counterSubScript == 3){
						moveBracoDirDown();
					}else if (counterSubScript == 4){
						moveBracoDirVolta();
					}else if (counterSubScript == 5){
						moveBracoDirLado();
					}else if (counterSubScript == 6){
						moveBracoDirVolta();
					}else moveFinalizaBracoDir();
				break;
				case SCRIPT_7:
					if(counterSubScript == 0){
						// Left-arm counterpart of script 6: wait, then diagonal, straight and
						// diagonal sorties with returns.
						moveBracoEsqParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoEsqLado();
					}else if (counterSubScript == 2){
						moveBracoEsqVolta();
					}else if (counterSubScript == 3){
						moveBracoEsqDown();
					}else if (counterSubScript == 4){
						moveBracoEsqVolta();
					}else if (counterSubScript == 5){
						moveBracoEsqLado();
					}else if (counterSubScript == 6){
						moveBracoEsqVolta();
					}else moveFinalizaBracoEsq();
				break;
				case SCRIPT_8:
					if(counterSubScript == 0){
						moveBracoEsqParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoEsqLado();
					}else if (counterSubScript == 2){
						moveBracoEsqVolta();
					}else if (counterSubScript == 3){
						moveBracoEsqDown();
					}else if (counterSubScript == 4){
						moveBracoEsqVolta();
					}else moveFinalizaBracoEsq();
				break;
				case SCRIPT_9:
					if(counterSubScript == 0){
						moveBracoDirParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoDirLado();
					}else if (counterSubScript == 2){
						moveBracoDirVolta();
					}else if (counterSubScript == 3){
						moveBracoDirDown();
					}else if (counterSubScript == 4){
						moveBracoDirVolta();
					}else moveFinalizaBracoDir();
				break;
				case SCRIPT_10:
					if(counterSubScript == 0){
						moveBracoDirParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoDirDown();
					}else if (counterSubScript == 2){
						moveBracoDirVolta();
					}else if (counterSubScript == 3){
						moveBracoDirLado();
					}else if (counterSubScript == 4){
						moveBracoDirVolta();
					}else moveFinalizaBracoDir();
				break;
				case SCRIPT_11:
					if(counterSubScript == 0){
						moveBracoEsqParado(updateTime);
					}else if (counterSubScript == 1){
						moveBracoEsqDown();
					}else if (counterSubScript == 2){
						moveBracoEsqVolta();
					}else if (counterSubScript == 3){
						moveBracoEsqLado();
					}else if (counterSubScript == 4){
						moveBracoEsqVolta();
					}else moveFinalizaBracoEsq();
				break;
				case SCRIPT_12:
					// Fires each spicula in turn from a to e at five rising speeds, 25 launches in
					// all; from step 25 on, moveResetSpiculasPosition raises them home and ends
					// the script.
					if (counterSubScript == 0){
						moveLancaSpicula(SPICULA_A, SPEED_BAIXA);
					}else if(counterSubScript == 1){
						moveLancaSpicula(SPICULA_B, SPEED_BAIXA);
					}else if(counterSubScript == 2){
						moveLancaSpicula(SPICULA_C, SPEED_BAIXA);
					}else if(counterSubScript == 3){
						moveLancaSpicula(SPICULA_D, SPEED_BAIXA);
					}else if(counterSubScript == 4){
						moveLancaSpicula(SPICULA_E, SPEED_BAIXA);
					}else if(counterSubScript == 5){
						moveLancaSpicula(SPICULA_A, SPEED_MEDIA);
					}else if(counterSubScript == 6){
						moveLancaSpicula(SPICULA_B, SPEED_MEDIA);
					}else if(counterSubScript == 7){
						moveLancaSpicula(SPICULA_C, SPEED_MEDIA);
					}else if(counterSubScript == 8){
						moveLancaSpicula(SPICULA_D, SPEED_MEDIA);
					}else if(counterSubScript == 9){
						moveLancaSpicula(SPICULA_E, SPEED_MEDIA);
					}else if(counterSubScript == 10){
						moveLancaSpicula(SPICULA_A, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 11){
						moveLancaSpicula(SPICULA_B, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 12){
						moveLancaSpicula(SPICULA_C, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 13){
						moveLancaSpicula(SPICULA_D, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 14){
						moveLancaSpicula(SPICULA_E, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 15){
						moveLancaSpicula(SPICULA_A, SPEED_ALTA);
					}else if(counterSubScript == 16){
						moveLancaSpicula(SPICULA_B, SPEED_ALTA);
					}else if(counterSubScript == 17){
						moveLancaSpicula(SPICULA_C, SPEED_ALTA);
					}else if(counterSubScript == 18){
						moveLancaSpicula(SPICULA_D, SPEED_ALTA);
					}else if(counterSubScript == 19){
						moveLancaSpicula(SPICULA_E, SPEED_ALTA);
					}else if(counterSubScript == 20){
						moveLancaSpicula(SPICULA_A, SPEED_SUPER);
					}else if(counterSubScript == 21){
						moveLancaSpicula(SPICULA_B, SPEED_SUPER);
					}else if(counterSubScript == 22){
						moveLancaSpicula(SPICULA_C, SPEED_SUPER);
					}else if(counterSubScript == 23){
						moveLancaSpicula(SPICULA_D, SPEED_SUPER);
					}else if(counterSubScript == 24){
						moveLancaSpicula(SPICULA_E, SPEED_SUPER);
					}else
						moveResetSpiculasPosition();
				break;
				case SCRIPT_13:
					// Like script 12, but the SPEED_MEDIA and SPEED_ALTA rounds fire from e back
					// to a.
					if (counterSubScript == 0){
						moveLancaSpicula(SPICULA_A, SPEED_BAIXA);
					}else if(counterSubScript == 1){
						moveLancaSpicula(SPICULA_B, SPEED_BAIXA);
					}else if(counterSubScript == 2){
						moveLancaSpicula(SPICULA_C, SPEED_BAIXA);
					}else if(counterSubScript == 3){
						moveLancaSpicula(SPICULA_D, SPEED_BAIXA);
					}else if(counterSubScript == 4){
						moveLancaSpicula(SPICULA_E, SPEED_BAIXA);
					}else if(counterSubScript == 5){
						moveLancaSpicula(SPICULA_E, SPEED_MEDIA);
					}else if(counterSubScript == 6){
						moveLancaSpicula(SPICULA_D, SPEED_MEDIA);
					}else if(counterSubScript == 7){
						moveLancaSpicula(SPICULA_C, SPEED_MEDIA);
					}else if(counterSubScript == 8){
						moveLancaSpicula(SPICULA_B, SPEED_MEDIA);
					}else if(counterSubScript == 9){
						moveLancaSpicula(SPICULA_A, SPEED_MEDIA);
					}else if(counterSubScript == 10){
						moveLancaSpicula(SPICULA_A, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 11){
						moveLancaSpicula(SPICULA_B, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 12){
						moveLancaSpicula(SPICULA_C, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 13){
						moveLancaSpicula(SPICULA_D, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 14){
						moveLancaSpicula(SPICULA_E, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 15){
						moveLancaSpicula(SPICULA_E, SPEED_ALTA);
					}else if(counterSubScript == 16){
						moveLancaSpicula(SPICULA_D, SPEED_ALTA);
					}else if(counterSubScript == 17){
						moveLancaSpicula(SPICULA_C, SPEED_ALTA);
					}else if(counterSubScript == 18){
						moveLancaSpicula(SPICULA_B, SPEED_ALTA);
					}else if(counterSubScript == 19){
						moveLancaSpicula(SPICULA_A, SPEED_ALTA);
					}else if(counterSubScript == 20){
						moveLancaSpicula(SPICULA_A, SPEED_SUPER);
					}else if(counterSubScript == 21){
						moveLancaSpicula(SPICULA_B, SPEED_SUPER);
					}else if(counterSubScript == 22){
						moveLancaSpicula(SPICULA_C, SPEED_SUPER);
					}else if(counterSubScript == 23){
						moveLancaSpicula(SPICULA_D, SPEED_SUPER);
					}else if(counterSubScript == 24){
						moveLancaSpicula(SPICULA_E, SPEED_SUPER);
					}else
						moveResetSpiculasPosition();
				break;
				case SCRIPT_14:
					// Fires outer pairs first, then the inner ones, then the centre (a, e, b, d,
					// c) at three rising speeds.
					if (counterSubScript == 0){
						moveLancaSpicula(SPICULA_A, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 1){
						moveLancaSpicula(SPICULA_E, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 2){
						moveLancaSpicula(SPICULA_B, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 3){
						moveLancaSpicula(SPICULA_D, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 4){
						moveLancaSpicula(SPICULA_C, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 5){
						moveLancaSpicula(SPICULA_A, SPEED_ALTA);
					}else if(counterSubScript == 6){
						moveLancaSpicula(SPICULA_E, SPEED_ALTA);
					}else if(counterSubScript == 7){
						moveLancaSpicula(SPICULA_B, SPEED_ALTA);
					}else if(counterSubScript == 8){
						moveLancaSpicula(SPICULA_D, SPEED_ALTA);
					}else if(counterSubScript == 9){
						moveLancaSpicula(SPICULA_C, SPEED_ALTA);
					}else if(counterSubScript == 10){
						moveLancaSpicula(SPICULA_A, SPEED_SUPER);
					}else if(counterSubScript == 11){
						moveLancaSpicula(SPICULA_E, SPEED_SUPER);
					}else if(counterSubScript == 12){
						moveLancaSpicula(SPICULA_B, SPEED_SUPER);
					}else if(counterSubScript == 13){
						moveLancaSpicula(SPICULA_D, SPEED_SUPER);
					}else if(counterSubScript == 14){
						moveLancaSpicula(SPICULA_C, SPEED_SUPER);
					}else
						moveResetSpiculasPosition();
				break;
				case SCRIPT_15:
					// Starts from the centre and works outward (c, b, d, a, e), then switches
					// order at SPEED_ALTA.
					if (counterSubScript == 0){
						moveLancaSpicula(SPICULA_C, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 1){
						moveLancaSpicula(SPICULA_B, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 2){
						moveLancaSpicula(SPICULA_D, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 3){
						moveLancaSpicula(SPICULA_A, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 4){
						moveLancaSpicula(SPICULA_E, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 5){
						moveLancaSpicula(SPICULA_A, SPEED_ALTA);
					}else if(counterSubScript == 6){
						moveLancaSpicula(SPICULA_E, SPEED_ALTA);
					}else if(counterSubScript == 7){
						moveLancaSpicula(SPICULA_B, SPEED_ALTA);
					}else if(counterSubScript == 8){
						moveLancaSpicula(SPICULA_D, SPEED_ALTA);
					}else if(counterSubScript == 9){
						moveLancaSpicula(SPICULA_C, SPEED_ALTA);
					}else if(counterSubScript == 10){
						moveLancaSpicula(SPICULA_C, SPEED_SUPER);
					}else if(counterSubScript == 11){
						moveLancaSpicula(SPICULA_B, SPEED_SUPER);
					}else if(counterSubScript == 12){
						moveLancaSpicula(SPICULA_D, SPEED_SUPER);
					}else if(counterSubScript == 13){
						moveLancaSpicula(SPICULA_A, SPEED_SUPER);
					}else if(counterSubScript == 14){
						moveLancaSpicula(SPICULA_E, SPEED_SUPER);
					}else
						moveResetSpiculasPosition();
				break;
				case SCRIPT_16:
					// Four full volleys at rising speeds; each step waits for all five spiculas to
					// clear maxY.
					if(counterSubScript == 0){
						moveLancaTodasSpiculas(SPEED_MEDIA);
					}else if(counterSubScript == 1){
						moveLancaTodasSpiculas(SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 2){
						moveLancaTodasSpiculas(SPEED_ALTA);
					}else if(counterSubScript == 3){
						moveLancaTodasSpiculas(SPEED_SUPER);
					}else
						moveResetSpiculasPosition();
				break;
				case SCRIPT_17:
					if(counterSubScript == 0){
						moveLancaTodasSpiculas(SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 1){
						moveLancaTodasSpiculas(SPEED_SUPER);
					}else if(counterSubScript == 2){
						moveLancaTodasSpiculas(SPEED_SUPER);
					}else
						moveResetSpiculasPosition();
				break;
				case SCRIPT_18:
					// Five single shots at rising speeds in a mixed order, then one full volley at
					// SPEED_SUPER.
					if(counterSubScript == 0){
						moveLancaSpicula(SPICULA_E, SPEED_BAIXA);
					}else if(counterSubScript == 1){
						moveLancaSpicula(SPICULA_A, SPEED_MEDIA);
					}else if(counterSubScript == 2){
						moveLancaSpicula(SPICULA_D, SPEED_MEDIA_ALTA);
					}else if(counterSubScript == 3){
						moveLancaSpicula(SPICULA_B, SPEED_ALTA);
					}else if(counterSubScript == 4){
						moveLancaSpicula(SPICULA_C, SPEED_SUPER);
					}else if(counterSubScript == 5){
						moveLancaTodasSpiculas(SPEED_SUPER);
					}else
						moveResetSpiculasPosition();
				break;
				case SCRIPT_19:
					// Mixes slow and fast single shots so spiculas overlap in flight, then ends
					// with a full volley.
					if(counterSubScript == 0){
						moveLancaSpicula(SPICULA_A, SPEED_BAIXA);
					}else if(counterSubScript == 1){
						moveLancaSpicula(SPICULA_D, SPEED_SUPER);
					}else if(counterSubScript == 2){
						moveLancaSpicula(SPICULA_B, SPEED_ALTA);
					}else if(counterSubScript == 3){
						moveLancaSpicula(SPICULA_E, SPEED_BAIXA);
					}else if(counterSubScript == 4){
						moveLancaSpicula(SPICULA_C, SPEED_SUPER);
					}else if(counterSubScript == 5){
						moveLancaTodasSpiculas(SPEED_SUPER);
					}else
						moveResetSpiculasPosition();
				break;
				case SCRIPT_20:
					// All five single shots are slow, followed by a SPEED_MEDIA_ALTA volley.
					if(counterSubScript == 0){
						moveLancaSpicula(SPICULA_A, SPEED_BAIXA);
					}else if(counterSubScript == 1){
						moveLancaSpicula(SPICULA_D, SPEED_BAIXA);
					}else if(counterSubScript == 2){
						moveLancaSpicula(SPICULA_B, SPEED_BAIXA);
					}else if(counterSubScript == 3){
						moveLancaSpicula(SPICULA_E, SPEED_BAIXA);
					}else if(counterSubScript == 4){
						moveLancaSpicula(SPICULA_C, SPEED_BAIXA);
					}else if(counterSubScript == 5){
						moveLancaTodasSpiculas(SPEED_MEDIA_ALTA);
					}else
						moveResetSpiculasPosition();
				break;
			}
		
		//resetando
		}else moveResetSpiculasPosition();
		
		// Each cabecinha updates only while it reports itself alive, whether or not a script is
		// running.
		if (cabecinha_0.isVivo()) cabecinha_0.update(updateTime);
		if (cabecinha_1.isVivo()) cabecinha_1.update(updateTime);
	}
	
	/**
	 * id must be 0 to 4 in SPICULA_* order; true only while the spicula is high enough in flight
	 * to collide.
	 */
	public boolean getSpiculasPodemColidir(int id){
		return spiculas_podem_colidir[id];
	}
	
	/**
	 * Top edge of the spicula, the end of it that reaches the player first.
	 */
	public float getSpiculaYFinal(int id){
		return spiculas[id].getY()+spiculas[id].getHeight();
	}
	
	public float getSpiculaXInit(int id){
		return spiculas[id].getX();
	}
	
	public float getSpiculaXFinal(int id){
		return spiculas[id].getX()+spiculas[id].getWidth();
	}
	
	/**
	 * Restarts the arm hit effect from its first frame; atualizaBracoDano sets where it appears.
	 */
	public void colidiuBraco(){
		bracoDanoByTiro.resetAnimation();
	}
	
	/**
	 * Turns false in decrementaLife once LIFE is at or below zero.
	 */
	public boolean isVivo(){
		return vivo;
	}
	
	/**
	 * Head hit box bounds, fixed by setCollisionPoints in the constructor.
	 */
	public float getX_init(){
		return x_init;
	}
	
	public float getX_final(){
		return x_final;
	}
	
	public float getY_init(){
		return y_init;
	}
	
	public float getY_final(){
		return y_final;
	}
	
	private boolean vivo = true;
	/**
	 * Pulse direction flags: true means the part is moving down, so every pulse starts downward.
	 */
	private boolean corpoPulsa = true;
	private boolean bracoPulsa = true;
	private boolean spiculaPulsa = true;
	/**
	 * Tint stages for decrementaLife: green until half life, yellow until quarter life.
	 */
	private boolean isGreen = true;
	private boolean isYellow = false;
	
	/**
	 * Arm bounds follow the tornado rectangle whether or not the tornado is visible;
	 * isVisibleBracoTornadoEsq and isVisibleBracoTornadoDir tell whether it is on screen.
	 */
	public float getBracoEsqX_init(){
		return braco_esq_x_init;
	}
	
	public float getBracoEsqX_final(){
		return braco_esq_x_final;
	}
	
	public float getBracoEsqY_init(){
		return braco_esq_y_init;
	}
	
	public float getBracoEsqY_final(){
		return braco_esq_y_final;
	}
	
	public float getBracoDirX_init(){
		return braco_dir_x_init;
	}
	
	public float getBracoDirX_final(){
		return braco_dir_x_final;
	}
	
	public float getBracoDirY_init(){
		return braco_dir_y_init;
	}
	
	public float getBracoDirY_final(){
		return braco_dir_y_final;
	}
	
	/**
	 * id is CABECINHA_0 or CABECINHA_1; any other value is outside the two-element array.
	 */
	public Inimigo_Boss_Pazuzu_Cabecinha getArrayCabecinhas(int id){
		return arrayCabecinhas[id];
	}
	
	/**
	 * Only read and written through the two accessors below; nothing else in this class changes
	 * it.
	 */
	private boolean soltando_special = false;
	
	public boolean isSoltando_special(){
		return soltando_special;
	}

	public void setSoltando_special(boolean b){
		soltando_special = b;
	}

	/**
	 * True while the left tornado stands in for the left arm.
	 */
	public boolean isVisibleBracoTornadoEsq() {
		return braco_tornado_esq.isVisible();
	}
	
	public boolean isVisibleBracoTornadoDir() {
		return braco_tornado_dir.isVisible();
	}

	/**
	 * Fixed at 400.
	 */
	public int getPoints() {
		return points;
	}
}
