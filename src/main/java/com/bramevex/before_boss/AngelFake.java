/*
 * Draws one of five angel animations near the top of the world and, when built with a start x,
 * slides it sideways toward the camera's horizontal center by a fixed step on each update. The x
 * constructor notes which side of the center the sprite starts on; centraliza then steps it toward
 * the center until it reaches or passes it and sets centralizado, which callers read through
 * isCentralizado. The id constructor places it already centered. render only plays the animation,
 * so the slide advances only when update is called.
 */
package com.bramevex.before_boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class AngelFake implements Drawable{
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;	//Inicio do mundo
	final float maxY = AngelCrashApplication.MAXY;
	
	/**
	 * Step per update is one 150th of the camera width, e.g. 2 units for a 300-wide camera.
	 */
	final float DESLOC = cameraWidth/150;
	
	private int current_angel;			//Angel atual
	private AnimatedSprite angel;	//Imagem do angel
	
	private boolean esquerda;
	/**
	 * Stays false until centraliza sees the sprite at or past the centering x; the id constructor
	 * sets it true at once.
	 */
	private boolean centralizado;
	
	//-----------------------------------------------------------------------------------------------------
	//								Construtor ( angel surge na posicao x e anda ate o centro )
	//-----------------------------------------------------------------------------------------------------
	public AngelFake(float x, int current_angel){
		this.current_angel = current_angel;			//Imagem atual do angel
		
		switch (this.current_angel) {
		case 0: this.angel = AssetsFactory.getAnimation(200);
			break;
		case 1: this.angel = AssetsFactory.getAnimation(2+211);
			break;
		case 2: this.angel = AssetsFactory.getAnimation(2+223);
			break;
		case 3: this.angel = AssetsFactory.getAnimation(2+232);
			break;
		case 4: this.angel = AssetsFactory.getAnimation(244);
			break;
		}
		
		// Ids 0 to 3 take a quarter of the camera width and id 4 a larger 1/3.2; height is always
		// half the width, e.g. camera 320 gives 80x40, or 100x50 for id 4.
		float width_max;
		if(this.current_angel != 4)
			width_max = cameraWidth/4f;
		else
			width_max = cameraWidth/3.2f;

		float height_max = width_max/2f;
		
		this.angel.setSize(width_max, height_max);	
		// Placing y at maxY minus 80% of the height leaves the top fifth of the sprite above maxY,
		// e.g. height 40 puts y at maxY-32 and the top at maxY+8.
		this.angel.setPosition(x,  maxY - (this.angel.getHeight()*0.80f));	
		
		this.centralizado = false;
		// Must run after setSize, because the side test uses the sprite width to find the
		// centering x.
		estaDireitaOuEsquerda(x);
	}
	//-----------------------------------------------------------------------------------------------------
	//								Construtor ( angel ja centralizado )
	//-----------------------------------------------------------------------------------------------------
	public AngelFake(int id){
		this.current_angel = id;			//Imagem atual do angel

		switch (this.current_angel) {
		case 0: 	this.angel = AssetsFactory.getAnimation(200);
			break;
		case 1: 	this.angel = AssetsFactory.getAnimation(2+211);
			break;
		case 2: 	this.angel = AssetsFactory.getAnimation(2+223);
			break;
		case 3: 	this.angel = AssetsFactory.getAnimation(2+232);
			break;
		case 4: 	this.angel = AssetsFactory.getAnimation(244);
			break;
		}

		float width_max;
		if(this.current_angel != 4)
			width_max = cameraWidth/4f;
		else
			width_max = cameraWidth/3.2f;

		float height_max = width_max/2f;

		this.angel.setSize(width_max, height_max);		
		this.angel.setPosition(cameraWidth/2f - this.angel.getWidth()/2f,  maxY - (this.angel.getHeight()*0.80f));	
		
		this.centralizado = true;
	}
	//-----------------------------------------------------------------------------------------------------
	//		Verifica se o angel esta a esquerda ou a direita do centro
	//-----------------------------------------------------------------------------------------------------
	public void estaDireitaOuEsquerda(float x)
	{
		// The target is the left-edge x that centers the sprite; an x equal to it counts as left,
		// so centraliza still nudges it one step right before flagging it.
		if(x <= cameraWidth/2f - this.angel.getWidth()/2f)
			this.esquerda = true;
		else
			this.esquerda = false;
	}
	//-----------------------------------------------------------------------------------------------------
	//		Desenha Angel
	//-----------------------------------------------------------------------------------------------------
	@Override
	public void render (SpriteBatch batch, float delta) {
		this.angel.animate(batch, delta);
	}
	//-----------------------------------------------------------------------------------------------------
	//		Centraliza Angel
	//-----------------------------------------------------------------------------------------------------
	public void centraliza(){
		if(this.esquerda)
		{
			// Moving while x is at or below the target lets the sprite overshoot by up to DESLOC,
			// and it is not snapped back; e.g. camera 300, width 75, start 0: target 112.5, so x
			// runs 0,2,...,114 over 57 moves and the 58th call sets the flag.
			if(this.angel.getX() <= cameraWidth/2f - this.angel.getWidth()/2f)
				this.angel.setPosition(this.angel.getX() + DESLOC, this.angel.getY());
			else
				this.centralizado = true;
		}
		else
		{
			// From the right the test is strict, so the sprite stops at or up to one step left of
			// the target.
			if(this.angel.getX() > cameraWidth/2f - this.angel.getWidth()/2f)
				this.angel.setPosition(this.angel.getX() - DESLOC, this.angel.getY());
			else
				this.centralizado = true;
		}
	}
	//-----------------------------------------------------------------------------------------------------
	//		dispose da imagem do angel
	//-----------------------------------------------------------------------------------------------------
	public void dispose(){
		if(this.angel != null)
			this.angel.dispose();
	}
	//-----------------------------------------------------------------------------------------------------
	//		Atualiza angel
	//-----------------------------------------------------------------------------------------------------
	@Override
	public void update(float deltaTime) {
		// deltaTime is ignored: the step is per call, so the slide speed follows the frame rate.
		this.centraliza();
	}
	//-----------------------------------------------------------------------------------------------------
	//		Getters do angel
	//-----------------------------------------------------------------------------------------------------
	public boolean isCentralizado() {
		return this.centralizado;
	}
}
