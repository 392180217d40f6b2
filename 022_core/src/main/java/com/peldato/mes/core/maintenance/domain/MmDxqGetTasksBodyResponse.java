/*
 * One task summary in a task-list response, read by Jackson with unknown keys ignored. Unlike the
 * task-details entry, next maintenance here is a plain string, task types are objects, and the id
 * field is TaskInstanceId instead of UniqueId.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqGetTasksBodyResponse implements Serializable{
	private static final long serialVersionUID = -1L;
	
    public MmDxqPns PNS;
	public String Component;
    public String ShortDescription;
	public String Description;
	/**
	 * Plain String, so the JSON value here must be a scalar for Jackson to bind it.
	 */
	public String NextMaintenance;
    public Long TaskInstanceId;
	public Long Id;
	public Long WorkOrderId;
	public MmDxqSparePart SpareParts[];
	public Long PlannedTime;
	public MmDxqMaintenancePlan MaintenancePlan;
	public MmDxqTaskType TaskTypes[];
	
	
	public MmDxqGetTasksBodyResponse() {
	}

    @Override
    public String toString() {
        return "MmDxqGetTasksBodyResponse [PNS=" + PNS + ", Component=" + Component + ", ShortDescription="
                + ShortDescription + ", Description=" + Description + ", NextMaintenance=" + NextMaintenance
                + ", TaskInstanceId=" + TaskInstanceId + ", Id=" + Id + ", WorkOrderId=" + WorkOrderId + ", SpareParts="
                + Arrays.toString(SpareParts) + ", PlannedTime=" + PlannedTime + ", MaintenancePlan=" + MaintenancePlan
                + ", TaskTypes=" + Arrays.toString(TaskTypes) + "]";
    }
	
}
