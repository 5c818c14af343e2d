/*
 * Maps a level number to the drawable resource id shown for that level's cell in the menu. The ids
 * sit in one static array in level order, so level n reads index n minus 1. getLevelImage is the
 * only way to read them. A new level's drawable must be appended in order; inserting one elsewhere
 * would shift every later level onto the wrong picture.
 */
package com.daltetix.sliderblock.utilidades;

import com.daltetix.sliderblock.R;

/**
 * The drawable of each level's cell in the menu, levels 1 to 144.
 */
public class LevelImages {

	/**
	 * Holds 144 ids, one per level in ascending order; its length is the highest level
	 * getLevelImage accepts.
	 */
	private static final int[] images = {
			R.drawable.level1, R.drawable.level2, R.drawable.level3, R.drawable.level4, R.drawable.level5, R.drawable.level6,
			R.drawable.level7, R.drawable.level8, R.drawable.level9, R.drawable.level10, R.drawable.level11, R.drawable.level12,
			R.drawable.level13, R.drawable.level14, R.drawable.level15, R.drawable.level16, R.drawable.level17, R.drawable.level18,
			R.drawable.level19, R.drawable.level20, R.drawable.level21, R.drawable.level22, R.drawable.level23, R.drawable.level24,
			R.drawable.level25, R.drawable.level26, R.drawable.level27, R.drawable.level28, R.drawable.level29, R.drawable.level30,
			R.drawable.level31, R.drawable.level32, R.drawable.level33, R.drawable.level34, R.drawable.level35, R.drawable.level36,
			R.drawable.level37, R.drawable.level38, R.drawable.level39, R.drawable.level40, R.drawable.level41, R.drawable.level42,
			R.drawable.level43, R.drawable.level44, R.drawable.level45, R.drawable.level46, R.drawable.level47, R.drawable.level48,
			R.drawable.level49, R.drawable.level50, R.drawable.level51, R.drawable.level52, R.drawable.level53, R.drawable.level54,
			R.drawable.level55, R.drawable.level56, R.drawable.level57, R.drawable.level58, R.drawable.level59, R.drawable.level60,
			R.drawable.level61, R.drawable.level62, R.drawable.level63, R.drawable.level64, R.drawable.level65, R.drawable.level66,
			R.drawable.level67, R.drawable.level68, R.drawable.level69, R.drawable.level70, R.drawable.level71, R.drawable.level72,
			R.drawable.level73, R.drawable.level74, R.drawable.level75, R.drawable.level76, R.drawable.level77, R.drawable.level78,
			R.drawable.level79, R.drawable.level80, R.drawable.level81, R.drawable.level82, R.drawable.level83, R.drawable.level84,
			R.drawable.level85, R.drawable.level86, R.drawable.level87, R.drawable.level88, R.drawable.level89, R.drawable.level90,
			R.drawable.level91, R.drawable.level92, R.drawable.level93, R.drawable.level94, R.drawable.level95, R.drawable.level96,
			R.drawable.level97, R.drawable.level98, R.drawable.level99, R.drawable.level100, R.drawable.level101, R.drawable.level102,
			R.drawable.level103, R.drawable.level104, R.drawable.level105, R.drawable.level106, R.drawable.level107, R.drawable.level108,
			R.drawable.level109, R.drawable.level110, R.drawable.level111, R.drawable.level112, R.drawable.level113, R.drawable.level114,
			R.drawable.level115, R.drawable.level116, R.drawable.level117, R.drawable.level118, R.drawable.level119, R.drawable.level120,
			R.drawable.level121, R.drawable.level122, R.drawable.level123, R.drawable.level124, R.drawable.level125, R.drawable.level126,
			R.drawable.level127, R.drawable.level128, R.drawable.level129, R.drawable.level130, R.drawable.level131, R.drawable.level132,
			R.drawable.level133, R.drawable.level134, R.drawable.level135, R.drawable.level136, R.drawable.level137, R.drawable.level138,
			R.drawable.level139, R.drawable.level140, R.drawable.level141, R.drawable.level142, R.drawable.level143, R.drawable.level144 };

	/**
	 * Turns the 1-based level into an index, e.g. level 1 reads images[0] and level 144 reads
	 * images[143]. There is no range check, so callers must pass 1 to 144; level 0, a negative
	 * level or one above 144 throws ArrayIndexOutOfBoundsException.
	 */
	public static int getLevelImage(int level) {
		return images[level - 1];
	}
}
