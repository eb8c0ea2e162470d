/*
 * Holds one contact for StrackDBManager: an int id, identity and department fields, contact
 * details, the province, city, district and locid fields, and firstAlpha, all with plain getters
 * and setters. Only id is an int, which defaults to 0; the rest are Strings that read back null
 * until set. ContactStoresTest stores two of them and expects every field back unchanged.
 */
package com.miriria.bean;

public class StractContactModel {
	/**
	 * Models.fill sets this int to the seed itself, 1 or 2 in the tests, while each String field
	 * gets its name plus the seed, such as Name1.
	 */
	private int id;
	private String empnum;
	private String name;
	private String gender;
	private String depid;
	private String postname;
	private String tel;
	private String depname;
	private String mobile;
	private String email;
	/**
	 * The field is named remark here but remarks in PersonalInformationMode, so the getter names
	 * differ between the two models.
	 */
	private String remark;
	private String ontrack;
	private String head;
	private String isboss;
	private String province;
	private String city;
	private String district;
	private String locid;
	/**
	 * firstAlpha is kept as given; no method here derives it from name or checks its length.
	 */
	private String firstAlpha;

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

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getLocid() {
		return locid;
	}

	public void setLocid(String locid) {
		this.locid = locid;
	}

	public String getFirstAlpha() {
		return firstAlpha;
	}

	public void setFirstAlpha(String firstAlpha) {
		this.firstAlpha = firstAlpha;
	}
}
