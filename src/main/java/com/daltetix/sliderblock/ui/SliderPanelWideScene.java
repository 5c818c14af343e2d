package com.daltetix.sliderblock.ui;

import com.daltetix.sliderblock.manager.GameScene;
import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.a_2;
import org.andengine.c.e.h;

/**
 * Win panel: five panels holding the share, score, menu, restart and next buttons from GameScene,
 * each with an icon.
 */
public class SliderPanelWideScene extends a_2 {

	public org.andengine.c.e.d rightPanel;
	public org.andengine.c.e.d leftPanel;

	public org.andengine.c.e.d bottomLeftPanel;
	public org.andengine.c.e.d bottomRightPanel;
	
	public org.andengine.c.e.d topPanel;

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

		// Must run before the panel builders below, since each one takes a win button from
		// GameScene.
		game().createWinButtons();

		// Rows by y offset from baseHeight: share and score at +120, menu and restart at +0, next
		// at -150. Each row pairs x = baseWidth / 2 with x = baseWidth * 1.5.
		createLeftPanel();
		createBottomRightPanel();

		createRightPanel();
		createBottomLeftPanel();

		createTopPanel();
	}
	

	private void createTopPanel() {
		this.topPanel =
			new org.andengine.c.e.d(baseWidth, baseHeight - 150, game().redTexture, game().vbom);

		this.topPanel.d(this.layoutWidth, 180);
		this.b(this.topPanel);

		this.topPanel.b(game().winNextButton);

		h playIcon = new h(this.layoutWidth - 40, 90, game().iconPlayTexture, game().vbom);
		playIcon.d(60, 60);
		this.topPanel.b(playIcon);
	}
	
	private GameScene game() {
		return GameScene.getInstance();
	}

	private void createLeftPanel() {
		this.leftPanel = new org.andengine.c.e.d(baseWidth / 2, baseHeight + 120, game().grayTexture, game().vbom);
		this.leftPanel.d(baseWidth, 120);
		this.b(this.leftPanel);

		this.leftPanel.b(game().winShareButton);

		h menuIcon = new h(baseWidth - 30, 60, game().facebookIcon, game().vbom);
		// This icon is 45 by 45, while the other row icons are 50 by 50.
		menuIcon.d(45, 45);
		this.leftPanel.b(menuIcon);
	}

	private void createRightPanel() {
		this.rightPanel =
			new org.andengine.c.e.d(baseWidth * 1.5f, baseHeight + 120, game().blue3Texture, game().vbom);
		this.rightPanel.d(baseWidth, 120);
		this.b(this.rightPanel);

		this.rightPanel.b(game().winScoreButton);

		h helpIcon = new h(baseWidth - 30, 60, game().pointsIcon, game().vbom);
		helpIcon.d(50, 50);
		this.rightPanel.b(helpIcon);
	}

	private void createBottomLeftPanel() {
		this.bottomLeftPanel =
			new org.andengine.c.e.d(baseWidth / 2, baseHeight + 0, game().blue3Texture, game().vbom);
		this.bottomLeftPanel.d(baseWidth, 120);
		this.b(this.bottomLeftPanel);

		this.bottomLeftPanel.b(game().winMenuButton);

		h menuIcon = new h(baseWidth - 30, 60, game().iconMenuTexture, game().vbom);
		menuIcon.d(50, 50);
		this.bottomLeftPanel.b(menuIcon);
	}

	private void createBottomRightPanel() {
		this.bottomRightPanel = new org.andengine.c.e.d(baseWidth * 1.5f, baseHeight + 0, game().grayTexture, game().vbom);
		this.bottomRightPanel.d(baseWidth, 120);
		this.b(this.bottomRightPanel);

		this.bottomRightPanel.b(game().winRestartButton);

		h helpIcon = new h(baseWidth - 30, 60, game().iconReloadTexture, game().vbom);
		helpIcon.d(50, 50);
		this.bottomRightPanel.b(helpIcon);
	}
	
	/**
	 * Opening goes from 0 to 1.45 over 0.3 s, then from 1.45 to 1 over 0.12 s. Closing uses
	 * WidePanelSlideModifier from 1 to 0 over 0.25 s.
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
			WidePanelSlideModifier sm = new WidePanelSlideModifier(this, 0.25f, 1f, 0);
			this.a(sm);
		}
	}
}
