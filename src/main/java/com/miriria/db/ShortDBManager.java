/*
 * Stores and reads Rows/Total pairs in the Short table of TMShort.db, opened through
 * ShortDBhelper. The constructor opens one writable handle that every method, and any caller of
 * getSqliteDB, shares until closeDB. Inserts pass null for id so SQLite assigns it, and reads map
 * each row back to a ReportMode by column name.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.ReportMode;

import java.util.ArrayList;
import java.util.List;

public class ShortDBManager {
	private ShortDBhelper helper;
	private SQLiteDatabase db;

	public ShortDBManager(Context context) {
		helper = new ShortDBhelper(context);
		db = helper.getWritableDatabase();
	}

	public SQLiteDatabase getSqliteDB() {
		// Hands out the same handle the methods use, so closing it through either path closes
		// both.
		return db;
	}

	public void addItem(ReportMode report) {
		db.beginTransaction();
		try {
			// Even a single insert gets its own transaction, so a failure is rolled back in the
			// finally block.
			db.execSQL("INSERT INTO Short VALUES( null,?, ?)",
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
				db.execSQL("INSERT INTO Short VALUES( null, ?, ?)",
						new Object[] { report.getRows(), report.getTotal() });
			}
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
		Cursor c = queryTheCursor("Short");
		// There is no ORDER BY, so row order is whatever SQLite returns.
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
			String sql_table = "select count(*) as c from Sqlite_master where type='table' and name ='Short'";
			cur = db.rawQuery(sql_table, null);
			if (cur.moveToNext()) {
				int count = cur.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			// Any exception jumps to the catch and the method answers false.
			cur.close();
		} catch (Exception e) {
		}
		return result;
	}

	public void clearTable() {
		if (hasTable()) {
			db.execSQL("delete from Short");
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
		Cursor c = queryTheCursor("Short");
		// getCount steps through the whole SELECT *, so the cost grows with the table; zero rows
		// gives false.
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
