/*
 * Runs one boss fight: present draws each frame and update advances the game state, and both do
 * nothing but the pause view while pause is set. The boss is drawn through boss, while hits, beams
 * and deaths are worked out through agares. Each update steps the scenery, the angel's lane and
 * the four item groups, then takes one of two branches. If the angel's special is not active, the
 * normal branch checks shots against the boss parts and hazards against the angel. If the special
 * is active, the special branch destroys the heads, walls and saws. Walls and saws that die can
 * drop items into the item groups that both methods process, and the fight leads to gameOver or
 * passeiFase.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The fixed value 51 is passed straight to BossScene, and its meaning is set there.
 */
public class Boss3SceneMiguel extends BossScene {

    public Boss3SceneMiguel(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        super(camera, sceneManager, levels, 51);
        // The special starts only when it is not already running and its level is not at the
        // minimum, so repeated clicks during a special do nothing.
        buttonSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!angel.special.isSoltando() && !angel.special.isLevelMin()) {
                    angel.special.soltaSpecial();
                    angel.someNasCoxasTiro();
                    AngelCrashApplication.soundSpecialMiguelPlay();
                }
            }
        });
    }

    /**
     * Each of the four item groups is drawn only while it has something on screen. The call order
     * sets the stacking, so special items overlap power items. present calls this after the boss
     * and before the angel or special, so items appear above the boss and beneath the player.
     */
    public void renderItems(SpriteBatch spriteBatch, float deltaTime) {
        if (itemsPower.isTemAlgumNaTela()) {
            itemsPower.render(spriteBatch, deltaTime);
        }
        if (itemsLife.isTemAlgumNaTela()) {
            itemsLife.render(spriteBatch, deltaTime);
        }
        if (itemsUnPower.isTemAlgumNaTela()) {
            itemsUnPower.render(spriteBatch, deltaTime);
        }
        if (itemsSpecial.isTemAlgumNaTela()) {
            itemsSpecial.render(spriteBatch, deltaTime);
        }
    }

    @Override
    public void present(SpriteBatch spriteBatch, float deltaTime) {
        // Clears to black with zero alpha, and everything below is drawn inside a single begin/end
        // pair on the batch.
        clearScreen(0, 0, 0, 0);
        spriteBatch.begin();
        // The else-if below always matches when this test fails, so a paused frame shows only the
        // pause view.
        if (!pause) {
            cenario.renderSemNeve(spriteBatch);
            // In the normal layering the angel is drawn last so it stays on top of the boss and
            // the items.
            if (!angel.special.isSoltando()) {
                boss.renderBack(spriteBatch, deltaTime);
                boss.render(spriteBatch, deltaTime);
                renderItems(spriteBatch, deltaTime);
                angel.render(spriteBatch, deltaTime);
            } else {
                // While the special runs and the boss cannot take damage, the layering is the same
                // as normal, except that the special effect is drawn where the angel would be.
                if (!agares.isPodeLevarDano()) {
                    boss.renderBack(spriteBatch, deltaTime);
                    boss.render(spriteBatch, deltaTime);
                    renderItems(spriteBatch, deltaTime);
                    angel.special.render(spriteBatch, deltaTime);
                } else {
                    // When the boss can take damage, its sprite is split into two parts. renderC
                    // is drawn after the special effect, so that part covers the effect while
                    // renderNOTC stays beneath it.
                    boss.renderNOTC(spriteBatch, deltaTime);
                    renderItems(spriteBatch, deltaTime);
                    angel.special.render(spriteBatch, deltaTime);
                    boss.renderC(spriteBatch, deltaTime);
                }
            }
            // The HUD and the controls are drawn after the playfield so they overlay it. The
            // special level indicator is drawn after the bottom background and before the special
            // button.
            cenario.renderNeveSeparada(spriteBatch);
            backgroundTop.draw(spriteBatch);
            boss.renderBarra(spriteBatch);
            angel.renderVidasAndCart(spriteBatch, deltaTime);
            score.render(spriteBatch, deltaTime);
            backgroundBotton.draw(spriteBatch);
            buttonLeft.render(spriteBatch, deltaTime);
            buttonRight.render(spriteBatch, deltaTime);
            angel.special.renderSpecialLevels(spriteBatch, deltaTime);
            buttonSpecial.render(spriteBatch, deltaTime);
            buttonPause.render(spriteBatch, deltaTime);
            angel.renderLevelTiro(spriteBatch, deltaTime);
        } else if (pause) {
            renderPause(spriteBatch, deltaTime);
        }
        spriteBatch.end();
    }

    @Override
    public void update(float deltaTime, Camera camera) {
        if (!pause) {
            // The scenery keeps moving in both branches, including while the special is active.
            cenario.moveCenario();
            // Left wins when both buttons are held, and the lane changes on every tick that a
            // button stays pressed.
            if (buttonLeft.isPressed()) {
                angel.decrementaFaixa();
            } else if (buttonRight.isPressed()) {
                angel.incrementaFaixa();
            }
            if (itemsPower.isTemAlgumNaTela()) {
                itemsPower.update(deltaTime, this);
            }
            if (itemsLife.isTemAlgumNaTela()) {
                itemsLife.update(deltaTime, this);
                // Picking up a life item adds a life only when the angel is below max life, and a
                // special item raises the special level only below its max. Both use the angel's
                // current X span, read before angel.update runs later in this tick.
                if (!angel.isLifeMax() && itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                    angel.aumentaVida();
                }
            }
            if (itemsUnPower.isTemAlgumNaTela()) {
                itemsUnPower.update(deltaTime, this);
            }
            if (itemsSpecial.isTemAlgumNaTela()) {
                itemsSpecial.update(deltaTime, this);
                if (!angel.special.isLevelMax() && itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                    angel.special.incrementaLevel();
                }
            }
            //se o angel não estiver soltando o special, faça-
            if (!angel.special.isSoltando()) {
                // Normal branch: resetTiroBySpecial runs before agares and the angel update, so
                // the collision checks that follow use positions from this tick.
                resetTiroBySpecial();
                agares.update(deltaTime);
                angel.update(deltaTime);
                //caso a cabeça esquerda do agares esteja viva
                if (agares.isVivaCabecinhaEsq()) {
                    //e se a minha bola de fogo estiver colidindo com ela
                    if (angel.getTiro().collidesWith(agares.getCabEsqX_init(), agares.getCabEsqX_final(),
                            agares.getCabEsqY_init(), agares.getCabEsqY_final())) {
                        //diminua o life daquela cabeça do agares
                        agares.decrementaLifeCabEsq(angel.getPowerDoTiro());
                    }
                    //a cabeça esquerda do boss está soltando tiro?
                    if (agares.isSoltandoTiroEspada_esq()) {
                        // Each hazard test below ends the game only if the angel is no longer
                        // alive after the collide call. The return then skips the rest of this
                        // tick, including the passeiFase check.
                        if (angel.collideAEsquerdaSemArremesso(agares.getColRaioEsquerdoX_final())) {
                            if (!angel.isVivo()) {
                                gameOver();
                                return;
                            }
                        }
                    }
                }
                // The middle head can only be hit; unlike the side heads, it has no beam check
                // against the angel.
                if (agares.isVivaCabecinhaMeio()) {
                    if (angel.getTiro().collidesWith(agares.getCabMeioX_init(), agares.getCabMeioX_final(),
                            agares.getCabMeioY_init(), agares.getCabMeioY_final())) {
                        agares.decrementaLifeCabMeio(angel.getPowerDoTiro());
                    }
                }
                // The right head mirrors the left one. Its beam is tested against that beam's
                // starting X, where the left beam uses its ending X.
                if (agares.isVivaCabecinhaDir()) {
                    if (angel.getTiro().collidesWith(agares.getCabDirX_init(), agares.getCabDirX_final(),
                            agares.getCabDirY_init(), agares.getCabDirY_final())) {
                        agares.decrementaLifeCabDir(angel.getPowerDoTiro());
                    }
                    if (agares.isSoltandoTiroEspada_dir()) {
                        if (angel.collideADireitaSemArremesso(agares.getColRaioDireitoX_init())) {
                            if (!angel.isVivo()) {
                                gameOver();
                                return;
                            }
                        }
                    }
                }
                // The body takes shot damage and fires beams only while it can take damage. The
                // beam is chosen by direction: with neither side flag set, the eye beam's X range
                // is tested; with the left flag set, the left edge is tested; otherwise the right
                // edge is tested.
                if (agares.isPodeLevarDano()) {
                    //caso a minha bola de fogo esteja colidindo com o boss
                    if (angel.getTiro().collidesWith(agares.getX_init(), agares.getX_final(),
                            agares.getY_init(), agares.getY_final())) {
                        //ele perde life
                        agares.decrementaLife(angel.getPowerDoTiro());
                    }
                    //se o boss estiver atirando
                    if (agares.isSoltandoTiro()) {
                        //e ele não tiver atirado do esquerda ou direita
                        if (!agares.isSoltandoParaEsquerda() && !agares.isSoltandoParaDireita()) {
                            if (angel.collideComRaioSemArremesso(agares.getRaioOlhosX_init(), agares.getRaioOlhosX_final())) {
                                if (!angel.isVivo()) {
                                    gameOver();
                                    return;
                                }
                            }
                        } else {
                            if (agares.isSoltandoParaEsquerda()) {
                                if (angel.collideAEsquerdaSemArremesso(agares.getColParaEsquerdaX_final())) {
                                    if (!angel.isVivo()) {
                                        gameOver();
                                        return;
                                    }
                                }
                            } else {
                                if (angel.collideADireitaSemArremesso(agares.getColParaDireitaX_init())) {
                                    if (!angel.isVivo()) {
                                        gameOver();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Indices 0 to 2 cover three walls and three saws, and each must be in an
                // updatable state before it is hit or tested.
                for (int i = 0; i < 3; i++) {
                    if (agares.getParede(i).isPodeUpdate()) {
                        if (angel.getTiro().collidesWith(agares.getParede(i).getX_init(), agares.getParede(i).getX_final(),
                                agares.getParede(i).getY_init(), agares.getParede(i).getY_final())) {
                            agares.getParede(i).decrementaLife(angel.getPowerDoTiro());
                        }
                        // Contact needs the obstacle's bottom Y to be in the angel's collision
                        // band and the X ranges to overlap. On contact the obstacle is destroyed
                        // and flagged, and that flag later blocks it from dropping an item.
                        if (angel.isFaixaDeColisaoY(agares.getParede(i).getY_final())) {
                            if (angel.collidesWith(agares.getParede(i).getX_init(), agares.getParede(i).getX_final())) {
                                agares.getParede(i).obliterar();
                                agares.getParede(i).setColidiuComAngel(true);
                                if (!angel.isVivo()) {
                                    gameOver();
                                    return;
                                }
                            }
                        }
                    }
                    // Saws follow exactly the same rules as walls: shot damage, then Y band and X
                    // overlap for contact.
                    if (agares.getSerra(i).isPodeUpdate()) {
                        if (angel.getTiro().collidesWith(agares.getSerra(i).getX_init(), agares.getSerra(i).getX_final(),
                                agares.getSerra(i).getY_init(), agares.getSerra(i).getY_final())) {
                            agares.getSerra(i).decrementaLife(angel.getPowerDoTiro());
                        }
                        if (angel.isFaixaDeColisaoY(agares.getSerra(i).getY_final())) {
                            if (angel.collidesWith(agares.getSerra(i).getX_init(), agares.getSerra(i).getX_final())) {
                                agares.getSerra(i).obliterar();
                                agares.getSerra(i).setColidiuComAngel(true);
                                if (!angel.isVivo()) {
                                    gameOver();
                                    return;
                                }
                            }
                        }
                    }
                }
                // Drop pass: an obstacle is processed once it is dead and its death sprite has
                // stopped showing. If the angel did not ram it, at most one item is released: the
                // random rolls are tried in the order power, life, special, unpower, and the first
                // one that succeeds wins. revive follows right away, so no obstacle drops twice
                // from one death.
                for (int i = 0; i < 3; i++) {
                    if (!agares.getParede(i).isVivo()) {
                        if (!agares.getParede(i).isMortoASpriteVisible()) {
                            if (!agares.getParede(i).isColidiuComAngel()) {
                                // verificaELibera receives the obstacle's centre point as the
                                // spawn position for the item.
                                if (agares.getParede(i).randomDropeiPower()) {
                                    itemsPower.verificaELibera(agares.getParede(i).getCentroX(), agares.getParede(i).getCentroY());
                                } else if (agares.getParede(i).randomDropeiLife()) {
                                    itemsLife.verificaELibera(agares.getParede(i).getCentroX(), agares.getParede(i).getCentroY());
                                } else if (agares.getParede(i).randomDropeiSpecial()) {
                                    itemsSpecial.verificaELibera(agares.getParede(i).getCentroX(), agares.getParede(i).getCentroY());
                                } else if (agares.getParede(i).randomDropeiUnPower()) {
                                    itemsUnPower.verificaELibera(agares.getParede(i).getCentroX(), agares.getParede(i).getCentroY());
                                }
                            }
                            agares.getParede(i).revive();
                        }
                    }
                    // Saws use the same drop order and revive as walls.
                    if (!agares.getSerra(i).isVivo()) {
                        if (!agares.getSerra(i).isMortoASpriteVisible()) {
                            if (!agares.getSerra(i).isColidiuComAngel()) {
                                if (agares.getSerra(i).randomDropeiPower()) {
                                    itemsPower.verificaELibera(agares.getSerra(i).getCentroX(), agares.getSerra(i).getCentroY());
                                } else if (agares.getSerra(i).randomDropeiLife()) {
                                    itemsLife.verificaELibera(agares.getSerra(i).getCentroX(), agares.getSerra(i).getCentroY());
                                } else if (agares.getSerra(i).randomDropeiSpecial()) {
                                    itemsSpecial.verificaELibera(agares.getSerra(i).getCentroX(), agares.getSerra(i).getCentroY());
                                } else if (agares.getSerra(i).randomDropeiUnPower()) {
                                    itemsUnPower.verificaELibera(agares.getSerra(i).getCentroX(), agares.getSerra(i).getCentroY());
                                }
                            }
                            agares.getSerra(i).revive();
                        }
                    }
                }
            } else {
                // Special branch: agares, the angel and the collision checks are skipped. Special
                // damage is applied once per tick while the boss can take damage, so the total
                // grows with the number of ticks the special lasts.
                angel.special.update(deltaTime);
                if (agares.isPodeLevarDano()) {
                    agares.decrementaLife(angel.special.getDano());
                }
                // All three firing flags are cleared so that no beam is still active against the
                // angel when the special ends.
                agares.setSoltandoTiro(false);
                agares.setSoltandoParaEsquerda(false);
                agares.setSoltandoParaDireita(false);
                // Each head is destroyed at most once, since the alive check comes first, and the
                // sound plays once for each head destroyed.
                if (agares.isVivaCabecinhaEsq()) {
                    agares.obliterarCabEsq();
                    AngelCrashApplication.soundSpecialMiguelPlay();
                }
                if (agares.isVivaCabecinhaMeio()) {
                    agares.obliterarCabMeio();
                    AngelCrashApplication.soundSpecialMiguelPlay();
                }
                if (agares.isVivaCabecinhaDir()) {
                    agares.obliterarCabDir();
                    AngelCrashApplication.soundSpecialMiguelPlay();
                }
                if (!agares.isHabilita_cabeca()) {
                    agares.setHabilita_cabeca(true);
                }
                // Walls and saws that are alive and updatable are destroyed here, with no drop
                // roll. Only the normal branch's drop pass calls revive, so their drop roll and
                // revive wait until the special ends.
                for (int i = 0; i < 3; i++) {
                    if (agares.getParede(i).isPodeUpdate()) {
                        if (agares.getParede(i).isVivo()) {
                            agares.getParede(i).obliterar();
                            AngelCrashApplication.soundSpecialMiguelPlay();
                        }
                    }
                    if (agares.getSerra(i).isPodeUpdate()) {
                        if (agares.getSerra(i).isVivo()) {
                            agares.getSerra(i).obliterar();
                            AngelCrashApplication.soundSpecialMiguelPlay();
                        }
                    }
                }

            }
            // Reached after either branch, unless a gameOver return ended the tick first;
            // passeiFase runs as soon as agares is no longer alive.
            if (!agares.isVivo()) {
                //vou para a próxima fase
                passeiFase();
            }
        }
    }
}
