/*
 * Keeps report rows (year, month, day, flag and report text) in the Company table of the database
 * opened by CompanyDBhelper. The constructor opens one writable connection, and every method
 * shares it until closeDB; isOpen tells callers whether it can still be used. Inserts run inside
 * transactions, reads go through queryTheCursor, and hasTable guards clearTable.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.MyReportModel;

import java.util.ArrayList;
import java.util.List;

public class CompanyDBManager {
	private CompanyDBhelper helper;
	private SQLiteDatabase db;
	
	public CompanyDBManager(Context context) {
		helper = new CompanyDBhelper(context);
		// 因为getWritableDatabase内部调用了mContext.openOrCreateDatabase(mName, 0,
		// mFactory);
		// 所以要确保context已初始化 我们可以把实例化DBManager的步骤放在Activity的onCreate里
		db = helper.getWritableDatabase();
	}
	
	/**
     * 用来获得sqlitedb
     * @return
     */
    public SQLiteDatabase getSqliteDB(){
   	 return db;
    }
    
    /**
     * add report
     * @param report 插入一条数据
     */
    public void addItem(MyReportModel report) {
        //采用事务处理，确保数据完整性
        db.beginTransaction(); //开始事务
        try {
            
               	 // The leading null fills id, which Company declares INTEGER PRIMARY KEY
               	 // AUTOINCREMENT, so SQLite assigns the next id. The five values must follow the
               	 // column order lastyear, lastmonth, lastday, flag, reports.
               	 db.execSQL("INSERT INTO Company VALUES( null,?, ?, ?, ?, ?)", new Object[]{
           		report.getLastyear(),
           		report.getLastmonth(),
           		report.getLastday(),
           		report.getFlag(),
           		report.getReports()
                    });
            
            db.setTransactionSuccessful(); //设置事务处理成功，不设置会自动回滚不提交
        } finally {
            db.endTransaction(); //处理完成
        }
    }
 
    /**
     * add reports
     * @param reports 插入一组数据
     */
    public void add(List<MyReportModel> reports) {
        //采用事务处理，确保数据完整性
        db.beginTransaction(); //开始事务
        try {
            // A failing insert skips setTransactionSuccessful, so the whole list is rolled back,
            // not just the failing report.
            for (MyReportModel report : reports) {
               	 db.execSQL("INSERT INTO Company VALUES( null, ?, ?, ?, ?, ?)", new Object[]{
              		report.getLastyear(),
               		report.getLastmonth(),
               		report.getLastday(),
               		report.getFlag(),
               		report.getReports()
                        });
            }
            db.setTransactionSuccessful(); //设置事务处理成功，不设置会自动回滚不提交
        } finally {
            db.endTransaction(); //处理完成
        }
    }
 
    /**
     * query all, return list 查找数据库所有项
     * @return List<MyReportModel>
     */
    public List<MyReportModel> query() {
        ArrayList<MyReportModel> reports = new ArrayList<MyReportModel>();
        Cursor c = queryTheCursor("Company");
        // Columns are read by name, so id is dropped and each row becomes one model in cursor
        // order. An empty table gives an empty list.
        while (c.moveToNext()) {
        	MyReportModel report = new MyReportModel();
	         report.setLastyear(c.getString(c.getColumnIndex("lastyear")));
	         report.setLastmonth(c.getString(c.getColumnIndex("lastmonth")));
	         report.setLastday(c.getString(c.getColumnIndex("lastday")));
	         report.setFlag(c.getString(c.getColumnIndex("flag")));
	         report.setReports(c.getString(c.getColumnIndex("reports")));
	         reports.add(report);
        }
        c.close();
        return reports;
    }
    
    /**判断table是否存在
     * @return
     */
    public boolean hasTable() {
			boolean result = false;
			Cursor cur = null;
			try {
				// The name is fixed in the SQL, so this only ever checks Company. Any exception
				// yields false.
				String sql_table = "select count(*) as c from Sqlite_master where type='table' and name ='Company'";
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
    
    public void clearTable(){
    	 // Company is emptied but kept. Because of AUTOINCREMENT, later inserts do not reuse the
    	 // ids of deleted rows.
    	 if (hasTable()) {
    		 db.execSQL("delete from Company");
		}
     }
    
    /**
     * query all, return cursor 查找数据库所有项 返回一个指针
     * @return
     */
    public Cursor queryTheCursor(String table_name) {
        // The caller must close the returned cursor. This class itself passes only Company.
        Cursor c = db.rawQuery("SELECT * FROM "+table_name, null);
        return c;
    }
    /**
     * 判断是否存储数据
     * @return
     */
    public boolean isData(){
   	 Cursor c =queryTheCursor("Company");
     // No hasTable check runs here, so a missing Company table makes queryTheCursor throw.
     int count = c.getCount();
     c.close();
     if (count > 0) {
			return true;
		}
    return false;
    }
    
    /**
     *  关闭数据库
     */
    public void closeDB() {
        db.close();
    }
    
    /**判断数据库是否打开
     * @return
     */
    public boolean isOpen() {
        // Lets callers check the connection before use, since closeDB leaves the manager holding a
        // closed database.
        return db.isOpen();
    }
}
