/*
 * Runs the Raphael variant of the second boss fight on top of BossScene. update advances the
 * scenery, the pickups, the boss held in pazuzu and the angel, then resolves hits. present draws
 * the same objects back to front. The special button listener set in the constructor puts
 * angel.special into its firing state, and update branches on that state every frame. While it
 * fires, the angel moves through updateR, the beam damages the boss body and destroys heads, and
 * shot hits, head contact and head recycling are skipped. While pause is set, present draws only
 * the pause screen and update does nothing.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss2SceneRaphael extends BossScene {

    public Boss2SceneRaphael(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        // 35 is passed to BossScene unchanged; what it controls is decided there.
        super(camera, sceneManager, levels,35);

        buttonSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // The guard ignores taps while a special is already firing or while the special
                // gauge is at its minimum level, so one activation can never be stacked on
                // another.
                if(!angel.special.isSoltando() && !angel.special.isLevelMin()) {
                    // Launching also calls setAuraMaxTemp and someNasCoxasTiro on the angel and
                    // plays Raphael's sound. All four calls run together, and only inside the
                    // guard.
                    angel.special.soltaSpecial();
                    angel.setAuraMaxTemp();
                    angel.someNasCoxasTiro();
                    AngelCrashApplication.soundSpecialRaphaelPlay();
                }
            }
        });
    }

    @Override
    public void present(SpriteBatch batch, float delta) {
        // The screen is cleared to transparent black before each frame, and every draw below
        // happens between one begin and end on the same batch.
        clearScreen(0,0,0,0);
        batch.begin();
        if (!pause) {
            cenario.renderSemNeve(batch);

            if (itemsPower.isTemAlgumNaTela()) {
                itemsPower.render (batch, delta);
            }
            if (itemsLife.isTemAlgumNaTela()) {
                itemsLife.render (batch, delta);
            }
            if (itemsUnPower.isTemAlgumNaTela()) {
                itemsUnPower.render (batch, delta);
            }
            if (itemsSpecial.isTemAlgumNaTela()) {
                itemsSpecial.render (batch, delta);
            }
            // Draw order sets the layering. The special is drawn after renderBack but before
            // boss.render, so the boss's front layer covers the beam. The HUD, backgrounds and
            // buttons come last, on top of the play field.
            boss.renderBack(batch,delta);

            if(angel.special.isSoltando()) {
                angel.special.render(batch, delta);
            }

            boss.render(batch,delta);
            angel.render(batch, delta);
            backgroundTop.draw (batch);
            boss.renderBarra(batch);
            angel.renderVidasAndCart(batch, delta);
            score.render(batch, delta);
            backgroundBotton.draw (batch);
            buttonLeft.render(batch, delta);
            buttonRight.render(batch, delta);
            angel.special.renderSpecialLevels(batch, delta);
            buttonSpecial.render(batch, delta);
            buttonPause.render(batch, delta);
            angel.renderLevelTiro(batch, delta);
        } else if (pause) {
            renderPause (batch, delta);
        }

        batch.end();
    }

    @Override
    public void update(float delta, Camera camera) {
        if (!pause) {
            cenario.moveCenario();

//---------------------------------------------------------------------------------------------------------------------
            if (buttonLeft.isPressed()) {
                // Left is tested first, so when both lane buttons are held the angel only steps
                // left, by one lane per frame.
                angel.decrementaFaixa();
            }else if (buttonRight.isPressed()){
                angel.incrementaFaixa();
            }

            if (itemsPower.isTemAlgumNaTela()) {
                itemsPower.update(delta, this);
                // Thanks to short-circuiting, collidesWithAngel is not called at all when the
                // angel is at max level, and aumentaPoder runs only on an overlap. The life,
                // unpower and special pickups below follow the same pattern, each with its own
                // limit check.
                if (!angel.isLevelMax() && itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                    angel.aumentaPoder();
                }
            }
            if (itemsLife.isTemAlgumNaTela()) {
                itemsLife.update(delta, this);
                if (!angel.isLifeMax() && itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                    angel.aumentaVida();
                }
            }
            if (itemsUnPower.isTemAlgumNaTela()) {
                itemsUnPower.update(delta, this);
                if (!angel.isLevelMin() && itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                    angel.diminuiPoder();
                }
            }
            if (itemsSpecial.isTemAlgumNaTela()) {
                itemsSpecial.update(delta, this);
                if (!angel.special.isLevelMax() && itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                    angel.special.incrementaLevel();
                }
            }
            // The boss moves before the angel and before any hit test, so every collision below
            // uses this frame's boss positions.
            pazuzu.update(delta);
//--------------------------------------------------------------------------------------------------------------------- Tratando a colisão entre Angel e Pazuzu.

            if (!angel.special.isSoltando()) {
                        // While no special fires, resetTiroBySpecial runs every frame just before
                        // the normal angel update. During the special, the angel moves through
                        // updateR instead and the beam is advanced.
                        resetTiroBySpecial();
                angel.update(delta);
            } else {
                angel.updateR(delta);
                angel.special.update(delta);
            }

            if (!angel.special.isSoltando()) {
                // The arms are tested before the body in one else-if chain, so a shot damages at
                // most one target per frame. For example, a shot overlapping both the left arm and
                // the body only calls atualizaBracoDano and colidiuBraco for the left arm.
                if (angel.getTiro().collidesWith(pazuzu.getBracoEsqX_init(), pazuzu.getBracoEsqX_final(), pazuzu.getBracoEsqY_init(), pazuzu.getBracoEsqY_final())) {
                    pazuzu.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido(),pazuzu.getBracoEsqY_final());
                    pazuzu.colidiuBraco();

                } else if (angel.getTiro().collidesWith(pazuzu.getBracoDirX_init(), pazuzu.getBracoDirX_final(), pazuzu.getBracoDirY_init(), pazuzu.getBracoDirY_final())) {
                    pazuzu.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido(),pazuzu.getBracoDirY_final());
                    pazuzu.colidiuBraco();

                } else if (angel.getTiro().collidesWith(pazuzu.getX_init(), pazuzu.getX_final(), pazuzu.getY_init(), pazuzu.getY_final())) {
					pazuzu.decrementaLife(angel.getPowerDoTiro());
				}

				// All five spicules are checked. gameOver fires only when a collidable spicule is
				// in the angel's Y band, overlaps it on X, and the angel is no longer alive. The
				// return then skips the rest of the frame, including passeiFase.
				for (int i=0; i<5 ;i++) {
					if (pazuzu.getSpiculasPodemColidir(i) && angel.isFaixaDeColisaoY(pazuzu.getSpiculaYFinal(i)) && angel.collidesWith(pazuzu.getSpiculaXInit(i), pazuzu.getSpiculaXFinal(i)) && !angel.isVivo()) {
						gameOver();
						return;
					}
				}
				// The tornado arms count only while visible, and they use isFaixaDeColisaoYPazuzu
				// rather than isFaixaDeColisaoY for the vertical test.
				if (pazuzu.isVisibleBracoTornadoEsq() && angel.isFaixaDeColisaoYPazuzu(pazuzu.getBracoEsqY_final()) && angel.collidesWith(pazuzu.getBracoEsqX_init(), pazuzu.getBracoEsqX_final()) && !angel.isVivo()) {
					gameOver();
					return;
				}
				if (pazuzu.isVisibleBracoTornadoDir() && angel.isFaixaDeColisaoYPazuzu(pazuzu.getBracoDirY_final()) && angel.collidesWith(pazuzu.getBracoDirX_init(), pazuzu.getBracoDirX_final()) && !angel.isVivo()) {
					gameOver();
					return;
				}

				// Each of the two small heads can be shot while alive and is destroyed on contact
				// with the angel. setColidiuComAngel marks a contact death so that the recycling
				// loop below drops no item for it.
				for (int i=0; i<2 ;i++) {
					if (pazuzu.getArrayCabecinhas(i).isVivo()) {
						if (angel.getTiro().collidesWith(pazuzu.getArrayCabecinhas(i).getX_init(), pazuzu.getArrayCabecinhas(i).getX_final(), pazuzu.getArrayCabecinhas(i).getY_init(), pazuzu.getArrayCabecinhas(i).getY_final())) {
							pazuzu.getArrayCabecinhas(i).decrementaLife(angel.getPowerDoTiro());
						}
						if (angel.isFaixaDeColisaoY(pazuzu.getArrayCabecinhas(i).getY_final()) && angel.collidesWith(pazuzu.getArrayCabecinhas(i).getX_init(), pazuzu.getArrayCabecinhas(i).getX_final())) {
							pazuzu.getArrayCabecinhas(i).obliterar();
                            pazuzu.getArrayCabecinhas(i).setColidiuComAngel(true);
                            if (!angel.isVivo()) {
                                gameOver();
                                return;
                            }
						}
					}
				}

				// A head is recycled once it is dead and its death sprite has finished. At most
				// one item is released, tried in the order power, life, special, unpower, so power
				// wins when several rolls would succeed. The head then revives at a random X.
				for (int i=0; i<2 ;i++) {
					// Morte da Cabeçona
					if(!pazuzu.getArrayCabecinhas(i).isVivo() && !pazuzu.getArrayCabecinhas(i).isMortoASpriteVisible()) {

                        if(!pazuzu.getArrayCabecinhas(i).isColidiuComAngel()){
                            if (pazuzu.getArrayCabecinhas(i).randomDropeiPower()) {
                                itemsPower.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            } else if (pazuzu.getArrayCabecinhas(i).randomDropeiLife()) {
                                itemsLife.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            } else if (pazuzu.getArrayCabecinhas(i).randomDropeiSpecial()) {
                                itemsSpecial.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            }else if (pazuzu.getArrayCabecinhas(i).randomDropeiUnPower()) {
                                itemsUnPower.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            }
                        }
						pazuzu.getArrayCabecinhas(i).reviveRandomPosX();
					}
				}
            } else {
				// During the special this branch replaces the one above. The beam hits the boss
				// body on X overlap alone and damages it on every frame the overlap lasts, and arm
				// shielding does not apply. Spicules and tornado arms still end the game exactly
				// as above.
				if (angel.special.collidesXWith (pazuzu.getX_init(), pazuzu.getX_final())) {
                    pazuzu.decrementaLife(angel.special.getDano());
                }
                for (int i=0; i<5 ;i++) {
					if (pazuzu.getSpiculasPodemColidir(i) && angel.isFaixaDeColisaoY(pazuzu.getSpiculaYFinal(i)) && angel.collidesWith(pazuzu.getSpiculaXInit(i), pazuzu.getSpiculaXFinal(i)) && !angel.isVivo()) {
						gameOver();
						return;
					}
				}
				if (pazuzu.isVisibleBracoTornadoEsq() && angel.isFaixaDeColisaoYPazuzu(pazuzu.getBracoEsqY_final()) && angel.collidesWith(pazuzu.getBracoEsqX_init(), pazuzu.getBracoEsqX_final()) && !angel.isVivo()) {
					gameOver();
					return;
				}

				if (pazuzu.isVisibleBracoTornadoDir() && angel.isFaixaDeColisaoYPazuzu(pazuzu.getBracoDirY_final()) && angel.collidesWith(pazuzu.getBracoDirX_init(), pazuzu.getBracoDirX_final()) && !angel.isVivo()) {
					gameOver();
					return;
				}

				// Live heads under the beam on X are obliterated, and the sound plays again for
				// each one. The recycling loop runs only on frames without the special, so no head
				// is revived while the special lasts.
				for (int i=0; i<2 ;i++) {
					if (pazuzu.getArrayCabecinhas(i).isVivo()) {
						if (angel.special.collidesXWith(pazuzu.getArrayCabecinhas(i).getX_init(), pazuzu.getArrayCabecinhas(i).getX_final())) {
					        pazuzu.getArrayCabecinhas(i).obliterar();
                            AngelCrashApplication.soundSpecialRaphaelPlay();
                        }
                    }
                }
            }
            // This is reached only when no fatal hit returned earlier in the frame, and passeiFase
            // is called on every unpaused frame in which the boss is dead.
            if (!pazuzu.isVivo()) {
                passeiFase();
            }
        }
    }
}
