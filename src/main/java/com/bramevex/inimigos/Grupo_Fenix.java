/*
 * Moves a phoenix and its tail sprite together by velocidade in y each frame while both fade in at
 * the same rate. initialPosition picks one of seven evenly spaced lanes and then aligns the tail
 * to the body; from then on they stay locked, because logica moves both by the same amount.
 * getPositionY reports the tail's y, not the body's.
 */
package com.bramevex.inimigos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/*
* Fênix que desce junto com a sua calda, aparecendo aos poucos (alpha crescente).
*/

public class Grupo_Fenix extends Inimigo{
    private float ALPHA_RANGE;
    /**
     * Shared alpha for body and tail, raised by ALPHA_RANGE per logica call: 0.96 after 12 calls
     * and 1.04 after 13, and it keeps rising after that.
     */
    private float c_alpha;

    protected Sprite calda;
    // -----------------  CONSTRUTOR DA CLASSE -----------
    public Grupo_Fenix(int ID, int life, float velocidade, int faixa,int pontos) {
        super(ID, life, velocidade, faixa, pontos);
        ALPHA_RANGE = 0.08f;
        imortal=true;
        c_alpha = 0;
    }

    public void caldaReposition(){
        // Centres the tail horizontally on the body and lines up their y-plus-height edges; with
        // body y -100, height 80 and tail height 200, the tail's y is -220.
        this.calda.setPosition(inimigoASprite.getX()+ inimigoASprite.getWidth()/2 - calda.getWidth()/2,(inimigoASprite.getY()+ inimigoASprite.getHeight())- calda.getHeight());
    }

    @Override
    public float getPositionY() {
        // The tail reaches past the body on the smaller-y side, so its y is the trailing edge of
        // the whole shape.
        return this.calda.getY();
    }
  
    public void logica() { 
            inimigoASprite.setPosition(inimigoASprite.getX(),inimigoASprite.getY()+velocidade);
            calda.setPosition(calda.getX(),calda.getY()+velocidade);
            c_alpha += ALPHA_RANGE; // aumenta a opacidade
            calda.setColor(1f,1f,1f,c_alpha);
            inimigoASprite.setColor(1f,1f,1f,c_alpha);
        //Primeiro invencibilidade
        if(imortal){
            imortalDescendo(); //verifica se estourou o tempo de invencibilidade inicial
        }
    }

    public void initialPosition() {
        // centro is the x that centres the sprite; lanes step by a third of it and lanes 4 to 6
        // mirror 2 to 0 from the right edge. With cameraWidth 480 and width 60 this gives 0, 70,
        // 140, 210, 280, 350 and 420.
        float centro= cameraWidth/2-inimigoASprite.getWidth()/2;
        switch(faixa){
            case 0:inimigoASprite.setPosition(0,minY-inimigoASprite.getHeight());
                break;
            case 1:inimigoASprite.setPosition((centro/3),minY-inimigoASprite.getHeight());
                break;
            case 2:inimigoASprite.setPosition((centro/3)*2,minY-inimigoASprite.getHeight());
                break;
            case 3: inimigoASprite.setPosition(centro,minY-inimigoASprite.getHeight());
                break;
            case 4:inimigoASprite.setPosition(cameraWidth-inimigoASprite.getWidth()-(centro/3)*2,minY-inimigoASprite.getHeight());
                break;
            case 5:inimigoASprite.setPosition(cameraWidth-inimigoASprite.getWidth()-(centro/3),minY-inimigoASprite.getHeight()); 
                break;
            case 6:inimigoASprite.setPosition(cameraWidth-inimigoASprite.getWidth(),minY-inimigoASprite.getHeight()); 
                break;
            default:inimigoASprite.setPosition(0,minY-inimigoASprite.getHeight());
                break;
        } 
       // Must come after the switch so the tail follows the chosen lane.
       this.caldaReposition();
    }

    @Override
    public void render(SpriteBatch batch, float updateTime) {
        if(isVivo()){  //se estiver vivo
            inimigoASprite.drawFrame(0, batch);
            // The tail is drawn after the body, so it appears over the body where they overlap.
            calda.draw(batch);
        }
        else { //se estiver morto
            mortoASprite.animateOneCicleVisibleFalse(batch, updateTime); //desenha a animacao de morto uma vez
        }
    }
    public void dispose() {
        super.dispose();
        if(calda != null){
            calda.getTexture().dispose();
        }
    }
}
