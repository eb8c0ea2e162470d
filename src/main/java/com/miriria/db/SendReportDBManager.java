/*
 * Reads and writes rows in the TMTL.db database that SqliteBase opens. Contact lists go into and
 * out of a table named by the caller with sixteen columns, and report records go into and out of
 * the report table. The constructor opens one writable handle, and every method shares it until
 * closeDB closes it. Each write call runs inside one transaction, and reads go through
 * queryTheCursor, mapping each row onto a bean by column name.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.MyReportModel;
import com.miriria.bean.TelBookModel;

import java.util.ArrayList;
import java.util.List;

public class SendReportDBManager {
	private SqliteBase helper;
	private SQLiteDatabase db;

	public SendReportDBManager(Context context) {
		helper = new SqliteBase(context);
		// getWritableDatabase creates TMTL.db through SqliteBase.onCreate on first use, or runs
		// onUpgrade when the stored version is older, before any method here can run.
		db = helper.getWritableDatabase();
	}
	/**
	 * 添加联系人电话本
	 */
	public void add(List<TelBookModel> tels ,String table_name ) {
		db.beginTransaction(); 
		try {
			for (TelBookModel tel : tels) {
				// Values bind by position, so the sixteen getters must follow the table's column
				// order from id through tag. The id comes from the bean, so a repeated id fails
				// the insert and the finally block then rolls back every row of the call.
				db.execSQL("INSERT INTO "+table_name+" VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{tel.getId(), tel.getEmpnum(), tel.getPassword(), tel.getName(),tel.getOrganid(), tel.getDepid(), tel.getPostname(), tel.getTel(),tel.getDepname(), tel.getEntrydate(), tel.getMobile(), tel.getState(), tel.getGender(), tel.getHead(),tel.getEmail(), tel.getTag() });
			}
			// Reached only when every insert succeeded; without it endTransaction discards the
			// whole batch.
			db.setTransactionSuccessful(); 
		} finally {
			db.endTransaction(); 
		}
	}
	/**
	 * 查找联系人电话本
	 */
	public List<TelBookModel> query(String table_name) {
		 ArrayList<TelBookModel> bookModels = new ArrayList<TelBookModel>();
		 Cursor c = queryTheCursor(table_name);
		 while (c.moveToNext()) {
			 TelBookModel tel = new TelBookModel();
			 // Columns are found by name, so unlike add this read does not depend on column order.
			 tel.setId(c.getInt(c.getColumnIndex("id"))) ; 
			 tel.setEmpnum(c.getString(c.getColumnIndex("empnum"))) ; 
			 tel.setPassword(c.getString(c.getColumnIndex("password"))) ; 
			 tel.setName(c.getString(c.getColumnIndex("name"))) ; 
			 tel.setOrganid(c.getString(c.getColumnIndex("organid"))) ; 
			 tel.setDepid(c.getString(c.getColumnIndex("depid"))) ; 
			 tel.setPostname(c.getString(c.getColumnIndex("postname"))) ; 
			 tel.setTel(c.getString(c.getColumnIndex("tel"))) ; 
			 tel.setDepname(c.getString(c.getColumnIndex("depname"))) ; 
			 tel.setEntrydate(c.getString(c.getColumnIndex("entrydate"))) ; 
			 tel.setMobile(c.getString(c.getColumnIndex("mobile"))) ; 
			 tel.setState(c.getString(c.getColumnIndex("state"))) ; 
			 tel.setGender(c.getString(c.getColumnIndex("gender"))) ; 
			 tel.setHead(c.getString(c.getColumnIndex("head"))) ; 
			 tel.setEmail(c.getString(c.getColumnIndex("email"))) ; 
			 tel.setTag(c.getInt(c.getColumnIndex("tag"))) ; 
			 bookModels.add(tel);
		 }
		 // The list is fully built before the cursor closes; an empty table yields an empty list.
		 c.close();
		return bookModels;
	}
	/**
	 * 添加报表记录（id 传 null 由数据库自增）
	 */
	public void add(List<MyReportModel> reports) {
		db.beginTransaction(); 
		try {
			// Six values bind by position in the report table order: the id slot, then lastday,
			// lastmonth, lastyear, flag and reports. An empty list commits a transaction that
			// changes nothing.
			for (MyReportModel report : reports)
				db.execSQL("INSERT INTO report VALUES( ?, ?, ?, ?, ?, ?)", new Object[]{null , report.getLastday(), report.getLastmonth(), report.getLastyear(), report.getFlag() , report.getReports()});
			db.setTransactionSuccessful(); 
		} finally {
			db.endTransaction(); 
		}
	}
	/**
	 * 查找报表记录
	 */
	public List<MyReportModel> query() {
		 ArrayList<MyReportModel> myReportModels = new ArrayList<MyReportModel>();
		 Cursor c = queryTheCursor("report");
		 while (c.moveToNext()) {
			 MyReportModel report = new MyReportModel();
			 // The id column is not read back, so the returned beans carry no key.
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
	
	
	
	/**
	 * 查询表是否存在
	 */
	public boolean hasTable(String table_name){
		boolean result = false ;
		Cursor cur = null ;
		try {
			String sql_table = "select count(*) as c from Sqlite_master where type='table' and name =?" ;
			// The name is trimmed and bound as a parameter, so " report " matches the report
			// table.
			cur = db.rawQuery(sql_table, new String[]{table_name.trim()}) ;
			if(cur.moveToNext()){
				int count = cur.getInt(0) ;
				if(count>0){
					result = true ;
				}
			}
			// Any exception skips to the catch and the method returns false, the same answer as
			// for a missing table.
			cur.close();
		} catch (Exception e) {
		}
		return result ;
	}

	public void clearTable(String table_name ){
		// Checking first keeps DELETE from raising an error on a missing table. The table itself
		// stays and only its rows go.
		if(hasTable(table_name)){
			db.execSQL("delete from "+table_name );
		}
	}
	/**
	 * 查询表数据
	 */
	public Cursor queryTheCursor(String table_name) {
		// The cursor is left open; callers own it and must close it, as both query methods do
		// after their loops.
		Cursor c = db.rawQuery("SELECT * FROM "+table_name, null);
		return c;
	}


	/**
	 * 关闭
	 */
	public void closeDB() {
		// Closes the one shared handle, so any later call on this manager uses a closed database.
		db.close();
	}

	
}
