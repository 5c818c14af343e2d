/*
 * Runs the launch screen and its menu. onCreate sets up the window, records connectivity, may load
 * an interstitial, and wires the buttons. It then makes sure the level table has its default rows,
 * applies the sound preference, may ask for a rating, and shows a loading overlay that a posted
 * task hides 3500 ms later. Launch counters stored under "runfast" and "executions" set the ad and
 * rating schedules. The LevelDatabase opened in initLevels stays open for the score computed in f_
 * and is closed in onDestroy, while small listener classes hold this activity and call back into
 * it.
 */
package com.daltetix.sliderblock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.AppEventsLogger;
import com.google.android.gms.games.c;
import com.google.b.a.a.a;
import com.daltetix.sliderblock.db.LevelDatabase;
import com.daltetix.sliderblock.manager.GameScene;
import com.daltetix.sliderblock.manager.PreferencesManager;
import com.daltetix.sliderblock.levels.LevelData;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends a implements View.OnClickListener {

	private LevelDatabase levelDb;
	/**
	 * Package-visible so InterstitialAdListener can read it; assigned only in loadInterstitialAd
	 * when an ad is built, and null otherwise.
	 */
	com.google.android.gms.ads.f interstitial;
	/**
	 * Set in onCreate from isNetworkAvailable before loadInterstitialAd reads it.
	 */
	private boolean hasConnection;

	private void showToast(String text, int length) {
		Toast.makeText(this, text, length).show();
	}
	
	/**
	 * Package-visible for HideLoadingTask, which onCreate posts after showing the overlay.
	 */
	final void hideLoading() {
		RelativeLayout loading = findViewById(R.id.layoutLoading);
		loading.setVisibility(View.GONE);
	}

	private void loadInterstitialAd() {
		// "runfast" counts launches. Each call adds one, and at 5 or more with a connection an
		// interstitial is built and the counter drops to 2. A stored 4 becomes 5 and loads an ad,
		// storing 2; the next launches store 3 and 4, and the third launch after that loads again.
		int runTimes = PreferencesManager.getInstance(getBaseContext()).getInt("runfast", 0);
		
		runTimes++;
		
		if(hasConnection && runTimes >= 5) {
		
			runTimes = 2;
			
			Log.i("Loading INter", "Loading Inter");
			
			interstitial = new com.google.android.gms.ads.f(this);
	
			interstitial.a("ca-app-pub-0000000000000000/0000000000");
			com.google.android.gms.ads.b_2 request = new com.google.android.gms.ads.d_2().b(
					com.google.android.gms.ads.b_2.a).b("63C1C47A212BAB77AB926E0078E0C818")
					.b("EE063EC0C13E5C340B695E6990D20DB6")
					.b("DE9512A26B43C68610605796980E04AA")
					.b("1D84B0EB52D8385BBFA9295033A5BB41")
					.b("7DDA0A28DA80ADFAD5A8825F9CAD4E56")
					.b("1AAEE140B58319F230712765CD27C344")
					.b("8CCFE820875C008244ECCFB7CF0D6CEC")
					.b("1AB050A143419C2F42B3C365099E895F")
					.b("DECC3B0348FA7DDD73E2190C78145A54").a();
	
			// The listener is attached after a(request); it reads owner.interstitial, which is
			// already assigned above.
			interstitial.a(request);
	
			// Set an AdListener.
			interstitial.a(new InterstitialAdListener(this));
		}
		
		// Written on every call, so launches without a connection keep raising the counter, and
		// the next connected launch with a stored value of 4 or more builds an ad.
		PreferencesManager.getInstance(getBaseContext()).putInt("runfast", runTimes);
		
	}

	/**
	 * Each listener keeps this activity as its owner; btnInvite leads to shareIt and btnEggStory
	 * to EggStoryClickListener.
	 */
	private void bindMenuButtons() {
		ImageButton btnPlay = findViewById(R.id.btnPlay);
		ImageButton btnFacebook = findViewById(R.id.btnFacebook);
		ImageButton btnInvite = findViewById(R.id.btnInvite);
		ImageButton btnEggStory = findViewById(R.id.btnEggStory);
		ImageButton btnAbout = findViewById(R.id.btnAbout);

		btnPlay.setOnClickListener(new PlayClickListener(this));
		btnAbout.setOnClickListener(new AboutClickListener(this));
		btnFacebook.setOnClickListener(new FacebookClickListener(this));
		btnInvite.setOnClickListener(new ShareClickListener(this));
		btnEggStory.setOnClickListener(new EggStoryClickListener(this));
	}

	/**
	 * Opens the database and leaves it open for f_ and onDestroy. When it holds fewer levels than
	 * LevelData.levelCount, insertDefaultLevels is called with the current count.
	 */
	private void initLevels() {
		levelDb = new LevelDatabase(this);
		levelDb.open();

		int levels = levelDb.countLevels();
		if (levels < LevelData.levelCount) {
			LevelData.insertDefaultLevels(levelDb, levels);
		}
	}

	/**
	 * "soundsX" defaults to 1, so sound is on until another value is stored; any value other than
	 * 1 turns it off in GameScene.
	 */
	private void applySoundSetting() {
		int soundsEnabled = PreferencesManager.getInstance(getBaseContext())
				.getInt("soundsX", 1);

		if (soundsEnabled == 1) {
			GameScene.getInstance().soundEnabled = true;
		} else {
			GameScene.getInstance().soundEnabled = false;
		}
	}
	
	/**
	 * While "requestRate" is "YES", which is also the default, each launch adds one to
	 * "executions". The dialog shows when the count is at least 9 and a multiple of 3, so on
	 * launches 9, 12, 15 and onward. Once a button stores "NO", the count stops changing and the
	 * prompt no longer appears.
	 */
	private void promptForRating() {
		String requestRate = PreferencesManager.getInstance(getBaseContext())
				.getString("requestRate", "YES");
		int executions = 0;
		if (requestRate.equals("YES")) {
			executions = PreferencesManager.getInstance(getBaseContext())
					.getInt("executions", 0);
			PreferencesManager.getInstance(getBaseContext()).putInt(
					"executions", ++executions);
		}

		if (requestRate.equals("YES") && executions >= 9 && executions % 3 == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			AlertDialog alertDialog = builder.create();

			alertDialog.setTitle(getString(R.string.feedback));

			alertDialog.setMessage(getString(R.string.feedback2));

			alertDialog.setIcon(R.drawable.star);

			// The yes and stop buttons store requestRate as "NO"; the later button stores "YES",
			// so the prompt returns three launches later.
			alertDialog.setButton(getString(R.string.yes),
					new RateClickListener(this, "market://details?id=com.daltetix.sliderblock"));

			alertDialog.setButton2(getString(R.string.later),
					new RemindLaterListener(this));

			alertDialog.setButton3(getString(R.string.stopPrompting),
					new RateDeclineListener(this));

			alertDialog.show();
		}
	}

	/**
	 * Static, so other classes can call it as well. getPackageInfo throws when the Facebook app
	 * package is not installed, and the catch then builds a web-page intent in place of the in-app
	 * profile URI.
	 */
	public static Intent getFacebookIntent(Context context) {
		Intent intent;
		try {
			context.getPackageManager().getPackageInfo("com.facebook.katana",
					0);
			intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("fb://profile/000000000000000"));
		} catch (Exception e) {
			intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/examplepage"));
		}

		return intent;
	}
	
	// Shows the sign-in button while the user is not signed in.
	@Override
	public void e_() {
		findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
		findViewById(R.id.sign_out_button).setVisibility(View.GONE);	
	}

	@Override
	public void f_() {
		// show sign-out button, hide the sign-in button
		findViewById(R.id.sign_in_button).setVisibility(View.GONE);
		findViewById(R.id.sign_out_button).setVisibility(View.VISIBLE);
		//Play games request goes here, if signed in.
		int jcvm = PreferencesManager.getInstance().getInt("jcvm", 0);
		int actual = levelDb.sumRate();
		actual = actual * 100;
		actual = actual + jcvm;
		if (actual > 0) {
			c.h.a(f(),
		            getResources().getString(R.string.leaderboard_score), actual);
		}
		
		Log.i("Submited score", "score submitted");
	}

	/**
	 * Returns true only when the ConnectivityManager exists, an active network is reported, and
	 * that network is connected or connecting; onCreate reads it once.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    // if no network is available networkInfo will be null
	    // otherwise check if we are connected
	    if (cm == null) return false;
	    
	    if (cm.getActiveNetworkInfo() == null) return false;
	    
	    if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting()) {
	        return true;
	    } 
	    return false;
	}
	
	/**
	 * onCreate registers this listener only on sign_in_button, sign_out_button, btnAchieve and
	 * btnScores; any other id matches no case and does nothing.
	 */
	@Override
	public void onClick(View v) {
		
		boolean didntaccess = true;
		
		switch (v.getId()) {
		case R.id.sign_in_button:
			g();
			break;
		case R.id.sign_out_button:
			h();
			// show sign-in button, hide the sign-out button
			findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
			findViewById(R.id.sign_out_button).setVisibility(View.GONE);
			break;	
		case R.id.btnAchieve:
			// show achievements screen
			if (f() != null && f().c()) {
				startActivityForResult(c.g.a(f()), 0);
				didntaccess = false;
			}
			// didntaccess stays true when f() is null or f().c() is false, so a toast is shown and
			// no screen opens; btnScores follows the same rule.
			if (didntaccess) {
				 showToast (getString(R.string.no_g_play), Toast.LENGTH_SHORT);
			}			
			break;
		case R.id.btnScores:
			// show leaderboard screen
			if (f() != null && f().c()) {
	            startActivityForResult(
	                c.h.a(f(),
	                    getResources().getString(R.string.leaderboard_score)), 0);
	            didntaccess = false;
			}
			if (didntaccess) {
				 showToast (getString(R.string.no_g_play), Toast.LENGTH_SHORT);
			}
			break;
		}
	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Requests portrait again on every configuration change.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		
		// Must precede loadInterstitialAd, which reads hasConnection.
		hasConnection = isNetworkAvailable();
		
		loadInterstitialAd();
		
		//Set the google play games cards
		// Button click listeners
        findViewById(R.id.sign_in_button).setOnClickListener(this);
        findViewById(R.id.sign_out_button).setOnClickListener(this);
        findViewById(R.id.btnAchieve).setOnClickListener(this);
        findViewById(R.id.btnScores).setOnClickListener(this);
        
		// The remaining menu buttons use their own listener classes instead of this onClick.
		bindMenuButtons();
		initLevels();
		applySoundSetting();
		promptForRating();
		
		RelativeLayout loading = findViewById(R.id.layoutLoading);
		loading.setVisibility(View.VISIBLE);
		
		// The Handler is created in onCreate, so HideLoadingTask runs on this thread's looper
		// about 3.5 s later and hides the overlay shown just above.
		new Handler().postDelayed(new HideLoadingTask(this), 3500);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// levelDb is only assigned in initLevels; the check covers a destroy that comes before it.
		if (levelDb != null)
			levelDb.close();
	}

	/**
	 * Builds one ACTION_SEND plain-text intent for each activity that accepts one, pins each to
	 * its app with setPackage, and offers them in a chooser. The first target becomes the
	 * chooser's base intent, and the rest go in EXTRA_INITIAL_INTENTS so they appear as extra
	 * entries.
	 */
	public void shareIt(View view) {
		List<Intent> targets = new ArrayList<Intent>();

		Intent template = new Intent(Intent.ACTION_SEND);
		template.setType("text/plain");

		List<ResolveInfo> candidates = view.getContext().getPackageManager()
				.queryIntentActivities(template, 0);
		String mailText = getString(R.string.email_body);

		for (ResolveInfo candidate : candidates) {

			String packageName = candidate.activityInfo.packageName;

			Intent cand = new Intent(Intent.ACTION_SEND);

			cand.setType("text/plain");
			cand.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));

			// The Facebook app gets a page link as its text and every other app gets the
			// email_body string; all targets get email_subject.
			if (TextUtils.equals(packageName, "com.facebook.katana")) {

				cand.putExtra(Intent.EXTRA_TEXT,
						"http://games.example/slider.html");

			} else {

				cand.putExtra(Intent.EXTRA_TEXT, mailText);

			}

			cand.setPackage(packageName);
			targets.add(cand);

		}

		Intent chooser = Intent.createChooser(targets.remove(0),
				"SliderBlock");

		chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
				targets.toArray(new Parcelable[0]));
		startActivity(chooser);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports app activation to the Facebook SDK each time this screen resumes, using
		// facebook_app_id.
		AppEventsLogger.activateApp(this, getString(R.string.facebook_app_id));
	}
}
