package com.peldato.mes.datainterface.data;

import com.peldato.mes.imsapi.domain.container.KeyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload data unit containing all information, to update a material bin.
 * 
 */
public class UploadMlChangeMaterialBinDataUnit extends BasicUploadUnit
{
	private String station;
	private String materialBinNumber;
	private List<KeyValue> keyValues;

	public UploadMlChangeMaterialBinDataUnit()
	{
		super();
	}

	/**
	 * station setter
	 * 
	 * @param stationNumber
	 */
	public void setStation(String stationNumber)
	{
		// Replaces the station; there is no null check.
		station = stationNumber;
	}

	/**
	 * @param uid
	 *            the materialBinNumber to set
	 */
	public void setMaterialBinNumber(String uid)
	{
		materialBinNumber = uid;
	}

	/**
	 * Add a key value pair to the list of attributes, that have to be uploaded
	 * 
	 * @param keyValue
	 */
	public void add(KeyValue keyValue)
	{
		// The list is created lazily on the first add, so a unit with no attributes keeps it null.
		if (keyValues == null)
		{
			keyValues = new ArrayList<KeyValue>();
		}
		// Null values and duplicate pairs are stored as given.
		keyValues.add(keyValue);
	}

	/**
	 * Returns the station stationNumber
	 */
	public String getStation()
	{
		return station;
	}

	public String getMaterialBinNumber()
	{
		return materialBinNumber;
	}

	/**
	 * Returns all key value pairs, that should be uploaded
	 */
	public KeyValue[] getKeyValues()
	{
		// Returns an empty array when nothing was added, so callers never receive null.
		KeyValue[] result = new KeyValue[keyValues == null ? 0 : keyValues.size()];
		if (keyValues != null)
		{
			keyValues.toArray(result);
		}
		return result;
	}

}
