/*
 * updateMaterialSetup result with a setup-data array and a component-position array, both starting
 * as empty literals. toString prints only return_value, so it never includes array contents.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.CompPosition;
import com.peldato.easyworks.api.idl.MaterialSetupData;

import java.io.Serializable;

/**
 * Result for updateMaterialSetup
 */
public class Result_updateMaterialSetup implements Serializable
{

    public int			        return_value;
    public MaterialSetupData[] materialSetupData = new MaterialSetupData[]{};
    public CompPosition[]       compPositions = new CompPosition[]{};
    public String 		        errorString           = "";
	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

	
}
