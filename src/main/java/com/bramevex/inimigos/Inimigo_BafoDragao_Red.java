/*
 * Same build steps as Inimigo_BafoDragao on Grupo_BafoDragao, differing only in the values passed
 * to the group constructor and the live animation loaded; it is placed before its collision box is
 * set, and its unpower drop chance is 50 percent.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_BafoDragao_Red extends Grupo_BafoDragao
{
    public Inimigo_BafoDragao_Red(int faixa)
    {
        super(112,450,AngelCrashApplication.CAMERA_HEIGHT/800, faixa, 29);
        //cria o sprite do inimigo e o de explodir
        inimigoASprite = AssetsFactory.getAnimation(398);
        mortoASprite = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);
        //redimensiona
        float scale = cameraWidth / 5;
        
        // Camera width 480 gives 96 for the live sprite and 144 for the death sprite.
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
