/*
 * Builds the large golden Grupo_Britadeira enemy; the setup mirrors the golden one but with larger
 * sprites and setColideMeioSaida in place of setColideMeioLivre.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_Britadeira_Golden_Big extends Grupo_Britadeira {

    public Inimigo_Britadeira_Golden_Big(int faixa) {

        super(116, 300, AngelCrashApplication.CAMERA_HEIGHT/500f, faixa, 52);

        inimigoASprite = AssetsFactory.getAnimation(265);
        mortoASprite = AssetsFactory.getAnimation(329);
        mortoASprite.setLooping(false);

        float sx = cameraWidth/4.0f;
        inimigoASprite.setSize(sx, sx);

        // The death sprite is twice as wide as it is tall: at camera width 600 it is 200 by 100.
        sx = cameraWidth/6.0f;
        mortoASprite.setSize(2 * sx, sx);
        mortoASprite.setColor(1, 1, 0.9f, 1);

        initialPosition();

        ajustaSentido();

        setColideMeioSaida();

    }
}
