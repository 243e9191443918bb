/*
 * Shows the level-select screen for one world and routes taps on it to other scenes. The
 * constructor builds the background, a white overlay, the back, shop and next-world buttons, a
 * boss icon, and eleven regular plus three bonus level buttons, each sized and placed as a
 * fraction of the camera size. It then attaches listeners that write a level id or shop world id
 * into the shared Levels object and call changeScene with a scene number. Unlock and blink flags
 * come from the progress stored in Levels. Each update fades the overlay, present draws everything
 * in one batch, and touch callbacks unproject screen coordinates before passing them to the
 * buttons.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Button;
import com.bramevex.utils.ButtonLevel;
import com.bramevex.utils.ButtonPiscaDelay;
import com.bramevex.utils.ButtonSprite;
import com.bramevex.utils.ButtonSpriteAnimated;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Screen;
import com.bramevex.utils.SpritePisca;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class MundoPazuzu1Scene extends Screen {

    /**
     * Copied once at construction; every size and position in the create methods is computed from
     * these two values, so changing them moves the whole layout.
     */
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;

    /**
     * Reused by touchDown, touchDragged and touchUp; unproject overwrites it in place, so no
     * vector is allocated per touch event.
     */
    Vector3 touchPoint = new Vector3();
    private final OrthographicCamera camera;

    public Levels levels;

    private Sprite background;
    private Sprite backWhite;


    private ButtonSprite buttonBack;
    private ButtonSpriteAnimated buttonLoja;

    /**
     * Holds all fourteen level buttons: indexes 0 to 10 are the regular levels and 11 to 13 the
     * bonus levels. dispose, touchDown and touchDragged loop over it, while present and touchUp
     * use the individual fields.
     */
    private ButtonLevel[] arrayLevel;
    private ButtonLevel level_2_1;
    private ButtonLevel level_2_2;
    private ButtonLevel level_2_3;
    private ButtonLevel level_2_4;
    private ButtonLevel level_2_5;
    private ButtonLevel level_2_6;
    private ButtonLevel level_2_7;
    private ButtonLevel level_2_8;
    private ButtonLevel level_2_9;
    private ButtonLevel level_2_10;
    private ButtonLevel level_2_11;

    private ButtonLevel level_2_b1;
    private ButtonLevel level_2_b2;
    private ButtonLevel level_2_b3;

    /**
     * Raw states read from Levels: 1 means unlocked, 2 means unlocked and blinking, and any other
     * value leaves the button locked.
     */
    private int level_2_b1_state;
    private int level_2_b2_state;
    private int level_2_b3_state;


    private ButtonPiscaDelay buttonGoMundoPazuzu2;
    private SpritePisca iconeBoss;

    /**
     * sobe_alpha stays true while the overlay is fading, and counter_alpha is its current alpha
     * starting at 1. RANGE_ALPHA is subtracted once per update call, so after 28 calls the alpha
     * is about 0.02, and the 29th call takes it below zero, where it is clamped to 0.
     */
    private boolean sobe_alpha;
    private float counter_alpha;
    final float RANGE_ALPHA = 0.035f;

    /**
     * The creation order matters: createIconeBoss reads buttonLoja's y, so it must run after
     * createButtonLoja. Every listener dereferences a field, so listeners can only be attached
     * after all create methods have run.
     */
    public MundoPazuzu1Scene(final OrthographicCamera camera, ISceneManager sceneManager, final Levels myLevels) {
        super(sceneManager, 16);
        this.camera = camera;

        this.levels = myLevels;

        createBackground();

        createBackWhite();
        sobe_alpha = true;
        counter_alpha = 1f;

        createButtonBack();

        createButtonsLevel();

        createButtonsGo();

        createButtonLoja();

        createIconeBoss();

        //SetListeners

        buttonGoMundoPazuzu2.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                 changeScene(17);
            }
        }
        );

        buttonBack.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                changeScene(24);
            }
        }
        );

        buttonLoja.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // The shop world id 2 is written to the shared Levels before the scene change, so
                // it is already set when scene 25 takes over.
                levels.setLoja_mundo_ID(2);
                changeScene(25);
            }
        }
        );

        //Levels

        level_2_1.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(201);
                changeScene(5);
            }
        }
        );

        level_2_2.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(202);
                changeScene(5);
            }
        }
        );

        level_2_3.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(203);
                changeScene(5);
            }
        }
        );

        level_2_4.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(204);
                changeScene(5);
            }
        }
        );

        level_2_5.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(205);
                changeScene(5);
            }
        }
        );

        level_2_6.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(206);
                changeScene(5);
            }
        }
        );

        level_2_7.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(207);
                changeScene(5);
            }
        }
        );

        level_2_8.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(208);
                changeScene(5);
            }
        }
        );

        level_2_9.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(209);
                changeScene(5);
            }
        }
        );

        level_2_10.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(210);
                changeScene(5);
            }
        }
        );

        level_2_11.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(211);
                changeScene(5);
            }
        }
        );


        // Levels Bonus

        level_2_b1.setListener(new Button.ButtonListener() {
            // Bonus buttons use ids 1201 to 1203, outside the 201–211 range, so their unlock state
            // comes only from the separate bonus states.
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(1201);
                changeScene(5);
            }
        }
        );

        level_2_b2.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(1202);
                changeScene(5);
            }
        }
        );

        level_2_b3.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                levels.setCurrentLevel(1203);
                changeScene(5);
            }
        }
        );
    }



    /**
     * The visible button is a square one tenth of the camera width, flush with the right edge and
     * vertically centered. The touch area is larger: for a width of 480, the button is 48 wide,
     * while the collision box is 96 wide and 115.2 high, spanning x from 384 to 480.
     */
    public void createButtonsGo(){
        buttonGoMundoPazuzu2 = new ButtonPiscaDelay(AssetsFactory.getAnimation(118));
        float widthButton = cameraWidth *0.1f;
        buttonGoMundoPazuzu2.setSize(widthButton,widthButton);
        buttonGoMundoPazuzu2.setPosition(cameraWidth-widthButton,cameraHeight/2f - widthButton/2f);

        widthButton *= 2f;
        float heightButton = widthButton*1.2f;
        // The y offset is the button's half height minus half the collision height. This keeps the
        // larger box centered on the same vertical midpoint as the drawn button.
        buttonGoMundoPazuzu2.setCollisionArea(cameraWidth - widthButton,
                buttonGoMundoPazuzu2.getY() + (buttonGoMundoPazuzu2.getHeight()/2f - heightButton/2f),
                widthButton,
                heightButton);
    }

    /**
     * All three bonus buttons are reset to locked before the stored states are read, so a state
     * other than 1 or 2 leaves a button locked. This method only ever turns blinking on, never
     * off.
     */
    public void atualizaEstadosBotoesBonus(){
        level_2_b1.setUnlocked(false);
        level_2_b2.setUnlocked(false);
        level_2_b3.setUnlocked(false);

        level_2_b1_state = levels.getBD_level_2_b1_state();
        level_2_b2_state = levels.getBD_level_2_b2_state();
        level_2_b3_state = levels.getBD_level_2_b3_state();

        if (level_2_b1_state == 1) {
            level_2_b1.setUnlocked(true);
        } else if (level_2_b1_state == 2) {
            level_2_b1.setUnlocked(true);
            level_2_b1.setPisca(true);
        }

        if (level_2_b2_state == 1) {
            level_2_b2.setUnlocked(true);
        } else if (level_2_b2_state == 2) {
            level_2_b2.setUnlocked(true);
            level_2_b2.setPisca(true);
        }

        if (level_2_b3_state == 1) {
            level_2_b3.setUnlocked(true);
        } else if (level_2_b3_state == 2) {
            level_2_b3.setUnlocked(true);
            level_2_b3.setPisca(true);
        }
    }


    /**
     * A regular button 2_n is unlocked when the last open level id is at least 200+n, and the
     * button whose id equals it blinks. For example, an id of 205 leaves buttons 1–4 unlocked and
     * still, button 5 unlocked and blinking, and buttons 6–11 locked. An id below 201 keeps all
     * eleven locked; above 211, all are unlocked and none blink.
     */
    public void atualizaEstadosBotoes() {

        level_2_1.setUnlocked(false);
        level_2_2.setUnlocked(false);
        level_2_3.setUnlocked(false);
        level_2_4.setUnlocked(false);
        level_2_5.setUnlocked(false);
        level_2_6.setUnlocked(false);
        level_2_7.setUnlocked(false);
        level_2_8.setUnlocked(false);
        level_2_9.setUnlocked(false);
        level_2_10.setUnlocked(false);
        level_2_11.setUnlocked(false);

        if(levels.getBD_last_open_level_id()==201) {
            level_2_1.setUnlocked(true);
            level_2_1.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>201){
            level_2_1.setUnlocked(true);
            level_2_1.setPisca(false);
        }

        if(levels.getBD_last_open_level_id()==202) {
            level_2_2.setUnlocked(true);
            level_2_2.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>202){
            level_2_2.setUnlocked(true);
            level_2_2.setPisca(false);
        }

        if(levels.getBD_last_open_level_id()==203) {
            level_2_3.setUnlocked(true);
            level_2_3.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>203){
            level_2_3.setUnlocked(true);
            level_2_3.setPisca(false);
        }

        if(levels.getBD_last_open_level_id()==204) {
            level_2_4.setUnlocked(true);
            level_2_4.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>204){
            level_2_4.setUnlocked(true);
            level_2_4.setPisca(false);
        }

        if(levels.getBD_last_open_level_id()==205) {
            level_2_5.setUnlocked(true);
            level_2_5.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>205){
            level_2_5.setUnlocked(true);
            level_2_5.setPisca(false);
        }

        if(levels.getBD_last_open_level_id()==206) {
            level_2_6.setUnlocked(true);
            level_2_6.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>206){
            level_2_6.setUnlocked(true);
            level_2_6.setPisca(false);
        }

        if(levels.getBD_last_open_level_id()==207) {
            level_2_7.setUnlocked(true);
            level_2_7.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>207){
            level_2_7.setUnlocked(true);
            level_2_7.setPisca(false);
        }

        if(levels.getBD_last_open_level_id()==208) {
            level_2_8.setUnlocked(true);
            level_2_8.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>208){
            level_2_8.setUnlocked(true);
            level_2_8.setPisca(false);
        }

        if(levels.getBD_last_open_level_id()==209) {
            level_2_9.setUnlocked(true);
            level_2_9.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>209){
            level_2_9.setUnlocked(true);
            level_2_9.setPisca(false);
        }

        if(levels.getBD_last_open_level_id()==210) {
            level_2_10.setUnlocked(true);
            level_2_10.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>210){
            level_2_10.setUnlocked(true);
            level_2_10.setPisca(false);
        }

        if(levels.getBD_last_open_level_id()==211) {
            level_2_11.setUnlocked(true);
            level_2_11.setPisca(true);
        }
        else if(levels.getBD_last_open_level_id()>211){
            level_2_11.setUnlocked(true);
            level_2_11.setPisca(false);
        }

    }

    /**
     * All regular buttons share animation 117, and the bonus buttons use animation 74 and are
     * flagged as bonus. Positions are hand-placed fractions of the camera size; only buttons 2_5,
     * 2_10 and b3 are placed using the button width.
     */
    public void createButtonsLevel(){
        level_2_1 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_2_2 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_2_3 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_2_4 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_2_5 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_2_6 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_2_7 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_2_8 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_2_9 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_2_10 = new ButtonLevel(AssetsFactory.getAnimation(117));
        level_2_11 = new ButtonLevel(AssetsFactory.getAnimation(117));

        level_2_b1 = new ButtonLevel(AssetsFactory.getAnimation(74));
        level_2_b1.setIsBonus();
        level_2_b2 = new ButtonLevel(AssetsFactory.getAnimation(74));
        level_2_b2.setIsBonus();
        level_2_b3 = new ButtonLevel(AssetsFactory.getAnimation(74));
        level_2_b3.setIsBonus();

        // Regular buttons are one seventh of the camera width and bonus buttons 1.2 times that.
        // For a width of 480, that is about 68.6 and 82.3.
        float widthButton = cameraWidth / 7f;

        level_2_1.setSize(widthButton, widthButton);
        level_2_2.setSize(widthButton, widthButton);
        level_2_3.setSize(widthButton, widthButton);
        level_2_4.setSize(widthButton, widthButton);
        level_2_5.setSize(widthButton, widthButton);
        level_2_6.setSize(widthButton, widthButton);
        level_2_7.setSize(widthButton, widthButton);
        level_2_8.setSize(widthButton, widthButton);
        level_2_9.setSize(widthButton, widthButton);
        level_2_10.setSize(widthButton, widthButton);
        level_2_11.setSize(widthButton, widthButton);

        level_2_b1.setSize(widthButton*1.2f, widthButton*1.2f);
        level_2_b2.setSize(widthButton*1.2f, widthButton*1.2f);
        level_2_b3.setSize(widthButton*1.2f, widthButton*1.2f);

        level_2_1.setPosition(cameraWidth /5.3f, cameraHeight/1.43f);
        level_2_2.setPosition(cameraWidth /1.76f, cameraHeight/1.47f);
        level_2_3.setPosition(cameraWidth /1.38f, cameraHeight/1.7f);
        level_2_4.setPosition(cameraWidth /3f, cameraHeight/2.3f);
        level_2_5.setPosition(0 + widthButton/2f, cameraHeight/1.8f);

        level_2_6.setPosition(cameraWidth/2.3f, cameraHeight/3.2f);
        level_2_7.setPosition(cameraWidth /1.5f, cameraHeight/2.9f);
        level_2_8.setPosition(cameraWidth /6.5f, cameraHeight/2.7f);
        level_2_9.setPosition(cameraWidth /4.9f, cameraHeight/4.2f);
        level_2_10.setPosition(0 + widthButton/2f, cameraHeight/10f);

        level_2_11.setPosition(cameraWidth/2f, cameraHeight/6f);

        level_2_b1.setPosition(cameraWidth/3f, cameraHeight/1.2f);
        level_2_b2.setPosition(cameraWidth/2.2f, cameraHeight/1.9f);
        level_2_b3.setPosition(cameraWidth - widthButton*1.6f, cameraHeight/25f);

        // Unlock and blink states can only be applied once every button object exists. Within this
        // class, this call from the constructor is the only place the states are refreshed.
        atualizaEstadosBotoes();
        atualizaEstadosBotoesBonus();

        // The array has 14 slots, eleven regular plus three bonus, and every slot is filled. This
        // is why the loops in touchDown and touchDragged can call isUnlocked without a null check.
        arrayLevel = new ButtonLevel[14];

        arrayLevel[0] = level_2_1;
        arrayLevel[1] = level_2_2;
        arrayLevel[2] = level_2_3;
        arrayLevel[3] = level_2_4;
        arrayLevel[4] = level_2_5;

        arrayLevel[5] = level_2_6;
        arrayLevel[6] = level_2_7;
        arrayLevel[7] = level_2_8;
        arrayLevel[8] = level_2_9;
        arrayLevel[9] = level_2_10;

        arrayLevel[10] = level_2_11;

        arrayLevel[11] = level_2_b1;
        arrayLevel[12] = level_2_b2;
        arrayLevel[13] = level_2_b3;
    }

    /**
     * The shop button is a square 1/3.5 of the camera width, inset from the right and top edges by
     * 0.2 of its size. Its collision box runs from the button's left edge to the right edge of the
     * screen, and from 30% of its height below its bottom up to the top of the screen, so it also
     * covers the margins.
     */
    public void createButtonLoja(){
        buttonLoja = new ButtonSpriteAnimated(AssetsFactory.getAnimation(75), true);
        float widthButton = cameraWidth / 3.5f;
        buttonLoja.setSize(widthButton, widthButton);
        buttonLoja.setPosition(cameraWidth - widthButton*1.2f, cameraHeight - widthButton*1.2f);
        buttonLoja.setCollisionArea(buttonLoja.getX(), buttonLoja.getY() - buttonLoja.getHeight()*0.3f,
                                    cameraWidth - buttonLoja.getX(), cameraHeight - (buttonLoja.getY() - buttonLoja.getHeight()*0.3f));
    }

    /**
     * The boss icon is a square one eighth of the camera width, right-aligned. Its y is a third of
     * its size below the bottom of the shop button, so it overlaps the area just under the shop.
     */
    public void createIconeBoss(){
        int scale = 2;
        float sizeicone = cameraWidth/8f;
        float posx = cameraWidth - sizeicone;
        float posy = buttonLoja.getY() - sizeicone/3f;

        iconeBoss = new SpritePisca(scale,posx,posy,sizeicone,sizeicone);
        iconeBoss.setIcon(AssetsFactory.getSprite(415));
    }

    /**
     * The back button is a square 9% of the camera width, inset a fifth of its size from the left
     * and top edges. Its collision box is 2.5 times its size, anchored at the screen's top-left
     * corner, so taps in the margin also count.
     */
    public void createButtonBack(){
        buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
        float widthButton = cameraWidth *0.09f;
        buttonBack.setSize(widthButton,widthButton);
        buttonBack.setPosition(widthButton/5f,cameraHeight - widthButton - widthButton/5f);
        buttonBack.setCollisionArea(0,cameraHeight - buttonBack.getHeight()*2.5f,
                buttonBack.getWidth()*2.5f,buttonBack.getHeight()*2.5f);
    }

    /**
     * The overlay covers the whole camera area and starts fully opaque white. update then lowers
     * its alpha to reveal the scene.
     */
    public void createBackWhite(){
        backWhite = AssetsFactory.getSprite(5);
        float posx = 0;
        float posy = 0;
        float size2Ax = cameraWidth ;
        float size2Ay = cameraHeight ;
        backWhite.setBounds(posx,posy,size2Ax,size2Ay);
        backWhite.setColor(1,1,1,1);
    }

    /**
     * Stretched to the full camera size, with no aspect correction.
     */
    public void createBackground(){
        background = AssetsFactory.getSprite(51);
        background.setBounds(0,0,cameraWidth,cameraHeight);
    }




    /**
     * Does nothing, so button states are not re-read when this scene is set again.
     */
    @Override
    public void beforeSetScene(int idScene) {

    }

    /**
     * The two plain sprites release their textures through getTexture, and the buttons and icon
     * are released through their own dispose methods.
     */
    @Override
    public void dispose() {
        if (background != null) background.getTexture().dispose();
        if (backWhite != null) backWhite.getTexture().dispose();
        if (buttonBack != null) buttonBack.dispose();
        if (buttonLoja != null) buttonLoja.dispose();
        for(int i = 0; i < arrayLevel.length; i++){
            if (arrayLevel[i] != null) arrayLevel[i].dispose();
        }
        if (buttonGoMundoPazuzu2 != null) buttonGoMundoPazuzu2.dispose();
        if (iconeBoss != null) iconeBoss.dispose();
    }

    /**
     * No key input is handled here; returning false reports each key event as not consumed.
     */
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
     * Everything is drawn inside one begin/end pair. The background goes first and the white
     * overlay last, so while it fades it tints every button beneath it.
     */
    @Override
    public void present(SpriteBatch spriteBatch, float deltaTime) {
        spriteBatch.begin();
        background.draw(spriteBatch);

        buttonBack.render(spriteBatch,deltaTime);
        iconeBoss.render(spriteBatch,deltaTime);
        buttonLoja.render(spriteBatch,deltaTime);

        level_2_1.render(spriteBatch,deltaTime);
        level_2_2.render(spriteBatch,deltaTime);
        level_2_3.render(spriteBatch,deltaTime);
        level_2_4.render(spriteBatch,deltaTime);
        level_2_5.render(spriteBatch,deltaTime);

        level_2_6.render(spriteBatch,deltaTime);
        level_2_7.render(spriteBatch,deltaTime);
        level_2_8.render(spriteBatch,deltaTime);
        level_2_9.render(spriteBatch,deltaTime);
        level_2_10.render(spriteBatch,deltaTime);
        level_2_11.render(spriteBatch,deltaTime);

        level_2_b1.render(spriteBatch,deltaTime);
        level_2_b2.render(spriteBatch,deltaTime);
        level_2_b3.render(spriteBatch,deltaTime);

        buttonGoMundoPazuzu2.render(spriteBatch,deltaTime);
        backWhite.draw(spriteBatch);
        spriteBatch.end();


    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    /**
     * unproject turns screen pixels into camera world coordinates in place, matching the
     * coordinates the buttons were laid out in. Locked level buttons receive no down event. The
     * method always returns false, leaving the event unconsumed.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        camera.unproject(touchPoint.set(x, y, 0));
        buttonGoMundoPazuzu2.onActionDown(touchPoint.x, touchPoint.y);
        buttonBack.onActionDown(touchPoint.x, touchPoint.y);
        buttonLoja.onActionDown(touchPoint.x, touchPoint.y);

        for (int i = 0; i< arrayLevel.length;i++){
            if(arrayLevel[i].isUnlocked()) arrayLevel[i].onActionDown(touchPoint.x, touchPoint.y);
        }
        return false;
    }

    /**
     * Receives the same unprojection and the same filtering of locked level buttons as touchDown,
     * so a drag is only tracked by buttons that could take a press.
     */
    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        camera.unproject(touchPoint.set(x, y, 0));
        buttonGoMundoPazuzu2.onActionMove(touchPoint.x, touchPoint.y);
        buttonBack.onActionMove(touchPoint.x, touchPoint.y);
        buttonLoja.onActionMove(touchPoint.x, touchPoint.y);

        for (int i = 0; i< arrayLevel.length;i++){
            if(arrayLevel[i].isUnlocked()) arrayLevel[i].onActionMove(touchPoint.x, touchPoint.y);
        }

        return false;
    }

    @Override
    public boolean touchMoved(int x, int y) {
        return false;
    }

    /**
     * The OR chain short-circuits: the first button whose onActionUp returns true stops the rest
     * from being checked, and that result is reported as handled. The check order is navigation
     * buttons first, then the bonus buttons from b3 down to b1, then the regular levels in order.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        camera.unproject(touchPoint.set(x, y, 0));


        return buttonGoMundoPazuzu2.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonBack.onActionUp(touchPoint.x, touchPoint.y) ||
                buttonLoja.onActionUp(touchPoint.x, touchPoint.y) ||

                level_2_b3.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_b2.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_b1.onActionUp(touchPoint.x, touchPoint.y) ||

                level_2_1.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_2.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_3.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_4.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_5.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_6.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_7.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_8.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_9.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_10.onActionUp(touchPoint.x, touchPoint.y) ||
                level_2_11.onActionUp(touchPoint.x, touchPoint.y);

    }

    /**
     * The fade advances a fixed step per call and ignores deltaTime, so its real duration depends
     * on how often update is called. Once sobe_alpha is false, this method does nothing.
     */
    @Override
    public void update(float deltaTime, Camera camera) {

        // fade-out of the white overlay when the scene opens
        if(sobe_alpha){
            counter_alpha -= RANGE_ALPHA;
            backWhite.setColor(1,1,1,counter_alpha);
            if( counter_alpha <= 0){
                backWhite.setColor(1,1,1,0);
                sobe_alpha = false;
            }
        }


    }

    /**
     * pause, resume and pauseOnly are empty, so the fade progress and button states stay as they
     * were across these calls.
     */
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
