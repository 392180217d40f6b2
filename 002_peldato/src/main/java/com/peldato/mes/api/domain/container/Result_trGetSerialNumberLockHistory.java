/*
 * trGetSerialNumberLockHistory result whose lockHistory array defaults to length zero rather than
 * null. toString returns only return_value as text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.LockHistory;

import java.io.Serializable;

public class Result_trGetSerialNumberLockHistory implements Serializable {

	public int return_value;
	public LockHistory[] lockHistory = new LockHistory[0];
	public String errorString = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}
}
