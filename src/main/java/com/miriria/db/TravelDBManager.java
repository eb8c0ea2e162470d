/*
 * Wraps the Travel table of the TMTravel database. The constructor opens one writable connection,
 * and every method uses it until closeDB closes it. Inserts run inside a transaction, so a batch
 * commits all of its rows or none. query reads every row through queryTheCursor into ReportMode
 * objects. clearTable first checks sqlite_master through hasTable, so it does nothing when the
 * table is absent.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.ReportMode;

import java.util.ArrayList;
import java.util.List;

public class TravelDBManager {
	private TravelDBhelper helper;
	private SQLiteDatabase db;
	
	public TravelDBManager(Context context) {
	    helper = new TravelDBhelper(context);
		db = helper.getWritableDatabase();
	}

	public SQLiteDatabase getSqliteDB(){
		return db;
	}

	public void addItem(ReportMode report){
		db.beginTransaction();
		try{
				// Passing null for the first column lets AUTOINCREMENT assign the id, and the two
				// bound values fill Rows and Total in table column order.
				db.execSQL("INSERT INTO Travel VALUES( null,?, ?)",
						new Object[]{report.getRows(),
							report.getTotal()});
			 
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	public void add(List<ReportMode> reports){
		db.beginTransaction();
		try{
			// If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
			// back the whole batch.
			for (ReportMode report : reports)
			 {
				db.execSQL("INSERT INTO Travel VALUES( null, ?, ?)",
						new Object[]{report.getRows(),
							report.getTotal()});
			 }
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public List<ReportMode> query() {
		ArrayList<ReportMode> reports = new ArrayList<ReportMode>();
		ReportMode report;
		Cursor c = queryTheCursor("Travel");
		while (c.moveToNext()){
			report = new ReportMode();
			// Column indexes are looked up by name because SELECT * returns every column,
			// including id.
			report.setRows(c.getString(c.getColumnIndex("Rows")));
			report.setTotal(c.getInt(c.getColumnIndex("Total")));
			reports.add(report);
		}
		c.close();
		return reports;
	}
	
	//判断数据表是否存在
	public boolean hasTable(){
		// Stays false if the query throws, because the exception is caught and ignored.
		boolean result = false;
		Cursor cur = null;
		try {
			// count(*) is 1 when a table named Travel exists and 0 when it does not.
			String sql_table = "select count(*) as c from Sqlite_master  where type ='table' and name ='Travel' ";
			cur = db.rawQuery(sql_table, null);
			if(cur.moveToNext()){
				int count = cur.getInt(0);
				if(count>0){
					result = true;
				}
			}
			cur.close();
		} catch (Exception e) {
			
		}
		return result;
	}
	
	public void clearTable(){
		if(hasTable()){
			db.execSQL("delete from Travel");
		}
	}
	
	public Cursor queryTheCursor(String table_name) {
        Cursor c = db.rawQuery("SELECT * FROM " + table_name, null);
        return c;
	}
	
	public boolean isData(){
		boolean resultFlag = false;
		Cursor c = queryTheCursor("Travel");
		// Any row at all, even one with a null Total, makes isData return true.
		int count = c.getCount();
		c.close();
		if(count > 0){
			resultFlag = true;
		}else{
			resultFlag = false;
		}
		return resultFlag;
	}
	
	public void closeDB() {
		db.close();
	}
	
	public boolean isOpen() {
		return db.isOpen();
	}
}
