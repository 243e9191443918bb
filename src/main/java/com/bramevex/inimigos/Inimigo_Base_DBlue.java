/*
 * Builds one enemy type on Grupo_Base: it loads a live and a one-shot death animation, sizes them
 * from the camera width, places the enemy, and raises the power drop chance from 10 to 90 percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Base_DBlue extends Grupo_Base
{
    public Inimigo_Base_DBlue(int faixa)
    {
        //ID, life, velocidade, faixa, points
        super(4,102,AngelCrashApplication.CAMERA_HEIGHT/400, faixa, 6);
        inimigoASprite = AssetsFactory.getAnimation(375);
        mortoASprite = AssetsFactory.getAnimation(302);        
        mortoASprite.setLooping(false);
        //redimensiona
        float scaleX = cameraWidth/4;
        float scaleY = scaleX;
        
        inimigoASprite.setSize(scaleX, scaleY);
        //redimensiona padrao
        float msx = (scaleX/2)*0.9f;
        float msy = (scaleY)*0.9f;
        mortoASprite.setSize( msx, msy);
        
        initialPosition();
        setRateDropPower(90);
    }
    
}
