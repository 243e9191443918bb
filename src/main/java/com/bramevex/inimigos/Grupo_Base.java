/*
 * Moves an enemy in one of five evenly spaced columns, starting one sprite height short of minY
 * and adding velocidade to y on each call. It calls imortalDescendo for as long as it stays
 * immortal.
 */
package com.bramevex.inimigos;

public class Grupo_Base extends Inimigo {
    public Grupo_Base(int ID, int life, float velocidade, int faixa, int pontos){
        super(ID,life,velocidade,faixa, pontos);
        this.imortal = true;
    }

    public void logica(){
        this.inimigoASprite.setPosition(this.inimigoASprite.getX(),this.inimigoASprite.getY()+this.velocidade);
        if (this.imortal) this.imortalDescendo();
    }

    public void initialPosition(){
        // With camera width 100 and sprite width 20, centro is 40 and faixas 0 to 4 start at x 0,
        // 20, 40, 60 and 80; other values use column 0.
        float centro = cameraWidth/2-this.inimigoASprite.getWidth()/2;
        switch (this.faixa){
            case 0: this.inimigoASprite.setPosition(0,minY-this.inimigoASprite.getHeight()); break;
            case 1: this.inimigoASprite.setPosition(centro/2,minY-this.inimigoASprite.getHeight()); break;
            case 2: this.inimigoASprite.setPosition(centro,minY-this.inimigoASprite.getHeight()); break;
            case 3: this.inimigoASprite.setPosition(cameraWidth-this.inimigoASprite.getWidth()-centro/2,minY-this.inimigoASprite.getHeight()); break;
            case 4: this.inimigoASprite.setPosition(cameraWidth-this.inimigoASprite.getWidth(),minY-this.inimigoASprite.getHeight()); break;
            default: this.inimigoASprite.setPosition(0,minY-this.inimigoASprite.getHeight()); break;
        }
    }
}
