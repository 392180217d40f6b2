/*
 * Envelope for a multi-task details exchange: query parameters plus an array of extended per-task
 * results, with JSON keys Jackson does not know skipped.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqGetTasksDetailsBody implements Serializable {
	private static final long serialVersionUID = -1L;

	public MmDxqGetTasksDetailsBodyQueryParameters QueryParameters;
	/**
	 * Null when absent; printed via Arrays.toString.
	 */
	public MmDxqGetTasksDetailsBodyResponse Response[];
	
	public MmDxqGetTasksDetailsBody() {
	}

    @Override
    public String toString() {
        return "MmDxqGetTasksDetailsBody [QueryParameters=" + QueryParameters + ", Response=" + Arrays.toString(Response) + "]";
    }
	
	
}
