package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Boss scene for agares: each frame draws and updates three heads, the body with its eye ray and
 * side shots, three walls and three saws, and the items those walls and saws drop.
 */
public class Boss3Scene extends BossScene {

    /**
     * The last argument is passed to BossScene unchanged; Boss3SceneGabriel passes 41 here.
     */
    public Boss3Scene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        super(camera, sceneManager, levels, 10);
    }

    /**
     * Draws only the item groups that have something on screen; it must be called between begin
     * and end.
     */
    public void renderItems(SpriteBatch spriteBatch, float delta){
        if(itemsPower.isTemAlgumNaTela())
            itemsPower.render(spriteBatch, delta);

        if(itemsLife.isTemAlgumNaTela())
            itemsLife.render(spriteBatch, delta);

        if(itemsUnPower.isTemAlgumNaTela())
            itemsUnPower.render(spriteBatch, delta);

        if(itemsSpecial.isTemAlgumNaTela())
            itemsSpecial.render(spriteBatch, delta);
    }

    /**
     * Draw order sets the layering, because each draw covers the ones before it. Scenery comes
     * first and the HUD and buttons last, all inside one begin/end pair.
     */
    @Override
    public void present(SpriteBatch spriteBatch, float delta) {

        // Clears to transparent black before anything is drawn.
        clearScreen(0,0,0,0);

        spriteBatch.begin();

        if(!pause) {

            cenario.renderSemNeve(spriteBatch);

            // Without the special the angel is drawn; while the special is active, angel.special
            // is drawn and the angel is not.
            if(!angel.special.isSoltando()) {

                //renderiza asbaixo do boss
                boss.renderBack(spriteBatch, delta);

                //renderiza o boss
                boss.render(spriteBatch, delta);

                //renderiza os items
                renderItems(spriteBatch, delta);

                //renderiza o anjo
                angel.render(spriteBatch, delta);

            }else {

                // When agares can take damage, renderNOTC draws the walls and saws under the
                // special and renderC draws over it, so the special sits between them.
                if (!agares.isPodeLevarDano()) {

                    //renderiza asbaixo do boss
                    boss.renderBack(spriteBatch, delta);

                    //renderiza o boss
                    boss.render(spriteBatch, delta);

                    //renderiza os items
                    renderItems(spriteBatch, delta);

                    //renderiza o especial do anjo
                    angel.special.render(spriteBatch, delta);
                }else{

                    //renderiza as paredes e serras
                    boss.renderNOTC(spriteBatch, delta);

                    //renderiza os items
                    renderItems(spriteBatch, delta);

                    //renderiza o especial do anjo
                    angel.special.render(spriteBatch, delta);

                    //renderiza a cabecinha
                    boss.renderC(spriteBatch, delta);

                }
            }

            // Snow is drawn after the boss, items and angel so it falls over them, but before the
            // top bar and HUD.
            cenario.renderNeveSeparada(spriteBatch);

            //renderiza o topo
            backgroundTop.draw(spriteBatch);

            //renderiza a barra e ela esta dentro da classe boss
            boss.renderBarra(spriteBatch);

            //renderiza as vidas e cartas dentro da classe angel
            angel.renderVidasAndCart(spriteBatch, delta);

            //renderiza o score
            score.render(spriteBatch, delta);

            //renderiza a base
            backgroundBotton.draw(spriteBatch);

            //renderiza os botoes
            buttonLeft.render(spriteBatch, delta);
            buttonRight.render(spriteBatch, delta);

            //renderiza os levels do especial
            angel.special.renderSpecialLevels(spriteBatch, delta);

            //renderiza o botao de especial e se baseia no angel.especial
            buttonSpecial.render(spriteBatch, delta);

            //renderiza o botao de pause
            buttonPause.render(spriteBatch, delta);

            //renderiza os levels da escala
            angel.renderLevelTiro(spriteBatch, delta);

        }else if(pause){

            renderPause(spriteBatch, delta);
        }

        // end must run on every path; present has no early return, paused or not.
        spriteBatch.end();
    }

    @Override
    public void update(float delta, Camera camera) {

        // While paused, update changes nothing, so the game state stays frozen and present shows
        // only the pause screen.
        if(!pause) {

            cenario.moveCenario();

            //verifica o toque
            if (buttonLeft.isPressed())
                angel.decrementaFaixa();
            else if (buttonRight.isPressed())
                angel.incrementaFaixa();

            //verifica o update dos items
            if (itemsPower.isTemAlgumNaTela()) {
                itemsPower.update(delta, this);

                // At max level collidesWithAngel is not called at all, so whatever it does to an
                // item on a hit does not happen, and the item is left to its own update.
                if (!angel.isLevelMax())
                    if (itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                        angel.aumentaPoder();
            }
            if (itemsLife.isTemAlgumNaTela()) {
                itemsLife.update(delta, this);

                if (!angel.isLifeMax())
                    if (itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                        angel.aumentaVida();
            }
            if (itemsUnPower.isTemAlgumNaTela()) {
                itemsUnPower.update(delta, this);

                if (!angel.isLevelMin())
                    if (itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                        angel.diminuiPoder();
            }
            if (itemsSpecial.isTemAlgumNaTela()) {
                itemsSpecial.update(delta, this);

                if (!angel.special.isLevelMax())
                    if (itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                        angel.special.incrementaLevel();
            }

            // Everything in this block runs only while the angel's special is not active. The
            // scenery and item updates above keep running during the special.
            if (!angel.special.isSoltando()) {

                //reseta o tiro para o normal
                resetTiroBySpecial();

                //atualiza o agares
                agares.update(delta);

                //atualiza o anjo
                angel.update(delta);

                //verifica a colisão do tiro do anjo com a cabeça da esquerda
                if (agares.isVivaCabecinhaEsq()) {
                    // A head takes shot damage only while it is alive. The middle head has no
                    // sword attack, so it gets no contact check with the angel.
                    if (angel.getTiro().collidesWith(agares.getCabEsqX_init(), agares.getCabEsqX_final(), agares.getCabEsqY_init(), agares.getCabEsqY_final())) {
                        agares.decrementaLifeCabEsq(angel.getPowerDoTiro());
                    }

                    //se a cabeça da esquerda estiver soltando o tiro de espada
                    if (agares.isSoltandoTiroEspada_esq()) {
                        //verifica se colidiu com o anjo a esquerda
                        if (angel.collideAEsquerdaSemArremesso(agares.getColRaioEsquerdoX_final())) {
                            //se a vida do anjo for menor que 0 vai pra game over
                            if (!angel.isVivo()) {
                                // Returning ends the frame at once, so nothing else updates after
                                // gameOver and passeiFase cannot also run in the same frame.
                                gameOver();
                                return;
                            }
                        }
                    }
                }

                //verifica a colisão do tiro do anjo com a cabeça do meio
                if (agares.isVivaCabecinhaMeio()) {
                    if (angel.getTiro().collidesWith(agares.getCabMeioX_init(), agares.getCabMeioX_final(), agares.getCabMeioY_init(), agares.getCabMeioY_final())) {
                        agares.decrementaLifeCabMeio(angel.getPowerDoTiro());
                    }
                }

                //verifica a colisão do tiro do anjo com a cabeça da direita
                if (agares.isVivaCabecinhaDir()) {
                    if (angel.getTiro().collidesWith(agares.getCabDirX_init(), agares.getCabDirX_final(), agares.getCabDirY_init(), agares.getCabDirY_final())) {
                        agares.decrementaLifeCabDir(angel.getPowerDoTiro());
                    }

                    //se a cabeça da direita estiver soltando o tiro de espada
                    if (agares.isSoltandoTiroEspada_dir()) {
                        //verifica se colidiu com o anjo a direita
                        if (angel.collideADireitaSemArremesso(agares.getColRaioDireitoX_init())) {
                            //se a vida do anjo for menor que 0 vai pra game over
                            if (!angel.isVivo()) {
                                gameOver();
                                return;
                            }
                        }
                    }
                }

                //se pode levar dano
                if (agares.isPodeLevarDano()) {

                    //verifica a colisão do tiro do anjo com o agares
                    if (angel.getTiro().collidesWith(agares.getX_init(), agares.getX_final(), agares.getY_init(), agares.getY_final())) {
                        // Body damage from the shot, and the eye ray and side attacks below, are
                        // checked only while isPodeLevarDano holds.
                        agares.decrementaLife(angel.getPowerDoTiro());
                    }

                    //se estiver soltando um tiro
                    if (agares.isSoltandoTiro()) {
                        //verifica se esta soltando o raio dos olhos (nem para esquerda nem para direita)
                        if (!agares.isSoltandoParaEsquerda() && !agares.isSoltandoParaDireita()) {
                            //verifica se o anjo colidiu com o raio
                            if (angel.collideComRaioSemArremesso(agares.getRaioOlhosX_init(), agares.getRaioOlhosX_final())) {
                                //se a vida do anjo for menor que 0 vai pra game over
                                if (!angel.isVivo()) {
                                    gameOver();
                                    return;
                                }
                            }
                        } else {

                            if (agares.isSoltandoParaEsquerda()) {

                                //verifica se colidiu o anjo no da esquerda
                                if (angel.collideAEsquerdaSemArremesso(agares.getColParaEsquerdaX_final())) {
                                    //se a vida do anjo for menor que 0 vai pra game over
                                    if (!angel.isVivo()) {
                                        gameOver();
                                        return;
                                    }
                                }

                            } else {

                                //verifica se colidiu o anjo no da direita
                                if (angel.collideADireitaSemArremesso(agares.getColParaDireitaX_init())) {
                                    //se a vida do anjo for menor que 0 vai pra game over
                                    if (!angel.isVivo()) {
                                        gameOver();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

                //verifica a colisão de todas paredes e serras com o angel
                for (int i = 0; i < 3; i++) {

                    //verifica a colisao da parede com o anjo
                    if (agares.getParede(i).isPodeUpdate()) {

                        // A wall can take shot damage and also hit the angel in the same frame;
                        // both checks run only while isPodeUpdate holds.
                        if (angel.getTiro().collidesWith(agares.getParede(i).getX_init(), agares.getParede(i).getX_final(), agares.getParede(i).getY_init(), agares.getParede(i).getY_final())) {
                            agares.getParede(i).decrementaLife(angel.getPowerDoTiro());
                        }

                        // Contact needs both the Y band test on getY_final and the X overlap test.
                        if (angel.isFaixaDeColisaoY(agares.getParede(i).getY_final()))
                            if (angel.collidesWith(agares.getParede(i).getX_init(), agares.getParede(i).getX_final())) {
                                // Obliterating on contact and setting colidiuComAngel below makes
                                // the drop step skip this wall, so touching a wall or saw never
                                // yields an item.
                                agares.getParede(i).obliterar();

                                //informa que a parede colidiu com angel (basicamente o colidiu tanto na serra quanto na parede tem o mesmo efeito ao colidir com seus respectivos)
                                agares.getParede(i).setColidiuComAngel(true);

                                //se colidiu ele retira a vida do anjo
                                if (!angel.isVivo()) {
                                    gameOver();
                                    return;
                                }
                            }
                    }

                    //verifica a colisao da serra com o anjo
                    if (agares.getSerra(i).isPodeUpdate()) {

                        if (angel.getTiro().collidesWith(agares.getSerra(i).getX_init(), agares.getSerra(i).getX_final(), agares.getSerra(i).getY_init(), agares.getSerra(i).getY_final())) {
                            agares.getSerra(i).decrementaLife(angel.getPowerDoTiro());
                        }

                        if (angel.isFaixaDeColisaoY(agares.getSerra(i).getY_final()))
                            if (angel.collidesWith(agares.getSerra(i).getX_init(), agares.getSerra(i).getX_final())) {
                                agares.getSerra(i).obliterar();

                                //informa que a serra colidiu com angel (basicamente o colidiu tanto na serra quanto na parede tem o mesmo efeito ao colidir com seus respectivos)
                                agares.getSerra(i).setColidiuComAngel(true);

                                //se colidiu ele retira a vida do anjo
                                if (!angel.isVivo()) {
                                    gameOver();
                                    return;
                                }
                            }
                    }
                }

                //verifica se alguma parede ou serra morreu e soltou os items
                for (int i = 0; i < 3; i++) {

                    // A wall is handled only after it is dead and its death sprite is no longer
                    // visible, so any drop appears after the death animation.
                    if (!agares.getParede(i).isVivo() && !agares.getParede(i).isMortoASpriteVisible()) {

                        //se o anjo não tiver colidio com a serra ou parede então pode drope do item
                        if (!agares.getParede(i).isColidiuComAngel()) {
                            // The else-if chain gives at most one item per dead wall. Power is
                            // tried first, so the later kinds roll only when the earlier ones
                            // fail.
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

                        // revive runs whether or not an item dropped, including after a collision
                        // with the angel.
                        agares.getParede(i).revive();
                    }

                    // Same drop rules as the walls above, applied to the saw with the same index.
                    if (!agares.getSerra(i).isVivo() && !agares.getSerra(i).isMortoASpriteVisible()) {

                        //se o anjo não tiver colidio com a serra ou parede então pode drope do item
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
            } else {

                //atualiza o especial
                angel.special.update(delta);

                // The special's damage below is applied on every frame the special lasts, and only
                // while isPodeLevarDano holds, so the total grows with the number of frames it
                // runs.

                //retira a vida do agares
                if (agares.isPodeLevarDano())
                    agares.decrementaLife(angel.special.getDano());

                // The shot flags are cleared on every special frame, so the first normal frame
                // afterwards starts with no ray or side shot until agares.update sets them again.
                agares.setSoltandoTiro(false);
                agares.setSoltandoParaEsquerda(false);
                agares.setSoltandoParaDireita(false);

                //mata todas cabeças presente na tela
                if (agares.isVivaCabecinhaEsq()) {
                    // A head is obliterated only if it is still alive, so the sound plays once for
                    // each head removed in this frame.
                    agares.obliterarCabEsq();
                    AngelCrashApplication.soundSpecialHazielPlay();
                }
                if (agares.isVivaCabecinhaMeio()) {
                    agares.obliterarCabMeio();
                    AngelCrashApplication.soundSpecialHazielPlay();
                }
                if (agares.isVivaCabecinhaDir()) {
                    agares.obliterarCabDir();
                    AngelCrashApplication.soundSpecialHazielPlay();
                }

                //habilita as cabeças novamente
                if (!agares.isHabilita_cabeca())
                    agares.setHabilita_cabeca(true);

                //mata todas paredes e serras na tela
                for (int i = 0; i < 3; i++) {

                    // Both isPodeUpdate and isVivo are required, so inactive or already dead walls
                    // and saws are not obliterated again and do not replay the sound.
                    if (agares.getParede(i).isPodeUpdate() && agares.getParede(i).isVivo()) {
                        agares.getParede(i).obliterar();
                        AngelCrashApplication.soundSpecialHazielPlay();
                    }

                    if (agares.getSerra(i).isPodeUpdate() && agares.getSerra(i).isVivo()) {
                        agares.getSerra(i).obliterar();
                        AngelCrashApplication.soundSpecialHazielPlay();
                    }
                }
            }

            // Checked after both branches, so damage from the shot or from the special can end the
            // fight in the same frame. An earlier gameOver returns before reaching this.
            if (!agares.isVivo())
                passeiFase();
        }
    }
}
