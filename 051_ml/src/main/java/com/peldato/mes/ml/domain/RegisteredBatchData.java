/*
 * Carries one registered batch as a serializable bean whose fields are tied to ImsApiKey constants
 * through @KeyParameter, so key-based mapping can fill and read it. The plain getters and setters
 * expose every field with no checks or conversion.
 */
package com.peldato.mes.ml.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.io.Serializable;
import java.util.Date;

public class RegisteredBatchData implements Serializable, ImsApiKeyMapper {

	/**
	 * A fixed serialVersionUID keeps Java serialization from rejecting the class after compatible
	 * changes; changing it makes older serialized data unreadable.
	 */
	private static final long serialVersionUID = -2605989255299141006L;
	
	/**
	 * String fields start as empty strings rather than null, so their getters return null only
	 * after a setter stores it.
	 */
	@KeyParameter(key = ImsApiKey.BATCH_NUMBER)
	private String batchNumber = "";
	@KeyParameter(key = ImsApiKey.BATCH_STATE) 
	private int batchState;
	/**
	 * The int quantity fields start at -1, which stays apart from a real count of zero;
	 * ignoreTypeCheckFailure=true is set on these four quantity keys only.
	 */
	@KeyParameter(key = ImsApiKey.BATCH_QUANTITY_CURRENT, ignoreTypeCheckFailure=true)
	private int batchQuantity = -1;
	@KeyParameter(key = ImsApiKey.BATCH_QUANTITY_TOTAL, ignoreTypeCheckFailure=true)
	private int totalQuantity = -1;
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderNumber = "";
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber = "";
	@KeyParameter(key = ImsApiKey.PART_DESC)
	private String partDesc = "";
	/**
	 * Stays null until set; the setter keeps the caller's Date object itself, so later changes to
	 * it show through.
	 */
	@KeyParameter(key = ImsApiKey.REGISTER_DATE)
	private Date registerStartDate;
	@KeyParameter(key = ImsApiKey.BATCH_QUANTITY_CURRENT_WORKSTEP, ignoreTypeCheckFailure=true)
	private int batchQtyActualWs = -1;
	@KeyParameter(key = ImsApiKey.BATCH_QUANTITY_PREVIOUS_WORKSTEP, ignoreTypeCheckFailure=true)
	private int batchQtyLastWs = -1;
	/**
	 * Pass, fail and scrap counts are Integer, so null means not set, unlike the int counts above
	 * that use -1.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY_PASS)
	private Integer batchPassQty;
	@KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
	private Integer batchFailQty;
	@KeyParameter(key = ImsApiKey.QUANTITY_SCRAP)
	private Integer batchScrapQty;
	
	public int getBatchState() {
		return batchState;
	}
	
	public void setBatchState(int batchState) {
		this.batchState = batchState;
	}
	
	public String getBatchNumber() {
		return batchNumber;
	}
	
	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
	}
	
	public int getBatchQuantity() {
		return batchQuantity;
	}
	
	public void setBatchQuantity(int batchQuantity) {
		this.batchQuantity = batchQuantity;
	}
	
	public int getTotalQuantity() {
		return totalQuantity;
	}
	
	public void setTotalQuantity(int totalQuantity) {
		this.totalQuantity = totalQuantity;
	}
	
	public String getWorkorderNumber() {
		return workorderNumber;
	}
	
	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}
	
	public String getPartNumber() {
		return partNumber;
	}
	
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
	
	public String getPartDesc() {
		return partDesc;
	}
	
	public void setPartDesc(String partDesc) {
		this.partDesc = partDesc;
	}

    public Date getRegisterStartDate() {
		return registerStartDate;
	}

	public void setRegisterStartDate(Date registerStartDate) {
		this.registerStartDate = registerStartDate;
	}

    public int getBatchQtyActualWs() {
        return batchQtyActualWs;
    }

    public void setBatchQtyActualWs(int batchQtyActualWs) {
        this.batchQtyActualWs = batchQtyActualWs;
    }

    public int getBatchQtyLastWs() {
        return batchQtyLastWs;
    }

    public void setBatchQtyLastWs(int batchQtyLastWs) {
        this.batchQtyLastWs = batchQtyLastWs;
    }

	public Integer getBatchPassQty() {
		return batchPassQty;
	}

	public void setBatchPassQty(Integer batchPassQty) {
		this.batchPassQty = batchPassQty;
	}

	public Integer getBatchFailQty() {
		return batchFailQty;
	}

	public void setBatchFailQty(Integer batchFailQty) {
		this.batchFailQty = batchFailQty;
	}

	public Integer getBatchScrapQty() {
		return batchScrapQty;
	}

	public void setBatchScrapQty(Integer batchScrapQty) {
		this.batchScrapQty = batchScrapQty;
	}
}
