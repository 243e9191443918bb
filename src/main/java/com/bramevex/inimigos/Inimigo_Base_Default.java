/*
 * Builds one enemy type on Grupo_Base: it loads its two animations, sizes them as a square and a
 * narrower death sprite, places the enemy, and sets the power drop chance to 90 percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Base_Default extends Grupo_Base
{
    public Inimigo_Base_Default(int faixa)
    {
        //ID, life, velocidade, faixa de descida,points
        super(1, 14, AngelCrashApplication.CAMERA_HEIGHT/550, faixa, 1);
        inimigoASprite = AssetsFactory.getAnimation(301);
        mortoASprite = AssetsFactory.getAnimation(302);
        mortoASprite.setLooping(false);
        //redimensiona
        float scaleX = cameraWidth/4;
        float scaleY = scaleX;

        inimigoASprite.setSize(scaleX, scaleY);
        //redimensiona padrao
        float msx = (scaleX/2)*0.9f;
        float msy = (scaleY)*0.9f;
        mortoASprite.setSize( msx, msy);

        initialPosition();

        //chance de drop de power up
        setRateDropPower(90);
        
    }
}
