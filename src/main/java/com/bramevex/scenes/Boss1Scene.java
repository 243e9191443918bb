package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * Boss fight scene. Each unpaused frame it runs items, Angel's shots, the boss attacks, the eggs
 * and the special attack. While paused, nothing updates.
 */
public class Boss1Scene extends BossScene {

    public Boss1Scene(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        super(camera, sceneManager, levels, 4);

    }

    @Override
    public void update(float delta, Camera camera) {

        if (!pause) {

            // The scenery, lane buttons and item pickups run before the special check, so they
            // keep working while the special is active.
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
                // The && short-circuits. At the cap, collidesWithAngel is never called for this
                // item type.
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

            /* Verifica se não chamou o especial do Angel (ataque especial),
             * o normal é angel.special.soltando==false
             * o boolean angel.special.soltando torna-se true para executar todo o ataque especial.
             */

            if (!angel.special.isSoltando()) {

                resetTiroBySpecial();

                levi.update(delta);

                angel.update(delta);

                /* verifica se o tiro acertou o boss */

                if (!levi.isBracoSaido()) {
                    // Until the arm is out, shots only test the arm's box and damage the arm at
                    // the shot's centre. Boss life changes only through the body check below.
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

                    // There are exactly three eggs, indices 0 to 2.
                    for (int i = 0; i < 3; i++) {

                        if (levi.getArrayOvo(i).isVivo()) {
                            if (angel.getTiro().collidesWith(levi.getArrayOvo(i).getX_init(), levi.getArrayOvo(i).getX_final(), levi.getArrayOvo(i).getY_init(), levi.getArrayOvo(i).getY_final())) {
                                // The shot check and the contact check are independent. An egg can
                                // take damage and still hit Angel in the same frame.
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

                    // This loop runs even when the tail is not out. A dead egg is handled only
                    // after its death sprite is gone, and revive follows for every such egg,
                    // whether shot or collided.
                    if (!levi.getArrayOvo(i).isVivo() && !levi.getArrayOvo(i).isMortoASpriteVisible()) {

                        if (!levi.getArrayOvo(i).isColidiuComAngel()) {

                            // At most one item drops per egg. Power rolls first, and each later
                            // type rolls only if all earlier ones failed.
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

            } else {/* Caso contrário, significa que o special foi chamado (clicado)!! */

                /* Ataque especial do Angel = Haziel */

                angel.special.update(delta);
                // The boss loses the special's damage on every frame the special is active.
                levi.decrementaLife(angel.special.getDano());

                /* Se a cabeça do boss estiver atirando, cancela o tiro */
                if (levi.isCabecaAtira()) {

                    levi.cancelaTiroCabeca();
                }

                if (levi.isDeuTiro()) {
                    levi.cancelaTiroBraco();
                }

                /* Oblitera todos os ovos vivos */
                for (int i = 0; i < 3; i++) {
                    if (levi.getArrayOvo(i).isVivo()) {
                        levi.getArrayOvo(i).obliterar();
                        // The sound plays once for each egg obliterated.
                        AngelCrashApplication.soundSpecialHazielPlay();
                    }
                }
            }

            // Checked every unpaused frame, including during the special. It is skipped only when
            // gameOver returned earlier.
            if (!levi.isVivo()) {
                passeiFase();
            }
        }
    }
}
