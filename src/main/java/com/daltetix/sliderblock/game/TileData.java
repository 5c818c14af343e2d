/*
 * Holds six ints per tile record; the constructor copies them as given, with col stored as columns
 * and row as rows.
 */
package com.daltetix.sliderblock.game;

public class TileData {
	public int columns;
    public int rows;
    public int width;
    public int height;
    public int kind;
    public int variant;

    public TileData(int col, int row, int width, int height, int kind, int variant) {
        this.columns = col;
        this.rows = row;
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.variant = variant;
    }
}
