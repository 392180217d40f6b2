/*
 * Serializable wrapper around a MergePartsData array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MergePartsArrayHolder implements Serializable {
	public MergePartsData[] value = null;

	public MergePartsArrayHolder() {
	}
}
