/*
 * Builds a blue-tinted horizontal bonus enemy, sizing its live and one-shot death animations from
 * the camera width before placing it in its lane.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_BonusHori_DBlue extends Grupo_BonusHorizontal
{
    public Inimigo_BonusHori_DBlue(int faixa)
    {
        super(24, 20, AngelCrashApplication.CAMERA_HEIGHT/500f, faixa, 5);
        
        inimigoASprite = AssetsFactory.getAnimation(311);
        mortoASprite   = AssetsFactory.getAnimation(131);
        
        mortoASprite.setLooping(false);

        float scalaize = cameraWidth/4.5f;
        // With a 450-wide camera both sprites are 100 wide; the live one is 92.1 tall and the
        // death one is square.
        inimigoASprite.setSize(scalaize, 0.9210f*scalaize);
        mortoASprite.setSize(scalaize, scalaize);
        
        initialPosition();
        ajustaSentido();
        setLim();
        
        setRateDropPower(60);
        setRateDropLife(50);
        setRateDropSpecial(90);
        
        inimigoASprite.setColor(0.4f, 0.8f, 1f, 1f);
    }
}
