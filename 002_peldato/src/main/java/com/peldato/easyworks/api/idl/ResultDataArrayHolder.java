/*
 * Serializable wrapper around a ResultData array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class ResultDataArrayHolder implements Serializable {
	public ResultData[] value = null;

	public ResultDataArrayHolder() {
	}
}
