/*
 * Drives an egg of the Leviathan boss that starts above minY in one of three lanes, descends by
 * velocidade on each update and revives once its Y reaches maxY. update records the current bounds
 * and then calls logica, without calling super.update.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Boss_Leviathan_Ovo extends Inimigo
{
    public Inimigo_Boss_Leviathan_Ovo(int faixa)
    {
        super(37, 5, AngelCrashApplication.CAMERA_HEIGHT/350f, faixa, 0);
        
        inimigoASprite = AssetsFactory.getAnimation(321);
        mortoASprite   = AssetsFactory.getAnimation(322);
        mortoASprite.setLooping(false);

        float scalaize = cameraWidth/7;
        inimigoASprite.setSize(scalaize, scalaize);
        mortoASprite.setSize(scalaize, scalaize);
        
        initialPosition();
        
        setRateDropPower(80);
        setRateDropSpecial(80);
    }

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
    public void initialPosition()
    {
        //posição inicial do ovo conforme a faixa
        switch ( faixa ){
            case 0 : //criada do topo da tela
              // Every lane starts one egg height before minY, at minY minus the sprite height.
              inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
            break;
            
            case 1 :
                // Lanes are offset by half an egg width. On a 480-wide camera the egg is about
                // 68.6 wide, so lanes 0, 1 and 2 start at X 0, 34.3 and 68.6 and overlap.
                inimigoASprite.setPosition(inimigoASprite.getWidth()/2, minY - inimigoASprite.getHeight());
            break;
            
            case 2 :
                inimigoASprite.setPosition(inimigoASprite.getWidth(), minY - inimigoASprite.getHeight());
            break;
            
            default:
               inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
            break;
        }
    }

    @Override
    public void update(float updateTime)
    {
        // A dead egg neither moves nor refreshes its bounds, so they keep their last values.
        if (!isVivo()) return;
        
        //coordenadas x + width
        x_init = inimigoASprite.getX();
        x_final = inimigoASprite.getX()+ inimigoASprite.getWidth();
        
        //coordenadas y + height
        y_init = inimigoASprite.getY();
        y_final = inimigoASprite.getY()+ inimigoASprite.getHeight();
        
        logica();
    }
}
