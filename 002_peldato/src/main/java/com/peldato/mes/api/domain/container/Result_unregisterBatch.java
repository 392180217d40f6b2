/*
 * unregisterBatch result: an int and an initially empty errorString. toString prints just the int.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_unregisterBatch implements Serializable {

	public int return_value;
	public String errorString = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

}
