/*
 * Serializable message record carrying the same fields as MdcCondition minus level4, with the same
 * defaults of empty strings and zero dates.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MdcMessage implements Serializable {
	public String colorRGB = "";
	public String conditionCode = "";
	public String conditionDesc = "";
	public String conditionName = "";
	public int startDate;
	public int endDate;
	public String txt = "";

	public MdcMessage() {
	}

	/**
	 * Arguments are positional, five Strings and two ints, so order mistakes compile silently.
	 */
	public MdcMessage(String colorRGB, String conditionCode, String conditionDesc, String conditionName, int startDate,
			int endDate, String txt) {
		this.colorRGB = colorRGB;
		this.conditionCode = conditionCode;
		this.conditionDesc = conditionDesc;
		this.conditionName = conditionName;
		this.startDate = startDate;
		this.endDate = endDate;
		this.txt = txt;
	}
}
