package com.bramevex.angel;

import com.bramevex.utils.AssetsFactory;

/**
 * A vertical animated strip that starts just off the right edge; x_final caches its right edge for
 * collision checks.
 */
public class Special_Raphael extends Special{

	// Atributos estaticos
    protected float x_final;
    
    public Special_Raphael(){    	
    	// Define time max
    	setTIME_MAX(2f);		
    }

    /**
	 * Atributos NAO estaticos do special
	 */
    @Override
	public void createSpecial(){
		
		// Animacao
    	special = AssetsFactory.getAnimation(223);
		// A height of maxY - 0.8*minY starting at y 0.9*minY puts the top at maxY + 0.1*minY.
		special.setSize(cameraWidth / 6, maxY - 0.8f * (minY) );
		// Seta a posicao inicial para ser fora da tela
		special.setPosition(cameraWidth, minY - 0.1f * (minY) );
		// x_final must follow every x change. In collidesXWith the parameter of the same name
		// shadows it, and this.x_final is the strip's edge.
		x_final = special.getX() + special.getWidth();
	}
    
    /**
	 * Handler de colisao no eixo X com range definido por uma inicial e final
	 * Faz a verificacao de se o special colidiu com o elemento ou vice-versa
	 * 
	 * @param x_init Posicao inicial no eixo X
	 * @param x_final Posicao final no eixo X
	 * 
	 * @return TRUE Se o ovo colidiu com o elemento
	 * @return FALSE Se o ovo NAO colidiu com o elemento	 
	 */
    @Override
	public boolean collidesXWith(float x_init, float x_final){
		
		// Se o inicio do ovo estiver entre a posicao inicial e final do elemento
		if( special.getX() >= x_init && special.getX() <= x_final) return true;
		// Se o elemento estiver todo dentro do range do ovo
		else if(x_init >= special.getX() && x_final <= this.x_final) return true;
		// Se o final do ovo estiver entre a posicao inicial e final do elemento
		else if(this.x_final >= x_init && this.x_final <= x_final) return true;
		else return false;		
		
	}
    
    /**
	 * Seta a posicao do Special
	 * recebe um float e coloca as posicoes final e inicial do sprite
	 * @param x - Flutuante da posicao inicial	 
	 */
	@Override
	public void setPosition(float x){
		
		// Only x moves; y is kept.
		special.setPosition(x, special.getY());
		x_final = special.getX() + special.getWidth();

	}

}
