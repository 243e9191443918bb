/*
 * Starts the game's Android activity under Robolectric and stands in for the GL side a device
 * would supply. The constructor builds and sets up the activity. surface() installs a proxy GL20
 * and runs the surface-changed path, which creates and resizes the game. frame() then draws one
 * frame at a time, and onGameThread posts work and draws the frame that runs it. close() takes the
 * activity through pause, stop and destroy while a helper thread draws the frames that the backend
 * waits on. field() reads private state for the tests.
 */
package com.bramevex;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

/**
 * The activity started by Robolectric, and the GL surface a device would give it: a GL20 (also a
 * GL10, as the backend's renderer calls take one) that answers shaders and programs as built.
 * surface() does what the GL thread does when the surface arrives (the game's create and resize);
 * frame() what it does on every frame (posted runnables, then render).
 */
final class AndroidGame {
	final ActivityController<AngelCrash> controller;
	final AngelCrash activity;
	final AndroidGraphics graphics;

	AndroidGame() {
		// libGDX music plays through MediaPlayer, which Robolectric has to be told about.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(AngelCrash.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
	}

	AndroidGame surface() {
		// Every GL call on the proxy returns a default value. Shader and program status queries
		// report success, so the game's shaders count as compiled and linked. glCreate* and glGen*
		// return 1, so the handles they give are nonzero.
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class, GL10.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.matches("glGet(Shader|Program)iv")) {
						// args[1] is the queried pname and args[2] the IntBuffer that receives the
						// answer. Only GL_COMPILE_STATUS and GL_LINK_STATUS get 1; every other
						// query writes 0.
						int pname = (Integer) args[1];
						((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
					}
					Class<?> type = method.getReturnType();
					// For example, glCreateProgram and glGenTextures return 1, while glGetError
					// returns 0 because it is neither a create nor a gen call.
					if (type == int.class) return name.startsWith("glCreate") || name.startsWith("glGen") ? 1 : 0;
					if (type == boolean.class) return false;
					if (type == float.class) return 0f;
					if (type == String.class) return "";
					// Void methods and calls returning any other object type get null.
					return null;
				});
		graphics.setGL20(gl);
		// This call must follow setGL20, so that the create and resize it triggers already find
		// the proxy GL. The size passed is the view's own size.
		graphics.onSurfaceChanged((GL10) gl, graphics.getView().getWidth(), graphics.getView().getHeight());
		return this;
	}

	void frame() {
		graphics.onDrawFrame(null);
	}

	/** Runs the work on the game thread, as the backend does: on the next frame. */
	void onGameThread(Runnable work) {
		Gdx.app.postRunnable(work);
		frame();
	}

	/**
	 * Closes the activity as Android does: pause, stop, destroy. For a finishing activity the
	 * backend's pause and destroy wait until the GL thread's next frame has paused and disposed the
	 * game, so a stand-in GL thread draws that frame meanwhile; what it throws is thrown here.
	 */
	void close() {
		// A one-element array lets the lambda record a failure that the test thread reads after
		// join.
		Throwable[] failure = { null };
		Thread gl = new Thread(() -> {
			try {
				while (!Thread.interrupted()) {
					// Frames are drawn only while the graphics' pause or destroy flag is set, that
					// is, while the backend's pause or destroy is waiting. At other times the
					// thread just polls once every millisecond.
					if ((Boolean) field(graphics, "pause") || (Boolean) field(graphics, "destroy")) frame();
					Thread.sleep(1);
				}
			} catch (InterruptedException done) {
				// closed
			} catch (Throwable t) {
				failure[0] = t;
			}
		});
		gl.start();
		try {
			// This runs on the test thread. It returns only once the helper thread has drawn the
			// frames that clear the backend's wait.
			controller.pause().stop().destroy();
		} finally {
			// The finally block stops the helper thread even if a lifecycle step throws. The join
			// waits at most 5 seconds.
			gl.interrupt();
			try {
				gl.join(5000);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// A failure on the GL thread is rethrown only after the lifecycle calls have returned.
		if (failure[0] != null) throw new AssertionError("GL thread", failure[0]);
	}

	/** The game the activity made (a private field of the activity). */
	AngelCrashApplication app() {
		return (AngelCrashApplication) field(activity, "app");
	}

	/** A field that the code keeps to itself, looked up from the object's class upwards. */
	static Object field(Object owner, String name) {
		// The lookup walks from the object's class towards Object. The first class that declares
		// the name wins, so a subclass field hides a superclass field of the same name.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				// declared higher up
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}
}
