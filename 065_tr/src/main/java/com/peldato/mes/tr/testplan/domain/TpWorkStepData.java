/*
 * Holds one work step of a test plan upload and sorts TPA and TPV upload entries into it.
 * setTpaUploadData and setTpvUploadData take a list covering all work steps, keep the entries
 * whose work step number matches this one, and fill in a missing station number from the work
 * step. For that reason, setWorkstepNumber and setStationNumber must run before them.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.List;

public class TpWorkStepData implements ImsApiKeyMapper {
	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNumber;
	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER, required = true)
	private int workstepNumber;
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_STATE, required = true)
	private int serialNumberState;
	@KeyParameter(key = ImsApiKey.BOOK_DATE)
	private long bookDate;
	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private int errorCode;

	/**
	 * Package-private and created empty in the constructor, so getTpaUploadDatas and
	 * getTpvUploadDatas never return null.
	 */
	List<TpaUploadData> tpaUploadDatas;
	List<TpvUploadData> tpvUploadDatas;
	/**
	 * Unlike the other scalar fields, carries no KeyParameter key; it is 0 until setLastQsHauptId
	 * runs.
	 */
	private long lastQsHauptId;

	public TpWorkStepData() {
		this.tpaUploadDatas = new ArrayList<>();
		this.tpvUploadDatas = new ArrayList<>();
	}

	/**
	 * Liefert den Status der Seriennummer.<br>
	 * 
	 * @return Integer-Wert
	 */
	public int getSerialNumberState() {
		return serialNumberState;
	}

	public void setSerialNumberState(int serialNumberState) {
		this.serialNumberState = serialNumberState;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public long getBookDate() {
		return bookDate;
	}

	public void setBookDate(long bookDate) {
		this.bookDate = bookDate;
	}

	/**
	 * Liefert die Stationsnummer.<br>
	 * 
	 * @return Stationsnummer
	 */
	public String getStationNumber() {
		return stationNumber;
	}

	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}

	/**
	 * Gibt die Nummer des Arbeitsschritts zurück.<br>
	 * 
	 * @return int-Wert
	 */
	public int getWorkstepNumber() {
		return workstepNumber;
	}

	public void setWorkstepNumber(int workstepNumber) {
		this.workstepNumber = workstepNumber;
	}

	/**
	 * Gibt die zugehörigen TPA-Daten dieses Arbeitsschritts zurück.<br>
	 * 
	 * @return Liste an TPA Upload Daten
	 */
	public List<TpaUploadData> getTpaUploadDatas() {
		return tpaUploadDatas;
	}

	/**
	 * Gibt die zugehörigen TPV-Daten dieses Arbeitsschritts zurück.<br>
	 * 
	 * @return Liste an TPV Upload Daten
	 */
	public List<TpvUploadData> getTpvUploadDatas() {
		return tpvUploadDatas;
	}

	public long getLastQsHauptId() {
		return lastQsHauptId;
	}

	public void setLastQsHauptId(long lastQsHauptId) {
		this.lastQsHauptId = lastQsHauptId;
	}

	/**
	 * Appends rather than replaces, so a second call with the same list adds the matching entries
	 * again. With workstepNumber 20 and entries for steps 10 and 20, only the step-20 entry is
	 * kept. If its station number is null or empty, it gets this step's number, which changes the
	 * passed object itself.
	 */
	public void setTpaUploadData(List<TpaUploadData> tpaUploadDatas) {
		for (TpaUploadData tpaUploadData : tpaUploadDatas) {
			if (tpaUploadData.getWorkstepNumber() == this.workstepNumber) {
				this.tpaUploadDatas.add(tpaUploadData);
				if (tpaUploadData.getStationNumber() == null || tpaUploadData.getStationNumber().isEmpty()) {
					/*
					 * Fehlende Stationsnummer mit der des Arbeitsschritts ergänzen
					 */
					tpaUploadData.setStationNumber(stationNumber);
				}
			}
		}

	}

	/**
	 * Same filtering and station fill-in as setTpaUploadData, applied to the TPV list.
	 */
	public void setTpvUploadData(List<TpvUploadData> tpvUploadDatas) {
		for (TpvUploadData tpvUploadData : tpvUploadDatas) {
			if (tpvUploadData.getWorkstepNumber() == this.workstepNumber) {
				this.tpvUploadDatas.add(tpvUploadData);
				if (tpvUploadData.getStationNumber() == null || tpvUploadData.getStationNumber().isEmpty()) {
					/*
					 * Fehlende Stationsnummer mit der des Arbeitsschritts ergänzen
					 */
					tpvUploadData.setStationNumber(stationNumber);
				}
			}
		}

	}
}
