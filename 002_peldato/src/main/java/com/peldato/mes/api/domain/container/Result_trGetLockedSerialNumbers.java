/*
 * Serializable result for trGetLockedSerialNumbers. lockInformation starts as a zero-length array,
 * so an unset result iterates zero times; toString prints return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.LockInformation;

import java.io.Serializable;

public class Result_trGetLockedSerialNumbers implements Serializable {

	public int return_value;
	public LockInformation[] lockInformation = new LockInformation[0];
	public String errorString = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

}
