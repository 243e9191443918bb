/*
 * Runs the fight as a stage machine in update: the little heads shoot from the swords, then the
 * head comes out, attacks NUM_ATAQUES times and goes back, and the little heads return. The sword
 * shots and the head's attacks share one shot sub-state (etapaTiro, tempoTiro, ladoTiro), which
 * paraTiros clears between turns and stages. Walls and saws move every frame whatever the stage.
 * The scenes read the collision getters and shot flags, hurt the head only while isPodeLevarDano
 * holds, and hurt the little heads through their own methods. The create methods must run in
 * constructor order.
 */
package com.bramevex.boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.inimigos.Inimigo_Boss_Agares_Parede;
import com.bramevex.inimigos.Inimigo_Boss_Agares_Serrinha;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Third boss. It starts as AgaresFake leaves it: the body at the top, the head hidden above it and
 * three little heads on the body. While a little head lives, the body cannot be hurt and the side
 * heads fire the rays of their swords. Once all three are down (or setHabilita_cabeca is set) the
 * head comes out, can be hurt, fires NUM_ATAQUES times the eyes' ray or its breath to one side,
 * then goes back and the little heads return. Walls come down one at a time all fight long, and
 * each dead little head lets the saw with its index out.
 */
public class Agares extends Boss {
	//sprite corpo
	private Sprite corpo;
	/**
	 * A strip as wide as the body, placed right above its top edge at minY.
	 */
	private Sprite borda_superior;
	/**
	 * Parked at CABECA_ESCONDIDA_Y until the head stage; update moves it by DESLOC a call.
	 */
	private Sprite cabeca;
	/**
	 * Both swords share one image; the left one is mirrored in createEspadas.
	 */
	private Sprite espada_esq;
	private Sprite espada_dir;
	
	//cabecinhas, pelos indices ESQ, MEIO e DIR
	private Sprite[] cabecinhas;
	/**
	 * Drawn behind each living little head at 0.8 alpha, 20% larger than the head.
	 */
	private Sprite[] cabecinhasBack;
	/**
	 * Played once where a little head was, when obliterarCabecinha kills it.
	 */
	private AnimatedSprite[] cabecinhasDesaparece;
	/**
	 * Life left for each little head, refilled to LIFE_CABECINHA by reviveCabecinhas.
	 */
	private int[] lifeCabecinhas;
	/**
	 * A dead little head is not drawn, takes no damage, fires no sword ray and lets its saw out.
	 */
	private boolean[] vivaCabecinhas;
	
	//tiros
	private AnimatedSprite raioEspada_esq;
	/**
	 * Drawn only while soltandoTiroEspada_dir is set.
	 */
	private AnimatedSprite raioEspada_dir;
	/**
	 * Used when ladoTiro is MEIO; its top also sets the height of every charge of the head.
	 */
	private AnimatedSprite raioOlhos;
	/**
	 * One breath sprite serves both sides; atacaCabeca mirrors and moves it for the right.
	 */
	private AnimatedSprite bafo;
	/**
	 * The warning shown at a sword's tip or at the eyes while etapaTiro is TIRO_ACUMULA.
	 */
	private AnimatedSprite acumula;
	
	//sprite de efeito de dano causado pelo personagem
	private AnimatedSprite cabecaDano;
	
	//barra de vida
	private Sprite life;
	private Sprite lifeBack;
	private Sprite lifeSkull;
	
	//inimigos especiais desse boss, um por faixa
	private Inimigo_Boss_Agares_Parede[] paredes;
	private Inimigo_Boss_Agares_Serrinha[] serras;
	
	/**
	 * Field initializers run in order, so DESLOC below can already read cameraWidth.
	 */
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	
	/**
	 * The head's step per update call, not scaled by updateTime, as in AgaresFake: about 3 seconds
	 * at 60 calls a second to come out or go back.
	 */
	final float DESLOC = cameraWidth/200;
	
	/**
	 * Counts down from 200. createLife derives the colour thresholds and the bar's unit height
	 * from this starting value.
	 */
	private int LIFE = 200;
	private final int points = 600;
	/**
	 * At danoMult 1 a little head dies on the hit that brings its life to 0 or less. For example,
	 * hits of 10 leave 14, then 4, then -6.
	 */
	final int LIFE_CABECINHA = 24;
	
	/**
	 * 100 and 50 for a LIFE of 200, set in createLife.
	 */
	private int life_50_percent;
	private int life_25_percent;
	/**
	 * Bar height per life point: the full height divided by 200.
	 */
	private float unidade_life_na_barra;
	
	//index das cabecinhas, das serras e dos lados dos tiros (MEIO é o raio dos olhos)
	final int ESQ = 0;
	final int MEIO = 1;
	final int DIR = 2;
	
	//etapas da luta
	final int ETAPA_CABECINHAS = 0;
	final int ETAPA_CABECA_SAI = 1;
	final int ETAPA_CABECA = 2;
	final int ETAPA_CABECA_VOLTA = 3;
	
	//etapas de cada tiro
	final int TIRO_ESPERA = 0;
	final int TIRO_ACUMULA = 1;
	final int TIRO_SOLTA = 2;
	
	/**
	 * Times in seconds of accumulated updateTime. A shot waits, shows acumula for TEMPO_ACUMULA as
	 * a warning, then hits for TEMPO_SOLTA. With the head out that is 3.5 seconds an attack, so it
	 * can be hurt for NUM_ATAQUES * 3.5 + 1 = 15 seconds each time.
	 */
	final float TEMPO_PAREDE = 3f;
	final float TEMPO_ESPERA_CABECINHAS = 2.5f;
	final float TEMPO_ESPERA_CABECA = 1f;
	final float TEMPO_ACUMULA = 1f;
	final float TEMPO_SOLTA = 1.5f;
	final int NUM_ATAQUES = 4;
	
	/**
	 * Where the head rests while it attacks and can be hurt; cameraHeight/3.2.
	 */
	private float CABECA_PARADA_Y;
	/**
	 * minY minus the head's height, so the head's bottom edge sits at minY and the whole head is
	 * above the play area.
	 */
	private float CABECA_ESCONDIDA_Y;
	
	/**
	 * The head's box, fixed at its parked place in createCabeca; it is only valid while etapa is
	 * ETAPA_CABECA.
	 */
	private float x_init;
	private float x_final;
	private float y_init;
	private float y_final;
	
	private boolean vivo = true;
	/**
	 * Green until LIFE reaches 50%, yellow until 25%, then red; each flag lets its colour change
	 * happen once.
	 */
	private boolean isGreen = true;
	private boolean isYellow = false;
	/**
	 * Set by update when all three little heads are dead, or by a scene; it is cleared again by
	 * reviveCabecinhas.
	 */
	private boolean habilita_cabeca = false;
	
	/**
	 * The head's shot flags, read by the scenes. With soltandoTiro set and neither side set, the
	 * shot is the eyes' ray.
	 */
	private boolean soltandoTiro = false;
	private boolean soltandoParaEsquerda = false;
	private boolean soltandoParaDireita = false;
	/**
	 * The sword rays, set in atacaCabecinhas and cleared only by paraTiros.
	 */
	private boolean soltandoTiroEspada_esq = false;
	private boolean soltandoTiroEspada_dir = false;
	
	/**
	 * Stage of the fight, one of the ETAPA_ values.
	 */
	private int etapa = ETAPA_CABECINHAS;
	/**
	 * Phase of the current shot; acumula starts TIRO_ACUMULA, and paraTiros brings it back to
	 * TIRO_ESPERA.
	 */
	private int etapaTiro = TIRO_ESPERA;
	/**
	 * Starts at DIR, so the first sword turn toggles it to ESQ and the left sword fires first.
	 */
	private int ladoTiro = DIR;
	/**
	 * Attacks the head has finished this time out, zeroed when it reaches CABECA_PARADA_Y.
	 */
	private int ataques;
	/**
	 * Seconds in the current shot phase; it is shared by the little heads' and the head's attacks
	 * and zeroed at every phase change.
	 */
	private float tempoTiro;
	/**
	 * Runs only while no wall is shown.
	 */
	private float tempoParede;
	
	//o mesmo para todo anjo, como no Pazuzu
	public void setDanoMult(int angel){
		danoMult = 1;
	}
	
	/**
	 * Creation order matters. The swords are placed from the body, the rays from the swords and
	 * the parked head, and the saws start from the little heads.
	 */
	public Agares(){
		// The body comes first: the border strip and the swords are placed from it.
		createCorpo();
		// The head must exist before createTiros, which places the eyes' ray and the breath from
		// its parked height and size.
		createCabeca();
		createEspadas();
		// The little heads must come before createParedesSerras, which starts each saw at its
		// head's height.
		createCabecinhas();
		createTiros();
		createParedesSerras();
		createLife();
		
		// One until setDanoMult is called; danoT holds the last damage dealt.
		danoMult = 1f;
		danoT = 1f;
	}
	
	public void createCorpo(){
		corpo = AssetsFactory.getSprite(430);
		float scaleX = cameraWidth;
		// The height keeps the image's proportions at full screen width: 32 wide gives about 19
		// tall.
		float scaleY = scaleX*0.5937f;
		corpo.setSize(scaleX, scaleY);
		// The body's top edge sits at minY, and it hangs down from there.
		corpo.setPosition(0, minY);
		
		borda_superior = AssetsFactory.getSprite(256);
		// The strip is one twentieth of the width tall and ends at minY, just above the body.
		borda_superior.setSize(scaleX, scaleX/20);
		borda_superior.setPosition(0, minY - borda_superior.getHeight());
	}
	
	/**
	 * The head starts hidden above the body and comes out down to CABECA_PARADA_Y, the only place
	 * where it can be hurt, so its collision box and damage effect are set there once.
	 */
	public void createCabeca(){
		cabeca = AssetsFactory.getSprite(429);
		float scaleX = cameraWidth/2;
		float scaleY = scaleX*0.9191f;
		cabeca.setSize(scaleX, scaleY);
		CABECA_PARADA_Y = cameraHeight/3.2f;
		// The head is placed by its top edge, so this puts it fully above minY until it comes out.
		CABECA_ESCONDIDA_Y = minY - scaleY;
		cabeca.setPosition(cameraWidth/2 - scaleX/2, CABECA_ESCONDIDA_Y);
		
		cabecaDano = AssetsFactory.getAnimation(436);
		cabecaDano.setSize(scaleX, scaleY);
		// The damage effect is fixed at the parked place, because hits only land while the head is
		// parked there.
		cabecaDano.setPosition(cabeca.getX(), CABECA_PARADA_Y);
		cabecaDano.setVisible(false);
		
		x_init = cabeca.getX();
		// The box is the head's sprite at its parked place: from CABECA_PARADA_Y down one head
		// height.
		x_final = cabeca.getX() + scaleX;
		y_init = CABECA_PARADA_Y;
		y_final = CABECA_PARADA_Y + scaleY;
	}
	
	public void createEspadas(){
		espada_esq = AssetsFactory.getSprite(431);
		espada_dir = AssetsFactory.getSprite(431);
		float scaleX = cameraWidth/6;
		// Each sword is over five times as tall as it is wide, keeping the image's proportions.
		float scaleY = scaleX*5.4821f;
		espada_esq.setSize(scaleX, scaleY);
		espada_dir.setSize(scaleX, scaleY);
		//muda orientação de acordo com a imagem
		espada_esq.flip(true, false);
		espada_esq.setPosition(cameraWidth/16, corpo.getHeight()/2.5f);
		// The right sword mirrors the left's place: cameraWidth/16 in from the right edge.
		espada_dir.setPosition(cameraWidth - scaleX - cameraWidth/16, corpo.getHeight()/2.5f);
	}
	
	/**
	 * Same sizes and resting places as in AgaresFake; each back sprite and disappearing effect is
	 * centred on its head.
	 */
	public void createCabecinhas(){
		float side = cameraWidth/4.4f;
		// 20% larger than the head. At cameraWidth 32 the head is about 7.27 and the back about
		// 8.73.
		float sideBack = side*1.2f;
		cabecinhas = new Sprite[3];
		cabecinhasBack = new Sprite[3];
		cabecinhasDesaparece = new AnimatedSprite[3];
		lifeCabecinhas = new int[3];
		vivaCabecinhas = new boolean[3];
		
		for (int i = 0; i < 3; i++){
			//432, 433 e 434
			cabecinhas[i] = AssetsFactory.getSprite(432 + i);
			cabecinhas[i].setSize(side, side);
			cabecinhasBack[i] = AssetsFactory.getSprite(441);
			cabecinhasBack[i].setSize(sideBack, sideBack);
			// Alpha 0.8 lets what lies behind show through the back sprite.
			cabecinhasBack[i].setColor(1f, 1f, 1f, 0.8f);
			cabecinhasDesaparece[i] = AssetsFactory.getAnimation(435);
			cabecinhasDesaparece[i].setSize(sideBack, sideBack);
			cabecinhasDesaparece[i].setVisible(false);
			lifeCabecinhas[i] = LIFE_CABECINHA;
			vivaCabecinhas[i] = true;
		}
		// Only the right back sprite is mirrored, so the left and right backs face opposite ways.
		cabecinhasBack[DIR].flip(true, false);
		
		cabecinhas[ESQ].setPosition(cameraWidth/13, cameraHeight/8.5f);
		cabecinhas[MEIO].setPosition(cameraWidth/2 - side/2, cameraHeight/13.2f);
		// The side heads are cameraWidth/13 in from each edge, and the middle one is centred a
		// little higher.
		cabecinhas[DIR].setPosition(cameraWidth - side - cameraWidth/13, cameraHeight/8.5f);
		
		for (int i = 0; i < 3; i++){
			// Centring puts the larger square half the size difference up and left. At width 32
			// the back starts about 0.73 before the head on each axis.
			float x = cabecinhas[i].getX() + side/2 - sideBack/2;
			float y = cabecinhas[i].getY() + side/2 - sideBack/2;
			cabecinhasBack[i].setPosition(x, y);
			cabecinhasDesaparece[i].setPosition(x, y);
		}
	}
	
	/**
	 * Each sword's ray runs from the sword's tip to the bottom of the screen, as wide as the sword.
	 * The eyes' ray is cameraWidth/8 wide, narrower than the angel's box (two thirds of
	 * cameraWidth/4), since collideComRaioSemArremesso only counts a ray with an end inside that
	 * box. The breath covers 55% of the width on its side, below the mouth.
	 */
	public void createTiros(){
		// The sword's lower end: a sprite's y plus its height is its bottom on the y-down camera.
		float ponta = espada_esq.getY() + espada_esq.getHeight();
		raioEspada_esq = AssetsFactory.getAnimation(440);
		raioEspada_dir = AssetsFactory.getAnimation(440);
		// The ray's height fills from the sword's end to the bottom of the screen.
		raioEspada_esq.setSize(espada_esq.getWidth(), cameraHeight - ponta);
		raioEspada_dir.setSize(espada_dir.getWidth(), cameraHeight - ponta);
		raioEspada_esq.setPosition(espada_esq.getX(), ponta);
		raioEspada_dir.setPosition(espada_dir.getX(), ponta);
		
		// The eyes are taken as 40% down the parked head, and the mouth below at 80%.
		float olhosY = CABECA_PARADA_Y + cabeca.getHeight()*0.4f;
		raioOlhos = AssetsFactory.getAnimation(440);
		raioOlhos.setSize(cameraWidth/8, cameraHeight - olhosY);
		raioOlhos.setPosition(cameraWidth/2 - raioOlhos.getWidth()/2, olhosY);
		
		float bocaY = CABECA_PARADA_Y + cabeca.getHeight()*0.8f;
		bafo = AssetsFactory.getAnimation(438);
		bafo.setSize(cameraWidth*0.55f, cameraHeight - bocaY);
		// It starts at the left edge; atacaCabeca moves it to the right edge for a right breath.
		bafo.setPosition(0, bocaY);
		
		acumula = AssetsFactory.getAnimation(437);
		// A square a fifth of the width wide; acumula centres it on each charge.
		acumula.setSize(cameraWidth/5, cameraWidth/5);
	}
	
	/**
	 * A new wall starts in play, so each is parked here until update sends it down. Each saw starts
	 * at the height of the little head with its index and stays parked while that head lives.
	 */
	public void createParedesSerras(){
		paredes = new Inimigo_Boss_Agares_Parede[3];
		serras = new Inimigo_Boss_Agares_Serrinha[3];
		for (int i = 0; i < 3; i++){
			// Each wall and saw is built with its lane index.
			paredes[i] = new Inimigo_Boss_Agares_Parede(i);
			// A parked wall is neither updated nor drawn until atualizaParedesSerras sends it
			// down.
			paredes[i].setPodeUpdate(false);
			paredes[i].setMostra(false);
			
			serras[i] = new Inimigo_Boss_Agares_Serrinha(i);
			// The saw's start height centres it on its little head.
			serras[i].setINIT_Y(cabecinhas[i].getY() + cabecinhas[i].getHeight()/2 - serras[i].getHeight()/2);
		}
	}
	
	/**
	 * Same bar as Pazuzu's, full from the start since AgaresFake already grew it.
	 */
	public void createLife(){
		 float scaleX = cameraWidth/30;
		 // The bar is as tall as the camera is wide, since cameraWidth/30 times 30 is cameraWidth.
		 float scaleY = scaleX*30;
		 life = AssetsFactory.getSprite(13);
		 life.setSize(scaleX, scaleY);
		 // The bar stands two bar widths in from the right edge, a seventh of its height below
		 // minY.
		 life.setPosition((cameraWidth -(scaleX*2)), minY + (scaleY/7) );
		 life.setColor(0, 1f, 0.5f, 1f);
		 lifeBack = AssetsFactory.getSprite(5);
		 lifeBack.setSize(scaleX*2, (scaleY*1.05f));
		 lifeBack.setPosition((life.getX()+(life.getWidth()/2)-(lifeBack.getWidth()/2)), ((life.getY()+(scaleY / 2)) - (lifeBack.getHeight()/2)));
		 lifeBack.setColor(0, 0, 0, 0.9f);
		 lifeSkull = AssetsFactory.getSprite(14);
		 lifeSkull.setSize(scaleX*3f, scaleX*4f);
		 lifeSkull.setPosition((life.getX()+(life.getWidth()/2)-(lifeSkull.getWidth()/2)), (life.getY()-(lifeSkull.getHeight()*0.9f)));
		 // Both thresholds are truncated; from 200 they are 100 and 50.
		 life_50_percent = (int) (LIFE * 0.5f);
		 life_25_percent = (int) (LIFE * 0.25f);
		 // The unit is used by decrementaLife to turn remaining life into bar height.
		 unidade_life_na_barra = life.getHeight() / LIFE;
	}
	
	/**
	 * As in Pazuzu: the damage times danoMult, truncated, is kept in danoT. The scenes call this
	 * only while isPodeLevarDano holds.
	 */
	public void decrementaLife(int dano){
		// The cast drops fractions: a hit of 7 at danoMult 1 deals 7.
		danoT = (int) (dano * danoMult);
		
		LIFE -= danoT;
		// Restarts the damage flash, which render plays once and then hides.
		cabecaDano.resetAnimation();
		if (LIFE <= 0) vivo = false;
		// The bar is rebuilt from LIFE rather than shrunk by the hit, so at LIFE 150 it is 75% of
		// full. The max keeps its size from going negative after the killing hit.
		life.setSize(life.getWidth(), unidade_life_na_barra * Math.max(LIFE, 0));
		//mudando a aparência do boss de acordo com a vida perdida
		if (LIFE <= life_50_percent && isGreen){
			life.setColor(1f, 1f, 0.4f, 1f);
			setCorCorpo(0.5f);
			isGreen = false;
			isYellow = true;
		}else if(LIFE <= life_25_percent && isYellow){
			life.setColor(1f, 0.3f, 0.3f, 1f);
			setCorCorpo(0.2f);
			isYellow = false;
		}
	}
	
	public void setCorCorpo(float gb){
		// Lowering green and blue together leaves red: 0.5 gives a reddish tint and 0.2 a deep
		// red. The head and little heads keep their colours.
		corpo.setColor(1f, gb, gb, 1f);
		borda_superior.setColor(1f, gb, gb, 1f);
		espada_esq.setColor(1f, gb, gb, 1f);
		espada_dir.setColor(1f, gb, gb, 1f);
	}
	
	public void decrementaLifeCabecinha(int i, int dano){
		// A dead little head ignores damage, so extra hits do not push its life further down.
		if (!vivaCabecinhas[i]) return;
		// The damage is scaled by danoMult like the boss's own, but it is not stored in danoT.
		lifeCabecinhas[i] -= (int) (dano * danoMult);
		if (lifeCabecinhas[i] <= 0) obliterarCabecinha(i);
	}
	
	/**
	 * The little head goes with its disappearing effect, stops its sword's shot and lets its saw
	 * out. A saw still in play or dying is left alone; its next revive keeps it in play now.
	 */
	public void obliterarCabecinha(int i){
		if (!vivaCabecinhas[i]) return;
		vivaCabecinhas[i] = false;
		cabecinhasDesaparece[i].resetAnimation();
		// Only the shot of this head's own side is stopped, and only during the little-head stage.
		// The middle head never matches, since ladoTiro alternates ESQ and DIR there.
		if (etapa == ETAPA_CABECINHAS && ladoTiro == i && etapaTiro != TIRO_ESPERA) paraTiros();
		
		serras[i].setCabecinhaViva(false);
		// A parked saw that is still alive is sent out at once by revive.
		if (serras[i].isVivo() && !serras[i].isPodeUpdate()) serras[i].revive();
	}
	
	/**
	 * The little heads come back whole, which parks each saw at its next revive.
	 */
	public void reviveCabecinhas(){
		// Each saw is told its head lives again before the next wall or saw cycle.
		for (int i = 0; i < 3; i++){
			vivaCabecinhas[i] = true;
			lifeCabecinhas[i] = LIFE_CABECINHA;
			serras[i].setCabecinhaViva(true);
		}
		habilita_cabeca = false;
		// The shot state was already back at TIRO_ESPERA with tempoTiro 0 when the head's last
		// wait ended, so the little heads start with a full wait.
		etapa = ETAPA_CABECINHAS;
	}
	
	/**
	 * Ends any shot, charging or firing, and restarts the wait before the next one.
	 */
	public void paraTiros(){
		soltandoTiro = false;
		soltandoParaEsquerda = false;
		soltandoParaDireita = false;
		soltandoTiroEspada_esq = false;
		soltandoTiroEspada_dir = false;
		etapaTiro = TIRO_ESPERA;
		// Zeroing the time means every interrupted or finished shot is followed by a full wait.
		tempoTiro = 0;
	}
	
	public void acumula(float centroX, float centroY){
		// The charge is centred on the given point.
		acumula.setPosition(centroX - acumula.getWidth()/2, centroY - acumula.getHeight()/2);
		acumula.resetAnimation();
		// Changing phase here zeroes tempoTiro, so TEMPO_ACUMULA is counted from the moment the
		// charge appears.
		etapaTiro = TIRO_ACUMULA;
		tempoTiro = 0;
	}
	
	/**
	 * The side heads take turns of 5 seconds (wait, charge, fire); a dead head's turn ends after
	 * the wait with no shot. The charge shows at the sword's tip.
	 */
	public void atacaCabecinhas(float updateTime){
		tempoTiro += updateTime;
		if (etapaTiro == TIRO_ESPERA){
			if (tempoTiro >= TEMPO_ESPERA_CABECINHAS){
				// The side alternates every turn, dead or alive. If ladoTiro was left at MEIO by
				// the head's attacks, the next turn is ESQ.
				ladoTiro = (ladoTiro == ESQ) ? DIR : ESQ;
				Sprite espada = (ladoTiro == ESQ) ? espada_esq : espada_dir;
				// The charge appears at the bottom centre of the sword, where the ray starts.
				if (vivaCabecinhas[ladoTiro]) acumula(espada.getX() + espada.getWidth()/2, espada.getY() + espada.getHeight());
				else tempoTiro = 0;
			}
		}else if (etapaTiro == TIRO_ACUMULA){
			if (tempoTiro >= TEMPO_ACUMULA){
				// The same side's ray flag is set, and the other side's stays false.
				etapaTiro = TIRO_SOLTA;
				tempoTiro = 0;
				if (ladoTiro == ESQ) soltandoTiroEspada_esq = true;
				else soltandoTiroEspada_dir = true;
			}
		}else if (tempoTiro >= TEMPO_SOLTA) paraTiros();
	}
	
	/**
	 * Each attack is drawn at random: the eyes' ray straight down, or the breath to the left or to
	 * the right. A scene that clears soltandoTiro cuts the attack short. After NUM_ATAQUES the head
	 * goes back.
	 */
	public void atacaCabeca(float updateTime){
		tempoTiro += updateTime;
		if (etapaTiro == TIRO_ESPERA){
			if (tempoTiro >= TEMPO_ESPERA_CABECA){
				// The count is checked at the end of a wait, so the head waits one more second
				// after its last attack before going back.
				if (ataques >= NUM_ATAQUES){
					etapa = ETAPA_CABECA_VOLTA;
					tempoTiro = 0;
					return;
				}
				// The draw is 0, 1 or 2 with equal chance, which maps to ESQ, MEIO and DIR.
				ladoTiro = (int) (Math.random()*3);
				// The charge always shows at the top centre of the eyes' ray, even before a
				// breath.
				acumula(cameraWidth/2, raioOlhos.getY());
			}
		}else if (etapaTiro == TIRO_ACUMULA){
			if (tempoTiro >= TEMPO_ACUMULA){
				etapaTiro = TIRO_SOLTA;
				tempoTiro = 0;
				soltandoTiro = true;
				// MEIO sets neither side, which renderTiros and the scenes read as the eyes' ray.
				soltandoParaEsquerda = (ladoTiro == ESQ);
				soltandoParaDireita = (ladoTiro == DIR);
				//o bafo da direita é o da esquerda espelhado
				bafo.setFlipped(soltandoParaDireita, false);
				// The right breath's right edge meets the screen's right edge; the y stays below
				// the mouth.
				bafo.setPosition(soltandoParaDireita ? cameraWidth - bafo.getWidth() : 0, bafo.getY());
			}
		}else if (!soltandoTiro || tempoTiro >= TEMPO_SOLTA){
			paraTiros();
			ataques++;
		}
	}
	
	/**
	 * One wall at a time: once none is shown for TEMPO_PAREDE seconds, the wall of a lane drawn at
	 * random is sent down (a wall takes about 15 seconds to cross). Walls and saws in play move
	 * on; a dead one waits for the scene to revive it.
	 */
	public void atualizaParedesSerras(float updateTime){
		// The next wall timer runs only while all three walls are hidden, so at most one wall is
		// shown at a time.
		if (!paredes[0].isMostra() && !paredes[1].isMostra() && !paredes[2].isMostra()){
			tempoParede += updateTime;
			if (tempoParede >= TEMPO_PAREDE){
				tempoParede = 0;
				// Any lane can be drawn, including the one just used.
				int faixa = (int) (Math.random()*3);
				paredes[faixa].setMostra(true);
				paredes[faixa].setPodeUpdate(true);
			}
		}
		
		for (int i = 0; i < 3; i++){
			// Parked walls and saws are skipped, so they keep their place until sent out.
			if (paredes[i].isPodeUpdate()) paredes[i].update(updateTime);
			if (serras[i].isPodeUpdate()) serras[i].update(updateTime);
		}
	}
	
	/**
	 * Runs one frame of the fight; see the class comment for the stages. Nothing moves once the
	 * boss is dead.
	 */
	@Override
	public void update(float updateTime) {
		// Once the boss is dead, nothing updates: neither stages, nor walls, nor saws.
		if (!vivo) return;
		// Walls and saws move before the stage logic, in every stage.
		atualizaParedesSerras(updateTime);
		
		switch(etapa){
			case ETAPA_CABECINHAS:
				// Dead little heads bring the head out on the next frame after the last one falls.
				if (!vivaCabecinhas[ESQ] && !vivaCabecinhas[MEIO] && !vivaCabecinhas[DIR]) habilita_cabeca = true;
				if (habilita_cabeca){
					// Any sword ray still firing is stopped before the head comes out.
					paraTiros();
					etapa = ETAPA_CABECA_SAI;
				}else atacaCabecinhas(updateTime);
			break;
			case ETAPA_CABECA_SAI:
				// The head moves down the screen, since y grows downward.
				cabeca.setPosition(cabeca.getX(), cabeca.getY() + DESLOC);
				if (cabeca.getY() >= CABECA_PARADA_Y){
					// The head is clamped to the exact parked place, where its box and damage
					// effect were set.
					cabeca.setPosition(cabeca.getX(), CABECA_PARADA_Y);
					// The attack count starts fresh each time out; tempoTiro was zeroed by
					// paraTiros on entering this stage.
					ataques = 0;
					etapa = ETAPA_CABECA;
				}
			break;
			case ETAPA_CABECA:
				atacaCabeca(updateTime);
			break;
			case ETAPA_CABECA_VOLTA:
				cabeca.setPosition(cabeca.getX(), cabeca.getY() - DESLOC);
				if (cabeca.getY() <= CABECA_ESCONDIDA_Y){
					cabeca.setPosition(cabeca.getX(), CABECA_ESCONDIDA_Y);
					// Back in hiding, the little heads return and the stage goes back to
					// ETAPA_CABECINHAS.
					reviveCabecinhas();
				}
			break;
		}
	}
	
	/**
	 * Back to front: the head first, so the body covers its top while it comes out, then
	 * everything else, then the head's charge, ray or breath.
	 */
	@Override
	public void renderBack(SpriteBatch spriteBatch, float updateTime){
		// The head is hidden during the little-head stage, as it sits above the screen then.
		if (etapa != ETAPA_CABECINHAS) cabeca.draw(spriteBatch);
		renderNOTC(spriteBatch, updateTime);
		renderTiros(spriteBatch, updateTime);
	}
	
	@Override
	public void render(SpriteBatch spriteBatch, float updateTime){
		// This pass draws only the head's damage flash.
		cabecaDano.animateOneCicleVisibleFalse(spriteBatch, updateTime);
	}
	
	/**
	 * Everything but the head: swords and their rays, body, little heads, walls and saws. A parked
	 * wall or saw is alive but out of play and is not drawn; a dead one shows its explosion.
	 */
	@Override
	public void renderNOTC(SpriteBatch spriteBatch, float updateTime){
		espada_esq.draw(spriteBatch);
		espada_dir.draw(spriteBatch);
		if (soltandoTiroEspada_esq) raioEspada_esq.animate(spriteBatch, updateTime);
		if (soltandoTiroEspada_dir) raioEspada_dir.animate(spriteBatch, updateTime);
		borda_superior.draw(spriteBatch);
		corpo.draw(spriteBatch);
		
		for (int i = 0; i < 3; i++){
			if (vivaCabecinhas[i]){
				cabecinhasBack[i].draw(spriteBatch);
				cabecinhas[i].draw(spriteBatch);
			}
			cabecinhasDesaparece[i].animateOneCicleVisibleFalse(spriteBatch, updateTime);
		}
		
		for (int i = 0; i < 3; i++){
			// A shown wall is drawn while in play, and a dead one while it shows its explosion.
			if (paredes[i].isMostra() || !paredes[i].isVivo()) paredes[i].render(spriteBatch, updateTime);
			// Saws follow the same rule, keyed on isPodeUpdate instead of isMostra.
			if (serras[i].isPodeUpdate() || !serras[i].isVivo()) serras[i].render(spriteBatch, updateTime);
		}
	}
	
	/**
	 * The head, drawn over the angel's special while it can be hurt.
	 */
	@Override
	public void renderC(SpriteBatch spriteBatch, float updateTime){
		cabeca.draw(spriteBatch);
		renderTiros(spriteBatch, updateTime);
		cabecaDano.animateOneCicleVisibleFalse(spriteBatch, updateTime);
	}
	
	/**
	 * The charge of either kind of shot, then the head's shot: the breath when it goes to a side,
	 * else the eyes' ray, the same test the scenes make.
	 */
	public void renderTiros(SpriteBatch spriteBatch, float updateTime){
		// The charge shows for both sword and head shots; the sword rays themselves are drawn in
		// renderNOTC.
		if (etapaTiro == TIRO_ACUMULA) acumula.animate(spriteBatch, updateTime);
		if (soltandoTiro){
			if (soltandoParaEsquerda || soltandoParaDireita) bafo.animate(spriteBatch, updateTime);
			else raioOlhos.animate(spriteBatch, updateTime);
		}
	}
	
	@Override
	public void renderBarra(SpriteBatch spriteBatch){
		// Back first, then the bar, then the skull over its bottom end.
		lifeBack.draw(spriteBatch);
		life.draw(spriteBatch);
		lifeSkull.draw(spriteBatch);
	}
	
	public void dispose(){
		// Each sprite came with its own texture from the asset factory, so each texture is freed
		// through its sprite.
		if(life!=null) life.getTexture().dispose();
		if(lifeBack!=null) lifeBack.getTexture().dispose();
		if(lifeSkull!=null) lifeSkull.getTexture().dispose();
		if(corpo!=null) corpo.getTexture().dispose();
		if(borda_superior!=null) borda_superior.getTexture().dispose();
		if(cabeca!=null) cabeca.getTexture().dispose();
		if(espada_esq!=null) espada_esq.getTexture().dispose();
		if(espada_dir!=null) espada_dir.getTexture().dispose();
		if(cabecaDano!=null) cabecaDano.dispose();
		if(raioEspada_esq!=null) raioEspada_esq.dispose();
		if(raioEspada_dir!=null) raioEspada_dir.dispose();
		if(raioOlhos!=null) raioOlhos.dispose();
		if(bafo!=null) bafo.dispose();
		if(acumula!=null) acumula.dispose();
		
		for (int i = 0; i < 3; i++){
			// The three little heads and their backs each hold a separate texture.
			if(cabecinhas!=null && cabecinhas[i]!=null) cabecinhas[i].getTexture().dispose();
			if(cabecinhasBack!=null && cabecinhasBack[i]!=null) cabecinhasBack[i].getTexture().dispose();
			if(cabecinhasDesaparece!=null && cabecinhasDesaparece[i]!=null) cabecinhasDesaparece[i].dispose();
			if(paredes!=null && paredes[i]!=null) paredes[i].dispose();
			if(serras!=null && serras[i]!=null) serras[i].dispose();
		}
	}
	
	public boolean isVivo(){
		return vivo;
	}
	
	public boolean isPodeLevarDano(){
		// The head can be hurt only while it is parked and attacking, not while it moves out or
		// back.
		return etapa == ETAPA_CABECA;
	}
	
	public int getPoints() {
		return points;
	}
	
	public float getX_init(){
		// The box is fixed in createCabeca and does not follow the head's moves.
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
	
	/**
	 * i is the lane, 0 to 2.
	 */
	public Inimigo_Boss_Agares_Parede getParede(int i){
		// No bounds check is made: an index outside 0 to 2 throws.
		return paredes[i];
	}
	
	/**
	 * i is the lane, 0 to 2, and also the little head that lets this saw out.
	 */
	public Inimigo_Boss_Agares_Serrinha getSerra(int i){
		return serras[i];
	}
	
	/**
	 * True from when the last little head goes down until they come back; setting it brings the
	 * head out even with little heads alive.
	 */
	public boolean isHabilita_cabeca(){
		return habilita_cabeca;
	}
	
	public void setHabilita_cabeca(boolean b){
		// Setting it true brings the head out on the next update, even with little heads alive.
		habilita_cabeca = b;
	}
	
	/**
	 * Fixed-index wrappers over the arrays, one per little head.
	 */
	public boolean isVivaCabecinhaEsq(){ return vivaCabecinhas[ESQ]; }
	public boolean isVivaCabecinhaMeio(){ return vivaCabecinhas[MEIO]; }
	public boolean isVivaCabecinhaDir(){ return vivaCabecinhas[DIR]; }
	
	public void decrementaLifeCabEsq(int dano){ decrementaLifeCabecinha(ESQ, dano); }
	public void decrementaLifeCabMeio(int dano){ decrementaLifeCabecinha(MEIO, dano); }
	public void decrementaLifeCabDir(int dano){ decrementaLifeCabecinha(DIR, dano); }
	
	public void obliterarCabEsq(){ obliterarCabecinha(ESQ); }
	public void obliterarCabMeio(){ obliterarCabecinha(MEIO); }
	public void obliterarCabDir(){ obliterarCabecinha(DIR); }
	
	//caixas de colisão das cabecinhas, as dos próprios sprites
	public float getCabEsqX_init(){ return cabecinhas[ESQ].getX(); }
	/**
	 * These edges are read live from each sprite, which never moves after createCabecinhas.
	 */
	public float getCabEsqX_final(){ return cabecinhas[ESQ].getX() + cabecinhas[ESQ].getWidth(); }
	public float getCabEsqY_init(){ return cabecinhas[ESQ].getY(); }
	public float getCabEsqY_final(){ return cabecinhas[ESQ].getY() + cabecinhas[ESQ].getHeight(); }
	
	public float getCabMeioX_init(){ return cabecinhas[MEIO].getX(); }
	public float getCabMeioX_final(){ return cabecinhas[MEIO].getX() + cabecinhas[MEIO].getWidth(); }
	public float getCabMeioY_init(){ return cabecinhas[MEIO].getY(); }
	public float getCabMeioY_final(){ return cabecinhas[MEIO].getY() + cabecinhas[MEIO].getHeight(); }
	
	public float getCabDirX_init(){ return cabecinhas[DIR].getX(); }
	public float getCabDirX_final(){ return cabecinhas[DIR].getX() + cabecinhas[DIR].getWidth(); }
	public float getCabDirY_init(){ return cabecinhas[DIR].getY(); }
	public float getCabDirY_final(){ return cabecinhas[DIR].getY() + cabecinhas[DIR].getHeight(); }
	
	/**
	 * The head's ray or breath; with neither side set, a shot is the eyes' ray. Clearing it stops
	 * the shot at the next update.
	 */
	public boolean isSoltandoTiro(){
		return soltandoTiro;
	}
	
	public void setSoltandoTiro(boolean b){
		// Clearing it makes atacaCabeca end the attack on its next call.
		soltandoTiro = b;
	}
	
	public boolean isSoltandoParaEsquerda(){
		return soltandoParaEsquerda;
	}
	
	public void setSoltandoParaEsquerda(boolean b){
		// The side flags are overwritten when the next attack fires.
		soltandoParaEsquerda = b;
	}
	
	public boolean isSoltandoParaDireita(){
		return soltandoParaDireita;
	}
	
	public void setSoltandoParaDireita(boolean b){
		soltandoParaDireita = b;
	}
	
	public boolean isSoltandoTiroEspada_esq(){
		// Set during a left sword turn's firing phase; renderNOTC draws the ray then.
		return soltandoTiroEspada_esq;
	}
	
	public boolean isSoltandoTiroEspada_dir(){
		return soltandoTiroEspada_dir;
	}
	
	/**
	 * The left breath starts at x 0, so its right edge is its width; the angel is hit when its
	 * box starts at or left of it.
	 */
	public float getColParaEsquerdaX_final(){
		return bafo.getWidth();
	}
	
	public float getColParaDireitaX_init(){
		// The right breath's left edge, mirroring the left breath's right edge.
		return cameraWidth - bafo.getWidth();
	}
	
	public float getColRaioEsquerdoX_final(){
		// The right edge of the left sword's ray, which starts at the sword's x.
		return raioEspada_esq.getX() + raioEspada_esq.getWidth();
	}
	
	public float getColRaioDireitoX_init(){
		// The left edge of the right sword's ray.
		return raioEspada_dir.getX();
	}
	
	public float getRaioOlhosX_init(){
		// The eyes' ray spans cameraWidth/8 around the screen's centre: 14 to 18 at width 32.
		return raioOlhos.getX();
	}
	
	public float getRaioOlhosX_final(){
		return raioOlhos.getX() + raioOlhos.getWidth();
	}
}
