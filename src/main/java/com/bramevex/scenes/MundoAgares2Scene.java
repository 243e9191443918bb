/*
 * Shows a level-select map with a background, eleven numbered level buttons (the last marked as
 * boss), three bonus buttons, a back button and a button leading to scene 18, under a white
 * overlay that fades out during the first updates. The constructor builds every sprite and button,
 * reads unlock progress from the shared Levels object, and gives each button a listener that
 * stores a level id and/or calls changeScene. Touch events are unprojected through the camera into
 * world coordinates and handed to the buttons. Down and drag events reach the go and back buttons
 * and only unlocked level buttons, while release runs a fixed chain that stops at the first button
 * whose onActionUp returns true. present draws everything back to front each frame, and dispose
 * releases the textures and buttons.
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

public class MundoAgares2Scene extends Screen {

	/**
	 * World size of the camera; every button size and position below is a fraction or multiple of
	 * these two values.
	 */
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT,
			cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	/**
	 * One vector reused by every touch handler; unproject overwrites it in place, so it only holds
	 * the world coordinates of the latest event.
	 */
	Vector3 touchPoint = new Vector3();
	private final OrthographicCamera camera;

    /**
     * Amount the overlay alpha drops on each update call.
     */
    final float RANGE_ALPHA = 0.035f;
	public Levels levels;
	private ButtonPiscaDelay buttonGoMundoAgares1;
	private ButtonSprite buttonBack;

	private ButtonLevel level_3_12;
	private ButtonLevel level_3_13;
	private ButtonLevel level_3_14;
	private ButtonLevel level_3_15;
	private ButtonLevel level_3_16;
	private ButtonLevel level_3_17;
	private ButtonLevel level_3_18;
	private ButtonLevel level_3_19;
	private ButtonLevel level_3_20;
	private ButtonLevel level_3_21;
	private ButtonLevel level_3_22;
	private ButtonLevel level_3_b4;
	private ButtonLevel level_3_b5;
	private ButtonLevel level_3_b6;
	/**
	 * Bonus states last read from Levels: 1 unlocks the button, 2 unlocks it and calls
	 * setPisca(true), and any other value leaves it locked.
	 */
	private int level_3_b4_state;
	private int level_3_b5_state;
	private int level_3_b6_state;

	/**
	 * The 14 level and bonus buttons in a fixed order, walked by touchDown, touchDragged and
	 * dispose; touchUp and present use the fields directly instead.
	 */
	private ButtonLevel [] arrayLevel;
    private Sprite backWhite;
    /**
     * sobe_alpha stays true while the overlay is fading; once it is false, update does nothing
     * more.
     */
    private boolean sobe_alpha;
    private float counter_alpha;

    private NeveEffect neveEffect;
    private Sprite background;

    @Override
	public void beforeSetScene(int currentScreenID){

    }

	/**
	 * Passes id 19 to the Screen base together with the scene manager used by changeScene.
	 */
	public MundoAgares2Scene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 19);

		this.camera = camera;
        this.levels = levels;

        // Order matters here: each button must exist before its listener is set below, and
        // createButtonsLevel reads levels, which is why levels is assigned first.
        createBackground();
        createBackWhite();
        sobe_alpha = true;
        // The fade starts from a fully opaque overlay.
        counter_alpha = 1.0f;
		createButtonBack();
        createButtonsLevel();
        createButtonsGo();
		createNeveEffect();
        /*
		* Botões de navegação
		* */
		buttonGoMundoAgares1.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// The go button leads to scene 18 and the back button to scene 24.
				changeScene(18);
			}
		});

		buttonBack.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				changeScene(24);
			}
		});

		/*
		* Botões de Level
		* */
		level_3_12.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Each level listener stores its id on the shared Levels object before requesting
				// scene 5, so all level buttons lead to the same scene and differ only in that id;
				// the numbered buttons use 312 to 322.
				MundoAgares2Scene.this.levels.setCurrentLevel(312);
				changeScene(5);
			}
		});
		level_3_13.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(313);
				changeScene(5);
			}
		});
		level_3_14.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(314);
				changeScene(5);
			}
		});
		level_3_15.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(315);
				changeScene(5);
			}
		});
		level_3_16.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(316);
				changeScene(5);
			}
		});
		level_3_17.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(317);
				changeScene(5);
			}
		});
		level_3_18.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(318);
				changeScene(5);
			}
		});
		level_3_19.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(319);
				changeScene(5);
			}
		});
		level_3_20.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(320);
				changeScene(5);
			}
		});
		level_3_21.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(321);
				changeScene(5);
			}
		});
        level_3_22.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAgares2Scene.this.levels.setCurrentLevel(322);
                changeScene(5);
            }
        });
		level_3_b4.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Bonus buttons use ids 1304 to 1306, outside the numbered run, so the comparisons
				// in atualizaEstadosBotoes never affect them.
				MundoAgares2Scene.this.levels.setCurrentLevel(1304);
				changeScene(5);
			}
		});
		level_3_b5.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(1305);
				changeScene(5);
			}
		});
		level_3_b6.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				MundoAgares2Scene.this.levels.setCurrentLevel(1306);
				changeScene(5);
			}
		});
	}
	public void createNeveEffect(){
		// The effect is drawn every frame in present and released in dispose.
		neveEffect = new NeveEffect(false);
		return;
	}
	public void createButtonsGo() {
		buttonGoMundoAgares1 = new ButtonPiscaDelay(AssetsFactory.getAnimation(118));

		// The go button is a square one tenth of the camera width, placed on the left edge and
		// centred vertically.
		final float width = cameraWidth * 0.1f;
		buttonGoMundoAgares1.setSize(width, width);
		buttonGoMundoAgares1.setPosition(0,
				cameraHeight / 2f - width / 2f);
		// Mirrors the animation horizontally.
		buttonGoMundoAgares1.setFlipped(true, false);
		final float areaWidth = width * 2;
		final float areaHeight = areaWidth * 1.2f;
		// The touch area is twice the button width and 2.4 times that width in height, centred on
		// the button's vertical middle; with a 100-unit button it spans 200 by 240.
		buttonGoMundoAgares1.setCollisionArea(0,
				buttonGoMundoAgares1.getY()
						+ buttonGoMundoAgares1.getHeight() / 2 - areaHeight
						/ 2, areaWidth, areaHeight);
	}

	/**
	 * Resets all three bonus buttons to locked first, then unlocks each one according to its
	 * stored state, so a state other than 1 or 2 leaves that button locked.
	 */
	public void atualizaEstadosBotoesBonus() {
		level_3_b4.setUnlocked(false);
		level_3_b5.setUnlocked(false);
		level_3_b6.setUnlocked(false);

		level_3_b4_state = levels.getBD_level_3_b4_state();
		level_3_b5_state = levels.getBD_level_3_b5_state();
		level_3_b6_state = levels.getBD_level_3_b6_state();

		if (level_3_b4_state == 1) level_3_b4.setUnlocked(true);
		else if (level_3_b4_state == 2) {level_3_b4.setUnlocked(true);
			level_3_b4.setPisca(true);}

		if (level_3_b5_state == 1) level_3_b5.setUnlocked(true);
		else if (level_3_b5_state == 2) {level_3_b5.setUnlocked(true);
			level_3_b5.setPisca(true);}

		if (level_3_b6_state == 1) level_3_b6.setUnlocked(true);
		else if (level_3_b6_state == 2) {level_3_b6.setUnlocked(true);
			level_3_b6.setPisca(true);}
		return;
	}
	/**
	 * Compares the last open level id with each button's id: a lower id is unlocked without
	 * flashing, an equal id is unlocked with setPisca(true), and a higher id stays locked. With id
	 * 315, buttons 312 to 314 are steady, 315 flashes and 316 to 322 stay locked.
	 */
	public void atualizaEstadosBotoes() {
		level_3_12.setUnlocked(false);
		level_3_13.setUnlocked(false);
		level_3_14.setUnlocked(false);
		level_3_15.setUnlocked(false);
		level_3_16.setUnlocked(false);
		level_3_17.setUnlocked(false);
		level_3_18.setUnlocked(false);
		level_3_19.setUnlocked(false);
		level_3_20.setUnlocked(false);
		level_3_21.setUnlocked(false);
		level_3_22.setUnlocked(false);

        // Ids past 322 unlock every button here with none flashing.
        if(levels.getBD_last_open_level_id() == 312) {
            level_3_12.setUnlocked(true);
            level_3_12.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id() > 312) {
            level_3_12.setUnlocked(true);
            level_3_12.setPisca(false);
        }
		if(levels.getBD_last_open_level_id() == 313) {
			level_3_13.setUnlocked(true);
			level_3_13.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 313) {
			level_3_13.setUnlocked(true);
			level_3_13.setPisca(false);
		}
		if(levels.getBD_last_open_level_id() == 314) {
			level_3_14.setUnlocked(true);
			level_3_14.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 314) {
			level_3_14.setUnlocked(true);
			level_3_14.setPisca(false);
		}
		if(levels.getBD_last_open_level_id() == 315) {
			level_3_15.setUnlocked(true);
			level_3_15.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 315) {
			level_3_15.setUnlocked(true);
			level_3_15.setPisca(false);
		}
		if(levels.getBD_last_open_level_id() == 316) {
			level_3_16.setUnlocked(true);
			level_3_16.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 316) {
			level_3_16.setUnlocked(true);
			level_3_16.setPisca(false);
		}
		if(levels.getBD_last_open_level_id() == 317) {
			level_3_17.setUnlocked(true);
			level_3_17.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 317) {
			level_3_17.setUnlocked(true);
			level_3_17.setPisca(false);
		}
		if(levels.getBD_last_open_level_id() == 318) {
			level_3_18.setUnlocked(true);
			level_3_18.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 318) {
			level_3_18.setUnlocked(true);
			level_3_18.setPisca(false);
		}
		if(levels.getBD_last_open_level_id() == 319) {
			level_3_19.setUnlocked(true);
			level_3_19.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 319) {
			level_3_19.setUnlocked(true);
			level_3_19.setPisca(false);
		}
		if(levels.getBD_last_open_level_id() == 320) {
			level_3_20.setUnlocked(true);
			level_3_20.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 320) {
			level_3_20.setUnlocked(true);
			level_3_20.setPisca(false);
		}
		if(levels.getBD_last_open_level_id() == 321) {
			level_3_21.setUnlocked(true);
			level_3_21.setPisca(true);
		}
		else if(levels.getBD_last_open_level_id() > 321) {
			level_3_21.setUnlocked(true);
			level_3_21.setPisca(false);
		}
        if(levels.getBD_last_open_level_id() == 322) {
            level_3_22.setUnlocked(true);
            level_3_22.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id() > 322) {
            level_3_22.setUnlocked(true);
            level_3_22.setPisca(false);
        }
	}

	public void createButtonsLevel() {

		// Ten regular buttons share animation 117, while the boss and the bonus buttons use their
		// own animations.
		level_3_12 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_3_13 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_3_14 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_3_15 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_3_16 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_3_17 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_3_18 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_3_19 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_3_20 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_3_21 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_3_22 = new ButtonLevel(AssetsFactory.getAnimation(73));
		level_3_22.setIsBoss();

		level_3_b4 = new ButtonLevel(AssetsFactory.getAnimation(74));
		level_3_b4.setIsBonus();
		level_3_b5 = new ButtonLevel(AssetsFactory.getAnimation(74));
		level_3_b5.setIsBonus();
		level_3_b6 = new ButtonLevel(AssetsFactory.getAnimation(74));
		level_3_b6.setIsBonus();
		// Base button size is one seventh of the camera width; with a width of 700 it is 100,
		// making the boss button 300 by 150 and each bonus button 120 square.
		final float width = cameraWidth / 7f;

		level_3_12.setSize(width, width);
        level_3_13.setSize(width, width);
        level_3_14.setSize(width, width);
        level_3_15.setSize(width, width);
        level_3_16.setSize(width, width);
        level_3_17.setSize(width, width);
        level_3_18.setSize(width, width);
        level_3_19.setSize(width, width);
        level_3_20.setSize(width, width);
        level_3_21.setSize(width, width);
        // The boss button is three base widths wide and half as tall as it is wide.
        level_3_22.setSize(width * 3f, width * 3f * 0.5f);

		level_3_b4.setSize(width * 1.2f, width * 1.2f);
		level_3_b5.setSize(width * 1.2f, width * 1.2f);
		level_3_b6.setSize(width * 1.2f, width * 1.2f);

		// Positions are fractions of the camera size, so the layout scales with the camera
		// dimensions.
		level_3_12.setPosition(0 + width / 2,
				cameraHeight / 1.3f);
        level_3_13.setPosition(cameraWidth - 1.8f * width,
                cameraHeight / 1.25f);
        level_3_14.setPosition(cameraWidth / 1.38f,
                cameraHeight / 1.7f);
        level_3_15.setPosition(cameraWidth / 6f,
                cameraHeight / 1.55f);

        level_3_16.setPosition(cameraWidth - width * 1.5f, cameraHeight / 3.5f);
        level_3_17.setPosition(cameraWidth / 3f, cameraHeight / 2.5f);
        level_3_18.setPosition(cameraWidth / 7.5f, cameraHeight / 4.8f);
        level_3_19.setPosition(cameraWidth / 3f,
                cameraHeight / 4f);
        level_3_20.setPosition(cameraWidth / 1.9f,
                cameraHeight / 20f);
        level_3_21.setPosition(cameraWidth / 1.5f,
                cameraHeight / 6f);
        level_3_22.setPosition(cameraWidth / 2f,
                cameraHeight / 2.5f);

		level_3_b4.setPosition(cameraWidth / 2f, cameraHeight / 1.2f);
		level_3_b5.setPosition(cameraWidth / 2.7f, cameraHeight / 1.42f);
		level_3_b6.setPosition(0 + width / 2, cameraHeight / 20f);

		// Unlock state can only be applied once the buttons exist; within this class these are the
		// only calls, so the map shows progress as read from Levels at construction.
		atualizaEstadosBotoes();
		atualizaEstadosBotoesBonus();

		// The array length must match the number of buttons assigned below, since the loops walk
		// every slot.
		arrayLevel = new ButtonLevel[14];

		arrayLevel[0] = level_3_12;
        arrayLevel[1] = level_3_13;
        arrayLevel[2] = level_3_14;
        arrayLevel[3] = level_3_15;
        arrayLevel[4] = level_3_16;
        arrayLevel[5] = level_3_17;
        arrayLevel[6] = level_3_18;
        arrayLevel[7] = level_3_19;
        arrayLevel[8] = level_3_20;
        arrayLevel[9] = level_3_21;
        arrayLevel[10] = level_3_22;
		arrayLevel[11] = level_3_b4;
		arrayLevel[12] = level_3_b5;
		arrayLevel[13] = level_3_b6;
	}

	public void createButtonBack() {
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		// The back button is 9% of the camera width, inset from the top-left corner by a fifth of
		// its own width.
		final float width = cameraWidth * 0.09f;
		buttonBack.setSize(width, width);
		final float border = width / 5f;
		buttonBack.setPosition(border, cameraHeight - width - border);
		final float areaHeight = buttonBack.getHeight() * 2.5f;
		final float areaWidth = buttonBack.getWidth() * 2.5f;
		// The touch area is a square 2.5 times the button size, anchored at the screen's top-left
		// corner; the button reaches only 1.2 widths from that corner, so the area covers it
		// fully.
		buttonBack.setCollisionArea(0, cameraHeight - areaHeight, areaWidth, areaHeight);
	}

	public void createBackWhite(){
        // Stretched over the whole camera, this sprite is the overlay that update fades out.
        backWhite = AssetsFactory.getSprite(5);
        float scaleX = cameraWidth, scaleY = cameraHeight;
        backWhite.setBounds(0, 0, scaleX, scaleY);
        backWhite.setColor(1f,1f,1f, 1f);
    }
	public void createBackground() {
		// The background is stretched to fill the full camera area.
		background = AssetsFactory.getSprite(54);
		background.setBounds(0f, 0f, cameraWidth, cameraHeight);
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		// Alpha drops by a fixed step per call, regardless of deltaTime: starting at 1.0, it takes
		// about 29 calls to reach zero or below.
		if(sobe_alpha){
			counter_alpha -= RANGE_ALPHA;
			backWhite.setColor(1f,1f,1f, counter_alpha);
			if(counter_alpha <= 0){
				// The counter can overshoot below zero, so alpha is clamped to exactly 0 before
				// the fade stops.
				backWhite.setColor(1f,1f,1f, 0f);
				sobe_alpha = false;
			}
		}
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		// unproject turns window coordinates into world coordinates, matching the space the
		// buttons were positioned in.
		this.camera.unproject(touchPoint.set(x, y, 0));


		buttonGoMundoAgares1.onActionMove(touchPoint.x, touchPoint.y);
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		// Locked level buttons get no move events; the go and back buttons always do.
		for (int i = 0; i < arrayLevel.length; ++i)
			if (arrayLevel[i].isUnlocked())
				arrayLevel[i].onActionMove(touchPoint.x, touchPoint.y);
		// Returning false leaves the event unconsumed for any other input handler.
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Same conversion and filtering as touchDragged: locked level buttons receive no down
		// events.
		this.camera.unproject(touchPoint.set(x, y, 0));

		buttonGoMundoAgares1.onActionDown(touchPoint.x, touchPoint.y);
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);

		for (int i = 0; i < arrayLevel.length; ++i)
			if (arrayLevel[i].isUnlocked())
				arrayLevel[i].onActionDown(touchPoint.x, touchPoint.y);
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));

		// Buttons are tried in a fixed order: go, back, bonus b6 to b4, then 312 to 322. The first
		// onActionUp that returns true ends the chain, so the buttons after it get no release
		// event.
		if (buttonGoMundoAgares1.onActionUp(touchPoint.x, touchPoint.y)) return true;
		if (buttonBack.onActionUp(touchPoint.x, touchPoint.y)) return true;
		if (level_3_b6.onActionUp(touchPoint.x, touchPoint.y)) return true;
		if (level_3_b5.onActionUp(touchPoint.x, touchPoint.y)) return true;
		if(level_3_b4.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_12.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_13.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_14.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_15.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_16.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_17.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_18.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_19.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_20.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_21.onActionUp(touchPoint.x, touchPoint.y)) return true;
        if(level_3_22.onActionUp(touchPoint.x, touchPoint.y)) return true;

		return false;
	}

	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		// Drawn back to front: background, buttons, the effect, and finally the overlay.
		spriteBatch.begin();

		background.draw(spriteBatch);
		buttonBack.render(spriteBatch, deltaTime);

		level_3_12.render(spriteBatch, deltaTime);
        level_3_13.render(spriteBatch, deltaTime);
        level_3_14.render(spriteBatch, deltaTime);
        level_3_15.render(spriteBatch, deltaTime);
        level_3_16.render(spriteBatch, deltaTime);
        level_3_17.render(spriteBatch, deltaTime);
        level_3_18.render(spriteBatch, deltaTime);
        level_3_19.render(spriteBatch, deltaTime);
        level_3_20.render(spriteBatch, deltaTime);
        level_3_21.render(spriteBatch, deltaTime);
        level_3_22.render(spriteBatch, deltaTime);

		level_3_b4.render(spriteBatch, deltaTime);
		level_3_b5.render(spriteBatch, deltaTime);
		level_3_b6.render(spriteBatch, deltaTime);

		buttonGoMundoAgares1.render(spriteBatch, deltaTime);

		neveEffect.render(spriteBatch);

		// Drawn last so that, while its alpha is above zero, the white overlay covers everything
		// beneath it.
		backWhite.draw(spriteBatch);
		spriteBatch.end();
	}

	@Override
	public void resume() {
	}


	@Override
	public void dispose() {
		// Each release is guarded by a null check, so dispose also runs if construction stopped
		// part way.
		if (background != null) {
			background.getTexture().dispose();
		}
		if(backWhite != null) backWhite.getTexture().dispose();

		if(buttonBack != null) buttonBack.dispose();
		// Goes through arrayLevel, so all 14 level and bonus buttons are released by this loop.
		for(int i=0;i<arrayLevel.length;++i)
			if(arrayLevel[i] != null) arrayLevel[i].dispose();
		if(buttonGoMundoAgares1 !=null) buttonGoMundoAgares1.dispose();
		if(neveEffect != null) neveEffect.dispose();



	}

	@Override
	public void pause() {


	}

	@Override
	public void pauseOnly() {


	}

	@Override
	public boolean keyDown(int keycode) {
		// Key, scroll and touchMoved events are not handled by this scene; each returns false.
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
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
