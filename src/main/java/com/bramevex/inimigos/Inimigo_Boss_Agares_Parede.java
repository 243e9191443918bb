/*
 * Drives a wall piece of the Agares boss that descends in one of three lanes. The constructor
 * shows the wall and enables updating, and logica moves it by velocidade on each call. Once its Y
 * passes maxY, logica calls revive, which here hides the wall and disables updating instead of
 * putting it back in play. Death by damage or obliterar also clears podeUpdate. isPodeUpdate and
 * isMostra are the flags a caller reads, and setPodeUpdate and setMostra are the only way to turn
 * them back on.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Boss_Agares_Parede extends Inimigo
{
    /**
     * Visibility flag. It is true after construction, false after revive, and otherwise changes
     * only through setMostra.
     */
    private boolean mostra;
    private boolean podeUpdate;
    
    public Inimigo_Boss_Agares_Parede(int faixa) 
    {
        super(44, 350, AngelCrashApplication.CAMERA_HEIGHT/1300f, faixa, 0);
        
        inimigoASprite = AssetsFactory.getAnimation(337);
        
        //visual bonito da morte da bagaça, nada demais.
        mortoASprite = AssetsFactory.getAnimation(338);
        mortoASprite.setLooping(false);

        float scalaize = cameraWidth/3;
        inimigoASprite.setSize(scalaize, scalaize/3.125f);
        //o siz é diferente aqui por que ele arrebenta ela inteira
        float scale = scalaize;
        mortoASprite.setSize(scale, scale/2);

        initialPosition();
        
        podeUpdate = true;
        
        setMostra(true);

        // a parede da faixa 1 desce mais rapido que as outras
        if (faixa == 1)
        {
            // CAMERA_HEIGHT/1100 is about 18% larger than CAMERA_HEIGHT/1300: with a height of
            // 1300 the value rises from 1.0 to about 1.18.
            setVelocidade( AngelCrashApplication.CAMERA_HEIGHT/1100f );
        }
        
        setRateDropPower(80);
        setRateDropLife(20);
        setRateDropSpecial(30);
    }
    
    @Override
    public void revive()
    {
        super.revive();
        podeUpdate = false;
        setMostra(false);
    }

    @Override
    public void obliterar() {
        super.obliterar();
        podeUpdate = false;
    }
    
    @Override
    public void decrementaLife(int poder_do_tiro)
    {
        // While imortal is set, damage is skipped, but the death check below still runs.
        if ( !imortal ) life -= poder_do_tiro;

        if ( life <= 0 ) 
        {
            vivo = false;
            preparaMortoASprite();
            sorteiaExp();
            podeUpdate = false;
        }
    }

    /**
     * A parede so desce; ao passar do fim da tela ela revive.*/
    @Override
    public void logica()
    {
        inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
        
        if (inimigoASprite.getY() >= maxY)
        {
            revive();
        }
    }
    
    @Override
    public void preparaMortoASprite()
    {
        //o evento de morte eu coloco a explosão em cima do damn inimigo.
        mortoASprite.setPosition(
            inimigoASprite.getX(), 
            inimigoASprite.getY()-inimigoASprite.getHeight()*1.4f);
    }

    public boolean isPodeUpdate() {
        return podeUpdate;
    }

    public void setPodeUpdate(boolean pode) {
        this.podeUpdate = pode;
    }
    
    @Override
    public void initialPosition()
    {
        //posição inicial da parede conforme a faixa
        switch ( faixa )
        {
            case 0:
              inimigoASprite.setPosition(0, 
                  minY + inimigoASprite.getHeight()*1.8f);
            break;
            
            case 1 :
                inimigoASprite.setPosition(cameraWidth/2f - getWidth()/2f, 
                    minY + inimigoASprite.getHeight()*1.8f);
            break;
            
            case 2 :
                inimigoASprite.setPosition(cameraWidth - getWidth(), 
                    minY + inimigoASprite.getHeight()*1.8f);
            break;
            
            default:
               inimigoASprite.setPosition(0, 
                    minY + inimigoASprite.getHeight()*1.8f);
            break;
        }
    }

    public boolean isMostra() {
        return mostra;
    }

    public void setMostra(boolean mostra) {
        this.mostra = mostra;
    }
}
