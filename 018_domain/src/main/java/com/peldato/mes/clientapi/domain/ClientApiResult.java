package com.peldato.mes.clientapi.domain;

import java.io.Serializable;

/**
 * What a ClientApiService call returns: the return code (0 for success, else an ItacMesErrorCodeIMSApi
 * value) and the value of the call.
 *
 * @param <T> type of the value
 */
public class ClientApiResult<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private int returnCode;

	private T value;

	public int getReturnCode() {
		return returnCode;
	}

	public T getValue() {
		return value;
	}
}
