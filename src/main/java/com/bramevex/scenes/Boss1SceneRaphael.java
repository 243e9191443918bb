/*
 * Runs a boss fight in which the special only hurts what it overlaps horizontally. present draws
 * one frame back to front, or the pause screen while paused. update runs each frame: it moves the
 * scenery, the lane and the pickups, always advances the boss, then advances the angel in normal
 * or special mode. The tail is checked in both modes. Shots, the boss's ray and arm shot, and the
 * eggs are only checked outside the special. Game over returns at once; otherwise a dead boss ends
 * the level.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss1SceneRaphael extends BossScene {
	
	public Boss1SceneRaphael(OrthographicCamera camera, ISceneManager sceneManager, final Levels levels) {
		super(camera, sceneManager, levels, 34);
		
		// Ignored while the special is running or its level is at minimum. Otherwise it also gives
		// the angel a temporary maximum aura before the sound plays.
		buttonSpecial.setListener(new Button.ButtonListener(){
			@Override
			public void onClick(Button button){
				if (angel.special.isSoltando() || 
					angel.special.isLevelMin()){
					return;
				}
				angel.special.soltaSpecial();
				angel.setAuraMaxTemp();
				angel.someNasCoxasTiro();
				
				AngelCrashApplication.soundSpecialRaphaelPlay();
			}
		});
	}
	
	/**
	 * Draw order sets layering, since later calls paint over earlier ones. The special sits under
	 * the angel, the boss's back and front parts sandwich the angel, and the bars, score and
	 * buttons sit above the backgrounds.
	 */
	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {
		clearScreen(0f,0f,0f,0f);

		spriteBatch.begin();

		if (pause == false){
			
			cenario.renderSemNeve(spriteBatch);
			
			if (itemsPower.isTemAlgumNaTela()){
				itemsPower.render(spriteBatch, deltaTime);
			}
			if (itemsLife.isTemAlgumNaTela()){
				itemsLife.render(spriteBatch, deltaTime);
			}
			if (itemsUnPower.isTemAlgumNaTela()){
				itemsUnPower.render(spriteBatch, deltaTime);
			}
			if (itemsSpecial.isTemAlgumNaTela()){
				itemsSpecial.render(spriteBatch, deltaTime);
			}
			
			boss.renderBack(spriteBatch, deltaTime);

			if (angel.special.isSoltando()){
				angel.special.render(spriteBatch, deltaTime);
			}
			angel.render(spriteBatch, deltaTime);
			
			boss.render(spriteBatch, deltaTime);
			
			backgroundTop.draw(spriteBatch);
			boss.renderBarra(spriteBatch);
			
			angel.renderVidasAndCart(spriteBatch, deltaTime);
			
			score.render(spriteBatch, deltaTime);

			backgroundBotton.draw(spriteBatch);
			buttonLeft.render(spriteBatch, deltaTime);
			buttonRight.render(spriteBatch, deltaTime);		        
			angel.special.renderSpecialLevels(spriteBatch,deltaTime); // deve ficar após o backgroundBotton
			buttonSpecial.render(spriteBatch, deltaTime);
			buttonPause.render(spriteBatch, deltaTime);
			
			angel.renderLevelTiro(spriteBatch, deltaTime);
		}
		else if (pause){
			renderPause(spriteBatch, deltaTime);
		}
		spriteBatch.end();
	}
	
	@Override
	public void update(float deltaTime, Camera camera2) {
		// Nothing advances while paused.
		if (pause == true){
			return;
		}
		cenario.moveCenario();
			
		// Left wins when both buttons are held.
		if (buttonLeft.isPressed()){
			angel.decrementaFaixa();
		}
		else
		if (buttonRight.isPressed()){
			angel.incrementaFaixa();
		}
		
		if (itemsPower.isTemAlgumNaTela()){
			itemsPower.update(deltaTime, this);
			// Power pickups only raise the shot level below its maximum, and un-power pickups
			// below only lower it above its minimum.
			if (!angel.isLevelMax() && 
					itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final())){
				angel.aumentaPoder();
			}
		}
		if (itemsLife.isTemAlgumNaTela()){
			itemsLife.update(deltaTime, this);
			if (!angel.isLifeMax() && itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())){
				angel.aumentaVida();
			}
		}
		if (itemsUnPower.isTemAlgumNaTela()){
			itemsUnPower.update(deltaTime, this);
			if (!angel.isLevelMin() && 
					itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final())){
				angel.diminuiPoder();
			}
		}
		if (itemsSpecial.isTemAlgumNaTela()){
			itemsSpecial.update(deltaTime, this);
			if (!angel.special.isLevelMax()){
				if (itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())){
					angel.special.incrementaLevel();
				}
			}
		}
			// LEVI
		levi.update(deltaTime);

		if (!angel.special.isSoltando()){
			resetTiroBySpecial();
			
			angel.update(deltaTime);
		}
		else
		{																				
			angel.updateR(deltaTime);
						
			// SPECIAL ANGEL
			angel.special.update(deltaTime);
		}
	
		// Colisões com Angel:
			// Levi
		if (angel.collideAEsquerdaArremessa(levi.getMargemColisaoCalda())){
			levi.colidiuCalda();
			if (!angel.isVivo()){
				gameOver();
				return;
			}
		}		
		// colisão com TIRO
		
		if (!angel.special.isSoltando()){
			// While the arm is in, shots damage the arm at the collision point. Once it is out,
			// they hit the body for the shot's power.
			if (!levi.isBracoSaido()){
				if (angel.getTiro().collidesWith(levi.getBracoX_init(), levi.getBracoX_final(), levi.getBracoY_init(), levi.getBracoY_final())){
					levi.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido());
					levi.colidiuBraco();
				}
			}
			else{
				if (angel.getTiro().collidesWith(levi.getX_init(), levi.getX_final(), levi.getY_init(), levi.getY_final())){
					levi.decrementaLife(angel.getPowerDoTiro());
				}
			}
			// The ray and the arm shot exclude each other, but not the tail. The arm shot is
			// cancelled as soon as it touches the angel in its lane.
			if (levi.isCabecaAtira()){
				if (angel.collideComRaioArremessaDir(levi.getRaioX_init(), levi.getRaioX_final())){
					if (!angel.isVivo()){
						gameOver();
						return;
					}
				}
			}
			else if (levi.isDeuTiro()){
				if (angel.isFaixaDeColisaoY(levi.getYFinalDoTiro())){
					if (angel.collidesWith(levi.getXInitDoTiro(), levi.getXFinalDoTiro())){
						levi.cancelaTiroBraco();
						if (!angel.isVivo()){
							gameOver();
							return;
						}
					}
				}
			}			
			// Ovos
			if (levi.isCaldaSaida()){
				// Eggs can only be hit while the tail is out. An egg that touches the angel is
				// destroyed and flagged so it brings no reward.
				for (int i = 0; i < 3; i++){
					if (levi.getArrayOvo(i).isVivo()){
						if (angel.getTiro().collidesWith(
								levi.getArrayOvo(i).getX_init(), 
								levi.getArrayOvo(i).getX_final(), 
								levi.getArrayOvo(i).getY_init(), 
								levi.getArrayOvo(i).getY_final())){
							levi.getArrayOvo(i).decrementaLife(angel.getPowerDoTiro());
						}
						if (angel.isFaixaDeColisaoY(levi.getArrayOvo(i).getY_final())){
							if (angel.collidesWith(
									levi.getArrayOvo(i).getX_init(),
									levi.getArrayOvo(i).getX_final())){
								levi.getArrayOvo(i).obliterar();
								levi.getArrayOvo(i).setColidiuComAngel(true);
								
								if (!angel.isVivo()){
									gameOver();
									return;
								}
							}
						}
					}
				}
			}
			// A dead egg is revived once its death sprite is gone. If the angel did not ram it, at
			// most one item drops, tried as power, life, special, then un-power, and its points go
			// to the score.
			for (int i = 0; i < 3; i++){
				if (!levi.getArrayOvo(i).isVivo()){
					if (!levi.getArrayOvo(i).isMortoASpriteVisible()){
						
						if (!levi.getArrayOvo(i).isColidiuComAngel()){
							
							if (levi.getArrayOvo(i).randomDropeiPower()){
								itemsPower.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
							}
							else
							if (levi.getArrayOvo(i).randomDropeiLife()){
								itemsLife.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
							}
							else
							if (levi.getArrayOvo(i).randomDropeiSpecial()){
								itemsSpecial.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
							}
							else
							if (levi.getArrayOvo(i).randomDropeiUnPower()){
								itemsUnPower.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
							}
							points += levi.getArrayOvo(i).getPoints();
							score.show(points);
						}
						levi.getArrayOvo(i).revive();
					}
				}
			}
		}
		else {
			// SPECIAL ANGEL EM AÇÃO
			if (angel.special.collidesXWith(levi.getX_init(), levi.getX_final())){
				levi.decrementaLife(angel.special.getDano());
				if (levi.isCabecaAtira()){
					levi.cancelaTiroCabeca();
				}
				if (levi.isDeuTiro()){
					levi.cancelaTiroBraco();
				}
			}
			
				// MATA OVOS
			for (int i = 0; i < 3; i++){
				if (levi.getArrayOvo(i).isVivo()){
					if (angel.special.collidesXWith(
							levi.getArrayOvo(i).getX_init(), 
							levi.getArrayOvo(i).getX_final())){
						levi.getArrayOvo(i).obliterar();
						AngelCrashApplication.soundSpecialRaphaelPlay();
					}
				}
			}
		}
		
	// Verifica se passou de fase
		if (!levi.isVivo()){
			passeiFase();
		}
	}
}
