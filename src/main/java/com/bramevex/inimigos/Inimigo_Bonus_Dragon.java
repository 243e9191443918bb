/*
 * Builds a bonus enemy with square live and death sprites of cameraWidth/6, a horizontally
 * mirrored death animation and four drop rates, one of them for UnPower.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Bonus_Dragon extends Grupo_Bonus
{
    public Inimigo_Bonus_Dragon(int faixa) 
    {
        super(56, 24, AngelCrashApplication.CAMERA_HEIGHT/700f, faixa, 6);
    
        inimigoASprite = AssetsFactory.getAnimation(349);
        mortoASprite   = AssetsFactory.getAnimation(109);
        
        mortoASprite.setLooping(false);

        //flipa o mortoASprite
        mortoASprite.setFlipped(true, false); 
        
        float scalaize = cameraWidth/6;
        inimigoASprite.setSize(scalaize, scalaize);
        mortoASprite.setSize(scalaize, scalaize);
        
        initialPosition();
        // Collision points are set once the sprite has its size and initial position, and before
        // direction and limits are adjusted.
        setCollisionPoints();
        ajustaSentido();
        setLim();
        
        setRateDropPower(70);
        setRateDropLife(70);
        setRateDropSpecial(50);
        setRateDropUnPower(70);                  
    }
}
