/*
 * Holds the filter values for a serial setup query, each field bound to an ImsApiKey by
 * @KeyParameter, with plain getters and setters.
 */
package com.peldato.mes.ml.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class SerialSetupFilter implements ImsApiKeyMapper {

	private static final long serialVersionUID = 6877280943330295170L;

	/**
	 * The only field marked required = true.
	 */
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
	private String serialNumber;

	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;

	@KeyParameter(key = ImsApiKey.COMP_NAME)
	private String location;

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_DUPLICATE)
	private Integer duplicateSerialNumber;

	@KeyParameter(key = ImsApiKey.DISSOLVING_LEVEL)
	private Integer level;

	/**
	 * The annotation declares a default of 1000 and bounds from 1 to 10000, each bound with its
	 * own error constant; 0 lies below minValue and 20000 above maxValue. The field has no
	 * initializer, so it is null until set.
	 */
	@KeyParameter(key = ImsApiKey.MAX_ROWS, defaultValue="1000", minValue="1", minValueErrorConstant=22300640, maxValue="10000", maxValueErrorConstant=22300084)
	private Integer maxRows;

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Integer getDuplicateSerialNumber() {
		return duplicateSerialNumber;
	}

	public void setDuplicateSerialNumber(Integer duplicateSerialNumber) {
		this.duplicateSerialNumber = duplicateSerialNumber;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(Integer maxRows) {
		this.maxRows = maxRows;
	}

}
