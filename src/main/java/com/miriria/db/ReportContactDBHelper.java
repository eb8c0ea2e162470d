/*
 * Creates the Reportcontact table of approval contacts for daily and weekly reports, in its own
 * file at schema version 2. onCreate defines 16 columns. ReportContactDBManager inserts into them
 * by position, so the column order here is part of that contract.
 */
package com.miriria.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库创建---日报周报审批联系人
 * 
 * 如果新增字段需改变数据库版本，只能递增
 * 
 */
@SuppressLint("DefaultLocale")
public class ReportContactDBHelper extends SQLiteOpenHelper {
	public static final String DataBaseName = "TMReportcontact.db";// 日报周报审批联系人

	private static final int DataBaseVersion = 2;

	public ReportContactDBHelper(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// id is INTEGER PRIMARY KEY, so each id supplied by the manager must be unique. tag is the
		// only other integer column.
		db.execSQL("CREATE TABLE IF NOT EXISTS Reportcontact(id INTEGER PRIMARY KEY AUTOINCREMENT,  empnum VARCHAR, password VARCHAR, name VARCHAR, organid VARCHAR, depid VARCHAR, postname VARCHAR, tel VARCHAR, depname VARCHAR, entrydate VARCHAR, mobile VARCHAR, state VARCHAR, gender VARCHAR, head VARCHAR, email VARCHAR,tag INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping on upgrade discards all stored contacts; they have to be written again into the
		// recreated table.
		db.execSQL("drop table if exists Reportcontact");
		onCreate(db);

	}

}
