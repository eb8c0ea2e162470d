/*
 * Keeps a contact list in the Strack table of TMStrack.db, opened through StrackDBhelper. The
 * constructor opens one writable handle, shared by all methods and by getSqliteDB callers until
 * closeDB. add writes a batch in one transaction with nineteen positional values, and query reads
 * every row back by column name into StractContactModel beans. hasTable, clearTable and isData
 * inspect or empty the table.
 */
package com.miriria.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.bean.StractContactModel;

import java.util.ArrayList;
import java.util.List;

public class StrackDBManager {
	private StrackDBhelper helper;
	private SQLiteDatabase db;

	public StrackDBManager(Context context) {
		helper = new StrackDBhelper(context);
		db = helper.getWritableDatabase();
	}

	public SQLiteDatabase getSqliteDB() {
		// This is the same handle the methods use, so closing it through either path closes both.
		return db;
	}
	/**
	 * 联系人
	 */
	public void add(List<StractContactModel> strack) {
		db.beginTransaction(); 
		try {
			// Nineteen values bind by position, so the getter order must match Strack's columns
			// from id to firstAlpha. The id comes from the bean, so a repeated id fails the insert
			// and rolls back the whole batch.
			for (StractContactModel contact : strack)
				db.execSQL("INSERT INTO Strack VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
			new Object[]{
					contact.getId(), contact.getEmpnum(), contact.getName(), contact.getGender(),
					contact.getDepid(), contact.getPostname(), contact.getTel(), contact.getDepname(),
					contact.getMobile(), contact.getEmail(), contact.getRemark(), contact.getOntrack(),
					contact.getHead(), contact.getIsboss(), contact.getProvince(), contact.getCity(),
					contact.getDistrict(), contact.getLocid(), contact.getFirstAlpha()});
			// Reached only when every row went in; otherwise endTransaction discards them all.
			db.setTransactionSuccessful(); 
		} finally {
			db.endTransaction(); 
		}
	}
	/**
	 * 查找联系人电话本
	 */
	public ArrayList<StractContactModel> query() {
		 ArrayList<StractContactModel> modellist = new ArrayList<StractContactModel>();
		 Cursor c = queryTheCursor("Strack");
		 while (c.moveToNext()) {
			 StractContactModel model = new StractContactModel();
			 // Reading by column name keeps this loop independent of column order, unlike add.
			 model.setId(c.getInt(c.getColumnIndex("id"))) ;
			 model.setEmpnum(c.getString(c.getColumnIndex("empnum"))) ;
			 model.setName(c.getString(c.getColumnIndex("name"))) ;
			 model.setGender(c.getString(c.getColumnIndex("gender"))) ;
			 model.setDepid(c.getString(c.getColumnIndex("depid"))) ;
			 model.setPostname(c.getString(c.getColumnIndex("postname"))) ;
			 model.setTel(c.getString(c.getColumnIndex("tel"))) ;
			 model.setDepname(c.getString(c.getColumnIndex("depname")));
			 model.setMobile(c.getString(c.getColumnIndex("mobile")));
			 model.setEmail(c.getString(c.getColumnIndex("email")));
			 model.setRemark(c.getString(c.getColumnIndex("remark")));
			 model.setOntrack(c.getString(c.getColumnIndex("ontrack")));
			 model.setHead(c.getString(c.getColumnIndex("head")));
			 model.setIsboss(c.getString(c.getColumnIndex("isboss")));
			 model.setProvince(c.getString(c.getColumnIndex("province")));
			 model.setCity(c.getString(c.getColumnIndex("city")));
			 model.setDistrict(c.getString(c.getColumnIndex("district")));
			 model.setLocid(c.getString(c.getColumnIndex("locid")));
			 model.setFirstAlpha(c.getString(c.getColumnIndex("firstAlpha")));
			 modellist.add(model);
		 }
		 // Closed after the loop; an empty table just returns an empty list.
		 c.close();
		return modellist;
	}
	/**
	 * 查询表是否存在
	 */
	public boolean hasTable(){
		boolean result = false ;
		Cursor cur = null ;
		try {
			String sql_table = "select count(*) as c from Sqlite_master where type='table' and name ='Strack'" ;
			cur = db.rawQuery(sql_table, null) ;
			if(cur.moveToNext()){
				int count = cur.getInt(0) ;
				if(count>0){
					result = true ;
				}
			}
			// An exception before this line skips the close and lands in the catch, and the answer
			// stays false, as for a missing table.
			cur.close();
		} catch (Exception e) {
		}
		return result ;
	}
	
	public void clearTable( ){
		// The existence check keeps DELETE from failing on a missing table; the table stays and
		// only its rows go.
		if(hasTable()){
			db.execSQL("delete from Strack" );
		}
	}
	/**
	 * 查询表数据
	 */
	public Cursor queryTheCursor(String table_name) {
		// Returns an open cursor that the caller must close.
		Cursor c = db.rawQuery("SELECT * FROM "+table_name, null);
		return c;
	}
	/**
	 * 查询表是否有数据
	 */
	public boolean isData() {
		boolean sign = false ;
		Cursor c = queryTheCursor("Strack");
		// getCount walks the full SELECT *; zero rows gives false.
		int count = c.getCount();
		c.close();
		if(count>0){
			sign = true ;
		}else {
			sign = false;
		}
		return sign;
	}

	/**
	 * 关闭
	 */
	public void closeDB() {
		// After this, every method here, and any handle taken from getSqliteDB, works on a closed
		// database.
		db.close();
	}
	public boolean isOpen(){
		return db.isOpen();
	}

	
}
