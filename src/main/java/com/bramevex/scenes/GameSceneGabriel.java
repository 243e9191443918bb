/*
 * Runs one playable level on top of GameScene. update advances the angel and spawns enemies from
 * the level's timing table into arrayInimigos. It then resolves shots, body hits and item pickups,
 * and ends the level through passeiFase or gameOver; present draws whatever update left behind.
 * Both methods share the inherited pause flag, the ini_descartados to ini_avante window over
 * arrayInimigos and the state read from angel.special. While angel.special.isSoltando() is true,
 * input, spawning and items are suspended and a different draw order applies.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GameSceneGabriel extends GameScene {
    public GameSceneGabriel(OrthographicCamera camera, ISceneManager script, Levels levels) {
        super(camera, script ,levels);
        // The special button acts only when angel.special is neither isSoltando nor isLevelMin, so
        // a tap during a running special is ignored. When it fires it calls aumentaVida twice,
        // which gives two life increments from one special, and plays the shared special sound.
        buttonSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if(!angel.special.isSoltando() && !angel.special.isLevelMin()){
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
        clearScreen(0, 0, 0, 0);
        spriteBatch.begin();

        // Later draws appear in front: scenery first, then items, then actors, then backgroundTop
        // and the HUD.
        if (!pause) {
            cenario.render(spriteBatch);
            if (itemsPower.isTemAlgumNaTela())
                itemsPower.render(spriteBatch, delta);
            if (itemsLife.isTemAlgumNaTela())
                itemsLife.render(spriteBatch, delta);
            if (itemsUnPower.isTemAlgumNaTela())
                itemsUnPower.render(spriteBatch, delta);
            if (itemsSpecial.isTemAlgumNaTela())
                itemsSpecial.render(spriteBatch, delta);
            // Outside a special the enemies are drawn over the angel; during one the enemies go
            // first and angel.special and the angel are drawn last, so both stay in front.
            if(!angel.special.isSoltando()) {
                angel.render(spriteBatch, delta);
                // Only slots from ini_descartados up to but not including ini_avante are live, and
                // some of them may be null after removals.
                for (int i = ini_descartados; i < ini_avante; i++) {
                    if (arrayInimigos[i] != null) {
                        arrayInimigos[i].render(spriteBatch, delta);
                    }
                }
            }else{
                for (int i = ini_descartados; i < ini_avante; i++) {
                    if (arrayInimigos[i] != null) {
                        arrayInimigos[i].render(spriteBatch, delta);
                    }
                }
                angel.special.render(spriteBatch, delta);
                angel.render(spriteBatch, delta);
            }
            // backgroundTop covers any actor that reaches its area, and the HUD drawn next sits
            // above it.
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
        }

        else if(pause){
            // A paused frame draws only the pause screen, every arraySlot entry and the resume and
            // quit controls; the playing field itself is not shown.
            pauseBackground.draw(spriteBatch);

            for(int i=0;i<arraySlot.length; i++)
                arraySlot[i].render(spriteBatch,delta);

            buttonPlay.render(spriteBatch, delta);
            buttonQuit.render(spriteBatch, delta);
            word_use.draw(spriteBatch);
            word_items.draw(spriteBatch);
            word_resume.draw(spriteBatch);
            word_quit.draw(spriteBatch);
        }
        spriteBatch.end();
    }

    @Override
    public void update(float delta, Camera camera) {
        // Paused frames leave all game state unchanged.
        if(!pause){

            if(!angel.special.isSoltando())
                angel.update(delta);
            else{
                angel.updateR(delta);
                angel.special.update();
            }

            // Lane input, scenery movement, spawning, the level-end check and pickups all run only
            // outside a special, so a special holds the level's progress.
            if(!angel.special.isSoltando()){
                // Left is tested first, so it wins when both buttons are pressed in the same
                // frame.
                if (buttonLeft.isPressed()) {
                    angel.decrementaFaixa();
                } else if (buttonRight.isPressed()) {
                    angel.incrementaFaixa();
                }
                cenario.moveCenario();
                // Row index of inimigosETemposDoLevel holds the wait in column 1 and criadouro's
                // arguments in columns 0 and 2. The new enemy lands in arrayInimigos at that same
                // index, and at most one enemy is created per frame.
                if (index < INDEX_MAX) {
                    timerGeradorInimigos += delta;
                    if (timerGeradorInimigos >= inimigosETemposDoLevel[index][1]) {
                        // Resetting to zero drops the excess: with a wait of 1.0 and frames of
                        // 0.3, the spawn happens at 1.2 and the next wait counts from 0, not from
                        // 0.2.
                        timerGeradorInimigos = 0;
                        arrayInimigos[index] = criadouro(inimigosETemposDoLevel[index][0],
                                inimigosETemposDoLevel[index][2]);
                        index++;
                    }
                } else if (!itemsLife.isTemAlgumNaTela() && !itemsPower.isTemAlgumNaTela() &&
                        !itemsUnPower.isTemAlgumNaTela() && !itemsSpecial.isTemAlgumNaTela()) {
                    // the level ends once every enemy slot is empty
                    counter_to_boss = 0;

                    while (counter_to_boss < arrayInimigos.length &&
                            arrayInimigos[counter_to_boss] == null)
                        counter_to_boss++;

                    if (counter_to_boss >= arrayInimigos.length) {
                        // return stops this update at once, so no enemy is touched after
                        // passeiFase.
                        passeiFase();
                        return;
                    }
                }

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

            // The loop condition rereads ini_avante on each pass, so iniDescartadosEAvanteControle
            // can shift the window while the loop runs.
            for (int i = ini_descartados; i < ini_avante; i++) {
                if (arrayInimigos[i] != null) {
                    if (arrayInimigos[i].getPositionY() < maxY) {
                        // During a special, enemies above maxY are neither moved nor tested, so
                        // they stay frozen until it ends.
                        if(!angel.special.isSoltando()){
                            if (arrayInimigos[i].isVivo()) {
                                arrayInimigos[i].update(delta);
                                //colisao e contagem do inimigo numero i ^
                                if (angel.getTiro().collidesWith(arrayInimigos[i].getX_init(),
                                        arrayInimigos[i].getX_final(),
                                        arrayInimigos[i].getY_init(),
                                        arrayInimigos[i].getY_final())) {
                                    // The damage equals getPowerDoTiro; whether it killed the
                                    // enemy is seen on a later frame through isVivo.
                                    arrayInimigos[i].decrementaLife(angel.getPowerDoTiro());
                                }
                                // A body hit needs the enemy's lower edge inside the angel's Y
                                // band and an X overlap. setColidiuComAngel(true) later withholds
                                // this enemy's points and drop.
                                if (angel.isFaixaDeColisaoY(arrayInimigos[i].getY_final())) {
                                    if (angel.collidesWith(arrayInimigos[i].getX_init(),
                                            arrayInimigos[i].getX_final())) {
                                        arrayInimigos[i].obliterar();
                                        arrayInimigos[i].setColidiuComAngel(true);
                                        mobs_not_kill++;
                                        if (!angel.isVivo()) {
                                            // return ends the frame, so no later enemy is
                                            // processed after gameOver.
                                            gameOver();
                                            return;
                                        }
                                    }
                                }
                                if (arrayInimigos[i].isDeuTiro() &&
                                        angel.isFaixaDeColisaoY(arrayInimigos[i].getYFinalDoTiro())
                                        && angel.collidesWith(arrayInimigos[i].getXInitDoTiro(),
                                        arrayInimigos[i].getXFinalDoTiro())) {
                                    arrayInimigos[i].restartTiroDepoisColidiuComAngel();
                                    if (!angel.isVivo()) {
                                        gameOver();
                                        return;
                                    }
                                }
                            } else {
                                // A dead enemy is removed only once isMortoASpriteVisible() and
                                // isDeuTiro() are both false.
                                if (!arrayInimigos[i].isMortoASpriteVisible() &&
                                        !arrayInimigos[i].isDeuTiro()) {
                                    if (!arrayInimigos[i].isColidiuComAngel()) {
                                        // At most one item drops per enemy: power, life, special
                                        // and unpower are tried in that order and the first
                                        // success wins.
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

                                        points += arrayInimigos[i].getPoints();
                                        score.show(points);
                                    }
                                    // The nulled slot is what the level-end scan counts as empty,
                                    // and iniDescartadosEAvanteControle keeps the live window in
                                    // step with it.
                                    arrayInimigos[i].dispose();
                                    arrayInimigos[i] = null;
                                    iniDescartadosEAvanteControle();
                                } else if (arrayInimigos[i].isDeuTiro()) {
                                    // logicaTiro keeps a dead enemy's shot going. After that shot
                                    // hits, setDeuTiro(false) lets the removal branch above take
                                    // the enemy on a later frame.
                                    arrayInimigos[i].logicaTiro();
                                    if(angel.isFaixaDeColisaoY(arrayInimigos[i].getYFinalDoTiro())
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
                        // Enemies that reach maxY are discarded and counted in mobs_not_kill, and
                        // this happens even during a special.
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
