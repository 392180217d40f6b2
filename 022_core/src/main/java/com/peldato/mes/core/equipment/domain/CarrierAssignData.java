/*
 * Carries the key values for assigning a carrier to equipment. Each field is tied by its
 * @KeyParameter annotation to one ImsApiKey, and the class is otherwise a plain bean whose getters
 * and setters read and write those fields unchanged. Only the equipment number is marked required,
 * so every other field may stay null, which is why all of them use reference or boxed types.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Carrier assign data
 * 
 *
 */
public class CarrierAssignData implements ImsApiKeyMapper {

	private static final long serialVersionUID = -2448984670354798568L;

	/**
	 * Equipment number is the only field here flagged required = true in its annotation; the index
	 * beside it is optional and is a String, not a number.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER, required = true)
	private String				equipmentNumber;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String				equipmentIndex;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String				equipmentType;
	
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String				partNo;
	
	/**
	 * Quantity is a Double so fractional amounts fit, while the counter fields below are Long; no
	 * field in this class declares a range.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY)
	private Double				quantity;
	
	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_CNT_TOTAL)
	private Long				expirationAfterCntTotal;
	
	/**
	 * The two expiration counters and the usage count are independent fields, and nothing here
	 * relates them: a total of 100 with a usage of 120 is stored as given.
	 */
	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_CNT_TOTAL_FINAL)
	private Long				expirationAfterCntTotalFin;
	
	@KeyParameter(key = ImsApiKey.CNT_USAGE)
	private Long				cntUsage;
	
	@KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
	private String				storageNo;
	
	@KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
	private String				storageBarcode;
	

	/**
	 * Getters return the stored value with no conversion, so a "*" set here reads back as "*",
	 * unlike the filtered getters of CarrierBaseData.
	 */
	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	public void setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
	}
	
	public String getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}
	
	public String getPartNo() {
		return partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}
	
	public Double getQuantity() {
		return quantity;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}
	
	public Long getExpirationAfterCntTotal() {
		return expirationAfterCntTotal;
	}

	public void setExpirationAfterCntTotal(Long expirationAfterCntTotal) {
		this.expirationAfterCntTotal = expirationAfterCntTotal;
	}

	public Long getExpirationAfterCntTotalFin() {
		return expirationAfterCntTotalFin;
	}

	public void setExpirationAfterCntTotalFin(Long expirationAfterCntTotalFin) {
		this.expirationAfterCntTotalFin = expirationAfterCntTotalFin;
	}

	public Long getCntUsage() {
		return cntUsage;
	}

	public void setCntUsage(Long cntUsage) {
		this.cntUsage = cntUsage;
	}

	public String getStorageNo() {
		return storageNo;
	}

	public void setStorageNo(String storageNo) {
		this.storageNo = storageNo;
	}

	public String getStorageBarcode() {
		return storageBarcode;
	}

	public void setStorageBarcode(String storageBarcode) {
		this.storageBarcode = storageBarcode;
	}
}
