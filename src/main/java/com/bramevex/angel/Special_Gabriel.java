/*
 * Gabriel's special draws a dimmed backdrop, three figures and three smaller sprites, all of them
 * only while soltando. aparareceRun starts a sequence that the no-argument update advances through
 * flags, one phase at a time. First aparece fades the figures in, then apa_cor fades the small
 * sprites in, and cai raises the small sprites until power passes maxY. Finally sai spreads and
 * lowers the figures while fading them out, then restores every position saved by setPosition and
 * clears soltando. setPosition must run before a run so those saved positions are set.
 */
package com.bramevex.angel;

import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Special_Gabriel extends Special
{
	private float alpha;
	private float A_RANGE;
	private float D_RANGEc0,D_RANGEc1;
	private float D_RANGE0,D_RANGE1;
	private float y_cor_init_1,y_cor_init_2;
	private float x1,x2,x3,y_anja_init_1,y_anja_init_2;
	private float cx1,cx2,cx3;
	private float halfCor,halfAC,halfAnja;
	private boolean aparece,apa_cor,cai,sai;
	private Sprite power,cor_e,cor_d;
	private Sprite back;
	private AnimatedSprite anja_1, anja_2, anja_3;
	public Special_Gabriel()
	{
		super();
		A_RANGE	= 0.03f;

		// Step sizes scale with camera height: 800 gives 2.667 sideways and 4 vertical for the
		// small sprites, and 4 sideways and 6 vertical for the figures.
		D_RANGEc0	= cameraHeight/300;
		D_RANGEc1	= D_RANGEc0*1.5f;

		D_RANGE0	= cameraHeight/200;
		D_RANGE1	= D_RANGE0*1.5f;

		aparece = false;
		apa_cor = false;
		cai		= false;
		sai		= false;
	}
	public void createSpecial()
	{
		// Called from the super constructor, so it runs before this constructor's body. Every
		// piece starts at x = cameraWidth with alpha 0, so nothing shows until setPosition and the
		// fade-in run.
		alpha 	 = 0;
		anja_1	= AssetsFactory.getAnimation(75);
		anja_2	= AssetsFactory.getAnimation(75);
		anja_3	= AssetsFactory.getAnimation(75);
		float a	= cameraWidth/3.5f;
		anja_1.setSize(a,a);
		anja_2.setSize(a,a);
		anja_3.setSize(a,a);
		halfAnja= anja_1.getWidth()/2;
		y_anja_init_1 = cameraHeight/2;
		// On an 800-high camera figure 1 starts at y 400 and figures 2 and 3 at about 444.4.
		y_anja_init_2 = cameraHeight/1.8f;
		anja_1.setPosition(cameraWidth, y_anja_init_1);
		anja_2.setPosition(cameraWidth, y_anja_init_2);
		anja_3.setPosition(cameraWidth, y_anja_init_2);
		anja_1.setColor(1,1,1,alpha);
		anja_2.setColor(1,1,1,alpha);
		anja_3.setColor(1,1,1,alpha);
		power 	= AssetsFactory.getSprite(251);
		cor_e 	= AssetsFactory.getSprite(231);
		cor_d 	= AssetsFactory.getSprite(231);
		float c = cameraWidth/7;
		power.setSize(c,c);
		cor_e.setSize(c,c);
		cor_d.setSize(c,c);
		halfCor	 = power.getWidth()/2;
		// Each small sprite is centred vertically on its figure.
		y_cor_init_1 = anja_1.getY() + (anja_1.getHeight()/2) - (power.getHeight()/2);
		y_cor_init_2 = anja_2.getY() + (anja_2.getHeight()/2) - (power.getHeight()/2);
		power.setPosition(cameraWidth,y_cor_init_1);
		cor_e.setPosition(cameraWidth,y_cor_init_2);
		cor_d.setPosition(cameraWidth,y_cor_init_2);
		power.setColor(1,1,1,alpha);
		cor_e.setColor(1,1,1,alpha);
		cor_d.setColor(1,1,1,alpha);
		// Offset that centres a small sprite over a figure: half the figure width minus half the
		// sprite width.
		halfAC		= halfAnja - halfCor;

		back	= AssetsFactory.getSprite(5);
		back.setSize(cameraWidth,cameraHeight*0.9f);
		back.setPosition(0,cameraHeight/2 - back.getHeight()/2);
		back.setColor(0.3f,0.3f,0.3f,0.5f);
	}

	public void setPosition(float x)
	{
		// Figure 1 is centred on x and the other two sit one figure width to each side; with a
		// 480-wide camera (figure ≈137.1) and x 240, they land at about 171.4, 34.3 and 308.6.
		x1 	= x - halfAnja;
		x2 	= x1 - anja_1.getWidth();
		x3 	= x1 + anja_1.getWidth();
		anja_1.setPosition(x1,y_anja_init_1);
		anja_2.setPosition(x2, y_anja_init_2);
		anja_3.setPosition(x3, y_anja_init_2);

		cx1 = x - halfCor;
		cx2 = x2 + halfAC;
		cx3 = x3 + halfAC;
		power.setPosition(cx1,y_cor_init_1);
		cor_e.setPosition(cx2, y_cor_init_2);
		cor_d.setPosition(cx3, y_cor_init_2);
	}
	public void render(SpriteBatch spriteBatch, float updateTime)
	{
		if(soltando)
		{
			back.draw(spriteBatch);
			anja_1.animate(spriteBatch, updateTime);
			anja_2.animate(spriteBatch, updateTime);
			anja_3.animate(spriteBatch, updateTime);
			power.draw(spriteBatch);
			cor_e.draw(spriteBatch);
			cor_d.draw(spriteBatch);
		}
	}
	public void update()
	{
		if(aparece)
		{
			// alpha grows by 0.03 per call and passes 1 after about 34 calls. The figures are then
			// forced opaque and alpha restarts at 0 for the next fade.
			alpha += A_RANGE;
			if(alpha <= 1)
			{
				anja_1.setColor(1,1,1,alpha);
				anja_2.setColor(1,1,1,alpha);
				anja_3.setColor(1,1,1,alpha);
			}
			else
			{
				anja_1.setColor(1,1,1,1);
				anja_2.setColor(1,1,1,1);
				anja_3.setColor(1,1,1,1);
				alpha 	= 0;
				aparece = false;
				apa_cor = true;
			}
		}else if(apa_cor)
		{
			alpha += A_RANGE;
			if(alpha <= 1)
			{
				power.setColor(1,1,1,alpha);
				cor_e.setColor(1,1,1,alpha);
				cor_d.setColor(1,1,1,alpha);
			}
			else
			{
				// alpha is left at 1 here, so the sai phase fades the figures out from fully
				// opaque.
				alpha 	= 1;
				power.setColor(1,1,1,alpha);
				cor_e.setColor(1,1,1,alpha);
				cor_d.setColor(1,1,1,alpha);
				apa_cor = false;
				cai		= true;
			}
		}else if(cai)
		{
			// power rises straight, while cor_e drifts right and cor_d left, so the three
			// converge; the phase ends once power's y exceeds maxY.
			power.setPosition(power.getX(),power.getY() + D_RANGEc1);
			cor_e.setPosition(cor_e.getX() + D_RANGEc0, cor_e.getY()+D_RANGEc1);
			cor_d.setPosition(cor_d.getX() - D_RANGEc0, cor_d.getY()+D_RANGEc1);
			if(power.getY() > maxY)
			{
				cai = false;
				sai	= true;
			}
		}else if(sai)
		{
			// Figure 2 moves left and figure 3 right while all three move down and fade by 0.03
			// per call.
			anja_1.setPosition(anja_1.getX(),anja_1.getY()-D_RANGE1);
			anja_2.setPosition(anja_2.getX()-D_RANGE0,anja_2.getY()-D_RANGE1);
			anja_3.setPosition(anja_3.getX()+D_RANGE0,anja_3.getY()-D_RANGE1);
			alpha -= A_RANGE;
			anja_1.setColor(1,1,1,alpha);
			anja_2.setColor(1,1,1,alpha);
			anja_3.setColor(1,1,1,alpha);
			if(alpha <= 0)
			{
				// Restores the alpha and the positions saved by setPosition, so a later run starts
				// from the same layout; fields that were never set are 0.
				alpha = 0;
				anja_1.setColor(1,1,1,alpha);
				anja_2.setColor(1,1,1,alpha);
				anja_3.setColor(1,1,1,alpha);
				anja_1.setPosition(x1, y_anja_init_1);
				anja_2.setPosition(x2, y_anja_init_2);
				anja_3.setPosition(x3, y_anja_init_2);
				power.setColor(1,1,1,alpha);
				cor_e.setColor(1,1,1,alpha);
				cor_d.setColor(1,1,1,alpha);
				power.setPosition(cx1, y_cor_init_1);
				cor_e.setPosition(cx2, y_cor_init_2);
				cor_d.setPosition(cx3, y_cor_init_2);
				sai = false;
				soltando = false;
			}
		}
	}
	/**
	 * createSpecial is overridden here, so the base special sprite is not built; only
	 * special_levels is disposed from the base, and the plain sprites free their textures through
	 * getTexture.
	 */
	public void dispose()
	{
		if(special_levels != null)
			special_levels.dispose();
		if(anja_1 != null)
			anja_1.dispose();
		if(anja_2 != null)
			anja_2.dispose();
		if(anja_3 != null)
			anja_3.dispose();
		if(power != null)
			power.getTexture().dispose();
		if(cor_e != null)
			cor_e.getTexture().dispose();
		if(cor_d != null)
			cor_d.getTexture().dispose();
		if(back != null)
			back.getTexture().dispose();
	}
	public void aparareceRun()
	{
		aparece = true;
	}
}
