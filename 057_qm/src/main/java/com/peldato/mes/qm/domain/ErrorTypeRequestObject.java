/*
 * Carries the filter criteria of an error type report request on top of RequestObject: a date
 * window, identifiers such as failure, component, product and workorder numbers, lists of plants,
 * lines, machine groups, machines, part groups and parts, and flags and codes that narrow the
 * query. Every setter and add method returns this, so a request can be assembled in one chain.
 * Each list is created by its add method on first use, so its getter returns null until the first
 * add. Several fields carry the persistence Transient mark, and the Long and String lists carry
 * GenericType with their element type.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.util.annotation.GenericType;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Transient;

public class ErrorTypeRequestObject extends RequestObject implements Serializable {

	/**
	 * generated UID
	 */
	private static final long serialVersionUID = -45214836456218735L;
	
	/**
	 * dateFrom, dateTo and failureNumber are marked Transient, so they are left out of persistence
	 * mapping, unlike the other single-value filters.
	 */
	@Transient
	private Date dateFrom;
	@Transient
	private Date dateTo;
	@Transient
	private String failureNumber;
	@GenericType(Long.class)
	private List<Long> errorTypeId;
	private String componentNumber;
	private String productNumber;
	private String workorderNumber;
	@GenericType(Long.class)
	private List<Long> plantList;
	@GenericType(Long.class)
	private List<Long> lineList;
	@GenericType(Long.class)
	private List<Long> machineGroupList;
	@GenericType(Long.class)
	private List<Long> machineList;
	private Long partGroup;
	private Long werkId;
	private boolean productbased; // flag if the request is product based
	private String location;
	private Long adisTypCode;
	@Transient
	private int selectionCount;
	/**
	 * Both lists of part group and part numbers are Transient and carry no GenericType mark,
	 * unlike the id lists above.
	 */
	@Transient
	private List<String> selectedPartGroupNumberList;
	@Transient
	private List<String> selectedPartNumberList;
	private String workorderType;
	@GenericType(String.class)
	private List<String> wpAlternatives;
	private Long timeEventId;
	
	/**
	 * Only this setter and the others below return this, so calls such as
	 * setDateFrom(a).setDateTo(b).addPlant(p) can be chained.
	 */
	public int getSelectionCount() {return selectionCount;	}
	public ErrorTypeRequestObject setSelectionCount(int aSelectionCount) {
		selectionCount = aSelectionCount;
		return this;
	}

	public Date getDateFrom() {
		return dateFrom;
	}
	
	public ErrorTypeRequestObject setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
		return this;
	}
	
	
	public Date getDateTo() {
		return dateTo;
	}
	
	public ErrorTypeRequestObject setDateTo(Date dateTo) {
		this.dateTo = dateTo;
		return this;
	}
	
	public List<Long> getErrorTypeId() {
		return errorTypeId;
	}
	
	/**
	 * Appends without checking for duplicates, so adding the same id twice gives two entries. The
	 * getter returns the stored list itself, so changes made through it show in the request.
	 */
	public ErrorTypeRequestObject addErrorTypeId(Long aErrorTypeId) {
		if (this.errorTypeId == null)
			this.errorTypeId = new LinkedList<Long>();
		errorTypeId.add(aErrorTypeId);
		return this;
	}
	
	public String getProductNumber() {
		return productNumber;
	}
	
	public ErrorTypeRequestObject setProductNumber(String productNumber) {
		this.productNumber = productNumber;
		return this;
	}
	
	/**
	 * The accessor pair is spelled getWorkoderNumber and setWorkoderNumber while the field is
	 * workorderNumber, so property-based mapping sees workoderNumber.
	 */
	public String getWorkoderNumber() {
		return workorderNumber;
	}
	
	public ErrorTypeRequestObject setWorkoderNumber(String workoderNumber) {
		this.workorderNumber = workoderNumber;
		return this;
	}
	
	public String getComponentNumber() {
		return componentNumber;
	}
	
	public ErrorTypeRequestObject setComponentNumber(String componentNumber) {
		this.componentNumber = componentNumber;
		return this;
	}
	
	public String getFailureNumber() {
		return failureNumber;
	}
	
	public ErrorTypeRequestObject setFailureNumber(String failureNumber) {
		this.failureNumber = failureNumber;
		return this;
	}
	
	public Long getWerkId() {
		return werkId;
	}

	public ErrorTypeRequestObject setWerkId(Long werkId) {
		this.werkId = werkId;
		return this;
	}

	public List<Long> getLineList() {
		return lineList;
	}
	
	/**
	 * Like the other add methods, this creates the list on first use and keeps the insertion
	 * order.
	 */
	public ErrorTypeRequestObject addLine(Long lineId) {
		if (this.lineList == null) {
			this.lineList = new LinkedList<Long>();
		}
		this.lineList.add(lineId);
		return this;
	}
	
	public List<Long> getMachineGroupList() {
		return machineGroupList;
	}
	
	public ErrorTypeRequestObject addMachineGroup(Long machineGroupId) {
		if (this.machineGroupList == null) {
			this.machineGroupList = new LinkedList<Long>();
		}
		this.machineGroupList.add(machineGroupId);
		return this;
	}
	
	public List<Long> getMachineList() {
		return machineList;
	}
	
	public ErrorTypeRequestObject addMachine(Long machineId) {
		if (this.machineList == null) {
			this.machineList = new LinkedList<Long>();
		}
		this.machineList.add(machineId);
		return this;
	}
	
	public List<Long> getPlantList() {
		return plantList;
	}
	
	public ErrorTypeRequestObject addPlant(Long plantId) {
		if (this.plantList == null) {
			this.plantList = new LinkedList<Long>();
		}
		this.plantList.add(plantId);
		return this;
	}

	/**
	 * The getter name uses PartGrp while the field uses PartGroup, so the property name seen by
	 * mapping is selectedPartGrpNumberList.
	 */
	public List<String> getSelectedPartGrpNumberList() {
		return selectedPartGroupNumberList;
	}

	public ErrorTypeRequestObject addPartGrp(String aPartGrpNumber) {
		if (selectedPartGroupNumberList == null) {
			selectedPartGroupNumberList = new LinkedList<String>();
		}
		selectedPartGroupNumberList.add(aPartGrpNumber);
		return this;
	}

	public List<String> getSelectedPartNumberList() {
		return selectedPartNumberList;
	}

	public ErrorTypeRequestObject addPart(String aPartNumber) {
		if (selectedPartNumberList == null) {
			selectedPartNumberList = new LinkedList<String>();
		}
		selectedPartNumberList.add(aPartNumber);
		return this;
	}

	/**
	 * partGroup is a single id, kept apart from the list of part group numbers built by
	 * addPartGrp.
	 */
	public Long getPartGroup() {
		return partGroup;
	}

	public ErrorTypeRequestObject setPartGroup(Long partGroup) {
		this.partGroup = partGroup;
		return this;
	}

	public boolean isProductbased() {
		return productbased;
	}

	/**
	 * Takes no argument, so the flag can only be switched on. No method here sets it back to
	 * false.
	 */
	public ErrorTypeRequestObject setProductbased() {
		this.productbased = true;
		return this;
	}

	public String getLocation() {
		return location;
	}

	public ErrorTypeRequestObject setLocation(String location) {
		this.location = location;
		return this;
	}

	public String getWorkorderType() {
		return workorderType;
	}

	public ErrorTypeRequestObject setWorkorderType(String workorderType) {
		this.workorderType = workorderType;
		return this;
	}

	public List<String> getWpAlternatives() {
		return wpAlternatives;
	}

	/**
	 * Stores the given list itself, so later changes to that list show in the request.
	 */
	public ErrorTypeRequestObject setWpAlternatives(List<String> wpAlternatives) {
		this.wpAlternatives = wpAlternatives;
		return this;
	}

	public Long getAdisTypCode() {
		return adisTypCode;
	}

	public ErrorTypeRequestObject setAdisTypCode(Long adisTypCode) {
		this.adisTypCode = adisTypCode;
		return this;
	}

	public Long getTimeEventId() {
		return timeEventId;
	}

	public ErrorTypeRequestObject setTimeEventId(Long timeEventId) {
		this.timeEventId = timeEventId;
		return this;
	}
}
