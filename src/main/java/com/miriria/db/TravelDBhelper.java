/*
 * Opens TMTravel.db at version 2 and creates the Travel table with an autoincrement id, a text
 * Rows column and an integer Total column.
 */
package com.miriria.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TravelDBhelper extends SQLiteOpenHelper {
	public static final String DataBaseName = "TMTravel.db";
	private static final int DataBaseVersion = 2;

	public TravelDBhelper(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS Travel"
				+ "(id INTEGER PRIMARY KEY AUTOINCREMENT,  Rows TEXT, Total INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// When the stored version is below 2, the table is dropped and rebuilt, so every saved row
		// is lost.
		db.execSQL("drop table if exists Travel");
		onCreate(db);
	}
}
