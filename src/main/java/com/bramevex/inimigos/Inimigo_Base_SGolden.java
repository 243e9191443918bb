/*
 * Builds one enemy type on Grupo_Base: it loads a live and a one-shot death animation, sizes both
 * as squares from the camera width, places the enemy and sets the power drop chance to 90 percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Base_SGolden extends Grupo_Base
{
    public Inimigo_Base_SGolden(int faixa)
    {
        super(99,260,AngelCrashApplication.CAMERA_HEIGHT/450, faixa, 42);
        inimigoASprite = AssetsFactory.getAnimation(385);
        mortoASprite = AssetsFactory.getAnimation(110);
        mortoASprite.setLooping(false);
        //redimensiona
        float scaleX = cameraWidth/4;
        float scaleY = scaleX;
        
        inimigoASprite.setSize(scaleX, scaleY);
        //redimensiona padrao
        float msx = (scaleX)*0.9f;
        float msy = (scaleY)*0.9f;
        mortoASprite.setSize( msx, msy);
        
        initialPosition();
        setRateDropPower(90);
    }
    
}
