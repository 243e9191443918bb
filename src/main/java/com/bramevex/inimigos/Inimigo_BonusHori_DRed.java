/*
 * Builds a horizontal bonus enemy with its own live animation. Unlike its siblings, it tints the
 * death animation rather than the live one.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_BonusHori_DRed extends Grupo_BonusHorizontal
{
    public Inimigo_BonusHori_DRed(int faixa)
    {
        super(23, 45, AngelCrashApplication.CAMERA_HEIGHT/450f, faixa, 7);

        inimigoASprite = AssetsFactory.getAnimation(397);
        mortoASprite   = AssetsFactory.getAnimation(132);
        
        mortoASprite.setLooping(false);

        float scalaize = cameraWidth/4.5f;
        inimigoASprite.setSize(scalaize, 0.9210f*scalaize);
        mortoASprite.setSize(scalaize, scalaize);
        
        initialPosition();
        ajustaSentido();
        setLim();
        // The yellowish tint applies only to the explosion; the live sprite keeps its untinted
        // colours.
        mortoASprite.setColor(1f, 1f, 0.8f, 1f);
        setRateDropPower(60);
        setRateDropLife(50);
        setRateDropSpecial(90);
    }
}
