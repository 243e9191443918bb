/*
 * Counts down from TEMPO seconds and shows the truncated remaining seconds through a Numbers
 * display, which the constructor creates only when formatoMinuto is false. The count runs only
 * after setStarted(true); update then subtracts elapsed time each frame, and finished turns true
 * once the time falls below zero.
 */
package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**<p>
 * 
 * <b>Classe responsável por exibir na tela um relógio regressivo</b>
 * </p>
 *
 */
public class RelogioRegressivo{
	
	final int TEMPO;
	final boolean formatoMinuto;
	
	/**<p>
	 * Relógio que será regressivo, mostrando em segundos ou minutos (Conforme <b>formatoMinuto<b>) a marcação 
	 * de segundos, do tempo passado no atributo <b>TEMPO<b>
	 * <p/>*/
	private Numbers numberSec;
	private float  size, posX, posY;
	private float currentTime;
	private int segundoAnterior;
	private boolean started,finished;
	
	public RelogioRegressivo(int tempo, float size, float posX, float posY, boolean isFormatoMinuto){
		this.TEMPO = tempo;
		this.formatoMinuto = isFormatoMinuto;
		this.size = size;
		this.posX = posX;
		this.posY = posY;
		this.currentTime = TEMPO;
		this.segundoAnterior = TEMPO;
		if(!formatoMinuto){
			createNumberSec();
		}
		// A tempo of 0 or more starts unfinished; -1 or less starts already finished.
		if(tempo > -1)
			setFinished(false);
		else setFinished(true);
	}
	
	public void createNumberSec(){
		// Digit count for the display: TEMPO 60 gives 60/10+1 = 7, and TEMPO 9 gives 1.
		final int casas = (TEMPO / 10) + 1;
		numberSec = new Numbers(true, true, casas);
		numberSec.setSize(size, size);
		numberSec.setPosition(posX, posY);
		numberSec.show((int)currentTime);
	}
	
	public boolean isStarted() {
		return started;
	}

	public void setStarted(boolean started) {
		this.started = started;
	}
	
	public void render(SpriteBatch batch, float deltaTime){
		numberSec.render(batch, deltaTime);
	}
	
	public void dispose()
	{
		if(numberSec != null)
			numberSec.dispose();
	}
	
	public void update(float deltaTime){
		if(started)
		{
			this.currentTime -= deltaTime;
			// Redraws at most once per call and lowers segundoAnterior by one. From TEMPO 10, 9.7
			// shows 9 and 8.9 shows 8; a frame that skips two seconds catches up over the next
			// calls.
			if(currentTime < segundoAnterior)
			{
				numberSec.show((int)currentTime);
				segundoAnterior--;
			}
			if(currentTime < 0)
			{
				this.finished = true;
			}
		}
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public float getCurrentTime() {
		return currentTime;
	}

	/**
	 * Resetting segundoAnterior as well makes the next redraw happen once time drops below the new
	 * value.
	 */
	public void setCurrentTime(int currentTime) {
		this.currentTime = currentTime;
		this.segundoAnterior = currentTime;
	}

	
	
}
