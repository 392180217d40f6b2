/*
 * Enumerates API versions in ascending declaration order, each carrying a name and a description
 * that are currently identical strings.
 */
package com.peldato.util.constants.imsapi;

import java.io.Serializable;

public enum ImsApiVersion implements Serializable {

	V7_01("7.01","7.01"),
	V7_02("7.02","7.02"),
	V7_10("7.10", "7.10"),
	V7_11("7.11", "7.11"),
	V8_00("8.00","8.00"),
	V8_00_01("8.00.01","8.00.01"),
	V8_01_00("8.01.00","8.01.00"),
	V8_50_00("8.50.00","8.50.00"),
	V8_50_01("8.50.01","8.50.01"),
	V8_51_00("8.51.00","8.51.00"),
	V8_52_00("8.52.00","8.52.00"),
	V9_00_00("9.00.00","9.00.00"),
	V9_00_01("9.00.01","9.00.01"),
	V9_01_00("9.01.00","9.01.00"),
	V9_10_00("9.10.00","9.10.00"),
	V9_10_01("9.10.01","9.10.01"),
	V9_20_00("9.20.00","9.20.00"),
	       V9_50_00("9.50.00","9.50.00"),
	       V9_51_00("9.51.00","9.51.00"),
	       V9_52_00("9.52.00","9.52.00"),
	V10_0_0("10.0.0", "10.0.0"),
	;

	private final String versName;
	private final String versDesc;
	/**
	 * LATEST is whichever constant is declared last (now V10_0_0), so new versions must be
	 * appended at the end. Static fields are initialized after all constants exist, which is why
	 * values() can be called here.
	 */
	public static final ImsApiVersion LATEST = ImsApiVersion.values()[ImsApiVersion.values().length - 1];

	ImsApiVersion(final String aName, final String aDesc) {
		versName = aName;
		versDesc = aDesc;
	}

	public String getVersionDesc() {
		return versDesc;
	}

	public String getVersionName() {
		return versName;
	}

}
