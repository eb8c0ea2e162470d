/*
 * Stores report records (year, month, day, flag and report text) in the report table of the
 * TMMR.db database opened by ReportDBhelper, and returns them as MyReportModel objects. A writable
 * handle opened in the constructor serves every method until closeDB. Inserts run in transactions.
 * query, queryTheCursor and isData read the whole table without filtering or ordering. clearTable
 * checks hasTable before deleting rows.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.MyReportModel;

import java.util.ArrayList;
import java.util.List;

public class ReportDBManager {
	private ReportDBhelper helper;

	private SQLiteDatabase db;

	public ReportDBManager(Context context) {
		helper = new ReportDBhelper(context);
		
		// Opening in the constructor triggers onCreate or onUpgrade right away, so schema work
		// happens before the first call.
		db = helper.getWritableDatabase();
	}

	public SQLiteDatabase getSqliteDB() {
		return db;
	}

	/**
	 * add report
	 * 
	 * @param report
	 */
	public void addItem(MyReportModel report) {
		db.beginTransaction(); // 开始事务
		try {
			
			// The VALUES list matches ReportDBhelper's column order: id, lastyear, lastmonth,
			// lastday, flag, reports. The null id lets AUTOINCREMENT pick it, for example 1 for
			// the first row ever.
			db.execSQL(
					"INSERT INTO report VALUES( null,?, ?, ?, ?, ?)",
					new Object[] {report.getLastyear(),report.getLastmonth(),report.getLastday(), report.getFlag(), report.getReports() });
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}

	/**
	 * The list is written in one transaction, so either every report is stored or, if one insert
	 * throws, none are.
	 */
	public void add(List<MyReportModel> reports) {
		db.beginTransaction(); // 开始事务
		try {
			for (MyReportModel report : reports) {
				db.execSQL(
						"INSERT INTO report VALUES( null, ?, ?, ?, ?, ?)",
						new Object[] { report.getLastyear(),report.getLastmonth(),report.getLastday(), report.getFlag(), report.getReports() });
			}
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}

	/**
	 * query all reports, return list
	 * 
	 * @return List<MyReportModel>
	 */
	public List<MyReportModel> query() {
		ArrayList<MyReportModel> myReportModels = new ArrayList<MyReportModel>();
		Cursor c = queryTheCursor("report");
		while (c.moveToNext()) {
			MyReportModel report = new MyReportModel();
			// Fields are read by column name; the id column is not carried into the model.
			report.setLastday(c.getString(c.getColumnIndex("lastday")));
			report.setLastmonth(c.getString(c.getColumnIndex("lastmonth")));
			report.setLastyear(c.getString(c.getColumnIndex("lastyear")));
			report.setFlag(c.getString(c.getColumnIndex("flag")));
			report.setReports(c.getString(c.getColumnIndex("reports")));
			myReportModels.add(report);
		}
		c.close();
		return myReportModels;
	}
	
	public boolean hasTable() {
		Cursor cur = null;
		boolean result = false;
		try {
			String sql_table = "select count(*) as c from Sqlite_master where type='table' and name ='report'";
			cur = db.rawQuery(sql_table, null);
			if (cur.moveToNext()) {
				// The count row is always present, holding 1 if the report table exists and 0
				// otherwise; an exception yields false.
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
			// Deletes every row but keeps the table; AUTOINCREMENT numbering continues past
			// earlier ids.
			db.execSQL("delete from report");
		}
	}

	/**
	 * query all rows of the table, return cursor
	 * 
	 * @return Cursor
	 */
	public Cursor queryTheCursor(String table_name) {
		// The table name is placed into the SQL as passed, and the returned cursor must be closed
		// by the caller.
		Cursor c = db.rawQuery("SELECT * FROM " + table_name, null);
		return c;
	}

	/**
	 * 判断是否有数据
	 * 
	 * @return true-有数据 false-没有数据
	 */
	public boolean isData() {
		Cursor c = queryTheCursor("report");
		// The entire table is read to get the count, and anything above zero counts as having
		// data.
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
