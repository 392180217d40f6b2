/*
 * Holds the data of a batch-info message, with each field bound to an IMSAPI key through
 * @KeyParameter and none marked required. It is a plain bean. The quantity setters take a Double
 * and store it rounded to a whole Long, while the getters return that Long. Primitive fields
 * default to 0, and the BOM variant defaults to an empty string; every other field starts as null.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/**
 * Entity containing all data of a batchinfo message.
 */
public class BatchInfoData implements ImsApiKeyMapper {
	
	@KeyParameter(key = ImsApiKey.BATCH_NUMBER)
	private String batchNumber;
	
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderNumber;
	
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;
	
	/**
	 * A primitive int, so an unset BOM version reads as 0, not null. BatchInfoFilter uses -1 for
	 * "unset" instead.
	 */
	@KeyParameter(key = ImsApiKey.BOM_VERSION)
	private int bomVersion;

	/**
	 * Mapped to the BOM_INDEX key; the accessors keep the field's own name.
	 */
	@KeyParameter(key = ImsApiKey.BOM_INDEX)
	private String  bomStkHost;

	@KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
	private String  bomVersionErp;

	/**
	 * Starts as an empty string, so a fresh instance never returns null here unless null is set
	 * explicitly.
	 */
	@KeyParameter(key = ImsApiKey.BOM_VARIANT)
	private String bomVariant = "";
	
	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNumber;
	
	/**
	 * Stored and returned as given. It is not defaulted to the current time, unlike the dates in
	 * BatchCompleteData and BatchUnregisterData.
	 */
	@KeyParameter(key = ImsApiKey.REGISTER_DATE)
	private Date registerStartDate;
	
	/**
	 * The field is a Long, while setTotalQty accepts a Double. The key is flagged
	 * ignoreTypeCheckFailure, as is the current quantity.
	 */
	@KeyParameter(key = ImsApiKey.BATCH_QUANTITY_TOTAL, ignoreTypeCheckFailure = true)
	private Long totalQty;
	
	@KeyParameter(key = ImsApiKey.BATCH_QUANTITY_CURRENT, ignoreTypeCheckFailure = true)
	private Long actualQty;
	
	/**
	 * A primitive int, so an unset batch state reads as 0.
	 */
	@KeyParameter(key = ImsApiKey.BATCH_STATE)
	private int batchState;
	
	/**
	 * Plain string reference to a parent batch; null when none was given.
	 */
	@KeyParameter(key = ImsApiKey.PARENT_BATCH)
	private String parentBatchNumber;

	/**
	 * Gets the batch number.
	 * 
	 * @return the batch number.
	 */
	public String getBatchNumber() {
		return batchNumber;
	}
	/**
	 * Sets the batch number.
	 * 
	 * @param batchNumber the batch number to set.
	 */
	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
	}
	
	/**
	 * Gets the workorder number.
	 * 
	 * @return the workorder number.
	 */
	public String getWorkorderNumber() {
		return workorderNumber;
	}
	/**
	 * Sets the workorder number.
	 * 
	 * @param workorderNumber the workorder number.
	 */
	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}
	
	/**
	 * Gets the part number.
	 * 
	 * @return the part number.
	 */
	public String getPartNumber() {
		return partNumber;
	}
	
	/**
	 * Sets the part number.
	 * 
	 * @param partNumber the part number to set.
	 */
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
	
	/**
	 * Gets the BOM version.
	 * 
	 * @return the BOM version.
	 */
	public int getBomVersion() {
		return bomVersion;
	}
	
	/**
	 * Sets the BOM version.
	 * 
	 * @param bomVersion the BOM version to set.
	 */
	public void setBomVersion(int bomVersion) {
		this.bomVersion = bomVersion;
	}

	/**
	 * Gets BOM index
	 *
	 * @return the BOM index
	 */
	public String getBomStkHost() {
		return bomStkHost;
	}

	/**
	 * Sets BOM index
	 *
	 * @param bomStkHost the BOM index to set
	 */
	public void setBomStkHost(String bomStkHost) {
		this.bomStkHost = bomStkHost;
	}

	/**
	 * Gets BOM version ERP
	 *
	 * @return the BOM version ERP
	 */
	public String getBomVersionErp() {
		return bomVersionErp;
	}

	/**
	 * Sets BOM version Erp
	 *
	 * @param bomVersionErp the BOM version ERP to set
	 */
	public void setBomVersionErp(String bomVersionErp) {
		this.bomVersionErp = bomVersionErp;
	}

	/**
	 * Gets the BOM variant.
	 * 
	 * @return the BOM variant.
	 */
	public String getBomVariant() {
		return bomVariant;
	}

	/**
	 * Sets the BOM variant.
	 * 
	 * @param bomVariant the BOM variant to set.
	 */
	public void setBomVariant(String bomVariant) {
		this.bomVariant = bomVariant;
	}
	
	/**
	 * Gets the station number.
	 * 
	 * @return the station number.
	 */
	public String getStationNumber() {
		return stationNumber;
	}

	/**
	 * Sets the station number.
	 * 
	 * @param stationNumber the station number to set.
	 */
	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}
	
	/**
	 * Gets the register date.
	 * 
	 * @return the register date.
	 */
	public Date getRegisterStartDate() {
		return registerStartDate;
	}
	
	/**
	 * Set the register date.
	 * 
	 * @param registerStartDate the register date to set.
	 */
	public void setRegisterStartDate(Date registerStartDate) {
		this.registerStartDate = registerStartDate;
	}
	
	/**
	 * Gets the total quantity.
	 * 
	 * @return the total quantity.
	 */
	public Long getTotalQty() {
		// Returns null if setTotalQty was never called.
		return totalQty;
	}
	
	/**
	 * Sets the total quantity, rounded to a whole number.
	 * 
	 * @param totalQty the total quantity to set.
	 */
	public void setTotalQty(Double totalQty) {
		// Math.round rounds half up to a long: 12.5 gives 13, 12.4 gives 12 and -2.5 gives -2. The
		// argument must not be null, because unboxing it throws NullPointerException.
		this.totalQty = Math.round(totalQty);
	}
	
	/**
	 * Gets the current quantity.
	 * 
	 * @return the current quantity.
	 */ 
	public Long getActualQty() {
		return actualQty;
	}
	
	/**
	 * Sets the current quantity, rounded to a whole number.
	 * 
	 * @param actualQty the current quantity to set.
	 */
	public void setActualQty(Double actualQty) {
		// Same rounding and null precondition as setTotalQty; for example, 7.6 is stored as 8.
		this.actualQty = Math.round(actualQty);
	}
	
	/**
	 * Gets the batch state.
	 * 
	 * @return the batch state.
	 */
	public int getBatchState() {
		return batchState;
	}
	
	/**
	 * Sets the batch state.
	 * 
	 * @param batchState the batch state to set.
	 */
	public void setBatchState(int batchState) {
		this.batchState = batchState;
	}
	
	/**
	 * @return the parentBatchNumber
	 */
	public String getParentBatchNumber() {
		return parentBatchNumber;
	}
	/**
	 * @param parentBatchNumber the parentBatchNumber to set
	 */
	public void setParentBatchNumber(String parentBatchNumber) {
		this.parentBatchNumber = parentBatchNumber;
	}
}
