/*
 * Drives the player's block, which advances by velocity on each update and is followed by eight
 * trail objects that replay its recent positions. tryMove sets the velocity and locks input;
 * update advances the block and scans GameScene's blocks list for tiles on or near it, handing
 * each one to interact. interact dispatches by tile type to handleTile, swapWithMatch,
 * triggerGroup, jump, applyArrow, or the goal and wall handlers. resetPosition stops the block,
 * unlocks input and schedules a ResetTask that turns trail recording off. spawnAt must run first,
 * because it creates the trail objects that setRecording and shiftHistory use without null checks.
 */
package com.daltetix.sliderblock.game;

import android.graphics.PointF;
import android.util.Log;

import com.daltetix.sliderblock.manager.GameScene;

import java.util.Iterator;
import java.util.Timer;

import org.andengine.c.a.g;
import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.e.h;
import org.andengine.opengl.d.e;

public class PlayerBlock extends h {
	public boolean active;
	/**
	 * True from a successful tryMove until resetPosition; while it is true, tryMove refuses new
	 * moves and update moves the block.
	 */
	public boolean inputLocked;
	private int jumpSteps;
	/**
	 * trailHead holds the newest position and trailTail the oldest; shiftHistory moves them along
	 * the posHistory slots.
	 */
	h trail1;
	h trail2;
	h trail3;
	h trail4;
	h trail5;
	h trail6;
	h trailHead;
	h trailTail;
	/**
	 * posHistory1 is the newest slot, and each shiftHistory call shifts every slot back by one.
	 */
	private PointF posHistory1;
	private PointF posHistory2;
	private PointF posHistory3;
	private PointF posHistory4;
	private PointF posHistory5;
	private PointF posHistory6;
	private PointF posHistory7;
	public boolean jumping;
	/**
	 * Block position kept apart from l()/m(); all movement and tile matching compare against these
	 * values.
	 */
	private float blockX;
	private float blockY;
	private boolean moving;
	/**
	 * True while an interactive tile found under the block still has an active tile within isNear
	 * range; while it holds, update skips the interaction scan.
	 */
	private boolean hasPendingPush;
	/**
	 * Added to blockX/blockY on each moving update; tryMove and applyArrow make one of the two
	 * zero and the other plus or minus speed.
	 */
	private float velocityX;
	private float velocityY;
	private boolean recording;
	/**
	 * Set to 22 by spawnAt, half of the 44-unit cell step, so crossing one cell takes two updates.
	 */
	private float speed;
	/**
	 * Position before the latest step; resetPosition(true) and jumpStep's last case put the block
	 * back there.
	 */
	private PointF previousPos;

	public PlayerBlock(float x, float y, float width, float height,
			org.andengine.opengl.c.c.b textureRegion, e vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
	}

	// Moves each trail sprite to the previous position in the history and pushes the new one in front.
	private void shiftHistory(PointF position) {
		trailHead.c(position.x, position.y);
		trail1.c(posHistory1.x, posHistory1.y);
		trail2.c(posHistory2.x, posHistory2.y);
		trail3.c(posHistory3.x, posHistory3.y);
		trail4.c(posHistory4.x, posHistory4.y);
		trail5.c(posHistory5.x, posHistory5.y);
		trail6.c(posHistory6.x, posHistory6.y);
		trailTail.c(posHistory7.x, posHistory7.y);
		// History shifts by reference, and only the object passed in enters posHistory1.
		posHistory7 = posHistory6;
		posHistory6 = posHistory5;
		posHistory5 = posHistory4;
		posHistory4 = posHistory3;
		posHistory3 = posHistory2;
		posHistory2 = posHistory1;
		posHistory1 = position;
	}

	/**
	 * Each trail object is created only when null, so a later spawnAt reuses existing ones. The f
	 * and e values rise from trailTail (0.4, 0.55) to trailHead (0.9, 0.9). Recording ends up off.
	 */
	private void createSprites() {
		if (trailTail == null) {
			trailTail = new h(blockX, blockY, getGame().blockTexture, getGame().vbom);
			trailTail.d(44.0F, 44.0F);
			trailTail.f(0.4F);
			trailTail.e(0.55F);
			getGame().scene.b(trailTail);
		}
		if (trail6 == null) {
			trail6 = new h(blockX, blockY, getGame().blockTexture, getGame().vbom);
			trail6.d(44.0F, 44.0F);
			trail6.f(0.4F);
			trail6.e(0.6F);
			getGame().scene.b(trail6);
		}
		if (trail5 == null) {
			trail5 = new h(blockX, blockY, getGame().blockTexture, getGame().vbom);
			trail5.d(44.0F, 44.0F);
			trail5.f(0.4F);
			trail5.e(0.65F);
			getGame().scene.b(trail5);
		}
		if (trail4 == null) {
			trail4 = new h(blockX, blockY, getGame().blockTexture, getGame().vbom);
			trail4.d(44.0F, 44.0F);
			trail4.f(0.5F);
			trail4.e(0.7F);
			getGame().scene.b(trail4);
		}
		if (trail3 == null) {
			trail3 = new h(blockX, blockY, getGame().blockTexture, getGame().vbom);
			trail3.d(44.0F, 44.0F);
			trail3.f(0.6F);
			trail3.e(0.75F);
			getGame().scene.b(trail3);
		}
		if (trail2 == null) {
			trail2 = new h(blockX, blockY, getGame().blockTexture, getGame().vbom);
			trail2.d(44.0F, 44.0F);
			trail2.f(0.7F);
			trail2.e(0.8F);
			getGame().scene.b(trail2);
		}
		if (trail1 == null) {
			trail1 = new h(blockX, blockY, getGame().blockTexture, getGame().vbom);
			trail1.d(44.0F, 44.0F);
			trail1.f(0.8F);
			trail1.e(0.85F);
			getGame().scene.b(trail1);
		}
		if (trailHead == null) {
			trailHead = new h(blockX, blockY, getGame().blockTexture, getGame().vbom);
			trailHead.d(44.0F, 44.0F);
			trailHead.f(0.9F);
			trailHead.e(0.9F);
			getGame().scene.b(trailHead);
		}
		setRecording(false);
	}

	private GameScene getGame() {
		return GameScene.getInstance();
	}

	private void applyArrow(BoardTile tile) {
		// Acts only when the block's position rounds to the tile's: 30 gives +y, 31 +x, 32 -y and
		// 33 -x, each at speed.
		if (Math.round(tile.l() - blockX) == 0 && Math.round(tile.m() - blockY) == 0) {
			if (tile.type == 30) {
				velocityX = 0.0F;
				velocityY = speed;
			} else if (tile.type == 31) {
				velocityX = speed;
				velocityY = 0.0F;
			} else if (tile.type == 32) {
				velocityX = 0.0F;
				velocityY = (-speed);
			} else if (tile.type == 33) {
				velocityX = (-speed);
				velocityY = 0.0F;
			}
		}
	}

	// Nudges the tile a little away from the block and back again.
	private void pushTile(BoardTile tile) {
		Log.i("Empujar 1", "Push 1");
		// Type 11 is skipped here because interact moves it with slideBy instead.
		if (tile.type != 11) {
			float tileX = tile.l();
			float tileY = tile.m();
			float dirX = 1.0F;
			float dirY = 0.0F;
			// Block at x 144 and tile at x 100 gives dirX -1, so the pushed point is 86. In every
			// other case y decides, with dirX staying 1 only when the y values are equal.
			if (l() > tileX) {
				dirX *= (-1.0F);
			} else {
				if (m() > tileY) {
					dirX = 0.0F;
					dirY = -1.0F;
				} else if (m() < tileY) {
					dirX = 0.0F;
					dirY = 1.0F;
				}
			}
			float pushedX = 14.0F * dirX + tileX;
			float pushedY = 14.0F * dirY + tileY;
			Log.i("Empujar 2", "Push 2 " + dirX + ". Y: " + dirY);
			tile.z();
			// A toggled tile gets the j itself: out 14 units over 0.15 and back over 0.07.
			// Otherwise the icon gets it, and only if there is one.
			if (tile.toggled) {
				Log.i("Empujar 5", "Push 5 " + dirX + ". Y: " + dirY);
				tile.a(
						new j(new g(0.15F, tileX, tileY, pushedX, pushedY), new g(
								0.07F, pushedX, pushedY, tileX, tileY)));
			} else if (tile.icon != null) {
				Log.i("Empujar 3", "Push 3 " + dirX + ". Y: " + dirY);
				tile.icon.z();
				tile.icon.a(
						new j(new g(0.15F, tileX, tileY, pushedX, pushedY), new g(
								0.07F, pushedX, pushedY, tileX, tileY)));
			}
		}
	}

	/**
	 * Flips the row as BoardTile.place does and clears any pending push. moving starts true, so
	 * the first update after tryMove advances the block.
	 */
	public void spawnAt(float gridX, float gridY) {
		gridY = getGame().board.rows - 1 - gridY;
		PointF screenPos = getGame().gridToScreen(gridX, gridY);
		blockX = screenPos.x;
		blockY = screenPos.y;
		speed = 22.0F;
		d(44.0F, 44.0F);
		a(new g(0.3F, 240.0F, 375.0F, blockX, blockY, org.andengine.e.g.a.a.a()));
		active = true;
		inputLocked = false;
		moving = true;
		hasPendingPush = false;
		createSprites();
	}

	public void onReachGoal(BoardTile tile) {
		// false keeps the current position instead of going back to previousPos before snapping.
		resetPosition(false);
		// levelState 8 here; leaving the bounds in update sets 3.
		getGame().levelState = 8;
		getGame().playSound(5);
	}

	public void resetPosition(boolean restorePrevious) {
		// true returns the block to where it was before the last step, so a block that ran into
		// something ends up one step back.
		if (restorePrevious) {
			blockX = previousPos.x;
			blockY = previousPos.y;
			c(blockX, blockY);
		}
		inputLocked = false;
		velocityY = 0.0F;
		velocityX = 0.0F;
		// The result of screenToGrid becomes both previousPos and the block's position, so a later
		// restore goes back to this same point.
		previousPos = getGame().screenToGrid(blockX, blockY);
		blockX = previousPos.x;
		blockY = previousPos.y;
		c(blockX, blockY);
		getGame().playSound(2);
		// The task runs 80 ms later on the Timer's own thread, not the update thread, and then ends
		// that thread.
		Timer timer = new Timer();
		timer.schedule(new ResetTask(this, timer), 80L);
	}

	public boolean tryMove(int direction) {
		// Directions 1 to 4 give -y, +x, +y and -x. Any other number still locks input, plays
		// sound 6 and starts recording with whatever velocity was left. The method returns false
		// only when input is already locked.
		boolean started = true;
		if (!inputLocked) {
			inputLocked = true;
			if (direction == 1) {
				velocityX = 0.0F;
				velocityY = (-speed);
			} else if (direction == 2) {
				velocityX = speed;
				velocityY = 0.0F;
			} else if (direction == 3) {
				velocityX = 0.0F;
				velocityY = speed;
			} else if (direction == 4) {
				velocityX = (-speed);
				velocityY = 0.0F;
			}
			getGame().playSound(6);
			setRecording(true);
		} else {
			started = false;
		}
		return started;
	}

	public boolean isNear(h sprite) {
		// Each test reduces to a distance of at most 43 units: a block at x 100 accepts a sprite
		// at x 122 (123 <= 144, 121 >= 56) but not one at x 144 (145 > 144). The block's own cell
		// passes.
		return (sprite.l() + 1.0F <= l() + 22.0F + 22.0F)
				&& (sprite.l() - 1.0F >= l() - 22.0F - 22.0F)
				&& (sprite.m() + 1.0F <= m() + 22.0F + 22.0F)
				&& (sprite.m() - 1.0F >= m() - 22.0F - 22.0F);
	}

	/**
	 * jump calls this with 6, then update calls it once per pass while jumping. Calls at
	 * 6..2 apply e() values 1.75, 2.25, 2.75, 2.25 and 1.0. The call that leaves jumpSteps at 1
	 * clears jumping and moving.
	 */
	public void jumpStep() {
		float f = 2.25F;
		if (jumpSteps == 6) {
			f = 1.75F;
		} else if (jumpSteps != 5) {
			if (jumpSteps == 4) {
				f = 2.75F;
			} else if (jumpSteps != 3) {
				if (jumpSteps == 2) {
					f = 1.0F;
				} else if (jumpSteps == 1) {
					c(previousPos.x, previousPos.y);
					f = 1.0F;
				} else {
					f = 1.0F;
				}
			}
		}
		e(f);
		jumpSteps -= 1;
		if (jumpSteps == 1) {
			jumping = false;
			moving = false;
		}
	}

	public void setRecording(boolean enabled) {
		// With true, the block's current l()/m() is copied into blockX/blockY, and every trail
		// object and all seven history slots are stacked there, so the trail starts fresh. With
		// false only c(false) is applied and the flag changes.
		trailHead.c(enabled);
		trail1.c(enabled);
		trail2.c(enabled);
		trail3.c(enabled);
		trail4.c(enabled);
		trail5.c(enabled);
		trail6.c(enabled);
		trailTail.c(enabled);
		if (enabled) {
			blockX = l();
			blockY = m();
			trailHead.c(blockX, blockY);
			trail1.c(blockX, blockY);
			trail2.c(blockX, blockY);
			trail3.c(blockX, blockY);
			trail4.c(blockX, blockY);
			trail5.c(blockX, blockY);
			trail6.c(blockX, blockY);
			trailTail.c(blockX, blockY);
			posHistory1 = new PointF(blockX, blockY);
			posHistory2 = new PointF(blockX, blockY);
			posHistory3 = new PointF(blockX, blockY);
			posHistory4 = new PointF(blockX, blockY);
			posHistory5 = new PointF(blockX, blockY);
			posHistory6 = new PointF(blockX, blockY);
			posHistory7 = new PointF(blockX, blockY);
		}
		recording = enabled;
	}

	/**
	 * Starts the 6-step jump and runs its first step at once. It returns false on both paths.
	 */
	public boolean jump(BoardTile tile) {
		if ((Math.round(tile.l() - blockX) == 0)
				&& (Math.round(tile.m() - blockY) == 0)) {
			getGame().playSound(1);
			jumping = true;
			jumpSteps = 6;
			jumpStep();
			// The tile gets a j of three i objects running 1 to 1.75, 1.75 to 0.7, then 0.7 to 1,
			// over 0.5 in total.
			tile.z();
			tile.a(
					new j(new i(0.2F, 1.0F, 1.75F), new i(0.2F, 1.75F, 0.7F), new i(0.1F,
							0.7F, 1.0F)));
			return false;
		}
		return false;
	}

	public void releaseAll() {
		// Trail objects are dropped before the block itself, which is then moved to (1000, 1000)
		// with active false, as BoardTile.release does.
		if (trailHead != null) {
			trailHead.w();
			trailHead = null;
		}
		if (trail1 != null) {
			trail1.w();
			trail1 = null;
		}
		if (trail2 != null) {
			trail2.w();
			trail2 = null;
		}
		if (trail3 != null) {
			trail3.w();
			trail3 = null;
		}
		if (trail4 != null) {
			trail4.w();
			trail4 = null;
		}
		if (trail5 != null) {
			trail5.w();
			trail5 = null;
		}
		if (trail6 != null) {
			trail6.w();
			trail6 = null;
		}
		if (trailTail != null) {
			trailTail.w();
			trailTail = null;
		}
		c(false);
		d(true);
		active = false;
		c(1000.0F, 1000.0F);
		z();
		w();
	}

	public void update(float secondsElapsed) {
		if (active) {
			if (inputLocked) {
				if (moving) {
					// At velocity 22 a block at x 100 goes to 122 and then to 144, and previousPos
					// keeps the value from before each step.
					previousPos = new PointF(blockX, blockY);
					shiftHistory(previousPos);
					blockX += velocityX;
					blockY += velocityY;
					c(blockX, blockY);
					// Leaving x [-300, 780] or y [-300, 1050] sets levelState 3 and skips all tile
					// checks.
					if ((blockX < -300.0F) || (blockX > 780.0F) || (blockY < -300.0F)
							|| (blockY > 1050.0F)) {
						getGame().levelState = 3;
						getGame().playSound(3);
						return;
					}
				}
				// moving is set back to true below on every pass, so this branch runs only on the
				// update after a jump ends.
				if (!moving) {
					// Only the first active tile under the block is considered.
					Iterator<BoardTile> iterator = getGame().blocks.iterator();
					while (iterator.hasNext()) {
						BoardTile tile = iterator.next();
						if (!tile.active) {
							continue;
						}
						if (Math.round(tile.l() - blockX) != 0) {
							continue;
						}
						if (Math.round(tile.m() - blockY) != 0) {
							continue;
						}
						// The flag survives only for an interactive tile. Type 10 is handled right
						// here and cleared, while non-interactive tiles clear it as well.
						hasPendingPush = true;
						if (tile.type == 10) {
							interact(tile);
							hasPendingPush = false;
						} else if (!tile.interactive) {
							hasPendingPush = false;
						}
						break;
					}
				}
				// Re-checked on each pass: the flag stays set while any active tile is within
				// isNear range, and it keeps the interaction scan below from running.
				if (hasPendingPush) {
					hasPendingPush = false;
					Iterator<BoardTile> iterator = getGame().blocks.iterator();
					while (iterator.hasNext()) {
						BoardTile tile = iterator.next();
						if (!tile.active) {
							continue;
						}
						if (!isNear(tile)) {
							continue;
						}
						hasPendingPush = true;
						break;
					}
				}
				moving = true;
				if (jumping) {
					jumpStep();
				} else if (!hasPendingPush) {
					Iterator<BoardTile> iterator = getGame().blocks.iterator();
					while (iterator.hasNext()) {
						BoardTile tile = iterator.next();
						if (!tile.active) {
							continue;
						}
						// jump can set jumping during this loop; the remaining tiles are
						// then skipped.
						if (jumping) {
							continue;
						}
						if (!isNear(tile)) {
							continue;
						}
						// The scan ends at the first interact that returns true, and in the shown
						// code only a successful swapWithMatch does so.
						if (interact(tile)) {
							return;
						}
					}
				}
			} else if (recording) {
				// Once input is unlocked, previousPos is pushed in on each update until ResetTask
				// turns recording off. After eight updates every trail object sits on that point.
				shiftHistory(previousPos);
			}
		}
	}

	public boolean handleTile(BoardTile tile) {
		// On the tile's own cell, types 5 to 8 turn the velocity by a quarter turn. For example,
		// type 5 with velocityX 22 gives velocityY -22, and with velocityY 22 gives velocityX -22.
		// Types 26 to 29 return false, and 28 and 29 also flip their gate.
		if ((Math.round(tile.l() - blockX) == 0)
				&& (Math.round(tile.m() - blockY) == 0)) {
			if (tile.type == 5) {
				if (velocityX > 0.0F) {
					velocityY = (-velocityX);
					velocityX = 0.0F;
				} else if (-velocityY < 0.0F) {
					velocityX = (-velocityY);
					velocityY = 0.0F;
				}
			} else if (tile.type == 6) {
				if (velocityX > 0.0F) {
					velocityY = velocityX;
					velocityX = 0.0F;
				} else if (-velocityY > 0.0F) {
					velocityX = velocityY;
					velocityY = 0.0F;
				}
			} else if (tile.type == 7) {
				if (velocityX < 0.0F) {
					velocityY = (-velocityX);
					velocityX = 0.0F;
				} else if (-velocityY > 0.0F) {
					velocityX = (-velocityY);
					velocityY = 0.0F;
				}
			} else if (tile.type == 8) {
				if (velocityX < 0.0F) {
					velocityY = velocityX;
					velocityX = 0.0F;
				} else if (-velocityY < 0.0F) {
					velocityX = velocityY;
					velocityY = 0.0F;
				}
			}
			if ((tile.type != 26) && (tile.type != 27) && (tile.type != 28)
					&& (tile.type != 29)) {
				getGame().playSound(6);
			} else {
				if ((tile.type == 28) || (tile.type == 29)) {
					tile.toggleGate();
				}
				return false;
			}
			return true;
		}
		// Whether the block runs into the tile from a closed side.
		boolean hitsClosedSide = false;
		if (tile.type == 5) {
			if (((velocityX < 0.0F) && (tile.l() < blockX))
					|| ((velocityY < 0.0F) && (tile.m() < blockY))) {
				hitsClosedSide = true;
			}
		} else if (tile.type == 6) {
			if (((velocityX < 0.0F) && (tile.l() < blockX))
					|| ((velocityY > 0.0F) && (tile.m() > blockY))) {
				hitsClosedSide = true;
			}
		} else if (tile.type == 7) {
			if (((velocityX > 0.0F) && (tile.l() > blockX))
					|| ((velocityY > 0.0F) && (tile.m() > blockY))) {
				hitsClosedSide = true;
			}
		} else if (tile.type == 8) {
			if (((velocityX > 0.0F) && (tile.l() > blockX))
					|| ((velocityY < 0.0F) && (tile.m() < blockY))) {
				hitsClosedSide = true;
			}
		} else if ((tile.type == 26) || (tile.type == 28)) {
			if (((velocityY > 0.0F) && (tile.m() > blockY))
					|| ((velocityY < 0.0F) && (tile.m() < blockY))) {
				hitsClosedSide = true;
			}
		} else if ((tile.type == 27) || (tile.type == 29)) {
			if (((velocityX < 0.0F) && (tile.l() < blockX))
					|| ((velocityX > 0.0F) && (tile.l() > blockX))) {
				hitsClosedSide = true;
			}
		}
		// The push-back happens only from a neighbouring cell. For example, a block moving +y
		// toward a type 26 tile with a larger m() pushes the tile, then returns to previousPos.
		if ((hitsClosedSide)
				&& ((Math.round(tile.l() - blockX) != 0) || (Math.round(tile
						.m() - blockY) != 0))) {
			pushTile(tile);
			resetPosition(true);
		}
		return false;
	}

	public boolean swapWithMatch(BoardTile tile) {
		// The partner is the first other active tile of the same type in list order. If the block
		// sits on either tile of the pair, it moves to the other one and the two tiles get h
		// objects with 720 and -720. The method returns true only in that case.
		Iterator<BoardTile> iterator = getGame().blocks.iterator();
		BoardTile match = null;
		int type = tile.type;
		while (iterator.hasNext()) {
			BoardTile other = iterator.next();
			if (!other.active) {
				continue;
			}
			if (other.type != type) {
				continue;
			}
			if (other == tile) {
				continue;
			}
			match = other;
			break;
		}
		if (tile == null) {
			return false;
		}
		if (match == null) {
			return false;
		}
		float targetX;
		float targetY;
		boolean swapped;
		if ((Math.round(tile.l() - blockX) == 0)
				&& (Math.round(tile.m() - blockY) == 0)) {
			targetX = match.l();
			targetY = match.m();
			swapped = true;
		} else if ((Math.round(match.l() - blockX) == 0)
				&& (Math.round(match.m() - blockY) == 0)) {
			targetX = tile.l();
			targetY = tile.m();
			swapped = true;
		} else {
			targetX = 0.0F;
			swapped = false;
			targetY = 0.0F;
		}
		if (swapped) {
			blockX = targetX;
			blockY = targetY;
			c(blockX, blockY);
			tile.z();
			match.z();
			tile.a(new org.andengine.c.a.h(0.45F, 0.0F, 720.0F));
			match.a(new org.andengine.c.a.h(0.45F, 0.0F, -720.0F));
			getGame().playSound(3);
		}
		return swapped;
	}

	public boolean triggerGroup(BoardTile tile) {
		// Only from the tile's own cell: 16 toggles every active 17/18, 19 every 20/21 and 22
		// every 23/24. The trigger tile then gets a j of two i objects going 1 to 0.5 to 1.
		if (Math.round(tile.l() - blockX) == 0 && Math.round(tile.m() - blockY) == 0) {
			int type = tile.type;
			Iterator<BoardTile> iterator = getGame().blocks.iterator();

			while (iterator.hasNext()) {
				BoardTile other = iterator.next();
				if (other.active) {
					if (type == 16) {
						if (other.type == 17 || other.type == 18) {
							other.toggleSwitch();
						}
					} else if (type == 19) {
						if (other.type == 20 || other.type == 21) {
							other.toggleSwitch();
						}
					} else if (type == 22 && (other.type == 23 || other.type == 24)) {
						other.toggleSwitch();
					}
				}
			}

			getGame().playSound(4);
			tile.z();
			tile.a(new j(new i(0.2F, 1.0F, 0.5F), new i(0.2F, 0.5F, 1.0F)));
			return true;
		} else {
			return false;
		}
	}

	public boolean interact(BoardTile tile) {
		// Interactive tiles first send the block back to previousPos and get pushed, and then
		// dispatch by type still runs. Types 5 to 8 and 26 to 29 go to handleTile.
		if (tile.interactive) {
			resetPosition(true);
			pushTile(tile);
		}

		if (tile.type == 10) {
			getGame().explodeCloud(tile.l(), tile.m());
			tile.release();
		} else if (tile.type != 5 && tile.type != 6 && tile.type != 7 && tile.type != 8
				&& tile.type != 26 && tile.type != 27 && tile.type != 28 && tile.type != 29) {
			if (tile.type == 12 || tile.type == 13 || tile.type == 14) {
				if (swapWithMatch(tile)) {
					return true;
				}
			} else if ((tile.type == 16 || tile.type == 19 || tile.type == 22)
					&& tile.delayCounter <= 0) {
				if (triggerGroup(tile)) {
					tile.delayCounter = 2;
				}
			} else if (tile.type == 3) {
				if (Math.round(tile.l() - blockX) == 0 && Math.round(tile.m() - blockY) == 0) {
					tile.startWallTimer();
					return false;
				}
			} else if (tile.type == 11) {
				tile.slideBy(blockX, blockY);
			} else if (tile.type == 4) {
				jump(tile);
			} else if (tile.type == 1) {
				if (Math.round(tile.l() - blockX) == 0 && Math.round(tile.m() - blockY) == 0) {
					onReachGoal(tile);
					return false;
				}
			} else if (tile.type == 30 || tile.type == 31 || tile.type == 32 || tile.type == 33) {
				applyArrow(tile);
			}
		} else {
			if (!handleTile(tile)) {
				return false;
			}
		}

		return false;
	}
}
