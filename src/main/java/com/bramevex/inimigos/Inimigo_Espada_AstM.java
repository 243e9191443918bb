/*
 * Builds an enemy on the Grupo_Espada base entirely in its constructor: alive and death animations
 * and a slash sprite come from AssetsFactory by index, all three are sized from cameraWidth, and
 * the inherited placement and tuning calls run last.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Espada_AstM extends Grupo_Espada {

    public Inimigo_Espada_AstM(int ID_Faixa) {
        // The third argument scales with screen height, e.g. CAMERA_HEIGHT 780 gives 780 / 390 =
        // 2.0.
        super(111, 100, AngelCrashApplication.CAMERA_HEIGHT/ 390f, ID_Faixa, 21);

        inimigoASprite = AssetsFactory.getAnimation(395);
        mortoASprite = AssetsFactory.getAnimation(109);
        mortoASprite.setLooping(false);

        //region Sizes && Origins
        final float WIDTH_INIMIGO = cameraWidth / 6.5f,
                HEIGHT_INIMIGO = 2.3437f * WIDTH_INIMIGO;

        // The death frame is a square 1.3 times the alive width, so cameraWidth 650 gives a 100 by
        // 234.37 alive sprite and a 130 by 130 death sprite.
        final float WIDTH_MORTO = 1.3f * WIDTH_INIMIGO,
                HEIGHT_MORTO = 1.3f * WIDTH_INIMIGO;

        inimigoASprite.setSize(WIDTH_INIMIGO, HEIGHT_INIMIGO);
        mortoASprite.setSize(WIDTH_MORTO, HEIGHT_MORTO);

        final float ORIGIN_X_INIMIGO = WIDTH_INIMIGO / 2,
                ORIGIN_Y_INIMIGO = HEIGHT_INIMIGO / 2;

        inimigoASprite.setOrigin(ORIGIN_X_INIMIGO, ORIGIN_Y_INIMIGO);


        //endregion


        slash = AssetsFactory.getSprite(396);

        slash.setSize(HEIGHT_INIMIGO / 2 * 1.2f, HEIGHT_INIMIGO * 1.2f);
        // Reads the height given by setSize above, so sizing must come first; with cameraWidth 650
        // the slash is 140.62 by 281.24 and pivots near x 50 + 117.19 - 20 = 147.19.
        slash.setOrigin(ORIGIN_X_INIMIGO + inimigoASprite.getHeight() / 2 - WIDTH_INIMIGO * 0.2f, ORIGIN_Y_INIMIGO);

        initialPosition();
        setDeslocX(WIDTH_INIMIGO);
        super.someNasCoxas();
        super.setLim();

        setSpeedDescRapido();
        setRateDropUnPower(15);

    }
}
