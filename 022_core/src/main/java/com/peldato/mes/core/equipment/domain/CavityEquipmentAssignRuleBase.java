/*
 * Holds the fields that the cavity-equipment assign rule filter and result share. The equipment
 * part number and type are bound to API keys through @KeyParameter. The site and object ids carry
 * no key annotation. Subclasses add their own keyed fields, and the result's constructor fills the
 * object ids and equipment fields, while nothing here sets siteId.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CavityEquipmentAssignRuleBase implements ImsApiKeyMapper {
	private static final long	serialVersionUID			= -9154423338208014011L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_PART_NUMBER)
	private String				equipmentPartNumber;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String				equipmentType;

	private Long				siteId;

	private Long				objectIdCavity;
	private Long				objectIdPm;

	public String getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}

	public String getEquipmentPartNumber() {
		return equipmentPartNumber;
	}

	public void setEquipmentPartNumber(String equipmentPartNumber) {
		this.equipmentPartNumber = equipmentPartNumber;
	}

	public Long getSiteId() {
		return siteId;
	}

	public void setSiteId(Long siteId) {
		this.siteId = siteId;
	}

	public Long getObjectIdCavity() {
		return objectIdCavity;
	}

	public void setObjectIdCavity(Long objectIdCavity) {
		this.objectIdCavity = objectIdCavity;
	}

	public Long getObjectIdPm() {
		return objectIdPm;
	}

	public void setObjectIdPm(Long objectIdPm) {
		this.objectIdPm = objectIdPm;
	}

}
