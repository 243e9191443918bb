/*
 * Moves a bee that enters from a screen side along one of six rows and stays immortal until it
 * reaches its stop point. It then becomes vulnerable and moves diagonally on every call.
 * initialPosition picks the side and row from faixa, ajustaFlipped sets the direction and mirrors
 * the sprites, and setLim fetches the left-side limit used by logica.
 */
package com.bramevex.inimigos;

public class Grupo_Abelha extends Inimigo {
    /**
     * True for faixas 0 to 5, which enter from the left and move right; it stays false until
     * ajustaFlipped runs.
     */
    private boolean sentido;
    public boolean cai;

    private float velX;
    private float velY;

    public Grupo_Abelha(int ID, int life, float velocidade, int faixa, int pontos){
        super(ID,life,velocidade,faixa, pontos);
        this.imortal = true;
        this.cai = false;
        // Diagonal speeds used after the stop: with velocidade 2 the bee moves 3 sideways and 6 in
        // y per call.
        this.velX = this.velocidade*1.5f;
        this.velY = this.velocidade*3;
    }

    public void ajustaFlipped(){
        if (faixa < 6){
            this.sentido = true;
            this.inimigoASprite.setFlipped(true,false);
            this.mortoASprite.setFlipped(true,false);
        }else this.sentido = false;
    }

    public void setLim(){
        this.setLimPelaEsq();
    }

    public void logica(){
        // Once cai is set, the bee keeps moving diagonally in its direction with no further
        // checks, so logica never stops or turns it.
        if (this.cai){
            if (this.sentido) this.inimigoASprite.setPosition(this.inimigoASprite.getX()+this.velX
                    ,this.inimigoASprite.getY()+this.velY);
            else this.inimigoASprite.setPosition(this.inimigoASprite.getX()-this.velX
                    ,this.inimigoASprite.getY()+this.velY);
        } else{
            // Left entrants step right by velocidade until x reaches 0; right entrants step left
            // until x drops to limPelaEsq. Either stop clears imortal.
            if (this.sentido){
                if (this.inimigoASprite.getX()<0) this.inimigoASprite.setPosition(this.inimigoASprite.getX()+this.velocidade,
                        this.inimigoASprite.getY());
                else {
                    this.cai = true;
                    this.imortal = false;
                }
            }else{
                if (this.inimigoASprite.getX()>this.limPelaEsq) this.inimigoASprite.setPosition(this.inimigoASprite.getX()-this.velocidade,
                        this.inimigoASprite.getY());
                else {
                    this.cai = true;
                    this.imortal = false;
                }
            }
        }
    }

    public void initialPosition(){
        switch (this.faixa){
            // Rows are one sprite height apart from minY. Faixas 0 to 5 start just past the left
            // edge, 6 to 11 start at the right edge, and any other value starts like faixa 0.
            case 0: this.inimigoASprite.setPosition(0-this.inimigoASprite.getWidth(),minY); break;
            case 1: this.inimigoASprite.setPosition(0-this.inimigoASprite.getWidth(),minY+this.inimigoASprite.getHeight()); break;
            case 2: this.inimigoASprite.setPosition(0-this.inimigoASprite.getWidth(),minY+this.inimigoASprite.getHeight()*2); break;
            case 3: this.inimigoASprite.setPosition(0-this.inimigoASprite.getWidth(),minY+this.inimigoASprite.getHeight()*3); break;
            case 4: this.inimigoASprite.setPosition(0-this.inimigoASprite.getWidth(),minY+this.inimigoASprite.getHeight()*4); break;
            case 5: this.inimigoASprite.setPosition(0-this.inimigoASprite.getWidth(),minY+this.inimigoASprite.getHeight()*5); break;
            case 6: this.inimigoASprite.setPosition(cameraWidth,minY); break;
            case 7: this.inimigoASprite.setPosition(cameraWidth,minY+this.inimigoASprite.getHeight()); break;
            case 8: this.inimigoASprite.setPosition(cameraWidth,minY+this.inimigoASprite.getHeight()*2); break;
            case 9: this.inimigoASprite.setPosition(cameraWidth,minY+this.inimigoASprite.getHeight()*3); break;
            case 10: this.inimigoASprite.setPosition(cameraWidth,minY+this.inimigoASprite.getHeight()*4); break;
            case 11: this.inimigoASprite.setPosition(cameraWidth,minY+this.inimigoASprite.getHeight()*5); break;
            default: this.inimigoASprite.setPosition(0-this.inimigoASprite.getWidth(),minY); break;
        }
    }
}
