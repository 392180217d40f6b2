/*
 * Holds one license row (license name, used count, maximum and a number) with setters that return
 * this for chaining. A maximum of Integer.MAX_VALUE is printed as unlimited.
 */
package com.peldato.mes.admin.systeminfo.domain;

public class LicenseInfo {
	private String license;
	private int used;
	private int max;
	private String number;

	public String getLicense() {
		return license;
	}

	public LicenseInfo setLicense(String license) {
		this.license = license;
		return this;
	}

	public int getUsed() {
		return used;
	}

	public LicenseInfo setUsed(int used) {
		this.used = used;
		return this;
	}

	public int getMax() {
		return max;
	}

	public LicenseInfo setMax(int max) {
		this.max = max;
		return this;
	}

	public LicenseInfo setNumber(String number) {
		this.number = number;
		return this;
	}

	public String getNumber() {
		return number;
	}

	/**
	 * Package-private so PlantLicenseInfo can fill its Max column; e.g. max 50 gives "50".
	 */
	String getMaxAsString() {
		return getMax() == Integer.MAX_VALUE ? "unlimited" : getMax() + "";
	}

	@Override
	public String toString() {
		return "LicenseInfo [license=" + license +
			", used=" + used +
			", max=" + getMaxAsString() +
			", number=" + number +
			"]";
	}
}
