/*
 * updateSetupData result of return_value and errorString. toString shows return_value only, as
 * decimal text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_updateSetupData implements Serializable
{


    public int 			return_value;
    public String 			errorString           = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

	
}
