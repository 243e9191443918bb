/*
 * Builds the untinted horizontal bonus enemy, sizing a live and a non-looping death animation from
 * cameraWidth/4.5 before placing it in its lane and setting drop rates.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_BonusHori_Default extends Grupo_BonusHorizontal
{
    public Inimigo_BonusHori_Default(int faixa)
    {
        super(21, 7, AngelCrashApplication.CAMERA_HEIGHT/550f, faixa, 1);
        
        inimigoASprite = AssetsFactory.getAnimation(311);
        mortoASprite   = AssetsFactory.getAnimation(108);
        // Looping is switched off so the death animation plays a single cycle.
        mortoASprite.setLooping(false);

        float scalaize = cameraWidth/4.5f;
        inimigoASprite.setSize(scalaize, 0.9210f*scalaize);
        mortoASprite.setSize(scalaize, scalaize);
        
        initialPosition();
        ajustaSentido();
        setLim();
        
        setRateDropPower(60);
        setRateDropLife(50);
        setRateDropSpecial(90);
    }
}
