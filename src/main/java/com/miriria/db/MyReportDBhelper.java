/*
 * Creates the myreport table in its own database file at schema version 2 for MyReportDBManager.
 * SQLiteOpenHelper calls onCreate when the file is new and onUpgrade when the stored version is
 * lower.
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
public class MyReportDBhelper extends SQLiteOpenHelper {
	public static final String DataBaseName = "TMMyreport.db";

	private static final int DataBaseVersion = 2;

	public MyReportDBhelper(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS myreport(id INTEGER PRIMARY KEY AUTOINCREMENT,  lastyear VARCHAR, lastmonth VARCHAR, lastday VARCHAR, flag VARCHAR, reports TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading drops the table, so every stored report is lost and the table is rebuilt
		// empty.
		db.execSQL("drop table if exists myreport");
		onCreate(db);
	}

}
