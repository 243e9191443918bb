/*
 * Shop hub screen for the current world: it reads the shop number and gold total from Levels, lays
 * out a title, a gold plaque and three stacked option buttons, and sends the player to item,
 * bonus-level or previous scenes chosen by that shop number. The constructor builds the pieces in
 * a fixed order because each layout step measures the one before it: title, then plaque, then
 * buttons, then the words on them. A full-screen white sprite drawn last starts opaque and update
 * fades it out. Touch events are unprojected through the camera before they reach the buttons.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Numbers;
import com.bramevex.utils.Screen;
import com.bramevex.utils.SpritePisca;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class ShopMacroNormalScene extends Screen{
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	Vector3 touchPoint = new Vector3();
	/**
	 * Alpha removed from the white overlay per update call; starting from 1 it reaches 0 after
	 * about 20 calls.
	 */
	final float RANGE_ALPHA = 0.05f;
	private final OrthographicCamera camera;
	public Levels levels;
	private Sprite background;
	private Sprite backWhite;
	private AnimatedSprite word_boss;
	private Sprite word_shop;
	private Sprite word_item, word_angels, word_bonus, word_level;
	private Numbers gold_total;
	private ButtonSprite buttonItens, buttonAngels, buttonBonusLevels;
	private ButtonSprite buttonBack;
	private SpritePisca piscaButtonItens, piscaButtonBonusLevels;
	/**
	 * Decorations layered over the angels button: G is a grey, 70%-opaque cover the size of the
	 * button, and B and C are images placed on it.
	 */
	private Sprite  buttonAngelsB , buttonAngelsG, buttonAngelsC;
	
	private Sprite placa_total;
	
	/**
	 * current_shop is the shop number from Levels and picks every scene target and the title
	 * layout; current_word_boss is the title animation frame derived from it.
	 */
	private int current_shop, current_word_boss;
	
	/**
	 * Alpha of the white overlay, starting at 1; sobe_alpha stays true until the fade-out reaches
	 * 0.
	 */
	private float counter_alpha;
	private boolean sobe_alpha;
	
	public ShopMacroNormalScene (
			OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 25);
		
		this.camera = camera;
		this.levels = levels;
		
		createBackground();
		createButtonBack();
		createBackWhite();
		
		// Must be set before createTitulo, which positions the title and picks its frame from this
		// number.
		current_shop = this.levels.getLoja_mundo_ID();
		
		// Title first, plaque next, buttons last: createTotalGold places the plaque relative to
		// word_boss, and createButtonsBuy stacks the buttons from the plaque's edge, so reordering
		// these calls reaches sprites that are still null.
		createTitulo();
		createTotalGold();
		
		createButtonsBuy();
		
		sobe_alpha = true;
		counter_alpha = 1f;
		
		
		buttonItens.setListener( new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
								
				chooseItemScene();
				
			}
		});
		buttonAngels.setListener( new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				
			}
		});
		buttonBonusLevels.setListener( new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				
				chooseBonusLevelScene();
				
			}
		});
		
		buttonBack.setListener( new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				
				chooseSceneBack();
				
			}
		});
		
	}
	
	public void createButtonsBuy() {		
		
		buttonItens = new ButtonSprite(AssetsFactory.getAnimation
				(24));
		
		buttonAngels = new ButtonSprite(AssetsFactory.getAnimation
				(24));
		
		buttonBonusLevels = new ButtonSprite(AssetsFactory.getAnimation
				(24));
		
		// All three buttons share one size: 85% of the camera width at a 4.5:1 aspect. With a
		// 480-wide camera that is 408 by about 90.7, which gives a gap diferenca of about 5.7.
		float scaleX = cameraWidth * 0.85f, scaleY = scaleX/4.5f;
		buttonItens.setSize( scaleX, scaleY);
		buttonAngels.setSize( scaleX, scaleY);
		buttonBonusLevels.setSize( scaleX, scaleY);
		
		float diferenca = scaleY / 16f;
		
		// The left edge is chosen so each button's right side meets the camera's right edge (480 -
		// 408 = 72 in the example).
		float meioX = cameraWidth - scaleX;
		
		// Buttons stack outward from the plaque: items sits four gaps past the plaque's far edge,
		// then angels and bonus levels each sit one gap past the previous button.
		buttonItens.setPosition(
				meioX , 
				placa_total.getY() + placa_total.getHeight() + 4f * diferenca);
		
		// The blinking overlays are given the button bounds as plain values here, so they must be
		// built after the button is positioned.
		piscaButtonItens = new SpritePisca(1, buttonItens.getX(),
				buttonItens.getY(), scaleX, scaleY);
		
		buttonAngels.setPosition(
				meioX , 
				buttonItens.getY() + buttonItens.getHeight() + diferenca );
		
		buttonAngelsG = AssetsFactory.getSprite(91);
		buttonAngelsG.setBounds(buttonAngels.getX(), buttonAngels.getY(), 
				scaleX, scaleY);
		
		buttonAngelsG.setColor(0.5f, 0.5f, 0.5f, 0.7f);
		
		buttonAngelsB = AssetsFactory.getSprite(72);
		// B is 1.4 button-heights wide; its left edge sits 0.98 button-heights (0.7 of its own
		// width) left of the button's centre, so it lies 0.28 heights left of centred.
		float sbx = scaleY * 1.4f, sby = scaleY;
		buttonAngelsB.setSize(sbx, sby);
		buttonAngelsB.setPosition(
				buttonAngels.getX() + buttonAngels.getWidth() / 2f - sbx * 0.7f,
				buttonAngels.getY());
		buttonAngelsB.setColor(1f, 1f, 1f, 0.8f);
		
		buttonAngelsC = AssetsFactory.getSprite(21);
		// C is 0.9 button-heights wide with a 1.5058 aspect and is centred on B, so B must be
		// placed first.
		float scx = scaleY * 0.9f, scy = scx / 1.5058f;
		buttonAngelsC.setSize(scx, scy);
		buttonAngelsC.setPosition(
				buttonAngelsB.getX() + buttonAngelsB.getWidth() / 2f - scx/2f,
				buttonAngelsB.getY() + buttonAngelsB.getHeight() / 2f - scy / 2f);
		
		buttonBonusLevels.setPosition(
				meioX,
				buttonAngels.getY() + buttonAngels.getHeight() + diferenca);
		piscaButtonBonusLevels = new SpritePisca(1, buttonBonusLevels.getX(), 
				buttonBonusLevels.getY(), scaleX, scaleY);
		
		// The word sprites read the final button positions, so they are created only after all
		// three buttons are placed.
		createWordItem();
		createWordAngels();
		createWordBonus();
		createWordLevel();
	}
	
	public void createWordBonus() {
		word_bonus = AssetsFactory.getSprite(46);
		// The bonus word is camera width/2.7 wide at a 3.25 aspect, inset from the button's left
		// edge by 1/16 of its own width, and centred vertically.
		float sx = cameraWidth / 2.7f, sy = sx / 3.25f;
		word_bonus.setSize(sx, sy);
		word_bonus.setPosition(buttonBonusLevels.getX() + sx / 16f, 
				buttonBonusLevels.getY() + buttonBonusLevels.getHeight() / 2f - sy / 2f);
		
	}
	
	public void createWordLevel() {
		word_level = AssetsFactory.getSprite(28);
		// The level word is right-aligned: its left edge is 1.35 of its width in from the button's
		// right edge, leaving 0.35 widths of margin.
		float sx = cameraWidth / 3.1f, sy = sx / 2.4376f;
		word_level.setSize(sx, sy);
		word_level.setPosition(buttonBonusLevels.getX() + buttonBonusLevels.getWidth() - 1.35f*sx,
				buttonBonusLevels.getY() + buttonBonusLevels.getHeight() / 2f - sy / 2f);
		
	}
	
	public void createWordAngels() {
		word_angels = AssetsFactory.getSprite(30);
		float sx = cameraWidth / 2f, sy = sx / 4.6875f;
		word_angels.setSize(sx, sy);
		// The word is centred on a point at 1/2.3 of the button width rather than the midpoint,
		// which moves it slightly left; createWordItem uses the same rule.
		word_angels.setPosition(
				buttonAngels.getX() + buttonAngels.getWidth() / 2.3f - sx / 2f , 
				buttonAngels.getY() + buttonAngels.getHeight() / 2f - sy / 2f);
	}
	
	public void createWordItem() {
		word_item = AssetsFactory.getSprite(26);
		float sx = cameraWidth / 2.5f, sy = sx / 3.203f;
		word_item.setSize(sx, sy);
		word_item.setPosition(
				buttonItens.getX() + buttonItens.getWidth() / 2.3f - sx / 2f , 
				buttonItens.getY() + buttonItens.getHeight() / 2f - sy / 2f);
	}
	
	public void createTotalGold() {
		placa_total = AssetsFactory.getSprite(94);
		// The plaque is camera width/1.15 wide with a 3.6571 aspect, centred horizontally and
		// placed 1.7 title-heights from the title's y, which is why word_boss must already exist.
		float scaleX_t = cameraWidth / 1.15f , scaleY_t = scaleX_t/3.6571f;
		placa_total.setSize(scaleX_t, scaleY_t);
		placa_total.setPosition(
				cameraWidth/2f - scaleX_t/2f , 
				word_boss.getY() + word_boss.getHeight() * 1.7f );
		
		// The digit size is camera width/13.5. The number's x works out to the plaque's right edge
		// minus 1.85 digit sizes (2.55 back, then 0.7 forward), and its y to the plaque's far edge
		// minus 2.06 digit sizes.
		float sGold = cameraWidth/13.5f;
		float posX_goldPoints = placa_total.getX() + placa_total.getWidth() - 
				2.55f * sGold;
		gold_total = new Numbers(true, true, 7);			
		// The gold total is read once, at construction; nothing later in this class refreshes it.
		int numero_gold_total = levels.getBD_gold();
		gold_total.show(numero_gold_total);
		gold_total.setSize(sGold, sGold);
		
		float posY_goldTotal = placa_total.getY() + placa_total.getHeight() - 
				2.06f * sGold;
		
		gold_total.setPosition(
				0.7f * sGold + posX_goldPoints, posY_goldTotal);
		
		gold_total.setColor(1f, 1f, 0.9f, 1f);
		
	}
	
	/**
	 * Shop numbers 1, 2, 4 and 6 each map to their own bonus-level scene; any other number leaves
	 * the scene unchanged.
	 */
	public void chooseBonusLevelScene() {
		switch (current_shop) {
		case 1:			
			changeScene(22);
			break;
		case 2:
			changeScene(23);
			break;
		case 4:
			changeScene(31);		
			break;
		case 6:
			changeScene(32);		
			break;
		}
	}
	
	/**
	 * Uses the same shop mapping as chooseBonusLevelScene but leads to item scenes; other numbers
	 * do nothing.
	 */
	public void chooseItemScene() {
		switch (current_shop) {
		case 1:			
			changeScene(27);
			break;
		case 2:
			changeScene(28);
			break;
		case 4:
			changeScene(29);		
			break;
		case 6:
			changeScene(30);		
			break;
		}
	}
	
	// frame of the title animation shown for each shop
	public void createCurrentWordBoss() {
		switch (current_shop) {
		case 1:			
			current_word_boss = 0;
			break;
		case 2:
			current_word_boss = 1;
			break;
		case 4:
			current_word_boss = 2;	
			break;
		case 6:
			current_word_boss = 3;
			break;
		default: 
			current_word_boss = 0;
			break;
		}
	}
	
	/**
	 * Unlike the other choosers this one has a default, so an unlisted shop number still goes
	 * back, to scene 24.
	 */
	public void chooseSceneBack() {
		switch (current_shop) {
		case 1:			
			changeScene(13);
			break;
		case 2:
			changeScene(16);
			break;
		case 4:
			changeScene(18);		
			break;
		case 6:
			changeScene(20);
			break;
		default:
			changeScene(24);
			break;
		}
	}
	
	public void createButtonBack() {
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(
				115)); 
		// The back button is 9% of the camera width, inset a fifth of its size from the x=0 side
		// and from the cameraHeight side.
		float scale = cameraWidth * 0.09f;
		buttonBack.setSize(scale, scale);
		buttonBack.setPosition(scale / 5f , cameraHeight- (scale) - scale/5f);
		// The touch area is 2.5 times the button in each direction, anchored at x=0 and at the
		// cameraHeight edge, so the corner target is larger than the drawn icon.
		buttonBack.setCollisionArea(0, cameraHeight - buttonBack.getHeight() * 2.5f , 
				buttonBack.getWidth() * 2.5f , buttonBack.getHeight() * 2.5f) ;
		
	}
	
	public void createBackWhite() {
		backWhite = AssetsFactory.getSprite(5);
		float scaleX = cameraWidth , scaleY = cameraHeight ;
		backWhite.setBounds(0f, 0f, scaleX, scaleY);
		backWhite.setColor(1f, 1f, 1f, 1f);
	}
	
	public void createBackground() {
		background = AssetsFactory.getSprite(
				70);
		background.setBounds(0,0, cameraWidth, cameraHeight);
	}
	
	public void createTitulo() {
		word_boss = AssetsFactory.getAnimation
				(71);
		float scaleX = cameraWidth / 1.6f , scaleY = scaleX / 4.5714f;		 
		word_boss.setSize( scaleX, scaleY );
		
		float diferenca = scaleX/100;
				
		// Shop 6 nudges the title in by 1% of its width; every other shop starts it at the origin.
		if(current_shop == 6) {
			word_boss.setPosition( 
					diferenca, 0f);
		}else {
			word_boss.setPosition( 
					0f, 0f);
		}
		
		createCurrentWordBoss();
		
		word_shop = AssetsFactory.getSprite
				(22);
		// The shop word is 80% of the title height with a 2.8444 aspect. Shops 2 and 4 put it
		// directly after the title, shop 6 aligns it to the far camera edge with the same 1%
		// margin, and others leave a gap of a sixth of its width.
		float ss_y = scaleY * 0.8f,  ss_x = ss_y  * 2.8444f;
		word_shop.setSize(ss_x, ss_y);
		
		if( current_shop == 2 || current_shop == 4 ) {		
			word_shop.setPosition(
					word_boss.getX() + word_boss.getWidth(),
					ss_y/6f + 0f);
		}else {
			if( current_shop == 6) {
				word_shop.setPosition( 
						cameraWidth - (ss_x) - diferenca,
						ss_y/6f + 0f);
			}else {
				word_shop.setPosition(
						word_boss.getX() + word_boss.getWidth() + ss_x / 6f,
						ss_y/6f + 0f);
			}
		}
	}
	
	@Override
	public void dispose() {
		// The null checks let dispose run even if construction stopped partway.
		if(background != null) {
			background.getTexture().dispose();
		}
		if(buttonBack != null) {
			buttonBack.dispose();
		}
		if(backWhite != null) {
			backWhite.getTexture().dispose();
		}
		if(word_boss != null) {
			word_boss.dispose();
		}
		if(word_shop != null) {
			word_shop.getTexture().dispose();
		}
		if(placa_total != null) {
			placa_total.getTexture().dispose();
		}
		if(gold_total != null) {
			gold_total.dispose();
		}
		if(buttonItens != null) {
			buttonItens.dispose();
		}
		if(piscaButtonItens != null) {
			piscaButtonItens.dispose();
		}
		if(buttonAngels != null) {
			buttonAngels.dispose();
		}
		if(buttonAngelsB != null) {
			buttonAngelsB.getTexture().dispose();
		}
		if(buttonAngelsG != null) {
			buttonAngelsG.getTexture().dispose();
		}
		if(buttonAngelsC != null) {
			buttonAngelsC.getTexture().dispose();
		}
		if(buttonBonusLevels != null) {
			buttonBonusLevels.dispose();
		}
		if(piscaButtonBonusLevels != null) {
			piscaButtonBonusLevels.dispose();
		}
		if(word_item != null) {
			word_item.getTexture().dispose();
		}
		if(word_angels != null) {
			word_angels.getTexture().dispose();
		}
		if(word_bonus != null) {
			word_bonus.getTexture().dispose();
		}
		if(word_level != null) {
			word_level.getTexture().dispose();
		}
	}

	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		spriteBatch.begin();
		
		// Draw order sets the layering: background, title, plaque and gold, buttons with their
		// blink overlays, words, the angels decorations, the back button, and finally the white
		// overlay over everything.
		background.draw(spriteBatch);
		
		word_boss.drawFrame(current_word_boss, spriteBatch);
		
		word_shop.draw(spriteBatch);
		
		placa_total.draw(spriteBatch);
		
		gold_total.render(spriteBatch, deltaTime);
		
		buttonItens.render(spriteBatch, deltaTime);
		piscaButtonItens.render(spriteBatch, deltaTime);
		buttonAngels.render(spriteBatch, deltaTime);
		buttonBonusLevels.render(spriteBatch, deltaTime);
		piscaButtonBonusLevels.render(spriteBatch, deltaTime);
		
		word_item.draw(spriteBatch);
		word_angels.draw(spriteBatch);
		word_bonus.draw(spriteBatch);
		word_level.draw(spriteBatch);
		
		buttonAngelsG.draw(spriteBatch);
		buttonAngelsB.draw(spriteBatch);
		buttonAngelsC.draw(spriteBatch);
		
		buttonBack.render(spriteBatch, deltaTime);
		
		backWhite.draw(spriteBatch);
		spriteBatch.end();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Screen coordinates are converted to camera space in the shared touchPoint before any hit
		// test.
		camera.unproject(touchPoint.set(x, y, 0));
		
		// Down and drag events reach the back, items and bonus buttons.
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
				
		buttonItens.onActionDown(touchPoint.x, touchPoint.y);
		buttonBonusLevels.onActionDown(touchPoint.x, touchPoint.y);
		
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		// Release is checked in the order items, bonus, back, and the first button that reports a
		// hit ends the handling with true.
		if(buttonItens.onActionUp(touchPoint.x, touchPoint.y)) {
			return true;
		}
		if(buttonBonusLevels.onActionUp(touchPoint.x, touchPoint.y)) {
			return true;
		}
		if(buttonBack.onActionUp(touchPoint.x, touchPoint.y)) {
			return true;
		}
		
		
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {		
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {		
		return false;
	}

	@Override
	public boolean keyTyped(char character) {		
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		
		buttonItens.onActionMove(touchPoint.x, touchPoint.y);
		buttonBonusLevels.onActionMove(touchPoint.x, touchPoint.y);
		
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {		
		return false;
	}

	@Override
	public boolean scrolled(int amount) {		
		return false;
	}

	@Override
	public void pause() {
		
	}
	
	@Override
	public void resume() {
		
	}
	@Override
	public void pauseOnly() {
		
	}

	@Override
	public void beforeSetScene(int currentScreenID) {
		
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		// fade in from the white overlay
		if(sobe_alpha) {
			// With a step of 0.05 the overlay clears after about 20 updates; the setColor below
			// pins it at 0 because the last step can overshoot below zero.
			counter_alpha -= RANGE_ALPHA;
			backWhite.setColor(1f, 1f, 1f, counter_alpha);
			
			if(counter_alpha <= 0f) {
				backWhite.setColor(1f, 1f, 1f, 0f);
				sobe_alpha = false;
			}
		}
		
	}
	
	
}
