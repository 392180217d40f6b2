package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Class LockInformation provides structure to objects containing
 * information about all locks of a serial number.
 * 
 */
public class LockInformation implements Serializable {

	/** The serial number. */
	public String serialNumber = "";

	/** The serial number pos. */
	public String serialNumberPos = "";

	/** The lock name. */
	public String lockName = "";

	/** The workorder number. */
	public String workorderNumber = "";

	/** The serial number lock count. */
	public int serialNumberLockCount;

	/**
	 * Instantiates a new lock information.
	 */
	public LockInformation() {
	}

	/**
	 * Instantiates a new lock information.
	 * 
	 * @param serialNumber
	 *            the serial number
	 * @param serialNumberPos
	 *            the serial number pos
	 * @param lockName
	 *            the lock name
	 * @param workorderNumber
	 *            the workorder number
	 * @param snrLockCount
	 *            the serial number lock count
	 */
	public LockInformation(String serialNumber, String serialNumberPos, String lockName, String workorderNumber, int snrLockCount) {
		// Strings are stored as given, so null overrides the empty-string defaults.
		super();
		this.serialNumber = serialNumber;
		this.serialNumberPos = serialNumberPos;
		this.lockName = lockName;
		this.workorderNumber = workorderNumber;
		// The parameter snrLockCount lands in serialNumberLockCount; a rename of either must keep
		// this mapping, and the count is not checked for negatives.
		this.serialNumberLockCount = snrLockCount;
	}
}
