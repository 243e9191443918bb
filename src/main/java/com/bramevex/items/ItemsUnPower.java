/*
 * Runs a single unpower pickup, built with code 4, as a one-slot pool. A launch places it and
 * takes the slot. update moves it with updateUnpower and frees the slot once it has passed the
 * top. collidesWithAngel frees the slot on contact, render draws only while the slot is taken, and
 * temAlgumNaTela mirrors the slot state.
 */
package com.bramevex.items;

import com.bramevex.utils.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ItemsUnPower{
	
	final float angelY;
	private Item[] arrayUnPower;
	/**
	 * true means the slot is free and nothing is in play.
	 */
	private boolean [] arrayDisponivel;
	private boolean temAlgumNaTela;

	public ItemsUnPower(float angelY) {
		this.angelY = angelY;
		
		arrayUnPower = new Item[1];
		arrayUnPower[0] = new Item(4);
		
		arrayDisponivel = new boolean [1];
		arrayDisponivel[0] = true;
		
		temAlgumNaTela = false;
	}
	
	/**
	 * Ignored while the item is in flight.
	 */
	public void verificaELibera(float bruto_x, float bruto_y){
		//verifica se tem algum na fila para ser liberado
		
			if (arrayDisponivel[0]){
				arrayDisponivel[0] = false;
				arrayUnPower[0].startPosition(bruto_x, bruto_y);
				arrayUnPower[0].setEstaNaTela(true);
				temAlgumNaTela = true;
			}
	}
	
	public boolean collidesWithAngel(float x_init, float x_final){
		
		if (!arrayDisponivel[0]){
				// Nothing is tested until the top edge is above angelY.
				if ((arrayUnPower[0].getY() + arrayUnPower[0].getHeight()) > angelY){
					// The test is split on where the left edge sits. At or left of x_init, the
					// right edge must lie in the span; otherwise the left edge must. With a span
					// of 40 to 60, an item from 35 to 45 hits through its right edge, and one from
					// 50 to 60 hits through its left edge.
					if (arrayUnPower[0].getX() <= x_init){
						if ((arrayUnPower[0].getX_final() >= x_init ) &&
						(arrayUnPower[0].getX_final() <= x_final)){
							//Colidiu
							arrayDisponivel[0] = true;
							// Freeing the slot and clearing the flag together makes the hit report
							// only once.
							arrayUnPower[0].setEstaNaTela(false);
							return true;
						}
					}else{
						if ((arrayUnPower[0].getX() >= x_init) && (arrayUnPower[0].getX() <= x_final)){
							//Colidiu
							arrayDisponivel[0] = true;
							arrayUnPower[0].setEstaNaTela(false);
							return true;
						}
					}
				}
		}
		return false;
	}
	
	public void update(float updateTime, Screen currentScreen){
		if (!arrayDisponivel[0]){
			
			arrayUnPower[0].updateUnpower(updateTime);
			// The item clears its own flag past the top, and this returns the slot.
			if (!arrayUnPower[0].isEstaNaTela()){
				arrayDisponivel[0] = true;
			}
		}
		
		// Updated after moving, so a slot freed in either way reads as nothing on screen.
		if (arrayDisponivel[0]){
			temAlgumNaTela = false;
		}
		else{
			temAlgumNaTela = true;
		}
	}
	
	public void render(SpriteBatch spriteBatch, float updateTime){
		
		if (!arrayDisponivel[0]){
			arrayUnPower[0].render(spriteBatch, updateTime);
		}
	}
	
	public void dispose(){
		for (int i=0 ; i < arrayUnPower.length; i++){
			if (arrayUnPower != null){
				arrayUnPower[i].dispose();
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
