/*
 * Serializable holder of an int return value plus four string arrays, each starting at length
 * zero; toString yields just the return value, for example "-3" when it is -3.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_customGetFunctionInfo implements Serializable {

	public Result_customGetFunctionInfo () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] functionInfoResultValues = new String[0];
	public String[] parameterInfoResultValues = new String[0];
	public String[] returnInfoResultValues = new String[0];
	public String[] errorCodeResultValues = new String[0];
}
