/*
 * Each update either picks a random script, when run is false, or runs that script's move chosen
 * by counterSubScript. Every move bumps the counter when its stage ends, and the script's last
 * branch clears run. estado records the move under way. The scenes read it through isMortal,
 * isAnulavel and the isX tests, together with the collision getters, to decide who hurts whom.
 * timer is shared by all timed moves and is zeroed at stage ends, by resetAtaques and when a
 * script starts. anulaMove lets the scenes abandon a script at any point, and the phoenixes are
 * updated every frame on their own.
 */
package com.bramevex.boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.inimigos.Inimigo_Boss_Astaroth_Fenix;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Last boss. He stands where AstarothFake leaves him and runs one attack script at a time. He can
 * be hurt only while standing, conjuring phoenixes or gathering power (isMortal). During the
 * power coming down, the flaming dive and the flame column only the special hurts him, and it
 * cancels the attack (isAnulavel). The side slashes can be neither hurt nor cancelled.
 */
public class Astaroth extends Boss {
	//sprite corpo
	private Sprite corpo;
	/**
	 * The same size and place as the body, and drawn instead of it while estado is CONJURANDO.
	 */
	private AnimatedSprite conjurando;
	
	//sprites dos ataques
	private AnimatedSprite acumula;
	/**
	 * A column resized and placed anew by each moveSoltaLab.
	 */
	private AnimatedSprite labareda;
	/**
	 * Drawn around the body only during the dive and its return.
	 */
	private Sprite chama;
	/**
	 * Both slashes share one image; the right one is mirrored.
	 */
	private Sprite slash_esq;
	private Sprite slash_dir;
	
	//sprite de efeito de dano causado pelo personagem
	private AnimatedSprite corpoDano;
	
	//barra de vida
	private Sprite life;
	private Sprite lifeBack;
	private Sprite lifeSkull;
	
	//inimigos especiais desse boss
	private Inimigo_Boss_Astaroth_Fenix[] arrayFenix;
	
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	/**
	 * The angel's line: the dive, the gathered power and the flame column all stop when they reach
	 * it.
	 */
	final float maxY = AngelCrashApplication.MAXY;
	
	/**
	 * Counts down from 1500; createLife reads this starting value.
	 */
	private int LIFE = 1500;
	private final int points = 500;
	
	private int life_50_percent;
	private int life_25_percent;
	private float unidade_life_na_barra;
	
	/**
	 * cameraHeight/3, the resting height that the dive and resetAtaques return the body to.
	 */
	private float corpo_initial_y;
	
	/**
	 * The body's collision box, recomputed by setCollisionPoints whenever the body moves.
	 */
	private float x_init;
	private float x_final;
	private float y_init;
	private float y_final;
	
	/**
	 * The flame column's horizontal range against the angel, or cameraWidth*2 when there is no
	 * column.
	 */
	private float col_x_lab_i;
	private float col_x_lab_f;
	/**
	 * Fixed in createAtaques: 12.8 and 19.2 at cameraWidth 32.
	 */
	private float col_sobe_esq;
	private float col_sobe_dir;
	
	//estados, só um por vez
	final int PARADO = 0;
	final int CONJURANDO = 1;
	final int ACUMULANDO = 2;
	final int ACU_DESCE = 3;
	final int FLAME_DESCE = 4;
	final int SOLTA_LAB = 5;
	final int SOBE_ESQ = 6;
	final int SOBE_DIR = 7;
	/**
	 * isMortal and isAnulavel read this, so each move must set it even when it changes nothing
	 * else.
	 */
	private int estado = PARADO;
	
	//just index
	final int SCRIPT_0 = 0;
	final int SCRIPT_1 = 1;
	final int SCRIPT_2 = 2;
	final int SCRIPT_3 = 3;
	final int SCRIPT_4 = 4;
	final int SCRIPT_5 = 5;
	/**
	 * Number of scripts. changeCurrentScript picks from 0 to MAX_scripts - 1, and each of those
	 * needs a case in update.
	 */
	final int MAX_scripts = 6;
	
	/**
	 * Seconds of accumulated updateTime.
	 */
	final float TEMPO_CONJURA = 3f;
	final float TEMPO_ACUMULA = 2.5f;
	final float TEMPO_LAB = 1f;
	final float TEMPO_PREPARA_SOBE = 0.6f;
	
	/**
	 * Speeds are distances per update call, as in Pazuzu. With cameraHeight 56.96, MEDIA is about
	 * 0.28, ALTA 0.48 and SUPER 0.6.
	 */
	final float SPEED_MEDIA = cameraHeight/200;
	final float SPEED_ALTA = SPEED_MEDIA * 1.7f;
	final float SPEED_SUPER = SPEED_MEDIA * 2.1f;
	
	/**
	 * Evens out the weak shots: at shot level 1 Haziel (3), Raphael (6) and Gabriel (9) all deal 9
	 * a hit. Uriel (19) and Miguel (40) keep their own power. No multiplier is below 1, so the cast
	 * to int in decrementaLife never cuts a special's per-frame damage to 0.
	 */
	public void setDanoMult(int angel){
		switch(angel){
			case 0:
				danoMult = 3f;
			break;
			case 1:
				danoMult = 1.5f;
			break;
			default:
				danoMult = 1f;
			break;
		}
	}
	
	/**
	 * The body must come first: the attacks, the damage effect and the phoenix area are placed
	 * from it.
	 */
	public Astaroth(){
		createCorpo();
		createCorpoDano();
		createAtaques();
		createFenix();
		createLife();
		// resetAtaques needs the attack sprites built, and it sets the first collision box from
		// the body.
		resetAtaques();
		
		// Damage is at 1 until setDanoMult is called with the angel.
		danoMult = 1f;
		danoT = 1f;
	}
	
	/**
	 * Same size as AstarothFake's parada, and at the spot where its entrance ends: centred, at
	 * cameraHeight/3. At cameraWidth 32 the body is 12.8 x 13.9 at x 9.6.
	 */
	public void createCorpo(){
		corpo = AssetsFactory.getSprite(466);
		float scaleX = cameraWidth/2.5f;
		// The height keeps the image's proportions: 12.8 wide gives about 13.9 tall.
		float scaleY = scaleX*1.0859f;
		corpo.setSize(scaleX, scaleY);
		corpo_initial_y = cameraHeight/3f;
		// Centred horizontally; the body only ever moves up and down from here.
		corpo.setPosition((cameraWidth/2 - corpo.getWidth()/2), corpo_initial_y);
		
		conjurando = AssetsFactory.getAnimation(472);
		conjurando.setSize(scaleX, scaleY);
		// The conjuring animation takes the body's exact place, so the swap in render does not
		// shift it.
		conjurando.setPosition(corpo.getX(), corpo.getY());
	}
	
	/**
	 * Covers the body and stays hidden until decrementaLife shows it.
	 */
	public void createCorpoDano(){
		corpoDano = AssetsFactory.getAnimation(467);
		// The damage effect matches the body's size; decrementaLife moves it to wherever the body
		// is when hit.
		corpoDano.setSize(corpo.getWidth(), corpo.getHeight());
		corpoDano.setPosition(corpo.getX(), corpo.getY());
		corpoDano.setVisible(false);
	}
	
	/**
	 * Each side slash is 0.4 of the screen wide, so the angel is safe from both only in the middle
	 * fifth (12.8 to 19.2 at cameraWidth 32). The slashes are parked off screen, at twice the
	 * camera size, while unused.
	 */
	public void createAtaques(){
		//poder acumulado, depois descendo pela tela toda
		acumula = AssetsFactory.getAnimation(468);
		//coluna de fogo solta numa faixa
		labareda = AssetsFactory.getAnimation(470);
		//chama em volta do corpo no mergulho
		chama = AssetsFactory.getSprite(469);
		// Half again as tall as the body; render aligns their bottom edges so the extra half rises
		// above it.
		chama.setSize(corpo.getWidth(), corpo.getHeight()*1.5f);
		
		slash_esq = AssetsFactory.getSprite(471);
		slash_dir = AssetsFactory.getSprite(471);
		//muda orientação de acordo com a imagem
		slash_dir.flip(true,false);
		float scale = cameraWidth*0.4f;
		slash_esq.setSize(scale, scale);
		slash_dir.setSize(scale, scale);
		// The left slash sits at x 0, so its width is its right edge.
		col_sobe_esq = slash_esq.getWidth();
		// The right slash sits flush with the right edge, so this is its x when placed.
		col_sobe_dir = cameraWidth - slash_dir.getWidth();
	}
	
	/**
	 * Four phoenixes, parked (fora da tela) until moveConjura brings them in. They appear
	 * anywhere across the screen, from minY down to the middle of the body.
	 */
	public void createFenix(){
		arrayFenix = new Inimigo_Boss_Astaroth_Fenix[4];
		for (int count=0; count < arrayFenix.length; count++){
			arrayFenix[count] = new Inimigo_Boss_Astaroth_Fenix(0);
			arrayFenix[count].setRangePosXInit(0);
			arrayFenix[count].setRangePosXWidth(cameraWidth);
			arrayFenix[count].setRangePosYInit(minY);
			// The height runs from minY to the body's vertical middle, so phoenixes never appear
			// below that.
			arrayFenix[count].setRangePosYHeight(corpo.getY() + corpo.getHeight()/2 - minY);
			// Parked phoenixes are neither updated nor drawn.
			arrayFenix[count].setForaDaTela(true);
		}
	}
	
	/**
	 * Same bar as Pazuzu's: cameraWidth/30 wide and as tall as the camera is wide, with the dark
	 * back and the skull. The thresholds and the per-point height are taken from LIFE here, so
	 * this must run before any damage.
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
		 // 750 and 375 for a LIFE of 1500.
		 life_50_percent = (int) (LIFE * 0.5f);
		 life_25_percent = (int) (LIFE * 0.25f);
		 // Each point of damage takes 1/1500 of the full bar height.
		 unidade_life_na_barra = life.getHeight() / LIFE;
	}
	
	/**
	 * As in Pazuzu: the damage times danoMult, truncated to int, is kept in danoT and taken from
	 * LIFE. The bar never goes below zero height. vivo becomes false when LIFE is zero or less.
	 */
	public void decrementaLife(int dano){
		danoT = (int) (dano * danoMult);
		
		LIFE -= danoT;
		// The flash is placed where the body is now, which matters during the dive.
		corpoDano.setPosition(corpo.getX(), corpo.getY());
		corpoDano.resetAnimation();
		if (LIFE <= 0) vivo = false;
		// The bar shrinks by the damage dealt, from its current height. A 9-point hit takes 9/1500
		// of the full height.
		life.setSize(life.getWidth(), Math.max(0, life.getHeight() - (unidade_life_na_barra * danoT)));
		//mudando a aparência do boss de acordo com a vida perdida
		if (LIFE <= life_50_percent && isGreen){
			life.setColor(1f, 1f, 0.4f, 1f);
			corpo.setColor(1f, 0.5f, 0.5f, 1f);
			conjurando.setColor(1f, 0.5f, 0.5f, 1f);
			isGreen = false;
			isYellow = true;
		}else if(LIFE <= life_25_percent && isYellow){
			life.setColor(1f, 0.3f, 0.3f, 1f);
			corpo.setColor(1f, 0.2f, 0.2f, 1f);
			conjurando.setColor(1f, 0.2f, 0.2f, 1f);
			isYellow = false;
		}
	}
	
	/**
	 * The box spans the middle 60% of the body's width and the upper 90% of its height. It follows
	 * the body down while it dives, which is how the scenes test the dive against the angel.
	 */
	public void setCollisionPoints(){
		 // At cameraWidth 32 the body spans 9.6 to 22.4, so the box runs from 12.16 to 19.84.
		 x_init = corpo.getX() + (corpo.getWidth()*0.2f);
		 x_final = corpo.getX() + (corpo.getWidth()*0.8f);
		 y_init = corpo.getY();
		 y_final = corpo.getY() + (corpo.getHeight()*0.9f);
	}
	
	/**
	 * The scenes call only this pass. Back to front: flame column, the dive's flame, the body (or
	 * its conjuring animation), damage effect, gathered power, phoenixes, then the side slashes.
	 */
	@Override
	public void render(SpriteBatch spriteBatch, float updateTime){
		// Drawn every frame; resetAtaques hides it between attacks.
		labareda.animate(spriteBatch, updateTime);
		if (estado == FLAME_DESCE){
			//a chama acompanha o corpo e sobra acima dele
			chama.setPosition(corpo.getX(), corpo.getY() + corpo.getHeight() - chama.getHeight());
			chama.draw(spriteBatch);
		}
		// Only one of the two body images is drawn per frame.
		if (estado == CONJURANDO) conjurando.animate(spriteBatch, updateTime);
		else corpo.draw(spriteBatch);
		corpoDano.animateOneCicleVisibleFalse(spriteBatch, updateTime);
		// Drawn every frame; resetAtaques and moveAcuDesce hide it when unused.
		acumula.animate(spriteBatch, updateTime);
		
		for (int count=0; count < arrayFenix.length; count++){
			// Parked phoenixes are skipped; dead ones still on screen are drawn.
			if (!arrayFenix[count].isForaDaTela()) arrayFenix[count].render(spriteBatch, updateTime);
		}
		
		// Slashes are always drawn; while parked they sit off screen.
		slash_esq.draw(spriteBatch);
		slash_dir.draw(spriteBatch);
	}
	
	@Override
	public void renderBarra(SpriteBatch spriteBatch){
		lifeBack.draw(spriteBatch);
		life.draw(spriteBatch);
		lifeSkull.draw(spriteBatch);
	}
	
	public void dispose(){
		// Each sprite owns its texture from the asset factory, so it is freed through the sprite.
		if(life!=null) life.getTexture().dispose();
		if(lifeBack!=null) lifeBack.getTexture().dispose();
		if(lifeSkull!=null) lifeSkull.getTexture().dispose();
		if(corpo!=null) corpo.getTexture().dispose();
		if(conjurando!=null) conjurando.dispose();
		if(corpoDano!=null) corpoDano.dispose();
		if(acumula!=null) acumula.dispose();
		if(labareda!=null) labareda.dispose();
		if(chama!=null) chama.getTexture().dispose();
		if(slash_esq!=null) slash_esq.getTexture().dispose();
		if(slash_dir!=null) slash_dir.getTexture().dispose();
		
		if(arrayFenix!=null)
			for (int count=0; count < arrayFenix.length; count++)
				if(arrayFenix[count]!=null) arrayFenix[count].dispose();
	}
	
	/**
	 * Math.random() is in [0,1), so the cast gives 0 to MAX_scripts - 1, each equally likely. The
	 * same script can be picked twice in a row.
	 */
	public void changeCurrentScript(){
		currentScript = (int) (Math.random()*(MAX_scripts));
		counterSubScript = 0;
	}
	
	/**
	 * Puts every attack away and the body back at its spot, with its collision box. The flame
	 * column's range is moved off screen, so it cannot touch the angel.
	 */
	public void resetAtaques(){
		// Zeroing timer means the next timed move starts counting from 0.
		timer = 0;
		acumula.setVisible(false);
		labareda.setVisible(false);
		col_x_lab_i = cameraWidth*2;
		col_x_lab_f = cameraWidth*2;
		slash_esq.setPosition(cameraWidth*2, cameraHeight*2);
		slash_dir.setPosition(cameraWidth*2, cameraHeight*2);
		// Only y is restored, since the body never moves sideways.
		corpo.setPosition(corpo.getX(), corpo_initial_y);
		setCollisionPoints();
	}
	
	/**
	 * Cancels the move under way (the scenes do it with the special) and ends the script, so the
	 * boss stands, mortal, until update picks the next one.
	 */
	public void anulaMove(){
		resetAtaques();
		estado = PARADO;
		// Clearing run makes the next update pick a fresh script with timer and counterSubScript
		// at 0.
		run = false;
	}
	
	public void anulaMoveAcumulado(){
		anulaMove();
	}
	
	public void anulaMoveAcuDesce(){
		anulaMove();
	}
	
	public void anulaMoveDesce(){
		anulaMove();
	}
	
	public void anulaMoveSoltaLab(){
		anulaMove();
	}
	
	/**
	 * Stands still, open to the angel's shots, for tempo seconds of accumulated updateTime.
	 */
	public void moveParado(float updateTime, float tempo){
		estado = PARADO;
		// At 60 calls a second, a pause of 1.5 s takes 90 calls.
		timer += updateTime;
		if (timer >= tempo){
			timer = 0;
			counterSubScript++;
		}
	}
	
	/**
	 * The first call brings all four phoenixes in at random spots; while conjuring, each one that
	 * leaves the screen or is killed comes back (the phoenix and the scenes see to that). After
	 * TEMPO_CONJURA they stop coming back, and the stage ends once each is gone or dead.
	 */
	public void moveConjura(float updateTime){
		// Setup runs only on entering the stage, since estado is left at CONJURANDO until it ends.
		if (estado != CONJURANDO){
			estado = CONJURANDO;
			for (int count=0; count < arrayFenix.length; count++){
				arrayFenix[count].setConjurando(true);
				arrayFenix[count].setForaDaTela(false);
				arrayFenix[count].reviveRandomPosXY();
			}
		}
		
		timer += updateTime;
		// After TEMPO_CONJURA every call re-checks all four phoenixes, and the stage waits as long
		// as any is still on screen and alive.
		if (timer >= TEMPO_CONJURA){
			int count = 0;
			for (int i=0; i < arrayFenix.length; i++){
				arrayFenix[i].setConjurando(false);
				// A phoenix counts as done when it is parked off screen or dead.
				if (arrayFenix[i].isForaDaTela() || !arrayFenix[i].isVivo()) count++;
			}
			if (count >= arrayFenix.length){
				timer = 0;
				estado = PARADO;
				counterSubScript++;
			}
		}
	}
	
	/**
	 * Gathers power over the body for TEMPO_ACUMULA seconds. He can still be hurt, and the special
	 * cancels the whole attack (anulaMoveAcumulado).
	 */
	public void moveAcumula(float updateTime){
		if (estado != ACUMULANDO){
			estado = ACUMULANDO;
			// The power is a half-width square centred on the body.
			acumula.setSize(cameraWidth/2, cameraWidth/2);
			acumula.setPosition(corpo.getX() + corpo.getWidth()/2 - acumula.getWidth()/2, corpo.getY() + corpo.getHeight()/2 - acumula.getHeight()/2);
			acumula.resetAnimation();
		}
		
		timer += updateTime;
		if (timer >= TEMPO_ACUMULA){
			timer = 0;
			counterSubScript++;
		}
	}
	
	/**
	 * Brings the gathered power down across the whole width at SPEED_SUPER. The scenes hurt the
	 * angel wherever it stands while this lasts; it takes under a second (about 53 calls), less
	 * than the angel's 2 seconds without damage, so it costs one life.
	 */
	public void moveAcuDesce(){
		if (estado != ACU_DESCE){
			estado = ACU_DESCE;
			// The power is widened to the whole screen, keeping the height it had over the body.
			acumula.setSize(cameraWidth, cameraWidth/2);
			acumula.setPosition(0, acumula.getY());
		}
		
		// y grows downward, so this moves the power down the screen toward maxY.
		acumula.setPosition(acumula.getX(), acumula.getY() + SPEED_SUPER);
		// The test uses the power's top edge, so the whole of it passes the angel's line before it
		// ends.
		if (acumula.getY() >= maxY){
			acumula.setVisible(false);
			estado = PARADO;
			counterSubScript++;
		}
	}
	
	/**
	 * Dives in flames, straight down at SPEED_MEDIA, until the box's lower edge reaches maxY, the
	 * angel's line (about 63 calls).
	 */
	public void moveFlameDesce(){
		// estado is set every call, since this move has no separate setup.
		estado = FLAME_DESCE;
		corpo.setPosition(corpo.getX(), corpo.getY() + SPEED_MEDIA);
		setCollisionPoints();
		// The stage ends on the call where the box's bottom edge first reaches maxY.
		if (y_final >= maxY) counterSubScript++;
	}
	
	/**
	 * Goes back up the same way; the dive lasts until the body is back at its spot.
	 */
	public void moveFlameVolta(){
		estado = FLAME_DESCE;
		corpo.setPosition(corpo.getX(), corpo.getY() - SPEED_MEDIA);
		// The body is clamped to its resting height so later stages start from the exact spot.
		if (corpo.getY() <= corpo_initial_y){
			corpo.setPosition(corpo.getX(), corpo_initial_y);
			estado = PARADO;
			counterSubScript++;
		}
		setCollisionPoints();
	}
	
	/**
	 * Drops a flame column a quarter of the screen wide in one of three lanes (left, centre or
	 * right). It grows down from the body at SPEED_ALTA, and only once it reaches maxY does its
	 * range (the middle 70% of its width) count against the angel, for TEMPO_LAB seconds.
	 */
	public void moveSoltaLab(float updateTime){
		if (estado != SOLTA_LAB){
			estado = SOLTA_LAB;
			// Lane 0, 1 or 2 with equal chance, drawn once per column.
			int faixa = (int) (Math.random()*3);
			labareda.setSize(cameraWidth/4, 0);
			// The column is centred on its lane: at width 32 it is 8 wide at x about 1.33, 12 or
			// 22.67. It starts 80% down the body, with zero height.
			labareda.setPosition(cameraWidth/6 + faixa*(cameraWidth/3) - labareda.getWidth()/2, corpo.getY() + corpo.getHeight()*0.8f);
			labareda.resetAnimation();
		}
		
		// Until its bottom reaches maxY, the column only grows and its range stays off screen.
		if (labareda.getY() + labareda.getHeight() < maxY){
			labareda.setSize(labareda.getWidth(), labareda.getHeight() + SPEED_ALTA);
		}else{
			//chegou na linha do anjo
			col_x_lab_i = labareda.getX() + labareda.getWidth()*0.15f;
			// For lane 1 at width 32, the column spans 12 to 20, so the range is 13.2 to 18.8.
			col_x_lab_f = labareda.getX() + labareda.getWidth()*0.85f;
			timer += updateTime;
			if (timer >= TEMPO_LAB){
				// resetAtaques hides the column and moves its range off screen before the next
				// stage.
				resetAtaques();
				estado = PARADO;
				counterSubScript++;
			}
		}
	}
	
	/**
	 * Shows the slash fading in at the bottom of its side, as a warning. He is still standing and
	 * can be hurt.
	 */
	public void movePreparaSobe(Sprite slash, float x, float updateTime){
		estado = PARADO;
		// The slash's bottom sits at maxY; it is placed again every call.
		slash.setPosition(x, maxY - slash.getHeight());
		timer += updateTime;
		// The alpha rises with timer: 0.3 s in, it is 0.5.
		slash.setColor(1f, 1f, 1f, Math.min(1f, timer/TEMPO_PREPARA_SOBE));
		if (timer >= TEMPO_PREPARA_SOBE){
			timer = 0;
			counterSubScript++;
		}
	}
	
	/**
	 * The slash rises at SPEED_SUPER until it is past minY (about 77 calls). While it rises the
	 * scenes hurt the angel anywhere on that side, left of getColSobeEsq or right of
	 * getColSobeDir. lado is SOBE_ESQ or SOBE_DIR.
	 */
	public void moveSobe(Sprite slash, int lado){
		estado = lado;
		// Lowering y moves the slash up the screen.
		slash.setPosition(slash.getX(), slash.getY() - SPEED_SUPER);
		// The stage ends once the slash's bottom edge is at or above minY, fully past the play
		// area.
		if (slash.getY() + slash.getHeight() <= minY){
			// The slash is parked off screen again, as resetAtaques leaves it.
			slash.setPosition(cameraWidth*2, cameraHeight*2);
			estado = PARADO;
			counterSubScript++;
		}
	}

	/**
	 * The script picked by changeCurrentScript, from 0 to MAX_scripts - 1.
	 */
	private int currentScript;
	/**
	 * The stage within the current script; each move bumps it when its stage ends.
	 */
	private int counterSubScript;
	/**
	 * Shared by all timed moves; each zeroes it when its own stage ends.
	 */
	private float timer = 0;
	
	private boolean run = false;
	
	/**
	 * Runs one frame of the attack state machine, as in Pazuzu. When run is false, a new script is
	 * picked and counterSubScript restarts at 0. Each move bumps counterSubScript when its stage
	 * ends, and each script's last branch sets run back to false. Every script opens with a spell
	 * standing still, when the boss can be shot.
	 */
	@Override
	public void update(float updateTime) {
		if (!run){
			// A script that ended early through anulaMove still starts the next one with timer at
			// 0.
			timer = 0;
			changeCurrentScript();
			run = true;
		}
		
		switch(currentScript){
			//conjura as fenix
			case SCRIPT_0:
				if(counterSubScript == 0){
					moveParado(updateTime, 2f);
				}else if(counterSubScript == 1){
					moveConjura(updateTime);
				}else run = false;
			break;
			//acumula o poder e desce com ele
			case SCRIPT_1:
				if(counterSubScript == 0){
					moveParado(updateTime, 1.5f);
				}else if(counterSubScript == 1){
					moveAcumula(updateTime);
				}else if(counterSubScript == 2){
					moveAcuDesce();
				}else run = false;
			break;
			//desce em chamas
			case SCRIPT_2:
				if(counterSubScript == 0){
					moveParado(updateTime, 1.5f);
				}else if(counterSubScript == 1){
					moveFlameDesce();
				}else if(counterSubScript == 2){
					moveFlameVolta();
				}else run = false;
			break;
			//duas labaredas
			case SCRIPT_3:
				if(counterSubScript == 0){
					moveParado(updateTime, 1.5f);
				}else if(counterSubScript == 1){
					// Both columns pick their lane independently, so they can fall in the same
					// lane.
					moveSoltaLab(updateTime);
				}else if(counterSubScript == 2){
					moveParado(updateTime, 0.5f);
				}else if(counterSubScript == 3){
					moveSoltaLab(updateTime);
				}else run = false;
			break;
			//sobe pela esquerda e pela direita
			case SCRIPT_4:
				if(counterSubScript == 0){
					moveParado(updateTime, 1.5f);
				}else if(counterSubScript == 1){
					// The left slash is set at x 0, and the right one at col_sobe_dir below.
					movePreparaSobe(slash_esq, 0, updateTime);
				}else if(counterSubScript == 2){
					moveSobe(slash_esq, SOBE_ESQ);
				}else if(counterSubScript == 3){
					movePreparaSobe(slash_dir, col_sobe_dir, updateTime);
				}else if(counterSubScript == 4){
					moveSobe(slash_dir, SOBE_DIR);
				}else run = false;
			break;
			//sobe pela direita, desce em chamas e solta uma labareda
			case SCRIPT_5:
				if(counterSubScript == 0){
					moveParado(updateTime, 1.5f);
				}else if(counterSubScript == 1){
					movePreparaSobe(slash_dir, col_sobe_dir, updateTime);
				}else if(counterSubScript == 2){
					moveSobe(slash_dir, SOBE_DIR);
				}else if(counterSubScript == 3){
					// The dive follows the slash, with no pause between them in which the boss can
					// be hurt.
					moveFlameDesce();
				}else if(counterSubScript == 4){
					moveFlameVolta();
				}else if(counterSubScript == 5){
					moveSoltaLab(updateTime);
				}else run = false;
			break;
		}
		
		// Only phoenixes brought in by moveConjura move; the parked ones stay put.
		for (int count=0; count < arrayFenix.length; count++){
			if (arrayFenix[count].isVivo() && !arrayFenix[count].isForaDaTela()) arrayFenix[count].update(updateTime);
		}
	}
	
	public boolean isVivo(){
		return vivo;
	}
	
	public boolean isMortal(){
		// The boss can be shot only while standing, conjuring or gathering power.
		return estado == PARADO || estado == CONJURANDO || estado == ACUMULANDO;
	}
	
	public boolean isAnulavel(){
		// The side slashes are in neither set, so during them the boss can be neither hurt nor
		// cancelled.
		return estado == ACU_DESCE || estado == FLAME_DESCE || estado == SOLTA_LAB;
	}
	
	public boolean isConjurando(){
		return estado == CONJURANDO;
	}
	
	public boolean isAcumulando(){
		return estado == ACUMULANDO;
	}
	
	public boolean isAcuDesce(){
		return estado == ACU_DESCE;
	}
	
	public boolean isFlameDesce(){
		return estado == FLAME_DESCE;
	}
	
	public boolean isSoltaLab(){
		return estado == SOLTA_LAB;
	}
	
	public boolean isSobeEsq(){
		return estado == SOBE_ESQ;
	}
	
	public boolean isSobeDir(){
		return estado == SOBE_DIR;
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
	
	/**
	 * Off screen (cameraWidth*2) until the flame column reaches the angel's line.
	 */
	public float getColXLabI(){
		return col_x_lab_i;
	}
	
	public float getColXLabF(){
		// Right end of the flame column's range, with the same off-screen value when there is no
		// column.
		return col_x_lab_f;
	}
	
	/**
	 * Right edge of the left slash.
	 */
	public float getColSobeEsq(){
		return col_sobe_esq;
	}
	
	/**
	 * Left edge of the right slash.
	 */
	public float getColSobeDir(){
		return col_sobe_dir;
	}
	
	/**
	 * id is 0 to 3.
	 */
	public Inimigo_Boss_Astaroth_Fenix getArrayFenix(int id){
		return arrayFenix[id];
	}
	
	/**
	 * Cleared by decrementaLife once LIFE reaches 0 or less.
	 */
	private boolean vivo = true;
	private boolean isGreen = true;
	private boolean isYellow = false;

	/**
	 * Points given for this boss, a fixed 500.
	 */
	public int getPoints() {
		return points;
	}
}
