/*
 * Builds one enemy type on Grupo_Base with a wide live sprite and a square death sprite 1.4 times
 * its height; after placement the power drop chance is set to 90 percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Base_SRed_Golden extends Grupo_Base
{
    public Inimigo_Base_SRed_Golden(int faixa)
    {
        super(107,410,AngelCrashApplication.CAMERA_HEIGHT/420, faixa, 130);
        inimigoASprite = AssetsFactory.getAnimation(260);
        mortoASprite = AssetsFactory.getAnimation(110);
        mortoASprite.setLooping(false);        
        //redimensiona
        float scaleX = cameraWidth / 2.5f;
        // Camera width 480 gives 192 by 75, so the death sprite is 105 square.
        float scaleY = scaleX/2.56f;

        inimigoASprite.setSize(scaleX, scaleY);
        //redimensiona padrao
        float msy = scaleY*1.4f;
        mortoASprite.setSize( msy, msy);
        
        initialPosition();
        setRateDropPower(90);
    }
}
