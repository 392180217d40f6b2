/*
 * Carries the data of a batch-complete message. Each field is bound to an IMSAPI key through
 * @KeyParameter, and required = true marks the batch number, process layer and total quantity. The
 * getters pass values through unchanged, with two exceptions: cycle time and book date. Both are
 * replaced with defaults at read time, and the stored value stays untouched.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/**
 * DO containing all data concerning a complete message
 */
public class BatchCompleteData implements ImsApiKeyMapper {

	private static final long serialVersionUID = -5449116253007834779L;
	
	// REQUIRED
	@KeyParameter(key = ImsApiKey.BATCH_NUMBER, required = true)
	String batchNumber;    				// number of the batch which is to complete
	
	/**
	 * The three required fields have package access, so code in this package can set them without
	 * the setters.
	 */
	@KeyParameter(key = ImsApiKey.PROCESS_LAYER, required = true)
	Integer processLayer;					// process layer
	
	/**
	 * The total quantity is a Double, while the pass, fail and scrap counts are Integer. Nothing
	 * here checks that the counts add up to the total.
	 */
	@KeyParameter(key = ImsApiKey.BATCH_QUANTITY_TOTAL, required = true)
	Double batchTotalQuantity;			// total quantity of serials
	
	// OPTIONAL
	@KeyParameter(key = ImsApiKey.BOOK_DATE)
	Date bookDate;
	
	/**
	 * Kept nullable; getCycleTime turns null into 0.0, so readers never see null here.
	 */
	@KeyParameter(key = ImsApiKey.CYCLE_TIME)
	private Double cycleTime;            // cycleTime
	
	/**
	 * The -1 default exists only on the annotation. A batch built with new and the setters keeps
	 * null until something applies that default.
	 */
	@KeyParameter(key = ImsApiKey.BATCH_STATE, defaultValue="-1")
	private Integer batchState;          // batch state
	
	/**
	 * Pass, fail and scrap counts have no defaults; their getters can return null.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY_PASS)
	private Integer batchPassQty;		 // number of passed serials
	
	@KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
	private Integer batchFailQty;		 // number of failed serials

	@KeyParameter(key = ImsApiKey.QUANTITY_SCRAP)
	private Integer batchScrapQty;		 // number of scrapped serials

	/**
	 * Gets batch-number.
	 *
	 * @return the batchNumber
	 */
	public String getBatchNumber() {
		return batchNumber;
	}

	/**
	 * Sets batch-number.
	 *
	 * @param batchNumber the batchNumber to set
	 */
	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
	}


	/**
	 * Gets the process layer.
	 *
	 * @return the processLayer
	 */
	public Integer getProcessLayer() {
		return processLayer;
	}

	/**
	 * Sets the process layer.
	 *
	 * @param processLayer the processLayer to set
	 */
	public void setProcessLayer(Integer processLayer) {
		this.processLayer = processLayer;
	}

	/**
	 * Gets the batch total qty
	 *
	 * @return the batchTotalQuantity
	 */
	public Double getBatchTotalQuantity() {
		return batchTotalQuantity;
	}

	/**
	 * Sets the batch total qty
	 *
	 * @param batchTotalQuantity the batchTotalQuantity to set
	 */
	public void setBatchTotalQuantity(Double batchTotalQuantity) {
		this.batchTotalQuantity = batchTotalQuantity;
	}

	/**
	 * Gets cycle time
	 *
	 * @return the cycleTime, 0.0 if not set
	 */
	public Double getCycleTime() {
		// Example: after setCycleTime(null) this returns 0.0; after setCycleTime(4.5) it returns
		// 4.5.
		return (this.cycleTime == null) ? 0.0 : cycleTime;
	}

	/**
	 * Sets cycle time
	 *
	 * @param cycleTime cycle time to set
	 */
	public void setCycleTime(Double cycleTime) {
		this.cycleTime = cycleTime;
	}
	
	/**
	 * Gets batch state
	 *
	 * @return batch state
	 */
	public Integer getBatchState() {
		return batchState;
	}

	/**
	 * Sets batch state
	 *
	 * @param batchState batch state to set
	 */
	public void setBatchState(Integer batchState) {
		this.batchState = batchState;
	}

	/**
	 * Gets number of serial units (quantity) passed with the batch. 
	 *
	 * @return number of passed serials
	 */
	public Integer getBatchPassQty() {
		return batchPassQty;
	}

	/**
	 * Sets number of serial units (quantity) passed with the batch. 
	 *
	 * @param batchPassQty the number to set
	 */
	public void setBatchPassQty(Integer batchPassQty) {
		this.batchPassQty = batchPassQty;
	}

	/**
	 * Gets number of serial units (quantity) NOK with the batch. 
	 *
	 * @return number of NOK serials
	 */
	public Integer getBatchFailQty() {
		return batchFailQty;
	}

	/**
	 * Sets number of serial units (quantity) NOK with the batch. 
	 *
	 * @param batchFailQty the number to set
	 */
	public void setBatchFailQty(Integer batchFailQty) {
		this.batchFailQty = batchFailQty;
	}

	/**
	 * Gets number of scrapped units.
	 * @return batch scrap qty
	 */
	public Integer getBatchScrapQty() {
		return batchScrapQty;
	}

	/**
	 * Sets batch scrap qty.
	 * @param batchScrapQty the number to set
	 */
	public void setBatchScrapQty(Integer batchScrapQty) {
		this.batchScrapQty = batchScrapQty;
	}

	/**
	 * Gets book date
	 *
	 * @return bookDate the bookDate to get
	 */
	public Date getBookDate() {
		// if bookDate is not set (or negative value) -> take current time
		return ((this.bookDate != null) && (this.bookDate.getTime() >= 0)) ? this.bookDate : new Date(); 
	}

	/**
	 * Sets book date
	 *
	 * @param bookDate the bookDate to set
	 */
	public void setBookDate(Date bookDate) {
		// The raw value is stored, even null or a date before 1970. getBookDate substitutes the
		// current time on each read, so two reads of an unset date can differ.
		this.bookDate = bookDate;
	}

}
