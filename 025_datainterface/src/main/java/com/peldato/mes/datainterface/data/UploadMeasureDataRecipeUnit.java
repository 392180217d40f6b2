/*
 * Holds one measure data upload for a serial number position at a station and process layer, with
 * product number, revision, booking time and cycle time, plus an ordered list of extended result
 * records. Results go in through addResultDataExtended, which stamps each one with a running
 * number starting at 1. getResultDataExtended reads them back as an array in insertion order.
 * toString prints the header fields and the result count on one tab-separated line.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.ResultDataExtendedStruct;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UploadMeasureDataRecipeUnit extends BasicUploadUnit
{
	private String station;
	private int processLayer;
	private String serialNumber, serialNumberPos;
	private int state;
	private String produktNo;
	private String produktRev;
	/**
	 * Read as milliseconds since the epoch, because toString wraps it in new Date; left at 0 it
	 * prints as the epoch start in local time.
	 */
	private long bookDate;
	private float cycleTime;

	public UploadMeasureDataRecipeUnit()
	{
		super();
	}

	/**
	 * Next running number for addResultDataExtended; it belongs to this instance and is never
	 * reset, so three adds give 1, 2 and 3.
	 */
	private float nr = 1;

	private ArrayList<ResultDataExtendedStruct> resultDataExtendedList = new ArrayList<ResultDataExtendedStruct>();

	public ResultDataExtendedStruct[] getResultDataExtended()
	{
		// Each call builds a new array of the list's current size; the elements are the same
		// struct objects held in the list.
		ResultDataExtendedStruct[] resultData = new ResultDataExtendedStruct[resultDataExtendedList.size()];
		resultDataExtendedList.toArray(resultData);
		return resultData;
	}

	/**
	 * Add a piece of data to the upload list. The nr attribute of resultData is always overwritten with the current
	 * running number, which is then incremented.
	 */
	public void addResultDataExtended(ResultDataExtendedStruct resultData)
	{
		// Writes into the caller's struct, so adding one struct twice lists it twice and leaves it
		// holding only the later number.
		resultData.nr = nr;

		nr++;

		resultDataExtendedList.add(resultData);
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer() //
				.append("UploadMeasureDataRecipeUnit").append("\t")
				.append("station: ").append(station).append("\t")
				.append("processLayer: ").append(processLayer).append("\t")
				.append("serialNumber: ").append(serialNumber).append("\t")
				.append("serialNumberPos: ").append(serialNumberPos).append("\t")
				.append("state: ").append(state).append("\t")
				.append("produktNo: ").append(produktNo).append("\t")
				.append("produktRev: ").append(produktRev).append("\t")
				.append("bookDate: ").append(DateFormat.getDateTimeInstance().format(new Date(bookDate))).append("\t")
				.append("cycleTime: ").append(cycleTime).append("\t")
				.append("Result count: ").append(this.getResultDataExtended().length);

		return ret.toString();
	}

	public long getBookDate()
	{
		return bookDate;
	}

	public void setBookDate(long bookDate)
	{
		this.bookDate = bookDate;
	}

	public float getCycleTime()
	{
		return cycleTime;
	}

	public void setCycleTime(float cycleTime)
	{
		this.cycleTime = cycleTime;
	}

	public int getProcessLayer()
	{
		return processLayer;
	}

	public void setProcessLayer(int processLayer)
	{
		this.processLayer = processLayer;
	}

	public String getProduktNo()
	{
		return produktNo;
	}

	public void setProduktNo(String produktNo)
	{
		this.produktNo = produktNo;
	}

	public String getProduktRev()
	{
		return produktRev;
	}

	public void setProduktRev(String produktRev)
	{
		this.produktRev = produktRev;
	}

	public String getSerialNumber()
	{
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	public String getSerialNumberPos()
	{
		return serialNumberPos;
	}

	public void setSerialNumberPos(String serialNumberPos)
	{
		this.serialNumberPos = serialNumberPos;
	}

	public int getState()
	{
		return state;
	}

	public void setState(int state)
	{
		this.state = state;
	}

	public String getStation()
	{
		return station;
	}

	public void setStation(String station)
	{
		this.station = station;
	}

}
