/*
 * Result for updateSetupDataBySnr with the same two public fields. toString prints return_value
 * alone.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_updateSetupDataBySnr implements Serializable
{

	public int 			return_value;
    public String 			errorString           = "";
    
	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

}
