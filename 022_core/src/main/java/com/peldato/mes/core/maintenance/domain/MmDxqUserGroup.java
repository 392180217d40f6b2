/*
 * A user group entry with an internal id, a name and an external id; Jackson fills these public
 * fields and skips unknown keys.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqUserGroup implements Serializable{
	private static final long serialVersionUID = -1L;
	
	public Long Id;
	public String Name;
	public Long ExternalID;
	
	public MmDxqUserGroup() {
	    
	}

    @Override
    public String toString() {
        return "MmDxqUserGroup [Id=" + Id + ", Name=" + Name + ", ExternalID=" + ExternalID + "]";
    }
}
