/*
 * Base type for bosses whose render, update and bar hooks are all empty, so a subclass shows or
 * changes nothing unless it overrides the matching method.
 */
package com.bramevex.boss;

import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss implements Drawable {
    protected float danoMult;
    protected float danoT;

    @Override
    public void render(SpriteBatch spriteBatch, float updateTime) {}

    public void renderBack(SpriteBatch spriteBatch, float updateTime) {}

    public void renderC(SpriteBatch spriteBatch, float updateTime) {}

    public void renderNOTC(SpriteBatch spriteBatch, float updateTime) {}

    @Override
    public void update(float updateTime) {}

    public void renderBarra(SpriteBatch spriteBatch){}

}
