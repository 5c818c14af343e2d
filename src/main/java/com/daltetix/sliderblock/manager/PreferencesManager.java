/*
 * Wraps the app's default SharedPreferences in a lazily created singleton that stores integers as
 * strings and reads them back, giving 0 for stored values that do not parse. getInstance(Context)
 * must run once before the no-argument getInstance, which returns null until then.
 */
package com.daltetix.sliderblock.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesManager {

	private static PreferencesManager instance = null;
	/**
	 * Static, and assigned only by the constructor, so it is set once together with instance.
	 */
	private static SharedPreferences prefs = null;
	
	private PreferencesManager(Context context){
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	public static PreferencesManager getInstance(){
		return instance;
	}
	
	public static PreferencesManager getInstance(Context context){
		if(instance==null){
			instance = new PreferencesManager(context);
		}
		return instance;
	}
	
	/**
	 * Stores the decimal string form, so getInt and getString read the same entry; commit writes
	 * synchronously and its result is ignored.
	 */
	public void putInt(String key, int val){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, String.valueOf(val));
		editor.commit();
	}
	public void putString(String key, String val){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, val);
		editor.commit();		
	}
	
	/**
	 * A missing key yields defVal through its string form, but a stored non-number yields 0, not
	 * defVal. For example, a stored "abc" returns 0, while a missing key with defVal 5 returns 5.
	 */
	public int getInt(String key, int defVal){
		return parseIntOrZero(prefs.getString(key, String.valueOf(defVal)));
	}
	
	public String getString(String key, String defVal){
		return prefs.getString(key, defVal);
	}
	
	/**
	 * Returns 0 for null, empty or non-numeric input, and also for values outside the int range,
	 * which Integer.parseInt rejects.
	 */
	public static int parseIntOrZero(String str){
		int rtn = 0;
		if(str==null || str.length()==0)
			return rtn;
		
		try{
			rtn = Integer.parseInt(str);
		}catch(NumberFormatException e){
			// not a number: keep 0
		}
		
		return rtn;
	}
}
