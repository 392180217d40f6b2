/*
 * Contract for checking a license from a LicenseProperties and answering true or false.
 */
package com.peldato.mes.datainterface.license;

public interface ILicenseProvider {

	/**
	 * Implementations decide what true means; nothing here defines it.
	 */
	abstract public boolean checkLicense(LicenseProperties lineProperties);

}
