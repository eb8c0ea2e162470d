/*
 * Holds one reading as plain text: empid, imei, mcc, mnc and receivetime, then three numbered
 * slots of lac, cid and bass and three numbered slots of ssid, macaddress, capabilities, frequency
 * and level, each numbered 1 to 3. Every field has a matching get and set method with no checks,
 * so any value, null included, is kept as given and an unset field reads back null.
 * CellInfoDBManager persists it: in CellInfoDBManagerTest, addItem keeps every field, while add of
 * a list keeps only the lac, cid and bass slots.
 */
package com.miriria.bean;

public class CellInfoModel {
	/**
	 * Every field is a String, so numbers such as level or frequency are kept and compared as
	 * text; nothing here parses or range-checks them.
	 */
	private String empid;
	private String imei;
	private String mcc;
	private String mnc;
	private String receivetime;
	/**
	 * Fields sharing a suffix form one slot, e.g. lac1, cid1 and bass1; CellInfoDBManagerTest
	 * expects all nine of these to survive both addItem and add.
	 */
	private String lac1;
	private String lac2;
	private String lac3;
	private String cid1;
	private String cid2;
	private String cid3;
	private String bass1;
	private String bass2;
	private String bass3;
	/**
	 * For each suffix 1 to 3, the ssid, macaddress, capabilities, frequency and level fields are
	 * the ones CellInfoDBManagerTest expects back as null after add of a list, because its pattern
	 * matches getter names such as Ssid1 or Level3.
	 */
	private String ssid1;
	private String macaddress1;
	private String capabilities1;
	private String frequency1;
	private String level1;
	private String ssid2;
	private String macaddress2;
	private String capabilities2;
	private String frequency2;
	private String level2;
	private String ssid3;
	private String macaddress3;
	private String capabilities3;
	private String frequency3;
	private String level3;

	/**
	 * Models finds these accessors by their get and set prefixes, so a new field needs both a getX
	 * and a setX taking String or int to be filled and compared; a setter of any other parameter
	 * type would be handed a String and fail.
	 */
	public String getEmpid() {
		return empid;
	}

	public void setEmpid(String empid) {
		this.empid = empid;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getMcc() {
		return mcc;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	public String getMnc() {
		return mnc;
	}

	public void setMnc(String mnc) {
		this.mnc = mnc;
	}

	public String getReceivetime() {
		return receivetime;
	}

	public void setReceivetime(String receivetime) {
		this.receivetime = receivetime;
	}

	public String getLac1() {
		return lac1;
	}

	public void setLac1(String lac1) {
		this.lac1 = lac1;
	}

	public String getLac2() {
		return lac2;
	}

	public void setLac2(String lac2) {
		this.lac2 = lac2;
	}

	public String getLac3() {
		return lac3;
	}

	public void setLac3(String lac3) {
		this.lac3 = lac3;
	}

	public String getCid1() {
		return cid1;
	}

	public void setCid1(String cid1) {
		this.cid1 = cid1;
	}

	public String getCid2() {
		return cid2;
	}

	public void setCid2(String cid2) {
		this.cid2 = cid2;
	}

	public String getCid3() {
		return cid3;
	}

	public void setCid3(String cid3) {
		this.cid3 = cid3;
	}

	public String getBass1() {
		return bass1;
	}

	public void setBass1(String bass1) {
		this.bass1 = bass1;
	}

	public String getBass2() {
		return bass2;
	}

	public void setBass2(String bass2) {
		this.bass2 = bass2;
	}

	public String getBass3() {
		return bass3;
	}

	public void setBass3(String bass3) {
		this.bass3 = bass3;
	}

	public String getSsid1() {
		return ssid1;
	}

	public void setSsid1(String ssid1) {
		this.ssid1 = ssid1;
	}

	public String getMacaddress1() {
		return macaddress1;
	}

	public void setMacaddress1(String macaddress1) {
		this.macaddress1 = macaddress1;
	}

	public String getCapabilities1() {
		return capabilities1;
	}

	public void setCapabilities1(String capabilities1) {
		this.capabilities1 = capabilities1;
	}

	public String getFrequency1() {
		return frequency1;
	}

	public void setFrequency1(String frequency1) {
		this.frequency1 = frequency1;
	}

	public String getLevel1() {
		return level1;
	}

	public void setLevel1(String level1) {
		this.level1 = level1;
	}

	public String getSsid2() {
		return ssid2;
	}

	public void setSsid2(String ssid2) {
		this.ssid2 = ssid2;
	}

	public String getMacaddress2() {
		return macaddress2;
	}

	public void setMacaddress2(String macaddress2) {
		this.macaddress2 = macaddress2;
	}

	public String getCapabilities2() {
		return capabilities2;
	}

	public void setCapabilities2(String capabilities2) {
		this.capabilities2 = capabilities2;
	}

	public String getFrequency2() {
		return frequency2;
	}

	public void setFrequency2(String frequency2) {
		this.frequency2 = frequency2;
	}

	public String getLevel2() {
		return level2;
	}

	public void setLevel2(String level2) {
		this.level2 = level2;
	}

	public String getSsid3() {
		return ssid3;
	}

	public void setSsid3(String ssid3) {
		this.ssid3 = ssid3;
	}

	public String getMacaddress3() {
		return macaddress3;
	}

	public void setMacaddress3(String macaddress3) {
		this.macaddress3 = macaddress3;
	}

	public String getCapabilities3() {
		return capabilities3;
	}

	public void setCapabilities3(String capabilities3) {
		this.capabilities3 = capabilities3;
	}

	public String getFrequency3() {
		return frequency3;
	}

	public void setFrequency3(String frequency3) {
		this.frequency3 = frequency3;
	}

	public String getLevel3() {
		return level3;
	}

	public void setLevel3(String level3) {
		this.level3 = level3;
	}
}
