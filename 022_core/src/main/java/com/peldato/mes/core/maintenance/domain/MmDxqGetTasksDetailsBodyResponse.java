/*
 * One task entry in a multi-task details response, bound by Jackson with unknown keys ignored. It
 * carries the same core fields as the single-task entry but uses the PNS type with extended
 * properties, typed task objects and an Active flag. References and boxed numbers stay null when
 * their keys are missing.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqGetTasksDetailsBodyResponse implements Serializable {
	private static final long serialVersionUID = -1L;
	
	public MmDxqPnsWithExtendedProperty PNS;
	public String Importance;
	public MmDxqNextMaintence NextMaintenance;
	public Long UniqueId;
	public MmDxqUserGroup UserGroups[];
	public MmDxqSkill Skills[];
	public MmDxqTaskType TaskTypes[];
	public String Component;
	public String ShortDescription;
	public String Description;
	/**
	 * Boxed Boolean, so it holds true, false, or null when the key is absent.
	 */
	public Boolean Active;
	public Long Id;
	public Long WorkOrderId;
	public MmDxqSparePart SpareParts[];
	public Long PlannedTime;
	public MmDxqMaintenancePlan MaintenancePlan;
	
	public MmDxqGetTasksDetailsBodyResponse() {
	}
	
    @Override
    public String toString() {
        return "MmDxqGetTaskDetailsBodyResponse [PNS=" + PNS + ", Importance=" + Importance
                + ", NextMaintenance=" + NextMaintenance + ", UniqueId=" + UniqueId
                + ", UserGroups=" + Arrays.toString(UserGroups)
                + ", Skills=" + Arrays.toString(Skills) + ", TaskTypes=" + Arrays.toString(TaskTypes)
                + ", Component=" + Component + ", ShortDescription=" + ShortDescription + ", Description=" 
                + Description + ", Active=" + Active + ", Id=" + Id + ", WorkOrderId=" + WorkOrderId + ", SpareParts=" 
                + Arrays.toString(SpareParts)+ ", PlannedTime=" + PlannedTime + ", MaintenancePlan=" + MaintenancePlan  + "]";
    }
	
}
