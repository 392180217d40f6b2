/*
 * Holds the search criteria for a product lookup by line or station: station, line, part group,
 * part number, workplan alternative and type, plus an only-valid switch, a function mode and a row
 * limit, each tagged with an ImsApiKey. Strings that are never set stay null, and ints stay 0,
 * except maxRows.
 */
package com.peldato.mes.core.masterdata.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class GetProductForLineOrStationFilter implements ImsApiKeyMapper {

	@KeyParameter(key=ImsApiKey.STATION_NUMBER)
	private String stationNumber;
	
	@KeyParameter(key=ImsApiKey.LINE_NUMBER)
	private String lineNumber;
	
	@KeyParameter(key=ImsApiKey.PART_GROUP)
	private String partGroupNumber;
	
	@KeyParameter(key=ImsApiKey.PART_NUMBER)
	private String partNumber;
	
	@KeyParameter(key=ImsApiKey.WORKPLAN_ALT)
	private String workplanAlt;
	
	@KeyParameter(key=ImsApiKey.WORKPLAN_TYPE)
	private String workplanType;
	
	/**
	 * onlyValid and functionMode are plain int switches whose setters do no range check; both
	 * default to 0 when not set.
	 */
	@KeyParameter(key=ImsApiKey.ONLY_VALID)
	private int onlyValid;
	
	@KeyParameter(key=ImsApiKey.FUNC_MODE)
	private int functionMode;
	
	/**
	 * The row limit defaults to 50, and setMaxRows accepts any int, including zero or negative
	 * values, without a check.
	 */
	@KeyParameter(key=ImsApiKey.MAX_ROWS)
	private int maxRows = 50;

	public int getFunctionMode() {
		return functionMode;
	}

	public void setFunctionMode(int functionMode) {
		this.functionMode = functionMode;
	}

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = lineNumber;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getOnlyValid() {
		return onlyValid;
	}

	public void setOnlyValid(int onlyValid) {
		this.onlyValid = onlyValid;
	}

	public String getPartGroupNumber() {
		return partGroupNumber;
	}

	public void setPartGroupNumber(String partGroupNumber) {
		this.partGroupNumber = partGroupNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}

	public String getWorkplanAlt() {
		return workplanAlt;
	}

	public void setWorkplanAlt(String workplanAlt) {
		this.workplanAlt = workplanAlt;
	}

	public String getWorkplanType() {
		return workplanType;
	}

	public void setWorkplanType(String workplanType) {
		this.workplanType = workplanType;
	}
	
	
}
