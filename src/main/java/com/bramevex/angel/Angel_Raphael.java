/*
 * Raphael's angel passes 1 to the base constructor and keeps its special centred under the sprite
 * after every move. Each move method follows the same order: move the sprite, then realign the
 * shot origin, aura, overlays, collision points and special, so all of them follow the new x.
 * setAuraMaxTemp enlarges the aura and flags it, and the next update restores the normal aura
 * level.
 */
package com.bramevex.angel;

import com.bramevex.levels.Levels;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Angel_Raphael extends Angel
{
	/**
	 * Set by setAuraMaxTemp and cleared in update after the aura level and shot position are
	 * restored, so the enlarged aura lasts until the next update call.
	 */
	protected boolean auraAnormal;
	public Angel_Raphael(Levels levels_ref)
	{
		super(levels_ref, 1);
		centSpecial();
		auraAnormal = false;
	}
	public void createSpecial()
	{
		special = new Special_Raphael();
	}
	public void centSpecial()
	{
		// Centres the special under the sprite: angel centre x minus half the special's width.
		special.setPosition(angel.getX() + (angel.getWidth() / 2) - (special.getWidth() / 2));
	}
	public void verificaEscureceTiros()
	{

	}
	public void centralizaAura()
	{
		// The aura sits higher (2 sprite heights below maxY instead of 1.4) once the shot level
		// reaches 7 or while the special is firing.
		if(tiro.getLevel() < 7 && !special.isSoltando())
			aura.setPosition(angel.getX() + (angel.getWidth() / 2) - (aura.getWidth() / 2), maxY - (angel.getHeight() * 1.4f));
		else
			aura.setPosition(angel.getX() + (angel.getWidth() / 2) - (aura.getWidth() / 2), maxY - (angel.getHeight() * 2f));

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
			centSpecial();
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
			centSpecial();
		}
	}
	public void arremessaPorCalda()
	{
		// Fixed landing x of cameraWidth/1.8 (about 266.7 on a 480-wide camera); resetTiro
		// restarts shots from the new centre.
		angel.setPosition(cameraWidth / 1.8f, angel.getY());
		tiro.resetTiro(angel.getX() + (angel.getWidth() / 2));
		setCollisionPoints();
		centralizaAura();
		centralizaDano();
		centEfeitoPerdHoly();
		centSpecial();
	}
	public void arremessaPorRaioDaBoca()
	{
		angel.setPosition(cameraWidth - angel.getWidth(), angel.getY());
		tiro.resetTiro(angel.getX() + (angel.getWidth() / 2));
		setCollisionPoints();
		centralizaAura();
		centralizaDano();
		centEfeitoPerdHoly();
		centSpecial();
	}

	/**
	 * Atualiza anjo
	 */
	public void updateR(float updateTime)
	{
		// In the holy state the effect sprite turns bluish and translucent from 18 on, and the
		// state ends at TEMPO_SEM_DANO; because that check is nested, the end never comes before
		// 18 even if TEMPO_SEM_DANO is smaller.
		if(efeitoDano)
		{
			counterEfeito += updateTime;
			if(counterEfeito >= TEMPO_SEM_DANO)
			{
				anuloEfeitoDano();
			}
		}else if(efeitoHoly)
		{
			counterEfeito += updateTime;
			if(counterEfeito >= 18)
			{
				efeitoPerdeCartA.setColor(0.8f,0.8f,1f,0.7f);
				if(counterEfeito >= TEMPO_SEM_DANO)
				{
					anuloEfeitoDano();
					efeitoHoly = false;
					efeitoPerdeCartA.setColor(1,1,1,1);
				}
			}
		}
	}

	public void setAuraMaxTemp()
	{
		aura.setColor(1f,1f,1f,1f);
		angel.setColor(1f,1f,1f,0.6f);
		aura.setSize(angel.getWidth()*2, angel.getHeight()*4);
		centralizaAura();
		auraAnormal = true;
	}

	@Override
	public void update(float updateTime)
	{
		super.update(updateTime);
		if(auraAnormal)
		{
			setAuraLevel();
			resetTiroPosition();
			auraAnormal = false;
		}
	}
	public void render(SpriteBatch spriteBatch, float updateTime)
	{
		// Shots are hidden while the special fires. The aura is drawn unless isLevelMin() holds,
		// but it is always drawn while firing. Only one of the sprite or damage overlay is drawn.
		if(!special.isSoltando())
			tiro.render(spriteBatch, updateTime);
		if(!isLevelMin() || special.isSoltando())
			aura.animate(spriteBatch, updateTime);
		if(!efeitoDano)
		{
			angel.animate(spriteBatch, updateTime);
			if(efeitoHoly)
				efeitoPerdeCartA.animate(spriteBatch, updateTime);
		}else
		{
			dano.animate(spriteBatch, updateTime);
			if(efeitoPerdeCart)
				efeitoPerdeCartA.animate(spriteBatch, updateTime);
		}
	}
}
