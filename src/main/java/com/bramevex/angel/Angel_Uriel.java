/*
 * Uriel's angel passes 3 to the base constructor, darkens shots in some worlds and levels, and
 * re-centres its special after every update. The move methods move the sprite first and then
 * realign the shot origin, aura, overlays and collision points. collideAEsquerdaSemArreme clamps
 * the sprite to a left margin without restarting shots.
 */
package com.bramevex.angel;

import com.bramevex.levels.Levels;

public class Angel_Uriel extends Angel
{
	private float halfAW;
	public Angel_Uriel(Levels levels_ref)
	{
		super(levels_ref,3);
		// Half the sprite width is taken once, after the base constructor has sized the sprite;
		// centSpecial reuses it.
		halfAW = angel.getWidth() / 2;
		centSpecial();
	}
	public void createSpecial()
	{
		special = new Special_Uriel();
	}
	public void verificaEscureceTiros()
	{
		// World IDs 4 and 5 and level IDs 209 and 220 use the darker shots.
		if(levels.getMundoID() == 4 || levels.getMundoID() == 5 ||
				levels.getCurrentLevelID() == 209 || levels.getCurrentLevelID() == 220)
			getTiro().escureceTirosMin2();
	}
	public void centSpecial()
	{
		special.setPosition(angel.getX() + halfAW - special.getWidth()/2);
	}
	public void collideAEsquerdaSemArreme(float margem_esquerda)
	{
		// Snaps x to the margin once x_init reaches it; it only moves the shot start point instead
		// of calling resetTiro as the throw methods do.
		if(x_init <= margem_esquerda)
		{
			angel.setPosition(margem_esquerda, angel.getY());
			tiro.setStartPositionX(angel.getX() + (angel.getWidth() / 2));
			centralizaAura();
			centralizaDano();
			centEfeitoPerdHoly();
			setCollisionPoints();
		}
	}
	public void incrementaFaixa()
	{
		if(x_final <= cameraWidth)
		{
			angel.setPosition(angel.getX() + DESLOC, angel.getY());
			tiro.setStartPositionX(angel.getX() + (angel.getWidth() / 2));
			centralizaAura();
			centralizaDano();
			centEfeitoPerdHoly();
			setCollisionPoints();
		}
	}
	public void decrementaFaixa()
	{
		if(x_init >= 0)
		{
			angel.setPosition(angel.getX() - DESLOC, angel.getY());
			tiro.setStartPositionX(angel.getX() + (angel.getWidth() / 2));
			centralizaAura();
			centralizaDano();
			centEfeitoPerdHoly();
			setCollisionPoints();
		}
	}
	public void arremessaPorCalda()
	{
		angel.setPosition(cameraWidth / 1.8f, angel.getY());
		tiro.resetTiro(angel.getX() + (angel.getWidth() / 2));
		setCollisionPoints();
		centralizaAura();
		centralizaDano();
		centEfeitoPerdHoly();
	}
	public void arremessaPorRaioDaBoca()
	{
		angel.setPosition(cameraWidth - angel.getWidth(), angel.getY());
		tiro.resetTiro(angel.getX() + (angel.getWidth() / 2));
		setCollisionPoints();
		centralizaAura();
		centralizaDano();
		centEfeitoPerdHoly();
	}
	public void update(float updateTime)
	{
		super.update(updateTime);
		// Re-centring after the base update keeps the special under the sprite whichever method
		// moved it.
		centSpecial();
	}
}
