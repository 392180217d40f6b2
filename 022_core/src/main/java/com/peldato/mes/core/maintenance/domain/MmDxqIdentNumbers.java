/*
 * An ident number entry with its id, name and an array of function groups, read by Jackson with
 * unknown keys ignored; toString prints the array contents via Arrays.toString.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqIdentNumbers implements Serializable {
	private static final long serialVersionUID = -1L;

	public Long IdentNumberId;
	public String Name;
	public MmDxqFunctionGroups FunctionGroups[];

	public MmDxqIdentNumbers() {
		// do nothing
	}

	@Override
	public String toString() {
		return "MmDxqIdentNumbers [IdentNumberId=" + IdentNumberId + ", Name=" + Name + ", FunctionGroups="
				+ Arrays.toString(FunctionGroups) + "]";
	}

}
