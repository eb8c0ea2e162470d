/*
 * Wraps a SqliteBase helper and its writable connection to offer table-level operations: checking
 * that a table exists, emptying it, or dropping it. db is public and also returned by getSqliteDB,
 * so callers can run their own SQL on the same connection until close.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper{
	private SQLiteOpenHelper helper = null;
	public SQLiteDatabase db = null;

	public DBHelper(Context context) {
		helper = new SqliteBase(context);
		db = helper.getWritableDatabase();
	}

	public void close() {
		db.close();
		// Closes the connection first, then the helper. After this, hasTable, delTable and
		// clearTable can no longer use db.
		helper.close();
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
	 * 判断table是否存在
	 * 
	 * @param table_name
	 * @return
	 */
	public boolean hasTable(String table_name) {
		boolean result = false;
		Cursor cur = null;
		try {
			String sql_table = "select count(*) as c from Sqlite_master where type='table' and name =?";
			// The name is trimmed before lookup. Any exception, including one from a null name,
			// returns false.
			cur = db.rawQuery(sql_table, new String[] { table_name.trim() });// 操作数据库并分析数据。对于查询操作，应该使用此方法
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

	public void delTable(String tablename) {
		if (hasTable(tablename)) {
			// DROP removes the table itself, while clearTable only deletes its rows. A later
			// hasTable on the same name returns false.
			db.execSQL("DROP TABLE " + tablename);
		}
	}

	public void clearTable(String tablename) {
		if (hasTable(tablename)) {
			db.execSQL("delete from " + tablename);
		}
	}
}
