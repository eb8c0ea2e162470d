/*
 * Stores and reads cell-tower and Wi-Fi scan records through one writable SQLiteDatabase, opened
 * in the constructor from a SqliteBase helper. The caller passes the table name to each method, so
 * one manager serves any table whose columns match the ones named here. Writes go through add or
 * addItem, and each call runs in its own transaction. Reads go through queryTheCursor, which query
 * and isData build on. The connection stays open until closeDB is called; after that the other
 * methods can no longer use it.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.CellInfoModel;

import java.util.ArrayList;
import java.util.List;

public class CellInfoDBManager {
	 /**
	  * Only the constructor uses this field, to open db; no other method touches it.
	  */
	 private SqliteBase helper;
     /**
      * Opened once in the constructor and used by every method, so all reads and writes go through
      * this one connection until closeDB.
      */
     private SQLiteDatabase db;
  
     public CellInfoDBManager(Context context) {
         helper = new SqliteBase(context);
         //因为getWritableDatabase内部调用了mContext.openOrCreateDatabase(mName, 0, mFactory);   所以要确保context已初始化   我们可以把实例化DBManager的步骤放在Activity的onCreate里
         db = helper.getWritableDatabase();
     }
     
     /**
      * 用来获得sqlitedb
      * @return
      */
     public SQLiteDatabase getSqliteDB(){
    	 // Returns the manager's own connection, so closing it through this reference also closes
    	 // it for the manager.
    	 return db;
     }
  
     /**
      * add cell infos
      * @param cellInfoModels 插入一组数据
      */
     public void add(List<CellInfoModel> cellInfoModels,String table_name) {
         //采用事务处理，确保数据完整性
         db.beginTransaction(); //开始事务
         // If any insert throws, control leaves the try before setTransactionSuccessful, so
         // endTransaction rolls back the rows already inserted in this call. For example, a
         // failure on the third of five models stores none of them. An empty list commits an empty
         // transaction and changes nothing.
         try {
             for (CellInfoModel cellInfoModel : cellInfoModels) {
                	 // The fifteen columns are named explicitly, so the table may hold more
                	 // columns, such as the Wi-Fi ones read by query, and those keep their
                	 // defaults. null is bound for id, so the stored id depends on how the table
                	 // declares that column. table_name is joined into the SQL text, so it must be
                	 // a plain name of an existing table.
                	 db.execSQL("INSERT INTO "+ table_name+"(id, empid, imei, mcc, mnc, receivetime, lac1, lac2, lac3, cid1, cid2, cid3, bass1, bass2, bass3) VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{
            		 null,
            		 cellInfoModel.getEmpid(),
            		 cellInfoModel.getImei(),
            		 cellInfoModel.getMcc(),
            		 cellInfoModel.getMnc(),
            		 cellInfoModel.getReceivetime(),
            		 cellInfoModel.getLac1(),
            		 cellInfoModel.getLac2(),
            		 cellInfoModel.getLac3(),
            		 cellInfoModel.getCid1(),
            		 cellInfoModel.getCid2(),
            		 cellInfoModel.getCid3(),
            		 cellInfoModel.getBass1(),
            		 cellInfoModel.getBass2(),
            		 cellInfoModel.getBass3()
                     });
             }
             db.setTransactionSuccessful(); //设置事务处理成功，不设置会自动回滚不提交
         } finally {
             db.endTransaction(); //处理完成
         }
     }
     
     /**
      * add cell info
      * @param cellInfoModel 插入一条数据
      */
     public void addItem(CellInfoModel cellInfoModel,String table_name) {
         //采用事务处理，确保数据完整性
         db.beginTransaction(); //开始事务
         try {
             
                	 // With no column list, SQLite needs the table to have exactly thirty columns
                	 // in this order: id, the fourteen cell fields, then five fields for each of
                	 // three Wi-Fi entries. A table with a different column count makes execSQL
                	 // throw, and the transaction rolls back.
                	 db.execSQL("INSERT INTO "+ table_name+" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{
            		 null,
            		 cellInfoModel.getEmpid(),
            		 cellInfoModel.getImei(),
            		 cellInfoModel.getMcc(),
            		 cellInfoModel.getMnc(),
            		 cellInfoModel.getReceivetime(),
            		 cellInfoModel.getLac1(),
            		 cellInfoModel.getLac2(),
            		 cellInfoModel.getLac3(),
            		 cellInfoModel.getCid1(),
            		 cellInfoModel.getCid2(),
            		 cellInfoModel.getCid3(),
            		 cellInfoModel.getBass1(),
            		 cellInfoModel.getBass2(),
            		 cellInfoModel.getBass3(),
            		 cellInfoModel.getSsid1(),
            		 cellInfoModel.getMacaddress1(),
            		 cellInfoModel.getCapabilities1(),
            		 cellInfoModel.getFrequency1(),
            		 cellInfoModel.getLevel1(),
            		 cellInfoModel.getSsid2(),
            		 cellInfoModel.getMacaddress2(),
            		 cellInfoModel.getCapabilities2(),
            		 cellInfoModel.getFrequency2(),
            		 cellInfoModel.getLevel2(),
            		 cellInfoModel.getSsid3(),
            		 cellInfoModel.getMacaddress3(),
            		 cellInfoModel.getCapabilities3(),
            		 cellInfoModel.getFrequency3(),
            		 cellInfoModel.getLevel3()
                     });
             
             db.setTransactionSuccessful(); //设置事务处理成功，不设置会自动回滚不提交
         } finally {
             db.endTransaction(); //处理完成
         }
     }
  
     /**
      * query all 查找数据库所有项
      * @return
      */
     public ArrayList<CellInfoModel> query(String table_name) {
         ArrayList<CellInfoModel> cellInfoModels =new ArrayList<CellInfoModel>();
         // The cursor comes from SELECT *, so every column read below must exist in table_name,
         // including the Wi-Fi columns, even for rows written by add.
         Cursor c = queryTheCursor(table_name);
         // The cursor starts before the first row, so an empty table skips the loop and returns an
         // empty list.
         while (c.moveToNext()) {
        	 CellInfoModel cellInfoModel = new CellInfoModel();
        	 // Every column is looked up by name and read as a string, so the table's column order
        	 // does not matter here and id is never copied into the model.
        	 cellInfoModel.setEmpid(c.getString(c.getColumnIndex("empid")));
	         cellInfoModel.setImei(c.getString(c.getColumnIndex("imei")));
	         cellInfoModel.setMcc(c.getString(c.getColumnIndex("mcc")));
	         cellInfoModel.setMnc(c.getString(c.getColumnIndex("mnc")));
	         cellInfoModel.setReceivetime(c.getString(c.getColumnIndex("receivetime")));
	         cellInfoModel.setLac1(c.getString(c.getColumnIndex("lac1")));
	         cellInfoModel.setLac2(c.getString(c.getColumnIndex("lac2")));
	         cellInfoModel.setLac3(c.getString(c.getColumnIndex("lac3")));
	         cellInfoModel.setCid1(c.getString(c.getColumnIndex("cid1")));
	         cellInfoModel.setCid2(c.getString(c.getColumnIndex("cid2")));
	         cellInfoModel.setCid3(c.getString(c.getColumnIndex("cid3")));
	         cellInfoModel.setBass1(c.getString(c.getColumnIndex("bass1")));
	         cellInfoModel.setBass2(c.getString(c.getColumnIndex("bass2")));
	         cellInfoModel.setBass3(c.getString(c.getColumnIndex("bass3")));
	         
	         //WIFI数据
	         cellInfoModel.setSsid1(c.getString(c.getColumnIndex("ssid1")));
	         cellInfoModel.setMacaddress1(c.getString(c.getColumnIndex("macaddress1")));
	         cellInfoModel.setCapabilities1(c.getString(c.getColumnIndex("capabilities1")));
	         cellInfoModel.setFrequency1(c.getString(c.getColumnIndex("frequency1")));
	         cellInfoModel.setLevel1(c.getString(c.getColumnIndex("level1")));
	         cellInfoModel.setSsid2(c.getString(c.getColumnIndex("ssid2")));
	         cellInfoModel.setMacaddress2(c.getString(c.getColumnIndex("macaddress2")));
	         cellInfoModel.setCapabilities2(c.getString(c.getColumnIndex("capabilities2")));
	         cellInfoModel.setFrequency2(c.getString(c.getColumnIndex("frequency2")));
	         cellInfoModel.setLevel2(c.getString(c.getColumnIndex("level2")));
	         cellInfoModel.setSsid3(c.getString(c.getColumnIndex("ssid3")));
	         cellInfoModel.setMacaddress3(c.getString(c.getColumnIndex("macaddress3")));
	         cellInfoModel.setCapabilities3(c.getString(c.getColumnIndex("capabilities3")));
	         cellInfoModel.setFrequency3(c.getString(c.getColumnIndex("frequency3")));
	         cellInfoModel.setLevel3(c.getString(c.getColumnIndex("level3")));
             
	         cellInfoModels.add(cellInfoModel);
         }
         // The returned list holds one model per row, in cursor order.
         c.close();
         return cellInfoModels;
     }
     
     /**判断table是否存在
      * @param table_name
      * @return
      */
     public boolean hasTable(String table_name) {
			// Counts sqlite_master entries of type table with the trimmed name, so " foo " is
			// looked up as "foo". Any exception, including one from a null table_name, ends in the
			// catch and yields false.
			boolean result = false;
			Cursor cur = null;
			try {
				String sql_table = "select count(*) as c from Sqlite_master where type='table' and name =?";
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
     
     public void clearTable(String table_name){
    	 // The check first makes clearing a missing table do nothing instead of raising an SQL
    	 // error. delete from removes every row but keeps the table.
    	 if (hasTable(table_name)) {
    		 db.execSQL("delete from "+table_name);
		}
     }
     
     /**
      * query all, return cursor 查找数据库所有项 返回一个指针
      * @return
      */
     public Cursor queryTheCursor(String table_name) {
         // The caller owns the returned cursor and must close it, as query and isData do. No
         // hasTable check runs here, so a missing table makes rawQuery throw.
         Cursor c = db.rawQuery("SELECT * FROM "+table_name, null);
         return c;
     }
     /**
      * 判断是否存储数据
      * @return
      */
     public boolean isData(String table_name){
    	 Cursor c =queryTheCursor(table_name);
      // getCount walks the whole result of SELECT *, so the cost grows with the row count even
      // though only zero versus non-zero matters.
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
         // After this, every method that touches db fails. The helper itself is not closed.
         db.close();
     }
}
