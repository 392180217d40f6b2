/*
 * Filters and paging for a task-list query, mapped by Jackson.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqGetTasksBodyQueryParameters implements Serializable{
	private static final long serialVersionUID = -1L;
	
    /**
     * Dates stay as received text; no format is checked or parsed here.
     */
    public String DueDateFrom;
	public String DueDateTo;
	/**
	 * Boxed Integers, so an absent page or size stays null rather than turning into zero.
	 */
	public Integer PageSize;
	public Integer Page;
    public String Pns[];
    public String Language;
    
    public MmDxqGetTasksBodyQueryParameters() {
        
    }
    
    @Override
    public String toString() {
        return "MmDxqGetTasksBodyQueryParameters [DueDateFrom=" + DueDateFrom + ", DueDateTo=" + DueDateTo + ", PageSize="
                + PageSize + ", Page=" + Page + ", Pns=" + Arrays.toString(Pns) + ", Language=" + Language + "]";
    }
    
}
