/*
 * Builds one assign-rule row from a GloPmPmCavityRefDO. The constructor copies the two object ids,
 * then reads cavity data from getPart and getPartPm and equipment data from getPm and getPmPm,
 * checking each for null on its own. The inherited fields and the ones added here are exposed
 * under their API keys, and this mapping leaves siteId unset.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmPmCavityRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class CavityEquipmentAssignRuleResult extends CavityEquipmentAssignRuleBase {
	private static final long	serialVersionUID	= 1L;
	
	@KeyParameter(key = ImsApiKey.CAVITY_PART_NUMBER)
	private String				cavityPartNumber;
	
	@KeyParameter(key = ImsApiKey.CAVITY_TYPE)
	private String				cavityType;
	
	@KeyParameter(key = ImsApiKey.CAVITY_PART_DESC)
	private String				cavityPartDesc;
	
	/**
	 * Tri-state flag of 1, 0 or null, filled from isUniqueSetup in the constructor.
	 */
	@KeyParameter(key = ImsApiKey.CAVITY_UNIQUE)
	private Integer 			cavityUnique;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_PART_DESC)
	private String				equipmentPartDesc;

	public CavityEquipmentAssignRuleResult() {
		super();
	}
	
	/**
	 * A null argument yields an object with every field null, the same as the no-argument
	 * constructor.
	 */
	public CavityEquipmentAssignRuleResult(GloPmPmCavityRefDO aPpcr) {
		if (aPpcr != null) {
			setObjectIdCavity(aPpcr.getObjectIdCavity());
			setObjectIdPm(aPpcr.getObjectIdPm());
			if (aPpcr.getPart() != null) {
				setCavityPartNumber(aPpcr.getPart().getArtikel());
				setCavityPartDesc(aPpcr.getPart().getArtbez());
			}
			if (aPpcr.getPartPm() != null ) {
				setCavityType(aPpcr.getPartPm().getPmType());
				// The Boolean is mapped to 1, 0 or null, so a missing setting stays distinct from
				// false: true gives 1, false gives 0, null gives null.
				Boolean _boolVal = aPpcr.getPartPm().isUniqueSetup();
				setCavityUnique((_boolVal!=null)?(_boolVal?1:0):null);
			}
			if (aPpcr.getPm() != null) {
				setEquipmentPartNumber(aPpcr.getPm().getArtikel());
				setEquipmentPartDesc(aPpcr.getPm().getArtbez());
			}
			if (aPpcr.getPmPm() != null ) {
				setEquipmentType(aPpcr.getPmPm().getPmType());
			}
		}
	}

	public String getCavityPartNumber() {
		return cavityPartNumber;
	}

	public void setCavityPartNumber(String cavityPartNumber) {
		this.cavityPartNumber = cavityPartNumber;
	}

	public String getCavityType() {
		return cavityType;
	}

	public void setCavityType(String cavityType) {
		this.cavityType = cavityType;
	}
	
	public String getCavityPartDesc() {
		return cavityPartDesc;
	}
	
	public void setCavityPartDesc(String cavityPartDesc) {
		this.cavityPartDesc = cavityPartDesc;
	}
	
	public String getEquipmentPartDesc() {
		return equipmentPartDesc;
	}
	
	public void setEquipmentPartDesc(String equipmentPartDesc) {
		this.equipmentPartDesc = equipmentPartDesc;
	}

	public Integer getCavityUnique() {
		return cavityUnique;
	}

	public void setCavityUnique(Integer cavityUnique) {
		this.cavityUnique = cavityUnique;
	}

}
