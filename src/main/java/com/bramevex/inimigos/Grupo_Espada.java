package com.bramevex.inimigos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/*
* São espadas que descem e aí giram no topo da tela,atacando com um slash coberto de energia. 
* Depois voltam a descer
*/

public class Grupo_Espada extends Inimigo{
    public boolean parado=true;//true enquanto desce até limDesc; depois passa a girar
    public boolean isSlash;
    private float speedGira;//deslocamento em y enquanto gira
    private float speedDesc;//descida padrão
    private float limDesc;//limite de descida antes de começar a girar as espadas
    protected Sprite slash;
    private float X_CONST; // posição x fixa do slash durante a rotação
    private float deslocX;//deslocamento no eixo x da espada

    // -----------------  CONSTRUTOR DA CLASSE -----------
    public Grupo_Espada(int ID, int life, float velocidade, int faixa,int pontos) {
        super(ID, life, velocidade, faixa, pontos);
        imortal=true;
        isSlash=false;
        deslocX=0;
        // With velocidade 4, speedGira is 2 and speedDesc is 24. setSpeedDescRapido raises
        // speedDesc to 36.
        speedGira=this.velocidade/2;//deslocamento enquanto gira
        speedDesc=this.velocidade*6; // velocidade de descida da espada depois de girar
    }

    /**
     * limDesc stays 0 until this runs, so call it after the sprite and minY are set. The stop
     * point is an eighth of the sprite height past minY.
     */
    public void setLim(){
        limDesc = minY + inimigoASprite.getHeight()/8;
    }
    
    public void logica() { 
        if(parado){
            if(inimigoASprite.getY()<limDesc){
                inimigoASprite.setPosition(inimigoASprite.getX(),inimigoASprite.getY()+velocidade);
            }else{
                parado=false;
                isSlash=true;
            }
        }
        else { //se não tiver parado, ele continuara a desenhar
            // Starting from rotation 0 at 6 degrees per frame, this runs 90 frames and ends at
            // 540, a turn and a half. Only then does the sword leave the spin.
            if(inimigoASprite.getRotation()<535){//continuara a rotacionar até o número passado
                inimigoASprite.setRotation(inimigoASprite.getRotation()+6);//rotaciona mais 6 graus
                inimigoASprite.setPosition(inimigoASprite.getX(),inimigoASprite.getY()+speedGira);//desce junto com a rotação
                slash.setRotation(inimigoASprite.getRotation()+6);//gira o slash junto com a espada
                // The slash keeps X_CONST as its x, so it follows the sword only in y.
                slash.setPosition(X_CONST,inimigoASprite.getY()+speedGira);//desce acompanhando a espada
            }else{//após rotacionar até o número predefinido , começa a descer
                if(isSlash){
                    isSlash=false;//esconde o slash
                }
                // There is no limit here: after the spin the sword moves by speedDesc on every
                // frame.
                inimigoASprite.setPosition(inimigoASprite.getX(),inimigoASprite.getY()+speedDesc);
            }
        }
        //Primeiro invencibilidade
        if(imortal){
            imortalDescendo(); //verifica se estourou o tempo de invencibilidade inicial
        }
    }

//--------------------  DESENHA O INIMIGO E CONFERE  -----------------------
    public void render(SpriteBatch batch, float updateTime) {
            if(isVivo()){  //se estiver vivo   
                // The slash is drawn before the sword, so the sword appears over it.
                if(this.isSlash){
                    this.slash.draw(batch);
                }
                inimigoASprite.animate(batch, updateTime); // desenha o inimigo
            }
            else { //se estiver morto
                mortoASprite.animateOneCicleVisibleFalse(batch, updateTime); //desenha a animacao de morto uma vez
            }
        }

    @Override
    public void initialPosition() {
        // centro is the x that centres the sprite. With cameraWidth 480 and width 60, centro is
        // 210, and lanes 0 to 6 start at 0, 70, 140, 210, 280, 350 and 420. Each lane starts one
        // sprite height before minY.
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
    }
   public void dispose() {
        super.dispose();
        if(slash != null){
            slash.getTexture().dispose();
        }
    }
    /**
     * Puts the slash at minus half the camera width and minus half the camera height.
     */
    public void someNasCoxas(){
        this.slash.setPosition(0 - cameraWidth/2,0 - cameraHeight/2);
    }

    /**
     * Reads the sprite's current x, so call this after initialPosition. deslocX 50 with x 100
     * gives 45 and X_CONST 55.
     */
    public void setDeslocX(float deslocX) {
        this.deslocX = deslocX*0.9f;
        X_CONST=this.inimigoASprite.getX()-this.deslocX;
    }
    public void setSpeedDescRapido(){
        this.speedDesc=this.velocidade*9;
    }
}
