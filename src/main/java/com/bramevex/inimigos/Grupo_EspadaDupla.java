package com.bramevex.inimigos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/*
* São espadas que descem, param girando com uma aura que aparece aos poucos.
* Depois voltam a descer
*/

public class Grupo_EspadaDupla extends Inimigo{
    public boolean descendo_1;//descendo no inicio da tela
    public boolean parado; //true enquanto gira parada antes de voltar a descer
    public boolean isGirando;// caso esteja girando, desenha a aura

    private float TEMPO_P; //tempo que a espada fica parada girando
    private float timer; // cronometro do tempo parado
    private float speedDesc;//descida padrão da espada normal
    private float limDesc;//limite de descida antes de começar a girar as espadas
    private float deg; // incremento do alfa da aura
    protected Sprite aura; // a espada atrás
    private float alpha; //controle do alfa


    // -----------------  CONSTRUTOR DA CLASSE -----------
    public Grupo_EspadaDupla(int ID, int life, float velocidade, int faixa,int pontos) {
        super(ID, life, velocidade, faixa, pontos);
        imortal=true;
        // timer grows by updateTime in render, so TEMPO_P is measured in the same units as
        // updateTime.
        TEMPO_P = 3; //controle do tempo de controle parado
        // At 0.005 per frame the aura needs 200 frames to become fully opaque. If TEMPO_P runs out
        // first, alpha jumps to 1.
        deg = 0.005f; //controle da aura ao girar
        descendo_1 = true; //começa descendo
        parado = false; //detalhe para a aura ao estar parado 
        isGirando=false; //se não parou na tela
        timer = 0;
        alpha=0;
        // With velocidade 4 this is 24, or 36 after setSpeedDescRapido.
        speedDesc=this.velocidade*6; // velocidade de descida da espada depois de ficar parada
    }

    public void setLim(){
        limDesc = minY + inimigoASprite.getHeight()/8;
    }

     public void logica() { 
        // The phases run in this order: descend to limDesc, spin in place while the aura fades in,
        // then descend at speedDesc while still spinning.
        if(descendo_1){
            //desce até o limite
            if(inimigoASprite.getY()<limDesc){
                inimigoASprite.setPosition(inimigoASprite.getX(),inimigoASprite.getY()+velocidade);
            }else{
                // The aura is centred only here. After this, sword and aura move by the same
                // speedDesc, so the aura stays centred.
                descendo_1 = false; //a fase de descida acabou
                isGirando = true; // comeca a girar. Parou na tela
                 parado = true;
                //centraliza a aura na espada
                aura.setPosition((inimigoASprite.getX()+inimigoASprite.getWidth()/2) - aura.getWidth()/2,(inimigoASprite.getY()+inimigoASprite.getHeight()/2)- aura.getHeight()/2);
            }
        }
        else { //já desceu: gira a espada e a aura
        
            // Rotation continues on every frame after the first phase, including the final
            // descent.
            inimigoASprite.setRotation(inimigoASprite.getRotation()+6);//rotaciona mais 6 graus
            aura.setRotation(aura.getRotation()+6);

            if(parado ){
                    // timer advances only in render, so the pause lasts as long as render keeps
                    // being called while the enemy is alive.
                    if(timer <= TEMPO_P){//ainda não completou o tempo em que ela deve permanecer parada
                        if(alpha<1){
                            alpha+=deg;//aumenta a opacidade da aura
                            aura.setColor(1f,1f,1f,alpha);       
                        }
                    }else{
                        parado=false;//não está mais parado
                        alpha=1;
                        aura.setColor(1f,1f,1f,alpha); //opacidade da sombra
                    }
                }else{
                    //terminou o tempo parada: desce
                    inimigoASprite.setPosition(inimigoASprite.getX(),inimigoASprite.getY()+speedDesc);
                    aura.setPosition(aura.getX(),aura.getY()+speedDesc);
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
                inimigoASprite.drawFrame(0, batch);
                // The aura is drawn after the sword, so it appears over it.
                if(this.isGirando){ // se estiver girando, desenha a aura
                    aura.draw(batch);
                    // Counting here means the pause does not advance once the enemy is dead.
                    if(parado){
                        timer += updateTime;
                    }
                }
            }
            else { //se estiver morto
                mortoASprite.animateOneCicleVisibleFalse(batch, updateTime); //desenha a animacao de morto uma vez
            }
        }

    @Override
    public void initialPosition() {
        // centro is the x that centres the sprite. Lanes 4 to 6 mirror lanes 2 to 0 across the
        // screen.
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
            // Unlike the other lanes, an unknown faixa starts at an x equal to the sprite width.
            default:inimigoASprite.setPosition(inimigoASprite.getWidth(),minY-inimigoASprite.getHeight());
                break;
        } 
    }
    public void dispose() {
        super.dispose();
        if(aura != null){
            aura.getTexture().dispose();
        }
    }
    public void someNasCoxas(){
        this.aura.setPosition(0 - cameraWidth/2,0 - cameraHeight/2);
    }

    public void setSpeedDescRapido(){
        this.speedDesc=this.velocidade*9;
    }
}
