/*
 * Carrier query filter that inherits the identity, type, state and part fields of CarrierBaseData,
 * including its "*"-to-null getters, and adds a level and a row cap.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Carrier get filter class
 * 
 *
 */
public class CarrierGetFilter extends CarrierBaseData implements ImsApiKeyMapper {

	private static final long serialVersionUID = -4154964594192113773L;
	
	/**
	 * Level defaults to "0" in the annotation and is bounded from -1 to 1, so only -1, 0 and 1 are
	 * in range; maxRows below is required and runs from 1 to 10000.
	 */
	@KeyParameter(key = ImsApiKey.LEVEL, defaultValue = "0", minValue = "-1", maxValue = "1")
	private Integer				level;
	
	@KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1", minValueErrorConstant = 22300640, maxValue = "10000", maxValueErrorConstant = 22300084)
	private Integer				maxRows;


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
