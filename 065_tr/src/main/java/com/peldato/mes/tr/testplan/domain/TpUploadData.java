/*
 * Collects the work steps of one test plan upload together with an error code, and offers
 * flattened views of the TPA and TPV entries and their failure data across all work steps.
 */
package com.peldato.mes.tr.testplan.domain;

import java.util.ArrayList;
import java.util.List;

public class TpUploadData {
	private List<TpWorkStepData> tpWorkStepDatas;
	private int errorCode;

	/**
	 * Gibt die zugehörigen Workstep-Datas zurück.<br>
	 * 
	 * @return Liste an TpWorkstepDatas
	 */
	public List<TpWorkStepData> getTpWorkStepDatas() {
		return tpWorkStepDatas;
	}

	public void setTpWorkStepDatas(List<TpWorkStepData> tpWorkStepDatas) {
		this.tpWorkStepDatas = tpWorkStepDatas;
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

	/**
	 * tpWorkStepDatas starts null and no constructor sets it, so setTpWorkStepDatas must run
	 * before any getAll method. Each call builds a new list; for example, two steps with one TPA
	 * entry each, holding two failures each, give four entries.
	 */
	public List<TpFailureData> getAllTpaFailDatats() {
		List<TpFailureData> failureDatas = new ArrayList<>();

		for (TpWorkStepData tpWsData : tpWorkStepDatas) {
			for (TpaUploadData tpaUploadData : tpWsData.getTpaUploadDatas()) {
				failureDatas.addAll(tpaUploadData.getUploadFailDatas());
			}
		}

		return failureDatas;
	}

	public List<TpFailureData> getAllTpvFailDatats() {
		List<TpFailureData> failureDatas = new ArrayList<>();

		for (TpWorkStepData tpWsData : tpWorkStepDatas) {
			for (TpvUploadData tpvUploadData : tpWsData.getTpvUploadDatas()) {
				failureDatas.addAll(tpvUploadData.getUploadFailDatas());
			}
		}

		return failureDatas;
	}

	/**
	 * Adds the entry references themselves, so changes made to returned entries show up in the
	 * work steps as well.
	 */
	public List<TpvUploadData> getAllTpvUploadDatas() {
		List<TpvUploadData> tpvDatas = new ArrayList<>();

		for (TpWorkStepData tpWsData : tpWorkStepDatas) {
			tpvDatas.addAll(tpWsData.getTpvUploadDatas());
		}

		return tpvDatas;
	}

	public List<TpaUploadData> getAllTpaUploadDatas() {
		List<TpaUploadData> tpaDatas = new ArrayList<>();

		for (TpWorkStepData tpWsData : tpWorkStepDatas) {
			tpaDatas.addAll(tpWsData.getTpaUploadDatas());
		}

		return tpaDatas;
	}
}
