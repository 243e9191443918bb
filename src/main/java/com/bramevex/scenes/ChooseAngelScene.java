/*
 * A screen for picking one of five angels. It draws a background, a title, a back button and a
 * stack of five angel buttons, and fades a full-screen white overlay away over its first frames.
 * Unlock flags read from the shared Levels object at construction decide whether each of the upper
 * four angels shows its button or its locked sprite, and whether a click on it does anything. A
 * valid click stores the angel's ID in Levels and moves to the next scene. The back button returns
 * to the scene that matches the current world ID.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.bramevex.utils.SpritePisca;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class ChooseAngelScene extends Screen{
    private final OrthographicCamera camera;
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
    Vector3 touchPoint = new Vector3();
    /**
     * Each angel button gets a matching SpritePisca drawn over it in present, but only while that
     * angel is unlocked.
     */
    private ButtonSprite buttonHaziel, buttonRaphael, buttonGabriel, buttonUriel, buttonMiguel,
            buttonBack;
    private Sprite background, backWhite, lockedRaphael, lockedGabriel, lockedUriel, lockedMiguel, titulo;
    private SpritePisca piscaHaziel, piscaRaphael, piscaGabriel, piscaUriel, piscaMiguel;
    /**
     * Cached once in createButtonsAngel and not refreshed anywhere in this class, so present and
     * the click listeners both use the values from construction time.
     */
    private boolean unlockedRaphael, unlockedGabriel, unlockedUriel, unlockedMiguel;
    /**
     * While true, update keeps lowering counter_alpha; it turns false once, when the overlay
     * reaches zero alpha, and never turns back on.
     */
    private boolean sobe_alpha;
    private float counter_alpha;
    /**
     * Alpha removed from the white overlay on each update call, whatever the frame time.
     */
    final float RANGE_ALPHA = 0.035f;
    public Levels levels;

    /**
     * The create methods must run before the listeners are attached, because setListener is called
     * on the buttons they build; attaching first would hit null fields.
     */
    public ChooseAngelScene(OrthographicCamera camera,ISceneManager sceneManager, Levels levels){
        super(sceneManager,5);
        this.camera = camera;
        this.levels = levels;
        createBackgroundETitulo();
        createBackWhite();
        sobe_alpha = true;
        counter_alpha = 1.0f;
        createButtonsAngel();
        createButtonBack();
        // Haziel has no unlock check, so it is always selectable; IDs 0 to 4 go to the angels from
        // bottom to top of the stack.
        buttonHaziel.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                ChooseAngelScene.this.levels.setCurrent_angelID(0);
                changeScene();
            }
        });
        buttonRaphael.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // A locked button still takes touch events, since touchDown and touchUp feed all
                // five, so this check is the only thing that makes a locked click do nothing.
                if(unlockedRaphael){
                    ChooseAngelScene.this.levels.setCurrent_angelID(1);
                    changeScene();
                }
            }
        });
        buttonGabriel.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if(unlockedGabriel){
                    ChooseAngelScene.this.levels.setCurrent_angelID(2);
                    changeScene();
                }
            }
        });
        buttonUriel.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if(unlockedUriel){
                    ChooseAngelScene.this.levels.setCurrent_angelID(3);
                    changeScene();
                }
            }
        });
        buttonMiguel.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if(unlockedMiguel){
                    ChooseAngelScene.this.levels.setCurrent_angelID(4);
                    changeScene();
                }
            }
        });
        buttonBack.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                voltaProMundo();
            }
        });
    }
    /**
     * Overloads the inherited changeScene(int): it picks the target scene from the current level
     * ID and then delegates to it.
     */
    public void changeScene(){
        // level 101 is the tutorial, which has its own loading scene
        if(levels.getCurrentLevelID() != 101) changeScene(14);
        else changeScene(55);
    }

    /**
     * Reads the four unlock flags, then builds the buttons, their locked sprites and their
     * SpritePisca overlays in the same stacked layout. Buttons are 95% of the camera width wide,
     * with a fixed width-to-height ratio.
     */
    public void createButtonsAngel(){
        unlockedRaphael = levels.getBD_unlocked_raphael();
        unlockedGabriel = levels.getBD_unlocked_gabriel();
        unlockedUriel = levels.getBD_unlocked_uriel();
        unlockedMiguel = levels.getBD_unlocked_miguel();
        buttonHaziel = new ButtonSprite(AssetsFactory.getAnimation(82));
        buttonRaphael = new ButtonSprite(AssetsFactory.getAnimation(83));
        buttonGabriel = new ButtonSprite(AssetsFactory.getAnimation(84));
        buttonUriel = new ButtonSprite(AssetsFactory.getAnimation(85));
        buttonMiguel = new ButtonSprite(AssetsFactory.getAnimation(86));

        lockedRaphael = new Sprite(AssetsFactory.getSprite(87));
        lockedGabriel = new Sprite(AssetsFactory.getSprite(88));
        lockedUriel = new Sprite(AssetsFactory.getSprite(89));
        lockedMiguel = new Sprite(AssetsFactory.getSprite(90));

        float buttonW = cameraWidth * 0.95f;
        float buttonH = buttonW / 4.0441f;
        buttonHaziel.setSize(buttonW, buttonH);
        buttonRaphael.setSize(buttonW, buttonH);
        buttonGabriel.setSize(buttonW, buttonH);
        buttonUriel.setSize(buttonW, buttonH);
        buttonMiguel.setSize(buttonW, buttonH);

        lockedRaphael.setSize(buttonW, buttonH);
        lockedGabriel.setSize(buttonW, buttonH);
        lockedUriel.setSize(buttonW, buttonH);
        lockedMiguel.setSize(buttonW, buttonH);

        // The gap is one sixteenth of a button height. With a width of 480, buttonW is 456,
        // buttonH is about 112.8 and the gap about 7.0.
        float diferenca = buttonH / 16.0f;
        // This is 5% of the width, so the column sits flush with the right edge rather than
        // centred; in the 480 example x is 24.
        float meioX = cameraWidth -  (buttonW);
        // Haziel is lowest and each next button sits one height plus one gap higher. With a height
        // of 800 the Y values are about 119.4, 239.2, 359.0, 478.8 and 598.6, so Miguel's top is
        // near 711.4.
        buttonHaziel.setPosition(meioX, cameraHeight/(6.7f));
        buttonRaphael.setPosition(meioX, buttonHaziel.getY() + buttonH + diferenca );
        buttonGabriel.setPosition(meioX, buttonRaphael.getY() + buttonH + diferenca );
        buttonUriel.setPosition(meioX, buttonGabriel.getY() + buttonH + diferenca );
        buttonMiguel.setPosition(meioX, buttonUriel.getY() + buttonH + diferenca );

        // Locked sprites take the exact spot of their button, so present can swap one for the
        // other without changing the layout.
        lockedRaphael.setPosition(meioX,buttonRaphael.getY());
        lockedGabriel.setPosition(meioX,buttonGabriel.getY());
        lockedUriel.setPosition(meioX,buttonUriel.getY());
        lockedMiguel.setPosition(meioX,buttonMiguel.getY());

        piscaHaziel = new SpritePisca(1,buttonHaziel.getX(),buttonHaziel.getY(),buttonW,buttonH);
        piscaRaphael = new SpritePisca(1,buttonRaphael.getX(),buttonRaphael.getY(),buttonW,buttonH);
        piscaGabriel = new SpritePisca(1,buttonGabriel.getX(),buttonGabriel.getY(),buttonW,buttonH);
        piscaUriel = new SpritePisca(1,buttonUriel.getX(),buttonUriel.getY(),buttonW,buttonH);
        piscaMiguel = new SpritePisca(1,buttonMiguel.getX(),buttonMiguel.getY(),buttonW,buttonH);

    }
    /**
     * The back button is a square 9% of the width wide, inset by a fifth of its size from the
     * top-left corner. With a width of 480 it is 43.2 wide, inset 8.64.
     */
    public void createButtonBack() {
        buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));

        float tamanho = cameraWidth * 0.09f;
        buttonBack.setSize(tamanho,tamanho);

        buttonBack.setPosition(tamanho/5,cameraHeight-tamanho-(tamanho/5));
        // The touch area is 2.5 times the button size and anchored at the screen's top-left
        // corner, so it is larger than the drawn button; in the 480 example it is 108 by 108.
        buttonBack.setCollisionArea(0,(cameraHeight-(buttonBack.getHeight()*2.5f)),buttonBack.getWidth()*2.5f,buttonBack.getHeight()*2.5f);

    }
    /**
     * The overlay covers the whole camera area and starts fully opaque white, so the first frame
     * shows plain white until update fades it.
     */
    public void createBackWhite(){
        backWhite = AssetsFactory.getSprite(5);
        float textureW = cameraWidth;
        float textureH = cameraHeight;
        backWhite.setBounds(0, 0, textureW, textureH);

        float red = 1.0f;
        float green = 1.0f;
        float blue = 1.0f;
        float alpha = 1.0f;
        backWhite.setColor(red, green, blue, alpha);
    }
    public void createBackgroundETitulo(){

        background = AssetsFactory.getSprite(70);
        background.setBounds(0, 0, cameraWidth, cameraHeight);

        titulo = AssetsFactory.getSprite(2);
        float newWidth = cameraWidth / (1.05f);

        // Height follows a fixed width-to-height ratio; the title is centred horizontally and
        // raised a quarter of its height above the bottom edge.
        float newHeight = newWidth / 8.8235f;
        titulo.setSize(newWidth, newHeight);

        titulo.setPosition(( cameraWidth / 2.0f) - (newWidth/2.0f), 0.0f + (newHeight/4.0f) );

    }

    /**
     * Maps world IDs 1 to 7 to their scene IDs. Any other world ID matches no branch, so the back
     * button then leaves the screen unchanged.
     */
    public void voltaProMundo() {
        if (levels.getMundoID() == 1) {
            changeScene(13);
        } else if (levels.getMundoID() == 2) {
            changeScene(16);
        } else if (levels.getMundoID() == 3) {
            changeScene(17);
        } else if (levels.getMundoID() == 4) {
            changeScene(18);
        } else if (levels.getMundoID() == 5) {
            changeScene(19);
        } else if (levels.getMundoID() == 6) {
            changeScene(20);
        } else if (levels.getMundoID() == 7) {
            changeScene(21);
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

    /**
     * Draw order sets the layering: the white overlay is drawn last so that while it fades it
     * covers every other element, title and buttons included.
     */
    @Override
    public void present(SpriteBatch batch, float deltaTime) {
        batch.begin();

        background.draw(batch);
        buttonBack.render(batch,deltaTime);
        titulo.draw(batch);
        buttonHaziel.render(batch,deltaTime);
        piscaHaziel.render(batch,deltaTime);
        if(unlockedRaphael) {
            buttonRaphael.render(batch, deltaTime);
            piscaRaphael.render(batch, deltaTime);
        }else{
            lockedRaphael.draw(batch);
        }
        if(unlockedGabriel) {
            buttonGabriel.render(batch, deltaTime);
            piscaGabriel.render(batch, deltaTime);
        }else{
            lockedGabriel.draw(batch);
        }
        if(unlockedUriel) {
            buttonUriel.render(batch, deltaTime);
            piscaUriel.render(batch, deltaTime);
        }else{
            lockedUriel.draw(batch);
        }
        if(unlockedMiguel) {
            buttonMiguel.render(batch, deltaTime);
            piscaMiguel.render(batch, deltaTime);
        }else{
            lockedMiguel.draw(batch);
        }
        backWhite.draw(batch);

        batch.end();
    }

    /**
     * Touch coordinates are unprojected into camera space so they match the sprite positions set
     * in the create methods; the Y axis follows the camera, so the stack grows upward.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        camera.unproject(touchPoint.set(screenX, screenY, 0));
        buttonBack.onActionDown(touchPoint.x, touchPoint.y);
        buttonHaziel.onActionDown(touchPoint.x, touchPoint.y);
        buttonRaphael.onActionDown(touchPoint.x, touchPoint.y);
        buttonGabriel.onActionDown(touchPoint.x, touchPoint.y);
        buttonUriel.onActionDown(touchPoint.x, touchPoint.y);
        buttonMiguel.onActionDown(touchPoint.x, touchPoint.y);
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        camera.unproject(touchPoint.set(screenX, screenY, 0));
        buttonBack.onActionMove(touchPoint.x, touchPoint.y);
        buttonHaziel.onActionMove(touchPoint.x, touchPoint.y);
        buttonRaphael.onActionMove(touchPoint.x, touchPoint.y);
        buttonGabriel.onActionMove(touchPoint.x, touchPoint.y);
        buttonUriel.onActionMove(touchPoint.x, touchPoint.y);
        buttonMiguel.onActionMove(touchPoint.x, touchPoint.y);
        return false;
    }

    @Override
    public boolean touchMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        camera.unproject(touchPoint.set(screenX, screenY, 0));
        // The OR short-circuits. Once one button's onActionUp returns true, the buttons after it
        // in this order do not get onActionUp, and the handler reports the event as handled.
        return buttonBack.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonMiguel.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonUriel.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonGabriel.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonRaphael.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonHaziel.onActionUp(touchPoint.x, touchPoint.y);
    }

    /**
     * The fade is per call, not per second, so its length depends on frame rate. From 1.0 in steps
     * of 0.035 it takes about 29 calls to reach zero. Alpha is then clamped to exactly 0 because
     * the last step goes below it.
     */
    @Override
    public void update(float deltaTime, Camera camera) {
        // fade out the white overlay once
        if(sobe_alpha) {
            counter_alpha -= RANGE_ALPHA;
            backWhite.setColor(1.0f, 1.0f, 1.0f, counter_alpha);
            if (counter_alpha <= 0.0f) {
                backWhite.setColor(1.0f, 1.0f, 1.0f, 0.0f);
                sobe_alpha = false;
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

    /**
     * Each field is null-checked, so dispose also works if construction stopped partway. Plain
     * sprites free their textures here, while buttons and SpritePisca objects use their own
     * dispose.
     */
    @Override
    public void dispose() {
        if (background != null) background.getTexture().dispose();
        if (backWhite != null) backWhite.getTexture().dispose();
        if (buttonBack != null) buttonBack.dispose();
        if (buttonHaziel != null) buttonHaziel.dispose();
        if (buttonRaphael != null) buttonRaphael.dispose();
        if (buttonGabriel != null) buttonGabriel.dispose();
        if (buttonUriel != null) buttonUriel.dispose();
        if (buttonMiguel != null) buttonMiguel.dispose();
        if (lockedRaphael != null) lockedRaphael.getTexture().dispose();
        if (lockedGabriel != null) lockedGabriel.getTexture().dispose();
        if (lockedUriel != null) lockedUriel.getTexture().dispose();
        if (lockedMiguel != null) lockedMiguel.getTexture().dispose();
        if (titulo != null) titulo.getTexture().dispose();
        if (piscaHaziel != null) piscaHaziel.dispose();
        if (piscaRaphael != null) piscaRaphael.dispose();
        if (piscaGabriel != null) piscaGabriel.dispose();
        if (piscaUriel != null) piscaUriel.dispose();
        if (piscaMiguel != null) piscaMiguel.dispose();

    }

    @Override
    public void pauseOnly() {

    }
}
