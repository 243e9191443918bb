/*
 * Runs the first boss fight. The constructor hooks the special button. present draws one frame, or
 * only the pause view while paused. update moves the game on by one step. Both read the same
 * inherited BossScene state: pause, angel, the item pools, score and points. Rendering goes
 * through boss, while update moves and tests collisions through levi. Each update step moves the
 * scenery, handles input and items, advances levi and the angel, resolves hits, recycles eggs, and
 * checks last whether levi is dead.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss1SceneUriel extends BossScene{
 
    
    //BOSS1 URIEL...
    public Boss1SceneUriel(OrthographicCamera camera,
            ISceneManager sceneManager, Levels levels) {
          super(camera, sceneManager, levels, 44);
          
          //Configura o special do Boss1...
          this.buttonSpecial.setListener(new Button.ButtonListener() {
              @Override
            public void onClick(Button button) {
                if(!angel.special.isSoltando() && !angel.special.isLevelMin()){
                    angel.special.soltaSpecial();
                    AngelCrashApplication.soundSpecialUrielPlay();
                }
            }
        } );
        
    }
    
    @Override
    public void present(SpriteBatch batch, float deltaTime)
    {
        //limpa tudo...
        clearScreen(0.0f, 0.0f, 0.0f, 0.0f);
        
        // One begin/end pair wraps the whole frame, so every draw below must stay between them.
        batch.begin();
        if(!pause){
            // Layers go back to front: scenery, items, boss, special, angel, then the top bar,
            // boss bar, lives, score, bottom bar and buttons; later draws cover earlier ones, so
            // reordering these lines changes what overlaps.
            cenario.renderSemNeve(batch);
            // Each item pool is drawn only while it reports something on screen.
            if(itemsPower.isTemAlgumNaTela()) itemsPower.render(batch, deltaTime);
            if(itemsLife.isTemAlgumNaTela()) itemsLife.render(batch, deltaTime);
            if(itemsUnPower.isTemAlgumNaTela()) itemsUnPower.render(batch, deltaTime);
            if(itemsSpecial.isTemAlgumNaTela()) itemsSpecial.render(batch, deltaTime);

            boss.renderBack(batch, deltaTime);
            boss.render(batch, deltaTime);
            if(angel.special.isSoltando()) angel.special.render(batch, deltaTime);
            angel.render(batch, deltaTime);

            backgroundTop.draw(batch);
            boss.renderBarra(batch);
            //quando não atingir 3 vidas, ele printa o coração do final da tela correspondente a vida...
            angel.renderVidasAndCart(batch, deltaTime);
            score.render(batch, deltaTime);
            backgroundBotton.draw(batch);
            buttonLeft.render(batch, deltaTime);
            buttonRight.render(batch, deltaTime);
            angel.special.renderSpecialLevels(batch, deltaTime);
            buttonSpecial.render(batch, deltaTime);
            buttonPause.render(batch, deltaTime);
            
            angel.renderLevelTiro(batch, deltaTime);

        }else if(pause){
            renderPause(batch, deltaTime);
        }
        batch.end();
    }

    @Override
    public void update(float deltaTime, Camera camera) {
        
        // While paused nothing advances, so every timer driven from update stays frozen until
        // pause is cleared.
        if(!pause){
            cenario.moveCenario();
                                    
            // This is an else-if, so when both buttons are held only decrementaFaixa runs.
            if(buttonLeft.isPressed()){
                        
                angel.decrementaFaixa();
                        
            }else if(buttonRight.isPressed()){

                angel.incrementaFaixa();
            }
            
            // Each item pool is handled the same way: update it, then test it against the angel's
            // horizontal span only; the cap check comes first, so at the cap collidesWithAngel is
            // not even called.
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
            
            // levi is updated before the angel, and the special before the angel, so the collision
            // tests below see positions from this frame.
            levi.update(deltaTime);
            if(angel.special.isSoltando()){
                angel.special.update(deltaTime);
            }
            angel.update(deltaTime);

            //colisao calda...
            if(!angel.special.isSoltando()){
                // Without the special, a tail hit calls colidiuCalda and may end the game; while
                // the special runs, the other variant is called and its result is ignored, so the
                // tail cannot cause a game over then.
                if(angel.collideAEsquerdaArremessa(levi.getMargemColisaoCalda())){
                    levi.colidiuCalda();
                    if(!angel.isVivo()){
                        gameOver();
                        return;
                    }
                }
            }else{
                angel.collideAEsquerdaSemArreme(levi.getMargemColisaoCalda());
            }

            //colisao tiro angel vs corpo ou braço...
            if(levi.isBracoSaido()){
                // When isBracoSaido is true the shot is tested against the body box and costs levi
                // getPowerDoTiro; otherwise it is tested against the arm box, and the arm gets the
                // hit centre instead of a life loss.
                if(angel.getTiro().collidesWith(levi.getX_init(),
                                levi.getX_final(),
                                levi.getY_init(),
                                levi.getY_final())){
                    levi.decrementaLife(angel.getPowerDoTiro());
                }

            }else
            {
                if(angel.getTiro().collidesWith(levi.getBracoX_init(),
                                levi.getBracoX_final(),
                                levi.getBracoY_init(),
                                levi.getBracoY_final())){
                    levi.atualizaBracoDano(angel.getTiro().getCentroDoTiroColidido());
                    levi.colidiuBraco();
                }
            }
            
            //colisao do raio da cabeça acertando...
            if(levi.isCabecaAtira()){
                // The head ray is tested first and the arm shot only in the else branch, so at
                // most one of the two can hit in a frame; both are skipped while the special is
                // active.
                if(!angel.special.isSoltando() && angel.collideComRaioArremessaDir(levi.getRaioX_init(), levi.getRaioX_final())){
                    if(!angel.isVivo()){
                        gameOver();
                        return;
                    }
                }
            }
            
            //colisao tiro braço acertando
            else if(levi.isDeuTiro() && !angel.special.isSoltando()){
                // An arm shot needs both a match on its final Y and horizontal overlap;
                // cancelaTiroBraco stops that shot from hitting again on the next frame.
                if(angel.isFaixaDeColisaoY(levi.getYFinalDoTiro()) &&
                        angel.collidesWith(
                        levi.getXInitDoTiro(), levi.getXFinalDoTiro())){
                    levi.cancelaTiroBraco();
                    if(!angel.isVivo()){
                        gameOver();
                        return;
                    }
                }
            }
            
            //colisao com ovos...
            if(levi.isCaldaSaida()){
                // There are three egg slots, indices 0 to 2, and they are only tested while
                // isCaldaSaida is true.
                for(int i=0; i<3; i++){
                    if(levi.getArrayOvo(i).isVivo()){
                        //colisao dos tiros do angel com os ovos...
                        if(angel.getTiro().collidesWith(levi.getArrayOvo(i).getX_init(),
                                levi.getArrayOvo(i).getX_final(),
                                levi.getArrayOvo(i).getY_init(),
                                levi.getArrayOvo(i).getY_final())){
                            levi.getArrayOvo(i).decrementaLife(angel.getPowerDoTiro());
                        }//fim colisao dos tiros do angel no ovo...

                        //colisão angel bate no ovo...
                        if(angel.isFaixaDeColisaoY(levi.getArrayOvo(i).getY_final()) &&
                                angel.collidesWith(levi.getArrayOvo(i).getX_init(), levi.getArrayOvo(i).getX_final())){
                            // Touching an egg destroys it and marks it, so the recycle loop below
                            // gives no drop or points for it.
                            levi.getArrayOvo(i).obliterar();
                            levi.getArrayOvo(i).setColidiuComAngel(true);
                            if(!angel.isVivo()){
                                gameOver();
                                return;
                            }
                        }
                    }//fim segurança check ovo vivo...
                }//fim loop colisao com ovo...
            }//fim check if calda saida..
                        
            //update points for ovos...
            for(int i=0; i<3; i++){
                // An egg is recycled only once it is dead and its death sprite is gone. The
                // else-if chain calls verificaELibera for at most one item type, tried in the
                // order power, life, special, unpower. revive runs whether or not the egg paid
                // out.
                if(!levi.getArrayOvo(i).isVivo() && !levi.getArrayOvo(i).isMortoASpriteVisible()){
                    if(!levi.getArrayOvo(i).isColidiuComAngel()){
                        if(levi.getArrayOvo(i).randomDropeiPower()){
                            itemsPower.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
                        }else if(levi.getArrayOvo(i).randomDropeiLife()){
                            itemsLife.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
                        }else if(levi.getArrayOvo(i).randomDropeiSpecial()){
                            itemsSpecial.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
                        }else if(levi.getArrayOvo(i).randomDropeiUnPower()){
                            itemsUnPower.verificaELibera(levi.getArrayOvo(i).getCentroX(), levi.getArrayOvo(i).getCentroY());
                        }
                        // points is a running total over all eggs, and score.show receives that
                        // total, not the egg's own value.
                        points += levi.getArrayOvo(i).getPoints();
                        score.show(points);
                    }

                    levi.getArrayOvo(i).revive();
                }
            }
            
            //colisao special do angel vs ovos...
            if(angel.special.isSoltando()){
                // During the special, each live egg whose final Y and X span meet the special is
                // obliterated without being marked, so once its sprite ends the recycle loop gives
                // it a drop chance and points.
                for(int i=0; i<3; i++){
                    if(levi.getArrayOvo(i).isVivo()){
                        if(angel.special.collidesYWith(levi.getArrayOvo(i).getY_final()) &&
                                angel.special.collidesXWith(levi.getArrayOvo(i).getX_init(), levi.getArrayOvo(i).getX_final())){
                            levi.getArrayOvo(i).obliterar();
                            AngelCrashApplication.soundSpecialUrielPlay();
                        }
                    }
                }
            }
            
            //check partiu para proxima fase...
            if(!levi.isVivo()){
                // This runs after every collision check, and any earlier gameOver return skips it.
                this.passeiFase();
            }
        }
    }
    
}
