/*
 * Serializable wrapper around a ReportQuantity array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class ReportQuantityArrayHolder implements Serializable {
	public ReportQuantity[] value = null;

	public ReportQuantityArrayHolder() {
	}
}
