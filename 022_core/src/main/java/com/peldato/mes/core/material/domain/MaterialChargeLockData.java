/*
 * Holds one lock record of a supplier charge as a mutable bean: supplier data, the lock group
 * name, and paired lock and unlock details of information text, date, station, user name and user
 * id. Every field but csChargeId is tagged with an ImsApiKey through @KeyParameter, and the lock
 * and unlock keys are the same ones MaterialBinLockData uses, so both classes expose matching lock
 * details. Accessors read and write fields directly with no validation.
 */
package com.peldato.mes.core.material.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class MaterialChargeLockData implements ImsApiKeyMapper {

	/**
	 * Untagged boxed Long, so it is not tied to any ImsApiKey and may be null.
	 */
	private Long csChargeId;

	@KeyParameter(key = ImsApiKey.SUPPLIER_NUMBER)
	private String supplierNumber;

	@KeyParameter(key = ImsApiKey.SUPPLIER_NAME)
	private String supplierName;

	@KeyParameter(key = ImsApiKey.SUPPLIER_CHARGE_NUMBER)
	private String supplierOrderNumber;

	@KeyParameter(key = ImsApiKey.LOCKGROUP_NAME)
	private String lockGroupName;

	@KeyParameter(key = ImsApiKey.LOCK_INFORMATION)
	private String lockInformation;

	/**
	 * The Date is kept by reference, so mutating it after setLockDate or getLockDate changes this
	 * record; the same holds for unlockDate.
	 */
	@KeyParameter(key = ImsApiKey.LOCK_DATE)
	private Date lockDate;

	@KeyParameter(key = ImsApiKey.LOCK_STATION)
	private String lockStation;

	@KeyParameter(key = ImsApiKey.LOCK_USER)
	private String lockUser;

	@KeyParameter(key = ImsApiKey.UNLOCK_INFORMATION)
	private String unlockInformation;

	@KeyParameter(key = ImsApiKey.UNLOCK_DATE)
	private Date unlockDate;

	@KeyParameter(key = ImsApiKey.UNLOCK_STATION)
	private String unlockStation;

	@KeyParameter(key = ImsApiKey.UNLOCK_USER)
	private String unlockUser;

	/**
	 * Named lockCount here but carries the same LOCK_COUNT key as materialBinLockCount in
	 * MaterialBinLockData; as a primitive int it reads 0 until set.
	 */
	@KeyParameter(key = ImsApiKey.LOCK_COUNT)
	private int lockCount;

	/**
	 * Held as a String, unlike the long user ids in LockService method parameters.
	 */
	@KeyParameter(key = ImsApiKey.LOCK_USER_ID)
	private String lockUserId;

	@KeyParameter(key = ImsApiKey.UNLOCK_USER_ID)
	private String unlockUserId;

	public Long getCsChargeId() {
		return csChargeId;
	}

	public void setCsChargeId(Long csChargeId) {
		this.csChargeId = csChargeId;
	}

	public int getLockCount() {
		return lockCount;
	}

	public void setLockCount(int lockCount) {
		this.lockCount = lockCount;
	}

	public Date getLockDate() {
		return lockDate;
	}

	public void setLockDate(Date lockDate) {
		this.lockDate = lockDate;
	}

	public String getLockGroupName() {
		return lockGroupName;
	}

	public void setLockGroupName(String lockGroupName) {
		this.lockGroupName = lockGroupName;
	}

	public String getLockInformation() {
		return lockInformation;
	}

	public void setLockInformation(String lockInformation) {
		this.lockInformation = lockInformation;
	}

	public String getLockStation() {
		return lockStation;
	}

	public void setLockStation(String lockStation) {
		this.lockStation = lockStation;
	}

	public String getLockUser() {
		return lockUser;
	}

	public void setLockUser(String lockUser) {
		this.lockUser = lockUser;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getSupplierNumber() {
		return supplierNumber;
	}

	public void setSupplierNumber(String supplierNumber) {
		this.supplierNumber = supplierNumber;
	}

	public String getSupplierOrderNumber() {
		return supplierOrderNumber;
	}

	public void setSupplierOrderNumber(String supplierOrderNumber) {
		this.supplierOrderNumber = supplierOrderNumber;
	}

	public Date getUnlockDate() {
		return unlockDate;
	}

	public void setUnlockDate(Date unlockDate) {
		this.unlockDate = unlockDate;
	}

	public String getUnlockInformation() {
		return unlockInformation;
	}

	public void setUnlockInformation(String unlockInformation) {
		this.unlockInformation = unlockInformation;
	}

	public String getUnlockStation() {
		return unlockStation;
	}

	public void setUnlockStation(String unlockStation) {
		this.unlockStation = unlockStation;
	}

	public String getUnlockUser() {
		return unlockUser;
	}

	public void setUnlockUser(String unlockUser) {
		this.unlockUser = unlockUser;
	}

	public String getLockUserId() {
		return lockUserId;
	}

	public void setLockUserId(String lockUserId) {
		this.lockUserId = lockUserId;
	}

	public String getUnlockUserId() {
		return unlockUserId;
	}

	public void setUnlockUserId(String unlockUserId) {
		this.unlockUserId = unlockUserId;
	}

}
