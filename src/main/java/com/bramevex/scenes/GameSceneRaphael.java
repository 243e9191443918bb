/*
 * Renders and updates a scene whose special, while released, obliterates only the living enemies
 * its x-range overlaps, while the angel keeps moving. present draws either the pause menu or the
 * play layers back to front in one SpriteBatch pass. update runs the pause check, scrolling, lane
 * input, and timed spawning and level end. It then updates the angel, all four item kinds with
 * their pickups, and the enemy slots from ini_descartados to ini_avante.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GameSceneRaphael extends GameScene {

	// CONSTRUTOR
	public GameSceneRaphael(OrthographicCamera camera, ISceneManager sceneManager, Levels lvls) {
		super(camera, sceneManager, lvls);

		// cria e implementa o listener do botão do special
		buttonSpecial.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Clicks during a release or at the minimum special level are ignored. Otherwise
				// setAuraMaxTemp runs before someNasCoxasTiro and the sound.
				if (angel.special.isSoltando() || angel.special.isLevelMin()) {
					return;
				}
				angel.special.soltaSpecial();
				angel.setAuraMaxTemp();
				angel.someNasCoxasTiro();
				AngelCrashApplication.soundSpecialRaphaelPlay();
			}
		});
	}

	// RENDERIZA TODOS OS OBJETOS NA TELA DE JOGO
	@Override
	public void present(SpriteBatch spriteBatch, float deltaTime) {

		// limpa a tela antes de desenhar a nova. valores entre 0f e 1f
		clearScreen(0f, 0f, 0f, 0f);

		// inicie o spriteBatch
		spriteBatch.begin();

		// While paused, only the menu is drawn over the cleared screen. Because update also
		// returns early, the frozen play field is not shown.
		if (pause) {
			// desenhe o fundo da pausa
			pauseBackground.draw(spriteBatch);
			// desenhe os slots
			for (int i = 0; i < arraySlot.length; i++)
				arraySlot[i].render(spriteBatch, deltaTime);
			// desenhe as opções para voltar e sair
			buttonPlay.render(spriteBatch, deltaTime);
			buttonQuit.render(spriteBatch, deltaTime);
			// desenhe os textos
			word_use.draw(spriteBatch);
			word_items.draw(spriteBatch);
			word_resume.draw(spriteBatch);
			word_quit.draw(spriteBatch);

		} else {
			// desenha o cenário sem neve
			cenario.renderSemNeve(spriteBatch);

			// desenha os itens
			if (itemsPower.isTemAlgumNaTela())
				itemsPower.render(spriteBatch, deltaTime);
			if (itemsLife.isTemAlgumNaTela())
				itemsLife.render(spriteBatch, deltaTime);
			if (itemsUnPower.isTemAlgumNaTela())
				itemsUnPower.render(spriteBatch, deltaTime);
			if (itemsSpecial.isTemAlgumNaTela())
				itemsSpecial.render(spriteBatch, deltaTime);

			// especial abaixo do personagem
			if (angel.special.isSoltando())// só aparece enquanto o especial está sendo solto
				angel.special.render(spriteBatch, deltaTime);

			// desenha o player
			angel.render(spriteBatch, deltaTime);

			// desenha os inimigos
			for (int i = ini_descartados; i < ini_avante; i++) {
				// Enemies are drawn after the angel and the special so they overlap them. Slots
				// nulled by update leave gaps, hence the null check.
				if (arrayInimigos[i] != null)
					arrayInimigos[i].render(spriteBatch, deltaTime);
			}

			// desenha a neve
			cenario.renderNeveSepIf(spriteBatch);

			// desenha a moldura superior por cima de tudo
			backgroundTop.draw(spriteBatch);
			// desenha as vidas e o cartridge do special
			angel.renderVidasAndCart(spriteBatch, deltaTime);
			// desenha a pontuação (score)
			score.render(spriteBatch, deltaTime);
			// desenha a moldura inferior
			backgroundBotton.draw(spriteBatch);

			// desenha botões
			buttonLeft.render(spriteBatch, deltaTime);
			buttonRight.render(spriteBatch, deltaTime);
			angel.special.renderSpecialLevels(spriteBatch, deltaTime);
			buttonSpecial.render(spriteBatch, deltaTime);
			buttonPause.render(spriteBatch, deltaTime);

			// Drawn after every frame and button, so the shot level is the topmost layer.
			angel.renderLevelTiro(spriteBatch, deltaTime);
		}

		// termine o spriteBatch
		spriteBatch.end();
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		// Returning here freezes the scenery, the spawn timer and every enemy while the menu is
		// shown.
		if (pause)
			return;
		cenario.moveCenario();

		if (buttonLeft.isPressed())// FAIXA
			angel.decrementaFaixa();
		else if (buttonRight.isPressed())
			angel.incrementaFaixa();

		// CRIAÇÃO DE MOBS
		// colunas: 0 = tipo do inimigo, 1 = tempo de espera, 2 = parâmetro extra do criadouro
		if (index < INDEX_MAX) {
			timerGeradorInimigos += deltaTime;
			// Each row's column 1 delay counts from the previous spawn, since the timer is zeroed
			// on each spawn. With delays of 2.0 and 0.5, the second enemy appears about 0.5 s
			// after the first.
			if (timerGeradorInimigos >= inimigosETemposDoLevel[index][1]) {

				timerGeradorInimigos = 0.0f;
				// index doubles as the enemy's slot, so arrayInimigos must have at least INDEX_MAX
				// entries.
				arrayInimigos[index] = criadouro(inimigosETemposDoLevel[index][0],
						inimigosETemposDoLevel[index][2]);

				index++;
			}
		} else {
			if (!(itemsLife.isTemAlgumNaTela() || itemsPower.isTemAlgumNaTela() || itemsUnPower.isTemAlgumNaTela()
					|| itemsSpecial.isTemAlgumNaTela())) {
				// The loop breaks on the first non-null slot, so reaching the array length means
				// every slot is null. Only then, with no item on screen, is the level passed.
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
			resetTiroBySpecial();
			angel.update(deltaTime);
		} else {
			// During a release the angel keeps updating, through updateR rather than update,
			// alongside the special.
			angel.updateR(deltaTime);
			angel.special.update(deltaTime);
		}

		// WALKER - ITEMS
		if (itemsPower.isTemAlgumNaTela()) {
			itemsPower.update(deltaTime, this);
			// Each pickup is tested only while it can still change the angel: power below max
			// level, life below max life, unpower above min level, special below its max.
			// Otherwise the item is only updated.
			if (!angel.isLevelMax())
				if (itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final()))
					angel.aumentaPoder();
		}
		if (itemsLife.isTemAlgumNaTela()) {
			itemsLife.update(deltaTime, this);
			if (!angel.isLifeMax())
				if (itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final()))
					angel.aumentaVida();
		}
		if (itemsUnPower.isTemAlgumNaTela()) {
			itemsUnPower.update(deltaTime, this);
			if (!angel.isLevelMin())
				if (itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final()))
					angel.diminuiPoder();
		}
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

					// Living enemies advance before the release check, so those the special misses
					// keep moving during it.
					if (arrayInimigos[i].isVivo()) {
						arrayInimigos[i].update(deltaTime);
					}

					if (!angel.special.isSoltando()) {
						if (arrayInimigos[i].isVivo()) {

							// A shot hit lowers life by the angel's shot power. Removal, drops and
							// points come later through the dead branch, once isVivo is false.
							if (angel.getTiro().collidesWith(arrayInimigos[i].getX_init(),
									arrayInimigos[i].getX_final(), arrayInimigos[i].getY_init(),
									arrayInimigos[i].getY_final()))
								arrayInimigos[i].decrementaLife(angel.getPowerDoTiro());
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
										// An enemy shot that reaches the angel's lane and x-range
										// is restarted, and the frame ends if the angel is dead.
										arrayInimigos[i].restartTiroDepoisColidiuComAngel();
										if (!angel.isVivo()) {
											gameOver();
											return;
										}

									}

						} else {
							// The dead enemy keeps its slot until its death sprite is gone and
							// isDeuTiro is false, so a shot still in flight keeps moving and can
							// still hit.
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
									// At most one drop: power, life, special and unpower are
									// rolled in that order, and the first success releases at the
									// enemy's centre.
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
									score.show(points); // renderiza a pontuação naquele instante
								}
								arrayInimigos[i].dispose();
								arrayInimigos[i] = null;
								iniDescartadosEAvanteControle();
							}

						}

					} else {// soltando

						// Only living enemies whose x-range overlaps the special are obliterated,
						// each with a sound and its shot cancelled; the others stay alive. Dead
						// enemies just lose their shot. Since none is flagged as collided, they
						// drop and score once the dead branch reaches them after the release.
						if (arrayInimigos[i].isVivo()) {
							if (angel.special.collidesXWith(arrayInimigos[i].getX_init(),
									arrayInimigos[i].getX_final())) {
								arrayInimigos[i].obliterar();
								AngelCrashApplication.soundSpecialRaphaelPlay(); // ADICIONA UM SOM TODA VEZ QUE OBLITERA
																					// UM INIMIGO
								if (arrayInimigos[i].isDeuTiro())
									// ##TIRO
									arrayInimigos[i].setDeuTiro(false);
							}
						} else {
							if (arrayInimigos[i].isDeuTiro())
								// ##TIRO
								arrayInimigos[i].setDeuTiro(false);
						}

					}
				} else {
					// Passing maxY removes the enemy without drops or points and counts it in
					// mobs_not_kill.
					arrayInimigos[i].dispose();
					arrayInimigos[i] = null;
					iniDescartadosEAvanteControle();
					mobs_not_kill++;
				}
			}
		}

	}

}
