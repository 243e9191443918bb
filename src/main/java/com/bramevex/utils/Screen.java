package com.bramevex.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Classe abstraída utilizada para criação de telas do jogo. Possui o método de alteração entre telas através do método
 * <b>changeScene(newScene)</b>
 * 
 * Esta classe é fundamental para gerenciar a troca de telas do jogo, possui métodos específicos para chamada do respectivo método
 * <b>present(SpriteBatch, float)</b> em cada tela e operações de <i>renderização</i> e <i>atualização</i>
 *
 */

public abstract class Screen implements InputProcessor{
	
	/**
	 * Each screen also receives input events, being an InputProcessor.
	 */
	private final ISceneManager sceneManager;
	public final int sceneID;
	
	protected Screen(ISceneManager sceneManager, int sceneID){
		this.sceneManager = sceneManager;
		this.sceneID = sceneID;
		}
	
	/**
	 * The switch is left entirely to the scene manager.
	 */
	public final void changeScene(int newSceneID){
		sceneManager.setScene(newSceneID);
	}
	
	protected final void clearScreen(final float red, final float green, final float blue, final float alpha){
		// Only the colour buffer is cleared.
		final GL20 gl = Gdx.gl;
		gl.glClearColor(red, green, blue, alpha);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}

	/**
	 * libGDX reports a pointer moving with no button held as mouseMoved; the scenes handle it as
	 * touchMoved.
	 */
	@Override
	public final boolean mouseMoved(int screenX, int screenY){
		return touchMoved(screenX, screenY);
	}

	public abstract boolean touchMoved(int screenX, int screenY);

	/**
	 * libGDX reports the wheel as two float amounts; the scenes take the vertical one as a step.
	 */
	@Override
	public final boolean scrolled(float amountX, float amountY){
		return scrolled((int) amountY);
	}

	public abstract boolean scrolled(int amount);

	/**
	 * Método para atualizar estado do objeto no contexto do jogo, como posição, ángulo, etc
	 */
	public abstract void update(float deltaTime, Camera cam);
	/**
	 * Método para renderização da tela, ou seja, <i>renderização</i> do cena
	 */
	public abstract void present(SpriteBatch batch,float deltaTime);
	
	/**
	 * Método para descarregar e limpar os recursos de memória gerenciáveis
	 */
	public abstract void dispose();
	/**
	 * Método para lidar com ações necessários de pausa da aplicação tanto quando está minimizada ou e execução em background
	 */
	public abstract void pause();
	/**
	 * Define as ações executadas quando a aplicação é retomada
	 */
	public abstract void resume();
	/**
	 * Chamado antes da troca para outra tela
	 * @param newScene
	 */
	public abstract void beforeSetScene(int newScene);
	
	public abstract void pauseOnly();

	public final ISceneManager getSceneManager(){
		return sceneManager;
	}
}
