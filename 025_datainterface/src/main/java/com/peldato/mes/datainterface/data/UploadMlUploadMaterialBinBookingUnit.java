/*
 * Collects material bin bookings for one station, turns them into the flat key and value arrays of
 * an upload call, and turns that call's result array into readable error text. The six upload keys
 * are fixed, and their string form is computed once per instance. getUploadValues maps each
 * booking's fields to those keys through ImsApiMapTool, in list order. getErrorStr reads the
 * result in rows of eleven values.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCode;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

public class UploadMlUploadMaterialBinBookingUnit extends BasicUploadUnit
{
	private String station;
	private List<MaterialBinBooking> materialBinBookingList = new ArrayList<MaterialBinBooking>();

	/**
	 * The order here sets the column order of the values built in getUploadValues.
	 */
	private ImsApiKey[] uploadKeys = {
			ImsApiKey.MATERIAL_BIN_NUMBER,
			ImsApiKey.QUANTITY,
			ImsApiKey.WORKORDER_NUMBER,
			ImsApiKey.STATION_NUMBER,
			ImsApiKey.TRANSACTION_CODE,
			ImsApiKey.ERROR_CODE
	};

	private String[] sUploadKeys = ImsApiTools.getKeys(uploadKeys);

	/**
	 * @return the station
	 */
	public String getStation()
	{
		return station;
	}

	/**
	 * @param station
	 *            the station to set
	 */
	public void setStation(String station)
	{
		this.station = station;
	}

	public void add(MaterialBinBooking mbb)
	{
		// Null bookings are dropped, so no mapped row comes from a null entry.
		if (mbb != null)
		{
			materialBinBookingList.add(mbb);
		}
	}

	public MaterialBinBooking[] getMaterialBinBookings()
	{
		MaterialBinBooking[] result = new MaterialBinBooking[materialBinBookingList.size()];
		materialBinBookingList.toArray(result);
		return result;
	}

	public String[] getUploadKeys()
	{
		return sUploadKeys;
	}

	public String[] getUploadValues()
	{
		try
		{
			ImsApiMapTool<MaterialBinBooking> mapTool = new ImsApiMapTool<MaterialBinBooking>();
			return mapTool.getValueArray(materialBinBookingList, uploadKeys);
		} 
		catch (Exception e)
		{
			// Any mapping failure is logged at DEBUG only and yields an empty array instead of an
			// exception.
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, "failed to get uploadValues", e);
			return new String[0];
		}
	}

	public String getErrorStr(String[] resultValues)
	{
		StringBuilder ret = new StringBuilder();
		// Row n uses entry n+1 as its label and entry n+10 as its numeric error code; 22 values
		// give two rows, reading 1/10 and 12/21. A length that is not a multiple of 11 runs past
		// the end, and a non-numeric code throws NumberFormatException.
		for (int n = 0; n < resultValues.length; n += 11)
		{
			ret.append(resultValues[n + 1]);
			int codeNo = Integer.parseInt(resultValues[n + 10]);
			ItacMesErrorCode code = ItacMesErrorCodeIMSApi.get(codeNo);
			// For an unknown code only the label is appended, with no newline.
			if (code != null)
			{
				ret.append(" ").append(code.getDefaultText()).append('\n');
			}
		}
		return ret.toString();
	}
}
