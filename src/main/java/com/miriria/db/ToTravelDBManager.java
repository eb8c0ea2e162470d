/*
 * Stores and reads Rows/Total pairs in the ToTravel table of TMToTravel.db, opened through
 * ToTravelDBhelper. The constructor opens one writable handle that all methods and getSqliteDB
 * callers share until closeDB. addItem and add insert with a null id so SQLite assigns it, and
 * query maps each row back to a ReportMode by column name through queryTheCursor.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.ReportMode;

import java.util.ArrayList;
import java.util.List;

public class ToTravelDBManager {
	private ToTravelDBhelper helper;
	private SQLiteDatabase db;

	public ToTravelDBManager(Context context) {
		helper = new ToTravelDBhelper(context);
		db = helper.getWritableDatabase();
	}

	public SQLiteDatabase getSqliteDB() {
		// Exposes the shared handle, so closing it through either path closes both.
		return db;
	}

	public void addItem(ReportMode report) {
		db.beginTransaction();
		try {
			// A single insert still runs in its own transaction, so a failure is rolled back by
			// the finally block.
			db.execSQL("INSERT INTO ToTravel VALUES( null,?, ?)",
					new Object[] { report.getRows(), report.getTotal() });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 批量添加记录
	 */
	public void add(List<ReportMode> reports) {
		db.beginTransaction();
		try {
			for (ReportMode report : reports) {
				db.execSQL("INSERT INTO ToTravel VALUES( null, ?, ?)",
						new Object[] { report.getRows(), report.getTotal() });
			}
			// Reached only if every insert succeeded; an empty list commits nothing.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 查询全部记录
	 */
	public List<ReportMode> query() {
		ArrayList<ReportMode> reports = new ArrayList<ReportMode>();
		Cursor c = queryTheCursor("ToTravel");
		// There is no ORDER BY, so rows arrive in whatever order SQLite returns.
		while (c.moveToNext()) {
			ReportMode report = new ReportMode();
			report.setRows(c.getString(c.getColumnIndex("Rows")));
			report.setTotal(c.getInt(c.getColumnIndex("Total")));
			reports.add(report);
		}
		c.close();
		return reports;
	}

	/**
	 * 查询表是否存在
	 */
	public boolean hasTable() {
		boolean result = false;
		Cursor cur = null;
		try {
			// A fixed literal name, so no outside input reaches this SQL.
			String sql_table = "select count(*) as c from Sqlite_master where type='table' and name ='ToTravel'";
			cur = db.rawQuery(sql_table, null);
			if (cur.moveToNext()) {
				int count = cur.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			// Any exception jumps to the catch and the result stays false.
			cur.close();
		} catch (Exception e) {
		}
		return result;
	}

	public void clearTable() {
		if (hasTable()) {
			db.execSQL("delete from ToTravel");
		}
	}

	/**
	 * 查询表数据
	 */
	public Cursor queryTheCursor(String table_name) {
		Cursor c = db.rawQuery("SELECT * FROM " + table_name, null);
		return c;
	}

	/**
	 * 查询表是否有数据
	 */
	public boolean isData() {
		Cursor c = queryTheCursor("ToTravel");
		// getCount steps through every row of the SELECT *; zero rows gives false.
		int count = c.getCount();
		c.close();
		if (count > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 关闭
	 */
	public void closeDB() {
		db.close();
	}

	public boolean isOpen() {
		return db.isOpen();
	}

}
