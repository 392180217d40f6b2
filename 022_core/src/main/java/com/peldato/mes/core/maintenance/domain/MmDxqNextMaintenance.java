/*
 * Next-maintenance data with premonition date, due date and type, all kept as unparsed strings,
 * with unknown keys ignored. Its serialVersionUID is 1L, not -1L as in most neighbouring classes.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqNextMaintenance implements Serializable {
	private static final long serialVersionUID = 1L;
	
    public String PremonitionDate;
	public String DueDate;
	public String Type;
	
	public MmDxqNextMaintenance() {
	    
	}

    @Override
    public String toString() {
        return "MmDxqNextMaintenance [PremonitionDate=" + PremonitionDate + ", DueDate=" + DueDate + ", Type="
                + Type + "]";
    }
	

}
