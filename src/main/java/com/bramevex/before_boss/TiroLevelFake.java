/*
 * Lays out six copies of one sprite as two columns of three, starting above maxY, and on each
 * render draws the first level-1 of them. The number of visible marks therefore follows the level
 * passed to the constructor. createArrayLevel runs once from the constructor and fixes every size
 * and position; update does nothing.
 */
package com.bramevex.before_boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class TiroLevelFake implements Drawable {
    // constants
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth  = AngelCrashApplication.CAMERA_WIDTH;
    final float minY         = AngelCrashApplication.MINY;
    final float maxY         = AngelCrashApplication.MAXY;

    // sprites
    private Sprite[] arrayLevel;

    // variable
    private int level;

    public TiroLevelFake(int level) {
        this.level = level;
        this.createArrayLevel();
    }

    public void createArrayLevel(){
        this.arrayLevel = new Sprite[6];
        // Each sprite is an eighteenth of the camera width wide and 1.25 times that tall; with a
        // camera width of 180 each is 10 by 12.5.
        final float scaleX = cameraWidth / 18;
        final float scaleY = (scaleX * 1.25f);


        for (int i = 0; i < this.arrayLevel.length; i++) {
            this.arrayLevel[i] = AssetsFactory.getSprite(10);
            this.arrayLevel[i].setSize(scaleX, scaleY);
        }

        // Indices 0 to 2 fill the left column from the largest offset down, and 3 to 5 fill the
        // right column. Rows are one sprite height apart, starting a third of a height past maxY.
        arrayLevel[0].setPosition(cameraWidth/3, maxY+scaleY/3+2*scaleY);
        arrayLevel[1].setPosition(cameraWidth/3, maxY+scaleY/3+1*scaleY);
        arrayLevel[2].setPosition(cameraWidth/3, maxY+scaleY/3);

        arrayLevel[3].setPosition(cameraWidth/1.63f, maxY+scaleY/3+2*scaleY);
        arrayLevel[4].setPosition(cameraWidth/1.63f, maxY+scaleY/3+1*scaleY);
        arrayLevel[5].setPosition(cameraWidth/1.63f, maxY+scaleY/3);
    }

    @Override
    public void render(SpriteBatch spriteBatch, float updateTime) {
        // Level 1 draws nothing, level 2 draws index 0, level 4 the whole left column and level 7
        // all six.
        if (level > 1) for (int i = 1; i < level; i++) arrayLevel[i - 1].draw(spriteBatch);
    }

    @Override
    public void update(float updateTime) {

    }

    public void dispose(){
        for (int j = 0; j < this.arrayLevel.length; j++) {
            if (this.arrayLevel[j] != null)
                this.arrayLevel[j].getTexture().dispose();
        }
    }
}
