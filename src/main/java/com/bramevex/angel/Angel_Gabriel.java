/*
 * Variant with id 2 that uses Special_Gabriel, never darkens its shots, and re-centres the special
 * on the sprite after every move and throw. While special.isSoltando() is true, render draws the
 * aura and effect sprite instead of the shot, and the lives blink. specialAlpha fades the sprite
 * and sets auraAnormal, so the next update restores the aura and sprite alpha and resets the shot
 * origin. updateR runs only the damage and holy timers, without advancing the shot.
 */
package com.bramevex.angel;

import com.bramevex.levels.Levels;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Angel_Gabriel extends Angel
	{
		protected boolean	 auraAnormal; //se verdadeiro, o update restaura a aura e reposiciona o tiro
		
		public Angel_Gabriel(Levels levels)
			{
				// AngelDefault calls the overridden createSpecial during super, so special already
				// exists when centSpecial runs.
				super(levels, 2);
				centSpecial();
				auraAnormal=false;
				
			}
		
		public void createSpecial()
			{
				special=new Special_Gabriel();
			}
		
		/**
		 * Empty override, so the shot darkening of the base class is never applied for any world
		 * or level.
		 */
		public void verificaEscureceTiros()
			{
				
			}
		
		public void specialAlpha()
			{
				angel.setColor(1,1,1,0.6F);
				
				auraAnormal=true;
			}
		
		public void centSpecial()
			{
				special.setPosition(angel.getX()+angel.getWidth()/2);
			}
		
		public void incrementaFaixa()
			{
				if(x_final<=cameraWidth)
					{
						angel.setPosition(angel.getX()+DESLOC, angel.getY());
						tiro.setStartPositionX(angel.getX()+angel.getWidth()/2);
						centralizaAura();
						centralizaDano();
						
						centEfeitoPerdHoly();
						setCollisionPoints();
						
						centSpecial();
					}
			}
		
		public void decrementaFaixa()
			{
				if(x_init>=0)
					{
						angel.setPosition(angel.getX()-DESLOC, angel.getY());
						tiro.setStartPositionX(angel.getX()+angel.getWidth()/2);
						centralizaAura();
						centralizaDano();
						
						centEfeitoPerdHoly();
						setCollisionPoints();
						
						centSpecial();
					}
			}
		
		public void arremessaPorCalda()
			{
				angel.setPosition(cameraWidth/1.8F, angel.getY());
				tiro.resetTiro(angel.getX()+angel.getWidth()/2);
				setCollisionPoints();
				centralizaAura();
				centralizaDano();
				
				centEfeitoPerdHoly();
				
				centSpecial();
			}
		
		public void arremessaPorRaioDaBoca()
			{
				angel.setPosition(cameraWidth-angel.getWidth(), angel.getY());
				tiro.resetTiro(angel.getX()+angel.getWidth()/2);
				setCollisionPoints();
				centralizaAura();
				centralizaDano();
				
				centEfeitoPerdHoly();
				
				centSpecial();
			}
		
		
		public void update(float time)
			{
				super.update(time);
				
				// setAuraLevel also resets the sprite alpha, to 1 for levels 1 to 6 and 0.6 at
				// level 7, undoing specialAlpha.
				if(auraAnormal)
					{
						setAuraLevel();
						resetTiroPosition();
						auraAnormal=false;
					}
			}
		
		
		/**
		 * Same timers as Angel.update but without tiro.update, so the shot does not advance.
		 */
		public void updateR(float time)
			{
				if(efeitoDano)
					{
						counterEfeito+=time;
						if (counterEfeito>=TEMPO_SEM_DANO)
							anuloEfeitoDano();
					}
				
				else
					if(efeitoHoly)
						{
							counterEfeito+=time;
							if(counterEfeito>=TIME_HOLY_F)
								{
								   efeitoPerdeCartA.setColor(0.8F,0.8F,1,0.7F);
								   if (counterEfeito>=TEMPO_SEM_DANO)
										{
											anuloEfeitoDano();
											efeitoHoly=false;
											
											efeitoPerdeCartA.setColor(1,1,1,1);
										}
								}
							
						}
			}
		
		public void renderVidasAndCart(SpriteBatch sb, float time)
			{
				
				if(!efeitoDano && !(special.isSoltando()))
					{
						vidas.render(sb, time);
						
					}
				else
					vidas.piscaVidas(sb, time);
				if(cartelas_vida>0)
					aniCartela_vidas.drawFrame(cartelas_vida-1, sb);
				
			}
		
		
		@Override
		public void render(SpriteBatch sb, float time)
			{
				
				// During the special the aura is drawn at any level. The effect sprite is drawn
				// here only when the holy or card-loss branch below will not draw it, so it is
				// never drawn twice in one frame.
				if(!(special.isSoltando()))
					{
						tiro.render(sb, time);
						if(!isLevelMin())
							aura.animate(sb, time);
					}
				else
					{
						aura.animate(sb, time);
						if (!(efeitoHoly||efeitoPerdeCart))
						efeitoPerdeCartA.animate(sb, time);
					}
				if(!efeitoDano)
					{
						angel.animate(sb, time);
						if (efeitoHoly)
							efeitoPerdeCartA.animate(sb, time);
						
					}
				else
					{
						dano.animate(sb, time);
						if (efeitoPerdeCart)
							efeitoPerdeCartA.animate(sb, time);
					}
					
			}
	}
