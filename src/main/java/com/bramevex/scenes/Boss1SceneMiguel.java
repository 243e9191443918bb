/*
 * Runs a boss fight in which the special attack drains the boss with no overlap test. The
 * constructor moves the angel to its starting position and wires the special button. update runs
 * each frame: it moves the scenery, the lane and the pickups, then takes one of two paths. In
 * normal combat, shots, the boss's attacks and three eggs are checked against each other. During
 * the special, the boss's attacks and eggs are cleared. Game over returns at once; otherwise a
 * dead boss ends the level.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

public class Boss1SceneMiguel extends BossScene {
	
	public Boss1SceneMiguel(OrthographicCamera camera, ISceneManager sceneManager, final Levels levels) {
		super(camera, sceneManager, levels, 49);
		
		ajustaMiguelInitialX();
		
		// Clicks are ignored while the special is already running or its level is at minimum, so a
		// charge is only spent when one exists.
		buttonSpecial.setListener(new Button.ButtonListener(){
			@Override
			public void onClick(Button button){
				if (angel.special.isSoltando() || 
					angel.special.isLevelMin()){
					return;
				}
				angel.special.soltaSpecial();
				angel.someNasCoxasTiro();
				
				AngelCrashApplication.soundSpecialMiguelPlay();
			}
		});
	}
	
	public void ajustaMiguelInitialX(){
		angel.setXInitLevi();
	}

	
	/**
	 * Returns at once while paused, so no movement, timers or collisions advance.
	 */
	@Override
	public void update(float deltaTime, Camera camera2) {
		
		if (pause){
			return;
		}
		cenario.moveCenario();
		
		// Left wins when both buttons are held, because right is only checked in the else branch.
		if (buttonLeft.isPressed()){
			angel.decrementaFaixa();
		}
		else
		if (buttonRight.isPressed()){
			angel.incrementaFaixa();
		}
		
		if (itemsPower.isTemAlgumNaTela()){
			itemsPower.update(deltaTime, this);
		}
		if (itemsLife.isTemAlgumNaTela()){
			itemsLife.update(deltaTime, this);
			if (!angel.isLifeMax() && itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())){
				angel.aumentaVida();
			}
		}
		if (itemsUnPower.isTemAlgumNaTela()){
			itemsUnPower.update(deltaTime, this);
		}
		if (itemsSpecial.isTemAlgumNaTela()){
			itemsSpecial.update(deltaTime, this);
			if (!angel.special.isLevelMax()){
				if (itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())){
					angel.special.incrementaLevel();
				}
			}
		}
		if (!angel.special.isSoltando()){

			resetTiroBySpecial();
			levi.update(deltaTime);

			angel.update(deltaTime);
			
			// While the arm is in, shots hit the arm and the collision point sets its damage. Once
			// the arm is out, shots hit the body for the shot's power.
			if (!levi.isBracoSaido()){
				if (angel.getTiro().collidesWith(
						levi.getBracoX_init(), levi.getBracoX_final(), levi.getBracoY_init(), levi.getBracoY_final())){
					levi.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido());
					levi.colidiuBraco();
				}
			}
			else{
				if (angel.getTiro().collidesWith(levi.getX_init(), levi.getX_final(), levi.getY_init(), levi.getY_final())){
					levi.decrementaLife(angel.getPowerDoTiro());
				}
			}
				// colisões com Angel:
				// Levi
			if (angel.collideAEsquerdaArremessa(levi.getMargemColisaoCalda())){
				levi.colidiuCalda();
				if (!angel.isVivo()){
					gameOver();
					return;
				}
			}
			else
			if (levi.isCabecaAtira()){
					if (angel.collideComRaioArremessaDir(
							levi.getRaioX_init(), levi.getRaioX_final())){
						if (!angel.isVivo()){
							gameOver();
							return;
						}
					}
			}
			else // segundo o raio, captura o tiro do Braco
			if (levi.isDeuTiro()){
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
				// Eggs can only be hit while the tail is out. A shot takes power from an egg, and
				// an egg touching the angel in its lane is destroyed and flagged.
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
			// SPECIAL ANGEL
		else{
			// The boss loses the special's damage every frame here, and both of its attacks are
			// cancelled.
			angel.special.update(deltaTime);
			levi.decrementaLife(angel.special.getDano());
			if (levi.isCabecaAtira()){
				levi.cancelaTiroCabeca();
			}
			if (levi.isDeuTiro()){
				levi.cancelaTiroBraco();
			}
				// MATA OVOS
			for (int i = 0; i < 3; i++){
				if (levi.getArrayOvo(i).isVivo()){
					levi.getArrayOvo(i).obliterar();
					AngelCrashApplication.soundSpecialMiguelPlay();
				}
			}
		}
	
		if (!levi.isVivo()){
			passeiFase();
		}
	}
}
