/*
 * Runs a single life pickup as a one-slot pool. verificaELibera launches it when the slot is free,
 * and update moves it upward and frees the slot once it has left the screen. collidesWithAngel
 * frees the slot on a hit, and render draws only while the slot is taken.
 */
package com.bramevex.items;

import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ItemsLife{
	
	final float angelY;
	private Item[] arrayLife;
	/**
	 * true means the slot is free and the item is not in play.
	 */
	private boolean [] arrayDisponivel;
	private boolean temAlgumNaTela;

	public ItemsLife(float angelY) {
		this.angelY = angelY;
		
		arrayLife = new Item[1];
		arrayLife[0] = new Item(2);
		
		arrayDisponivel = new boolean [1];
		arrayDisponivel[0] = true;
		
		temAlgumNaTela = false;
	}
	
	/**
	 * A launch while the item is already in play is ignored.
	 */
	public void verificaELibera(float bruto_x, float bruto_y){
		//verifica se tem algum na fila para ser liberado
		
			if (arrayDisponivel[0]){
				arrayDisponivel[0] = false;
				arrayLife[0].startPosition(bruto_x, bruto_y);
				arrayLife[0].setEstaNaTela(true);
				temAlgumNaTela = true;
			}
	}
	
	public boolean collidesWithAngel(float x_init, float x_final){
		
		if (!arrayDisponivel[0]){
				// The item must first reach the angel's row, meaning its top edge is above angelY.
				// A hit then needs its left or right edge inside x_init to x_final, both
				// inclusive, and clears the slot so the hit is reported only once.
				if ((arrayLife[0].getY() + arrayLife[0].getHeight()) > angelY){
					if (((arrayLife[0].getX_final() >= x_init) && (arrayLife[0].getX_final() <= x_final )) || 
					((arrayLife[0].getX() >= x_init) && (arrayLife[0].getX() <= x_final))){
						//Colidiu
						arrayDisponivel[0] = true;
						arrayLife[0].setEstaNaTela(false);
						return true;
					}
				}
		}
		return false;
	}
	
	public void update(float updateTime, Screen currentScreen){
		if (!arrayDisponivel[0]){
			
			arrayLife[0].updateLife(updateTime);
			// The item clears its own flag after passing the top, and this hands the slot back.
			if (!arrayLife[0].isEstaNaTela()){
				arrayDisponivel[0] = true;
			}
		}
		
		// Recomputed each call so temAlgumNaTela also reflects a slot freed by a collision.
		if (arrayDisponivel[0]){
			temAlgumNaTela = false;
		}
		else{
			temAlgumNaTela = true;
		}
	}
	
	public void render(SpriteBatch spriteBatch, float updateTime){
		
		if (!arrayDisponivel[0]){
			arrayLife[0].render(spriteBatch, updateTime);
		}
	}
	
	public void dispose(){
		for (int i=0 ; i < arrayLife.length; i++){
			if (arrayLife[i] != null){
				arrayLife[i].dispose();
			}
		}
	}

	public boolean isTemAlgumNaTela() {
		return temAlgumNaTela;
	}

	public void setTemAlgumNaTela(boolean temAlgumNaTela) {
		this.temAlgumNaTela = temAlgumNaTela;
	}

}
