/*
 * Serializable record pairing a condition name and code with level4, colorRGB and an int type; the
 * full constructor copies each argument unchanged.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MdcConditionCode implements Serializable {
	public String name = "";
	public String code = "";
	public String level4 = "";
	public String colorRGB = "";
	public int type;

	public MdcConditionCode() {
	}

	public MdcConditionCode(String name, String code, String level4, String colorRGB, int type) {
		this.name = name;
		this.code = code;
		this.level4 = level4;
		this.colorRGB = colorRGB;
		this.type = type;
	}
}
