/*
 * Plays a scripted closing cutscene over a copy of the gameplay screen, then hands over to scene
 * 15. The constructor rebuilds the background, angel, HUD and buttons from the stored Levels
 * values so the frame looks like the running game. Each update call advances one of five phases in
 * fixed order, held in boolean flags of which at most one is true at a time. present reads the
 * same flags to decide what to draw. counter_alpha is shared by the ring pulse, the explosion fade
 * and the white fade, so every phase change resets it.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.before_boss.AngelFake;
import com.bramevex.before_boss.TiroLevelFake;
import com.bramevex.before_boss.VidasFake;
import com.bramevex.levels.Cenario;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Numbers;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class PosludioScene extends Screen {

	private Sprite backWhite;
	private Sprite expFinal;
	private Sprite center_in;
	private Sprite center_ex;
	private Sprite cadeado_cima;
	private Sprite cadeado_baixo;
	/**
	 * Animated ray drawn behind the disc; it travels with the disc in the first phase and fades
	 * out in the second.
	 */
	protected AnimatedSprite raio;
	
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;
	Vector3 touchPoint = new Vector3();

	protected final OrthographicCamera camera;
	public Levels levels;
	private AnimatedSprite cartela_vidas;
	
	protected Sprite backgroundTop;
	protected Sprite backgroundBotton;
	protected Sprite pauseBackground;
	private Sprite buttonLeft;
	private Sprite buttonRight;
	private Sprite buttonPause;
	private Sprite buttonSpecial;
	
	protected Cenario cenario;
	private AngelFake angel;
	private AnimatedSprite special;
	private int special_level;
	private VidasFake vidas;
	protected Numbers score;
	protected int points;
	private TiroLevelFake tiroLevel;

	/**
	 * Shared alpha: the ring pulse uses it during the first three phases, the explosion counts it
	 * down from 1, and the white overlay counts it up from 0.
	 */
	private float counter_alpha;
	
	/**
	 * Per-frame steps, so durations follow from them: white fades in over about 67 frames
	 * (1/0.015) and the explosion fades over about 134 (1/0.0075).
	 */
	private float RATE_ALPHA_WHITE = 0.015f;
	private float RATE_ALPHA_EXP_F = 0.0075f;
	private float RATE_S_EXP_F = cameraWidth/60;
	
	/**
	 * The disc goes from y = -cameraWidth/4 to cameraHeight/3; for an 800 by 480 camera that is
	 * 120 + 266.7 = 386.7 units at 1.333 per frame, about 290 frames.
	 */
	private float RATE_DESCE = cameraHeight/600;
	
	private float RATE_S_CENTER_EX = cameraWidth/130;
	private float RATE_ALPHA_CENTER_EX = 0.03f;
	
	private float RATE_CADEADO_X = cameraWidth/200;
	private float RATE_CADEADO_Y = cameraHeight/400;
	private float RATE_ALPHA_CADEADO = 0.02F;
	/**
	 * Both the lock and the ray fade over 50 frames (1/0.02).
	 */
	private float RATE_ALPHA_RAIO = 0.02F;
	private float counter_alpha_cad;
	private float counter_alpha_raio;
	
	/**
	 * Phase flags: desce, some_raio, some_cadeado, explodeFinal, embranquece; each phase clears
	 * its own flag and sets the next one.
	 */
	private boolean desce;
	private boolean some_raio;
	private boolean some_cadeado;
	private boolean embranquece;
	private boolean explodeFinal;
	
	public PosludioScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 54);
	
		this.camera = camera;
		this.levels = levels;
		
		// Every create method reads from levels or the camera fields, so levels must be assigned
		// before these calls.
		createCenario();
		createBackgroundTopBotton();
		createAngel();
		createScore();
		createVidas();
		createSpecial();
		createTiroLevelFake();
		createSpriteButtons();
		createCartelasVidas();
		createBackWhite();
		createPosludio();
		
		// All fades start fully opaque.
		counter_alpha = 1;
		counter_alpha_cad = 1;
		counter_alpha_raio = 1;
		
		desce = true;
		some_raio = false;
		some_cadeado = false;
		embranquece = false;
		explodeFinal = false;
	}
	
	public void createCartelasVidas(){
		
		cartela_vidas = AssetsFactory.getAnimation(113);
				
		float scaleX = cameraWidth/5f;
		float scaleY = scaleX/4F;
		cartela_vidas.setSize(scaleX, scaleY);
		// The frame shown is picked in present from the remaining life-card count.
		cartela_vidas.setPosition((cameraWidth - (cameraWidth/4.5F)), cameraHeight/22F);
	}
	
	public void createSpriteButtons() {
		
		float scaleX = cameraWidth / 4f;
		float scaleY = scaleX / 2f;
		
		buttonLeft = AssetsFactory.getSprite(16);
		buttonLeft.setSize(scaleX, scaleY);
		buttonLeft.setPosition(scaleX/5f + 0, cameraHeight - scaleY - scaleY/3f);
		// Buttons are only drawn, at half alpha; this scene does not react to them.
		buttonLeft.setColor(1, 1, 1, 0.5f);

		// the right button reuses the left button image, mirrored
		buttonRight = AssetsFactory.getSprite(16);
		buttonRight.setSize(scaleX, scaleY);
		buttonRight.setPosition(cameraWidth - scaleX - scaleX/5f, cameraHeight - scaleY - scaleY/3f);
		buttonRight.flip(true, false);
		buttonRight.setColor(1, 1, 1, 0.5f);
		
		buttonSpecial = AssetsFactory.getSprite(17);
		float scale = cameraWidth/5f;
		buttonSpecial.setSize(scale, scale);
		buttonSpecial.setPosition(cameraWidth/2f - scale/2f, cameraHeight - scale - scale/10f);
		buttonSpecial.setColor(1, 1, 1, 0.5f);
		
		buttonPause = AssetsFactory.getSprite(143);
		float sX = cameraWidth  * 0.31f;
		float sY = sX/4.375F;
		buttonPause.setSize(sX, sY);
		
		buttonPause.setPosition((sX/20) , (sX/20) + 0);
		buttonPause.setColor(1, 1, 1, 0.5f);
	}

	public void createTiroLevelFake(){
		// The Fake objects render the angel level, lives and special level taken from levels, so
		// the HUD matches the game that just ended.
		tiroLevel = new TiroLevelFake(levels.getAngel_level());
	}
	
	public void createSpecial(){
		special_level = levels.getAngel_special();
		special = AssetsFactory.getAnimation(106);
		float scale = cameraWidth/5f;
		special.setSize(scale, scale);
		special.setPosition(cameraWidth/2f - scale/2f, cameraHeight - scale - scale/10f);
		// Drawn at frame special_level under the translucent special button.
		special.setColor(1, 1, 1, 0.3f);
	}

	public void createVidas(){
		vidas = new VidasFake(levels.getAngel_vidas());
	}
	
	public void createScore(){
		score = new Numbers(5);
		float scale = cameraWidth / 14;
		score.setSize(scale, scale);
		float posX = (cameraWidth/1.715f);
		float posY = (cameraHeight/85f);
		score.setPosition(posX, posY);
		// Shows the stored point total in the five-digit counter.
		score.show(levels.getAngel_points());
	}
		
	@Override
	public void beforeSetScene(int currentScreenID) {
		
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		
		cenario.moveCenario();
		// Recentres the angel a step at a time until it reports being centred.
		if(!angel.isCentralizado()) angel.centraliza();
		
		// phases run in order: descend, fade the ray, split the lock, final explosion, fade to white
		if(desce){
			
			centerExPulsa();
			
			// Spins 3 degrees per frame about the centre origin set in createPosludio, and moves
			// along y with the ray at the same rate so they stay joined.
			center_in.setRotation(center_in.getRotation() + 3);
			center_in.setPosition(center_in.getX(), center_in.getY() + RATE_DESCE);
			
			// centerExPulsa has already grown the ring, so it is re-centred here on the moving
			// disc; its current width and height keep the grown ring centred.
			center_ex.setPosition(center_in.getX() + center_in.getWidth()/2F - center_ex.getWidth()/2F, center_in.getY() + center_in.getHeight()/2F - center_ex.getHeight()/2F);
			
			// Both lock halves sit stacked on the disc centre until the third phase splits them.
			cadeado_cima.setPosition(center_in.getX() + center_in.getWidth()/2F - cadeado_cima.getWidth()/2F, center_in.getY() + center_in.getHeight()/2F - cadeado_cima.getHeight()/2F);
			cadeado_baixo.setPosition(cadeado_cima.getX(), cadeado_cima.getY());			
			
			raio.setPosition(raio.getX(), raio.getY() + RATE_DESCE);
			
			// Clamps the disc at cameraHeight/3 and centres the explosion on it vertically;
			// expFinal's x was already centred in createPosludio.
			if(center_in.getY() >= cameraHeight/3F){
				center_in.setPosition(center_in.getX(), cameraHeight/3F);
				expFinal.setPosition(expFinal.getX(), center_in.getY() + center_in.getHeight()/2F - expFinal.getHeight()/2F);
				// Restarts the ring pulse from opaque for the next phase.
				counter_alpha = 1F;
				desce = false;
				some_raio = true;
			}
			
		}else if(some_raio){
			centerExPulsa();
			counter_alpha_raio -= RATE_ALPHA_RAIO;
			raio.setColor(1F, 1F,1F ,counter_alpha_raio);
			
			if(counter_alpha_raio <= 0){
				counter_alpha = 1F;
				// Clamps to exactly zero so the hidden ray keeps a valid alpha.
				counter_alpha_raio = 0F;
				raio.setColor(1F, 1F,1F ,counter_alpha_raio);
				some_raio = false;
				some_cadeado = true;
				AngelCrashApplication.soundSword();
			}
			
		}else if(some_cadeado){
			
			centerExPulsa();
			
			// The halves move apart along opposite diagonals while they fade.
			cadeado_cima.setPosition(cadeado_cima.getX() - RATE_CADEADO_X, cadeado_cima.getY() - RATE_CADEADO_Y);
			cadeado_baixo.setPosition(cadeado_baixo.getX() + RATE_CADEADO_X, cadeado_baixo.getY() + RATE_CADEADO_Y);
			
			counter_alpha_cad -= RATE_ALPHA_CADEADO;
			cadeado_cima.setColor(1F, 1F,1F ,counter_alpha_cad);
			cadeado_baixo.setColor(1F, 1F,1F ,counter_alpha_cad);
			
			if(counter_alpha_cad <= 0){
				// Resets to 1 so the explosion fade starts opaque.
				counter_alpha = 1F;
				counter_alpha_cad = 0F;
				cadeado_cima.setColor(1F, 1F,1F ,counter_alpha_cad);
				cadeado_baixo.setColor(1F, 1F,1F ,counter_alpha_cad);
				some_cadeado = false;
				explodeFinal = true;
				
				AngelCrashApplication.soundExpPosludio();
				AngelCrashApplication.soundYouWinPlay();
			}
			
		}else if(explodeFinal){
			
			// The explosion grows while it fades; the ring is no longer pulsed or drawn.
			counter_alpha -= RATE_ALPHA_EXP_F;
			expFinal.setColor(1F, 1F, 1F ,counter_alpha);
			expFinalCresce();
			
			if(counter_alpha <= 0){
				// Leaves counter_alpha at 0, which is where the white overlay fade starts.
				counter_alpha = 0F;
				explodeFinal = false;
				embranquece = true;
			}
			
		}else if(embranquece){
			
			counter_alpha += RATE_ALPHA_WHITE;
			backWhite.setColor(1F, 1F, 1F ,counter_alpha);
			
			// Tests for greater than 1, so the overlay is set to full alpha explicitly before the
			// scene changes.
			if(counter_alpha > 1){
				backWhite.setColor(1F, 1F, 1F ,1);
				counter_alpha = 0;
				embranquece = false;
				changeScene(15);
			}
		}
	}
	
	public void expFinalCresce(){
		// Adds RATE_S_EXP_F to each side and moves by half of it, so the centre stays fixed; with
		// a width of 480 it grows 8 units per frame.
		expFinal.setSize(expFinal.getWidth() + RATE_S_EXP_F, expFinal.getHeight() + RATE_S_EXP_F);
		expFinal.setPosition(expFinal.getX() - RATE_S_EXP_F/2F, expFinal.getY() - RATE_S_EXP_F/2F);
	}
	
	// grows and fades the outer ring; once invisible it snaps back onto the inner one
	public void centerExPulsa(){
		// Shifting by half the growth keeps the ring centred between the frames in which update
		// re-centres it.
		center_ex.setSize(center_ex.getWidth() + RATE_S_CENTER_EX, center_ex.getHeight() + RATE_S_CENTER_EX);
		center_ex.setPosition(center_ex.getX() - RATE_S_CENTER_EX/2F, center_ex.getY() - RATE_S_CENTER_EX/2F);
		
		counter_alpha -= RATE_ALPHA_CENTER_EX;
		center_ex.setColor(1F, 1F,1F ,counter_alpha);
		
		if(counter_alpha <= 0){
			counter_alpha = 1F;
			center_ex.setColor(1F, 1F,1F ,counter_alpha);
			// The ring was created at the disc's size s_in, so each pulse restarts exactly over
			// the disc.
			center_ex.setSize(center_in.getWidth(), center_in.getHeight());
			center_ex.setPosition(center_in.getX(), center_in.getY());
		}
	}
	
	public void restart() {
		
	}

	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {

		// Draws back to front: background, angel, cutscene pieces, bars, buttons and HUD, with the
		// white overlay last so it covers everything.
		clearScreen(0, 0, 0, 0);
		spriteBatch.begin();

		cenario.renderSemNeve(spriteBatch);
		
		angel.render(spriteBatch, deltaTime);
		
		// The disc, ring, lock and ray are shown only during the first three phases; the explosion
		// only during its own phase.
		if(desce || some_cadeado || some_raio){
			raio.animate(spriteBatch, deltaTime);
			center_in.draw(spriteBatch);
			center_ex.draw(spriteBatch);
			cadeado_cima.draw(spriteBatch);
			cadeado_baixo.draw(spriteBatch);
		}else if(explodeFinal){
			expFinal.draw(spriteBatch);
		}
		
		backgroundTop.draw(spriteBatch);
		backgroundBotton.draw(spriteBatch);
		
		buttonLeft.draw(spriteBatch);
		buttonRight.draw(spriteBatch);
		buttonPause.draw(spriteBatch);
		
		special.drawFrame(special_level, spriteBatch);
		buttonSpecial.draw(spriteBatch);
		
		tiroLevel.render(spriteBatch, deltaTime);
		score.render(spriteBatch, deltaTime);
		vidas.render(spriteBatch, deltaTime);
		
		// A card count of n draws frame n-1; zero draws no card.
		if(levels.getAngel_cartelas_vida() > 0){
			cartela_vidas.drawFrame(levels.getAngel_cartelas_vida()-1, spriteBatch);
		}
		
		if(embranquece){
			backWhite.draw(spriteBatch);
		}

		spriteBatch.end();
	}

	public void createAngel(){
		angel = new AngelFake(levels.getAngel_x(), levels.getCurrent_angelID());
	}
	
	public void createBackgroundTopBotton(){
		// The top bar sits at y = 0 and the bottom bar against cameraHeight.
		float backgroundTopScaleY = cameraHeight/10.5f;
		float backgroundBottonScaleY = cameraHeight/7.5f;
		backgroundTop = AssetsFactory.getSprite(3);
		backgroundBotton = AssetsFactory.getSprite(4);
		backgroundTop.setBounds(0, 0, cameraWidth, backgroundTopScaleY);
		backgroundBotton.setBounds(0, cameraHeight - backgroundBottonScaleY, cameraWidth, backgroundBottonScaleY);
	}
	
	public void createBackWhite(){
		backWhite = AssetsFactory.getSprite(5);
		float scaleX = cameraWidth;
		float scaleY = cameraHeight;
		backWhite.setBounds(0, 0, scaleX, scaleY);
		// Starts fully transparent; it is drawn only while embranquece is set.
		backWhite.setColor(1F, 1F, 1F, 0);
	}
	
	public void createPosludio(){
		center_in = AssetsFactory.getSprite(388);
		float s_in = cameraWidth/4F;
		// The disc starts one size beyond y = 0, so it enters the view as it moves; its origin at
		// the centre makes it spin in place.
		center_in.setBounds(cameraWidth/2F - s_in/2F, 0 - s_in, s_in, s_in);
		center_in.setOrigin(s_in/2F, s_in/2F);
		
		center_ex = AssetsFactory.getSprite(389);
		center_ex.setBounds(cameraWidth/2F - s_in/2F, 0 - s_in, s_in, s_in);
		
		cadeado_cima = AssetsFactory.getSprite(390);
		cadeado_baixo = AssetsFactory.getSprite(391);
		
		float sc_x = cameraWidth/8F;
		float sc_y = sc_x * 2.3563F;
		cadeado_cima.setSize(sc_x, sc_y);
		cadeado_baixo.setSize(sc_x, sc_y);
		
		// The lock starts one lock height beyond y = 0; update moves it onto the disc from the
		// first frame.
		cadeado_cima.setPosition(cameraWidth/2F - sc_x/2F, 0 - sc_y);
		cadeado_baixo.setPosition(cadeado_cima.getX(), cadeado_cima.getY());
		
		expFinal = AssetsFactory.getSprite(387);
		float s_f = cameraWidth/8F;
		// This y is replaced in update once the disc stops.
		expFinal.setBounds(cameraWidth/2F - s_f/2F, cameraHeight/3F, s_f, s_f);
		
		raio = AssetsFactory.getAnimation(448);
		float sr_x = cameraWidth/10F;
		float sr_y = cameraHeight/3F;
		raio.setSize(sr_x, sr_y);
		// The ray's y is center_in.y - 0.95*sr_y, so it overlaps the disc by 5% of its own height.
		raio.setPosition(cameraWidth/2F - sr_x/2F, center_in.getY() - (sr_y * 0.95f) );
	}
	
	public void createCenario(){
		// Rebuilt from the current level and the stored background offsets so the backdrop
		// continues from where gameplay left it.
		cenario = new Cenario(levels.getCurrentLevelID(),
				levels.getCurrentLevel().getCenarioID(), levels.getCenarioA_y(), levels.getCenarioB_y());
	}
	
	@Override
	public void pause() {

	}

	@Override
	public void pauseOnly() {
		
	}
	
	@Override
	public void resume() {
	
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
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Converts the touch into camera coordinates in touchPoint and returns false, so the event
		// is not consumed.
		camera.unproject(touchPoint.set(x, y, 0));
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		return false;
	}

	@Override
	public void dispose() {
		// Each sprite's texture and each helper's own resources are released; the null checks
		// allow dispose after a partly built scene.
		if (pauseBackground != null)
			pauseBackground.getTexture().dispose();

		if (backgroundTop != null) {
			backgroundTop.getTexture().dispose();
		}
		if (backgroundBotton != null) {
			backgroundBotton.getTexture().dispose();
		}
		if (buttonLeft != null) {
			buttonLeft.getTexture().dispose();
		}
		if (buttonRight != null) {
			buttonRight.getTexture().dispose();
		}
		if (buttonSpecial != null) {
			buttonSpecial.getTexture().dispose();
		}
		if (buttonPause != null) {
			buttonPause.getTexture().dispose();
		}
		if (angel != null) {
			angel.dispose();
		}
		if (special != null) {
			special.dispose();
		}
		if (vidas != null) {
			vidas.dispose();
		}
		if (tiroLevel != null) {
			tiroLevel.dispose();
		}
		if (score != null) {
			score.dispose();
		}
		if(cenario != null){
			cenario.dispose();
		}
		if(backWhite != null){
			backWhite.getTexture().dispose();
		}
		if(cartela_vidas != null){
			cartela_vidas.dispose();
		}
		
		if(expFinal != null){
			expFinal.getTexture().dispose();
		}
		if(center_in != null){
			center_in.getTexture().dispose();
		}
		if(center_ex != null){
			center_ex.getTexture().dispose();
		}
		if(cadeado_cima != null){
			cadeado_cima.getTexture().dispose();
		}
		if(cadeado_baixo != null){
			cadeado_baixo.getTexture().dispose();
		}
		if(raio != null){
			raio.dispose();
		}
	}

}
