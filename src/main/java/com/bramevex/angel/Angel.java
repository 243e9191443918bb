/*
 * Models the player sprite: it builds its animations from AssetsFactory, moves sideways in fixed
 * steps, tests hits against horizontal ranges, and runs the damage, holy and power-level effects.
 * Construction runs AngelDefault first, which sets up the sprites, collision bounds, life cards
 * and special. Only then are the shot and aura created, because the aura's look depends on the
 * shot level. Each update advances the shot and the damage or holy timer, and render picks the
 * normal or damaged sprite from the flags those timers clear. Collision methods call levouDano,
 * which spends lives, then life cards, and clears vivo when no cards are left.
 */
package com.bramevex.angel;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Angel implements Drawable
	{
		final float 				cameraHeight			=AngelCrashApplication.CAMERA_HEIGHT;			//vai medir o tamanho da camera em relacao a altura
		final float 				cameraWidth				=AngelCrashApplication.CAMERA_WIDTH;			//vai medir o tamanho da camera em relacao a largura
		final float 			 	minY					=AngelCrashApplication.MINY;
		final float 			 	maxY					=AngelCrashApplication.MAXY;
		
		/**
		 * Step size for each incrementaFaixa or decrementaFaixa call: one fiftieth of the camera
		 * width, so 50 steps cross the screen.
		 */
		final float 			 	DESLOC					=cameraWidth/50;
		/**
		 * Damage durations, in the same units as the time passed to update: TIME_DANO is the
		 * normal damage effect, and TIME_DANO_X is used after a life card is lost.
		 */
		final float TIME_DANO=2F;
		final float TIME_DANO_X=6F;
		/**
		 * Current limit that counterEfeito is compared against; levouDano, efeitoHolyDef and
		 * anuloEfeitoDano switch it between the three durations.
		 */
		protected float TEMPO_SEM_DANO=TIME_DANO;
		/**
		 * Holy effect lasts 20; from TIME_HOLY_F (18) onward the effect sprite is tinted to signal
		 * that it is ending.
		 */
		final float TIME_HOLY=20F;
		final float TIME_HOLY_F=TIME_HOLY-2F;
		
		
		/**
		 * Time gathered while a damage or holy effect is active; anuloEfeitoDano sets it back to
		 * 0.
		 */
		protected float		 counterEfeito;
		/**
		 * Starts at 3; one is spent each time lives drop below zero, and reaching 0 sets vivo to
		 * false.
		 */
		public int cartelas_vida;
		protected AnimatedSprite 					angel;
		protected AnimatedSprite					dano;
		protected AnimatedSprite					aura;
		protected AnimatedSprite					aniCartela_vidas;
		protected AnimatedSprite					efeitoPerdeCartA;
		protected Vidas							vidas;																				//controle de vidas
		public Special 							special;
		protected Tiro					tiro;																				//angel tem um tiro
		public Levels							levels;
		/**
		 * Inset taken from each side of the sprite to form the collision band; one sixth of the
		 * sprite width.
		 */
		private float							COLDIF;
		protected float							x_init;
		protected float							x_final;
		/**
		 * Vertical collision band (limyi, limyf), with limyip as a lower start used only by
		 * isFaixaDeColisaoYPazuzu.
		 */
		private float							limyf;																																				
		private float							limyi;																																				
		private float							limyip;
		protected boolean						vivo;
		protected boolean						efeitoDano;
		protected boolean						efeitoPerdeCart;
		protected boolean						efeitoHoly;
		protected int 							current_angel;
		/**
		 * Set by levouDano just before diminuiPoder, so a power loss caused by damage skips the
		 * negative-item sound once.
		 */
		private boolean 						NOTUnPower;
		public static boolean 					dirtyBit_special_fim=false;
		/*construtores*/
		
		public Angel(int levelTiro, int vidas, Levels levels, int id)
			{
				// AngelDefault must run first because the shot origin reads the angel sprite.
				// createAura comes after the shot because setAuraLevel reads tiro.getLevel().
				AngelDefault(levels, id);
				this.tiro = new Tiro(levelTiro, angel.getX()+angel.getWidth()/2, this.levels.getCurrent_angelID());												//cria UM tiro
				createAura();
				this.vidas=new Vidas(vidas);
				
				verificaEscureceTiros();
			}
		
		public Angel(Levels levels,int id)
			{
				AngelDefault(levels, id);
				this.tiro = new Tiro(angel.getX()+angel.getWidth()/2, this.levels.getCurrent_angelID());				//cria UM tiro
				createAura();
				vidas=new Vidas();
				
				verificaEscureceTiros();
			}
		
		/**
		 * Shared setup for both constructors; it leaves tiro and aura for the constructor to
		 * create.
		 */
		public void AngelDefault(Levels levels, int id)
			{
				vivo=true;
				current_angel=id;
				createAngel();
				
				setCollisionPoints(); 
				
				efeitoDano=false;
				counterEfeito=0;
				
				this.levels=levels;
				
				cartelas_vida=3;
				createCartelasVidas();
				createPerdeCartela();
				// Publishes the top edge of the sprite in a shared static field for code outside
				// this class.
				AngelCrashApplication.ANGELY_COLISAO=angel.getY()+angel.getHeight();
				
				efeitoPerdeCart=false;
				efeitoHoly=false;
				
				createSpecial();
				
				// With sprite y0 and height h, the band is y0+h/2 to y0+2.5h, and the lower start
				// is y0+h/4.
				limyi=angel.getY()+angel.getHeight()/2;
				limyf=angel.getY()+angel.getHeight()*2.5F;
				limyip=angel.getY()+angel.getHeight()/4F;
 
				setCOLDIF();
				NOTUnPower=false;
			}
		
		public void setCOLDIF()
			{
				COLDIF=angel.getWidth()/6;
			}
		
		public void createSpecial()
			{
				special=new Special_Haziel();
			}
		
		public void createAngel()
			{
				

				
				// id must be 0 to 4; any other value leaves angel null on first construction, so
				// the setSize call below throws.
				switch (current_angel)
					{
						case 0:
							 angel = AssetsFactory.getAnimation(200);
						dano=AssetsFactory.getAnimation(212);
						break;
						
						case 1:
							 angel = AssetsFactory.getAnimation(213);
						dano=AssetsFactory.getAnimation(224);
						break;
						
						case 2:
							 angel = AssetsFactory.getAnimation(225);
						dano=AssetsFactory.getAnimation(226);
						break;
						
						case 3:
							 angel = AssetsFactory.getAnimation(234);
						dano=AssetsFactory.getAnimation(235);
						break;
						
						case 4:
							 angel = AssetsFactory.getAnimation(244);
						dano=AssetsFactory.getAnimation(245);
						break;
					}
				
				// The sprite is a quarter of the camera width wide and half that high, centred
				// horizontally. Example: a camera width of 480 gives 120x60 at x=180.
				float cartW=cameraWidth/4;
				float cartH=cartW/2;
				
				angel.setSize(cartW, cartH);
				angel.setPosition(cameraWidth/2-cartW/2, maxY-angel.getHeight()*0.8F);
				
				dano.setSize(cartW, cartH);
				dano.setPosition(cameraWidth/2-cartW/2, maxY-angel.getHeight()*0.8F);
				dano.setColor(1, 1, 1, 0.8F);

			}
		
		public void verificaEscureceTiros()
			{
				// Darkens the shots in worlds 4 and 5 and in the two listed level IDs.
				if(levels.getMundoID()==4||levels.getMundoID()==5|| levels.getCurrentLevelID()==209||levels.getCurrentLevelID()==220)
					getTiro().escureceTirosMin6();
			}
		
		public void createCartelasVidas()
			{
				aniCartela_vidas=AssetsFactory.getAnimation(113);
				
				// The life-card strip is one fifth of the camera wide and a quarter of that high;
				// renderVidasAndCart picks its frame from the cards left.
				float scaleW=cameraWidth/5;
				float scaleH=scaleW/4;
				
				aniCartela_vidas.setSize(scaleW, scaleH);
				
				aniCartela_vidas.setPosition(cameraWidth-cameraWidth/4.5F, cameraHeight/22);
			}
		
		public void createAura()
			{
				aura=AssetsFactory.getAnimation(209);
				
				// The aura is 1.7x the sprite width and 2.5x its height, centred horizontally on
				// the sprite.
				aura.setSize(angel.getWidth()*1.7F, angel.getHeight()*2.5F);
				aura.setPosition(angel.getX()+angel.getWidth()/2-aura.getWidth()/2,maxY-angel.getHeight()*1.4F);
				
				setAuraLevel();
			}
		
		public void createPerdeCartela()
			{
				efeitoPerdeCartA = AssetsFactory.getAnimation(341);
				
				// The first value, 1.5x the sprite width, is passed as the width and half of it as
				// the height.
				float HeC=angel.getWidth()*1.5F;
				float WiC=HeC/2;
				
				
				efeitoPerdeCartA.setSize(HeC, WiC);
				efeitoPerdeCartA.setPosition(angel.getX()+angel.getWidth()/2-efeitoPerdeCartA.getWidth()/2, angel.getY()-angel.getHeight()/2);
				
				
				centEfeitoPerdHoly();
			}
		
		public void setAuraMaxTemp()
			{
				
			}
		
		/**
		 * Aura alpha grows with shot level: 0, 0.2, 0.3, 0.4, 0.6, 0.8 and 1 for levels 1 to 7.
		 * Level 7 also enlarges the aura and fades the sprite to 0.6, and level 6 restores the
		 * normal size, so dropping from 7 shrinks it back. Other levels leave the colours
		 * unchanged.
		 */
		public void setAuraLevel()
			{
				switch (tiro.getLevel())
					{
						case 1:
							
							aura.setColor(1, 1, 1, 0);
							angel.setColor(1,1,1,1);
						break;
						
						
						case 2:
							
							aura.setColor(1, 1, 1, 0.2F);
							angel.setColor(1,1,1,1);
						break;
						
						
						case 3:
							
							aura.setColor(1, 1, 1, 0.3F);
							angel.setColor(1,1,1,1);
						break;
						
							
						case 4:
							
							aura.setColor(1, 1, 1, 0.4F);
							angel.setColor(1,1,1,1);
						break;
						
						
						case 5:
							
							aura.setColor(1, 1, 1, 0.6F);
							angel.setColor(1,1,1,1);
						break;
						
						
						case 6:
							
							aura.setColor(1, 1, 1, 0.8F);
							angel.setColor(1,1,1,1);
							aura.setSize(angel.getWidth()*1.7F, angel.getHeight()*2.5F);
							centralizaAura();
							
							
						break;
						
						
						case 7:
							
							aura.setColor(1, 1, 1, 1F);
							angel.setColor(1,1,1,0.6F);
							aura.setSize(angel.getWidth()*2, angel.getHeight()*4);
							centralizaAura();
						break;
					}
			}
		
		public void centralizaAura()
			{
				// The level-7 aura is taller (set in setAuraLevel), so it is placed lower to stay
				// centred on the sprite.
				if(tiro.getLevel()<7)
					aura.setPosition(angel.getX()+angel.getWidth()/2-aura.getWidth()/2,maxY-angel.getHeight()*1.4F);
				else
					aura.setPosition(angel.getX()+angel.getWidth()/2-aura.getWidth()/2,maxY-angel.getHeight()*2F); 
			}
		
		public void setCollisionPoints()
			{
				// Example: x=180 and width 120 give COLDIF 20, so the band runs from 200 to 280.
				x_init=angel.getX()+COLDIF;
				x_final=angel.getX()+angel.getWidth()-COLDIF;
			}
		
		public void centralizaDano()
			{
				dano.setPosition(angel.getX(),angel.getY());
			}
		
		public void centEfeitoPerdHoly()
			{
				efeitoPerdeCartA.setPosition(angel.getX()+angel.getWidth()/2-efeitoPerdeCartA.getWidth()/2, efeitoPerdeCartA.getY());
			}
		
		public void arremessaPorCalda()
			{
				// Jumps to a fixed x of the camera width divided by 1.8. The shot and every
				// attached sprite are re-aligned so none is left at the old position.
				angel.setPosition(cameraWidth/1.8F, angel.getY());
				tiro.resetTiro(angel.getX()+angel.getWidth()/2);
				setCollisionPoints();
				centralizaAura();
				centralizaDano();
				
				centEfeitoPerdHoly();
			}
		
		public void arremessaPorRaioDaBoca()
			{
				// Pushed flush against the right edge of the camera.
				angel.setPosition(cameraWidth-angel.getWidth(), angel.getY());
				tiro.resetTiro(angel.getX()+angel.getWidth()/2);
				setCollisionPoints();
				centralizaAura();
				centralizaDano();
				
				centEfeitoPerdHoly();
			}
		
		public void resetTiroPosition()
			{
				tiro.resetTiro(angel.getX()+angel.getWidth()/2);
			}
		
		public void someNasCoxasTiro()
			{
				tiro.someNasCoxas();
			}
		
		public void incrementaFaixa()
			{
				// The bound is checked before stepping, and the shot origin, aura, damage sprite,
				// effect sprite and collision band then follow the new x.
				if(x_final<=cameraWidth)
					{
						angel.setPosition(angel.getX()+DESLOC, angel.getY());
						tiro.setStartPositionX(angel.getX()+angel.getWidth()/2);
						centralizaAura();
						centralizaDano();
						
						centEfeitoPerdHoly();
						setCollisionPoints();
						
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
					}
			}
		
		public void renderVidasAndCart(SpriteBatch sb, float time)
			{
				
				// Lives blink while the damage effect runs. The card frame index is
				// cartelas_vida-1, so 3 cards show frame 2, and nothing is drawn at 0.
				if(!efeitoDano)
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
				
				tiro.render(sb, time);
				// The aura is skipped at level 1, where its alpha is 0 anyway.
				if(!isLevelMin())
					aura.animate(sb, time);
				// The damage sprite replaces the normal one during the effect. The effect sprite
				// overlays the normal sprite while holy, and the damaged sprite after a card loss.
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
		
		public void renderLevelTiro(SpriteBatch sb, float time)
			{
				tiro.renderArrayLevel(sb, time);
			}
		
		
		public Tiro getTiro()
			{
				return tiro;
			}
		
		/**
		 * efeitoHoly is not cleared here, so the holy paths clear it themselves.
		 */
		public void anuloEfeitoDano()
			{
				counterEfeito=0;
				efeitoDano=false;
				efeitoPerdeCart=false;
				TEMPO_SEM_DANO=TIME_DANO;
			}
		
		public void updateR(float time)
			{
				
			}
		
		public void specialAlpha()
			{
				
			}
		
		@Override
		public void update(float time)
			{
				tiro.update(time);

				
				// Damage takes precedence, so the holy timer advances only when no damage effect
				// is running. levouDano ignores hits while holy, so a holy run is not interrupted
				// by damage.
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
							// Example: after efeitoHolyDef the limit is 20, so the tint starts at
							// 18 and the effect ends at 20.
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
		
		/**
		 * Clears any damage first so the counter restarts at 0, then sets the holy duration as the
		 * limit.
		 */
		public void efeitoHolyDef()
			{
					anuloEfeitoDano();
					
					efeitoPerdeCartA.setColor(1,1,1,1);
					efeitoHoly=true;
					TEMPO_SEM_DANO=TIME_HOLY;
			}
		
		public void efeitoMaxPower()
			{
				
				tiro.setLevel(7);
				setAuraLevel();
			}
		
		/**
		 * Combines holy invulnerability with a jump to shot level 7.
		 */
		public void efeitoFinalFury()
			{
				efeitoHolyDef();
				
				efeitoMaxPower();
			}
		
		
		/**
		 * Each resource is null-checked, so this also works after a partial construction.
		 */
		public void dispose()
			{
				if(angel!=null)
					angel.dispose();
				if(dano!=null)
					dano.dispose();
				if(tiro!=null)
					tiro.dispose();
				if(vidas!=null)
					vidas.dispose();
				if(aura!=null)
					aura.dispose();
				if(aniCartela_vidas!=null)
					aniCartela_vidas.dispose();
				if(efeitoPerdeCartA!=null)
					efeitoPerdeCartA.dispose();
				if (special!=null)
					special.dispose();
			}
		
		//GETERS E SETERS e outros metodinhos
		
		public int getPowerDoTiro()
			{
				return tiro.getPower();
			}
		
		public void setTiroLevel(int tiro_level)
			{
				// Ignored once at level 7; only diminuiPoder or setTiroNivelInicial lower it from
				// there. setTiroNivelInicial does not refresh the aura.
				if (tiro.getLevel()<7)
					{
						tiro.setLevel(tiro_level);
						setAuraLevel();
					}
			}
		
		public void setTiroNivelInicial()
			{
				if(tiro.getLevel()>1)
					tiro.setLevel(1);
				
			}
		
		public void aumentaPoder()
			{
				// Raises the shot level by one up to 7, then refreshes the aura and plays the
				// positive sound.
				if(tiro.getLevel()<7)
					{
				tiro.setLevel(tiro.getLevel()+1);
				setAuraLevel();
				AngelCrashApplication.soundItemPositivoPlay();
					}
			}
		
		public void diminuiPoder()
			{
				// Lowers the level to a minimum of 1. At level 1 nothing changes and NOTUnPower
				// stays set for the next decrease.
				if(tiro.getLevel()>1)
					{
						tiro.setLevel(tiro.getLevel()-1);
						setAuraLevel();
						
						if(!(NOTUnPower))
							AngelCrashApplication.soundItemNegativoPlay();
						else
							NOTUnPower=false;
					}
			}
		
		public void aumentaVida()
			{
				vidas.aumentaVida();
			}
		
		public float getX_init()
			{
				return x_init;
			}
		
		public void setX_init(float x_init)
			{
				this.x_init = x_init;
			}
		
		public float getX_final()
			{
				return x_final;
			}
		
		public void setX_final(float x_final)
			{
				this.x_final = x_final;
			}
		
		public float getY()
			{
				return angel.getY();
			}
		
		public boolean isLevelMax()
			{
				return tiro.getLevel()>=7? true:false;
			}
		
		public boolean isLifeMax()
			{
				// True once 2 or more lives remain.
				return vidas.getVidas()>=2? true:false;
			}
		
		public boolean isLevelMin()
			{
				return tiro.getLevel() <=1? true:false;
			}
		
		public boolean isFaixaDeColisaoY(float inimigoY_final)
			{
				// Both bounds are exclusive: a value exactly at limyi or limyf is outside.
				return inimigoY_final> limyi && inimigoY_final<limyf? true:false;
			}
		
		public boolean isFaixaDeColisaoYPazuzu(float inimigoY_final)
			{
				return inimigoY_final> limyip && inimigoY_final<limyf? true:false;
			}
		
	
		
		public void levouDano()
			{
				// Ignored during a damage or holy effect. Otherwise it loses a life and drops
				// power silently; if lives fall below zero it spends a card, lengthens the effect
				// to TIME_DANO_X and raises the special level. Example: 3 cards with lives at -1
				// leave 2 cards and refilled lives.
				if(!efeitoDano&&!efeitoHoly)
				{
					AngelCrashApplication.soundDanoPlay();
					
					efeitoDano=true;
					
					vidas.perdeVida();
					
					NOTUnPower=true;
					diminuiPoder();
					
					if(vidas.getVidas()<0)
						{
							cartelas_vida--;
							TEMPO_SEM_DANO=TIME_DANO_X;
							efeitoPerdeCart=true;

							special.incrementaLevel();
							if(cartelas_vida<1)
								vivo=false;
							
							else
								vidas.resetVidas();
						}
				}
			}
		
		public boolean collideComRaioSemArremesso(float init, float fim)
			{
				// Hit when either end of the range, init or fim, lies inside the band [x_init,
				// x_final].
				if( (x_init<=init && x_final>=init) ||  (x_final>=fim && x_init<=fim) )
					{
						levouDano();
						
						return true;
					}
				return false;
			}
		
		public boolean collideComRaioArremessaDir(float init, float fim)
			{
				// Same endpoint test; after the damage the sprite is thrown to the right edge.
				if( (x_init<=fim && x_final>=fim) || (x_final>=init && x_init<=init))
					{
						levouDano();
						arremessaPorRaioDaBoca();
						
						return true;
					}
				return false;
			}
		
		public boolean collideAEsquerdaSemArremesso(float minXNave)
			{
				// Hit when the band's left end reaches or passes minXNave.
				if(x_init<=minXNave)
					{
						levouDano();
						return true;
					}
				return false;
			}
		
		public boolean collideADireitaSemArremesso(float maxXNave)
			{
				// Hit when the band's right end reaches or passes maxXNave.
				if(x_final>=maxXNave)
					{
						levouDano();
						return true;
					}
				return false;
			}
		
		public void collideAEsquerdaSemArreme(float minXNave)
			{
				
			}
		
		public boolean collideAEsquerdaArremessa(float minXNave)
			{
				// After the damage the sprite is thrown to the fixed x used by arremessaPorCalda.
				if(x_init<=minXNave)
					{
						levouDano();
						arremessaPorCalda();
						
						return true;
					}
				
				
				return false;
			}
		
		public boolean collidesWith(float init, float fim)
			{
				// The first two clauses catch an endpoint inside the band. The third catches a
				// range that starts left of x_init and reaches it, which covers a range wider than
				// the band.
				if( (fim>=x_init && fim<=x_final) ||(init>=x_init && init<=x_final)|| (init<=x_init && x_init<=fim) )
					{
						levouDano();
						return true;
					}
				
				return false;
			}
		
		public boolean isVivo()
			{
				return vivo;
			}
		
		public int getVidas()
			{
				return vidas.getVidas();
			}
		
		public int getCartelasVida()
			{
				return cartelas_vida;
			}
		
		public boolean isSobEfeitoDano()
			{
				return efeitoDano;
			}
		
		public int getCurrent_angel()
			{
				return current_angel;
			}
		
		public void setCurrent_angel(int current_angel)
			{
				// Only stores the id; the sprites chosen by createAngel are not rebuilt.
				this.current_angel=current_angel;
			}
		
		public void setXInitLevi()
			{
			
			}
	}
