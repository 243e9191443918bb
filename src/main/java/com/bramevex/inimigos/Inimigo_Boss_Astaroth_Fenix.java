/*
 * Drives the Astaroth phoenix boss: a body animation plus a separate tail sprite that descend
 * together while fading in. logica moves both by velocidade and raises their shared alpha. When
 * the tail's Y reaches maxY, the phoenix respawns at a random spot if conjurando is set; otherwise
 * logica sets foraDaTela, which stops all further movement. While alive, render draws the tail
 * under the body; otherwise it plays the death animation. dispose also releases the tail texture.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Inimigo_Boss_Astaroth_Fenix extends Inimigo
{
    /**
     * Alpha shared by body and tail. It grows by ALPHA_RANGE on each logica call and passes 1 on
     * the thirteenth call (13 × 0.08 = 1.04); each random respawn resets it to 0.
     */
    private float c_alpha;
    private float ALPHA_RANGE = 0.08f;
    
    private boolean conjurando;
    private boolean foraDaTela;
    
    private Sprite calda;
    
    public Inimigo_Boss_Astaroth_Fenix(int faixa)
    {
        super(54, 350, AngelCrashApplication.CAMERA_HEIGHT/150f, faixa, 0);

        inimigoASprite = AssetsFactory.getAnimation
        (
            343
        );
        
        mortoASprite = AssetsFactory.getAnimation
        (
            394
        );
        
        mortoASprite.setLooping(false);

        float scalaizeX = cameraWidth/4f;
        float scalaizeY = 1.0937f*scalaizeX;
        
        inimigoASprite.setSize(scalaizeX, scalaizeY);
        
        mortoASprite.setSize(scalaizeX, scalaizeX/2);
        
        calda = AssetsFactory.getSprite(393);
        
        // With a 480-wide camera the body is 120 by 131.2 and the tail is 40 by 320, eight times
        // its own width.
        float calX = scalaizeX/3f, calY = 8*calX;
        calda.setSize(calX, calY);

        initialPosition();
        
        c_alpha = 0;
        conjurando = false;
        foraDaTela = false;
    }
    
    public void caldaReposition()
    {
        // Centres the tail on the body and gives both the same Y + height. With the sizes above,
        // the tail's Y ends up 188.8 less than the body's.
        calda.setPosition
        (
            inimigoASprite.getX() + inimigoASprite.getWidth()/2f - calda.getWidth()/2, 
            inimigoASprite.getY() + inimigoASprite.getHeight() - calda.getHeight()
        );
    }
    
    @Override
    public void reviveRandomPosXY()
    {
        super.reviveRandomPosXY();
        caldaReposition();
        //zera o alpha para o efeito de aparecer aos poucos
        c_alpha = 0;
    }

    @Override
    public void logica()
    {
        if ( !foraDaTela )
        {
            inimigoASprite.setPosition
            (
                inimigoASprite.getX(), 
                inimigoASprite.getY() + velocidade
            );
            calda.setPosition
            (
                calda.getX(),
                calda.getY() + velocidade
            );

            c_alpha += ALPHA_RANGE;
            calda.setColor(1, 1, 1, c_alpha);
            inimigoASprite.setColor(1, 1, 1, c_alpha);

            // After caldaReposition the tail's Y is smaller than the body's, so the body has
            // already passed maxY by the time this test fires.
            if (calda.getY() >= maxY)
            {
                //enquanto conjurando ela volta, senão sai da tela
                if ( conjurando )
                {
                    reviveRandomPosXY();
                }
                else
                {
                    foraDaTela = true;
                }
            }
        }
    }
    
    @Override
    public void initialPosition()
    {
        switch ( faixa )
        {
            case 0: //criada do extremo direito
                inimigoASprite.setPosition(cameraWidth, 0);
            break;
            
            default: //criada do extremo direito
                inimigoASprite.setPosition(cameraWidth, 0);
            break;
        }
    }

    @Override
    public void render(SpriteBatch spriteBatch, float updateTime)
    {
        if ( isVivo() )
        {
            //render the calda first!!
            calda.draw(spriteBatch);

            inimigoASprite.drawFrame( 0, spriteBatch);
        }
        else
        {
            mortoASprite.animateOneCicleVisibleFalse(spriteBatch, updateTime);
        }
    }
    
    @Override
    public void dispose()
    {
        super.dispose();
        //destroi a calda também
        if ( calda != null )
        {
            calda.getTexture().dispose();
        }
    }

    public void setConjurando(boolean b){
        conjurando = b;
    }

    public boolean isConjurando() {
        return conjurando;
    }

    public boolean isForaDaTela() {
        return foraDaTela;
    }

    public void setForaDaTela(boolean b) {
        foraDaTela = b;
    }
}
