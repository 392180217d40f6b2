/*
 * Next-maintenance data used by the task-details entries: a due date and an interval type, both
 * unparsed strings left null when absent from the JSON.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqNextMaintence implements Serializable{
	private static final long serialVersionUID = -1L;
	
	public String DueDate;
	public String IntervalType;
	
	public MmDxqNextMaintence() {
	    
	}

    @Override
    public String toString() {
        return "MmDxqNextMaintence [DueDate=" + DueDate + ", IntervalType=" + IntervalType + "]";
    }
	

}
