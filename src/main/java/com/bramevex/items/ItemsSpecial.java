/*
 * Runs a single special pickup, built with code 3, as a one-slot pool. verificaELibera places it
 * and marks it in play, and update moves it with updateSpecial, the slowest step. The slot returns
 * on a hit from collidesWithAngel or when the item leaves past the top. render draws only while
 * the slot is taken, and temAlgumNaTela is kept equal to that state.
 */
package com.bramevex.items;

import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ItemsSpecial{
	
	final float angelY;
	private Item[] arraySpecial;
	/**
	 * true means the slot is free and the item is idle.
	 */
	private boolean [] arrayDisponivel;
	private boolean temAlgumNaTela;

	public ItemsSpecial(float angelY) {
		this.angelY = angelY;
		
		arraySpecial = new Item[1];
		arraySpecial[0] = new Item(3);
		
		arrayDisponivel = new boolean [1];
		arrayDisponivel[0] = true;
		
		temAlgumNaTela = false;
	}
	
	/**
	 * Does nothing while the slot is taken, so the item in flight keeps its position.
	 */
	public void verificaELibera(float bruto_x, float bruto_y){
		//verifica se tem algum na fila para ser liberado
		
			if (arrayDisponivel[0]){
				arrayDisponivel[0] = false;
				arraySpecial[0].startPosition(bruto_x, bruto_y);
				arraySpecial[0].setEstaNaTela(true);
				temAlgumNaTela = true;
			}
	}
	
	public boolean collidesWithAngel(float x_init, float x_final){
		
		if (!arrayDisponivel[0]){
				// A test is made only when the top edge is above angelY. A hit needs the left or
				// right edge within x_init to x_final, inclusive, and it frees the slot at once so
				// the same pickup counts only once.
				if ((arraySpecial[0].getY() + arraySpecial[0].getHeight()) > angelY){
					if (((arraySpecial[0].getX_final() >= x_init) && (arraySpecial[0].getX_final() <= x_final )) || 
					((arraySpecial[0].getX() >= x_init) && (arraySpecial[0].getX() <= x_final))){
						//Colidiu
						arrayDisponivel[0] = true;
						arraySpecial[0].setEstaNaTela(false);
						return true;
					}
				}
		}
		return false;
	}
	
	public void update(float updateTime, Screen currentScreen){
		if (!arrayDisponivel[0]){
			
			arraySpecial[0].updateSpecial(updateTime);
			// Once the item passes maxY plus its height it clears its own flag, and the slot is
			// released here.
			if (!arraySpecial[0].isEstaNaTela()){
				arrayDisponivel[0] = true;
			}
		}
		
		// Set from the slot after moving, so it is also false after a collision freed the slot.
		if (arrayDisponivel[0]){
			temAlgumNaTela = false;
		}
		else{
			temAlgumNaTela = true;
		}
	}
	
	public void render(SpriteBatch spriteBatch, float updateTime){
		
		if (!arrayDisponivel[0]){
			arraySpecial[0].render(spriteBatch, updateTime);
		}
	}
	
	public void dispose(){
		for (int i=0 ; i < arraySpecial.length; i++){
			if (arraySpecial[i] != null){
				arraySpecial[i].dispose();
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
