/*
 * Draws a string as a row of equally wide glyphs, one AnimatedSprite per character, taken from the
 * animation whose id is given at construction. show builds the sprites and fills conteudo with
 * each character's frame index; renderEst then draws frame conteudo[i] on sprite i. centralizaX
 * and setAlpha only adjust the sprites that exist, so they need a prior call to show.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Texto implements Drawable{
	
	/**
	 * Parallel arrays: texto[i] draws frame conteudo[i], and both are sized to the last string
	 * passed to show.
	 */
	private AnimatedSprite texto[];
	private float x_init, y_init, height;
	private float width_caracter, width_texto;
	private int ID;
	
	private int conteudo[];
	
	/**
	 * texto stays null until show; renderEst, setAlpha and dispose check for that.
	 */
	public Texto(int idFonte){
		ID = idFonte;
		texto = null;
	}
	
	public Texto(int idFonte, float delay){
	}
	
	public void dispose(){
		if(texto != null){
			for(int i = 0; i < texto.length; i++){
				if(texto[i]!=null){
					texto[i].dispose();
				}
			}
		}
	}
	
	/**
	 * Character i is placed at x + wd_letra * i, so "abc" at x 10 with a width of 5 fills x 10, 15
	 * and 20.
	 */
	public void show(String s, float x, float y, float wd_letra, float height){
		
		int num_caracteres = s.length();
		x_init = x;
		y_init = y;
		width_caracter = wd_letra;
		this.height = height;
		width_texto = width_caracter * num_caracteres;
		// Old sprites are disposed before new ones replace them, so repeated calls don't keep
		// earlier animations alive.
		if(texto != null){
			for(int i= 0; i< texto.length; i++)
				texto[i].dispose();
			texto = null;
			conteudo = null;
			texto = new AnimatedSprite[num_caracteres];
			conteudo = new int[num_caracteres];
		}else{
			texto = new AnimatedSprite[num_caracteres];
			conteudo = new int[num_caracteres];
		}
		
		for(int i = 0; i < texto.length; i++){
			
			this.texto[i] = AssetsFactory.getAnimation(ID);
			this.texto[i].setSize(this.width_caracter, this.height);
			this.texto[i].setPosition(x_init + width_caracter*i, y_init);
			atualizaConteudo(i, s.charAt(i));
		}
	}
	
	public void centralizaX(float x_destino, float wd_destino){
		// Centres the text inside the span that starts at x_destino: with x_destino 100,
		// wd_destino 200 and five glyphs 10 wide, x_init = 200 - 25 = 175.
		this.x_init = (x_destino+wd_destino/2f)-width_texto/2f;
		for(int i = 0; i < texto.length; i++){
			this.texto[i].setPosition(x_init + width_caracter*i, y_init);
		}
	}
	
	/**
	 * Maps a character to a frame index. Letters are not in alphabet order: 'j' is 9, but 'k' is
	 * 23 and 'l' is 10, and uppercase letters fall in the range 26 to 51.
	 */
	public void atualizaConteudo(int pos, char c){
		switch(c){
			/*****MINÚSCULAS*****/
			case 'a':
				conteudo[pos] = 0;
				break;
			case 'b':
				conteudo[pos] = 1;
				break;
			case 'c':
				conteudo[pos] = 2;
				break;
			case 'd':
				conteudo[pos] = 3;
				break;
			case 'e':
				conteudo[pos] = 4;
				break;
			case 'f':
				conteudo[pos] = 5;
				break;
			case 'g':
				conteudo[pos] = 6;
				break;
			case 'h':
				conteudo[pos] = 7;
				break;
			case 'i':
				conteudo[pos] = 8;
				break;
			case 'j':
				conteudo[pos] = 9;
				break;
			case 'k':
				conteudo[pos] = 23;
				break;
			case 'l':
				conteudo[pos] = 10;
				break;
			case 'm':
				conteudo[pos] = 11;
				break;
			case 'n':
				conteudo[pos] = 12;
				break;
			case 'o':
				conteudo[pos] = 13;
				break;
			case 'p':
				conteudo[pos] = 14;
				break;
			case 'q':
				conteudo[pos] = 15;
				break;
			case 'r':
				conteudo[pos] = 16;
				break;
			case 's':
				conteudo[pos] = 17;
				break;
			case 't':
				conteudo[pos] = 18;
				break;
			case 'u':
				conteudo[pos] = 19;
				break;
			case 'v':
				conteudo[pos] = 20;
				break;
			case 'w':
				conteudo[pos] = 25;
				break;
			case 'x':
				conteudo[pos] = 21;
				break;
			case 'y':
				conteudo[pos] = 24;
				break;
			case 'z':
				conteudo[pos] = 22;
				break;
			/*****MAIÚSCULAS*****/
			case 'A':
				conteudo[pos] = 26;
				break;
			case 'B':
				conteudo[pos] = 27;
				break;
			case 'C':
				conteudo[pos] = 28;
				break;
			case 'D':
				conteudo[pos] = 29;
				break;
			case 'E':
				conteudo[pos] = 30;
				break;
			case 'F':
				conteudo[pos] = 31;
				break;
			case 'G':
				conteudo[pos] = 32;
				break;
			case 'H':
				conteudo[pos] = 33;
				break;
			case 'I':
				conteudo[pos] = 34;
				break;
			case 'J':
				conteudo[pos] = 35;
				break;
			case 'K':
				conteudo[pos] = 49;
				break;
			case 'L':
				conteudo[pos] = 36;
				break;
			case 'M':
				conteudo[pos] = 37;
				break;
			case 'N':
				conteudo[pos] = 38;
				break;
			case 'O':
				conteudo[pos] = 39;
				break;
			case 'P':
				conteudo[pos] = 40;
				break;
			case 'Q':
				conteudo[pos] = 41;
				break;
			case 'R':
				conteudo[pos] = 42;
				break;
			case 'S':
				conteudo[pos] = 43;
				break;
			case 'T':
				conteudo[pos] = 44;
				break;
			case 'U':
				conteudo[pos] = 45;
				break;
			case 'V':
				conteudo[pos] = 46;
				break;
			case 'W':
				conteudo[pos] = 51;
				break;
			case 'X':
				conteudo[pos] = 47;
				break;
			case 'Y':
				conteudo[pos] = 50;
				break;
			case 'Z':
				conteudo[pos] = 48;
				break;
			/*****ESPECIAIS*****/
			case '-':
				conteudo[pos] = 57;
				break;
			case ',':
				conteudo[pos] = 53;
				break;
			case '.':
				conteudo[pos] = 52;
				break;
			case ' ':
				conteudo[pos] = 79;
				break;
			case ':':
				conteudo[pos] = 54;
				break;
			case '!':
				conteudo[pos] = 55;
				break;
			case '?':
				conteudo[pos] = 56;
				break;
			case '+':
				conteudo[pos] = 58;
				break;
			case 'à':
				conteudo[pos] = 71;
				break;
			case 'ã':
				conteudo[pos] = 70;
				break;
			case 'á':
				conteudo[pos] = 72;
				break;
			case 'ê':
				conteudo[pos] = 73;
				break;
			case 'é':
				conteudo[pos] = 74;
				break;
			case 'í':
				conteudo[pos] = 75;
				break;
			case 'ó':
				conteudo[pos] = 76;
				break;
			case 'ú':
				conteudo[pos] = 77;
				break;
			case 'ç':
				conteudo[pos] = 78;
				break;
			/*****NÚMEROS*****/
			case '0':
				// Digits take the consecutive frames 60 to 69, so '7' gives 67.
				conteudo[pos] = 60;
				break;
			case '1':
				conteudo[pos] = 61;
				break;
			case '2':
				conteudo[pos] = 62;
				break;
			case '3':
				conteudo[pos] = 63;
				break;
			case '4':
				conteudo[pos] = 64;
				break;
			case '5':
				conteudo[pos] = 65;
				break;
			case '6':
				conteudo[pos] = 66;
				break;
			case '7':
				conteudo[pos] = 67;
				break;
			case '8':
				conteudo[pos] = 68;
				break;
			case '9':
				conteudo[pos] = 69;
				break;
			case '/':
				conteudo[pos] = 59;
				break;
			/*****DEFAULT*****/
			default:
				// Any character not listed leaves conteudo[pos] unchanged, which after show is 0,
				// the same frame as 'a'.
				break;
		}
	}
	
	/**
	 * Drawing goes through renderEst instead; this override draws nothing.
	 */
	@Override
	public void render(SpriteBatch batch, float deltaTime) {
		
	}
	
	public void renderEst(SpriteBatch batch){
		if(texto != null){
			for(int i = 0; i < texto.length; i++){
				texto[i].drawFrame(conteudo[i], batch);
			}
		}
	}
	
	public void setAlpha(float alpha){
		if(texto != null){
			for(int i = 0; i < texto.length; i++){
				// Tints every glyph white with the given alpha, replacing any other colour.
				texto[i].setColor(1f, 1f, 1f, alpha);
			}
		}
	}
	
	@Override
	public void update(float deltaTime) {
		
	}

}
