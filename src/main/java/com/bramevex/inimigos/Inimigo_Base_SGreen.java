/*
 * Builds one enemy type on Grupo_Base: both sprites are squares sized from the camera width, the
 * death one slightly smaller, then the enemy is placed and its power drop chance is set to 90
 * percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Base_SGreen extends Grupo_Base
{
    public Inimigo_Base_SGreen(int faixa)
    {
        super(2,57,AngelCrashApplication.CAMERA_HEIGHT/500, faixa, 4);
        inimigoASprite = AssetsFactory.getAnimation(384);
        mortoASprite = AssetsFactory.getAnimation(108);
        mortoASprite.setLooping(false);
        //redimensiona
        float scaleX = cameraWidth/3.8f;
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
