package org.andengine.opengl.c.c;

/** Stand-in for the 2D engine's tiled texture region: an image cut into columns by rows. */
public class e extends b {
	public final int columns;
	public final int rows;

	public e(String path, int columns, int rows) {
		super(path);
		this.columns = columns;
		this.rows = rows;
	}
}
