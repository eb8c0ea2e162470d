/*
 * Defines TMLeave.db at version 2 with one leave table holding an autoincrement id, a Rows text
 * and a Total integer.
 */
package com.miriria.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LeaveDBhelper extends SQLiteOpenHelper {

	public static final String DataBaseName = "TMLeave.db";

	// 数据库版本，修改之后升级时，则执行onUpgrade
	private static final int DataBaseVersion = 2;

	public LeaveDBhelper(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 第一次自动创建
		// 如果是在数据库表单变化的情况，就需要改数据库版本号DataBaseVersion，即可
		db.execSQL("CREATE TABLE IF NOT EXISTS leave(id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "  Rows TEXT, Total INTEGER)");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every upgrade drops the table, so all leave rows are lost and onCreate builds an empty
		// one.
		db.execSQL("drop table if exists leave");
		onCreate(db);

	}

}
