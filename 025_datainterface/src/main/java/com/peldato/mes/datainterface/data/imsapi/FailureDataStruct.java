/*
 * Holds one failure record whose fields are bound to IMS API keys through ImsApiMapping
 * annotations, plus an identifier built from two of them.
 */
package com.peldato.mes.datainterface.data.imsapi;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class FailureDataStruct {

	@ImsApiMapping(key = ImsApiKey.COMP_NAME)
	public String compName;
	@ImsApiMapping(key = ImsApiKey.FAILURE_TYPE_CODE)
	public String failureTypeCode;
	@ImsApiMapping(key = ImsApiKey.FAILURE_CAUSE_CODE)
	public String failureCauseCode;
	@ImsApiMapping(key = ImsApiKey.INFO)
	public String info;
	@ImsApiMapping(key = ImsApiKey.PROCESS_LAYER)
	public int processLayer;
	@ImsApiMapping(key = ImsApiKey.REPAIRED)
	public int repair;
	@ImsApiMapping(key = ImsApiKey.ERROR_CODE)
	private int errorCode;
	
	/**
	 * Concatenates component name and failure type code, e.g. "R12" and "F3" give "R12F3"; a null
	 * field is appended as the text "null".
	 */
	public String getUniqueId() {
		return compName + failureTypeCode;
	}
}
