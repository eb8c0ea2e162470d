/*
 * Opens TMTL.db at version 10 and lays out its four tables when the file is first created. Every
 * CREATE uses IF NOT EXISTS, so onUpgrade can replay onCreate without touching tables already
 * present. SendReportDBManager reaches its database through this class.
 */
package com.miriria.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Owns TMTL.db with the sendreport, report, cellinfo and tm_personal tables.
 */
@SuppressLint("DefaultLocale")
public class SqliteBase  extends SQLiteOpenHelper {
	/**
	 * Log tag for the creation message written at the end of onCreate.
	 */
	public static String TAG = "SqliteUtil";
	public static final String DataBaseName = "TMTL.db";// 数据库名字
	private static final int DataBaseVersion = 10;// 数据库版本
	
	
	public SqliteBase(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade drops only tm_locationtemp, which onCreate never makes, then replays
		// onCreate. Existing sendreport, report, cellinfo and tm_personal tables keep their old
		// columns and rows, and only missing tables are created.
		db.execSQL("drop table if exists tm_locationtemp");
		onCreate(db);
	}

	/**
	 * The sendreport column order, id then empnum through tag, must match the sixteen positional
	 * values SendReportDBManager.add binds.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 建表语句，表已存在时跳过
		db.execSQL("CREATE TABLE IF NOT EXISTS sendreport"
				+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ " empnum VARCHAR, "
				+ "password VARCHAR, "
				+ "name VARCHAR, "
				+ "organid VARCHAR, "
				+ "depid VARCHAR, "
				+ "postname VARCHAR, "
				+ "tel VARCHAR, "
				+ "depname VARCHAR, "
				+ "entrydate VARCHAR, "
				+ "mobile VARCHAR, "
				+ "state VARCHAR, "
				+ "gender VARCHAR, "
				+ "head VARCHAR, "
				+ "email VARCHAR,"
				+ "tag INTEGER)");
		
		// SendReportDBManager.add relies on this order when it binds six positional values with a
		// null id first.
		db.execSQL("CREATE TABLE IF NOT EXISTS report"
				+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ " lastday VARCHAR, "
				+ "lastmonth VARCHAR, "
				+ "lastyear VARCHAR, "
				+ "flag VARCHAR, "
				+ "reports TEXT)");
		// cellinfo keeps three numbered groups of lac, cid and bass columns and three of ssid,
		// macaddress, capabilities, frequency and level, all stored as VARCHAR.
		db.execSQL("CREATE TABLE IF NOT EXISTS cellinfo"
				+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "empid VARCHAR, "
				+ "imei VARCHAR, "
				+ " mcc VARCHAR, "
				+ "mnc VARCHAR, "
				+ "receivetime VARCHAR, "
				+ "lac1 VARCHAR, "
				+ "lac2 VARCHAR, "
				+ "lac3 VARCHAR, "
				+ "cid1 VARCHAR, "
				+ "cid2 VARCHAR, "
				+ "cid3 VARCHAR, "
				+ "bass1 VARCHAR, "
				+ "bass2 VARCHAR, "
				+ "bass3 VARCHAR,"
				+ "ssid1 VARCHAR,"
				+ "macaddress1 VARCHAR,"
				+ "capabilities1 VARCHAR,"
				+ "frequency1 VARCHAR,"
				+ "level1 VARCHAR,"
				+ "ssid2 VARCHAR,"
				+ "macaddress2 VARCHAR,"
				+ "capabilities2  VARCHAR,"
				+ "frequency2 VARCHAR, "
				+ "level2 VARCHAR,"
				+ "ssid3 VARCHAR,"
				+ "macaddress3 VARCHAR,"
				+ "capabilities3 VARCHAR,"
				+ "frequency3 VARCHAR,"
				+ "level3 VARCHAR"
				+ ")");
		// tm_personal has no AUTOINCREMENT key. Its id is plain VARCHAR, so SQLite does not fill
		// it in and does not reject duplicates.
		db.execSQL("CREATE TABLE IF NOT EXISTS tm_personal"
				+ "(id VARCHAR, "
				+ "empnum VARCHAR, "
				+ "password VARCHAR, "
				+ "name VARCHAR, "
				+ "gender VARCHAR, "
				+ "organid VARCHAR, "
				+ "depid VARCHAR, "
				+ "postname VARCHAR, "
				+ "tel VARCHAR, "
				+ "depname VARCHAR, "
				+ "entrydate VARCHAR, "
				+ "mobile VARCHAR, "
				+ "state VARCHAR, "
				+ "createtime VARCHAR, "
				+ "createuser VARCHAR, "
				+ "islocked VARCHAR, "
				+ "lasttime VARCHAR, "
				+ "lastip VARCHAR, "
				+ "email VARCHAR, "
				+ "remarks VARCHAR, "
				+ "isband VARCHAR, "
				+ "ontrack VARCHAR, "
				+ "head VARCHAR, "
				+ "isboss VARCHAR, "
				+ "channelid VARCHAR, "
				+ "userid VARCHAR, "
				+ "devicetype VARCHAR, "
				+ "tags VARCHAR, "
				+ "imei VARCHAR, "
				+ "signintime VARCHAR, "
				+ "signouttime VARCHAR)");
		// Logged each time onCreate runs, including the replay from onUpgrade.
		Log.i(TAG, "创建了数据库");
	}

}
