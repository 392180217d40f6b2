/*
 * Jackson-mapped envelope that pairs the query parameters of a task-details request with an array
 * of per-task results, skipping any JSON keys not declared here.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqGetTaskDetailsBody implements Serializable{
	private static final long serialVersionUID = -1L;
	
    public MmDxqGetTaskDetailsBodyQueryParameters QueryParameters;
	/**
	 * Left null if the JSON has no Response key, and Arrays.toString then prints null.
	 */
	public MmDxqGetTaskDetailsBodyResponse Response[];
	
	public MmDxqGetTaskDetailsBody() {
	}
	
    @Override
    public String toString() {
        return "MmDxqGetTaskDetailsBody [QueryParameters=" + QueryParameters + ", Response=" + Arrays.toString(Response) + "]";
    }

}
