/*
 * Response for the register-application call, built either with RegisterApplicationResponseData
 * plus a ResultState or with only a state and failure text. getData reads the payload back through
 * the IronResponse superclass.
 */
package com.peldato.mes.notification.iron.domain;

import com.peldato.iron.IronException;
import com.peldato.iron.IronResponse;
import com.peldato.iron.ResultState;

public class RegisterApplicationResponse extends IronResponse {

	public RegisterApplicationResponse(ResultState resultState, String failure) {
		super(resultState, failure);
	}

	public RegisterApplicationResponse(RegisterApplicationResponseData data, ResultState resultState)
			throws IronException {
		super(data, resultState);
	}

	public RegisterApplicationResponse(RegisterApplicationResponseData data, ResultState resultState, String failure)
			throws IronException {
		super(data, resultState, failure);
	}

	public RegisterApplicationResponseData getData() throws IronException {
		return (RegisterApplicationResponseData) super.getData(RegisterApplicationResponseData.class);
	}

	/**
	 * Builds a response with no data object, carrying ResultState.ERROR and the given failure
	 * text.
	 */
	public static RegisterApplicationResponse error(String failure) {
		return new RegisterApplicationResponse(ResultState.ERROR, failure);
	}
}
