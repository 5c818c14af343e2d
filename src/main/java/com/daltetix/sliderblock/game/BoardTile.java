/*
 * Places and tracks a single board tile identified by a numeric type. place turns grid coordinates
 * into a screen position, records the type, builds an extra icon object for some types and an
 * arrow child for types 30 to 33. PlayerBlock reads the public fields and calls slideBy,
 * toggleSwitch, toggleGate, startWallTimer and release, while onTick counts delayCounter down.
 * Every shared resource, including the blocks list that slideBy scans, comes from
 * GameScene.getInstance() on each call. place must run before toggleSwitch, toggleGate or the type
 * 3 countdown, since those use icon without a null check.
 */
package com.daltetix.sliderblock.game;

import android.graphics.PointF;
import android.util.Log;

import com.daltetix.sliderblock.manager.GameScene;

import java.util.Iterator;

import org.andengine.c.a.g;
import org.andengine.c.e.a_2;
import org.andengine.c.e.h;
import org.andengine.opengl.d.e;

public class BoardTile extends h {
	/**
	 * Target screen position of the tile; slideBy computes the next cell from it rather than from
	 * l() and m().
	 */
	public float posX;
	public float posY;
	/**
	 * Set by place and cleared only by release; every scan of the blocks list in the shown code
	 * skips tiles where this is false.
	 */
	public boolean active;

	/**
	 * Set by place, swapped in pairs by toggleSwitch (17/18, 20/21, 23/24) and toggleGate (28/29),
	 * and changed from 3 to 2 by finish.
	 */
	public int type;
	public h icon;
	private a_2 arrow;
	public boolean toggled;
	/**
	 * Counted down once per onTick call; startWallTimer and a successful group trigger in
	 * PlayerBlock set it to 2.
	 */
	public int delayCounter;
	/**
	 * Recomputed by setupIcon and flipped along with the switch types; PlayerBlock.interact sends
	 * the block back and pushes the tile when this is true.
	 */
	public boolean interactive;

	public BoardTile(float x, float y, float width,
			float height, org.andengine.opengl.c.c.b textureRegion, e vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
	}

	/**
	 * interactive becomes true for types 2, 10, 11, 18, 21 and 24; icons are built only for types
	 * 3, 17, 18, 20, 21, 23, 24, 28 and 29, and every other type leaves icon as it was.
	 */
	private void setupIcon() {
		interactive = false;
		if (type == 2) {
			interactive = true;
		} else if (type == 1) {
		} else if (type == 10) {
			interactive = true;
		} else {
			if (type == 5) {
			} else if (type == 6) {
			} else if (type == 7) {
			} else if (type == 8) {
			} else if (type == 26) {
			} else if (type == 27) {
			} else if (type == 28) {
				icon = new h(posX, posY, getGame().rotVerTexture,
						getGame().vbom);
			} else if (type == 29) {
				icon = new h(posX, posY, getGame().rotHorTexture,
						getGame().vbom);
			} else if (type == 12 || type == 13 || type == 14) {
			} else if (type == 16) {
			} else if (type == 17) {
				icon = new h(posX, posY, getGame().pressRed3Texture,
						getGame().vbom);
			} else if (type == 18) {
				interactive = true;
				icon = new h(posX, posY, getGame().pressRed2Texture,
						getGame().vbom);
			} else if (type == 22) {
			} else if (type == 23) {
				icon = new h(posX, posY, getGame().pressWhite3Texture,
						getGame().vbom);
			} else if (type == 24) {
				interactive = true;
				icon = new h(posX, posY, getGame().pressWhite2Texture,
						getGame().vbom);
			} else if (type == 19) {
			} else if (type == 20) {
				icon = new h(posX, posY, getGame().pressYellow3Texture,
						getGame().vbom);
			} else if (type == 21) {
				interactive = true;
				icon = new h(posX, posY, getGame().pressYellow2Texture,
						getGame().vbom);
			} else if (type == 3) {
				icon = new h(posX, posY, getGame().wallTexture,
						getGame().vbom);
			} else if (type == 11) {
				interactive = true;
			}
		}

		// New icons start with f(0.0F), the opposite of the value the tile itself gets while
		// toggled, and are added to the game scene rather than to this tile.
		if (icon != null) {
			icon.f(0.0F);
			icon.d(44.0F, 44.0F);
			getGame().scene.b(icon);
		}
	}

	/**
	 * Run by onTick when a type 3 countdown ends; place left toggled true, so the flip here makes
	 * it false, matching the f pair (tile 0, icon 1) used in that state.
	 */
	private void finish() {
		type = 2;
		interactive = true;
		f(0.0F);
		icon.f(1.0F);
		toggled = !toggled;
	}

	private GameScene getGame() {
		return GameScene.getInstance();
	}

	// Slides the tile one cell away from the pusher if that cell is free.
	public void slideBy(float pusherX, float pusherY) {
		float moveX = 44.0F;
		float moveY = 0.0F;
		float tileX = l();
		float tileY = m();
		// The x axis wins: a tile at x 100 with the pusher at x 56 gets +44 in x whatever the y
		// values are, and y decides only when the x values are equal.
		if (tileX > pusherX) {
			moveX *= 1;
		} else {
			if (tileX < pusherX) {
				moveX *= (-1);
			} else {
				if (tileY > pusherY) {
					moveX = 0.0F;
					moveY = 44.0F;
				} else if (tileY < pusherY) {
					moveX = 0.0F;
					moveY = -44.0F;
				} else {
					moveX = 0.0F;
					moveY = 0.0F;
				}
			}
		}
		// Because the target is taken from posX/posY, a slide that is still under way aims from
		// its end point.
		moveX += posX;
		moveY += posY;
		Iterator<BoardTile> iterator = getGame().blocks.iterator();
		boolean free = true;
		while (iterator.hasNext()) {
			BoardTile other = iterator.next();
			if (!other.active) {
				continue;
			}
			// Both sides are rounded before comparing, so 99.6 and 100.4 count as the same cell,
			// since both round to 100.
			if (Math.round(other.l()) != Math.round(moveX)) {
				continue;
			}
			if (Math.round(other.m()) != Math.round(moveY)) {
				continue;
			}
			free = false;
			break;
		}
		if (free) {
			z();
			a(new g(0.2F, posX, posY, moveX, moveY));
			// posX/posY jump to the target at once, so a second push in quick succession starts
			// from the new cell.
			posX = moveX;
			posY = moveY;
		}
	}

	public void place(float gridX, float gridY, int tileType) {
		// Rows are flipped before conversion: with 8 rows, gridY 0 becomes row 7.
		gridY = getGame().board.rows - 1 - gridY;
		PointF screenPos = getGame().gridToScreen(gridX, gridY);
		posX = screenPos.x;
		posY = screenPos.y;
		// The g object gets the fixed point (240, 375) as its start and the cell as its end.
		a(new g(0.3F, 240.0F, 375.0F, posX, posY, org.andengine.e.g.a.a.a()));
		active = true;
		type = tileType;
		setupIcon();
		toggled = true;
		showArrow(tileType);
	}

	/**
	 * On expiry only type 3 acts: with delayCounter 2, the second call brings it to 0 and runs
	 * finish. Types 16 and 19 just reach 0, which lets interact trigger them again.
	 */
	public void onTick(float secondsElapsed, boolean flag) {
		if ((active) && (delayCounter > 0)) {
			delayCounter -= 1;
			if (delayCounter <= 0) {
				if (type == 3) {
					Log.i("Fin InWall", "Fin InWall");
					finish();
				} else if (type == 16) {
				} else if (type == 19) {
				}
			}
		}
	}

	/**
	 * For types 30 to 33 an a_2 child is added at (22, 22); type 30 keeps the default d value,
	 * while 31, 32 and 33 pass 90, 180 and -90.
	 */
	public void showArrow(int tileType) {
		if ((tileType == 30) || (tileType == 31) || (tileType == 32)
				|| (tileType == 33)) {
			arrow = new a_2(22.0F, 22.0F, getGame().forwardingTexture,
					getGame().vbom);
			arrow.d(44.0F, 44.0F);
			arrow.a(140L);
			b(arrow);
			if (tileType == 31) {
				arrow.d(90.0F);
			} else if (tileType == 32) {
				arrow.d(180.0F);
			} else if (tileType == 33) {
				arrow.d(-90.0F);
			}
		}
	}

	public void startWallTimer() {
		Log.i("Iniciar InWall", "Iniciar InWall");
		delayCounter = 2;
	}

	/**
	 * Non-paired types still flip toggled and the f values. Whenever toggled becomes true the tile
	 * gets f(1.0F) and icon f(0.0F); otherwise it is the reverse.
	 */
	public void toggleSwitch() {
		if (type == 17) {
			type = 18;
			interactive = true;
		} else {
			if (type == 18) {
				type = 17;
				interactive = false;
			} else {
				if (type == 20) {
					type = 21;
					interactive = true;
				} else {
					if (type == 21) {
						type = 20;
						interactive = false;
					} else {
						if (type == 23) {
							type = 24;
							interactive = true;
						} else {
							if (type == 24) {
								type = 23;
								interactive = false;
							}
						}
					}
				}
			}
		}

		toggled = !toggled;
		if (toggled) {
			f(1.0F);
			icon.f(0.0F);
		} else {
			f(0.0F);
			icon.f(1.0F);
		}
	}

	public void toggleGate() {
		// Any type other than 28 becomes 28, so a type 29 gate and any stray type both end up as
		// 28.
		if (type == 28) {
			type = 29;
		} else {
			type = 28;
		}
		toggled = !toggled;

		if (toggled) {
			f(1.0F);
			icon.f(0.0F);
		} else {
			f(0.0F);
			icon.f(1.0F);
		}
	}

	/**
	 * icon and arrow are taken down before the tile, which is then moved to (1000, 1000) with
	 * active false so later scans pass over it.
	 */
	public void release() {
		if (icon != null) {
			icon.z();
			icon.w();
			icon = null;
		}
		if (arrow != null) {
			arrow.z();
			arrow.w();
			arrow = null;
		}
		c(false);
		d(true);
		active = false;
		c(1000.0F, 1000.0F);
		z();
		w();
	}
}
