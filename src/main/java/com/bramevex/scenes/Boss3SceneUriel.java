/*
 * Runs the boss fight against agares, one frame at a time, whenever the scene is not paused. The
 * constructor makes the special button release angel.special. present draws three layers inside a
 * single batch begin/end: the play area, then the header, then the footer. update moves the
 * scenery and steers angel by lane buttons. It then steps and collects the four item groups and
 * resolves shots and contacts against agares' heads, body, three walls (getParede) and three saws
 * (getSerra). Dead walls and saws are recycled, with a possible item drop, and the special can
 * destroy them. Any gameOver returns at once, so the rest of that frame's checks are skipped.
 */
package com.bramevex.scenes;

import com.bramevex.AngelCrashApplication;
import com.bramevex.levels.Levels;
import com.bramevex.utils.Button;
import com.bramevex.utils.ISceneManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss3SceneUriel extends BossScene {

	public Boss3SceneUriel(OrthographicCamera camera,
			ISceneManager sceneManager, Levels levels) {
		super(camera, sceneManager, levels, 46);

		// The guard ignores presses while the special is already releasing or its level is at
		// minimum, so the release and the sound happen only from an idle, charged state.
		buttonSpecial.setListener(new Button.ButtonListener() {
			@Override
			public void onClick(Button button) {

				if (!angel.special.isSoltando() && !angel.special.isLevelMin()) {
					angel.special.soltaSpecial();
					AngelCrashApplication.soundSpecialUrielPlay();
				}

			}
		});

	}

	/**
	 * Each group is drawn only if it has something on screen. Later groups are drawn over earlier
	 * ones, so special items cover power items where they overlap.
	 */
	public void renderItems(SpriteBatch batcher, float parentAlpha) {
		if (itemsPower.isTemAlgumNaTela())
			itemsPower.render(batcher, parentAlpha);
		if (itemsLife.isTemAlgumNaTela())
			itemsLife.render(batcher, parentAlpha);
		if (itemsUnPower.isTemAlgumNaTela())
			itemsUnPower.render(batcher, parentAlpha);
		if (itemsSpecial.isTemAlgumNaTela())
			itemsSpecial.render(batcher, parentAlpha);
	}

	@Override
	public void present(SpriteBatch batcher, float parentAlpha) {
		// The screen is cleared before begin so that nothing from the previous frame stays behind
		// the scenery.
		clearScreen(0, 0, 0, 0);
		batcher.begin();

		if (!pause) {
			// ------------------------ ANTES DO CABEÇALHO ------------------
			cenario.renderSemNeve(batcher); // background
			// Draw order sets overlap: boss back, boss, items, special, then angel. Angel is drawn
			// last so it appears over everything else in the play area.
			boss.renderBack(batcher, parentAlpha);
			boss.render(batcher, parentAlpha);
			renderItems(batcher, parentAlpha);
			if (angel.special.isSoltando())
				angel.special.render(batcher, parentAlpha);
			angel.render(batcher, parentAlpha);

			// ------------------------ CABEÇALHO ------------------------------
			cenario.renderNeveSeparada(batcher); // neve
			// The header background is drawn after the snow so that it covers it. The boss bar,
			// lives and score come after it so they sit on top.
			backgroundTop.draw(batcher);// cabecalho
			boss.renderBarra(batcher);
			angel.renderVidasAndCart(batcher, parentAlpha);
			score.render(batcher, parentAlpha);

			// ------------------------- RODAPÉ -------------------------
			backgroundBotton.draw(batcher);// rodape
			// The footer buttons are drawn after backgroundBotton so that the footer image does
			// not hide them.
			buttonLeft.render(batcher, parentAlpha);
			buttonRight.render(batcher, parentAlpha);
			angel.special.renderSpecialLevels(batcher, parentAlpha);
			buttonSpecial.render(batcher, parentAlpha);
			buttonPause.render(batcher, parentAlpha);
			angel.renderLevelTiro(batcher, parentAlpha);
		} else if (pause)
			renderPause(batcher, parentAlpha);

		batcher.end();
	}

	@Override
	public void update(float deltaTime, Camera camera) {
		// While paused, nothing advances, not even the scenery, so the game resumes from the same
		// state.
		if (!pause) {
			cenario.moveCenario();

			// Because this is an else-if, the left button wins when both are pressed.
			if (buttonLeft.isPressed())
				angel.decrementaFaixa();
			else if (buttonRight.isPressed())
				angel.incrementaFaixa();

			// ------------------------ ANTES DO CABEÇALHO ------------------
			if (itemsPower.isTemAlgumNaTela()) {
				// Pickup is tested after update, so it uses this frame's item positions. At power
				// level max, the collision is not even checked, so aumentaPoder is never called
				// there.
				itemsPower.update(deltaTime, this);
				// verificaColisaoPower
				if (!angel.isLevelMax())
					if (itemsPower.collidesWithAngel(angel.getX_init(),
							angel.getX_final()))
						angel.aumentaPoder();
			}

			if (itemsLife.isTemAlgumNaTela()) {
				itemsLife.update(deltaTime, this);
				// verificaColisaoLife
				if (!angel.isLifeMax())
					if (itemsLife.collidesWithAngel(angel.getX_init(),
							angel.getX_final()))
						angel.aumentaVida();
			}

			if (itemsUnPower.isTemAlgumNaTela()) {
				itemsUnPower.update(deltaTime, this);
				// verificaColisaoUnPower
				if (!angel.isLevelMin())
					if (itemsUnPower.collidesWithAngel(angel.getX_init(),
							angel.getX_final()))
						angel.diminuiPoder();
			}

			if (itemsSpecial.isTemAlgumNaTela()) {
				itemsSpecial.update(deltaTime, this);
				// verificaColisaoSpecial
				if (!angel.special.isLevelMax())
					if (itemsSpecial.collidesWithAngel(angel.getX_init(),
							angel.getX_final()))
						angel.special.incrementaLevel();
			}

			// agares, then the special, then angel are advanced before any collision test. All
			// checks below therefore compare this frame's positions.
			agares.update(deltaTime);
			if (angel.special.isSoltando())
				angel.special.update(deltaTime);
			angel.update(deltaTime);

			// The left head takes shot damage scaled by getPowerDoTiro. Its sword attack is tested
			// only when the special is not releasing. The round ends only if angel is no longer
			// alive after the contact.
			if (agares.isVivaCabecinhaEsq()) {
				if (angel.getTiro().collidesWith(agares.getCabEsqX_init(),
						agares.getCabEsqX_final(), agares.getCabEsqY_init(),
						agares.getCabEsqY_final()))
					agares.decrementaLifeCabEsq(angel.getPowerDoTiro());

				if (agares.isSoltandoTiroEspada_esq()) {
					if (!angel.special.isSoltando())
						if (angel.collideAEsquerdaSemArremesso(agares
								.getColRaioEsquerdoX_final()))
							if (!angel.isVivo()) {
								gameOver();
								return;
							}
				}
			}
			// The middle head only takes shot damage; unlike the side heads, it has no sword
			// contact check.
			if (agares.isVivaCabecinhaMeio())
				if (angel.getTiro().collidesWith(agares.getCabMeioX_init(),
						agares.getCabMeioX_final(), agares.getCabMeioY_init(),
						agares.getCabMeioY_final()))
					agares.decrementaLifeCabMeio(angel.getPowerDoTiro());

			if (agares.isVivaCabecinhaDir()) {
				if (angel.getTiro().collidesWith(agares.getCabDirX_init(),
						agares.getCabDirX_final(), agares.getCabDirY_init(),
						agares.getCabDirY_final()))
					agares.decrementaLifeCabDir(angel.getPowerDoTiro());

				if (agares.isSoltandoTiroEspada_dir()) {
					if (!angel.special.isSoltando())
						if (angel.collideADireitaSemArremesso(agares
								.getColRaioDireitoX_init()))
							if (!angel.isVivo()) {
								gameOver();
								return;
							}

				}

			}

			// Which beam test applies depends on direction. Neither left nor right uses the eye
			// beam's X range. Left uses the left column edge, and any other case uses the right
			// column edge.
			if (agares.isPodeLevarDano()) {
				if (angel.getTiro().collidesWith(agares.getX_init(),
						agares.getX_final(), agares.getY_init(),
						agares.getY_final()))
					agares.decrementaLife(angel.getPowerDoTiro());
				if (agares.isSoltandoTiro()) {
					if (!angel.special.isSoltando())
						if (!agares.isSoltandoParaEsquerda()
								&& !agares.isSoltandoParaDireita()) {
							if (angel.collideComRaioSemArremesso(
									agares.getRaioOlhosX_init(),
									agares.getRaioOlhosX_final()))
								if (!angel.isVivo()) {
									gameOver();
									return;
								}
						} else if (agares.isSoltandoParaEsquerda()) {
							if (angel.collideAEsquerdaSemArremesso(agares
									.getColParaEsquerdaX_final()))
								if (!angel.isVivo()) {
									gameOver();
									return;
								}
						} else if (angel.collideADireitaSemArremesso(agares
								.getColParaDireitaX_init()))
							if (!angel.isVivo()) {
								gameOver();
								return;
							}
				}
			}

			// The three walls and three saws at indexes 0 to 2 are processed each frame, but only
			// those reporting isPodeUpdate.
			for (int i = 0; i < 3; i++) {
				if (agares.getParede(i).isPodeUpdate()) {
					if (angel.getTiro().collidesWith(
							agares.getParede(i).getX_init(),
							agares.getParede(i).getX_final(),
							agares.getParede(i).getY_init(),
							agares.getParede(i).getY_final()))
						agares.getParede(i).decrementaLife(
								angel.getPowerDoTiro());

					// Contact needs both the Y band and the X range. The wall is obliterated and
					// marked as having collided, which stops the recycle loop below from dropping
					// an item for it.
					if (!angel.special.isSoltando())
						if (angel.isFaixaDeColisaoY(agares.getParede(i)
								.getY_final()))
							if (angel.collidesWith(agares.getParede(i)
									.getX_init(), agares.getParede(i)
									.getX_final())) {
								agares.getParede(i).obliterar();
								agares.getParede(i).setColidiuComAngel(true);
								if (!angel.isVivo()) {
									gameOver();
									return;
								}
							}
				}
				if (agares.getSerra(i).isPodeUpdate()) {
					if (angel.getTiro().collidesWith(
							agares.getSerra(i).getX_init(),
							agares.getSerra(i).getX_final(),
							agares.getSerra(i).getY_init(),
							agares.getSerra(i).getY_final()))
						agares.getSerra(i).decrementaLife(
								angel.getPowerDoTiro());

					if (!angel.special.isSoltando())
						if (angel.isFaixaDeColisaoY(agares.getSerra(i)
								.getY_final()))
							if (angel.collidesWith(agares.getSerra(i)
									.getX_init(), agares.getSerra(i)
									.getX_final())) {
								agares.getSerra(i).obliterar();
								agares.getSerra(i).setColidiuComAngel(true);
								if (!angel.isVivo()) {
									gameOver();
									return;
								}
							}
				}
			}

			// A wall or saw is recycled once it is dead and its death sprite is no longer visible.
			// At most one item drops: power, life, special, then unpower are tried in order and
			// the first true roll wins. revive runs whether or not anything dropped.
			for (int i = 0; i < 3; i++) {
				if (!agares.getParede(i).isVivo()
						&& !agares.getParede(i).isMortoASpriteVisible()) {
					if (!agares.getParede(i).isColidiuComAngel()) {
						if (agares.getParede(i).randomDropeiPower()
								== true)
							itemsPower.verificaELibera(agares
									.getParede(i).getCentroX(), agares
									.getParede(i).getCentroY());
						else if (agares.getParede(i).randomDropeiLife()
								== true)
							itemsLife.verificaELibera(agares.getParede(i)
									.getCentroX(), agares.getParede(i)
									.getCentroY());
						else if (agares.getParede(i).randomDropeiSpecial()
								== true)
							itemsSpecial.verificaELibera(agares
									.getParede(i).getCentroX(), agares
									.getParede(i).getCentroY());
						else if (agares.getParede(i).randomDropeiUnPower()
								== true)
							itemsUnPower.verificaELibera(agares
									.getParede(i).getCentroX(), agares
									.getParede(i).getCentroY());
					}
					agares.getParede(i).revive();
				}
				if (!agares.getSerra(i).isVivo()
						&& !agares.getSerra(i).isMortoASpriteVisible()) {
					if (!agares.getSerra(i).isColidiuComAngel()) {
						if (agares.getSerra(i).randomDropeiPower()
								== true)
							itemsPower.verificaELibera(agares.getSerra(i)
									.getCentroX(), agares.getSerra(i)
									.getCentroY());
						else if (agares.getSerra(i).randomDropeiLife()
								== true)
							itemsLife.verificaELibera(agares.getSerra(i)
									.getCentroX(), agares.getSerra(i)
									.getCentroY());
						else if (agares.getSerra(i).randomDropeiSpecial()
								== true)
							itemsSpecial.verificaELibera(agares
									.getSerra(i).getCentroX(), agares
									.getSerra(i).getCentroY());
						else if (agares.getSerra(i).randomDropeiUnPower()
								== true)
							itemsUnPower.verificaELibera(agares
									.getSerra(i).getCentroX(), agares
									.getSerra(i).getCentroY());
					}
					agares.getSerra(i).revive();
				}
			}

			// A releasing special obliterates every living, updatable wall or saw it overlaps and
			// plays the sound once per hit. These are not marked as collided, so they can still
			// drop items when recycled.
			if (angel.special.isSoltando())
				for (int i = 0; i < 3; i++) {
					if (agares.getParede(i).isPodeUpdate()) {
						if (agares.getParede(i).isVivo()) {
							if (angel.special.collidesYWith(agares.getParede(i)
									.getY_final())) {
								if (angel.special.collidesXWith(agares
										.getParede(i).getX_init(), agares
										.getParede(i).getX_final())) {
									agares.getParede(i).obliterar();
									AngelCrashApplication
											.soundSpecialUrielPlay();
								}
							}
						}
					}
					if (agares.getSerra(i).isPodeUpdate()) {
						if (agares.getSerra(i).isVivo()) {
							if (angel.special.collidesYWith(agares.getSerra(i)
									.getY_final())) {
								if (angel.special.collidesXWith(
										agares.getSerra(i).getX_init(),
										agares.getSerra(i).getX_final())) {
									agares.getSerra(i).obliterar();
									AngelCrashApplication
											.soundSpecialUrielPlay();
								}
							}
						}
					}
				}

			// The win check runs last, after every hazard had its chance to end the frame with
			// gameOver.
			if (!agares.isVivo())
				passeiFase();
		}
	}
}
