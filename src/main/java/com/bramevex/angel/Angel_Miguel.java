/*
 * Miguel's angel passes 4 to the base constructor and turns on the max-power effect straight away.
 * Its sprite and damage overlay are sized from the camera width. A hit first spends lives and then
 * a cartela, which also raises the special's level.
 */
package com.bramevex.angel;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;

public class Angel_Miguel extends Angel
{
	public Angel_Miguel(Levels levels_ref)
	{
		super(levels_ref, 4);
		efeitoMaxPower();
	}

	public void createAngel()
	{
		angel	= AssetsFactory.getAnimation(244);
		dano	= AssetsFactory.getAnimation(245);

		// Width is cameraWidth/3.2 and height is half of that, so a 480-wide camera gives 150 x
		// 75; the y leaves 20% of the sprite above maxY.
		float l = cameraWidth / 3.2f;
		float h = l / 2;
		angel.setSize(l, h);
		angel.setPosition((cameraWidth/2) - (l/2), maxY - (angel.getHeight() * 0.8f));
		dano.setSize(l, h);
		dano.setPosition((cameraWidth/2) - (l/2), maxY - (angel.getHeight() * 0.8f));
		dano.setColor(1,1,1,0.8f);
	}

	public void createSpecial()
	{
		special = new Special_Miguel();
	}

	/**
	 * Metodo Anjo sofre dano
	 */
	public void levouDano()
	{
		// While either effect flag is set, further hits are ignored, so one contact costs at most
		// one life.
		if(efeitoDano || efeitoHoly)
			return;
		AngelCrashApplication.soundDanoPlay();
		efeitoDano 	= true;
		vidas.perdeVida();
		// Below zero lives a cartela is spent and a six-second no-damage time is set; with none
		// left the angel dies, otherwise lives refill.
		if(vidas.getVidas() < 0)
		{
			cartelas_vida--;
			TEMPO_SEM_DANO	= 6f;
			efeitoPerdeCart	= true;
			special.incrementaLevel();
			if(cartelas_vida < 1)
				vivo = false;
			else
				vidas.resetVidas();
		}
	}

	public void verificaEscureceTiros()
	{

	}

	/**
	 * Seta a posicao inicial durante Levitacao
	 */
	public void setXInitLevi()
	{
		// Moves right by twice DESLOC only while x_final is inside the camera, then realigns
		// everything attached to the sprite.
		if(x_final <= cameraWidth)
		{
			angel.setPosition(angel.getX() + DESLOC*2, angel.getY());
			tiro.setStartPositionX(angel.getX() + (angel.getWidth() / 2));
			centralizaAura();
			centralizaDano();
			centEfeitoPerdHoly();
			setCollisionPoints();
		}
	}
}
