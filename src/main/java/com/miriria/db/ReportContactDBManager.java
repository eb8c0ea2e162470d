/*
 * Saves lists of TelBookModel contacts into the Reportcontact table and reads them back. The
 * constructor opens one writable handle, and all methods share it until closeDB. Unlike the report
 * managers, add writes the caller's own id instead of letting SQLite assign one, and query copies
 * the id back, so ids survive a round trip. add only inserts: reloading a list whose ids are
 * already stored fails unless clearTable runs first. clearTable itself issues its delete only when
 * hasTable finds the table.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.TelBookModel;

import java.util.ArrayList;
import java.util.List;

public class ReportContactDBManager {
	private ReportContactDBHelper helper;

	private SQLiteDatabase db;

	public ReportContactDBManager(Context context) {
		helper = new ReportContactDBHelper(context);
		// The database is opened, and created or upgraded if needed, as soon as the manager is
		// constructed.
		db = helper.getWritableDatabase();
	}

	public SQLiteDatabase getSqliteDB() {
		return db;
	}

	/**
	 * add book
	 * 
	 * @param tels
	 */
	public void add(List<TelBookModel> tels) {
		db.beginTransaction(); // 开始事务
		try {
			for (TelBookModel tel : tels) {
				// The 16 values map by position to onCreate's columns, id first and tag last.
				// Because id is supplied, a repeated id violates the primary key. execSQL then
				// throws, and the transaction rolls back every row of this call.
				db.execSQL(
						"INSERT INTO Reportcontact VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						new Object[] { tel.getId(), tel.getEmpnum(),
								tel.getPassword(), tel.getName(),
								tel.getOrganid(), tel.getDepid(),
								tel.getPostname(), tel.getTel(),
								tel.getDepname(), tel.getEntrydate(),
								tel.getMobile(), tel.getState(),
								tel.getGender(), tel.getHead(), tel.getEmail(),
								tel.getTag() });
			}
			// Reached only after every contact was inserted; an empty list commits an empty
			// transaction.
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}

	/**
	 * query all contacts, return list
	 * 
	 * @return ArrayList<TelBookModel>
	 */
	public ArrayList<TelBookModel> query() {
		ArrayList<TelBookModel> bookModels = new ArrayList<TelBookModel>();
		Cursor c = queryTheCursor();
		while (c.moveToNext()) {
			TelBookModel tel = new TelBookModel();
			// id and tag are read as int and the rest as strings, matching the column types
			// defined in onCreate.
			tel.setId(c.getInt(c.getColumnIndex("id")));
			tel.setEmpnum(c.getString(c.getColumnIndex("empnum")));
			tel.setPassword(c.getString(c.getColumnIndex("password")));
			tel.setName(c.getString(c.getColumnIndex("name")));
			tel.setOrganid(c.getString(c.getColumnIndex("organid")));
			tel.setDepid(c.getString(c.getColumnIndex("depid")));
			tel.setPostname(c.getString(c.getColumnIndex("postname")));
			tel.setTel(c.getString(c.getColumnIndex("tel")));
			tel.setDepname(c.getString(c.getColumnIndex("depname")));
			tel.setEntrydate(c.getString(c.getColumnIndex("entrydate")));
			tel.setMobile(c.getString(c.getColumnIndex("mobile")));
			tel.setState(c.getString(c.getColumnIndex("state")));
			tel.setGender(c.getString(c.getColumnIndex("gender")));
			tel.setHead(c.getString(c.getColumnIndex("head")));
			tel.setEmail(c.getString(c.getColumnIndex("email")));
			tel.setTag(c.getInt(c.getColumnIndex("tag")));
			bookModels.add(tel);
		}
		// The cursor is closed after the last row, so the returned list holds plain objects with
		// no link to the database.
		c.close();
		return bookModels;
	}

	public boolean hasTable() {
		Cursor cur = null;
		boolean result = false;
		try {
			String sql_table = "select count(*) as c from Sqlite_master where type='table' and name ='Reportcontact'";
			cur = db.rawQuery(sql_table, null);
			if (cur.moveToNext()) {
				// count(*) gives a single row, 1 if the table exists and 0 if not. A thrown
				// exception leaves result false.
				int count = cur.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cur.close();
		} catch (Exception e) {
		}
		return result;
	}

	public void clearTable() {
		if (hasTable()) {
			// Empties the table but keeps it, so add can be called right after.
			db.execSQL("delete from Reportcontact");
		}
	}

	/**
	 * query all contacts, return cursor
	 * 
	 * @return Cursor
	 */
	public Cursor queryTheCursor() {
		// The caller owns this cursor and must close it; query and isData both do.
		Cursor c = db.rawQuery("SELECT * FROM Reportcontact", null);
		return c;
	}

	/**
	 * 判断是否有数据
	 * 
	 * @return true-有数据 false-没有数据
	 */
	public boolean isData() {
		Cursor c = queryTheCursor();
		// getCount reads the whole table to count it, and only whether the count is above zero is
		// returned.
		int count = c.getCount();
		c.close();
		if (count > 0)
			return true;
		return false;
	}

	public void closeDB() {
		db.close();
	}

	public boolean isOpen() {
		return db.isOpen();
	}

}
