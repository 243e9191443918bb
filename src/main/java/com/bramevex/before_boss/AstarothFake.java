/*
 * Builds the boss's two overlapping body sprites, a vertical life bar and, in the final scene,
 * three explosion animations, and exposes step methods meant to be called once per frame. For
 * scene 0, entraBoss runs a three-phase entry chosen by move_1 and move_2: both sprites slide in
 * from opposite edges on a high row while fading in, slide back out while fading, then slide in on
 * a middle row and settle centered, which raises flag_entrou. Once setCresceLife(true) is called,
 * render shows the bar and each cresceLife call grows it until troca_scene is set. In any other
 * scene the body starts centered and transparent, and pisca and explode supply flashing and
 * explosions; update does nothing.
 */
package com.bramevex.before_boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class AstarothFake implements Drawable{
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;
	final float DESLOC = cameraWidth/200f;
	
	private float CENTER_X;
	
	/**
	 * Each cresceLife call adds one 100th of the camera width to the bar height.
	 */
	private float taxa_cresci_life = cameraWidth/100f;//tamanho de cada aumento do life do boss
	
	/**
	 * Horizontal step of the entry and exit slides; with bodies 0.4 of the camera wide starting
	 * off-screen, a slide to CENTER_X covers 0.7 of the width, about 21 calls.
	 */
	private float DESLOC_MOVE = cameraWidth/30f;
	
	/**
	 * Alpha change per slide step.
	 */
	private float ALPHA_DEGRADE = 0.06f;
	
	/**
	 * Set only by moveEntraMedio when the body lands centered.
	 */
	private boolean flag_entrou; //flag q indica se o boss entrou na tela

	private Sprite parada_a;
	private Sprite parada_b;

	private AnimatedSprite exp_0;
	private AnimatedSprite exp_1;
	private AnimatedSprite exp_2;
	
	private Sprite life;			//BARRA DE VIDA
	private Sprite lifeBack;			//BARRA DE VIDA
	private Sprite lifeSkull;			//BARRA DE VIDA

	private boolean cresce_life;
	private boolean troca_scene;
	/**
	 * Shared by pisca and the slide methods; each entry phase resets it on its first call and
	 * moveSai counts down from the 1 left by moveEntraAlto.
	 */
	private float counter_alpha;	//conta alpha do boss
	
	//boolean para controlar movimentos de entrada boss
	//move_1 - entra de alto
	//move_2 - sai
	//nenhum dos dois - entra de médio
	private boolean move_1;
	/**
	 * The constructor starts with move_1 true; moveEntraAlto clears it and sets move_2, and
	 * moveSai clears move_2, leaving moveEntraMedio as the last phase.
	 */
	private boolean move_2;
	
	/**
	 * Make the first call of each entry phase place the sprites at its start edges; moveSai clears
	 * both.
	 */
	private boolean altaPos;
	private boolean mediaPos;
	
	//secundário ou final
	final boolean END;
	//-----------------------------------------------------------------------------------------------------
	//	Construtor ( SE for 0 significa q eh o primeiro boss, se nao o segundo boss )
	//-----------------------------------------------------------------------------------------------------
	public AstarothFake(int scene){
		// Scene 0 gives the first encounter; any other value gives the final one.
		if(scene== 0){	//SE for zero significa q eh o primeiro boss
			this.END = false;
		}
		else{//se não o segundo boss
			this.END = true;
			// Explosions exist only when END is true; render and dispose guard on END, but explode
			// uses them directly.
			this.createExplosions();			//Cria as explosões do boss
			AngelCrashApplication.soundBossMateiPlay();
		}
		
		// createParada must come first, since startPosition relies on its sizes and CENTER_X.
		this.createParada();
		
		this.createLife();
		
		this.startPosition();
		
		// With startPosition hiding parada_b, this leaves both final-scene body sprites fully
		// transparent.
		if(this.END)
			this.setColor();//Define a cor inicial alpha, colocando 0
		
		this.flag_entrou = false;
		cresce_life = false;
		troca_scene = false;
		counter_alpha = 0f;
		// move_1 starts true in both scenes, so entraBoss always opens with the high entry.
		move_1 = true;
		move_2 = false;
		altaPos = false;
		mediaPos = false;
	}
	//-----------------------------------------------------------------------------------------------------
	//		Cria as explosões do boss
	//-----------------------------------------------------------------------------------------------------
	public void createExplosions(){
		this.exp_0 = AssetsFactory.getAnimation(108);
		this.exp_0.setVisible(false);
		this.exp_1 = AssetsFactory.getAnimation(109);
		this.exp_1.setVisible(false);
		this.exp_2 = AssetsFactory.getAnimation(109);
		this.exp_2.setVisible(false);
	}
	//-----------------------------------------------------------------------------------------------------
	//		Sorteia a explosão de posição inicial
	//-----------------------------------------------------------------------------------------------------
	public void sorteiaPosition(AnimatedSprite exp){
		// Math.random() is in [0,1), so truncating times 9 gives 0 to 8.
		int r = (int)(Math.random()*9); //de 0 a 8
		
		switch (r) {
		// Cases 0-2 keep parada_a's x, 3-5 shift half a width left and 6-8 half right; within each
		// group y goes half a height down, unchanged, then half up.
		case 0: 	exp.setPosition(this.parada_a.getX(), 					this.parada_a.getY()-this.parada_a.getHeight()/2f);
											break;
		case 1: 	exp.setPosition(this.parada_a.getX(), 					this.parada_a.getY());
											break;
		case 2: 	exp.setPosition(this.parada_a.getX(), 					this.parada_a.getY()+this.parada_a.getHeight()/2f);
											break;
		case 3: 	exp.setPosition(this.parada_a.getX()-this.parada_a.getWidth()/2f, 	this.parada_a.getY()-this.parada_a.getHeight()/2f);
											break;
		case 4: 	exp.setPosition(this.parada_a.getX()-this.parada_a.getWidth()/2f, 	this.parada_a.getY());
											break;
		case 5: 	exp.setPosition(this.parada_a.getX()-this.parada_a.getWidth()/2f, 	this.parada_a.getY()+this.parada_a.getHeight()/2f);
											break;
		case 6: 	exp.setPosition(this.parada_a.getX()+this.parada_a.getWidth()/2f, 	this.parada_a.getY()-this.parada_a.getHeight()/2f);
											break;
		case 7: 	exp.setPosition(this.parada_a.getX()+this.parada_a.getWidth()/2f, 	this.parada_a.getY());
											break;
		case 8: 	exp.setPosition(this.parada_a.getX()+this.parada_a.getWidth()/2f, 	this.parada_a.getY()+this.parada_a.getHeight()/2f);
											break;
		}
	}
	//-----------------------------------------------------------------------------------------------------
	//		Sorteia o tamanho da explosão
	//-----------------------------------------------------------------------------------------------------
	public void sorteiaSize(AnimatedSprite exp){
		// Picks a square side uniformly from camera/5 up to camera/2, e.g. 60 to 150 for a
		// 300-wide camera.
		float max = cameraWidth/2.0f;
		float min = cameraWidth/5.0f;
		
		float r = (float)(Math.random()*(max-min));
		
		r += min;
		
		exp.setSize(r, r);
	}
	//-----------------------------------------------------------------------------------------------------
	//		Explode ->desenha explosões
	//-----------------------------------------------------------------------------------------------------
	public void explode(){
		// Starts at most one explosion per call, in the first slot not visible in the order exp_0,
		// exp_1, exp_2; with all three visible the call does nothing.
		if(!this.exp_0.isVisible()){
			this.sorteiaSize(exp_0);
			this.sorteiaPosition(exp_0);
			this.exp_0.resetAnimation();
		}
		else{
			if(!this.exp_1.isVisible()){
				this.sorteiaSize(exp_1);
				this.sorteiaPosition(exp_1);
				this.exp_1.resetAnimation();
			}
			else{
				if(!this.exp_2.isVisible()){
					this.sorteiaSize(exp_2);
					this.sorteiaPosition(exp_2);
					this.exp_2.resetAnimation();
				}
			}
		}
	}
	//-----------------------------------------------------------------------------------------------------
	//		Pisca o corpo do boss
	//-----------------------------------------------------------------------------------------------------
	public void pisca() {
		// Alpha climbs 0.05 per call and wraps to 0 once it reaches 1, about 20 calls per fade-in;
		// only parada_a flashes.
		this.counter_alpha += 0.05f;
		
		this.parada_a.setColor(1f, 0.7f, 1f, this.counter_alpha);
				
		if(this.counter_alpha >= 1f)
			this.counter_alpha = 0f;
	}
	//-----------------------------------------------------------------------------------------------------
	//		Seta a cor inicial transparente do boss
	//-----------------------------------------------------------------------------------------------------
	public void setColor (){
		this.parada_a.setColor(1f, 0.7f, 1f, 0f);
	}
	//-----------------------------------------------------------------------------------------------------
	//		Seta posição inicial bosses
	//-----------------------------------------------------------------------------------------------------
	public void startPosition(){
		if(!this.END){
			// Just off the left and right edges at a sixth of the height; the entry phases
			// reposition both on their first call.
			this.parada_a.setPosition(0f-this.parada_a.getWidth(), cameraHeight/6f);
			this.parada_b.setPosition(cameraWidth, cameraHeight/6f);
		}
		else{
			this.parada_a.setPosition(this.CENTER_X, cameraHeight/3f);
			this.parada_b.setPosition(this.CENTER_X, cameraHeight/3f);
			this.parada_b.setColor(1f, 1f, 1f, 0f);
		}
	}
	//-----------------------------------------------------------------------------------------------------
	//		Cria a barra de vida boss
	//-----------------------------------------------------------------------------------------------------
	public void createLife (){
		// One unit is a thirtieth of the camera width, so the bar's full height final_y equals the
		// camera width; it starts at zero height, one unit wide, two units in from the right edge.
		float unit_size = cameraWidth / 30f;		//Tamanho da unidade para desenhar personagens
		float final_y = unit_size * 30f;
		this.life = AssetsFactory.getSprite(13);
		this.life.setSize(unit_size, 0f);
		this.life.setPosition(cameraWidth - unit_size*2f, this.minY+final_y/7f);
		this.life.setColor(0f, 1f, 0.5f, 1f);//Life Verde
		
		this.lifeBack = AssetsFactory.getSprite(5);
		this.lifeBack.setSize(unit_size*2f, final_y*1.05f);
		// The back frames the bar at full size: two units wide, 5% taller than final_y, and
		// centered on the full bar's midpoint, e.g. camera 300 gives 20x315.
		this.lifeBack.setPosition(this.life.getX()+this.life.getWidth()/2f-this.lifeBack.getWidth()/2f, 
							this.life.getY()+final_y/2f-this.lifeBack.getHeight()/2f);
		this.lifeBack.setColor(0f, 0f, 0f, 0.9f);
		
		this.lifeSkull = AssetsFactory.getSprite(14);
		this.lifeSkull.setSize(unit_size*3f, unit_size*4f);
		// The skull is 3x4 units, centered under the bar with its top 10% overlapping the bar's
		// bottom.
		this.lifeSkull.setPosition(this.life.getX() + this.life.getWidth()/2f - this.lifeSkull.getWidth()/2f, 
								this.life.getY()-this.lifeSkull.getHeight()*0.9f);
	}
	//-----------------------------------------------------------------------------------------------------
	//		Cria as paradas de background do boss ( duas lateriais )
	//-----------------------------------------------------------------------------------------------------
	public void createParada (){
		// Both halves use the same sprite id and size; height is 1.0859 times width.
		this.parada_a = AssetsFactory.getSprite(2+464);
		this.parada_b = AssetsFactory.getSprite(2+464);
		
		float width_parcial = cameraWidth/2.5f;
		float height_parcial = width_parcial*1.0859f;
		this.parada_a.setSize(width_parcial, height_parcial);
		this.parada_b.setSize(width_parcial, height_parcial);
		
		// Left-edge x that centers one body sprite, 0.3 of the camera width.
		this.CENTER_X = cameraWidth/2f - width_parcial/2f;
	}
	//-----------------------------------------------------------------------------------------------------
	//		Desenha boss na tela
	//-----------------------------------------------------------------------------------------------------
	@Override
	public void render(SpriteBatch batch, float deltaTime) {
		// Later draws land on top: parada_b over parada_a, then the bar frame, bar and skull, then
		// explosions.
		this.parada_a.draw(batch);
		this.parada_b.draw(batch);
		
		if(cresce_life){
			this.lifeBack.draw(batch);
			this.life.draw(batch);
			this.lifeSkull.draw(batch);
		}
		
		if(this.END){
			this.exp_1.animateOneCicleVisibleFalse(batch, deltaTime);
			this.exp_2.animateOneCicleVisibleFalse(batch, deltaTime);
			this.exp_0.animateOneCicleVisibleFalse(batch, deltaTime);
		}
	}
	//-----------------------------------------------------------------------------------------------------
	//		Dispose das imagens do boss e explosões
	//-----------------------------------------------------------------------------------------------------
	public void dispose(){
		if(this.parada_a != null)
			this.parada_a.getTexture().dispose();
		
		if(this.parada_b != null)
			this.parada_b.getTexture().dispose();
		
		if(this.life!=null)
			this.life.getTexture().dispose();
		
		if(this.lifeBack!=null)
			this.lifeBack.getTexture().dispose();
		
		if(this.lifeSkull != null)
			this.lifeSkull.getTexture().dispose();
		
		// Explosions are created only for the final boss, so only then are they disposed.
		if(this.END){//Se for o boss final
			if(this.exp_0!= null)
				this.exp_0.dispose();
			
			if(this.exp_1!= null)
				this.exp_1.dispose();
			
			if(this.exp_2!= null)
				this.exp_2.dispose();
		}
	}
	//-----------------------------------------------------------------------------------------------------
	//		Move as duas parada ao surgir do boss
	//-----------------------------------------------------------------------------------------------------
	public void moveEntraAlto(){
		// First call of this phase puts the bodies at opposite edges on a fifth-height row with
		// alpha 0; later calls skip this.
		if(!this.altaPos){
			this.parada_a.setPosition(0f-this.parada_a.getWidth(), cameraHeight/5f);
			this.parada_b.setPosition(cameraWidth, cameraHeight/5f);
			
			this.altaPos = true;
			
			this.counter_alpha = 0f;
			
			this.parada_a.setColor(1f, 0.7f, 1f, this.counter_alpha);
			this.parada_b.setColor(1f, 0.7f, 1f, this.counter_alpha);
		}
		//Andando para centro
		this.parada_a.setPosition(this.parada_a.getX() + this.DESLOC_MOVE, this.parada_a.getY());
		this.parada_b.setPosition(this.parada_b.getX() - this.DESLOC_MOVE, this.parada_b.getY());
		
		//Criando a transparencia
		this.counter_alpha += ALPHA_DEGRADE;
		
		this.parada_a.setColor(1f, 0.7f, 1f, this.counter_alpha);
		this.parada_b.setColor(1f, 0.7f, 1f, this.counter_alpha);  
		
		// Arrival is tested on parada_a only and its position is not snapped, so it may rest up to
		// one step past CENTER_X.
		if(this.parada_a.getX() >= this.CENTER_X){//chegou ao centro
			this.parada_a.setColor(1f, 1f, 1f, 1f);
			// parada_a turns opaque and untinted while parada_b is hidden; moveSai then tints both
			// to the counter's alpha again.
			this.parada_b.setColor(1f, 1f, 1f, 0f);
			
			this.move_1 = false;
			this.move_2 = true;
			
			// moveSai fades out starting from full alpha.
			this.counter_alpha = 1f;
		}
	}
	//-----------------------------------------------------------------------------------------------------
	//		Move as duas parada ao surgir do boss
	//-----------------------------------------------------------------------------------------------------
	public void moveEntraMedio(){
		// Same setup as the high entry, on a row at a third of the height.
		if(!this.mediaPos){
			this.parada_a.setPosition(0f-this.parada_a.getWidth(), cameraHeight/3f);
			this.parada_b.setPosition(cameraWidth, cameraHeight/3f);
			
			this.mediaPos = true;
			
			this.counter_alpha = 0f;
			
			this.parada_a.setColor(1f, 0.7f, 1f, this.counter_alpha);
			this.parada_b.setColor(1f, 0.7f, 1f, this.counter_alpha);
		}
		//Andando para centro
		this.parada_a.setPosition(this.parada_a.getX() + this.DESLOC_MOVE, this.parada_a.getY());
		this.parada_b.setPosition(this.parada_b.getX() - this.DESLOC_MOVE, this.parada_b.getY());
		
		//Criando a transparencia
		this.counter_alpha += ALPHA_DEGRADE;
		
		this.parada_a.setColor(1f, 0.7f, 1f, this.counter_alpha);
		this.parada_b.setColor(1f, 0.7f, 1f, this.counter_alpha);  
		
		if(this.parada_a.getX() >= this.CENTER_X){//chegou ao centro
			// Snapping both to CENTER_X on one row holds the pose: later calls push parada_a one
			// step past CENTER_X and this branch puts both back.
			this.parada_a.setPosition(this.CENTER_X, this.parada_a.getY());
			this.parada_b.setPosition(this.CENTER_X, this.parada_a.getY());
			
			this.parada_a.setColor(1f, 1f, 1f, 1f);
			this.parada_b.setColor(1f, 1f, 1f, 0f);
			
			this.counter_alpha = 1f;
			
			this.flag_entrou = true;
		}
	}
	//-----------------------------------------------------------------------------------------------------
	//		Move as duas parada para fora da tela
	//-----------------------------------------------------------------------------------------------------
	public void moveSai(){
		//Andando para lados
		this.parada_a.setPosition(this.parada_a.getX() - this.DESLOC_MOVE, this.parada_a.getY());
		this.parada_b.setPosition(this.parada_b.getX() + this.DESLOC_MOVE, this.parada_b.getY());
		
		//Criando a transparencia
		this.counter_alpha -= ALPHA_DEGRADE;
				
		this.parada_a.setColor(1f, 0.7f, 1f, this.counter_alpha);
		this.parada_b.setColor(1f, 0.7f, 1f, this.counter_alpha);  
		
		// Exit is tested on parada_b only; parada_a moves the mirror distance left. Clearing both
		// position flags lets moveEntraMedio set up afresh on its next call.
		if(this.parada_b.getX() >= cameraWidth){
			this.move_2 = false;
			
			this.altaPos = false;
			
			this.mediaPos = false;
		}
	}
	//-----------------------------------------------------------------------------------------------------
	//		Rotina que controla a entrada do boss
	//-----------------------------------------------------------------------------------------------------
	public void entraBoss(){
		// Once move_1 and move_2 are both false, every call goes to moveEntraMedio.
		if(this.move_1)
			this.moveEntraAlto();
		else
			if(this.move_2)
				this.moveSai();
			else
				this.moveEntraMedio();
	}
	//-----------------------------------------------------------------------------------------------------
	//		Aumenta a vida do boss
	//-----------------------------------------------------------------------------------------------------
	public void cresceLife(){
		// The limit is 29.9 widths of the bar, e.g. camera 300: width 10, step 3, limit 299;
		// height grows 0,3,...,300 over 100 calls and the next call sets troca_scene.
		if(this.life.getHeight() < this.life.getWidth()*29.9f)//Height limit - final height
			this.life.setSize(life.getWidth(), life.getHeight()+taxa_cresci_life);
		else{
			this.cresce_life = false;
			this.troca_scene = true;
		}
	}
	//-----------------------------------------------------------------------------------------------------
	//		Atualiza a posição e update dos bosses
	//-----------------------------------------------------------------------------------------------------
	@Override
	public void update(float deltaTime) {}
	//-----------------------------------------------------------------------------------------------------
	//		get - is - flagEntrou
	//-----------------------------------------------------------------------------------------------------
	public boolean getFlagEntrou() {
		return this.flag_entrou;
	}
	public boolean  isCresceLife() {
		return cresce_life;
	}
	//-----------------------------------------------------------------------------------------------------
	//		set - Cresce life = flag avisa que ele pode ter sua vida cresendo
	//-----------------------------------------------------------------------------------------------------
	public void setCresceLife(boolean f){
		// Setting true makes render draw the bar; cresceLife clears it once the bar is full.
		this.cresce_life = f;
	}
	//-----------------------------------------------------------------------------------------------------
	//		is - troca_scene
	//-----------------------------------------------------------------------------------------------------
	public boolean isTrocaScene() {
		return this.troca_scene;
	}
}
