/*
 * Creates TMStrack.db holding the Strack contact table, whose nineteen columns, in order, are what
 * StrackDBManager.add binds by position. Any move to a newer version drops Strack and recreates it
 * empty, so stored contacts are lost on upgrade and must be written again.
 */
package com.miriria.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StrackDBhelper extends SQLiteOpenHelper {
	public static final String DataBaseName = "TMStrack.db";// 数据库名字
	/**
	 * Raising this number makes the next open run onUpgrade, which wipes Strack.
	 */
	private static final int DataBaseVersion = 2;// 数据库版本

	public StrackDBhelper(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS Strack"
				+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ " empnum VARCHAR, "
				+ "name VARCHAR, "
				+ "gender VARCHAR, "
				+ "depid VARCHAR, "
				+ "postname VARCHAR, "
				+ "tel VARCHAR, "
				+ "depname VARCHAR, "
				+ "mobile VARCHAR, "
				+ "email VARCHAR,"
				+ "remark VARCHAR,"
				+ "ontrack VARCHAR," 
				+ "head VARCHAR,"
				+ "isboss VARCHAR,"
				+ "province VARCHAR," 
				+ "city VARCHAR,"
				+ "district VARCHAR,"
				+ "locid VARCHAR,"
				+ "firstAlpha VARCHAR )");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists Strack");
		onCreate(db);
	}

}
