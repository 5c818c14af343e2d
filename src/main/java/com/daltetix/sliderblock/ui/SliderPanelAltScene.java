/*
 * Builds a four-panel overlay sized from GameScene's screen width and height: two fadeSprite
 * copies, then restart, help, menu and resume panels, each given one of the pause buttons and an
 * icon. animateIn(true) sets the scene back to (baseWidth, baseHeight) and runs a two-step i
 * sequence. animateIn(false) hands it to AltPanelSlideModifier, which reads baseWidth and
 * baseHeight back from this scene.
 */
package com.daltetix.sliderblock.ui;

import com.daltetix.sliderblock.manager.GameScene;
import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.a_2;
import org.andengine.c.e.h;

public class SliderPanelAltScene extends a_2 {

	public org.andengine.c.e.d helpPanel;

	public org.andengine.c.e.d menuPanel;

	public org.andengine.c.e.d restartPanel;
	
	public org.andengine.c.e.d resumePanel;

	/**
	 * Package-private so AltPanelSlideModifier can read them when closing.
	 */
	float baseWidth;
	float baseHeight;
	
	private float layoutWidth;

	public SliderPanelAltScene(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
		baseWidth = game().screenWidth;
		baseHeight = game().screenHeight;

		this.layoutWidth = 480;

		h fadeSprite = new h(baseWidth, baseHeight, game().blueTexture, game().vbom);
		fadeSprite.d(layoutWidth, 750);
		this.b(fadeSprite);

		h fadeSprite2 = new h(baseWidth, baseHeight, game().blueTexture, game().vbom);
		fadeSprite2.d(this.layoutWidth, 750);
		this.b(fadeSprite2);
		
		// Runs before the create methods, which read pauseRestartButton, pauseHelpButton,
		// pauseMenuButton and pauseResumeButton from GameScene.
		game().createPauseButtons();

		createRestartPanel();
		createHelpPanel();
		createMenuPanel();
		createResumePanel();
	}
	
	private GameScene game() {
		return GameScene.getInstance();
	}
	
	
	private void createMenuPanel() {
		// The y offsets from baseHeight are: menu and help +140, restart +10, resume -150. Menu and
		// help share a row one baseWidth apart (0.5 and 1.5 times).
		this.menuPanel = new org.andengine.c.e.d(baseWidth / 2, baseHeight + 140, game().grayTexture, game().vbom);
		this.menuPanel.d(baseWidth, 120);
		this.b(this.menuPanel);

		this.menuPanel.b(game().pauseMenuButton);

		// The icon takes baseWidth - 30, which is 450 for a base width of 480, and 60, which is
		// half the 120 passed to d, as in the help panel.
		h menuIcon = new h(baseWidth - 30, 60, game().iconMenuTexture, game().vbom);
		menuIcon.d(50, 50);
		this.menuPanel.b(menuIcon);
	}

	private void createHelpPanel() {
		this.helpPanel =
			new org.andengine.c.e.d(baseWidth * 1.5f, baseHeight + 140, game().blue3Texture, game().vbom);
		this.helpPanel.d(baseWidth, 120);
		this.b(this.helpPanel);

		this.helpPanel.b(game().pauseHelpButton);

		h helpIcon = new h(baseWidth - 30, 60, game().helpIcon, game().vbom);
		helpIcon.d(50, 50);
		this.helpPanel.b(helpIcon);
	}

	private void createRestartPanel() {
		this.restartPanel =
			new org.andengine.c.e.d(baseWidth, baseHeight + 10, game().blueTexture, game().vbom);
		this.restartPanel.d(this.layoutWidth, 140);
		this.b(this.restartPanel);

		this.restartPanel.b(game().pauseRestartButton);

		// The icon y is half the panel height: 70 for the 140-high restart panel and 90 for the
		// 180-high resume panel.
		h reloadIcon = new h(this.layoutWidth - 30, 70, game().iconReloadTexture, game().vbom);
		reloadIcon.d(50, 50);
		this.restartPanel.b(reloadIcon);
	}
	
	private void createResumePanel() {
		this.resumePanel =
			new org.andengine.c.e.d(baseWidth, baseHeight - 150, game().redTexture, game().vbom);

		this.resumePanel.d(this.layoutWidth, 180);
		this.b(this.resumePanel);

		this.resumePanel.b(game().pauseResumeButton);

		h playIcon = new h(this.layoutWidth - 40, 90, game().iconPlayTexture, game().vbom);
		playIcon.d(60, 60);
		this.resumePanel.b(playIcon);
	}
	
	public void animateIn(boolean in, int delay) {

		this.z();
		if (in) {
			// Calling c with (baseWidth, baseHeight) replaces the (3.5 × baseWidth, baseHeight)
			// that the closing modifier passed to c, so a closed panel can be opened again.
			this.c(baseWidth, baseHeight);
			i sm = new i(0.3f, 0f, 1.45f);
			i sm2 = new i(0.12f, 1.45f, 1f);
			// sm and sm2 take (0.3, 0, 1.45) and (0.12, 1.45, 1) in the pDuration, pScaleFrom,
			// pScaleTo order used by the slide modifiers. sm2 starts where sm ends and finishes at
			// 1, the value the closing modifier starts from.
			j mod = new j(sm, sm2);
			this.a(mod);
		} else {
			AltPanelSlideModifier sm = new AltPanelSlideModifier(this, 0.25f, 1f, 0);
			this.a(sm);
		}
	}
}
