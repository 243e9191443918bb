/*
 * Drives an enemy that each frame adds velocidade to y and a quarter of it to x until y reaches a
 * quarter of the camera height. There it fires a single shot, then reverses only in y while x
 * keeps its direction, so the path forms a V. ajustaFlipped must run before the first logica call
 * to pick the horizontal direction from faixa; until then sentido is false and the enemy drifts
 * left. While returning, logicaTiro advances the shot, and once the shot passes maxY the enemy is
 * parked at y = cameraHeight * 2. render draws the shot whether or not the enemy is alive.
 */
package com.bramevex.inimigos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/*
* Inimigos que descem em diagonal até um limite, disparam um tiro
* e voltam em diagonal no sentido contrário.
*/

public class Grupo_Eyedron extends Inimigo{
    /**
     * Shot speed per frame, twice velocidade, so velocidade 3 gives 6; velocTiroMultiplica scales
     * it.
     */
    private float veloc_tiro;
    /**
     * Horizontal step per frame, a quarter of velocidade, so velocidade 4 moves 1 in x for every 4
     * in y.
     */
    private float veloc_x;
    private float limit_y;
    /**
     * Starts true and is set to false once, at the turning point, which is why atira runs only
     * once.
     */
    private boolean desce;
    /**
     * Set only by ajustaFlipped; true adds veloc_x to x each frame, false subtracts it.
     */
    private boolean sentido; // true esquerda , false direita
   
    /**
     * Shot sprite, assigned outside this class; atira, logicaTiro and render with deuTiro set all
     * dereference it.
     */
    protected Sprite tiro;
    // -----------------  CONSTRUTOR DA CLASSE -----------
    public Grupo_Eyedron(int ID, int life, float velocidade, int faixa,int pontos) {
        super(ID, life, velocidade, faixa, pontos);
        imortal=true;
        this.limit_y = cameraHeight/4;//limite
        desce=true;
        this.veloc_x=this.velocidade/4;
        this.veloc_tiro=(this.velocidade*2);
    }
    public void ajustaFlipped(){
        // Lanes 0 to 2 and any above 5 spawn on the left in initialPosition and so move right;
        // lanes 3 to 5 spawn on the right and move left.
        if(faixa==0 || faixa==1 || faixa==2 || faixa>5){
            sentido=true; //sentido esquerdinha indo pra direita;
        }else{
            sentido=false;//vai para a esquerda
        }
    }
    public void escureceTiro(){
        this.tiro.setColor(1,0.1f,0,1);//deixa o tiro avermelhado
    }

    public void logica() { 
         if(sentido){ 
            if(desce){ // descida
                inimigoASprite.setPosition(inimigoASprite.getX()+veloc_x,inimigoASprite.getY()+velocidade);
                // Checked after the move, so the turn happens on the first frame that reaches or
                // passes limit_y, and the enemy can overshoot it by up to velocidade.
                if(inimigoASprite.getY()>=this.limit_y ){ // tocou o limite de descida (somente uma vez)
                    desce=false;
                    atira();
                }
            }else{ // volta
                // logicaTiro runs on every returning frame, so the shot keeps moving for as long
                // as the enemy returns.
                inimigoASprite.setPosition(inimigoASprite.getX()+veloc_x,inimigoASprite.getY()-velocidade);
                logicaTiro();
            }
        }else{ //começa na direita da tela; 
                // Mirrors the left-side branch with x decreasing instead of increasing.
                if(desce){ // descida
                    inimigoASprite.setPosition(inimigoASprite.getX()-veloc_x,inimigoASprite.getY()+velocidade);
                    if(inimigoASprite.getY()>=this.limit_y ){ // tocou o limite de descida (somente uma vez)
                        desce=false;
                        atira();
                    }
                }else{ // volta
                    inimigoASprite.setPosition(inimigoASprite.getX()-veloc_x,inimigoASprite.getY()-velocidade);
                    logicaTiro();
                }
        }
       //Primeiro invencibilidade
        if(imortal){
            imortalDescendo(); //verifica se estourou o tempo de invencibilidade inicial
        }
    }
    /**
     * Clears only the shot flag, so render stops drawing the shot; logicaTiro still moves the tiro
     * sprite while the enemy returns.
     */
    public void restartTiroDepoisColidiuComAngel(){
        this.setDeuTiro(false);
    }

    @Override
    public void logicaTiro() {
       this.tiro.setPosition(tiro.getX(),tiro.getY()+veloc_tiro);
        // The shot travels in the same y direction as the descent. The enemy is parked only after
        // the shot has passed maxY and either its getY_final is back at or below minY or its death
        // animation is no longer visible; clearing deuTiro then stops the shot from being drawn.
        if(tiro.getY()>=maxY && (getY_final()<=minY || !isMortoASpriteVisible())){ 
            inimigoASprite.setPosition(inimigoASprite.getX(),cameraHeight*2);
            this.setDeuTiro(false);
        }
    }

    public void atira(){
        this.setDeuTiro(true);
        // Centres the shot on getX_init() and starts it at 80 percent of the sprite height; with
        // width 60 and shot width 10 it sits 25 to the right of getX_init(), and y 200 with height
        // 50 gives 240.
        tiro.setPosition(getX_init()+inimigoASprite.getWidth()/2-tiro.getWidth()/2,(inimigoASprite.getY()+inimigoASprite.getHeight()*0.8f));
    }

    @Override
    public float getYFinalDoTiro() {
        // Shot bounds come straight from the tiro sprite: the far y edge here, and the left and
        // right x edges in the next two methods.
        return this.tiro.getY()+this.tiro.getHeight();
    }

    @Override
    public float getXInitDoTiro() {
        return this.tiro.getX();
    }

    @Override
    public float getXFinalDoTiro() {
        return this.tiro.getX()+this.tiro.getWidth();
    }

    public void initialPosition() {
        // Despite its name, centro is a third of the sprite width, for example 20 for width 60;
        // each lane offset below is a multiple of it.
        float centro = inimigoASprite.getWidth()/3;
        switch(faixa){
            // Lane 0 hangs a third of the sprite past the left edge; lane 5 is its mirror past the
            // right edge.
            case 0:inimigoASprite.setPosition(0-centro,minY-inimigoASprite.getHeight());
                break;
            // In lanes 1 to 4 the x depends on ID, and for any other ID no branch matches, so the
            // sprite keeps its previous position. IDs 57 and 78 get the same x in every lane. With
            // width 60 and centro 20, lane 1 puts ID 25 at 70 and ID 28 at 0.
            case 1: if(ID == 25){
                        inimigoASprite.setPosition(inimigoASprite.getWidth()+centro/2,minY-inimigoASprite.getHeight());
                    }else if(ID == 26){
                        inimigoASprite.setPosition(inimigoASprite.getWidth()-centro/2,minY-inimigoASprite.getHeight());
                    }else if(ID == 57){
                        inimigoASprite.setPosition(inimigoASprite.getWidth()-centro*2,minY-inimigoASprite.getHeight());
                    }else if(ID == 28){
                        inimigoASprite.setPosition(inimigoASprite.getWidth()-centro*3,minY-inimigoASprite.getHeight());
                    }else if(ID == 78){
                        inimigoASprite.setPosition(inimigoASprite.getWidth()-centro*2,minY-inimigoASprite.getHeight());
                    }else if(ID == 27){
                        inimigoASprite.setPosition(inimigoASprite.getWidth()-2.5f*centro,minY-inimigoASprite.getHeight());
                    }
                break;
            case 2:if(ID == 25){
                        inimigoASprite.setPosition((inimigoASprite.getWidth()*2)+centro*2,minY-inimigoASprite.getHeight());
                    }else if(ID == 26){
                        inimigoASprite.setPosition((inimigoASprite.getWidth()*2),minY-inimigoASprite.getHeight());
                    }else if(ID == 57){
                        inimigoASprite.setPosition(inimigoASprite.getWidth()*2-centro*3,minY-inimigoASprite.getHeight());
                    }else if(ID == 28){
                        inimigoASprite.setPosition((inimigoASprite.getWidth()*2)-centro*4,minY-inimigoASprite.getHeight());
                    }else if(ID == 78){
                        inimigoASprite.setPosition((inimigoASprite.getWidth()*2)-centro*3,minY-inimigoASprite.getHeight());
                    }else if(ID == 27){
                        inimigoASprite.setPosition((inimigoASprite.getWidth()*2)-centro*4,minY-inimigoASprite.getHeight());
                    }
                break;
            // Lanes 3 and 4 mirror lanes 2 and 1 about the screen centre: ID 25 sits 2 widths plus
            // 2 centro from the right edge here, just as it sits that far from the left edge in
            // lane 2.
            case 3: if(ID == 25){
                        inimigoASprite.setPosition(cameraWidth-inimigoASprite.getWidth()*3-centro*2,minY-inimigoASprite.getHeight());
                    }else if(ID == 26){
                        inimigoASprite.setPosition(cameraWidth-inimigoASprite.getWidth()*3,minY-inimigoASprite.getHeight());
                    }else if(ID == 57){
                        inimigoASprite.setPosition(cameraWidth-(inimigoASprite.getWidth()*3)+centro*3,minY-inimigoASprite.getHeight());
                    }else if(ID == 28){
                        inimigoASprite.setPosition(cameraWidth-(inimigoASprite.getWidth()*3)+centro*4,minY-inimigoASprite.getHeight());
                    }else if(ID == 78){
                        inimigoASprite.setPosition(cameraWidth-(inimigoASprite.getWidth()*3)+centro*3,minY-inimigoASprite.getHeight());
                    }else if(ID == 27){
                        inimigoASprite.setPosition(cameraWidth-(inimigoASprite.getWidth()*3)+centro*4,minY-inimigoASprite.getHeight());
                    }
                break;
            case 4:if(ID == 25){
                        inimigoASprite.setPosition(cameraWidth-(inimigoASprite.getWidth()*2)-centro/2,minY-inimigoASprite.getHeight());
                    }else if(ID == 26){
                        inimigoASprite.setPosition(cameraWidth-(inimigoASprite.getWidth()*2)+centro/2,minY-inimigoASprite.getHeight());
                    }else if(ID == 57){
                        inimigoASprite.setPosition(cameraWidth-(inimigoASprite.getWidth()*2)+centro*2,minY-inimigoASprite.getHeight());
                    }else if(ID == 28){
                        inimigoASprite.setPosition(cameraWidth-(inimigoASprite.getWidth()*2)+centro*3,minY-inimigoASprite.getHeight());
                    }else if(ID == 78){
                        inimigoASprite.setPosition(cameraWidth-(inimigoASprite.getWidth()*2)+centro*2,minY-inimigoASprite.getHeight());
                    }else if(ID == 27){
                        inimigoASprite.setPosition(cameraWidth-(inimigoASprite.getWidth()*2)+centro*2.5f,minY-inimigoASprite.getHeight());
                    }
                break;
            case 5:inimigoASprite.setPosition(cameraWidth-inimigoASprite.getWidth()+centro,minY-inimigoASprite.getHeight());
                break;
            // Lane 6 and any other value reuse lane 0's spot, which matches ajustaFlipped sending
            // lanes above 5 to the right.
            default:inimigoASprite.setPosition(0-centro,minY-inimigoASprite.getHeight());
                break;
        } 
    }

    /**
     * Multiplies cumulatively, so two calls with 1.5 on a speed of 8 give 18.
     */
    public void velocTiroMultiplica(float mult){
        this.veloc_tiro*=mult;
    }

    @Override
    public void render(SpriteBatch batch, float updateTime) {
        // The shot is drawn before the enemy, so the enemy covers it where they overlap, and it is
        // still drawn after the enemy dies as long as deuTiro is set.
        if(this.isDeuTiro()){
            tiro.draw(batch);
        }
        if(isVivo()){  //se estiver vivo
            inimigoASprite.drawFrame(0, batch);
        }
        else { //se estiver morto
            mortoASprite.animateOneCicleVisibleFalse(batch, updateTime); //desenha a animacao de morto uma vez
        }
    }
    public void dispose() {
        super.dispose();
        // tiro is never assigned in this class, so the null check skips disposal when no shot
        // sprite was given.
        if(tiro != null){
            tiro.getTexture().dispose();
        }
    }
}
