package com.peldato.mes.yamaha;

/**
 * exception class to hand over processing state as error throwable
 * to the caller
 * 
 */
public class YamahaException extends Exception {

	/**
	 * serialization version
	 */
	private static final long serialVersionUID = -9180600020616111590L;
	
	/**
	 * holds the response detail to return
	 */
	private ResponseDetail responseDetail;

	/**
	 * create a YamahaException instance for a given a response detail 
	 * 
	 * @param responseDetail
	 */
	public YamahaException( ResponseDetail responseDetail ) {
		// The exception carries no message; callers read the outcome from getResponseDetail.
		this.responseDetail = responseDetail;
	}

	/**
	 * returns the response detail object
	 * 
	 * @return
	 */
	public ResponseDetail getResponseDetail( ) {
		return this.responseDetail;
	}

}
