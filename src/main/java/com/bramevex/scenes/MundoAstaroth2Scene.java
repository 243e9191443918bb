/*
 * Shows a level-selection map and turns each tap on a level button into a chosen level id plus a
 * scene change. The constructor builds the background, an opaque white overlay, a back button, a
 * button leading to scene 20 and fourteen ButtonLevel buttons, then attaches click listeners.
 * Unlock and blink states are read from the shared Levels object while the buttons are built. Each
 * frame, present draws everything and update fades the white overlay out. Touch events are
 * unprojected through the camera and forwarded to the buttons.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonLevel;
import com.bramevex.utils.ButtonPiscaDelay;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.NeveEffect;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class MundoAstaroth2Scene extends Screen {
	/**
	 * Camera dimensions are copied once; every size and position below is a fraction or multiple
	 * of them.
	 */
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;

	private final OrthographicCamera camera;
	/**
	 * Reused by every touch handler to hold the unprojected point, so no vector is allocated per
	 * event; each handler overwrites it before reading it.
	 */
	Vector3 touchPoint = new Vector3();
	private Sprite background, backWhite;

	private ButtonSprite buttonBack;
	private ButtonPiscaDelay buttonGoMundoAstaroth1;
	/**
	 * Holds the same fourteen buttons as the named fields, in the order 4_12 to 4_22 then b4, b5,
	 * b6; dispose, touchDown and touchDragged iterate it.
	 */
	private ButtonLevel[] arrayLevel;
	private ButtonLevel level_4_12, level_4_13, level_4_14, level_4_15, level_4_16, level_4_17,
			level_4_18, level_4_19, level_4_20, level_4_21, level_4_22, level_4_b4, level_4_b5, level_4_b6;

	private NeveEffect flameEffect;
	public Levels levels;

	/**
	 * Alpha removed from the white overlay per update call: starting at 1, 28 calls leave about
	 * 0.02 and the 29th goes below zero, ending the fade.
	 */
	final float RANGE_ALPHA = 0.035f;
	/**
	 * True while the overlay is still fading; update does nothing once it turns false.
	 */
	private boolean sobe_alpha;
	private float counter_alpha;

	/**
	 * Bonus states read from Levels: 1 means unlocked, 2 means unlocked with setPisca(true), and
	 * any other value leaves the button locked.
	 */
	private int level_4_b4_state, level_4_b5_state, level_4_b6_state;


	public MundoAstaroth2Scene(final OrthographicCamera camera, ISceneManager sceneManager,
			Levels levels) {
		super(sceneManager, 21);
		this.camera = camera;
		// levels must be assigned before createButtonsLevel runs, because that method reads unlock
		// data from it.
		this.levels = levels;

		createBackground();
		createBackWhite();

		// The fade starts fully opaque, matching the alpha set in createBackWhite.
		sobe_alpha = true;
		counter_alpha = 1;

		createButtonBack();
		createButtonsLevel();
		createButtonsGo();

		createFlameEffect();

		// Listeners are attached only after the create methods, since those methods assign the
		// button fields referenced here.
		buttonGoMundoAstaroth1.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				changeScene(20);
			}
		});
		buttonBack.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				changeScene(24);
			}
		});
		// Each regular level button stores its own id, 412 to 422, as the current level and then
		// switches to scene 5.
		level_4_12.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(412);
				changeScene(5);
			}
		});
		level_4_13.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(413);
				changeScene(5);
			}
		});
		level_4_14.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(414);
				changeScene(5);
			}
		});
		level_4_15.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(415);
				changeScene(5);
			}
		});
		level_4_16.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(416);
				changeScene(5);
			}
		});
		level_4_17.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(417);
				changeScene(5);
			}
		});
		level_4_18.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(418);
				changeScene(5);
			}
		});
		level_4_19.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(419);
				changeScene(5);
			}
		});
		level_4_20.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(420);
				changeScene(5);
			}
		});
		level_4_21.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(421);
				changeScene(5);
			}
		});
		level_4_22.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(422);
				changeScene(5);
			}
		});
		// Bonus buttons use ids 1404, 1405 and 1406 and go to the same scene 5 as regular levels.
		level_4_b4.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(1404);
				changeScene(5);
			}
		});
		level_4_b5.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(1405);
				changeScene(5);
			}
		});
		level_4_b6.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button bt) {
				MundoAstaroth2Scene.this.levels.setCurrentLevel(1406);
				changeScene(5);
			}
		});

	}

	public void createFlameEffect() {
		flameEffect = new NeveEffect(true);
	}

	public void createButtonsGo() {
		float button_dimension;

		buttonGoMundoAstaroth1 = new ButtonPiscaDelay(
				AssetsFactory.getAnimation(118));
		// The button is a square one tenth of the camera width.
		button_dimension = cameraWidth * 0.1f;

		buttonGoMundoAstaroth1.setSize(button_dimension, button_dimension);
		// Placed at the left edge and centred vertically.
		buttonGoMundoAstaroth1.setPosition(0f, cameraHeight / 2
				- button_dimension / 2);

		// Flipped horizontally only.
		buttonGoMundoAstaroth1.setFlipped(true, false);

		// The touch area is wider than the sprite: with a camera width of 800 the button is 80
		// square and the area is 160 wide by 192 tall, starting at x 0 and centred on the button's
		// vertical middle.
		float sizeX = button_dimension * 2f;
		float sizeY = sizeX * 1.2f;

		buttonGoMundoAstaroth1.setCollisionArea(0,
				buttonGoMundoAstaroth1.getY() + buttonGoMundoAstaroth1.getHeight() / 2 - sizeY / 2,
				sizeX, sizeY);
	}

	/**
	 * Locks all three bonus buttons first, then re-unlocks each according to its stored state, so
	 * a state other than 1 or 2 always ends locked.
	 */
	public void atualizaEstadosBotoesBonus() {

		level_4_b4.setUnlocked(false);
		level_4_b5.setUnlocked(false);
		level_4_b6.setUnlocked(false);

		level_4_b4_state = levels.getBD_level_4_b4_state();
		level_4_b5_state = levels.getBD_level_4_b5_state();
		level_4_b6_state = levels.getBD_level_4_b6_state();

		// level_4_b4 stuff
		if (level_4_b4_state == 1) {
			level_4_b4.setUnlocked(true);
		} else if (level_4_b4_state == 2) {
			level_4_b4.setUnlocked(true);
			level_4_b4.setPisca(true);
		}

		// level_4_b5 stuff
		if (level_4_b5_state == 1) {
			level_4_b5.setUnlocked(true);
		} else if (level_4_b5_state == 2) {
			level_4_b5.setUnlocked(true);
			level_4_b5.setPisca(true);
		}

		// level_4_b6 stuff
		if (level_4_b6_state == 1) {
			level_4_b6.setUnlocked(true);
		} else if (level_4_b6_state == 2) {
			level_4_b6.setUnlocked(true);
			level_4_b6.setPisca(true);
		}

	}

	/**
	 * Locks the eleven regular buttons, then compares each button's id with the last open level
	 * id: equal means unlocked and blinking, greater means unlocked and steady, smaller means
	 * locked. For example, a last open id of 416 gives 412 to 415 steady, 416 blinking, and 417 to
	 * 422 locked.
	 */
	public void atualizaEstadosBotoes() {
		level_4_12.setUnlocked(false);
		level_4_13.setUnlocked(false);
		level_4_14.setUnlocked(false);
		level_4_15.setUnlocked(false);
		level_4_16.setUnlocked(false);
		level_4_17.setUnlocked(false);
		level_4_18.setUnlocked(false);

		level_4_19.setUnlocked(false);
		level_4_20.setUnlocked(false);
		level_4_21.setUnlocked(false);
		level_4_22.setUnlocked(false);

		if (levels.getBD_last_open_level_id() == 412) {
			level_4_12.setUnlocked(true);
			level_4_12.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 412) {
			level_4_12.setUnlocked(true);
			level_4_12.setPisca(false);
		}

		if (levels.getBD_last_open_level_id() == 413) {
			level_4_13.setUnlocked(true);
			level_4_13.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 413) {
			level_4_13.setUnlocked(true);
			level_4_13.setPisca(false);
		}

		if (levels.getBD_last_open_level_id() == 414) {
			level_4_14.setUnlocked(true);
			level_4_14.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 414) {
			level_4_14.setUnlocked(true);
			level_4_14.setPisca(false);
		}

		if (levels.getBD_last_open_level_id() == 415) {
			level_4_15.setUnlocked(true);
			level_4_15.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 415) {
			level_4_15.setUnlocked(true);
			level_4_15.setPisca(false);
		}

		if (levels.getBD_last_open_level_id() == 416) {
			level_4_16.setUnlocked(true);
			level_4_16.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 416) {
			level_4_16.setUnlocked(true);
			level_4_16.setPisca(false);
		}

		if (levels.getBD_last_open_level_id() == 417) {
			level_4_17.setUnlocked(true);
			level_4_17.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 417) {
			level_4_17.setUnlocked(true);
			level_4_17.setPisca(false);
		}

		if (levels.getBD_last_open_level_id() == 418) {
			level_4_18.setUnlocked(true);
			level_4_18.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 418) {
			level_4_18.setUnlocked(true);
			level_4_18.setPisca(false);
		}

		if (levels.getBD_last_open_level_id() == 419) {
			level_4_19.setUnlocked(true);
			level_4_19.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 419) {
			level_4_19.setUnlocked(true);
			level_4_19.setPisca(false);
		}

		if (levels.getBD_last_open_level_id() == 420) {
			level_4_20.setUnlocked(true);
			level_4_20.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 420) {
			level_4_20.setUnlocked(true);
			level_4_20.setPisca(false);
		}

		if (levels.getBD_last_open_level_id() == 421) {
			level_4_21.setUnlocked(true);
			level_4_21.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 421) {
			level_4_21.setUnlocked(true);
			level_4_21.setPisca(false);
		}

		if (levels.getBD_last_open_level_id() == 422) {
			level_4_22.setUnlocked(true);
			level_4_22.setPisca(true);
		} else if (levels.getBD_last_open_level_id() > 422) {
			level_4_22.setUnlocked(true);
			level_4_22.setPisca(false);
		}
	}


	public void createButtonsLevel() {

		float buttons_dimension;
		// Height factor for the boss button; its width uses a fixed factor of 3.
		float bossDimention = 1.5f;
		float sizeMultiplier = 1.2f;

		level_4_12 = new ButtonLevel(
				AssetsFactory.getAnimation(117));
		level_4_13 = new ButtonLevel(
				AssetsFactory.getAnimation(117));
		level_4_14 = new ButtonLevel(
				AssetsFactory.getAnimation(117));
		level_4_15 = new ButtonLevel(
				AssetsFactory.getAnimation(117));

		level_4_16 = new ButtonLevel(
				AssetsFactory.getAnimation(117));
		level_4_17 = new ButtonLevel(
				AssetsFactory.getAnimation(117));
		level_4_18 = new ButtonLevel(
				AssetsFactory.getAnimation(117));
		level_4_19 = new ButtonLevel(
				AssetsFactory.getAnimation(117));

		level_4_20 = new ButtonLevel(
				AssetsFactory.getAnimation(117));
		level_4_21 = new ButtonLevel(
				AssetsFactory.getAnimation(117));
		level_4_22 = new ButtonLevel(
				AssetsFactory.getAnimation(73));
		level_4_22.setIsBoss(); // define que esse level é de boss

		level_4_b4 = new ButtonLevel(
				AssetsFactory.getAnimation(74));
		level_4_b4.setIsBonus(); // define que esse level é bônus
		level_4_b5 = new ButtonLevel(
				AssetsFactory.getAnimation(74));
		level_4_b5.setIsBonus(); // define que esse level é bônus
		level_4_b6 = new ButtonLevel(
				AssetsFactory.getAnimation(74));
		level_4_b6.setIsBonus(); // define que esse level é bônus

		// Regular buttons are squares one seventh of the camera width.
		buttons_dimension = cameraWidth / 7;
		level_4_12.setSize(buttons_dimension, buttons_dimension);
		level_4_13.setSize(buttons_dimension, buttons_dimension);
		level_4_14.setSize(buttons_dimension, buttons_dimension);
		level_4_15.setSize(buttons_dimension, buttons_dimension);

		level_4_16.setSize(buttons_dimension, buttons_dimension);
		level_4_17.setSize(buttons_dimension, buttons_dimension);
		level_4_18.setSize(buttons_dimension, buttons_dimension);
		level_4_19.setSize(buttons_dimension, buttons_dimension);

		level_4_20.setSize(buttons_dimension, buttons_dimension);
		level_4_21.setSize(buttons_dimension, buttons_dimension);
		// The boss button is three regular widths wide and one and a half high.
		level_4_22.setSize(buttons_dimension * 3, buttons_dimension * bossDimention);

		// Bonus buttons are 1.2 times the regular size.
		level_4_b4.setSize(buttons_dimension * sizeMultiplier, buttons_dimension * sizeMultiplier);
		level_4_b5.setSize(buttons_dimension * sizeMultiplier, buttons_dimension * sizeMultiplier);
		level_4_b6.setSize(buttons_dimension * sizeMultiplier, buttons_dimension * sizeMultiplier);

		// First Line
		level_4_12.setPosition(0f + buttons_dimension, cameraHeight / 1.5f);
		level_4_13.setPosition(cameraWidth / 2.5f, cameraHeight - buttons_dimension * 2);
		level_4_14.setPosition(cameraWidth / 1.38f, cameraHeight / 1.5f);

		// Second Line
		level_4_15.setPosition(buttons_dimension * 2 + 0f, cameraHeight / 1.9f);
		level_4_16.setPosition(cameraWidth / 2.5f, cameraHeight / 1.45f);
		level_4_17.setPosition(cameraWidth / 1.8f, cameraHeight / 1.8f);
		level_4_18.setPosition(cameraWidth - buttons_dimension * 1.5f, cameraHeight / 1.9f);

		// Third Line
		level_4_19.setPosition(cameraWidth / 3.5f, cameraHeight / 3.6f);
		level_4_20.setPosition(cameraWidth / 4f, cameraHeight / 7f);
		level_4_21.setPosition(cameraWidth / 2f, 0 + buttons_dimension);
		level_4_22.setPosition(cameraWidth / 1.8f, cameraHeight / 5f);

		// Bonus Line
		level_4_b4.setPosition(cameraWidth - buttons_dimension * 2, cameraHeight / 1.2f);
		level_4_b5.setPosition(cameraWidth - buttons_dimension * 1.5f, cameraHeight / 2.7f);
		level_4_b6.setPosition(cameraWidth / 2f, cameraHeight / 2.5f);

		// Unlock states are applied here, once, during construction; touchDown and touchDragged
		// skip buttons that stay locked.
		atualizaEstadosBotoes();
		atualizaEstadosBotoesBonus();



		// The array length must match the number of level buttons, since the loops use
		// arrayLevel.length and call isUnlocked on every element without a null check.
		arrayLevel = new ButtonLevel[14];

		arrayLevel[0] = level_4_12; // 1
		arrayLevel[1] = level_4_13; // 2
		arrayLevel[2] = level_4_14; // 3

		arrayLevel[3] = level_4_15; // 4
		arrayLevel[4] = level_4_16; // 5
		arrayLevel[5] = level_4_17; // 6
		arrayLevel[6] = level_4_18; // 7

		arrayLevel[7] = level_4_19; // 8
		arrayLevel[8] = level_4_20; // 9
		arrayLevel[9] = level_4_21; // 10
		arrayLevel[10] = level_4_22; // 11

		arrayLevel[11] = level_4_b4; // 12
		arrayLevel[12] = level_4_b5; // 13
		arrayLevel[13] = level_4_b6; // 14

	}

	public void createButtonBack() {
		buttonBack = new ButtonSprite(
				AssetsFactory.getAnimation(115));
		// The back button is a square 9% of the camera width.
		float button_dimension = cameraWidth * 0.09f;

		buttonBack.setSize(button_dimension, button_dimension);
		// Inset from the top-left corner by one fifth of its own size.
		buttonBack.setPosition(button_dimension / 5, cameraHeight - button_dimension
				- button_dimension / 5);
		// Touch area is 2.5 times the button in each direction, anchored at x 0 and the top edge:
		// with width 800, a 72-unit button gets a 180 by 180 area.
		buttonBack.setCollisionArea(0, cameraHeight - buttonBack.getHeight() * 2.5f,
				buttonBack.getWidth() * 2.5f, buttonBack.getHeight() * 2.5f);
	}

	public void createBackWhite() {
		// Stretched over the whole view and drawn last in present, so while opaque it hides the
		// whole scene.
		backWhite = AssetsFactory.getSprite(5);
		backWhite.setBounds(0, 0, cameraWidth, cameraHeight);
		backWhite.setColor(1.0f, 1.0f, 1.0f, 1.0f);
	}

	public void createBackground() {
		background = AssetsFactory.getSprite(56);
		background.setBounds(0, 0, cameraWidth, cameraHeight);
	}

	@Override
	public void beforeSetScene(int sceneIDBefore) {

	}

	@Override
	public void dispose() {

		// Sprites are disposed through their textures; buttons and the effect use their own
		// dispose methods.
		if (background != null) {
			background.getTexture().dispose();
		}

		if (backWhite != null) {
			backWhite.getTexture().dispose();
		}

		if (buttonBack != null) {
			buttonBack.dispose();
		}

		// Level buttons are disposed through arrayLevel, so any button left out of the array would
		// not be disposed here.
		for (int i = 0; i < arrayLevel.length; i++) {
			if (arrayLevel[i] != null) {
				arrayLevel[i].dispose();
			}
		}


		if (buttonGoMundoAstaroth1 != null) {
			buttonGoMundoAstaroth1.dispose();
		}

		if (flameEffect != null) {
			flameEffect.dispose();
		}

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
	public void present(SpriteBatch spriteBatch, float deltaTimeStep) {
		// Draw order sets layering: background first, then buttons, then the effect, and the white
		// overlay last so it fades over everything.
		spriteBatch.begin();

		background.draw(spriteBatch);
		buttonBack.render(spriteBatch, deltaTimeStep);
		level_4_12.render(spriteBatch, deltaTimeStep);
		level_4_13.render(spriteBatch, deltaTimeStep);
		level_4_14.render(spriteBatch, deltaTimeStep);
		level_4_15.render(spriteBatch, deltaTimeStep);
		level_4_16.render(spriteBatch, deltaTimeStep);
		level_4_17.render(spriteBatch, deltaTimeStep);
		level_4_18.render(spriteBatch, deltaTimeStep);
		level_4_19.render(spriteBatch, deltaTimeStep);
		level_4_20.render(spriteBatch, deltaTimeStep);
		level_4_21.render(spriteBatch, deltaTimeStep);
		level_4_22.render(spriteBatch, deltaTimeStep);
		level_4_b4.render(spriteBatch, deltaTimeStep);
		level_4_b5.render(spriteBatch, deltaTimeStep);
		level_4_b6.render(spriteBatch, deltaTimeStep);
		buttonGoMundoAstaroth1.render(spriteBatch, deltaTimeStep);
		flameEffect.render(spriteBatch);
		backWhite.draw(spriteBatch);

		spriteBatch.end();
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
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int touchX, int touchY, int pointer, int button) {
		// Converts screen pixels to camera coordinates, the same space the button positions and
		// collision areas use.
		camera.unproject(touchPoint.set(touchX, touchY, 0));

		buttonGoMundoAstaroth1.onActionDown(touchPoint.x, touchPoint.y);
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);

		for (int i = 0; i < arrayLevel.length; i++) {
			// Locked level buttons receive no press, so they cannot start a click.
			if (arrayLevel[i].isUnlocked()) {
				arrayLevel[i].onActionDown(touchPoint.x, touchPoint.y);
			}
		}

		// Returns false, so the event is not reported as handled.
		return false;
	}

	@Override
	public boolean touchDragged(int touchX, int touchY, int pointer) {
		camera.unproject(touchPoint.set(touchX, touchY, 0));

		// Moves are forwarded like presses, and locked level buttons are skipped the same way.
		buttonGoMundoAstaroth1.onActionMove(touchPoint.x, touchPoint.y);
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);

		for (int i = 0; i < arrayLevel.length; i++) {
			if (arrayLevel[i].isUnlocked()) {
				arrayLevel[i].onActionMove(touchPoint.x, touchPoint.y);
			}
		}

		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int touchX, int touchY, int pointer, int button) {
		camera.unproject(touchPoint.set(touchX, touchY, 0));
		// Evaluation short-circuits: the first button whose onActionUp returns true stops the
		// chain, so later buttons never receive the release. The order is the go button, back, the
		// bonus buttons b6 to b4, then 4_12 to 4_22, and the result reports whether any button
		// handled it.
		return buttonGoMundoAstaroth1.onActionUp(touchPoint.x, touchPoint.y)
				|| buttonBack.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_b6.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_b5.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_b4.onActionUp(touchPoint.x, touchPoint.y)

				|| level_4_12.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_13.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_14.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_15.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_16.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_17.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_18.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_19.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_20.onActionUp(touchPoint.x, touchPoint.y)

				|| level_4_21.onActionUp(touchPoint.x, touchPoint.y)
				|| level_4_22.onActionUp(touchPoint.x, touchPoint.y);
	}

	@Override
	public void update(float deltaTimeSecond, Camera camera) {
		// The decrement happens once per call and is not scaled by deltaTimeSecond, so the fade
		// length is counted in update calls.
		if (sobe_alpha) { // from 1-0

			counter_alpha -= RANGE_ALPHA;
			backWhite.setColor(1.0f, 1.0f, 1.0f, counter_alpha);

			// counter_alpha can step below zero, so alpha is clamped to exactly 0 and the fade
			// stops; the overlay is still drawn afterwards but is fully transparent.
			if (counter_alpha <= 0) {
				backWhite.setColor(1.0f, 1.0f, 1.0f, 0.0f);
				sobe_alpha = false;
			}
		}
	}

}
