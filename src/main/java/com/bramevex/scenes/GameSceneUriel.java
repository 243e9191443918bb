/*
 * Runs one stage of the game in which the angel's special is used. The constructor passes its
 * arguments to GameScene and then sets what the special button does. present draws one frame
 * inside a single begin/end pair, in a fixed layer order. update moves the state forward: scenery,
 * lane changes, timed enemy spawning, the check for passing the stage, items, and enemy collisions
 * with the angel, its shot and its special. Both methods share inherited state: the pause flag,
 * the enemy array and its live window [ini_descartados, ini_avante), and the spawn index and
 * timer.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GameSceneUriel extends GameScene
{
    /**
     * The listener set here replaces whatever GameScene gave buttonSpecial, so a click only ever
     * goes through the guard below.
     */
    public GameSceneUriel(OrthographicCamera camMundo, ISceneManager sceneManager, Levels levels)
    {
        super(camMundo, sceneManager, levels);

        // o special só é solto se não estiver ativo e houver nível disponível
        buttonSpecial.setListener
            (new Button.ButtonListener()
             {
                 @Override
                 public void onClick(Button button)
                 {
                     // A click while a release is already under way does nothing, so the special
                     // cannot be restarted part way through, and the sound plays only when a
                     // release really starts.
                     if ( ! angel.special.isSoltando() && ! angel.special.isLevelMin() )
                     {
                         angel.special.soltaSpecial();
                         AngelCrashApplication.soundSpecialUrielPlay();
                     }
                 }
             }
            );
    }

    @Override
    public void present(SpriteBatch spriteBatch, float delta)
    {
        // The screen is cleared to black with zero alpha before the batch begins, so nothing from
        // the last frame is left.
        clearScreen(0f, 0f, 0f, 0f);

        spriteBatch.begin();

        // While paused, only the pause menu is drawn, and the game world is not drawn at all.
        if ( ! pause )
        {

            cenario.renderSemNeve(spriteBatch);

            if (itemsPower.isTemAlgumNaTela()) itemsPower.render(spriteBatch, delta);

            if (itemsLife.isTemAlgumNaTela()) itemsLife.render(spriteBatch, delta);

            if (itemsUnPower.isTemAlgumNaTela()) itemsUnPower.render(spriteBatch, delta);

            if (itemsSpecial.isTemAlgumNaTela()) itemsSpecial.render(spriteBatch, delta);

            // Draw order sets what overlaps what. Without the special, enemies are drawn after the
            // angel and lie over it. During a release, enemies come first, then the special, then
            // the angel, so both lie above the enemies.
            if ( ! angel.special.isSoltando() )
            {
                angel.render(spriteBatch, delta);

                // Only the live window is drawn, and null slots are skipped because update nulls
                // each enemy it disposes.
                for (int i = ini_descartados; i < ini_avante; i++)
                {
                    if (arrayInimigos[i] != null) arrayInimigos[i].render(spriteBatch, delta);
                }
            }
            else // está soltando o special
            {
                for (int i = ini_descartados; i < ini_avante; i++)
                {
                    if (arrayInimigos[i] != null) arrayInimigos[i].render(spriteBatch, delta);
                }

                angel.special.render(spriteBatch, delta);
                angel.render(spriteBatch, delta);
            }

            // This second scenery call comes after all the characters, so what it draws lies over
            // them.
            cenario.renderNeveSepIf(spriteBatch);

            // The HUD is drawn after the world so that it always stays on top.
            backgroundTop.draw(spriteBatch);
            angel.renderVidasAndCart(spriteBatch, delta);
            score.render(spriteBatch, delta);

            // background botton
            backgroundBotton.draw(spriteBatch);
            buttonLeft.render(spriteBatch, delta);
            buttonRight.render(spriteBatch, delta);
            // The special levels are drawn before buttonSpecial, so the button lies over them.
            angel.special.renderSpecialLevels(spriteBatch, delta);
            buttonSpecial.render(spriteBatch, delta);

            buttonPause.render(spriteBatch, delta);

            angel.renderLevelTiro(spriteBatch, delta);
        }
        else if ( pause )
        {
            pauseBackground.draw(spriteBatch);
            // Every slot in arraySlot is drawn, with no null check, so each entry must be set
            // while paused.
            for (int i = 0; i < arraySlot.length; i++) arraySlot[i].render(spriteBatch, delta);
            buttonPlay.render(spriteBatch, delta);

            buttonQuit.render(spriteBatch, delta);

            word_use.draw(spriteBatch);
            word_items.draw(spriteBatch);
            word_resume.draw(spriteBatch);
            word_quit.draw(spriteBatch);
        }

        // One end serves both branches and pairs with the single begin above.
        spriteBatch.end();
    }

    @Override
    public void update(float delta, Camera camera)
    {
        // Nothing moves while paused, not even the spawn timer, so paused time does not count
        // toward the next enemy.
        if ( pause ) return;

        // Atualiza o Cenario
        cenario.moveCenario();

        // botão esquerdo
        if ( buttonLeft.isPressed() )
        {
            // Left has priority, so if both buttons are pressed only the left move is applied.
            angel.decrementaFaixa();
        }
        // botão direito
        else if ( buttonRight.isPressed() )
        {
            angel.incrementaFaixa();
        }

        // ------------------------------ GERADOR DE INIMIGOS
        if (index < INDEX_MAX)
        {
            // Each row of inimigosETemposDoLevel gives the type in [0], the wait in [1] and a
            // second creation value in [2]. Row index and slot index are the same, so
            // arrayInimigos needs at least INDEX_MAX slots.
            timerGeradorInimigos = timerGeradorInimigos + delta;
            if ( timerGeradorInimigos >= inimigosETemposDoLevel[index][1] )
            {
                // The timer is reset to 0 rather than reduced by the wait, so leftover time is
                // dropped. For example, a wait of 1.0 crossed at 1.3 starts the next count from 0,
                // not 0.3.
                timerGeradorInimigos = 0;
                arrayInimigos[index] = criadouro(inimigosETemposDoLevel[index][0], inimigosETemposDoLevel[index][2]);
                index++;
            }
        }
        else
        {
            // somente após zerar os inimigos é que se verifica todos os items de power
            if
                    (
                    ! itemsLife.isTemAlgumNaTela() && ! itemsPower.isTemAlgumNaTela()
                            &&  ! itemsUnPower.isTemAlgumNaTela() && ! itemsSpecial.isTemAlgumNaTela()
                    )
            {
                // counter_to_boss reaches the array length only when every slot is null. Only then
                // is the stage passed, and the return stops the rest of the update for this frame.
                counter_to_boss = 0;
                while (counter_to_boss < arrayInimigos.length)
                {
                    if (arrayInimigos[counter_to_boss] != null) break;
                    else                                        counter_to_boss++;
                }

                if (counter_to_boss >= arrayInimigos.length) { passeiFase(); return; }
            }
        }
        // ------------------------------ /GERADOR DE INIMIGOS

        // atualizando o Special do Angel
        if (angel.special.isSoltando()) angel.special.update(delta);

        // Atualizando o angel
        angel.update(delta);

        // items de poder, vida e specials
        if (itemsPower.isTemAlgumNaTela())
        {
            // Each item group is updated with this scene passed in. Because && short-circuits,
            // collidesWithAngel is not even called when the angel is already at max power.
            itemsPower.update(delta, this);

            if
                    (
                    ! angel.isLevelMax()
                            &&
                            itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final())
                    )
            {
                angel.aumentaPoder();
            }
        }

        if (itemsLife.isTemAlgumNaTela())
        {
            // Same pattern: no life is added, and no collision is tested, while life is at max.
            itemsLife.update(delta, this);
            if
                    (
                    ! angel.isLifeMax()
                            &&
                            itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())
                    )
            {
                angel.aumentaVida();
            }
        }

        if (itemsUnPower.isTemAlgumNaTela())
        {
            itemsUnPower.update(delta, this);

            // The power-down item is only tested while the angel is above its minimum level.
            if (! angel.isLevelMin() && itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final()))
            {
                angel.diminuiPoder();
            }
        }

        if (itemsSpecial.isTemAlgumNaTela())
        {
            itemsSpecial.update(delta, this);
            if
                    (
                    ! angel.special.isLevelMax()
                            &&
                            itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())
                    )
            {
                // The special level rises only while below max, which is what lets the button
                // guard's isLevelMin check pass again.
                angel.special.incrementaLevel();
            }
        }

        // LOGICA DE INIMIGOS

        for (int i = ini_descartados; i < ini_avante; i++)
        {
            if (arrayInimigos[i] == null) continue;

            // Verificando todos os mobs da tela

            if (arrayInimigos[i].getPositionY() < maxY)
            {
                if ( arrayInimigos[i].isVivo() ) arrayInimigos[i].update(delta);

                // verifica tiro
                if ( arrayInimigos[i].isVivo() )
                {
                    // Verifica se o tiro colide com o mob
                    if (
                       angel.getTiro().collidesWith(arrayInimigos[i].getX_init(),arrayInimigos[i].getX_final(), arrayInimigos[i].getY_init(), arrayInimigos[i].getY_final())
                       )
                    {
                        // Damage per hit equals the angel's current shot power.
                        arrayInimigos[i].decrementaLife(angel.getPowerDoTiro());
                    }

                    // Body and enemy-shot hits on the angel are tested only when no special is
                    // being released, so the angel cannot be hurt during a release.
                    if ( ! angel.special.isSoltando() )
                    {
                        // verificando colisao do angel com o inimigo
                        if (angel.isFaixaDeColisaoY(arrayInimigos[i].getY_final()))
                        {
                            if (angel.collidesWith(arrayInimigos[i].getX_init(), arrayInimigos[i].getX_final()))
                            {
                                // A body hit kills the enemy and marks it as colliding with the
                                // angel. That later blocks its drop and points, and it counts as
                                // not killed. The game ends at once if the angel has died.
                                arrayInimigos[i].obliterar();
                                arrayInimigos[i].setColidiuComAngel(true);
                                mobs_not_kill++;

                                if ( ! angel.isVivo() ) { gameOver(); return; }
                            }
                        }
                        // está na faixa de colisao do tiro ?
                        if ( arrayInimigos[i].isDeuTiro() )
                        {
                            if (angel.isFaixaDeColisaoY(arrayInimigos[i].getYFinalDoTiro()))
                            {
                                if (angel.collidesWith(arrayInimigos[i].getXInitDoTiro(), arrayInimigos[i].getXFinalDoTiro()))
                                {
                                    // An enemy shot that reaches the angel is restarted, so it
                                    // cannot hit again on the next frame.
                                    arrayInimigos[i].restartTiroDepoisColidiuComAngel();

                                    if ( ! angel.isVivo() ) { gameOver(); return; }
                                }
                            }
                        }
                    }
                    else
                    {
                        // verificando se colidiu com o special if vivo
                        if ( arrayInimigos[i].isVivo() )
                        {
                            if ( angel.special.collidesYWith(arrayInimigos[i].getY_final()) )
                            {
                                if  ( angel.special.collidesXWith(arrayInimigos[i].getX_init(), arrayInimigos[i].getX_final()) )
                                {
                                    // A special kill also clears any pending shot, so the removal
                                    // branch below does not keep the dead enemy alive waiting for
                                    // that shot.
                                    arrayInimigos[i].obliterar();
                                    AngelCrashApplication.soundSpecialUrielPlay();

                                    if (arrayInimigos[i].isDeuTiro()) arrayInimigos[i].setDeuTiro(false);
                                }
                            }
                        }
                    }
                }
                else // mob morto
                {
                    //  precisa dessa condição pra não deletar o mob
                    //  se tem um tiro para ser dado.
                    if ( ! arrayInimigos[i].isMortoASpriteVisible() && ! arrayInimigos[i].isDeuTiro() )
                    {
                        //  dropando items ... tem de ser antes do dispose
                        if ( ! arrayInimigos[i].isColidiuComAngel() )
                        {
                            // -- dropou power
                            if      (arrayInimigos[i].randomDropeiPower()   ) itemsPower.verificaELibera(arrayInimigos[i].getCentroX(),arrayInimigos[i].getCentroY());
                                // -- dropou life
                            else if (arrayInimigos[i].randomDropeiLife()    ) itemsLife.verificaELibera(arrayInimigos[i].getCentroX(),arrayInimigos[i].getCentroY());
                                // -- dropou Special
                            else if (arrayInimigos[i].randomDropeiSpecial() ) itemsSpecial.verificaELibera(arrayInimigos[i].getCentroX(),arrayInimigos[i].getCentroY());
                                // -- dropou UnPower
                            else if (arrayInimigos[i].randomDropeiUnPower() ) itemsUnPower.verificaELibera(arrayInimigos[i].getCentroX(),arrayInimigos[i].getCentroY());

                            // Calc Score
                            points = points + arrayInimigos[i].getPoints();
                            // Points and the score display change only for enemies not killed by
                            // touching the angel.
                            score.show(points);
                        }

                        // Disposing and then nulling the slot makes both present and this loop
                        // skip it, and the window is recomputed right after.
                        arrayInimigos[i].dispose();
                        arrayInimigos[i] = null;
                        iniDescartadosEAvanteControle();
                    }
                    else if ( arrayInimigos[i].isDeuTiro() )
                    {
                        // A dead enemy's shot keeps moving. If it hits the angel it is cleared, so
                        // on a later frame the enemy can be removed.
                        arrayInimigos[i].logicaTiro();

                        if ( ! angel.special.isSoltando() )
                        {
                            if ( angel.isFaixaDeColisaoY(arrayInimigos[i].getYFinalDoTiro()) )
                            {
                                if ( angel.collidesWith(arrayInimigos[i].getXInitDoTiro(), arrayInimigos[i].getXFinalDoTiro()) )
                                {
                                    arrayInimigos[i].setDeuTiro(false);
                                    if ( ! angel.isVivo() ) { gameOver(); return; }
                                }
                            }
                        }
                    }
                }

            }
            else // Matando lixo fora dos limites da borda.
            {
                // Enemies that leave the field are removed without drops or points and are added
                // to mobs_not_kill.
                arrayInimigos[i].dispose();
                arrayInimigos[i] = null;
                iniDescartadosEAvanteControle();

                mobs_not_kill++;
            }

        }
    }
}
