/*
 * Describes a work order with its id, number, description, start and end dates, and an attached
 * PmMaterial, as a serializable, XML-mappable object. Each setter stores its argument and returns
 * this. Setters can therefore be chained on the implicit default constructor, which is the only
 * constructor.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmWorkOrder implements Serializable {

	private static final long serialVersionUID = -6713488361450677029L;


	@ApiModelProperty(value = "Work order ID")
	private Long workOrderId;

	@ApiModelProperty(value = "Work order number")
	private String workOrderNumber;

	@ApiModelProperty(value = "Work order description")
	private String workOrderDescription;

	@ApiModelProperty("Start date")
	private ClientApiDateTime startDate;

	@ApiModelProperty("End date")
	private ClientApiDateTime endDate;

	/**
	 * Held by reference, so changes made to the PmMaterial after setPmMaterial show through this
	 * work order and through getPmMaterial.
	 */
	@ApiModelProperty("Material")
	private PmMaterial pmMaterial;


	public Long getWorkOrderId() {
		return workOrderId;
	}

	public PmWorkOrder setWorkOrderId(Long workOrderId) {
		this.workOrderId = workOrderId;
		return this;
	}

	public String getWorkOrderDescription() {
		return workOrderDescription;
	}

	public PmWorkOrder setWorkOrderDescription(String workOrderDescription) {
		this.workOrderDescription = workOrderDescription;
		return this;
	}

	public String getWorkOrderNumber() {
		return workOrderNumber;
	}

	public PmWorkOrder setWorkOrderNumber(String workOrderNumber) {
		this.workOrderNumber = workOrderNumber;
		return this;
	}

	public PmMaterial getPmMaterial() {
		return pmMaterial;
	}

	public PmWorkOrder setPmMaterial(final PmMaterial pmMaterial) {
		this.pmMaterial = pmMaterial;
		return this;
	}

	public ClientApiDateTime getStartDate() {
		return startDate;
	}

	public PmWorkOrder setStartDate(final ClientApiDateTime startDate) {
		this.startDate = startDate;
		return this;
	}

	public ClientApiDateTime getEndDate() {
		return endDate;
	}

	public PmWorkOrder setEndDate(final ClientApiDateTime endDate) {
		this.endDate = endDate;
		return this;
	}

	/**
	 * StringJoiner puts ", " between the parts and wraps them in "PmWorkOrder[" and "]", for
	 * example PmWorkOrder[workOrderId=1, workOrderNumber='A', ...]. The material is rendered
	 * through its own toString, and a null field prints as null.
	 */
	@Override
	public String toString() {
		return new StringJoiner(", ", PmWorkOrder.class.getSimpleName() + "[", "]")
			.add("workOrderId=" + workOrderId)
			.add("workOrderNumber='" + workOrderNumber + "'")
			.add("workOrderDescription='" + workOrderDescription + "'")
			.add("startDate=" + startDate)
			.add("endDate=" + endDate)
			.add("pmMaterial=" + pmMaterial)
			.toString();
	}
}
