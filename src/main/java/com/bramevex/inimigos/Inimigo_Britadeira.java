/*
 * Builds the Britadeira enemy with a square live sprite of cameraWidth/5 and a 2:1 death
 * animation, then places it, sets its direction and calls setColideMeioLivre.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Britadeira extends Grupo_Britadeira
{
    public Inimigo_Britadeira(int faixa)
    {
        super(41, 50, AngelCrashApplication.CAMERA_HEIGHT/400f, faixa, 12);
        
        inimigoASprite = AssetsFactory.getAnimation(328);
        mortoASprite   = AssetsFactory.getAnimation(329);
        mortoASprite.setLooping(false);

        float scalaizeX = cameraWidth/5;
        
        inimigoASprite.setSize(scalaizeX, scalaizeX);
        
        float exp = cameraWidth/7;
        // On a 490-wide camera the death sprite is 140 by 70.
        mortoASprite.setSize(2*exp, 1f*exp);
        
        initialPosition();
        ajustaSentido();
        setColideMeioLivre();
    }
}
