/*
 * updateSetupDataHistory result. numberOfRecords and setupHistoryDataArray are separate fields, so
 * nothing here keeps the count equal to the array length; toString prints return_value only.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SetupHistoryData;

import java.io.Serializable;

public class Result_updateSetupDataHistory implements Serializable
{
    public int             return_value;
    public int             numberOfRecords;
    public SetupHistoryData[]         setupHistoryDataArray = new SetupHistoryData[] {};
    public String          errorString           = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

}
