/*
 * Stores punch records, a text Rows value and an integer Total, in the Punch table of the database
 * opened by PunchDBhelper, and maps them to ReportMode objects. The constructor opens a single
 * writable handle, which all methods share until closeDB. Inserts run in transactions. Reads scan
 * the whole table unfiltered, and clearTable deletes only after hasTable confirms the table
 * exists.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.ReportMode;

import java.util.ArrayList;
import java.util.List;

public class PunchDBManager {
	private PunchDBhelper helper;

	private SQLiteDatabase db;

	public PunchDBManager(Context context) {
		helper = new PunchDBhelper(context);
		
		// Opening here runs onCreate or onUpgrade if needed, so schema setup happens when the
		// manager is built.
		db = helper.getWritableDatabase();
	}

	public SQLiteDatabase getSqliteDB() {
		return db;
	}

	/**
	 * add punch record
	 * 
	 * @param report
	 */
	public void addItem(ReportMode report) {
		db.beginTransaction(); // 开始事务
		try {
			
			// Values follow onCreate's column order: id, Rows, Total. The null id lets
			// AUTOINCREMENT number the row.
			db.execSQL(
					"INSERT INTO Punch VALUES( null,?, ?)",
					new Object[] {report.getRows(), report.getTotal()});
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}

	/**
	 * One transaction covers the whole list: if one insert throws, no row from this call is kept.
	 */
	public void add(List<ReportMode> reports) {
		db.beginTransaction(); // 开始事务
		try {
			for (ReportMode report : reports) {
				db.execSQL(
						"INSERT INTO Punch VALUES( null, ?, ?)",
						new Object[] { report.getRows(), report.getTotal()});
			}
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}

	/**
	 * query all punch records, return list
	 * 
	 * @return List<ReportMode>
	 */
	public List<ReportMode> query() {
		ArrayList<ReportMode> reports = new ArrayList<ReportMode>();
		Cursor c = queryTheCursor("Punch");
		while (c.moveToNext()) {
			ReportMode report = new ReportMode();
			report.setRows(c.getString(c.getColumnIndex("Rows")));
			// Total is read with getInt to match its INTEGER column, while Rows comes back as
			// text.
			report.setTotal(c.getInt(c.getColumnIndex("Total")));
			
			reports.add(report);
		}
		c.close();
		return reports;
	}
	
	public boolean hasTable() {
		Cursor cur = null;
		boolean result = false;
		try {
			String sql_table = "select count(*) as c from Sqlite_master where type='table' and name ='Punch'";
			cur = db.rawQuery(sql_table, null);
			// The count query always returns one row; 0 means the table is missing. An exception
			// also yields false.
			if (cur.moveToNext()) {
				int count = cur.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cur.close();
		}catch(Exception e) {}
		return result;
	}
	
	public void clearTable() {
		if (hasTable()) {
			// The rows are deleted but the table stays, so later inserts need no re-creation.
			db.execSQL("delete from Punch");
		}
	}

	/**
	 * query all rows of the table, return cursor
	 * 
	 * @return Cursor
	 */
	public Cursor queryTheCursor(String table_name) {
		// The table name goes into the SQL as given; callers here pass "Punch". The caller must
		// close the cursor.
		Cursor c = db.rawQuery("SELECT * FROM " + table_name, null);
		return c;
	}

	/**
	 * 判断是否有数据
	 * 
	 * @return true-有数据 false-没有数据
	 */
	public boolean isData() {
		Cursor c = queryTheCursor("Punch");
		// Counting needs the whole result, so the full table is read to decide if it holds any
		// record.
		int count = c.getCount();
		c.close();
		if (count > 0)
			return true;
		return false;
	}
	
	public void closeDB() {
		db.close();
	}
	
	public boolean isOpen(){
		return db.isOpen();
	}

}
