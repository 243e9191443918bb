/*
 * Builds one enemy type on Grupo_Abelha: it passes five fixed values to the group constructor,
 * loads and sizes its two animations from the camera width, then places it and sets its collision
 * box and limits, raising the unpower drop chance from 5 to 25 percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Abelha extends Grupo_Abelha
{
    public Inimigo_Abelha(int faixa)
    {
        super(52,15, AngelCrashApplication.CAMERA_HEIGHT/500, faixa, 4);
        //cria o sprite do inimigo e o de explodir
        inimigoASprite = AssetsFactory.getAnimation(459);
        mortoASprite = AssetsFactory.getAnimation(108);
        mortoASprite.setLooping(false);
        mortoASprite.setColor(1, 0.8f, 1, 1);
        //redimensiona
        float scaleX = cameraWidth/4;
        // With a camera width of 480, scaleX is 120 and scaleY about 87; the death sprite is a 96
        // by 96 square.
        float scaleY = scaleX/1.3793f;
        
        inimigoASprite.setSize(scaleX, scaleY);
        //redimensiona padrao
        mortoASprite.setSize(scaleX*0.8f, scaleX*0.8f);
        
        ajustaFlipped();
        
        initialPosition();
        
        setCollisionPoints();
        
        setLim();
        
        setRateDropUnPower(25);
    }
    
}
