/*
 * Runs the fight against the pazuzu boss when Gabriel's special is in use, on top of the shared
 * BossScene state: angel, pazuzu, item groups, buttons and the pause flag. The constructor
 * attaches the special-button action. present draws either the pause screen or the layered play
 * view. update advances the angel every unpaused frame, but runs scenery, lane input, item
 * pickups, pazuzu and its hazards only while no special is active. A special therefore freezes the
 * rest of the fight until it ends. The level-pass check runs last.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss2SceneGabriel extends BossScene {
    public Boss2SceneGabriel(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        // The 40 is the only constructor argument that differs from Boss2SceneMiguel, which passes
        // 50.
        super(camera, sceneManager, levels, 40);
        buttonSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // The special fires only when none is running and its level is above minimum, so
                // taps during an active special are ignored.
                if(!angel.special.isSoltando() && !angel.special.isLevelMin()){
                    angel.special.soltaSpecial();
                    angel.specialAlpha();
                    angel.special.aparareceRun();
                    // aumentaVida is called twice, the same call a life item makes once, with no
                    // isLifeMax check here.
                    angel.aumentaVida();
                    angel.aumentaVida();
                    angel.efeitoMaxPower();
                    AngelCrashApplication.soundSpecialGabrielPlay();
                }
            }
        });
    }

    @Override
    public void present(SpriteBatch spriteBatch, float deltaTime) {
        clearScreen(0, 0, 0, 0);

        spriteBatch.begin();

        // When paused, only renderPause draws and every game layer below is skipped.
        if(!pause) {
            cenario.render(spriteBatch);
            if(itemsPower.isTemAlgumNaTela()) itemsPower.render(spriteBatch, deltaTime);
            if(itemsLife.isTemAlgumNaTela()) itemsLife.render(spriteBatch, deltaTime);
            if(itemsUnPower.isTemAlgumNaTela()) itemsUnPower.render(spriteBatch, deltaTime);
            if(itemsSpecial.isTemAlgumNaTela()) itemsSpecial.render(spriteBatch, deltaTime);
            boss.renderBack(spriteBatch, deltaTime);
            // Draw order sets the overlap. Normally the boss is drawn over the angel. During a
            // special the boss goes first, then the special effect, then the angel, so both sit
            // above the boss.
            if(!angel.special.isSoltando()){
                angel.render(spriteBatch, deltaTime);

                boss.render(spriteBatch, deltaTime);
            }else{
                boss.render(spriteBatch, deltaTime);
                angel.special.render(spriteBatch, deltaTime);
                angel.render(spriteBatch, deltaTime);
            }
            // Everything after backgroundTop is HUD and buttons, drawn last so it overlays the
            // play area.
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
        }else if(pause){
            renderPause(spriteBatch, deltaTime);
        }

        spriteBatch.end();



    }

    @Override
    public void update(float deltaTime, Camera camera) {
        // A paused frame advances nothing, not even the level-pass check.
        if(!pause) {
            // During a special the angel advances through updateR and the special through its own
            // update. The later block is then skipped, so scenery, items and pazuzu stay frozen.
            if (!angel.special.isSoltando()) {
                angel.update(deltaTime);
            }else{
                angel.updateR(deltaTime);
                angel.special.update();
            }
            if(!angel.special.isSoltando()) {
                cenario.moveCenario();
                // If both buttons are held, left wins, because right is only read in the else
                // branch.
                if (buttonLeft.isPressed()) {
                    angel.decrementaFaixa();
                } else if (buttonRight.isPressed()) {
                    angel.incrementaFaixa();
                }

                if(itemsPower.isTemAlgumNaTela()){
                    itemsPower.update(deltaTime, this);
                    // Collision is only tested while the angel is below max level, so
                    // collidesWithAngel is never called at max. The life, unpower and special
                    // items below follow the same pattern.
                    if(!angel.isLevelMax()) {
                        if (itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                            angel.aumentaPoder();
                        }
                    }
                }
                if(itemsLife.isTemAlgumNaTela()){
                    itemsLife.update(deltaTime, this);
                    if(!angel.isLifeMax()) {
                        if (itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                            angel.aumentaVida();
                        }
                    }
                }
                if(itemsUnPower.isTemAlgumNaTela()){
                    itemsUnPower.update(deltaTime, this);
                    if(!angel.isLevelMin()) {
                        if (itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                            angel.diminuiPoder();
                        }
                    }
                }
                if(itemsSpecial.isTemAlgumNaTela()){
                    itemsSpecial.update(deltaTime, this);
                    if(!angel.special.isLevelMax()) {
                        if (itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                            angel.special.incrementaLevel();
                        }
                    }
                }
                // The pazuzu special flag is cleared on every normal frame before pazuzu updates.
                if(pazuzu.isSoltando_special()){
                    pazuzu.setSoltando_special(false);
                }
                pazuzu.update(deltaTime);
                // The else-if chain lets one shot hit at most one region per frame, with the left
                // arm tested first, then the right arm, then the body. A shot overlapping an arm
                // and the body therefore only damages the arm.
                if(angel.getTiro().collidesWith(pazuzu.getBracoEsqX_init(), pazuzu.getBracoEsqX_final(), pazuzu.getBracoEsqY_init(), pazuzu.getBracoEsqY_final())){
                    pazuzu.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido(), pazuzu.getBracoEsqY_final());
                    pazuzu.colidiuBraco();
                }else if(angel.getTiro().collidesWith(pazuzu.getBracoDirX_init(), pazuzu.getBracoDirX_final(), pazuzu.getBracoDirY_init(), pazuzu.getBracoDirY_final())){
                    pazuzu.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido(), pazuzu.getBracoDirY_final());
                    pazuzu.colidiuBraco();
                }else if(angel.getTiro().collidesWith(pazuzu.getX_init(), pazuzu.getX_final(), pazuzu.getY_init(), pazuzu.getY_final())){
                    pazuzu.decrementaLife(angel.getPowerDoTiro());
                }
                // Each of the five spicules, indices 0 to 4, must be collidable, inside the
                // angel's vertical band and overlapping it horizontally. Only if the angel is no
                // longer alive after that does the game end, and the return skips the rest of the
                // frame, including passeiFase.
                for(int i = 0; i < 5; i++){
                    if(pazuzu.getSpiculasPodemColidir(i) && angel.isFaixaDeColisaoY(pazuzu.getSpiculaYFinal(i)) && angel.collidesWith(pazuzu.getSpiculaXInit(i), pazuzu.getSpiculaXFinal(i))) {
                        if(!angel.isVivo()) {
                            gameOver();
                            return;
                        }
                    }
                }
                // Uses the pazuzu-specific band test. The right-arm test that follows is a
                // separate if, not an else-if, so both tornado arms can be checked in the same
                // frame.
                if(pazuzu.isVisibleBracoTornadoEsq() && angel.isFaixaDeColisaoYPazuzu(pazuzu.getBracoEsqY_final()) && angel.collidesWith(pazuzu.getBracoEsqX_init(), pazuzu.getBracoEsqX_final())){
                    if(!angel.isVivo()) {
                        gameOver();
                        return;
                    }
                }if(pazuzu.isVisibleBracoTornadoDir() && angel.isFaixaDeColisaoYPazuzu(pazuzu.getBracoDirY_final()) && angel.collidesWith(pazuzu.getBracoDirX_init(), pazuzu.getBracoDirX_final())){
                    if(!angel.isVivo()) {
                        gameOver();
                        return;
                    }
                }
                // Each of the two heads, indices 0 and 1, is checked only while alive. It takes
                // shot damage, and body contact obliterates it and flags it as having collided
                // with the angel.
                for(int i = 0; i < 2; i++){
                    if(pazuzu.getArrayCabecinhas(i).isVivo()) {
                        if (angel.getTiro().collidesWith(pazuzu.getArrayCabecinhas(i).getX_init(), pazuzu.getArrayCabecinhas(i).getX_final(), pazuzu.getArrayCabecinhas(i).getY_init(), pazuzu.getArrayCabecinhas(i).getY_final())) {
                            pazuzu.getArrayCabecinhas(i).decrementaLife(angel.getPowerDoTiro());
                        }
                        if (angel.isFaixaDeColisaoY(pazuzu.getArrayCabecinhas(i).getY_final()) && angel.collidesWith(pazuzu.getArrayCabecinhas(i).getX_init(), pazuzu.getArrayCabecinhas(i).getX_final())) {
                            pazuzu.getArrayCabecinhas(i).obliterar();
                            pazuzu.getArrayCabecinhas(i).setColidiuComAngel(true);
                            if (!angel.isVivo()) {
                                gameOver();
                                return;
                            }
                        }
                    }
                }
                // A head is recycled only once it is dead and its death sprite has finished, so
                // the death animation plays out before it moves.
                for(int i = 0; i < 2; i++){
                    if(!pazuzu.getArrayCabecinhas(i).isVivo() && !pazuzu.getArrayCabecinhas(i).isMortoASpriteVisible()) {
                        if(!pazuzu.getArrayCabecinhas(i).isColidiuComAngel()) {
                            // At most one drop per head. Power is rolled first, then life, special
                            // and unpower, and the first true roll wins. Heads that died by
                            // touching the angel skip this entirely.
                            if (pazuzu.getArrayCabecinhas(i).randomDropeiPower()) {
                                itemsPower.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            } else if (pazuzu.getArrayCabecinhas(i).randomDropeiLife()) {
                                itemsLife.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            } else if (pazuzu.getArrayCabecinhas(i).randomDropeiSpecial()) {
                                itemsSpecial.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            } else if (pazuzu.getArrayCabecinhas(i).randomDropeiUnPower()) {
                                itemsUnPower.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            }
                        }
                        // Revival happens whether or not anything dropped, so both head slots stay
                        // in play for the whole fight.
                        pazuzu.getArrayCabecinhas(i).reviveRandomPosX();
                    }
                }
            }
            // This also runs on special frames, but it is never reached on a frame where gameOver
            // returned above.
            if (!pazuzu.isVivo()) {
                passeiFase();
            }
        }
    }
}
