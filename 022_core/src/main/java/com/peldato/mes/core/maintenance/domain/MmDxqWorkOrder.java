/*
 * One work order with its id, number, description and an array of tasks, bound by Jackson with
 * unknown keys ignored.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqWorkOrder implements Serializable{
	private static final long serialVersionUID = -1L;
	
	public Long WorkOrderId;
	public String	WorkOrderNumber;
	public String WorkOrderDescription;
	public MmDxqWorkOrderTask Tasks[];
	
	public MmDxqWorkOrder() {
		
	}
	
    @Override
    public String toString() {
        // Prints WorkOrderDescription before WorkOrderNumber, the reverse of the field order.
        return "MmDxqWorkOrder [WorkOrderId=" + WorkOrderId + ", WorkOrderDescription=" + WorkOrderDescription
                + ", WorkOrderNumber=" + WorkOrderNumber + ", Tasks=" + Arrays.toString(Tasks) + "]";
    }
}
