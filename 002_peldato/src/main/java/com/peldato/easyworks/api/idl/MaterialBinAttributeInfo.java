/*
 * Serializable record of one numbered attribute on a material bin, linked by snrMatId and
 * materialBinNr, with description, value and code strings.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialBinAttributeInfo implements Serializable {

	public int snrMatId;

	public String materialBinNr = "";

	/**
	 * Defaults to 0 when built empty, so an unset attribute number can't be told apart from
	 * attribute 0.
	 */
	public int attributeNumber;

	public String attributeDesc = "";

	public String attributeValue = "";

	public String attributeCode = "";

	public MaterialBinAttributeInfo(int snrMatId, String materialBinNr,
			int attributeNumber, String attributeDesc, String attributeValue,
			String attributeCode) {
		this.snrMatId = snrMatId;
		this.materialBinNr = materialBinNr;
		this.attributeNumber = attributeNumber;
		this.attributeDesc = attributeDesc;
		this.attributeValue = attributeValue;
		this.attributeCode = attributeCode;
	}

	public MaterialBinAttributeInfo() {

	}
}
