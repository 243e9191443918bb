/*
 * Holds the state and behaviour shared by every enemy: a live sprite and a death sprite, life
 * points, a collision box, spawn ranges and drop chances. Each frame, update refreshes the
 * collision box from the live sprite and then runs logica, which is empty here and left to
 * subclasses. render draws the live sprite while vivo is true and the death sprite after that.
 * Damage goes through decrementaLife or obliterar, which both center the death sprite and play a
 * random explosion sound. The revive methods undo this by restoring life, repositioning,
 * recomputing the box and setting vivo back to true, so subclasses must assign both sprites before
 * any of these run.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

//classe base com os metodos uteis a todos os inimigos
public class Inimigo implements Drawable
{
    /**
     * Drawn while alive; its position and size feed the collision box, the center getters and the
     * random placement methods.
     */
    public AnimatedSprite inimigoASprite;
    /**
     * Drawn once vivo is false; preparaMortoASprite centers it on the live sprite and every revive
     * method rewinds its animation.
     */
    public AnimatedSprite mortoASprite;
    //guarda o tamanha da camera
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    /**
     * Read from the application constants when the enemy is created; setLimPelaEsq,
     * getIniNoCentroDaTelaX and setCollisionPointsSomeNasCoxas use the width, and minY is the
     * threshold in imortalDescendo.
     */
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
    final float minY = AngelCrashApplication.MINY;
    final float maxY = AngelCrashApplication.MAXY;
    /**
     * Edges of the collision box, copied from the live sprite by setCollisionPoints and exposed
     * through the getX_init style getters.
     */
    protected float x_init, x_final;
    protected float y_init, y_final;
    /**
     * X threshold for imortalParaEsquerda; it stays 0 until setLimPelaEsq runs.
     */
    protected float limPelaEsq;
    /**
     * Spawn area for the sorteiaPosition methods; all four stay 0 unless their setters are called.
     */
    protected float rangePosXInit, rangePosXWidth;
    protected float rangePosYInit, rangePosYHeight;
    //vida do inimi
    protected int life;
    //vida original do inimi, usada ao reviver
    protected final int LIFE_ORIGINAL;
    //se o inimi esta vivo
    protected boolean vivo = true;
    //tipo do inimi de acordo com o nivel
    protected int ID;
    //velocidade
    protected float velocidade;
    //faixa onde estara o inimi
    public int faixa;
    //pontos ganhos com a morte do inimi
    private int points;
    //chance de drop de power up 0 a 100
    private int rateDropPower;
    /**
     * Each drop rate is a percentage from 0 to 100 compared by its randomDropei method; the
     * constructor's defaults are 10, 5, 5 and 3.
     */
    private int rateDropLife;
    private int rateDropUnPower;
    private int rateDropSpecial;
    /**
     * Cleared by every revive method so a revived enemy can register a new hit on the angel.
     */
    private boolean colidiuComAngel;
    
    // se ele deu um tiro no angel
    protected boolean deuTiro;
    // enquanto imortal o inimi nao perde vida com os tiros
    public boolean imortal;
    
    /**
     * LIFE_ORIGINAL keeps the starting life so resetLife can restore it after damage; both sprites
     * stay null here and must be assigned by the subclass constructor.
     */
    public Inimigo(int ID, int life, float velocidade, int faixa, int points)
    {
        this.ID = ID;
	this.life = life;
	this.LIFE_ORIGINAL = life;
        this.velocidade = velocidade;
        this.faixa = faixa;
        this.points = points;
        rateDropPower = 10;
        rateDropLife = 5;
        rateDropUnPower = 5;
        rateDropSpecial = 3;        
        this.colidiuComAngel = false;
        deuTiro = false;
        imortal = false;       
    }
        
    /**
     * Hook that update calls each frame after the collision box is refreshed; empty here.
     */
    public void logica()
    {
    }
   
    public void logicaTiro()
    {
    }
    
    public void preparaMortoASprite()
    {
        // Aligns the two sprites' centers, e.g. live x 100, width 120, death width 54 gives 100 +
        // 60 - 27 = 133.
        mortoASprite.setPosition(inimigoASprite.getX()+ (inimigoASprite.getWidth()/2) - (mortoASprite.getWidth()/2),
                                inimigoASprite.getY()+ (inimigoASprite.getHeight()/2) - (mortoASprite.getHeight()/2));
    }
    public float getPositionY()
    {
        return inimigoASprite.getY();
    }
    public int getID() 
    {
	return ID;
    }
    public void setID(int ID) 
    {
        this.ID = ID;
    }
    public float getVelocidade() 
    {
	return velocidade;
    }
    public void setVelocidade(float velocidade) 
    {
        this.velocidade = velocidade;
    }
    public int getLife() 
    {
	return life;
    }
    public void sorteiaExp()
    {
        // Math.random is below 1, so the cast yields 0 to 4 and the default branch is never
        // reached.
        int exp = (int)(Math.random()*5.0);
        switch(exp)
        {
            case 0:   AngelCrashApplication.soundExp1Play(); break;
            case 1:   AngelCrashApplication.soundExp2Play(); break;
            case 2:   AngelCrashApplication.soundExp3Play(); break;
            case 3:   AngelCrashApplication.soundExp4Play(); break;
            case 4:   AngelCrashApplication.soundExp5Play(); break;
            default: break;
        }
    }
    /**
     * Kills the enemy at once whatever imortal is, setting life to -1 and clearing deuTiro before
     * the death effects.
     */
    public void obliterar()
    {
        life = -1;
        vivo = false;
	setDeuTiro(false);
        preparaMortoASprite();
        sorteiaExp();
    }
    /**
     * When imortal, life is left as it is, but the life check below still runs. Example: life 14
     * hit by power 20 becomes -6, so vivo turns false, the death sprite is centered and an
     * explosion sound plays.
     */
    public void decrementaLife(int poder_do_tiro) 
    {
        //caso não esteja na condição de imortal decrementa a vida conforme o poder do tiro 
        if (!imortal)
            life -= poder_do_tiro;

        //se a vida for menor iguoal a zero
	if (life <= 0)
        {
            vivo = false;
            preparaMortoASprite();
            sorteiaExp();
        }
    }
    public void resetLife()
    {
        life = LIFE_ORIGINAL;
    }
    public void sorteiaPositionX()
    {
        // The sprite width is subtracted so the whole sprite stays inside the range: start 0,
        // range width 480 and sprite width 120 give x from 0 up to just under 360.
        float randomX  = (float)(rangePosXInit + (Math.random()*(rangePosXWidth - inimigoASprite.getWidth()))); //o x eh variavell
        setPositionX(randomX);
    }
    public void sorteiaPositionY()
    {
        float randomY  = (float)(rangePosYInit + (Math.random()*(rangePosYHeight - inimigoASprite.getHeight()))); //y é variavell
        setPositionY(randomY);
    }
    
    public void sorteiaPositionXY()
    {
        float randomX  = (float)(rangePosXInit + (Math.random()*(rangePosXWidth - inimigoASprite.getWidth()))); //o x eh variavell
        float randomY  = (float)(rangePosYInit + (Math.random()*(rangePosYHeight - inimigoASprite.getHeight()))); //y é variavell
        setPosition(randomX, randomY);
    }
    /**
     * Order matters: the sprite must be placed before setCollisionPoints so the new box matches
     * the new position, and vivo is set last.
     */
    public void reviveRandomPosX()
    {
        mortoASprite.resetAnimation();
        resetLife();
        initialPosition();
        sorteiaPositionX();
        setColidiuComAngel(false);
        setCollisionPoints();
        setVivo(true);
    }
    public void reviveRandomPosXY()
    {
        mortoASprite.resetAnimation();
        resetLife();
        initialPosition();
        sorteiaPositionXY();
        setColidiuComAngel(false);
        setCollisionPoints();
        setVivo(true);
    }
    public void revive() 
    {
        mortoASprite.resetAnimation();
        resetLife();
	initialPosition();
        setColidiuComAngel(false);
        setCollisionPoints();
        setVivo(true);
    }
    public void setLife(int life) 
    {
        this.life = life;
    }
    
    @Override
    public void render(SpriteBatch spriteBatch, float updateTime) 
    {
        // After death the death sprite is drawn instead; callers can check isMortoASpriteVisible
        // to know whether it is still showing.
        if (isVivo() == true)
            inimigoASprite.animate(spriteBatch, updateTime);
        else            
            mortoASprite.animateOneCicleVisibleFalse(spriteBatch, updateTime);
    }
    public boolean isMortoASpriteVisible()
    {
        return mortoASprite.isVisible();
    }
    
    public boolean isVivo()
    {
        return vivo;
    }
    
    public void setVivo(boolean vivo) 
    {
        this.vivo = vivo;
    }
    /**
     * The box spans from the sprite's bottom left corner to its width and height: x 100 and width
     * 120 give x_init 100 and x_final 220.
     */
    public void setCollisionPoints()
    {
        x_init = inimigoASprite.getX();
        x_final = inimigoASprite.getX() + inimigoASprite.getWidth();

        y_init = inimigoASprite.getY();
        y_final = inimigoASprite.getY() + inimigoASprite.getHeight();

    }
    public void setCollisionPointsSomeNasCoxas()
    {
        // Collapses the box to one point at twice the camera width and height, beyond the camera's
        // own size.
        x_init = cameraWidth*2;
        x_final = cameraWidth*2;

        y_init = cameraHeight*2;
        y_final = cameraHeight*2;
    }
    //verifica o y para saber se saiu da imortalidade
    public void imortalDescendo()
    {
        //se saiu da imortalidade ou seja acabou de descer
        if (this.inimigoASprite.getY() > minY) 
            imortal = false;            
    }
    /**
     * Clears imortal once the sprite's left edge passes x 0.
     */
    public void imortalParaDireita()
    {
        //se saiu da imortalidade ou seja ja esta mais pra direita que a entrada
        if (this.inimigoASprite.getX() > 0) 
            imortal = false;
    }
    //verifica o x para saber se saiu da imortalidade
    public void imortalParaEsquerda()
    {
        //se saiu da imortalidade ou seja ja esta mais pra esquerda que a entrada
        if (this.inimigoASprite.getX() < limPelaEsq) 
            imortal = false;
    }
    
    /**
     * The x at which the sprite's right edge meets the camera's right edge, e.g. 480 - 120 = 360;
     * call it after the sprite is sized.
     */
    public void setLimPelaEsq()
    {
        limPelaEsq = cameraWidth - inimigoASprite.getWidth();
    }
    @Override
    public void update(float updateTime) 
    {
        // The box is taken before logica runs, so it reflects the position from the start of this
        // frame.
        setCollisionPoints();
        logica();
    }
        
    //sorteia se dropou um power up
    public boolean randomDropeiPower()
    {
        // random is 1 to 100, so a rate of 10 succeeds about 10 percent of the time, 0 never
        // succeeds and 100 always does.
        int random =(int)(Math.random()*100) + 1;
        return random <= rateDropPower;
    }
    //sorteia se dropou uma vida
    public boolean randomDropeiLife()
    {
        int random =(int)(Math.random()*100) + 1;
        return random <= rateDropLife;
    }
    //sorteia se dropou um un power
    public boolean randomDropeiUnPower()
    {
        int random =(int)(Math.random()*100) + 1;
        return random <= rateDropUnPower;
    }
    //sorteia se dropou um especial
    public boolean randomDropeiSpecial()
    {
        int random =(int)(Math.random()*100) + 1;
        return random <= rateDropSpecial;
    }
    
    public void dispose()
    {
        // Null checks let dispose run even if a subclass never assigned a sprite.
        if (inimigoASprite != null) inimigoASprite.dispose();
        if (mortoASprite != null) mortoASprite.dispose();
    }
    //seta a posicao
    public void setPosition(float posX, float posY)
    {
        inimigoASprite.setPosition(posX, posY);
    }
    //seta a posicaoX
    public void setPositionX(float posX)
    {
        // Changes only x and keeps the current y.
        inimigoASprite.setPosition(posX, inimigoASprite.getY());
    }
    //seta a posicao Y
    public void setPositionY(float posY)
    {
        inimigoASprite.setPosition(inimigoASprite.getX(), posY);
    }
    //retorna a largura do personagem
    public float getWidth()
    {
        return inimigoASprite.getWidth();
    }
    //retorna a altura do personagem    
    public float getHeight()
    {
        return inimigoASprite.getHeight();
    }
    
    public void restartTiroDepoisColidiuComAngel()
    {
        
    }
    
    /**
     * These shot bounds return 0 in this class.
     */
    public float getYFinalDoTiro()
    {
        return 0;
    }     
    public float getXInitDoTiro()
    {
        return 0;
    }
    public float getXFinalDoTiro()
    {
        return 0;
    }

    /**
     * Empty here; each revive method and the subclass constructors call it to place the sprite.
     */
    public void initialPosition()
    {        
    }

    public int getPoints()
    {
        return points;
    }
    public void setPoints(int points)
    {
        this.points = points;
    }

    public float getX_init() {
        return x_init;
    }

    public void setX_init(float x_init) {
        this.x_init = x_init;
    }

    public float getX_final() {
        return x_final;
    }

    public void setX_final(float x_final) {
        this.x_final = x_final;
    }

    public float getY_init() {
        return y_init;
    }
    public void setY_init(float y_init) {
        this.y_init = y_init;
    }

    public float getY_final() {
        return y_final;
    }
    public void setY_final(float y_final) {
        this.y_final = y_final;
    }

    public int getRateDropPower() {
        return rateDropPower;
    }

    public void setRateDropPower(int rateDropPower) {
        this.rateDropPower = rateDropPower;
    }

    public int getRateDropLife() {
        return rateDropLife;
    }

    public void setRateDropLife(int rateDropLife) {
        this.rateDropLife = rateDropLife;
    }

    public int getRateDropUnPower() {
        return rateDropUnPower;
    }

    public void setRateDropUnPower(int rateUnDropPower) {
        this.rateDropUnPower = rateUnDropPower;
    }

    public int getRateDropSpecial() {
        return rateDropSpecial;
    }

    public void setRateDropSpecial(int rateDropSpecial) {
        this.rateDropSpecial = rateDropSpecial;
    }

    /**
     * Sprite center, e.g. x 100 and width 120 give 160.
     */
    public float getCentroX() {
        return inimigoASprite.getX() + inimigoASprite.getWidth() / 2;
    }

    public float getCentroY() {
        return inimigoASprite.getY() + inimigoASprite.getHeight() / 2;
    }

    /**
     * The x that centers the sprite on the camera: width 480 and sprite 120 give 180.
     */
    public float getIniNoCentroDaTelaX() {
        return cameraWidth/2 - inimigoASprite.getWidth()/2;
    }

    public boolean isColidiuComAngel() {
        return colidiuComAngel;
    }

    public void setColidiuComAngel(boolean colidiu) {
        this.colidiuComAngel = colidiu;
    }

    public boolean isDeuTiro() {
        return deuTiro;
    }
    
    public void setDeuTiro(boolean deuTiro) {
        this.deuTiro = deuTiro;
    }

    public void setRangePosXInit(float rangeXInitial) {
        this.rangePosXInit = rangeXInitial;
    }

    public void setRangePosXWidth(float rangeXWidth) {
        this.rangePosXWidth = rangeXWidth;
    }

    public void setRangePosYInit(float rangeYInitial) {
        this.rangePosYInit = rangeYInitial;
    }

    public void setRangePosYHeight(float rangeYHeight) {
        this.rangePosYHeight = rangeYHeight;
    }
}
