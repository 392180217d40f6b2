/*
 * Describes a product together with the BOM and process versions it refers to, as public fields
 * without accessors, each bound to an ImsApiKey through @KeyParameter. Callers read and write the
 * fields directly.
 */
package com.peldato.mes.core.masterdata.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class ProductInfo implements ImsApiKeyMapper {
	/**
	 * The int fields (level, levelValid, bomState, bomVersion, processVersion) read 0 until
	 * assigned, while the Date and String fields read null.
	 */
	@KeyParameter(key = ImsApiKey.LEVEL)
	public int level;
	@KeyParameter(key = ImsApiKey.LEVEL_VALID)
	public int levelValid;
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	public String partNumber;
	@KeyParameter(key = ImsApiKey.PART_DESC)
	public String partDesc;
	@KeyParameter(key = ImsApiKey.CUSTOMER_PART_NUMBER)
	public String secPartNumber;
	@KeyParameter(key = ImsApiKey.PART_GROUP)
	public String partGroupNumber;
	@KeyParameter(key = ImsApiKey.PART_GROUP_DESC)
	public String partGroupDesc;
	@KeyParameter(key = ImsApiKey.CAD_PART_NUMBER)
	public String cadPartNumber;
	@KeyParameter(key = ImsApiKey.CAD_PART_DESC)
	public String cadPartDesc;
	/**
	 * The Date fields hold references to mutable java.util.Date objects, so changing a Date after
	 * assigning it also changes what this object holds.
	 */
	@KeyParameter(key = ImsApiKey.BOM_DATE_CHANGED)
	public Date bomDateChanged;
	@KeyParameter(key = ImsApiKey.BOM_STATE)
	public int bomState;
	@KeyParameter(key = ImsApiKey.BOM_VERSION)
	public int bomVersion;
	@KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
	public String bomVersionErp;
	@KeyParameter(key = ImsApiKey.BOM_INDEX)
	public String bomIndex;
	@KeyParameter(key = ImsApiKey.BOM_INFO)
	public String bomInfo;
	/**
	 * The only field with an initializer: it reads the empty string rather than null when never
	 * assigned.
	 */
	@KeyParameter(key = ImsApiKey.BOM_VARIANT)
	public String bomVariant = "";
	@KeyParameter(key = ImsApiKey.BOM_VERSION_VALID_FROM)
	public Date bomVersionValidFrom;
	@KeyParameter(key = ImsApiKey.BOM_VERSION_VALID_TO)
	public Date bomVersionValidTo;
	@KeyParameter(key = ImsApiKey.PROCESS_VERSION)
	public int processVersion;
	@KeyParameter(key = ImsApiKey.PROCESS_VERSION_VALID_FROM)
	public Date processVersionValidFrom;
	@KeyParameter(key = ImsApiKey.PROCESS_VERSION_VALID_TO)
	public Date processVersionValidTo;
}
