/*
 * Drives a crusher enemy that walks sideways, drops, climbs back and repeats, using segue_1, cai,
 * sobe, segue_2 and segue_3 as a one-way state machine advanced by logica. Lanes starting on the
 * left (faixa 0–2) walk right and stop first at limCaiEntraDir, then at limSegDir. Lanes starting
 * on the right (3–5) walk left and meet the same limits in reverse order. The limits come from
 * setColideMeioLivre or setColideMeioSaida, which also call setLim to record the Y the climb
 * returns to, so they must follow initialPosition and ajustaSentido.
 */
package com.bramevex.inimigos;

public class Grupo_Britadeira extends Inimigo {
	private float velCai, velSobe;
	protected float limCaiEntraDir, limSegDir;
	private float initial_y;
	
	protected boolean sentido;
    private boolean segue_1 = true, segue_2 = false, segue_3=false;
    private boolean cai = false, sobe = false;

    

	public Grupo_Britadeira(int ID, int life, float velocidade, int faixa, int pontos) {
		super(ID, life, velocidade, faixa,  pontos);
		imortal = true;
	}
 
	public void ajustaSentido() {
		if (faixa>2) {
			inimigoASprite.setFlipped(true, false);
			mortoASprite.setFlipped(true, false);
			sentido = false;
		} else {
			sentido = true;
		}
	}

	public void setLim(){
		// It falls twice as fast as it climbs: velocidade 2 gives a drop of 12 and a climb of 6
		// per frame.
		velCai = velocidade*6;
		velSobe = velocidade*3;

		initial_y=inimigoASprite.getY();
		setLimPelaEsq();
	}

	public void setColideMeioLivre(){
		setLim();
		// With cameraWidth 480 and a 60-wide sprite, limSegDir is 378 and limCaiEntraDir is 42.
		limSegDir= cameraWidth- inimigoASprite.getWidth()*1.7f;

		limCaiEntraDir= inimigoASprite.getWidth()*0.7f;
	}
	
	public void setColideMeioSaida(){
	    setLim();
	    // Reads sentido, so ajustaSentido has to run first. The right-moving case uses 1.5 widths,
	    // while the left-moving case uses 1.7 widths and also moves the near limit to half a
	    // width.
	    if (sentido){
            limSegDir= cameraWidth- inimigoASprite.getWidth()*1.5f;

            limCaiEntraDir= inimigoASprite.getWidth()*0.7f;
        } else {
            limSegDir= cameraWidth- inimigoASprite.getWidth()*1.7f;

            limCaiEntraDir= inimigoASprite.getWidth()*0.5f;
        }
    }

	public void segueToDireita(){
		inimigoASprite.setPosition(inimigoASprite.getX()+velocidade,inimigoASprite.getY());
		// Clearing the current segue flag while setting cai makes the next logica call take the
		// falling branch instead of calling this method again.
		if(segue_1){
			if(inimigoASprite.getX() >= limCaiEntraDir){
				cai=true;
				segue_1 = false;
			}
		} else if(segue_2) {
			if (inimigoASprite.getX() >= limSegDir) {
                cai=true;
			    segue_2 = false;

			}
		}else if(inimigoASprite.getX() >= cameraWidth){
			inimigoASprite.setPosition(cameraWidth,inimigoASprite.getY()+cameraHeight);
		}
	}
	public void segueToEsquerda(){
		inimigoASprite.setPosition(inimigoASprite.getX()-velocidade,inimigoASprite.getY());
		if(segue_1){
			if(inimigoASprite.getX() <= limSegDir){
				cai=true;
				segue_1 = false;
			}
		} else if(segue_2){
            if (inimigoASprite.getX() <= limCaiEntraDir) {
                cai = true;
                segue_2 = false;
            }
		} else if(inimigoASprite.getX() <= -inimigoASprite.getWidth()){
			inimigoASprite.setPosition(cameraWidth,inimigoASprite.getY()+cameraHeight);
		}
	}

	public void logica(){		
		if(!segue_1 && !segue_2 && !segue_3){
            if(cai){
                inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY()+velCai);
                // The drop ends once getY_final passes maxY; the climb then runs until Y is back
                // at initial_y or less.
                if(getY_final()>maxY){
                    sobe=true;
                    cai=false;
                }

            } else if(sobe) {
                inimigoASprite.setPosition(inimigoASprite.getX(), inimigoASprite.getY()-velSobe);
                if(inimigoASprite.getY() <= initial_y){
                    if (sentido){
                        // If the second stop is still ahead, another walk-and-drop cycle follows
                        // through segue_2; otherwise segue_3 walks it off the screen.
                        if(inimigoASprite.getX()< limSegDir){
                            segue_2=true;
                        }else{
                            segue_3=true;
                        }
                    } else {
                        if(inimigoASprite.getX()> limCaiEntraDir){
                            segue_2=true;
                        }else{
                            segue_3=true;
                        }
                    }
                    sobe=false;
                }

            }

		} else {
		    if(sentido){
		        segueToDireita();
            } else {
		        segueToEsquerda();
            }
        }
		
		if(imortal){
			if(sentido){
				imortalParaDireita();
			} else { imortalParaEsquerda(); }
		}
	}

	public void initialPosition(){
		// There is no default case, so a faixa outside 0–5 leaves the sprite where it already is.
		switch(faixa){
		//inicia pela esquerda
		case 0:{
			inimigoASprite.setPosition(0-inimigoASprite.getWidth(), minY+inimigoASprite.getHeight()); 
			break;
		}
		case 1: {
			inimigoASprite.setPosition(0-inimigoASprite.getWidth(),minY+inimigoASprite.getHeight()*2);
			break;
		}
		case 2: {
			inimigoASprite.setPosition(0-inimigoASprite.getWidth(),minY+inimigoASprite.getHeight()*3);
			break;
		}
		//inicia pela direita
		case 3: {
			inimigoASprite.setPosition( cameraWidth, minY+inimigoASprite.getHeight()); 
			break; 
		}
		case 4:{
			inimigoASprite.setPosition( cameraWidth, minY+inimigoASprite.getHeight()*2);
			break;
		}
		case 5:{
			inimigoASprite.setPosition(cameraWidth, minY+inimigoASprite.getHeight()*3);
			break;
		}
		}
	}	
}
