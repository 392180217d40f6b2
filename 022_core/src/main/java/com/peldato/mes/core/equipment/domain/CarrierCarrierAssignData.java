/*
 * Flattens one parent–child carrier assignment entity into key-mapped fields. The constructor is
 * the only way to build an instance. It takes the GloPmPmAssignDO and a row index from the caller,
 * copies the parent's number, index, usage count and status from getPmRef(), and, when a child
 * reference exists, copies the same values plus a part number from getPmRefChild(). The getters
 * and setters then expose the flattened values unchanged.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmPmAssignDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Carrier carrier assignment data
 * 
 *
 */
public class CarrierCarrierAssignData implements ImsApiKeyMapper {

	private static final long serialVersionUID = 4486396962277748885L;

	@KeyParameter(key = ImsApiKey.INDEX)
	private Long				index;
	
	@KeyParameter(key = ImsApiKey.PARENT_CARRIER)
	private String				parentCarrier;
	
	@KeyParameter(key = ImsApiKey.PARENT_CARRIER_INDEX)
	private String				parentCarrierIndex;
	
	@KeyParameter(key = ImsApiKey.SLAVE_CARRIER)
	private String				slaveCarrier;
	
	@KeyParameter(key = ImsApiKey.SLAVE_CARRIER_INDEX)
	private String				slaveCarrierIndex;
	
	@KeyParameter(key = ImsApiKey.PARENT_CARRIER_CNT_USAGE)
	private Long				parentCarrierCntUsage;
	
	@KeyParameter(key = ImsApiKey.SLAVE_CARRIER_CNT_USAGE)
	private Long				slaveCarrierCntUsage;
	
	@KeyParameter(key = ImsApiKey.EQUIPMENT_STATE)
	private String				equipmentState;
	
	@KeyParameter(key = ImsApiKey.SLAVE_CARRIER_PART_NUMBER)
	private String				slaveCarrierPartNumber;
	
	@KeyParameter(key = ImsApiKey.SLAVE_CARRIER_STATE)
	private String				slaveCarrierState;
	

	/**
	 * Declaring this constructor removes the default no-arg one, so every instance must start from
	 * an assignment entity. assignDO, its getPmRef() and the parent's getPmStatus() are
	 * dereferenced without checks, so each must be non-null or a NullPointerException is thrown.
	 */
	public CarrierCarrierAssignData(GloPmPmAssignDO assignDO, long index) {
		
		// The primitive long is boxed into the Long field; it is the position the caller passes
		// in, not a value read from the entity.
		this.setIndex(index);
		// The equipment state is the parent carrier's status rendered with toString(), so it is a
		// String here, while CarrierBaseData keeps the state as an Integer.
		this.setEquipmentState(assignDO.getPmRef().getPmStatus().toString());
		
		// Parent carrier
		this.setParentCarrier(assignDO.getPmRef().getPmNr());
		this.setParentCarrierIndex(assignDO.getPmRef().getPmIndex());
		this.setParentCarrierCntUsage(assignDO.getPmRef().getCntUsageTotal());
		
		// Child carrier
		if (assignDO.getPmRefChild() != null) {
			this.setSlaveCarrier(assignDO.getPmRefChild().getPmNr());
			this.setSlaveCarrierIndex(assignDO.getPmRefChild().getPmIndex());
			this.setSlaveCarrierCntUsage(assignDO.getPmRefChild().getCntUsageTotal());

			// The part is optional: a child with no part leaves slaveCarrierPartNumber null but
			// still gets its state set below.
			if (assignDO.getPmRefChild().getPart() != null) {
				this.setSlaveCarrierPartNumber(assignDO.getPmRefChild().getPart().getArtikel());
			}

			// Unlike the part, the child's status is not null-checked, so a child reference must
			// carry a status.
			this.setSlaveCarrierState(assignDO.getPmRefChild().getPmStatus().toString());
		}
	}

	public Long getIndex() {
		return index;
	}

	public void setIndex(Long index) {
		this.index = index;
	}

	public String getParentCarrier() {
		return parentCarrier;
	}

	public void setParentCarrier(String parentCarrier) {
		this.parentCarrier = parentCarrier;
	}

	public String getSlaveCarrier() {
		return slaveCarrier;
	}

	public void setSlaveCarrier(String slaveCarrier) {
		this.slaveCarrier = slaveCarrier;
	}

	public Long getParentCarrierCntUsage() {
		return parentCarrierCntUsage;
	}

	public void setParentCarrierCntUsage(Long parentCarrierCntUsage) {
		this.parentCarrierCntUsage = parentCarrierCntUsage;
	}

	public Long getSlaveCarrierCntUsage() {
		return slaveCarrierCntUsage;
	}

	public void setSlaveCarrierCntUsage(Long slaveCarrierCntUsage) {
		this.slaveCarrierCntUsage = slaveCarrierCntUsage;
	}

	public String getEquipmentState() {
		return equipmentState;
	}

	public void setEquipmentState(String equipmentState) {
		this.equipmentState = equipmentState;
	}

	public String getParentCarrierIndex() {
		return parentCarrierIndex;
	}

	public void setParentCarrierIndex(String parentCarrierIndex) {
		this.parentCarrierIndex = parentCarrierIndex;
	}

	public String getSlaveCarrierIndex() {
		return slaveCarrierIndex;
	}

	public void setSlaveCarrierIndex(String slaveCarrierIndex) {
		this.slaveCarrierIndex = slaveCarrierIndex;
	}

	public String getSlaveCarrierPartNumber() {
		return slaveCarrierPartNumber;
	}

	public void setSlaveCarrierPartNumber(String slaveCarrierPartNumber) {
		this.slaveCarrierPartNumber = slaveCarrierPartNumber;
	}

	public String getSlaveCarrierState() {
		return slaveCarrierState;
	}

	public void setSlaveCarrierState(String slaveCarrierState) {
		this.slaveCarrierState = slaveCarrierState;
	}

}
