/*
 * Runs a crystal enemy that descends at velocidade and fires a beam twice. After the crystal
 * passes disp1_lim a halo fades in, and when its alpha exceeds 0.7 the halo resets and atira
 * starts the first beam; the same happens past disp2_lim for the second beam. Each beam follows
 * the crystal and lasts DURACAO_TIRO seconds, counted by render through deltaTime and checked by
 * logica. createHalo, createLimiar and the tiro assignment must all happen before logica or
 * render, since both use these objects without null checks.
 */
package com.bramevex.inimigos;

import com.bramevex.AngelCrashApplication;
import com.bramevex.utils.AnimatedSprite;
import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Grupo_CristalLaser extends Inimigo {

    private float alpha;
    private float disp1_lim, disp2_lim;

    protected AnimatedSprite tiro;
    protected float tiro_grossura;
    final float DURACAO_TIRO = 1f;
    private float timer_tiro;

    private boolean  disparo1, disparo2;

    private Sprite halo;
    private AnimatedSprite limiar;


    public Grupo_CristalLaser(int ID, int life, float velocidade, int faixa, int pontos) {
        super(ID, life, velocidade, faixa,  pontos);
        imortal = true;
        timer_tiro = 0f;
        disparo1 = true;
        disparo2 = false;
    }

    @Override
    public void decrementaLife(int poder_do_tiro) {
        if (!imortal) life -= poder_do_tiro;
        if (life <= 0) {
            vivo = false;
            setDeuTiro(false);
            preparaMortoASprite();
            sorteiaExp();
        }
    }


    public void setLim() {
        // disp2_lim depends only on the camera; e.g. cameraHeight 800 gives about 348.
        disp1_lim = minY + getHeight() / 3;
        disp2_lim = cameraHeight / (2.3f);
    }

    public void createHalo() {
        halo = AssetsFactory.getSprite(332);
        // The halo is 10% larger than the crystal and centred on it; alpha 0 keeps it invisible
        // until charging begins.
        halo.setSize(inimigoASprite.getWidth() * 1.1f, inimigoASprite.getHeight() * 1.1f);
        halo.setPosition(getCentroX() - halo.getWidth() / 2, getCentroY() - halo.getHeight() / 2);

        alpha = 0f;
        halo.setColor(1f, 1f, 1f, alpha);
    }

    public void createLimiar() {
        limiar= AssetsFactory.getAnimation(334);
        // The limiar animation is a square a tenth of the camera width, centred on the crystal and
        // offset from its bottom by 23% of the crystal's height for ID 117, or 35% otherwise.
        limiar.setSize(cameraWidth/10,cameraWidth/10);
        if (ID == 117) {
            limiar.setPosition(getCentroX() - limiar.getWidth()/2, getY_final() - inimigoASprite.getHeight()*0.23f);
        } else {
            limiar.setPosition(getCentroX() - limiar.getWidth()/2, getY_final() - inimigoASprite.getHeight()*0.35f);
        }
    }


    public void logica() {
        inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY() + velocidade);
        // Halo and limiar move by the same step as the crystal so they stay aligned with it.
        halo.setPosition(halo.getX(), halo.getY()+ velocidade);
        limiar.setPosition(limiar.getX(), limiar.getY()+ velocidade);

        if (!isDeuTiro()) {
            if (disparo1) {
                if (getY_init() > disp1_lim) {
                    // Charging is paused while a beam is active, because this branch only runs
                    // when no shot is on; at 0.01 per frame the first charge takes about 71
                    // frames.
                    alpha += 0.01;
                    halo.setColor(1f, 1f, 1f, alpha);
                    if (alpha > 0.7f) {
                        alpha = 0f;
                        halo.setColor(1f, 1f, 1f, alpha);
                        disparo1 = false;
                        disparo2 = true;
                        atira();
                    }
                }
            } else if (disparo2) {
                if (getY_init() > disp2_lim) {
                    // The slower 0.008 step makes the second charge take about 88 frames. After it
                    // neither flag is set, so no third beam starts.
                    alpha += 0.008;
                    halo.setColor(1f, 1f, 1f, alpha);
                    if (alpha > 0.7f) {
                        alpha = 0f;
                        halo.setColor(1f, 1f, 1f, alpha);
                        disparo2 = false;
                        atira();
                    }
                }
            }
        } else {
            tiro.setPosition(tiro.getX(), tiro.getY()+this.velocidade);
            // timer_tiro is increased in render rather than here, so the beam's length follows
            // drawn frame time.
            if (timer_tiro>=DURACAO_TIRO) {
                timer_tiro = 0f;
                setDeuTiro(false);
            }
        }

        if (imortal) {
            imortalDescendo();
        }
    }

    public void atira() {
        setDeuTiro(true);
        // Centres the beam horizontally on the crystal and starts it 90% of the crystal's height
        // past getY_init.
        tiro.setPosition(getX_init() + inimigoASprite.getWidth() / 2 - tiro.getWidth() / 2, getY_init() + getHeight() * 0.9f);
    }

    public float getYFinalDoTiro() {
        // The beam's far end is reported as the fixed ANGELY_COLISAO line, whatever the beam
        // sprite's own height is.
        return AngelCrashApplication.ANGELY_COLISAO;
    }

    public float getXInitDoTiro() {
        return tiro.getX();
    }

    public float getXFinalDoTiro() {
        return tiro.getX() + tiro.getWidth();
    }

    public void initialPosition() {
        // Seven columns spaced by centro / 3: with cameraWidth 480 and width 60, centro is 210,
        // and faixa 0–6 start at X 0, 70, 140, 210, 280, 350 and 420, all one height before minY.
        float centro = cameraWidth / 2 - inimigoASprite.getWidth() / 2;
        switch (faixa) {
            case 0: {
                inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
                break;
            }
            case 1: {
                inimigoASprite.setPosition(centro / 3, minY - inimigoASprite.getHeight());
                break;
            }
            case 2: {
                inimigoASprite.setPosition(centro / 3 * 2, minY - inimigoASprite.getHeight());
                break;
            }
            case 3: {
                inimigoASprite.setPosition(centro, minY - inimigoASprite.getHeight());
                break;
            }
            case 4: {
                inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth() - centro / 3 * 2, minY - inimigoASprite.getHeight());
                break;
            }
            case 5: {
                inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth() - centro / 3, minY - inimigoASprite.getHeight());
                break;
            }
            case 6: {
                inimigoASprite.setPosition(cameraWidth - inimigoASprite.getWidth(), minY - inimigoASprite.getHeight());
                break;
            }
            default: {
                inimigoASprite.setPosition(0, minY - inimigoASprite.getHeight());
                break;
            }
        }
    }

    public void render(SpriteBatch batch, float deltaTime) {
        if (isVivo()) {
            inimigoASprite.animate(batch, deltaTime);

            halo.draw(batch);

            if (isDeuTiro()) {
                // The beam timer advances here only while the crystal is alive and shooting.
                timer_tiro += deltaTime;
                tiro.animate(batch, deltaTime);
                limiar.animate(batch, deltaTime);
            }
        } else {
            mortoASprite.animateOneCicleVisibleFalse(batch, deltaTime);
        }
    }
    public void dispose(){
        super.dispose();
        if(tiro!=null) tiro.dispose();
        if(halo != null) halo.getTexture().dispose();
        if (limiar != null) limiar.dispose();
    }


}
