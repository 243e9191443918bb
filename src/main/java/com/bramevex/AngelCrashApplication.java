/*
 * Runs the game as a libGDX application: it owns the camera and sprite batch, holds the music and
 * sound effects behind static helpers, and switches between numbered scenes. The constructor fixes
 * the static world size; create() registers the asset factory, builds a y-down camera, reads the
 * audio preference and opens scene 0, which also loads all sounds. Each frame, render() passes the
 * frame delta to the current screen's update and then its present. setScene builds the next scene,
 * tells it which scene came before, picks the music, disposes the outgoing screen and routes input
 * to the new one. The static audio helpers check that a sound is loaded and that audio is enabled,
 * so scenes can call them at any time.
 */
package com.bramevex;

import com.bramevex.assets.GameAssetFactory;
import com.bramevex.levels.Levels;
import com.bramevex.scenes.AfterBossScene;
import com.bramevex.scenes.BeforeBossScene;
import com.bramevex.scenes.BeginScene;
import com.bramevex.scenes.Boss1Scene;
import com.bramevex.scenes.Boss1SceneGabriel;
import com.bramevex.scenes.Boss1SceneMiguel;
import com.bramevex.scenes.Boss1SceneRaphael;
import com.bramevex.scenes.Boss1SceneUriel;
import com.bramevex.scenes.Boss2Scene;
import com.bramevex.scenes.Boss2SceneGabriel;
import com.bramevex.scenes.Boss2SceneMiguel;
import com.bramevex.scenes.Boss2SceneRaphael;
import com.bramevex.scenes.Boss2SceneUriel;
import com.bramevex.scenes.Boss3Scene;
import com.bramevex.scenes.Boss3SceneGabriel;
import com.bramevex.scenes.Boss3SceneMiguel;
import com.bramevex.scenes.Boss3SceneRaphael;
import com.bramevex.scenes.Boss3SceneUriel;
import com.bramevex.scenes.Boss4Scene;
import com.bramevex.scenes.Boss4SceneGabriel;
import com.bramevex.scenes.Boss4SceneMiguel;
import com.bramevex.scenes.Boss4SceneRaphael;
import com.bramevex.scenes.Boss4SceneUriel;
import com.bramevex.scenes.ChooseAngelScene;
import com.bramevex.scenes.ContinueScene;
import com.bramevex.scenes.CreditsScene;
import com.bramevex.scenes.GaleriaScene;
import com.bramevex.scenes.GameScene;
import com.bramevex.scenes.GameSceneGabriel;
import com.bramevex.scenes.GameSceneGabrielNev;
import com.bramevex.scenes.GameSceneMiguel;
import com.bramevex.scenes.GameSceneRaphael;
import com.bramevex.scenes.GameSceneUriel;
import com.bramevex.scenes.GlobalMapScene;
import com.bramevex.scenes.LevelClearSceneA;
import com.bramevex.scenes.LevelClearSceneB;
import com.bramevex.scenes.LogoScene;
import com.bramevex.scenes.MoreScene;
import com.bramevex.scenes.MundoAgares1Scene;
import com.bramevex.scenes.MundoAgares2Scene;
import com.bramevex.scenes.MundoAstaroth1Scene;
import com.bramevex.scenes.MundoAstaroth2Scene;
import com.bramevex.scenes.MundoLeviathanScene;
import com.bramevex.scenes.MundoPazuzu1Scene;
import com.bramevex.scenes.MundoPazuzu2Scene;
import com.bramevex.scenes.PosludioScene;
import com.bramevex.scenes.PreludioScene;
import com.bramevex.scenes.ShopAgaresBonusLevelScene;
import com.bramevex.scenes.ShopAgaresItemScene;
import com.bramevex.scenes.ShopAstarothBonusLevelScene;
import com.bramevex.scenes.ShopAstarothItemScene;
import com.bramevex.scenes.ShopGlobalScene;
import com.bramevex.scenes.ShopLeviathanBonusLevelScene;
import com.bramevex.scenes.ShopLeviathanItemScene;
import com.bramevex.scenes.ShopMacroNormalScene;
import com.bramevex.scenes.ShopPazuzuBonusLevelScene;
import com.bramevex.scenes.ShopPazuzuItemScene;
import com.bramevex.scenes.TutorialScene;
import com.bramevex.scenes.ZeramentoScene;
import com.bramevex.utils.ApplicationFinishHandler;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.IGameDataBase;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.LinkInterface;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteCache;

/**
 * Serves as both the libGDX lifecycle listener and the ISceneManager that scenes receive as their
 * second constructor argument, so they can request a switch by calling setScene.
 */
public class AngelCrashApplication implements ApplicationListener,
		ISceneManager {

	/**
	 * Set only in the constructor: the view is 32 world units wide and 32 × 1.78 = 56.96 units
	 * tall, a fixed portrait aspect that does not follow the window size.
	 */
	public static float CAMERA_WIDTH, CAMERA_HEIGHT;
	public static float ANGELY_COLISAO;
	/**
	 * Derived in the constructor from CAMERA_HEIGHT: MINY = 56.96 / 16 = 3.56 and MAXY = 56.96 −
	 * 56.96 / 7.5 ≈ 56.96 − 7.59 = 49.37.
	 */
	public static float MAXY, MINY;

	/**
	 * The only screen that gets update, present, pause, resume and input events; it stays null
	 * until setScene(0) runs from create().
	 */
	private Screen currentScreen;
	public OrthographicCamera camera;
	public SpriteBatch spriteBatch;
	public SpriteCache spriteCache;
	/**
	 * Stored statically by setFinishHandler so code without a reference to this instance can reach
	 * it.
	 */
	public static ApplicationFinishHandler finishHandler;
	/**
	 * Static, so getData and setData work without an instance; it stays null until setGameDatabase
	 * is called, and every read or write goes through it.
	 */
	private static IGameDataBase gameDataBase;
	/**
	 * Shared by every scene that takes a Levels argument; setScene creates a new one only when
	 * leaving the logo scene, so all later scenes share the same object.
	 */
	public static Levels levels;

	/**
	 * Each scene field holds the instance built the last time its case ran in setScene; after that
	 * only currentScreen is used to drive the scene.
	 */
	private BeginScene beginScene;
	private ContinueScene continueScene;
	private GameScene gameScene;
	private Boss1Scene boss1Scene;
	private Boss2Scene boss2Scene;
	private Boss3Scene boss3Scene;
	private Boss4Scene boss4Scene;
	private Boss1SceneRaphael boss1SceneRaphael;
	private Boss1SceneGabriel boss1SceneGabriel;
	private Boss1SceneUriel boss1SceneUriel;
	private Boss1SceneMiguel boss1SceneMiguel;
	private Boss2SceneRaphael boss2SceneRaphael;
	private Boss2SceneGabriel boss2SceneGabriel;
	private Boss2SceneUriel boss2SceneUriel;
	private Boss2SceneMiguel boss2SceneMiguel;
	private Boss3SceneRaphael boss3SceneRaphael;
	private Boss3SceneGabriel boss3SceneGabriel;
	private Boss3SceneUriel boss3SceneUriel;
	private Boss3SceneMiguel boss3SceneMiguel;
	private Boss4SceneRaphael boss4SceneRaphael;
	private Boss4SceneGabriel boss4SceneGabriel;
	private Boss4SceneUriel boss4SceneUriel;
	private Boss4SceneMiguel boss4SceneMiguel;
	private BeforeBossScene beforeBossScene;
	private AfterBossScene afterBossScene;
	private ChooseAngelScene chooseAngelScene;
	private GaleriaScene galeriaScene;
	private LogoScene logoScene;
	private PreludioScene preludioScene;
	private LevelClearSceneA levelClearSceneA;
	private LevelClearSceneB levelClearSceneB;
	private MundoLeviathanScene mundoLeviathanScene;
	private MundoPazuzu1Scene mundoPazuzu1Scene;
	private MundoPazuzu2Scene mundoPazuzu2Scene;
	private MundoAgares1Scene mundoAgares1Scene;
	private MundoAgares2Scene mundoAgares2Scene;
	private MundoAstaroth1Scene mundoAstaroth1Scene;
	private MundoAstaroth2Scene mundoAstaroth2Scene;
	private ShopLeviathanBonusLevelScene shopLeviathanBonusLevelScene;
	private ShopPazuzuBonusLevelScene shopPazuzuBonusLevelScene;
	private ShopAgaresBonusLevelScene shopAgaresBonusLevelScene;
	private ShopAstarothBonusLevelScene shopAstarothBonusLevelScene;
	private GlobalMapScene globalMapScene;
	private ShopMacroNormalScene shopMacroNormalScene;
	private ShopLeviathanItemScene shopLeviathanItemScene;
	private ShopPazuzuItemScene shopPazuzuItemScene;
	private ShopAgaresItemScene shopAgaresItemScene;
	private ShopAstarothItemScene shopAstarothItemScene;
	private GameSceneGabriel gameSceneGabriel;
	private GameSceneGabrielNev gameSceneGabrielNev;
	private GameSceneUriel gameSceneUriel;
	private GameSceneRaphael gameSceneRaphael;
	private GameSceneMiguel gameSceneMiguel;
	private ZeramentoScene zeramentoScene;
	private CreditsScene creditsScene;
	private PosludioScene posludioScene;
	private TutorialScene tutorialScene;
	private ShopGlobalScene shopGlobalScene;
	private MoreScene moreScene;
	/**
	 * Both tracks are set to loop in createSounds, so the play helpers only stop and restart them.
	 */
	static Music menuMusic, gameMusic;
	/**
	 * All of these stay null until createSounds runs during setScene(0), which is why every play
	 * helper checks for null before playing.
	 */
	static Sound sound_passei_fase, sound_boss_entra, sound_boss_matei,
			sound_exp_1, sound_exp_2, sound_exp_3, sound_item_positivo,
			sound_special_raphael, sound_dano, sound_angel_slash,
			sound_you_win, sound_exp_4, sound_item_negativo,
			sound_button_pause, sound_special_gabriel, sound_special_uriel,
			sound_special_miguel, sound_exp_5, sound_special_haziel,
			sound_sword, sound_exp_posludio;
	/**
	 * True means audio is on; it is persisted inverted in database row 163, where 0 means on and 1
	 * means off.
	 */
	static boolean BD_audio;
	/**
	 * Set at the start of dispose so render stops touching the screen and batch once teardown has
	 * begun.
	 */
	private boolean disposing;
	/**
	 * Platform hook set through setLink; openLink forwards to it.
	 */
	static LinkInterface link;

	/**
	 * Reads a stored integer by row id from the game database; it needs setGameDatabase to have
	 * run first, or the call dereferences null.
	 */
	public static int getData(int rowID) {
		return gameDataBase.getParameter(rowID);
	}

	/**
	 * Gives scenes direct access to the database object for operations other than a single row
	 * read or write.
	 */
	public static IGameDataBase getGameDatabase() {
		return gameDataBase;
	}

	/**
	 * Writes one integer to a row; whether and when the value reaches storage depends on the
	 * IGameDataBase implementation.
	 */
	public static void setData(int rowID, int data) {
		gameDataBase.setParameter(rowID, data);
	}

	/**
	 * Stops both music tracks before the check on BD_audio, so calling it while muted still
	 * silences any music; soundBossEntraPlay and soundBossMateiPlay follow the same pattern.
	 */
	public static void soundPasseiFasePlay() {
		stopMusic();
		if (sound_passei_fase != null) {
			if (BD_audio) {
				sound_passei_fase.play(1f);
			}
		}
	}

	public static void soundBossEntraPlay() {
		stopMusic();
		if (sound_boss_entra != null) {
			if (BD_audio) {
				sound_boss_entra.play(1f);
			}
		}
	}

	public static void soundBossMateiPlay() {
		stopMusic();
		if (sound_boss_matei != null) {
			if (BD_audio) {
				sound_boss_matei.play(1f);
			}
		}
	}

	/**
	 * Unlike the three helpers above, this and the later effect helpers leave the music playing;
	 * each plays at its own fixed volume between 0 and 1, here 0.6.
	 */
	public static void soundExp1Play() {
		if (sound_exp_1 != null) {
			if (BD_audio) {
				sound_exp_1.play(0.6f);
			}
		}
	}

	public static void soundExp2Play() {
		if (sound_exp_2 != null) {
			if (BD_audio) {
				sound_exp_2.play(0.11f);
			}
		}
	}

	public static void soundExp3Play() {
		if (sound_exp_3 != null) {
			if (BD_audio) {
				sound_exp_3.play(0.13f);
			}
		}
	}

	public static void soundExp4Play() {
		if (sound_exp_4 != null) {
			if (BD_audio) {
				sound_exp_4.play(0.3f);
			}
		}
	}

	public static void soundExp5Play() {
		if (sound_exp_5 != null) {
			if (BD_audio) {
				sound_exp_5.play(0.2f);
			}
		}
	}

	public static void soundItemPositivoPlay() {
		if (sound_item_positivo != null) {
			if (BD_audio) {
				sound_item_positivo.play(0.6f);
			}
		}
	}

	public static void soundDanoPlay() {
		if (sound_dano != null) {
			if (BD_audio) {
				sound_dano.play(1f);
			}
		}
	}

	public static void soundAngelSlashPlay() {
		if (sound_angel_slash != null) {
			if (BD_audio) {
				sound_angel_slash.play(1f);
			}
		}
	}

	public static void soundYouWinPlay() {
		if (sound_you_win != null) {
			if (BD_audio) {
				sound_you_win.play(0.7f);
			}
		}
	}

	public static void soundItemNegativoPlay() {
		if (sound_item_negativo != null) {
			if (BD_audio) {
				sound_item_negativo.play(1f);
			}
		}
	}

	public static void soundButtonPausePlay() {
		if (sound_button_pause != null) {
			if (BD_audio) {
				sound_button_pause.play(1f);
			}
		}
	}

	/**
	 * The special-attack volumes are very low, from 0.03 to 0.1 for most of them, while Gabriel's
	 * is 0.7; adjust them one by one to rebalance the mix.
	 */
	public static void soundSpecialHazielPlay() {
		if (sound_special_haziel != null) {
			if (BD_audio) {
				sound_special_haziel.play(0.03f);
			}
		}
	}

	public static void soundSpecialRaphaelPlay() {
		if (sound_special_raphael != null) {
			if (BD_audio) {
				sound_special_raphael.play(0.08f);
			}
		}
	}

	public static void soundSpecialGabrielPlay() {
		if (sound_special_gabriel != null) {
			if (BD_audio) {
				sound_special_gabriel.play(0.7f);
			}
		}
	}

	public static void soundSpecialUrielPlay() {
		if (sound_special_uriel != null) {
			if (BD_audio) {
				sound_special_uriel.play(0.1f);
			}
		}
	}

	public static void soundSpecialMiguelPlay() {
		if (sound_special_miguel != null) {
			if (BD_audio) {
				sound_special_miguel.play(0.04f);
			}
		}
	}

	public static void soundSword() {
		if (sound_sword != null) {
			if (BD_audio) {
				sound_sword.play(1f);
			}
		}
	}

	public static void soundExpPosludio() {
		if (sound_exp_posludio != null) {
			if (BD_audio) {
				sound_exp_posludio.play(1f);
			}
		}
	}

	/**
	 * Stops the menu track even when audio is off, then restarts the game track from its beginning
	 * by calling stop before play, so switching between two game scenes restarts the tune.
	 */
	public static void playGameMusic() {
		if (menuMusic != null) {
			menuMusic.stop();
		}
		if (gameMusic != null) {
			if (BD_audio) {
				gameMusic.stop();
				gameMusic.setVolume(1f);
				// Looping was set once in createSounds, so play here keeps repeating the track.
				gameMusic.play(); // nao usa setLoop, pois definiu no create
									// acima
			}
		}
	}

	/**
	 * Mirror image of playGameMusic: it stops the game track even when muted, then restarts the
	 * menu track from the start only when audio is enabled.
	 */
	public static void playMenuMusic() {
		if (gameMusic != null) {
			gameMusic.stop();
		}
		if (menuMusic != null) {
			if (BD_audio) {
				menuMusic.stop();
				menuMusic.setVolume(1f);
				menuMusic.play(); // nao usa setLoop, pois definiu no create
									// acima
			}
		}
	}

	/**
	 * Ignores BD_audio on purpose so it can also silence tracks when audio is being switched off.
	 */
	public static void stopMusic() {
		if (menuMusic != null) {
			menuMusic.stop();
		}
		if (gameMusic != null) {
			gameMusic.stop();
		}
	}

	/**
	 * Loads every track and effect by numeric asset id through AssetsFactory, so
	 * AssetsFactory.create must already have run; create() does that before setScene(0) calls this
	 * method.
	 */
	public void createSounds() {
		menuMusic = AssetsFactory.getMusic(853);
		menuMusic.setLooping(true);
		gameMusic = AssetsFactory.getMusic(852);
		gameMusic.setLooping(true);
		sound_passei_fase = AssetsFactory.getSound(854);
		sound_boss_entra = AssetsFactory.getSound(855);
		sound_boss_matei = AssetsFactory.getSound(856);
		sound_exp_1 = AssetsFactory.getSound(857);
		sound_exp_2 = AssetsFactory.getSound(858);
		sound_exp_3 = AssetsFactory.getSound(859);
		sound_exp_4 = AssetsFactory.getSound(870);
		sound_exp_5 = AssetsFactory.getSound(873);
		sound_item_positivo = AssetsFactory
				.getSound(860);
		sound_special_raphael = AssetsFactory
				.getSound(861);
		sound_dano = AssetsFactory.getSound(862);
		sound_angel_slash = AssetsFactory.getSound(863);
		sound_you_win = AssetsFactory.getSound(864);
		sound_item_negativo = AssetsFactory
				.getSound(865);
		sound_button_pause = AssetsFactory.getSound(866);
		sound_special_gabriel = AssetsFactory
				.getSound(867);
		sound_special_uriel = AssetsFactory.getSound(868);
		sound_special_miguel = AssetsFactory
				.getSound(869);
		sound_special_haziel = AssetsFactory
				.getSound(871);
		sound_sword = AssetsFactory.getSound(872);
		sound_exp_posludio = AssetsFactory.getSound(867);
	}

	/**
	 * Runs before create(), so the static sizes exist before any camera or scene is built.
	 */
	public AngelCrashApplication() {
		CAMERA_WIDTH = 32f;
		// 32 × 1.78 = 56.96 world units tall.
		CAMERA_HEIGHT = CAMERA_WIDTH * 1.78f;
		MINY = CAMERA_HEIGHT / 16f;
		// The top margin is one 7.5th of the height (about 7.59 units), and the bottom margin from
		// MINY is one 16th (3.56 units).
		MAXY = CAMERA_HEIGHT - CAMERA_HEIGHT / (7.5f);

	}

	/**
	 * The order matters: the asset factory must exist before sounds and scenes load, and the
	 * camera must exist before any scene receives it.
	 */
	@Override
	public void create() {

		// Registers the game's asset factory as the global source that AssetsFactory.getMusic,
		// AssetsFactory.getSound and the scenes use.
		AssetsFactory.create(new GameAssetFactory());
		spriteCache = new SpriteCache();
		spriteBatch = new SpriteBatch();
		// A negative viewport height flips the y axis so that y grows downward, which matches
		// screen coordinates.
		camera = new OrthographicCamera(CAMERA_WIDTH, -CAMERA_HEIGHT);
		// Centring the camera at half the width and height makes the view span 0 to 32
		// horizontally and 0 to 56.96 vertically.
		camera.position.set(CAMERA_WIDTH / 2.0f, CAMERA_HEIGHT / 2.0f, 0.0f);
		camera.update();
		// Must come after setGameDatabase, because it reads row 163 through getData.
		initBD_audio();
		// Scene 0 is special: it loads the sounds and gets 0 as its previous id, because no screen
		// exists yet.
		setScene(0);

	}

	/**
	 * A stored 0 enables audio and any other value disables it, so an unset or corrupted row
	 * counts as muted unless it is exactly 0.
	 */
	public void initBD_audio() {
		if (getData(163) == 0) {
			BD_audio = true;
		} else {
			BD_audio = false;
		}
	}

	/**
	 * Static so that scenes, for example a settings toggle, can show the current audio state.
	 */
	public static boolean getBD_audio() {
		return BD_audio;
	}

	/**
	 * Flips the flag and then persists it, so the database and the in-memory flag change together.
	 */
	public static void changeBD_audio() {
		if (BD_audio) {
			BD_audio = false;
		} else {
			BD_audio = true;
		}
		setBD_audio();
	}

	/**
	 * Turning audio on always starts the menu music, whichever scene is active; turning it off
	 * stops both tracks.
	 */
	public static void setBD_audio() {
		if (BD_audio) {
			setData(163, 0);
			playMenuMusic();
		} else {
			setData(163, 1);
			stopMusic();
		}

	}

	/**
	 * Frees the music and sound effects that createSounds loaded, then the asset factory; the
	 * scenes are not disposed here.
	 */
	@Override
	public void dispose() {
		// Set first so a render call that arrives during teardown does nothing instead of using
		// freed resources.
		disposing = true;
		if (menuMusic != null) {
			menuMusic.stop();
			menuMusic.dispose();
		}
		if (gameMusic != null) {
			gameMusic.stop();
			gameMusic.dispose();
		}
		if (sound_passei_fase != null) {
			sound_passei_fase.dispose();
		}
		if (sound_boss_entra != null) {
			sound_boss_entra.dispose();
		}
		if (sound_boss_matei != null) {
			sound_boss_matei.dispose();
		}
		if (sound_exp_1 != null) {
			sound_exp_1.dispose();
		}
		if (sound_exp_2 != null) {
			sound_exp_2.dispose();
		}
		if (sound_exp_3 != null) {
			sound_exp_3.dispose();
		}
		if (sound_exp_4 != null) {
			sound_exp_4.dispose();
		}
		if (sound_exp_5 != null) {
			sound_exp_5.dispose();
		}
		if (sound_item_positivo != null) {
			sound_item_positivo.dispose();
		}
		if (sound_dano != null) {
			sound_dano.dispose();
		}
		if (sound_angel_slash != null) {
			sound_angel_slash.dispose();
		}
		if (sound_you_win != null) {
			sound_you_win.dispose();
		}
		if (sound_item_negativo != null) {
			sound_item_negativo.dispose();
		}
		if (sound_button_pause != null) {
			sound_button_pause.dispose();
		}
		if (sound_special_gabriel != null) {
			sound_special_gabriel.dispose();
		}
		if (sound_special_uriel != null) {
			sound_special_uriel.dispose();
		}
		if (sound_special_miguel != null) {
			sound_special_miguel.dispose();
		}
		if (sound_special_haziel != null) {
			sound_special_haziel.dispose();
		}
		if (sound_special_raphael != null) {
			sound_special_raphael.dispose();
		}
		if (sound_sword != null) {
			sound_sword.dispose();
		}
		if (sound_exp_posludio != null) {
			sound_exp_posludio.dispose();
		}
		// Runs last, after every track and effect it supplied has been released.
		AssetsFactory.dispose();
	}

	/**
	 * Reads the id of the active screen; it fails if create() has not yet made a scene current.
	 */
	public int getCurrentSceneId() {
		return currentScreen.sceneID;
	}

	/**
	 * The lifecycle pause goes straight to the active scene, which decides what to freeze or save.
	 */
	@Override
	public void pause() {
		currentScreen.pause();
	}

	/**
	 * A separate entry point, outside the ApplicationListener lifecycle, that forwards to the
	 * scene's pauseOnly instead of its full pause.
	 */
	public void pauseOnly() {
		currentScreen.pauseOnly();
	}

	/**
	 * update runs before present so that each frame draws the state just computed for that frame.
	 */
	@Override
	public void render() {
		// Once dispose has started, frames are skipped entirely.
		if (!disposing) {
			// supply details to the currently active screen so
			// that the screen has knowledge about the scene state
			currentScreen.update(Gdx.graphics.getDeltaTime(), camera);

			// the current active screen has the entire responsibility
			// for rendering
			spriteBatch.setProjectionMatrix(camera.combined);
			// The projection is reloaded from camera.combined every frame, so any camera change
			// made during update takes effect in the same frame's drawing.
			currentScreen.present(spriteBatch, Gdx.graphics.getDeltaTime());
		}
	}

	/**
	 * Uses the current size from Gdx.graphics rather than the width and height arguments, giving
	 * the batch a pixel-space projection with its origin at the bottom-left.
	 */
	@Override
	public void resize(int width, int height) {
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0,
				Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	@Override
	public void resume() {
		currentScreen.resume();
	}

	/**
	 * Static so scenes can open an address; it relies on setLink having supplied a platform
	 * implementation.
	 */
	public static void openLink(String address) {
		link.openLink(address);
	}

	/**
	 * Writes the static field, so the last call wins for every caller.
	 */
	public void setLink(LinkInterface link) {
		AngelCrashApplication.link = link;
	}

	/**
	 * Final, so subclasses cannot bypass storing the handler in the shared static field.
	 */
	public final void setFinishHandler(ApplicationFinishHandler finishHandler) {
		AngelCrashApplication.finishHandler = finishHandler;
	}

	/**
	 * Stores the database and initializes it immediately; this must happen before create(), which
	 * reads the audio row.
	 */
	public void setGameDatabase(IGameDataBase db) {
		gameDataBase = db;
		gameDataBase.initialize();
	}

	/**
	 * Builds a fresh scene for scene_ID, passing the camera, this manager and usually the shared
	 * levels, then calls beforeSetScene with the outgoing scene's id while currentScreen still
	 * points at the old scene. Menu, map and shop scenes start the menu music, boss scenes restart
	 * the game music, and plain level scenes such as 2, 33, 38, 43, 48 and 53 leave whatever music
	 * is playing. The outgoing screen is disposed only after the new one is in place.
	 */
	@Override
	public void setScene(int scene_ID) {
		// Keeps the outgoing screen so it can be disposed after the switch; it stays null on the
		// first call.
		Screen lastScreen = null;
		if (currentScreen != null) {
			lastScreen = currentScreen;
		}
		switch (scene_ID) {
		// Scene 0 is the entry point from create(); it is the only case that does not read
		// currentScreen, which is still null there.
		case 0:
			logoScene = new LogoScene(camera, this);
			// Sounds load here rather than in create(), so no effect or music exists before the
			// logo scene does.
			createSounds();
			// Passes 0 as the previous id because there is no earlier scene.
			logoScene.beforeSetScene(0);
			currentScreen = logoScene;
			break;
		case 1:
			// Needs a previous screen, so scene 1 cannot be the first scene; levels is recreated
			// only when arriving from the logo (id 0), so returning to scene 1 from elsewhere
			// keeps the progress held in levels.
			if (lastScreen.sceneID == 0) {
				levels = new Levels();
			}
			beginScene = new BeginScene(camera, this, levels);
			// currentScreen here is still the outgoing scene, so the new scene learns where it
			// came from; every later case relies on the same order.
			beginScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = beginScene;
			playMenuMusic();
			break;
		case 6:
			afterBossScene = new AfterBossScene(camera, this, levels);
			afterBossScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = afterBossScene;
			break;
		case 3:
			beforeBossScene = new BeforeBossScene(camera, this, levels);
			beforeBossScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = beforeBossScene;
			break;
		case 7:
			continueScene = new ContinueScene(camera, this, levels);
			continueScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = continueScene;
			break;
		case 8:
			galeriaScene = new GaleriaScene(camera, this, levels);
			galeriaScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = galeriaScene;
			playMenuMusic();
			break;
		case 4:
			// Boss scenes call playGameMusic, which restarts the game track from the beginning
			// even if it was already playing.
			boss1Scene = new Boss1Scene(camera, this, levels);
			boss1Scene.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss1Scene;
			playGameMusic();
			break;
		case 9:
			boss2Scene = new Boss2Scene(camera, this, levels);
			boss2Scene.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss2Scene;
			playGameMusic();
			break;
		case 10:
			boss3Scene = new Boss3Scene(camera, this, levels);
			boss3Scene.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss3Scene;
			playGameMusic();
			break;
		case 11:
			boss4Scene = new Boss4Scene(camera, this, levels);
			boss4Scene.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss4Scene;
			playGameMusic();
			break;
		case 5:
			chooseAngelScene = new ChooseAngelScene(camera, this, levels);
			chooseAngelScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = chooseAngelScene;
			playMenuMusic();
			break;
		case 2:
			// Gameplay scenes choose no music, so the track that the previous scene started keeps
			// playing.
			gameScene = new GameScene(camera, this, levels);
			gameScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = gameScene;
			break;
		case 14:
			preludioScene = new PreludioScene(camera, this, levels);
			preludioScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = preludioScene;
			playGameMusic();
			break;
		case 15:
			levelClearSceneA = new LevelClearSceneA(camera, this, levels);
			levelClearSceneA.beforeSetScene(currentScreen.sceneID);
			currentScreen = levelClearSceneA;
			// soundPasseiFasePlay stops all music before its jingle, then playGameMusic starts the
			// game track again right away, so the two play together.
			soundPasseiFasePlay();
			playGameMusic();
			break;
		case 16:
			mundoPazuzu1Scene = new MundoPazuzu1Scene(camera, this, levels);
			mundoPazuzu1Scene.beforeSetScene(currentScreen.sceneID);
			currentScreen = mundoPazuzu1Scene;
			playMenuMusic();
			break;
		case 17:
			mundoPazuzu2Scene = new MundoPazuzu2Scene(camera, this, levels);
			mundoPazuzu2Scene.beforeSetScene(currentScreen.sceneID);
			currentScreen = mundoPazuzu2Scene;
			playMenuMusic();
			break;
		case 18:
			mundoAgares1Scene = new MundoAgares1Scene(camera, this, levels);
			mundoAgares1Scene.beforeSetScene(currentScreen.sceneID);
			currentScreen = mundoAgares1Scene;
			playMenuMusic();
			break;
		case 19:
			mundoAgares2Scene = new MundoAgares2Scene(camera, this, levels);
			mundoAgares2Scene.beforeSetScene(currentScreen.sceneID);
			currentScreen = mundoAgares2Scene;
			playMenuMusic();
			break;
		case 20:
			mundoAstaroth1Scene = new MundoAstaroth1Scene(camera, this, levels);
			mundoAstaroth1Scene.beforeSetScene(currentScreen.sceneID);
			currentScreen = mundoAstaroth1Scene;
			playMenuMusic();
			break;
		case 21:
			mundoAstaroth2Scene = new MundoAstaroth2Scene(camera, this, levels);
			mundoAstaroth2Scene.beforeSetScene(currentScreen.sceneID);
			currentScreen = mundoAstaroth2Scene;
			playMenuMusic();
			break;
		case 22:
			shopLeviathanBonusLevelScene = new ShopLeviathanBonusLevelScene(
					camera, this, levels);
			shopLeviathanBonusLevelScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = shopLeviathanBonusLevelScene;
			playMenuMusic();
			break;
		case 23:
			shopPazuzuBonusLevelScene = new ShopPazuzuBonusLevelScene(camera,
					this, levels);
			shopPazuzuBonusLevelScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = shopPazuzuBonusLevelScene;
			playMenuMusic();
			break;
		case 24:
			globalMapScene = new GlobalMapScene(camera, this, levels);
			globalMapScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = globalMapScene;
			playMenuMusic();
			break;
		case 26:
			levelClearSceneB = new LevelClearSceneB(camera, this, levels);
			levelClearSceneB.beforeSetScene(currentScreen.sceneID);
			currentScreen = levelClearSceneB;
			break;
		case 25:
			shopMacroNormalScene = new ShopMacroNormalScene(camera, this,
					levels);
			shopMacroNormalScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = shopMacroNormalScene;
			playMenuMusic();
			break;
		case 27:
			shopLeviathanItemScene = new ShopLeviathanItemScene(camera, this,
					levels);
			shopLeviathanItemScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = shopLeviathanItemScene;
			playMenuMusic();
			break;
		case 28:
			shopPazuzuItemScene = new ShopPazuzuItemScene(camera, this, levels);
			shopPazuzuItemScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = shopPazuzuItemScene;
			playMenuMusic();
			break;
		case 29:
			shopAgaresItemScene = new ShopAgaresItemScene(camera, this, levels);
			shopAgaresItemScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = shopAgaresItemScene;
			playMenuMusic();
			break;
		case 30:
			shopAstarothItemScene = new ShopAstarothItemScene(camera, this,
					levels);
			shopAstarothItemScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = shopAstarothItemScene;
			playMenuMusic();
			break;
		case 31:
			shopAgaresBonusLevelScene = new ShopAgaresBonusLevelScene(camera,
					this, levels);
			shopAgaresBonusLevelScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = shopAgaresBonusLevelScene;
			playMenuMusic();
			break;
		case 32:
			shopAstarothBonusLevelScene = new ShopAstarothBonusLevelScene(
					camera, this, levels);
			shopAstarothBonusLevelScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = shopAstarothBonusLevelScene;
			playMenuMusic();
			break;
		case 33:
			gameSceneRaphael = new GameSceneRaphael(camera, this, levels);
			gameSceneRaphael.beforeSetScene(currentScreen.sceneID);
			currentScreen = gameSceneRaphael;
			break;
		case 34:
			boss1SceneRaphael = new Boss1SceneRaphael(camera, this, levels);
			boss1SceneRaphael.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss1SceneRaphael;
			playGameMusic();
			break;
		case 35:
			boss2SceneRaphael = new Boss2SceneRaphael(camera, this, levels);
			boss2SceneRaphael.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss2SceneRaphael;
			playGameMusic();
			break;
		case 36:
			boss3SceneRaphael = new Boss3SceneRaphael(camera, this, levels);
			boss3SceneRaphael.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss3SceneRaphael;
			playGameMusic();
			break;
		case 37:
			boss4SceneRaphael = new Boss4SceneRaphael(camera, this, levels);
			boss4SceneRaphael.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss4SceneRaphael;
			playGameMusic();
			break;
		case 38:
			gameSceneGabriel = new GameSceneGabriel(camera, this, levels);
			gameSceneGabriel.beforeSetScene(currentScreen.sceneID);
			currentScreen = gameSceneGabriel;
			break;
		case 39:
			boss1SceneGabriel = new Boss1SceneGabriel(camera, this, levels);
			boss1SceneGabriel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss1SceneGabriel;
			playGameMusic();
			break;
		case 40:
			boss2SceneGabriel = new Boss2SceneGabriel(camera, this, levels);
			boss2SceneGabriel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss2SceneGabriel;
			playGameMusic();
			break;
		case 41:
			boss3SceneGabriel = new Boss3SceneGabriel(camera, this, levels);
			boss3SceneGabriel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss3SceneGabriel;
			playGameMusic();
			break;
		case 42:
			boss4SceneGabriel = new Boss4SceneGabriel(camera, this, levels);
			boss4SceneGabriel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss4SceneGabriel;
			playGameMusic();
			break;
		case 43:
			gameSceneGabrielNev = new GameSceneGabrielNev(camera, this, levels);
			gameSceneGabrielNev.beforeSetScene(currentScreen.sceneID);
			currentScreen = gameSceneGabrielNev;
			break;
		case 44:
			boss1SceneUriel = new Boss1SceneUriel(camera, this, levels);
			boss1SceneUriel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss1SceneUriel;
			playGameMusic();
			break;
		case 45:
			boss2SceneUriel = new Boss2SceneUriel(camera, this, levels);
			boss2SceneUriel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss2SceneUriel;
			playGameMusic();
			break;
		case 46:
			boss3SceneUriel = new Boss3SceneUriel(camera, this, levels);
			boss3SceneUriel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss3SceneUriel;
			playGameMusic();
			break;
		case 47:
			boss4SceneUriel = new Boss4SceneUriel(camera, this, levels);
			boss4SceneUriel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss4SceneUriel;
			playGameMusic();
			break;
		case 48:
			gameSceneUriel = new GameSceneUriel(camera, this, levels);
			gameSceneUriel.beforeSetScene(currentScreen.sceneID);
			currentScreen = gameSceneUriel;
			break;
		case 49:
			boss1SceneMiguel = new Boss1SceneMiguel(camera, this, levels);
			boss1SceneMiguel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss1SceneMiguel;
			playGameMusic();
			break;
		case 50:
			boss2SceneMiguel = new Boss2SceneMiguel(camera, this, levels);
			boss2SceneMiguel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss2SceneMiguel;
			playGameMusic();
			break;
		case 51:
			boss3SceneMiguel = new Boss3SceneMiguel(camera, this, levels);
			boss3SceneMiguel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss3SceneMiguel;
			playGameMusic();
			break;
		case 52:
			boss4SceneMiguel = new Boss4SceneMiguel(camera, this, levels);
			boss4SceneMiguel.beforeSetScene(currentScreen.sceneID);
			currentScreen = boss4SceneMiguel;
			playGameMusic();
			break;
		case 53:
			gameSceneMiguel = new GameSceneMiguel(camera, this, levels);
			gameSceneMiguel.beforeSetScene(currentScreen.sceneID);
			currentScreen = gameSceneMiguel;
			break;
		case 58:
			// Credits and MoreScene are the only scenes built without the shared levels object.
			creditsScene = new CreditsScene(camera, this);
			creditsScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = creditsScene;
			playMenuMusic();
			break;
		case 54:
			posludioScene = new PosludioScene(camera, this, levels);
			posludioScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = posludioScene;
			break;
		case 55:
			tutorialScene = new TutorialScene(camera, this, levels);
			tutorialScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = tutorialScene;
			playMenuMusic();
			break;
		case 56:
			shopGlobalScene = new ShopGlobalScene(camera, this, levels);
			shopGlobalScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = shopGlobalScene;
			playMenuMusic();
			break;
		case 57:
			moreScene = new MoreScene(camera, this);
			moreScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = moreScene;
			playMenuMusic();
			break;
		case 12:
			zeramentoScene = new ZeramentoScene(camera, this, levels);
			zeramentoScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = zeramentoScene;
			playGameMusic();
			break;
		case 13:
			mundoLeviathanScene = new MundoLeviathanScene(camera, this, levels);
			mundoLeviathanScene.beforeSetScene(currentScreen.sceneID);
			currentScreen = mundoLeviathanScene;
			playMenuMusic();
			break;
		}
		// Disposing only after the new screen is current means the outgoing scene is never
		// disposed while it is still the active one.
		if (lastScreen != null) {
			lastScreen.dispose();
		}

		// Input is rerouted last, so events go to the new scene and never to the disposed one;
		// Screen must therefore be an InputProcessor.
		Gdx.input.setInputProcessor(currentScreen);
	}

}
