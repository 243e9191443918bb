/*
 * Extends a libGDX Sprite so it can play a sequence of texture regions. The region is chosen from
 * time accumulated across calls, optionally through an index list in framesToRender. The animate
 * methods add each frame's delta, map the elapsed time to a region, reapply the flip flags and
 * draw, while drawFrame draws a fixed index. It also tests axis-aligned overlap against another
 * sprite's bounds.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimatedSprite extends Sprite {

    private int lastFrame;
    protected float deltaTime, frameDuration;
    private Sprite atras, frente;
    protected TextureRegion[] textures;
    private boolean visible, looping, flippedHorizontal, flippedVertical;
    protected int[] framesToRender;
    private boolean changedPosition;

    /**
     * Copies the sprite's geometry and shares the same textures and framesToRender arrays rather
     * than copying them. Flip flags, elapsed time and last frame start from their defaults, and
     * visibility and looping are reset to true.
     */
    public AnimatedSprite(AnimatedSprite animSprite) {
        super(animSprite);

        this.textures 			= animSprite.textures;
        this.framesToRender 	= animSprite.framesToRender;
        this.frameDuration 		= animSprite.frameDuration;
        this.changedPosition 	= animSprite.changedPosition;

        visible 				= true;
        looping 				= true;
    }

    public AnimatedSprite(float frameDuration, TextureRegion... textures) {
        this.frameDuration = frameDuration;
        this.textures = textures;
        visible = true;
        looping = true;

        setColor(1,1,1, 1);
        setTexture(textures[0].getTexture());
        // Size and origin come from the first region, with the origin at its centre computed with
        // integer halves.
        setSize(Math.abs(textures[0].getRegionWidth()), Math.abs(textures[0].getRegionHeight()));
        setOrigin(textures[0].getRegionWidth()/2, textures[0].getRegionHeight()/2);
    }

    public void animate(SpriteBatch sb, float delta){
        // Time advances even while the sprite is hidden, so a later setVisible(true) resumes at
        // the elapsed position.
        this.deltaTime += delta;
        if(visible){
            // Example with frameDuration 0.1 and four regions: at 0.35 s this gives 3, and at 0.45
            // s it gives 4, which wraps to region 0 when looping. When not looping, 0 is below the
            // last frame 3, so region 3 is held.
            int Frame = (int)(deltaTime/frameDuration);
            if (framesToRender != null){
                Frame = framesToRender[Frame % framesToRender.length];
                if (looping==false && Frame < lastFrame)
                    Frame = lastFrame;
            }
            else{
                Frame = Frame % textures.length;
                if (looping==false && Frame < lastFrame)
                    Frame = lastFrame;
            }
            setRegion(textures[Frame]);
            // The flip is applied after every setRegion because the new region's coordinates
            // replace any earlier flip.
            this.flip(flippedHorizontal, flippedVertical);
            this.draw(sb);
            lastFrame = Frame;
        }
    }

    public void animateOneCicleVisibleFalse(SpriteBatch sb, float delta){
        this.deltaTime += delta;
        if(visible){
            int Frame = (int)(deltaTime/frameDuration);
            if (framesToRender != null){
                Frame = framesToRender[Frame % framesToRender.length];
                if (looping==false && Frame < lastFrame)
                    Frame = lastFrame;
            }
            else {
                Frame = Frame % textures.length;
                if (looping==false && Frame < lastFrame)
                    Frame = lastFrame;
            }

            setRegion(textures[Frame]);
            this.flip(flippedHorizontal, flippedVertical);
            this.draw(sb);
            lastFrame = Frame;
            // The sprite hides after drawing the last region index, or the last entry of
            // framesToRender when that list is set.
            if(framesToRender != null ? (int)(deltaTime/frameDuration) >= framesToRender.length-1
                    : lastFrame>= textures.length-1)
                visible = false;
        }
    }

    public void dispose(){
        this.getTexture().dispose();
    }

    /**
     * Draws region i with no time logic. The button classes pass their state constant as the
     * index.
     */
    public void drawFrame(int i, SpriteBatch sb){
        if(visible){
            setRegion(textures[i]);
            this.flip(flippedHorizontal, flippedVertical);
            this.draw(sb);
        }
    }

    public int getAnimationFrame(int i){return this.framesToRender[i];}

    public final boolean isFlippedHorizontal() {return flippedHorizontal;}

    public final boolean isFlippedVertical() {return flippedVertical;}

    public boolean isLooping() {return looping;}

    public boolean isVisible() {return visible;}

    public void resetAnimation(){
        lastFrame = 0;
        deltaTime = 0;
        visible = true;
    }

    public void setAnimationFrames(int[] frames){this.framesToRender = frames;}

    public void setFlipped(boolean flippedHorizontal, boolean flippedVertical) {
        this.flippedHorizontal = flippedHorizontal;
        this.flippedVertical = flippedVertical;
    }

    public void setFrameDuration(float Duration){this.frameDuration = Duration;}

    public void setLooping(boolean looping){
        if (looping != this.looping){
            this.looping = looping;
        }
        // The clock and last frame are reset even when the flag is unchanged.
        lastFrame = 0;
        deltaTime = 0;
    }

    public void setVisible(boolean visible) {this.visible = visible;}

    public boolean collidesWith(Sprite sprite2) {
        return this.hasCommonPointX(sprite2) && this.hasCommonPointY(sprite2);
    }

    public boolean hasCommonPointX(Sprite s2){
        // The sprite with the smaller x goes into atras and the other into frente. Both fields are
        // overwritten by every call, including calls to hasCommonPointY.
        if(getX()<=s2.getX()){
            atras = this;
            frente = s2;
        }
        else{
            atras = s2;
            frente = this;
        }
        // Edges that only touch count as overlap. For example, a sprite at x 0 with width 10
        // against one at x 10 gives 10 >= 10, which is true.
        if( ((atras.getX()+atras.getWidth())>=frente.getX())){
            return true;
        }
        else{
            return false;
        }
    }

    public boolean hasCommonPointY(Sprite s2){
        if(getY()<=s2.getY()){
            atras = this;
            frente = s2;
        }
        else{
            atras = s2;
            frente = this;
        }
        if( ((atras.getY()+atras.getHeight())>=frente.getY()))
        {
            return true;
        }
        else{
            return false;
        }
    }

    public boolean collidesWith(Sprite2 sprite2) {
        // The visibility check runs first, so a hidden sprite2 never collides and its bounds are
        // not read.
        return sprite2.isVisible() && this.hasCommonPointX(sprite2) && this.hasCommonPointY(sprite2);
    }

}
