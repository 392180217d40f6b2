/*
 * Holds the same three-part equipment path as MmDxqPns plus an array of extended properties; it is
 * a separate class, not a subclass, so one cannot be passed where the other is expected.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqPnsWithExtendedProperty implements Serializable {
private static final long serialVersionUID = -1L;
	
	public String IdentNumber;
	public String FunctionGroup;
	public String FunctionElement;
	public MmDxqExtendedProperty ExtendedProperties[];

	public MmDxqPnsWithExtendedProperty() {
		// do nothing
	}

	@Override
	public String toString() {
		return "MmDxqPnsWithExtendedProperty [IdentNumber=" + IdentNumber + ", FunctionGroup=" 
				+ FunctionGroup + ", FunctionElement="+ FunctionElement 
				+ ", ExtendedProperties=" + Arrays.toString(ExtendedProperties)	+ "]";
	}

}
