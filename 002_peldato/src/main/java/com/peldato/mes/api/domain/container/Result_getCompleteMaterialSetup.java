/*
 * Serializable result for a material setup: an int return_value, the work order, MaterialSetupData
 * rows, component positions and an error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.CompPosition;
import com.peldato.easyworks.api.idl.MaterialSetupData;

import java.io.Serializable;

public class Result_getCompleteMaterialSetup implements Serializable {
	public int return_value;

	public String workOrder = "";
	/**
	 * Both arrays start empty rather than null.
	 */
	public MaterialSetupData[] materialSetupData = new MaterialSetupData[0];
	public CompPosition[] compPositionArray = new CompPosition[0];
	public String errorString = "";

	public Result_getCompleteMaterialSetup() {
	}

	public String toString() {
		return Integer.toString(return_value);
	}
}
