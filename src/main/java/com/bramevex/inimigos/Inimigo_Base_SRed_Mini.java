/*
 * Builds a smaller variant of Inimigo_Base_SRed on Grupo_Base that loads the same live and death
 * animations, sizes them, places the enemy, sets a 90 percent power drop chance and finally sets a
 * color on the live sprite.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Base_SRed_Mini extends Grupo_Base
{
    public Inimigo_Base_SRed_Mini(int faixa)
    {
        super(103,250,AngelCrashApplication.CAMERA_HEIGHT/420, faixa, 9);
        inimigoASprite = AssetsFactory.getAnimation(257);
        mortoASprite = AssetsFactory.getAnimation(132);
        mortoASprite.setLooping(false);        
        //redimensiona
        float scaleX = cameraWidth / 3;
        // Camera width 480 gives 160 by 62.5, and the death sprite is 87.5 square.
        float scaleY = scaleX/2.56f;

        inimigoASprite.setSize(scaleX, scaleY);
        //redimensiona padrao
        float msy = scaleY*1.4f;
        mortoASprite.setSize( msy, msy);
        
        initialPosition();
        setRateDropPower(90);
        inimigoASprite.setColor(1,1,0.6f,1);
    }
}
