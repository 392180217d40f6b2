/*
 * Minimal serializable result for splitBatchNoToSerialNumber: an int return_value and an
 * errorString that starts empty. toString prints only the int.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Result for splitBatchNoToSerialNumber
 */
public class Result_splitBatchNoToSerialNumber implements Serializable {

	public int return_value;
	public String errorString = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

}
