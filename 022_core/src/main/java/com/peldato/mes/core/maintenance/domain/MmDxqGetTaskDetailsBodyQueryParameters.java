/*
 * Query parameters for task details: an array of task ids and a language string, each left null
 * when its key is absent from the JSON.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqGetTaskDetailsBodyQueryParameters implements Serializable{
	private static final long serialVersionUID = -1L;
	
    /**
     * Elements are boxed Longs, so a JSON null inside the array becomes a null entry.
     */
    public Long TaskId[];
    public String Language;
    
    public MmDxqGetTaskDetailsBodyQueryParameters() {
        
    }
    
    @Override
    public String toString() {
        return "MmDxqGetTaskDetailsBodyQueryParameters [TaskId=" + Arrays.toString(TaskId) + ", Language=" + Language + "]";
    }
    
}
