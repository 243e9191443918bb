/*
 * Shows a row of identical life icons in the bottom-right corner and draws count+1 of them from
 * the left, with count defaulting to 2. Both constructors delegate to VidasFakeDefault, which
 * builds, sizes and places the three sprites; update does nothing.
 */
package com.bramevex.before_boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class VidasFake implements Drawable {
    // constants
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    final float cameraWidth  = AngelCrashApplication.CAMERA_WIDTH;

    // sprites
    private Sprite[] vidas;
    private Sprite vida_1;
    private Sprite vida_2;
    private Sprite vida_3;

    // variables
    private int count;


    public VidasFake() {
        VidasFakeDefault(2);
    }

    public VidasFake(int vidas){
        VidasFakeDefault(vidas);
    }

    public void VidasFakeDefault(int vidas){
        this.count = vidas;

        // sprites
        float scale = cameraWidth/14;
        this.vida_1 = AssetsFactory.getSprite(7);
        this.vida_1.setSize(scale,scale);
        this.vida_2 = AssetsFactory.getSprite(7);
        this.vida_2.setSize(scale,scale);
        this.vida_3 = AssetsFactory.getSprite(7);
        this.vida_3.setSize(scale,scale);

        this.vida_1.setPosition(cameraWidth-3*scale-scale/4,cameraHeight/110);
        this.vida_2.setPosition(cameraWidth-2*scale-scale/4,cameraHeight/110);
        this.vida_3.setPosition(cameraWidth-scale-scale/4,cameraHeight/110);

        this.vidas = new Sprite[3];
        this.vidas[0] = this.vida_1; this.vidas[1] = this.vida_2; this.vidas[2] = this.vida_3;
    }

    @Override
    public void render(SpriteBatch spriteBatch, float updateTime) {
        // The bound is inclusive, so count 2 draws all three icons and count 0 draws only the
        // leftmost.
        for (int i = 0; i <= this.count; i++) {
            this.vidas[i].draw(spriteBatch);
        }
    }

    @Override
    public void update(float updateTime) {

    }

    public void dispose(){
        for (int j = 0; j < this.vidas.length; j++) {
            if (this.vidas[j] != null)
                this.vidas[j].getTexture().dispose();
        }
    }
}
