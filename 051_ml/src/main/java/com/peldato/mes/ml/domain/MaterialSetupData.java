/*
 * Bundles an array of SetupDataInfExt entries with the work order they belong to and an error
 * code. It is an element type of MaterialSetupDataExt.
 */
package com.peldato.mes.ml.domain;

import com.peldato.mes.ml.domain.mig.SetupDataInfExt;

import java.io.Serializable;

public class MaterialSetupData implements Serializable {
	private static final long serialVersionUID = -5577524311479862015L;

	private SetupDataInfExt[] setupData;
	private String workorder;
	/**
	 * Has no setter, so the error code is fixed once the constructor has run.
	 */
	private int errorCode;

	public MaterialSetupData(SetupDataInfExt[] setupData, String workorder, int errorCode) {
		super();
		this.errorCode = errorCode;
		// Stores the caller's array by reference; changes to its elements are seen through
		// getSetupData.
		this.setupData = setupData;
		this.workorder = workorder;
	}

	public SetupDataInfExt[] getSetupData() {
		return this.setupData;
	}

	public void setSetupData(SetupDataInfExt[] setupData) {
		this.setupData = setupData;
	}

	public String getWorkorder() {
		return this.workorder;
	}

	public void setWorkorder(String workorder) {
		this.workorder = workorder;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

}
