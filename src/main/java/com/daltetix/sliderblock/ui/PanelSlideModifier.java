/*
 * Used by SliderPanelScene.animateIn(false); after super.a, its a override calls c with 3.5 ×
 * baseWidth and baseHeight, so a 480 width gives 1680.
 */
package com.daltetix.sliderblock.ui;

import org.andengine.c.a.i;
import org.andengine.c.c_2;

class PanelSlideModifier extends i {

	final SliderPanelScene panel;

	PanelSlideModifier(SliderPanelScene panel, float pDuration,
			float pScaleFrom, float pScaleTo) {
		super(pDuration, pScaleFrom, pScaleTo);
		this.panel = panel;
	}

	@Override
	protected void b(c_2 pEntity) {
		super.b(pEntity);
	}

	@Override
	protected void a(c_2 pEntity) {
		super.a(pEntity);
		// Move the panel off screen once it has closed
		pEntity.c(panel.baseWidth * 3.5f, panel.baseHeight);
	}

}
