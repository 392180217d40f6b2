/*
 * Carries the check data for one piece of equipment: identity, state, part, group master data,
 * work plan and work step details, and cavity counts, each field tied by @KeyParameter to an
 * ImsApiKey. None of the keys is flagged as required, in contrast to EquReportQuantity. The early
 * string fields start as "", and the numeric fields are either primitives that default to 0 or
 * boxed types that stay null until set. EquipmentCheckData extends this class with cavity-level
 * fields, and the accessors here are plain gets and sets.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class EquipmentCheckDataBase implements ImsApiKeyMapper {
	private static final long serialVersionUID = 1780870378287176336L;

	/**
	 * Not marked required here, unlike in EquReportQuantity and EquipmentBaseCavity; it starts as
	 * "" so reads never return null unless null is set.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	private String equipmentNumber = "";

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String equipmentIndex = "";

	/**
	 * Primitive int, so it reads 0 when never assigned and 0 cannot be told apart from an unset
	 * state.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_CHECKSTATE)
	private int checkStatus;

	/**
	 * Stored as a string, unlike the int checkStatus, and bound to the EQUIPMENT_STATE key.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_STATE)
	private String equipmentStatus = "";

	/**
	 * Bound to the EQUIPMENT_GROUP key; the separate group master data fields below use their own
	 * keys.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_GROUP)
	private String equipmentSetupGroup = "";

	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber = "";

	@KeyParameter(key = ImsApiKey.PART_GROUP)
	private String partGroup = "";

	/**
	 * Bound to EQUIPMENT_NUMBER_EXT; the accessors call it equipmentExt.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER_EXT)
	private String equipmentExt = "";

	@KeyParameter(key = ImsApiKey.EQUIPMENT_DESCRIPTION)
	private String equipmentDescription = "";

	@KeyParameter(key = ImsApiKey.EQUIPMENT_GRP_ITEM_TYP)
	private int groupItemType;

	@KeyParameter(key = ImsApiKey.INFO_TXT_1)
	private String info1 = "";

	@KeyParameter(key = ImsApiKey.INFO_TXT_2)
	private String info2 = "";

	@KeyParameter(key = ImsApiKey.INFO_TXT_3)
	private String info3 = "";

	/**
	 * From here down the object fields have no initializer and read null until set.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_GROUP_MASTER_DATA)
	private String equipmentGroupMasterData;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_GROUP_MASTER_DATA_DESC)
	private String equipmentGroupMasterDataDesc;

	/**
	 * Primitive double, so an unset factor reads 0.0.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_FACTOR)
	private double factor;

	/**
	 * Uses the same SETUP_POSITION key that EquReportQuantity maps to stationPosition.
	 */
	@KeyParameter(key = ImsApiKey.SETUP_POSITION)
	private String setupPosition;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String equipmentType;
	
	/**
	 * Bound to WORKORDER_NUMBER, the key EquReportQuantity maps to workorderNumber; the accessors
	 * here use the shorter name workorderNo.
	 */
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderNo;

	@KeyParameter(key = ImsApiKey.WORKPLAN_NUMBER)
	private String workplanNumber;
	
	/**
	 * Boxed types, so null marks an absent version, step or count apart from 0; workplanVers is an
	 * Integer while workplanVersErp is a string.
	 */
	@KeyParameter(key = ImsApiKey.WORKPLAN_VERS)
	private Integer workplanVers;
	
	@KeyParameter(key = ImsApiKey.WORKPLAN_VERS_ERP)
	private String workplanVersErp;
	
	@KeyParameter(key = ImsApiKey.WORKPLAN_ALT)
	private String workplanAlt;
	
	@KeyParameter(key = ImsApiKey.WORKPLAN_TYPE)
	private String workplanType;

	/**
	 * Long, so the value may exceed the int range; unboxing it while null throws
	 * NullPointerException.
	 */
	@KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
	private Long workstepAvo;

	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
	private Integer workstepNumber;

	/**
	 * Assigned and required cavity counts are stored independently; nothing here relates one to
	 * the other.
	 */
	@KeyParameter(key = ImsApiKey.CAVITY_ASSIGNED)
	private Integer cavityAssigned;

	@KeyParameter(key = ImsApiKey.CAVITY_REQUIRED)
	private Integer cavityRequired;




	public int getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(int checkStatus) {
		this.checkStatus = checkStatus;
	}

	public String getEquipmentDescription() {
		return equipmentDescription;
	}

	public void setEquipmentDescription(String equipmentDescription) {
		this.equipmentDescription = equipmentDescription;
	}

	public String getEquipmentExt() {
		return equipmentExt;
	}

	public void setEquipmentExt(String equipmentExt) {
		this.equipmentExt = equipmentExt;
	}

	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	public void setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
	}

	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public String getEquipmentSetupGroup() {
		return equipmentSetupGroup;
	}

	public void setEquipmentSetupGroup(String equipmentSetupGroup) {
		this.equipmentSetupGroup = equipmentSetupGroup;
	}

	public String getEquipmentStatus() {
		return equipmentStatus;
	}

	public void setEquipmentStatus(String equipmentStatus) {
		this.equipmentStatus = equipmentStatus;
	}

	public int getGroupItemType() {
		return groupItemType;
	}

	public void setGroupItemType(int groupItemType) {
		this.groupItemType = groupItemType;
	}

	public String getInfo1() {
		return info1;
	}

	public void setInfo1(String info1) {
		this.info1 = info1;
	}

	public String getInfo2() {
		return info2;
	}

	public void setInfo2(String info2) {
		this.info2 = info2;
	}

	public String getInfo3() {
		return info3;
	}

	public void setInfo3(String info3) {
		this.info3 = info3;
	}

	public String getPartGroup() {
		return partGroup;
	}

	public void setPartGroup(String partGroup) {
		this.partGroup = partGroup;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getEquipmentGroupMasterData() {
		return equipmentGroupMasterData;
	}

	public void setEquipmentGroupMasterData(String equipmentGroupMasterData) {
		this.equipmentGroupMasterData = equipmentGroupMasterData;
	}

	public String getEquipmentGroupMasterDataDesc() {
		return equipmentGroupMasterDataDesc;
	}

	public void setEquipmentGroupMasterDataDesc(String equipmentGroupMasterDataDesc) {
		this.equipmentGroupMasterDataDesc = equipmentGroupMasterDataDesc;
	}

	public double getFactor() {
		return factor;
	}

	public void setFactor(double factor) {
		this.factor = factor;
	}

	public String getSetupPosition() {
		return setupPosition;
	}

	public void setSetupPosition(String setupPosition) {
		this.setupPosition = setupPosition;
	}

	public String getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}

	public String getWorkorderNo() {
		return workorderNo;
	}

	public void setWorkorderNo(String workorderNo) {
		this.workorderNo = workorderNo;
	}

	/**
	 * Returns null when no version was set; assigning the result to an int in that case throws
	 * NullPointerException.
	 */
	public Integer getWorkplanVers() {
		return workplanVers;
	}

	public void setWorkplanVers(Integer workplanVers) {
		this.workplanVers = workplanVers;
	}

	public String getWorkplanVersErp() {
		return workplanVersErp;
	}

	public void setWorkplanVersErp(String workplanVersErp) {
		this.workplanVersErp = workplanVersErp;
	}

	public String getWorkplanAlt() {
		return workplanAlt;
	}

	public void setWorkplanAlt(String workplanAlt) {
		this.workplanAlt = workplanAlt;
	}

	public String getWorkplanType() {
		return workplanType;
	}

	public void setWorkplanType(String workplanType) {
		this.workplanType = workplanType;
	}

	public Long getWorkstepAvo() {
		return workstepAvo;
	}

	public void setWorkstepAvo(Long workstepAvo) {
		this.workstepAvo = workstepAvo;
	}

	public Integer getWorkstepNumber() {
		return workstepNumber;
	}

	public void setWorkstepNumber(Integer workstepNumber) {
		this.workstepNumber = workstepNumber;
	}

	public String getWorkplanNumber() {
		return workplanNumber;
	}

	public void setWorkplanNumber(String workplanNumber) {
		this.workplanNumber = workplanNumber;
	}

	public Integer getCavityAssigned() {
		return cavityAssigned;
	}

	public void setCavityAssigned(Integer cavityAssigned) {
		this.cavityAssigned = cavityAssigned;
	}

	/**
	 * Like getCavityAssigned, returns null rather than 0 when no count was set, so callers
	 * comparing the two counts must handle null first.
	 */
	public Integer getCavityRequired() {
		return cavityRequired;
	}

	public void setCavityRequired(Integer cavityRequired) {
		this.cavityRequired = cavityRequired;
	}

}
