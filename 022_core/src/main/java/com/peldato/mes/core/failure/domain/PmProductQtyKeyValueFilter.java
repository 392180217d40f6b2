package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Holds only a row limit for product quantity queries.
 */
public class PmProductQtyKeyValueFilter implements ImsApiKeyMapper {

	@KeyParameter(key = ImsApiKey.MAX_ROWS)
	private int maxRows;

	{
		maxRows = -1;
	}

	/**
	 * getter for max row
	 * 
	 * @return the maxRows
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * setter for max rows
	 * 
	 * @param maxRows
	 *            the maxRows to set
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

}
