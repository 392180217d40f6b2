/*
 * Response for the update-application-info call, carrying an UpdateApplicationInfoResponseData
 * with optional state and failure text. There is no typed getData accessor here, unlike the
 * register response.
 */
package com.peldato.mes.notification.iron.domain;

import com.peldato.iron.IronException;
import com.peldato.iron.IronResponse;
import com.peldato.iron.ResultState;
import com.peldato.notification.Application;

public class UpdateApplicationInfoResponse extends IronResponse {

	public UpdateApplicationInfoResponse() {
	}

	public UpdateApplicationInfoResponse(UpdateApplicationInfoResponseData data, ResultState resultState)
			throws IronException {
		super(data, resultState);
	}

	public UpdateApplicationInfoResponse(UpdateApplicationInfoResponseData data, ResultState resultState, String failure)
			throws IronException {
		super(data, resultState, failure);
	}

	/**
	 * No ResultState is passed, so the state is whatever the single-argument superclass
	 * constructor leaves.
	 */
	public UpdateApplicationInfoResponse(Application application) throws IronException {
		super(new UpdateApplicationInfoResponseData(application));
	}

	public static UpdateApplicationInfoResponse error(String failure) {
		// Starts from the empty constructor and sets the state through its flag string and then
		// the failure text, rather than going through a superclass constructor.
		UpdateApplicationInfoResponse response = new UpdateApplicationInfoResponse();
		response.setResultState(ResultState.ERROR.getFlag());
		response.setFailure(failure);
		return response;
	}
}
