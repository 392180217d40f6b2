/*
 * Holds one station's multi-setup record: a work order plus cluster, position, mirroring and
 * workstep values, layered on the setup values inherited from StationSetupBaseData. Each own field
 * is bound to an ImsApiKey through @KeyParameter. The accessors only store and return values, with
 * no checks or conversion. clone builds a fresh instance and copies every inherited and own value
 * across through the setters, so it is the one place that must list all fields.
 */
package com.peldato.mes.tr.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Multiset-Daten für eine bestimmte Station
 */
public class StationMultiSetupData extends StationSetupBaseData {
	/**
	 * Fixed serialization id; changing it stops previously serialized instances of this class from
	 * deserializing.
	 */
	private static final long serialVersionUID = -1481995146482094313L;

	/**
	 * workOrder and position are the only fields here whose annotation sets required = true; every
	 * other key in this class leaves required at its default.
	 */
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER, required = true)
    private String workOrder;
	@KeyParameter(key = ImsApiKey.CLUSTER_NAME)
    private String clusterName;
	@KeyParameter(key = ImsApiKey.CLUSTER_DESC)
    private String clusterDesc;
	@KeyParameter(key = ImsApiKey.CLUSTER_TYPE)
    private String clusterType;
	@KeyParameter(key = ImsApiKey.CLUSTER_QUANTITY)
    private Integer clusterQuantity;
	@KeyParameter(key = ImsApiKey.CLUSTER_STATE)
    private String clusterState;
	@KeyParameter(key = ImsApiKey.CLUSTER_ITEM_STATE)
    private String clusterItemState;
	/**
	 * The flag-like values are Integer wrappers rather than int, so an unset flag is null rather
	 * than 0, and unboxing one into an int throws NullPointerException.
	 */
	@KeyParameter(key = ImsApiKey.IS_MIRRORED_BOARD)
    private Integer isMirroredBoard;
	@KeyParameter(key = ImsApiKey.POSITION, required = true)
    private Integer position;
	@KeyParameter(key = ImsApiKey.IS_PHANTOM_MASTER)
    private Integer isPhantomMaster;
	@KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
    private String workstepAvo;
	@KeyParameter(key = ImsApiKey.WORKSTEP_DESC)
    private String workstepDesc;
	@KeyParameter(key = ImsApiKey.IS_MIRRORED)
    private Integer isMirrored;

	public String getWorkOrder() {
		return workOrder;
	}

	/**
	 * Overrides the base setter, so a work order set through a StationSetupBaseData reference is
	 * stored in this class's own workOrder field, which getWorkOrder then reads.
	 */
	@Override
	public void setWorkOrder(String workOrder) {
		this.workOrder = workOrder;
	}
	
	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterDesc() {
		return clusterDesc;
	}

	public void setClusterDesc(String clusterDesc) {
		this.clusterDesc = clusterDesc;
	}

	public String getClusterType() {
		return clusterType;
	}

	public void setClusterType(String clusterType) {
		this.clusterType = clusterType;
	}

	public Integer getClusterQuantity() {
		return clusterQuantity;
	}

	public void setClusterQuantity(Integer clusterQuantity) {
		this.clusterQuantity = clusterQuantity;
	}
	
	public String getClusterState() {
		return clusterState;
	}

	public void setClusterState(String clusterState) {
		this.clusterState = clusterState;
	}
	
	public String getClusterItemState() {
		return clusterItemState;
	}

	public void setClusterItemState(String clusterItemState) {
		this.clusterItemState = clusterItemState;
	}
	
	public Integer getIsMirroredBoard() {
		return isMirroredBoard;
	}

	public void setIsMirroredBoard(Integer isMirroredBoard) {
		this.isMirroredBoard = isMirroredBoard;
	}
	
	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}
	
	public Integer getIsPhantomMaster() {
		return isPhantomMaster;
	}

	public void setIsPhantomMaster(Integer isPhantomMaster) {
		this.isPhantomMaster = isPhantomMaster;
	}
	
	public String getWorkstepAvo() {
		return workstepAvo;
	}

	public void setWorkstepAvo(String workstepAvo) {
		this.workstepAvo = workstepAvo;
	}
	
	public String getWorkstepDesc() {
		return workstepDesc;
	}

	public void setWorkstepDesc(String workstepDesc) {
		this.workstepDesc = workstepDesc;
	}
	
	public Integer getIsMirrored() {
		return isMirrored;
	}

	public void setIsMirrored(Integer isMirrored) {
		this.isMirrored = isMirrored;
	}

	/**
	 * Builds the copy with the no-arg constructor and setters instead of super.clone, so no
	 * CloneNotSupportedException can arise. The result is always exactly a StationMultiSetupData,
	 * even when called on a subclass. A field added here or in the base class needs its own copy
	 * line below; otherwise the clone silently keeps that field's default, e.g. null.
	 */
	@Override
	public StationMultiSetupData clone() {
		// shallow copy
		StationMultiSetupData clone = new StationMultiSetupData();
		// Inherited values are copied through the base-class accessors, so objects such as the
		// planned dates end up referenced by both instances.
		clone.setAttrib1(this.getAttrib1());
		clone.setAttrib2(this.getAttrib2());
		clone.setAttrib3(this.getAttrib3());
		clone.setBomIndex(this.getBomIndex());
		clone.setBomVariant(this.getBomVariant());
		clone.setBomVersion(this.getBomVersion());
		clone.setCadPartNr(this.getCadPartNr());
		clone.setClusterDesc(this.getClusterDesc());
		clone.setClusterItemState(this.getClusterItemState());
		clone.setClusterName(this.getClusterName());
		clone.setClusterQuantity(this.getClusterQuantity());
		clone.setClusterState(this.getClusterState());
		clone.setClusterType(this.getClusterType());
		clone.setCustomerName(this.getCustomerName());
		clone.setCustomerPartNr(this.getCustomerPartNr());
		clone.setInfoNumber1(this.getInfoNumber1());
		clone.setInfoNumber2(this.getInfoNumber2());
		clone.setInfoNumber3(this.getInfoNumber3());
		clone.setInfoNumber4(this.getInfoNumber4());
		clone.setInfoTxt1(this.getInfoTxt1());
		clone.setInfoTxt2(this.getInfoTxt2());
		clone.setInfoTxt3(this.getInfoTxt3());
		clone.setInfoTxt4(this.getInfoTxt4());
		clone.setInfoTxt5(this.getInfoTxt5());
		clone.setInfoTxt6(this.getInfoTxt6());
		clone.setIsMirrored(this.getIsMirrored());
		clone.setIsPhantomMaster(this.getIsPhantomMaster());
		clone.setIsMirroredBoard(this.getIsMirroredBoard());
		clone.setMaxRecursion(this.getMaxRecursion());
		clone.setPartDesc(this.getPartDesc());
		clone.setPartNr(this.getPartNr());
		clone.setPlannedShipDate(this.getPlannedShipDate());
		clone.setPlannedStartDate(this.getPlannedStartDate());
		clone.setPosition(this.getPosition());
		clone.setProcessLayer(this.getProcessLayer());
		clone.setProcessVersion(this.getProcessVersion());
		clone.setQuantity(this.getQuantity());
		clone.setSplitId(this.getSplitId());
		clone.setState(this.getState());
		clone.setStationDesc(this.getStationDesc());
		clone.setStationNo(this.getStationNo());
		clone.setTypeDependency(this.getTypeDependency());
		// This goes through the override above, so the clone's own workOrder field receives the
		// value and its getWorkOrder returns it.
		clone.setWorkOrder(this.getWorkOrder());
		clone.setWorkorderDesc(this.getWorkorderDesc());
		clone.setWorkorderStartDate(this.getWorkorderStartDate());
		clone.setWorkorderType(this.getWorkorderType());
		clone.setWorkstepAvo(this.getWorkstepAvo());
		clone.setWorkstepDesc(this.getWorkstepDesc());
		clone.setWorkstepNumber(this.getWorkstepNumber());
		clone.setWorkstepState(this.getWorkstepState());
		clone.setProgressPercent(this.getProgressPercent());
		
		return clone;
	}
	
}
