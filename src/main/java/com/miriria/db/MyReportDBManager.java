/*
 * Stores report records (year, month, day, flag and report text) in the myreport table of the
 * database opened by MyReportDBhelper, and reads them back as MyReportModel objects. The
 * constructor opens one writable handle, and every method shares it until closeDB closes it;
 * isOpen lets a caller check the handle before further calls. Writes run in explicit transactions.
 * query, isData and queryTheCursor read the whole table with no filter or ordering. hasTable
 * guards clearTable, so a delete is only issued when the table exists.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.MyReportModel;

import java.util.ArrayList;
import java.util.List;

public class MyReportDBManager {
	private MyReportDBhelper helper;

	private SQLiteDatabase db;

	public MyReportDBManager(Context context) {
		helper = new MyReportDBhelper(context);
		
		// Opening here creates the file or runs onCreate/onUpgrade during construction, so any
		// failure to open is thrown from the constructor rather than from a later call.
		db = helper.getWritableDatabase();
	}

	/**
	 * Returns the same handle the manager uses, so closing it through this reference also closes
	 * the manager.
	 */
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
			
			// The positional VALUES list follows the column order in MyReportDBhelper.onCreate:
			// id, lastyear, lastmonth, lastday, flag, reports. Passing null for id lets
			// AUTOINCREMENT assign it, so the first row gets id 1.
			db.execSQL(
					"INSERT INTO myreport VALUES( null,?, ?, ?, ?, ?)",
					new Object[] {report.getLastyear(),report.getLastmonth(),report.getLastday(), report.getFlag(), report.getReports() });
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}

	/**
	 * All inserts share one transaction: if the third of five throws, the first two are rolled
	 * back as well. An empty list commits nothing.
	 */
	public void add(List<MyReportModel> reports) {
		db.beginTransaction(); // 开始事务
		try {
			for (MyReportModel report : reports) {
				db.execSQL(
						"INSERT INTO myreport VALUES( null, ?, ?, ?, ?, ?)",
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
		Cursor c = queryTheCursor("myreport");
		while (c.moveToNext()) {
			MyReportModel report = new MyReportModel();
			// Columns are looked up by name, so their position does not matter here; id is not
			// copied into the model.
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
			String sql_table = "select count(*) as c from Sqlite_master where type='table' and name ='myreport'";
			cur = db.rawQuery(sql_table, null);
			// count(*) always yields one row, 1 when the table exists and 0 otherwise; any
			// exception leaves result false.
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
			// Removes the rows but keeps the table. SQLite AUTOINCREMENT keeps numbering after the
			// largest id used before.
			db.execSQL("delete from myreport");
		}
	}

	/**
	 * query all rows of the table, return cursor
	 * 
	 * @return Cursor
	 */
	public Cursor queryTheCursor(String table_name) {
		// The caller owns the returned cursor and must close it, as query and isData do.
		Cursor c = db.rawQuery("SELECT * FROM " + table_name, null);
		return c;
	}

	/**
	 * 判断是否有数据
	 * 
	 * @return true-有数据 false-没有数据
	 */
	public boolean isData() {
		Cursor c = queryTheCursor("myreport");
		// getCount walks the full result to count rows, so this reads the entire table just to
		// answer yes or no.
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
