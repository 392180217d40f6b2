package com.peldato.mes.commonsmt;

/**
 * Stops a request before it reaches the MES; the response detail tells the caller why.
 */
public class CommonSmtException extends Exception {

	private static final long serialVersionUID = 6021380917434212671L;
	private ResponseDetail responseDetail;

	public CommonSmtException(ResponseDetail rd) {
		responseDetail = rd;
	}

	public ResponseDetail getResponseDetail() {
		return responseDetail;
	}

}
