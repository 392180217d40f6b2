package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.ResultData;

import java.util.ArrayList;
import java.util.Date;

/**
 * An instance of this class stores all parameters and data that are needed for uploading measure data for a serial
 * number
 * 
 */
public class UploadMeasureDataUnit extends BasicUploadUnit
{
	/**
	 * The serial number of the unit
	 */
	private String serialNumber = "";
	/**
	 * A 1-based index of the unit on the panel, 0=panel
	 */
	private String serialNumberPos = "";
	/**
	 * Used to indicate whether a serial number must not be assigned again if it has already been assigned
	 */
	private int duplicate = 0;
	/**
	 * The state of the unit can be
	 * <ul>
	 * <li>0: The serial number is assigned to the panel
	 * <li>1: The serial number is not assigned to the panel
	 * <li>2: The serial number has a bad mark on this position
	 * </ul>
	 */
	private int state = 0;
	/**
	 * The measure data to be saved. A measure data unit consists of a line that is identified by an equipment, spec,
	 * and item number, and one or more result lines that contain the data for each result item that must be saved
	 * identified by the product, subequipment, version, item, phase, and state number
	 */
	private ArrayList<ResultData> resultDataList;
	/**
	 * The equipment whose layer is specified by the layer parameter
	 */
	private String station = "";
	/**
	 * The time in milliseconds between serial number assignment at the beginning of the layer and the serial number
	 * booking at the end.
	 */
	private float cycleTime = 0;
	/**
	 * The layer of the equipment
	 */
	private int layer = 0;
	/**
	 * The system time in milliseconds when the serial number was assigned
	 */
	private long bookDate = -1;

	/**
	 * Starts with an empty result list so that getResultData and addResultData work before any
	 * setter is called.
	 */
	public UploadMeasureDataUnit()
	{
		resultDataList = new ArrayList<ResultData>();
	}

	public String getStation()
	{
		return station;
	}

	public String getSerialNumber()
	{
		return serialNumber;
	}

	public String getSerialNumberPos()
	{
		return serialNumberPos;
	}

	public int getState()
	{
		return state;
	}

	public int getDuplicate()
	{
		return duplicate;
	}

	/**
	 * Returns a new array on each call; an empty list gives a zero-length array.
	 */
	public ResultData[] getResultData()
	{
		ResultData[] resultData = new ResultData[resultDataList.size()];
		resultDataList.toArray(resultData);
		return resultData;
	}

	public int getLayer()
	{
		return layer;
	}

	public float getCycleTime()
	{
		return cycleTime;
	}

	/**
	 * Returns -1 until a book date is set.
	 */
	public long getBookDate()
	{
		return bookDate;
	}

	public void addResultData(ResultData resultData)
	{
		resultDataList.add(resultData);
	}

	public void setCycleTime(float cycleTime)
	{
		this.cycleTime = cycleTime;
	}

	public void setDuplicate(int duplicate)
	{
		this.duplicate = duplicate;
	}

	public void setLayer(int layer)
	{
		this.layer = layer;
	}

	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	public void setSerialNumberPos(String serialNumberPos)
	{
		this.serialNumberPos = serialNumberPos;
	}

	public void setState(int state)
	{
		this.state = state;
	}

	public void setStation(String station)
	{
		this.station = station;
	}

	public void setBookDate(long bookDate)
	{
		this.bookDate = bookDate;
	}

	/**
	 * The book date is printed through Date, so the -1 default shows one millisecond before the
	 * epoch.
	 */
	public String toString()
	{
		StringBuffer ret = new StringBuffer() //
				.append("UploadMeasureDataUnit").append("\t")
				.append("station: ").append(station).append("\t")
				.append("serialNumber: ").append(serialNumber).append("\t")
				.append("serialNumberPos: ").append(serialNumberPos).append("\t")
				.append("state: ").append(state).append("\t")
				.append("layer: ").append(layer).append("\t")
				.append("bookDate: ").append(new Date(bookDate)).append("\t")
				.append("Resul count: ").append(this.getResultData().length);

		return ret.toString();
	}

	/**
	 * Replaces the list with the caller's own list, which is kept rather than copied; passing null
	 * makes getResultData, addResultData and toString throw.
	 */
	public void setResultData(ArrayList<ResultData> resultDataList)
	{
		this.resultDataList = resultDataList;
	}

}
