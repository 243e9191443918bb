/*
 * Runs the Uriel variant of the second boss fight on BossScene, with the same per-frame flow of
 * scenery, pickups, boss update, hit tests, head recycling and level end as the Raphael scene.
 * Unlike that variant, the angel's update is never swapped: angel.update always runs, and the
 * angel's shot keeps hitting the boss and heads while the special fires. Instead, a firing special
 * suspends every hazard check against the angel, and a beam check destroys heads that overlap it
 * on both X and Y. The beam itself never damages the boss body here.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss2SceneUriel extends BossScene {

    public Boss2SceneUriel(OrthographicCamera camera, ISceneManager sceneManager, Levels levels) {
        // 45 is passed to BossScene unchanged; what it controls is decided there.
        super(camera, sceneManager, levels,45);
		buttonSpecial.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {
				// Taps are ignored while a special is firing or while the gauge is at its minimum
				// level. Launching only starts the special and plays Uriel's sound.
				if(!angel.special.isSoltando() && !angel.special.isLevelMin()) {
					angel.special.soltaSpecial();
                    AngelCrashApplication.soundSpecialUrielPlay();
				}
			}
		});
    }

    @Override
    public void present(SpriteBatch batch, float delta) {
        clearScreen(0,0,0,0);
        batch.begin();
        if (!pause) {
            cenario.renderSemNeve(batch);

            if (itemsPower.isTemAlgumNaTela()) {
                itemsPower.render (batch, delta);
            }
            if (itemsLife.isTemAlgumNaTela()) {
                itemsLife.render (batch, delta);
            }
            if (itemsUnPower.isTemAlgumNaTela()) {
                itemsUnPower.render (batch, delta);
            }
            if (itemsSpecial.isTemAlgumNaTela()) {
                itemsSpecial.render (batch, delta);
            }
            // The special is drawn after both boss layers, so here the beam appears over the boss,
            // with the angel and the HUD drawn on top of it.
            boss.renderBack(batch,delta);
            boss.render(batch,delta);
            if(angel.special.isSoltando()) {
                angel.special.render(batch, delta);
            }
            angel.render(batch, delta);
            backgroundTop.draw (batch);
            boss.renderBarra(batch);
            angel.renderVidasAndCart(batch, delta);
            score.render(batch, delta);
            backgroundBotton.draw (batch);
            buttonLeft.render(batch, delta);
            buttonRight.render(batch, delta);
            angel.special.renderSpecialLevels(batch, delta);
            buttonSpecial.render(batch, delta);
            buttonPause.render(batch, delta);
            angel.renderLevelTiro(batch, delta);
        } else if (pause) {
            renderPause (batch, delta);
        }

        batch.end();
    }

    @Override
    public void update(float delta, Camera camera) {
        if (!pause) {
            cenario.moveCenario();

//---------------------------------------------------------------------------------------------------------------------
            if (buttonLeft.isPressed()) {
                // Left is tested first, so holding both lane buttons only steps the angel left, by
                // one lane per frame.
                angel.decrementaFaixa();
            }else if (buttonRight.isPressed()){
                angel.incrementaFaixa();
            }

            if (itemsPower.isTemAlgumNaTela()) {
                itemsPower.update(delta, this);
                // Each pickup is collected only below its limit, and collidesWithAngel is skipped
                // entirely at the limit; the four item kinds share this pattern.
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
            pazuzu.update(delta);
//--------------------------------------------------------------------------------------------------------------------- Tratando a colisão entre Angel e Pazuzu.
            if(angel.special.isSoltando()){
                angel.special.update(delta);
            }
            angel.update(delta);

            // Arms shield the body through the else-if order, so a shot overlapping an arm and the
            // body only damages that arm. The shot is tested even while the special fires.
            if (angel.getTiro().collidesWith(pazuzu.getBracoEsqX_init(), pazuzu.getBracoEsqX_final(), pazuzu.getBracoEsqY_init(), pazuzu.getBracoEsqY_final())) {
                pazuzu.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido(),pazuzu.getBracoEsqY_final());
                pazuzu.colidiuBraco();

            } else if (angel.getTiro().collidesWith(pazuzu.getBracoDirX_init(), pazuzu.getBracoDirX_final(), pazuzu.getBracoDirY_init(), pazuzu.getBracoDirY_final())) {
                pazuzu.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido(),pazuzu.getBracoDirY_final());
                pazuzu.colidiuBraco();

            } else if (angel.getTiro().collidesWith(pazuzu.getX_init(), pazuzu.getX_final(), pazuzu.getY_init(), pazuzu.getY_final())) {
                pazuzu.decrementaLife(angel.getPowerDoTiro());
            }

            for (int i=0; i<5 ;i++) {
                // Every hazard check includes !angel.special.isSoltando(), so spicules, tornado
                // arms and heads cannot end the game while the special fires. Otherwise gameOver
                // still needs the angel to be no longer alive, and the return skips passeiFase.
                if (pazuzu.getSpiculasPodemColidir(i) && !angel.special.isSoltando() && angel.isFaixaDeColisaoY(pazuzu.getSpiculaYFinal(i)) && angel.collidesWith(pazuzu.getSpiculaXInit(i), pazuzu.getSpiculaXFinal(i)) && !angel.isVivo()) {
                    gameOver();
                    return;
                }
            }
            if (pazuzu.isVisibleBracoTornadoEsq() && !angel.special.isSoltando() && angel.isFaixaDeColisaoYPazuzu(pazuzu.getBracoEsqY_final()) && angel.collidesWith(pazuzu.getBracoEsqX_init(), pazuzu.getBracoEsqX_final()) && !angel.isVivo()) {
                gameOver();
                return;
            }
            if (pazuzu.isVisibleBracoTornadoDir() && !angel.special.isSoltando() && angel.isFaixaDeColisaoYPazuzu(pazuzu.getBracoDirY_final()) && angel.collidesWith(pazuzu.getBracoDirX_init(), pazuzu.getBracoDirX_final()) && !angel.isVivo()) {
                gameOver();
                return;
            }

            for (int i=0; i<2 ;i++) {
                if (pazuzu.getArrayCabecinhas(i).isVivo()) {
                    if (angel.getTiro().collidesWith(pazuzu.getArrayCabecinhas(i).getX_init(), pazuzu.getArrayCabecinhas(i).getX_final(), pazuzu.getArrayCabecinhas(i).getY_init(), pazuzu.getArrayCabecinhas(i).getY_final())) {
                        pazuzu.getArrayCabecinhas(i).decrementaLife(angel.getPowerDoTiro());
                    }
                    // Head contact is skipped during the special, so a head is never flagged with
                    // setColidiuComAngel then, and the angel is not hit by it.
                    if (!angel.special.isSoltando() && angel.isFaixaDeColisaoY(pazuzu.getArrayCabecinhas(i).getY_final()) && angel.collidesWith(pazuzu.getArrayCabecinhas(i).getX_init(), pazuzu.getArrayCabecinhas(i).getX_final())) {
                        pazuzu.getArrayCabecinhas(i).obliterar();
                        pazuzu.getArrayCabecinhas(i).setColidiuComAngel(true);
                        if (!angel.isVivo()) {
                            gameOver();
                            return;
                        }
                    }
                }
            }

            // Unlike the Raphael scene, recycling also runs while the special fires. Items are
            // tried in the order power, life, special, unpower, at most one drops per death, and
            // none drops for a contact death.
            for (int i=0; i<2 ;i++) {
                // Morte da Cabeçona
                if(!pazuzu.getArrayCabecinhas(i).isVivo() && !pazuzu.getArrayCabecinhas(i).isMortoASpriteVisible()) {

                    if(!pazuzu.getArrayCabecinhas(i).isColidiuComAngel()){
                        if (pazuzu.getArrayCabecinhas(i).randomDropeiPower()) {
                            itemsPower.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                        } else if (pazuzu.getArrayCabecinhas(i).randomDropeiLife()) {
                            itemsLife.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                        } else if (pazuzu.getArrayCabecinhas(i).randomDropeiSpecial()) {
                            itemsSpecial.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                        }else if (pazuzu.getArrayCabecinhas(i).randomDropeiUnPower()) {
                            itemsUnPower.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                        }
                    }
                    pazuzu.getArrayCabecinhas(i).reviveRandomPosX();
                }
            }

            // The beam needs both collidesYWith and collidesXWith to destroy a live head. Heads
            // destroyed here are not marked by setColidiuComAngel, unlike contact deaths.
            if(angel.special.isSoltando()){
                for (int i=0; i<2 ;i++) {
                    if (pazuzu.getArrayCabecinhas(i).isVivo()) {
                        if (angel.special.collidesYWith(pazuzu.getArrayCabecinhas(i).getY_final()) && angel.special.collidesXWith(pazuzu.getArrayCabecinhas(i).getX_init(), pazuzu.getArrayCabecinhas(i).getX_final())) {
                            pazuzu.getArrayCabecinhas(i).obliterar();
                            AngelCrashApplication.soundSpecialUrielPlay();
                        }
                    }
                }
            }


            // This is reached only when no fatal hit returned earlier in the frame, and it is
            // called on every unpaused frame in which the boss is dead.
            if (!pazuzu.isVivo()) {
                passeiFase();
            }
        }
    }
}
