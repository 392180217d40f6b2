/*
 * Lists the API versions in ascending order, each with a short name and a description that are
 * equal strings for every constant. LATEST is the last element of values(), currently V9_00_01, so
 * a new version must be appended after it to become the latest.
 */
package com.peldato.util.constants.imsapi;

import java.io.Serializable;

/**
 * IMS API versions starting from 7.01 - latest
 * 
 */
public enum ImsApiVersion implements Serializable {
	/** 7.01 */
	V7_01("7.01", "7.01"), 
	/** 7.02 */
	V7_02("7.02", "7.02"), 
	/** 7.10 */
	V7_10("7.10", "7.10"), 
	/** 7.11 */
	V7_11("7.11", "7.11"),
	/** 8.00 */
	V8_00("8.00", "8.00"),
	/** 8.00.01 */
	V8_00_01("8.00.01", "8.00.01"),
	/** 8.01.00 */
	V8_01_00("8.01.00", "8.01.00"),
	/** 8.50.00 */
	V8_50_00("8.50.00", "8.50.00"),
	/** 8.50.01 */
	V8_50_01("8.50.01", "8.50.01"),
	/** 8.51.00 */
	V8_51_00("8.51.00", "8.51.00"),
	/** 8.52.00 */
	V8_52_00("8.52.00", "8.52.00"),
	/** 9.00.00 */
	V9_00_00("9.00.00", "9.00.00"),
	/** 9.00.01 */
	V9_00_01("9.00.01", "9.00.01");

	/**
	 * Short name such as "8.50.01", returned by getVersionName().
	 */
	private final String versName;
	/**
	 * Long name; in every constant it equals versName.
	 */
	private final String versDesc;

	/** latest IMS API version */
	public static final ImsApiVersion LATEST = ImsApiVersion.values()[ImsApiVersion.values().length - 1];

	/**
	 * Constructs a new IMS API version object
	 * 
	 * @param aName
	 *            short version name
	 * @param aDesc
	 *            long version name
	 */
	private ImsApiVersion(final String aName, final String aDesc) {
		this.versName = aName;
		this.versDesc = aDesc;
	}

	/**
	 * @return the version description
	 */
	public String getVersionDesc() {
		return this.versDesc;
	}

	/**
	 * @return the version name
	 */
	public String getVersionName() {
		return this.versName;
	}
}
