/*
 * Builds a five-panel overlay sized from GameScene's screen width and height: two fadeSprite
 * copies, a two-by-two grid of share, restart, score and menu panels, and a next panel, each given
 * one of the win buttons and an icon. animateIn(true) runs the same i sequence as the other panel
 * scenes. animateIn(false) hands the scene to WidePanelSlideModifier.
 */
package com.daltetix.sliderblock.ui;

import com.daltetix.sliderblock.manager.GameScene;
import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.a_2;
import org.andengine.c.e.h;

public class SliderPanelWideScene extends a_2 {

	public org.andengine.c.e.d scorePanel;
	public org.andengine.c.e.d sharePanel;

	public org.andengine.c.e.d menuPanel;
	public org.andengine.c.e.d restartPanel;
	
	public org.andengine.c.e.d nextPanel;

	/**
	 * Package-private so WidePanelSlideModifier can read them when closing.
	 */
	float baseWidth;
	float baseHeight;
	
	private float layoutWidth;

	public SliderPanelWideScene(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
		baseWidth = game().screenWidth;
		baseHeight = game().screenHeight;

		this.layoutWidth = 480;

		h fadeSprite = new h(baseWidth, baseHeight, game().blueTexture, game().vbom);
		fadeSprite.d(this.layoutWidth, 750);
		this.b(fadeSprite);

		h fadeSprite2 = new h(baseWidth, baseHeight, game().blueTexture, game().vbom);
		fadeSprite2.d(this.layoutWidth, 750);
		this.b(fadeSprite2);

		// Runs before the create methods, which read winShareButton, winRestartButton,
		// winScoreButton, winMenuButton and winNextButton from GameScene.
		game().createWinButtons();

		createSharePanel();
		createRestartPanel();

		createScorePanel();
		createMenuPanel();

		createNextPanel();
	}
	

	private void createNextPanel() {
		// nextPanel takes baseWidth and baseHeight - 150, 150 less than the menu and restart
		// panels. It gets layoutWidth by 180, matching the restart panel of SliderPanelScene.
		this.nextPanel =
			new org.andengine.c.e.d(baseWidth, baseHeight - 150, game().redTexture, game().vbom);

		this.nextPanel.d(this.layoutWidth, 180);
		this.b(this.nextPanel);

		this.nextPanel.b(game().winNextButton);

		h playIcon = new h(this.layoutWidth - 40, 90, game().iconPlayTexture, game().vbom);
		playIcon.d(60, 60);
		this.nextPanel.b(playIcon);
	}
	
	private GameScene game() {
		return GameScene.getInstance();
	}

	private void createSharePanel() {
		// The four grid panels take baseWidth / 2 or baseWidth * 1.5 with baseHeight + 120 or
		// baseHeight + 0. For a base width of 480, share gets 240 and score 720 with + 120, while
		// menu gets 240 and restart 720 with + 0.
		this.sharePanel = new org.andengine.c.e.d(baseWidth / 2, baseHeight + 120, game().grayTexture, game().vbom);
		this.sharePanel.d(baseWidth, 120);
		this.b(this.sharePanel);

		this.sharePanel.b(game().winShareButton);

		h shareIcon = new h(baseWidth - 30, 60, game().facebookIcon, game().vbom);
		shareIcon.d(45, 45);
		this.sharePanel.b(shareIcon);
	}

	private void createScorePanel() {
		this.scorePanel =
			new org.andengine.c.e.d(baseWidth * 1.5f, baseHeight + 120, game().blue3Texture, game().vbom);
		this.scorePanel.d(baseWidth, 120);
		this.b(this.scorePanel);

		this.scorePanel.b(game().winScoreButton);

		h scoreIcon = new h(baseWidth - 30, 60, game().pointsIcon, game().vbom);
		scoreIcon.d(50, 50);
		this.scorePanel.b(scoreIcon);
	}

	private void createMenuPanel() {
		this.menuPanel =
			new org.andengine.c.e.d(baseWidth / 2, baseHeight + 0, game().blue3Texture, game().vbom);
		this.menuPanel.d(baseWidth, 120);
		this.b(this.menuPanel);

		this.menuPanel.b(game().winMenuButton);

		h menuIcon = new h(baseWidth - 30, 60, game().iconMenuTexture, game().vbom);
		menuIcon.d(50, 50);
		this.menuPanel.b(menuIcon);
	}

	private void createRestartPanel() {
		this.restartPanel = new org.andengine.c.e.d(baseWidth * 1.5f, baseHeight + 0, game().grayTexture, game().vbom);
		this.restartPanel.d(baseWidth, 120);
		this.b(this.restartPanel);

		this.restartPanel.b(game().winRestartButton);

		h reloadIcon = new h(baseWidth - 30, 60, game().iconReloadTexture, game().vbom);
		reloadIcon.d(50, 50);
		this.restartPanel.b(reloadIcon);
	}
	
	public void animateIn(boolean in, int delay) {
	
		this.z();
		
		if (in) {
			// This replaces the (3.5 × baseWidth, baseHeight) that WidePanelSlideModifier passes
			// to c when closing, so the scene can be opened again.
			this.c(baseWidth, baseHeight);
			i sm = new i(0.3f, 0f, 1.45f);
			i sm2 = new i(0.12f, 1.45f, 1f);
			j mod = new j(sm, sm2);
			this.a(mod);
		} else {
			WidePanelSlideModifier sm = new WidePanelSlideModifier(this, 0.25f, 1f, 0);
			this.a(sm);
		}
	}
}
