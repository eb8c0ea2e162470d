/*
 * Holds one user profile row as 31 String fields, with plain getters and setters that store any
 * value, null included, without checks. PersonalInfoDB reads and writes it: in PersonalInfoDBTest,
 * getModel returns null on an empty table, Save replaces the stored row, insert adds another, and
 * bindPushInfo writes channelid and userid into the row that getModel returns.
 */
package com.miriria.bean;

public class PersonalInformationMode {
	/**
	 * id is a String here, while StractContactModel and TelBookModel use int ids, so Models.fill
	 * gives it text such as Id1 rather than a number.
	 */
	private String id;
	private String empnum;
	/**
	 * PersonalInfoDBTest expects the password back from the store unchanged, along with every
	 * other field.
	 */
	private String password;
	private String name;
	private String gender;
	private String organid;
	private String depid;
	private String postname;
	private String tel;
	private String depname;
	private String entrydate;
	private String mobile;
	private String state;
	private String createtime;
	private String createuser;
	/**
	 * islocked, isband, ontrack and isboss are Strings, not booleans, so any text is accepted.
	 */
	private String islocked;
	private String lasttime;
	private String lastip;
	private String email;
	private String remarks;
	private String isband;
	private String ontrack;
	private String head;
	private String isboss;
	/**
	 * channelid and userid are the two fields that bindPushInfo changes; the test sets them by
	 * hand on its own copy and then expects the stored row to match it field for field.
	 */
	private String channelid;
	private String userid;
	private String devicetype;
	private String tags;
	private String imei;
	private String signintime;
	private String signouttime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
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

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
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

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getCreateuser() {
		return createuser;
	}

	public void setCreateuser(String createuser) {
		this.createuser = createuser;
	}

	public String getIslocked() {
		return islocked;
	}

	public void setIslocked(String islocked) {
		this.islocked = islocked;
	}

	public String getLasttime() {
		return lasttime;
	}

	public void setLasttime(String lasttime) {
		this.lasttime = lasttime;
	}

	public String getLastip() {
		return lastip;
	}

	public void setLastip(String lastip) {
		this.lastip = lastip;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getIsband() {
		return isband;
	}

	public void setIsband(String isband) {
		this.isband = isband;
	}

	public String getOntrack() {
		return ontrack;
	}

	public void setOntrack(String ontrack) {
		this.ontrack = ontrack;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getIsboss() {
		return isboss;
	}

	public void setIsboss(String isboss) {
		this.isboss = isboss;
	}

	public String getChannelid() {
		return channelid;
	}

	public void setChannelid(String channelid) {
		this.channelid = channelid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getDevicetype() {
		return devicetype;
	}

	public void setDevicetype(String devicetype) {
		this.devicetype = devicetype;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getSignintime() {
		return signintime;
	}

	public void setSignintime(String signintime) {
		this.signintime = signintime;
	}

	public String getSignouttime() {
		return signouttime;
	}

	public void setSignouttime(String signouttime) {
		this.signouttime = signouttime;
	}
}
