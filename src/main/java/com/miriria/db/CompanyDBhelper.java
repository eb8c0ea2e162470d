/*
 * Defines the TMCompany.db database at version 2 with a single Company table, which
 * CompanyDBManager opens and fills by column position.
 */
package com.miriria.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CompanyDBhelper extends SQLiteOpenHelper {

	public static final String DataBaseName = "TMCompany.db";

	// 数据库版本，修改之后升级时，则执行onUpgrade
	private static final int DataBaseVersion = 2;

	public CompanyDBhelper(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 第一次自动创建
		// 如果是在数据库表单变化的情况，就需要改数据库版本号DataBaseVersion，即可
		db.execSQL("CREATE TABLE IF NOT EXISTS Company(id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "  lastyear VARCHAR, lastmonth VARCHAR, lastday VARCHAR,"
				+ " flag VARCHAR, reports TEXT)");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any upgrade drops Company with all its rows and recreates it empty. For example, a file
		// at version 1 opened here at version 2 loses every stored report.
		db.execSQL("drop table if exists Company");
		onCreate(db);

	}

}
