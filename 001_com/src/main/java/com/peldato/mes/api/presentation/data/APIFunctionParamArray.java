/*
 * Holds an ordered list of child parameters under the fixed name "struct"; the public constructor
 * creates the empty list that addParameter fills and getArray returns.
 */
package com.peldato.mes.api.presentation.data;

import java.util.Vector;

public class APIFunctionParamArray extends APIFunctionParameter {
	private Vector<APIFunctionParameter> parameter;

	public APIFunctionParamArray() {
		super("struct");
		parameter = new Vector<APIFunctionParameter>();
	}
	
	private APIFunctionParamArray(String name, Object value) {
		super(name, value);
	}
	
	public void addParameter(APIFunctionParameter param){
		parameter.add(param);
	}

	public Vector<APIFunctionParameter> getArray() {
		return parameter;
	}
}
