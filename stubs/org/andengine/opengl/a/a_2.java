package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/** Stand-in for the 2D engine's font: d() loads its typeface from the assets. */
public class a_2 {
	private final AssetManager assets;
	private final String path;
	public final float size;
	public Typeface typeface;

	a_2(AssetManager assets, String path, float size) {
		this.assets = assets;
		this.path = path;
		this.size = size;
	}

	public void d() {
		typeface = Typeface.createFromAsset(assets, path);
	}
}
