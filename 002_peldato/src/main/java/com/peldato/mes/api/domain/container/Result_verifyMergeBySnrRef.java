/*
 * verifyMergeBySnrRef result with numberOfRecords and a StateData array kept as independent
 * fields. The array starts empty, and toString shows only return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.StateData;

import java.io.Serializable;

public class Result_verifyMergeBySnrRef implements Serializable
{

	public int 			return_value;
	public int 			numberOfRecords;
	public StateData[]  testDataArray = new StateData[]{};
	public String 			errorString           = "";

	@Override
	public String toString() {
		return Integer.toString(return_value); 
	}
	
}
