/*
 * Serializable wrapper around an MdcConditionCode array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MdcConditionCodeArrayHolder implements Serializable {
	public MdcConditionCode[] value = null;

	public MdcConditionCodeArrayHolder() {
	}
}
