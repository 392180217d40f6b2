/*
 * Serializable record that describes a file entry: a unique file name and path, mdaFileName,
 * urlName, data and doc types, and name, description, version, version name and description,
 * status and active strings.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MDAObject implements Serializable {

	public String uniqueFileName = "";

	public String mdaFileName = "";

	public String uniqueFilePath = "";

	public String urlName = "";

	public String mdaDataType = "";

	public String docType = "";

	public String mdaName = "";

	public String mdaDesc = "";

	public String mdaVersion = "";

	public String mdaVersName = "";

	public String mdaVersDesc = "";

	/**
	 * Status and active are free Strings, not enums or booleans, so nothing here limits their
	 * values.
	 */
	public String mdaStatus = "";

	public String mdaActive = "";

	/**
	 * Takes thirteen String parameters in a row. The compiler cannot catch misordered arguments,
	 * so the call order must match the field order exactly.
	 */
	public MDAObject(String uniqueFileName, String mdaFileName,
			String uniqueFilePath, String urlName, String mdaDataType,
			String docType, String mdaName, String mdaDesc, String mdaVersion,
			String mdaVersName, String mdaVersDesc, String mdaStatus,
			String mdaActive) {
		this.uniqueFileName = uniqueFileName;
		this.mdaFileName = mdaFileName;
		this.uniqueFilePath = uniqueFilePath;
		this.urlName = urlName;
		this.mdaDataType = mdaDataType;
		this.docType = docType;
		this.mdaName = mdaName;
		this.mdaDesc = mdaDesc;
		this.mdaVersion = mdaVersion;
		this.mdaVersName = mdaVersName;
		this.mdaVersDesc = mdaVersDesc;
		this.mdaStatus = mdaStatus;
		this.mdaActive = mdaActive;
	}

	public MDAObject() {

	}
}
