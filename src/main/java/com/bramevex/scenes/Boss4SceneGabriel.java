/*
 * Runs one boss fight against astaroth on the state inherited from BossScene: the constructor
 * wires the special button, update advances the fight each frame, and present draws it. Both
 * methods take a paused path while the shared pause flag is set. While angel.special.isSoltando()
 * is true the special takes over: update only advances the angel through updateR and the special,
 * which freezes scenery, lane input, items and astaroth, and present moves the boss behind the
 * special and the angel. The fight ends through gameOver, after which update returns at once, or
 * through passeiFase once astaroth is no longer alive.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss4SceneGabriel extends BossScene {



    public Boss4SceneGabriel(OrthographicCamera camera,
                             ISceneManager manager,
                             Levels levels){

        super(camera,manager, levels, 42);

        // The special fires only when none is already under way and the special level is not at
        // its minimum, so repeated taps during one activation do nothing. Each accepted tap calls
        // aumentaVida twice in a row before the sound plays.
        this.buttonSpecial.setListener(
                new  Button.ButtonListener(){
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
                }
        );

    }


    @Override
    public void present(SpriteBatch batch, float frameDelta) {


        clearScreen(0.0f,0.0f,0.0f,0.0f);

        // Everything below is drawn inside one begin/end pair, and SpriteBatch paints in call
        // order, so each later draw lands on top of the earlier ones.
        batch.begin();

        if (!pause){

            // cenario is drawn in two passes: renderSemNeve here, beneath items and characters,
            // and renderNeveSeparadaSU after them, so that second pass covers the characters.
            cenario.renderSemNeve(batch);

            // Each item group is drawn only while isTemAlgumNaTela reports one on screen; the same
            // guard gates its update.
            if(itemsPower.isTemAlgumNaTela()){
                itemsPower.render(batch,frameDelta);
            }

            if(itemsLife.isTemAlgumNaTela()){
                itemsLife.render(batch,frameDelta);
            }


            if(itemsUnPower.isTemAlgumNaTela()){
                itemsUnPower.render(batch,frameDelta);
            }

            if(itemsSpecial.isTemAlgumNaTela()){
                itemsSpecial.render(batch,frameDelta);
            }

            // The stacking flips with the special. Normally the special sits under the angel and
            // the boss is drawn on top; while isSoltando holds, the boss goes first, so the
            // special and the angel are drawn over it.
            if(!angel.special.isSoltando()){

                angel.special.render(batch,frameDelta);
                angel.render(batch,frameDelta);
                boss.render(batch,frameDelta);
            }else {

                boss.render(batch,frameDelta);
                angel.special.render(batch,frameDelta);
                angel.render(batch,frameDelta);
            }

            cenario.renderNeveSeparadaSU(batch);

            // The HUD comes last: the top backdrop, boss bar, lives and score, then the bottom
            // backdrop with the buttons, special levels and shot level drawn over it.
            backgroundTop.draw(batch);//combate
            boss.renderBarra(batch);

            angel.renderVidasAndCart(batch,frameDelta);

            score.render(batch,frameDelta);

            backgroundBotton.draw(batch);//controles
            buttonLeft.render(batch, frameDelta);
            buttonRight.render(batch, frameDelta);
            angel.special.renderSpecialLevels(batch,frameDelta);
            buttonSpecial.render(batch, frameDelta);
            buttonPause.render(batch,frameDelta);

            angel.renderLevelTiro(batch,frameDelta);

        }else if (pause){
            // While paused nothing of the fight is drawn, only renderPause.
            renderPause(batch,frameDelta);
        }

        batch.end();

    }


    @Override
    public void update(float frameDelta, Camera camera) {


        // While paused the whole frame is skipped, including the passeiFase check.
        if(!pause){
            // During the special the angel advances through updateR instead of update, and the
            // special is stepped without frameDelta.
            if(!angel.special.isSoltando()){
                angel.update(frameDelta);

            }else {
                angel.updateR(frameDelta);
                angel.special.update();
            }

            // Everything in this block, from scenery to boss attacks, runs only when no special is
            // active, so the fight stays frozen while one plays.
            if(!angel.special.isSoltando()){

                cenario.updateTodosFlocos();
                cenario.moveCenario();

                // Left wins when both buttons are held, because the right button is checked only
                // in the else branch, so at most one lane step is taken per frame.
                if (buttonLeft.isPressed()){
                    angel.decrementaFaixa();
                }else if (buttonRight.isPressed()){
                    angel.incrementaFaixa();
                }

                // Each pickup is tested against the angel's horizontal span only. Because of
                // short-circuit evaluation, collidesWithAngel is not even called once the matching
                // stat is at its cap.
                if(itemsPower.isTemAlgumNaTela()){
                    itemsPower.update(frameDelta, this);

                    if(!angel.isLevelMax() && itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                        angel.aumentaPoder();
                    }
                }

                if(itemsLife.isTemAlgumNaTela()){
                    itemsLife.update(frameDelta, this);

                    if(!angel.isLifeMax() && itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                        angel.aumentaVida();
                    }
                }

                if(itemsUnPower.isTemAlgumNaTela()){
                    itemsUnPower.update(frameDelta, this);

                    if(!angel.isLevelMin() && itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                        angel.diminuiPoder();
                    }
                }

                if(itemsSpecial.isTemAlgumNaTela()){
                    itemsSpecial.update(frameDelta, this);

                    if(!angel.special.isLevelMax() && itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                        angel.special.incrementaLevel();
                    }

                }


                // astaroth is stepped before any hit test, so the checks below see this frame's
                // state. The branches after isMortal are exclusive, so only one attack state is
                // examined per frame.
                astaroth.update(frameDelta);

                if(astaroth.isMortal()){
                    // The angel's shot is tested against astaroth's full box, and on every frame
                    // it overlaps, life drops by getPowerDoTiro.
                    if(angel.getTiro().collidesWith(astaroth.getX_init(), astaroth.getX_final(), astaroth.getY_init(), astaroth.getY_final())){
                        astaroth.decrementaLife(angel.getPowerDoTiro());
                    }

                    if(astaroth.isConjurando()){

                        // Four phoenixes are handled, indices 0 to 3. This first loop resolves the
                        // live ones: a shot overlap takes life, and touching the angel (same Y
                        // band and overlapping X span) obliterates the phoenix and flags it as
                        // having hit the angel.
                        for(int c = 0; c < 4; c++){
                            if(astaroth.getArrayFenix(c).isVivo()){

                                if(angel.getTiro().collidesWith(astaroth.getArrayFenix(c).getX_init(), astaroth.getArrayFenix(c).getX_final(), astaroth.getArrayFenix(c).getY_init(), astaroth.getArrayFenix(c).getY_final())){
                                    astaroth.getArrayFenix(c).decrementaLife(angel.getPowerDoTiro());
                                }


                                if(angel.isFaixaDeColisaoY(astaroth.getArrayFenix(c).getY_final()) && angel.collidesWith(astaroth.getArrayFenix(c).getX_init(), astaroth.getArrayFenix(c).getX_final())){

                                    astaroth.getArrayFenix(c).obliterar();
                                    astaroth.getArrayFenix(c).setColidiuComAngel(true);


                                    // Returning right after gameOver ends the frame, so the later
                                    // phoenixes and the passeiFase check are not run on a lost
                                    // game.
                                    if(!angel.isVivo()){
                                        gameOver();
                                        return;
                                    }

                                }
                            }
                        }


                        // The second loop handles each phoenix once after death. It must be dead,
                        // its death sprite must be gone, and it must not yet be marked foraDaTela.
                        for(int c = 0; c < 4; c++){
                            if(!astaroth.getArrayFenix(c).isVivo() && !astaroth.getArrayFenix(c).isMortoASpriteVisible() && !astaroth.getArrayFenix(c).isForaDaTela()){

                                // Phoenixes that died on the angel drop nothing. Otherwise the
                                // else-if chain yields at most one item: if randomDropeiPower is
                                // false and randomDropeiLife is true, a life item is released at
                                // the phoenix centre and the special and unpower rolls are never
                                // made.
                                if(!astaroth.getArrayFenix(c).isColidiuComAngel()) {

                                    if( astaroth.getArrayFenix(c).randomDropeiPower() ){
                                        itemsPower.verificaELibera(
                                                astaroth.getArrayFenix(c).getCentroX(),
                                                astaroth.getArrayFenix(c).getCentroY()
                                        );

                                    }else if( astaroth.getArrayFenix(c).randomDropeiLife() ) {
                                        itemsLife.verificaELibera(
                                                astaroth.getArrayFenix(c).getCentroX(),
                                                astaroth.getArrayFenix(c).getCentroY()
                                        );

                                    }else if( astaroth.getArrayFenix(c).randomDropeiSpecial() ) {
                                        itemsSpecial.verificaELibera(
                                                astaroth.getArrayFenix(c).getCentroX(),
                                                astaroth.getArrayFenix(c).getCentroY()
                                        );

                                    }else if( astaroth.getArrayFenix(c).randomDropeiUnPower() ) {
                                        itemsUnPower.verificaELibera(
                                                astaroth.getArrayFenix(c).getCentroX(),
                                                astaroth.getArrayFenix(c).getCentroY()
                                        );
                                    }

                                }


                                // A phoenix that is still isConjurando is revived at a random
                                // position. Otherwise it is marked foraDaTela, which keeps it out
                                // of this loop from then on.
                                if (astaroth.getArrayFenix(c).isConjurando()){

                                    astaroth.getArrayFenix(c).reviveRandomPosXY();


                                }else if(!astaroth.getArrayFenix(c).isConjurando()){

                                    astaroth.getArrayFenix(c).setForaDaTela(true);
                                }


                            }

                        }

                    }



                }else if(astaroth.isFlameDesce()){

                    if(angel.isFaixaDeColisaoY(astaroth.getY_final()) && angel.collidesWith(astaroth.getX_init(), astaroth.getX_final())){

                        if(!angel.isVivo()){
                            gameOver();
                            return;
                        }

                    }

                }else if(astaroth.isAcuDesce()){


                    // In this state levouDano is called on every frame the state lasts, with no
                    // position test.
                    angel.levouDano();
                    if(!angel.isVivo()){
                        gameOver();
                        return;
                    }

                }else if(astaroth.isSoltaLab()){

                    if(angel.collidesWith(astaroth.getColXLabI(), astaroth.getColXLabF())){

                        if(!angel.isVivo()){
                            gameOver();
                            return;
                        }

                    }

                }else if(astaroth.isSobeEsq()){

                    // These two sweeps hit only the side they cover. The angel is damaged when its
                    // left edge is left of getColSobeEsq, or, in the next branch, when its right
                    // edge is right of getColSobeDir.
                    if(angel.getX_init() < astaroth.getColSobeEsq()){

                        angel.levouDano();

                        if(!angel.isVivo()){
                            gameOver();
                            return;
                        }

                    }

                }else if(astaroth.isSobeDir()){

                    if(angel.getX_final() > astaroth.getColSobeDir()){

                        angel.levouDano();

                        if(!angel.isVivo()){
                            gameOver();
                            return;
                        }

                    }

                }

            }


            // The win check also runs during a special, but only after the combat block, so a
            // frame that ended in gameOver never reaches it.
            if(!astaroth.isVivo()){
                passeiFase();
            }

        }


    }


}
