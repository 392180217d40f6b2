/*
 * Serializable record that pairs a failure group with a failure type, each given as code, Bez and
 * info strings. It adds failureTypePseudo, a failureTypeCategory char, and an errorcode with
 * errortxt.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FailureTypData implements Serializable {

	public String failureGroupCode = "";

	public String failureGroupBez = "";

	public String failureGroupInfo = "";

	public String failureTypeCode = "";

	public String failureTypeBez = "";

	public String failureTypeInfo = "";

	public int failureTypePseudo;

	/**
	 * A char, so the no-arg constructor leaves it at character code 0, not a space or a letter.
	 */
	public char failureTypeCategory;

	public int errorcode;

	public String errortxt = "";

	public FailureTypData(String failureGroupCode, String failureGroupBez,
			String failureGroupInfo, String failureTypeCode,
			String failureTypeBez, String failureTypeInfo,
			int failureTypePseudo, char failureTypeCategory, int errorcode,
			String errortxt) {
		this.failureGroupCode = failureGroupCode;
		this.failureGroupBez = failureGroupBez;
		this.failureGroupInfo = failureGroupInfo;
		this.failureTypeCode = failureTypeCode;
		this.failureTypeBez = failureTypeBez;
		this.failureTypeInfo = failureTypeInfo;
		this.failureTypePseudo = failureTypePseudo;
		this.failureTypeCategory = failureTypeCategory;
		this.errorcode = errorcode;
		this.errortxt = errortxt;
	}

	public FailureTypData() {

	}
}
