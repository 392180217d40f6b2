/*
 * Holds setup data for one station position as public fields, each tagged by @KeyParameter with
 * its ImsApiKey. The last three fields carry no tag and keep their own defaults.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.io.Serializable;
import java.util.Date;

public final class SetupDataInf implements Serializable, ImsApiKeyMapper{
	private static final long serialVersionUID = -2871609057649730114L;

	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	public String stationNr;
	
	@KeyParameter(key = ImsApiKey.SETUP_POSITION)
	public String position;
	
	@KeyParameter(key = ImsApiKey.SETUP_START_DATE)
	public long startDate;
	
	@KeyParameter(key = ImsApiKey.SETUP_END_DATE)
	public long endDate;
	
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
	public String materialBinNr;
	
	@KeyParameter(key = ImsApiKey.SUPPLIER_CHARGE_NUMBER)
	public String partOrder;
	
	/**
	 * partNo is tied to MATERIAL_BIN_PART_NUMBER here, whereas SetupDataInfExt ties its partNo to
	 * PART_NUMBER.
	 */
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_PART_NUMBER)
	public String partNo;
	
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_DATE_CODE)
	public String partDateCode;
	
	/**
	 * Starts at -1 and, like floorLifetimeRemain, has no key tag, so it stays -1 unless code
	 * assigns it directly.
	 */
	public long snrMatMslSeqNo = -1L;
	
	public int floorLifetimeRemain = -1;
	
	public Date drypackExpireDate;
	
	/**
	 * Constructor for SetupDataInf
	 */
	public SetupDataInf() {
		
	}
	
}
