/*
 * Builds one enemy type on Grupo_BafoDragao: it loads its animations, sizes them from the camera
 * width, places the enemy, sets its collision box, then calls ajustaFlipped, posicionaTiro and
 * setLim in that order, raising the unpower drop chance to 50 percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_BafoDragao extends Grupo_BafoDragao
{
    public Inimigo_BafoDragao(int faixa)
    {
        super(97,125,AngelCrashApplication.CAMERA_HEIGHT/800, faixa, 17);
        //cria o sprite do inimigo e o de explodir
        inimigoASprite = AssetsFactory.getAnimation(382);
        mortoASprite = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);
        //redimensiona
        float scale = cameraWidth / 5;
        
        // Camera width 480 gives a 96 square live sprite and a 144 square death sprite.
        inimigoASprite.setSize(scale, scale);
        //redimensiona padrao
        mortoASprite.setSize(scale*1.5f, scale*1.5f);
        
        initialPosition();
        
        setCollisionPoints();
        
        ajustaFlipped();

        posicionaTiro();

        setLim();

        setRateDropUnPower(50);
    }
    
}
