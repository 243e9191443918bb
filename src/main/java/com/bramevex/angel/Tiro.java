/*
 * Manages one falling shot whose sprites, sizes and damage depend on a character index
 * (current_angel, 0 to 4) and a level from 1 to 7. TiroDefault builds seven sprites and seven
 * power values for the chosen index and stores them in parallel arrays read at level - 1. It then
 * places the active sprite at startPositionX just above maxY. Each update moves that sprite down
 * by a fixed step and records its box, and collidesWith tests that box against a target and
 * restarts the shot on a hit. Unused sprites are parked at (cameraWidth, cameraHeight), outside
 * the view.
 */
package com.bramevex.angel;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Tiro implements Drawable {

	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;
	/**
	 * Multiplier applied to the base speed computed in TiroDefault.
	 */
	private float cons = 1.78f;

	/**
	 * Base step per update call: (cameraWidth / 55) * 1.78, so a cameraWidth of 480 gives about
	 * 8.73 * 1.78 ≈ 15.5 units per call.
	 */
	private float velocidade_1;

	private Sprite tiro_level_1;
	private Sprite tiro_level_2;
	private Sprite tiro_level_3;
	private Sprite tiro_level_4;
	private Sprite tiro_level_5;
	private Sprite tiro_level_6;
	private Sprite tiro_level_7;
	/**
	 * Seven sprites indexed by level - 1; only the entry for the current level is moved, drawn or
	 * tested.
	 */
	private Sprite[] tiros;
	/**
	 * Six indicator sprites shown above maxY; renderArrayLevel draws level - 1 of them.
	 */
	private Sprite[] arrayLevel;
	/**
	 * Per-level speeds, parallel to tiros; setLevel copies the entry into velocidade.
	 */
	private float[] array_velocidade;

	private int[] power;
	private float velocidade;

	private int level = 1;
	private float startPositionX;

	/**
	 * The four bounds below hold the active sprite's box as it was before the latest update moved
	 * it; collidesWith reads these, not the current position.
	 */
	private float tiroy_init;
	private float tiroy_final;
	private float tirox_init;
	private float tirox_final;

	/**
	 * Seconds of update time since the shot was last placed; collidesWith reports nothing until it
	 * reaches DELAY_MIN.
	 */
	private float counter_dmin;
	private float DELAY_MIN = 0.05f;

	/**
	 * Horizontal centre of the shot at its last hit, saved before the shot is moved back to the
	 * start.
	 */
	private float centroDoTiroColidido;
	private int current_angel;

	/**
	 * Keeps the field default of level 1.
	 */
	public Tiro(float x_bruto, int current_angel) {

		TiroDefault(x_bruto, current_angel);
	}

	/**
	 * level is used as an array index minus one, so it must be between 1 and 7.
	 */
	public Tiro(int level, float x_bruto, int current_angel) {
		this.level = level;
		TiroDefault(x_bruto, current_angel);
	}

	/**
	 * Public, so it can be called again to rebuild all sprites for another index; it resets
	 * counter_dmin and positions the shot from scratch.
	 */
	public void TiroDefault(float x_bruto, int current_angel) {
		counter_dmin = 0f;
		this.current_angel = current_angel;

		velocidade_1 = (cameraWidth / 55f) * cons;

		// Each case sizes the sprites from cameraWidth so they scale with the camera; height is
		// derived from width, e.g. case 0 level 1 is cameraWidth / 30 wide and three times that
		// tall.
		switch (this.current_angel) {

		case 0:

			tiro_level_1 = AssetsFactory.getSprite(201);
			float tiro_1_scaleX = cameraWidth / 30;
			float tiro_1_scaleY = tiro_1_scaleX * 3;
			tiro_level_1.setSize(tiro_1_scaleX, tiro_1_scaleY);

			// Parks the sprite at the top-right corner of the camera area so it is off view until
			// selected.
			tiro_level_1.setPosition(cameraWidth, cameraHeight);

			tiro_level_2 = AssetsFactory.getSprite(202);
			float tiro_2_scaleX = cameraWidth / 20;
			float tiro_2_scaleY = tiro_2_scaleX * 2;
			tiro_level_2.setSize(tiro_2_scaleX, tiro_2_scaleY);
			tiro_level_2.setPosition(cameraWidth, cameraHeight);

			tiro_level_3 = AssetsFactory.getSprite(203);
			float tiro_3_scaleX = cameraWidth / 13;
			float tiro_3_scaleY = tiro_3_scaleX * 2;
			tiro_level_3.setSize(tiro_3_scaleX, tiro_3_scaleY);
			tiro_level_3.setPosition(cameraWidth, cameraHeight);

			tiro_level_4 = AssetsFactory.getSprite(204);
			float tiro_4_scaleX = cameraWidth / 10;
			float tiro_4_scaleY = tiro_4_scaleX * 1.5f;
			tiro_level_4.setSize(tiro_4_scaleX, tiro_4_scaleY);
			tiro_level_4.setPosition(cameraWidth, cameraHeight);

			tiro_level_5 = AssetsFactory.getSprite(205);
			float tiro_5_scaleX = cameraWidth / 6.5f;
			float tiro_5_scaleY = tiro_5_scaleX;
			tiro_level_5.setSize(tiro_5_scaleX, tiro_5_scaleY);
			tiro_level_5.setPosition(cameraWidth, cameraHeight);

			tiro_level_6 = AssetsFactory.getSprite(206);
			float tiro_6_scaleX = cameraWidth / 5;
			float tiro_6_scaleY = tiro_6_scaleX;
			tiro_level_6.setSize(tiro_6_scaleX, tiro_6_scaleY);
			tiro_level_6.setPosition(cameraWidth, cameraHeight);

			tiro_level_7 = AssetsFactory.getSprite(207);
			float tiro_7_scaleX = cameraWidth / 3.5f;
			float tiro_7_scaleY = tiro_7_scaleX;
			tiro_level_7.setSize(tiro_7_scaleX, tiro_7_scaleY);
			tiro_level_7.setPosition(cameraWidth, cameraHeight);

			// Power rises by one per level, from 3 at level 1 to 9 at level 7.
			power = new int[7];
			power[0] = 3;
			power[1] = 4;
			power[2] = 5;
			power[3] = 6;
			power[4] = 7;
			power[5] = 8;
			power[6] = 9;

			break;

		case 1:

			tiro_level_1 = AssetsFactory.getSprite(216);
			float tiroR_1_scaleX = cameraWidth / 11;
			float tiroR_1_scaleY = tiroR_1_scaleX * 1.5f;
			tiro_level_1.setSize(tiroR_1_scaleX, tiroR_1_scaleY);

			tiro_level_1.setPosition(cameraWidth, cameraHeight);

			// Levels 1 and 2 request the same sprite id, differing only in size.
			tiro_level_2 = AssetsFactory.getSprite(216);
			float tiroR_2_scaleX = cameraWidth / 8;
			float tiroR_2_scaleY = tiroR_2_scaleX * 1.5f;
			tiro_level_2.setSize(tiroR_2_scaleX, tiroR_2_scaleY);
			tiro_level_2.setPosition(cameraWidth, cameraHeight);

			tiro_level_3 = AssetsFactory.getSprite(218);
			float tiroR_3_scaleX = cameraWidth / 8;
			float tiroR_3_scaleY = tiroR_3_scaleX * 1.5f;
			tiro_level_3.setSize(tiroR_3_scaleX, tiroR_3_scaleY);
			tiro_level_3.setPosition(cameraWidth, cameraHeight);

			tiro_level_4 = AssetsFactory.getSprite(219);
			float tiroR_4_scaleX = cameraWidth / 7;
			float tiroR_4_scaleY = tiroR_4_scaleX * 1.5f;
			tiro_level_4.setSize(tiroR_4_scaleX, tiroR_4_scaleY);
			tiro_level_4.setPosition(cameraWidth, cameraHeight);

			tiro_level_5 = AssetsFactory.getSprite(220);
			float tiroR_5_scaleX = cameraWidth / 6;
			float tiroR_5_scaleY = tiroR_5_scaleX * 1.5f;
			tiro_level_5.setSize(tiroR_5_scaleX, tiroR_5_scaleY);
			tiro_level_5.setPosition(cameraWidth, cameraHeight);

			tiro_level_6 = AssetsFactory.getSprite(221);
			float tiroR_6_scaleX = cameraWidth / 5;
			float tiroR_6_scaleY = tiroR_6_scaleX * 1.2f;
			tiro_level_6.setSize(tiroR_6_scaleX, tiroR_6_scaleY);
			tiro_level_6.setPosition(cameraWidth, cameraHeight);

			tiro_level_7 = AssetsFactory.getSprite(222);
			float tiroR_7_scaleX = cameraWidth / 4;
			float tiroR_7_scaleY = tiroR_7_scaleX * 1.2f;
			tiro_level_7.setSize(tiroR_7_scaleX, tiroR_7_scaleY);
			tiro_level_7.setPosition(cameraWidth, cameraHeight);

			// Power for this index runs from 6 to 12, one step per level.
			power = new int[7];
			power[0] = 6;
			power[1] = 7;
			power[2] = 8;
			power[3] = 9;
			power[4] = 10;
			power[5] = 11;
			power[6] = 12;

			break;

		case 2:

			tiro_level_1 = AssetsFactory.getSprite(252);
			float tiroG_1_scaleX = cameraWidth / 15;
			float tiroG_1_scaleY = tiroG_1_scaleX * 1.7f;
			tiro_level_1.setSize(tiroG_1_scaleX, tiroG_1_scaleY);

			tiro_level_1.setPosition(cameraWidth, cameraHeight);

			tiro_level_2 = AssetsFactory.getSprite(253);
			float tiroG_2_scaleX = cameraWidth / 12;
			float tiroG_2_scaleY = tiroG_2_scaleX * 2;
			tiro_level_2.setSize(tiroG_2_scaleX, tiroG_2_scaleY);
			tiro_level_2.setPosition(cameraWidth, cameraHeight);

			tiro_level_3 = AssetsFactory.getSprite(227);
			float tiroG_3_scaleX = cameraWidth / 11;
			float tiroG_3_scaleY = tiroG_3_scaleX * 2f;
			tiro_level_3.setSize(tiroG_3_scaleX, tiroG_3_scaleY);
			tiro_level_3.setPosition(cameraWidth, cameraHeight);

			tiro_level_4 = AssetsFactory.getSprite(254);
			float tiroG_4_scaleX = cameraWidth / 9;
			float tiroG_4_scaleY = tiroG_4_scaleX * 1.5f;
			tiro_level_4.setSize(tiroG_4_scaleX, tiroG_4_scaleY);
			tiro_level_4.setPosition(cameraWidth, cameraHeight);

			tiro_level_5 = AssetsFactory.getSprite(228);
			float tiroG_5_scaleX = cameraWidth / 7;
			float tiroG_5_scaleY = tiroG_5_scaleX * 1.5f;
			tiro_level_5.setSize(tiroG_5_scaleX, tiroG_5_scaleY);
			tiro_level_5.setPosition(cameraWidth, cameraHeight);

			tiro_level_6 = AssetsFactory.getSprite(255);
			float tiroG_6_scaleX = cameraWidth / 5;
			float tiroG_6_scaleY = tiroG_6_scaleX;
			tiro_level_6.setSize(tiroG_6_scaleX, tiroG_6_scaleY);
			tiro_level_6.setPosition(cameraWidth, cameraHeight);

			tiro_level_7 = AssetsFactory.getSprite(229);
			float tiroG_7_scaleX = cameraWidth / 3.5f;
			float tiroG_7_scaleY = tiroG_7_scaleX;
			tiro_level_7.setSize(tiroG_7_scaleX, tiroG_7_scaleY);
			tiro_level_7.setPosition(cameraWidth, cameraHeight);

			// Power for this index runs from 9 to 15.
			power = new int[7];
			power[0] = 9;
			power[1] = 10;
			power[2] = 11;
			power[3] = 12;
			power[4] = 13;
			power[5] = 14;
			power[6] = 15;

			break;

		case 3:

			tiro_level_1 = AssetsFactory.getSprite(236);
			float tiroU_1_scaleX = cameraWidth / 13;
			float tiroU_1_scaleY = tiroU_1_scaleX * 1.5f;
			tiro_level_1.setSize(tiroU_1_scaleX, tiroU_1_scaleY);
			tiro_level_1.setPosition(cameraWidth, cameraHeight);

			tiro_level_2 = AssetsFactory.getSprite(236);
			float tiroU_2_scaleX = cameraWidth / 9;
			float tiroU_2_scaleY = tiroU_2_scaleX * 1.5f;
			tiro_level_2.setSize(tiroU_2_scaleX, tiroU_2_scaleY);
			tiro_level_2.setPosition(cameraWidth, cameraHeight);

			tiro_level_3 = AssetsFactory.getSprite(237);
			float tiroU_3_scaleX = cameraWidth / 8;
			float tiroU_3_scaleY = tiroU_3_scaleX * 1.5f;
			tiro_level_3.setSize(tiroU_3_scaleX, tiroU_3_scaleY);
			tiro_level_3.setPosition(cameraWidth, cameraHeight);

			tiro_level_4 = AssetsFactory.getSprite(237);
			float tiroU_4_scaleX = cameraWidth / 5;
			float tiroU_4_scaleY = tiroU_4_scaleX;
			tiro_level_4.setSize(tiroU_4_scaleX, tiroU_4_scaleY);
			tiro_level_4.setPosition(cameraWidth, cameraHeight);

			tiro_level_5 = AssetsFactory.getSprite(238);
			float tiroU_5_scaleX = cameraWidth / 4.5f;
			float tiroU_5_scaleY = tiroU_5_scaleX;
			tiro_level_5.setSize(tiroU_5_scaleX, tiroU_5_scaleY);
			tiro_level_5.setPosition(cameraWidth, cameraHeight);

			tiro_level_6 = AssetsFactory.getSprite(239);
			float tiroU_6_scaleX = cameraWidth / 4;
			float tiroU_6_scaleY = tiroU_6_scaleX;
			tiro_level_6.setSize(tiroU_6_scaleX, tiroU_6_scaleY);
			tiro_level_6.setPosition(cameraWidth, cameraHeight);

			tiro_level_7 = AssetsFactory.getSprite(240);
			float tiroU_7_scaleX = cameraWidth / 2.6f;
			float tiroU_7_scaleY = (tiroU_7_scaleX / 1.6f);
			tiro_level_7.setSize(tiroU_7_scaleX, tiroU_7_scaleY);
			tiro_level_7.setPosition(cameraWidth, cameraHeight);

			// Power for this index runs from 19 to 25.
			power = new int[7];
			power[0] = 19;
			power[1] = 20;
			power[2] = 21;
			power[3] = 22;
			power[4] = 23;
			power[5] = 24;
			power[6] = 25;

			break;

		case 4:

			// only the last level has a visible shot; the others are sized to zero
			tiro_level_1 = AssetsFactory.getSprite(201);
			tiro_level_2 = AssetsFactory.getSprite(201);
			tiro_level_3 = AssetsFactory.getSprite(201);
			tiro_level_4 = AssetsFactory.getSprite(201);
			tiro_level_5 = AssetsFactory.getSprite(201);
			tiro_level_6 = AssetsFactory.getSprite(201);
			tiro_level_7 = AssetsFactory.getSprite(248);
			// Height is 1.2886 times a width of cameraWidth / 4.
			float tiroM_scaleX = cameraWidth / 4f;
			float tiroM_scaleY = (tiroM_scaleX * 1.2886f);

			tiro_level_1.setSize(0, 0);
			tiro_level_2.setSize(0, 0);
			tiro_level_3.setSize(0, 0);
			tiro_level_4.setSize(0, 0);
			tiro_level_5.setSize(0, 0);
			tiro_level_6.setSize(0, 0);
			tiro_level_7.setSize(tiroM_scaleX, tiroM_scaleY);

			tiro_level_1.setPosition(cameraWidth, cameraHeight);
			tiro_level_2.setPosition(cameraWidth, cameraHeight);
			tiro_level_3.setPosition(cameraWidth, cameraHeight);
			tiro_level_4.setPosition(cameraWidth, cameraHeight);
			tiro_level_5.setPosition(cameraWidth, cameraHeight);
			tiro_level_6.setPosition(cameraWidth, cameraHeight);
			tiro_level_7.setPosition(cameraWidth, cameraHeight);

			// Damage is 40 whatever the level.
			power = new int[7];
			power[0] = 40;
			power[1] = 40;
			power[2] = 40;
			power[3] = 40;
			power[4] = 40;
			power[5] = 40;
			power[6] = 40;

			break;

		default:

			break;

		}

		// All seven speeds are the same value, so changing level changes sprite and power but not
		// speed.
		array_velocidade = new float[7];
		array_velocidade[0] = velocidade_1;
		array_velocidade[1] = velocidade_1;
		array_velocidade[2] = velocidade_1;
		array_velocidade[3] = velocidade_1;
		array_velocidade[4] = velocidade_1;
		array_velocidade[5] = velocidade_1;
		array_velocidade[6] = velocidade_1;

		tiros = new Sprite[7];
		tiros[0] = tiro_level_1;
		tiros[1] = tiro_level_2;
		tiros[2] = tiro_level_3;
		tiros[3] = tiro_level_4;
		tiros[4] = tiro_level_5;
		tiros[5] = tiro_level_6;
		tiros[6] = tiro_level_7;

		// startPositionX and velocidade must be set before startPosition, which reads
		// startPositionX and the sprite at level - 1.
		startPositionX = x_bruto;
		velocidade = array_velocidade[level - 1];

		startPosition();
		createArrayLevel();
	}

	/**
	 * The bound tiros.length - 5 is 2, so only the level 1 and level 2 sprites get the red tint.
	 */
	public void escureceTirosMin2() {
		for (int i = 0; i < tiros.length - 5; i++) {
			tiros[i].setColor(1, 0, 0, 1);
		}
	}

	/**
	 * Tints indices 0 to 5 red, leaving only the level 7 sprite with its own colours.
	 */
	public void escureceTirosMin6() {
		for (int i = 0; i < tiros.length - 1; i++) {
			tiros[i].setColor(1, 0, 0, 1);
		}
	}

	/**
	 * Lays out six indicators in two columns of three rows starting just above maxY; with scaleY =
	 * 1.25 * cameraWidth / 18, the rows sit at maxY + scaleY/3 plus 0, scaleY and 2 * scaleY.
	 */
	public void createArrayLevel() {
		arrayLevel = new Sprite[6];
		float scaleX = cameraWidth / 18;
		float scaleY = scaleX * 1.25f;
		for (int i = 0; i < arrayLevel.length; i++) {
			arrayLevel[i] = AssetsFactory.getSprite(10);
			arrayLevel[i].setSize(scaleX, scaleY);
		}
		// Index 0 is the top of the left column and 2 its bottom; 3 to 5 repeat this in the right
		// column at cameraWidth / 1.63.
		arrayLevel[0].setPosition(cameraWidth / 3, maxY + (scaleY / 3) + scaleY * 2);
		arrayLevel[1].setPosition(cameraWidth / 3, maxY + (scaleY / 3) + scaleY);
		arrayLevel[2].setPosition(cameraWidth / 3, maxY + (scaleY / 3));
		arrayLevel[3].setPosition(cameraWidth / 1.63f, maxY + (scaleY / 3) + scaleY * 2);
		arrayLevel[4].setPosition(cameraWidth / 1.63f, maxY + (scaleY / 3) + scaleY);
		arrayLevel[5].setPosition(cameraWidth / 1.63f, maxY + (scaleY / 3));
	}

	/**
	 * Damage for the current level, taken from the table filled by TiroDefault.
	 */
	public int getPower() {
		return power[level - 1];
	}

	/**
	 * Centres the active sprite horizontally on startPositionX and puts its top edge at maxY, so
	 * it enters from above the play area; resetting the counter restarts the collision delay.
	 */
	public void startPosition() {
		tiros[level - 1].setPosition(startPositionX - tiros[level - 1].getWidth() / 2,
		                             maxY - tiros[level - 1].getHeight());
		counter_dmin = 0f;
	}

	/**
	 * Moves the active sprite to the parked corner and restarts the collision delay; later update
	 * calls still move it down from there.
	 */
	public void someNasCoxas() {
		tiros[level - 1].setPosition(cameraWidth, cameraHeight);
		counter_dmin = 0f;
	}

	/**
	 * Draws one indicator per level above 1, e.g. level 4 draws indices 0, 1 and 2; level 1 draws
	 * none.
	 */
	public void renderArrayLevel(SpriteBatch batch, float delta) {
		if (level > 1) {
			for (int i = 1; i < level; i++) {
				arrayLevel[i - 1].draw(batch);
			}
		} else {
			return;
		}

	}

	@Override
	public void render(SpriteBatch spritebatch, float dt) {
		// Only the current level's sprite is drawn.
		tiros[level - 1].draw(spritebatch);
	}

	@Override
	public void update(float dt) {
		counter_dmin += dt;
		// The box is captured before the move, so a hit test after update uses the position from
		// the start of this frame.
		tirox_init = tiros[level - 1].getX();
		tirox_final = tiros[level - 1].getX() + tiros[level - 1].getWidth();
		tiroy_init = tiros[level - 1].getY();
		tiroy_final = tiros[level - 1].getY() + tiros[level - 1].getHeight();
		// The step is a fixed distance per call and does not scale with dt.
		tiros[level - 1].setPosition(tiros[level - 1].getX(), tiros[level - 1].getY() - velocidade);

		// Restarts the shot once its top edge (y + height) has fallen below minY.
		if (tiros[level - 1].getY() < minY - tiros[level - 1].getHeight()) {
			startPosition();
		}

	}

	public void setCentroDoTiroColidido() {
		centroDoTiroColidido = (tiros[level - 1].getX() + tiros[level - 1].getWidth() / 2);
	}

	public float getCentroDoTiroColidido() {
		return centroDoTiroColidido;
	}

	/**
	 * Per axis, the boxes overlap if the shot's start lies inside the target, the target lies
	 * inside the shot, or the shot's end lies inside the target; e.g. a shot spanning y 100 to 130
	 * and a target spanning 120 to 200 match through the end 130. Both axes must match and at
	 * least 0.05 s must have passed since the last placement.
	 */
	public boolean collidesWith(float xmin, float xmax, float ymin, float ymax) {
		if (counter_dmin >= DELAY_MIN && (tiroy_init <= ymax && tiroy_init >= ymin || ymin >= tiroy_init
				&& ymax <= tiroy_final || tiroy_final <= ymax && tiroy_final >= ymin)
				&& (tirox_init >= xmin && tirox_init <= xmax || xmin >= tirox_init && xmax <= tirox_final
						|| tirox_final >= xmin && tirox_final <= xmax)) {

			// The centre is saved before startPosition moves the sprite, so
			// getCentroDoTiroColidido reports where the hit happened.
			setCentroDoTiroColidido();
			startPosition();
			return true;
		}

		else
			return false;

	}

	/**
	 * Disposes the texture behind each non-null sprite in both arrays.
	 */
	public void dispose() {

		for (int i = 0; i < tiros.length; i++) {
			if (tiros[i] != null)
				tiros[i].getTexture().dispose();
		}

		for (int i = 0; i < arrayLevel.length; i++) {
			if (arrayLevel[i] != null)
				arrayLevel[i].getTexture().dispose();
		}

	}

	public float getStartPositionX() {
		return startPositionX;
	}

	/**
	 * Does not move the sprite; the new x takes effect at the next startPosition, e.g. after a hit
	 * or when the shot leaves the bottom.
	 */
	public void setStartPositionX(float startPositionX) {
		this.startPositionX = startPositionX;
	}

	/**
	 * Sets the new x and places the shot there at once, restarting the collision delay.
	 */
	public void resetTiro(float startPositionX) {
		this.startPositionX = startPositionX;
		startPosition();
	}

	public int getLevel() {
		return level;
	}

	/**
	 * The new level must be 1 to 7; the old level's sprite stays wherever it was but is no longer
	 * drawn, updated or tested.
	 */
	public void setLevel(int level) {

		this.level = level;
		velocidade = array_velocidade[this.level - 1];
		startPosition();
	}

}
