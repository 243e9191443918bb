/*
 * Runs the Miguel variant of the astaroth boss fight on BossScene's shared state: the constructor
 * wires the special button, update advances the fight, and present draws it, both falling back to
 * the paused path while pause is set. Unlike the Gabriel scene, scenery, lane input and items keep
 * moving during a special; only the boss and angel logic switch. While angel.special.isSoltando()
 * is false, the usual boss step and hit tests run. While it is true, the special damages astaroth
 * or cancels its current move and obliterates live phoenixes. Either way the frame ends with a
 * passeiFase check unless gameOver returned first.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss4SceneMiguel extends BossScene {



    public Boss4SceneMiguel(OrthographicCamera camera,
                            ISceneManager manager,
                            Levels levels){

        super(camera,manager, levels, 52);

        // A tap starts the special only when none is active and its level is above the minimum.
        // someNasCoxasTiro is called together with soltaSpecial, before the sound plays.
        this.buttonSpecial.setListener(
                new  Button.ButtonListener(){
                    @Override
                    public void onClick(Button button) {
                        if (!angel.special.isSoltando() && !angel.special.isLevelMin()) {
                            angel.special.soltaSpecial();
                            angel.someNasCoxasTiro();
                            AngelCrashApplication.soundSpecialMiguelPlay();
                        }

                    }
                }
        );

    }







    @Override
    public void present(SpriteBatch batch, float frameDelta) {


        // All drawing happens inside one begin/end pair, in call order, so later draws cover
        // earlier ones.
        clearScreen(0.0f, 0.0f, 0.0f, 0.0f);

        batch.begin();

        if (!pause){

            // Scenery is drawn in two passes around the characters: renderSemNeve below them and
            // renderNeveSeparada above them.
            cenario.renderSemNeve(batch);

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

            // Only one of the angel or its special is drawn per frame. The boss is drawn after
            // either one, so it sits on top of both.
            if(!angel.special.isSoltando()){
                angel.render(batch,frameDelta);
            }else {
                angel.special.render(batch,frameDelta);
            }

            boss.render(batch,frameDelta);

            cenario.renderNeveSeparada(batch);

            // The HUD layers follow: the top backdrop, boss bar, lives and score, then the bottom
            // backdrop with the buttons, special levels and shot level over it.
            backgroundTop.draw(batch);//combate
            boss.renderBarra(batch);

            angel.renderVidasAndCart(batch,frameDelta);

            score.render(batch,frameDelta);

            backgroundBotton.draw(batch);
            buttonLeft.render(batch, frameDelta);
            buttonRight.render(batch, frameDelta);
            angel.special.renderSpecialLevels(batch,frameDelta);
            buttonSpecial.render(batch, frameDelta);
            buttonPause.render(batch,frameDelta);

            angel.renderLevelTiro(batch,frameDelta);

        }else if (pause){
            // While paused only renderPause is drawn.
            renderPause(batch,frameDelta);
        }

        batch.end();

    }


    @Override
    public void update(float frameDelta, Camera camera) {


        // Scenery, lane input and item movement run on every unpaused frame, whether or not a
        // special is active.
        if(!pause){
            cenario.moveCenario();

            // Left takes priority when both buttons are held, so at most one lane step is taken
            // per frame.
            if (buttonLeft.isPressed()){
                angel.decrementaFaixa();
            }else if (buttonRight.isPressed()){
                angel.incrementaFaixa();
            }

            if(itemsPower.isTemAlgumNaTela()){
                itemsPower.update(frameDelta, this);

            }

            // Life and special pickups are tested against the angel's horizontal span, and
            // collidesWithAngel is skipped entirely once the matching stat is capped.
            if(itemsLife.isTemAlgumNaTela()){
                itemsLife.update(frameDelta, this);

                if(!angel.isLifeMax() && itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                    angel.aumentaVida();
                }

            }

            if(itemsUnPower.isTemAlgumNaTela()){
                itemsUnPower.update(frameDelta, this);

            }

            if(itemsSpecial.isTemAlgumNaTela()){
                itemsSpecial.update(frameDelta, this);

                if(!angel.special.isLevelMax() && itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                    angel.special.incrementaLevel();
                }

            }


            // On a normal frame resetTiroBySpecial runs first, then astaroth and the angel are
            // stepped, so the hit tests below use this frame's positions.
            if(!angel.special.isSoltando()){

                resetTiroBySpecial();

                astaroth.update(frameDelta);

                angel.update(frameDelta);

                // The shot drains astaroth by getPowerDoTiro on each overlapping frame. Only one
                // attack-state branch below is checked per frame.
                if(astaroth.isMortal()){
                    if(angel.getTiro().collidesWith(astaroth.getX_init(), astaroth.getX_final(), astaroth.getY_init(), astaroth.getY_final())){
                        astaroth.decrementaLife(angel.getPowerDoTiro());
                    }

                    if(astaroth.isConjurando()){

                        // The four phoenixes (indices 0 to 3) are first tested against the shot
                        // and against the angel's body. Contact obliterates the phoenix and marks
                        // it as having hit the angel, and a lost game returns immediately, so no
                        // later phoenix and no win check runs.
                        for(int c = 0; c < 4; c++){
                            if(astaroth.getArrayFenix(c).isVivo()){

                                if(angel.getTiro().collidesWith(astaroth.getArrayFenix(c).getX_init(), astaroth.getArrayFenix(c).getX_final(), astaroth.getArrayFenix(c).getY_init(), astaroth.getArrayFenix(c).getY_final())){
                                    astaroth.getArrayFenix(c).decrementaLife(angel.getPowerDoTiro());
                                }


                                if(angel.isFaixaDeColisaoY(astaroth.getArrayFenix(c).getY_final()) && angel.collidesWith(astaroth.getArrayFenix(c).getX_init(), astaroth.getArrayFenix(c).getX_final())){

                                    astaroth.getArrayFenix(c).obliterar();
                                    astaroth.getArrayFenix(c).setColidiuComAngel(true);


                                    if(!angel.isVivo()){
                                        gameOver();
                                        return;
                                    }

                                }
                            }
                        }


                        // Each dead phoenix whose death sprite is gone and that is not yet
                        // foraDaTela is processed once: it may drop one item, then it is revived
                        // or retired.
                        for(int c = 0; c < 4; c++){
                            if(!astaroth.getArrayFenix(c).isVivo() && !astaroth.getArrayFenix(c).isMortoASpriteVisible() && !astaroth.getArrayFenix(c).isForaDaTela()){

                                // Drops go only to phoenixes not killed by contact. The else-if
                                // chain means at most one item, tried in the order power, life,
                                // special, unpower: a false power roll and a true life roll
                                // release a life item at the phoenix centre and skip the rest.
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


                                // While still isConjurando the phoenix comes back at a random
                                // position. Once it is not, foraDaTela keeps it out of this loop.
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


                    // levouDano is applied on every frame of this state, with no position test.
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

                    // Each side sweep hurts only when the angel reaches past its edge: the left
                    // edge below getColSobeEsq here, or the right edge above getColSobeDir in the
                    // next branch.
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

            }else {//atualizar SPECIAL


                // On a special frame astaroth and the angel are not stepped; the special alone is
                // updated, this time with frameDelta.
                angel.special.update(frameDelta);


                // The special's effect depends on astaroth's state, and the first match wins.
                // Mortal and isAcumulando cancels the accumulated move without damage; mortal
                // otherwise takes getDano each frame; an isAnulavel state has its current move
                // cancelled, if it is one of the three listed, and still takes getDano.
                if(astaroth.isMortal() && astaroth.isAcumulando()){

                    astaroth.anulaMoveAcumulado();

                }else if (astaroth.isMortal()){

                  astaroth.decrementaLife(angel.special.getDano());

                }else if(astaroth.isAnulavel()){

                    if( astaroth.isFlameDesce() ){
                        astaroth.anulaMoveDesce();
                    }else if( astaroth.isAcuDesce() ){
                        astaroth.anulaMoveAcuDesce();
                    }else if( astaroth.isSoltaLab() ){
                        astaroth.anulaMoveSoltaLab();
                    }

                    astaroth.decrementaLife(angel.special.getDano());
                }


                // While conjuring, each of the four phoenixes that is alive and not foraDaTela is
                // obliterated with one sound per phoenix, so up to four sounds can start in the
                // same frame.
                if(astaroth.isConjurando()){


                    if(astaroth.getArrayFenix(0).isVivo() && !astaroth.getArrayFenix(0).isForaDaTela()) {
                        astaroth.getArrayFenix(0).obliterar();
                        AngelCrashApplication.soundSpecialMiguelPlay();
                    }
                    if(astaroth.getArrayFenix(1).isVivo() && !astaroth.getArrayFenix(1).isForaDaTela()) {
                        astaroth.getArrayFenix(1).obliterar();
                        AngelCrashApplication.soundSpecialMiguelPlay();
                    }
                    if(astaroth.getArrayFenix(2).isVivo() && !astaroth.getArrayFenix(2).isForaDaTela()) {
                        astaroth.getArrayFenix(2).obliterar();
                        AngelCrashApplication.soundSpecialMiguelPlay();
                    }
                    if(astaroth.getArrayFenix(3).isVivo() && !astaroth.getArrayFenix(3).isForaDaTela()) {
                        astaroth.getArrayFenix(3).obliterar();
                        AngelCrashApplication.soundSpecialMiguelPlay();
                    }

                }


            }



            // This runs after either branch, so the special's damage can finish the boss in the
            // same frame; a gameOver return skips it.
            if(!astaroth.isVivo()){
                passeiFase();
            }

        }


    }


}
