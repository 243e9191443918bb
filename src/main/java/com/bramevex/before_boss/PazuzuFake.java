/*
 * Draws a boss figure built from asset sprites, sized from the camera width, in one of two modes
 * fixed at construction. With momento 0 the parts start below the bottom bound. The caller then
 * calls entraBoss repeatedly until getFlagEntrou is true, turns on setCresceLife, and calls
 * cresceLife until isTrocaScene reports the health bar full. With any other momento the parts
 * start in their final layout with the red parts transparent, explosions and a sound are created,
 * and the caller drives pisca and explode. render draws whatever state those calls left behind,
 * and update does nothing.
 */
package com.bramevex.before_boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class PazuzuFake implements Drawable {

	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;

	// Limites verticais baseados na câmera
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;

	/**
	 * Vertical step per entraBoss call for each part still below its target. With a camera width
	 * of 480 it is 2.4 units, so a part can stop up to one step past its target.
	 */
	final float DESLOC = cameraWidth / 200;
	/**
	 * Height added to the health bar per cresceLife call. At a camera width of 480 it is 4.8
	 * against a bar width of 16.
	 */
	private float taxa_cresci_life = cameraWidth / 100;
	/**
	 * Set once in the constructor: false only for momento 0 (entrance), true for any other value.
	 * It picks the start layout, whether explosions exist and are drawn, and whether they are
	 * disposed.
	 */
	final boolean END;

	/**
	 * In entrance mode this starts false and entraBoss turns it on once the head reaches minY; in
	 * the other mode it starts true.
	 */
	public boolean renderSpiculas;

	private boolean flag_entrou;// indica que o boss terminou de entrar na tela
	private boolean cresce_life;// indica quando a barra de vida deve ser
								// desenhada no render
	private boolean troca_scene;// quando troca_scene = true, a troca de
								// scenes pode começar

	private float counter_alpha;// usado para piscar a cor do pazuzu

	private Sprite life;
	private Sprite lifeBack;
	private Sprite lifeSkull;

	private Sprite spicula_a;
	private Sprite spicula_b;
	private Sprite spicula_c;
	private Sprite spicula_d;
	private Sprite spicula_e;

	private Sprite braco_esq;
	private Sprite braco_dir;

	private Sprite ombro_esq;
	private Sprite ombro_dir;

	private Sprite nuca;

	private Sprite corpo;

	/**
	 * render only ever draws frame 0 of this animation.
	 */
	private AnimatedSprite cabecaA;
	/**
	 * Created only when END is true and null otherwise, so explode and the explosion drawing in
	 * render work only in that mode.
	 */
	private AnimatedSprite exp_0,exp_1,exp_2;
	
	/**
	 * The create calls must run before startPosition, because positions are derived from the sizes
	 * they set, and setColor needs the sprites to exist. All flags start false, so the entrance
	 * sequence always begins from its first stage.
	 */
	public PazuzuFake(int momento){
		if(momento==0){
			END=false;
		}
		else{
			END=true;
			// The explosions start hidden and are only placed and restarted by explode.
			createExplosions();
			AngelCrashApplication.soundBossMateiPlay();
		}
		
		createCabeca();
		createCorpo();
		createNuca();
		createOmbros();
		createBracos();
		createSpiculas();
		createLife();
		startPosition();
		if(END){
			setColor();
			renderSpiculas=true;
		}
		else
			renderSpiculas=false;
		
		this.flag_entrou=false;
		this.cresce_life=false;
		this.troca_scene=false;
		this.counter_alpha=0;
	}
	
	public void createExplosions(){
		exp_0 = AssetsFactory.getAnimation(108);
		exp_0.setVisible(false);
		exp_1 = AssetsFactory.getAnimation(109);
		exp_1.setVisible(false);
		// Reuses the asset of exp_1 mirrored horizontally, giving a third explosion that is not
		// identical.
		exp_2= AssetsFactory.getAnimation(109);
		exp_2.setFlipped(true, false);
		exp_2.setVisible(false);
	}
	
	/**
	 * Math.random is in [0,1), so random is an integer from 0 to 24 and one of the 25 cases
	 * applies; for example 0.5 gives 12, the body's right edge at half height. Positions read the
	 * parts' current coordinates, and several offsets use the explosion's own width or height,
	 * which is why explode sizes it first.
	 */
	public void sorteiaPosition(AnimatedSprite exp){
		int random = (int)(Math.random()*25);
		switch (random) {
		case 0://braço esquerdo
			exp.setPosition(braco_esq.getX(),braco_esq.getY()+braco_esq.getHeight()/6);
			break;
		case 1://braço esquerdo
			exp.setPosition(braco_esq.getX()+ braco_esq.getWidth()/2-exp.getWidth()/2,braco_esq.getY()+braco_esq.getHeight()*0.4f);
			break;
		case 2://braço esquerdo
			exp.setPosition(braco_esq.getX()+ braco_esq.getWidth()-exp.getWidth()/2,braco_esq.getY()+braco_esq.getHeight()*0.8f);
			break;
		case 3://braço esquerdo
			exp.setPosition(braco_esq.getX()+ braco_esq.getWidth()-exp.getWidth()*1.3f,braco_esq.getY()+braco_esq.getHeight()/3);
			break;
		case 4://braço direito
			exp.setPosition(braco_dir.getX(),braco_dir.getY()+braco_dir.getHeight()/6);
			break;
		case 5://braço direito
			exp.setPosition(braco_dir.getX()+ braco_dir.getWidth()/2-exp.getWidth()/2,braco_dir.getY()+braco_dir.getHeight()*0.4f);
			break;
		case 6://braço direito
			exp.setPosition(braco_dir.getX()+ braco_dir.getWidth()-exp.getWidth()/2,braco_dir.getY()+braco_dir.getHeight()*0.8f);
			break;
		case 7://braço direito
			exp.setPosition(braco_dir.getX()+ braco_dir.getWidth()-exp.getWidth()*1.3f,braco_dir.getY()+braco_dir.getHeight()/3);
			break;
		case 8://cabeça
			exp.setPosition(cabecaA.getX()-exp.getWidth()/1.5f,cabecaA.getY()+cabecaA.getHeight()/2-exp.getHeight()/2);
			break;
		case 9://cabeça
			exp.setPosition(cabecaA.getX()+cabecaA.getWidth()-exp.getWidth()/1.5f,cabecaA.getY()+cabecaA.getHeight()/2-exp.getHeight()/2);
			break;
		case 10://corpo
			exp.setPosition(corpo.getX()+corpo.getWidth()-exp.getWidth(),corpo.getY());
			break;
		case 11://corpo
			exp.setPosition(corpo.getX(),corpo.getY());
			break;
		case 12://corpo
			exp.setPosition(corpo.getX()+corpo.getWidth()-exp.getWidth(),corpo.getY()+(corpo.getHeight()/2-exp.getHeight()/2));
			break;
		case 13://corpo
			exp.setPosition(corpo.getX(),corpo.getY()+(corpo.getHeight()/2-exp.getHeight()/2));
			break;
		case 14://corpo
			exp.setPosition(corpo.getX()+corpo.getWidth()-exp.getWidth(),corpo.getY()+(corpo.getHeight()-exp.getHeight()/2));
			break;
		case 15://corpo
			exp.setPosition(corpo.getX(),corpo.getY()+(corpo.getHeight()-exp.getHeight()/2));
			break;
		case 16://spiculas
			exp.setPosition(spicula_a.getX()+spicula_a.getWidth()/2-exp.getWidth()/2,spicula_a.getY()+spicula_a.getHeight()/2-exp.getHeight()/2);
			break;
		case 17://spiculas
			exp.setPosition(spicula_b.getX()+spicula_b.getWidth()/2-exp.getWidth()/2,spicula_b.getY()+spicula_b.getHeight()/2-exp.getHeight()/2);
			break;
		case 18://spiculas
			exp.setPosition(spicula_c.getX()+spicula_c.getWidth()/2-exp.getWidth()/2,spicula_c.getY()+spicula_c.getHeight()/2-exp.getHeight()/2);
			break;
		case 19://spiculas
			exp.setPosition(spicula_d.getX()+spicula_d.getWidth()/2-exp.getWidth()/2,spicula_d.getY()+spicula_d.getHeight()/2-exp.getHeight()/2);
			break;
		case 20://spiculas
			exp.setPosition(spicula_e.getX()+spicula_e.getWidth()/2-exp.getWidth()/2,spicula_e.getY()+spicula_e.getHeight()/2-exp.getHeight()/2);
			break;
		case 21://ombros
			exp.setPosition(ombro_esq.getX(),ombro_esq.getHeight()/3);
			break;
		case 22://ombros
			exp.setPosition(ombro_dir.getX(),ombro_dir.getHeight()/3);
			break;
		case 23://ombros
			exp.setPosition(ombro_dir.getX()+(ombro_dir.getWidth()-exp.getWidth()),ombro_dir.getY());
			break;
		case 24://ombros
			exp.setPosition(ombro_dir.getX()+(ombro_dir.getWidth()-exp.getWidth()),ombro_dir.getHeight()/3);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Square side is uniform between a fifth and half of the camera width; at 480 that runs from
	 * 96 up to 240.
	 */
	public void sorteiaSize(AnimatedSprite exp){
		float sizeMax = cameraWidth/2;
		float sizeMin = cameraWidth/5;
		float size = (float) (Math.random()*(sizeMax-sizeMin))+sizeMin;
		exp.setSize(size,size);
	}
	
	/**
	 * Fills at most one slot per call, choosing the first explosion whose isVisible is false in
	 * the order 0, 1, 2. If all three are visible the call does nothing. Size is chosen before
	 * position because sorteiaPosition centres using the explosion's dimensions.
	 */
	public void explode(){
		if(exp_0.isVisible()==false){
			sorteiaSize(exp_0);
			sorteiaPosition(exp_0);
			exp_0.resetAnimation();
		}
		else if (exp_1.isVisible()==false) {
			sorteiaSize(exp_1);
			sorteiaPosition(exp_1);
			exp_1.resetAnimation();
		}
		else if(exp_2.isVisible()==false){
			sorteiaSize(exp_2);
			sorteiaPosition(exp_2);
			exp_2.resetAnimation();
		}
	}
	
	/**
	 * Each call raises the shared alpha by 0.05 and applies it to every part, with a red tint on
	 * body, nape, shoulders and spiculas and white on head and arms, so they fade in together.
	 * Once alpha reaches 1 it drops back to 0 for the next call, giving a pulse of about twenty
	 * calls.
	 */
	public void pisca(){
		counter_alpha+=0.05f;
		corpo.setColor(1.0f, 0.2f, 0.2f, this.counter_alpha);// vermelho
		nuca.setColor(1.0f, 0.2f, 0.2f, this.counter_alpha);
		ombro_esq.setColor(1.0f, 0.2f, 0.2f,this.counter_alpha);
		ombro_dir.setColor(1.0f, 0.2f, 0.2f,this.counter_alpha);
		spicula_a.setColor(1.0f, 0.2f, 0.2f,this.counter_alpha);
		spicula_b.setColor(1.0f, 0.2f, 0.2f,this.counter_alpha);
		spicula_c.setColor(1.0f, 0.2f, 0.2f,this.counter_alpha);
		spicula_d.setColor(1.0f, 0.2f, 0.2f,this.counter_alpha);
		spicula_e.setColor(1.0f, 0.2f, 0.2f,this.counter_alpha);
		cabecaA.setColor(1.0f, 1.0f, 1.0f, this.counter_alpha);
		braco_dir.setColor(1.0f, 1.0f, 1.0f,this.counter_alpha);
		braco_esq.setColor(1.0f, 1.0f, 1.0f,this.counter_alpha);
		
		if(counter_alpha>=1)
			counter_alpha=0;
	}
	
	/**
	 * Gives the same parts the same red tint as pisca but fully transparent, so they start
	 * invisible until pisca fades them in. Head and arms keep their colour.
	 */
	public void setColor(){
		
		corpo.setColor(1.0f, 0.2f, 0.2f, 0);// vermelho
		nuca.setColor(1.0f, 0.2f, 0.2f, 0);
		ombro_esq.setColor(1.0f, 0.2f, 0.2f,0);
		ombro_dir.setColor(1.0f, 0.2f, 0.2f,0);
		spicula_a.setColor(1.0f, 0.2f, 0.2f,0);
		spicula_b.setColor(1.0f, 0.2f, 0.2f,0);
		spicula_c.setColor(1.0f, 0.2f, 0.2f,0);
		spicula_d.setColor(1.0f, 0.2f, 0.2f,0);
		spicula_e.setColor(1.0f, 0.2f, 0.2f,0);
	}

	/**
	 * Bar width is a thirtieth of the camera width and its full height is thirty times that, i.e.
	 * the camera width. At 480 the bar is 16 wide at x = 448, with its bottom a seventh of the
	 * full height above minY.
	 */
	public void createLife() {

		float lifeWidth = cameraWidth / 30;
		float lifeHeight = lifeWidth * 30;

		// life: barra verde
		life = AssetsFactory.getSprite(13);
		// Starts with zero height; cresceLife grows only the height, so the bar fills upward from
		// this fixed bottom.
		life.setSize(lifeWidth, 0f);
		life.setPosition(cameraWidth - (lifeWidth * 2), minY + (lifeHeight / 7));
		life.setColor(0.0f, 1.0f, 0.5f, 1.0f);

		// lifeBack: barra preta de trás
		lifeBack = AssetsFactory.getSprite(5);
		// The background is twice as wide and five percent taller than the full bar, and is
		// centred on where the full bar will be, not on the empty one.
		lifeBack.setSize(lifeWidth * 2, lifeHeight * 1.05f);
		lifeBack.setPosition(life.getX() + (life.getWidth() / 2) - (lifeBack.getWidth() / 2),
				(life.getY() + (lifeHeight / 2)) - (lifeBack.getHeight() / 2));
		lifeBack.setColor(0f, 0.0f, 0.0f, 0.9f);// preta 90%

		// lifeSkull: caveira
		lifeSkull = AssetsFactory.getSprite(14);
		// The skull hangs under the bar, overlapping the bar's bottom by a tenth of the skull's
		// height.
		lifeSkull.setSize(lifeWidth * 3, lifeWidth * 4);
		lifeSkull.setPosition(life.getX() + (life.getWidth() / 2) - (lifeSkull.getWidth() / 2),
				life.getY() - lifeSkull.getHeight() * 0.9f);

	}

	/**
	 * The entrance layout puts every part below minY at offsets scaled by its own height, so the
	 * parts appear in a staggered order as they rise. The other layout is the resting layout, and
	 * its coordinates match the stop conditions in entraBoss.
	 */
	public void startPosition() {
		if (!this.END) {
			cabecaA.setPosition(cameraWidth / 2 - cabecaA.getWidth() / 2, this.minY - cabecaA.getHeight() * 1.5f);
			corpo.setPosition(cameraWidth / 2 - corpo.getWidth() / 2, this.minY - corpo.getHeight());
			nuca.setPosition(cameraWidth / 2 - nuca.getWidth() / 2, this.minY - nuca.getHeight() * 3f);
			ombro_esq.setPosition(0, this.minY - ombro_esq.getHeight() * 1.5f);
			ombro_dir.setPosition(cameraWidth - ombro_dir.getWidth(), this.minY - ombro_dir.getHeight() * 1.5f);
			braco_esq.setPosition(0 - braco_esq.getWidth() / 7, this.minY - corpo.getHeight());
			braco_dir.setPosition(cameraWidth - braco_dir.getWidth() + (braco_dir.getWidth() / 7),
					this.minY - corpo.getHeight());
			spicula_c.setPosition((cameraWidth / 2) - (spicula_c.getWidth() / 2), this.minY - (this.corpo.getHeight() * 0.5f));
			// Spiculas sit side by side outward from the centred middle one. All share the width
			// scaleX, so these width offsets line up.
			spicula_b.setPosition(spicula_c.getX() - spicula_b.getWidth(), this.minY - (this.corpo.getHeight() * 0.5f));
			spicula_a.setPosition(spicula_b.getX() - spicula_a.getWidth(), this.minY - (this.corpo.getHeight() * 0.5f));
			spicula_d.setPosition(spicula_c.getX() + spicula_b.getWidth(), this.minY - (this.corpo.getHeight() * 0.5f));
			spicula_e.setPosition(spicula_d.getX() + spicula_e.getWidth(), this.minY - (this.corpo.getHeight() * 0.5f));
			
		}
		else {
			cabecaA.setPosition(cameraWidth / 2 - cabecaA.getWidth() / 2, this.minY);
			corpo.setPosition(cameraWidth / 2 - corpo.getWidth() / 2, this.minY+cabecaA.getHeight()/1.15f);
			nuca.setPosition(cameraWidth / 2 - nuca.getWidth() / 2, this.minY+nuca.getHeight()*1.20f);
			ombro_esq.setPosition(0, this.minY);
			ombro_dir.setPosition(cameraWidth - ombro_dir.getWidth(),this. minY);
			braco_esq.setPosition(0 - braco_esq.getWidth() / 7, this.corpo.getY()+corpo.getHeight()/3);
			braco_dir.setPosition(cameraWidth - braco_dir.getWidth() + (braco_dir.getWidth() / 7),
					this.corpo.getY()+corpo.getHeight()/3);
			// Fractions 0.95, 0.9 and 0.85 of the body height put the middle spicula highest and
			// the outer ones lowest.
			spicula_c.setPosition((cameraWidth / 2) - (spicula_c.getWidth() / 2), this.corpo.getY()+(this.corpo.getHeight()*0.95f));
			spicula_b.setPosition(spicula_c.getX() - spicula_b.getWidth(), this.corpo.getY()+(this.corpo.getHeight()*0.9f));
			spicula_a.setPosition(spicula_b.getX() - spicula_a.getWidth(), this.corpo.getY()+(this.corpo.getHeight()*0.85f));
			spicula_d.setPosition(spicula_c.getX() + spicula_b.getWidth(), this.corpo.getY()+(this.corpo.getHeight()*0.9f));
			spicula_e.setPosition(spicula_d.getX() + spicula_e.getWidth(), this.corpo.getY()+(this.corpo.getHeight()*0.85f));
		}
	}

	public void createSpiculas() {

		spicula_a = AssetsFactory.getSprite(422);
		spicula_b = AssetsFactory.getSprite(423);
		spicula_c = AssetsFactory.getSprite(424);
		spicula_d = AssetsFactory.getSprite(423);
		spicula_e = AssetsFactory.getSprite(422);
		// d and e mirror b and a, so the row is symmetric around c.
		spicula_d.flip(true, false);
		spicula_e.flip(true, false);

		// Every spicula gets a twelfth of the camera width. Heights are fixed multiples of that
		// width, so proportions stay the same for any camera.
		float scaleX = cameraWidth / 12;
		float scaleA = scaleX * 2.9056f;
		float scaleB = scaleX * 2.9622f;
		float scaleC = scaleX * 2.4745f;

		spicula_a.setSize(scaleX, scaleA);
		spicula_b.setSize(scaleX, scaleB);
		spicula_c.setSize(scaleX, scaleC);
		spicula_d.setSize(scaleX, scaleB);
		spicula_e.setSize(scaleX, scaleA);
	}

	public void createCabeca() {
		cabecaA = AssetsFactory.getAnimation(417);
		// Head width is a quarter of the camera width, and its height is a fixed multiple of that.
		float scaleX = cameraWidth / 4;
		float scaleY = scaleX * 1.2567f;
		cabecaA.setSize(scaleX, scaleY);
	}

	public void createNuca() {
		nuca = AssetsFactory.getSprite(419);
		float scaleX = cameraWidth / 2.3f;
		float scaleY = scaleX / 2.631f;
		nuca.setSize(scaleX, scaleY);

	}

	public void createOmbros() {
		ombro_esq = AssetsFactory.getSprite(420);
		ombro_dir = AssetsFactory.getSprite(420);
		// The right shoulder is the left asset mirrored.
		ombro_dir.flip(true, false);
		float scaleX = cameraWidth / 2.2f;// ombro a e b têm o mesmo tamanho
		float scaleY = scaleX * 1.1469f;
		ombro_esq.setSize(scaleX, scaleY);
		ombro_dir.setSize(scaleX, scaleY);
	}

	public void createCorpo() {
		corpo = AssetsFactory.getSprite(418);
		float scaleX = cameraWidth / 2.3f;
		float scaleY = scaleX * 1.2517f;
		corpo.setSize(scaleX, scaleY);
	}

	public void createBracos() {
		braco_esq = AssetsFactory.getSprite(421);
		braco_dir = AssetsFactory.getSprite(421);
		float scaleX = cameraWidth / 3;
		float scaleY = scaleX * 1.5767f;
		braco_esq.setSize(scaleX, scaleY);
		// With the origin at the centre, the ±10 degree rotations tilt each arm about its middle,
		// in opposite directions.
		braco_esq.setOrigin(braco_esq.getWidth() / 2, braco_esq.getHeight() / 2);
		braco_esq.setRotation(10.0f);

		braco_dir.setSize(scaleX, scaleY);
		braco_dir.flip(true, false);
		braco_dir.setOrigin(braco_dir.getWidth() / 2, braco_dir.getHeight() / 2);
		braco_dir.setRotation(-10.0f);
	}

	/**
	 * Draw order sets the layering: shoulders and nape at the back, then spiculas, head, body and
	 * arms, with the health bar and explosions on top. Spiculas and the bar appear only after
	 * entraBoss or setCresceLife turn on their flags.
	 */
	@Override
	public void render(SpriteBatch batch, float updateTime) {

		ombro_dir.draw(batch);
		ombro_esq.draw(batch);
		nuca.draw(batch);
		if (this.renderSpiculas) {
			spicula_a.draw(batch);
			spicula_b.draw(batch);
			spicula_c.draw(batch);
			spicula_d.draw(batch);
			spicula_e.draw(batch);
		}
		
		cabecaA.drawFrame(0, batch);
		corpo.draw(batch);
		braco_esq.draw(batch);
		braco_dir.draw(batch);
		
		if (this.cresce_life) {
			lifeBack.draw(batch);
			life.draw(batch);
			lifeSkull.draw(batch);
		}
		
		if(this.END){
			// Explosions are advanced by updateTime only here, and only in the mode where they
			// exist.
			exp_1.animateOneCicleVisibleFalse(batch, updateTime);
			exp_2.animateOneCicleVisibleFalse(batch, updateTime);
			exp_0.animateOneCicleVisibleFalse(batch, updateTime);
		}
	}

	/**
	 * Does nothing; all motion comes from the caller invoking entraBoss, cresceLife, pisca and
	 * explode.
	 */
	@Override
	public void update(float updateTime) {
	}

	/**
	 * Each part is null-checked. Explosions are released only when END is true, matching where
	 * they are created.
	 */
	public void dispose() {
		if (this.cabecaA != null)
			this.cabecaA.dispose();
		if (this.corpo != null)
			this.corpo.getTexture().dispose();
		if (this.nuca != null)
			this.nuca.getTexture().dispose();
		if (this.ombro_esq != null)
			this.ombro_esq.getTexture().dispose();
		if (this.ombro_dir != null)
			this.ombro_dir.getTexture().dispose();
		if (this.braco_esq != null)
			this.braco_esq.getTexture().dispose();
		if (this.braco_dir != null)
			this.braco_dir.getTexture().dispose();
		if (this.spicula_a != null)
			this.spicula_a.getTexture().dispose();
		if (this.spicula_b != null)
			this.spicula_b.getTexture().dispose();
		if (this.spicula_c != null)
			this.spicula_c.getTexture().dispose();
		if (this.spicula_d != null)
			this.spicula_d.getTexture().dispose();
		if (this.spicula_e != null)
			this.spicula_e.getTexture().dispose();
		if (this.life != null)
			this.life.getTexture().dispose();
		if (this.lifeBack != null)
			this.lifeBack.getTexture().dispose();
		if (this.lifeSkull != null)
			this.lifeSkull.getTexture().dispose();
		if (this.END) {
			if (this.exp_0 != null)
				this.exp_0.dispose();
			if (this.exp_1 != null)
				this.exp_1.dispose();
			if(this.exp_2 != null)
				this.exp_2.dispose();
		}
	}

	/**
	 * On each call, every part still below its target moves up by DESLOC, and parts already there
	 * stay put. Body, arm and spicula targets are measured from corpo's current Y, so those
	 * targets rise along with the body until it stops.
	 */
	public void entraBoss() {

		// Until the head reaches minY, renderSpiculas stays false, so the spiculas are not drawn
		// while rising.
		if (cabecaA.getY() < this.minY) {
			cabecaA.setPosition(cabecaA.getX(), cabecaA.getY() + this.DESLOC);
		} else if (!this.renderSpiculas) {
			this.renderSpiculas=true;
		}
			

		if (corpo.getY() < this.minY+cabecaA.getHeight()/1.15f) {
			corpo.setPosition(corpo.getX(), corpo.getY() + this.DESLOC);
		}

		if (nuca.getY() < this.minY+nuca.getHeight()*1.20f) {
			nuca.setPosition(nuca.getX(), nuca.getY() + this.DESLOC);
		}

		// Only the left shoulder is tested; both shoulders start at the same height and always
		// move together.
		if (ombro_esq.getY() < this.minY) {
			ombro_esq.setPosition(ombro_esq.getX(), ombro_esq.getY() + this.DESLOC);
			ombro_dir.setPosition(ombro_dir.getX(), ombro_dir.getY() + this.DESLOC);
		}

		if (braco_esq.getY() < this.corpo.getY()+corpo.getHeight()/3) {
			braco_esq.setPosition(braco_esq.getX(), braco_esq.getY() + this.DESLOC);
			braco_dir.setPosition(braco_dir.getX(), braco_dir.getY() + this.DESLOC);
		}
		
		// flag_entrou is set on the first call where the middle spicula is at or above its target,
		// and nothing here clears it again.
		if(spicula_c.getY()<this.corpo.getY()+(this.corpo.getHeight()*0.95f))
			spicula_c.setPosition(spicula_c.getX(), spicula_c.getY()+this.DESLOC);
		else
			this.flag_entrou=true;
		
		if(spicula_b.getY()<this.corpo.getY()+(this.corpo.getHeight()*0.9f))
			spicula_b.setPosition(spicula_b.getX(), spicula_b.getY()+this.DESLOC);
		
		if(spicula_a.getY()<this.corpo.getY()+(this.corpo.getHeight()*0.85f))
			spicula_a.setPosition(spicula_a.getX(), spicula_a.getY()+this.DESLOC);
		
		if(spicula_d.getY()<this.corpo.getY()+(this.corpo.getHeight()*0.9f))
			spicula_d.setPosition(spicula_d.getX(), spicula_d.getY()+this.DESLOC);
		
		if(spicula_e.getY()<this.corpo.getY()+(this.corpo.getHeight()*0.85f))
			spicula_e.setPosition(spicula_e.getX(), spicula_e.getY()+this.DESLOC);

	}
	
	/**
	 * Grows the bar until its height reaches 29.9 bar widths, just under the full thirty. At
	 * camera width 480 it adds 4.8 per call, so 100 calls reach 480. The 101st call clears
	 * cresce_life, which stops render drawing the bar, and sets troca_scene.
	 */
	public void cresceLife(){
		
		if (life.getHeight() < life.getWidth() * 29.9f)// animação de enchimento da barra de vida
			life.setSize(life.getWidth(), life.getHeight() + this.taxa_cresci_life);
		else {
			this.cresce_life=false;
			this.troca_scene=true;
		}
	}

	/**
	 * Becomes true once the middle spicula has finished rising in entraBoss.
	 */
	public boolean getFlagEntrou(){
		return this.flag_entrou;
	}

	public boolean isCresceLife() {
		return cresce_life;
	}

	public void setCresceLife(boolean cresceLife) {
		cresce_life = cresceLife;
	}

	public boolean isTrocaScene() {
		return troca_scene;
	}
}
