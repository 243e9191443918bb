/*
 * Builds one enemy type on Grupo_Bomba: it sizes its live and death animations from the camera
 * width, loads explodindo 1.3 times larger, places the enemy, then sets LIMITE_Y from the sprite
 * height; unlike Inimigo_Bomba_Fire it makes no createAura call.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Bomba_Skull extends Grupo_Bomba
{
    public Inimigo_Bomba_Skull(int faixa)
    {
        super(50,22,AngelCrashApplication.CAMERA_HEIGHT/1000, faixa, 10);
        //cria o sprite do inimigo e o de explodir
        inimigoASprite = AssetsFactory.getAnimation(454);
        mortoASprite = AssetsFactory.getAnimation(131);
        mortoASprite.setLooping(false);
        //redimensiona
        float scale = cameraWidth / 5;
         
        inimigoASprite.setSize(scale, scale);
        //redimensiona padrao
        mortoASprite.setSize(scale,scale);

        explodindo = AssetsFactory.getAnimation(456);
        float scaleExp = scale*1.3f;
        explodindo.setSize(scaleExp, scaleExp);
        
        initialPosition();
        // Computed after sizing because it uses the height: camera height 800 and height 96 give
        // 320.
        LIMITE_Y = cameraHeight/2 - inimigoASprite.getHeight()/1.2f;
    }
    
}
