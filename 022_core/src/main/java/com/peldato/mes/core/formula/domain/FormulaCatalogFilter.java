/*
 * Adds a required row limit to the fields inherited from FormulaCatalog.
 */
package com.peldato.mes.core.formula.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class FormulaCatalogFilter extends FormulaCatalog implements ImsApiKeyMapper {

	private static final long serialVersionUID = -1563055328014119714L;
	/**
	 * Boxed, so null until set; the annotation bounds it to 1 through 10000, with its own error
	 * constant for each limit.
	 */
	@KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1", minValueErrorConstant = 22300640, maxValue = "10000", maxValueErrorConstant = 22300084)
	private Integer maxRows;

	public Integer getMaxRows() {
		return maxRows;
	}

	/**
	 * @param aMaxRows the maxRows to set
	 */
	public void setMaxRows(Integer aMaxRows) {
		maxRows = aMaxRows;
	}
}
