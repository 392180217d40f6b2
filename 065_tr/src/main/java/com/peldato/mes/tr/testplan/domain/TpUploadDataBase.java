/*
 * Base for TPA and TPV upload entries: keeps the keyed identity of one test step (station, work
 * step, test step id, criteria, error code) plus the failure data belonging to it.
 * setUploadFailDatas narrows a shared failure list to this test step by id, and getTpCriteria
 * parses the '#'-separated criteria string anew on each call.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public abstract class TpUploadDataBase {

	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNumber;
	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER, required = true)
	private int workstepNumber;
	@KeyParameter(key = ImsApiKey.TEST_STEP_ID, required = true)
	private long teststepId;
	@KeyParameter(key = ImsApiKey.TP_CRITERIA)
	private String tpCriteria;
	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private int errorCode;

	/**
	 * Starts empty, and setUploadFailDatas always replaces it with a new list, so
	 * getUploadFailDatas never returns null.
	 */
	private List<TpFailureData> tpvUploadFailDatas;

	public TpUploadDataBase() {
		this.tpvUploadFailDatas = new ArrayList<TpFailureData>();
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}

	/**
	 * Gibt die ID des Teststeps zurück.<br>
	 * 
	 * @return Long-Wert
	 */
	public long getTeststepId() {
		return teststepId;
	}

	public void setTeststepId(long teststepId) {
		this.teststepId = teststepId;
	}

	public int getWorkstepNumber() {
		return workstepNumber;
	}

	public void setWorkstepNumber(int workstepNumber) {
		this.workstepNumber = workstepNumber;
	}

	/**
	 * Liefert den Fehlercode zurück, welcher von IMS API übergeben wurde.<br>
	 * 
	 * @return Integer-Wert
	 */
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public List<TpFailureData> getUploadFailDatas() {
		return tpvUploadFailDatas;
	}

	/**
	 * Keeps only failures whose test step id equals this entry's, so setTeststepId must run first.
	 * With id 5 and failures for ids 5, 7, 5, the list gets the two id-5 entries. A null argument
	 * throws NullPointerException in the loop.
	 */
	public void setUploadFailDatas(List<TpFailureData> allTpvUploadFailDatas) {
		this.tpvUploadFailDatas = new ArrayList<TpFailureData>();

		for (TpFailureData tpUploadFailData : allTpvUploadFailDatas) {
			if (teststepId == tpUploadFailData.getTeststepId()) {
				tpvUploadFailDatas.add(tpUploadFailData);
			}
		}
	}

	/**
	 * Hinterlegt die TpCriteriaIds.<br>
	 * 
	 * @param aTpCriteria String mit Kriterien-Ids, getrennt mit '#'
	 */
	public void setTpCriteria(String aTpCriteria) {
		tpCriteria = aTpCriteria;
	}

	/**
	 * Gibt die TpCriteriaIds aus dem mit '#' getrennten TpCriteria-String
	 * zurück.<br>
	 * 
	 * @return Set mit Ids, kann auch <b>null</b> sein.
	 */
	public Set<Long> getTpCriteria() {

		// Null when no criteria string was set. The TreeSet keeps ids ascending; for example,
		// "3#12# 3" gives {3, 12} and one debug log for the repeated 3, because trim removes the
		// space.
		Set<Long> tpCriteraIds = null;

		if (tpCriteria != null) {
			tpCriteraIds = new TreeSet<>();
			for (String split : tpCriteria.split("#")) {
				try {
					long id = Long.parseLong(split.trim());
					boolean addedNew = tpCriteraIds.add(id);
					if (!addedNew) {
						LogHandler.debug("TpUploadDataBase.getTpCriteria: Id " + id + " is given multiple times: "
								+ tpCriteria);
					}
				} catch (NumberFormatException aNumberFormatException) {
					// An unparsable part is logged and skipped, so "x#4" yields {4} rather than
					// failing the whole call.
					LogHandler.error(
							"TpUploadDataBase.getTpCriteria: Unable to parse criteria-id given: " + split + " - ignoring");
				}
			}

		}
		return tpCriteraIds;
	}
}
