/*
 * Equipment path of a task as three strings, ident number, function group and function element,
 * bound by Jackson with unknown keys ignored and missing parts left null.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqPns implements Serializable {
	private static final long serialVersionUID = -1L;

	public String IdentNumber;
	public String FunctionGroup;
	public String FunctionElement;

	public MmDxqPns() {
		// do nothing
	}

	@Override
	public String toString() {
		return "MmDxqPns [IdentNumber=" + IdentNumber + ", FunctionGroup=" + FunctionGroup + ", FunctionElement="
				+ FunctionElement + "]";
	}

}
