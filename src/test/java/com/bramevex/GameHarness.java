/*
 * Runs the real game on libGDX's headless backend, with a proxy GL and fake Graphics and Input of
 * fixed size and step, so frames and touches happen only when a test asks. startBackend runs per
 * class and startGame per test, each test getting a fresh FakeDataBase and application. play, tap
 * and enter all advance the game by calling render directly, so time in a test is a count of
 * frames of FRAME seconds each.
 */
package com.bramevex;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.bramevex.db.FakeDataBase;
import com.bramevex.utils.ApplicationFinishHandler;
import com.bramevex.utils.LinkInterface;

/**
 * Runs the real game as the desktop start wires it (FakeDataBase, a link opener, a finish handler)
 * on libGDX's headless backend, with a GL20 that answers compile and link status as done. The test
 * drives frames through render() and touches through the input processor, in screen coordinates.
 */
public abstract class GameHarness {
	static final int WIDTH = 384, HEIGHT = 683;
	/**
	 * Sixty frames a second: play(0.5f) runs 30 frames.
	 */
	static final float FRAME = 1 / 60f;

	protected AngelCrashApplication app;
	protected FakeDataBase db;
	protected final List<String> links = new ArrayList<String>();
	protected boolean finished;

	/** A screen of WIDTH x HEIGHT whose frames last FRAME seconds each. */
	static class TestGraphics extends MockGraphics {
		@Override public int getWidth() { return WIDTH; }
		@Override public int getHeight() { return HEIGHT; }
		@Override public int getBackBufferWidth() { return WIDTH; }
		@Override public int getBackBufferHeight() { return HEIGHT; }
		@Override public float getDeltaTime() { return FRAME; }
	}

	/** Keeps the processor that the game sets, which MockInput drops. */
	static class TestInput extends MockInput {
		private InputProcessor processor;
		@Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
		@Override public InputProcessor getInputProcessor() { return processor; }
	}

	@BeforeClass
	public static void startBackend() {
		// Once set, the proxy stays in Gdx.gl, so only the first test class in a run builds the
		// headless application.
		if (Gdx.gl == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// The backend's own loop never renders: the tests run the frames.
			config.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {}, config);
			Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
					new Class<?>[] { GL20.class }, new InvocationHandler() {
						public Object invoke(Object proxy, Method method, Object[] args) {
							Class<?> type = method.getReturnType();
							// Shaders compile and programs link.
							if (method.getName().matches("glGet(Shader|Program)iv")) {
								// args[1] is the queried parameter and args[2] the output buffer:
								// compile and link status read 1, and any other query reads 0.
								int pname = (Integer) args[1];
								((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
							}
							// glCreate* and glGen* answer 1, so shaders, programs, buffers and
							// textures get a nonzero handle; other int queries answer 0, and void
							// or object calls get null.
							if (type == int.class) return method.getName().startsWith("glCreate") || method.getName().startsWith("glGen") ? 1 : 0;
							if (type == boolean.class) return false;
							if (type == float.class) return 0f;
							if (type == String.class) return "";
							return null;
						}
					});
		}
		// Set for every class after the backend, so these replace whatever the headless
		// application put in Gdx.graphics and Gdx.input.
		Gdx.graphics = new TestGraphics();
		Gdx.input = new TestInput();
	}

	@Before
	public void startGame() {
		// A fresh database and application per test, so no test sees another's rows or scene.
		db = new FakeDataBase();
		app = new AngelCrashApplication();
		app.setGameDatabase(db);
		app.setLink(new LinkInterface() {
			public void openLink(String link) { links.add(link); }
		});
		app.setFinishHandler(new ApplicationFinishHandler() {
			public void finish() { finished = true; }
		});
		// The processor that scenes set during create and later is kept by TestInput, which tap
		// reads.
		app.create();
		app.resize(WIDTH, HEIGHT);
	}

	int scene() {
		return app.getCurrentSceneId();
	}

	/** Runs the frames of the given seconds of play. */
	void play(float seconds) {
		// The frame count is rounded: 2.5 s gives 150 frames.
		for (int i = 0; i < Math.round(seconds / FRAME); i++)
			app.render();
	}

	/** Touches and lets go at a point given in world units (32 wide, y down), as a player's tap. */
	void tap(float x, float y) {
		// Example, with a camera 32 units wide: x 16 maps to pixel 192 of 384.
		int sx = Math.round(x / AngelCrashApplication.CAMERA_WIDTH * WIDTH);
		int sy = Math.round(y / AngelCrashApplication.CAMERA_HEIGHT * HEIGHT);
		InputProcessor input = Gdx.input.getInputProcessor();
		// Each event gets its own frame, so a scene that checks touches in render sees the press
		// before the release.
		input.touchDown(sx, sy, 0, 0);
		app.render();
		input.touchUp(sx, sy, 0, 0);
		app.render();
	}

	/** Enters a scene as the game does, from whatever scene shows now. */
	void enter(int sceneId) {
		app.setScene(sceneId);
		app.render();
	}
}
