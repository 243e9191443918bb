/*
 * Configures a Grupo_Espada enemy and overrides render so the living enemy shows a fixed frame
 * with its slash behind it, while a dead one plays its one-shot death animation. Sprites are sized
 * from cameraWidth before the inherited placement calls run.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Inimigo_Espada_Dark extends Grupo_Espada{

    public Inimigo_Espada_Dark(int ID_Faixa) {
        // The third argument scales with screen height: CAMERA_HEIGHT 800 gives 2.0.
        super(64, 50, AngelCrashApplication.CAMERA_HEIGHT / 400f, ID_Faixa, 18);

        inimigoASprite = AssetsFactory.getAnimation(484);
        mortoASprite = AssetsFactory.getAnimation(131);
        mortoASprite.setLooping(false);

        //region Sizes && Origins
        final float WIDTH_INIMIGO = cameraWidth / 5f,
                HEIGHT_INIMIGO = 2.3272f * WIDTH_INIMIGO;

        final float WIDTH_MORTO = 1.5f * WIDTH_INIMIGO,
                HEIGHT_MORTO = 1.5f * WIDTH_INIMIGO;

        inimigoASprite.setSize(WIDTH_INIMIGO, HEIGHT_INIMIGO);
        mortoASprite.setSize(WIDTH_MORTO, HEIGHT_MORTO);

        final float ORIGIN_X_INIMIGO = WIDTH_INIMIGO / 2,
                ORIGIN_Y_INIMIGO = HEIGHT_INIMIGO / 2;

        inimigoASprite.setOrigin(ORIGIN_X_INIMIGO, ORIGIN_Y_INIMIGO);
        //endregion


        slash = AssetsFactory.getSprite(347);

        slash.setSize(HEIGHT_INIMIGO / 2 * 1.2f, HEIGHT_INIMIGO * 1.2f);
        // With cameraWidth 500 the alive sprite is 100 by 232.72, so the slash pivot lands at x 50
        // + 116.36 - 20 = 146.36.
        slash.setOrigin(ORIGIN_X_INIMIGO + inimigoASprite.getHeight() / 2 - WIDTH_INIMIGO * 0.2f, ORIGIN_Y_INIMIGO);

        initialPosition();
        setDeslocX(WIDTH_INIMIGO);
        super.someNasCoxas();
        super.setLim();

        // Only the slash is tinted in this constructor.
        slash.setColor(0, 0, 0.3f, 1);

        setSpeedDescRapido();
        setRateDropUnPower(15);
    }

    @Override
    public void render(SpriteBatch batch, float deltaTime){
        // isVivo picks one of the two draw paths on every call.
        if (isVivo()) {

            if (isSlash) {
                // Drawn before the body, so the body covers the slash where they overlap, as later
                // SpriteBatch draws land on top.
                slash.draw(batch);
            }

            // Always frame index 0, and deltaTime goes unused on this branch, so the alive pose is
            // not advanced here.
            inimigoASprite.drawFrame(0, batch);
        } else {

            // death animation plays once, then hides itself
            mortoASprite.animateOneCicleVisibleFalse(batch, deltaTime);

        }
    }

}
