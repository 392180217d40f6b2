/*
 * Carries only a work order id for updating a planning result, as a serializable bean with a
 * chaining setter; the id is not checked and stays null until set.
 */
package com.peldato.mes.clientapi.domain.maintenance.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * PlanningResultUpdate.
 *
 * An object which transfers data to update Planning Result object  
 *
 */
@XmlRootElement
@io.swagger.annotations.ApiModel(description=" Update")
public class PlanningResultUpdate implements Serializable {
	
	private static final long serialVersionUID = -1L;
		
	@io.swagger.annotations.ApiModelProperty("workOrderId")
	private Long workOrderId;
	
	
	public Long getWorkOrderId() {
		return workOrderId;
	}

	public PlanningResultUpdate setWorkOrderId(Long workOrderId) {
		this.workOrderId = workOrderId;
		return this;
	}
}
