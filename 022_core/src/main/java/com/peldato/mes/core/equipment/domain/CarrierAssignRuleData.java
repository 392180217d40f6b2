/*
 * Holds one assignment rule row, keyed by index, with part number or part group, a quantity and a
 * validity window, each mapped to an ImsApiKey. The only logic is clone(), which builds a detached
 * copy through the setters.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Carrier assign rule data
 * 
 *
 */
public class CarrierAssignRuleData implements ImsApiKeyMapper {

	private static final long serialVersionUID = -4154964594192113773L;
	
	@KeyParameter(key = ImsApiKey.INDEX)
	private Long				index;
	
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String				partNo;
	
	@KeyParameter(key = ImsApiKey.PART_GROUP)
	private String				partGrp;
	
	@KeyParameter(key = ImsApiKey.QUANTITY)
	private Double				quantity;
	
	/**
	 * The validity bounds are Long values rather than dates; this class neither checks that
	 * validFrom precedes validTo nor treats null specially.
	 */
	@KeyParameter(key = ImsApiKey.VALID_FROM)
	private Long				validFrom;
	
	@KeyParameter(key = ImsApiKey.VALID_TO)
	private Long				validTo;


	public Long getIndex() {
		return index;
	}

	public void setIndex(Long index) {
		this.index = index;
	}

	public String getPartNo() {
		return partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public String getPartGrp() {
		return partGrp;
	}

	public void setPartGrp(String partGrp) {
		this.partGrp = partGrp;
	}

	public Double getQuantity() {
		return quantity;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public Long getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Long validFrom) {
		this.validFrom = validFrom;
	}

	public Long getValidTo() {
		return validTo;
	}

	public void setValidTo(Long validTo) {
		this.validTo = validTo;
	}


	/**
	 * Copies field by field through the setters instead of calling super.clone(). All six fields
	 * are String, Long or Double, which are immutable, so sharing their references is enough; a
	 * field added later must also be copied here, or the copy will leave it null.
	 */
	@Override
	public CarrierAssignRuleData clone() {
		CarrierAssignRuleData clone = new CarrierAssignRuleData();
		clone.setIndex(this.index);
		clone.setPartGrp(this.partGrp);
		clone.setPartNo(this.partNo);
		clone.setQuantity(this.quantity);
		clone.setValidFrom(this.validFrom);
		clone.setValidTo(this.validTo);
		return clone;
	}
}
