/*
 * A task type with a numeric id, a name and a description, read by Jackson with unknown keys
 * ignored and missing values left null.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqTaskType implements Serializable {
    private static final long serialVersionUID = -1L;

    public Long TaskTypeId;
    public String Name;
    public String Description;
    
    public MmDxqTaskType() {
        
    }
    
    @Override
    public String toString() {
        return "MmDxqTaskType [TaskTypeId=" + TaskTypeId + ", Name=" + Name + ", Description=" + Description + "]";
    }
}
