/*
 * Carries the data of a batch-unregister message. Fields are bound to IMSAPI keys through
 * @KeyParameter, and required = true marks the batch number, process layer and total quantity.
 * batchComplete is a plain int, and the static helpers of COMPLETE_STATE read it by comparing it
 * with enum ordinals. Cycle time and unregister date are replaced with defaults at read time, and
 * batch state starts at -1.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/**
 * DO containing all data concerning an unregister message
 */
public class BatchUnregisterData implements ImsApiKeyMapper {

	private static final long serialVersionUID = -5449116253007834779L;
	
	// REQUIRED
	@KeyParameter(key = ImsApiKey.BATCH_NUMBER, required = true)
	String batchNumber;    				// number of the batch which is to unregister
	
	/**
	 * A primitive int, so an unset process layer reads as 0. BatchCompleteData uses a nullable
	 * Integer for the same key.
	 */
	@KeyParameter(key = ImsApiKey.PROCESS_LAYER, required = true)
	int processLayer;					// process layer
	
	@KeyParameter(key = ImsApiKey.BATCH_QUANTITY_TOTAL, required = true)
	Double batchTotalQuantity;			// total quantity of serials
	
	// OPTIONAL
	@KeyParameter(key = ImsApiKey.BATCH_COMPLETE)
	int batchComplete = 0;
	
	@KeyParameter(key = ImsApiKey.UNREGISTER_DATE)
	Date unregisterDate;
	
	/**
	 * Nullable; getCycleTime reads null as 0.0.
	 */
	@KeyParameter(key = ImsApiKey.CYCLE_TIME)
	private Double cycleTime;            // cycleTime
	
	/**
	 * The -1 appears both as the annotation default and as the field's initial value, so a batch
	 * built with new also reads -1.
	 */
	@KeyParameter(key = ImsApiKey.BATCH_STATE, defaultValue="-1")
	private Integer batchState = -1;     // batch state
	
	/**
	 * The pass, fail and scrap counts have no defaults and may be null.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY_PASS)
	private Integer batchPassQty;		 // number of passed serials
	
	@KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
	private Integer batchFailQty;		 // number of failed serials
	
	@KeyParameter(key = ImsApiKey.QUANTITY_SCRAP)
	private Integer batchScrapQty;		 // number of scrapped serials

	/**
	 * Values of the batch complete flag, by ordinal.
	 */
	public enum COMPLETE_STATE {
		/**
		 * The flag's meaning depends on declaration order, 0 through 3. Reordering or inserting
		 * constants changes how every stored batchComplete value is read.
		 */
		FLAG_FALSE, FLAG_TRUE, FLAG_ONLY_COMPLETE, FLAG_ONLY_CONSUMPTION;

		public static boolean isComplete(int completeFlag) {
			// True for 1 (FLAG_TRUE) and 2 (FLAG_ONLY_COMPLETE). It is false for 3
			// (FLAG_ONLY_CONSUMPTION), for 0 and for any other value.
			return ((completeFlag == FLAG_TRUE.ordinal()) || (completeFlag == FLAG_ONLY_COMPLETE.ordinal()));
		}

		public static boolean isPmBooking(int completeFlag) {
			// True only for 1.
			return (completeFlag == FLAG_TRUE.ordinal());
		}

		public static boolean isKapQtyBooking(int completeFlag) {
			// A range test, not an equality test: 1, 2, 3 and any larger value such as 7 give
			// true, while 0 and negative values give false.
			return (completeFlag >= FLAG_TRUE.ordinal());
		}
	}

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
	public int getProcessLayer() {
		return processLayer;
	}

	/**
	 * Sets the process layer.
	 *
	 * @param processLayer the processLayer to set
	 */
	public void setProcessLayer(int processLayer) {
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
	 * Gets if this message has batch complete
	 *
	 * @return batchComplete
	 */
	public int getBatchComplete() {
		return batchComplete;
	}

	/**
	 * Sets if this message has batch complete
	 *
	 * @param batchComplete batchComplete
	 */
	public void setBatchComplete(int batchComplete) {
		// Any int is accepted; only the COMPLETE_STATE helpers give it meaning.
		this.batchComplete = batchComplete;
	}

	/**
	 * Gets unregister date
	 *
	 * @return unregisterDate, or the current time if not set or negative
	 */
	public Date getUnregisterDate() {
		// A null date or one before 1970 is replaced with a new current time on every call, so
		// repeated reads of an unset date can differ.
		return ((this.unregisterDate != null) && (this.unregisterDate.getTime() >= 0)) ? this.unregisterDate : new Date();
	}

	/**
	 * Sets unregister date
	 *
	 * @param unregisterDate the unregisterDate to set
	 */
	public void setUnregisterDate(Date unregisterDate) {
		this.unregisterDate = unregisterDate;
	}

	/**
	 * Gets cycle time
	 *
	 * @return the cycleTime, 0.0 if not set
	 */
	public Double getCycleTime() {
		// Example: an unset cycle time reads as 0.0; setCycleTime(2.0) reads back as 2.0.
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
		// Null can be stored here and is returned as null; the -1 default applies only to a fresh
		// instance.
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

}
