/*
 * Aggregates several MaterialSetupData entries with an array of CompPosition entries, a work order
 * and an error string. There is no explicit constructor, so every field is null until its setter
 * is called.
 */
package com.peldato.mes.ml.domain;

import com.peldato.mes.ml.domain.mig.CompPosition;

import java.io.Serializable;

public class MaterialSetupDataExt implements Serializable {

	private static final long serialVersionUID = -4389464109120105679L;

	private MaterialSetupData[] materialSetupData;
	private CompPosition[] compPositionArray;
	private String workOrder;
	private String errorString;

	public CompPosition[] getCompPositionArray() {
		return this.compPositionArray;
	}

	public void setCompPositionArray(CompPosition[] compPosition) {
		this.compPositionArray = compPosition;
	}

	public String getErrorString() {
		return this.errorString;
	}

	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}

	public MaterialSetupData[] getMaterialSetupData() {
		return this.materialSetupData;
	}

	/**
	 * Pairs with getMaterialSetupData despite the shorter name; the array is stored by reference,
	 * not copied.
	 */
	public void setMaterialSetup(MaterialSetupData[] materialSetupData) {
		this.materialSetupData = materialSetupData;
	}

	public String getWorkOrder() {
		return this.workOrder;
	}

	public void setWorkOrder(String workOrder) {
		this.workOrder = workOrder;
	}

}
