/*
 * Configures one Grupo_RaioDuplo enemy. It sizes the live and death animations from the camera
 * width and sets a shot thickness. It builds left and right tiro animations whose height spans
 * part of the vertical range maxY − minY. Last, it runs the parent's position, collision-point,
 * limit and limiar setup in that order.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_RaioDuplo_Default extends Grupo_RaioDuplo {

    public Inimigo_RaioDuplo_Default(int idInimigo) {
        super(49, 5, AngelCrashApplication.CAMERA_HEIGHT / 600f, idInimigo, 12);

        inimigoASprite = AssetsFactory.getAnimation(452);
        mortoASprite = AssetsFactory.getAnimation(413);
        mortoASprite.setLooping(false);

        // A width of cameraWidth / 3 with height 0.6521 of it: 1080 gives 360 × 234.8.
        float inimigoASpriteSW = cameraWidth / 3f;
        float inimigoASpriteSH = inimigoASpriteSW * .6521f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // The death sprite is a square 0.8 times the live width, 288 × 288.
        inimigoASpriteSW = cameraWidth / 3f;
        inimigoASpriteSW *= 0.8f;
        inimigoASpriteSH = inimigoASpriteSW;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        setGrossura(cameraWidth / 17f);

        // Each tiro is tiro_grossura wide, read after setGrossura runs. Its height is the vertical
        // span divided by 1.7: a span of 1700 gives 1000.
        tiro_esq = AssetsFactory.getAnimation(412);
        tiro_esq.setSize(tiro_grossura, (maxY - minY) / 1.7f);

        tiro_dir = AssetsFactory.getAnimation(412);
        tiro_dir.setSize(tiro_grossura, (maxY - minY) / 1.7f);

        // The four setup calls come after every sprite is sized and both tiros exist.
        initialPosition();

        setCollisionPoints();
        ajustaLimites();
        createLimiar();
    }
}
