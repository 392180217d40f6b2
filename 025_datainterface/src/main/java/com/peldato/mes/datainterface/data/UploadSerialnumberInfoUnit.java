package com.peldato.mes.datainterface.data;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberInfo;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Holds data that will be uploaded to perform an serial number info request.
 * 
 */
public class UploadSerialnumberInfoUnit extends BasicUploadUnit
{
	/**
	 * The station number.
	 */
	private String station;
	/**
	 * Holds the bar code of the unit
	 */
	private String serialNumber;
	/**
	 * If this is null or -1, we assume the unit has no-subunits
	 */
	private String serialNumberPos;

	// //////// UPLOAD ////////

	public static ImsApiKey[] SNR_INFO_UPLOAD_KEYS =
			new ImsApiKey[] { ImsApiKey.WORKORDER_NUMBER, ImsApiKey.QUANTITY };

	private Result_trGetSerialNumberInfo snrInfoResult;

	/**
	 * The result record layout; the trailing numbers give each value's offset within one record.
	 */
	public static ImsApiKey[] serialNumberStateResultKeys = new ImsApiKey[] {
			ImsApiKey.ERROR_CODE,
			ImsApiKey.INDEX, // 1
			ImsApiKey.SERIAL_NUMBER, // 2
			ImsApiKey.SERIAL_NUMBER_POS, // 3
			ImsApiKey.SERIAL_NUMBER_STATE // 4 serial number state
	};
	public static ImsApiKey[] serialNoCheckUploadKeys =
			new ImsApiKey[] {
					ImsApiKey.ERROR_CODE,
					ImsApiKey.BOM_INDEX,
					ImsApiKey.PART_NUMBER,
					ImsApiKey.PLACEMENT_RECIPE_CHECK_MODE,
					ImsApiKey.OBJECT_TYPE,
					ImsApiKey.RESOLVE_BADMARKS,
					ImsApiKey.SERIAL_NUMBER,
					ImsApiKey.SERIAL_NUMBER_STATE_CHECK_MODE,
					ImsApiKey.SETUP_PRE_CHECK,
					ImsApiKey.WORKORDER_NUMBER,
					ImsApiKey.INDEX
			};
	/**
	 * Default values, matched by position to serialNoCheckUploadKeys; index 6 is the SERIAL_NUMBER
	 * slot.
	 */
	private String[] serialNoCheckUploadValues = new String[] { "0", "", "", "1", "0", "1", "", "0", "0", "", "" };

	/**
	 * @return the station
	 */
	public String getStation()
	{
		// Returns an empty string instead of null.
		if (station == null)
		{
			return "";
		}
		return station;
	}

	/**
	 * @param station
	 *          the station to set
	 */
	public void setStation(String station)
	{
		this.station = station;
	}

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber()
	{
		if (serialNumber == null)
		{
			return "";
		}
		return serialNumber;
	}

	/**
	 * @param serialNumber
	 *          the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	public String getSerialNumberPos()
	{
		if (serialNumberPos == null)
		{
			// A missing position is reported as "-1", which means the unit has no subunits.
			return "-1";
		}
		return serialNumberPos;
	}

	public void setSerialNumberPos(String serialNumberPos)
	{
		this.serialNumberPos = serialNumberPos;
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append(UploadSerialnumberInfoUnit.class.getSimpleName())
				.append("\nStation: ")
				.append(getStation())
				.append("\nSerialNumber: ")
				.append(getSerialNumber());
		return ret.toString();
	}

	// //////// UPLOADKEYS ////////

	public String[] getUploadKeys()
	{
		// Each call builds a new key array from SNR_INFO_UPLOAD_KEYS.
		return ImsApiTools.getKeys(SNR_INFO_UPLOAD_KEYS);
	}

	/**
	 * @param snrInfoResult
	 *          the snrInfoResult to set
	 */
	public void setSnrInfoResult(Result_trGetSerialNumberInfo snrInfoResult)
	{
		this.snrInfoResult = snrInfoResult;
	}

	public String[] getSerialNumberStateResultKeys()
	{
		return ImsApiTools.getKeys(serialNumberStateResultKeys);
	}

	// //////// SERIALNO CHECK ////////

	public String[] getSerialNoCheckUploadKeys()
	{
		return ImsApiTools.getKeys(serialNoCheckUploadKeys);
	}

	public String[] getSerialNoCheckUploadValues()
	{
		// Writes the raw field into the shared array, so it can hold null, unlike getSerialNumber;
		// callers get that same array back, not a copy.
		serialNoCheckUploadValues[6] = serialNumber;
		return serialNoCheckUploadValues;
	}

}
