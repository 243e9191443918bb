/*
 * Drives a dragon that enters at the left (faixa 0) or right edge and climbs in y, breathes once
 * at a set height, and then keeps climbing with its breath attached. setLim fixes the trigger
 * height and the half of the screen the breath covers. logica moves the dragon and fires the
 * breath, and posicionaTiro anchors it. After the shot, render swaps the dragon's animation for a
 * fixed frame plus the breath.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_BafoDragao extends Inimigo {

    private AnimatedSprite bafo;
    private float TIRO_X_INIT;
    private float TIRO_X_FINAL;
    private float LIM_ATIRA;

    public Grupo_BafoDragao(int ID, int life, float velocidade, int faixa, int pontos){
        super(ID,life,velocidade,faixa,pontos);

        // Definindo tamanho da sprite do bafo do dragao
        bafo = AssetsFactory.getAnimation(383);
        // The breath is half the camera wide and 0.7714 of that tall; with width 100 it is 50 by
        // 38.57.
        float sbX = cameraWidth/2;
        float sbY = sbX*0.7714f;
        this.bafo.setSize(sbX,sbY);

        this.imortal = true;
    }

    public void ajustaFlipped(){
        if (faixa==1) {
            this.inimigoASprite.setFlipped(true,false);
            this.mortoASprite.setFlipped(true,false);
        } else {
            // Any faixa other than 1 leaves the dragon unmirrored and mirrors the breath instead.
            this.bafo.setFlipped(true,false);
        }
    }

    public void setLim(){
        if (this.faixa == 0){
            this.TIRO_X_INIT = 0;
            this.TIRO_X_FINAL = cameraWidth/2;
        }
        else{
            this.TIRO_X_INIT = cameraWidth/2;
            this.TIRO_X_FINAL = cameraWidth;
        }
        // The breath fires when the dragon's y first reaches this value, two sprite heights below
        // maxY.
        this.LIM_ATIRA = maxY-2*this.inimigoASprite.getHeight();
    }

    public void logica(){
        this.inimigoASprite.setPosition(this.inimigoASprite.getX(),this.inimigoASprite.getY()+this.velocidade);

        // deuTiro gates a single shot. After it, the breath moves by the same velocidade so it
        // stays fixed relative to the dragon.
        if (this.deuTiro == false){
            if (this.inimigoASprite.getY()>=this.LIM_ATIRA){
                this.posicionaTiro();
                this.setDeuTiro(true);
            }
        } else {
            this.bafo.setPosition(this.bafo.getX(),this.bafo.getY()+this.velocidade);
        }

        if (this.imortal) this.imortalDescendo();
    }

    public void posicionaTiro(){
        // Left dragons start the breath at their horizontal centre, and right dragons end it half
        // a dragon width from the right edge. With width 100 and a 20-wide dragon that is x 40 to
        // 90. Both cases offset it a quarter of the breath's height below the dragon's y.
        if (this.faixa == 0) this.bafo.setPosition(this.inimigoASprite.getX()+this.inimigoASprite.getWidth()/2,this.inimigoASprite.getY()-this.bafo.getHeight()/4);
        else this.bafo.setPosition(cameraWidth-this.bafo.getWidth()-this.inimigoASprite.getWidth()/2,this.inimigoASprite.getY()-this.bafo.getHeight()/4);
    }

    public void preparaMortoASprite(){
        if (this.faixa == 0) {
            // The death animation sits against the dragon's screen edge and is centred on the
            // dragon's height.
            this.mortoASprite.setPosition(0,this.inimigoASprite.getY()+this.inimigoASprite.getHeight()/2-this.mortoASprite.getHeight()/2);
        } else {
            this.mortoASprite.setPosition(cameraWidth-this.mortoASprite.getWidth(),this.inimigoASprite.getY()+this.inimigoASprite.getHeight()/2-this.mortoASprite.getHeight()/2);
        }
    }

    public float getYFinalDoTiro(){
        return AngelCrashApplication.ANGELY_COLISAO;
    }

    public float getXInitDoTiro(){
        return this.TIRO_X_INIT;
    }

    public float getXFinalDoTiro(){
        return this.TIRO_X_FINAL;
    }

    public void initialPosition(){
        switch (this.faixa){
            case 0: this.inimigoASprite.setPosition(0-this.inimigoASprite.getWidth()*0.05f,minY-this.inimigoASprite.getHeight()); break;
            case 1: this.inimigoASprite.setPosition(cameraWidth-this.inimigoASprite.getWidth()+this.inimigoASprite.getWidth()*0.05f,minY-this.inimigoASprite.getHeight()); break;
            default: this.inimigoASprite.setPosition(0-this.inimigoASprite.getWidth()*0.05f,minY-this.inimigoASprite.getHeight()); break;
        }
    }

    public void render(SpriteBatch spriteBatch, float updateTime){
        if (this.isVivo()){
            if (!this.isDeuTiro()) this.inimigoASprite.animate(spriteBatch,updateTime);
            else {
                this.bafo.animate(spriteBatch,updateTime);
                this.inimigoASprite.drawFrame(3,spriteBatch);
            }
        } else this.mortoASprite.animateOneCicleVisibleFalse(spriteBatch,updateTime);
    }

    public void dispose(){
        super.dispose();
        if (this.bafo != null) this.bafo.dispose();
    }
}
