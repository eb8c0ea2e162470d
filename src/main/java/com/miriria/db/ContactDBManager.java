/*
 * Saves and loads contact records (TelBookModel) in a table named by the caller, through one
 * writable connection opened from ContactDBHelper in the constructor. add writes a whole list in
 * one transaction, and query maps every row back to a model. hasTable, clearTable and isData let
 * callers check or empty a table. The connection stays open until closeDB, and isOpen reports its
 * state.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.TelBookModel;

import java.util.ArrayList;
import java.util.List;

public class ContactDBManager {
	private ContactDBHelper helper;
	private SQLiteDatabase db;

	public ContactDBManager(Context context) {
		helper = new ContactDBHelper(context);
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

	public void add(List<TelBookModel> contactModels, String tablename) {
		// 采用事务处理，确保数据完整性
		db.beginTransaction(); // 开始事务
		try {
			for (TelBookModel contactModel : contactModels) {
				// The model's own id is bound instead of null, so ids are stored as given. If two
				// models share an id, the insert breaks contact's primary key and throws, and the
				// whole batch rolls back. The sixteen values must match the table's column order.
				db.execSQL("INSERT INTO " + tablename + " VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						new Object[] { contactModel.getId(), contactModel.getEmpnum(), contactModel.getPassword(),
								contactModel.getName(), contactModel.getOrganid(), contactModel.getDepid(),
								contactModel.getPostname(), contactModel.getTel(), contactModel.getDepname(),
								contactModel.getEntrydate(), contactModel.getMobile(), contactModel.getState(),
								contactModel.getGender(), contactModel.getHead(), contactModel.getEmail(),
								contactModel.getTag() });
			}
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}

	/**
	 * query all, return list 查找数据库所有项
	 * 
	 * @return
	 */
	public ArrayList<TelBookModel> query(String table_name) {
		ArrayList<TelBookModel> contactModels = new ArrayList<TelBookModel>();
		Cursor c = queryTheCursor(table_name);
		while (c.moveToNext()) {
			TelBookModel contactModel = new TelBookModel();
			// Unlike the other managers, id and tag are read with getInt, so each model gets its
			// stored key back.
			contactModel.setId(c.getInt(c.getColumnIndex("id")));
			contactModel.setEmpnum(c.getString(c.getColumnIndex("empnum")));
			contactModel.setPassword(c.getString(c.getColumnIndex("password")));

			contactModel.setName(c.getString(c.getColumnIndex("name")));
			contactModel.setOrganid(c.getString(c.getColumnIndex("organid")));
			contactModel.setDepid(c.getString(c.getColumnIndex("depid")));
			contactModel.setPostname(c.getString(c.getColumnIndex("postname")));

			contactModel.setTel(c.getString(c.getColumnIndex("tel")));
			contactModel.setDepname(c.getString(c.getColumnIndex("depname")));
			contactModel.setEntrydate(c.getString(c.getColumnIndex("entrydate")));
			contactModel.setMobile(c.getString(c.getColumnIndex("mobile")));
			contactModel.setState(c.getString(c.getColumnIndex("state")));
			contactModel.setGender(c.getString(c.getColumnIndex("gender")));
			contactModel.setHead(c.getString(c.getColumnIndex("head")));
			contactModel.setEmail(c.getString(c.getColumnIndex("email")));

			contactModel.setTag(c.getInt(c.getColumnIndex("tag")));

			contactModels.add(contactModel);
		}
		c.close();
		return contactModels;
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

	public void clearTable(String table_name) {
		if (hasTable(table_name)) {
			// Rows are removed but the table stays, so add can fill it again afterwards.
			db.execSQL("delete from " + table_name);
		}
	}

	/**
	 * query all, return cursor 查找数据库所有项 返回一个指针
	 * 
	 * @return
	 */
	public Cursor queryTheCursor(String table_name) {
		// The caller must close the returned cursor. A missing table makes rawQuery throw, since
		// no hasTable check runs here.
		Cursor c = db.rawQuery("SELECT * FROM " + table_name, null);
		return c;
	}

	/**
	 * 判断是否存储数据
	 * 
	 * @return
	 */
	public boolean isData(String table_name) {
		Cursor c = queryTheCursor(table_name);
		// getCount walks the whole SELECT * result only to compare it with zero.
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
		// After this, every method that uses db fails until a new manager is built.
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
