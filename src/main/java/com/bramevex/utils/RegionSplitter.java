package com.bramevex.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * 
 * <p>
 * <b>Classe responsável por ler uma textura e dividí-la em N mini texturas, dispostas em uma grade de linhas e colunas</b>
 * </p>
 * 
 * <p>
 * <i> Os recursos utilizados nesta classe são os mesmos utilizados na criação de um <b><u>TextureRegion</u></b> que são manipulados por meio da classe <b>AssetsFactory</b></i>
 * </p>
 * 
 * @see AssetsFactory.java
 */
public class RegionSplitter{
	
	/**
	 * Regions are taken row by row: region i sits at column i % num_regions_per_line and row i /
	 * num_regions_per_line. Integer division drops leftover pixels: 100 px with 3 per line gives
	 * 33 px cells.
	 */
	public static TextureRegion[] extractRegionsFromTexture(Texture tex, int num_Lines, int num_regions_per_line, int num_total_regions){
		int height_total = tex.getHeight();
		int width_total = tex.getWidth();
		
		int width = width_total/num_regions_per_line;
		int height = height_total/num_Lines;
		
		TextureRegion[] regions = new TextureRegion[num_total_regions];
		
		int currWidth, currHeight;
		
		for(int i = 0; i < num_total_regions; i ++){
			currWidth = ( i % num_regions_per_line )   * width;
			currHeight = ( i / num_regions_per_line )* height;
			regions[i] = new TextureRegion(tex, currWidth, currHeight, width, height);
			// Every region is flipped vertically, as Sprite2 does with its texture.
			regions[i].flip(false, true);
		}
		
		return regions;
	}	
	
}
