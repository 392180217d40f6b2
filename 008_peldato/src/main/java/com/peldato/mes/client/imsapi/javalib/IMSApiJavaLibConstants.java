/*
 * Integer result codes for the IMS SDK Java library: zero means success and library errors are
 * negative.
 */
package com.peldato.mes.client.imsapi.javalib;

/**
 * \ingroup javalib Constants for the IMS SDK Java library.
 */

public interface IMSApiJavaLibConstants {
	int RES_OK = 0;

	/**
	 * Start and end markers bound the library's range, -10100 down to -10199, and the specific
	 * codes lie between them.
	 */
	int RES_ERR_IMSAPI_START_OF_RESULT_RANGE = -10100;

	int RES_ERR_IMSAPI_NOT_INITIALIZED = -10101;

	int RES_ERR_IMSAPI_ALREADY_INITIALIZED = -10102;

	int RES_ERR_IMSAPI_NULL_POINTER = -10103;

	int RES_ERR_IMSAPI_SERVICE_LOOKUP = -10104;

	int RES_ERR_IMSAPI_REMOTE_CALL_FAILED = -10105;

	int RES_ERR_IMSAPI_END_OF_RESULT_RANGE = -10199;
}
