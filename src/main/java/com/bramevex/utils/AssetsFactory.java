/*
 * Routes every static asset lookup by integer id to one registered subclass instance, whose
 * resolve methods decide what each id means. create must run before any getter or dispose. Until
 * then the static field is null and any call throws a NullPointerException.
 */
package com.bramevex.utils;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class AssetsFactory {

    private static AssetsFactory factory;

    /**
     * Calling create again replaces the instance, so later lookups and dispose go to the new one
     * only.
     */
    public static void create(AssetsFactory factory) {
        AssetsFactory.factory = factory;
    }

    public static AnimatedSprite getAnimation(int id) {
        return factory.resolveAnimation(id);
    }

    public static Music getMusic(int id) {
        return factory.resolveMusic(id);
    }

    public static Sound getSound(int id) {
        return factory.resolveSound(id);
    }

    public static Sprite getSprite(int id) {
        return factory.resolveSprite(id);
    }

    public static Texture getTexture(int id) {
        return factory.resolveTexture(id);
    }

    public static TextureRegion getTextureRegion(int id) {
        return factory.resolveTextureRegion(id);
    }

    public static void dispose(){
        factory.innerDispose();
    }

    protected abstract AnimatedSprite resolveAnimation(int id);

    protected abstract Music resolveMusic(int id);

    protected abstract Sound resolveSound(int id);

    protected abstract Sprite resolveSprite(int id);

    protected abstract Texture resolveTexture(int id);

    protected abstract TextureRegion resolveTextureRegion(int id);

    protected abstract void innerDispose();
}
