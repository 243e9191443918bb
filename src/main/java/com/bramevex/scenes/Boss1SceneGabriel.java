package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Gabriel boss scene. While its special runs, only Angel and the special update. The scenery,
 * items and boss stay frozen, and no hit checks happen.
 */
public class Boss1SceneGabriel extends BossScene {

    public Boss1SceneGabriel(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        super(camera, sceneManager, levels, 39);

        // Taps are ignored while a special is already running or when the special level is at its
        // minimum.
        buttonSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                if (!angel.special.isSoltando()) {
                    if (!angel.special.isLevelMin()) {
                        angel.special.soltaSpecial();
                        angel.specialAlpha();
                        angel.special.aparareceRun();
                        // Each use of the special adds life twice.
                        angel.aumentaVida();
                        angel.aumentaVida();
                        angel.efeitoMaxPower();
                        AngelCrashApplication.soundSpecialGabrielPlay();

                    }
                }
            }
        });
    }

    @Override
    public void present(SpriteBatch spriteBatch, float delta) {
        // The whole frame is cleared and redrawn every call.
        clearScreen(0, 0, 0, 0);

        spriteBatch.begin();
        {
            // While paused, only the pause overlay is drawn and the game world is hidden.
            if (!pause) {
                cenario.render(spriteBatch);

                if (itemsPower.isTemAlgumNaTela()) {
                    itemsPower.render(spriteBatch, delta);
                }

                if (itemsLife.isTemAlgumNaTela()) {
                    itemsLife.render(spriteBatch, delta);
                }

                if (itemsUnPower.isTemAlgumNaTela()) {
                    itemsUnPower.render(spriteBatch, delta);
                }

                if (itemsSpecial.isTemAlgumNaTela()) {
                    itemsSpecial.render(spriteBatch, delta);
                }

                /* Desenha o braço para trás do boss*/
                boss.renderBack(spriteBatch, delta);

                // The arm is drawn behind everything. Normally the boss covers Angel. During the
                // special, the special and then Angel are drawn after the boss, so Angel ends up
                // on top.
                if (!angel.special.isSoltando()) {
                    angel.render(spriteBatch, delta);

                    boss.render(spriteBatch, delta);
                } else {
                    /* Renderiza o boss, o especial e o angel */

                    boss.render(spriteBatch, delta);

                    angel.special.render(spriteBatch, delta);
                    angel.render(spriteBatch, delta);

                }
                // HUD layers come after the world so they cover it. The bottom bar is drawn before
                // the lane buttons that sit on it.
                backgroundTop.draw(spriteBatch);
                /*barra de vida do boss*/
                boss.renderBarra(spriteBatch);
                angel.renderVidasAndCart(spriteBatch, delta);
                score.render(spriteBatch, delta);
                backgroundBotton.draw(spriteBatch);
                buttonLeft.render(spriteBatch, delta);
                buttonRight.render(spriteBatch, delta);

                angel.special.renderSpecialLevels(spriteBatch, delta);
                // The special button is drawn after the level indicator, so the button covers it
                // where they overlap.
                buttonSpecial.render(spriteBatch, delta);
                buttonPause.render(spriteBatch, delta);

                // The shot level is drawn last, above every other layer.
                angel.renderLevelTiro(spriteBatch, delta);
            } else if (pause) {
                renderPause(spriteBatch, delta);
            }
        }
        spriteBatch.end();

    }

    @Override
    public void update(float delta, Camera camera) {

        if (!pause) {

            if (!angel.special.isSoltando()) {
                // During the special, updateR replaces update for Angel, and the special's update
                // takes no delta here.
                angel.update(delta);
            } else {
                angel.updateR(delta);
                angel.special.update();
            }

            /* Verifica se não chamou o especial do Angel (ataque especial),
             * o normal é angel.special.soltando==false
             * o boolean angel.special.soltando torna-se true para executar todo o ataque especial.
             * chamado no metodo onClick do especial setListener.
             */

            if (!angel.special.isSoltando()) {

                // Everything in this block, including scenery, lane changes, item pickups and the
                // boss attacks, is skipped while the special runs. So Angel cannot be hurt during
                // it.
                cenario.moveCenario();

                /* Verifica se foi pressionado algum botão, se sim,
                 * troca a faixa do personagem.
                 * buttonLeft.isPressed() ; buttonRight.isPressed()
                 */

                if (buttonLeft.isPressed()) {
                    // If both buttons are pressed, left wins.
                    angel.decrementaFaixa();
                } else if (buttonRight.isPressed()) {
                    angel.incrementaFaixa();
                }

                if (itemsPower.isTemAlgumNaTela()) {
                    itemsPower.update(delta, this);
                    // The && short-circuits. At the cap, collidesWithAngel is never called for
                    // this item type.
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

                levi.update(delta);

                /* verifica se o tiro acertou o boss */

                if (!levi.isBracoSaido()) {
                    // Until the arm is out, shots only test the arm's box. Boss life drops only
                    // through the body check in the else branch.
                    if (angel.getTiro().collidesWith(levi.getBracoX_init(), levi.getBracoX_final(), levi.getBracoY_init(), levi.getBracoY_final())) {
                        levi.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido());
                        levi.colidiuBraco();
                    }
                }
                /* caso o braco ja esteja colocado para dar tiros, será necessário colidir com todo o boss */
                else {
                    if (angel.getTiro().collidesWith(levi.getX_init(), levi.getX_final(), levi.getY_init(), levi.getY_final())) {
                        levi.decrementaLife(angel.getPowerDoTiro());
                    }
                }

                /* verifica se Angel acertou alguma arremessada da calda */

                if (angel.collideAEsquerdaArremessa(levi.getMargemColisaoCalda())) {
                    levi.colidiuCalda();

                    if (!angel.isVivo()) {
                        // Returning right after gameOver skips the eggs and the passeiFase check
                        // for this frame.
                        gameOver();
                        return;
                    }
                }

                /* caso não tenha colidido com a calda */
                else {

                    /* verifica se a cabeça do boss está atirando o raio */
                    if (levi.isCabecaAtira()) {
                        // The ray is checked only when no tail hit happened this frame. The arm
                        // shot is checked only when the ray is not firing. So Angel takes at most
                        // one of these three hits per frame.
                        if (angel.collideComRaioArremessaDir(levi.getRaioX_init(), levi.getRaioX_final())) {
                            if (!angel.isVivo()) {
                                gameOver();
                                return;
                            }
                        }
                    }

                    /* caso contrario, verifica entao se deu tiro com o braco */
                    else {

                        /* verifica se o tiro do braço acertou o Angel */
                        if (levi.isDeuTiro()) {
                            if (angel.isFaixaDeColisaoY(levi.getYFinalDoTiro())) {

                                if (angel.collidesWith(levi.getXInitDoTiro(), levi.getXFinalDoTiro())) {

                                    // Cancelling the arm shot on contact keeps it from being
                                    // tested against Angel again.
                                    levi.cancelaTiroBraco();

                                    if (!angel.isVivo()) {
                                        gameOver();
                                        return;
                                    }
                                }
                            }
                        }

                    }
                }

                /* Para cada ovo (vivo) que tenha saído da caldeira, verifica se o tiro do Angel acertou algum ovo, se sim, diminui a life deste
                 * ovo. Depois verifica se o ovo atingiu o Angel (usa a verificação extra do isFaixaDeColisaoY(getY_final)).
                 * Se sim, obliterar o ovo e considerar que colidiu com o angel, isso para não dropar items nem somar pontos.
                 */

                if (levi.isCaldaSaida()) {

                    // There are exactly three eggs, indices 0 to 2. An egg can take shot damage
                    // and hit Angel in the same frame.
                    for (int i = 0; i < 3; i++) {

                        if (levi.getArrayOvo(i).isVivo()) {
                            if (angel.getTiro().collidesWith(levi.getArrayOvo(i).getX_init(), levi.getArrayOvo(i).getX_final(), levi.getArrayOvo(i).getY_init(), levi.getArrayOvo(i).getY_final())) {
                                levi.getArrayOvo(i).decrementaLife(angel.getPowerDoTiro());
                            }

                            if (angel.isFaixaDeColisaoY(levi.getArrayOvo(i).getY_final())) {
                                if (angel.collidesWith(levi.getArrayOvo(i).getX_init(), levi.getArrayOvo(i).getX_final())) {
                                    levi.getArrayOvo(i).obliterar();
                                    // This flag makes the loop below skip the drop and the points
                                    // for this egg.
                                    levi.getArrayOvo(i).setColidiuComAngel(true);

                                    if (!angel.isVivo()) {
                                        gameOver();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

                /* Verifica se o ovo morreu. Se sim o objeto ovo terá seu comando revive().
                 *
                 * Para cada ovo morto que não colidiu com o Angel, existe um random para chance de dropar (power, life, special ou unPower).
                 * Somando e incrementando os points conseguidos (ovo.getPoints), e depois, atualizando score.show(points)
                 */

                for (int i = 0; i < 3; i++) {

                    // A dead egg is handled only after its death sprite is gone, and it is revived
                    // whether it was shot or collided.
                    if (!levi.getArrayOvo(i).isVivo() && !levi.getArrayOvo(i).isMortoASpriteVisible()) {

                        if (!levi.getArrayOvo(i).isColidiuComAngel()) {

                            // At most one item drops per egg. Power rolls first, then life,
                            // special and unPower.
                            if (levi.getArrayOvo(i).randomDropeiPower()) {
                                itemsPower.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
                            } else if (levi.getArrayOvo(i).randomDropeiLife()) {
                                itemsLife.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
                            } else if (levi.getArrayOvo(i).randomDropeiSpecial()) {
                                itemsSpecial.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
                            } else if (levi.getArrayOvo(i).randomDropeiUnPower()) {
                                itemsUnPower.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
                            }

                            /* Somando e incrementando os points conseguidos (ovo.getPoints)*/
                            points += levi.getArrayOvo(i).getPoints();
                            /* Atualizando score.show(points) */
                            score.show(points);
                        }

                        levi.getArrayOvo(i).revive();
                    }
                }
            }

            // Checked on every unpaused frame, including while the special runs, but the special
            // itself takes no boss life in this scene.
            if (!levi.isVivo()) {
                passeiFase();
            }
        }
    }
}
