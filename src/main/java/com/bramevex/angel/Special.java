/*
 * Base special attack: holds a level from 0 to 3, shown as a frame of special_levels, plus a
 * damage value and the soltando flag. soltaSpecial spends a level and starts firing. update(float)
 * counts time up to TIME_MAX, then clears soltando and sets Angel.dirtyBit_special_fim. Subclasses
 * override the create, position, render and no-argument update methods.
 */
package com.bramevex.angel;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Special implements Drawable
{
	protected AnimatedSprite special, special_levels;

	final float cameraHeight, cameraWidth;
	final float minY, maxY;

	protected float TIME_MAX, time_special;
	protected int dano, level;
	protected boolean soltando;
	public Special()
	{
		cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
		cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
		minY 		= AngelCrashApplication.MINY;
		maxY 		= AngelCrashApplication.MAXY;
		dano		= 1;
		level		= 3;
		soltando	= false;
		time_special= 0;
		TIME_MAX	= 1.5f;
		// Both create methods can be overridden and run inside this constructor, so a subclass
		// override runs before that subclass's own constructor body.
		createSpecialLevels();
		createSpecial();
	}
	public float getWidth()
	{
		return special.getWidth();
	}
	public void aparareceRun()
	{

	}
	public void update()
	{

	}
	public void createSpecial()
	{
		special = AssetsFactory.getAnimation(208);
		// Only minY is scaled here: with maxY 700 and minY 100 the height is 620.
		special.setSize(cameraWidth, maxY - minY*0.8f);
		special.setPosition(0,minY);
	}
	public void createSpecialLevels()
	{
		special_levels = AssetsFactory.getAnimation(106);
		float a =cameraWidth/5;
		special_levels.setSize(a,a);
		// Square of side cameraWidth/5, centred, with a gap of a/10 below the top: a 480-wide
		// camera gives a = 96 and a gap of 9.6.
		special_levels.setPosition(cameraWidth/2 - a/2, cameraHeight - a - a/10);
	}
	public void setPosition(float x){}
	public boolean collidesXWith(float x_1, float x_2)
	{
		return false;
	}
	public boolean collidesYWith(float y_i)
	{
		return false;
	}
	public void soltaSpecial()
	{
		// At level 0 nothing happens and soltando stays false.
		if(level > 0)
		{
			decrementaLevel();
			soltando = true;
		}
	}
	public void renderSpecialLevels(SpriteBatch spriteBatch, float updateTime)
	{
		// The current level is the frame index drawn.
		special_levels.drawFrame(level, spriteBatch);
	}
	public void render(SpriteBatch spriteBatch, float updateTime)
	{
		special.animate(spriteBatch, updateTime);
	}
	public void decrementaLevel()
	{
		if(level > 0)
			level--;
	}
	public void incrementaLevel()
	{
		// Capped at 3; the positive-item sound plays only when the level actually rises.
		if(level < 3)
		{
			level++;
			AngelCrashApplication.soundItemPositivoPlay();
		}
	}
	public void dispose()
	{
		if(special_levels != null)
			special_levels.dispose();
		if(special != null)
			special.dispose();
	}
	public void update(float updateTime)
	{
		time_special += updateTime;
		// With the default 1.5 and 60 ms steps, firing ends on the 25th call; the counter restarts
		// at 0.
		if(time_special >= TIME_MAX)
		{
			time_special = 0f;
			soltando = false;
			Angel.dirtyBit_special_fim = true;
		}
	}
	public void setTIME_MAX(float time)
	{
		TIME_MAX = time;
	}
	public boolean isLevelMax()
	{
		return level >= 3;
	}
	public boolean isLevelMin()
	{
		return level <= 0;
	}
	public boolean isSoltando()
	{
		return soltando;
	}
	public int getDano()
	{
		return dano;
	}
	public int getLevel()
	{
		return level;
	}
	public void setDano(int d)
	{
		dano = d;
	}
}
