package com.peldato.mes.datainterface.license;

import com.peldato.artes.ArtesSettings;
import com.peldato.mes.core.domain.entity.LineType;
import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.text.MessageFormat;

/**
 * Represents a single line entry of a license check that is exchanged
 * with ImsApi.
 * 
 */
public class LineLicenseCheckItem {
	
	/**
	 * No-argument constructor used when items are built from a server result by reflection.
	 */
	public LineLicenseCheckItem(){};

	/**
	 * creates an instance of {@link LineLicenseCheckItem} given by lineType,
	 * lineName and identifier
	 * 
	 * @param lineName
	 *            the name of the line having/requesting a license
	 * @param lineType
	 *            the <b>requested</b> line type
	 * @param identifier
	 *            unique identifier for the line settings
	 */
	public LineLicenseCheckItem(String lineName, LineType lineType, String identifier){
		this.lineName = lineName;
		// lineType must not be null; its string form is what gets sent.
		this.lineType = lineType.toString();
		this.identifier = identifier;
	}

	
	@ImsApiMapping(key = ImsApiKey.CONFIG_APPID)
	private String appid = ArtesSettings.getAppId();

	@ImsApiMapping(key = ImsApiKey.LINE_TYPE)
	private String lineType;
	@ImsApiMapping(key = ImsApiKey.LINE_NAME)
	private String lineName;

	@ImsApiMapping(key = ImsApiKey.CONFIG_IDENTITY)
	private String identifier;

	@ImsApiMapping(key = ImsApiKey.ERROR_CODE)
	private int errorCode;

	/**
	 * The error text has no mapping key, so it is never sent or read back through ImsApi and has
	 * to be set separately.
	 */
	private String errorText;
	
	public int getErrorCode(){
		return this.errorCode;
	}

	public String getErrorText(){
		return this.errorText==null?"":this.errorText;
	}
	public void setErrorText(String imsApiErrorMessage){
		this.errorText = imsApiErrorMessage;
	}

	@Override
	public String toString() {
		// Every entry ends in a newline, so several entries can be joined into one text.
		return MessageFormat.format("Line {0}, Type {1}: {2}\n", this.lineName,
				this.lineType, this.getErrorText());
	}

}
