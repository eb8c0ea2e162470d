/*
 * Carries one report entry as five String fields, lastyear, lastmonth, lastday, flag and reports,
 * with unchecked getters and setters. RecordStoresTest stores it through CompanyDBManager,
 * MyReportDBManager, ReportDBManager and SendReportDBManager and expects every field back.
 */
package com.miriria.bean;

public class MyReportModel {
	private String lastyear;
	private String lastmonth;
	private String lastday;
	private String flag;
	private String reports;

	public String getLastyear() {
		return lastyear;
	}

	public void setLastyear(String lastyear) {
		this.lastyear = lastyear;
	}

	public String getLastmonth() {
		return lastmonth;
	}

	public void setLastmonth(String lastmonth) {
		this.lastmonth = lastmonth;
	}

	public String getLastday() {
		return lastday;
	}

	public void setLastday(String lastday) {
		this.lastday = lastday;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getReports() {
		return reports;
	}

	public void setReports(String reports) {
		this.reports = reports;
	}
}
