/*
 * Builds one enemy type on Grupo_Bomba: it loads and sizes its live and death animations, calls
 * createAura, loads the explodindo animation 1.3 times larger, places the enemy, and only then
 * computes LIMITE_Y from the final sprite height.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Bomba_Fire extends Grupo_Bomba
{
    public Inimigo_Bomba_Fire(int faixa)
    {
        super(58,50,AngelCrashApplication.CAMERA_HEIGHT/900, faixa, 14);
        //cria o sprite do inimigo e o de explodir
        inimigoASprite = AssetsFactory.getAnimation(476);
        mortoASprite = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);
        //redimensiona
        float scale = cameraWidth / 5;
         
        inimigoASprite.setSize(scale, scale);
        //redimensiona padrao
        mortoASprite.setSize(scale,scale);
        
        createAura();

        explodindo = AssetsFactory.getAnimation(444);
        // Scale 96 from a 480 camera width gives an explodindo sprite about 125 square.
        float scaleExp = scale*1.3f;
        explodindo.setSize(scaleExp, scaleExp);
        
        initialPosition();
        // Camera height 800 and sprite height 96 give 400 - 80 = 320.
        LIMITE_Y = cameraHeight/2 - inimigoASprite.getHeight()/1.2f;
    }
    
}
