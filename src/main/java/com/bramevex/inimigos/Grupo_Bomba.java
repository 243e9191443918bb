/*
 * Runs a bomb that climbs from one sprite height short of minY in one of five columns and explodes
 * once it passes LIMITE_Y. For 1.5 seconds it flashes a tinted full-screen overlay while an
 * explosion animation plays, then moves off-screen. update refreshes collision points and calls
 * logica, which moves the bomb and switches phases. render advances the timers counter and
 * pisca_counter, so both must run each frame for the explosion to end.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_Bomba extends Inimigo {
    protected Sprite quadro;

    protected AnimatedSprite explodindo;

    protected float LIMITE_Y;
    protected float DURATION = 1.5f;
    protected float PISCA_DURATION = 0.05f;

    /**
     * counter is only raised in render and never reset, so once it passes DURATION the bomb cannot
     * explode again.
     */
    protected float counter, pisca_counter;

    protected boolean explode;
    protected boolean on;

    private AnimatedSprite aura;
    private boolean hasAura;

    public Grupo_Bomba(int ID, int life, float velocidade, int faixa, int pontos){
        super(ID,life,velocidade,faixa, pontos);
        this.createQuadro();

        this.imortal = true;
        counter = 0;
        pisca_counter = 0;
        explode = false;
        on = true;

        // Only ID 58 gets an aura. createAura must run after inimigoASprite exists, since it sizes
        // from the sprite width, and before logica, render or initialPosition touch the aura.
        if (this.ID == 58) hasAura = true;
        else hasAura = false;
    }

    public void createAura(){
        this.aura = AssetsFactory.getAnimation(439);
        this.aura.setSize(this.inimigoASprite.getWidth()*1.1f,this.inimigoASprite.getWidth()*1.1f);
    }

    public void createQuadro(){
        float scaleX = cameraWidth;
        // The overlay spans the camera width from minY up to maxY minus nine tenths of minY. ID 50
        // tints it pale blue; any other ID tints it orange at R 1, G 0.5, B 0.1, alpha 0.8.
        float scaleY = maxY - minY*0.9f;
        this.quadro = AssetsFactory.getSprite(5);
        this.quadro.setSize(scaleX,scaleY);
        this.quadro.setPosition(0,minY);
        if (this.ID == 50){ // Bomba congelante
            this.quadro.setColor(0.9f,0.9f,1f,0.8f);
        }else{ // Bomba de fogo
            this.quadro.setColor(1f,8f*(1f/16f),1f*(1f/10f),0.8f);
        }
    }

    public void update(float updateTime){
        // Collision points follow the bomb only before the explosion; while it explodes they stay
        // as set by setCollisionPointsSomeNasCoxas.
        if (!this.isDeuTiro()) this.setCollisionPoints();
        this.logica();
    }

    public void logica(){
        if (!this.explode){
            this.inimigoASprite.setPosition(this.inimigoASprite.getX(),this.inimigoASprite.getY()+this.velocidade);
            if (this.hasAura) this.aura.setPosition(this.aura.getX(),this.aura.getY()+this.velocidade);
            // The trigger centres explodindo on the bomb, so explodindo must be set before the
            // bomb passes LIMITE_Y.
            if (counter < DURATION && this.inimigoASprite.getY() > LIMITE_Y) {
                this.explode = true;
                this.explodindo.setPosition(this.inimigoASprite.getX()+this.inimigoASprite.getWidth()/2-this.explodindo.getWidth()/2,
                        this.inimigoASprite.getY()+this.inimigoASprite.getHeight()/2-this.explodindo.getHeight()/2);
                this.setDeuTiro(true);
                this.setCollisionPointsSomeNasCoxas();
                this.sorteiaExp();
            }
            if (this.imortal) this.imortalDescendo();
        } else{
            if (counter < DURATION) {
                // At 60 frames a second, pisca_counter passes 0.05 after four frames, so the
                // overlay toggles about every fourth frame over roughly 90 frames.
                if (pisca_counter > PISCA_DURATION) {
                    pisca_counter = 0;
                    if (on) { on = false; }
                    else { on = true; }
                }
            } else {
                // Ending parks the bomb and aura at twice the camera size, hides the overlay and
                // clears deuTiro. logica then resumes the moving branch, which keeps shifting the
                // bomb by velocidade.
                explode = false;
                this.inimigoASprite.setPosition(cameraWidth*2,cameraHeight*2);
                if (this.hasAura) this.aura.setPosition(cameraWidth*2,cameraHeight*2);
                on = false;
                this.setDeuTiro(false);
            }
        }
    }

    public float getYFinalDoTiro(){
        return AngelCrashApplication.ANGELY_COLISAO;
    }

    public float getXInitDoTiro(){
        return 0;
    }

    public float getXFinalDoTiro(){
        return cameraWidth;
    }

    public void render(SpriteBatch spriteBatch, float updateTime){
        if (this.isVivo()){
            if (!this.explode) {
                if (this.hasAura) this.aura.animate(spriteBatch,updateTime);
                this.inimigoASprite.animate(spriteBatch,updateTime);
            } else {
                counter += updateTime;
                pisca_counter += updateTime;
                if (on) this.quadro.draw(spriteBatch);
                this.explodindo.animate(spriteBatch,updateTime);
            }
        } else this.mortoASprite.animateOneCicleVisibleFalse(spriteBatch,updateTime);
    }

    public void initialPosition(){
        switch (this.faixa){
            case 0: this.inimigoASprite.setPosition(0,minY-this.inimigoASprite.getHeight()); break;
            // Columns are one sprite width apart from the left edge, and the aura is then centred
            // on the bomb.
            case 1: this.inimigoASprite.setPosition(0+this.inimigoASprite.getWidth(),minY-this.inimigoASprite.getHeight()); break;
            case 2: this.inimigoASprite.setPosition(0+this.inimigoASprite.getWidth()*2,minY-this.inimigoASprite.getHeight()); break;
            case 3: this.inimigoASprite.setPosition(0+this.inimigoASprite.getWidth()*3,minY-this.inimigoASprite.getHeight()); break;
            case 4: this.inimigoASprite.setPosition(0+this.inimigoASprite.getWidth()*4,minY-this.inimigoASprite.getHeight()); break;
            default: this.inimigoASprite.setPosition(0,minY-this.inimigoASprite.getHeight()); break;
        }
        if (this.hasAura) this.aura.setPosition(this.inimigoASprite.getX()+this.inimigoASprite.getWidth()/2-this.aura.getWidth()/2,
                this.inimigoASprite.getY()+this.inimigoASprite.getHeight()/2-this.aura.getHeight()/2);
    }

    public void dispose(){
        super.dispose();
        if (this.quadro != null) this.quadro.getTexture().dispose();
        if (this.explodindo != null) this.explodindo.dispose();
        if (this.hasAura && this.aura != null) this.aura.dispose();
    }
}
