/*
 * Maintenance plan reference carrying only a name string, bound by Jackson with unknown keys
 * skipped; the name stays null if missing.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqMaintenancePlan implements Serializable {
	private static final long serialVersionUID = -1L;
	
    public String Name;

	public MmDxqMaintenancePlan() {}

	@Override
	public String toString() {
		return "MmDxqMaintenancePlan [Name=" + Name + "]";
	}
	

}
