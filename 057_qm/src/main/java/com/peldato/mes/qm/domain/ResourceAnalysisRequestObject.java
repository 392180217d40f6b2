/*
 * Filter passed to QMService.getProcessData and getProductiveShiftDataForResourceAnalysis: a date
 * range, plant, line, machine group and machine id lists, and a few single values. Setters return
 * this so calls can be chained. The add methods grow id lists that stay null until the first id
 * arrives, so a null list means that level was never filled. createParameterString turns the
 * filter into a short multi-line summary of counts.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.util.annotation.GenericType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Transient;

/**
 * This Data-Object is the Request Object for any Request on ProcessData.<br>
 * It includes the Line-ID, MachineGroup-ID, Machine-ID, Date From and Date To. The Client is able to define the Period, the selected Resources to be
 * requested from the Server.
 * 
 */
public class ResourceAnalysisRequestObject extends RequestObject {

	private static final long serialVersionUID = 4242148424453979511L;

	@Transient
	private Date dateFrom;

	@Transient
	private Date dateTo;

	@GenericType(Long.class)
	private List<Long> plantList;

	@GenericType(Long.class)
	private List<Long> lineList;

	@GenericType(Long.class)
	private List<Long> machineGroupList;

	@GenericType(Long.class)
	private List<Long> machineList;

	private boolean shiftOrdered;

	private Long partGroup;

	private Long adisTypCode;

	private Long timeEventId;

	/**
	 * Also left out of JPA mapping. getProductiveShiftDataForResourceAnalysis additionally takes
	 * its own selectionCount argument besides this field.
	 */
	@Transient
	private int selectionCount;

	public int getSelectionCount() {
		return selectionCount;
	}

	/**
	 * Returns this so setters and add methods chain, e.g. new
	 * ResourceAnalysisRequestObject().setDateFrom(a).setDateTo(b).addLine(1L).
	 */
	public ResourceAnalysisRequestObject setSelectionCount(int aSelectionCount) {
		this.selectionCount = aSelectionCount;
		return this;
	}

	public Date getDateFrom() {
		return dateFrom;
	}

	public ResourceAnalysisRequestObject setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
		return this;
	}

	public Date getDateTo() {
		return dateTo;
	}

	public ResourceAnalysisRequestObject setDateTo(Date dateTo) {
		this.dateTo = dateTo;
		return this;
	}

	public List<Long> getLineList() {
		return lineList;
	}

	/**
	 * Creates a LinkedList on the first call. Duplicates and null ids are appended unchecked, so
	 * calling addLine(5L) twice gives a list of size 2, which createParameterString reports as
	 * "Lines: 2". addMachineGroup, addMachine and addPlant follow the same pattern.
	 */
	public ResourceAnalysisRequestObject addLine(Long lineId) {
		if (this.lineList == null) {
			this.lineList = new LinkedList<Long>();
		}

		this.lineList.add(lineId);
		return this;
	}

	/**
	 * @return the machineGroupList
	 */
	public List<Long> getMachineGroupList() {
		return machineGroupList;
	}

	/**
	 * add a machine-group id
	 * 
	 * @param machineGroupId the machine-group id to add
	 */
	public ResourceAnalysisRequestObject addMachineGroup(Long machineGroupId) {
		if (machineGroupList == null) {
			machineGroupList = new LinkedList<Long>();
		}

		machineGroupList.add(machineGroupId);
		return this;
	}

	/**
	 * @return the machineList
	 */
	public List<Long> getMachineList() {
		return machineList;
	}

	/**
	 * add a machine id
	 * 
	 * @param machineId the machine id to add
	 */
	public ResourceAnalysisRequestObject addMachine(Long machineId) {
		if (machineList == null) {
			machineList = new LinkedList<Long>();
		}

		machineList.add(machineId);
		return this;
	}

	/**
	 * 
	 * @return the list of ids for plants
	 */
	public List<Long> getPlantList() {
		return plantList;
	}

	/**
	 * add a plant id
	 * 
	 * @param plantId the plant id to add
	 */
	public ResourceAnalysisRequestObject addPlant(Long plantId) {
		if (plantList == null) {
			plantList = new LinkedList<Long>();
		}

		plantList.add(plantId);
		return this;
	}

	public boolean isShiftOrdered() {
		return shiftOrdered;
	}

	public ResourceAnalysisRequestObject setShiftOrdered(boolean shiftOrdered) {
		this.shiftOrdered = shiftOrdered;
		return this;
	}

	public Long getPartGroup() {
		return partGroup;
	}

	public ResourceAnalysisRequestObject setPartGroup(Long partGroup) {
		this.partGroup = partGroup;
		return this;
	}

	public Long getAdisTypCode() {
		return adisTypCode;
	}

	public ResourceAnalysisRequestObject setAdisTypCode(Long adisTypCode) {
		this.adisTypCode = adisTypCode;
		return this;
	}

	/**
	 * @return the timeEventId
	 */
	public Long getTimeEventId() {
		return timeEventId;
	}

	/**
	 * @param timeEventId the timeEventId to set
	 */
	public ResourceAnalysisRequestObject setTimeEventId(Long timeEventId) {
		this.timeEventId = timeEventId;
		return this;
	}

	/**
	 * Builds a readable text of the request parameters
	 */
	public String createParameterString() {
		// dateFrom and dateTo must be set before this call, because SimpleDateFormat.format throws
		// NullPointerException for a null Date. The formatter uses the default pattern and locale
		// of the JVM.
		SimpleDateFormat sdf = new SimpleDateFormat();

		StringBuilder text = new StringBuilder();
		text.append(ResourceAnalysisRequestObject.class.getSimpleName());
		text.append(":");
		// Reads the separator from the system property, so the text uses the platform's line
		// endings.
		text.append(System.getProperty("line.separator"));
		text.append("  From: ");
		text.append(sdf.format(dateFrom));
		text.append(System.getProperty("line.separator"));
		text.append("  To: ");
		text.append(sdf.format(dateTo));
		text.append(System.getProperty("line.separator"));
		// Only list sizes are printed, not ids: with two plants and no machines the text holds
		// "Plants: 2" and "Machines: none". The getters hand out the live lists, so a caller that
		// clears one makes this print 0 instead of none.
		text.append("  Plants: ");
		if (plantList != null) {
			text.append(plantList.size());
		} else {
			text.append("none");
		}
		text.append(System.getProperty("line.separator"));
		text.append("  Lines: ");
		if (lineList != null) {
			text.append(lineList.size());
		} else {
			text.append("none");
		}
		text.append(System.getProperty("line.separator"));
		text.append("  Machinegroups: ");
		if (machineGroupList != null) {
			text.append(machineGroupList.size());
		} else {
			text.append("none");
		}
		text.append(System.getProperty("line.separator"));
		text.append("  Machines: ");
		if (machineList != null) {
			text.append(machineList.size());
		} else {
			text.append("none");
		}

		text.append(System.getProperty("line.separator"));
		if (shiftOrdered) {
			text.append("  shiftbased");
		} else {
			text.append(" not shiftbased ");
		}

		return text.toString();
	}

}
