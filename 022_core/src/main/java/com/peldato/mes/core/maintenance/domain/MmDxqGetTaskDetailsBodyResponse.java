/*
 * One task entry in a task-details response, bound by Jackson from public fields whose names,
 * under default settings, must match the JSON keys exactly, capitals included. Equipment path,
 * next-due data, spare parts, groups, skills and plan are nested types, while task types arrive as
 * plain strings. Unknown keys are skipped.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqGetTaskDetailsBodyResponse implements Serializable {
	private static final long serialVersionUID = -1L;
	
    public MmDxqPns PNS;
	public String Component;
    public String ShortDescription;
	public String Description;
	public String Importance;
	public MmDxqNextMaintence NextMaintenance;
    /**
     * Separate from Id; both are boxed, so either stays null when the JSON omits it.
     */
    public Long UniqueId;
	public Long Id;
	public Long WorkOrderId;
	public MmDxqSparePart SpareParts[];
	public Long PlannedTime;
	public MmDxqUserGroup UserGroups[];
	public MmDxqSkill Skills[];
    public String TaskTypes[];
	public MmDxqMaintenancePlan MaintenancePlan;
	
	
	public MmDxqGetTaskDetailsBodyResponse() {
	}
	
    @Override
    public String toString() {
        // Arrays go through Arrays.toString so their contents print instead of the array identity;
        // a null array prints as null.
        return "MmDxqGetTaskDetailsBodyResponse [PNS=" + PNS + ", Component=" + Component + ", ShortDescription="
                + ShortDescription + ", Description=" + Description + ", Importance=" + Importance
                + ", NextMaintenance=" + NextMaintenance + ", UniqueId=" + UniqueId
                + ", Id=" + Id + ", WorkOrderId=" + WorkOrderId + ", SpareParts=" + Arrays.toString(SpareParts)
                + ", PlannedTime=" + PlannedTime + ", UserGroups=" + Arrays.toString(UserGroups)
                + ", Skills=" + Arrays.toString(Skills) + ", TaskTypes=" + Arrays.toString(TaskTypes)
                + ", MaintenancePlan=" + MaintenancePlan	+ "]";
    }
	
}
