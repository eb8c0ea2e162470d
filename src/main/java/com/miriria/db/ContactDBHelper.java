/*
 * Defines the TMMTC.db database at version 2, holding one contact table of sixteen columns that
 * ContactDBManager opens.
 */
package com.miriria.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

@SuppressLint("DefaultLocale")
public class ContactDBHelper extends SQLiteOpenHelper {

	public static final String DataBaseName = "TMMTC.db";

	// 数据库版本，修改之后升级时，则执行onUpgrade
	private static final int DataBaseVersion = 2;

	public ContactDBHelper(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading discards every stored contact, because the table is dropped before onCreate
		// rebuilds it empty.
		db.execSQL("drop table if exists contact");
		onCreate(db);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 第一次自动创建
		// 如果是在数据库表单变化的情况，就需要改数据库版本号DataBaseVersion，即可
		db.execSQL("CREATE TABLE IF NOT EXISTS contact(id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "  empnum VARCHAR, password VARCHAR,"
				+ " name VARCHAR, organid VARCHAR, depid VARCHAR, postname VARCHAR, tel VARCHAR, depname VARCHAR, entrydate VARCHAR, mobile VARCHAR, state VARCHAR, gender VARCHAR, head VARCHAR, email VARCHAR,tag INTEGER)");

	}

}
