/*
 * Serializable wrapper around an MdcLog array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MdcLogArrayHolder implements Serializable {
	public MdcLog[] value = null;

	public MdcLogArrayHolder() {
	}
}
