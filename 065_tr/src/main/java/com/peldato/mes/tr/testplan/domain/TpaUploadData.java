/*
 * Extends the common upload entry with the measured value of a TPA test step and its keyed ids,
 * and carries entity objects for the row to be written and for the row and failure entries found
 * before. The entity fields have no keys and are set from outside. oldFehlerDOs starts empty and
 * ignores null, so its getter never returns null.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.mes.core.domain.entity.GloQsFehlerDO;
import com.peldato.mes.core.domain.entity.GloQsTpaDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.List;

public class TpaUploadData extends TpUploadDataBase implements ImsApiKeyMapper {
	private static final long serialVersionUID = -7313484146713660548L;

	/**
	 * Marked required, like the work step number, test step id and error code in the base class.
	 */
	@KeyParameter(key = ImsApiKey.TEST_STEP_VALUE_ID, required = true)
	private long teststepValueId;
	@KeyParameter(key = ImsApiKey.TEST_STEP_VALUE)
	private String teststepValue;

	/**
	 * Primitive long, so it reads 0 until set.
	 */
	@KeyParameter(key = ImsApiKey.TEST_STEP_PARAM_ID)
	private long tpaParamId;

	/**
	 * Carries no KeyParameter key, unlike the fields above; it is null until setQsTpaDO runs, and
	 * oldQsTpaDO likewise stays null until its setter runs.
	 */
	private GloQsTpaDO qsTpaDO;

	private GloQsTpaDO oldQsTpaDO;
	private List<GloQsFehlerDO> oldFehlerDOs;

	public TpaUploadData() {
		super();

		// Created empty so getOldFehlerDOs never returns null; super() has already set up an empty
		// failure list.
		this.oldFehlerDOs = new ArrayList<>();
	}

	/**
	 * Gibt den Wert des Teststeps (Messwert) zurück.<br>
	 * 
	 * @return String-Wert
	 */
	public String getTeststepValue() {
		return teststepValue;
	}

	public void setTeststepValue(String teststepValue) {
		this.teststepValue = teststepValue;
	}

	/**
	 * Gibt die ID des Teststep-Values für den zugehörigen Teststep zurück.<br>
	 * 
	 * @return Long-Wert TestStepValueID
	 */
	public long getTeststepValueId() {
		return teststepValueId;
	}

	public void setTeststepValueId(long teststepValueId) {
		this.teststepValueId = teststepValueId;
	}

	/**
	 * Gibt die ID des Teststep-Parameters zurück.<br>
	 * 
	 * @return Long-Wert
	 */
	public long getTpaParamId() {
		return tpaParamId;
	}

	public void setTpaParamId(long tpaParamId) {
		this.tpaParamId = tpaParamId;
	}

	/**
	 * @return the qsTpaDO
	 */
	public GloQsTpaDO getQsTpaDO() {
		return qsTpaDO;
	}

	/**
	 * @param qsTpaDO the qsTpaDO to set
	 */
	public void setQsTpaDO(GloQsTpaDO qsTpaDO) {
		this.qsTpaDO = qsTpaDO;
	}

	/**
	 * @return the oldQsTpaDO
	 */
	public GloQsTpaDO getOldQsTpaDO() {
		return oldQsTpaDO;
	}

	/**
	 * @param oldQsTpaDO the oldQsTpaDO to set
	 */
	public void setOldQsTpaDO(GloQsTpaDO oldQsTpaDO) {
		this.oldQsTpaDO = oldQsTpaDO;
	}

	/**
	 * @return the oldFehlerDOs
	 */
	public List<GloQsFehlerDO> getOldFehlerDOs() {
		return oldFehlerDOs;
	}

	/**
	 * @param oldFehlerDOs the oldFehlerDOs to set, ignored if <b>null</b>
	 */
	public void setOldFehlerDOs(List<GloQsFehlerDO> oldFehlerDOs) {
		// A null argument leaves the current list in place, so passing null cannot clear it;
		// otherwise the caller's list reference itself becomes the field value.
		if (oldFehlerDOs != null) {
			this.oldFehlerDOs = oldFehlerDOs;
		}
	}

}
