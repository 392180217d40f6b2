/*
 * Boxes an ErrorData array in a serializable object whose public value field starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class ErrorDataArrayHolder implements Serializable {

	
	public ErrorData[] value;

	
	public ErrorDataArrayHolder() {
		this.value = null;
	}

}
