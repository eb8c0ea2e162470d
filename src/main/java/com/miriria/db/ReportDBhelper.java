/*
 * Creates the report table in the TMMR.db file at schema version 2 for ReportDBManager.
 * SQLiteOpenHelper runs onCreate for a new file and onUpgrade when the stored version is lower.
 */
package com.miriria.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库创建
 * 
 * 如果新增字段需改变数据库版本，只能递增
 * 
 */
public class ReportDBhelper extends SQLiteOpenHelper {
	public static final String DataBaseName = "TMMR.db";

	private static final int DataBaseVersion = 2;

	public ReportDBhelper(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS report(id INTEGER PRIMARY KEY AUTOINCREMENT,  lastyear VARCHAR, lastmonth VARCHAR, lastday VARCHAR, flag VARCHAR, reports TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The upgrade drops the table, so all saved reports are lost and an empty table is
		// rebuilt.
		db.execSQL("drop table if exists report");
		onCreate(db);
	}

}
