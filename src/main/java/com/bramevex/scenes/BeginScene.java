/*
 * Builds the start menu: a background stretched over the whole camera view and four sprite buttons
 * whose sizes and positions are fractions of the camera width and height, each with a touch area
 * larger than the sprite. Touch events are unprojected through the shared camera into world
 * coordinates and passed to the buttons in the order play, gallery, more, exit. Play, gallery and
 * more switch scenes through changeScene with a scene id, and exit calls the application's finish
 * handler when one is set. present draws the background first so the buttons appear over it.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class BeginScene extends Screen {

    private Sprite background;

    private ButtonSprite buttonPlay, buttonExit, buttonGallery, buttonMore;

    private final OrthographicCamera camera;

    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;

    /**
     * Reused by every touch handler so that no new vector is allocated per event.
     */
    Vector3 touchPoint = new Vector3();

    public Levels levels;

    public BeginScene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        super(sceneManager, 1);

        this.camera = camera;

        this.levels = levels;

        createBackground();

        createButtonsScene();

        createButtonExit();

        // The buttons must already exist here, so the create calls above have to run first;
        // attaching listeners before them would throw a NullPointerException.
        buttonPlay.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                changeScene(24);
            }
        });

        buttonGallery.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                changeScene(8);
            }
        });

        buttonMore.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                changeScene(57);
            }
        });

        buttonExit.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // With no finish handler set, tapping exit does nothing.
                if (AngelCrashApplication.finishHandler != null) {
                    AngelCrashApplication.finishHandler.finish();
                }
            }
        });

    }

    public void createButtonExit() {
        buttonExit = new ButtonSprite(AssetsFactory.getAnimation(104));

        // Exit is a square 9% of the camera width, e.g. width 480 gives 43.2 by 43.2.
        float scale = cameraWidth * 0.09f;

        buttonExit.setSize(scale, scale);

        // Places the square in the top-left corner with a margin of a fifth of its side, e.g. x =
        // 8.64 and y = height - 43.2 - 8.64.
        buttonExit.setPosition((scale / 5), cameraHeight - scale - (scale / 5));

        // The touch area is 2.5 times the sprite, anchored to the top-left corner, e.g. 108 by 108
        // starting at y = height - 108.
        buttonExit.setCollisionArea(0, cameraHeight - (buttonExit.getHeight() * 2.5f), (buttonExit.getWidth() * 2.5f), (buttonExit.getHeight() * 2.5f));

    }

    public void createButtonsScene() {
        buttonPlay = new ButtonSprite(AssetsFactory.getAnimation(103));
        buttonGallery = new ButtonSprite(AssetsFactory.getAnimation(102));
        buttonMore = new ButtonSprite(AssetsFactory.getAnimation(78));

        float sX_p = cameraWidth / 3;
        // Each height is the width divided by a fixed factor, e.g. width 480 gives play 160 wide
        // and about 72.06 tall.
        float sY_p = sX_p / 2.2205f;
        buttonPlay.setSize(sX_p, sY_p);

        float sX_g = cameraWidth / 2.1f;
        float sY_g = sX_g / 5.3529f;
        buttonGallery.setSize(sX_g, sY_g);

        float sX_m = cameraWidth / 3.5f;
        float sY_m = sX_m / 3.6899f;
        buttonMore.setSize(sX_m, sY_m);

        // Play and gallery sit at the right edge with a gap of 5% of their own width; more sits at
        // the left edge.
        buttonPlay.setPosition(cameraWidth - (sX_p * 1.05f), cameraHeight / 1.51f);
        buttonGallery.setPosition(cameraWidth - (sX_g * 1.05f), cameraHeight / 1.235f);
        buttonMore.setPosition((0.05f * sX_m) + 0, cameraHeight / 5.17f);

        // Touch areas are much larger than the sprites and can overlap; touchUp tests play first,
        // so play wins any overlap on release.
        buttonPlay.setCollisionArea(cameraWidth - (sX_p * 2f), buttonPlay.getY() - (sY_p * 3.7f), (sX_p * 2), (sY_p * 5));
        buttonGallery.setCollisionArea(cameraWidth - (sX_p * 2f), cameraHeight - (sY_g * 4.5f), (sX_g * 2), (sY_g * 4.5f));
        // More responds anywhere across the full width, up to seven times its height from the
        // bottom.
        buttonMore.setCollisionArea(0, 0, cameraWidth, sY_m * 7);
    }

    @Override
    public void beforeSetScene(int previusScreenID) {

    }

    /* Cria o background da cena*/

    public void createBackground() {
        background = AssetsFactory.getSprite(1);
        background.setBounds(0, 0, cameraWidth, cameraHeight);
    }

    @Override
    public void dispose() {

        // Disposes the background texture itself, not just the sprite.
        if (background != null) background.getTexture().dispose();

        if (buttonPlay != null) buttonPlay.dispose();

        if (buttonGallery != null) buttonGallery.dispose();

        if (buttonMore != null) buttonMore.dispose();

        if (buttonExit != null) buttonExit.dispose();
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
    public void pause() {

    }

    @Override
    public void present(SpriteBatch spriteBatch, float delta) {

        spriteBatch.begin();
        {
            background.draw(spriteBatch);

            buttonPlay.render(spriteBatch, delta);

            buttonGallery.render(spriteBatch, delta);

            buttonMore.render(spriteBatch, delta);

            buttonExit.render(spriteBatch, delta);

        }
        spriteBatch.end();

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean scrolled(int amount) {

        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        // unproject turns screen coordinates, whose y grows downward, into world coordinates
        // matching the button positions.
        camera.unproject(touchPoint.set(screenX, screenY, 0f));

        buttonPlay.onActionDown(touchPoint.x, touchPoint.y);

        buttonGallery.onActionDown(touchPoint.x, touchPoint.y);

        buttonMore.onActionDown(touchPoint.x, touchPoint.y);

        buttonExit.onActionDown(touchPoint.x, touchPoint.y);

        // Returning false leaves the event unclaimed, even when a button was hit.
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        camera.unproject(touchPoint.set(screenX, screenY, 0f));

        buttonPlay.onActionMove(touchPoint.x, touchPoint.y);

        buttonGallery.onActionMove(touchPoint.x, touchPoint.y);

        buttonMore.onActionMove(touchPoint.x, touchPoint.y);

        buttonExit.onActionMove(touchPoint.x, touchPoint.y);

        return false;
    }

    @Override
    public boolean touchMoved(int screenX, int screenY) {

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        camera.unproject(touchPoint.set(screenX, screenY, 0f));

        // The short-circuit OR stops at the first button that reports a release, so the buttons
        // after it never receive onActionUp for that touch.
        return buttonPlay.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonGallery.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonMore.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonExit.onActionUp(touchPoint.x, touchPoint.y);
    }

    @Override
    public void update(float delta, Camera camera) {

    }

    @Override
    public void pauseOnly() {

    }

}
