/*
 * Holds the engine handles, the loaded textures, fonts and sounds, and the live board objects for
 * a sliding-block game scene, all in one shared instance, and builds tiles, particle effects, HUD
 * texts and menu buttons from them. Callers must run init first and then loadResources, and must
 * set the public scene field before any method that passes objects to scene.b. createBlock and
 * moveDragBlock build the tile list and the player block, and clearBlocks releases both.
 * gridToScreen and screenToGrid map between cells and screen positions using board's size and a
 * 44-unit cell. playSound is gated by soundEnabled, and nextMusicTrack steps through four music
 * files, changing file on every fourth beat.
 */
package com.daltetix.sliderblock.manager;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;

import com.daltetix.sliderblock.GameActivity;
import com.daltetix.sliderblock.R;
import com.daltetix.sliderblock.game.BoardTile;
import com.daltetix.sliderblock.game.PlayerBlock;
import com.daltetix.sliderblock.game.TileData;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.a.c.a_2;
import org.andengine.c.f.b_2;
import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.e;
import org.andengine.opengl.c.f;

/**
 * GameScene singleton
 * 
 * init() sets the shared engine references; the instance holds the game resources.
 *
 */
public class GameScene {

	/**
	 * Stores the engine references on the shared instance, where loadResources and every factory
	 * method later read activity and vbom. The four particle fields are nulled so that explode and
	 * explodeCloud build new systems on their next call instead of reusing ones passed to an
	 * earlier scene. blocks, dragBlock and scene keep their current values.
	 */
	public static void init(org.andengine.b.a_2 engine, GameActivity activity, org.andengine.b.a.a_2 engineOptions, org.andengine.opengl.d.e vertexBufferObjectManager){
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().engineOptions = engineOptions;
		getInstance().vbom = vertexBufferObjectManager;
		getInstance().explosionOrigin = null;
		getInstance().explosionSystem = null;
		getInstance().cloudOrigin=null;
		getInstance().cloudSystem=null;
	}
	
	
	/** BASIC CONTEMPLATE **/
	public org.andengine.c.c.e scene;
	public org.andengine.b.a_2 engine;
	public GameActivity activity;
	public org.andengine.b.a.a_2 engineOptions;
	public org.andengine.opengl.d.e vbom;
	/**
	 * Supplies columns and rows to gridToScreen and screenToGrid, so it must be set before either
	 * of them is called, or they throw NullPointerException.
	 */
	public TileData board;
	public int level;
	public int levelState;
	
	/**
	 * Gate for playSound: while false, no effect is played, whatever code is passed.
	 */
	public boolean soundEnabled;
	public boolean musicEnabled;
	
	/**
	 * The three create*Buttons methods compute x positions from this value, so it must be assigned
	 * before they run.
	 */
	public float screenWidth;
	public float screenHeight;
	
	
	/** FONTS **/
	public org.andengine.opengl.a.a_2 smallFont;
	public org.andengine.opengl.a.a_2 largeFont;
	
	
	/** TEXTURES **/
	public b backgroundTexture;
	public b starBlueTexture;
	public b starBigTexture;
	public b starBig2Texture;
	public b redTexture;
	public b blueTexture;
	public b grayTexture;
	public b blue3Texture;
	public b transparentTexture;
	
	public b facebookIcon;
	public b pointsIcon;
	public b helpIcon;
	public b iconPlayTexture;
	public b iconReloadTexture;
	public b iconMenuTexture;
		
	public b pauseButtonTexture;
	public b soundOnTexture;
	public b soundOffTexture;
	
	public b blockTexture;
	public b cloudTexture;
	public b goalTexture;
	public b iceTexture;
	public b jumperTexture;
	public b pressRed1Texture;
	public b pressRed2Texture;
	public b pressRed3Texture;
	public b pressWhite1Texture;
	public b pressWhite2Texture;
	public b pressWhite3Texture;
	public b pressYellow1Texture;
	public b pressYellow2Texture;
	public b pressYellow3Texture;
	public b blockR1Texture;
	public b blockR2Texture;
	public b blockR3Texture;
	public b blockR4Texture;
	public b blockR5Texture;
	public b blockR6Texture;
	public b rotHorTexture;
	public b rotVerTexture;
	public b tBlock1Texture;
	public b tBlock2Texture;
	public b tBlock3Texture;
	public b wallTexture;
	public b wallInTexture;
	
	public e forwardingTexture;
	
	/** PARTICLES **/

	org.andengine.c.b.a_2 explosionSystem;
	/**
	 * Built together with explosionSystem on the first explode call after init; later calls only
	 * move it to the new point.
	 */
	org.andengine.c.b.a.c explosionOrigin;

	/**
	 * Created lazily by explodeCloud together with cloudOrigin, and reset to null by init.
	 */
	public org.andengine.c.b.a_2 cloudSystem;
	public org.andengine.c.b.a.c cloudOrigin;
	
	/** BOARD TILES **/
	public PlayerBlock dragBlock;
	/**
	 * Null until createBlock receives its first non-zero tile type, and set back to null by
	 * clearBlocks, so readers must allow for null.
	 */
	public ArrayList<BoardTile> blocks;
	
	/** MUSIC AND SOUNDS **/
	public org.andengine.a.b.a_2 music;private a_2 jumpSound;
	private a_2 popSound;
	private a_2 laserSound;
	private a_2 magicSound;
	/**
	 * Index of the current music file, used in the name music<index>.mp3; nextMusicTrack keeps it
	 * between 0 and 3.
	 */
	private int musicTrack;
	/**
	 * Counts nextMusicTrack calls since the last track change. loadSounds sets it to -1, so the
	 * first call reaches 0 and loads track 0.
	 */
	private int beatCounter;

	/** HUD SCORE **/
	public b_2 movesText;
	public b_2 bestText;
	public b_2 levelText;
	
	/** PAUSE BUTTONS **/
	public b_2 pauseMenuButton;
	public b_2 pauseHelpButton;
	public b_2 pauseRestartButton;
	public b_2 pauseResumeButton;
	
	/** LOSE BUTTONS **/
	public b_2 loseMenuButton;
	public b_2 loseHelpButton;
	public b_2 loseRestartButton;
	
	/** WIN BUTTONS **/
	public b_2 winScoreButton;
	public b_2 winShareButton;
	public b_2 winMenuButton;
	public b_2 winRestartButton;
	public b_2 winNextButton;
	
	
	/* SINGLETON INSTANCE */
	private static final GameScene instance = new GameScene();
	/**
	 * The instance is created eagerly when the class loads, so this never returns null, but its
	 * fields stay empty until init and loadResources run.
	 */
	public static GameScene getInstance(){
		return instance;
	}
	
	/**
	 * Each loader reads activity, so init must have been called first. loadSounds also resets
	 * beatCounter, which restarts the music cycle at track 0.
	 */
	public void loadResources(){
		loadTextures();
		loadFonts();	
		loadSounds();
	}	
	
	/* SOUNDS */
	private void loadSounds(){
		//SFX
		org.andengine.a.c.b.a("sfx/");
		org.andengine.a.b.b.a("sfx/background/");
		beatCounter=-1;
		// All four loads share one try block, so an IOException on one file leaves that sound and
		// every later one null; playSound checks each for null before using it.
		try {
			jumpSound = org.andengine.a.c.b.a(activity.u(), activity, "jump.mp3");
			popSound = org.andengine.a.c.b.a(activity.u(), activity, "pop.mp3");
			laserSound = org.andengine.a.c.b.a(activity.u(), activity, "laser.mp3");
			magicSound = org.andengine.a.c.b.a(activity.u(), activity, "magic.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
	}
	
	/* FONTS */
	private void loadFonts(){
		
		//FONTS
		org.andengine.opengl.a.b.a("font/");
		// Each font gets its own 512 by 512 texture. The two fonts differ only in size, 35 and 50,
		// and are built from the same file and colour arguments.
		org.andengine.opengl.c.a.a.a_2 smallFontTexture = new org.andengine.opengl.c.a.a.a_2(activity.s(), 512, 512, f.f);
		org.andengine.opengl.c.a.a.a_2 largeFontTexture = new org.andengine.opengl.c.a.a.a_2(activity.s(), 512, 512, f.f);
		smallFont = org.andengine.opengl.a.b.a(activity.t(), smallFontTexture, activity.getAssets(), "font.otf", 35, true, Color.WHITE, 2, Color.BLACK);
		smallFont.d();
		largeFont = org.andengine.opengl.a.b.a(activity.t(), largeFontTexture, activity.getAssets(), "font.otf", 50, true, Color.WHITE, 2, Color.BLACK);
		largeFont.d();
	}
	
	/* TEXTURES */
	private org.andengine.opengl.c.a.a.c atlas;
	private void loadTextures(){
		//TEXTURES
		org.andengine.opengl.c.a.a.b.a("gfx/");
		// Every region below is packed into this single 1024 by 1024 atlas, so any image added
		// here shares its space.
		atlas = new org.andengine.opengl.c.a.a.c(activity.s(), 1024,1024, f.b);
		backgroundTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "background.jpg");
		redTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "red1.png");
		blueTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "blue1.png");
		transparentTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "transparent.png");
		grayTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "gray1.png");
		blue3Texture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "blue3.png");
		
		facebookIcon = org.andengine.opengl.c.a.a.b.a(atlas,activity, "icons/icon_facebook.png");
		pointsIcon = org.andengine.opengl.c.a.a.b.a(atlas,activity, "icons/icon_points.png");
		helpIcon = org.andengine.opengl.c.a.a.b.a(atlas,activity, "icons/icon_help.png");
		iconPlayTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "icons/icon_play.png");
		iconReloadTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "icons/icon_reload.png");
		iconMenuTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "icons/icon_menu.png");
		
		pauseButtonTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "boton_pause.png");
		soundOnTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "boton_sound_on.png");
		soundOffTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "boton_sound_off.png");
		
		starBlueTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "star_blue.png");
		starBigTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "star_big.png");
		starBig2Texture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "star_big2.png");
		
		wallTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/wall.png");
		cloudTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/cloud.png");
		goalTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/goal.png");
		iceTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/ice.png");
		jumperTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/jumper.png");
		pressRed1Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/pr1.png");
		pressRed2Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/pr2.png");
		pressRed3Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/pr3.png");
		pressWhite1Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/pw1.png");
		pressWhite2Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/pw2.png");
		pressWhite3Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/pw3.png");
		pressYellow1Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/py1.png");
		pressYellow2Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/py2.png");
		pressYellow3Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/py3.png");
		blockR1Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/r1.png");
		blockR2Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/r2.png");
		blockR3Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/r3.png");
		blockR4Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/r4.png");
		blockR5Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/r5.png");
		blockR6Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/r6.png");
		rotHorTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/rot_hor.png");
		rotVerTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/rot_ver.png");
		tBlock1Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/t1.png");
		tBlock2Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/t2.png");
		tBlock3Texture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/t3.png");
		wallInTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/wall_in.png");
		
		blockTexture = org.andengine.opengl.c.a.a.b.a(atlas,activity, "blocks/block.png");
		
		
		forwardingTexture =org.andengine.opengl.c.a.a.b.a(atlas, activity, "blocks/forwarding.png", 3, 2);
		// The library exception is logged rather than rethrown, so loadResources still goes on to
		// load fonts and sounds.
		try{
			atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			atlas.f();
		}catch(org.andengine.opengl.c.a.b.a.f e){
			Log.e("Error carga im\u00e1genes", e.getLocalizedMessage());
		}
	}
	
	
	/**
	 * Builds one 44 by 44 tile for a board code, stores it in blocks, passes it to scene.b, then
	 * calls place with the same position and code. Code 0 returns null and creates nothing, not
	 * even the list. Codes 30 to 33 share the transparent texture. Any code not matched, such as 2
	 * or 9, falls through to the wall texture; for example, code 11 gets iceTexture. Requires
	 * scene to be set and loadTextures to have run.
	 */
	public BoardTile createBlock(float x, float y, int tileType){
		BoardTile ts = null;
		if(tileType==0){
			return null;
		}else{
			// Created lazily, because clearBlocks sets the list to null.
			if(blocks==null){
				blocks=new ArrayList<BoardTile>();
			}
			
			if(tileType==10)
				ts = new BoardTile(x,y, 44, 44, cloudTexture, vbom);
			else if(tileType==1){
									
				ts = new BoardTile(x, y, 44, 44, blockTexture, vbom);
			}else if(tileType==11)
				ts = new BoardTile(x,y, 44, 44, iceTexture, vbom);
			else if(tileType==4)
				ts = new BoardTile(x,y, 44, 44, jumperTexture, vbom);
			else if(tileType==16)
				ts = new BoardTile(x,y, 44, 44, pressRed1Texture, vbom);
			else if(tileType==17)
				ts = new BoardTile(x,y, 44, 44, pressRed2Texture, vbom);
			else if(tileType==18)
				ts = new BoardTile(x,y, 44, 44, pressRed3Texture, vbom);
			else if(tileType==22)
				ts = new BoardTile(x,y, 44, 44, pressWhite1Texture, vbom);
			else if(tileType==23)
				ts = new BoardTile(x,y, 44, 44, pressWhite2Texture, vbom);
			else if(tileType==24)
				ts = new BoardTile(x,y, 44, 44, pressWhite3Texture, vbom);
			else if(tileType==19)
				ts = new BoardTile(x,y, 44, 44, pressYellow1Texture, vbom);
			else if(tileType==20)
				ts = new BoardTile(x,y, 44, 44, pressYellow2Texture, vbom);
			else if(tileType==21)
				ts = new BoardTile(x,y, 44, 44, pressYellow3Texture, vbom);
			else if(tileType==5)
				ts = new BoardTile(x,y, 44, 44, blockR1Texture, vbom);			
			else if(tileType==6)
				ts = new BoardTile(x,y, 44, 44, blockR2Texture, vbom);
			else if(tileType==7)
				ts = new BoardTile(x,y, 44, 44, blockR3Texture, vbom);
			else if(tileType==8)
				ts = new BoardTile(x,y, 44, 44, blockR4Texture, vbom);
			else if(tileType==26)
				ts = new BoardTile(x,y, 44, 44, blockR5Texture, vbom);
			else if(tileType==27)
				ts = new BoardTile(x,y, 44, 44, blockR6Texture, vbom);
			else if(tileType==28)
				ts = new BoardTile(x,y, 44, 44, rotHorTexture, vbom);
			else if(tileType==29)
				ts = new BoardTile(x,y, 44, 44, rotVerTexture, vbom);
			else if(tileType==12)
				ts = new BoardTile(x,y, 44, 44, tBlock1Texture, vbom);
			else if(tileType==13)
				ts = new BoardTile(x,y, 44, 44, tBlock2Texture, vbom);
			else if(tileType==14)
				ts = new BoardTile(x,y, 44, 44, tBlock3Texture, vbom);
			else if(tileType==3)
				ts = new BoardTile(x,y, 44, 44, wallInTexture, vbom);
			else if(tileType==30||tileType==31||tileType==32||tileType==33){ //transparent
				ts = new BoardTile(x, y, 44, 44, transparentTexture, vbom);
			}
			else
				ts = new BoardTile(x,y, 44, 44, wallTexture, vbom);
				
			// Each non-null tile is kept in blocks, which is how clearBlocks later reaches all of
			// them.
			blocks.add(ts);
			scene.b(ts);
			ts.place(x, y, tileType);
		}
		
		return ts;
	}
	
	/** PARTICLES **/
	public void explode(float x, float y){
		Log.i("Explosion", "Explosion");
		// The system and its origin are built and passed to scene.b only on the first call after
		// init. Later calls just move the origin to (x, y) and call a() again, so one system
		// serves every explosion.
		if(null==explosionSystem){
			explosionOrigin = new org.andengine.c.b.a.c(x, y);						
			explosionSystem = new org.andengine.c.b.a_2(explosionOrigin, 500, 500, 150, starBlueTexture, vbom);
			
			explosionSystem.a(new org.andengine.c.b.b.d(-950, 950, -950, 950));

			// fade out and spin
			explosionSystem.a(new org.andengine.c.b.c.a(0, .6f*2, 1, 0));
			explosionSystem.a(new org.andengine.c.b.c.e(0, 2, 0, 360));

			scene.b(explosionSystem);		
			explosionSystem.b(2500);
		}

		explosionOrigin.a(x, y);
		explosionSystem.a();
	}
	
	public void explodeCloud(float x, float y){
		Log.i("Explotar Nube", "Explotar Nube");
		// Same pattern as explode, using cloudTexture, 35 instead of 150, a range of -250 to 250,
		// and one more modifier added before the system is passed to scene.b.
		if(null==cloudSystem){
			cloudOrigin = new org.andengine.c.b.a.c(x, y);						
			cloudSystem = new org.andengine.c.b.a_2(cloudOrigin, 500, 500, 35, cloudTexture, vbom);
			
			cloudSystem.a(new org.andengine.c.b.b.d(-250, 250, -250, 250));

			// fade out, spin and shrink
			cloudSystem.a(new org.andengine.c.b.c.a(0, .4f*1, 1, 0));
			
			cloudSystem.a(new org.andengine.c.b.c.e(0, 0.4f*1, 0, 360));
			
			cloudSystem.a(new org.andengine.c.b.c.f(0, 0.4f*1, 0.55f, 0));
			
			
			scene.b(cloudSystem);		
			cloudSystem.b(2500);
		}

		cloudOrigin.a(x, y);
		cloudSystem.a();
	}
	
	
	/**
	 * Maps a numeric code to one of the four effects: 1 and 4 both use jumpSound, 2 and 6 both use
	 * popSound, 3 uses laserSound and 5 uses magicSound. Any other code, a sound that failed to
	 * load, or soundEnabled set to false plays nothing.
	 */
	public void playSound(int sound){
		if(soundEnabled){
			if(sound==2){
				if(null!=popSound)
					popSound.e();
			}else if(sound==1){
				if(null!=jumpSound)
				jumpSound.e();
			}else if(sound==3){
				if(null!=laserSound)
					laserSound.e();
			}else if(sound==4){
				if(null!=jumpSound)
					jumpSound.e();
			}else if(sound==5){
				if(null!=magicSound)
					magicSound.e();
			}else if(sound==6){
				if(null!=popSound)
					popSound.e();
			}
		}
	}
	
	/**
	 * Releases the player block and every board tile, then sets both references to null so that
	 * moveDragBlock and createBlock build fresh ones. With nothing created it does nothing. The
	 * particle systems and HUD texts are not touched.
	 */
	public void clearBlocks(){
		if(null!=dragBlock){
			dragBlock.releaseAll();
			dragBlock = null;
		}
		if(null!=blocks){
			for(int i=0;i<blocks.size();i++){
				blocks.get(i).release();
			}
			blocks.clear();
			blocks=null;
		}
	}
	
	/**
	 * Each button is built with one string and then immediately given its localized text from the
	 * activity's resources. Help and menu use the small font at the same position; restart uses
	 * the large font at x equal to screenWidth.
	 */
	public void createLoseButtons(){
		loseHelpButton = new b_2(screenWidth/2-25,60, smallFont, "Soluci\u00f3nve", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		loseHelpButton.a(activity.getString(R.string.loseBtnHelp));
				
		loseMenuButton = new b_2(screenWidth/2-25,60, smallFont, "Men\u00fau", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		loseMenuButton.a(activity.getString(R.string.loseBtnMenu));
		
		loseRestartButton = new b_2(screenWidth,90, largeFont, "REINICIARLOD", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		loseRestartButton.a(activity.getString(R.string.loseBtnRestart));
	}
	
	/**
	 * Same pattern as the lose buttons. Four small-font buttons share x = screenWidth/2 - 25 and y
	 * = 60, and only the next button uses the large font at (screenWidth, 90). With screenWidth
	 * 480, the small ones sit at x 215.
	 */
	public void createWinButtons(){
		winScoreButton = new b_2(screenWidth/2-25, 60, smallFont, "PuntajeScor", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		winScoreButton.a(activity.getString(R.string.winBtnScore));
		
		winShareButton = new b_2(screenWidth/2-25, 60, smallFont, "CompartirShe", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		winShareButton.a(activity.getString(R.string.winBtnFacebook));
		
		winMenuButton = new b_2(screenWidth/2-25, 60, smallFont, "Men\u00fau", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		winMenuButton.a(activity.getString(R.string.winBtnMenu));
		
		winRestartButton = new b_2(screenWidth/2-25,60, smallFont, "Reiniciarstlod", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		winRestartButton.a(activity.getString(R.string.winBtnRestart));
		
		winNextButton = new b_2(screenWidth,90, largeFont, "SIGUIENTNX", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		winNextButton.a(activity.getString(R.string.winBtnNext));
	}
	
	/**
	 * Help and menu match the lose layout. Restart and resume both use the large font at x =
	 * screenWidth and differ only in y, 70 and 90.
	 */
	public void createPauseButtons(){
		pauseHelpButton = new b_2(screenWidth/2-25,60, smallFont, "Soluci\u00f3nve", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		pauseHelpButton.a(activity.getString(R.string.pauseBtnHelp));
				
		pauseMenuButton = new b_2(screenWidth/2-25,60, smallFont, "Men\u00fau", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		pauseMenuButton.a(activity.getString(R.string.pauseBtnMenu));
		
		pauseRestartButton = new b_2(screenWidth,70, largeFont, "Reiniciarstlod", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		pauseRestartButton.a(activity.getString(R.string.pauseBtnRestart));
		
		pauseResumeButton = new b_2(screenWidth,90, largeFont, "CONTINUARESUM", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vbom);
		pauseResumeButton.a(activity.getString(R.string.pauseBtnResume));		
	}
	
	/**
	 * Creates the moves, best and level texts at fixed coordinates and gives each a starting
	 * value; removeHud expects all three to exist.
	 */
	public void createHud() {
		// moves, best and level labels
		this.movesText = new b_2(5, 712, this.smallFont, "PasoMveX: 0123456789",
				new org.andengine.c.f.c(org.andengine.e.a.a.a.LEFT), vbom);
		this.movesText.j(0, 0);
		this.movesText.a("Moves: 0");
		this.movesText.b(3000);

		this.bestText = new b_2(5, 685, this.smallFont, "MejorBstX: 0123456789",
				new org.andengine.c.f.c(org.andengine.e.a.a.a.LEFT), vbom);
		this.bestText.j(0, 0);
		this.bestText.a("Best: 0");
		this.bestText.b(3000);
		
		this.levelText = new b_2(235, 697, this.smallFont, "L:X- 0123456789",
				new org.andengine.c.f.c(org.andengine.e.a.a.a.RIGHT), vbom);
		this.levelText.j(0, 0);
		this.levelText.a("LXXX");
		this.levelText.b(3000);
	}
	
	/**
	 * On the first call after clearBlocks, creates the player block with blockTexture and passes
	 * it to scene.b. Every call, including the first, then passes the position to dragBlock.a.
	 */
	public void moveDragBlock(float x, float y){
		if(null==dragBlock){
			dragBlock = new PlayerBlock(x, y, 44, 44, blockTexture, vbom);
			dragBlock.a(x, y);
			scene.b(dragBlock);
		}else{
			dragBlock.a(x, y);
		}
	}
	
	/**
	 * Called once per beat. The counter runs 0, 1, 2, 3 and rolls over on the fifth call,
	 * advancing musicTrack, which wraps from 4 back to 0. Only when the counter is 0 is the
	 * current music stopped and music<track>.mp3 loaded. Traced from loadSounds: call 1 loads
	 * music0.mp3, calls 2 to 4 return false, and call 5 loads music1.mp3. Returns true only when a
	 * file was loaded, so a throwing load also returns false.
	 */
	public boolean nextMusicTrack(){
		boolean play = false;
		beatCounter++;
		if(beatCounter>3){
			musicTrack++;
			beatCounter=0;
			play=true;
		}
		
		if(musicTrack>3){
			musicTrack=0;
		}
		
		if(musicTrack>=0&&musicTrack<=3){
			if(beatCounter==0){
				stopMusic();
				try {
					// If this throws, music stays null, because stopMusic has already cleared it.
					music = org.andengine.a.b.b.a(activity.v(), activity, "music"+musicTrack+".mp3");
					music.a(true);
					music.a(0.45f);
					play = true;
				} catch (IOException e) {
					e.printStackTrace();
					play = false;
				}
			}
		}
		
		return play;
	}
	
	/**
	 * Calls i() only when music.a() returns false, and in both cases drops the reference, so a
	 * second call does nothing.
	 */
	public void stopMusic(){
		if(null!=music){
			if(!music.a()){
				music.i();
			}
			music=null;
		}
	}
	
	/** GRID / SCREEN CONVERSION **/
	public PointF gridToScreen(float x, float y){
		// Centres a grid of 44-unit cells within 480 horizontally and 750 vertically and returns
		// the centre of cell (x, y), with row 0 at the highest y. For example, with 8 columns and
		// 10 rows the left edge is (480-352)/2 = 64 and the top is 750-(750-440)/2 = 595, so cell
		// (0, 0) maps to (86, 573).
		float len= 44;
		return new PointF(	(480-(board.columns*len))/2+((x*len)+(len/2)),
							750-((750-(board.rows*len))/2)-((y*len)+(len/2))
							);
	}
	
	/**
	 * Returns a screen position, not grid indices: it rounds the point to the nearest cell index
	 * and converts that back through gridToScreen, which snaps it to a cell centre. On the 8 by 10
	 * board above, (100, 560) gives nx = round(14/44) = 0 and ny = round(13/44) = 0, so the result
	 * is (86, 573). No clamping is applied, so points off the board snap to cells outside it.
	 */
	public PointF screenToGrid(float x, float y){
		float len= 44;
		float minx=  (480-(board.columns*len))/2;
		float maxy= 750-((750-(board.rows*len))/2);
		
		float nx = Math.round((x-minx-(len/2))/len);
		float ny = Math.round((maxy-(len/2)-y)/len);
		
		return gridToScreen(nx, ny);
	}

	/**
	 * Each text is passed to w() and then set to null. createHud must have run since the last
	 * call; otherwise this throws NullPointerException.
	 */
	public void removeHud() {
		bestText.w();
		bestText=null;
		
		levelText.w();
		levelText=null;
		
		movesText.w();
		movesText=null;
	}
	
}
