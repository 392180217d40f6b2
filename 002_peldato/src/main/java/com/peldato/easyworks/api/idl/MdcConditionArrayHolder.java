/*
 * Serializable wrapper around an MdcCondition array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MdcConditionArrayHolder implements Serializable {
	public MdcCondition[] value = null;

	public MdcConditionArrayHolder() {
	}
}
