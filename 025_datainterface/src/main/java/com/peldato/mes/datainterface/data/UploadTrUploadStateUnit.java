/*
 * Collects the data for a TR upload state upload and converts its list of SerialNo entries into
 * IMS API key and value arrays. Entries are added with addSerialnumber into a lazily created list.
 * getSerialNumberUploadKeys and getSerialNumberUploadValues both return empty arrays while that
 * list is empty; otherwise the fixed key table drives ImsApiMapTool to flatten the list. Scalar
 * fields such as station, layer and book date are plain properties with defaults.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.mes.smt.domain.SerialNo;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * class containing the data of a tr upload state upload
 * 
 * 
 */
public class UploadTrUploadStateUnit extends BasicUploadUnit {
	private static final String LOGGER = UploadTrUploadStateUnit.class.getSimpleName();
	/**
	 * The column order for each serial number entry: error code, serial number and state. The same
	 * array drives both the key strings and the value flattening.
	 */
	private ImsApiKey uploadKeys[] = new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.SERIAL_NUMBER,
			ImsApiKey.SERIAL_NUMBER_STATE, };
	private String sUploadKeys[] = ImsApiTools.getKeys(uploadKeys);

   	private String stationNumber;
	private int processLayer;
	private String serialNumberRef;
   	private String serialNumberRefPos;
	private int serialNumberState;
	private int duplicateSerialNumber;
	private Date bookDate;
	private float cycleTime;
	private List<SerialNo> serialNumbers;

	public String getStationNumber() {
		return stationNumber == null ? "" : stationNumber;
	}

	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}

	public int getProcessLayer() {
		return processLayer;
	}

	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	public String getSerialNumberRef() {
		return serialNumberRef == null ? "" : serialNumberRef;
	}

	public void setSerialNumberRef(String serialNumberRef) {
		this.serialNumberRef = serialNumberRef;
	}

   public String getSerialNumberRefPos() {
      return serialNumberRefPos == null ? "" : serialNumberRefPos;
   }

   public void setSerialNumberRefPos(String serialNumberRefPos) {
      this.serialNumberRefPos = serialNumberRefPos;
   }

   public int getSerialNumberState() {
		return serialNumberState;
	}

	public void setSerialNumberState(int serialNumberState) {
		this.serialNumberState = serialNumberState;
	}

	public int getDuplicateSerialNumber() {
		return duplicateSerialNumber;
	}

	/**
	 * sets the number of duplicates found
	 * 
	 * @param duplicateSerialNumber
	 *           - number of duplicates found
	 */
	public void setDuplicateSerialNumber(int duplicateSerialNumber) {
		this.duplicateSerialNumber = duplicateSerialNumber;
	}

	public Date getBookDate() {
		// When no date was set, returns a new Date holding the current time at each call, so
		// repeated calls can give different values.
		return bookDate == null ? new Date() : bookDate;
	}

	public void setBookDate(Date bookDate) {
		this.bookDate = bookDate;
	}

	public float getCycleTime() {
		return cycleTime;
	}

	public void setCycleTime(float cycleTime) {
		this.cycleTime = cycleTime;
	}

	/**
	 * @return - the list of serial numbers (new instance if required, no null-value
	 *         possible)
	 */
	public List<SerialNo> getSerialnumbers() {
		// Created on first access so that callers never get null; the returned list is the live
		// field, so adding to it changes what gets uploaded.
		if (serialNumbers == null) {
			serialNumbers = new ArrayList<SerialNo>();
		}
		return serialNumbers;
	}

	/**
	 * @param serialNo
	 *           - serial number as
	 *           <code>com.peldato.mes.smt.domain.SerialNo</code> to add to the list
	 *           of serial numbers
	 */
	public void addSerialnumber(SerialNo serialNo) {
		// Null entries are dropped, so every element of the list is non-null.
		if (serialNo == null)
			return;
		getSerialnumbers().add(serialNo);
	}

	/**
	 * @return - the upload keys including list if any
	 */
	public String[] getSerialNumberUploadKeys() {
		// Returns no keys while the list is empty, which matches the empty value array from
		// getSerialNumberUploadValues.
		return getSerialnumbers().size() == 0 ? new String[0] : sUploadKeys;
	}

	/**
	 * @return - upload values including list if any
	 */
	public String[] getSerialNumberUploadValues() {
		if (getSerialnumbers().size() == 0) {
			return new String[0];
		} else {
			try {
				ImsApiMapTool<SerialNo> imsApiMapTool = new ImsApiMapTool<SerialNo>();
				// Flattens the SerialNo list using uploadKeys as the column order.
				return imsApiMapTool.getValueArray(getSerialnumbers(), uploadKeys);
			} catch (InstantiationException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR,
						"failed to create String array from structured list (instantiation)", e);
			} catch (IllegalAccessException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR,
						"failed to create String array from structured list(access)", e);
			}
		}
		// Reached only after one of the two reflection exceptions has been logged, so a failure
		// looks the same as an empty list.
		return new String[0];
	}
}
