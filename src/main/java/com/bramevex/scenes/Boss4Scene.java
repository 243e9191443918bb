/*
 * Runs the boss fight against astaroth. present draws either angel or its special, never both,
 * with the boss over them, then the header and footer. update first handles scenery, lanes and
 * item pickups. It then splits on whether the special is releasing. Without it, astaroth and angel
 * advance, and the first matching astaroth state decides how angel or astaroth is hurt. With it,
 * only the special advances: astaroth's current move is cancelled or it loses life, and the
 * phoenixes on screen are destroyed. passeiFase is called once astaroth is not alive.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Astaroth
 */
public class Boss4Scene extends BossScene {

	public Boss4Scene(OrthographicCamera camera, ISceneManager sceneManager,
			Levels levels) {
		super(camera, sceneManager, levels, 11);
	}

	@Override
	public void present(SpriteBatch batcher, float parentAlpha) {
		clearScreen(0, 0, 0, 0);

		batcher.begin();
		if (!pause) {
			// ------------------------ ANTES DO CABEÇALHO ------------------
			cenario.renderSemNeve(batcher); // background
			if (itemsPower.isTemAlgumNaTela())
				itemsPower.render(batcher, parentAlpha);
			if (itemsLife.isTemAlgumNaTela())
				itemsLife.render(batcher, parentAlpha);
			if (itemsUnPower.isTemAlgumNaTela())
				itemsUnPower.render(batcher, parentAlpha);
			if (itemsSpecial.isTemAlgumNaTela())
				itemsSpecial.render(batcher, parentAlpha);

			// Unlike the other boss scene, the boss is drawn after angel and the special, so it
			// covers them where they overlap.
			if (!angel.special.isSoltando())
				angel.render(batcher, parentAlpha);
			else
				angel.special.render(batcher, parentAlpha);
			boss.render(batcher, parentAlpha);

			// ------------------------ CABEÇALHO ------------------------------
			cenario.renderNeveSeparada(batcher); // neve
			backgroundTop.draw(batcher);// cabecalho
			boss.renderBarra(batcher);
			angel.renderVidasAndCart(batcher, parentAlpha);
			score.render(batcher, parentAlpha);

			// ------------------------- RODAPÉ -------------------------
			backgroundBotton.draw(batcher);// rodape
			buttonLeft.render(batcher, parentAlpha);
			buttonRight.render(batcher, parentAlpha);
			angel.special.renderSpecialLevels(batcher, parentAlpha);
			buttonSpecial.render(batcher, parentAlpha);
			buttonPause.render(batcher, parentAlpha);
			angel.renderLevelTiro(batcher, parentAlpha);
		} else if (pause)
			renderPause(batcher, parentAlpha);

		batcher.end();
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		if (!pause) {
			cenario.moveCenario();

			if (buttonLeft.isPressed())
				angel.decrementaFaixa();
			else if (buttonRight.isPressed())
				angel.incrementaFaixa();

			// ------------------------ ANTES DO CABEÇALHO ------------------
			if (itemsPower.isTemAlgumNaTela()) {
				itemsPower.update(deltaTime, this);
				// verificaColisaoPower
				if (!angel.isLevelMax())
					if (itemsPower.collidesWithAngel(angel.getX_init(),
							angel.getX_final()))
						angel.aumentaPoder();
			}

			if (itemsLife.isTemAlgumNaTela()) {
				itemsLife.update(deltaTime, this);
				// verificaColisaoLife
				if (!angel.isLifeMax())
					if (itemsLife.collidesWithAngel(angel.getX_init(),
							angel.getX_final()))
						angel.aumentaVida();
			}

			if (itemsUnPower.isTemAlgumNaTela()) {
				itemsUnPower.update(deltaTime, this);
				// verificaColisaoUnPower
				if (!angel.isLevelMin())
					if (itemsUnPower.collidesWithAngel(angel.getX_init(),
							angel.getX_final()))
						angel.diminuiPoder();
			}

			if (itemsSpecial.isTemAlgumNaTela()) {
				itemsSpecial.update(deltaTime, this);
				// verificaColisaoSpecial
				if (!angel.special.isLevelMax())
					if (itemsSpecial.collidesWithAngel(angel.getX_init(),
							angel.getX_final()))
						angel.special.incrementaLevel();
			}

			// astaroth.update and angel.update run only in this branch. While the special is
			// releasing, both stay frozen and only the special moves.
			if (!angel.special.isSoltando()) {
				this.resetTiroBySpecial();
				astaroth.update(deltaTime);
				angel.update(deltaTime);

				// The states form an else-if chain, so exactly one harm rule applies per frame:
				// mortal, flame descent, acu descent, lab, then climbing left or right.
				if (astaroth.isMortal()) {
					if (angel.getTiro().collidesWith(astaroth.getX_init(),
							astaroth.getX_final(), astaroth.getY_init(),
							astaroth.getY_final()))
						astaroth.decrementaLife(angel.getPowerDoTiro());

					if (astaroth.isConjurando()) {
						// The four phoenixes exist only while astaroth is conjuring. Each living
						// one takes shot damage, and contact with angel obliterates it and marks
						// it as collided.
						for (int i = 0; i < 4; i++) {
							if (astaroth.getArrayFenix(i).isVivo()) {
								if (angel.getTiro().collidesWith(
										astaroth.getArrayFenix(i).getX_init(),
										astaroth.getArrayFenix(i).getX_final(),
										astaroth.getArrayFenix(i).getY_init(),
										astaroth.getArrayFenix(i).getY_final()))
									astaroth.getArrayFenix(i)
											.decrementaLife(
													angel.getPowerDoTiro());

								if (angel
										.isFaixaDeColisaoY(astaroth
												.getArrayFenix(i)
												.getY_final()))
									if (angel
											.collidesWith(astaroth
													.getArrayFenix(i)
													.getX_init(),
													astaroth.getArrayFenix(i)
															.getX_final())) {
										astaroth.getArrayFenix(i)
												.obliterar();
										astaroth.getArrayFenix(i)
												.setColidiuComAngel(true);
										if (!angel.isVivo()) {
											gameOver();
											return;
										}
									}
							}
						}
						// A phoenix is recycled once it is dead, its death sprite is gone and it
						// is not flagged off-screen. A drop follows the same power, life, special,
						// unpower order as before, and is skipped after contact with angel.
						// Conjuring phoenixes respawn at a random spot; the others get
						// setForaDaTela(true), which keeps this loop from handling them again.
						for (int i = 0; i < 4; i++) {
							if (!astaroth.getArrayFenix(i).isVivo()
									&& !astaroth.getArrayFenix(i)
											.isMortoASpriteVisible()
									&& !astaroth.getArrayFenix(i)
											.isForaDaTela()) {
								if (!astaroth.getArrayFenix(i)
										.isColidiuComAngel()) {
									if (astaroth.getArrayFenix(i)
											.randomDropeiPower() == true)
										itemsPower.verificaELibera(astaroth
												.getArrayFenix(i).getCentroX(),
												astaroth.getArrayFenix(i)
														.getCentroY());
									else if (astaroth.getArrayFenix(i)
											.randomDropeiLife() == true)
										itemsLife.verificaELibera(astaroth
												.getArrayFenix(i).getCentroX(),
												astaroth.getArrayFenix(i)
														.getCentroY());
									else if (astaroth.getArrayFenix(i)
											.randomDropeiSpecial() == true)
										itemsSpecial.verificaELibera(astaroth
												.getArrayFenix(i).getCentroX(),
												astaroth.getArrayFenix(i)
														.getCentroY());
									else if (astaroth.getArrayFenix(i)
											.randomDropeiUnPower() == true)
										itemsUnPower.verificaELibera(astaroth
												.getArrayFenix(i).getCentroX(),
												astaroth.getArrayFenix(i)
														.getCentroY());
								}
								// Enviar para o local de inicio.
								if (astaroth.getArrayFenix(i).isConjurando())
									astaroth.getArrayFenix(i)
											.reviveRandomPosXY();
								else if (!astaroth.getArrayFenix(i)
										.isConjurando())
									astaroth.getArrayFenix(i).setForaDaTela(
											true);
							}
						}

					}
				} else if (astaroth.isFlameDesce()) {
					// Flame descent needs both the Y band and the X overlap with astaroth's box
					// before the alive check runs.
					if (angel
							.isFaixaDeColisaoY(astaroth.getY_final()))
						if (angel.collidesWith(astaroth.getX_init(),
								astaroth.getX_final()))
							if (!angel.isVivo()) {
								gameOver();
								return;
							}
				} else if (astaroth.isAcuDesce()) {
					// During acu descent, levouDano is called every frame with no position test,
					// so angel keeps taking damage for as long as the state lasts.
					angel.levouDano();
					if (!angel.isVivo()) {
						gameOver();
						return;
					}

				} else if (astaroth.isSoltaLab()) {
					// The lab attack checks only the X range, with no Y band.
					if (angel.collidesWith(astaroth.getColXLabI(),
							astaroth.getColXLabF()))
						if (!angel.isVivo()) {
							gameOver();
							return;
						}
				} else if (astaroth.isSobeEsq()) {
					// Example: if getColSobeEsq is 100 and angel's getX_init is 80, levouDano runs
					// on each such frame. The right side mirrors this using angel's getX_final and
					// getColSobeDir.
					if (angel.getX_init() < astaroth.getColSobeEsq()) {
						angel.levouDano();
						if (!angel.isVivo()) {
							gameOver();
							return;
						}
					}
				} else if (astaroth.isSobeDir())
					if (angel.getX_final() > astaroth.getColSobeDir()) {
						angel.levouDano();
						if (!angel.isVivo()) {
							gameOver();
							return;
						}
					}
			} else {
				angel.special.update(deltaTime);

				// A mortal astaroth that is accumulating only has that move cancelled and takes no
				// damage. If mortal otherwise, it loses special damage every frame. If
				// cancellable, the current descent, acu or lab move is cancelled, and the life
				// loss applies even when none of those three matches.
				if (astaroth.isMortal() && astaroth.isAcumulando()) {
					astaroth.anulaMoveAcumulado();
				} else if (astaroth.isMortal())
					astaroth.decrementaLife(angel.special.getDano());
				else if (astaroth.isAnulavel()) {
					if (astaroth.isFlameDesce())
						astaroth.anulaMoveDesce();
					else if (astaroth.isAcuDesce())
						astaroth.anulaMoveAcuDesce();
					else if (astaroth.isSoltaLab())
						astaroth.anulaMoveSoltaLab();
					astaroth.decrementaLife(angel.special.getDano());
				}

				// While conjuring, each of the four phoenixes that is alive and on screen is
				// obliterated with its own sound. These are not marked as collided, so they may
				// still drop items when recycled.
				if (astaroth.isConjurando()) {
					if (astaroth.getArrayFenix(0).isVivo()
							&& !astaroth.getArrayFenix(0).isForaDaTela()) {
						astaroth.getArrayFenix(0).obliterar();
						AngelCrashApplication.soundSpecialHazielPlay();
					}
					if (astaroth.getArrayFenix(1).isVivo()
							&& !astaroth.getArrayFenix(1).isForaDaTela()) {
						astaroth.getArrayFenix(1).obliterar();
						AngelCrashApplication.soundSpecialHazielPlay();
					}
					if (astaroth.getArrayFenix(2).isVivo()
							&& !astaroth.getArrayFenix(2).isForaDaTela()) {
						astaroth.getArrayFenix(2).obliterar();
						AngelCrashApplication.soundSpecialHazielPlay();
					}
					if (astaroth.getArrayFenix(3).isVivo()
							&& !astaroth.getArrayFenix(3).isForaDaTela()) {
						astaroth.getArrayFenix(3).obliterar();
						AngelCrashApplication.soundSpecialHazielPlay();
					}
				}
			}

			// The win check comes after both branches, so a special that drains astaroth's life
			// finishes the fight in that same frame.
			if (!astaroth.isVivo())
				passeiFase();
		}
	}
}
