/*
 * Builds one enemy type on Grupo_Base with a wide live sprite and a square death sprite as tall as
 * it; after placement the power drop chance is set to 90 percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Base_SRed extends Grupo_Base
{
    public Inimigo_Base_SRed(int faixa)
    {
        super(101,345,AngelCrashApplication.CAMERA_HEIGHT/500, faixa, 12);
        inimigoASprite = AssetsFactory.getAnimation(257);
        mortoASprite = AssetsFactory.getAnimation(132);
        mortoASprite.setLooping(false);        
        //redimensiona
        float scaleX = cameraWidth / 1.5f;
        // Camera width 480 gives 320 by 125, and the death sprite is 125 square.
        float scaleY = scaleX/2.56f;

        inimigoASprite.setSize(scaleX, scaleY);
        //redimensiona padrao
        float msy = scaleY;
        mortoASprite.setSize( msy, msy);
        
        initialPosition();
        setRateDropPower(90);
    }
}
