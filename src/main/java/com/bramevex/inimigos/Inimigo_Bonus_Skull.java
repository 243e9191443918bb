/*
 * Builds a bonus enemy whose live and death sprites share a 2:1 rectangle, then places it and sets
 * its collision points, direction, limits and four drop rates.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Bonus_Skull extends Grupo_Bonus
{
    public Inimigo_Bonus_Skull(int faixa)
    {
        super(51, 40, AngelCrashApplication.CAMERA_HEIGHT/700f, faixa, 8);
        
        inimigoASprite = AssetsFactory.getAnimation(457);
        mortoASprite   = AssetsFactory.getAnimation(458);
        
        mortoASprite.setLooping(false);

        float scalaizeX = cameraWidth/4;
        // The height is half the width for both animations, so a 480-wide camera gives 120 by 60.
        float scalaizeY = scalaizeX/2;
        inimigoASprite.setSize(scalaizeX, scalaizeY);
        mortoASprite.setSize(scalaizeX, scalaizeY);
        
        initialPosition();
        setCollisionPoints();
        ajustaSentido();
        setLim();
        
        setRateDropPower(70);
        setRateDropLife(70);
        setRateDropSpecial(50);
        setRateDropUnPower(70);
    }
}
