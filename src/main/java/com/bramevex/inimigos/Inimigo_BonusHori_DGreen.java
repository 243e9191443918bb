/*
 * Builds a green-tinted horizontal bonus enemy that differs from its blue sibling only in its
 * constructor values, death animation and tint.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_BonusHori_DGreen extends Grupo_BonusHorizontal
{
    public Inimigo_BonusHori_DGreen(int faixa)
    {
        super(22, 12, AngelCrashApplication.CAMERA_HEIGHT/350f, faixa, 3);
        
        inimigoASprite = AssetsFactory.getAnimation(311);
        mortoASprite   = AssetsFactory.getAnimation(413);
        
        mortoASprite.setLooping(false);

        float scalaize = cameraWidth/4.5f;
        inimigoASprite.setSize(scalaize, 0.9210f*scalaize);
        mortoASprite.setSize(scalaize, scalaize);
        
        // Positioning, direction and limits are set after both sprites are sized, so anything they
        // derive from sprite dimensions uses the scaled values.
        initialPosition();
        ajustaSentido();
        setLim();
        
        setRateDropPower(60);
        setRateDropLife(50);
        setRateDropSpecial(90);
        
        inimigoASprite.setColor(0f, 0.9f, 0.4f, 1f);
    }
}
