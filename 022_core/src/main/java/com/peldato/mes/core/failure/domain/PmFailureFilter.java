package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * POJO class to map the KEY value pairs for failure filtering.
 *
 */
public class PmFailureFilter implements ImsApiKeyMapper {

	/**
	 * Filter for failure queries; only the two date bounds are required keys.
	 */
	@KeyParameter(key = ImsApiKey.PRODUCT_NUMBER)
	private String productNumber;

	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderNumber;

	@KeyParameter(key = ImsApiKey.PROCESS_LAYER)
	private int processLayer;

	/**
	 * Both bounds are long values; nothing here checks that fromDate is not after toDate.
	 */
	@KeyParameter(key = ImsApiKey.DATE_FROM, required = true)
	private long fromDate;

	@KeyParameter(key = ImsApiKey.DATE_TO, required = true)
	private long toDate;

	@KeyParameter(key = ImsApiKey.FUNC_MODE)
	private int functionMode;

	@KeyParameter(key = ImsApiKey.MAX_ROWS)
	private int maxRows;

	{
		maxRows = 100;
	}

	/**
	 * getter for from date
	 * 
	 * @return long fromDate
	 */
	public long getFromDate() {
		return fromDate;
	}

	/**
	 * setter for from date
	 * 
	 * @param fromDate
	 *            the fromDate to set
	 */
	public void setFromDate(long fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * getter for function mode
	 * 
	 * @return the functionMode
	 */
	public int getFunctionMode() {
		return functionMode;
	}

	/**
	 * setter for function mode
	 * 
	 * @param functionMode
	 *            the functionMode to set
	 */
	public void setFunctionMode(int functionMode) {
		this.functionMode = functionMode;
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

	/**
	 * getter for process layer
	 * 
	 * @return the processLayer
	 */
	public int getProcessLayer() {
		return processLayer;
	}

	/**
	 * setter for process layer
	 * 
	 * @param processLayer
	 *            the processLayer to set
	 */
	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	/**
	 * getter for product number
	 * 
	 * @return the productNumber
	 */
	public String getProductNumber() {
		return productNumber;
	}

	/**
	 * setter for product number
	 * 
	 * @param productNumber
	 *            the productNumber to set
	 */
	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	/**
	 * getter for to date
	 * 
	 * @return long toDate
	 */
	public long getToDate() {
		return toDate;
	}

	/**
	 * setter for to date
	 * 
	 * @param toDate
	 *            the toDate to set
	 */
	public void setToDate(long toDate) {
		this.toDate = toDate;
	}

	/**
	 * getter for work Order Number
	 * 
	 * @return the workorderNumber
	 */
	public String getWorkorderNumber() {
		return workorderNumber;
	}

	/**
	 * setter for work Order Number
	 * 
	 * @param workorderNumber
	 *            the workorderNumber to set
	 */
	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}

}
