/*
 * Runs one boss fight. Each update advances the scenery, moves the angel from the left and right
 * buttons, updates and applies the four item groups, and then resolves hits between the angel and
 * agares, its three Cab targets, and its three walls and three saws. angel.special.isSoltando()
 * picks the branch. Normally the angel's shot deals damage and enemy attacks can end the game.
 * During the special, only the special's horizontal overlap counts, and it obliterates what it
 * touches. present draws that state back to front, or draws the pause screen instead.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss3SceneRaphael extends BossScene {

    /**
     * Registers the special-button listener. Within this class, this is the only call to
     * soltaSpecial, so a click is the one way a special starts here.
     */
    public Boss3SceneRaphael(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        super(camera, sceneManager, levels, 36);

        buttonSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // A click does nothing while a special is already running or while isLevelMin
                // holds. This stops a press from restarting a special mid-run.
                if (!angel.special.isSoltando() && !angel.special.isLevelMin()){
                    angel.special.soltaSpecial();
                    angel.setAuraMaxTemp();
                    angel.someNasCoxasTiro();
                    AngelCrashApplication.soundSpecialRaphaelPlay();
                }
            }
        });
    }

    /**
     * Each group is drawn only while isTemAlgumNaTela is true. Special items are drawn last, so
     * they appear over power, life and unpower items where they overlap.
     */
    public void renderItems(SpriteBatch batch, float delta){
        if(itemsPower.isTemAlgumNaTela()) itemsPower.render(batch, delta);
        if(itemsLife.isTemAlgumNaTela()) itemsLife.render(batch, delta);
        if(itemsUnPower.isTemAlgumNaTela()) itemsUnPower.render(batch, delta);
        if(itemsSpecial.isTemAlgumNaTela()) itemsSpecial.render(batch, delta);
    }

    @Override
    public void present(SpriteBatch batch, float delta) {
        clearScreen(0f, 0f, 0f, 0f);

        // begin here pairs with the single end below, and both the game and pause branches draw
        // between them.
        batch.begin();
        if (!pause){

            // cenario is drawn in two passes: renderSemNeve before the actors and
            // renderNeveSeparada after them. The second pass therefore covers the boss, items,
            // special and angel.
            cenario.renderSemNeve(batch);
            boss.renderBack(batch, delta);
            boss.render(batch, delta);
            renderItems(batch, delta);

            if (angel.special.isSoltando()) angel.special.render(batch, delta);
            angel.render(batch, delta);

            cenario.renderNeveSeparada(batch);

            // The top bar, boss bar, lives and score come after the playfield, and the bottom bar
            // and buttons come last. This keeps the controls visible above everything else.
            backgroundTop.draw(batch);
            boss.renderBarra(batch);
            angel.renderVidasAndCart(batch, delta);
            score.render(batch, delta);

            backgroundBotton.draw(batch);
            buttonLeft.render(batch, delta);
            buttonRight.render(batch, delta);
            angel.special.renderSpecialLevels(batch, delta);

            buttonSpecial.render(batch, delta);

            buttonPause.render(batch, delta);
            angel.renderLevelTiro(batch, delta);
        } else if (pause) renderPause(batch, delta);
        batch.end();
    }

    @Override
    public void update(float delta, Camera camera) {

        // The whole update is skipped while paused, so no object moves and no collision is tested
        // until pause is cleared.
        if (!pause){

            cenario.moveCenario();

            // Left wins if both buttons are pressed, because the right button is only checked in
            // the else.
            if (buttonLeft.isPressed()) angel.decrementaFaixa();
            else if (buttonRight.isPressed()) angel.incrementaFaixa();

            // When the angel is already at the maximum, collidesWithAngel is not called at all, so
            // any effect that test has on the item is skipped too. The life, unpower and special
            // blocks below follow the same pattern with their own limits.
            if (itemsPower.isTemAlgumNaTela()) {
                itemsPower.update(delta,this);
                if (!angel.isLevelMax()){
                    if (itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final())) angel.aumentaPoder();
                }
            }

            if (itemsLife.isTemAlgumNaTela()) {
                itemsLife.update(delta,this);
                if (!angel.isLifeMax()){
                    if (itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())) angel.aumentaVida();
                }
            }

            if (itemsUnPower.isTemAlgumNaTela()) {
                itemsUnPower.update(delta,this);
                if (!angel.isLevelMin()){
                    if (itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final())) angel.diminuiPoder();
                }
            }

            if (itemsSpecial.isTemAlgumNaTela()) {
                itemsSpecial.update(delta,this);
                if (!angel.special.isLevelMax()){
                    if (itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())) angel.special.incrementaLevel();
                }
            }

            // agares moves before the angel's shot is tested, so this frame's hits use its updated
            // positions.
            agares.update(delta);

            // With no special running, the shot state is reset and the normal angel update runs.
            // Otherwise updateR and the special's own update replace it.
            if (!angel.special.isSoltando()){
                resetTiroBySpecial();
                angel.update(delta);
            } else {
                angel.updateR(delta);
                angel.special.update(delta);
            }

            // The condition is re-read instead of reusing the one above. If special.update just
            // ended the special, this frame already takes the normal collision branch.
            if (!angel.special.isSoltando()) {
                if (agares.isVivaCabecinhaEsq()){
                    // Damage dealt equals getPowerDoTiro, and the left target's attack is checked
                    // only while that target is alive.
                    if (angel.getTiro().collidesWith(agares.getCabEsqX_init(), agares.getCabEsqX_final(), agares.getCabEsqY_init(), agares.getCabEsqY_final())) agares.decrementaLifeCabEsq(angel.getPowerDoTiro());

                    if (agares.isSoltandoTiroEspada_esq()){
                        if (angel.collideAEsquerdaSemArremesso(agares.getColRaioEsquerdoX_final())){
                            // gameOver is followed by return, so no later collision, respawn or
                            // passeiFase check runs in the same frame. Every lethal check below
                            // repeats this.
                            if (!angel.isVivo()){
                                gameOver();
                                return;
                            }
                        }
                    }
                }

                // The middle target only takes damage. Unlike the left and right ones, it has no
                // attack test against the angel.
                if (agares.isVivaCabecinhaMeio()) if (angel.getTiro().collidesWith(agares.getCabMeioX_init(), agares.getCabMeioX_final(), agares.getCabMeioY_init(), agares.getCabMeioY_final())) agares.decrementaLifeCabMeio(angel.getPowerDoTiro());
                
                if (agares.isVivaCabecinhaDir()){
                    if (angel.getTiro().collidesWith(agares.getCabDirX_init(), agares.getCabDirX_final(), agares.getCabDirY_init(), agares.getCabDirY_final())) agares.decrementaLifeCabDir(angel.getPowerDoTiro());

                    if (agares.isSoltandoTiroEspada_dir()){
                        if (angel.collideADireitaSemArremesso(agares.getColRaioDireitoX_init())){
                            if (!angel.isVivo()){
                                gameOver();
                                return;
                            }
                        }
                    }
                }


                // isPodeLevarDano gates both damage to agares and its attacks on the angel. While
                // it is false, neither is tested.
                if (agares.isPodeLevarDano()){
                    if (angel.getTiro().collidesWith(agares.getX_init(), agares.getX_final(), agares.getY_init(), agares.getY_final())) agares.decrementaLife(angel.getPowerDoTiro());

                    if (agares.isSoltandoTiro()){

                        // There are three exclusive cases. With neither side flag set, the angel
                        // is tested against the raio x range. With the left flag, only the right
                        // edge of the left sweep matters. Otherwise only the left edge of the
                        // right sweep matters.
                        if (!agares.isSoltandoParaEsquerda() && !agares.isSoltandoParaDireita()){

                            if (angel.collideComRaioSemArremesso(agares.getRaioOlhosX_init(), agares.getRaioOlhosX_final())) {
                                if (!angel.isVivo()) {
                                    gameOver();
                                    return;
                                }
                            }

                        } else if (agares.isSoltandoParaEsquerda()){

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

                // Indices 0 to 2 address the three walls and the three saws. Each is processed
                // only while isPodeUpdate is true.
                for (int i=0;i<3;i++){
                    if (agares.getParede(i).isPodeUpdate()){
                        if (angel.getTiro().collidesWith(agares.getParede(i).getX_init(), agares.getParede(i).getX_final(), agares.getParede(i).getY_init(), agares.getParede(i).getY_final()))
                            agares.getParede(i).decrementaLife(angel.getPowerDoTiro());

                        // Contact needs both the y band and an x overlap. On contact, the object
                        // is obliterated and flagged, and the flag blocks its item drop in the
                        // respawn loop below.
                        if (angel.isFaixaDeColisaoY(agares.getParede(i).getY_final()))
                            if (angel.collidesWith(agares.getParede(i).getX_init(), agares.getParede(i).getX_final())){
                                agares.getParede(i).obliterar();
                                agares.getParede(i).setColidiuComAngel(true);
                                if (!angel.isVivo()) {
                                    gameOver();
                                    return;
                                }
                            }
                    }

                    if (agares.getSerra(i).isPodeUpdate()){
                        if (angel.getTiro().collidesWith(agares.getSerra(i).getX_init(), agares.getSerra(i).getX_final(), agares.getSerra(i).getY_init(), agares.getSerra(i).getY_final()))
                            agares.getSerra(i).decrementaLife(angel.getPowerDoTiro());

                        if (angel.isFaixaDeColisaoY(agares.getSerra(i).getY_final()))
                            if (angel.collidesWith(agares.getSerra(i).getX_init(), agares.getSerra(i).getX_final())){
                                agares.getSerra(i).obliterar();
                                agares.getSerra(i).setColidiuComAngel(true);
                                if (!angel.isVivo()) {
                                    gameOver();
                                    return;
                                }
                            }
                    }
                }

                // When an object is dead and its death sprite has finished, at most one item is
                // dropped and the object is then revived for reuse. The rolls are chained. For
                // example, if randomDropeiPower returns true, life, special and unpower are never
                // rolled for that object.
                for (int i=0;i<3;i++){
                    if ((!agares.getParede(i).isVivo() && !agares.getParede(i).isMortoASpriteVisible())){
                        if (!agares.getParede(i).isColidiuComAngel()){
                            if (agares.getParede(i).randomDropeiPower()) {
                                itemsPower.verificaELibera(agares.getParede(i).getCentroX(), agares.getParede(i).getCentroY());
                            } else if (agares.getParede(i).randomDropeiLife()) {
                                itemsLife.verificaELibera(agares.getParede(i).getCentroX(), agares.getParede(i).getCentroY());
                            } else if (agares.getParede(i).randomDropeiSpecial()){
                                itemsSpecial.verificaELibera(agares.getParede(i).getCentroX(), agares.getParede(i).getCentroY());
                            } else if (agares.getParede(i).randomDropeiUnPower()) {
                                itemsUnPower.verificaELibera(agares.getParede(i).getCentroX(), agares.getParede(i).getCentroY());
                            }
                        }
                        // revive runs whether or not the object hit the angel, so only the drop
                        // depends on the collision flag.
                        agares.getParede(i).revive();
                    }

                    if ((!agares.getSerra(i).isVivo() && !agares.getSerra(i).isMortoASpriteVisible())){
                        if (!agares.getSerra(i).isColidiuComAngel()) {
                            if (agares.getSerra(i).randomDropeiPower()) {
                                itemsPower.verificaELibera(agares.getSerra(i).getCentroX(), agares.getSerra(i).getCentroY());
                            } else if (agares.getSerra(i).randomDropeiLife()) {
                                itemsLife.verificaELibera(agares.getSerra(i).getCentroX(), agares.getSerra(i).getCentroY());
                            } else if (agares.getSerra(i).randomDropeiSpecial()){
                                itemsSpecial.verificaELibera(agares.getSerra(i).getCentroX(), agares.getSerra(i).getCentroY());
                            } else if (agares.getSerra(i).randomDropeiUnPower()) {
                                itemsUnPower.verificaELibera(agares.getSerra(i).getCentroX(), agares.getSerra(i).getCentroY());
                            }
                        }
                        agares.getSerra(i).revive();
                    }
                }
            }else {

                // In the special branch, only horizontal overlap with the special is tested.
                // agares takes getDano damage, and setSoltandoTiro(false) cancels its current
                // attack.
                if (agares.isPodeLevarDano()) if (angel.special.collidesXWith(agares.getX_init(), agares.getX_final())) {
                    agares.decrementaLife(angel.special.getDano());
                    agares.setSoltandoTiro(false);
                }

                // A touched Cab target is obliterated at once rather than damaged. The left one
                // also clears its sweep flag, so that sweep stops with it.
                if (agares.isVivaCabecinhaEsq()) if (angel.special.collidesXWith(agares.getCabEsqX_init(), agares.getCabEsqX_final())) {
                    agares.obliterarCabEsq();
                    agares.setSoltandoParaEsquerda(false);
                    AngelCrashApplication.soundSpecialRaphaelPlay();
                }

                // The middle target has no sweep flag to clear, so only obliteration and the sound
                // happen.
                if (agares.isVivaCabecinhaMeio()) if (angel.special.collidesXWith(agares.getCabMeioX_init(), agares.getCabMeioX_final())) {
                    agares.obliterarCabMeio();
                    AngelCrashApplication.soundSpecialRaphaelPlay();
                }

                if (agares.isVivaCabecinhaDir()) if (angel.special.collidesXWith(agares.getCabDirX_init(), agares.getCabDirX_final())) {
                    agares.obliterarCabDir();
                    agares.setSoltandoParaDireita(false);
                    AngelCrashApplication.soundSpecialRaphaelPlay();
                }

                // Live walls and saws in contact are obliterated, and this branch never calls
                // setColidiuComAngel. The drop rolls in the respawn loop apply to them once the
                // special has ended and the normal branch runs again.
                for (int i=0;i<3;i++){
                    if (agares.getParede(i).isPodeUpdate()) if (agares.getParede(i).isVivo()) if (angel.special.collidesXWith(agares.getParede(i).getX_init(), agares.getParede(i).getX_final())) {
                            agares.getParede(i).obliterar();
                        AngelCrashApplication.soundSpecialRaphaelPlay();
                    }

                    if (agares.getSerra(i).isPodeUpdate()) if (agares.getSerra(i).isVivo()) if (angel.special.collidesXWith(agares.getSerra(i).getX_init(), agares.getSerra(i).getX_final())) {
                            agares.getSerra(i).obliterar();
                        AngelCrashApplication.soundSpecialRaphaelPlay();
                    }
                }
            }

            // This runs after either branch, but only when no lethal hit returned early. So a
            // frame that ends the game never also counts as clearing the stage.
            if (!agares.isVivo()) passeiFase();
        }
    }
}
