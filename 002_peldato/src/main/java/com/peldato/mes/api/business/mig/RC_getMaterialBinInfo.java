package com.peldato.mes.api.business.mig;

/**
 *  return codes for the following functions:
 *
 *    getMaterialBinInfo
 *
 */
public interface RC_getMaterialBinInfo {
	/**
	 * Zero means success. Every error code in this interface is negative.
	 */
	public static final int OK = 0;

	// General errors ( < 0 )
	public static final int GENERAL_ERROR			=  -99; // Serious error in EasyApi
	/**
	 * -3 is the only specific code listed here. Any other negative value must be treated as a
	 * general failure.
	 */
	public static final int CONTAINER_UNKNOWN	=    -3; // Container not configured in PCT, not connected to API

}
