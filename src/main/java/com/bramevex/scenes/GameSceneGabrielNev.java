/*
 * Runs one playable level in the same way as GameSceneGabriel, but splits the scenery into two
 * layers through renderSemNeve and renderNeveSeparadaSU and calls updateTodosFlocos each frame.
 * update moves the angel, spawns enemies from inimigosETemposDoLevel into arrayInimigos, handles
 * shots, body hits and pickups, and leaves through passeiFase or gameOver. present draws the
 * resulting state. All shared state is inherited: the pause flag, the ini_descartados to
 * ini_avante window, the item groups and angel.special, whose isSoltando() flag suspends input,
 * spawning and items.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GameSceneGabrielNev extends GameScene {

    public GameSceneGabrielNev(OrthographicCamera camera, ISceneManager script, Levels levels) {
        super(camera, script, levels);
        // The guard ignores a tap while a special runs or while the special level is at its
        // minimum. Because aumentaVida is called twice, one special grants two life increments.
        buttonSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!angel.special.isSoltando() && !angel.special.isLevelMin()) {
                    angel.special.soltaSpecial();
                    angel.specialAlpha();
                    angel.special.aparareceRun();
                    angel.aumentaVida();
                    angel.aumentaVida();
                    angel.efeitoMaxPower();
                    AngelCrashApplication.soundSpecialGabrielPlay();
                }
            }
        });
    }

    @Override
    public void present(SpriteBatch spriteBatch, float delta) {
        // Each frame starts from a cleared screen, so every layer below is redrawn.
        clearScreen(0, 0, 0, 0);

        spriteBatch.begin();
        if (!pause) {
            // Only the renderSemNeve layer goes under the actors; the other scenery layer is drawn
            // later, over them.
            cenario.renderSemNeve(spriteBatch);
            if (itemsPower.isTemAlgumNaTela())
                itemsPower.render(spriteBatch, delta);
            if (itemsLife.isTemAlgumNaTela())
                itemsLife.render(spriteBatch, delta);
            if (itemsUnPower.isTemAlgumNaTela())
                itemsUnPower.render(spriteBatch, delta);
            if (itemsSpecial.isTemAlgumNaTela())
                itemsSpecial.render(spriteBatch, delta);
            // The two branches differ only in order: during a special the enemies are drawn first,
            // so angel.special and the angel end up in front.
            if (!angel.special.isSoltando()) {
                angel.render(spriteBatch, delta);
                // Null slots inside the live window are skipped.
                for (int i = ini_descartados; i < ini_avante; i++) {
                    if (arrayInimigos[i] != null) {
                        arrayInimigos[i].render(spriteBatch, delta);
                    }
                }
            } else {
                for (int i = ini_descartados; i < ini_avante; i++) {
                    if (arrayInimigos[i] != null) {
                        arrayInimigos[i].render(spriteBatch, delta);
                    }
                }
                angel.special.render(spriteBatch, delta);
                angel.render(spriteBatch, delta);
            }
            // renderNeveSeparadaSU runs after every actor and before backgroundTop, so it overlaps
            // the angel and enemies but stays under the frame and the HUD.
            cenario.renderNeveSeparadaSU(spriteBatch);
            backgroundTop.draw(spriteBatch);

            angel.renderVidasAndCart(spriteBatch, delta);
            score.render(spriteBatch, delta);
            backgroundBotton.draw(spriteBatch);
            buttonLeft.render(spriteBatch, delta);
            buttonRight.render(spriteBatch, delta);
            angel.special.renderSpecialLevels(spriteBatch, delta);
            buttonSpecial.render(spriteBatch, delta);
            buttonPause.render(spriteBatch, delta);
            angel.renderLevelTiro(spriteBatch, delta);
        } else if (pause) {
            // While paused, nothing of the field is drawn; only the pause screen and its controls
            // appear.
            pauseBackground.draw(spriteBatch);

            for (int i = 0; i < arraySlot.length; i++)
                arraySlot[i].render(spriteBatch, delta);

            buttonPlay.render(spriteBatch, delta);
            buttonQuit.render(spriteBatch, delta);
            word_use.draw(spriteBatch);
            word_items.draw(spriteBatch);
            word_resume.draw(spriteBatch);
            word_quit.draw(spriteBatch);
        }

        // Both branches fall through to end, which matches the single begin.
        spriteBatch.end();
    }

    @Override
    public void update(float delta, Camera camera) {
        // A paused frame changes no state.
        if (!pause) {
            // During a special, updateR and angel.special.update replace the normal angel.update.
            if (!angel.special.isSoltando())
                angel.update(delta);
            else {
                angel.updateR(delta);
                angel.special.update();
            }

            // updateTodosFlocos and moveCenario are skipped during a special, so the scenery stops
            // along with input, spawning and items.
            if (!angel.special.isSoltando()) {
                cenario.updateTodosFlocos();
                cenario.moveCenario();
                // Left is checked first and wins if both buttons are pressed.
                if (buttonLeft.isPressed()) {
                    angel.decrementaFaixa();
                } else if (buttonRight.isPressed()) {
                    angel.incrementaFaixa();
                }
                // Spawning runs only while index < INDEX_MAX, and the timer is zeroed on each
                // spawn, which discards any time beyond the wait.
                if (index < INDEX_MAX) {
                    timerGeradorInimigos += delta;
                    if (timerGeradorInimigos >= inimigosETemposDoLevel[index][1]) {
                        timerGeradorInimigos = 0;
                        // For a row {a, 2.0, b}, criadouro(a, b) is called once 2.0 of accumulated
                        // delta has passed, and its result goes into arrayInimigos[index].
                        arrayInimigos[index] = criadouro(inimigosETemposDoLevel[index][0],
                                inimigosETemposDoLevel[index][2]);
                        index++;
                    }
                } else if (!itemsLife.isTemAlgumNaTela() && !itemsPower.isTemAlgumNaTela() &&
                        !itemsUnPower.isTemAlgumNaTela() && !itemsSpecial.isTemAlgumNaTela()) {
                    // the level ends once every enemy slot is empty
                    counter_to_boss = 0;

                    // The scan stops at the first non-null slot. With four slots and only slot 2
                    // filled, counter_to_boss ends at 2 and the level continues; only an all-null
                    // array reaches the length and ends it.
                    while (counter_to_boss < arrayInimigos.length &&
                            arrayInimigos[counter_to_boss] == null)
                        counter_to_boss++;

                    if (counter_to_boss >= arrayInimigos.length) {
                        passeiFase();
                        return;
                    }
                }

                // Each item group moves first, then its collision with the angel's X span is
                // tested. The isLevelMax, isLifeMax, isLevelMin and special isLevelMax guards
                // short-circuit, so collidesWithAngel is not called at all when the angel is
                // already at that limit.
                if (itemsPower.isTemAlgumNaTela()) {
                    itemsPower.update(delta, this);
                    if (!angel.isLevelMax() &&
                            itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                        angel.aumentaPoder();
                }
                if (itemsLife.isTemAlgumNaTela()) {
                    itemsLife.update(delta, this);
                    if (!angel.isLifeMax() &&
                            itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                        angel.aumentaVida();
                }
                if (itemsUnPower.isTemAlgumNaTela()) {
                    itemsUnPower.update(delta, this);
                    if (!angel.isLevelMin() &&
                            itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                        angel.diminuiPoder();
                }
                if (itemsSpecial.isTemAlgumNaTela()) {
                    itemsSpecial.update(delta, this);
                    if (!angel.special.isLevelMax() &&
                            itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                        angel.special.incrementaLevel();
                }
            }

            // The window bounds are reread on each pass, so removals that call
            // iniDescartadosEAvanteControle take effect within this loop.
            for (int i = ini_descartados; i < ini_avante; i++) {
                if (arrayInimigos[i] != null) {
                    if (arrayInimigos[i].getPositionY() < maxY) {
                        // Enemies above maxY are left untouched during a special.
                        if (!angel.special.isSoltando()) {
                            if (arrayInimigos[i].isVivo()) {
                                arrayInimigos[i].update(delta);
                                //colisao e contagem do inimigo numero i ^
                                if (angel.getTiro().collidesWith(arrayInimigos[i].getX_init(),
                                        arrayInimigos[i].getX_final(),
                                        arrayInimigos[i].getY_init(),
                                        arrayInimigos[i].getY_final())) {
                                    // The damage is getPowerDoTiro; the enemy's death is noticed
                                    // on a later frame through isVivo.
                                    arrayInimigos[i].decrementaLife(angel.getPowerDoTiro());
                                }

                                if (angel.isFaixaDeColisaoY(arrayInimigos[i].getY_final())) {
                                    if (angel.collidesWith(arrayInimigos[i].getX_init(),
                                            arrayInimigos[i].getX_final())) {
                                        // After a body hit, obliterar is called, the enemy is
                                        // flagged and counted in mobs_not_kill, and gameOver plus
                                        // return follow if the angel is no longer isVivo.
                                        arrayInimigos[i].obliterar();
                                        arrayInimigos[i].setColidiuComAngel(true);
                                        mobs_not_kill++;
                                        if (!angel.isVivo()) {
                                            gameOver();
                                            return;
                                        }
                                    }
                                }

                                if (arrayInimigos[i].isDeuTiro() &&
                                        angel.isFaixaDeColisaoY(arrayInimigos[i].getYFinalDoTiro())
                                        && angel.collidesWith(arrayInimigos[i].getXInitDoTiro(),
                                        arrayInimigos[i].getXFinalDoTiro())) {
                                    // An enemy shot that hits the angel is restarted rather than
                                    // cleared, and the angel's survival is checked right after.
                                    arrayInimigos[i].restartTiroDepoisColidiuComAngel();
                                    if (!angel.isVivo()) {
                                        gameOver();
                                        return;
                                    }
                                }
                            } else {
                                // Removal waits until isMortoASpriteVisible() and isDeuTiro() are
                                // both false. Enemies flagged by isColidiuComAngel skip the drop
                                // and the points below.
                                if (!arrayInimigos[i].isMortoASpriteVisible() &&
                                        !arrayInimigos[i].isDeuTiro()) {
                                    if (!arrayInimigos[i].isColidiuComAngel()) {
                                        // The else-if chain gives at most one drop, trying power,
                                        // life, special and unpower in that order.
                                        if (arrayInimigos[i].randomDropeiPower())
                                            itemsPower.verificaELibera(
                                                    arrayInimigos[i].getCentroX(),
                                                    arrayInimigos[i].getCentroY());
                                        else if (arrayInimigos[i].randomDropeiLife())
                                            itemsLife.verificaELibera(
                                                    arrayInimigos[i].getCentroX(),
                                                    arrayInimigos[i].getCentroY());
                                        else if (arrayInimigos[i].randomDropeiSpecial())
                                            itemsSpecial.verificaELibera(
                                                    arrayInimigos[i].getCentroX(),
                                                    arrayInimigos[i].getCentroY());
                                        else if (arrayInimigos[i].randomDropeiUnPower())
                                            itemsUnPower.verificaELibera(
                                                    arrayInimigos[i].getCentroX(),
                                                    arrayInimigos[i].getCentroY());

                                        // points accumulates across enemies, and score.show
                                        // receives the running total.
                                        points += arrayInimigos[i].getPoints();
                                        score.show(points);
                                    }
                                    // Nulling the slot marks it empty for the level-end scan, and
                                    // the window update follows it.
                                    arrayInimigos[i].dispose();
                                    arrayInimigos[i] = null;
                                    iniDescartadosEAvanteControle();
                                } else if (arrayInimigos[i].isDeuTiro()) {
                                    // A dead enemy's shot keeps moving. A hit clears isDeuTiro, so
                                    // the branch above removes the enemy on a later frame.
                                    arrayInimigos[i].logicaTiro();
                                    if (angel.isFaixaDeColisaoY(arrayInimigos[i].getYFinalDoTiro())
                                            && angel.collidesWith(arrayInimigos[i].getXInitDoTiro(),
                                            arrayInimigos[i].getXFinalDoTiro())) {
                                        arrayInimigos[i].setDeuTiro(false);
                                        if (!angel.isVivo()) {
                                            gameOver();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Reaching maxY discards the enemy and counts it in mobs_not_kill, and
                        // this also happens during a special.
                        arrayInimigos[i].dispose();
                        arrayInimigos[i] = null;
                        iniDescartadosEAvanteControle();
                        mobs_not_kill++;
                    }
                }//arrayIni != null
            }//for
        }//ifpausado
    }
}
