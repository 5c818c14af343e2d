/*
 * Builds an in-game overlay from GameScene's textures: the constructor asks GameScene to create
 * its HUD, adds the icon and two toggle sprites, then passes the best, level and moves texts to
 * game().scene.b. setToggled decides which toggle sprite gets 1, and dispose removes the HUD
 * again.
 */
package com.daltetix.sliderblock.ui;

import com.daltetix.sliderblock.manager.GameScene;
import org.andengine.c.a_2;

public class IconToggleScene extends a_2{
	
	private float cameraWidth;
	private float cameraHeight;
	
	private float layoutWidth;

	public org.andengine.c.e.d icon;

	public org.andengine.c.e.d onSprite;

	public org.andengine.c.e.d offSprite;
	
	public IconToggleScene(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
		
		cameraWidth = game().screenWidth;
		cameraHeight = game().screenHeight;
		
		layoutWidth = 480;
		game().createHud();
		createIcon();
		createToggles();

		game().scene.b(game().bestText);
		game().scene.b(game().levelText);
		game().scene.b(game().movesText);
	}

	private void createIcon() {
		icon = new org.andengine.c.e.d(layoutWidth - 32, 20,
				game().pauseButtonTexture, game().vbom);
		icon.d(60, 60);
		b(icon);

	}
	
	private void createToggles() {
		// onSprite and offSprite share one position, layoutWidth - 97 = 383 by 20, beside the icon
		// at 448, so only the f values set by setToggled tell them apart.
		this.onSprite = new org.andengine.c.e.d(layoutWidth - 97, 20,
				game().soundOnTexture, game().vbom);
		this.onSprite.d(60, 60);
		
		this.b(this.onSprite);
		
		
		this.offSprite = new org.andengine.c.e.d(layoutWidth - 97, 20,
				game().soundOffTexture, game().vbom);
		this.offSprite.d(60, 60);
		this.b(this.offSprite);
	
	}
	
	private GameScene game() {
		return GameScene.getInstance();
	}

	public void setToggled(boolean toggled) {
		if (toggled) {
			this.onSprite.f(1.f);
			this.offSprite.f(0.f);
		} else {
			this.onSprite.f(0.f);
			this.offSprite.f(1.f);
		}
	}

	public void dispose() {
		// icon is set to null here, so a second dispose call throws NullPointerException at
		// icon.w().
		game().removeHud();
		icon.w();
		icon = null;
		if (this.j() != null) {
			this.w();
		}
	}

}
