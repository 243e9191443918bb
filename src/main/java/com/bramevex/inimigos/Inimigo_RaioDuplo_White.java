/*
 * Configures one Grupo_RaioDuplo enemy. It sizes live and death animations from the camera width,
 * sets a shot thickness and builds left and right tiro animations spanning part of maxY − minY. It
 * then runs the parent's position, collision-point, limit and limiar setup in that order.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;

public class Inimigo_RaioDuplo_White extends Grupo_RaioDuplo {

    public Inimigo_RaioDuplo_White(int idInimigo) {
        super(83, 10, AngelCrashApplication.CAMERA_HEIGHT / 600f, idInimigo, 15);

        inimigoASprite = AssetsFactory.getAnimation(453);
        mortoASprite = AssetsFactory.getAnimation(110);
        mortoASprite.setLooping(false);

        // The live sprite is cameraWidth / 4 wide and 0.6521 of that tall; 1080 gives 270 × 176.1.
        float inimigoASpriteSW = cameraWidth / 4f;
        float inimigoASpriteSH = inimigoASpriteSW * .6521f;

        inimigoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // The death sprite is a square 0.8 × 270 = 216.
        inimigoASpriteSW = cameraWidth / 4f;
        inimigoASpriteSW *= 0.8f;
        inimigoASpriteSH = inimigoASpriteSW;

        mortoASprite.setSize(inimigoASpriteSW, inimigoASpriteSH);

        // Thickness is cameraWidth / 20, for example 54 for 1080.
        setGrossura(cameraWidth / 20f);

        // Tiro height is the vertical span over 1.55, so a span of 1550 gives 1000; width is
        // tiro_grossura as read after setGrossura.
        tiro_esq = AssetsFactory.getAnimation(365);
        tiro_esq.setSize(tiro_grossura, (maxY - minY) / 1.55f);

        tiro_dir = AssetsFactory.getAnimation(365);
        tiro_dir.setSize(tiro_grossura, (maxY - minY) / 1.55f);

        // Runs only once all sprites and both tiros are ready.
        initialPosition();

        setCollisionPoints();
        ajustaLimites();
        createLimiar();
    }
}
