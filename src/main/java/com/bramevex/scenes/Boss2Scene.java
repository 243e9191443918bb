/*
 * Runs the second boss fight; only update is overridden, and drawing is left to BossScene. Each
 * unpaused step moves the scenery, handles input and items, then takes one of two branches
 * depending on whether the angel's special is active. Without the special, pazuzu and the angel
 * advance, and shots, spikes, tornado arms and small heads are resolved, with dead heads paying
 * out items and reviving. With the special, only the special advances; it drains pazuzu's life and
 * clears the small heads. pazuzu's soltando_special flag follows the special and is changed only
 * when it differs.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

public class Boss2Scene extends BossScene{
    
    public Boss2Scene(OrthographicCamera camera,
            ISceneManager sceneManager, Levels levels) {
          super(camera, sceneManager, levels, 9);
    }
    
    @Override
    public void update(float deltaTime, Camera camera) {
        
        // Paused frames skip everything, including the level-end check.
        if(!pause){
            cenario.moveCenario();
                                    
            // When both buttons are held, the else-if lets only decrementaFaixa run.
            if(buttonLeft.isPressed()){
                        
                angel.decrementaFaixa();
                        
            }else if(buttonRight.isPressed()){

                angel.incrementaFaixa();
            }
            
            // Item pools work as in the first boss: update, then test the horizontal span only
            // once the cap check passes.
            if(itemsPower.isTemAlgumNaTela()){

                itemsPower.update(deltaTime, this);
                if(!angel.isLevelMax() && itemsPower.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                    angel.aumentaPoder();
                }
            }
            if(itemsLife.isTemAlgumNaTela()){

                itemsLife.update(deltaTime, this);
                if(!angel.isLifeMax() && itemsLife.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                    angel.aumentaVida();
                }
            }

            if(itemsUnPower.isTemAlgumNaTela()){

                itemsUnPower.update(deltaTime, this);
                if(!angel.isLevelMin() && itemsUnPower.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                    angel.diminuiPoder();
                }
            }
            if(itemsSpecial.isTemAlgumNaTela()){

                itemsSpecial.update(deltaTime, this);
                if(!angel.special.isLevelMax() && itemsSpecial.collidesWithAngel(angel.getX_init(), angel.getX_final())){
                    angel.special.incrementaLevel();
                }
            }

            //special não ativo...
            if(!angel.special.isSoltando()){
                // resetTiroBySpecial runs on every frame without the special, while the pazuzu
                // flag is cleared only on the first such frame after a special.
                this.resetTiroBySpecial();
                if(pazuzu.isSoltando_special()){
                    pazuzu.setSoltando_special(false);
                }

                // pazuzu and the angel advance only in this branch, so during the special both
                // stay still apart from the special itself.
                pazuzu.update(deltaTime);
                angel.update(deltaTime);

                //colisao tiro angel acertou no braço...
                if(angel.getTiro().collidesWith(
                        pazuzu.getBracoEsqX_init(),
                        pazuzu.getBracoEsqX_final(),
                        pazuzu.getBracoEsqY_init(),
                        pazuzu.getBracoEsqY_final())){
                    // The shot tests form an else-if chain of left arm, right arm, then body, so a
                    // shot overlapping an arm never hurts the body in the same frame; an arm hit
                    // passes that arm's final Y along with the hit centre.
                    pazuzu.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido(), pazuzu.getBracoEsqY_final());
                    pazuzu.colidiuBraco();
                }else
                if(angel.getTiro().collidesWith(
                        pazuzu.getBracoDirX_init(),
                        pazuzu.getBracoDirX_final(),
                        pazuzu.getBracoDirY_init(),
                        pazuzu.getBracoDirY_final())){
                    pazuzu.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido(), pazuzu.getBracoDirY_final());
                    pazuzu.colidiuBraco();
                }//check tiro angel acertou o Pazuzu
                else if(angel.getTiro().collidesWith(pazuzu.getX_init(),
                        pazuzu.getX_final(),
                        pazuzu.getY_init(),
                        pazuzu.getY_final())){
                    pazuzu.decrementaLife(angel.getPowerDoTiro());
                }

                //planta de espinhos...
                for(int i=0; i<5; i++){
                    // Five spike slots are checked, and only those where getSpiculasPodemColidir
                    // is true; a hit needs both the Y band and X overlap, after which only the
                    // angel's life is checked.
                    if(pazuzu.getSpiculasPodemColidir(i)){
                        if(angel.isFaixaDeColisaoY(pazuzu.getSpiculaYFinal(i)) &&
                                angel.collidesWith(pazuzu.getSpiculaXInit(i), pazuzu.getSpiculaXFinal(i))){
                            if(!angel.isVivo()){
                                gameOver();
                                return;
                            }
                        }
                    }
                }
                
                //angel vs tornados sem destruir...
                //verifica tornado esq...
                if(pazuzu.isVisibleBracoTornadoEsq()){
                    // Tornado arms use isFaixaDeColisaoYPazuzu rather than isFaixaDeColisaoY,
                    // against the same arm boxes the shots are tested on.
                    if(angel.isFaixaDeColisaoYPazuzu(pazuzu.getBracoEsqY_final()) &&
                            angel.collidesWith(pazuzu.getBracoEsqX_init(), pazuzu.getBracoEsqX_final())){
                        if(!angel.isVivo()){
                            gameOver();
                            return;
                        }
                    }
                }//fim check tornado esquerdo
                //check tornado da direita...
                if(pazuzu.isVisibleBracoTornadoDir()){
                    if(angel.isFaixaDeColisaoYPazuzu(pazuzu.getBracoDirY_final()) &&
                            angel.collidesWith(pazuzu.getBracoDirX_init(), pazuzu.getBracoDirX_final())){
                        if(!angel.isVivo()){
                            gameOver();
                            return;
                        }
                    }
                }//fim check tornado da direita...


                //colisão angel bate na cabecinha do Pazuzu...
                for(int i=0; i<2; i++){
                    // There are two small-head slots; each live head is first tested against the
                    // angel's shot, then against contact with the angel.
                    if(pazuzu.getArrayCabecinhas(i).isVivo()){
                        //colisao dos tiros do angel com as cabecinhas...
                        if(angel.getTiro().collidesWith(
                                pazuzu.getArrayCabecinhas(i).getX_init(),
                                pazuzu.getArrayCabecinhas(i).getX_final(),
                                pazuzu.getArrayCabecinhas(i).getY_init(),
                                pazuzu.getArrayCabecinhas(i).getY_final())){
                            pazuzu.getArrayCabecinhas(i).decrementaLife(angel.getPowerDoTiro());
                        }//fim colisao dos tiros do angel na cabecinha...

                        //colisão angel bate na cabeça...
                        if(angel.isFaixaDeColisaoY(pazuzu.getArrayCabecinhas(i).getY_final()) &&
                                angel.collidesWith(pazuzu.getArrayCabecinhas(i).getX_init(), pazuzu.getArrayCabecinhas(i).getX_final())){
                            pazuzu.getArrayCabecinhas(i).obliterar();
                            pazuzu.getArrayCabecinhas(i).setColidiuComAngel(true);
                            if(!angel.isVivo()){
                                gameOver();
                                return;
                            }
                        }
                    }//fim segurança check cabecinha viva...
                }//fim loop colisao com cabecinhas...
                
                //libera itens das cabecinhas mortas e revive...
                for(int i=0; i<2; i++){
                    // A head is recycled once it is dead and its death sprite is gone, with at
                    // most one item released; unlike the first boss, no points are added, and
                    // reviveRandomPosX picks the new spot.
                    if(!pazuzu.getArrayCabecinhas(i).isVivo() && !pazuzu.getArrayCabecinhas(i).isMortoASpriteVisible()){
                        if(!pazuzu.getArrayCabecinhas(i).isColidiuComAngel()){
                            if(pazuzu.getArrayCabecinhas(i).randomDropeiPower()){
                                itemsPower.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            }else if(pazuzu.getArrayCabecinhas(i).randomDropeiLife()){
                                itemsLife.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            }else if(pazuzu.getArrayCabecinhas(i).randomDropeiSpecial()){
                                itemsSpecial.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            }else if(pazuzu.getArrayCabecinhas(i).randomDropeiUnPower()){
                                itemsUnPower.verificaELibera(pazuzu.getArrayCabecinhas(i).getCentroX(), pazuzu.getArrayCabecinhas(i).getCentroY());
                            }
                        }
                        pazuzu.getArrayCabecinhas(i).reviveRandomPosX();
                    }
                }
            }//FIM special NÃO ATIVO...
            else{//special ativo...

                //atualiza os dados do special em tempo real...
                angel.special.update(deltaTime);
                // getDano is subtracted once per update call and deltaTime is not used, so a
                // special lasting 60 frames applies its damage 60 times.
                pazuzu.decrementaLife(angel.special.getDano());
                // Entering the special sets the flag once and resets the spikes and tornado arms,
                // so none of them carry over into the special.
                if(!pazuzu.isSoltando_special()){
                    pazuzu.setSoltando_special(true);
                    pazuzu.resetSpiculasAndBracosTornados();
                }

                //colisao special do angel vs cabecinhas_pazuzu...
                for(int i=0; i<2; i++){
                    // Every live head is obliterated on each special frame, with one sound each.
                    // They are not marked as touched, but the recycling that gives drops runs only
                    // in the other branch, so their drops come after the special ends.
                    if(pazuzu.getArrayCabecinhas(i).isVivo()){
                        pazuzu.getArrayCabecinhas(i).obliterar();
                        AngelCrashApplication.soundSpecialHazielPlay();
                    }
                }
            }//FIM SPECIAL ATIVO...

            //check partiu para proxima fase...
            if(!pazuzu.isVivo()){
                // This is checked after either branch, so a pazuzu killed by the special ends the
                // level on that same frame.
                this.passeiFase();
            }
        }
    }
    
}
