/*
 * Base special with damage 2; each update lowers the sprite's alpha by 0.05 and wraps it back to
 * opaque at zero, about every 20 updates.
 */
package com.bramevex.angel;

public class Special_Haziel extends Special
{
	private float alpha, alpha_R;
	public Special_Haziel()
	{
		super();
		alpha_R = 0.05f;
		alpha = 1;
		setDano(2);
	}
	public void update(float updateTime)
	{
		super.update(updateTime);
		alpha -= alpha_R;
		if(alpha <= 0)
			alpha = 1;
		special.setColor(1,1,1,alpha);
	}
}
