package com.daltetix.sliderblock.ui;

import com.daltetix.sliderblock.manager.GameScene;
import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.a_2;
import org.andengine.c.e.h;

/**
 * Pause panel: four panels, each holding one pause button from GameScene plus an icon.
 */
public class SliderPanelAltScene extends a_2 {

	public org.andengine.c.e.d rightPanel;

	public org.andengine.c.e.d leftPanel;

	public org.andengine.c.e.d topPanel;
	
	public org.andengine.c.e.d bottomPanel;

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
		
		// Must run before the panel builders, which take pauseRestartButton, pauseMenuButton,
		// pauseHelpButton and pauseResumeButton.
		game().createPauseButtons();

		createTopPanel();
		createRightPanel();
		createLeftPanel();
		createBottomPanel();
	}
	
	private GameScene game() {
		return GameScene.getInstance();
	}
	
	
	private void createLeftPanel() {
		// The y offsets from baseHeight are: left and right +140, top +10, bottom -150. Left and
		// right share a row one baseWidth apart (0.5 and 1.5 times).
		this.leftPanel = new org.andengine.c.e.d(baseWidth / 2, baseHeight + 140, game().grayTexture, game().vbom);
		this.leftPanel.d(baseWidth, 120);
		this.b(this.leftPanel);

		this.leftPanel.b(game().pauseMenuButton);

		h menuIcon = new h(baseWidth - 30, 60, game().iconMenuTexture, game().vbom);
		menuIcon.d(50, 50);
		this.leftPanel.b(menuIcon);
	}

	private void createRightPanel() {
		this.rightPanel =
			new org.andengine.c.e.d(baseWidth * 1.5f, baseHeight + 140, game().blue3Texture, game().vbom);
		this.rightPanel.d(baseWidth, 120);
		this.b(this.rightPanel);

		this.rightPanel.b(game().pauseHelpButton);

		h helpIcon = new h(baseWidth - 30, 60, game().helpIcon, game().vbom);
		helpIcon.d(50, 50);
		this.rightPanel.b(helpIcon);
	}

	private void createTopPanel() {
		this.topPanel =
			new org.andengine.c.e.d(baseWidth, baseHeight + 10, game().blueTexture, game().vbom);
		this.topPanel.d(this.layoutWidth, 140);
		this.b(this.topPanel);

		this.topPanel.b(game().pauseRestartButton);

		// The icon y is half the panel height: 70 for the 140-high top panel and 90 for the
		// 180-high bottom panel.
		h reloadIcon = new h(this.layoutWidth - 30, 70, game().iconReloadTexture, game().vbom);
		reloadIcon.d(50, 50);
		this.topPanel.b(reloadIcon);
	}
	
	private void createBottomPanel() {
		this.bottomPanel =
			new org.andengine.c.e.d(baseWidth, baseHeight - 150, game().redTexture, game().vbom);

		this.bottomPanel.d(this.layoutWidth, 180);
		this.b(this.bottomPanel);

		this.bottomPanel.b(game().pauseResumeButton);

		h playIcon = new h(this.layoutWidth - 40, 90, game().iconPlayTexture, game().vbom);
		playIcon.d(60, 60);
		this.bottomPanel.b(playIcon);
	}
	
	/**
	 * Same sequence as the other panels: 0 to 1.45 over 0.3 s, then 1.45 to 1 over 0.12 s. Closing
	 * uses AltPanelSlideModifier from 1 to 0 over 0.25 s.
	 */
	public void animateIn(boolean in, int delay) {

		float pivotX = baseWidth;
		float pivotY = baseHeight;

		this.z();
		if (in) {
			this.c(pivotX, pivotY);
			i sm = new i(0.3f, 0f, 1.45f);
			i sm2 = new i(0.12f, 1.45f, 1f);
			j mod = new j(sm, sm2);
			this.a(mod);
		} else {
			AltPanelSlideModifier sm = new AltPanelSlideModifier(this, 0.25f, 1f, 0);
			this.a(sm);
		}
	}
}
