/*
 * Reads and writes the Levels table through a writable database that open() obtains from
 * LevelDatabaseHelper, so open() must run before any other method and close() after the last.
 * Writes build their values with LevelSchema.toContentValues. The find methods hand back an open
 * Cursor or null, while countLevels and sumRate close their own cursor and return a number.
 */
package com.daltetix.sliderblock.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class LevelDatabase {

	private LevelDatabaseHelper helper;
	private SQLiteDatabase database;
	private Context context;
	
	public LevelDatabase(Context context) {
		this.context = context;
	}

	public LevelDatabase open() {
		this.helper = new LevelDatabaseHelper(this.context);
		this.database = this.helper.getWritableDatabase();
		return this;
	}

	public void close() {
		this.helper.close();
	}
	
	/**
	 * An _id of 0 or less is left out of the values, so SQLite assigns the next row id. The result
	 * is the new row id, or -1 when the insert fails, for example on a duplicate _id.
	 */
	public long insertLevel(long _id, String solved, String rate, String matriz, String world) {
		ContentValues initialValues = LevelSchema.toContentValues(_id, solved, rate, matriz, world);
		return this.database.insert(LevelSchema.TABLE_NAME, null, initialValues);
	}

	public boolean updateLevel(long _id, String solved, String rate, String matriz, String world) {
		// Passing 0 keeps _id out of the values, so the row's key is never rewritten; true means
		// at least one row matched _id.
		ContentValues updateValues = LevelSchema.toContentValues(0, solved, rate, matriz, world);
		int result = this.database.update(LevelSchema.TABLE_NAME, updateValues, "_id="+_id, null);
		return result > 0;
	}
	
	public Cursor findLevelById(long _id) {
		String query = "SELECT * FROM Levels WHERE _id = " + _id;
		Cursor cursor = this.database.rawQuery(query, null);

		// A non-null cursor always has at least one row and the caller must close it;
		// findLevelsByWorld and findWorlds follow the same rule.
		if (cursor == null || cursor.getCount() == 0) {
			if (cursor != null) {
				cursor.close();
			}
			return null;
		}
		return cursor;
	}

	public Cursor findLevelsByWorld(String world) {
		String query = "SELECT * FROM Levels WHERE world = ? ORDER BY _id";
		
		Cursor cursor = this.database.rawQuery(query, new String[] { String.valueOf(world) });

		if (cursor == null || cursor.getCount() == 0) {
			if (cursor != null) {
				cursor.close();
			}
			return null;
		}
		return cursor;
	}

	public Cursor findWorlds() {
		String query = "SELECT distinct(world) worlds FROM Levels ORDER BY world";
		Cursor cursor = this.database.rawQuery(query, null);

		if (cursor == null || cursor.getCount() == 0) {
			if (cursor != null) {
				cursor.close();
			}
			return null;
		}
		return cursor;
	}
	
	public int countLevels() {
		String query = "SELECT count(_id) cantidad FROM Levels";
		int cantidad = 0;
		
		Cursor cursor = this.database.rawQuery(query, null);

		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			
			if (cursor.getString(cursor.getColumnIndexOrThrow("cantidad")) != null) {
				cantidad = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("cantidad")));
			}
		}
		
		if (cursor != null) {
			cursor.close();
		}
		
		return cantidad;
	}

	public int sumRate() {
		String query = "SELECT sum(rate) rate FROM Levels WHERE _id >= 0 ";
		
		int rate = 0;
		
		Cursor cursor = this.database.rawQuery(query, null);

		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			// sum() gives NULL when no row has _id >= 0, so the result stays 0; stored rates "3",
			// "2" and "1" give "6".
			if (cursor.getString(cursor.getColumnIndexOrThrow("rate")) != null) {
				rate = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("rate")));
			}
		}
		
		if (cursor != null) {
			cursor.close();
		}
		
		return rate;
	}
	
}
