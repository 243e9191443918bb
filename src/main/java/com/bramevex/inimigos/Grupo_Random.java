/*
 * Moves the enemy in one of three headings (Y up by velocidade, X down, or X up), holding each for
 * DESLOC units of travel before choosing again at random. Once Y reaches lim_log, the enemy only
 * advances in Y. X is clamped to [0, lim_mov], and hitting either edge forces the Y heading.
 * setLim must run after DESLOC, maxY and cameraWidth hold their final values, because both limits
 * are derived from them.
 */
package com.bramevex.inimigos;

public class Grupo_Random extends Inimigo {

	final int DESCE = 0;
	final int ESQ = 1;
	final int DIR = 2;
	
	protected float DESLOC;
	
	private float soma_desloc = 0f;
	
	public float lim_log;
	public float lim_mov;
	private int current = DESCE;
	
	public Grupo_Random(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa, pontos);
		sorteiaCurrent();
		imortal = true;
	}
	
	public void setLim() {
		this.lim_log = maxY - DESLOC;
		this.lim_mov = cameraWidth - DESLOC;
	}
	
	/**
	 * Picks 0–2 uniformly. A pick that would reverse the current horizontal heading (ESQ to DIR or
	 * DIR to ESQ) becomes DESCE instead, so the sprite never turns straight back.
	 */
	public void sorteiaCurrent() {
		int move = (int) (Math.random() * 3);
		if((current == ESQ && move == DIR) || (current == DIR && move == ESQ)) {
			current = DESCE;
		} else {
			current = move;
		}
	}
	
	public void move() {

		//movimentacao
		switch(current) {
			case DESCE:
				inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
				break;	
			case ESQ:
				inimigoASprite.setPosition(inimigoASprite.getX() - velocidade, inimigoASprite.getY() );
				break;		
			case DIR:
				inimigoASprite.setPosition(inimigoASprite.getX() + velocidade, inimigoASprite.getY() );
				break;
		}
		//limites
		if(inimigoASprite.getX() < 0 || inimigoASprite.getX() > lim_mov) {
			if(inimigoASprite.getX() < 0) 
				inimigoASprite.setPosition(0, inimigoASprite.getY());
			else
				inimigoASprite.setPosition(lim_mov, inimigoASprite.getY());
			soma_desloc = 0f;
			current = DESCE;
		} 
	}
	
	@Override
	public void logica() {
		
		// soma_desloc counts travel per heading; with velocidade 2 and DESLOC 40, sorteiaCurrent
		// runs after 20 calls.
		if(inimigoASprite.getY() < lim_log) {
			soma_desloc += velocidade;
			move();
			if(soma_desloc >= DESLOC) {
				sorteiaCurrent();
				soma_desloc = 0f;
			}
		} else {
			inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
		}
		if(imortal) imortalDescendo();
	}
	
	@Override
	public void initialPosition() {
		switch(faixa) {
			case 0:
				inimigoASprite.setPosition(getIniNoCentroDaTelaX() - getWidth(), minY - inimigoASprite.getHeight());
				break;
			case 1:
				inimigoASprite.setPosition(getIniNoCentroDaTelaX(), minY - inimigoASprite.getHeight());
				break;
			case 2:
				inimigoASprite.setPosition(getIniNoCentroDaTelaX() + getWidth(), minY - inimigoASprite.getHeight());
				break;
			default:
				inimigoASprite.setPosition(getIniNoCentroDaTelaX() - getWidth(), minY - inimigoASprite.getHeight());
				break;
		}
	}
	
}
