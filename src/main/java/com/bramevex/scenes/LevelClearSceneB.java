/*
 * Builds a level-clear screen that shows a title bar with world and level numbers, a "clear"
 * animation, a plaque for gold gained and one for total gold, and, when flagged, a gallery unlock
 * card, then fades these in one stage at a time. The constructor creates sprites in a fixed order
 * because each later placement reads positions set by earlier ones. update drives three stage
 * flags that share one alpha counter, and present draws every element each frame whatever its
 * alpha. A touch changes scene only after the last stage has set change_enable.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Galeria;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.ButtonPiscaDelay;
import com.bramevex.utils.ISceneManager;
import com.bramevex.utils.Numbers;
import com.bramevex.utils.NumbersWithChar;
import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

// Mostra o nível zerado, se possuir outros objetivos do level desbloqueados, tambem são mostrados. Clique para continuar 

public class LevelClearSceneB extends Screen {
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;

    Vector3 touchPoint = new Vector3();

    /**
     * Alpha added on each update call; deltaTime is not used, so a fade is counted in calls. 37
     * steps reach 0.999 and the 38th reaches about 1.026, which ends the stage.
     */
    final float COUNTER_ALPHA_RANGE = 0.027f;

    private final OrthographicCamera camera;
    private Sprite background;
    private AnimatedSprite word_clear;

    private Sprite placa_gained, word_gold, word_gained, placa_total, word_total, word_gold_2, word_level, word_hifem;
    private Numbers gold_gained, gold_total, mundoID;
    private NumbersWithChar levelID;
    
    private Sprite level_name_back;
    
    /**
     * Animated band that update moves to the height of whichever plaque is fading in.
     */
    private AnimatedSprite rajada;

    private ButtonPiscaDelay goMundo;
    
    public Levels levels;

    private int levelID_calculado;

    private boolean show_galeria;
    private Sprite galeria_placa, galeria, galeria_borda;

    /**
     * At most one of the three momento flags is true at a time, moving gained, then total, then
     * gallery. change_enable turns on only once the last stage present has finished.
     */
    private boolean momento_gained, momento_total, momento_galeria, change_enable;
    private float counter_alpha;
    
    /**
     * The create order matters: createWordClear places itself from level_name_back, createPlacas
     * from word_clear, createRajada reads placa_gained through rajadaSetPosY, and createGaleria
     * reads placa_total.
     */
    public LevelClearSceneB(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) 
    {
        super(sceneManager, 26);
        this.camera = camera;
        this.levels = levels; 
        counter_alpha = 0; 
        momento_gained = true;
        momento_total = false;
        momento_galeria = false;

        createBackground();
        createLevelName();
        createWordClear();
        createPlacas();
        createComponentesPlacas();
        createRajada();
        createButtonGo();
        createGaleria();

        change_enable = false;
    }

    public void createBackground()
    {
    	background = AssetsFactory.getSprite(39);
        background.setBounds(0, 0, cameraWidth, cameraHeight);
    }

    public void createLevelName()
    {
    	level_name_back = AssetsFactory.getSprite(27);
    	word_level = AssetsFactory.getSprite(28);
    	word_hifem = AssetsFactory.getSprite(38);

    	// The title bar spans the full width at y = 0 with a 4:1 aspect; with a width of 480 it
    	// would be 480 by 120.
    	float scaleXBack = cameraWidth;
    	float scaleYBack = scaleXBack/4;
    	level_name_back.setBounds(cameraWidth/2 - scaleXBack/2, 0, scaleXBack, scaleYBack);
 	    	
    	mundoID = new Numbers(true, false, 1);
    	levelID = new NumbersWithChar(true, false, 2);
    	if (levels.isBonusLevel())
    		levelID.showChar();

   	   	float scaleX = cameraWidth / 9.5f;
   	   	float scaleY =  scaleX * 1.259f;
   	   	mundoID.setSize(scaleX, scaleY);
   	   	levelID.setSize(scaleX, scaleY);
   	   	float posXm = cameraWidth/1.9f;
   	   	// Vertical centre of the bar minus scaleY/1.9 rather than /2, so the digits sit a little
   	   	// below true centre.
   	   	float posY = level_name_back.getY() + level_name_back.getHeight()/2 - scaleY/1.9f;
   	   	float posXl = cameraWidth/1.2f;
   	   	mundoID.setPosition(posXm, posY);
   		// The same computed ID both chooses the horizontal slot and is the value displayed.
   		levelID_calculado = levels.calculaLevelIDCalculado();	
   		// A one-digit ID on a non-bonus level moves left by one digit width. With a width of 480,
   		// scaleX is about 50.5 and posXl is 400, so the number starts at about 349.5. Bonus levels
   		// and larger IDs stay at posXl.
   		if (levelID_calculado <= 9 && ! levels.isBonusLevel())
   			levelID.setPosition(posXl - scaleX, posY);
   		else
   			levelID.setPosition(posXl, posY);
   		mundoID.show(levels.getMundoIDMascarado());
   		levelID.show(levelID_calculado);
   		
   		float wl_scaleX = cameraWidth/2.5f;
   		float wl_scaleY = wl_scaleX/2.4676f;
	    word_level.setBounds(level_name_back.getX() + 0.14f*wl_scaleX, level_name_back.getY() + 0.17f*wl_scaleY, wl_scaleX, wl_scaleY);

   		float wh_scaleX = cameraWidth/14f;
   		float wh_scaleY = wh_scaleX/1.4883f;
   		// Centres the hyphen in the gap between the right end of mundoID and the left end of
   		// levelID, so both positions must be set before this line.
   		float hifem_x = mundoID.getX_final() + (levelID.getX_esquerdo() - mundoID.getX_final())/2 - wh_scaleX/2;
	    word_hifem.setBounds(hifem_x, level_name_back.getY() + 2*wh_scaleY , wh_scaleX, wh_scaleY);
    }

    public void createWordClear(){
    	word_clear = AssetsFactory.getAnimation(119);
    	float scaleX = cameraWidth/2;
    	float scaleY = scaleX/2.5f;
        word_clear.setSize(scaleX, scaleY);

        float posX = cameraWidth/2 - scaleX/2;
        // Starts at 80% of the bar's height, so the word overlaps the top fifth of the bar.
        float posY = level_name_back.getY() + level_name_back.getHeight()*0.8f;
        word_clear.setPosition(posX, posY);
    } 

    public void createRajada()
    {
    	rajada = AssetsFactory.getAnimation(440);
    	// Before rotation the band is thin (cameraHeight/10) and long (1.1 times cameraWidth).
    	float scaleX = cameraHeight/10;
    	float scaleY = cameraWidth * 1.1f;
    	rajada.setSize(scaleX, scaleY);
    	rajada.setOrigin(0, 0);
    	// A 90-degree turn about the bottom-left origin lays the long side horizontally, pointing
    	// left. Anchored at x = cameraWidth, it crosses the whole screen and runs past the left
    	// edge.
    	rajada.setRotation(90);
    	rajada.setFlipped(false, true);
    	rajada.setPosition(cameraWidth, word_clear.getY() + word_clear.getHeight()*0.15f);

    	// Replaces the y just set with the height of the plaque for the current stage, which at
    	// construction is placa_gained.
    	rajadaSetPosY();
    }

    public void createButtonGo()
    {
    	goMundo = new ButtonPiscaDelay(AssetsFactory.getAnimation(118));
    	float scale = cameraWidth * 0.1f;
    	goMundo.setSize(scale, scale);
    	// Top-right corner, with a margin of a quarter of the button's size on each side.
    	goMundo.setPosition(cameraWidth - scale * 1.25f, cameraHeight - scale * 1.25f);
    	goMundo.setFast();
    }
  
    // Posiciona a rajada na altura da placa que está aparecendo no momento
    public void rajadaSetPosY()
    {
    	// If no stage flag is true, which happens once every fade is done, the band keeps its last
    	// position.
    	if (momento_gained)
    		rajada.setPosition(rajada.getX(), placa_gained.getY() + placa_gained.getHeight()*0.15f);
    	else if (momento_total)
    		rajada.setPosition(rajada.getX(), placa_total.getY() + placa_total.getHeight()*0.15f);
    	else if (momento_galeria)
    		rajada.setPosition(rajada.getX(), galeria_placa.getY() + galeria_placa.getHeight()*0.15f);
    }

    public void createPlacas()
    {
    	placa_gained = AssetsFactory.getSprite(49);
    	placa_total = AssetsFactory.getSprite(49);

    	// Both plaques use the same 2.56 aspect, but the total plaque is wider. With a width of
    	// 480, gained is about 369 by 144 and total about 417 by 163.
    	float scaleX = cameraWidth/1.3f;
    	float scaleY = scaleX / 2.56f;
    	placa_gained.setSize(scaleX, scaleY);

    	float scaleX_t = cameraWidth/1.15f;
    	float scaleY_t = scaleX_t / 2.56f;
    	placa_total.setSize(scaleX_t, scaleY_t);

    	placa_gained.setPosition(cameraWidth/2 - scaleX/2, word_clear.getY() + word_clear.getHeight());
    	// Stacks the total plaque above the gained one with a gap of 10% of the gained plaque's
    	// height.
    	placa_total.setPosition(cameraWidth/2 - scaleX_t/2, placa_gained.getY() + scaleY*1.1f);

    	// Starts fully transparent; update raises alpha during that plaque's stage.
    	placa_gained.setColor(1, 1, 1, 0);
    	placa_total.setColor(1, 1, 1, 0);
    }   
 
    public void createComponentesPlacas()
    {
    	float sGold = cameraWidth / 13.5f;
    	
    	// Both gold counters take their x from the right edge of the gained plaque. The different
    	// offsets at 211 and 234 are what separate their final positions.
    	float posX_goldPoints = placa_gained.getX() + placa_gained.getWidth() - sGold * 2.1f;

    	word_gained = AssetsFactory.getSprite(48);
    	float sGained_X = cameraWidth/2.7f;
    	float sGained_Y = sGained_X / 4.7777f;
    	word_gained.setSize(sGained_X, sGained_Y);
    	word_gained.setPosition(placa_gained.getX() + sGained_X*0.16f, placa_gained.getY() + sGained_Y*0.5f);

    	word_gold = AssetsFactory.getSprite(47);
    	float sGold_X = cameraWidth/4.3f;
    	float sGold_Y = sGold_X / 2.56f;
    	word_gold.setSize(sGold_X, sGold_Y);
    	word_gold.setPosition(word_gained.getX() + word_gained.getWidth() + sGold_X*0.22f, placa_gained.getY() + sGold_Y*0.35f);

    	gold_gained = new Numbers(true, true, 6);
    	int numero_gold_gained = levels.getGold_gained();
    	gold_gained.show(numero_gold_gained);
    	gold_gained.setSize(sGold, sGold);
    	float posY_goldGained = placa_gained.getY() + placa_gained.getHeight() - sGold*1.6f;
    	gold_gained.setPosition(posX_goldPoints + sGold/20, posY_goldGained);

    	word_gold.setColor(1, 1, 1, 0);
    	word_gained.setColor(1, 1, 1, 0);
    	// The counters carry a (1, 1, 0.8) tint, and update keeps the same tint while it changes
    	// only alpha.
    	gold_gained.setColor(1, 1, 0.8f, 0);

    	word_total = AssetsFactory.getSprite(50);
    	float sTotal_X = cameraWidth/3.2f;
    	float sTotal_Y = sTotal_X / 2.92f;
    	word_total.setSize(sTotal_X, sTotal_Y);
    	word_total.setPosition(placa_total.getX() + sTotal_X*0.35f, placa_total.getY() + sTotal_Y*0.3f);

    	word_gold_2 = AssetsFactory.getSprite(47);
    	float sGold2_X = cameraWidth/3.6f;
    	float sGold2_Y = sGold2_X / 2.56f;
    	word_gold_2.setSize(sGold2_X, sGold2_Y);
    	word_gold_2.setPosition(word_total.getX() + word_total.getWidth() + sGold2_X*0.22f, placa_total.getY() +sGold2_Y*0.32f);

    	gold_total = new Numbers(true, true, 7);
    	int numero_gold_total = levels.getBD_gold();
    	gold_total.show(numero_gold_total);
    	gold_total.setSize(sGold, sGold);
    	float posY_goldTotal = placa_total.getY() + placa_total.getHeight() - sGold*1.75f;
    	gold_total.setPosition(posX_goldPoints + sGold*0.66f, posY_goldTotal);

    	word_total.setColor(1, 1, 1, 0);
    	word_gold_2.setColor(1, 1, 1, 0);
    	gold_total.setColor(1, 1, 0.8f, 0);
    }

    public void createGaleria()
    {
    	// The gallery sprites are created only when this flag is set. Otherwise they stay null,
    	// and show_galeria keeps present, update and dispose away from them.
    	if (levels.isDirtyBit_unlocked_gallery())
    	{
    		show_galeria = true;
    		galeria_placa = AssetsFactory.getSprite(93);
    		float sPlacaX = placa_total.getWidth();
    		float sPlacaY = placa_total.getHeight();
    		galeria_placa.setSize(sPlacaX, sPlacaY);
    		float diferenca = cameraHeight/60;
    		// Same size as the total plaque, placed above it with a gap of cameraHeight/60.
    		galeria_placa.setPosition(cameraWidth/2 - sPlacaX/2, placa_total.getY() + placa_total.getHeight() + diferenca);

    		galeria = Galeria.galeriaUnlockedByLevelID(levels.getCurrentLevelID());
    		float scale = cameraWidth * 0.4f;
	    	galeria.setSize(scale, scale);
	    	galeria.setPosition(cameraWidth/2 - scale/2 , cameraHeight/1.36f);

	    	galeria_borda = AssetsFactory.getSprite(92);
	    	float s = scale * 1.2f;
	    	galeria_borda.setSize(s, s);
	    	// The border is 1.2 times the image and centred on the image's centre.
	    	galeria_borda.setPosition(cameraWidth/2 - s/2, galeria.getY() + galeria.getHeight()/2 - s/2);

	    	galeria_placa.setColor(1, 1, 1, 0);
	    	galeria.setColor(1, 1, 1, 0);
	    	galeria_borda.setColor(1, 1, 1, 0);

    	}
    	else
    		show_galeria = false;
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
    public void present(SpriteBatch spriteBatch, float deltaTime) 
    { 
        // Drawing order sets layering: the band goes behind the plaques. The title bar and its
        // labels are drawn last, so they cover anything that overlaps the bottom strip.
        spriteBatch.begin();
            background.draw(spriteBatch);
            rajada.animate(spriteBatch, deltaTime);
        	// The continue button appears only after all fades have finished.
        	if (change_enable)
        	{
            	goMundo.render(spriteBatch, deltaTime);
        	}
        	word_clear.animate(spriteBatch, deltaTime);
         	placa_gained.draw(spriteBatch);
         	word_gold.draw(spriteBatch);
         	word_gained.draw(spriteBatch);
        	gold_gained.render(spriteBatch, deltaTime);
        	placa_total.draw(spriteBatch);
         	word_total.draw(spriteBatch);
         	word_gold_2.draw(spriteBatch);
        	gold_total.render(spriteBatch, deltaTime);
        	if (show_galeria)
        	{
        		galeria_placa.draw(spriteBatch);
            	galeria.draw(spriteBatch);
            	galeria_borda.draw(spriteBatch);
        	}
 	    	level_name_back.draw(spriteBatch);

	 	    word_level.draw(spriteBatch);
	 	    word_hifem.draw(spriteBatch);
        	mundoID.render(spriteBatch, deltaTime); // world number
        	levelID.render(spriteBatch, deltaTime); // level number
        spriteBatch.end();
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) 
    {
        // Any touch anywhere changes scene once change_enable is set. The unprojected point plays
        // no part in that choice.
        camera.unproject(touchPoint.set(x, y, 0));   
        
        if (change_enable)
    		backToMundo();

        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        camera.unproject(touchPoint.set(x, y, 0));
        return false;
    }

    @Override
    public boolean touchMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        camera.unproject(touchPoint.set(x, y, 0));

        return false;
    }

    @Override
    public void update(float deltaTime, Camera camera) 
    {
    	// Each call advances only the active stage. When alpha reaches 1 it is snapped to exactly
    	// 1 so the overshoot never reaches the sprites, the counter resets to 0 for the next
    	// stage, and the band is moved.
    	if (momento_gained)
    	{
    		counter_alpha += COUNTER_ALPHA_RANGE;
    		placa_gained.setColor(1, 1, 1, counter_alpha);
    		word_gold.setColor(1, 1, 1, counter_alpha);
    		word_gained.setColor(1, 1, 1, counter_alpha);
    		gold_gained.setColor(1, 1, 0.8f, counter_alpha);

    		if (counter_alpha >= 1)
    		{
    			counter_alpha = 0;

    			placa_gained.setColor(1, 1, 1, 1);
	    		word_gold.setColor(1, 1, 1, 1);
	    		word_gained.setColor(1, 1, 1, 1);
	    		gold_gained.setColor(1, 1, 0.8f, 1);

	    		momento_gained = false;
	    		momento_total = true;
	    		rajadaSetPosY();
	    	}
    	}
    	else if (momento_total)
    	{
    		counter_alpha += COUNTER_ALPHA_RANGE;
    		placa_total.setColor(1, 1, 1, counter_alpha);
    		word_total.setColor(1, 1, 1, counter_alpha);
    		word_gold_2.setColor(1, 1, 1, counter_alpha);
    		gold_total.setColor(1, 1, 0.8f, counter_alpha);

    		if (counter_alpha >= 1)
    		{
    			counter_alpha = 0;
    			placa_total.setColor(1, 1, 1, 1);
    			word_total.setColor(1, 1, 1, 1);
    	 		word_gold_2.setColor(1, 1, 1, 1);
    			gold_total.setColor(1, 1, 0.8f, 1);

    			momento_total = false;
    			// Without a gallery card, the total stage ends the sequence and enables the exit
    			// directly.
    			if (show_galeria)
    			{
    				momento_galeria = true;
    				rajadaSetPosY();
    			}
    			else
    				change_enable = true;
    		}
    	}
    	else if (momento_galeria)
    	{
    		counter_alpha += COUNTER_ALPHA_RANGE;
    		galeria_placa.setColor(1, 1, 1, counter_alpha);
    		galeria.setColor(1, 1, 1, counter_alpha);
    		galeria_borda.setColor(1, 1, 1, counter_alpha);

    		if (counter_alpha >= 1)
    		{
    			counter_alpha = 0;
    			galeria_placa.setColor(1, 1, 1, 1);
    			galeria.setColor(1, 1, 1, 1);
    	 		galeria_borda.setColor(1, 1, 1, 1);

    	 		momento_galeria = false;
    			change_enable = true;
    		}
    	}
    }

    public void backToMundo(){
    	// Chooses the destination scene from levels.getMundoID(), not the masked ID shown in the
    	// title. Any world outside 1 to 7 goes to the same scene as world 1.
    	switch(levels.getMundoID())
    	{
	    	case 1: 
	    		changeScene(13);
	    		break;

	    	case 2:
	    		changeScene(16);
	    		break;

	    	case 3:
	    		changeScene(17);
	    		break;

	    	case 4:
	    		changeScene(18);
	    		break;

	    	case 5:
	    		changeScene(19);
	    		break;

	    	case 6:
	    		changeScene(20);
	    		break;

	    	case 7:
	    		// In world 7, level 422 is sent to a different scene from the other levels.
	    		if (levels.getCurrentLevelID() == 422)
	    			changeScene(12);
	    		else
	    			changeScene(21);
	    		break;

	    	default:
	    		changeScene(13);
	    		break;
    	}
    }

    @Override
    public void dispose() {
    	// Each release is guarded by a null check. Textures come from the sprites, and the number
    	// and animation widgets dispose themselves.
    	if (level_name_back != null) level_name_back.getTexture().dispose();
    	if (word_level != null) word_level.getTexture().dispose();
    	if (word_hifem != null) word_hifem.getTexture().dispose();

    	if (mundoID != null) mundoID.dispose();
    	if (levelID != null) levelID.dispose();

        if (background != null) background.getTexture().dispose();
    	if (word_clear != null) word_clear.dispose();
    	if (rajada != null) rajada.dispose();

    	if (placa_gained != null)placa_gained.getTexture().dispose();
    	if (word_gold != null)word_gold.getTexture().dispose();
    	if (word_gained != null)word_gained.getTexture().dispose();
    	if (gold_gained != null)gold_gained.dispose();
    	if (placa_total != null)placa_total.getTexture().dispose();
    	if (gold_total != null)gold_total.dispose();
    	if (word_total != null)word_total.getTexture().dispose();
    	if (word_gold_2 != null)word_gold_2.getTexture().dispose();

    	// The gallery sprites exist only when show_galeria was set in createGaleria.
    	if (show_galeria)
    	{
    		if (galeria != null) galeria.getTexture().dispose();
    		if (galeria_borda != null) galeria_borda.getTexture().dispose();
    		if (galeria_placa != null) galeria_placa.getTexture().dispose();
    	}

       	if (goMundo != null) goMundo.dispose();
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
