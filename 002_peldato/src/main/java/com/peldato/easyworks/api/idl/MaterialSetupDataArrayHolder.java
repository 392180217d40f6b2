/*
 * Serializable wrapper around a MaterialSetupData array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MaterialSetupDataArrayHolder implements Serializable {
	public MaterialSetupData[] value = null;

	public MaterialSetupDataArrayHolder() {
	}
}
