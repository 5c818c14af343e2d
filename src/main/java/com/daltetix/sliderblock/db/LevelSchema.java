/*
 * Holds the name, version and column layout of the Levels table shared by the helper and
 * LevelDatabase, and turns level fields into ContentValues.
 */
package com.daltetix.sliderblock.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class LevelSchema {

	static final String TABLE_NAME = "Levels";
	static final String DATABASE = "sliderblockdb";
	static final int VERSION = 1;

	public static ContentValues toContentValues(long _id, String solved, String rate, String matriz, String world) {
		ContentValues values = new ContentValues();
		// Only a positive _id is stored; 0 or less leaves the key out, so inserts get an
		// SQLite-assigned id and updates keep the existing one.
		if (_id > 0) {
			values.put("_id", _id);
		}
		values.put("solved", solved);
		values.put("rate", rate);
		values.put("matriz", matriz);
		values.put("world", world);
		return values;
	}

	public static void createTable(SQLiteDatabase database) {
		String table = "create table " + LevelSchema.TABLE_NAME + " ";
		table += "(_id integer primary key, solved text not null, rate text, world text, matriz text);";
		database.execSQL(table);
	}

	public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
		Log.w(LevelSchema.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion
				+ ", which will destroy all old data");

		// Dropping and recreating loses every saved row, whatever the old and new versions are.
		database.execSQL("DROP TABLE IF EXISTS " + LevelSchema.TABLE_NAME);
		LevelSchema.createTable(database);
	}
}
