/*
 * Collects the criteria for a cavity lookup. Keyed fields carry request parameters such as
 * equipment number, index, type, state, workorder number, cavity position, activity flag and part
 * number, while code sets the unkeyed ids and reference date through setters. Every setter returns
 * this, so a filter can be built in one chained expression, e.g. new
 * CavityFilter().setSiteId(s).setMaxRows(100). getCavityActiveBool turns the integer activity flag
 * into a Boolean.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class CavityFilter implements ImsApiKeyMapper {
	private static final long	serialVersionUID	= 6646664374546608421L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	private String				equipmentNumber;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String				equipmentIndex;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER_EXT)
	private String				equipmentNumberExt;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String				equipmentType;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_STATE)
	private Integer				equipmentState;

	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String				workorderNumber;

	@KeyParameter(key = ImsApiKey.CAVITY_POSITION)
	private Integer				cavityPosition;

	/**
	 * Kept as Integer so an absent value (null) stays distinct from an explicit 0;
	 * getCavityActiveBool reads it as a Boolean.
	 */
	@KeyParameter(key = ImsApiKey.CAVITY_ACTIVE)
	private Integer				cavityActive;

	private Long				workorderId;

	private Long 				siteId;

	private Date				refDate;

	/**
	 * Declared required with bounds 1 to 10000, each bound tied to its own error constant, the
	 * same as in the assign-rule filter.
	 */
	@KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1", minValueErrorConstant = 22300640, maxValue = "10000", maxValueErrorConstant = 22300084)
	private Integer 			maxRows;

	private Long				stationId;

	private Long 				pmId;

	private Long 				pmCavityId;
	
	public String getEquipmentNumber() {
		return equipmentNumber;
	}
	
	/**
	 * Returns this so calls can chain; every setter in this class does the same.
	 */
	public CavityFilter setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
		return this;
	}
	
	public String getEquipmentIndex() {
		return equipmentIndex;
	}
	
	public CavityFilter setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
		return this;
	}
	
	public String getEquipmentNumberExt() {
		return equipmentNumberExt;
	}
	
	public CavityFilter setEquipmentNumberExt(String equipmentNumberExt) {
		this.equipmentNumberExt = equipmentNumberExt;
		return this;
	}
	
	public String getEquipmentType() {
		return equipmentType;
	}
	
	public CavityFilter setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
		return this;
	}
	
	public Integer getEquipmentState() {
		return equipmentState;
	}
	
	public CavityFilter setEquipmentState(Integer equipmentState) {
		this.equipmentState = equipmentState;
		return this;
	}
	
	public String getCavityPartNumber() {
		return cavityPartNumber;
	}
	
	public CavityFilter setCavityPartNumber(String cavityPartNumber) {
		this.cavityPartNumber = cavityPartNumber;
		return this;
	}
	
	public String getWorkorderNumber() {
		return workorderNumber;
	}
	
	public CavityFilter setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
		return this;
	}
	public Long getWorkorderId() {
		return workorderId;
	}

	public CavityFilter setWorkorderId(Long workorderId) {
		this.workorderId = workorderId;
		return this;
	}

	public Long getSiteId() {
		return siteId;
	}
	
	public CavityFilter setSiteId(Long siteId) {
		this.siteId = siteId;
		return this;
	}

	public Date getRefDate() {
		return refDate;
	}
	
	public CavityFilter setRefDate(Date refDate) {
		this.refDate = refDate;
		return this;
	}
	
	public Integer getCavityActive() {
		return cavityActive;
	}
	
	public CavityFilter setCavityActive(Integer cavityActive) {
		this.cavityActive = cavityActive;
		return this;
	}
	
	/**
	 * Maps null to null, 0 to false and any other value to true, so 1, 2 and -1 all give true.
	 */
	public Boolean getCavityActiveBool() {
		return (this.cavityActive != null) ? this.cavityActive != 0 : null;
	}
	
	public Integer getCavityPosition() {
		return cavityPosition;
	}
	
	public CavityFilter setCavityPosition(Integer cavityPosition) {
		this.cavityPosition = cavityPosition;
		return this;
	}
	
	public Integer getMaxRows() {
		return maxRows;
	}
	
	public CavityFilter setMaxRows(Integer maxRows) {
		this.maxRows = maxRows;
		return this;
	}

	public Long getStationId() {
		return stationId;
	}

	public CavityFilter setStationId(Long stationId) {
		this.stationId = stationId;
		return this;
	}

	public Long getPmId() {
		return pmId;
	}

	public CavityFilter setPmId(Long pmId) {
		this.pmId = pmId;
		return this;
	}

	public Long getPmCavityId() {
		return pmCavityId;
	}

	public CavityFilter setPmCavityId(Long pmCavityId) {
		this.pmCavityId = pmCavityId;
		return this;
	}

	/**
	 * Declared after the accessors but still a keyed field; its getter and setter appear earlier
	 * in the class.
	 */
	@KeyParameter(key = ImsApiKey.CAVITY_PART_NUMBER)
	private String cavityPartNumber;

}
