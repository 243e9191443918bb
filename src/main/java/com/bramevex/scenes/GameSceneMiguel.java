/*
 * Drives the per-frame play of a scene whose special, once released, obliterates every living
 * enemy on screen. The constructor wires the special button. Unless paused, update scrolls the
 * scenery, shifts lanes, spawns enemies from the level table on a timer, and passes the level once
 * the table is spent and the field is empty. It then advances the angel or its releasing special,
 * the items, and each enemy slot in the live range.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

public class GameSceneMiguel extends GameScene {

	// CONSTRUTOR
	public GameSceneMiguel(OrthographicCamera camera, ISceneManager sceneManager, Levels lvls) {
		super(camera, sceneManager, lvls);

		// cria e implementa o listener do botão do special
		buttonSpecial.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// A click is ignored while a special is already being released or its level is at
				// the minimum, so a release never restarts midway.
				if (angel.special.isSoltando() || angel.special.isLevelMin()) {
					return;
				}
				angel.special.soltaSpecial();
				angel.someNasCoxasTiro();
				AngelCrashApplication.soundSpecialMiguelPlay();
			}
		});
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		if (pause)
			return;
		cenario.moveCenario();

		// Left wins when both buttons are down, so at most one lane step is taken per frame.
		if (buttonLeft.isPressed())// FAIXA
			angel.decrementaFaixa();
		else if (buttonRight.isPressed())
			angel.incrementaFaixa();

		// CRIAÇÃO DE MOBS
		// colunas: 0 = tipo do inimigo, 1 = tempo de espera, 2 = parâmetro extra do criadouro
		if (index < INDEX_MAX) {
			timerGeradorInimigos += deltaTime;
			// Column 1 counts from the previous spawn because the timer is zeroed on each spawn,
			// which drops any overshoot. With waits of 1.0 and 0.5, the second enemy appears about
			// 0.5 s after the first.
			if (timerGeradorInimigos >= inimigosETemposDoLevel[index][1]) {

				timerGeradorInimigos = 0.0f;
				// The row index is also the enemy's slot, so arrayInimigos needs at least
				// INDEX_MAX entries.
				arrayInimigos[index] = criadouro(inimigosETemposDoLevel[index][0],
						inimigosETemposDoLevel[index][2]);
				index++;
			}
		} else {
			// The level is passed only when no item of any kind is on screen and the scan finds
			// every slot null. counter_to_boss reaches the length only if the loop never breaks.
			if (!(itemsLife.isTemAlgumNaTela() || itemsPower.isTemAlgumNaTela() || itemsUnPower.isTemAlgumNaTela()
					|| itemsSpecial.isTemAlgumNaTela())) {
				for (counter_to_boss = 0; counter_to_boss < arrayInimigos.length; counter_to_boss++) {
					if (arrayInimigos[counter_to_boss] != null)
						break;
				}
				if (counter_to_boss >= arrayInimigos.length) {
					passeiFase();
					return;
				}
			}

		}

		// WALKER - ANGELO
		if (!angel.special.isSoltando()) {
			// During a release the angel itself is not updated; only the special animates until
			// isSoltando turns false.
			resetTiroBySpecial();
			angel.update(deltaTime);
		} else {
			angel.special.update(deltaTime);
		}

		// WALKER - ITEMS
		if (itemsPower.isTemAlgumNaTela())
			itemsPower.update(deltaTime, this);
		if (itemsLife.isTemAlgumNaTela()) {
			itemsLife.update(deltaTime, this);
			if (!angel.isLifeMax())
				if (itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final()))
					angel.aumentaVida();
		}
		if (itemsUnPower.isTemAlgumNaTela())
			itemsUnPower.update(deltaTime, this);
		if (itemsSpecial.isTemAlgumNaTela()) {
			itemsSpecial.update(deltaTime, this);
			if (!angel.special.isLevelMax())
				if (itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final()))
					angel.special.incrementaLevel();
		}

		// WALKER - INIMIGOS
		for (int i = ini_descartados; i < ini_avante; i++) {
			if (arrayInimigos[i] != null) {
				if (arrayInimigos[i].getPositionY() < maxY) {

					if (!angel.special.isSoltando()) {
						if (arrayInimigos[i].isVivo()) {
							arrayInimigos[i].update(deltaTime);

							if (angel.getTiro().collidesWith(arrayInimigos[i].getX_init(),
									arrayInimigos[i].getX_final(), arrayInimigos[i].getY_init(),
									arrayInimigos[i].getY_final()))
								arrayInimigos[i].decrementaLife(angel.getPowerDoTiro());
							// Touching the angel destroys the enemy, counts it in mobs_not_kill
							// and flags it so it gives neither drops nor points. If that left the
							// angel dead, gameOver runs and the return skips the rest of the
							// frame.
							if (angel.isFaixaDeColisaoY(arrayInimigos[i].getY_final()))
								if (angel.collidesWith(arrayInimigos[i].getX_init(), arrayInimigos[i].getX_final())) {
									arrayInimigos[i].obliterar();
									arrayInimigos[i].setColidiuComAngel(true);
									mobs_not_kill++;
									// setColidiuComAngel e apenas sinal para nao dropar itens
									if (!angel.isVivo()) {
										gameOver();
										return;
									}

								}
							// ##TIRO
							if (arrayInimigos[i].isDeuTiro())
								if (angel.isFaixaDeColisaoY(arrayInimigos[i].getYFinalDoTiro()))
									if (angel.collidesWith(arrayInimigos[i].getXInitDoTiro(),
											arrayInimigos[i].getXFinalDoTiro())) {
										arrayInimigos[i].restartTiroDepoisColidiuComAngel();
										if (!angel.isVivo()) {
											gameOver();
											return;
										}

									}

						} else {
							// A dead enemy keeps its slot while its death sprite shows or its shot
							// is still flying, so a shot fired before death can still hit the
							// angel.
							if (arrayInimigos[i].isMortoASpriteVisible() || arrayInimigos[i].isDeuTiro()) {
								if (arrayInimigos[i].isDeuTiro()) {
									// ##TIRO
									arrayInimigos[i].logicaTiro();
									if (angel.isFaixaDeColisaoY(arrayInimigos[i].getYFinalDoTiro()))
										if (angel.collidesWith(arrayInimigos[i].getXInitDoTiro(),
												arrayInimigos[i].getXFinalDoTiro())) {
											arrayInimigos[i].setDeuTiro(false);
											if (!angel.isVivo()) {
												gameOver();
												return;
											}

										}
								}
							} else {
								if (!arrayInimigos[i].isColidiuComAngel()) {
									// At most one drop is rolled, tested in the order power, life,
									// special, unpower; the first that succeeds releases its item
									// at the enemy's centre.
									if (arrayInimigos[i].randomDropeiPower()) {
										itemsPower.verificaELibera(arrayInimigos[i].getCentroX(),
												arrayInimigos[i].getCentroY());
									} else if (arrayInimigos[i].randomDropeiLife()) {
										itemsLife.verificaELibera(arrayInimigos[i].getCentroX(),
												arrayInimigos[i].getCentroY());
									} else if (arrayInimigos[i].randomDropeiSpecial()) {
										itemsSpecial.verificaELibera(arrayInimigos[i].getCentroX(),
												arrayInimigos[i].getCentroY());
									} else if (arrayInimigos[i].randomDropeiUnPower()) {
										itemsUnPower.verificaELibera(arrayInimigos[i].getCentroX(),
												arrayInimigos[i].getCentroY());
									}

									points += arrayInimigos[i].getPoints();
									score.show(points);
								}

								arrayInimigos[i].dispose();
								arrayInimigos[i] = null;
								iniDescartadosEAvanteControle();
							}

						}

					} else {

						// Every living enemy is obliterated regardless of lane, with one sound
						// each, and any shot is cancelled. The slot is not cleared here: the dead
						// branch removes it in frames after the release, and since it is not
						// flagged as collided it still drops and scores.
						if (arrayInimigos[i].isVivo()) {
							arrayInimigos[i].obliterar();
							AngelCrashApplication.soundSpecialMiguelPlay(); // ADICIONA UM SOM TODA VEZ QUE OBLITERA
																			// UM INIMIGO
						}
						if (arrayInimigos[i].isDeuTiro())
							// ##TIRO
							arrayInimigos[i].setDeuTiro(false);

					}
				} else {
					// An enemy that passed maxY is removed without drops or points and counted as
					// not killed.
					arrayInimigos[i].dispose();
					arrayInimigos[i] = null;
					iniDescartadosEAvanteControle();
					mobs_not_kill++;
				}
			}
		}

	}

}
