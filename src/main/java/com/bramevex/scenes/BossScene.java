/*
 * A boss-fight screen. The constructor builds the scenery, the HUD sprites, an angel chosen by the
 * current angel ID, a boss chosen by this scene's ID, the score and twelve item slots, then
 * attaches click listeners to the buttons. Touch events are unprojected through the camera and
 * sent either to the fight buttons or, while paused, to the pause-menu buttons and slots. The
 * shared pause flag decides both that routing and what present draws inside a single batch pass.
 * passeiFase stores the run's state back into levels, adds the boss points, computes gold and
 * moves to scene 6, while gameOver moves to scene 7.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.angel.Angel;
import com.bramevex.angel.Angel_Gabriel;
import com.bramevex.angel.Angel_Miguel;
import com.bramevex.angel.Angel_Raphael;
import com.bramevex.angel.Angel_Uriel;
import com.bramevex.boss.Agares;
import com.bramevex.boss.Astaroth;
import com.bramevex.boss.Boss;
import com.bramevex.boss.Leviathan;
import com.bramevex.boss.Pazuzu;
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

public class BossScene extends Screen {
	
	// FIELDS
	
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;
	
	/**
	 * Reused for every touch event, so unprojection writes into this one vector instead of
	 * allocating a new one per touch.
	 */
	Vector3 touchPoint = new Vector3();
	
	protected final OrthographicCamera camera;
	
	public Levels levels;
	protected int points;
	/**
	 * Points granted for this boss, read from the boss object by calculaPointBoss and added to
	 * points in passeiFase; for a scene ID outside the four boss groups it keeps the int default
	 * of 0.
	 */
	protected int POINT_BOSS;
	/**
	 * While true, touches reach only the quit, play and slot buttons and present draws only the
	 * pause menu; while false, the fight buttons and the fight itself are active.
	 */
	protected boolean pause;
	
	protected Angel angel;

	/**
	 * Refers to the same object as whichever typed field below createBoss filled; the typed fields
	 * of the other three boss kinds stay null.
	 */
	protected Boss boss;
	protected Leviathan levi;
	protected Pazuzu pazuzu;
	protected Agares agares;
	protected Astaroth astaroth;
	
	protected Numbers score;
	
	protected Cenario cenario;
	
	protected ButtonSprite buttonLeft;
	protected ButtonSprite buttonRight;
	protected ButtonSprite buttonSpecial;
	protected ButtonSprite buttonPause;
	protected ButtonSprite buttonPlay;
	protected ButtonSprite buttonQuit;
	
	protected Sprite word_resume;
	protected Sprite word_quit;
	protected Sprite word_use;
	protected Sprite word_items;
	
	protected Sprite backgroundTop;
	protected Sprite backgroundBotton;
	protected Sprite pauseBackground;

	protected ItemsPower itemsPower;
	protected ItemsLife itemsLife;
	protected ItemsUnPower itemsUnPower;
	protected ItemsSpecial itemsSpecial;
	
	protected ButtonUseItem slot_1;
	protected ButtonUseItem slot_2;
	protected ButtonUseItem slot_3;
	protected ButtonUseItem slot_4;
	protected ButtonUseItem slot_5;
	protected ButtonUseItem slot_6;
	protected ButtonUseItem slot_7;
	protected ButtonUseItem slot_8;
	protected ButtonUseItem slot_9;
	protected ButtonUseItem slot_10;
	protected ButtonUseItem slot_11;
	protected ButtonUseItem slot_12;
	/**
	 * Index i holds slot_(i+1), and the same index selects the stored slot in levels and the
	 * argument passed to usaItem.
	 */
	protected ButtonUseItem[] arraySlot;
	
	// CONSTRUTOR
	
	public BossScene(OrthographicCamera camera, ISceneManager sceneManager,Levels levels, int scene_id) {
		
		// Points are read from levels before any builder runs because createScore displays them.
		super(sceneManager,scene_id);
		this.camera = camera;
		this.levels = levels;
		this.points = this.levels.getAngel_points();
		this.pause = false;


		// Order matters: createBoss must run before setBossDanoMult and calculaPointBoss, which
		// use the typed boss fields, and createAngel must run before the item objects below, which
		// take the angel's y.
		createCenario();
		createBackgroundTopBotton();
		createButtonLeftRight();
		createButtonSpecial();
		createButtonPause();
		createPauseBackground();
		createButtonPlayQuit();
		createButtonPause();
	
		createAngel();
		createBoss();
		setBossDanoMult();
		createScore();
		createSlots();
		calculaPointBoss();
		
		// Each item group is created at the angel's current y coordinate.
		itemsPower = new ItemsPower(angel.getY());
		itemsLife = new ItemsLife(angel.getY());
		itemsUnPower = new ItemsUnPower(angel.getY());
		itemsSpecial = new ItemsSpecial(angel.getY());
		
		
		// The left and right buttons get no click action here; they still receive down, move and
		// up events in the touch handlers.
		buttonLeft.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {}
		});

		buttonRight.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {}
		});
		
		buttonSpecial.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// The special fires only when it is not already being released and its level is
				// not at the minimum; otherwise a press does nothing.
				if(!angel.special.isSoltando() && !angel.special.isLevelMin()){
					angel.special.soltaSpecial();
					angel.someNasCoxasTiro();
					AngelCrashApplication.soundSpecialHazielPlay();
				}
			}
		});
		
		// Pause only sets the flag; leaving the pause is left to the play button or to pause().
		buttonPause.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if(!pause){
					pause = true;
					AngelCrashApplication.soundButtonPausePlay();
				}
			}
		});
		
		buttonPlay.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				if(pause)
					pause = false;
			}
		});
		
		buttonQuit.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				voltaProMundo();
			}
		});

		// Each slot_n listener calls usaItem(n-1), matching its position in arraySlot.
		slot_1.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(0);
			}
		});

		slot_2.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(1);
			}
		});

		slot_3.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(2);
			}
		});

		slot_4.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(3);
			}
		});

		slot_5.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(4);
			}
		});
		
		slot_6.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(5);
			}
		});
		
		slot_7.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(6);
			}
		});
		
		slot_8.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(7);
			}
		});
		
		slot_9.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(8);
			}
		});
		
		slot_10.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(9);
			}
		});
		
		slot_11.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(10);
			}
		});
		
		slot_12.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button){
				usaItem(11);
			}
		});

	}

	public void createSlots(){
		slot_1 = new ButtonUseItem();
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
		
		arraySlot = new ButtonUseItem[12];
		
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
		
		// Slot side is a quarter of the camera width and b is a third of that, used as the
		// vertical offset of the first row; with a width of 480, size is 120 and b is 40.
		final float PROP = 4.0f;
		float size = cameraWidth/PROP;
		float b = size/3.0f;
				
		for(int i = 0; i < 12; i++){
			arraySlot[i].setSize(size, size);
		}
		
		// Slots 0 to 7 form two edge columns (x 0 and width - size) on four rows; with width 480
		// the rows sit at y 40, 160, 280 and 400.
		arraySlot[0].setPosition(0.0f, 0.0f + b );
		arraySlot[1].setPosition(cameraWidth - size, 0.0f + b);
		arraySlot[2].setPosition(0.0f, size + b);
		arraySlot[3].setPosition(cameraWidth - size, size + b);
		arraySlot[4].setPosition(0.0f, (size * 2.0f) + b);
		arraySlot[5].setPosition(cameraWidth - size, (size *2.0f) + b);
		arraySlot[6].setPosition(0.0f, (size * 3.0f) + b);
		arraySlot[7].setPosition(cameraWidth - size, (size * 3.0f) + b);
				
		// Slots 8 to 11 form two inner columns next to the edge ones on rows 2 and 3 only; with
		// width 480 they sit at x 120 and 240, y 280 and 400.
		arraySlot[8].setPosition(0.0f + size, (size * 2.0f) + b);
		arraySlot[9].setPosition(cameraWidth - (size * 2.0f), (size * 2.0f) + b);
		arraySlot[10].setPosition(0.0f + size, (size * 3.0f) + b);
		arraySlot[11].setPosition(cameraWidth - (size * 2.0f), (size * 3.0f) + b);	
		
		// Loads each slot's contents from the stored slot data right after layout, so the slots
		// show saved items from the start.
		atualizaSlotsByBD();
	}
	
	/**
	 * Refreshes all twelve slots from levels by index, so it must be called again whenever the
	 * stored data changes, as liberaSlot does.
	 */
	public void atualizaSlotsByBD(){
		for(int i = 0; i < arraySlot.length; i++)
			arraySlot[i].atualizaConteudo(levels.getBDArraySlotsByID0To11(i));
	}
	
	/**
	 * A slot whose isDevePiscar is false only plays the negative sound; nothing is applied or
	 * freed.
	 */
	public void usaItem(int i){
		if(!arraySlot[i].isDevePiscar()){
			AngelCrashApplication.soundItemNegativoPlay();
			
		}else{
			
			// The slot's ID picks the effect applied to the angel; IDs 0 and 1, and any ID without
			// a case, apply no effect but still reach liberaSlot and the positive sound below.
			int item = arraySlot[i].getID();
			
			switch(item){
				case 0:
					break;
				
				case 1:
					break;
				
				case 2: // ATAQUE
					angel.aumentaPoder();
					break;
				
				case 3: // VIDA
					angel.aumentaVida();
					break;
				
				case 4:
					angel.special.incrementaLevel();
					break;
					
				case 5: // HOLY DEF
					angel.efeitoHolyDef();
					break;
					
				case 6: // MAX POWER
					angel.efeitoMaxPower();
					break;
					
				case 7: // FINAL FURY
					angel.efeitoFinalFury();
					break;
					
			}
		
			// Frees the slot only after the effect is applied, so the ID read above is the used
			// item's.
			liberaSlot(i);
			
			AngelCrashApplication.soundItemPositivoPlay();
		}
		
	}
	
	/**
	 * Writes the value 1 into stored slot i, then reloads every slot so the display matches the
	 * store.
	 */
	public void liberaSlot(int i){
		levels.setBDArraySlotsByID0To11(i, 1);
		atualizaSlotsByBD();
	}
	
	/**
	 * Scene IDs come in four groups of five, one group per boss type; the same grouping is
	 * repeated in setBossDanoMult, createBoss and disposeBoss, and all four must change together.
	 */
	public void calculaPointBoss(){
		switch(this.sceneID){
		case 4:
		case 34:
		case 39:
		case 44:
		case 49:
			POINT_BOSS = levi.getPoints();
			break;
		case 9:
		case 35:
		case 40:
		case 45:
		case 50:		
			POINT_BOSS = pazuzu.getPoints();
			break;
		case 10:
		case 36:
		case 41:
		case 46:
		case 51:
			POINT_BOSS = agares.getPoints();
			break;
		case 11:
		case 37:
		case 42:
		case 47:
		case 52:
			POINT_BOSS = astaroth.getPoints();
			break;
		}
	}
	
	/**
	 * World 1 returns to scene 13 and worlds 2 to 7 to scenes 16 to 21; any other world ID leaves
	 * the scene unchanged.
	 */
	public void voltaProMundo(){
		if(levels.getMundoID() == 1)
			changeScene(13);
		else if(levels.getMundoID() == 2)
			changeScene(16);
		else if(levels.getMundoID() == 3)
			changeScene(17);
		else if(levels.getMundoID() == 4)
			changeScene(18);
		else if(levels.getMundoID() == 5)
			changeScene(19);
		else if(levels.getMundoID() == 6)
			changeScene(20);
		else if(levels.getMundoID() == 7)
			changeScene(21);
	}
	
	/**
	 * Passes the current angel ID to whichever boss this scene created, using the same scene-ID
	 * groups as createBoss.
	 */
	public void setBossDanoMult(){
		
		switch(this.sceneID){
		case 4:
		case 34:
		case 39:
		case 44:
		case 49:
			levi.setDanoMult(levels.getCurrent_angelID());
			break;
		case 9:
		case 35:
		case 40:
		case 45:
		case 50:		
			pazuzu.setDanoMult(levels.getCurrent_angelID());
			break;
		case 10:
		case 36:
		case 41:
		case 46:
		case 51:
			agares.setDanoMult(levels.getCurrent_angelID());
			break;
		case 11:
		case 37:
		case 42:
		case 47:
		case 52:
			astaroth.setDanoMult(levels.getCurrent_angelID());
			break;
		}
		
	}
	
	/**
	 * Only the field of the matching boss type is filled; a scene ID in no group creates no boss.
	 */
	public void createBoss(){
		
		switch(this.sceneID){
		
		case 4:
		case 34:
		case 39:
		case 44:
		case 49:
			levi = new Leviathan();
			this.boss = levi;
			break;
			
		case 9:
		case 35:
		case 40:
		case 45:
		case 50:		
			pazuzu = new Pazuzu();
			this.boss = pazuzu;
			break;
			
		case 10:
		case 36:
		case 41:
		case 46:
		case 51:
			agares = new Agares();
			this.boss = agares;
			break;
			
		case 11:
		case 37:
		case 42:
		case 47:
		case 52:
			astaroth = new Astaroth();
			this.boss = astaroth;
			break;
		}
		
	}
	
	/**
	 * Width/14 gives each number's size; the position is a fixed fraction of the camera width and
	 * height.
	 */
	public void createScore(){
		score = new Numbers(5);
		float size = cameraWidth/14.0f;
		score.setSize(size, size);
		float posX = cameraWidth/1.715f;
		float posY = cameraHeight/85.0f;
		score.setPosition(posX, posY);
		score.show(points); // Recebe os pontos da fase anterior
	}
	
	public void restart(){
		
	}

	/**
	 * ID 0 builds the base Angel with a second argument of 0, and IDs 1 to 4 build the four
	 * subclasses; any other ID leaves angel unset.
	 */
	public void createAngel() {
			
		switch(levels.getCurrent_angelID()){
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
		}
	}

	public void createButtonSpecial() {
		buttonSpecial = new ButtonSprite(AssetsFactory.getAnimation(107));
		float size = cameraWidth/5.0f;
		buttonSpecial.setSize(size, size);
		// The sprite is centered horizontally; its hit area is wider than the sprite, 1.4 sizes
		// starting 0.2 size to its left, over the band from height - height/1.5 up to the height.
		// With width 480 the sprite is 96 wide at x 192 and the hit area spans x 172.8 to 307.2.
		buttonSpecial.setPosition( cameraWidth/2 - size/2, cameraHeight - size - size/10.0f);
		buttonSpecial.setCollisionArea(buttonSpecial.getX() - (size*0.2f), 
				(cameraHeight - (cameraHeight/1.5f)), size*1.4f, cameraHeight/1.5f);
	}
	
	/**
	 * Both buttons use the same animation 105; the right one is mirrored at the end.
	 */
	public void createButtonLeftRight(){
		buttonLeft = new ButtonSprite(AssetsFactory.getAnimation(105));
		buttonRight = new ButtonSprite(AssetsFactory.getAnimation(105));
		float sizeX = cameraWidth/4.0f;
		float sizeY = sizeX/2.0f;
		buttonLeft.setSize(sizeX, sizeY);
		buttonRight.setSize(sizeX, sizeY);
		buttonLeft.setPosition( 0.0f + sizeX/5.0f, cameraHeight - sizeY - sizeY/3.0f);
		buttonRight.setPosition( cameraWidth - sizeX - sizeX/5.0f, cameraHeight - sizeY - sizeY/3.0f);
		// Each hit area is width/2.8 wide at one edge, over the same vertical band as the special
		// button; with width 480 left covers 0 to 171.4 and right 308.6 to 480, so the special's
		// 172.8 to 307.2 fits between them.
		buttonLeft.setCollisionArea(0.0f, 
				(cameraHeight - (cameraHeight/1.5f)), cameraWidth/2.8f, cameraHeight/1.5f);
		buttonRight.setCollisionArea(cameraWidth - (cameraWidth/2.8f), 
				(cameraHeight - (cameraHeight/1.5f)), cameraWidth/2.8f, cameraHeight/1.5f);
		buttonRight.setFlipped(true, false);
	}
	
	/**
	 * One strip is height/10.5 tall at y 0 and the other height/7.5 tall ending at the camera
	 * height, both full width.
	 */
	public void createBackgroundTopBotton(){
		
		float backgroundTopScaleY = cameraHeight/10.5f;
		float backgroundBottonScaleY = cameraHeight/7.5f;
		backgroundTop = AssetsFactory.getSprite(3);
		backgroundBotton = AssetsFactory.getSprite(4);
		backgroundTop.setBounds(0.0f, 0.0f, cameraWidth, backgroundTopScaleY);
		backgroundBotton.setBounds(0.0f, cameraHeight-backgroundBottonScaleY, cameraWidth, backgroundBottonScaleY);
	}
	
	/**
	 * The scenery resumes from the offsets stored in levels, which passeiFase writes back when the
	 * fight is won.
	 */
	public void createCenario(){	
		cenario = new Cenario(levels.getCurrentLevelID() ,
				levels.getCurrentLevel().getCenarioID(),	
				levels.getCenarioA_y(),
				levels.getCenarioB_y());
	}
	
	public void createButtonPlayQuit(){
		
		float size = cameraWidth * 0.13f;
		buttonQuit = new ButtonSprite( AssetsFactory.getAnimation(104) );
		buttonQuit.setSize(size, size);
		buttonQuit.setPosition(size/3.0f, cameraHeight/1.2f);
		// Quit's hit area spans from x 0 to width/1.5 over the band height - s up to the height;
		// with height 800, s is about 153.8, so the band is about 646.2 to 800.
		float s = cameraHeight/5.2f;
		buttonQuit.setCollisionArea(0.0f, 
				(cameraHeight - s), cameraWidth/1.5f, s);
		
		word_quit = AssetsFactory.getSprite(69);
		float psX = cameraWidth/2.5f;
		float psY = (psX/2.4285f);
		word_quit.setSize(psX, psY);
		word_quit.setPosition((size/3) + (1.25f*size), cameraHeight/1.2075f);
		
		
		float scalep = cameraWidth * 0.15f;
		buttonPlay = new ButtonSprite( AssetsFactory.getAnimation(148) );
		buttonPlay.setSize(scalep, scalep);
		buttonPlay.setPosition(cameraWidth - scalep - (scalep/3.0f), cameraHeight/1.55f);
		// Play's hit area is a full-width band of the same height directly below quit's band; with
		// height 800 that is about 492.3 to 646.2.
		float sp = cameraHeight/5.2f;
		buttonPlay.setCollisionArea(0.0f, 
				(cameraHeight - s - sp), cameraWidth, sp);
		
		
		word_resume = AssetsFactory.getSprite(67);
		float psXp = cameraWidth/1.5f;
		float psYp = (psXp/5f);
		word_resume.setSize(psXp, psYp);
		word_resume.setPosition(cameraWidth/2.0f - (psXp/1.8f), cameraHeight/1.55f);	
		
	}
	
	/**
	 * Also places the "use" and "items" label sprites shown on the pause menu.
	 */
	public void createButtonPause(){
		buttonPause = new ButtonSprite( AssetsFactory.getAnimation(142) );
		float sX = cameraWidth*0.31f;
		float sY = (sX/4.375f);
		buttonPause.setSize(sX, sY);
		buttonPause.setPosition(sX/20.0f, (sX/20.0f)+ 0.0f);
		// The hit area covers the full width and five button heights from y 0; with width 480 the
		// button is 148.8 by about 34.0 and the hit area is 170 tall. It is used only while
		// unpaused, so it never competes with the slots.
		buttonPause.setCollisionArea(0.0f, 0.0f, cameraWidth, buttonPause.getHeight()*5.0f);
		
		
		word_use = AssetsFactory.getSprite(65);
		float usX = cameraWidth/3.5f;
		float usY = usX/2.5714f;
		word_use.setSize(usX, usY);
		word_use.setPosition((cameraWidth/2) - (usX/2), (cameraHeight/18f));
		
		
		word_items = AssetsFactory.getSprite(26);
		float isX = cameraWidth/2.0f;
		float isY = isX/3.2031f;
		word_items.setSize(isX, isY);
		// The items label sits above the use label, one use-label height plus a fifth of its own
		// height higher.
		word_items.setPosition((cameraWidth/2) - (isX/2), word_use.getY() + usY + isY/5.0f);
	}

	public void createPauseBackground(){
		pauseBackground = AssetsFactory.getSprite(33);
		pauseBackground.setBounds(0.0f, 0.0f, cameraWidth, cameraHeight);
	}

	@Override
	public void beforeSetScene(int currentScreenID) {
				
	}
	
	/**
	 * Disposes only the boss type matching this scene's ID group, the only typed field createBoss
	 * fills.
	 */
	public void disposeBoss(){
		
		switch(this.sceneID){
		
		case 4:
		case 34:
		case 39:
		case 44:
		case 49:
			if(levi != null)
				levi.dispose();
			break;
			
		case 9:
		case 35:
		case 40:
		case 45:
		case 50:		
			if(pazuzu != null)
				pazuzu.dispose();
			break;
			
		case 10:
		case 36:
		case 41:
		case 46:
		case 51:
			if(agares != null)
				agares.dispose();
			break;
			
		case 11:
		case 37:
		case 42:
		case 47:
		case 52:
			if(astaroth != null)
				astaroth.dispose();
			break;		
		}
		
	}
	
	/**
	 * Sprites fetched from AssetsFactory are released through their textures; other objects
	 * through their own dispose.
	 */
	@Override
	public void dispose() {
		if(backgroundTop != null)
			backgroundTop.getTexture().dispose();
		if(backgroundBotton != null)
			backgroundBotton.getTexture().dispose();
		if(buttonLeft != null)
			buttonLeft.dispose();
		if(buttonRight != null)
			buttonRight.dispose();
		if(buttonSpecial != null)
			buttonSpecial.dispose();
		if(angel != null)
			angel.dispose();
		if(score != null)
			score.dispose();
		if(itemsPower != null)
			itemsPower.dispose();
		if(itemsLife != null)
			itemsLife.dispose();
		if(itemsUnPower != null)
			itemsUnPower.dispose();
		if(itemsSpecial != null)
			itemsSpecial.dispose();
		disposeBoss();
		if(buttonPause != null)
			buttonPause.dispose();
		if(pauseBackground != null)
			pauseBackground.getTexture().dispose();
		if(buttonQuit != null)
			buttonQuit.dispose();
		if(buttonPlay != null)
			buttonPlay.dispose();
		if(cenario != null)
			cenario.dispose();
		
		for(int i = 0; i < arraySlot.length; i++)
			if(arraySlot[i] != null)
				arraySlot[i].dispose();

		
		
		if(word_resume != null)
			word_resume.getTexture().dispose();
		if(word_quit != null)
			word_quit.getTexture().dispose();
		if(word_use != null)
			word_use.getTexture().dispose();
		if(word_items != null)
			word_items.getTexture().dispose();
	}

	@Override
	public boolean keyDown(int keycode) {return false;}

	@Override
	public boolean keyTyped(char character) {return false;}

	@Override
	public boolean keyUp(int keycode) {return false;}

	/**
	 * Toggles the pause state, unlike pauseOnly, which can only enter it.
	 */
	@Override
	public void pause() {
		if(!pause)
			pause = true;
		else
			pause = false;			
	}

	@Override
	public void pauseOnly() {
		if(!pause)
			pause = true;
	}

	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		
		// The fight view and the pause menu are drawn inside one begin/end pair; later draws
		// appear over earlier ones.
		clearScreen(0.0f, 0.0f, 0.0f, 0.0f);
		
		spriteBatch.begin();
		
		if(!pause){
		
			//FUNDO
			
			cenario.renderSemNeve(spriteBatch);
			
			// ITENS			
			if(itemsPower.isTemAlgumNaTela())
				itemsPower.render(spriteBatch, deltaTime);
			if(itemsLife.isTemAlgumNaTela())
				itemsLife.render(spriteBatch, deltaTime);
			if(itemsUnPower.isTemAlgumNaTela())
				itemsUnPower.render(spriteBatch, deltaTime);
			if(itemsSpecial.isTemAlgumNaTela())
				itemsSpecial.render(spriteBatch, deltaTime);
			
			// INIMIGO			
			boss.renderBack(spriteBatch, deltaTime);
			
			// END-INIMIGO
		
			// ANJO			
			if(!angel.special.isSoltando())
				angel.render(spriteBatch, deltaTime);
			else 
				angel.special.render(spriteBatch, deltaTime);
			// END_ANJO
		
			boss.render(spriteBatch, deltaTime);
			backgroundTop.draw(spriteBatch);
			boss.renderBarra(spriteBatch);
			angel.renderVidasAndCart(spriteBatch, deltaTime);
			score.render(spriteBatch, deltaTime);
			backgroundBotton.draw(spriteBatch);
	
			buttonLeft.render(spriteBatch, deltaTime);
			buttonRight.render(spriteBatch, deltaTime);
			
			angel.special.renderSpecialLevels(spriteBatch, deltaTime);
			
			buttonSpecial.render(spriteBatch, deltaTime);
			buttonPause.render(spriteBatch, deltaTime);
			angel.renderLevelTiro(spriteBatch, deltaTime);
			
			
		}
		else if(pause){
			// The pause menu is drawn instead of the fight, so nothing of the fight shows while
			// paused.
			renderPause(spriteBatch,deltaTime);
		}
		
		spriteBatch.end();
	}
	
	/**
	 * Background first, then the slots, buttons and text labels over it.
	 */
	public void renderPause(SpriteBatch spriteBatch ,float deltaTime){
		pauseBackground.draw(spriteBatch);
		for(int i = 0; i < arraySlot.length; i++)
			arraySlot[i].render(spriteBatch, deltaTime); 
		buttonQuit.render(spriteBatch, deltaTime);
		buttonPlay.render(spriteBatch, deltaTime);
		word_use.draw(spriteBatch);
		word_items.draw(spriteBatch);
		word_resume.draw(spriteBatch);
		word_quit.draw(spriteBatch);
	}

	@Override
	public void resume() {}

	@Override
	public boolean scrolled(int amount) {return false;}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {

		// Converts screen coordinates to world coordinates so they can be compared with the
		// world-space hit areas.
		camera.unproject(touchPoint.set(x, y, 0));
		
		if(!pause){
			buttonLeft.onActionDown(touchPoint.x, touchPoint.y);
			buttonRight.onActionDown(touchPoint.x, touchPoint.y);
			buttonSpecial.onActionDown(touchPoint.x, touchPoint.y);
			buttonPause.onActionDown(touchPoint.x, touchPoint.y);
		}
		else{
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
		
		// Always returns false after the buttons have been notified.
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		
		camera.unproject(touchPoint.set(x, y, 0));
		
		if(!pause){
			buttonLeft.onActionMove(touchPoint.x, touchPoint.y);
			buttonRight.onActionMove(touchPoint.x, touchPoint.y);
			buttonSpecial.onActionMove(touchPoint.x, touchPoint.y);
			buttonPause.onActionMove(touchPoint.x, touchPoint.y);
				
		}
		else{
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
	public boolean touchMoved(int x, int y) {return false;}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {

		
		// Unlike touchDown, the first button whose onActionUp returns true ends handling and the
		// method returns true.
		camera.unproject(touchPoint.set(x, y, 0));

		if(!pause){
			if(buttonLeft.onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(buttonRight.onActionUp(touchPoint.x, touchPoint.y))
				return true;		
			if(buttonSpecial.onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(buttonPause.onActionUp(touchPoint.x, touchPoint.y))
				return true;
			
		}
		else{
			if(buttonQuit.onActionUp(touchPoint.x, touchPoint.y))
			    return true;
			if(buttonPlay.onActionUp(touchPoint.x, touchPoint.y))
				return true;
			
			// Slots are checked from index 11 down to 0, so if more than one slot reports the
			// release, the higher index handles it.
			if(arraySlot[11].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[10].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[9].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[8].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[7].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[6].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[5].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[4].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[3].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[2].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[1].onActionUp(touchPoint.x, touchPoint.y))
				return true;
			if(arraySlot[0].onActionUp(touchPoint.x, touchPoint.y))
				return true;

		}
		
		return false;
	}
	
	@Override
	public void update(float deltaTime, Camera camera) {
	    	
	}
	
	/**
	 * Saves the scenery offsets, angel x, shot level and special level into levels for the next
	 * scene, then grants the boss points.
	 */
	public void passeiFase(){
		levels.setCenarioA_y(cenario.getCenario1_y());
		levels.setCenarioB_y(cenario.getCenario2_y());
		levels.setAngel_x(angel.getX_init());
		levels.setAngel_level(angel.getTiro().getLevel());
		levels.setAngel_special(angel.special.getLevel());
		// Points must be updated before processaGold, which writes them into levels.
		points += POINT_BOSS;
		processaGold();
		levels.unlockedGaleria();
		levels.gerenciaProgresso();
		levels.liberaAngel(sceneID);
		changeScene(6);
	}
	
	/**
	 * Each value is stored in levels immediately before the geraGold call that follows it; mob
	 * kills are set to 0 for this fight.
	 */
	public void processaGold(){
		levels.setAngel_points(points);
		levels.geraGoldPoints();
		
		levels.setMobs_kill(0);
		levels.geraGoldMobs();
		
		levels.setAngel_vidas(angel.getVidas());
		levels.setAngel_cartelas_vida(angel.getCartelasVida());
		levels.geraGoldLife();
				
		levels.geraGoldGained();
		
		// Adds the gold gained in this fight to the running total.
		levels.updateTOTALGold(levels.getGold_gained());
		
	}

	public void gameOver(){
		changeScene(7);
	}

	/**
	 * The flag is static and shared by every Angel; clearing it after the reset makes each raise
	 * of the flag cause one reset only.
	 */
	public void resetTiroBySpecial(){
		if(Angel.dirtyBit_special_fim){
			angel.resetTiroPosition();
			Angel.dirtyBit_special_fim = false;
		}
	}


}
