/*
 * Drives a saw of the Agares boss that zigzags down the screen. While the saw is above limYDesc,
 * logica adds each step to soma_desloc and calls move. move shifts the saw in the current
 * direction; on reaching a side it clamps the saw and forces a descent. Once soma_desloc reaches
 * DESLOC, sorteiaCurrent draws a new direction. Past limYDesc the saw only descends, and beyond
 * limYTelaInferior it revives. podeUpdate starts false and, on revive, becomes true only if
 * cabecinhaViva is false.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Boss_Agares_Serrinha extends Inimigo
{
    /**
     * Start Y for initialPosition. It is set only through setINIT_Y, so it stays 0 until a caller
     * sets it; the constructor never calls initialPosition.
     */
    private float INIT_Y;
    
    private boolean cabecinhaViva;

    private float limYDesc;
    private float limYTelaInferior;
    
    final int DESCE = 0;
    final int ESQ   = 1;
    final int DIR   = 2;
    
    /**
     * Distance travelled between direction draws, counted on every step including descending ones.
     * It is cameraWidth/20, so 24 on a 480-wide camera; with velocidade at 3.2, a new direction is
     * drawn after eight steps (25.6 ≥ 24).
     */
    final float DESLOC;
    
    private float soma_desloc;
    
    private int current;
    
    private boolean podeUpdate;

    public Inimigo_Boss_Agares_Serrinha(int faixa)
    {
        super(45, 250, AngelCrashApplication.CAMERA_HEIGHT/250f, faixa, 0);
        
        inimigoASprite = AssetsFactory.getAnimation(339);
        mortoASprite   = AssetsFactory.getAnimation(340);
        mortoASprite.setLooping(false);

        float sizeX = cameraWidth/7f;
        float sizeY = sizeX/1.1718f;
        
        inimigoASprite.setSize(sizeX, sizeY);
        float scale = cameraWidth/6.0f;
        mortoASprite.setSize(scale, scale*1.33f);
        
        DESLOC = cameraWidth/20f;
        soma_desloc = 0;
        
        current = DESCE;
        // current is set to DESCE first so that the first draw can land on any of the three
        // directions.
        sorteiaCurrent();
        
        podeUpdate = false;
        
        setCabecinhaViva(true);
        
        setLim();
        
        setRateDropPower(80);
        setRateDropLife(20);
        setRateDropSpecial(30);
    }

    public void setLim()
    {
        // limYDesc ends the zigzag two sprite heights before maxY. limYTelaInferior lies half a
        // height past maxY and is the point at which logica revives the saw.
        limYDesc = maxY - inimigoASprite.getHeight()*2;
        limYTelaInferior = maxY + inimigoASprite.getHeight()/2;
        
        setLimPelaEsq();
    }
    
    @Override
    public void preparaMortoASprite()
    {
        //o evento da morte eu coloco a explosão em cima do damn inimigo.
        mortoASprite.setPosition(
            inimigoASprite.getX(), 
            inimigoASprite.getY()-inimigoASprite.getHeight()*1.4f);
    }

    @Override
    public void obliterar()
    {
        super.obliterar();
        podeUpdate = false;
    }
    
    @Override
    public void decrementaLife(int poder_do_tiro)
    {
        if ( !imortal ) life -= poder_do_tiro;

        if ( life <= 0 ) 
        {
            vivo = false;
            preparaMortoASprite();
            sorteiaExp();
            podeUpdate = false;
        }
    }

    @Override
    public void revive()
    {
        super.revive();
        // While cabecinhaViva is true, a revived saw stays idle until the flag changes or
        // setPodeUpdate is called.
        if ( !cabecinhaViva )
        {
            podeUpdate = true;
        } 
        else
        {
            podeUpdate = false;
        }
    }

    public void sorteiaCurrent()
    {
        // move is 0, 1 or 2 with equal odds, matching DESCE, ESQ and DIR.
        int move = (int)( Math.random()*3 );

        //não inverte direto de um lado pro outro; nesse caso desce
        if ( (current == ESQ && move == DIR) || (current == DIR && move == ESQ) )
        {
            current = DESCE;
        }
        else
        {
            current = move;
        }
    }

    public void move()
    {
        switch ( current ) 
        {
            case DESCE :inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
                break;

            case ESQ : inimigoASprite.setPosition(inimigoASprite.getX() - velocidade, inimigoASprite.getY());
                break;

            case DIR : inimigoASprite.setPosition(inimigoASprite.getX() + velocidade, inimigoASprite.getY());
                break;
        }

        // limPelaEsq is the largest X allowed; touching either side cancels the sideways run.
        if ( inimigoASprite.getX() < 0 || inimigoASprite.getX() > limPelaEsq )
        {
            //prende dentro dos limites da tela
            if ( inimigoASprite.getX() < 0 )
            {
                inimigoASprite.setPosition(0, inimigoASprite.getY());
            }
            else
            {
                inimigoASprite.setPosition(limPelaEsq, inimigoASprite.getY());
            }

            //reseta o 'timer'
            soma_desloc = 0;
            current = DESCE;
        }
    }

    @Override
    public void logica()
    {
        if (inimigoASprite.getY() < limYDesc)
        {
            // The step is counted before move, so if a side clamp inside move zeroes soma_desloc,
            // this step is discarded too.
            soma_desloc+=velocidade;
            
            move();
            
            if (soma_desloc >= DESLOC) 
            {
                sorteiaCurrent();
                soma_desloc = 0;
            }
        }
        else
        {
            inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
            
            if (inimigoASprite.getY() >= limYTelaInferior)
            {
                revive();
            }
        }
    }
    
    @Override
    public void initialPosition()
    {
        switch ( faixa )
        {
            case 0:
                    inimigoASprite.setPosition(
                        getIniNoCentroDaTelaX() - getWidth(), 
                        INIT_Y);
            break;
            
            case 1 :
                    inimigoASprite.setPosition(
                        getIniNoCentroDaTelaX(), 
                        INIT_Y);
            break;
            
            case 2 :
                    inimigoASprite.setPosition(
                        getIniNoCentroDaTelaX() + getWidth(), 
                        INIT_Y);
            break;
            
            default:
                    inimigoASprite.setPosition(
                        getIniNoCentroDaTelaX() - getWidth(),
                        INIT_Y);
            break;
        }
    }

    public void setINIT_Y(float y){
        INIT_Y = y;
    }
    
    public boolean isPodeUpdate() {
        return podeUpdate;
    }

    public void setPodeUpdate(boolean podeUpdate) {
        this.podeUpdate = podeUpdate;
    }

    public boolean isCabecinhaViva() {
        return cabecinhaViva;
    }

    public void setCabecinhaViva(boolean cabecinhaViva) {
        this.cabecinhaViva = cabecinhaViva;
    }
}
