/*
 * Runs the first boss: the constructor builds and places every part, and update, called once per
 * frame, steps a fixed cycle of scripts while the scenes read collision bounds and report hits
 * back. Each script in CICLO is split into stages: currentScript picks the script,
 * counterSubScript the stage within it, and timeCounter holds the seconds spent in that stage. A
 * stage calls proximoSubScript to hand over to the next stage, and setting run to false ends the
 * script, so the next update takes the following entry of CICLO. renderBack, render and
 * renderBarra draw the layers behind the angel, over it and the life bar.
 */
package com.bramevex.boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.inimigos.Inimigo_Boss_Leviathan_Ovo;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * First boss. The body fills the top of the screen with the arm across it as a shield, and the
 * tail lies coiled at the bottom left, at the angel's height. The parts and their places are those
 * of LeviathanFake once it has entered. Attacks run in a fixed cycle: the head's ray, the arm's
 * shots, the eggs and the tail lash, with a pause before each.
 */
public class Leviathan extends Boss {
	//partes do corpo
	private Sprite corpo;
	private Sprite cabeca;
	/**
	 * Shown in place of cabeca while the smoke or the ray is on; it uses the same box, so the swap
	 * does not shift the head.
	 */
	private AnimatedSprite cabecaMove;
	private Sprite braco;
	private Sprite calda;
	private Sprite caldaEnfeite;
	
	//ataques
	private AnimatedSprite fumaca;
	private AnimatedSprite raio;
	private AnimatedSprite tiroBraco;
	
	//efeitos de dano
	private AnimatedSprite dano;
	private AnimatedSprite bracoDanoByTiro;
	private AnimatedSprite caldaDano;
	
	//barra de vida
	private Sprite life;
	private Sprite lifeBack;
	private Sprite lifeSkull;
	
	//ovos que o boss solta enquanto a calda está fora
	private Inimigo_Boss_Leviathan_Ovo[] arrayOvo;
	
	/**
	 * Copied once from the application's camera constants; every size and place below is a
	 * fraction of these.
	 */
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;
	
	/**
	 * Lowered by decrementaLife; createLife reads it at build time to set the thresholds and the
	 * bar's scale.
	 */
	private int LIFE = 1000;
	private final int points = 200;
	
	/**
	 * 500 and 250 at the starting LIFE of 1000, and the bar's height per life point is 32/1000 =
	 * 0.032.
	 */
	private int life_50_percent;
	private int life_25_percent;
	private float unidade_life_na_barra;
	
	/**
	 * Distances per update call, as in Pazuzu. With cameraHeight 56.96, BAIXA is about 0.19,
	 * MEDIA 0.28, ALTA 0.48 and SUPER 0.6.
	 */
	final float SPEED_MEDIA = cameraHeight/200;
	final float SPEED_ALTA = SPEED_MEDIA * 1.7f;
	final float SPEED_SUPER = SPEED_MEDIA * 2.1f;
	final float SPEED_BAIXA = SPEED_MEDIA/1.5f;
	
	//tempos em segundos de updateTime acumulado
	final float TIME_ESPERA = 1f;
	final float TIME_FUMACA = 1f;
	final float TIME_RAIO = 1.5f;
	final float TIME_ENTRE_TIROS = 0.4f;
	final float TIME_ENTRE_OVOS = 1f;
	final int MAX_TIROS_BRACO = 5;
	
	/**
	 * Targets that moveBracoAte and moveCaldaAte move toward; they are set once in createBraco and
	 * createCalda.
	 */
	private float braco_initial_y;
	private float braco_saido_y;
	private float calda_initial_x;
	private float calda_saida_x;
	private float calda_recuo_x;
	private float calda_chicote_x;
	
	/**
	 * Collision bounds read by the scenes through the getters; the arm's box is refreshed on every
	 * arm move.
	 */
	private float x_init;
	private float x_final;
	private float y_init;
	private float y_final;
	private float braco_x_init, braco_x_final, braco_y_init, braco_y_final;
	private float raio_x_init, raio_x_final;
	
	private boolean vivo = true;
	private boolean cabecaAtira = false;
	private boolean bracoSaido = false;
	private boolean caldaSaida = false;
	private boolean deuTiro = false;
	/**
	 * These two flags make each tint change in decrementaLife happen only once; when both are
	 * false, no further change is made.
	 */
	private boolean isGreen = true;
	private boolean isYellow = false;
	
	//just index
	final int SCRIPT_NADA = 0;
	final int SCRIPT_RAIO = 1;
	final int SCRIPT_BRACO = 2;
	final int SCRIPT_OVOS = 3;
	final int SCRIPT_CALDA = 4;
	/**
	 * The order the scripts run in, over and over, starting with the first pause.
	 */
	final int[] CICLO = {SCRIPT_NADA, SCRIPT_RAIO, SCRIPT_NADA, SCRIPT_BRACO, SCRIPT_NADA, SCRIPT_OVOS, SCRIPT_NADA, SCRIPT_CALDA};
	
	/**
	 * Starts at -1, so the first changeCurrentScript lands on index 0, the opening pause.
	 */
	private int indexCiclo = -1;
	private int currentScript;
	/**
	 * The stage within the current script; update's switch turns it into a call for that stage.
	 */
	private int counterSubScript;
	private boolean run = false;
	/**
	 * Seconds accumulated since the current stage began; it is zeroed by changeCurrentScript,
	 * proximoSubScript and the shot handlers.
	 */
	private float timeCounter = 0;
	private int tirosDados;
	private int ovosLancados;
	
	/**
	 * Scales the angel's damage so that every angel's first-level shot (3, 6, 9, 19 and 40 for
	 * angels 0 to 4) takes 18 to 20 life. The special's damage is scaled the same way.
	 */
	public void setDanoMult(int angel){
		switch(angel){
			case 0: danoMult = 6f; break;
			case 1: danoMult = 3f; break;
			case 2: danoMult = 2f; break;
			case 3: danoMult = 1f; break;
			case 4: danoMult = 0.5f; break;
			// An angel number outside 0 to 4 leaves damage unscaled.
			default: danoMult = 1f; break;
		}
	}
	
	/**
	 * The head and body come first, since the arm, ray, tail and effects are placed from them.
	 */
	public Leviathan(){
		createCabeca();
		createCorpo();
		createBraco();
		createCalda();
		createRaio();
		createEfeitos();
		createOvos();
		createLife();
		setCollisionPoints();
		
		// Damage counts unscaled until setDanoMult is called.
		danoMult = 1f;
		danoT = 1f;
	}
	
	public void createCabeca(){
		cabeca = AssetsFactory.getSprite(400);
		cabecaMove = AssetsFactory.getAnimation(411);
		// At cameraWidth 32 the head is 12.8 wide and about 9.04 high, its height following from
		// its width by a fixed ratio, with its left edge at x 8.
		float scaleX = cameraWidth/2.5f;
		float scaleY = scaleX*0.7061f;
		cabeca.setSize(scaleX, scaleY);
		cabeca.setPosition(cameraWidth/4, minY);
		cabecaMove.setSize(scaleX, scaleY);
		cabecaMove.setPosition(cabeca.getX(), cabeca.getY());
	}
	
	public void createCorpo(){
		corpo = AssetsFactory.getSprite(401);
		float scaleX = cameraWidth;
		float scaleY = scaleX*0.7343f;
		corpo.setSize(scaleX, scaleY);
		corpo.setPosition(0, minY);
		// This tint is replaced by decrementaLife at half and at a quarter of life.
		corpo.setColor(1, 1, 0.8f, 1);
	}
	
	/**
	 * The arm lies across the body as a shield. Out, it is raised by its height so that only its
	 * lower part shows under the top band, and the body below it can be hit.
	 */
	public void createBraco(){
		braco = AssetsFactory.getSprite(402);
		float scaleX = cameraWidth;
		// About 11.86 high at cameraWidth 32; braco_initial_y is about 10.67, so braco_saido_y is
		// about -2.38, a rise of about 13.05, which takes about 47 calls at SPEED_MEDIA.
		float scaleY = scaleX/2.6982f;
		braco.setSize(scaleX, scaleY);
		braco.setColor(0.6f, 1, 1, 1);
		braco_initial_y = cameraHeight/5.3375f;
		braco_saido_y = braco_initial_y - scaleY*1.1f;
		braco.setPosition(0, braco_initial_y);
		// The box is set now so the scenes see the resting arm before its first move.
		setBracoCollisionPoints();
		
		tiroBraco = AssetsFactory.getAnimation(414);
		float tScaleX = cameraWidth/8;
		tiroBraco.setSize(tScaleX, tScaleX*1.5f);
		// The shot, 4 by 6, is parked past the right and bottom edges until moveAtiraBraco places
		// it.
		tiroBraco.setPosition(cameraWidth, cameraHeight);
	}
	
	/**
	 * The tail rests at the bottom left with its right edge at about 12.5; its collision margin,
	 * at 90% of its width (about 11.2), stays left of the centred angel, whose left edge is at 12
	 * before its first move. Out, it is wholly past the left border; the lash brings its
	 * right edge to 55% of the width, short of where a hit throws the angel.
	 */
	public void createCalda(){
		calda = AssetsFactory.getSprite(404);
		float scaleX = cameraWidth/2.5f;
		// Worked at cameraWidth 32: width 12.8 and height about 16; rest x -0.32, out x -15.36
		// (right edge -2.56), drawn-back x about -4.59, lash x 4.8 (right edge 17.6).
		float scaleY = scaleX/0.8006f;
		calda.setSize(scaleX, scaleY);
		calda.setColor(1, 1, 0.8f, 1);
		calda_initial_x = 0 - cameraWidth/100;
		calda_saida_x = 0 - scaleX*1.2f;
		calda_recuo_x = calda_initial_x - scaleX/3;
		calda_chicote_x = cameraWidth*0.55f - scaleX;
		// Its top is set 95% of its height above maxY, so its lower 5% reaches past maxY.
		calda.setPosition(calda_initial_x, maxY - scaleY*0.95f);
		
		caldaEnfeite = AssetsFactory.getSprite(405);
		float eScaleY = scaleX*2.059f;
		caldaEnfeite.setSize(scaleX, eScaleY);
		caldaEnfeite.setColor(1, 1, 0.8f, 1);
		// The ornament sits at the right border, x 19.2, and stays there; only its tint changes.
		caldaEnfeite.setPosition(cameraWidth - scaleX, cameraHeight/3.5583f);
	}
	
	/**
	 * The smoke sits on the mouth, at 80% of the head's height, and the ray falls from there past
	 * maxY. The ray's collision range is its middle 60%, 3.2 wide at cameraWidth 32, so it stays
	 * narrower than the angel's hitbox, which collideComRaioArremessaDir needs.
	 */
	public void createRaio(){
		// With the head at x 8, the mouth is at x 14.4 and 80% of the way down the head.
		float bocaX = cabeca.getX() + cabeca.getWidth()/2;
		float bocaY = cabeca.getY() + cabeca.getHeight()*0.8f;
		
		fumaca = AssetsFactory.getAnimation(413);
		float fScale = cameraWidth/5;
		fumaca.setSize(fScale, fScale);
		fumaca.setPosition(bocaX - fScale/2, bocaY - fScale/2);
		fumaca.setVisible(false);
		
		raio = AssetsFactory.getAnimation(412);
		float rScaleX = cameraWidth/6;
		// The ray's height runs from the mouth to cameraHeight, so it covers the rest of the
		// screen below.
		raio.setSize(rScaleX, cameraHeight - bocaY);
		raio.setPosition(bocaX - rScaleX/2, bocaY);
		// The ray is about 5.33 wide, from about 9.07, so the range is 12.8 to 16.0.
		raio_x_init = raio.getX() + rScaleX*0.2f;
		raio_x_final = raio.getX() + rScaleX*0.8f;
	}
	
	/**
	 * All three start hidden. dano covers the body's collision box; the other two are placed
	 * where the hit lands.
	 */
	public void createEfeitos(){
		dano = AssetsFactory.getAnimation(408);
		// dano gets no size here; setCollisionPoints gives it the body box, so the constructor
		// must call this first.
		dano.setVisible(false);
		
		bracoDanoByTiro = AssetsFactory.getAnimation(410);
		float scale = cameraWidth/5;
		bracoDanoByTiro.setSize(scale, scale);
		bracoDanoByTiro.setPosition(cameraWidth, cameraHeight);
		bracoDanoByTiro.setVisible(false);
		
		caldaDano = AssetsFactory.getAnimation(409);
		caldaDano.setSize(scale, scale);
		caldaDano.setPosition(cameraWidth, cameraHeight);
		caldaDano.setVisible(false);
	}
	
	/**
	 * One egg per lane, 0 to 2. The lanes lie over the tail's resting place, so the eggs only fall
	 * while the tail is out. An egg at its initial place, above minY, is waiting there.
	 */
	public void createOvos(){
		arrayOvo = new Inimigo_Boss_Leviathan_Ovo[3];
		for (int count=0; count < arrayOvo.length; count++){
			// The index is passed as the egg's lane.
			arrayOvo[count] = new Inimigo_Boss_Leviathan_Ovo(count);
		}
	}
	
	/**
	 * Same bar as Pazuzu's. The thresholds and the per-point height are taken from LIFE here.
	 */
	public void createLife(){
		float scaleX = cameraWidth/30;
		// The bar is about 1.07 wide and 32 high, at the right border; the back is twice as wide
		// and 5% taller, centred on it, and the skull sits at its upper end, overlapping it by 10%
		// of the skull's height.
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
		// The per-point height makes a full LIFE equal the whole bar; each hit then shortens the
		// bar by danoT times this.
		unidade_life_na_barra = life.getHeight() / LIFE;
	}
	
	/**
	 * The body box is the middle 80% of the body's width and the upper 85% of its height, from
	 * 3.2 to 28.8 and from minY to about 23.5. The body never moves.
	 */
	public void setCollisionPoints(){
		x_init = corpo.getX() + corpo.getWidth()*0.1f;
		x_final = corpo.getX() + corpo.getWidth()*0.9f;
		y_init = corpo.getY();
		y_final = corpo.getY() + corpo.getHeight()*0.85f;
		// The hit flash covers exactly the area that takes damage.
		dano.setSize(x_final - x_init, y_final - y_init);
		dano.setPosition(x_init, y_init);
	}
	
	public void setBracoCollisionPoints(){
		// Read by the scenes to block shots while the arm shields the body.
		braco_x_init = braco.getX();
		braco_x_final = braco.getX() + braco.getWidth();
		braco_y_init = braco.getY();
		braco_y_final = braco.getY() + braco.getHeight();
	}
	
	/**
	 * Same rule as Pazuzu: the damage times danoMult, truncated, is kept in danoT. The body takes
	 * a red tint at half and at a quarter of its life.
	 */
	public void decrementaLife(int dano_tiro){
		// Example: angel 0's shot of 3 times 6 gives 18, so LIFE goes from 1000 to 982 and the bar
		// loses 18 × 0.032 = 0.576.
		danoT = (int) (dano_tiro * danoMult);
		
		LIFE -= danoT;
		// Starts the flash; render plays it once and hides it again.
		dano.setVisible(true);
		if (LIFE <= 0) vivo = false;
		life.setSize(life.getWidth(), life.getHeight() - (unidade_life_na_barra * danoT));
		//mudando a aparência do boss de acordo com a vida perdida
		if (LIFE <= life_50_percent && isGreen){
			life.setColor(1f, 1f, 0.4f, 1f);
			corpo.setColor(1f, 0.5f, 0.5f, 1f);
			calda.setColor(1f, 0.5f, 0.5f, 1f);
			caldaEnfeite.setColor(1f, 0.5f, 0.5f, 1f);
			isGreen = false;
			isYellow = true;
		}else if(LIFE <= life_25_percent && isYellow){
			life.setColor(1f, 0.3f, 0.3f, 1f);
			corpo.setColor(1f, 0.2f, 0.2f, 1f);
			calda.setColor(1f, 0.2f, 0.2f, 1f);
			caldaEnfeite.setColor(1f, 0.2f, 0.2f, 1f);
			isYellow = false;
		}
	}
	
	/**
	 * Back to front: tail ornament, body, head, eggs (behind the arm), arm, then the head's smoke
	 * and ray, the arm's shot and the spark of a shot on the arm.
	 */
	@Override
	public void renderBack(SpriteBatch spriteBatch, float updateTime){
		caldaEnfeite.draw(spriteBatch);
		corpo.draw(spriteBatch);
		// The animated head is shown from the start of the smoke until the ray stops.
		if (fumaca.isVisible() || cabecaAtira) cabecaMove.animate(spriteBatch, updateTime);
		else cabeca.draw(spriteBatch);
		// Drawn before the arm so the arm covers the eggs.
		for (int count=0; count < arrayOvo.length; count++){
			arrayOvo[count].render(spriteBatch, updateTime);
		}
		braco.draw(spriteBatch);
		fumaca.animate(spriteBatch, updateTime);
		if (cabecaAtira) raio.animate(spriteBatch, updateTime);
		// The shot is drawn only while it falls, so a cancelled shot vanishes at once.
		if (deuTiro) tiroBraco.animate(spriteBatch, updateTime);
		bracoDanoByTiro.animateOneCicleVisibleFalse(spriteBatch, updateTime);
	}
	
	/**
	 * The tail lies at the angel's height, so it is drawn over the angel.
	 */
	@Override
	public void render(SpriteBatch spriteBatch, float updateTime){
		calda.draw(spriteBatch);
		// The tail's hit and the body flash each play one cycle, then hide themselves.
		caldaDano.animateOneCicleVisibleFalse(spriteBatch, updateTime);
		dano.animateOneCicleVisibleFalse(spriteBatch, updateTime);
	}
	
	@Override
	public void renderBarra(SpriteBatch spriteBatch){
		lifeBack.draw(spriteBatch);
		life.draw(spriteBatch);
		lifeSkull.draw(spriteBatch);
	}
	
	/**
	 * Frees each part's texture or animation, then each egg's.
	 */
	public void dispose(){
		if(life!=null) life.getTexture().dispose();
		if(lifeBack!=null) lifeBack.getTexture().dispose();
		if(lifeSkull!=null) lifeSkull.getTexture().dispose();
		if(corpo!=null) corpo.getTexture().dispose();
		if(cabeca!=null) cabeca.getTexture().dispose();
		if(cabecaMove!=null) cabecaMove.dispose();
		if(braco!=null) braco.getTexture().dispose();
		if(calda!=null) calda.getTexture().dispose();
		if(caldaEnfeite!=null) caldaEnfeite.getTexture().dispose();
		if(fumaca!=null) fumaca.dispose();
		if(raio!=null) raio.dispose();
		if(tiroBraco!=null) tiroBraco.dispose();
		if(dano!=null) dano.dispose();
		if(bracoDanoByTiro!=null) bracoDanoByTiro.dispose();
		if(caldaDano!=null) caldaDano.dispose();
		
		if(arrayOvo!=null){
			for (int count=0; count < arrayOvo.length; count++){
				if(arrayOvo[count]!=null) arrayOvo[count].dispose();
			}
		}
	}
	
	/**
	 * Takes the next script of CICLO.
	 */
	public void changeCurrentScript(){
		// Wraps to the start: from index 7 the next index is (7+1) % 8 = 0, the opening pause.
		indexCiclo = (indexCiclo + 1) % CICLO.length;
		currentScript = CICLO[indexCiclo];
		counterSubScript = 0;
		// Both are reset so the new script starts at stage 0 with its own clock.
		timeCounter = 0;
	}
	
	/**
	 * Ends the current stage: the script advances and the stage timer restarts.
	 */
	public void proximoSubScript(){
		counterSubScript++;
		// Each stage times itself from zero.
		timeCounter = 0;
	}
	
	public void nada(){
		// Ends the pause after TIME_ESPERA seconds; the next update starts the following script.
		if (timeCounter >= TIME_ESPERA) run = false;
	}
	
	/**
	 * Smoke on the mouth warns of the ray for TIME_FUMACA seconds.
	 */
	public void moveFumaca(){
		if (!fumaca.isVisible()) fumaca.setVisible(true);
		if (timeCounter >= TIME_FUMACA){
			fumaca.setVisible(false);
			// Setting this flag switches on the ray's drawing and its collision, which the scenes
			// read through isCabecaAtira.
			cabecaAtira = true;
			proximoSubScript();
		}
	}
	
	/**
	 * The ray fires for TIME_RAIO seconds, then the script ends.
	 */
	public void moveRaio(){
		if (timeCounter >= TIME_RAIO) cancelaTiroCabeca();
	}
	
	/**
	 * Stops the ray and ends the ray script; the scenes call it while the angel's special runs.
	 */
	public void cancelaTiroCabeca(){
		// run is cleared only when the ray was on, so a call from a scene outside the ray script
		// does not end another script.
		if (cabecaAtira) run = false;
		cabecaAtira = false;
	}
	
	/**
	 * Moves the arm by speed toward y and snaps onto it, keeping its box in step. True once there.
	 */
	public boolean moveBracoAte(float y, float speed){
		// Snapping when within one step keeps the arm from overshooting. Example: 0.1 from the
		// target at speed 0.28, it lands exactly, so the equality test below can return true.
		if (Math.abs(braco.getY() - y) <= speed) braco.setPosition(braco.getX(), y);
		else braco.setPosition(braco.getX(), braco.getY() + (y > braco.getY() ? speed : -speed));
		setBracoCollisionPoints();
		return braco.getY() == y;
	}
	
	/**
	 * Works like moveBracoAte, but keeps no box, since getMargemColisaoCalda reads the tail's x
	 * each time.
	 */
	public boolean moveCaldaAte(float x, float speed){
		if (Math.abs(calda.getX() - x) <= speed) calda.setPosition(x, calda.getY());
		else calda.setPosition(calda.getX() + (x > calda.getX() ? speed : -speed), calda.getY());
		return calda.getX() == x;
	}
	
	/**
	 * The body counts as exposed only once the arm is all the way up.
	 */
	public void moveBracoSai(){
		if (moveBracoAte(braco_saido_y, SPEED_MEDIA)){
			bracoSaido = true;
			tirosDados = 0;
			// proximoSubScript zeroes timeCounter first, so the line after it is not undone; the
			// next frame's added time then passes TIME_ENTRE_TIROS.
			proximoSubScript();
			//o primeiro tiro sai logo
			timeCounter = TIME_ENTRE_TIROS;
		}
	}
	
	/**
	 * Fires MAX_TIROS_BRACO shots one after another, each from the arm's lower edge at a random x
	 * right of the tail's margin, falling at SPEED_ALTA until its top passes maxY. The next one
	 * leaves TIME_ENTRE_TIROS seconds after the last one ended or was cancelled.
	 */
	public void moveAtiraBraco(){
		if (deuTiro){
			// Moves 0.48 per call at cameraHeight 56.96.
			tiroBraco.setPosition(tiroBraco.getX(), tiroBraco.getY() + SPEED_ALTA);
			if (tiroBraco.getY() > maxY){
				deuTiro = false;
				timeCounter = 0;
			}
		}else if (timeCounter >= TIME_ENTRE_TIROS){
			if (tirosDados < MAX_TIROS_BRACO){
				// At rest the tail's right edge is -0.32 + 12.8 = 12.48, so shots land between x
				// 12.48 and 28, never over the tail.
				float margem = calda_initial_x + calda.getWidth();
				float x = (float) (margem + Math.random()*(cameraWidth - tiroBraco.getWidth() - margem));
				// The shot starts with its lower edge on the arm's lower edge; with the arm out,
				// that is about 9.48.
				tiroBraco.setPosition(x, braco.getY() + braco.getHeight() - tiroBraco.getHeight());
				tiroBraco.resetAnimation();
				deuTiro = true;
				tirosDados++;
			}else{
				// After the fifth shot and one more wait, the body is covered again before the arm
				// starts back.
				bracoSaido = false;
				proximoSubScript();
			}
		}
	}
	
	public void moveBracoVolta(){
		// Ends the arm script once the arm is back at rest.
		if (moveBracoAte(braco_initial_y, SPEED_MEDIA)) run = false;
	}
	
	/**
	 * Hides the arm's shot; the scenes call it when the shot hits the angel or the special runs.
	 */
	public void cancelaTiroBraco(){
		deuTiro = false;
		// The timer restarts so the next shot waits the full TIME_ENTRE_TIROS.
		timeCounter = 0;
	}
	
	/**
	 * The tail leaves by the left border; once it is out the eggs may fall.
	 */
	public void moveCaldaSai(){
		// From -0.32 to -15.36 at 0.48 per call takes about 32 calls.
		if (moveCaldaAte(calda_saida_x, SPEED_ALTA)){
			caldaSaida = true;
			ovosLancados = 0;
			proximoSubScript();
		}
	}
	
	/**
	 * Launches one egg every TIME_ENTRE_OVOS seconds, in lane order, by moving it off its waiting
	 * place. Each falls once. The stage ends when all three were launched and none is falling;
	 * an egg still dying where it was hit is left to the scene, which revives it.
	 */
	public void movePoeOvos(float updateTime){
		if (ovosLancados < arrayOvo.length){
			// Egg i is launched once timeCounter reaches i seconds: egg 0 at once, egg 1 after 1 s
			// and egg 2 after 2 s.
			if (timeCounter >= ovosLancados * TIME_ENTRE_OVOS){
				arrayOvo[ovosLancados].update(updateTime);
				ovosLancados++;
			}
		}else if (!isAlgumOvoCaindo()){
			caldaSaida = false;
			proximoSubScript();
		}
	}
	
	/**
	 * Coming back, the tail sweeps the left side, so an angel still there is hit and thrown.
	 */
	public void moveCaldaVolta(){
		// Shared by the eggs and the lash as their last stage; both scripts end here.
		if (moveCaldaAte(calda_initial_x, SPEED_MEDIA)) run = false;
	}
	
	/**
	 * The lash: the tail draws back slowly, strikes right at SPEED_SUPER and comes back.
	 */
	public void moveCaldaRecua(){
		// From -0.32 to about -4.59 at about 0.19 per call, about 23 calls.
		if (moveCaldaAte(calda_recuo_x, SPEED_BAIXA)) proximoSubScript();
	}
	
	public void moveCaldaChicoteia(){
		// From about -4.59 to 4.8 at 0.6 per call, about 16 calls.
		if (moveCaldaAte(calda_chicote_x, SPEED_SUPER)) proximoSubScript();
	}
	
	public boolean isOvoCaindo(int id){
		// An egg counts as falling when it is alive and lies below its waiting line, one egg
		// height above minY.
		return arrayOvo[id].isVivo() && arrayOvo[id].getPositionY() > minY - arrayOvo[id].getHeight();
	}
	
	public boolean isAlgumOvoCaindo(){
		for (int count=0; count < arrayOvo.length; count++){
			// Stops at the first falling egg.
			if (isOvoCaindo(count)) return true;
		}
		return false;
	}
	
	/**
	 * Runs one frame. When run is false the next script of CICLO starts. Falling eggs move first,
	 * so an egg launched this frame moves once. An egg reaching maxY revives itself at its
	 * waiting place and stays there.
	 */
	@Override
	public void update(float updateTime) {
		for (int count=0; count < arrayOvo.length; count++){
			if (isOvoCaindo(count)) arrayOvo[count].update(updateTime);
		}
		
		// A new script starts in the same frame that the old one ended.
		if (!run){
			changeCurrentScript();
			run = true;
		}
		// Added before the stage runs, so a stage that has just started counts this frame's time.
		timeCounter += updateTime;
		
		switch(currentScript){
			case SCRIPT_NADA:
				nada();
			break;
			case SCRIPT_RAIO:
				// For each script, stage 0 is the first move; moveFumaca, moveBracoSai and the
				// tail moves advance the counter.
				if (counterSubScript == 0){
					moveFumaca();
				}else moveRaio();
			break;
			case SCRIPT_BRACO:
				if (counterSubScript == 0){
					moveBracoSai();
				}else if (counterSubScript == 1){
					moveAtiraBraco();
				}else moveBracoVolta();
			break;
			case SCRIPT_OVOS:
				if (counterSubScript == 0){
					moveCaldaSai();
				}else if (counterSubScript == 1){
					movePoeOvos(updateTime);
				}else moveCaldaVolta();
			break;
			case SCRIPT_CALDA:
				if (counterSubScript == 0){
					moveCaldaRecua();
				}else if (counterSubScript == 1){
					moveCaldaChicoteia();
				}else moveCaldaVolta();
			break;
		}
	}
	
	/**
	 * Centres the spark on the shot, across the arm's lower edge.
	 */
	public void atualizaBracoDano(float centroTiro){
		// braco_y_final follows the arm through setBracoCollisionPoints, so the spark tracks the
		// arm's current place.
		bracoDanoByTiro.setPosition(centroTiro - bracoDanoByTiro.getWidth()/2, braco_y_final - bracoDanoByTiro.getHeight()/2);
	}
	
	public void colidiuBraco(){
		bracoDanoByTiro.resetAnimation();
	}
	
	/**
	 * Shows the tail's hit at its edge, at the angel's height.
	 */
	public void colidiuCalda(){
		// Centred on the tail's tip, at the bottom of the screen where the angel stands.
		caldaDano.setPosition(getMargemColisaoCalda() - caldaDano.getWidth()/2, maxY - caldaDano.getHeight());
		caldaDano.resetAnimation();
	}
	
	/**
	 * The tail's tip, at 90% of its width. The angel is hit when its left edge is at or left of it.
	 */
	public float getMargemColisaoCalda(){
		// 11.2 at rest and about 16.32 at the end of the lash.
		return calda.getX() + calda.getWidth()*0.9f;
	}
	
	/**
	 * id is 0 to 2.
	 */
	public Inimigo_Boss_Leviathan_Ovo getArrayOvo(int id){
		// An id outside 0 to 2 throws ArrayIndexOutOfBoundsException.
		return arrayOvo[id];
	}
	
	public boolean isVivo(){
		return vivo;
	}
	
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
	
	public float getBracoX_init(){
		return braco_x_init;
	}
	
	public float getBracoX_final(){
		return braco_x_final;
	}
	
	public float getBracoY_init(){
		return braco_y_init;
	}
	
	public float getBracoY_final(){
		return braco_y_final;
	}
	
	public boolean isCabecaAtira(){
		return cabecaAtira;
	}
	
	public float getRaioX_init(){
		return raio_x_init;
	}
	
	public float getRaioX_final(){
		return raio_x_final;
	}
	
	public boolean isBracoSaido(){
		return bracoSaido;
	}
	
	/**
	 * True while the arm's shot is falling.
	 */
	public boolean isDeuTiro(){
		return deuTiro;
	}
	
	public float getXInitDoTiro(){
		// The shot is 4 wide, so the final x is this plus 4.
		return tiroBraco.getX();
	}
	
	public float getXFinalDoTiro(){
		return tiroBraco.getX() + tiroBraco.getWidth();
	}
	
	/**
	 * The shot's lower edge, the one that reaches the angel first.
	 */
	public float getYFinalDoTiro(){
		return tiroBraco.getY() + tiroBraco.getHeight();
	}
	
	public boolean isCaldaSaida(){
		return caldaSaida;
	}
	
	public int getPoints() {
		return points;
	}
}
