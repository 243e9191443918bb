/*
 * Runs the fight against the pazuzu boss when Miguel's special is in use, sharing BossScene's
 * fields and its present method, since none is overridden here. update always moves the scenery,
 * lane input and items. It then takes one of two branches. With no special active, pazuzu and the
 * angel fight normally with the same hit, hazard and head logic as the Gabriel scene. While a
 * special is active, pazuzu takes the special's damage every frame, its hazards are reset once and
 * any live heads are obliterated.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

public class Boss2SceneMiguel extends BossScene{
    public Boss2SceneMiguel(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        // The 50 is the only constructor argument that differs from Boss2SceneGabriel, which
        // passes 40.
        super(camera, sceneManager, levels, 50);
        buttonSpecial.setListener(new Button.ButtonListener() {
            @Override
            public void onClick(Button button) {
                // The guard matches Gabriel's, but this action only calls someNasCoxasTiro and
                // plays the sound, with no aumentaVida calls.
                if(!angel.special.isSoltando() && !angel.special.isLevelMin()){
                    angel.special.soltaSpecial();
                    angel.someNasCoxasTiro();
                    AngelCrashApplication.soundSpecialMiguelPlay();
                }
            }
        });
    }

    @Override
    public void update(float deltaTime, Camera camera) {
        if(!pause) {
            // Unlike the Gabriel scene, scenery and lane input keep running while a special is
            // active.
            cenario.moveCenario();
            if (buttonLeft.isPressed()) {
                angel.decrementaFaixa();
            } else if (buttonRight.isPressed()) {
                angel.incrementaFaixa();
            }
            if (itemsPower.isTemAlgumNaTela()) {
                itemsPower.update(deltaTime, this);
            }
            if(itemsLife.isTemAlgumNaTela()){
                itemsLife.update(deltaTime, this);
                // Life and special items are tested for pickup below. Power and unpower items are
                // only updated here.
                if(!angel.isLifeMax()) {
                    if (itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                        angel.aumentaVida();
                    }
                }
            }
            if(itemsUnPower.isTemAlgumNaTela()){
                itemsUnPower.update(deltaTime, this);
            }
            if(itemsSpecial.isTemAlgumNaTela()){
                itemsSpecial.update(deltaTime, this);
                if(!angel.special.isLevelMax()) {
                    if (itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())) {
                        angel.special.incrementaLevel();
                    }
                }
            }
            if (!angel.special.isSoltando()) {
                // resetTiroBySpecial runs on every normal frame, before the angel updates.
                resetTiroBySpecial();
                if(pazuzu.isSoltando_special()){
                    pazuzu.setSoltando_special(false);
                }
                // Pazuzu and the angel both update before the hit tests, so the tests use this
                // frame's positions.
                pazuzu.update(deltaTime);
                angel.update(deltaTime);
                // The same left arm, right arm, body priority applies, so at most one region is
                // hit per shot per frame.
                if(angel.getTiro().collidesWith(pazuzu.getBracoEsqX_init(), pazuzu.getBracoEsqX_final(), pazuzu.getBracoEsqY_init(), pazuzu.getBracoEsqY_final())){
                    pazuzu.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido(), pazuzu.getBracoEsqY_final());
                    pazuzu.colidiuBraco();
                }else if(angel.getTiro().collidesWith(pazuzu.getBracoDirX_init(), pazuzu.getBracoDirX_final(), pazuzu.getBracoDirY_init(), pazuzu.getBracoDirY_final())){
                    pazuzu.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido(), pazuzu.getBracoDirY_final());
                    pazuzu.colidiuBraco();
                }else if(angel.getTiro().collidesWith(pazuzu.getX_init(), pazuzu.getX_final(), pazuzu.getY_init(), pazuzu.getY_final())){
                    pazuzu.decrementaLife(angel.getPowerDoTiro());
                }
                // The five spicules and the tornado arms below end the game only when the angel is
                // no longer alive after a detected overlap. The return skips passeiFase.
                for(int i = 0; i < 5; i++){
                    if(pazuzu.getSpiculasPodemColidir(i) && angel.isFaixaDeColisaoY(pazuzu.getSpiculaYFinal(i)) && angel.collidesWith(pazuzu.getSpiculaXInit(i), pazuzu.getSpiculaXFinal(i))) {
                        if(!angel.isVivo()) {
                            gameOver();
                            return;
                        }
                    }
                }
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
                // Live heads take shot damage, and on body contact they are obliterated and
                // flagged, the same as in the Gabriel scene.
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
                // Dead heads whose death sprite has ended roll one drop in the order power, life,
                // special, unpower, unless they died touching the angel, then revive at a random
                // x.
                for(int i = 0; i < 2; i++){
                    if(!pazuzu.getArrayCabecinhas(i).isVivo() && !pazuzu.getArrayCabecinhas(i).isMortoASpriteVisible()) {
                        if(!pazuzu.getArrayCabecinhas(i).isColidiuComAngel()) {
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
                        pazuzu.getArrayCabecinhas(i).reviveRandomPosX();
                    }
                }
            } else {
                // Damage accrues per frame. If a special lasts 60 frames, getDano is subtracted
                // from pazuzu 60 times.
                angel.special.update(deltaTime);
                pazuzu.decrementaLife(angel.special.getDano());
                // The flag makes this reset run once per activation. It is cleared again on the
                // next normal frame, so the following special resets again.
                if(!pazuzu.isSoltando_special()) {
                    pazuzu.setSoltando_special(true);
                    pazuzu.resetSpiculasAndBracosTornados();
                }
                for(int i = 0; i < 2; i++){
                    if(pazuzu.getArrayCabecinhas(i).isVivo()) {
                        // The sound plays once for each live head obliterated, so up to two times
                        // in one frame.
                        pazuzu.getArrayCabecinhas(i).obliterar();
                        AngelCrashApplication.soundSpecialMiguelPlay();
                    }
                }
            }
            // Checked in both branches, so the special's per-frame damage can end the level
            // without a normal frame in between.
            if (!pazuzu.isVivo()) {
                passeiFase();
            }
        }
    }
}
