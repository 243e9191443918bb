/*
 * Drives a small head of the Pazuzu boss that starts at the right edge, descends by velocidade and
 * calls reviveRandomPosX once its Y reaches maxY. On death, sem_col is set, which makes every
 * bounds getter return -1. update adds updateTime to timer; each time timer reaches TIME_SC, it
 * clears sem_col and restarts the count.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Boss_Pazuzu_Cabecinha extends Inimigo
{
    public boolean sem_col;
    public float timer;
    public float TIME_SC =2f;

    public Inimigo_Boss_Pazuzu_Cabecinha(int faixa)
    {
        super(39, 40, AngelCrashApplication.CAMERA_HEIGHT/600f, faixa, 0);
        
        inimigoASprite = AssetsFactory.getAnimation(323);
        mortoASprite   = AssetsFactory.getAnimation(324);
        mortoASprite.setLooping(false);

        float scalaizeX = cameraWidth/8f;
        float scalaizeY = scalaizeX*1.2567f;
        // The explosion is square and 1.3 times the head's width: on a 320-wide camera the head is
        // 40 by about 50.3 and the explosion 52 by 52.
        float exp = scalaizeX*1.3f;
        
        inimigoASprite.setSize(scalaizeX, scalaizeY);
        mortoASprite.setSize(exp, exp);
        
        sem_col = false;
        timer = 0;
        
        initialPosition();
        
        setRateDropPower(60);
        setRateDropLife(10);
        setRateDropSpecial(30);
    }

    @Override
    public void decrementaLife(int poder_do_tiro)
    {
        if ( !imortal ) life -= poder_do_tiro;

        if ( life <= 0 ) 
        {
            vivo = false;
            setDeuTiro(false);
            preparaMortoASprite();
            sem_col = true;
            sorteiaExp();
        }
    }

    @Override
    public void logica()
    {
        inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
        
        if (inimigoASprite.getY() >= maxY)
        {
            reviveRandomPosX();
        }
    }

    @Override
    public void update(float updateTime)
    {
        super.update(updateTime);
        
        // The timer runs whether or not sem_col is set, so the -1 bounds can last less than
        // TIME_SC: if the head dies when timer is 1.5, its bounds return 0.5 later.
        timer+=updateTime;
        if ( timer >= TIME_SC )
        {
            sem_col = false;
            timer   = 0;
        }
    }
    
    @Override
    public void initialPosition()
    {
        switch ( faixa )
        {
            case 0: //criada do extremo direito
                // Both cases place the head at X cameraWidth, right at the screen's right edge,
                // and at Y cameraHeight/3.
                inimigoASprite.setPosition(cameraWidth, cameraHeight/3);
            break;
            
            default: //criada do extremo direito
                inimigoASprite.setPosition(cameraWidth, cameraHeight/3);
            break;
        }
    }

    @Override
    public float getX_init(){
        return !sem_col ? x_init : -1;
    }
    
    @Override
    public float getX_final(){
        return !sem_col ? x_final : -1;
    }

    @Override
    public float getY_init(){
        return !sem_col ? y_init : -1;
    }
    
    @Override
    public float getY_final(){
        return !sem_col ? y_final : -1;
    }
}
