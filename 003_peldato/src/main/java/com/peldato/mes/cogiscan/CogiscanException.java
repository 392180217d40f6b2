/*
 * Checked exception that carries a ResponseDetail, which the failover handler copies into the
 * response's error details.
 */
package com.peldato.mes.cogiscan;

public class CogiscanException extends Exception {

	private static final long serialVersionUID = -9180600020616111590L;
	private ResponseDetail responseDetail;
	public CogiscanException(ResponseDetail rd) {
		responseDetail = rd;
	}

	public ResponseDetail getResponseDetail() {
		return responseDetail;
	}

}
