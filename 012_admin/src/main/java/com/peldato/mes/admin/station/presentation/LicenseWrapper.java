package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.core.license.domain.LicenseMode;

/**
 * Read-only row value for LicenseTableModel. All fields are set once, in the constructor.
 */
class LicenseWrapper {
	/**
	 * Name der Lizenz.
	 */
	private String licenseName;
	/**
	 * Anzahl der verwendeten Lizenzen.
	 */
	private long usedLicenses;
	/**
	 * Anzahl der verfügbaren Lizenzen.
	 * <code>Integer.MAX_VALUE</code>: unbegrenzte Lizenzanzahl
	 */
	private long maxLicenses;
	/**
	 * Gibt die Behandlung der Lizenzprufung wieder.
	 */
	private LicenseMode licenseMode;

	/**
	 * maxLicense uses Integer.MAX_VALUE for "unlimited"; the table model tests for exactly that
	 * value.
	 */
	public LicenseWrapper(String licenseName, long usedLicenses, long maxLicense, LicenseMode licenseMode) {
		this.licenseName = licenseName;
		this.usedLicenses = usedLicenses;
		this.maxLicenses = maxLicense;
		this.licenseMode = licenseMode;
	}

	public LicenseMode getLicenseMode() {
		return licenseMode;
	}

	public String getLicenseName() {
		return licenseName;
	}

	public long getUsedLicenses() {
		return usedLicenses;
	}

	public long getMaxLicenses() {
		return maxLicenses;
	}

}
