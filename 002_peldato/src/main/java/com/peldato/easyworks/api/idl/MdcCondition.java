/*
 * Serializable record of one Mdc condition holding text, codes and two int dates; built empty, its
 * strings are empty and its ints are zero.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MdcCondition implements Serializable {
	public String colorRGB = "";
	public String level4 = "";
	public String conditionCode = "";
	public String conditionDesc = "";
	public String conditionName = "";
	public int startDate;
	public int endDate;
	public String txt = "";

	public MdcCondition() {
	}

	/**
	 * Six String and two int parameters are positional, so swapping same-typed ones compiles yet
	 * fills the wrong fields.
	 */
	public MdcCondition(String colorRGB, String level4, String conditionCode, String conditionDesc,
			String conditionName, int startDate, int endDate, String txt) {
		this.colorRGB = colorRGB;
		this.level4 = level4;
		this.conditionCode = conditionCode;
		this.conditionDesc = conditionDesc;
		this.conditionName = conditionName;
		this.startDate = startDate;
		this.endDate = endDate;
		this.txt = txt;
	}
}
