/*
 * Common carrier data: equipment identity, type, state, part number and part group, each tied to
 * an ImsApiKey. Three getters pass the stored value through getWthoutWildCard so that a lone "*"
 * reads back as null, while the setters store input unchanged. CarrierGetFilter inherits all of
 * this, including the wildcard rule.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Objects;

/**
 * Carrier base data
 * 
 *
 */
public class CarrierBaseData implements ImsApiKeyMapper {

	private static final long serialVersionUID = -4154964594192113773L;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	private String				equipmentNumber;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String				equipmentIndex;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER_EXT)
	private String				equipmentNoExt;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String				equipmentType;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_STATE)
	private Integer				equipmentState;
	
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String				partNo;
	
	@KeyParameter(key = ImsApiKey.PART_GROUP)
	private String				partGrp;
	
	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	public void setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
	}
	
	public String getEquipmentNoExt() {
		return equipmentNoExt;
	}

	public void setEquipmentNoExt(String equipmentNoExt) {
		this.equipmentNoExt = equipmentNoExt;
	}
	
	/**
	 * Type, part number and part group are read through the wildcard filter. Number, index,
	 * extension and state are not, so a "*" stored in those comes back as "*".
	 */
	public String getEquipmentType() {
		return getWthoutWildCard(equipmentType);
	}

	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}
	
	public Integer getEquipmentState() {
		return equipmentState;
	}

	public void setEquipmentState(Integer equipmentState) {
		this.equipmentState = equipmentState;
	}
	
	public String getPartNo() {
		return getWthoutWildCard(partNo);
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}
	
	public String getPartGrp() {
		return getWthoutWildCard(partGrp);
	}

	public void setPartGrp(String partGrp) {
		this.partGrp = partGrp;
	}
	
	/**
	 * remove wildcard 
	 * 
	 * @param in
	 * @return
	 */
	private String getWthoutWildCard(String in) {

		// Only the exact one-character string "*" maps to null: "*" gives null and "AB*" comes
		// back unchanged. A null argument also comes back as null, because Objects.equals accepts
		// null.
		if (Objects.equals(in, "*")) {
			return null;
		}

		return in;
	}
}
