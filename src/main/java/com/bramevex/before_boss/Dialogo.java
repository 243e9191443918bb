/*
 * Builds and draws a two-box conversation screen between the chosen angel and a level's boss,
 * before or after that fight. The constructor must run its create steps in order: boxes first,
 * then avatars and names placed relative to the boxes, then text sprites placed relative to
 * avatars and names. The constructor picks the dialogue sprites and a frame count from level and
 * momento. render draws the fixed parts each call, then renderizaTexto picks which text to show
 * and where the blinking highlight sits from frame_corrente. The caller advances frame_corrente
 * with incrementaFrameCorrente and checks terminouDialogo to know when the last frame is reached.
 */
package com.bramevex.before_boss;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Implements Drawable, so the caller drives it through render and update each frame and calls
 * dispose when done.
 */
public class Dialogo implements Drawable {
	/**
	 * Static pieces of the screen; the texto*S sprites hold lines shown whole, textoVazio* fill a
	 * side that is not speaking yet, and pisca_quadro is the translucent highlight moved onto the
	 * box of whoever speaks.
	 */
	private Sprite avatarAngel,
					avatarBoss,
					nameAngel,
					nameBoss,
					textoVazioAngel,
					textoVazioBoss,
					textoBossS,
					textoAngelS,
					caixaAngel,
					caixaBoss,
					touchOnScreen,
					pisca_quadro;
	/**
	 * Multi-frame text for one speaker, drawn one frame at a time with drawFrame, so a long line
	 * can be split across several taps.
	 */
	private AnimatedSprite textoAngelA,
							textoBossA;
	
	/**
	 * Current opacity of pisca_quadro, kept between 0 and 0.7 by pisca.
	 */
	private float alpha;
	
	
	// Variaveis de dialogo
	private int frame_corrente;
	/**
	 * Number of dialogue steps for the chosen level and momento; it must match the count of
	 * frame_corrente branches renderizaTexto handles for that pair, or the end check and the
	 * drawing fall out of step.
	 */
	private int FRAME_MAX;
	
	final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
	final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
	final float minY = AngelCrashApplication.MINY;
	final float maxY = AngelCrashApplication.MAXY;
	
	/**
	 * Size shared by every dialogue text sprite; for a camera width of 480 this gives about 280.7
	 * by 140.4.
	 */
	final float scaleX = cameraWidth/1.71f;
	final float scaleY = scaleX/2;
	
	final int level;
	final int momento;
	/**
	 * Selects which angel avatar and name sprite are loaded; only 0 to 4 are given sprites.
	 */
	private int current_angel;
	public Dialogo(int level, int momento, int current_angel){
		this.level = level;
		this.momento = momento;
		this.current_angel = current_angel;
		
		// createCaixas has to come first because the avatars and names read the box y positions,
		// and the text sprites then read the avatar and name positions.
		createCaixas();
		createAvatarNameAngel();
		createAvatarBoss( level );
		createNameBoss( level );
		createTextoVazio();
		createTouchOnScreen();
		// Configura os dialogos
		frame_corrente = 0;
		FRAME_MAX = 0;
		// momento 0 builds the opening exchange and any other value builds the closing one, though
		// renderizaTexto only draws for momento 0 and 1. A level without a case here keeps
		// FRAME_MAX at 0, so terminouDialogo is true from the start.
		switch( level ){
		
		case 112: // Leviathan
			if ( momento == 0 ) {
				FRAME_MAX = 5;
				createDialogoLeviathanBegin();
			}
			else{
				FRAME_MAX = 5;
				createDialogoLeviathanEnd();
			}
			break;
			
		case 222: // Pazuzu
			if ( momento == 0 ){
				 FRAME_MAX = 3;
				createDialogoPazuzuBegin();
			}
			else {
				 FRAME_MAX = 2;
				createDialogoPazuzuEnd();
			}
			break;
		case 322: // Agares
			if ( momento == 0 ) {
				FRAME_MAX = 4;
				createDialogoAgaresBegin();
			}
			else{
				FRAME_MAX = 4;
				createDialogoAgaresEnd();
			}
			break;
			
		case 422: // Astaroth
			if ( momento == 0 ) {
				FRAME_MAX = 5;
				createDialogoAstarothBegin();
			}
			else{
				FRAME_MAX = 3;
				createDialogoAstarothEnd();
			}
			break;
			
		default: break;
		}
	}

	
	/**
	 * Places the tap prompt centred across the width at cameraHeight/2.1, which is a bit below the
	 * middle; it is 1/8 as tall as it is wide.
	 */
	public void createTouchOnScreen(){
		touchOnScreen = AssetsFactory.getSprite( 15 );
		float scaleX = cameraWidth/1.6f;
		float scaleY = scaleX/8;
		touchOnScreen.setSize(scaleX, scaleY);
		touchOnScreen.setPosition(cameraWidth/2 - scaleX/2, cameraHeight/2.1f);
	}
	/**
	 * Makes two full-width boxes half as tall as the camera is wide: the angel box sits with its
	 * top at cameraHeight, the boss box at y = 0, flipped vertically to mirror it. The highlight
	 * gets the same size and starts at 0.7 alpha.
	 */
	public void createCaixas(){
		caixaAngel = AssetsFactory.getSprite( 12 );
		
		float scaleX = cameraWidth;
		float scaleY = scaleX/2;
		caixaAngel.setSize( scaleX, scaleY);
		caixaAngel.setPosition( 0, cameraHeight - scaleY );
		
		caixaBoss = AssetsFactory.getSprite( 12 );
		caixaBoss.setSize(scaleX, scaleY);
		caixaBoss.setPosition(0, 0);
		
		caixaBoss.flip(false, true);

		alpha = 0.7f;
		pisca_quadro = AssetsFactory.getSprite( 5 );
		pisca_quadro.setSize(scaleX, scaleY);
		pisca_quadro.setColor( 1f, 1f, 0.9f, alpha );
	}
	
	/**
	 * Moves the highlight onto the boss box; it stays there until one of these two methods is
	 * called again, so frames that call neither keep the previous position.
	 */
	public void piscaQuadroApareceEmCima(){
		pisca_quadro.setPosition( caixaBoss.getX(), caixaBoss.getY() );
	}
	
	public void piscaQuadroApareceEmBaixo(){
		pisca_quadro.setPosition( caixaAngel.getX(), caixaAngel.getY() );

	}
	
	/**
	 * Puts the placeholder text boxes at the same spots the real text sprites use, so switching
	 * between them on a later frame does not shift anything. For a camera width of 480 the boss
	 * one lands at x about 164.6 and y about 87.4.
	 */
	public void createTextoVazio(){
		textoVazioAngel = AssetsFactory.getSprite( 500 );
		float scaleX = cameraWidth/1.71f;
		float scaleY = scaleX/2;
		textoVazioAngel.setSize(scaleX, scaleY);
		textoVazioAngel.setPosition( avatarAngel.getX() + avatarAngel.getWidth() + avatarAngel.getWidth()/10,  nameAngel.getY() + nameAngel.getHeight() + avatarAngel.getHeight()/10);
		
		textoVazioBoss = AssetsFactory.getSprite( 500 );
		textoVazioBoss.setSize(scaleX, scaleY);
		textoVazioBoss.setPosition( avatarBoss.getX() + avatarBoss.getWidth() + avatarBoss.getWidth()/10,  nameBoss.getY() + nameBoss.getHeight() + avatarBoss.getHeight()/10);
		
	}
	
	/**
	 * Loads the angel picked by current_angel, then sizes and places it inside the angel box.
	 */
	public void createAvatarNameAngel(){
		switch ( current_angel ){
		case 0:
			avatarAngel = AssetsFactory.getSprite( 210 );
			nameAngel = AssetsFactory.getSprite( 211 );
			break;
		case 1:
			avatarAngel = AssetsFactory.getSprite( 215 );
			nameAngel = AssetsFactory.getSprite( 214 );
			break;
		case 2:
			avatarAngel = AssetsFactory.getSprite( 232 );
			nameAngel = AssetsFactory.getSprite( 233 );
			break;
		case 3:
			avatarAngel = AssetsFactory.getSprite( 242 );
			nameAngel = AssetsFactory.getSprite( 243 );
			break;
		case 4:
			avatarAngel = AssetsFactory.getSprite( 249 );
			nameAngel = AssetsFactory.getSprite( 250 );
			break;
			
		default: break;	
		}
		
		// Avatar is a square of cameraWidth/3.5, inset by a tenth of its own size from the box's
		// left and bottom edges; at width 480 that is 137.1 wide with a 13.7 inset.
		float scale = cameraWidth/3.5f;
		avatarAngel.setSize(scale, scale);
		avatarAngel.setPosition( 0 + avatarAngel.getWidth()/10, caixaAngel.getY() + avatarAngel.getHeight()/10);
		
		// Name is half the camera width wide and a quarter of that tall, starting one avatar tenth
		// to the right of the avatar; its y matches the avatar's.
		float scaleX = cameraWidth/2f;
		float scaleY = scaleX/4;
		nameAngel.setSize(scaleX, scaleY);
		nameAngel.setPosition( avatarAngel.getX() + avatarAngel.getWidth() + avatarAngel.getWidth()/10, caixaAngel.getY() + avatarAngel.getHeight()/10 );

	}
	
	/**
	 * Relies on avatarBoss already being placed, so createAvatarBoss must run first.
	 */
	public void createNameBoss( final int level ){
		switch(level){
		case 112: // Leviathan
			nameBoss = AssetsFactory.getSprite( 407 );
			break;
		case 222: // Pazuzu
			nameBoss = AssetsFactory.getSprite( 416 );
			break;
		case 322: // Agares
			nameBoss = AssetsFactory.getSprite( 428 );
			break;
		case 422: // Astaroth
			nameBoss = AssetsFactory.getSprite( 465 );
			break;
		default: break;
		}
		//name_scale
		float scaleX = cameraWidth/2f;
		float scaleY = scaleX/4;
		nameBoss.setSize(scaleX, scaleY);
		nameBoss.setPosition( avatarBoss.getX() + avatarBoss.getWidth() + avatarBoss.getWidth()/10, caixaBoss.getY() + avatarBoss.getHeight()/10);
	}
	

	/**
	 * Same layout as the angel avatar, but measured from the boss box at y = 0.
	 */
	public void createAvatarBoss( final int level ){
		switch( level ){
		case 112: // Leviathan
			avatarBoss = AssetsFactory.getSprite( 406 );
			break;
		case 222: // Pazuzu
			avatarBoss = AssetsFactory.getSprite( 415 );
			break;
		case 322: // Agares
			avatarBoss = AssetsFactory.getSprite( 427 );
			break;
		case 422: // Astaroth
			avatarBoss = AssetsFactory.getSprite( 464 );
			break;
		default: break;
		}
		float scale = cameraWidth/3.5f;
		avatarBoss.setSize(scale, scale);
		avatarBoss.setPosition( 0 + avatarBoss.getWidth()/10, caixaBoss.getY() + avatarBoss.getHeight()/10);
	}
	
	/**
	 * Each dialogue builder below loads one text sprite or animation per speaker and places it
	 * with the same formula createTextoVazio uses. Here the boss line is animated and the angel
	 * reply is a single sprite.
	 */
	public void createDialogoLeviathanBegin(){
		textoBossA = AssetsFactory.getAnimation( 501 );
		textoBossA.setSize( scaleX, scaleY );
		textoBossA.setPosition( avatarBoss.getX() + avatarBoss.getWidth() + avatarBoss.getWidth()/10,  nameBoss.getY() + nameBoss.getHeight() + avatarBoss.getHeight()/10);

		textoAngelS = AssetsFactory.getSprite( 502 );
		textoAngelS.setSize( scaleX, scaleY );
		textoAngelS.setPosition( avatarAngel.getX() + avatarAngel.getWidth() + avatarAngel.getWidth()/10,  nameAngel.getY() + nameAngel.getHeight() + avatarAngel.getHeight()/10);
		
	}
	
	
	/**
	 * Here the roles swap: the angel speaks first over several frames and the boss answers with a
	 * single sprite.
	 */
	public void createDialogoPazuzuBegin(){
		textoBossS = AssetsFactory.getSprite( 505 );
		textoBossS.setSize( scaleX, scaleY );
		textoBossS.setPosition( avatarBoss.getX() + avatarBoss.getWidth() + avatarBoss.getWidth()/10,  nameBoss.getY() + nameBoss.getHeight() + avatarBoss.getHeight()/10);

		textoAngelA = AssetsFactory.getAnimation( 506 );
		textoAngelA.setSize( scaleX, scaleY );
		textoAngelA.setPosition( avatarAngel.getX() + avatarAngel.getWidth() + avatarAngel.getWidth()/10,  nameAngel.getY() + nameAngel.getHeight() + avatarAngel.getHeight()/10);

	}

	public void createDialogoAgaresBegin(){
		textoBossA = AssetsFactory.getAnimation( 509 );
		textoBossA.setSize( scaleX, scaleY );
		textoBossA.setPosition( avatarBoss.getX() + avatarBoss.getWidth() + avatarBoss.getWidth()/10,  nameBoss.getY() + nameBoss.getHeight() + avatarBoss.getHeight()/10);

		textoAngelS = AssetsFactory.getSprite( 510 );
		textoAngelS.setSize( scaleX, scaleY );
		textoAngelS.setPosition( avatarAngel.getX() + avatarAngel.getWidth() + avatarAngel.getWidth()/10,  nameAngel.getY() + nameAngel.getHeight() + avatarAngel.getHeight()/10);

	}
	
	public void createDialogoAstarothBegin(){
		textoBossA = AssetsFactory.getAnimation( 513 );
		textoBossA.setSize( scaleX, scaleY );
		textoBossA.setPosition( avatarBoss.getX() + avatarBoss.getWidth() + avatarBoss.getWidth()/10,  nameBoss.getY() + nameBoss.getHeight() + avatarBoss.getHeight()/10);

		textoAngelS = AssetsFactory.getSprite( 514 );
		textoAngelS.setSize( scaleX, scaleY );
		textoAngelS.setPosition( avatarAngel.getX() + avatarAngel.getWidth() + avatarAngel.getWidth()/10,  nameAngel.getY() + nameAngel.getHeight() + avatarAngel.getHeight()/10);

	}
	
	public void createDialogoLeviathanEnd(){
		textoBossA = AssetsFactory.getAnimation( 503 );
		textoBossA.setSize( scaleX, scaleY );
		textoBossA.setPosition( avatarBoss.getX() + avatarBoss.getWidth() + avatarBoss.getWidth()/10,  nameBoss.getY() + nameBoss.getHeight() + avatarBoss.getHeight()/10);

		textoAngelS = AssetsFactory.getSprite( 504 );
		textoAngelS.setSize( scaleX, scaleY );
		textoAngelS.setPosition( avatarAngel.getX() + avatarAngel.getWidth() + avatarAngel.getWidth()/10,  nameAngel.getY() + nameAngel.getHeight() + avatarAngel.getHeight()/10);

		
	}

	/**
	 * Both lines are single sprites here, so no animation is created and textoAngelA and
	 * textoBossA stay null.
	 */
	public void createDialogoPazuzuEnd(){
		textoBossS = AssetsFactory.getSprite( 507 );
		textoBossS.setSize( scaleX, scaleY );
		textoBossS.setPosition( avatarBoss.getX() + avatarBoss.getWidth() + avatarBoss.getWidth()/10,  nameBoss.getY() + nameBoss.getHeight() + avatarBoss.getHeight()/10);

		textoAngelS = AssetsFactory.getSprite( 508 );
		textoAngelS.setSize( scaleX, scaleY );
		textoAngelS.setPosition( avatarAngel.getX() + avatarAngel.getWidth() + avatarAngel.getWidth()/10,  nameAngel.getY() + nameAngel.getHeight() + avatarAngel.getHeight()/10);

	}
	
	public void createDialogoAgaresEnd(){
		textoBossA = AssetsFactory.getAnimation( 511 );
		textoBossA.setSize( scaleX, scaleY );
		textoBossA.setPosition( avatarBoss.getX() + avatarBoss.getWidth() + avatarBoss.getWidth()/10,  nameBoss.getY() + nameBoss.getHeight() + avatarBoss.getHeight()/10);

		textoAngelS = AssetsFactory.getSprite( 512 );
		textoAngelS.setSize( scaleX, scaleY );
		textoAngelS.setPosition( avatarAngel.getX() + avatarAngel.getWidth() + avatarAngel.getWidth()/10,  nameAngel.getY() + nameAngel.getHeight() + avatarAngel.getHeight()/10);

	}
	
	public void createDialogoAstarothEnd(){
		textoBossA = AssetsFactory.getAnimation( 515 );
		textoBossA.setSize( scaleX, scaleY );
		textoBossA.setPosition( avatarBoss.getX() + avatarBoss.getWidth() + avatarBoss.getWidth()/10,  nameBoss.getY() + nameBoss.getHeight() + avatarBoss.getHeight()/10);

		textoAngelS = AssetsFactory.getSprite( 516 );
		textoAngelS.setSize( scaleX, scaleY );
		textoAngelS.setPosition( avatarAngel.getX() + avatarAngel.getWidth() + avatarAngel.getWidth()/10,  nameAngel.getY() + nameAngel.getHeight() + avatarAngel.getHeight()/10);

	}
	
	/**
	 * Draws, for the current step, one item on each side and moves the highlight to the speaker's
	 * box. Once the animated speaker's last frame has been shown, later steps draw
	 * drawFrame(frame_corrente - 1) so that text stays on screen while the other side replies. For
	 * example, at Leviathan opening step 3 boss frame 2 stays up while the angel reply appears. A
	 * step with no branch draws nothing from this method.
	 */
	public void renderizaTexto( final SpriteBatch batch, final float timef ){
		switch (level) {
		case 112: // Leviathan
			switch( momento ){
				case 0:
						// Steps 0 to 2 run through the boss's three animation frames while the
						// angel side shows the placeholder.
						if ( frame_corrente == 0 ){
							textoVazioAngel.draw( batch );
							textoBossA.drawFrame( frame_corrente, batch);
							piscaQuadroApareceEmCima();
						}
						else if ( frame_corrente == 1 ) {
							textoVazioAngel.draw( batch );
							textoBossA.drawFrame( frame_corrente, batch);
						}
						else if ( frame_corrente == 2 ){
							textoVazioAngel.draw( batch );
							textoBossA.drawFrame( frame_corrente, batch);
						}
						else if ( frame_corrente == 3 ){
							textoAngelS.draw( batch );
							textoBossA.drawFrame( frame_corrente - 1, batch);
							piscaQuadroApareceEmBaixo();
						}
						else if ( frame_corrente == 4){
							textoAngelS.draw(batch);
							textoBossA.drawFrame( frame_corrente -1, batch);
							piscaQuadroApareceEmCima();
						}
						break;
			case 1:
				
				if ( frame_corrente == 0 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
					piscaQuadroApareceEmCima();
				}
				else if ( frame_corrente == 1 ) {
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 2 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 3 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 4 ){
					textoAngelS.draw(batch);
					textoBossA.drawFrame( frame_corrente -1, batch);
					piscaQuadroApareceEmBaixo();
				}
				break;
			default: break;
			}
			
			break;
		case 222: // Pazuzu
			
			switch( momento ){
			
			case 0:
				// Steps 0 and 1 show the angel's two animation frames with the boss side empty,
				// and step 2 keeps angel frame 1 while the boss line appears.
				if ( frame_corrente == 0 ){

					textoAngelA.drawFrame( frame_corrente, batch );
					textoVazioBoss.draw( batch );
					piscaQuadroApareceEmBaixo();
				}
				else if ( frame_corrente == 1 ){
					textoAngelA.drawFrame( frame_corrente, batch );
					textoVazioBoss.draw( batch );
					piscaQuadroApareceEmBaixo();

				}
				else if ( frame_corrente == 2 ) {	
					textoAngelA.drawFrame( frame_corrente - 1, batch );
					textoBossS.draw( batch );
					piscaQuadroApareceEmCima();
				}
				break;
			
			case 1: 
				
				// Closing Pazuzu exchange: the boss line is shown on both steps, and the angel
				// reply only replaces the placeholder on step 1.
				if ( frame_corrente == 0 ) {
					textoVazioAngel.draw( batch );
					textoBossS.draw( batch );
					piscaQuadroApareceEmCima();

				}
				else if ( frame_corrente == 1 ) {
					textoAngelS.draw(batch);
					textoBossS.draw( batch );
					piscaQuadroApareceEmBaixo();

				}
				break;
			
			default:
				break;
			
			}

			
			break;

		case 322: // Agares
			
			switch( momento ){
			
			case 0:
				
				if ( frame_corrente == 0 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
					piscaQuadroApareceEmCima();
				}
				else if ( frame_corrente == 1 ) {
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 2 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 3 ){
					textoAngelS.draw( batch );
					textoBossA.drawFrame( frame_corrente - 1, batch);
					piscaQuadroApareceEmBaixo();
				}
				break;
			
			case 1:
				if ( frame_corrente == 0 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
					piscaQuadroApareceEmCima();
				}
				else if ( frame_corrente == 1 ) {
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 2 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 3 ){
					textoAngelS.draw( batch );
					textoBossA.drawFrame( frame_corrente - 1, batch);
					piscaQuadroApareceEmBaixo();
				}
				break;
			
			default:break;
			
			}

			
			break;

		case 422: // Astaroth
			
			switch( momento ){

			// The Astaroth opening shows four boss frames before the angel replies on step 4.
			case 0 :
				if ( frame_corrente == 0 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
					piscaQuadroApareceEmCima();

				}
				else if ( frame_corrente == 1 ) {
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 2 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 3 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 4 ){
					textoAngelS.draw( batch );
					textoBossA.drawFrame( frame_corrente - 1, batch);
					piscaQuadroApareceEmBaixo();

				}
				
				break;
				
			case 1: 
				// The Astaroth closing shows two boss frames, then keeps frame 1 for the angel
				// reply at step 2.
				if ( frame_corrente == 0 ){
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
					piscaQuadroApareceEmCima();

				}
				else if ( frame_corrente == 1 ) {
					textoVazioAngel.draw( batch );
					textoBossA.drawFrame( frame_corrente, batch);
				}
				else if ( frame_corrente == 2 ){
					textoAngelS.draw( batch );
					textoBossA.drawFrame( frame_corrente - 1, batch);
					piscaQuadroApareceEmBaixo();
				}
				break;

			}	
			
			break;
		default: break;
		}
	}
	
	/**
	 * Back-to-front order: boxes, then highlight, then avatars, names and prompt, with the text
	 * last so it lies on top. pisca runs after the highlight is drawn, so the new alpha shows on
	 * the next call.
	 */
	@Override
	public void render(SpriteBatch batch, float deltaTime) {
		caixaAngel.draw( batch );
		caixaBoss.draw( batch );
		pisca_quadro.draw( batch );

		
		pisca(deltaTime);
		avatarAngel.draw( batch );
		avatarBoss.draw( batch );
		
		nameAngel.draw( batch );
		nameBoss.draw( batch );
		
		touchOnScreen.draw( batch );
		
		renderizaTexto(batch, deltaTime);
	}

	/**
	 * Frees each sprite's texture and each animation, skipping fields this level never assigned,
	 * such as textoBossS outside Pazuzu.
	 */
	public void dispose() {
		if ( pisca_quadro != null ) pisca_quadro.getTexture().dispose();
		if ( caixaAngel != null ) caixaAngel.getTexture().dispose();
		if ( caixaBoss != null ) caixaBoss.getTexture().dispose();
		if ( avatarAngel != null ) avatarAngel.getTexture().dispose();
		if ( avatarBoss != null ) avatarBoss.getTexture().dispose();
		if ( nameAngel != null ) nameAngel.getTexture().dispose();
		if ( nameBoss != null ) nameBoss.getTexture().dispose();
		if ( textoVazioAngel != null ) textoVazioAngel.getTexture().dispose();
		if ( textoVazioBoss != null ) textoVazioBoss.getTexture().dispose();
		if ( textoAngelS != null ) textoAngelS.getTexture().dispose();
		if ( textoBossS != null ) textoBossS.getTexture().dispose();
		if ( touchOnScreen != null ) touchOnScreen.getTexture().dispose();
		if ( textoAngelA != null )	textoAngelA.dispose();
		if ( textoBossA != null ) textoBossA.dispose();
		
	}

	/**
	 * All per-frame change happens in render through pisca and through incrementaFrameCorrente, so
	 * this has nothing to do.
	 */
	@Override
	public void update(float deltaTime) {
		
	}

	/**
	 * Fades by a fixed 0.008 per call regardless of deltaTime, so the speed follows the frame
	 * rate. From 0.7 it reaches zero after about 88 calls and jumps back to 0.7, giving a
	 * repeating fade-out blink.
	 */
	public void pisca( float deltaTime ){

		alpha -= 0.008f;

		if ( alpha <= 0 ) alpha = 0.7f;
		
		pisca_quadro.setColor( 1f,1f,0.9f, alpha );
	}
	
	/**
	 * Has no upper limit; the caller is expected to check terminouDialogo before advancing past
	 * the last step.
	 */
	public void incrementaFrameCorrente(){
		frame_corrente ++;
	}
	
	/**
	 * True once frame_corrente reaches the last step, FRAME_MAX - 1. For the closing Pazuzu
	 * exchange, FRAME_MAX 2 means it turns true at step 1, the last step renderizaTexto draws.
	 */
	public boolean terminouDialogo(){
		return ( frame_corrente >= FRAME_MAX -1 ) ? true : false;
	}
}
