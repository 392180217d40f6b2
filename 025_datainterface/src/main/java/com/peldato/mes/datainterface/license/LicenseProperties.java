package com.peldato.mes.datainterface.license;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.mes.imsapi.domain.container.Result_regCheckLicense;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.ArrayList;
import java.util.List;

public class LicenseProperties {

	/**
	 * The {@link ImsApiKey}s for this {@link LicenseProperties} to build up a
	 * request with license information.
	 */
	private static ImsApiKey[] uploadKeys = new ImsApiKey[] {
			ImsApiKey.ERROR_CODE, ImsApiKey.CONFIG_APPID,
			ImsApiKey.CONFIG_IDENTITY, ImsApiKey.LINE_NAME, ImsApiKey.LINE_TYPE };

	private static String[] sUploadKeys = ImsApiTools.getKeys(uploadKeys);

	/**
	 * the identifying string of this {@link LicenseProperties}
	 */
	private String identifier;
	/**
	 * a comprehensive String with information about this license check
	 */
	private String returnText;
	
	/**
	 * all items to be sent to ImsAPI
	 */
	private List<LineLicenseCheckItem> lineLicenseItems;
	/**
	 * the result of the license request that is computed from the server
	 */
	private Result_regCheckLicense result;

	/**
	 * creates Instance with a given <b/>identifier</b>
	 * 
	 * @param identifier
	 */
	public LicenseProperties(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return this.identifier;
	}

	/**
	 * @return the key names of {@link #uploadKeys}
	 */
	public String[] getUploadKeys() {
		return LicenseProperties.sUploadKeys;
	}

	public String[] getUploadValues() throws InstantiationException,
			IllegalAccessException {
		// With no items added, an empty array is sent instead of mapping a null list.
		if(lineLicenseItems == null)
			return new String[0];
		else
			return new ImsApiMapTool<LineLicenseCheckItem>().getValueArray(this.lineLicenseItems,
																			uploadKeys);
	}


	/** 
	 * adds an instance of {@link LineLicenseCheckItem} to the internal list
	 * 
	 * @param lineLicenseCheckItem a {@link LineLicenseCheckItem} instance
	 * 			to be added to the internal list
	 */
	public void add(LineLicenseCheckItem lineLicenseCheckItem) {
		// The list is created lazily, so a fresh instance holds no list until something is added.
		if(lineLicenseItems  == null) {
			lineLicenseItems = new ArrayList<LineLicenseCheckItem>();
		}
		lineLicenseItems.add(lineLicenseCheckItem);
	}


	/**
	 * @return this object's internal {@link List} with entries of {@code LineLicenseCheckItem}
	 */
	public List<LineLicenseCheckItem> getLicenseItems() {
		// A fresh empty list is returned when none exists, so adding to it does not change this
		// object.
		return lineLicenseItems == null ? new ArrayList<LineLicenseCheckItem>() : lineLicenseItems;
	}

	
	/**
	 * @param result
	 * @throws IllegalAccessException 
	 * @throws InstantiationException 
	 */
	public void setResult(Result_regCheckLicense result) throws InstantiationException, IllegalAccessException {
		this.result = result;
		// Items added before are replaced by those the server returned, in the order of
		// uploadKeys.
		lineLicenseItems = new ArrayList<LineLicenseCheckItem>();

		// The result must not be null and must carry a non-null licenseResultValues array.
		if(result.licenseResultValues.length > 0 ) {
			LineLicenseCheckItem[] xlpArray = new ImsApiMapTool<LineLicenseCheckItem>().getArray(LineLicenseCheckItem.class, uploadKeys, result.licenseResultValues);

			for(LineLicenseCheckItem exception: xlpArray){
				lineLicenseItems.add(exception);
			}
		}
	}

	/**
	 * @param format the text describing the result of the license check
	 */
	public void setReturnText(String format) {
		this.returnText = format;
	}

	public String getReturnText(){
		// A missing text is returned as "" so callers can append it directly.
		return this.returnText == null ? "" : this.returnText;
	}
}
