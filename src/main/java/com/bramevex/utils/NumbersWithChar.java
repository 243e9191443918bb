/*
 * Shows the absolute value of an integer as digit sprites laid out right to left, like Numbers,
 * with one extra slot for a symbol drawn left of the digits. showChar only sets a flag. show then
 * lays the digits out again from slot 0's current bounds and, if the flag is set, places an
 * enlarged symbol in the slot after the last digit. render uses digit values as frames and frame
 * 10 for the symbol.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class NumbersWithChar implements Drawable {

	private int LENGHT_MAX;

	private boolean hight;
	private boolean isHiWhite;
	private float width, height, x, y;
	private int number;
	private boolean showChar = false;
	final int FRAME_CHAR = 10;
	private AnimatedSprite[] animatedSpriteAlgs;
	private int[] algs;

	public NumbersWithChar(boolean hight, boolean isWhite, int lengthMAX) {
		// The extra slot holds the symbol, so up to lengthMAX digits plus the symbol fit.
		this.LENGHT_MAX = lengthMAX+1;
		this.hight = hight;
		isHiWhite = isWhite;
		createAnimatedSpriteAlgs();
	}

	public NumbersWithChar(int lengthMAX) {
		this.LENGHT_MAX = lengthMAX+1;
		this.hight = false;
		createAnimatedSpriteAlgs();
	}
	
	/**
	 * Must be called before show, since the symbol is sized and placed only in calculateAlgs.
	 */
	public void showChar(){
		showChar = true;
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
		// While the symbol is shown, its slot is the leftmost one.
		return showChar?animatedSpriteAlgs[algs.length].getX():animatedSpriteAlgs[algs.length - 1].getX();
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
		int numero = Math.abs(number);
		String s = Integer.toString(numero);
		algs = new int[s.length()];

		for (int i = 0; i < s.length(); i++) {
			algs[i] = s.charAt(i) - '0';
		}

		AnimatedSprite base = animatedSpriteAlgs[0];
		float w = base.getWidth(), h = base.getHeight();
		for (int i = 0; i < algs.length; i++) {
			animatedSpriteAlgs[i].setVisible(true);
			// Resetting the bounds here restores a slot that an earlier, shorter number enlarged
			// for the symbol.
			animatedSpriteAlgs[i].setBounds(base.getX() - i * w / 1.2f, base.getY(), w, h);
		}
		if(showChar){
			animatedSpriteAlgs[algs.length].setVisible(true);
			float fator = 0.3f;
			// Example: w = 20 and h = 30 give a 26 x 39 symbol shifted 3 left and 4.5 down, so it
			// stays centred on the slot it takes.
			animatedSpriteAlgs[algs.length].setSize(w+(w*fator), h+(h*fator));
			animatedSpriteAlgs[algs.length].setPosition(base.getX() - algs.length * w / 1.2f - (w*(fator/2f)), base.getY()-(h*(fator/2f)));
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
			animatedSpriteAlgs[i].drawFrame(algs[algs.length - i - 1], spriteBatch);
		}
		if(showChar){
			// Frame 10 comes right after the digit frames 0 to 9.
			animatedSpriteAlgs[algs.length].drawFrame(FRAME_CHAR, spriteBatch);
		}
	}

	@Override
	public void update(float updateTime) {
	}

	public void dispose() {
		// Disposes every slot, the symbol slot included.
		for (int i = 0; i < LENGHT_MAX; i++) {
			if(animatedSpriteAlgs[i]!=null){
				animatedSpriteAlgs[i].dispose();
			}
		}
	}

	public void setColor(float r, float g, float b, float a) {
		for (int i = 0; i < animatedSpriteAlgs.length; i++) {
			animatedSpriteAlgs[i].setColor(r, g, b, a);
		}
	}

}
