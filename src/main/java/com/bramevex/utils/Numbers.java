/*
 * Shows the absolute value of an integer as a row of digit sprites, with one pre-built sprite per
 * slot up to lengthMAX. show splits the number into decimal digits and marks that many slots
 * visible. render draws the last digit in slot 0 on the right and moves one slot left per digit.
 * Call setSize before setPosition, since spacing uses slot 0's width, and call show before render
 * or getX_esquerdo.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Numbers implements Drawable {

	private int LENGHT_MAX;

	private boolean hight;
	private boolean isHiWhite;
	private float width, height, x, y;
	private int number;
	private AnimatedSprite[] animatedSpriteAlgs;
	private int[] algs;

	public Numbers(boolean hight, boolean isWhite, int lengthMAX) {
		this.LENGHT_MAX = lengthMAX;
		this.hight = hight;
		isHiWhite = isWhite;
		createAnimatedSpriteAlgs();
	}

	public Numbers(int lengthMAX) {
		this.LENGHT_MAX = lengthMAX;
		this.hight = false;
		createAnimatedSpriteAlgs();
	}

	public void createAnimatedSpriteAlgs() {
		animatedSpriteAlgs = new AnimatedSprite[LENGHT_MAX];
		for (int i = 0; i < LENGHT_MAX; i++) {
			if (!hight) {
				animatedSpriteAlgs[i] = AssetsFactory.getAnimation(100);
			} else if (isHiWhite) {
				animatedSpriteAlgs[i] = AssetsFactory.getAnimation(101);
			} else {
				animatedSpriteAlgs[i] = AssetsFactory.getAnimation(120);
			}
			animatedSpriteAlgs[i].setVisible(false);
		}
	}

	public void setSize(float sizeX, float sizeY) {
		this.width = sizeX;
		this.height = sizeY;
		for (int i = 0; i < LENGHT_MAX; i++) {
			animatedSpriteAlgs[i].setSize(sizeX, sizeY);
		}
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getX() {
		return x;
	}

	public float getX_esquerdo() {
		// x of the leftmost shown digit; needs show to have been called first.
		return animatedSpriteAlgs[algs.length - 1].getX();
	}

	public float getX_final() {
		return animatedSpriteAlgs[0].getX() + animatedSpriteAlgs[0].getWidth();
	}

	public float getY() {
		return y;
	}

	public void setPosition(float posX, float posY) {
		this.x = posX;
		this.y = posY;
		for (int i = 0; i < LENGHT_MAX; i++) {
			// Slots step left by width/1.2, so neighbouring digits overlap: at width 24 each step
			// is 20.
			animatedSpriteAlgs[i].setPosition(posX - i * animatedSpriteAlgs[0].getWidth() / 1.2f, posY);
		}
	}

	public void setBounds(float posX, float posY, float sizeX, float sizeY) {
		this.x = posX;
		this.y = posY;
		this.width = sizeX;
		this.height = sizeY;
		for (int i = 0; i < LENGHT_MAX; i++) {
			animatedSpriteAlgs[i].setBounds(posX - i * sizeX / 1.2f, posY, sizeX, sizeY);
		}
	}

	public void moveToUp() {

	}

	public void calculateAlgs() {
		// Math.abs drops the sign, so -42 shows as 42; the digit count must not exceed lengthMAX
		// or the slot index runs past the array.
		int numero = Math.abs(number);
		String s = Integer.toString(numero);
		algs = new int[s.length()];

		for (int i = 0; i < s.length(); i++) {
			algs[i] = s.charAt(i) - '0';
		}

		for (int i = 0; i < algs.length; i++) {
			animatedSpriteAlgs[i].setVisible(true);
		}
	}

	public int[] getAlgs() {
		return algs;
	}

	public void show(int number) {
		this.number = number;
		calculateAlgs();
	}

	@Override
	public void render(SpriteBatch spriteBatch, float updateTime) {
		for (int i = 0; i < algs.length; i++) {
			// Example: 305 gives algs {3,0,5}; slot 0 draws 5, slot 1 draws 0 and slot 2 draws 3,
			// with each digit value used as the frame index.
			animatedSpriteAlgs[i].drawFrame(algs[algs.length - i - 1], spriteBatch);
		}
	}

	@Override
	public void update(float updateTime) {
	}

	public void dispose() {
	}

	public void setColor(float r, float g, float b, float a) {
		for (int i = 0; i < animatedSpriteAlgs.length; i++) {
			animatedSpriteAlgs[i].setColor(r, g, b, a);
		}
	}

}
