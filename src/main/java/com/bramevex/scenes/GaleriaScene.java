/*
 * Builds a gallery screen: a 64-slot thumbnail grid filled from the unlock flags in levels, a
 * large central picture with left and right arrows that cycle through the unlocked pictures, an
 * unlocked/total counter and a back button. The constructor must build the grid first, since that
 * fills arrayIDs and MAX, which createFig, createButtonsGo and createNumbers then read. Two
 * stacked sprites, fig_a and fig_b, take turns. A tap loads the next picture into the one
 * underneath and moves the highlight, then each update slides and fades the top one off screen and
 * swaps which one is on top. A white overlay fades out over the first updates, and no slide runs
 * until it is gone.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Galeria;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonPiscaDelay;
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

/**
 * Input arrives through the key, touch and scroll callbacks; only touch is handled, and keys and
 * scrolls are left unconsumed.
 */
public class GaleriaScene extends Screen {

	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;

	/**
	 * Reused for every touch event; camera.unproject overwrites it in place with world
	 * coordinates.
	 */
	Vector3 touchPoint = new Vector3();
	/**
	 * Alpha step per update for both the white fade-in and the sliding picture; at 0.05 the
	 * fade-in takes about 20 updates to go from 1 to 0.
	 */
	final float RANGE_ALPHA = 0.05f;

	private Sprite background, backWhite;
	private Sprite fig_a, fig_b; // figuras centrais
	/**
	 * Indexed by slot 0 to 63, the same index used by q_isUnlocked and stored in arrayIDs.
	 */
	private Sprite[] quadros; // 8x8
	private AnimatedSprite bordaDir, bordaEsq; // bordas laterias das figuras
																// centrais
	private ButtonSprite buttonBack;
	private ButtonPiscaDelay buttonGoDir, buttonGoEsq;
	private Sprite backButtonDir, backButtonEsq; // background para os botoes de
													// mudar array

	private boolean sobe_alpha;
	private float counter_alpha;
	private final OrthographicCamera camera;
	public Levels levels;
	private SpritePisca pisca;
	private Sprite bordinha;
	/**
	 * alpha_fig is the fading alpha of whichever picture is sliding out; it is reset to 1 when the
	 * slide ends.
	 */
	public float alpha_fig, alpha_fig_DEGREE = RANGE_ALPHA;
	private Numbers galeria_liberada, galeria_total;
	private Sprite word_barra;
	/**
	 * Indices into arrayIDs, not into quadros; after each finished slide both hold the same value.
	 */
	private int current_pos_a, current_pos_b; //posicoes dos quadros a e b
	private boolean[] q_isUnlocked;
	private float defaultFig_X, defaultFig_Y;
	/**
	 * True while fig_a is drawn on top of fig_b; the top picture is the one that slides out, and
	 * the other is the one that gets reloaded.
	 */
	private boolean sobre_a;
	/**
	 * Set by the arrow listeners and cleared by arrayAvanca or arrayVolta when the slide ends;
	 * while either is set, further arrow taps are ignored.
	 */
	private boolean rodaAniAvanca, rodaAniVolta;
	/**
	 * Number of unlocked slots, which is also the length of arrayIDs.
	 */
	private int MAX;
	private int[] arrayIDs;

	/**
	 * The create calls depend on order: createQuadros computes MAX and arrayIDs, createFig reads
	 * them and places fig_a, createButtonsGo centers the arrows on fig_a, and createNumbers shows
	 * MAX.
	 */
	public GaleriaScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
		super(sceneManager, 8);
		this.camera = camera;
		this.levels = levels;
		createBackground();
		createButtonBack();
		createBackWhite();
		createQuadros();		
		createFig();
		createButtonsGo();
		createNumbers();
		sobe_alpha = true;
		counter_alpha = 1f;
		alpha_fig = 1f;
		rodaAniAvanca = false;
		rodaAniVolta = false;

		buttonGoEsq.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Needs at least two unlocked pictures and no slide in progress; the next picture
				// is loaded underneath before piscaMove reads the new index and before update
				// starts the slide.
				if (MAX > 1 && !rodaAniAvanca && !rodaAniVolta) {
					trocaSpriteBaixoVolta();
					piscaMove();
					rodaAniVolta = true;
				}
			}
		});

		buttonGoDir.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Same guard as the left arrow, stepping forward through arrayIDs instead of back.
				if (MAX > 1 && !rodaAniAvanca && !rodaAniVolta) {
					trocaSpriteBaixoAvanca();
					piscaMove();
					rodaAniAvanca = true;
				}
			}
		});

		buttonBack.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				changeScene(1);
			}
		});

	}

	public void createButtonBack() {
		buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
		// Side is 9% of camera width; the sprite sits one fifth of that in from the top-left
		// corner.
		float scale = cameraWidth * 0.09f;
		buttonBack.setSize(scale, scale);
		buttonBack.setPosition((scale) / 5, cameraHeight - scale - (scale / 5));
		// The touch area is 2.5 times the button's size and anchored at the top-left corner of the
		// screen, so it is larger than the drawn button.
		buttonBack.setCollisionArea(0, cameraHeight - buttonBack.getHeight()
				* 2.5f, buttonBack.getWidth() * 2.5f,
				buttonBack.getHeight() * 2.5f);
	}

	public void createBackWhite() {
		// Full-screen white overlay that starts opaque; update lowers its alpha to reveal the
		// scene.
		backWhite = AssetsFactory.getSprite(5);
		float scaleX = cameraWidth;
		float scaleY = cameraHeight;
		backWhite.setBounds(0, 0, scaleX, scaleY);
		backWhite.setColor(1, 1, 1, 1);
	}

	public void createBackground() {
		background = AssetsFactory.getSprite(70);
		background.setBounds(0, 0, cameraWidth, cameraHeight);
	}

	public void createButtonsGo() {
		// dir

		buttonGoDir = new ButtonPiscaDelay(AssetsFactory.getAnimation(118));
		float scale = cameraWidth * 0.1f;
		buttonGoDir.setSize(scale, scale);
		// Vertically centered on fig_a, so createFig must have run first.
		buttonGoDir.setPosition(cameraWidth - scale, fig_a.getY() + fig_a.getHeight() / 2 - scale / 2);

		// esq
		buttonGoEsq = new ButtonPiscaDelay(AssetsFactory.getAnimation(118));
		buttonGoEsq.setSize(scale, scale);
		buttonGoEsq.setPosition(0, fig_a.getY() + fig_a.getHeight() / 2 - scale / 2);
		buttonGoEsq.setFlipped(true, false);

		// Back dir
		backButtonDir = AssetsFactory.getSprite(72);
		float sx = cameraWidth / 3f;
		float sy = cameraHeight / 4.5f;
		backButtonDir.setSize(sx, sy);
		// Each backing plate is a third of the screen wide and hangs half off its edge, centered
		// on the arrow's height.
		backButtonDir.setPosition(cameraWidth - sx / 2, buttonGoDir.getY() + buttonGoDir.getHeight() / 2 - sy / 2);

		// Back esq
		backButtonEsq = AssetsFactory.getSprite(72);
		backButtonEsq.setSize(sx, sy);
		backButtonEsq.setPosition(0 - sx / 2, buttonGoDir.getY() + buttonGoDir.getHeight() / 2 - sy / 2);
		backButtonEsq.flip(true, false);

		// Col Dir, Col Esq
		buttonGoDir.setCollisionArea(cameraWidth / 2, buttonGoDir.getY() - cameraHeight / 3 + buttonGoDir.getHeight() / 2, cameraWidth / 2, cameraHeight / 1.5f);
		buttonGoEsq.setCollisionArea(0, buttonGoDir.getY() - cameraHeight / 3 + buttonGoDir.getHeight() / 2, cameraWidth / 2, cameraHeight / 1.5f);
	}

	public void createFig() {
		// Starts with fig_a on top, and both pictures show the last unlocked picture, arrayIDs[MAX
		// - 1].
		sobre_a = true;
		// With no unlocked slots, both pictures are the same placeholder asset, and piscaMove is
		// never reached because the arrows need MAX > 1.
		if (MAX <= 0) {
			current_pos_a = 0;
			current_pos_b = 0;
			fig_a = AssetsFactory.getSprite(79);
			fig_b = AssetsFactory.getSprite(79);
		} else if (MAX == 1) {
			current_pos_a = MAX - 1;
			current_pos_b = 0;
			fig_a = Galeria.galeriaUnlockedBySequencialID(arrayIDs[current_pos_a]);
			fig_b = AssetsFactory.getSprite(79);
		} else if (MAX > 1) {
			current_pos_a = MAX - 1;
			current_pos_b = MAX - 1;
			fig_a = Galeria.galeriaUnlockedBySequencialID(arrayIDs[current_pos_a]);
			fig_b = Galeria.galeriaUnlockedBySequencialID(arrayIDs[current_pos_b]);
		}
		// The picture is five grid cells wide and high; with s = W/8 it spans 5W/8 and starts at x
		// = 3W/16 and y = 4s, which fills the gap that createQuadros leaves between grid rows 3
		// and 4.
		float s = (cameraWidth / 8f);
		fig_a.setSize(s * 5, s * 5);
		fig_b.setSize(s * 5, s * 5);
		defaultFig_X = cameraWidth / 2 - fig_a.getWidth() / 2;
		defaultFig_Y = s * 4;
		fig_a.setPosition(defaultFig_X, defaultFig_Y);
		fig_b.setPosition(defaultFig_X, defaultFig_Y);
		
		// The side borders are laid out around fig_a's resting place and are not moved by the
		// slide.
		bordaDir = AssetsFactory.getAnimation(440);
		float sX = cameraWidth/14f;
		float sY = fig_a.getHeight() * 1.1f;
		bordaDir.setSize(sX, sY);
		bordaDir.setPosition(fig_a.getX() + fig_a.getWidth()*0.95f, fig_a.getY() - fig_a.getHeight()*0.1f);
		
		bordaEsq = AssetsFactory.getAnimation(440);
		bordaEsq.setSize(sX, sY);
		bordaEsq.setPosition(fig_a.getX() - fig_a.getWidth()*0.05f, fig_a.getY() - fig_a.getHeight()*0.1f);
		bordaEsq.setFlipped(true, false);
		
	}

	/**
	 * Moves the highlight to the slot of the picture just loaded underneath: fig_b's index while
	 * fig_a is on top, otherwise fig_a's. It is called after a trocaSpriteBaixo method so that it
	 * reads the updated index.
	 */
	public void piscaMove() {
		if (sobre_a) {
			pisca.setPosition(quadros[arrayIDs[current_pos_b]].getX(), quadros[arrayIDs[current_pos_b]].getY());
		} else {
			pisca.setPosition(quadros[arrayIDs[current_pos_a]].getX(), quadros[arrayIDs[current_pos_a]].getY());
		}
		// Centers the larger border frame on the highlighted slot.
		bordinha.setPosition(pisca.getX() + pisca.getWidth() / 2 - bordinha.getWidth() / 2, pisca.getY() + pisca.getHeight() / 2 - bordinha.getHeight() / 2);
	}

	/**
	 * Steps the hidden picture back one place in arrayIDs, wrapping from 0 to MAX - 1, and
	 * rebuilds it at full size in the resting place. The sprite on top is left alone so it can
	 * still slide out.
	 */
	public void trocaSpriteBaixoVolta() {
		if (sobre_a) {
			// The old texture is released before the sprite reference is replaced.
			fig_b.getTexture().dispose();
			current_pos_b--;
			if (current_pos_b < 0) {
				current_pos_b = MAX - 1;
			}
			fig_b = Galeria.galeriaUnlockedBySequencialID(arrayIDs[current_pos_b]);
			float s = (cameraWidth / 8f);
			fig_b.setSize(s * 5, 5 * s);
			fig_b.setPosition(defaultFig_X, defaultFig_Y);
		} else {

			fig_a.getTexture().dispose();
			current_pos_a--;
			if (current_pos_a < 0) {
				current_pos_a = MAX - 1;
			}
			fig_a = Galeria.galeriaUnlockedBySequencialID(arrayIDs[current_pos_a]);
			float s = (cameraWidth / 8f);
			fig_a.setSize(s * 5, s * 5);
			fig_a.setPosition(defaultFig_X, defaultFig_Y);
		}
	}

	/**
	 * Forward counterpart of trocaSpriteBaixoVolta, wrapping from MAX - 1 to 0. Example with MAX =
	 * 3 and both indices at 2: current_pos_b becomes 0 and fig_b shows arrayIDs[0].
	 */
	public void trocaSpriteBaixoAvanca() {
		if (sobre_a) {
			fig_b.getTexture().dispose();
			current_pos_b++;
			if (current_pos_b >= MAX) {
				current_pos_b = 0;
			}
			fig_b = Galeria.galeriaUnlockedBySequencialID(arrayIDs[current_pos_b]);
			float s = (cameraWidth / 8f);
			fig_b.setSize(s * 5, 5 * s);
			fig_b.setPosition(defaultFig_X, defaultFig_Y);
		} else {
			fig_a.getTexture().dispose();
			current_pos_a++;
			if (current_pos_a >= MAX) {
				current_pos_a = 0;
			}
			fig_a = Galeria.galeriaUnlockedBySequencialID(arrayIDs[current_pos_a]);
			float s = (cameraWidth / 8f);
			fig_a.setSize(s * 5, 5 * s);
			fig_a.setPosition(defaultFig_X, defaultFig_Y);
		}
	}

	/**
	 * Runs once per update during a forward slide. It moves the top picture right by a twentieth
	 * of the screen and lowers its alpha by alpha_fig_DEGREE. From x = 3W/16 the picture passes W
	 * after about 17 steps, when alpha is near 0.15. It then advances the top picture's own index
	 * so both indices match again, resets alpha, flips sobre_a and ends the animation.
	 */
	public void arrayAvanca() {
		if (sobre_a) {
			fig_a.setPosition(fig_a.getX() + cameraWidth / 20, fig_a.getY());
			if (alpha_fig > 0) {
				alpha_fig -= alpha_fig_DEGREE;
				fig_a.setColor(1, 1, 1, alpha_fig);
			}
			// The finished sprite stays off screen beneath the other; it returns to the resting
			// place the next time it is reloaded.
			if (fig_a.getX() >= cameraWidth) {
				// Example: with MAX = 3 and both indices at 2, the tap moved current_pos_b to 0,
				// and this wraps current_pos_a from 2 to 0 as well, so the next tap steps from 0
				// to 1.
				current_pos_a++;
				if (current_pos_a >= MAX) {
					current_pos_a = 0;
				}
				alpha_fig = 1;
				fig_a.setColor(1, 1, 1, alpha_fig);
				sobre_a = false;
				rodaAniAvanca = false;
			}
		} else {
			fig_b.setPosition(fig_b.getX() + cameraWidth / 20, fig_b.getY());
			if (alpha_fig > 0) {
				alpha_fig -= alpha_fig_DEGREE;
				fig_b.setColor(1, 1, 1, alpha_fig);
			}
			if (fig_b.getX() >= cameraWidth) {
				current_pos_b++;
				if (current_pos_b >= MAX) {
					current_pos_b = 0;
				}
				alpha_fig = 1;
				fig_b.setColor(1, 1, 1, alpha_fig);
				sobre_a = true;
				rodaAniAvanca = false;
			}
		}
	}

	/**
	 * Backward slide, the mirror of arrayAvanca: the picture moves left and the slide ends once it
	 * is fully past the left edge, at x <= -width, which also takes about 17 steps from the
	 * resting place.
	 */
	public void arrayVolta() {
		if (sobre_a) {
			fig_a.setPosition(fig_a.getX() - (cameraWidth / 20), fig_a.getY());
			if (alpha_fig > 0) {
				alpha_fig -= alpha_fig_DEGREE;
				fig_a.setColor(1, 1, 1, alpha_fig);
			}
			if (fig_a.getX() <= 0 - fig_a.getWidth()) {
				current_pos_a--;
				if (current_pos_a < 0) {
					current_pos_a = MAX - 1;
				}
				alpha_fig = 1;
				fig_a.setColor(1, 1, 1, alpha_fig);
				sobre_a = false;
				rodaAniVolta = false;
			}
		} else {
			fig_b.setPosition(fig_b.getX() - (cameraWidth / 20), fig_b.getY());
			if (alpha_fig > 0) {
				alpha_fig -= alpha_fig_DEGREE;
				fig_b.setColor(1, 1, 1, alpha_fig);
			}
			if (fig_b.getX() <= 0 - fig_b.getWidth()) {
				current_pos_b--;
				if (current_pos_b < 0) {
					current_pos_b = MAX - 1;
				}
				alpha_fig = 1;
				fig_b.setColor(1, 1, 1, alpha_fig);
				sobre_a = true;
				rodaAniVolta = false;
			}
		}
	}

	/**
	 * Starts all 64 slots as placeholders with none unlocked. Slots 0 to 49 are then each checked
	 * against their own flag in levels, while slots 50 to 63 stay placeholders at one quarter
	 * alpha.
	 */
	public void createQuadros() {
		q_isUnlocked = new boolean[64];
		quadros = new Sprite[64];

		for (int i = 0; i < q_isUnlocked.length; i++) {
			q_isUnlocked[i] = false;
			quadros[i] = AssetsFactory.getSprite(19);
			if (i >= 50) {
				quadros[i].setColor(1, 1, 1, 0.25f);
			}
		}
		// Each unlocked slot releases its placeholder texture and takes the sprite built by
		// Galeria.galeriaUnlockedByLevelID for its level ID; the slot order set here is the order
		// the arrows cycle through.
		if (levels.getBD_fig_1_1_unlocked()) {
			q_isUnlocked[0] = true;
			quadros[0].getTexture().dispose();
			quadros[0] = Galeria.galeriaUnlockedByLevelID(101);
		}
		if (levels.getBD_fig_1_3_unlocked()) {
			q_isUnlocked[1] = true;
			quadros[1].getTexture().dispose();
			quadros[1] = Galeria.galeriaUnlockedByLevelID(103);
		}
		if (levels.getBD_fig_1_6_unlocked()) {
			q_isUnlocked[2] = true;
			quadros[2].getTexture().dispose();
			quadros[2] = Galeria.galeriaUnlockedByLevelID(106);
		}
		if (levels.getBD_fig_1_9_unlocked()) {
			q_isUnlocked[3] = true;
			quadros[3].getTexture().dispose();
			quadros[3] = Galeria.galeriaUnlockedByLevelID(109);
		}
		if (levels.getBD_fig_1_12_unlocked()) {
			q_isUnlocked[4] = true;
			quadros[4].getTexture().dispose();
			quadros[4] = Galeria.galeriaUnlockedByLevelID(112);
		}
		if (levels.getBD_fig_1_b1_unlocked()) {
			q_isUnlocked[5] = true;
			quadros[5].getTexture().dispose();
			quadros[5] = Galeria.galeriaUnlockedByLevelID(1101);
		}
		if (levels.getBD_fig_1_b2_unlocked()) {
			q_isUnlocked[6] = true;
			quadros[6].getTexture().dispose();
			quadros[6] = Galeria.galeriaUnlockedByLevelID(1102);
		}
		if (levels.getBD_fig_1_b3_unlocked()) {
			q_isUnlocked[7] = true;
			quadros[7].getTexture().dispose();
			quadros[7] = Galeria.galeriaUnlockedByLevelID(1103);
		}
		if (levels.getBD_fig_2_1_unlocked()) {
			q_isUnlocked[8] = true;
			quadros[8].getTexture().dispose();
			quadros[8] = Galeria.galeriaUnlockedByLevelID(201);
		}
		if (levels.getBD_fig_2_4_unlocked()) {
			q_isUnlocked[9] = true;
			quadros[9].getTexture().dispose();
			quadros[9] = Galeria.galeriaUnlockedByLevelID(204);
		}
		if (levels.getBD_fig_2_7_unlocked()) {
			q_isUnlocked[10] = true;
			quadros[10].getTexture().dispose();
			quadros[10] = Galeria.galeriaUnlockedByLevelID(207);
		}
		if (levels.getBD_fig_2_11_unlocked()) {
			q_isUnlocked[11] = true;
			quadros[11].getTexture().dispose();
			quadros[11] = Galeria.galeriaUnlockedByLevelID(211);
		}
		if (levels.getBD_fig_2_12_unlocked()) {
			q_isUnlocked[12] = true;
			quadros[12].getTexture().dispose();
			quadros[12] = Galeria.galeriaUnlockedByLevelID(212);
		}
		if (levels.getBD_fig_2_15_unlocked()) {
			q_isUnlocked[13] = true;
			quadros[13].getTexture().dispose();
			quadros[13] = Galeria.galeriaUnlockedByLevelID(215);
		}
		if (levels.getBD_fig_2_18_unlocked()) {
			q_isUnlocked[14] = true;
			quadros[14].getTexture().dispose();
			quadros[14] = Galeria.galeriaUnlockedByLevelID(218);
		}
		if (levels.getBD_fig_2_22_unlocked()) {
			q_isUnlocked[15] = true;
			quadros[15].getTexture().dispose();
			quadros[15] = Galeria.galeriaUnlockedByLevelID(222);
		}
		if (levels.getBD_fig_2_b1_unlocked()) {
			q_isUnlocked[16] = true;
			quadros[16].getTexture().dispose();
			quadros[16] = Galeria.galeriaUnlockedByLevelID(1201);
		}
		if (levels.getBD_fig_2_b2_unlocked()) {
			q_isUnlocked[17] = true;
			quadros[17].getTexture().dispose();
			quadros[17] = Galeria.galeriaUnlockedByLevelID(1202);
		}
		if (levels.getBD_fig_2_b3_unlocked()) {
			q_isUnlocked[18] = true;
			quadros[18].getTexture().dispose();
			quadros[18] = Galeria.galeriaUnlockedByLevelID(1203);
		}
		if (levels.getBD_fig_2_b4_unlocked()) {
			q_isUnlocked[19] = true;
			quadros[19].getTexture().dispose();
			quadros[19] = Galeria.galeriaUnlockedByLevelID(1204);
		}
		if (levels.getBD_fig_2_b5_unlocked()) {
			q_isUnlocked[20] = true;
			quadros[20].getTexture().dispose();
			quadros[20] = Galeria.galeriaUnlockedByLevelID(1205);
		}
		if (levels.getBD_fig_2_b6_unlocked()) {
			q_isUnlocked[21] = true;
			quadros[21].getTexture().dispose();
			quadros[21] = Galeria.galeriaUnlockedByLevelID(1206);
		}
		if (levels.getBD_fig_3_1_unlocked()) {
			q_isUnlocked[22] = true;
			quadros[22].getTexture().dispose();
			quadros[22] = Galeria.galeriaUnlockedByLevelID(301);
		}
		if (levels.getBD_fig_3_4_unlocked()) {
			q_isUnlocked[23] = true;
			quadros[23].getTexture().dispose();
			quadros[23] = Galeria.galeriaUnlockedByLevelID(304);
		}
		if (levels.getBD_fig_3_7_unlocked()) {
			q_isUnlocked[24] = true;
			quadros[24].getTexture().dispose();
			quadros[24] = Galeria.galeriaUnlockedByLevelID(307);
		}
		if (levels.getBD_fig_3_11_unlocked()) {
			q_isUnlocked[25] = true;
			quadros[25].getTexture().dispose();
			quadros[25] = Galeria.galeriaUnlockedByLevelID(311);
		}
		if (levels.getBD_fig_3_12_unlocked()) {
			q_isUnlocked[26] = true;
			quadros[26].getTexture().dispose();
			quadros[26] = Galeria.galeriaUnlockedByLevelID(312);
		}
		if (levels.getBD_fig_3_15_unlocked()) {
			q_isUnlocked[27] = true;
			quadros[27].getTexture().dispose();
			quadros[27] = Galeria.galeriaUnlockedByLevelID(315);
		}
		if (levels.getBD_fig_3_18_unlocked()) {
			q_isUnlocked[28] = true;
			quadros[28].getTexture().dispose();
			quadros[28] = Galeria.galeriaUnlockedByLevelID(318);
		}
		if (levels.getBD_fig_3_22_unlocked()) {
			q_isUnlocked[29] = true;
			quadros[29].getTexture().dispose();
			quadros[29] = Galeria.galeriaUnlockedByLevelID(322);
		}
		if (levels.getBD_fig_3_b1_unlocked()) {
			q_isUnlocked[30] = true;
			quadros[30].getTexture().dispose();
			quadros[30] = Galeria.galeriaUnlockedByLevelID(1301);
		}
		if (levels.getBD_fig_3_b2_unlocked()) {
			q_isUnlocked[31] = true;
			quadros[31].getTexture().dispose();
			quadros[31] = Galeria.galeriaUnlockedByLevelID(1302);
		}
		if (levels.getBD_fig_3_b3_unlocked()) {
			q_isUnlocked[32] = true;
			quadros[32].getTexture().dispose();
			quadros[32] = Galeria.galeriaUnlockedByLevelID(1303);
		}
		if (levels.getBD_fig_3_b4_unlocked()) {
			q_isUnlocked[33] = true;
			quadros[33].getTexture().dispose();
			quadros[33] = Galeria.galeriaUnlockedByLevelID(1304);
		}
		if (levels.getBD_fig_3_b5_unlocked()) {
			q_isUnlocked[34] = true;
			quadros[34].getTexture().dispose();
			quadros[34] = Galeria.galeriaUnlockedByLevelID(1305);
		}
		if (levels.getBD_fig_3_b6_unlocked()) {
			q_isUnlocked[35] = true;
			quadros[35].getTexture().dispose();
			quadros[35] = Galeria.galeriaUnlockedByLevelID(1306);
		}
		if (levels.getBD_fig_4_1_unlocked()) {
			q_isUnlocked[36] = true;
			quadros[36].getTexture().dispose();
			quadros[36] = Galeria.galeriaUnlockedByLevelID(401);
		}
		if (levels.getBD_fig_4_4_unlocked()) {
			q_isUnlocked[37] = true;
			quadros[37].getTexture().dispose();
			quadros[37] = Galeria.galeriaUnlockedByLevelID(404);
		}
		if (levels.getBD_fig_4_7_unlocked()) {
			q_isUnlocked[38] = true;
			quadros[38].getTexture().dispose();
			quadros[38] = Galeria.galeriaUnlockedByLevelID(407);
		}
		if (levels.getBD_fig_4_11_unlocked()) {
			q_isUnlocked[39] = true;
			quadros[39].getTexture().dispose();
			quadros[39] = Galeria.galeriaUnlockedByLevelID(411);
		}
		if (levels.getBD_fig_4_12_unlocked()) {
			q_isUnlocked[40] = true;
			quadros[40].getTexture().dispose();
			quadros[40] = Galeria.galeriaUnlockedByLevelID(412);
		}
		if (levels.getBD_fig_4_15_unlocked()) {
			q_isUnlocked[41] = true;
			quadros[41].getTexture().dispose();
			quadros[41] = Galeria.galeriaUnlockedByLevelID(415);
		}
		if (levels.getBD_fig_4_18_unlocked()) {
			q_isUnlocked[42] = true;
			quadros[42].getTexture().dispose();
			quadros[42] = Galeria.galeriaUnlockedByLevelID(418);
		}
		if (levels.getBD_fig_4_22_unlocked()) {
			q_isUnlocked[43] = true;
			quadros[43].getTexture().dispose();
			quadros[43] = Galeria.galeriaUnlockedByLevelID(422);
		}
		if (levels.getBD_fig_4_b1_unlocked()) {
			q_isUnlocked[44] = true;
			quadros[44].getTexture().dispose();
			quadros[44] = Galeria.galeriaUnlockedByLevelID(1401);
		}
		if (levels.getBD_fig_4_b2_unlocked()) {
			q_isUnlocked[45] = true;
			quadros[45].getTexture().dispose();
			quadros[45] = Galeria.galeriaUnlockedByLevelID(1402);
		}
		if (levels.getBD_fig_4_b3_unlocked()) {
			q_isUnlocked[46] = true;
			quadros[46].getTexture().dispose();
			quadros[46] = Galeria.galeriaUnlockedByLevelID(1403);
		}
		if (levels.getBD_fig_4_b4_unlocked()) {
			q_isUnlocked[47] = true;
			quadros[47].getTexture().dispose();
			quadros[47] = Galeria.galeriaUnlockedByLevelID(1404);
		}
		if (levels.getBD_fig_4_b5_unlocked()) {
			q_isUnlocked[48] = true;
			quadros[48].getTexture().dispose();
			quadros[48] = Galeria.galeriaUnlockedByLevelID(1405);
		}
		if (levels.getBD_fig_4_b6_unlocked()) {
			q_isUnlocked[49] = true;
			quadros[49].getTexture().dispose();
			quadros[49] = Galeria.galeriaUnlockedByLevelID(1406);
		}

		// Lays out eight rows of eight cells with side s = W/8, each row placed relative to the
		// row before it. Rows 0 to 3 fill y = 0 to 4s. Row 4 sits 6s above row 3, at y = 9s, which
		// leaves a five-cell gap from 4s to 9s for the central picture, and rows 4 to 7 fill 9s to
		// 13s.
		final float s = (cameraWidth / 8f);
		for (int i = 0; i < quadros.length; i++) {
			quadros[i].setSize(s, s);
			if (i < 8) {
				quadros[i].setPosition(i * s + 0, 0);
			} else if (i < 16) {
				// i % 8 gives the column; for example, slot 13 goes to column 5, at x = 5s and y =
				// s.
				quadros[i].setPosition(i % 8 * s + 0, quadros[0].getY() + s);
			} else if (i < 24) {
				quadros[i].setPosition(i % 8 * s + 0, quadros[8].getY() + s);
			} else if (i < 32) {
				quadros[i].setPosition(i % 8 * s + 0, quadros[16].getY() + s);
			} else if (i < 40) {
				quadros[i].setPosition(i % 8 * s + 0, quadros[24].getY() + s
						* 6);
			} else if (i < 48) {
				quadros[i].setPosition(i % 8 * s + 0, quadros[32].getY() + s);
			} else if (i < 56) {
				quadros[i].setPosition(i % 8 * s + 0, quadros[40].getY() + s);
			} else if (i < 64) {
				quadros[i].setPosition(i % 8 * s + 0, quadros[48].getY() + s);
			}
		}
		// Must run after the unlock flags are set; the highlight is only created when at least one
		// slot is unlocked.
		criaArrayIDs();
		if (MAX > 0) {
			criaPisca();
		}
	}

	/**
	 * Places the highlight on the last unlocked slot, the same picture createFig shows in fig_a.
	 * Requires MAX > 0.
	 */
	public void criaPisca() {
		float s = cameraWidth / 8f;
		pisca = new SpritePisca(2, quadros[arrayIDs[MAX - 1]].getX(), quadros[arrayIDs[MAX - 1]].getY(), s, s);
		pisca.setFast();
		bordinha = AssetsFactory.getSprite(92);
		// The border is 1.2 times a cell and centered on the highlight, so it overhangs by a tenth
		// of a cell on each side.
		float sb = quadros[0].getWidth() * 1.2f;
		bordinha.setSize(sb, sb);
		bordinha.setPosition(pisca.getX() + pisca.getWidth() / 2 - sb / 2, pisca.getY() + pisca.getHeight() / 2 - sb / 2);
	}

	// arrayIDs guarda, em ordem, os indices dos quadros desbloqueados
	public void criaArrayIDs() {
		// The first pass counts unlocked slots; the second fills arrayIDs with their slot indices
		// in ascending order. Example: slots 0, 3 and 9 unlocked gives MAX = 3 and arrayIDs = {0,
		// 3, 9}.
		MAX = 0;
		for (int i = 0; i < q_isUnlocked.length; i++) {
			if (q_isUnlocked[i]) {
				MAX++;
			}
		}
		arrayIDs = new int[MAX];
		int minJ = 0;
		for (int i = 0; i < arrayIDs.length; i++) {
			// Starting at minJ resumes the scan just past the last slot found, so each slot is
			// taken at most once and the whole fill is one pass over q_isUnlocked.
			for (int j = minJ; j < q_isUnlocked.length; j++) {
				if (q_isUnlocked[j]) {
					arrayIDs[i] = j;
					minJ = j + 1;
					break;
				}
			}
		}
	}

	/**
	 * Shows MAX as the unlocked count and the slot count, 64, as the total, with a divider sprite
	 * between them.
	 */
	public void createNumbers() {
		galeria_total = new Numbers(true, true, 2);
		galeria_liberada = new Numbers(true, true, 2);
		float s = cameraWidth / 11f;
		galeria_liberada.setSize(s, s);
		galeria_total.setSize(s, s);
		int numero_liberado = MAX;
		int numero_total = q_isUnlocked.length;
		galeria_liberada.show(numero_liberado);
		galeria_total.show(numero_total);
		galeria_liberada.setPosition(cameraWidth - (s * 5), cameraHeight - s
				* 1.4f);
		galeria_total.setPosition(cameraWidth - (s * 2), cameraHeight - s
				* 1.4f);
		word_barra = AssetsFactory.getSprite(20);
		float sb_X = cameraWidth / 9f;
		float sb_Y = sb_X * 1.1531f;
		word_barra.setSize(sb_X, sb_Y);
		// Centers the divider in the space between the right end of the unlocked count and the
		// left edge of the total.
		float barra_x = galeria_liberada.getX_final() + (galeria_total.getX_esquerdo() - galeria_liberada.getX_final()) / 2 - sb_X / 2.13f;
		word_barra.setPosition(barra_x, cameraHeight - sb_Y * 1.15f);

		galeria_total.setColor(1, 1, 0.8f, 1);
		word_barra.setColor(1, 1, 0.8f, 1);
		// The unlocked count gets the same tint as the total only when the two are equal.
		if (numero_liberado == numero_total) {
			galeria_liberada.setColor(1, 1, 0.8f, 1);
		}
	}

	@Override
	public void dispose() {
		if (background != null) {
			background.getTexture().dispose();
		}
		if (backWhite != null) {
			backWhite.getTexture().dispose();
		}
		if (buttonBack != null) {
			buttonBack.dispose();
		}

		if (fig_a != null) {
			fig_a.getTexture().dispose();
		}
		if (fig_b != null) {
			fig_b.getTexture().dispose();
		}
		if(bordaDir != null) {
			bordaDir.dispose();
		}
		if(bordaEsq != null) {
			bordaEsq.dispose();
		}
		if (backButtonDir != null) {
			backButtonDir.getTexture().dispose();
		}
		if (backButtonEsq != null) {
			backButtonEsq.getTexture().dispose();
		}
		// Covers every grid slot, placeholders included, since each unlocked slot already released
		// the placeholder it replaced.
		for (int i = 0; i < quadros.length; i++) {
			if (quadros[i] != null) {
				quadros[i].getTexture().dispose();
			}
		}
		if (buttonGoEsq != null) {
			buttonGoEsq.dispose();
		}
		if (buttonGoDir != null) {
			buttonGoDir.dispose();
		}
		if (galeria_liberada != null) {
			galeria_liberada.dispose();
		}
		if (word_barra != null) {
			word_barra.getTexture().dispose();
		}
		if (galeria_total != null) {
			galeria_total.dispose();
		}
		// pisca and bordinha exist only when criaPisca ran, which needs MAX > 0.
		if (MAX > 0) {
			if (pisca != null) {
				pisca.dispose();
			}
			if (bordinha != null) {
				bordinha.getTexture().dispose();
			}
		}
	}

	@Override
	public void beforeSetScene(int currentScreenID) {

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
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		spriteBatch.begin();
		background.draw(spriteBatch);
		buttonBack.render(spriteBatch, deltaTime);
		backButtonDir.draw(spriteBatch);
		backButtonEsq.draw(spriteBatch);
		if (sobre_a) {
			fig_b.draw(spriteBatch);
			fig_a.draw(spriteBatch);
		} else {
			fig_a.draw(spriteBatch);
			fig_b.draw(spriteBatch);
		}
		// Only frame 1 of the border animation is drawn, so the borders do not animate here.
		bordaDir.drawFrame(1, spriteBatch);
		bordaEsq.drawFrame(1, spriteBatch);
		
		for (int i = 0; i < quadros.length; i++) {
			quadros[i].draw(spriteBatch);
		}
		if (MAX > 0) {
			pisca.render(spriteBatch, deltaTime);
			bordinha.draw(spriteBatch);
		}
		buttonGoEsq.render(spriteBatch, deltaTime);
		buttonGoDir.render(spriteBatch, deltaTime);
		galeria_liberada.render(spriteBatch, deltaTime);
		word_barra.draw(spriteBatch);
		galeria_total.render(spriteBatch, deltaTime);
		backWhite.draw(spriteBatch);

		spriteBatch.end();
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		buttonGoEsq.onActionDown(touchPoint.x, touchPoint.y);
		buttonGoDir.onActionDown(touchPoint.x, touchPoint.y);
		buttonBack.onActionDown(touchPoint.x, touchPoint.y);
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(touchPoint.set(x, y, 0));
		buttonGoEsq.onActionMove(touchPoint.x, touchPoint.y);
		buttonGoDir.onActionMove(touchPoint.x, touchPoint.y);
		buttonBack.onActionMove(touchPoint.x, touchPoint.y);
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		camera.unproject(touchPoint.set(x, y, 0));
		// Short-circuit order matters: back is tested first, then right, then left, and once one
		// returns true the rest are not given the release.
		return buttonBack.onActionUp(touchPoint.x, touchPoint.y) || buttonGoDir.onActionUp(touchPoint.x, touchPoint.y) || buttonGoEsq.onActionUp(touchPoint.x, touchPoint.y);
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		if (sobe_alpha) {
			counter_alpha -= RANGE_ALPHA;
			backWhite.setColor(1, 1, 1, counter_alpha);
			// Sets exactly 0 because repeated float subtraction may land just below it.
			if (counter_alpha <= 0) {
				backWhite.setColor(1, 1, 1, 0);
				sobe_alpha = false;
			}
		} else {
			if (rodaAniAvanca) {
				arrayAvanca();
			} else if (rodaAniVolta) {
				arrayVolta();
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
	public void pauseOnly() {
		
	}

}
