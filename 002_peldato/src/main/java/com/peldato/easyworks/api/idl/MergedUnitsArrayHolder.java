/*
 * Serializable wrapper around a MergedUnitsData array; value starts as null.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MergedUnitsArrayHolder implements Serializable {
	public MergedUnitsData[] value = null;

	public MergedUnitsArrayHolder() {
	}
}
