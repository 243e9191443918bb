/*
 * Same build steps as Inimigo_Abelha on Grupo_Abelha, differing only in the five values passed to
 * the group constructor and the two animations loaded; the sprites are sized from the camera width
 * before placement, the collision box and limits are set, and the unpower drop chance is raised to
 * 25 percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Abelha_Fire extends Grupo_Abelha
{
    public Inimigo_Abelha_Fire(int faixa)
    {
        super(113,60,AngelCrashApplication.CAMERA_HEIGHT/500, faixa,15);
        //cria o sprite do inimigo e o de explodir
        inimigoASprite = AssetsFactory.getAnimation(460);
        mortoASprite = AssetsFactory.getAnimation(132);
        mortoASprite.setLooping(false);
        mortoASprite.setColor(1, 0.8f, 1, 1);
        //redimensiona
        float scaleX = cameraWidth/4;
        // Camera width 480 gives 120 by about 87 for the live sprite.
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
