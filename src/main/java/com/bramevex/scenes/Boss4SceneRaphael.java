/*
 * Runs one boss fight in which the player's angel can fire a special attack, drawing and advancing
 * the fight frame by frame on top of the shared BossScene state (angel, astaroth, item groups,
 * buttons, pause flag). present draws the frame in a fixed back-to-front order inside one
 * SpriteBatch begin/end pair, and update moves the scenery, reads the lane buttons, settles item
 * pickups and then resolves combat against astaroth and its four phoenixes. While the special is
 * active, update takes a separate path in which only horizontal overlap with the special matters.
 * A frame that ends with astaroth dead calls passeiFase, and a hit that kills the angel calls
 * gameOver and leaves update at once.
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
 * Boss scene whose special, once released, also changes the angel's aura and shot and swaps the
 * angel's normal update for updateR until the special ends.
 */
public class Boss4SceneRaphael extends BossScene
{

    /**
     * Passes the shared camera, scene manager and levels to BossScene with the fixed value 37,
     * then binds the special button's action.
     */
    public Boss4SceneRaphael(OrthographicCamera camera, ISceneManager sceneManager, Levels levels){
        super(camera, sceneManager, levels, 37);
        buttonSpecial.setListener(new Button.ButtonListener() {
            public void onClick(Button button) {
                // The special fires only when no release is already running and the special level
                // is above its minimum, so pressing again mid-release does nothing.
                if (!angel.special.isSoltando() && !angel.special.isLevelMin()) {
                    angel.special.soltaSpecial();
                    angel.setAuraMaxTemp();
                    angel.someNasCoxasTiro();
                    AngelCrashApplication.soundSpecialRaphaelPlay();
                }
            }
        });
    }

    @Override
    public void present(SpriteBatch spriteBatch, float deltaTime)
    {
        // Clears to transparent black and opens the batch; every draw below must stay between this
        // begin and the end call at the bottom.
        clearScreen(0,0,0,0);
        spriteBatch.begin();

        if(!pause)
        {
            // Later draws cover earlier ones: the scenery without snow comes first, then any items
            // on screen, then the special, angel and boss, so the boss is painted over the angel.
            cenario.renderSemNeve(spriteBatch);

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
            if (angel.special.isSoltando()) {
                angel.special.render(spriteBatch, deltaTime);
            }
            angel.render(spriteBatch, deltaTime);

            boss.render(spriteBatch, deltaTime);

            // The snow layer and top background are drawn after the actors so they appear in front
            // of them.
            cenario.renderNeveSeparada(spriteBatch);
            backgroundTop.draw(spriteBatch);

            // The HUD (boss bar, lives, score, bottom background and buttons) is drawn last so
            // gameplay never hides it.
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
        // Nothing moves while paused, so the fight resumes exactly where it stopped.
        if(!pause)
        {
            cenario.moveCenario();

            // The else makes left win when both buttons are held, so the angel changes at most one
            // lane per frame.
            if(buttonLeft.isPressed())
            {
                angel.decrementaFaixa();
            }else
            if(buttonRight.isPressed())
            {
                angel.incrementaFaixa();
            }

            // Each item group moves only while it has something on screen, and its pickup test
            // runs only while the angel is below the matching cap, so an item reaching a maxed-out
            // angel is never tested for collision.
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

            // Astaroth is advanced before the angel, so the collision checks below see both in
            // their positions for this frame.
            astaroth.update(deltaTime);

            // Without the special, the shot is reset by resetTiroBySpecial and the angel updates
            // normally; during the special the angel uses updateR and the special advances too.
            if(!angel.special.isSoltando())
            {
                this.resetTiroBySpecial();
                angel.update(deltaTime);
            }else{
                angel.updateR(deltaTime);
                angel.special.update(deltaTime);
            }

            // Normal combat: the else-if chain handles only the first astaroth state that is true,
            // so in a given frame just one attack phase can affect the angel.
            if(!angel.special.isSoltando())
            {
                if(astaroth.isMortal())
                {
                    // The angel's shot hits astaroth only while isMortal is true; damage equals
                    // the shot's current power, applied once for each frame of overlap.
                    if(angel.getTiro().collidesWith(astaroth.getX_init(), astaroth.getX_final(), astaroth.getY_init(), astaroth.getY_final()))
                    {
                        astaroth.decrementaLife(angel.getPowerDoTiro());
                    }

                    if(astaroth.isConjurando())
                    {
                        // Phoenixes exist only while astaroth is conjuring; the loop walks indices
                        // 0 to 3, and only living ones can be shot or touch the angel.
                        for (int i = 0; i < 4; i++) {
                            if(astaroth.getArrayFenix(i).isVivo())
                            {
                                if(angel.getTiro().collidesWith(astaroth.getArrayFenix(i).getX_init(), astaroth.getArrayFenix(i).getX_final(),
                                        astaroth.getArrayFenix(i).getY_init(), astaroth.getArrayFenix(i).getY_final()))
                                {
                                    astaroth.getArrayFenix(i).decrementaLife(angel.getPowerDoTiro());
                                }

                                // Contact needs both the angel's vertical collision band and
                                // horizontal overlap; a touching phoenix is destroyed and flagged
                                // so it will not drop an item.
                                if(angel.isFaixaDeColisaoY(astaroth.getArrayFenix(i).getY_final()))
                                {
                                    if(angel.collidesWith(astaroth.getArrayFenix(i).getX_init(),astaroth.getArrayFenix(i).getX_final()))
                                    {
                                        astaroth.getArrayFenix(i).obliterar();
                                        astaroth.getArrayFenix(i).setColidiuComAngel(true);
                                        if(!angel.isVivo())
                                        {
                                            gameOver();
                                            // Returning right after gameOver skips the rest of the
                                            // frame, including the passeiFase check at the end.
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // Second pass handles each dead phoenix whose death sprite has finished
                        // and which is not yet off screen: it may drop an item, then is either
                        // revived or set off screen.
                        for (int i = 0; i < 4; i++)
                        {
                            if(!astaroth.getArrayFenix(i).isVivo()
                                    && !astaroth.getArrayFenix(i).isMortoASpriteVisible()
                                    && !astaroth.getArrayFenix(i).isForaDaTela())
                            {
                                if(!astaroth.getArrayFenix(i).isColidiuComAngel())
                                {
                                    // The else-if chain tries power, life, special and then
                                    // unpower, so a phoenix drops at most one item and each later
                                    // roll happens only when the earlier ones fail.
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

                                // Reviving while still conjuring puts the phoenix back at a random
                                // position; otherwise setForaDaTela(true) keeps it out of this
                                // block on later frames.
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
                    // During the descending flame a hit needs the angel's vertical band on
                    // astaroth's bottom edge plus horizontal overlap; this branch only checks
                    // whether the angel is still alive and does not call levouDano itself.
                    if(angel.isFaixaDeColisaoY(astaroth.getY_final()))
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
                    // This phase hurts the angel on every frame it lasts, whatever the angel's
                    // position.
                    angel.levouDano();
                    if (!angel.isVivo())
                    {
                        gameOver();
                        return;
                    }
                }else if(astaroth.isSoltaLab())
                {
                    // Collision here is horizontal only, against the span given by getColXLabI and
                    // getColXLabF.
                    if(angel.collidesWith(astaroth.getColXLabI(), astaroth.getColXLabF()))
                    {
                        if(!angel.isVivo())
                        {
                            gameOver();
                            return;
                        }
                    }
                }else if(astaroth.isSobeEsq())
                {
                    // Rising on the left side hurts an angel whose left edge is left of
                    // getColSobeEsq; the right-side branch mirrors this with the angel's right
                    // edge.
                    if(angel.getX_init() < astaroth.getColSobeEsq())
                    {
                        angel.levouDano();
                        if (!angel.isVivo())
                        {
                            gameOver();
                            return;
                        }
                    }
                }else if(astaroth.isSobeDir())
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
            }else
            {
                // Special combat uses horizontal overlap only, so the special reaches astaroth and
                // the phoenixes at any height; each frame of overlap applies getDano again.
                if(astaroth.isMortal())
                {
                    if(angel.special.collidesXWith(astaroth.getX_init(), astaroth.getX_final()))
                    {
                        astaroth.decrementaLife(angel.special.getDano());
                    }
                }else if(astaroth.isAnulavel())
                {
                    // When the current attack can be cancelled, a hit cancels the matching move
                    // (descend, acu descend or lab) and still deals special damage.
                    if(angel.special.collidesXWith(astaroth.getX_init(), astaroth.getX_final()))
                    {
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

                // Each of the four phoenixes is checked by index in turn; every one the special
                // destroys plays the special sound again. Contact with the angel and item drops
                // are not processed on this path.
                if(astaroth.isConjurando())
                {
                    if(astaroth.getArrayFenix(0).isVivo() && !astaroth.getArrayFenix(0).isForaDaTela())
                    {
                        if(angel.special.collidesXWith(astaroth.getArrayFenix(0).getX_init(), astaroth.getArrayFenix(0).getX_final()))
                        {
                            astaroth.getArrayFenix(0).obliterar();
                            AngelCrashApplication.soundSpecialRaphaelPlay();
                        }
                    }
                    if(astaroth.getArrayFenix(1).isVivo() && !astaroth.getArrayFenix(1).isForaDaTela())
                    {
                        if(angel.special.collidesXWith(astaroth.getArrayFenix(1).getX_init(), astaroth.getArrayFenix(1).getX_final()))
                        {
                            astaroth.getArrayFenix(1).obliterar();
                            AngelCrashApplication.soundSpecialRaphaelPlay();
                        }
                    }
                    if(astaroth.getArrayFenix(2).isVivo() && !astaroth.getArrayFenix(2).isForaDaTela())
                    {
                        if(angel.special.collidesXWith(astaroth.getArrayFenix(2).getX_init(), astaroth.getArrayFenix(2).getX_final()))
                        {
                            astaroth.getArrayFenix(2).obliterar();
                            AngelCrashApplication.soundSpecialRaphaelPlay();
                        }
                    }
                    if(astaroth.getArrayFenix(3).isVivo() && !astaroth.getArrayFenix(3).isForaDaTela())
                    {
                        if(angel.special.collidesXWith(astaroth.getArrayFenix(3).getX_init(), astaroth.getArrayFenix(3).getX_final()))
                        {
                            astaroth.getArrayFenix(3).obliterar();
                            AngelCrashApplication.soundSpecialRaphaelPlay();
                        }
                    }
                }else if(astaroth.isSobeEsq())
                {
                    // The side-rise attacks still hurt the angel during the special, unlike the
                    // flame, acu and lab phases, which only the normal path handles.
                    if(angel.getX_init() < astaroth.getColSobeEsq())
                    {
                        angel.levouDano();
                        if (!angel.isVivo())
                        {
                            gameOver();
                            return;
                        }
                    }
                }else if(astaroth.isSobeDir())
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



            // Runs after every combat check, so a frame that kills astaroth without an earlier
            // gameOver return goes on to passeiFase.
            if(!astaroth.isVivo())
            {
                passeiFase();
            }

        }
    }
}
