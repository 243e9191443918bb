package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Same fight as Boss3Scene, but here the special freezes the battle instead of clearing it: while
 * the special runs, only the angel and the special are updated.
 */
public class Boss3SceneGabriel extends BossScene {

    /**
     * 41 is passed to BossScene unchanged, where Boss3Scene passes 10.
     */
    public Boss3SceneGabriel(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        super(camera, sceneManager, levels, 41);

        buttonSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {

                // The listener acts only when no special is running and the special level is above
                // its minimum, so taps during the special do nothing.
                if(!angel.special.isSoltando() && !angel.special.isLevelMin()) {

                    //solta o especial
                    angel.special.soltaSpecial();

                    //para anjo aparecer
                    angel.specialAlpha();

                    //faz o especial aparecer
                    angel.special.aparareceRun();

                    //aumenta a vida dele em 2
                    angel.aumentaVida();
                    // Unlike the life item pickup, isLifeMax is not checked before these two
                    // calls.
                    angel.aumentaVida();

                    //efeito de escala maxima
                    angel.efeitoMaxPower();

                    //som do especial
                    AngelCrashApplication.soundSpecialGabrielPlay();
                }
            }
        });
    }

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
     * Same layering as Boss3Scene, except the angel is always drawn, on top of the special while
     * the special is active.
     */
    @Override
    public void present(SpriteBatch spriteBatch, float delta) {

        clearScreen(0,0,0,0);

        spriteBatch.begin();

        if(!pause) {

            //render cenario
            cenario.renderSemNeve(spriteBatch);

            //renderiza asbaixo do boss
            boss.renderBack(spriteBatch, delta);

            //renderiza o boss
            boss.render(spriteBatch, delta);

            //renderiza os items
            renderItems(spriteBatch, delta);

            //renderiza o anjo e se necesariu o especial
            if (angel.special.isSoltando())
                angel.special.render(spriteBatch, delta);
            // Drawn after the special so the angel stays visible over it.
            angel.render(spriteBatch, delta);

            // Snow goes over the boss, items and angel but under the top bar and HUD.
            cenario.renderNeveSeparadaSU(spriteBatch);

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

        spriteBatch.end();
    }

    @Override
    public void update(float delta, Camera camera) {

        // Paused frames change nothing; present shows only the pause screen.
        if(!pause) {

            //atualiza o angel
            if (angel.special.isSoltando()) {
                // While the special runs, the angel advances through updateR and the special
                // updates without delta. angel.update is called only outside the special.
                angel.updateR(delta);
                angel.special.update();
            } else
                angel.update(delta);

            // Everything below is frozen while the special runs: scenery, input, items, agares and
            // all collisions. No damage is dealt or taken and no item drops during that time.
            if (!angel.special.isSoltando()) {

                //atualiza os floquinho de neve
                cenario.updateTodosFlocos();

                //movimenta o cenario
                cenario.moveCenario();

                //verifica o toque
                if (buttonLeft.isPressed())
                    angel.decrementaFaixa();
                else if (buttonRight.isPressed())
                    angel.incrementaFaixa();

                //verifica o update dos items
                if (itemsPower.isTemAlgumNaTela()) {
                    itemsPower.update(delta, this);

                    // At max level collidesWithAngel is not called, so the item is not picked up
                    // and is left to its own update.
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

                //atualiza o agares
                agares.update(delta);

                //verifica a colisão do tiro do anjo com a cabeça da esquerda
                if (agares.isVivaCabecinhaEsq()) {
                    // A head takes shot damage only while it is alive. The middle head has no
                    // sword attack, so it gets no contact check.
                    if (angel.getTiro().collidesWith(agares.getCabEsqX_init(), agares.getCabEsqX_final(), agares.getCabEsqY_init(), agares.getCabEsqY_final())) {
                        agares.decrementaLifeCabEsq(angel.getPowerDoTiro());
                    }

                    //se a cabeça da esquerda estiver soltando o tiro de espada
                    if (agares.isSoltandoTiroEspada_esq()) {
                        //verifica se colidiu com o anjo a esquerda
                        if (angel.collideAEsquerdaSemArremesso(agares.getColRaioEsquerdoX_final())) {
                            //se a vida do anjo for menor que 0 vai pra game over
                            if (!angel.isVivo()) {
                                // Returning ends the frame at once, so passeiFase cannot also run
                                // after gameOver.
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
                        // agares's body loses life only here and only while isPodeLevarDano holds;
                        // no code in this scene applies the special's damage to it.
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
                            // The else-if chain gives at most one item per dead wall, trying power
                            // first, then life, special and unpower.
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
            }

            // Runs even during the special, though agares loses life only in the block above.
            if (!agares.isVivo())
                passeiFase();
        }
    }
}
