/*
 * Creates TMShort.db with one Short table of id, Rows and Total. Moving to a newer version drops
 * Short and rebuilds it empty, so stored rows do not survive an upgrade.
 */
package com.miriria.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ShortDBhelper extends SQLiteOpenHelper {
	public static final String DataBaseName = "TMShort.db";// 数据库名字
	private static final int DataBaseVersion = 2;// 数据库版本

	public ShortDBhelper(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS Short"
				+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ " Rows TEXT, Total INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists Short");
		onCreate(db);
	}

}
