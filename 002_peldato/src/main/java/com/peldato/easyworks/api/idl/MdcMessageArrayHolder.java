/*
 * Serializable wrapper around an MdcMessage array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MdcMessageArrayHolder implements Serializable {
	public MdcMessage[] value = null;

	public MdcMessageArrayHolder() {
	}
}
