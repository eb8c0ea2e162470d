/*
 * Holds one phone-book contact as an int id, an int tag and fourteen String fields, all with plain
 * getters and setters. ContactDBManager, ReportContactDBManager and SendReportDBManager all store
 * this model in ContactStoresTest, and each is expected to return every field, password and tag
 * included.
 */
package com.miriria.bean;

public class TelBookModel {
	/**
	 * StoreRulesTest treats id as a key: adding a batch that repeats a stored id throws
	 * SQLiteConstraintException and keeps none of that batch.
	 */
	private int id;
	private String empnum;
	private String password;
	private String name;
	private String organid;
	private String depid;
	private String postname;
	private String tel;
	private String depname;
	private String entrydate;
	private String mobile;
	private String state;
	private String gender;
	private String head;
	private String email;
	/**
	 * tag is an int that defaults to 0; Example never sets it, so its contacts carry tag 0.
	 */
	private int tag;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getEmpnum() {
		return empnum;
	}

	public void setEmpnum(String empnum) {
		this.empnum = empnum;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrganid() {
		return organid;
	}

	public void setOrganid(String organid) {
		this.organid = organid;
	}

	public String getDepid() {
		return depid;
	}

	public void setDepid(String depid) {
		this.depid = depid;
	}

	public String getPostname() {
		return postname;
	}

	public void setPostname(String postname) {
		this.postname = postname;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getDepname() {
		return depname;
	}

	public void setDepname(String depname) {
		this.depname = depname;
	}

	public String getEntrydate() {
		return entrydate;
	}

	public void setEntrydate(String entrydate) {
		this.entrydate = entrydate;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}
}
