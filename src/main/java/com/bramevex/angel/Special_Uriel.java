package com.bramevex.angel;

import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * An egg that grows from 10% to full size, blinks and turns red near the end, then shrinks back
 * and stops drawing.
 */
public class Special_Uriel extends Special {

    // ATRIBUTOS ESTATICOS
    private Sprite specialS;
    private float sizex_i, sizex_f, sizey_i, sizey_f, yi, yf, xf;
    /**
     * RANGEXh is half RANGEX, so the width grows centred. y moves by the full RANGEY, so y plus
     * height stays constant.
     */
    private float RANGEX = cameraWidth / 30, RANGEY = RANGEX / 2, RANGEXh = RANGEY;

    // RANGE
    private float RANGEA = 0.05f;

    // Cores
    private float RED = 0.4f, WHITE = 1f;

    // Bools
    private boolean cresce = false, normal = false, decresce = false;

    // NAO ESTATICOS
    private float alpha, color, TIME_R;
    private boolean red;

    public Special_Uriel() {

        // Inicializa atributos nao estaticos
        time_special = 0;
        alpha = 0;
        red = false;
        color = WHITE;
        // Must come before TIME_R is computed from TIME_MAX. With 10 s the egg is red for the last
        // 2 s.
        setTIME_MAX(10.0f);
        setDano(20);

        // Tempo no qual o ovo fica vermelho (ate o final) TIME_R
        TIME_R = TIME_MAX - 2;

    }

    /**
     * Atributos NAO estaticos do special
     */
    @Override
    public void createSpecial() {

        // Animacao
        specialS = AssetsFactory.getSprite(241);
        sizex_f = cameraWidth;
        sizey_f = cameraWidth / 2;

        // Seta os tamanhos iniciais
        sizex_i = sizex_f * 0.1f;
        sizey_i = sizey_f * 0.1f;
        specialS.setSize(sizex_i, sizey_i);

        // Y final e inicial
        yi = maxY - 0.95f * (sizey_i);
        // yi and yf leave 5% of the egg's height above maxY, at start and at full size.
        yf = maxY - 0.95f * (sizey_f);

        // Seta a posicao inicial para ser fora da tela
        specialS.setPosition(cameraWidth, yi);
    }

    @Override
    public void soltaSpecial() {

        // So solta se tiver nivel
        if (level > 0) {
            decrementaLevel();
            // Desloca um pouco o ovo inicialmente
            specialS.setPosition(specialS.getX() + RANGEXh, specialS.getY() + RANGEY * 2);
            soltando = true;
            cresce = true;
        }
    }

    /**
     * Handler de colisao no eixo Y
     * Verifica se a posicao final recebida alcancou o Y final do special
     *
     * @param y_final
     *
     * @return TRUE Se y_final alcancou o Y final do special
     * @return FALSE Caso contrario
     */
    @Override
    public boolean collidesYWith(float y_final) {

        // True once y_final reaches the fully grown egg's y.
        if (y_final >= yf) {
            return true;
        }

        return false;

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
    public boolean collidesXWith(float x_init, float x_final) {

        // Se o inicio do ovo estiver entre a posicao inicial e final do elemento
        if (specialS.getX() >= x_init && specialS.getX() <= x_final) {
            return true;
        } // Se o elemento estiver todo dentro do range do ovo
        else if (x_init >= specialS.getX() && x_final <= xf) {
            return true;
        } // Se o final do ovo estiver entre a posicao inicial e final do elemento
        else if (xf >= x_init && xf <= x_final) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Seta a posicao do Special recebe um float e coloca as posicoes final e
     * inicial do sprite
     *
     * @param x
     */
    @Override
    public void setPosition(float x) {
        specialS.setPosition(x, specialS.getY());
        xf = specialS.getWidth() + x;
    }

    /**
     * Pega o width
     *
     * @return Width do special
     */
    @Override
    public float getWidth() {
        return specialS.getWidth();
    }

    /**
     * Desenha o special na tela
     *
     * @param spriteBatch
     * @param updateTime
     */
    @Override
    public void render(SpriteBatch spriteBatch, float updateTime) {

        // Drawn only from release until shrinking ends.
        if (soltando) {
            specialS.draw(spriteBatch);
        }
    }

    /**
     * Atualiza o special: crescimento, efeito de cor e alpha, e decrescimento
     *
     * @param updateTime
     */
    @Override
    public void update(float updateTime) {

        // Crescimento
        if (cresce) {
            // Width from 0.1*cameraWidth to cameraWidth in steps of cameraWidth/30 takes 27
            // updates. The snap below absorbs float overshoot and the offset from soltaSpecial.
            specialS.setSize(specialS.getWidth() + RANGEX, specialS.getHeight() + RANGEY);
            specialS.setPosition(specialS.getX() - RANGEXh, specialS.getY() - RANGEY);
            if (specialS.getWidth() >= sizex_f) {
                specialS.setSize(sizex_f, sizey_f);
                specialS.setPosition(specialS.getX(), yf);
                cresce = false;
                normal = true;
            }
        } // Ovo normal com efeito
        else if (normal) {
            // Efeito de INVISIVEL
            specialS.setColor(1, color, color, alpha);
            // alpha rises 0.05 per update and wraps to 0 after passing 1, about 21 updates per
            // blink.
            alpha = alpha + RANGEA;
            if (alpha > 1) {
                alpha = 0;
            }
            // Mudar a cor
            if (!red && time_special >= TIME_R) {
                red = true;
                color = RED;
            }
            // Se estourou o time special nesse caso TIME_MAX
            time_special += updateTime;
            if (time_special >= TIME_MAX) {
                // Resets state for the next release and forces opaque white before shrinking.
                alpha = 0;
                color = WHITE;
                time_special = 0;
                normal = false;
                decresce = true;
                red = false;
                specialS.setColor(1, color, color, 1f);
            }
        } // Decrescimento
        else if (decresce) {
            specialS.setSize(specialS.getWidth() - RANGEX, specialS.getHeight() - RANGEY);
            specialS.setPosition(specialS.getX() + RANGEXh, specialS.getY() + RANGEY);
            // Snaps back to the start size at yi. Clearing soltando stops render from drawing the
            // egg.
            if (specialS.getWidth() <= sizex_i) {
                specialS.setSize(sizex_i, sizey_i);
                specialS.setPosition(specialS.getX() - RANGEXh, yi);
                decresce = false;
                soltando = false;
            }
        }
    }

    @Override
    public void dispose() {
        if (special_levels != null) {
            special_levels.dispose();
        }
        if (specialS != null) {
            specialS.getTexture().dispose();
        }
    }

}
