/*
 * Carries one measurement result (name, value, limits, unit, nominal, type and two codes), each
 * field bound to an IMS API key through ImsApiMapping and exposed through plain getters and
 * setters. The String fields start as empty strings, so a getter returns "" rather than null until
 * a setter stores something else, while the int codes start at 0.
 */
package com.peldato.mes.datainterface.data.imsapi;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class ResultDataStruct {

	/**
	 * Value, limits and nominal are all kept as text; nothing here parses them into numbers or
	 * compares value against min and max.
	 */
	@ImsApiMapping(key = ImsApiKey.MEASURE_NAME)
	protected String name = "";
	@ImsApiMapping(key = ImsApiKey.MEASURE_VALUE)
	protected String value = "";
	@ImsApiMapping(key = ImsApiKey.LOWER_LIMIT)
	protected String min = "";
	@ImsApiMapping(key = ImsApiKey.UPPER_LIMIT)
	protected String max = "";
	@ImsApiMapping(key = ImsApiKey.UNIT)
	protected String unit = "";
	@ImsApiMapping(key = ImsApiKey.MEASURE_FAIL_CODE)
	protected int failCode;
	@ImsApiMapping(key = ImsApiKey.MEASURE_TYPE)
	protected String messtyp = "";
	@ImsApiMapping(key = ImsApiKey.ERROR_CODE)
	protected int errorCode;
	@ImsApiMapping(key = ImsApiKey.NOMINAL)
	protected String nominal = "";

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getMin() {
		return min;
	}

	public String getMax() {
		return max;
	}

	public String getUnit() {
		return unit;
	}

	public int getFailCode() {
		return failCode;
	}

	public String getMesstyp() {
		return messtyp;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getNominal() {
		return nominal;
	}

	/**
	 * Each setter stores its argument as given, so passing null replaces the "" default with null.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setMin(String min) {
		this.min = min;
	}

	public void setMax(String max) {
		this.max = max;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setFailCode(int failCode) {
		this.failCode = failCode;
	}

	public void setMesstyp(String messtyp) {
		this.messtyp = messtyp;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setNominal(String nominal) {
		this.nominal = nominal;
	}
}
