/*
 * Serializable wrapper around a MergePartData array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MergePartArrayHolder implements Serializable {
	public MergePartData[] value = null;

	public MergePartArrayHolder() {
	}
}
