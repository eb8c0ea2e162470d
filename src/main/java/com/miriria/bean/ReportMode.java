/*
 * Pairs a rows String with an int total, each with a plain getter and setter; total is 0 until
 * set.
 */
package com.miriria.bean;

public class ReportMode {
	private String rows;
	private int total;

	public String getRows() {
		return rows;
	}

	public void setRows(String rows) {
		this.rows = rows;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
