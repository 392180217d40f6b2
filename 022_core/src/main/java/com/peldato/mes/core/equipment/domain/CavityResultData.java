/*
 * Flattens one GloPmCavityAssignDO into a row of keyed values. The constructor takes activity and
 * position from the assignment itself, equipment fields from getPmRef, and cavity number, index
 * and type from getPmRefCavity. It takes the cavity part number from getAdisCavity, the workorder
 * number from getCharge, and cluster position and name from getOrderClusterItem and
 * getOrderCluster. Each related object is read only when it is non-null, so a missing one leaves
 * just its own fields null. The source assignment is also kept, unkeyed, for callers that need
 * more than the mapped values.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterItemDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmCavityAssignDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CavityResultData implements ImsApiKeyMapper {
	private static final long		serialVersionUID	= -301897377093809793L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	private String					equipmentNumber;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String					equipmentIndex;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER_EXT)
	private String					equipmentNumberExt;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String					equipmentType;
	
	/**
	 * Held as a String, unlike the Integer state in CavityFilter; the constructor stores the
	 * status value's toString form.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_STATE)
	private String 					equipmentState;
	
	/**
	 * Filled as 1 or 0 from the assignment's boolean activity flag.
	 */
	@KeyParameter(key = ImsApiKey.CAVITY_ACTIVE)
	private Integer					cavityActive;

	@KeyParameter(key = ImsApiKey.CAVITY_INDEX)
	private String					cavityIndex;

	@KeyParameter(key = ImsApiKey.CAVITY_NUMBER)
	private String					cavityNumber;

	@KeyParameter(key = ImsApiKey.CAVITY_TYPE)
	private String					cavityType;

	@KeyParameter(key = ImsApiKey.CAVITY_PART_NUMBER)
	private String					cavityPartNumber;

	@KeyParameter(key = ImsApiKey.CAVITY_POSITION)
	private Integer					cavityPosition;

	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String					workorderNumber;

	@KeyParameter(key = ImsApiKey.CLUSTER_NAME)
	private String					clusterName;

	@KeyParameter(key = ImsApiKey.CLUSTER_POSITION)
	private Integer					clusterPosition;
	
	private GloPmCavityAssignDO		pmCavityAssign;

	public CavityResultData() {
		super();
	}
	
	/**
	 * A null argument leaves every field null, the same as the no-argument constructor.
	 */
	public CavityResultData(GloPmCavityAssignDO aPmCavityAssign) {
		if (aPmCavityAssign != null) {
			setPmCavityAssign(aPmCavityAssign);
			// The flag is stored as 1 for active and 0 otherwise, the same integer form that
			// CavityFilter keeps for cavityActive.
			setCavityActive(aPmCavityAssign.isCavityActive()?1:0);
			setCavityPosition(aPmCavityAssign.getCavityPosition());
			GloPmRefDO pmRefDO = aPmCavityAssign.getPmRef();
			if (pmRefDO != null) {
				setEquipmentNumber(pmRefDO.getPmNr());
				setEquipmentIndex(pmRefDO.getPmIndex());
				// The status is converted with toString, so equipmentState receives its text form
				// rather than the original object.
				setEquipmentState(pmRefDO.getPmStatus().toString());
				setEquipmentNumberExt(pmRefDO.getPmNrExt());
				setEquipmentType(pmRefDO.getPmType());
			}
			// The cavity's own reference record reuses GloPmRefDO, so cavity number, index and
			// type come from the same getters as the equipment values above.
			GloPmRefDO pmRefCavityDO = aPmCavityAssign.getPmRefCavity();
			if (pmRefCavityDO != null) {
				setCavityNumber(pmRefCavityDO.getPmNr());
				setCavityIndex(pmRefCavityDO.getPmIndex());
				setCavityType(pmRefCavityDO.getPmType());
			}
			GloAdisDO adisCavityDO = aPmCavityAssign.getAdisCavity();
			if (adisCavityDO != null) {
				setCavityPartNumber(adisCavityDO.getArtikel());
			}
			BdeChargeDO chargeDO = aPmCavityAssign.getCharge();
			if (chargeDO != null) {
				// The workorder number is taken from getChargeExt on the charge, not from any id.
				setWorkorderNumber(chargeDO.getChargeExt());
			}
			// Cluster position and cluster name come from two separate objects, so either can be
			// present without the other.
			BdeOrderClusterItemDO orderClusterItemDO = aPmCavityAssign.getOrderClusterItem();
			if (orderClusterItemDO != null) {
				setClusterPosition(orderClusterItemDO.getPosition());
			}
			BdeOrderClusterDO orderClusterDO = aPmCavityAssign.getOrderCluster();
			if (orderClusterDO != null) {
				setClusterName(orderClusterDO.getName());
			}
		}
	}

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

	public Integer getCavityActive() {
		return cavityActive;
	}

	public void setCavityActive(Integer cavityActive) {
		this.cavityActive = cavityActive;
	}

	public String getCavityIndex() {
		return cavityIndex;
	}

	public void setCavityIndex(String cavityIndex) {
		this.cavityIndex = cavityIndex;
	}

	public String getCavityNumber() {
		return cavityNumber;
	}

	public void setCavityNumber(String cavityNumber) {
		this.cavityNumber = cavityNumber;
	}

	public Integer getCavityPosition() {
		return cavityPosition;
	}

	public void setCavityPosition(Integer cavityPosition) {
		this.cavityPosition = cavityPosition;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}

	public String getEquipmentState() {
		return equipmentState;
	}

	public void setEquipmentState(String equipmentState) {
		this.equipmentState = equipmentState;
	}

	public Integer getClusterPosition() {
		return clusterPosition;
	}

	public void setClusterPosition(Integer clusterPosition) {
		this.clusterPosition = clusterPosition;
	}
	
	public String getClusterName() {
		return clusterName;
	}
	
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getCavityPartNumber() {
		return cavityPartNumber;
	}

	public void setCavityPartNumber(String cavityPartNumber) {
		this.cavityPartNumber = cavityPartNumber;
	}

	public String getEquipmentNumberExt() {
		return equipmentNumberExt;
	}

	public void setEquipmentNumberExt(String equipmentNumberExt) {
		this.equipmentNumberExt = equipmentNumberExt;
	}

	public String getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}

	public String getCavityType() {
		return cavityType;
	}

	public void setCavityType(String cavityType) {
		this.cavityType = cavityType;
	}

	public GloPmCavityAssignDO getPmCavityAssign() {
		return pmCavityAssign;
	}

	public void setPmCavityAssign(GloPmCavityAssignDO pmCavityAssign) {
		this.pmCavityAssign = pmCavityAssign;
	}

}
