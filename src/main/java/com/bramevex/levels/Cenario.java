/*
 * Scrolls a two-sprite background for a level section and, for some levels, animates a set of
 * moving particles over it. Either constructor runs chooseImages first. That method picks both
 * background sprites from cenarioID and uses levelID to decide whether particles exist and which
 * sprites they use. The constructors then place the two backgrounds one above the other. Callers
 * call moveCenario to shift both backgrounds and one of the render methods to draw them; render
 * and renderNeveSepIf also advance each particle through updateFloco.
 */
package com.bramevex.levels;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Cenario implements Drawable {

	private Sprite	cenario_1, cenario_2;
	
	/**
	 * Set by chooseImages; aFaseNeva and aNeveEhFlame read it to decide whether particles appear
	 * and which kind.
	 */
	int levelID;
	/**
	 * Set by chooseImages; selects the pair of background sprites.
	 */
	int cenarioID;
	
	//INICIALIZACOES PARA A PARTE DA NEVE
	
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;

	
	/**
	 * Distance both backgrounds move per moveCenario call, so they cover one camera height after
	 * 2550 calls; with a height of 800 each call moves about 0.31.
	 */
	final float SPEED = cameraHeight / 2550f;
	
	
	/**
	 * Allocated only by criaNeve when the level snows and left null otherwise, so the particle
	 * methods without an isNevando check need it to be true first.
	 */
	private Sprite[] flocos;
	private boolean isNevando;
	
	/**
	 * Can only be true together with isNevando, since every level aNeveEhFlame accepts is also
	 * accepted by aFaseNeva.
	 */
	private boolean isFlame; //indica que a neve eh de flame
	
	/**
	 * Fixed particle count; for flame particles the two alternating sprites get 15 each.
	 */
	final int QUANT_FLOCOS = 30;
	
	
	
	
	
	/**
	 * Stacks the pair: cenario_2 spans y 0 to 2H and cenario_1 starts where it ends, both as wide
	 * as the camera; with H = 800, cenario_2 covers 0–1600 and cenario_1 1600–3200. chooseImages
	 * must run first, because setBounds needs both sprites assigned.
	 */
	public Cenario(int levelID, int cenarioID){

		chooseImages(levelID, cenarioID);

		float posX1 = 0.0f;
		float posY1 = 0.0f;
		float tamX = cameraWidth;
		float tamY = cameraHeight*2.0f;
		
		cenario_2.setBounds(posX1,posY1, tamX, tamY);
		
		// Atualizacao de acordo com a scala do Y
		float posX2 = 0.0f;
		float posY2 = cenario_2.getY() + cenario_2.getHeight();
		
		cenario_1.setBounds(posX2, posY2, tamX, tamY);
		
		cenario_2.flip(false, true);
		
	}
	
	/**
	 * Places the pair at given y values instead of stacking them: y1 goes to cenario_1 and y2 to
	 * cenario_2, the same order in which getCenario1_y and getCenario2_y read them back.
	 */
	public Cenario(int levelID, int cenarioID, float y1, float y2){

		chooseImages(levelID, cenarioID);

		float posX1 = 0.0f;
		float posY1 = y2;
		float tamX = cameraWidth;
		float tamY = cameraHeight*2.0f;
		
		cenario_2.setBounds(posX1,posY1, tamX, tamY);
		
		// Atualizacao de acordo com a scala do Y
		float posX2 = 0.0f;
		float posY2 = y1;
		
		cenario_1.setBounds(posX2, posY2, tamX, tamY);
		
		cenario_2.flip(false, true);
		
	}
	
	
	/**
	 * Stores both IDs, assigns the sprite pair for cenarioID, then sets up particles from levelID.
	 * isFlame must be settled before criaNeve runs, because criaNeve reads it.
	 */
	public void chooseImages(int levelID, int cenarioID){
		this.levelID = levelID;
		this.cenarioID = cenarioID;
		
		// Only the listed IDs are accepted; gaps such as 15–18 or 50–59 reach the default and
		// throw.
		switch(cenarioID){
			case 10: //Intro parte 1
				cenario_1 = AssetsFactory.getSprite(600);
				cenario_2 = AssetsFactory.getSprite(601);
				break;
				
			case 11: //Intro parte 2
				cenario_1 = AssetsFactory.getSprite(602);
				cenario_2 = AssetsFactory.getSprite(603);
				break;
	
			case 12: //Intro parte 3
				cenario_1 = AssetsFactory.getSprite(604);
				cenario_2 = AssetsFactory.getSprite(605);
				break;
	
			case 13: //Intro parte 4
				cenario_1 = AssetsFactory.getSprite(606);
				cenario_2 = AssetsFactory.getSprite(607);
				break;
	
			case 14: //Intro parte 5
				cenario_1 = AssetsFactory.getSprite(608);
				cenario_2 = AssetsFactory.getSprite(609);
				break;
				
			// CENARIO PARA TUTORIAL 1 
			case 19:
				cenario_1 = AssetsFactory.getSprite(670);
				cenario_2 = AssetsFactory.getSprite(671);
				
				cenario_2.flip(false, true);
				break;
				
			case 20: //fase 1 - parte 1
				cenario_1 = AssetsFactory.getSprite(650);
				cenario_2 = AssetsFactory.getSprite(651);
				break;
	
			case 21: //fase 1 - parte 2
				cenario_1 = AssetsFactory.getSprite(652);
				cenario_2 = AssetsFactory.getSprite(653);
				break;
	
			case 22: //fase 1 - parte 3
				cenario_1 = AssetsFactory.getSprite(654);
				cenario_2 = AssetsFactory.getSprite(655);
				break;
	
			case 23: //fase 1 - parte 4
				cenario_1 = AssetsFactory.getSprite(656);
				cenario_2 = AssetsFactory.getSprite(657);
				
				cenario_2.flip(false, true);
				break;
	
			case 24: //fase 2 - parte 1
				cenario_1 = AssetsFactory.getSprite(658);
				cenario_2 = AssetsFactory.getSprite(659);
				
				cenario_2.flip(false, true);
				break;
	
			case 25: //fase 2 - parte 2
				cenario_1 = AssetsFactory.getSprite(660);
				cenario_2 = AssetsFactory.getSprite(661);
				
				cenario_2.flip(false, true);
				break;
	
			case 26: //fase 2 - parte 3
				cenario_1 = AssetsFactory.getSprite(662);
				cenario_2 = AssetsFactory.getSprite(663);
				
				cenario_2.flip(false, true);
				break;
	
			case 27: //fase 2 - parte 4
				cenario_1 = AssetsFactory.getSprite(664);
				cenario_2 = AssetsFactory.getSprite(665);
				
				cenario_2.flip(false, true);
				break;
	
			case 28: //fase 3 - parte 1
				cenario_1 = AssetsFactory.getSprite(666);
				cenario_2 = AssetsFactory.getSprite(667);
				
				cenario_2.flip(false, true);
				break;
	
			case 29: //fase 3 - parte 2
				cenario_1 = AssetsFactory.getSprite(668);
				cenario_2 = AssetsFactory.getSprite(669);
				
				cenario_2.flip(false, true);
				break;
	
			
			case 30: //fase 1 - parte 1
				cenario_1 = AssetsFactory.getSprite(700);
				cenario_2 = AssetsFactory.getSprite(701);
				break;
				
			case 31: //fase 1 - parte 2
				cenario_1 = AssetsFactory.getSprite(702);
				cenario_2 = AssetsFactory.getSprite(703);
				break;
	
			case 32: //fase 1 - parte 3
				cenario_1 = AssetsFactory.getSprite(704);
				cenario_2 = AssetsFactory.getSprite(705);
				break;
	
			case 33: //fase 1 - parte 4
				cenario_1 = AssetsFactory.getSprite(706);
				cenario_2 = AssetsFactory.getSprite(707);
				break;
	
			case 34: //fase 2 - parte 1
				cenario_1 = AssetsFactory.getSprite(708);
				cenario_2 = AssetsFactory.getSprite(709);
				break;
				
			case 35: //fase 2 - parte 2
				cenario_1 = AssetsFactory.getSprite(710);
				cenario_2 = AssetsFactory.getSprite(711);
				break;
	
			case 36: //fase 2 - parte 3
				cenario_1 = AssetsFactory.getSprite(712);
				cenario_2 = AssetsFactory.getSprite(713);
				break;
	
			case 37: //fase 2 - parte 4
				cenario_1 = AssetsFactory.getSprite(714);
				cenario_2 = AssetsFactory.getSprite(715);
				
				cenario_2.flip(false, true);
				break;
	
			case 38: //fase 3 - parte 1
				cenario_1 = AssetsFactory.getSprite(716);
				cenario_2 = AssetsFactory.getSprite(717);
				
				cenario_2.flip(false, true);
				break;
	
			case 39: //fase 3 - parte 2
				cenario_1 = AssetsFactory.getSprite(718);
				cenario_2 = AssetsFactory.getSprite(719);
				
				cenario_2.flip(false, true);
				break;
				
			case 40: //fase 3 - parte 3
				cenario_1 = AssetsFactory.getSprite(720);
				cenario_2 = AssetsFactory.getSprite(721);
				
				cenario_2.flip(false, true);
				break;
				
			case 41: //fase 3 - parte 4
				cenario_1 = AssetsFactory.getSprite(722);
				cenario_2 = AssetsFactory.getSprite(723);
				
				cenario_2.flip(false, true);
				break;
				
			
				
			case 42: //fase 1 - parte 1
				cenario_1 = AssetsFactory.getSprite(750);
				cenario_2 = AssetsFactory.getSprite(751);
				break;
				
			case 43: //fase 1 - parte 2
				cenario_1 = AssetsFactory.getSprite(752);
				cenario_2 = AssetsFactory.getSprite(753);
				break;
	
			case 44: //fase 1 - parte 3
				cenario_1 = AssetsFactory.getSprite(754);
				cenario_2 = AssetsFactory.getSprite(755);
				break;
	
			case 45: //fase 1 - parte 4
				cenario_1 = AssetsFactory.getSprite(756);
				cenario_2 = AssetsFactory.getSprite(757);
				break;
	
			case 46: //fase 2 - parte 1
				cenario_1 = AssetsFactory.getSprite(758);
				cenario_2 = AssetsFactory.getSprite(759);
				break;
				
			case 47: //fase 2 - parte 2
				cenario_1 = AssetsFactory.getSprite(760);
				cenario_2 = AssetsFactory.getSprite(761);
				break;
	
			case 48: //fase 2 - parte 3
				cenario_1 = AssetsFactory.getSprite(762);
				cenario_2 = AssetsFactory.getSprite(763);
				break;
	
			case 49: //fase 3 - parte 1
				cenario_1 = AssetsFactory.getSprite(766);
				cenario_2 = AssetsFactory.getSprite(767);
				break;
				
			case 60:
				cenario_1 = AssetsFactory.getSprite(800);
				cenario_2 = AssetsFactory.getSprite(801);
				break;
	
			case 70:
				cenario_1 = AssetsFactory.getSprite(850);
				cenario_2 = AssetsFactory.getSprite(851);
				break;	
				
			// An unknown cenarioID ends construction with an unchecked exception.
			default:
				throw new RuntimeException("CENARIO: "+"ERRO! Cenario nao encontrado!");
		}
		
		// VER SE O CENARIO TEM NEVE
		isFlame = false;
		// flocos is created only in this branch; for other levels isNevando ends false and the
		// array is not built.
		if(aFaseNeva()){
			isNevando = true;
			if(aNeveEhFlame()){isFlame = true;}

			criaNeve();
		}else isNevando = false;
		
	}
	
	
	
	/**
	 * True for levelID 301 through 422 inclusive and for the twelve IDs 1301–1306 and 1401–1406;
	 * e.g. 350 snows, 250 does not.
	 */
	public boolean aFaseNeva(){ //TODO: AO CRIAR UMA NOVA FASE, IR MODIFICANDO
		return (this.levelID >= 301	&& this.levelID <= 422) ||
				this.levelID == 1301 || this.levelID == 1302 || this.levelID == 1303 ||
				this.levelID == 1304 || this.levelID == 1305 || this.levelID == 1306 ||
				this.levelID == 1401 || this.levelID == 1402 || this.levelID == 1403 ||
				this.levelID == 1404 || this.levelID == 1405 || this.levelID == 1406;
	}
	
	/**
	 * Covers 401–422 and 1401–1406, all inside aFaseNeva's set, so any flame level also snows;
	 * e.g. 410 gives flame, 350 gives plain particles.
	 */
	public boolean aNeveEhFlame(){ //TODO: AO CRIAR UMA NOVA FASE, IR MODIFICANDO
		return (this.levelID >= 401	&& this.levelID <= 422) ||
				this.levelID == 1401 || this.levelID == 1402 || this.levelID == 1403 ||
				this.levelID == 1404 || this.levelID == 1405 || this.levelID == 1406;
	}
	
	
	/**
	 * Builds all particles at once and places each through resetFloco. Plain levels use sprite 36
	 * for every particle, while flame levels use 80 on even indices and 81 on odd ones.
	 */
	public void criaNeve(){
		flocos = new Sprite[QUANT_FLOCOS];

		for (int i = 0; i < flocos.length; i++) {
			if(!isFlame)	flocos[i] = AssetsFactory.getSprite(36);
			else{
				if(i%2==0)flocos[i] = AssetsFactory.getSprite(80);
				else flocos[i] = AssetsFactory.getSprite(81);
			}
			
			resetFloco(flocos[i]);
		}
		
	}
	
	/**
	 * Gives a particle a random size from H/50 up to H/50 + H/40 and a start left of the screen. x
	 * lies between -size - 2W and -size, so the right edge is at most 0, and y lies between -H/3
	 * and H/3. With H = 900, size is 18 to 40.5 and y is -300 to 300.
	 */
	public void resetFloco(Sprite floco) {
		float scalaFloco = (float) (cameraHeight/50f  + Math.random()*(cameraHeight/40f));
		
		floco.setSize(scalaFloco, scalaFloco);
		
		float posX = (float) (0f - scalaFloco - Math.random() * (cameraWidth*2f));//nasce fora da tela
		float posY = (float) (0f - cameraHeight/3f + (Math.random() * (cameraHeight/1.5f)));

		floco.setPosition(posX,posY);
	}

	
	/**
	 * Each call first moves at most one sprite whose y has reached the camera height to sit
	 * directly below the other, so the pair keeps tiling with no gap; then it adds SPEED to both.
	 * With H = 800 and the default layout, the first call finds cenario_1 at 1600 and moves it to
	 * 0 - 1600 = -1600.
	 */
	public void moveCenario() {

		if (cenario_1.getY() >= cameraHeight) {
			cenario_1.setPosition(cenario_1.getX(), ((cenario_2.getY() - cenario_2.getHeight())));
		} 
		
		else
		{
			// Reached only when cenario_1 did not wrap in this call, so both never jump in the
			// same step.
			if (cenario_2.getY() >= cameraHeight) {
				cenario_2.setPosition(cenario_2.getX(), ((cenario_1.getY() - cenario_1.getHeight())));
			}
		}

		cenario_1.setPosition(cenario_1.getX(), cenario_1.getY() + SPEED);
		cenario_2.setPosition(cenario_2.getX(), cenario_2.getY() + SPEED);
	}
	
	/**
	 * Per-update particle drift: at W/600 and H/1800 a particle crosses one screen width in 600
	 * updates and one height in 1800.
	 */
	private float fdx = cameraWidth/600;
	private float fdy = cameraHeight/1800;
	
	/**
	 * Current y of each background, usable as y1 and y2 for the four-argument constructor.
	 */
	public float getCenario1_y(){ return cenario_1.getY(); }
	
	public float getCenario2_y(){ return cenario_2.getY(); }
	
	/**
	 * A particle goes back to resetFloco as soon as its x reaches W or its y reaches H. Since the
	 * start y lies between -H/3 and H/3, the height limit is hit after 1200 to 2400 updates unless
	 * x reaches W first.
	 */
	public void updateFloco(Sprite floco){
		floco.setPosition(floco.getX()+/*velX*/fdx, floco.getY()+/*velY*/fdy);
		
		if(floco.getX() >= cameraWidth  || floco.getY() >= cameraHeight)//se saiu da tela pela DIREITA ou por baixo
			resetFloco(floco);
	}
	
	/**
	 * Same step as updateFloco for every particle, without drawing.
	 */
	public void updateTodosFlocos(){
		for(int i=0;i<flocos.length;i++){
			flocos[i].setPosition(flocos[i].getX()+/*velX*/fdx, flocos[i].getY()+/*velY*/fdy);
			
			if(flocos[i].getX() >= cameraWidth  || flocos[i].getY() >= cameraHeight)//se saiu da tela pela DIREITA ou por baixo
				resetFloco(flocos[i]);
		}
	}
	
	/**
	 * Draws and then steps each particle; flocos must already exist.
	 */
	public void renderNeveSeparada(SpriteBatch sb){
		for(int i=0;i<flocos.length;i++){
			flocos[i].draw(sb);
			updateFloco(flocos[i]);
		}
	}
	
	/**
	 * Like renderNeveSeparada, but does nothing on levels without particles.
	 */
	public void renderNeveSepIf(SpriteBatch sb)	{ if(isNevando){for(int i=0;i<flocos.length;i++){flocos[i].draw(sb);updateFloco(flocos[i]);}} }
	/**
	 * Draws particles at their current positions without moving them.
	 */
	public void renderNeveSeparadaSU(SpriteBatch sb){ for(int i=0;i<flocos.length;i++) flocos[i].draw(sb); }
	public void renderSemNeve(SpriteBatch sb){ cenario_1.draw(sb); cenario_2.draw(sb); }
	
	/**
	 * Backgrounds are drawn before particles so that particles appear on top in the batch;
	 * particles move only on levels that snow.
	 */
	public void render(SpriteBatch sb){
		cenario_1.draw(sb);
		cenario_2.draw(sb);
		
		if(isNevando){
			for(int i=0;i<flocos.length;i++){
				flocos[i].draw(sb);
				updateFloco(flocos[i]);
			}
		}
	}
	@Override
	public void render(SpriteBatch batch, float delta) {
	}

	@Override
	public void update(float delta) {

	}
	
	/**
	 * Disposes the texture behind each sprite; particle sprites are visited only when isNevando,
	 * since flocos is not created otherwise.
	 */
	public void dispose(){
		if(cenario_1 != null) cenario_1.getTexture().dispose();
		if(cenario_2 != null) cenario_2.getTexture().dispose();
	
		if(isNevando){
			for(int i=0;i<flocos.length;i++) if(flocos[i] != null) flocos[i].getTexture().dispose();
		}
	}


	
}
