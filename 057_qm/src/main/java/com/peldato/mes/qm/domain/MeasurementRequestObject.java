/*
 * Report request for measurement data, built fluently: every setter and add method returns this,
 * so calls can be chained. The list filters are created as ArrayLists on the first add and read
 * back as null until then. equals and hashCode use the same ten fields: the date range, the plant,
 * line, machine group and machine lists, product group, product number, werkId and workorder
 * number. Two requests that differ only in other fields therefore compare equal and hash alike.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.util.annotation.GenericType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

public class MeasurementRequestObject extends RequestObject implements Serializable {

	private static final long	serialVersionUID	= 4985959502157705066L;

	private Date dateFrom;

	private Date dateTo;

	private @GenericType(Long.class) List<Long> plantList;

	private @GenericType(Long.class) List<Long> lineList;

	private @GenericType(Long.class) List<Long> machineGroupList;

	private @GenericType(Long.class) List<Long> machineList;

	private Long productGroupId;

	private String productNumber;

	private String workorderNumber;

	private @GenericType(Long.class) List<Long> testPlanDataList;

	private Long werkId;

	private boolean recipeRelated;

	/**
	 * Transient and left out of equals and hashCode, so it never makes otherwise equal requests
	 * differ.
	 */
	private @Transient int selectionCount;

	private String workorderType;
	
	private @GenericType(String.class) List<String> wpAlternatives;
	
	private Long adisTypCode;
	
	private Long timeEventId;
	
	private boolean erroneous;

	public int getSelectionCount() {
		return selectionCount;
	}

	public MeasurementRequestObject setSelectionCount(int aSelectionCount) {
		this.selectionCount = aSelectionCount;
		return this;
	}

	public MeasurementRequestObject setRecipeRelated(boolean aRecipeRelated) {
		recipeRelated = aRecipeRelated;
		return this;
	}

	public boolean isRecipeRelated() {
		return recipeRelated;
	}

	public Long getWerkId() {
		return werkId;
	}

	public MeasurementRequestObject setWerkId(Long werkId) {
		this.werkId = werkId;
		return this;
	}

	public Date getDateFrom() {
		return dateFrom;
	}

	/**
	 * Stores the Date reference itself. Because equals and hashCode read it, changing that Date
	 * afterwards changes this object's hash.
	 */
	public MeasurementRequestObject setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
		return this;
	}

	public Date getDateTo() {
		return dateTo;
	}

	public MeasurementRequestObject setDateTo(Date dateTo) {
		this.dateTo = dateTo;
		return this;
	}

	public List<Long> getLineList() {
		return lineList;
	}

	public MeasurementRequestObject addLine(Long lineId) {
		// Ids are appended in call order and duplicates are kept. List.equals is order sensitive,
		// so adding 1 then 2 gives a request that is not equal to one built by adding 2 then 1.
		if (lineList == null)
			lineList = new ArrayList<Long>();
		lineList.add(lineId);
		return this;
	}

	public List<Long> getMachineGroupList() {
		return machineGroupList;
	}

	public MeasurementRequestObject addMachineGroup(Long machinegroupId) {
		if (machineGroupList == null)
			machineGroupList = new ArrayList<Long>();
		machineGroupList.add(machinegroupId);
		return this;
	}

	public List<Long> getMachineList() {
		return machineList;
	}

	public MeasurementRequestObject addMachine(Long machineId) {
		if (machineList == null)
			machineList = new ArrayList<Long>();
		machineList.add(machineId);
		return this;
	}

	public List<Long> getPlantList() {
		return plantList;
	}

	public MeasurementRequestObject addPlant(Long plantId) {
		if (plantList == null)
			plantList = new ArrayList<Long>();
		plantList.add(plantId);
		return this;
	}

	public Long getProductGroupId() {
		return productGroupId;
	}

	public MeasurementRequestObject setProductGroupId(Long productGroupId) {
		this.productGroupId = productGroupId;
		return this;
	}

	public String getProductNumber() {
		return productNumber;
	}

	public MeasurementRequestObject setProductNumber(String productNumber) {
		this.productNumber = productNumber;
		return this;
	}

	public String getWorkoderNumber() {
		return workorderNumber;
	}

	public MeasurementRequestObject setWorkorderNumber(String workoderNumber) {
		this.workorderNumber = workoderNumber;
		return this;
	}

	public List<Long> getTestPlanDataList() {
		return testPlanDataList;
	}

	public MeasurementRequestObject addTestPlanData(Long testPlanDataId) {
		if (testPlanDataList == null)
			testPlanDataList = new ArrayList<Long>();
		testPlanDataList.add(testPlanDataId);
		return this;
	}

	public MeasurementRequestObject clearTestPlanDataList() {
		// Empties an existing list but never sets it back to null. After a clear,
		// getTestPlanDataList returns an empty list if one had been created, and null otherwise.
		if (testPlanDataList != null)
			testPlanDataList.clear();
		return this;
	}

	public boolean isErroneous() {
		return erroneous;
	}

	public MeasurementRequestObject setErroneous(boolean erroneous) {
		this.erroneous = erroneous;
		return this;
	}

	/**
	 * Getter and setter for the workorder type and the wp alternatives.
	 */

	public String getWorkorderType() {
		return workorderType;
	}

	public MeasurementRequestObject setWorkorderType(String workorderType){
		this.workorderType = workorderType;
		return this;
	}

	public List<String> getWpAlternatives() {
		return wpAlternatives;
	}

	/**
	 * Stores the caller's list reference as it is, unlike the add methods, which build their own
	 * list.
	 */
	public MeasurementRequestObject setWpAlternatives(List<String> wpAlternatives) {
		this.wpAlternatives = wpAlternatives;
		return this;
	}

	public Long getAdisTypCode()
	{
		return adisTypCode;
	}

	public MeasurementRequestObject setAdisTypCode(Long adisTypCode)
	{
		this.adisTypCode = adisTypCode;
		return this;
	}

	public Long getTimeEventId()
	{
		return timeEventId;
	}

	public MeasurementRequestObject setTimeEventId(Long timeEventId)
	{
		this.timeEventId = timeEventId;
		return this;
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier accumulation, and a null field contributes 0. With every
		// field null the result is 31 to the tenth power, which wraps around in int arithmetic
		// without any error.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((dateFrom == null) ? 0 : dateFrom.hashCode());
		result = PRIME * result + ((dateTo == null) ? 0 : dateTo.hashCode());
		result = PRIME * result + ((lineList == null) ? 0 : lineList.hashCode());
		result = PRIME * result + ((machineGroupList == null) ? 0 : machineGroupList.hashCode());
		result = PRIME * result + ((machineList == null) ? 0 : machineList.hashCode());
		result = PRIME * result + ((plantList == null) ? 0 : plantList.hashCode());
		result = PRIME * result + ((productGroupId == null) ? 0 : productGroupId.hashCode());
		result = PRIME * result + ((productNumber == null) ? 0 : productNumber.hashCode());
		result = PRIME * result + ((werkId == null) ? 0 : werkId.hashCode());
		result = PRIME * result + ((workorderNumber == null) ? 0 : workorderNumber.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		// MeasurementRequestObject.
		if (getClass() != obj.getClass())
			return false;
		MeasurementRequestObject other = (MeasurementRequestObject) obj;
		// Each field is compared null-safely: two nulls match, a null and a non-null do not, and
		// otherwise the field's own equals decides.
		if (dateFrom == null) {
			if (other.dateFrom != null)
				return false;
		} else if (!dateFrom.equals(other.dateFrom))
			return false;
		if (dateTo == null) {
			if (other.dateTo != null)
				return false;
		} else if (!dateTo.equals(other.dateTo))
			return false;
		if (lineList == null) {
			if (other.lineList != null)
				return false;
		} else if (!lineList.equals(other.lineList))
			return false;
		if (machineGroupList == null) {
			if (other.machineGroupList != null)
				return false;
		} else if (!machineGroupList.equals(other.machineGroupList))
			return false;
		if (machineList == null) {
			if (other.machineList != null)
				return false;
		} else if (!machineList.equals(other.machineList))
			return false;
		if (plantList == null) {
			if (other.plantList != null)
				return false;
		} else if (!plantList.equals(other.plantList))
			return false;
		if (productGroupId == null) {
			if (other.productGroupId != null)
				return false;
		} else if (!productGroupId.equals(other.productGroupId))
			return false;
		if (productNumber == null) {
			if (other.productNumber != null)
				return false;
		} else if (!productNumber.equals(other.productNumber))
			return false;
		if (werkId == null) {
			if (other.werkId != null)
				return false;
		} else if (!werkId.equals(other.werkId))
			return false;
		if (workorderNumber == null) {
			if (other.workorderNumber != null)
				return false;
		} else if (!workorderNumber.equals(other.workorderNumber))
			return false;
		// Reached only when all ten fields matched. testPlanDataList, workorderType,
		// wpAlternatives, adisTypCode, timeEventId, recipeRelated, erroneous and selectionCount
		// are never compared.
		return true;
	}

}
