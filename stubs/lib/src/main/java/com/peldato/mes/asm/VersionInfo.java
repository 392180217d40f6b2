/*
 * Stand-in for the version record of the OIB server's Java API (a host, not rebuilt): the API version
 * that the data interface compares with the "AsmApi" version the adapter reports.
 */
package com.peldato.mes.asm;

public class VersionInfo {

	private static final String VERSION = "1.0.0";

	public String getVersion() {
		return VERSION;
	}
}
