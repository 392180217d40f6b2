/*
 * Envelope for a task-list exchange: the paging and filter parameters that were sent plus an array
 * of task summaries; JSON keys not declared here are ignored when Jackson reads it.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqGetTasksBody implements Serializable{
	private static final long serialVersionUID = -1L;
	
    public MmDxqGetTasksBodyQueryParameters QueryParameters;
	public MmDxqGetTasksBodyResponse Response[];
	
	public MmDxqGetTasksBody() {
	}
	
    @Override
    public String toString() {
        return "MmDxqGetTasksBody [QueryParameters=" + QueryParameters + ", Response=" + Arrays.toString(Response)
                + "]";
    }

}
