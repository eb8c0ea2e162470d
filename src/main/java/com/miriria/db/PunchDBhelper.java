/*
 * Creates the Punch table, with a text Rows column and an integer Total, in its own database file
 * at schema version 2 for PunchDBManager.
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
public class PunchDBhelper extends SQLiteOpenHelper {
	public static final String DataBaseName = "TMPunch.db";

	private static final int DataBaseVersion = 2;

	public PunchDBhelper(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS Punch(id INTEGER PRIMARY KEY AUTOINCREMENT,  Rows TEXT, Total INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping on upgrade discards all stored punch records before the table is recreated
		// empty.
		db.execSQL("drop table if exists Punch");
		onCreate(db);
	}

}
