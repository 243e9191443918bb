/*
 * Builds and draws one shop entry chosen by its numeric ID. The constructor looks up the price,
 * icon sprite and purchase prompt, then lays the icon out in a two-column grid row, or in a single
 * wide layout for ID 36. It then builds a dark price bar, a price counter, a sold overlay, a
 * blinking highlight, an optional slot letter and, for bonus-level items, a replacement sold icon.
 * Sold state for one-time items is read from Levels at construction and written back through
 * setBDUnico_vendido. render draws these pieces in a fixed back-to-front order, and the bounds
 * getters expose the entry's rectangle to the caller.
 */
package com.bramevex.items_loja;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.AssetsFactory;
import com.bramevex.utils.Drawable;
import com.bramevex.utils.Numbers;
import com.bramevex.utils.SpritePisca;
import com.bramevex.utils.Texto;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * update does nothing, so all visual state is fixed at construction except the sold flags, the
 * blink toggle and the stored bounds.
 */
public class ItemLoja implements Drawable{
    private  Texto letra;
    private SpritePisca icone_pisca;
    private boolean pisca;
    private boolean uv;
    private Sprite sold_back, word_sold;
    private Numbers precoNumbers;
    private  boolean temLetra = false;
    /**
     * unico_vendido holds the persisted sold state, 0 for unsold and 1 for sold; IDs 1 to 6 always
     * keep the 0 set in atribuicoesByID, because setBDUnico_vendido ignores non-unique items.
     */
    private int linha, ID, preco, unico_vendido;
    private boolean pos, unico;
    /**
     * Entry rectangle: x_init is the icon's left edge, x_final is the right end of the price bar
     * column, and y_init and y_final are the icon's bottom and top edges (a libGDX sprite's y is
     * its lower edge).
     */
    private float x_init, x_final, y_init, y_final;
    private Sprite icone, icone_back;
    final float cameraWidth = AngelCrashApplication.CAMERA_WIDTH;
    final float cameraHeight = AngelCrashApplication.CAMERA_HEIGHT;
    private String string_buy;
    private Sprite bonusLSoldS;
    private boolean bonusLSold;
    public Levels levels;

    /**
     * The call order is required: atribuicoesByID must set icone before any layout step reads it,
     * the bounds must exist before createSold and createLetra use x_init and x_final, and
     * unico_vendido must be loaded before createBonusLevelSold checks it. ID must be one of 1 to
     * 36; any other value leaves icone null, and the first layout call dereferences it.
     */
    public ItemLoja(int ID, boolean pos, int linha, Levels lvls) {
        this.ID = ID;
        this.pos = pos;
        this.linha = linha;
        this.levels = lvls;
        atribuicoesByID();
        createIconeNumbersIconeBack();
        atribuicoesUnicosVendidoByBD();
        createSold();
        createPisca();
        createLetra();
        createBonusLevelSold();
    }

    public void createBonusLevelSold(){
        // Only IDs 15 to 35 get the replacement sprite. It is sized like a grid icon (a sixth of
        // the camera width) and placed at the icon's corner, so it takes the icon's exact place
        // when render draws it.
        if(isBonusLevel()){
            if(isBonusLevelLeviathan())
                bonusLSoldS = AssetsFactory.getSprite(135);
            else if(isBonusLevelPazuzu())
                bonusLSoldS = AssetsFactory.getSprite(137);
            else if(isBonusLevelAgares())
                bonusLSoldS = AssetsFactory.getSprite(139);
            else if(isBonusLevelAstaroth())
                bonusLSoldS = AssetsFactory.getSprite(141);
            float s=(cameraWidth/6);
            bonusLSoldS.setSize(s, s);
            bonusLSoldS.setPosition(icone.getX(), icone.getY());
            atualizaBonusLSold();
        }
    }

    /**
     * True for IDs 30 to 35; the other three group tests cover 24 to 29, 18 to 23 and 15 to 17, so
     * the four groups never overlap.
     */
    public boolean isBonusLevelAstaroth(){
        boolean temp=false;
        switch (ID){
            case 30:    temp = true;
                break;
            case 31:    temp = true;
                break;
            case 32:    temp = true;
                break;
            case 33:    temp = true;
                break;
            case 34:    temp = true;
                break;
            case 35:    temp = true;
                break;
        }
        return temp;
    }
    public boolean isBonusLevelAgares(){
        boolean temp=false;
        switch (ID){
            case 24:    temp = true;
                break;
            case 25:    temp = true;
                break;
            case 26:    temp = true;
                break;
            case 27:    temp = true;
                break;
            case 28:    temp = true;
                break;
            case 29:    temp = true;
                break;
        }
        return temp;
    }
    public boolean isBonusLevelPazuzu(){
        boolean temp=false;
        switch (ID){
            case 18:    temp = true;
                break;
            case 19:    temp = true;
                break;
            case 20:    temp = true;
                break;
            case 21:    temp = true;
                break;
            case 22:    temp = true;
                break;
            case 23:    temp = true;
                break;
        }
        return temp;
    }
    public boolean isBonusLevelLeviathan(){
        boolean temp=false;
        switch (ID){
            case 15:    temp = true;
                break;
            case 16:    temp = true;
                break;
            case 17:    temp = true;
                break;
        }
        return temp;
    }

    /**
     * Covers exactly IDs 15 to 35.
     */
    public boolean isBonusLevel(){
        return isBonusLevelLeviathan() || isBonusLevelPazuzu() || isBonusLevelAgares() || isBonusLevelAstaroth();
    }

    /**
     * Only ever sets bonusLSold to true; it is called at construction and after a purchase, and
     * render then draws bonusLSoldS, which createBonusLevelSold creates for every ID that passes
     * isBonusLevel.
     */
    public void atualizaBonusLSold(){
        if(isBonusLevel() && unico_vendido == 1)
            bonusLSold=true;
    }

    public void createLetra(){
        // IDs 7 to 14 map in order to the letters a to h, drawn over the slot icon that all eight
        // share.
        if(ID == 14 || ID == 13 || ID == 12 || ID == 11 || ID == 10 || ID == 9 || ID == 8 || ID == 7)
            temLetra = true;

        if(temLetra){
            letra = new Texto(130);
            String s = null;
            switch (ID){
                case 14:  s = "h";
                    break;
                case 13:  s = "g";
                    break;
                case 12:  s = "f";
                    break;
                case 11:  s = "e";
                    break;
                case 10:  s = "d";
                    break;
                case 9:  s = "c";
                    break;
                case 8:  s = "b";
                    break;
                case 7:  s = "a";
                    break;
            }
            // Glyph height is half the icon width, and glyph width is that height divided by
            // 1.7187. For example, a 100-wide icon gives a letter 50 high and about 29 wide,
            // vertically centred on the icon.
            float sy = icone.getWidth()* 0.5f;
            float sx = sy/1.7187f;
            float x = x_init;
            float y = icone.getY() + (icone.getHeight() / 2) - (sy / 2);
            letra.show(s, x, y, sx, sy);
            // The icon's left edge and width are passed to centralizaX after show has placed the
            // letter at x_init.
            letra.centralizaX(x, icone.getWidth());
        }
    }

    public void createSold(){
        sold_back = AssetsFactory.getSprite(91);
        float sx,sy;
        float wsx, wsy,x;
        // Band height ends up as 0.8 of 0.8 of the icon height, i.e. 64 %, against the price bar's
        // 80 %; the band is centred on the icon's vertical middle.
        sy=icone.getHeight()* 0.8f;
        // ID 36 stretches the sold band across its whole x_init to x_final span and uses a larger
        // SOLD word; grid items use 97.5 % of the half-screen bar width.
        if(ID==36){
            sx=x_final - x_init;
            sold_back.setSize(sx, sy*0.8f);
            wsx = cameraWidth/3;
            x = icone.getX() + icone.getWidth() + wsx/3.5f;
        }
        else{
            sx=cameraWidth/2.05f;
            sold_back.setSize(sx*0.975f, sy*0.8f);
            wsx = cameraWidth/4.5f;
            x = icone.getX() + icone.getWidth() + wsx/5;
        }
        sold_back.setPosition(icone.getX(), icone.getY() + icone.getHeight()/2 - (sy*0.8f / 2));
        sold_back.flip(true, false);
        // Tinted pale yellow at 80 % alpha, so what lies behind it stays partly visible.
        sold_back.setColor(1, 1, 0.8f, 0.8f);

        word_sold = AssetsFactory.getSprite(97);
        // The SOLD word keeps a 2.6666:1 aspect ratio. On a 450-wide camera a grid item gets wsx
        // 100 and wsy about 37.5, placed 20 units right of the icon's right edge.
        wsy = (wsx/2.6666f);
        word_sold.setSize(wsx, wsy);
        word_sold.setPosition(x, icone.getY() + (icone.getHeight() / 2) - (wsy / 2));

    }

    /**
     * Reads the stored sold state for one-time items; IDs 1 to 6 match no case and keep 0. This
     * must run after atribuicoesByID, which resets unico_vendido to 0.
     */
    public void atribuicoesUnicosVendidoByBD(){
        switch (ID) {
            case 7:  unico_vendido = levels.getBD_item_unico_slot_a_state();
                break;
            case 8:  unico_vendido = levels.getBD_item_unico_slot_b_state();
                break;
            case 9:  unico_vendido = levels.getBD_item_unico_slot_c_state();
                break;
            case 10: unico_vendido = levels.getBD_item_unico_slot_d_state();
                break;
            case 11: unico_vendido = levels.getBD_item_unico_slot_e_state();
                break;
            case 12: unico_vendido = levels.getBD_item_unico_slot_f_state();
                break;
            case 13: unico_vendido = levels.getBD_item_unico_slot_g_state();
                break;
            case 14: unico_vendido = levels.getBD_item_unico_slot_h_state();
                break;

            // ID 36 has no numeric slot state, so its unlock flag is converted to 1 or 0.
            case 36:
                if(levels.getBD_unlocked_miguel()==true)
                    unico_vendido = 1;
                else
                    unico_vendido = 0;
                break;


            case 15: unico_vendido = levels.getBD_item_unico_bonuslevel_1_1_state();
                break;
            case 16: unico_vendido = levels.getBD_item_unico_bonuslevel_1_2_state();
                break;
            case 17: unico_vendido = levels.getBD_item_unico_bonuslevel_1_3_state();
                break;
            case 18: unico_vendido = levels.getBD_item_unico_bonuslevel_2_1_state();
                break;
            case 19: unico_vendido = levels.getBD_item_unico_bonuslevel_2_2_state();
                break;
            case 20: unico_vendido = levels.getBD_item_unico_bonuslevel_2_3_state();
                break;
            case 21: unico_vendido = levels.getBD_item_unico_bonuslevel_2_4_state();
                break;
            case 22: unico_vendido = levels.getBD_item_unico_bonuslevel_2_5_state();
                break;
            case 23: unico_vendido = levels.getBD_item_unico_bonuslevel_2_6_state();
                break;
            case 24: unico_vendido = levels.getBD_item_unico_bonuslevel_3_1_state();
                break;
            case 25: unico_vendido = levels.getBD_item_unico_bonuslevel_3_2_state();
                break;
            case 26: unico_vendido = levels.getBD_item_unico_bonuslevel_3_3_state();
                break;
            case 27: unico_vendido = levels.getBD_item_unico_bonuslevel_3_4_state();
                break;
            case 28: unico_vendido = levels.getBD_item_unico_bonuslevel_3_5_state();
                break;
            case 29: unico_vendido = levels.getBD_item_unico_bonuslevel_3_6_state();
                break;
            case 30: unico_vendido = levels.getBD_item_unico_bonuslevel_4_1_state();
                break;
            case 31: unico_vendido = levels.getBD_item_unico_bonuslevel_4_2_state();
                break;
            case 32: unico_vendido = levels.getBD_item_unico_bonuslevel_4_3_state();
                break;
            case 33: unico_vendido = levels.getBD_item_unico_bonuslevel_4_4_state();
                break;
            case 34: unico_vendido = levels.getBD_item_unico_bonuslevel_4_5_state();
                break;
            case 35: unico_vendido = levels.getBD_item_unico_bonuslevel_4_6_state();
                break;
        }

        setUV();
    }

    /**
     * uv, the flag render uses for the sold overlay, is true only for exactly 1, while
     * isUnico_vendido treats any nonzero value as sold.
     */
    public void setUV() {
        if(unico_vendido==1)
            this.uv = true;
        else
            this.uv = false;
    }

    public void atribuicoesByID() {
        unico_vendido=0;
        unico = false;
        // Each case sets the price, the icon sprite index and the purchase prompt. IDs 1 to 6 are
        // repeatable and leave unico false; every other ID is a one-time item. An unknown ID
        // leaves preco at 0 and icone and string_buy null.
        switch (ID) {
            case 1:  preco = 95;    icone = AssetsFactory.getSprite(96);      string_buy = "Buy item POWER?";
                break;
            case 2:  preco = 225;   icone = AssetsFactory.getSprite(122);    string_buy = "Buy item LIFE?";
                break;
            case 3:  preco = 350;   icone = AssetsFactory.getSprite(123);    string_buy = "Buy item SPECIAL?";
                break;
            case 4:  preco = 465;   icone = AssetsFactory.getSprite(124);    string_buy = "Buy item HOLYDEF?";
                break;
            case 5:  preco = 520;   icone = AssetsFactory.getSprite(125);    string_buy = "Buy item MAXPOWER?";
                break;
            case 6:  preco = 890;   icone = AssetsFactory.getSprite(126);    string_buy = "Buy item FINALFURY?";
                break;


            case 7:  preco = 1950;  icone = AssetsFactory.getSprite(99);    string_buy = "Buy SLOT A?";    unico = true;
                break;
            case 8:  preco = 2400;  icone = AssetsFactory.getSprite(99);    string_buy = "Buy SLOT B?";  unico = true;
                break;
            case 9:  preco = 3700;  icone = AssetsFactory.getSprite(99);    string_buy = "Buy SLOT C?";  unico = true;
                break;
            case 10: preco = 4300;  icone = AssetsFactory.getSprite(99);    string_buy = "Buy SLOT D?";  unico = true;
                break;
            case 11: preco = 6500;  icone = AssetsFactory.getSprite(99);    string_buy = "Buy SLOT E?";  unico = true;
                break;
            case 12: preco = 8720;  icone = AssetsFactory.getSprite(99);    string_buy = "Buy SLOT F?";  unico = true;
                break;
            case 13: preco = 11100;  icone = AssetsFactory.getSprite(99);    string_buy = "Buy SLOT G?";  unico = true;
                break;
            case 14: preco = 13400;  icone = AssetsFactory.getSprite(99);    string_buy = "Buy SLOT H?";  unico = true;
                break;

            case 36:    preco = 2000000;    icone = AssetsFactory.getSprite(249);     string_buy = "Buy ARCHANGEL MIGUEL?";   unico = true;
                break;

            // Bonus items share one icon per group (15 to 17, 18 to 23, 24 to 29, 30 to 35), the
            // same groups the isBonusLevel tests use.
            case 15: preco = 21600;  icone = AssetsFactory.getSprite(133);  string_buy = "Buy BONUS LEVEL 1-1?"; unico = true;
                break;
            case 16: preco = 26150;  icone = AssetsFactory.getSprite(133);  string_buy = "Buy BONUS LEVEL 1-2?"; unico = true;
                break;
            case 17: preco = 34100;  icone = AssetsFactory.getSprite(133);  string_buy = "Buy BONUS LEVEL 1-3?"; unico = true;
                break;
            case 18: preco = 35100;  icone = AssetsFactory.getSprite(136);  string_buy = "Buy BONUS LEVEL 2-1?"; unico = true;
                break;
            case 19: preco = 41500;  icone = AssetsFactory.getSprite(136);  string_buy = "Buy BONUS LEVEL 2-2?"; unico = true;
                break;
            case 20: preco = 53500;  icone = AssetsFactory.getSprite(136);  string_buy = "Buy BONUS LEVEL 2-3?"; unico = true;
                break;
            case 21: preco = 55200;  icone = AssetsFactory.getSprite(136);  string_buy = "Buy BONUS LEVEL 2-4?"; unico = true;
                break;
            case 22: preco = 69700;  icone = AssetsFactory.getSprite(136);  string_buy = "Buy BONUS LEVEL 2-5?"; unico = true;
                break;
            case 23: preco = 84000;  icone = AssetsFactory.getSprite(136);  string_buy = "Buy BONUS LEVEL 2-6?"; unico = true;
                break;
            case 24: preco = 87800;  icone = AssetsFactory.getSprite(138);  string_buy = "Buy BONUS LEVEL 3-1?"; unico = true;
                break;
            case 25: preco = 98100;  icone = AssetsFactory.getSprite(138);  string_buy = "Buy BONUS LEVEL 3-2?"; unico = true;
                break;
            case 26: preco = 114650;  icone = AssetsFactory.getSprite(138);  string_buy = "Buy BONUS LEVEL 3-3?"; unico = true;
                break;
            case 27: preco = 132900;  icone = AssetsFactory.getSprite(138);  string_buy = "Buy BONUS LEVEL 3-4?"; unico = true;
                break;
            case 28: preco = 157100;  icone = AssetsFactory.getSprite(138);  string_buy = "Buy BONUS LEVEL 3-5?"; unico = true;
                break;
            case 29: preco = 182000;  icone = AssetsFactory.getSprite(138);  string_buy = "Buy BONUS LEVEL 3-6?"; unico = true;
                break;
            case 30: preco = 194100;  icone = AssetsFactory.getSprite(140);  string_buy = "Buy BONUS LEVEL 4-1?"; unico = true;
                break;
            case 31: preco = 231400;  icone = AssetsFactory.getSprite(140);  string_buy = "Buy BONUS LEVEL 4-2?"; unico = true;
                break;
            case 32: preco = 266950;  icone = AssetsFactory.getSprite(140);  string_buy = "Buy BONUS LEVEL 4-3?"; unico = true;
                break;
            case 33: preco = 304400;  icone = AssetsFactory.getSprite(140);  string_buy = "Buy BONUS LEVEL 4-4?"; unico = true;
                break;
            case 34: preco = 372250;  icone = AssetsFactory.getSprite(140);  string_buy = "Buy BONUS LEVEL 4-5?"; unico = true;
                break;
            case 35: preco = 430600;  icone = AssetsFactory.getSprite(140);  string_buy = "Buy BONUS LEVEL 4-6?"; unico = true;
                break;

        }
    }

    public void createIconeNumbersIconeBack() {
        position();
        createIconeBack();

        // The bounds are taken only after position has placed and sized the icon and
        // createIconeBack has placed the bar.
        x_init = icone.getX();
        // For ID 36 the right edge is the end of the wide back bar. For grid items it is half the
        // camera width past the bar's start, which equals the icon's left edge, so a left-column
        // entry spans 0 to cameraWidth/2.
        if(ID == 36)
            x_final = icone_back.getX() + icone_back.getWidth();
        else
            x_final = icone_back.getX() + cameraWidth / 2;
        y_init = icone.getY();
        y_final = icone.getY() + icone.getHeight();
        createNumbers();
    }

    public void createNumbers(){
        float sx, sy, x, y;
        // The price is placed 1.25 digit widths left of the column's right edge and vertically
        // centred on the icon; ID 36 uses larger digits and passes 7 instead of 6 as the Numbers
        // constructor's third argument.
        if(ID==36){
            precoNumbers = new Numbers(true,true, 7);
            sx = cameraWidth/12;
            sy = sx;
            x = x_final - sx * 1.25f;
        }
        else{
            precoNumbers = new Numbers(true,true, 6);
            sx = cameraWidth/16.5f;
            sy = sx;
            x = icone.getX() + cameraWidth / 2 - sx * 1.25f;
        }
        precoNumbers.show(preco);
        precoNumbers.setSize(sx,sy);
        y = icone.getY() + icone.getHeight()/2 - sy/2;
        precoNumbers.setPosition(x,y);
        precoNumbers.setColor(1f, 1f, 0.9f, 1f);
    }

    public void position() {
        float sx, sy, x;
        if(ID==36){
            // ID 36 uses one icon a third of the camera width wide and ignores pos and linha.
            sx = cameraWidth/3;
            sy = cameraHeight/2.5f;
            x = sx/5;
            icone.setPosition(x,sy);
        }
        else{
            // Grid icons are squares a sixth of the camera width wide, and rows step up by one
            // icon width from a base of cameraHeight/3.7. For example, on a 600 by 1000 camera row
            // 2 sits at y = 200 + about 270.3 = 470.3. pos picks the left column (x 0) or the
            // right one (x cameraWidth/2).
            sx = cameraWidth/6;
            sy = cameraHeight/3.7f;
            if(!pos)    icone.setPosition(0,linha * sx + sy);
            else        icone.setPosition(cameraWidth/2,linha * sx + sy);
        }
        icone.setSize(sx, sx);
    }

    public void createIconeBack() {
        icone_back = AssetsFactory.getSprite(91);
        float sy, sx;
        // ID 36's bar is half the icon's height and starts at the icon's horizontal centre, so the
        // icon, drawn later, covers its left end; grid bars start at the icon's left edge and are
        // 80 % of its height.
        if(ID==36){
            sx = cameraWidth/1.42f;
            sy = icone.getHeight()* 0.5f;
            icone_back.setPosition(icone.getX() + icone.getWidth()/2,icone.getY() + icone.getHeight()/2 - sy/2);
        }
        else{
            sx = cameraWidth/2.05f;
            sy = icone.getHeight()* 0.8f;
            icone_back.setPosition(icone.getX(),icone.getY() + icone.getHeight()/2 - sy/2);
        }
        icone_back.setSize(sx, sy);
        // Flipped horizontally and darkened almost to black; createSold applies the same flip to
        // its band, which uses the same sprite index.
        icone_back.flip(true, false);
        icone_back.setColor(0.05f, 0.05f, 0.05f, 1);
    }

    public void createPisca(){
        // The blinking overlay matches the icon's rectangle, and pisca starts true, so every item
        // blinks until setPisca(false) is called.
        icone_pisca = new SpritePisca(2,icone.getX(), icone.getY(), icone.getWidth(),  icone.getHeight());
        icone_pisca.setFast();
        pisca = true;
    }

    @Override
    public void render(SpriteBatch batch, float runTime) {
        // Draw order is back to front: bar, price, sold band and word, then the icon or its bonus
        // replacement, the letter, and finally the blink overlay.
        icone_back.draw(batch);
        precoNumbers.render(batch, runTime);

        if(uv){
            sold_back.draw(batch);
            word_sold.draw(batch);
        }
        if(!bonusLSold)
            icone.draw(batch);
        else
            bonusLSoldS.draw(batch);

        if(temLetra)
            letra.renderEst(batch);

        if (pisca)
            icone_pisca.render(batch, runTime);
    }

    @Override
    public void update(float delta) {

    }

    /**
     * The null checks are needed because letra exists only for IDs 7 to 14 and bonusLSoldS only
     * for IDs 15 to 35; each sprite's texture is disposed directly.
     */
    public void dispose() {
        if(letra != null)
            letra.dispose();
        if(bonusLSoldS != null)
            bonusLSoldS.getTexture().dispose();
        if(icone != null)
            icone.getTexture().dispose();
        if(icone_back != null)
            icone_back.getTexture().dispose();
        if(icone_pisca != null)
            icone_pisca.dispose();
        if(word_sold != null)
            word_sold.getTexture().dispose();
        if(sold_back != null)
            sold_back.getTexture().dispose();
        if(precoNumbers != null)
            precoNumbers.dispose();
    }

    public boolean isUnico() {
        return unico;
    }

    public void setUnico(boolean unico) {
        this.unico = unico;
    }

    /**
     * Any nonzero stored value counts as sold here.
     */
    public boolean isUnico_vendido() {
        return (unico_vendido != 0);
    }

    public void setBDUnico_vendido(boolean uv) {
        // Repeatable items ignore this call. Marking an item sold updates the in-memory state, the
        // bonus sold icon flag and the Levels record for this ID. Clearing only resets the
        // in-memory value, and bonusLSold keeps its current value. setUV then refreshes the
        // overlay flag.
        if(unico){
            if(uv){
                this.unico_vendido = 1;
                atualizaBonusLSold();
                levels.setBDItemUnicoVendido(ID);
            }
            else
                this.unico_vendido = 0;
            setUV();
        }
    }

    public int getID() {
        return ID;
    }

    public float getX_init() {
        return x_init;
    }

    public float getX_final() {
        return x_final;
    }

    public float getY_init() {
        return y_init;
    }

    public float getY_final() {
        return y_final;
    }

    /**
     * The bounds setters change only the stored rectangle, not where any sprite is drawn.
     */
    public  void setX_init(float v){
        this.x_init = v;
    }

    public  void setX_final(float v){
        this.x_final = v;
    }

    public  void setY_init(float v){
        this.y_init = v;
    }

    public  void setY_final(float v){
        this.y_final = v;
    }

    public int getPreco() {
        return preco;
    }

    public boolean isPisca() {
        return pisca;
    }

    public void setPisca(boolean pisca) {
        this.pisca = pisca;
    }

    public String getString_buy() {
        return string_buy;
    }

    /**
     * Returns the icon's side length: a sixth of the camera width for grid items, a third for ID
     * 36.
     */
    public float getHeight() {
        return icone.getHeight();
    }
}
