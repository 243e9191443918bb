/*
 * Builds one enemy type on Grupo_Base with a smaller live sprite than Inimigo_Base_DBlue and the
 * same death animation; after sizing and placement the power drop chance is set to 90 percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Base_DRed extends Grupo_Base
{
    public Inimigo_Base_DRed(int faixa)
    {
        super(3,120,AngelCrashApplication.CAMERA_HEIGHT/400, faixa, 8);
        inimigoASprite = AssetsFactory.getAnimation(376);
        mortoASprite = AssetsFactory.getAnimation(302);        
        mortoASprite.setLooping(false);
        //redimensiona
        float scaleX = cameraWidth/5;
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
