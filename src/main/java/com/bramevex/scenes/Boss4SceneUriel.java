/*
 * Runs a second variant of the same boss fight on BossScene state, where the special is a plain
 * strike that also tests vertical overlap and shields the angel while it lasts. present draws the
 * frame inside one SpriteBatch begin/end pair, with the special and angel drawn over the boss.
 * update moves the scenery, reads the lane buttons, settles item pickups, advances astaroth, the
 * special and the angel, and then resolves combat in two stages: normal shots and boss attacks
 * first, then special hits. A dead astaroth at the end of the frame calls passeiFase, and a lethal
 * hit calls gameOver and returns at once.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss4SceneUriel extends BossScene
{

    /**
     * Passes the shared objects to BossScene with the fixed value 47; unlike the other boss scene,
     * the special button only releases the special and plays its sound.
     */
    public Boss4SceneUriel(OrthographicCamera camera, ISceneManager sceneManager, Levels levels){
        super(camera, sceneManager, levels, 47);
        buttonSpecial.setListener(new Button.ButtonListener() {
            public void onClick(Button button) {
                // The special fires only when none is running and the special level is above its
                // minimum.
                if (!angel.special.isSoltando() && !angel.special.isLevelMin()) {
                    angel.special.soltaSpecial();
                    AngelCrashApplication.soundSpecialUrielPlay();
                }
            }
        });
    }

    @Override
    public void present(SpriteBatch spriteBatch, float deltaTime)
    {
        clearScreen(0,0,0,0);
        spriteBatch.begin();

        if(!pause)
        {
            cenario.renderSemNeve(spriteBatch);

            if(itemsPower.isTemAlgumNaTela())
            {
                itemsPower.render(spriteBatch, deltaTime);
            }
            if(itemsLife.isTemAlgumNaTela())
            {
                itemsLife.render(spriteBatch, deltaTime);
            }
            if(itemsUnPower.isTemAlgumNaTela())
            {
                itemsUnPower.render(spriteBatch, deltaTime);
            }
            if(itemsSpecial.isTemAlgumNaTela())
            {
                itemsSpecial.render(spriteBatch, deltaTime);
            }

            // Here the boss is drawn before the special and the angel, so both appear on top of
            // it; the snow layer, top background and HUD follow in front of everything.
            boss.render(spriteBatch, deltaTime);
            if(angel.special.isSoltando())
            {
                angel.special.render(spriteBatch, deltaTime);
            }
            angel.render(spriteBatch, deltaTime);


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
        }
        else if(pause)
        {
            renderPause(spriteBatch, deltaTime);
        }
        spriteBatch.end();
    }

    @Override
    public void update(float deltaTime, Camera camera)
    {
        // All movement and combat are frozen while paused.
        if(!pause)
        {
            cenario.moveCenario();

            // Left wins when both buttons are held, so the angel moves at most one lane per frame.
            if(buttonLeft.isPressed())
            {
                angel.decrementaFaixa();
            }else
            if(buttonRight.isPressed())
            {
                angel.incrementaFaixa();
            }

            // An item group moves only while it has something on screen, and its pickup runs only
            // below the matching cap.
            if(itemsPower.isTemAlgumNaTela())
            {
                itemsPower.update(deltaTime, this);
                if(!angel.isLevelMax())
                {
                    if (itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                    {
                        angel.aumentaPoder();
                    }
                }
            }
            if(itemsLife.isTemAlgumNaTela())
            {
                itemsLife.update(deltaTime, this);
                if(!angel.isLifeMax())
                {
                    if (itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                    {
                        angel.aumentaVida();
                    }
                }
            }
            if(itemsUnPower.isTemAlgumNaTela())
            {
                itemsUnPower.update(deltaTime, this);
                if(!angel.isLevelMin())
                {
                    if (itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                    {
                        angel.diminuiPoder();
                    }
                }
            }
            if(itemsSpecial.isTemAlgumNaTela())
            {
                itemsSpecial.update(deltaTime, this);
                if(!angel.special.isLevelMax())
                {
                    if (itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final()))
                    {
                        angel.special.incrementaLevel();
                    }
                }
            }

            // Astaroth goes first, then the special if one is active, then the angel, which always
            // uses its normal update here, even during the special.
            astaroth.update(deltaTime);
            if(angel.special.isSoltando())
            {
                angel.special.update(deltaTime);
            }
            angel.update(deltaTime);

            // Shots keep hitting astaroth and the phoenixes while the special is active, because
            // this branch does not check for it.
            if(astaroth.isMortal())
            {
                if(angel.getTiro().collidesWith(astaroth.getX_init(), astaroth.getX_final(), astaroth.getY_init(), astaroth.getY_final()))
                {
                    astaroth.decrementaLife(angel.getPowerDoTiro());
                }
                if(astaroth.isConjurando())
                {
                    for (int i = 0; i < 4; i++) {
                        if(astaroth.getArrayFenix(i).isVivo())
                        {
                            if(angel.getTiro().collidesWith(astaroth.getArrayFenix(i).getX_init(), astaroth.getArrayFenix(i).getX_final(),
                                    astaroth.getArrayFenix(i).getY_init(), astaroth.getArrayFenix(i).getY_final()))
                            {
                                astaroth.getArrayFenix(i).decrementaLife(angel.getPowerDoTiro());
                            }

                            // Phoenix contact is skipped during the special, so a phoenix can
                            // overlap the angel without harm; a touching phoenix is destroyed and
                            // flagged so it drops nothing.
                            if(!angel.special.isSoltando() && angel.isFaixaDeColisaoY(astaroth.getArrayFenix(i).getY_final()))
                            {
                                if(angel.collidesWith(astaroth.getArrayFenix(i).getX_init(),astaroth.getArrayFenix(i).getX_final()))
                                {
                                    astaroth.getArrayFenix(i).obliterar();
                                    astaroth.getArrayFenix(i).setColidiuComAngel(true);
                                    if(!angel.isVivo())
                                    {
                                        gameOver();
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    // Dead phoenixes whose death sprite has finished and which are not yet off
                    // screen may drop one item, then are revived while conjuring or set off
                    // screen; unlike the other boss scene, this also runs during the special.
                    for (int i = 0; i < 4; i++)
                    {
                        if(!astaroth.getArrayFenix(i).isVivo()
                                && !astaroth.getArrayFenix(i).isMortoASpriteVisible()
                                && !astaroth.getArrayFenix(i).isForaDaTela())
                        {
                            if(!astaroth.getArrayFenix(i).isColidiuComAngel())
                            {
                                // Drops are tried in the order power, life, special, unpower, and
                                // each roll happens only when the earlier ones fail.
                                if(astaroth.getArrayFenix(i).randomDropeiPower())
                                {
                                    itemsPower.verificaELibera(astaroth.getArrayFenix(i).getCentroX(), astaroth.getArrayFenix(i).getCentroY());
                                }else if(astaroth.getArrayFenix(i).randomDropeiLife())
                                {
                                    itemsLife.verificaELibera(astaroth.getArrayFenix(i).getCentroX(), astaroth.getArrayFenix(i).getCentroY());
                                }else if(astaroth.getArrayFenix(i).randomDropeiSpecial())
                                {
                                    itemsSpecial.verificaELibera(astaroth.getArrayFenix(i).getCentroX(), astaroth.getArrayFenix(i).getCentroY());
                                }else if(astaroth.getArrayFenix(i).randomDropeiUnPower())
                                {
                                    itemsUnPower.verificaELibera(astaroth.getArrayFenix(i).getCentroX(), astaroth.getArrayFenix(i).getCentroY());
                                }
                            }

                            if(astaroth.getArrayFenix(i).isConjurando())
                            {
                                astaroth.getArrayFenix(i).reviveRandomPosXY();
                            }else if(!astaroth.getArrayFenix(i).isConjurando()){
                                astaroth.getArrayFenix(i).setForaDaTela(true);
                            }
                        }

                    }
                }
            }else if(astaroth.isFlameDesce())
            {
                // Every attack phase below is gated on the special not being active, so the angel
                // is immune to all of them while it lasts.
                if(!angel.special.isSoltando() && angel.isFaixaDeColisaoY(astaroth.getY_final()))
                {
                    if(angel.collidesWith(astaroth.getX_init(), astaroth.getX_final()))
                    {
                        if(!angel.isVivo())
                        {
                            gameOver();
                            return;
                        }
                    }
                }
            }else if(astaroth.isAcuDesce())
            {
                // Outside the special, this phase hurts the angel on every frame, whatever the
                // angel's position.
                if(!angel.special.isSoltando())
                {
                    angel.levouDano();
                    if (!angel.isVivo())
                    {
                        gameOver();
                        return;
                    }
                }
            }else if(astaroth.isSoltaLab())
            {
                if(!angel.special.isSoltando())
                {
                    // The lab phase collides only horizontally, against the getColXLabI to
                    // getColXLabF span.
                    if(angel.collidesWith(astaroth.getColXLabI(), astaroth.getColXLabF()))
                    {
                        if(!angel.isVivo())
                        {
                            gameOver();
                            return;
                        }
                    }
                }

            }else if(astaroth.isSobeEsq())
            {
                // Side rises hurt an angel whose left edge is left of getColSobeEsq, or, in the
                // next branch, whose right edge is right of getColSobeDir.
                if(!angel.special.isSoltando())
                {
                    if(angel.getX_init() < astaroth.getColSobeEsq())
                    {
                        angel.levouDano();
                        if (!angel.isVivo())
                        {
                            gameOver();
                            return;
                        }
                    }
                }
            }else if(astaroth.isSobeDir())
            {
                if(!angel.special.isSoltando())
                {
                    if(angel.getX_final() > astaroth.getColSobeDir())
                    {
                        angel.levouDano();
                        if (!angel.isVivo())
                        {
                            gameOver();
                            return;
                        }
                    }
                }

            }

            // Special hits run as a separate stage after the attack chain, so in one frame
            // astaroth can take both shot damage and special damage.
            if(angel.special.isSoltando())
            {
                if(astaroth.isMortal())
                {
                    // A special hit needs the vertical test against the target's bottom edge and
                    // also horizontal overlap, so a target at another height is missed.
                    if(angel.special.collidesYWith(astaroth.getY_final()))
                    {
                        if(angel.special.collidesXWith(astaroth.getX_init(), astaroth.getX_final()))
                        {
                            astaroth.decrementaLife(angel.special.getDano());
                        }
                    }
                }else if(astaroth.isAnulavel())
                {
                    if(angel.special.collidesYWith(astaroth.getY_final()))
                    {
                        if(angel.special.collidesXWith(astaroth.getX_init(), astaroth.getX_final()))
                        {
                            // When the attack can be cancelled, the hit stops the current descend,
                            // acu or lab move and still applies special damage.
                            if(astaroth.isFlameDesce())
                            {
                                astaroth.anulaMoveDesce();
                            }else if(astaroth.isAcuDesce())
                            {
                                astaroth.anulaMoveAcuDesce();
                            }else if(astaroth.isSoltaLab())
                            {
                                astaroth.anulaMoveSoltaLab();
                            }
                            astaroth.decrementaLife(angel.special.getDano());
                        }
                    }

                }

                // All four phoenixes that are alive and on screen are tested; each one destroyed
                // plays the special sound again.
                if(astaroth.isConjurando())
                {
                    for (int i = 0; i < 4; i++)
                    {
                        if(astaroth.getArrayFenix(i).isVivo() && !astaroth.getArrayFenix(i).isForaDaTela())
                        {
                            if(angel.special.collidesYWith(astaroth.getArrayFenix(i).getY_final()))
                            {
                                if(angel.special.collidesXWith(astaroth.getArrayFenix(i).getX_init(), astaroth.getArrayFenix(i).getX_final()))
                                {
                                    astaroth.getArrayFenix(i).obliterar();
                                    AngelCrashApplication.soundSpecialUrielPlay();
                                }
                            }
                        }
                    }
                }
            }

            // Checked after both combat stages, so the phase ends only after a frame in which no
            // gameOver return happened.
            if(!astaroth.isVivo())
            {
                passeiFase();
            }

        }
    }
}
