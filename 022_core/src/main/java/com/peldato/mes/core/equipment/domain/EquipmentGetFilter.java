package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Query filter for equipment lookups, exported under ImsApiKey keys; only the equipment number is
 * marked required.
 */
public class EquipmentGetFilter implements ImsApiKeyMapper {

	private static final long serialVersionUID = -4613280856690125773L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER, required = true)
	private String equipmentNumber;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String equipmentIndex;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER_EXT)
	private String equipmentNoExt;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String equipmentType;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_STATE)
	private String equipmentState;

	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNo;

	@KeyParameter(key = ImsApiKey.PART_GROUP)
	private String partGrp;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_GROUP)
	private String equipmentGroup;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_CLASS)
	private String equipmentClass;

	/**
	 * Fields start as empty strings rather than null, so an unset filter is sent as an empty
	 * value. equipmentClass is left out and stays null until setEquipmentClass is called.
	 */
	public EquipmentGetFilter() {

		this.equipmentNumber = "";
		this.equipmentIndex = "";
		this.equipmentNoExt = "";
		this.equipmentType = "";
		this.equipmentState = "";
		this.partNo = "";
		this.partGrp = "";
		this.equipmentGroup = "";
	}

	/**
	 * @return Returns the equipmentNumber.
	 */
	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	/**
	 * @param aEquipmentNumber
	 *            The equipmentNumber to set.
	 */
	public void setEquipmentNumber(final String aEquipmentNumber) {
		this.equipmentNumber = aEquipmentNumber;
	}

	/**
	 * @return Returns the equipmentIndex.
	 */
	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	/**
	 * @param aEquipmentIndex
	 *            The equipmentIndex to set.
	 */
	public void setEquipmentIndex(final String aEquipmentIndex) {
		this.equipmentIndex = aEquipmentIndex;
	}

	/**
	 * @return Returns the equipmentNoExt.
	 */
	public String getEquipmentNoExt() {
		return equipmentNoExt;
	}

	/**
	 * @param aEquipmentNoExt
	 *            The equipmentNoExt to set.
	 */
	public void setEquipmentNoExt(final String aEquipmentNoExt) {
		this.equipmentNoExt = aEquipmentNoExt;
	}

	/**
	 * @return Returns the equipmentType.
	 */
	public String getEquipmentType() {
		return equipmentType;
	}

	/**
	 * @param aEquipmentType
	 *            The equipmentType to set.
	 */
	public void setEquipmentType(final String aEquipmentType) {
		this.equipmentType = aEquipmentType;
	}

	/**
	 * @return Returns the equipmentState.
	 */
	public String getEquipmentState() {
		return equipmentState;
	}

	/**
	 * @param aEquipmentState
	 *            The equipmentState to set.
	 */
	public void setEquipmentState(final String aEquipmentState) {
		this.equipmentState = aEquipmentState;
	}

	/**
	 * @return Returns the partNo.
	 */
	public String getPartNo() {
		return partNo;
	}

	/**
	 * @param aPartNo
	 *            The partNo to set.
	 */
	public void setPartNo(final String aPartNo) {
		this.partNo = aPartNo;
	}

	/**
	 * @return Returns the partGrp.
	 */
	public String getPartGrp() {
		return partGrp;
	}

	/**
	 * @param aPartGrp
	 *            The partGrp to set.
	 */
	public void setPartGrp(final String aPartGrp) {
		this.partGrp = aPartGrp;
	}

	/**
	 * @return Returns the equipmentGroup.
	 */
	public String getEquipmentGroup() {
		return equipmentGroup;
	}

	/**
	 * @param aEquipmentGroup
	 *            The equipmentGroup to set.
	 */
	public void setEquipmentGroup(final String aEquipmentGroup) {
		this.equipmentGroup = aEquipmentGroup;
	}

	public String getEquipmentClass() {
		return equipmentClass;
	}

	public void setEquipmentClass(final String aEquipmentClass) {
		equipmentClass = aEquipmentClass;
	}

}
