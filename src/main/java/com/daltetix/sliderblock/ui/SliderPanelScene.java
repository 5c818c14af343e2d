/*
 * Builds a three-panel overlay sized from GameScene's screen width and height: two fadeSprite
 * copies, help and menu panels sharing baseHeight, and a restart panel at baseHeight - 150, each
 * given one of the lose buttons and an icon. animateIn works as in the other panel scenes and
 * closes with PanelSlideModifier.
 */
package com.daltetix.sliderblock.ui;

import com.daltetix.sliderblock.manager.GameScene;
import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.a_2;
import org.andengine.c.e.h;

public class SliderPanelScene extends a_2 {

	public org.andengine.c.e.d helpPanel;

	public org.andengine.c.e.d menuPanel;

	public org.andengine.c.e.d restartPanel;

	float baseWidth;
	float baseHeight;
	
	private float layoutWidth;

	public SliderPanelScene(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
		baseWidth = game().screenWidth;
		baseHeight = game().screenHeight;

		this.layoutWidth = 480;

		h fadeSprite = new h(baseWidth, baseHeight,
				game().blueTexture, game().vbom);
		fadeSprite.d(this.layoutWidth, 750);
		this.b(fadeSprite);

		h fadeSprite2 = new h(baseWidth, baseHeight,
				game().blueTexture, game().vbom);
		fadeSprite2.d(this.layoutWidth, 750);
		this.b(fadeSprite2);

		// Runs before the create methods, which read loseHelpButton, loseMenuButton and
		// loseRestartButton from GameScene.
		game().createLoseButtons();

		createHelpPanel();
		createMenuPanel();
		createRestartPanel();
	}

	/**
	 * The menu x is baseWidth / 2 and the help x is baseWidth * 1.5, one baseWidth apart. With a
	 * base width of 480 these are 240 and 720.
	 */
	private void createMenuPanel() {
		this.menuPanel = new org.andengine.c.e.d(baseWidth / 2,
				baseHeight, game().grayTexture, game().vbom);
		this.menuPanel.d(baseWidth, 120);
		this.b(this.menuPanel);

		this.menuPanel.b(game().loseMenuButton);

		h menuIcon = new h(baseWidth - 30, 60,
				game().iconMenuTexture, game().vbom);
		menuIcon.d(50, 50);
		this.menuPanel.b(menuIcon);
	}

	private void createHelpPanel() {
		this.helpPanel = new org.andengine.c.e.d(baseWidth * 1.5f,
				baseHeight, game().blue3Texture, game().vbom);
		this.helpPanel.d(baseWidth, 120);
		this.b(this.helpPanel);

		this.helpPanel.b(game().loseHelpButton);

		h helpIcon = new h(baseWidth - 30, 60,
				game().helpIcon, game().vbom);
		helpIcon.d(50, 50);
		this.helpPanel.b(helpIcon);
	}

	private void createRestartPanel() {
		// The restart panel takes baseWidth and baseHeight - 150 and gets layoutWidth by 180
		// rather than baseWidth by 120. Its icon at layoutWidth - 40 = 440 and 90 follows that
		// larger size.
		this.restartPanel = new org.andengine.c.e.d(baseWidth, baseHeight - 150,
				game().redTexture, game().vbom);

		this.restartPanel.d(this.layoutWidth, 180);
		this.b(this.restartPanel);

		this.restartPanel.b(game().loseRestartButton);

		h reloadIcon = new h(this.layoutWidth - 40, 90,
				game().iconReloadTexture, game().vbom);
		reloadIcon.d(60, 60);
		this.restartPanel.b(reloadIcon);
	}

	private GameScene game() {
		return GameScene.getInstance();
	}

	public void animateIn(boolean in, int delay) {

		this.z();
		if (in) {
			// This replaces the (3.5 × baseWidth, baseHeight) that PanelSlideModifier passes to c
			// when closing, so the scene can be opened again.
			this.c(baseWidth, baseHeight);
			i sm = new i(0.3f, 0f, 1.45f);
			i sm2 = new i(0.12f, 1.45f, 1f);
			j mod = new j(sm, sm2);
			this.a(mod);
		} else {
			PanelSlideModifier sm = new PanelSlideModifier(this, 0.25f, 1f, 0);
			this.a(sm);
		}
	}
}
