/*
 * Serializable record that pairs a failure group with a failure cause, each given as code, Bez and
 * info strings, plus an errorcode and errortxt. The group fields and the error pair match
 * FailureTypData by name and type.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FailureCauseData implements Serializable {

	public String failureGroupCode = "";

	public String failureGroupBez = "";

	public String failureGroupInfo = "";

	public String failureCauseCode = "";

	public String failureCauseBez = "";

	public String failureCauseInfo = "";

	public int errorcode;

	public String errortxt = "";

	/**
	 * Stores each argument as given, so a null argument replaces the empty-string default. Six
	 * adjacent String parameters mean swapped arguments still compile.
	 */
	public FailureCauseData(String failureGroupCode, String failureGroupBez,
			String failureGroupInfo, String failureCauseCode,
			String failureCauseBez, String failureCauseInfo, int errorcode,
			String errortxt) {
		this.failureGroupCode = failureGroupCode;
		this.failureGroupBez = failureGroupBez;
		this.failureGroupInfo = failureGroupInfo;
		this.failureCauseCode = failureCauseCode;
		this.failureCauseBez = failureCauseBez;
		this.failureCauseInfo = failureCauseInfo;
		this.errorcode = errorcode;
		this.errortxt = errortxt;
	}

	public FailureCauseData() {

	}
}
