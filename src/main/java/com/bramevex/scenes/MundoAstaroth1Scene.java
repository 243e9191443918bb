/*
 * Shows a level-selection map for the 4-x levels: it builds a background, eleven regular and three
 * bonus level buttons, three navigation buttons, a blinking icon and an effect, then routes
 * touches to them and draws them each frame. Lock and blink state is read from the shared Levels
 * object when the buttons are created. Clicking a level stores its id in Levels (401–411 or
 * 1401–1403) and requests scene 5, while the other buttons request scenes 21, 24 and 25. Touch
 * coordinates are unprojected through the camera into world units before any hit test. A
 * full-screen white sprite drawn last fades from opaque to clear over the first update calls.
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
import com.bramevex.utils.NeveEffect;
import com.bramevex.utils.Screen;
import com.bramevex.utils.SpritePisca;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

//MUNDO ASTAROTH 1 - LEVELS 4-x
public class MundoAstaroth1Scene extends Screen {

    /**
     * Camera size is copied from the application constants, so every size and position below is a
     * fraction of these two values and the layout scales with them.
     */
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;

    /**
     * One reused vector for every touch event; unproject overwrites it in place, so its value is
     * only valid inside the handler that set it.
     */
    Vector3 touchPoint = new Vector3();

    private final OrthographicCamera camera;
    public Levels levels; //dados referentes ao progresso do jogador em todos os niveis

    private Sprite background, backWhite;

    //botao para voltar
    private ButtonSprite buttonBack;

    //botao para loja
    private ButtonSpriteAnimated buttonLoja;

    //botao para ir para o Mundo Astaroth 2
    private ButtonPiscaDelay  buttonGoMundoAstaroth2;

    /**
     * Its y is derived from the store button, so it can only be built after createButtonLoja.
     */
    private SpritePisca iconeBoss;

    //efeitos
    private NeveEffect flameEffect;

    //botoes para levels
    private ButtonLevel level_4_1;
    private ButtonLevel level_4_2;
    private ButtonLevel level_4_3;
    private ButtonLevel level_4_4;
    private ButtonLevel level_4_5;
    private ButtonLevel level_4_6;
    private ButtonLevel level_4_7;
    private ButtonLevel level_4_8;
    private ButtonLevel level_4_9;
    private ButtonLevel level_4_10;
    private ButtonLevel level_4_11;
    private ButtonLevel level_4_b1;
    private ButtonLevel level_4_b2;
    private ButtonLevel level_4_b3;
    //vetor com referencias para todos os botoes de pases
    private ButtonLevel[] arrayLevel;

    /**
     * Raw bonus states from Levels, kept after atualizaEstadosBotoesBonus reads them: 1 unlocks, 2
     * unlocks and blinks, anything else leaves the button locked.
     */
    private int level_4_b1_state;
    private int level_4_b2_state;
    private int level_4_b3_state;

    /**
     * Alpha removed from the white overlay on each update call while the fade runs.
     */
    final float RANGE_ALPHA = 0.035f;
    /**
     * True while the fade is still running; update sets it false once the alpha reaches zero.
     */
    private boolean sobe_alpha;
    /**
     * Current overlay alpha, starting at 1 (fully opaque).
     */
    private float counter_alpha;

    /**
     * Build order matters: createButtonLoja must run before createIconeBoss, which reads the store
     * button's y, and every button must exist before the listeners below are attached, or
     * setListener would be called on null.
     */
    public MundoAstaroth1Scene(OrthographicCamera camera, ISceneManager manager, Levels levels) {
        super(manager,20);
        this.camera = camera;
        this.levels = levels;
        createBackground();
        // Overlay starts opaque with counter_alpha at 1 and sobe_alpha true, so the first update
        // calls fade the scene in from white.
        createBackWhite(); sobe_alpha = true; counter_alpha = 1;
        createButtonBack();
        createButtonsLevel();
        createButtonsGo();
        createButtonLoja();
        createIconeBoss();
        createFlameEffect();

        // Each navigation listener only hands a scene number to changeScene.
        buttonGoMundoAstaroth2.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                changeScene(21);
            }
        });

        buttonLoja.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // This listener uses the constructor parameter, while the level listeners read the
                // levels field at click time; both point to the same object unless the public
                // field is reassigned. The world id is written before the scene change is
                // requested.
                levels.setLoja_mundo_ID(6); //Mundo Astaroth 1
                changeScene(25);
            }
        });

        buttonBack.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                changeScene(24);
            }
        });

        // Level ids run from 401 for the first button to 411 for the eleventh, the same values
        // atualizaEstadosBotoes compares against; every level button requests scene 5.
        level_4_1.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(401);
                changeScene(5);
            }
        });

        level_4_2.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(402);
                changeScene(5);
            }
        });

        level_4_3.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(403);
                changeScene(5);
            }
        });
        level_4_4.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(404);
                changeScene(5);
            }
        });
        level_4_5.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(405);
                changeScene(5);
            }
        });
        level_4_6.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(406);
                changeScene(5);
            }
        });
        level_4_7.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(407);
                changeScene(5);
            }
        });
        level_4_8.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(408);
                changeScene(5);
            }
        });
        level_4_9.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(409);
                changeScene(5);
            }
        });
        level_4_10.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(410);
                changeScene(5);
            }
        });
        level_4_11.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(411);
                changeScene(5);
            }
        });
        //CONFIGURACAO BOTOES PASES
        level_4_b1.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // Bonus ids follow the regular pattern plus 1000: 1401, 1402 and 1403 for b1, b2
                // and b3.
                MundoAstaroth1Scene.this.levels.setCurrentLevel(1401);
                changeScene(5);
            }
        });
        level_4_b2.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(1402);
                changeScene(5);
            }
        });
        level_4_b3.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                MundoAstaroth1Scene.this.levels.setCurrentLevel(1403);
                changeScene(5);
            }
        });
    }

    /**
     * Created last in the constructor; present renders it after all buttons, so it draws over them
     * but under the white overlay.
     */
    public void createFlameEffect(){
        flameEffect = new NeveEffect(true);
    }

    /**
     * Places a square button a tenth of the camera width wide, flush with the right edge and
     * centred vertically, with a larger touch area around it.
     */
    public void createButtonsGo(){
        buttonGoMundoAstaroth2 = new ButtonPiscaDelay(AssetsFactory.getAnimation(118));
        float largura = cameraWidth*0.1f;
        buttonGoMundoAstaroth2.setSize(largura,largura);
        buttonGoMundoAstaroth2.setPosition(cameraWidth-largura,(cameraHeight/2)-largura/2);
        //collision area
        float larguraCollision = largura*2;
        float alturaCollision = larguraCollision*1.2f;
        // The touch area is twice the button width and 1.2 times that tall, right-aligned to the
        // screen and centred on the button's vertical centre. For a camera width of 480 the button
        // is 48 by 48 and the area 96 by 115.2, starting at x = 384.
        buttonGoMundoAstaroth2.setCollisionArea(cameraWidth-larguraCollision,buttonGoMundoAstaroth2.getY()+buttonGoMundoAstaroth2.getHeight()/2f-alturaCollision/2f,larguraCollision,alturaCollision);
    }

    /**
     * Locks all three bonus buttons, then unlocks each one again according to its stored state, so
     * a call always reflects the current Levels data.
     */
    public void atualizaEstadosBotoesBonus(){
        // PASES
        level_4_b1.setUnlocked(false);
        level_4_b2.setUnlocked(false);
        level_4_b3.setUnlocked(false);
        //pegar do banco de dados qual o estado atual dos levels bonus (1 = desbloqueado, 2 = desbloqueado piscando)
        level_4_b1_state = this.levels.getBD_level_4_b1_state();
        level_4_b2_state = this.levels.getBD_level_4_b2_state();
        level_4_b3_state = this.levels.getBD_level_4_b3_state();

        // State 2 does the same as state 1 and also turns blinking on; any other value keeps the
        // button locked from the reset above.
        if(level_4_b1_state==1){
            level_4_b1.setUnlocked(true);
        }else if(level_4_b1_state==2){
            level_4_b1.setUnlocked(true);
            level_4_b1.setPisca(true);
        }
        if(level_4_b2_state==1){
            level_4_b2.setUnlocked(true);
        }else if(level_4_b2_state==2){
            level_4_b2.setUnlocked(true);
            level_4_b2.setPisca(true);
        }
        if(level_4_b3_state==1){
            level_4_b3.setUnlocked(true);
        }else if(level_4_b3_state==2){
            level_4_b3.setUnlocked(true);
            level_4_b3.setPisca(true);
        }
    }

    /**
     * Locks all eleven regular buttons, then compares the last open level id from Levels against
     * each button's id: equal means unlocked and blinking, greater means unlocked without
     * blinking, smaller stays locked.
     */
    public void atualizaEstadosBotoes(){
        level_4_1.setUnlocked(false);
        level_4_2.setUnlocked(false);
        level_4_3.setUnlocked(false);
        level_4_4.setUnlocked(false);
        level_4_5.setUnlocked(false);
        level_4_6.setUnlocked(false);
        level_4_7.setUnlocked(false);
        level_4_8.setUnlocked(false);
        level_4_9.setUnlocked(false);
        level_4_10.setUnlocked(false);
        level_4_11.setUnlocked(false);
        //pegar do banco de dados qual o ultimo level aberto
        //desbloqueia levels ate o ultimo aberto, que fica piscando
        if(this.levels.getBD_last_open_level_id()==401) {
            level_4_1.setUnlocked(true);
            level_4_1.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>401){
            level_4_1.setUnlocked(true);
            level_4_1.setPisca(false);
        }
        if(this.levels.getBD_last_open_level_id()==402) {
            level_4_2.setUnlocked(true);
            level_4_2.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>402){
            level_4_2.setUnlocked(true);
            level_4_2.setPisca(false);
        }
        if(this.levels.getBD_last_open_level_id()==403) {
            level_4_3.setUnlocked(true);
            level_4_3.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>403){
            level_4_3.setUnlocked(true);
            level_4_3.setPisca(false);
        }
        if(this.levels.getBD_last_open_level_id()==404) {
            level_4_4.setUnlocked(true);
            level_4_4.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>404){
            level_4_4.setUnlocked(true);
            level_4_4.setPisca(false);
        }
        if(this.levels.getBD_last_open_level_id()==405) {
            level_4_5.setUnlocked(true);
            level_4_5.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>405){
            level_4_5.setUnlocked(true);
            level_4_5.setPisca(false);
        }
        if(this.levels.getBD_last_open_level_id()==406) {
            level_4_6.setUnlocked(true);
            level_4_6.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>406){
            level_4_6.setUnlocked(true);
            level_4_6.setPisca(false);
        }
        if(this.levels.getBD_last_open_level_id()==407) {
            level_4_7.setUnlocked(true);
            level_4_7.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>407){
            level_4_7.setUnlocked(true);
            level_4_7.setPisca(false);
        }
        if(this.levels.getBD_last_open_level_id()==408) {
            level_4_8.setUnlocked(true);
            level_4_8.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>408){
            level_4_8.setUnlocked(true);
            level_4_8.setPisca(false);
        }
        if(this.levels.getBD_last_open_level_id()==409) {
            level_4_9.setUnlocked(true);
            level_4_9.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>409){
            level_4_9.setUnlocked(true);
            level_4_9.setPisca(false);
        }
        if(this.levels.getBD_last_open_level_id()==410) {
            level_4_10.setUnlocked(true);
            level_4_10.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>410){
            level_4_10.setUnlocked(true);
            level_4_10.setPisca(false);
        }
        if(this.levels.getBD_last_open_level_id()==411) {
            level_4_11.setUnlocked(true);
            level_4_11.setPisca(true);
        }else if(this.levels.getBD_last_open_level_id()>411){
            level_4_11.setUnlocked(true);
            level_4_11.setPisca(false);
        }
    }

    /**
     * Creates the fourteen level buttons, sizes and places them, applies their lock state and
     * collects them in arrayLevel for the touch and dispose loops.
     */
    public void createButtonsLevel(){
        //level_x
        level_4_1 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (401)
        level_4_2 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (402)
        level_4_3 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (403)
        level_4_4 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (404)
        level_4_5 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (405)
        level_4_6 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (406)
        level_4_7 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (407)
        level_4_8 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (408)
        level_4_9 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (409)
        level_4_10 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (410)
        level_4_11 = new ButtonLevel(AssetsFactory.getAnimation(117)); //level (411)
        //level_4_xb
        level_4_b1 = new ButtonLevel(AssetsFactory.getAnimation(74)); level_4_b1.setIsBonus();
        level_4_b2 = new ButtonLevel(AssetsFactory.getAnimation(74)); level_4_b2.setIsBonus();
        level_4_b3 = new ButtonLevel(AssetsFactory.getAnimation(74)); level_4_b3.setIsBonus();

        // Square buttons a seventh of the camera width; for a width of 480 that is about 68.6
        // units, and about 82.3 for the bonus buttons, which are scaled by 1.2.
        float largura = cameraWidth/7f;
        float altura = largura;

        level_4_1.setSize(largura, altura);
        level_4_2.setSize(largura, altura);
        level_4_3.setSize(largura, altura);
        level_4_4.setSize(largura, altura);
        level_4_5.setSize(largura, altura);
        level_4_6.setSize(largura, altura);
        level_4_7.setSize(largura, altura);
        level_4_8.setSize(largura, altura);
        level_4_9.setSize(largura, altura);
        level_4_10.setSize(largura, altura);
        level_4_11.setSize(largura, altura);

        level_4_b1.setSize(largura*1.2f, altura*1.2f);
        level_4_b2.setSize(largura*1.2f, altura*1.2f);
        level_4_b3.setSize(largura*1.2f, altura*1.2f);

        //position x
        level_4_1.setPosition((cameraWidth/3.5f),cameraHeight/1.25f);
        level_4_2.setPosition((cameraWidth/1.9f),cameraHeight/1.4f);
        level_4_3.setPosition((cameraWidth/1.38f),cameraHeight/1.7f);
        level_4_4.setPosition((cameraWidth/2f),cameraHeight/1.9f);
        level_4_5.setPosition(0+largura/2.0f,cameraHeight/1.4f);
        level_4_6.setPosition((cameraWidth/3f),cameraHeight/5);
        level_4_7.setPosition((cameraWidth/1.9f),cameraHeight/2.9f);
        level_4_8.setPosition((cameraWidth/6.5f),(cameraHeight/2.9f));
        level_4_9.setPosition((cameraWidth/3.2f),0+largura/2.0f);
        level_4_10.setPosition(0+largura/2.0f,0+largura);
        level_4_11.setPosition((cameraWidth/1.4f),cameraHeight/5.05f);

        level_4_b1.setPosition((cameraWidth/3.5f),cameraHeight/1.6f);
        level_4_b2.setPosition(0+largura,cameraHeight/2.08f);
        level_4_b3.setPosition((cameraWidth/1.8f),cameraHeight/18f);

        // Runs after sizing and positioning; neither state method uses arrayLevel, so filling the
        // array afterwards is fine.
        atualizaEstadosBotoes();
        atualizaEstadosBotoesBonus();

        //VETOR CONTENDO TODOS OS BOTOES DE PASES
        arrayLevel  = new ButtonLevel[14];
        arrayLevel[0] = level_4_1;
        arrayLevel[1] = level_4_2;
        arrayLevel[2] = level_4_3;
        arrayLevel[3] = level_4_4;
        arrayLevel[4] = level_4_5;
        arrayLevel[5] = level_4_6;
        arrayLevel[6] = level_4_7;
        arrayLevel[7] = level_4_8;
        arrayLevel[8] = level_4_9;
        arrayLevel[9] = level_4_10;
        arrayLevel[10] = level_4_11;
        arrayLevel[11] = level_4_b1;
        arrayLevel[12] = level_4_b2;
        arrayLevel[13] = level_4_b3;
    }

    /**
     * A large animated button, 1/3.5 of the camera width square, inset from the top-right corner
     * by 0.2 of its own width.
     */
    public void createButtonLoja(){
        buttonLoja = new ButtonSpriteAnimated(AssetsFactory.getAnimation(75), true);
        float largura = cameraWidth/3.5f;
        buttonLoja.setSize(largura,largura);
        // For a camera width of 480 the button is about 137.1 units square and sits about 164.6
        // units left of the right edge and below the top.
        buttonLoja.setPosition(cameraWidth-largura*1.2f,cameraHeight-largura*1.2f);
        // The touch area stretches from the button's left edge to the right edge of the screen and
        // from 0.3 of the button height below its bottom up to the top, so the whole corner
        // responds.
        buttonLoja.setCollisionArea(buttonLoja.getX(),buttonLoja.getY()-buttonLoja.getHeight()*0.3f,cameraWidth-buttonLoja.getX(),cameraHeight-(buttonLoja.getY()-buttonLoja.getHeight()*0.3f));
    }

    /**
     * Square icon an eighth of the camera width, flush right and a third of its width below the
     * store button's bottom edge, which ties its position to createButtonLoja.
     */
    public void createIconeBoss(){
        float largura = cameraWidth/8.0f;
        float x = cameraWidth-largura;
        float y = buttonLoja.getY()-largura/3.0f;
        iconeBoss = new SpritePisca(2,x,y,largura,largura);
        iconeBoss.setIcon(AssetsFactory.getSprite(464));
    }

    /**
     * Small square button, 9% of the camera width, inset from the top-left corner by a fifth of
     * its size.
     */
    public void createButtonBack(){
        buttonBack = new ButtonSprite(AssetsFactory.getAnimation(115));
        float largura = cameraWidth*0.09f;
        buttonBack.setSize(largura,largura);
        buttonBack.setPosition(largura/5f,(cameraHeight-largura)-(largura/5f));
        // The touch area is 2.5 times the button size in each direction and anchored at the
        // top-left corner of the screen, so taps near the corner count even when they miss the
        // drawn button.
        buttonBack.setCollisionArea(0,cameraHeight-buttonBack.getHeight()*2.5f,buttonBack.getWidth()*2.5f,buttonBack.getHeight()*2.5f);
    }

    /**
     * Full-screen white sprite with alpha 1, matching counter_alpha's start value; update lowers
     * its alpha over time.
     */
    public void createBackWhite(){
        backWhite = AssetsFactory.getSprite(5); //branco
        float largura = cameraWidth;
        float altura = cameraHeight;
        backWhite.setBounds(0,0,largura,altura);
        backWhite.setColor(1,1,1,1);
    }

    public void createBackground(){
        background = AssetsFactory.getSprite(55);
        background.setBounds(0,0,cameraWidth,cameraHeight);
    }

    @Override
    public void beforeSetScene(int i) {

    }

    /**
     * Sprite textures are disposed through getTexture; buttons, the effect and the icon dispose
     * themselves. The level buttons are disposed through arrayLevel, which holds all fourteen once
     * the constructor has finished.
     */
    @Override
    public void dispose() {
        if(background!=null){
            background.getTexture().dispose();
        }
        if(backWhite!=null){
            backWhite.getTexture().dispose();
        }
        if(buttonBack!=null){
            buttonBack.dispose();
        }
        if(buttonLoja!=null){
            buttonLoja.dispose();
        }
        for(int i=0; i<arrayLevel.length; i++) {
            if (arrayLevel[i]!=null){
                arrayLevel[i].dispose();
            }
        }
        if(buttonGoMundoAstaroth2!=null){
            buttonGoMundoAstaroth2.dispose();
        }
        if(flameEffect!=null){
            flameEffect.dispose();
        }
        if(iconeBoss!=null){
            iconeBoss.dispose();
        }
    }

    /**
     * Returning false leaves key events unconsumed, so this scene reacts to no keys.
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
     * Draw order is stacking order within one begin/end pair: background first, then buttons and
     * the effect, with the white overlay last so it covers everything while the fade runs.
     */
    @Override
    public void present(SpriteBatch batch, float deltaTime) {
        batch.begin();
        //desenha background
        background.draw(batch);
        //desenha botao para voltar
        buttonBack.render(batch,deltaTime);
        //desenha icone boss
        iconeBoss.render(batch,deltaTime);
        //desenha botao para loja
        buttonLoja.render(batch,deltaTime);
        //desenha botoes para os 14 levels
        level_4_1.render(batch,deltaTime);
        level_4_2.render(batch,deltaTime);
        level_4_3.render(batch,deltaTime);
        level_4_4.render(batch,deltaTime);
        level_4_5.render(batch,deltaTime);
        level_4_6.render(batch,deltaTime);
        level_4_7.render(batch,deltaTime);
        level_4_8.render(batch,deltaTime);
        level_4_9.render(batch,deltaTime);
        level_4_10.render(batch,deltaTime);
        level_4_11.render(batch,deltaTime);
        level_4_b1.render(batch,deltaTime);
        level_4_b2.render(batch,deltaTime);
        level_4_b3.render(batch,deltaTime);
        //desenha botao para ir ao Mundo Astaroth 2
        buttonGoMundoAstaroth2.render(batch,deltaTime);
        //efeito
        flameEffect.render(batch);
        //transicao
        backWhite.draw(batch);
        batch.end();
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Converts screen pixels into camera world coordinates, the units all buttons and touch
        // areas were laid out in.
        camera.unproject(touchPoint.set(x,y,0)); //transforma coordenadas em lugar

        buttonGoMundoAstaroth2.onActionDown(touchPoint.x,touchPoint.y); //botao para ir para mundo
        buttonBack.onActionDown(touchPoint.x,touchPoint.y); //botao para voltar
        buttonLoja.onActionDown(touchPoint.x,touchPoint.y); //botao para loja
        //botoes para os 14 levels
        for(int i=0; i<arrayLevel.length; i++){
            if(arrayLevel[i].isUnlocked()) arrayLevel[i].onActionDown(touchPoint.x, touchPoint.y);
        }
        // Returning false leaves the event unconsumed.
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        // Same conversion and same unlocked-only rule as touchDown, so a locked level never sees a
        // drag.
        camera.unproject(touchPoint.set(x,y,0)); //transforma coordenadas em lugar

        buttonGoMundoAstaroth2.onActionMove(touchPoint.x,touchPoint.y); //botao para ir para mundo
        buttonBack.onActionMove(touchPoint.x,touchPoint.y); //botao para voltar
        buttonLoja.onActionMove(touchPoint.x,touchPoint.y); //botao para loja
        //botoes para os 14 levels
        for(int i=0; i<arrayLevel.length; i++){
            if(arrayLevel[i].isUnlocked()) arrayLevel[i].onActionMove(touchPoint.x, touchPoint.y);
        }
        return false;
    }

    @Override
    public boolean touchMoved(int x, int y) {
        return false;
    }

    /**
     * The chain uses short-circuit OR: the first button whose onActionUp returns true stops
     * evaluation, so later buttons get no release call for that touch. The order is navigation
     * buttons, then bonus buttons from b3 to b1, then regular levels 4_1 to 4_11; unlike
     * touchDown, locked level buttons are not filtered out here.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        camera.unproject(touchPoint.set(x,y,0)); //transforma coordenadas em lugar

        return  buttonGoMundoAstaroth2.onActionUp(touchPoint.x,touchPoint.y) ||
                buttonLoja.onActionUp(touchPoint.x,touchPoint.y) ||
                buttonBack.onActionUp(touchPoint.x,touchPoint.y) ||
                //botoes pases
                level_4_b3.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_b2.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_b1.onActionUp(touchPoint.x, touchPoint.y) ||
                //botoes levels
                level_4_1.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_2.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_3.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_4.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_5.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_6.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_7.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_8.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_9.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_10.onActionUp(touchPoint.x, touchPoint.y) ||
                level_4_11.onActionUp(touchPoint.x, touchPoint.y);
    }

    /**
     * Fades the white overlay by a fixed step per call, not scaled by deltaTime, so the fade
     * length is counted in update calls.
     */
    @Override
    public void update(float deltaTime, Camera camera) {
        //transicao
        if(sobe_alpha){
            // With a step of 0.035, after 28 calls the alpha is 0.02; the 29th call takes it to
            // -0.015, which ends the fade.
            counter_alpha-=RANGE_ALPHA;
            backWhite.setColor(1,1,1,counter_alpha);
            // The first value at or below zero can be negative, so the alpha is clamped to 0
            // before the fade stops; after this the overlay is still drawn but invisible.
            if (counter_alpha<=0){
                backWhite.setColor(1,1,1,0);
                sobe_alpha = false;
            }
        }
    }

    /**
     * pause, resume and pauseOnly do nothing, so the fade and button states carry on unchanged
     * across them.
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
