package com.bramevex.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * Touch button that draws textures[currentState], so up (0) and down (1) each need a region.
 */
public class Button extends AnimatedSprite implements Drawable {

	// estados posiveis de um botão
    public static final byte
    	BUTTON_STATE_DOWN	= 1,
    	BUTTON_STATE_UP		= 0;
	
	// referência para o listener dos eventos
	protected ButtonListener listener;
	
	// o botão foi acionado
	protected boolean pressed;
	
	// área a ser testada para os eventos
	protected Rectangle spriteRectangle;
	
	// estado atual do botão
    protected byte currentState = BUTTON_STATE_UP;
    
    // --------------------------------------------
    // Elementos para efeito de pulsamento
    private float init_sx, init_sy, init_x, init_y;
	private float rangeP_SX, rangeP_SY, p_limiteSX;
	private boolean p_cresce; 																				// Aumenta ou diminui?
    
    // ------------------------------------------------------------------------
	public Button(AnimatedSprite aniSprite) { super(aniSprite); }
	
	// Seta as variaveis iniciais do pulsamento: deve ser chamado depois de criar botão e setar posição/size.
	public void setElementosPulsa(){		
		// Pulse steps are 0.2% of the size per call, with a limit of 5% of the width. For width
		// 200 that is 0.4 per call and a limit of 10, so 25 calls.
		rangeP_SX = getWidth()*0.002f;				// Incremento de tamanho em X
		rangeP_SY = getHeight()*0.002f;				// Incremento de tamanho em Y
		p_limiteSX = getWidth()*0.05f;				// O quanto pode aumentar ou dimitnuir.
		init_x = getX();
		init_y = getY();
		init_sx = getWidth();								// Salva o tamanho inicial
		init_sy = getHeight();
		p_cresce = true;
	}
    
    /**
     * Grows around its centre by moving half the step back, then snaps to the saved bounds once
     * the limit is reached.
     */
    public void pulsaPul(){																					// Sempre AUMENTANDO
		setSize(getWidth()+rangeP_SX, getHeight()+rangeP_SY);
		setPosition(getX()-rangeP_SX/2, getY()-rangeP_SY/2);
		if(getWidth()>=init_sx+p_limiteSX)setBounds(init_x, init_y, init_sx, init_sy);
	}
    
    /**
     * Grows until the width reaches the limit, then snaps back and shrinks to init_sx -
     * p_limiteSX, then snaps back and repeats.
     */
    public void pulsaResp(){
		if(p_cresce){
			setSize(getWidth()+rangeP_SX, getHeight()+rangeP_SY);
			setPosition(getX()-rangeP_SX/2, getY()-rangeP_SY/2);
			if(getWidth()>=init_sx+p_limiteSX){
				setBounds(init_x, init_y, init_sx, init_sy);
				p_cresce = false;
			}
		}
		else{
			setSize(getWidth()-rangeP_SX, getHeight()-rangeP_SY);
			setPosition(getX()+rangeP_SX/2, getY()+rangeP_SY/2);
			if(getWidth()<=init_sx-p_limiteSX){
				setBounds(init_x, init_y, init_sx, init_sy);
				p_cresce = true;
			}
		}
	}

	// retorna se o ponto informado está dentro da área deste botão
	protected final boolean collides(float x, float y) {
		// The area is made lazily from the current bounds. Later size changes are not picked up,
		// because setPosition only moves it and setCollisionArea is the only way to resize it.
		if (spriteRectangle == null) {
			spriteRectangle = new Rectangle(getX(), getY(), getWidth(),
					getHeight());
		}
		
		float minX = spriteRectangle.x;
		float maxX = spriteRectangle.x + spriteRectangle.width;
		float minY = spriteRectangle.y;
		float maxY = spriteRectangle.y + spriteRectangle.height;
		
		// All edges are inclusive.
		return x <= maxX && x >= minX && y <= maxY && y >= minY;
	}
	
	// retorna o estado do botão
	public int getState() {
		return currentState;
	}
	
	// retorna se o evento foi tratado. o evento é tratado quando o ponto está dentro
	// da área do botão
	public boolean onActionDown(float x, float y) {
		// Invisible buttons do not take the press.
		if (collides(x, y) && isVisible()) {
			currentState = BUTTON_STATE_DOWN;
			pressed = true;
		} else {
			return false;
		}
		
		return true;
	}
	
	// método chamado quando a moção do dedo é efetuada, atualiza o estado se necessário
	public void onActionMove(float x, float y) {
		if (collides(x, y) && pressed) {
			currentState = BUTTON_STATE_DOWN;
		} else {
			currentState = BUTTON_STATE_UP;
		}
	}
	
	// retorna se o evento foi tratado. o evento é tratado quando o dedo foi pressionado dentro
	// da área do botão e foi solto também dentro da mesma área. O listener só é chamado
	// quando este retorno é true.
	public boolean onActionUp(float x, float y) {
		// The press must have started on this button and end inside it. Without a listener the
		// event is still consumed and the state is left as is.
		boolean wasPressed = pressed;
		pressed = false;
		if (wasPressed && collides(x, y)) {
			if (listener != null) {
				currentState = BUTTON_STATE_UP;
				listener.onClick(this);
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void render(SpriteBatch spriteBatch, float deltaTime) {
		drawFrame(currentState, spriteBatch);
	}
	
	@Override
	public void update(float deltaTime) { }

	@Override
	public void dispose(){ this.getTexture().dispose(); }
	
	public void reset() {
		setVisible(true);
		currentState = BUTTON_STATE_UP;
	}
	
	// retorna se o botão está acionado
	public boolean isPressed() {
		return currentState == BUTTON_STATE_DOWN;
	}
	
	public void setListener(ButtonListener listener) { this.listener = listener; }

	// define uma nova área para o botão ser testado nos eventos
	public final void setCollisionArea(float x, float y, float width, float height) {
		if (spriteRectangle == null) {
			spriteRectangle = new Rectangle(x, y, width, height);
		}
		else { 
			spriteRectangle.set(x, y, width, height);
		}
	}
	
	@Override
	public void setPosition(float x, float y) {
		// Keeps the collision area following the sprite. Its width and height are taken only when
		// it is first created.
		super.setPosition(x, y);
		if (spriteRectangle == null) {
			spriteRectangle = new Rectangle(x, y, getWidth(), getHeight());
		}
		else {
			spriteRectangle.setX(x);
			spriteRectangle.setY(y);
		}
	}
	// ------------------------------------------------------------------------
	public void setRangeP_SX(float r){this.rangeP_SX = r;}
	public void setRangeP_SY(float r){this.rangeP_SY = r;}
	public void setP_cresce(boolean b){this.p_cresce = b;}
	public void setP_limite(float f){this.p_limiteSX = f;}

	// ------------------------------------------------------------------------
	// Listener para capturar os toques
	public interface ButtonListener {
		public void onClick(Button sprite);
	}
}
