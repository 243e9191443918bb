package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/*
 * <p>
 * <b>Classe responsável pela exibição de números sobre a tela</b>
 * </p>
 * 
 * <p>
 * <i> Os recursos utilizados nesta classe são manipulados por meio da classe <b>AssetsFactory</b></i>
 * </p>
 * 
 * @see AssetsFactory.java
 */
public class NumbersWithSignal implements Drawable{
	
	final int FRAME_MAIS = 10, FRAME_MENOS = 11;
	private int signal_frame; 
	
	private AnimatedSprite animatedSpriteAlgs[];
	private int algs[], number;
	
	private int LENGHT_MAX;	
	private boolean isHiWhite, hight;
	private float width,height, x, y;
	
	/**
	 * One sprite per decimal place plus one for the sign. num_casas must be at least the digit
	 * count of any number shown, or calculateAlgs and render index past the array.
	 */
	public NumbersWithSignal(int num_casas){
		LENGHT_MAX = num_casas + 1;
		hight = false;
		createAnimatedSpriteAlgs();
	}
	
	public NumbersWithSignal(boolean toHight, boolean isWhite,int num_casas){
		LENGHT_MAX = num_casas + 1;
		hight = toHight;
		isHiWhite = isWhite;
		createAnimatedSpriteAlgs();
	}
	
	public void createAnimatedSpriteAlgs(){
		 animatedSpriteAlgs = new AnimatedSprite[LENGHT_MAX];//um sprite por casa decimal, mais um para o sinal
        //carrega os sprites dos números
        //a animação usada depende de hight e isHiWhite
        for(int i =0 ; i < LENGHT_MAX; i ++){
            if(!hight)
                animatedSpriteAlgs[i] = AssetsFactory.getAnimation(100);
            else {
            	if(isHiWhite)
            		animatedSpriteAlgs[i] = AssetsFactory.getAnimation(101);
            	else
            		animatedSpriteAlgs[i] = AssetsFactory.getAnimation(120);
            }
               
            animatedSpriteAlgs[i].setVisible(false);
        }
	}
	
	public void setSize(float width, float height){
		this.width = width;
		this.height = height;
		for(int i = 0; i < LENGHT_MAX; i++){
			animatedSpriteAlgs[i].setSize(width, height);
		}
	}
	
	public float getWidth(){
		return width;
	}
	
	public float getHeight(){
		return height;
	}
	
	public float getX(){
		return x;
	}
	
	public float getX_esquerdo(){
		// The most significant digit sprite is the leftmost one, so this needs show() first; algs
		// is null until then.
		return animatedSpriteAlgs[algs.length-1].getX();
	}
	
	public float getX_final(){
		return animatedSpriteAlgs[0].getX() + animatedSpriteAlgs[0].getWidth();
	}
	
	public float getY(){
		return y;
	}
	
	public void setPosition(float x, float y){
		this.x = x;
		this.y = y;
		for(int i = 0; i < LENGHT_MAX; i++){
			// Digits run right to left from x, each step being sprite 0's width divided by 1.2, so
			// neighbours overlap. A width of 12 gives a step of 10, putting sprite 2 at x - 20.
			animatedSpriteAlgs[i].setPosition(x - i * (animatedSpriteAlgs[0].getWidth()/1.2f), y);
		}
	}
	
	public void setBounds(float x, float y,float width, float height){
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		for(int i  =  0 ; i  < LENGHT_MAX; i ++){
			animatedSpriteAlgs[i].setBounds(x - i * (width/1.2f), y, width, height);
		}
	}
	
	public void moveToUp(){
		
	}
	
	/**
	 * Define os valores dos dígitos na variável {@link #algs} para saber qual frame dos animatedSpriteAlgs[] deve ser exibido, caso seja números de 0 á 9
	 * Define o frame do sinal ('+' ou '-') conforme o número seja positivo ou negativo
	 */
	public void calculateAlgs(){
		// Zero gets the '+' frame.
		if(number >= 0){
			signal_frame = FRAME_MAIS;
		}else{
			signal_frame = FRAME_MENOS;
		}
		
		int numero = Math.abs(number);
		String s = Integer.toString(numero);
		// algs holds the digits most significant first: -305 gives {3, 0, 5} with sign frame 11.
		algs = new int[s.length()];
		for(int i = 0; i < s.length(); i++){
			algs[i] = s.charAt(i)-'0';
		}
		// Sprites are only switched on here, never off.
		for(int i = 0; i < algs.length; i++){
			animatedSpriteAlgs[i].setVisible(true);
		}
	}
	
	public int[] getAlgs(){
		return algs;
	}
	
	/**
	 * Prepara a classe para exibir o número passado como argumento
	 * @param number o número a ser exibido
	 * @see #show(int)
	 */
	public void show(int number){
		this.number = number;
		calculateAlgs();
	}
	
	/**
	 * Necessário o uso do método <b>show(int)</b> antes do render para obter o resultado.
	 * @see #show(int)
	 */
	@Override
	public void render(SpriteBatch batch, float deltaTime) {
		for(int i = 0; i < algs.length; i++){
			// Sprite i gets the i-th digit from the right, so sprite 0 (at x) draws the units
			// digit.
			animatedSpriteAlgs[i].drawFrame(algs[((algs.length)-i)-1], batch);
		}
		// The sign uses the sprite just left of the top digit, so algs.length must stay below
		// LENGHT_MAX.
		animatedSpriteAlgs[algs.length].drawFrame(signal_frame, batch);
	}

	public void dispose() {
		for(int i = 0; i < LENGHT_MAX; i++){
			if(animatedSpriteAlgs != null){
				animatedSpriteAlgs[i].dispose();
			}
		}
	}

	public void setColor(float r, float g, float b, float a) {
		for(int i = 0; i < animatedSpriteAlgs.length; i++)
			animatedSpriteAlgs[i].setColor(r, g, b, a);
	}

	@Override
	public void update(float deltaTime) {
	}
	
}
