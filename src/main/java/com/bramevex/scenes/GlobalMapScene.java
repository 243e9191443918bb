/*
 * Shows a world-selection map: six world tiles, a back button, a shop button with a blinking icon,
 * a title strip and a translucent backdrop behind the selected world. Everything is sized and
 * placed from the camera size in the constructor, then drawn back to front in present. Screen
 * touches are unprojected and passed to the buttons. Which worlds open depends on one value, the
 * last open level id, read once in openMundos. Clicks set current_titulo and current_sub, which
 * choose the title frame and backdrop, and open worlds then change scene by a numeric id.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ButtonSpriteAnimated;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.bramevex.utils.Sprite2;
import com.bramevex.utils.SpritePisca;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class GlobalMapScene extends Screen {
	
	/**
	 * The camera width and height are the basis for every size and position in this class, so the
	 * layout scales with them.
	 */
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	/**
	 * One vector is reused by every touch handler. Each event overwrites it with the unprojected
	 * touch position.
	 */
	Vector3 touchPoint = new Vector3();
	
	private final OrthographicCamera camera;
	public Levels levels;
	
	private Sprite background;
	
	/**
	 * This is the amount taken off the overlay alpha on each update. Starting from 1.0, the
	 * overlay reaches zero after about 29 updates: 28 steps leave 0.02, and the 29th goes below
	 * zero and is clamped.
	 */
	final float RANGE_ALPHA = 0.035f;
	private Sprite backWhite; 
	/**
	 * This stays true while the white overlay is still fading. update clears it once the alpha
	 * reaches zero.
	 */
	private boolean sobe_alpha;
	private float counter_alpha;
	
	private ButtonSprite buttonBack;
	
	private ButtonSprite buttonLevi;
	private ButtonSprite buttonPazuzu;
	private ButtonSprite buttonAgares;
	private ButtonSprite buttonAstaroth;
	private ButtonSprite buttonQuimera;
	private ButtonSprite buttonEliseos;
	
	private ButtonSpriteAnimated buttonLoja;
	private SpritePisca iconeBoss;
	
	private AnimatedSprite titulo_boss;
	
	private Sprite2 unlocked_pazuzu;
	private Sprite2 unlocked_agares;
	private Sprite2 unlocked_astaroth;
	private Sprite2 unlocked_quimera;
	private Sprite2 unlocked_eliseos;
	
	private Sprite cb_quimera;
	private Sprite cb_eliseos;
	private Sprite cs_quimera;
	private Sprite cs_eliseos;
	
	private Sprite  sub_back_levi;
	private Sprite  sub_back_pazuzu;
	private Sprite  sub_back_agares;
	private Sprite  sub_back_astaroth;
	private Sprite  sub_back_mist;
	private Sprite  sub_back_eliseos;
	/**
	 * All six backdrops sit at the same place and only array_sub[current_sub - 1] is drawn.
	 * current_sub must therefore stay between 1 and 6, or present throws an index error.
	 */
	private Sprite[] array_sub;
	
	/**
	 * The title frame is drawn as current_titulo - 1, so world ids start at 1 here.
	 */
	private int current_titulo;
	private int current_sub;
	
	private boolean is_open_pazuzu;
	private boolean is_open_agares;
	private boolean is_open_astaroth;
	private boolean is_open_quimera;
	private boolean is_open_eliseos;
	
	/**
	 * This is the vertical gap between the top of the Levi tile and the bottom of the Eliseos
	 * tile. It is set in createButtonsMundo and also used by createSubBack, so it must be computed
	 * first.
	 */
	private float diferenca;

	public GlobalMapScene( OrthographicCamera camera, ISceneManager sceneManager, Levels levels ){
		super(sceneManager, 24);
		
		this.camera = camera;

		this.levels = levels;
		
		createBackground();
		createBackWhite();
		
		this.sobe_alpha = true;
		counter_alpha = 1.0f;
		
		createButtonBack();
		createTituloBoss();
		createButtonsMundo();
		// The order of these calls matters. createUnlockeds reads the world buttons' positions.
		// createSubBack needs buttonLevi and diferenca. createComingSoon centres on the unlocked
		// sprites. createIconeBoss is placed relative to buttonLoja, so it must come after
		// createButtonLoja.
		createUnlockeds();
		createSubBack();
		openMundos();
		createButtonLoja();
		
		createComingSoon();
		
		createIconeBoss();
		
		this.buttonLoja.setListener( new Button.ButtonListener() {
			@Override
			public void onClick( Button button ) {
				levels.setLoja_mundo_ID(0);
				changeScene(56);
			}
		});
		
		this.buttonLevi.setListener( new Button.ButtonListener() {
			@Override
			public void onClick( Button button ) {
				gerenciaTitulo(1);
				gerenciaSub(1);
				
				// The first world has no open check, so it always leads to its scene.
				changeScene( 13 );
			}
		});
		
		// Levels 12 to 22 of a world are shown on that world's second map screen
		this.buttonPazuzu.setListener( new Button.ButtonListener() {
			@Override
			public void onClick( Button button ) {
				gerenciaTitulo(2);
				gerenciaSub(2);
				
				// When the world is locked, the click still moves the title and backdrop to it,
				// but the scene does not change. For example, a last open level id of 215 opens
				// Pazuzu and goes to scene 17, while 205 goes to scene 16.
				if( is_open_pazuzu ){
					if( levels.getBD_last_open_level_id() >= 212 && levels.getBD_last_open_level_id() <= 222 ){
						changeScene( 17 );
					}else{
						changeScene( 16 );
					}
				}		
				
			}
		});
		
		this.buttonAgares.setListener( new Button.ButtonListener() {
			@Override
			public void onClick( Button button ) {
				gerenciaTitulo(3);
				gerenciaSub(3);

				if( is_open_agares ){
					if( levels.getBD_last_open_level_id() >= 312 && levels.getBD_last_open_level_id() <= 322 ){
						changeScene( 19 );
					}else{
						changeScene( 18 );
					}
				}
			}
		});
		
		this.buttonAstaroth.setListener( new Button.ButtonListener() {
			@Override
			public void onClick( Button button ) {
				gerenciaTitulo(4);
				gerenciaSub(4);
				
				if( is_open_astaroth ){
					if( levels.getBD_last_open_level_id() >= 412 && levels.getBD_last_open_level_id() <= 422 ){
						changeScene( 21 );
					}else{
						changeScene( 20 );
					}
				}
			}
		});
		
		this.buttonQuimera.setListener( new Button.ButtonListener() {
			@Override
			public void onClick( Button button ) {
				// These two worlds only update the title and backdrop. No scene change happens
				// here.
				gerenciaTitulo(5);
				gerenciaSub(5);
			}
		});
		
		this.buttonEliseos.setListener( new Button.ButtonListener() {
			@Override
			public void onClick( Button button ) {
				gerenciaTitulo(6);
				gerenciaSub(6);
			}
		});
		
		this.buttonBack.setListener( new Button.ButtonListener() {
			@Override
			public void onClick( Button button ) {
				changeScene( 1 );
			}
		});
		
	}
	
	public void createUnlockeds(){
		float scaleX = 0.0f;
		float scaleY = 0.0f;
		
		this.unlocked_pazuzu  = new Sprite2( AssetsFactory.getSprite( 59 ) );
		this.unlocked_agares  = new Sprite2( AssetsFactory.getSprite( 59 ) );
		this.unlocked_astaroth= new Sprite2( AssetsFactory.getSprite( 59 ) );
		this.unlocked_quimera = new Sprite2( AssetsFactory.getSprite( 59 ) );
		this.unlocked_eliseos = new Sprite2( AssetsFactory.getSprite( 59 ) );
		
		// The lock overlays are 95% of a tile's size and share the tile's bottom-left corner. This
		// leaves them slightly smaller than the tile and offset towards that corner.
		scaleX = this.buttonLevi.getWidth()  * 0.95f;
		scaleY = this.buttonLevi.getHeight() * 0.95f;
		
		this.unlocked_pazuzu.setBounds( this.buttonPazuzu.getX(), this.buttonPazuzu.getY(), scaleX, scaleY );
		this.unlocked_agares.setBounds( this.buttonAgares.getX(), this.buttonAgares.getY(), scaleX, scaleY );
		this.unlocked_astaroth.setBounds( this.buttonAstaroth.getX(), this.buttonAstaroth.getY(), scaleX, scaleY );
		this.unlocked_quimera.setBounds( this.buttonQuimera.getX(), this.buttonQuimera.getY(), scaleX, scaleY );
		this.unlocked_eliseos.setBounds( this.buttonEliseos.getX(), this.buttonEliseos.getY(), scaleX, scaleY );
		
		this.unlocked_pazuzu.setElementosPulsa();
		this.unlocked_agares.setElementosPulsa();
		this.unlocked_astaroth.setElementosPulsa();
		this.unlocked_quimera.setElementosPulsa();
		this.unlocked_eliseos.setElementosPulsa();
	}
	
	public void openMundos(){
		// All flags are reset first, so calling this again after progress changes gives a fresh
		// result. A world opens once the last open level id reaches its threshold. An id of 305
		// opens Pazuzu and Agares but not Astaroth. Quimera and Eliseos never open here.
		this.is_open_pazuzu = false;
		this.is_open_agares = false;
		this.is_open_astaroth = false;
		this.is_open_quimera = false;
		this.is_open_eliseos = false;
		
		if( levels.getBD_last_open_level_id() >= 201 ){
			this.is_open_pazuzu = true;
		}
		
		if( levels.getBD_last_open_level_id() >= 301 ){
			this.is_open_agares = true;
		}
		
		if( levels.getBD_last_open_level_id() >= 401 ){
			this.is_open_astaroth = true;
		}
	}
	
	public void createButtonsMundo(){
		this.buttonEliseos = new ButtonSprite(AssetsFactory.getAnimation(35) );
		this.buttonQuimera = new ButtonSprite(AssetsFactory.getAnimation(35) );
		this.buttonAstaroth = new ButtonSprite(AssetsFactory.getAnimation(63) );
		this.buttonAgares = new ButtonSprite(AssetsFactory.getAnimation(62) );
		this.buttonPazuzu = new ButtonSprite(AssetsFactory.getAnimation(61) );
		this.buttonLevi   = new ButtonSprite(AssetsFactory.getAnimation(60) );
		
		float scaleX = 0.0f;
		float scaleY = 0.0f;
		
		// Each tile is 1/3.3 of the screen width with a tall aspect ratio of 1.7777. For a width
		// of 480 that gives a tile of about 145.5 × 258.6, with range about 13.2 used as the
		// spacing.
		scaleX = this.cameraWidth / 3.3f;
		scaleY = scaleX * 1.7777f;
		float range = scaleX / 11;
	
		this.buttonLevi.setSize( scaleX, scaleY);
		this.buttonPazuzu.setSize( scaleX, scaleY );
		this.buttonAgares.setSize( scaleX, scaleY);
		this.buttonAstaroth.setSize( scaleX, scaleY );
		this.buttonQuimera.setSize( scaleX, scaleY );
		this.buttonEliseos.setSize( scaleX, scaleY );
		
		float titulo_y = this.cameraHeight / 8.8958f;
		
		this.buttonLevi.setPosition( this.cameraWidth / 2.0f - scaleX / 2.0f, titulo_y + range );
		// Eliseos sits straight above Levi, one and a half tile heights plus range higher. If
		// getHeight reports the size set above, diferenca works out to range + scaleY / 2.
		this.buttonEliseos.setPosition( this.cameraWidth / 2.0f - scaleX / 2.0f, buttonLevi.getY() + scaleY + range + scaleY * 0.5f );

		diferenca = this.buttonEliseos.getY() - ( this.buttonLevi.getY() + this.buttonLevi.getHeight() );
		
		// Pazuzu and Agares sit one tile plus range to the left and right of Levi. They are raised
		// by half the gap minus half the spacing, so they are staggered against the centre column.
		this.buttonPazuzu.setPosition( this.buttonLevi.getX() - scaleX - range, this.buttonLevi.getY() + diferenca / 2.0f - range / 2.0f );
		this.buttonAgares.setPosition( this.buttonLevi.getX() + scaleX + range, this.buttonLevi.getY() + diferenca / 2.0f - range / 2.0f );
	
		// Quimera and Astaroth stack one tile plus range above Pazuzu and Agares.
		this.buttonQuimera.setPosition( this.buttonPazuzu.getX(), this.buttonPazuzu.getY() + scaleY + range );
		this.buttonAstaroth.setPosition( this.buttonAgares.getX(), this.buttonAgares.getY() + scaleY + range );
	
		this.buttonLevi.setElementosPulsa();
		this.buttonPazuzu.setElementosPulsa();
		this.buttonAgares.setElementosPulsa();
		this.buttonAstaroth.setElementosPulsa();
		this.buttonQuimera.setElementosPulsa();
		this.buttonEliseos.setElementosPulsa();
	}

	public void createComingSoon(){
		cb_quimera = AssetsFactory.getSprite( 72 );
		cb_eliseos = AssetsFactory.getSprite( 72 );
		
		// The badge is a square a quarter of the screen wide, at 80% alpha, centred on the
		// matching lock sprite.
		float sb = this.cameraWidth / 4.0f;
		cb_quimera.setSize( sb, sb );
		cb_eliseos.setSize( sb, sb );

		cb_quimera.setColor(1.0f, 1.0f, 1.0f, 0.8f);
		cb_eliseos.setColor(1.0f, 1.0f, 1.0f, 0.8f);
		
		cb_quimera.setPosition( unlocked_quimera.getX() + unlocked_quimera.getWidth() / 2.0f - sb / 2.0f, unlocked_quimera.getY() + unlocked_quimera.getHeight() / 2.0f - sb / 2.0f );
		cb_eliseos.setPosition( unlocked_eliseos.getX() + unlocked_eliseos.getWidth() / 2.0f - sb / 2.0f, unlocked_eliseos.getY() + unlocked_eliseos.getHeight() / 2.0f - sb / 2.0f );
		
		cs_quimera = AssetsFactory.getSprite( 21 );
		cs_eliseos = AssetsFactory.getSprite( 21 );
		
		float sw_x = sb * 0.7f;
		// The label width is 70% of the badge, with its height taken from an aspect ratio of
		// 1.5058. It is centred horizontally, and its vertical centre sits at sb / 2.2, a little
		// below the badge's middle. For sb = 120 that is 54.5 instead of 60.
		float sw_y = sw_x / 1.5058f;
	
		cs_quimera.setSize( sw_x, sw_y );
		cs_eliseos.setSize( sw_x, sw_y );
		
		cs_quimera.setPosition( cb_quimera.getX() + sb / 2.0f - sw_x / 2.0f, cb_quimera.getY() + sb / 2.2f - sw_y / 2.0f );
		cs_eliseos.setPosition( cb_eliseos.getX() + sb / 2.0f - sw_x / 2.0f, cb_eliseos.getY() + sb / 2.2f - sw_y / 2.0f );
	}
	
	public void createSubBack(){
		// The starting backdrop comes from levels.getMundoIDMascarado(). present assumes this
		// value is between 1 and 6.
		current_sub = levels.getMundoIDMascarado();
		
		float scale_x = this.cameraWidth / 1.9f;
		float scale_y = scale_x * 1.7777f;
		
		this.sub_back_levi 	  = AssetsFactory.getSprite( 37 );
		this.sub_back_pazuzu  = AssetsFactory.getSprite( 51 );
		this.sub_back_agares  = AssetsFactory.getSprite( 53 );
		this.sub_back_astaroth= AssetsFactory.getSprite( 55 );
		this.sub_back_mist    = AssetsFactory.getSprite( 57 );
		this.sub_back_eliseos = AssetsFactory.getSprite( 58 );
		
		this.array_sub = new Sprite[6];
		this.array_sub[0] = sub_back_levi;
		this.array_sub[1] = sub_back_pazuzu;
		this.array_sub[2] = sub_back_agares;
		this.array_sub[3] = sub_back_astaroth;
		this.array_sub[4] = sub_back_mist;
		this.array_sub[5] = sub_back_eliseos;

		for( int i = 0; i < array_sub.length; i++ ){
			array_sub[i].setSize( scale_x, scale_y );
		
			// Every backdrop is centred horizontally. Vertically, each is centred on the middle of
			// the gap between Levi's top and Eliseos's bottom, at 70% alpha so the tiles drawn
			// after it stay readable.
			array_sub[i].setPosition( this.cameraWidth / 2.0f - scale_x / 2.0f, this.buttonLevi.getY() + this.buttonLevi.getHeight() + diferenca / 2.0f - scale_y / 2.0f );
			array_sub[i].setColor(1.0f, 1.0f, 1.0f, 0.7f);
		}
		
	}
	
	public void gerenciaSub( int id ){
		this.current_sub = id;
	}
	
	public void createTituloBoss(){
		this.titulo_boss = AssetsFactory.getAnimation( 71 );
		
		// The title strip is 1/1.3 of the screen width, with an aspect ratio of 4.5714. It is
		// pinned to the bottom edge at y = 0, below the tile grid, which starts at cameraHeight /
		// 8.8958.
		float scaleX = this.cameraWidth / 1.3f;
		float scaleY = scaleX / 4.5714f;
		
		this.titulo_boss.setSize( scaleX, scaleY );
		this.titulo_boss.setPosition( this.cameraWidth / 2.0f - scaleX / 2.0f, 0.0f );
		
		this.gerenciaTitulo( levels.getMundoIDMascarado() );
	}
	
	public void gerenciaTitulo( int id ){
		this.current_titulo = id;
	}		

	public void createButtonLoja(){
		this.buttonLoja = new ButtonSpriteAnimated( AssetsFactory.getAnimation( 75 ), true );
		
		// The shop button is a square 1/3.5 of the screen width, placed flush in the top-right
		// corner.
		float s = this.cameraWidth / 3.5f;
		this.buttonLoja.setSize(s, s);
		this.buttonLoja.setPosition( this.cameraWidth - s * 1.0f, this.cameraHeight - s * 1.0f );
	}
	
	public void createIconeBoss(){
		float s = this.cameraWidth / 8.0f;
		// The blinking icon is an eighth of the width. Its x sits 0.9 of its size left of the shop
		// button, so its right edge overlaps the button by a tenth of its size. It is centred
		// vertically on the button.
		float x = this.buttonLoja.getX() - s * 0.90f;
		float y = this.buttonLoja.getY() + this.buttonLoja.getHeight() / 2.0f - s / 2.0f;
		
		this.iconeBoss = new SpritePisca( 2, x, y, s, s );
		this.iconeBoss.setIcon(AssetsFactory.getSprite(249));
		
	}	
	
	// BACK BUTTON
	public void createButtonBack(){
		buttonBack = new ButtonSprite( AssetsFactory.getAnimation(115) );
		// The button is 9% of the screen width and inset a fifth of its size from the left and top
		// edges. The touch area is 2.5 times the button's size, anchored at the top-left corner of
		// the screen. For a width of 480 this gives a 43.2 button and a 108 × 108 area.
		float scale = cameraWidth * 0.09f;
		buttonBack.setSize( scale, scale );
		buttonBack.setPosition( scale / 5.0f, cameraHeight - scale - scale / 5.0f );
		buttonBack.setCollisionArea( 0.0f, cameraHeight - buttonBack.getHeight() * 2.5f , buttonBack.getWidth() * 2.5f, buttonBack.getHeight() * 2.5f );
	}
	// END BACK BUTTON
	
	// WHITE BACKGROUND
	public void createBackWhite(){
		backWhite = AssetsFactory.getSprite( 5 );
		
		float scaleX = cameraWidth;
		float scaleY = cameraHeight;
		
		// The white overlay starts fully opaque and covers the whole screen, so the scene opens
		// white and update fades it in.
		backWhite.setBounds(0, 0, scaleX, scaleY );
		backWhite.setColor(1.0f, 1.0f, 1.0f, 1.0f );
	}
	// END WHITE BACKGROUND
	
	public void createBackground(){
		background = AssetsFactory.getSprite( 70 );
		background.setBounds(0, 0, cameraWidth, cameraHeight );
	}
	
	@Override
	public void beforeSetScene( int currentScreenID ) {
		
	}	
	
	@Override
	public boolean keyDown(int keycode) {
		// Returning false leaves unhandled key events to any other input processor.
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
	public void present(SpriteBatch spriteBatch, float deltaTime){
		spriteBatch.begin();
	
		// Draw order is back to front. The backdrop goes under the tiles, the title goes over
		// them, and the white overlay is drawn last so it covers everything while it fades.
		this.background.draw(spriteBatch);
		
		this.buttonBack.render(spriteBatch, deltaTime);
		this.buttonLoja.render(spriteBatch, deltaTime);
		this.iconeBoss.render(spriteBatch, deltaTime);
		
		this.array_sub[current_sub - 1].draw(spriteBatch);
		
		this.buttonLevi.render(spriteBatch, deltaTime);
		this.buttonLevi.pulsaPul();
		
		// A locked world draws its lock sprite in place of its button. Its button is still passed
		// touches, but the listener's is_open check stops any scene change.
		if( is_open_pazuzu ) {
			this.buttonPazuzu.render(spriteBatch, deltaTime);
			this.buttonPazuzu.pulsaPul();
		}else{
			this.unlocked_pazuzu.draw(spriteBatch);
			this.unlocked_pazuzu.pulsaPulEst();
		}
	
		if( is_open_agares ) {
			this.buttonAgares.render(spriteBatch, deltaTime);
			this.buttonAgares.pulsaPul();
		}else{
			this.unlocked_agares.draw(spriteBatch);
			this.unlocked_agares.pulsaPulEst();
		}
		
		if( is_open_astaroth ) {
			this.buttonAstaroth.render(spriteBatch, deltaTime);
			this.buttonAstaroth.pulsaPul();	
		}else{
			this.unlocked_astaroth.draw(spriteBatch);	
			this.unlocked_astaroth.pulsaPulEst();
		}
		
		// Quimera and Eliseos are always drawn locked with the coming-soon badge. Their buttons
		// are never drawn, yet touchDown and touchUp still reach them, so tapping those areas
		// changes the title and backdrop.
		this.unlocked_quimera.draw(spriteBatch);	
		this.unlocked_quimera.pulsaPulEst();
				
		this.cb_quimera.draw(spriteBatch);
		this.cs_quimera.draw(spriteBatch);
	
		this.unlocked_eliseos.draw(spriteBatch);	
		this.unlocked_eliseos.pulsaPulEst();
		
		this.cb_eliseos.draw(spriteBatch);
		this.cs_eliseos.draw(spriteBatch);
		
		this.titulo_boss.drawFrame( this.current_titulo - 1, spriteBatch );
		
		backWhite.draw(spriteBatch);
		
		spriteBatch.end();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// unproject turns screen pixels into world coordinates using the camera given to the
		// constructor, matching the units used for layout.
		camera.unproject(touchPoint.set(x, y, 0));
		
		this.buttonBack.onActionDown( touchPoint.x, touchPoint.y );
		
		this.buttonLoja.onActionDown( touchPoint.x, touchPoint.y );
		
		this.buttonLevi.onActionDown( touchPoint.x, touchPoint.y );
		this.buttonPazuzu.onActionDown( touchPoint.x, touchPoint.y );
		this.buttonAgares.onActionDown( touchPoint.x, touchPoint.y );
		this.buttonAstaroth.onActionDown( touchPoint.x, touchPoint.y );
		this.buttonQuimera.onActionDown( touchPoint.x, touchPoint.y );
		this.buttonEliseos.onActionDown( touchPoint.x, touchPoint.y );
		
		// Every button receives the press, and the event is never reported as handled.
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		this.buttonBack.onActionMove( touchPoint.x, touchPoint.y );
		
		this.buttonLoja.onActionMove( touchPoint.x, touchPoint.y );
		
		this.buttonLevi.onActionMove( touchPoint.x, touchPoint.y );
		this.buttonPazuzu.onActionMove( touchPoint.x, touchPoint.y );
		this.buttonAgares.onActionMove( touchPoint.x, touchPoint.y );
		this.buttonAstaroth.onActionMove( touchPoint.x, touchPoint.y );
		this.buttonQuimera.onActionMove( touchPoint.x, touchPoint.y );
		this.buttonEliseos.onActionMove( touchPoint.x, touchPoint.y );
		
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		// The || chain short-circuits. The first button whose onActionUp returns true ends the
		// chain, so buttons later in the list get no onActionUp for that touch. Keep the order in
		// mind when adding buttons.
		return this.buttonBack.onActionUp( touchPoint.x, touchPoint.y ) ||
					this.buttonLoja.onActionUp( touchPoint.x, touchPoint.y ) ||
					this.buttonLevi.onActionUp( touchPoint.x, touchPoint.y ) ||
					this.buttonPazuzu.onActionUp( touchPoint.x, touchPoint.y ) ||
					this.buttonAgares.onActionUp( touchPoint.x, touchPoint.y ) ||
					this.buttonAstaroth.onActionUp( touchPoint.x, touchPoint.y ) ||
					this.buttonQuimera.onActionUp( touchPoint.x, touchPoint.y ) ||
					this.buttonEliseos.onActionUp( touchPoint.x, touchPoint.y );
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		// Fade out the white overlay once after the scene opens
		if( sobe_alpha ){
			// The fade runs only once per scene instance, because nothing in this class sets
			// sobe_alpha back to true.
			counter_alpha -= RANGE_ALPHA;
			backWhite.setColor(1.0f, 1.0f, 1.0f, counter_alpha);
			
			if( counter_alpha <= 0.0f ){
				// The counter usually goes past zero, for example to -0.015, so the alpha is
				// clamped to exactly zero before the fade stops.
				backWhite.setColor(1.0f, 1.0f, 1.0f, 0.0f);
				this.sobe_alpha = false;
			}
		}
	}

	@Override
	public void pause() {
	
	}

	@Override
	public void resume() {
	
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public void dispose() {
		// Plain Sprites have their textures disposed through getTexture. The custom sprite and
		// button types use their own dispose methods.
		if( background != null ){ background.getTexture().dispose(); }
		
		for( int i = 0; i < array_sub.length; i++ ){
			if( array_sub[i] != null ){ array_sub[i].getTexture().dispose(); }
		}
		
		if( backWhite != null ){ backWhite.getTexture().dispose(); }
		if( buttonBack != null ){ buttonBack.dispose(); }
		
		if( buttonAgares != null ){ buttonAgares.dispose(); }
		if( buttonLevi != null ){ buttonLevi.dispose(); }
		if( buttonPazuzu != null ){ buttonPazuzu.dispose(); }
		if( buttonAstaroth != null ){ buttonAstaroth.dispose(); }
		if( buttonQuimera != null ){ buttonQuimera.dispose(); }
		if( buttonEliseos != null ){ buttonEliseos.dispose(); }
		
		if( unlocked_pazuzu != null  ){ unlocked_pazuzu.dispose(); }
		if( unlocked_agares != null  ){ unlocked_agares.dispose(); }
		if( unlocked_astaroth != null  ){ unlocked_astaroth.dispose(); }
		if( unlocked_quimera != null  ){ unlocked_quimera.dispose(); }
		if( unlocked_eliseos != null  ){ unlocked_eliseos.dispose(); }
		
		if( titulo_boss != null ){ titulo_boss.dispose(); }
		if( buttonLoja != null ){ buttonLoja.dispose(); }
		
		if( cb_quimera != null ){ cb_quimera.getTexture().dispose(); }
		if( cb_eliseos != null ){ cb_eliseos.getTexture().dispose(); }
		if( cs_quimera != null ){ cs_quimera.getTexture().dispose(); }
		if( cs_eliseos != null ){ cs_eliseos.getTexture().dispose(); }
		
		if( iconeBoss != null ){ iconeBoss.dispose(); }
	}

	@Override
	public void pauseOnly() {
		
	}

}
