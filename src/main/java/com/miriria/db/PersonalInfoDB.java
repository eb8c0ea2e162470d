/*
 * Keeps the signed-in person's profile as a row in the tm_personal table, through the db handle
 * inherited from DBHelper. Save replaces whatever rows exist with one new row, while insert adds a
 * row without removing others. getModel reads back only the first row and returns null if the
 * table is empty. bindPushInfo writes the push channel id and user id into the stored rows. Each
 * write runs in its own transaction, so a statement that throws leaves the table as it was.
 */
package com.miriria.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.miriria.bean.PersonalInformationMode;

public class PersonalInfoDB extends DBHelper {
	/**
	 * This name is concatenated into every SQL string below, so renaming the table only needs this
	 * field changed.
	 */
	private String tableName = "tm_personal";
	public PersonalInfoDB(Context context) {
		super(context);
		
	}

	public void insert(PersonalInformationMode model) {
		db.beginTransaction(); // 开始事务
		try {
			// The column list is named explicitly, so the insert does not depend on the table's
			// column order. The argument array must still follow this list one for one, so adding
			// a field means changing the list, the placeholders and the array together.
			String sql = "INSERT INTO " + tableName + "(id,empnum,password,name,gender,organid,depid,postname,tel,depname,entrydate,mobile,state,createtime,createuser,islocked,lasttime,lastip,email,remarks,isband,ontrack,head,isboss,channelid,userid,devicetype,tags,imei,signintime,signouttime) "
					;
			
			sql += "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			db.execSQL(sql, new Object[]{ model.getId(),model.getEmpnum(),model.getPassword(),
					model.getName(),model.getGender(),model.getOrganid(),model.getDepid(),model.getPostname(),
					model.getTel(),model.getDepname(),model.getEntrydate(),model.getMobile(),
					model.getState(),model.getCreatetime(),model.getCreateuser(),model.getIslocked(),
					model.getLasttime(),model.getLastip(),model.getEmail(),model.getRemarks(),model.getIsband(),
					model.getOntrack(),model.getHead(),model.getIsboss(), model.getChannelid(), model.getUserid(), model.getDevicetype(),
					model.getTags(),model.getImei(),model.getSignintime(),model.getSignouttime()
			});
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
		
	}

	public PersonalInformationMode getModel(){
		PersonalInformationMode model = null;
		// LIMIT 0,1 means offset 0 and count 1. With three rows, only the first one SQLite returns
		// is read; with none, moveToNext fails and the method returns null.
		String sql = "SELECT * FROM " + tableName + " LIMIT 0,1";
		Cursor c = db.rawQuery(sql, null);
		if(c.moveToNext()){
			model = new PersonalInformationMode();
			model.setId(c.getString(c.getColumnIndex("id")));
			model.setPassword(c.getString(c.getColumnIndex("password")));
			model.setEmpnum(c.getString(c.getColumnIndex("empnum")));
			model.setName(c.getString(c.getColumnIndex("name")));
			model.setHead(c.getString(c.getColumnIndex("head")));
			model.setGender(c.getString(c.getColumnIndex("gender")));
			model.setOrganid(c.getString(c.getColumnIndex("organid")));
			model.setDepid(c.getString(c.getColumnIndex("depid")));
			model.setPostname(c.getString(c.getColumnIndex("postname")));
			model.setTel(c.getString(c.getColumnIndex("tel")));
			model.setDepname(c.getString(c.getColumnIndex("depname")));
			model.setEntrydate(c.getString(c.getColumnIndex("entrydate")));
			model.setMobile(c.getString(c.getColumnIndex("mobile")));
			model.setState(c.getString(c.getColumnIndex("state")));
			model.setCreatetime(c.getString(c.getColumnIndex("createtime")));
			model.setCreateuser(c.getString(c.getColumnIndex("createuser")));
			model.setIslocked(c.getString(c.getColumnIndex("islocked")));
			model.setLasttime(c.getString(c.getColumnIndex("lasttime")));
			model.setLastip(c.getString(c.getColumnIndex("lastip")));
			model.setEmail(c.getString(c.getColumnIndex("email")));
			model.setRemarks(c.getString(c.getColumnIndex("remarks")));
			model.setIsband(c.getString(c.getColumnIndex("isband")));
			model.setOntrack(c.getString(c.getColumnIndex("ontrack")));
			model.setHead(c.getString(c.getColumnIndex("head")));
			model.setIsboss(c.getString(c.getColumnIndex("isboss")));
			model.setChannelid(c.getString(c.getColumnIndex("channelid")));
			model.setUserid(c.getString(c.getColumnIndex("userid")));
			model.setDevicetype(c.getString(c.getColumnIndex("devicetype")));
			model.setTags(c.getString(c.getColumnIndex("tags")));
			model.setImei(c.getString(c.getColumnIndex("imei")));
			model.setSignintime(c.getString(c.getColumnIndex("signintime")));
			model.setSignouttime(c.getString(c.getColumnIndex("signouttime")));
		}
		// The cursor is closed whether or not a row was found; the model stays null in the empty
		// case.
		c.close();
		return model;
	}
	/**
	 * 保存个人信息，替换已有记录
	 * @param model
	 */
	public void Save(PersonalInformationMode model){
		db.beginTransaction(); // 开始事务
		try {
			// Only the row count is used here. If any rows exist, the delete below wipes them all.
			String sql = "SELECT * FROM " + tableName +" ";
			Cursor c = db.rawQuery(sql, null);
			if(c.getCount()> 0){
				// A null where clause deletes every row. Because the delete and the insert share
				// one transaction, an insert that throws rolls the delete back and the old profile
				// stays.
				db.delete(tableName, null, null);
			}
			c.close();
			// Same column list and argument order as insert; the two must be kept in step when a
			// field is added.
			sql = "INSERT INTO " + tableName + "(id,empnum,password,name,gender,organid,depid,postname,tel,depname,entrydate,mobile,state,createtime,createuser,islocked,lasttime,lastip,email,remarks,isband,ontrack,head,isboss,channelid,userid,devicetype,tags,imei,signintime,signouttime) "
					;
			
			sql += "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			db.execSQL(sql, new Object[]{ model.getId(),model.getEmpnum(),model.getPassword(),
					model.getName(),model.getGender(),model.getOrganid(),model.getDepid(),model.getPostname(),
					model.getTel(),model.getDepname(),model.getEntrydate(),model.getMobile(),
					model.getState(),model.getCreatetime(),model.getCreateuser(),model.getIslocked(),
					model.getLasttime(),model.getLastip(),model.getEmail(),model.getRemarks(),model.getIsband(),
					model.getOntrack(),model.getHead(),model.getIsboss(), model.getChannelid(), model.getUserid(), model.getDevicetype(),
					model.getTags(),model.getImei(),model.getSignintime(),model.getSignouttime()});
			
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}
	/**
	 * 绑定推送ID
	 * @param channelid
	 * @param userid
	 */
	public void bindPushInfo(String channelid,String userid){
		// ContentValues holds only these two columns, so the update leaves every other field of
		// the row untouched.
		ContentValues values = new ContentValues();
		values.put("channelid", channelid);
		values.put("userid", userid);
		db.beginTransaction(); // 开始事务
		try {
			// With a null where clause every row is updated. On an empty table nothing changes and
			// no error is raised, so Save or insert must have stored a row first.
			db.update(tableName, values, null, null);
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} finally {
			db.endTransaction(); // 处理完成
		}
	}

}
