/*
 * Holds the unique ids of tasks as a list of Longs.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqRemoveWorkorder implements Serializable {
	private static final long serialVersionUID = 654987321223L;
	
	public List<Long> TaskUniqueIds;

	public MmDxqRemoveWorkorder() {
	    
	}
	
    @Override
    public String toString() {
        // The list's own toString already adds brackets, so ids 1 and 2 print as [[1, 2]], and a
        // null list prints [null].
        return "MmDxqRemoveWorkorder [TaskUniqueIds = [" + TaskUniqueIds + "] ]";
    }
}
