/*
 * Serializable record of one result row at a workorder step, station, process layer and sequence
 * number. It holds nr, name, type, messType, a value with min, max, nom and toleranz, a unit and a
 * failCode.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FailureResultData implements Serializable {

	public String workorder = "";

	public int workstepNo;

	public String stationNr = "";

	public int processLayer;

	public int seqNumber;

	public int nr;

	public String name = "";

	public String type = "";

	public String messType = "";

	/**
	 * The value and its limits are Strings, so any numeric comparison must parse them first. When
	 * unset they are empty, not zero.
	 */
	public String value = "";

	public String min = "";

	public String max = "";

	public String nom = "";

	public String toleranz = "";

	public String unit = "";

	public int failCode;

	public FailureResultData(String workorder, int workstepNo,
			String stationNr, int processLayer, int seqNumber, int nr,
			String name, String type, String messType, String value,
			String min, String max, String nom, String toleranz, String unit,
			int failCode) {
		this.workorder = workorder;
		this.workstepNo = workstepNo;
		this.stationNr = stationNr;
		this.processLayer = processLayer;
		this.seqNumber = seqNumber;
		this.nr = nr;
		this.name = name;
		this.type = type;
		this.messType = messType;
		this.value = value;
		this.min = min;
		this.max = max;
		this.nom = nom;
		this.toleranz = toleranz;
		this.unit = unit;
		this.failCode = failCode;
	}

	public FailureResultData() {

	}
}
