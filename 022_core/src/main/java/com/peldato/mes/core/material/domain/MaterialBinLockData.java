/*
 * Holds one lock record of a material bin as a mutable bean: bin identity, part data, the lock
 * group name, and paired lock and unlock details of information text, date, station, user name and
 * user id. All fields except snrMatId are tagged with an ImsApiKey through @KeyParameter. Every
 * accessor reads or writes its field directly with no checks, so the lock and unlock halves can be
 * filled independently of each other.
 */
package com.peldato.mes.core.material.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class MaterialBinLockData implements ImsApiKeyMapper {
	private Long snrMatId; // IMS internal for the service
	
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
	private String materialBinNumber;

	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
	private String materialBinState;

	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;

	@KeyParameter(key = ImsApiKey.PART_DESC)
	private String partDesc;

	@KeyParameter(key = ImsApiKey.LOCKGROUP_NAME)
	private String lockGroupName;

	@KeyParameter(key = ImsApiKey.LOCK_INFORMATION)
	private String lockInformation;

	/**
	 * Stored and returned as the same Date reference, so changing a Date after setLockDate or
	 * after getLockDate also changes this record.
	 */
	@KeyParameter(key = ImsApiKey.LOCK_DATE)
	private Date lockDate;

	@KeyParameter(key = ImsApiKey.LOCK_STATION)
	private String lockStation;

	@KeyParameter(key = ImsApiKey.LOCK_USER)
	private String lockUser;

	@KeyParameter(key = ImsApiKey.UNLOCK_INFORMATION)
	private String unlockInformation;

	/**
	 * Independent of lockDate: nothing here checks that the unlock date follows the lock date or
	 * that both are set.
	 */
	@KeyParameter(key = ImsApiKey.UNLOCK_DATE)
	private Date unlockDate;

	@KeyParameter(key = ImsApiKey.UNLOCK_STATION)
	private String unlockStation;

	@KeyParameter(key = ImsApiKey.UNLOCK_USER)
	private String unlockUser;

	/**
	 * Primitive int, so the count reads 0 until set; it carries the same LOCK_COUNT key as
	 * lockCount in MaterialChargeLockData.
	 */
	@KeyParameter(key = ImsApiKey.LOCK_COUNT)
	private int materialBinLockCount;

	/**
	 * User ids are held as Strings here, while LockService passes user ids as long values.
	 */
	@KeyParameter(key = ImsApiKey.LOCK_USER_ID)
	private String lockUserId;

	@KeyParameter(key = ImsApiKey.UNLOCK_USER_ID)
	private String unlockUserId;

	public Long getSnrMatId() {
		return snrMatId;
	}

	public void setSnrMatId(Long snrMatId) {
		this.snrMatId = snrMatId;
	}

	/**
	 * Returns the int exactly as stored; no check keeps it non-negative.
	 */
	public int getMaterialBinLockCount() {
		return materialBinLockCount;
	}

	public void setMaterialBinLockCount(int materialBinLockCount) {
		this.materialBinLockCount = materialBinLockCount;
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

	public String getMaterialBinNumber() {
		return materialBinNumber;
	}

	public void setMaterialBinNumber(String materialBinNumber) {
		this.materialBinNumber = materialBinNumber;
	}

	public String getMaterialBinState() {
		return materialBinState;
	}

	public void setMaterialBinState(String materialBinState) {
		this.materialBinState = materialBinState;
	}

	public String getPartDesc() {
		return partDesc;
	}

	public void setPartDesc(String partDesc) {
		this.partDesc = partDesc;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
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
