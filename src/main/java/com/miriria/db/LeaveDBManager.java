/*
 * Stores ReportMode entries, each a Rows text and a Total count, in the leave table of the
 * database opened by LeaveDBhelper. One writable connection is opened in the constructor and used
 * by every method until closeDB. Inserts run in transactions, query and isData read through
 * queryTheCursor, and hasTable guards clearTable.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.ReportMode;

import java.util.ArrayList;
import java.util.List;

public class LeaveDBManager {
	private LeaveDBhelper helper;
	private SQLiteDatabase db;

	public LeaveDBManager(Context context) {
		helper = new LeaveDBhelper(context);
		// 因为getWritableDatabase内部调用了mContext.openOrCreateDatabase(mName, 0,
		// mFactory);
		// 所以要确保context已初始化 我们可以把实例化DBManager的步骤放在Activity的onCreate里
		db = helper.getWritableDatabase();
	}

	/**
	 * 用来获得sqlitedb
	 * 
	 * @return
	 */
	public SQLiteDatabase getSqliteDB() {
		return db;
	}

	/**
	 * add report
	 * 
	 * @param report
	 *            插入一条数据
	 */
	public void addItem(ReportMode report) {
		// 采用事务处理，确保数据完整性
		db.beginTransaction(); // 开始事务
		try {

			// null fills the autoincrement id, then Rows and Total follow in the table's column
			// order. The trailing comma inside the array is legal Java and adds no element.
			db.execSQL("INSERT INTO leave VALUES( null,?, ?)", new Object[] {
			report.getRows(), report.getTotal(), });

			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}

	/**
	 * add reports
	 * 
	 * @param reports
	 *            插入一组数据
	 */
	public void add(List<ReportMode> reports) {
		// 采用事务处理，确保数据完整性
		db.beginTransaction(); // 开始事务
		try {
			for (ReportMode report : reports) {
				// Any failing insert skips setTransactionSuccessful, so none of the list is
				// stored.
				db.execSQL("INSERT INTO leave VALUES( null, ?, ?)", new Object[] {
						report.getRows(), report.getTotal(),
						});
			}
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}

	/**
	 * query all, return list 查找数据库所有项
	 * 
	 * @return List<ReportMode>
	 */
	public List<ReportMode> query() {
		ArrayList<ReportMode> reports = new ArrayList<ReportMode>();
		Cursor c = queryTheCursor("leave");
		while (c.moveToNext()) {
			ReportMode report = new ReportMode();
			// Column names match those in LeaveDBhelper; Total is read as an int and Rows as a
			// string, while id is not read.
			report.setRows(c.getString(c.getColumnIndex("Rows")));
			report.setTotal(c.getInt(c.getColumnIndex("Total")));
			reports.add(report);
		}
		c.close();
		return reports;
	}

	/**
	 * 判断table是否存在
	 * 
	 * @return
	 */
	public boolean hasTable() {
		boolean result = false;
		Cursor cur = null;
		try {
			// The table name is fixed in the SQL, so only leave is checked; an exception yields
			// false.
			String sql_table = "select count(*) as c from Sqlite_master where type='table' and name ='leave'";
			cur = db.rawQuery(sql_table, null);// 操作数据库并分析数据。对于查询操作，应该使用此方法
			if (cur.moveToNext()) {
				int count = cur.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cur.close();
			return result;
		} catch (Exception e) {
			return result;
		}
	}

	public void clearTable() {
		if (hasTable()) {
			db.execSQL("delete from leave");
		}
	}

	/**
	 * query all, return cursor 查找数据库所有项 返回一个指针
	 * 
	 * @return
	 */
	public Cursor queryTheCursor(String table_name) {
		Cursor c = db.rawQuery("SELECT * FROM " + table_name, null);
		return c;
	}

	/**
	 * 判断是否存储数据
	 * 
	 * @return
	 */
	public boolean isData() {
		Cursor c = queryTheCursor("leave");
		// A missing leave table makes queryTheCursor throw, because no hasTable check runs first.
		int count = c.getCount();
		c.close();
		if (count > 0) {
			return true;
		}
		return false;
	}

	/**
	 * 关闭数据库
	 */
	public void closeDB() {
		db.close();
	}

	/**
	 * 判断数据库是否打开
	 * 
	 * @return
	 */
	public boolean isOpen() {
		return db.isOpen();
	}
}
