/*
 * Runs a single power pickup, built with code 1, in a one-slot pool. A launch takes the slot and
 * places the item at the spawn point, and update moves it with updatePower. The slot is freed when
 * the item leaves past the top or touches the angel. render draws only while the slot is taken,
 * and temAlgumNaTela follows the slot state.
 */
package com.bramevex.items;

import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ItemsPower{
	
	final float angelY;
	private Item[] arrayPower;
	/**
	 * true means free: nothing is drawn, moved or tested.
	 */
	private boolean [] arrayDisponivel;
	private boolean temAlgumNaTela;

	public ItemsPower(float angelY) {
		this.angelY = angelY;
		
		arrayPower = new Item[1];
		arrayPower[0] = new Item(1);
		
		arrayDisponivel = new boolean [1];
		arrayDisponivel[0] = true;
		
		temAlgumNaTela = false;
	}
	
	/**
	 * Ignored while the item is already in play, so a second spawn point never moves a live item.
	 */
	public void verificaELibera(float bruto_x, float bruto_y){
		//verifica se tem algum na fila para ser liberado
		
			if (arrayDisponivel[0]){
				arrayDisponivel[0] = false;
				arrayPower[0].startPosition(bruto_x, bruto_y);
				arrayPower[0].setEstaNaTela(true);
				temAlgumNaTela = true;
			}
	}
	
	public boolean collidesWithAngel(float x_init, float x_final){
		
		if (!arrayDisponivel[0]){
				// A horizontal test is made only once the top edge is above angelY. Either sprite
				// edge lying inside the inclusive angel span counts as a hit, and the slot is
				// freed so the next check returns false.
				if ((arrayPower[0].getY() + arrayPower[0].getHeight()) > angelY){
					if (((arrayPower[0].getX_final() >= x_init) && (arrayPower[0].getX_final() <= x_final )) || 
					((arrayPower[0].getX() >= x_init) && (arrayPower[0].getX() <= x_final))){
						//Colidiu
						arrayDisponivel[0] = true;
						arrayPower[0].setEstaNaTela(false);
						return true;
					}
				}
		}
		return false;
	}
	
	public void update(float updateTime, Screen currentScreen){
		if (!arrayDisponivel[0]){
			
			arrayPower[0].updatePower(updateTime);
			// Reaching the top clears the item's flag, and this frees the slot.
			if (!arrayPower[0].isEstaNaTela()){
				arrayDisponivel[0] = true;
			}
		}
		
		if (arrayDisponivel[0]){
			temAlgumNaTela = false;
		}
		else{
			temAlgumNaTela = true;
		}
	}
	
	public void render(SpriteBatch spriteBatch, float updateTime){
		
		if (!arrayDisponivel[0]){
			arrayPower[0].render(spriteBatch, updateTime);
		}
	}
	
	public void dispose(){
		for (int i=0 ; i < arrayPower.length; i++){
			if (arrayPower[i] != null){
				arrayPower[i].dispose();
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
