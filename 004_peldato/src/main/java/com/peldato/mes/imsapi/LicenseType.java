/*
 * Maps each license kind to a class name and a numeric key, and getForImsApiKey turns a key back
 * into its constant. Four constants share the class name "StationKey", so only the key tells them
 * apart.
 */
package com.peldato.mes.imsapi;

/**
 * Lists the only available licenses
 *
 */
public enum LicenseType {
	SMT_INTERFACE("SmtInterfaceKey", 1), MES_DEVICE("StationKey", 2),
	RECEIVING_DEVICE("StationKey", 3), PLC_CONNECTOR("StationKey", 4),
	IGENERIC_DATAINTERFACE("StationKey", 10);

	private String imsApiLicenseClassName;
	private int imsApiLicenseKey;

	private LicenseType(String imsApiLicenseClassName, int imsApiLicenseKey) {
		this.imsApiLicenseClassName = imsApiLicenseClassName;
		this.imsApiLicenseKey = imsApiLicenseKey;
	}

	public String getImsApiLicenseClassName() {
		return imsApiLicenseClassName;
	}

	public int getImsApiLicenseKey() {
		return imsApiLicenseKey;
	}

	/**
	 * Scans values() in order and returns null for an unknown key such as 5, so callers must check
	 * the result. The shown keys are distinct, so at most one constant matches.
	 */
	public static LicenseType getForImsApiKey(int givenImsApiLicenseKey) {
		for (LicenseType type : LicenseType.values()) {
			if (type.getImsApiLicenseKey() == givenImsApiLicenseKey) {
				return type;
			}
		}
		return null;
	}
}
