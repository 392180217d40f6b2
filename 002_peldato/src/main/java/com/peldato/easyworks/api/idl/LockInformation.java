/*
 * Serializable record of serialNumber, serialNumberPos, lockName, workOrder and
 * serialNumberLockCount. LockHistory has each of these fields too, but the two types are
 * unrelated, so copying between them goes field by field.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class LockInformation implements Serializable {

	public String serialNumber = "";

	public String serialNumberPos = "";

	public String lockName = "";

	public String workOrder = "";

	public int serialNumberLockCount;

	public LockInformation(String serialNumber, String serialNumberPos,
			String lockName, String workOrder, int serialNumberLockCount) {
		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		this.lockName = lockName;
		this.workOrder = workOrder;
		this.serialNumberLockCount = serialNumberLockCount;
	}

	public LockInformation() {

	}
}
