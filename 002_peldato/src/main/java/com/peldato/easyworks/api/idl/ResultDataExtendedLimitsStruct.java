/*
 * Serializable record wrapping a ResultDataExtendedStruct together with four limit strings, a typ
 * string, three int settings, four cp doubles, a double noiseFactor and an int cleanupMode.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class ResultDataExtendedLimitsStruct implements Serializable {
	/**
	 * Unlike the String fields, this reference has no initializer, so it is null after the empty
	 * constructor and must be set before use.
	 */
	public ResultDataExtendedStruct resDataExtendedStruct;
	/**
	 * The four limit fields are Strings that default to empty, so numeric use means parsing them.
	 */
	public String min_eg_ok = "";
	public String max_eg_ok = "";
	public String min_eg_aus = "";
	public String max_eg_aus = "";
	public String typ = "";
	public int weighting;
	public int distributionType;
	public int confidenceInterval;
	public double cpRed;
	public double cpGreen;
	public double cpkRed;
	public double cpkGreen;
	public double noiseFactor;
	public int cleanupMode;

	public ResultDataExtendedLimitsStruct() {
	}

	public ResultDataExtendedLimitsStruct(ResultDataExtendedStruct resDataExtendedStruct, String min_eg_ok,
			String max_eg_ok, String min_eg_aus, String max_eg_aus, String typ, int weighting, int distributionType,
			int confidenceInterval, double cpRed, double cpGreen, double cpkRed, double cpkGreen, double noiseFactor,
			int cleanupMode) {
		this.resDataExtendedStruct = resDataExtendedStruct;
		this.min_eg_ok = min_eg_ok;
		this.max_eg_ok = max_eg_ok;
		this.min_eg_aus = min_eg_aus;
		this.max_eg_aus = max_eg_aus;
		this.typ = typ;
		this.weighting = weighting;
		this.distributionType = distributionType;
		this.confidenceInterval = confidenceInterval;
		this.cpRed = cpRed;
		this.cpGreen = cpGreen;
		this.cpkRed = cpkRed;
		this.cpkGreen = cpkGreen;
		this.noiseFactor = noiseFactor;
		this.cleanupMode = cleanupMode;
	}
}
