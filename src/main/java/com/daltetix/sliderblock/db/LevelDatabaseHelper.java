/*
 * Connects SQLiteOpenHelper to LevelSchema: when the database does not exist yet,
 * getWritableDatabase runs createTable, and a stored version older than LevelSchema.VERSION runs
 * upgradeTable.
 */
package com.daltetix.sliderblock.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LevelDatabaseHelper extends SQLiteOpenHelper {

	public LevelDatabaseHelper(Context context) {
		super(context, LevelSchema.DATABASE, null, LevelSchema.VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		LevelSchema.createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LevelSchema.upgradeTable(db, oldVersion, newVersion);
	}

}
