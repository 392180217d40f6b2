/*
 * Serializable record of a lock and its unlock for a serial number and position, lock name and
 * work order. It keeps date, user, station and info for each side, plus serialNumberLockCount. It
 * holds every field of LockInformation with the same names and types, but it does not extend that
 * class.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class LockHistory implements Serializable {

	public String serialNumber = "";

	/**
	 * A String here, whereas FailureData keeps a field named serialNumberPos as an int, so values
	 * passed between them need conversion.
	 */
	public String serialNumberPos = "";

	public String lockName = "";

	public String workOrder = "";

	public int lockDate;

	public String lockUser = "";

	public String lockStation = "";

	public String lockInfo = "";

	public int unlockDate;

	public String unlockUser = "";

	public String unlockStation = "";

	public String unlockInfo = "";

	public int serialNumberLockCount;

	public LockHistory(String serialNumber, String serialNumberPos,
			String lockName, String workOrder, int lockDate, String lockUser,
			String lockStation, String lockInfo, int unlockDate,
			String unlockUser, String unlockStation, String unlockInfo,
			int serialNumberLockCount) {
		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		this.lockName = lockName;
		this.workOrder = workOrder;
		this.lockDate = lockDate;
		this.lockUser = lockUser;
		this.lockStation = lockStation;
		this.lockInfo = lockInfo;
		this.unlockDate = unlockDate;
		this.unlockUser = unlockUser;
		this.unlockStation = unlockStation;
		this.unlockInfo = unlockInfo;
		this.serialNumberLockCount = serialNumberLockCount;
	}

	public LockHistory() {

	}
}
