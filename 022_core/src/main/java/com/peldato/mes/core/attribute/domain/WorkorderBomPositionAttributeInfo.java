/*
 * Extends AttributeInfo with the BOM position that an attribute belongs to: position index,
 * component name, component part number and description, and whether the position comes from a
 * workorder delta. The four constructors that take arguments read these values from either a
 * GloSkslDO or a GloSkslDeltaDO and set the type id to the BOM_POSITION_WORKORDER key. They then
 * either copy an existing attribute record through the superclass or, given only a code, mark the
 * result as not found. Equality and hashing use only these five fields.
 */
package com.peldato.mes.core.attribute.domain;

import com.peldato.mes.core.domain.entity.GloSkslAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.Objects;

public class WorkorderBomPositionAttributeInfo extends AttributeInfo {

	private static final long serialVersionUID = 8264400184467941225L;
	
	/**
	 * Each field is tagged with an ImsApiKey through KeyParameter. Only the constructors set the
	 * fields, since the class offers getters but no setters.
	 */
	@KeyParameter(key=ImsApiKey.BOM_POSITION_INDEX)
	private Long bomPositionIndex;
	
	@KeyParameter(key=ImsApiKey.COMP_NAME)
	private String compName;
	
	@KeyParameter(key=ImsApiKey.IS_DELTA)
	private Boolean delta;
	
	@KeyParameter(key=ImsApiKey.COMP_PART_DESC)
	private String componentPartDescription;
	
	@KeyParameter(key=ImsApiKey.COMP_PART_NUMBER)
	private String componentPartNumber;

	public WorkorderBomPositionAttributeInfo() {
	}

	/**
	 * Builds the info for an attribute found on a base BOM position, so delta is false. The
	 * position's component part must be non-null, because its getters are called without a check.
	 */
	public WorkorderBomPositionAttributeInfo(GloSkslDO aBomPosition, GloSkslAttribDO aAttributeDataObject) {
		super(aAttributeDataObject);
		super.setAttribTypeId(MesAttributeType.BOM_POSITION_WORKORDER.getImsApiObjectKey());
		
		bomPositionIndex = aBomPosition.getPositionNr();
		compName = aBomPosition.getKompName();
		delta = false;
		componentPartDescription = aBomPosition.getBomComponentPart().getArtbez();
		componentPartNumber = aBomPosition.getBomComponentPart().getArtikel();
	}
	
	/**
	 * Used when the position has no attribute with the given code: only the code is set on the
	 * superclass, and the return code marks the attribute as not found.
	 */
	public WorkorderBomPositionAttributeInfo(GloSkslDO aBomPosition, String aAttributeCode) {
		super.setAttribTypeId(MesAttributeType.BOM_POSITION_WORKORDER.getImsApiObjectKey());
		super.setAttribCode(aAttributeCode);
		bomPositionIndex = aBomPosition.getPositionNr();
		compName = aBomPosition.getKompName();
		delta = false;
		componentPartDescription = aBomPosition.getBomComponentPart().getArtbez();
		componentPartNumber = aBomPosition.getBomComponentPart().getArtikel();
		// only information attribute code not found
		setReturnCode(ItacMesErrorCodeIMSApi.ATTRIB_ATTRIBUTE_NOT_FOUND.getReturnValue());
	}
	
	/**
	 * Same as the base position variant, but it reads a workorder delta position and its attribute
	 * record, so delta is true.
	 */
	public WorkorderBomPositionAttributeInfo(GloSkslDeltaDO aWorkorderBomPosition, GloSkslDeltaAttribDO aAttributeDataObject) {
		super(aAttributeDataObject);
		super.setAttribTypeId(MesAttributeType.BOM_POSITION_WORKORDER.getImsApiObjectKey());
		
		bomPositionIndex = aWorkorderBomPosition.getPositionNr();
		compName = aWorkorderBomPosition.getKompName();
		delta = true;
		componentPartDescription = aWorkorderBomPosition.getBomComponentPart().getArtbez();
		componentPartNumber = aWorkorderBomPosition.getBomComponentPart().getArtikel();
	}
	
	/**
	 * Not-found variant for a delta position: delta is true, and the return code is set as in the
	 * base variant.
	 */
	public WorkorderBomPositionAttributeInfo(GloSkslDeltaDO aWorkorderBomPosition, String aAttributeCode) {
		super.setAttribTypeId(MesAttributeType.BOM_POSITION_WORKORDER.getImsApiObjectKey());
		super.setAttribCode(aAttributeCode);
		bomPositionIndex = aWorkorderBomPosition.getPositionNr();
		compName = aWorkorderBomPosition.getKompName();
		delta = true;
		componentPartDescription = aWorkorderBomPosition.getBomComponentPart().getArtbez();
		componentPartNumber = aWorkorderBomPosition.getBomComponentPart().getArtikel();
		// only information attribute code not found
		setReturnCode(ItacMesErrorCodeIMSApi.ATTRIB_ATTRIBUTE_NOT_FOUND.getReturnValue());
	}

	public Long getBomPositionIndex() {
		return bomPositionIndex;
	}

	public String getCompName() {
		return compName;
	}

	public Boolean getIsDelta() {
		return delta;
	}

	public String getComponentPartDescription() {
		return componentPartDescription;
	}

	public String getComponentPartNumber() {
		return componentPartNumber;
	}
	
	/**
	 * Starts at 7 and folds in each field as 89 * hash plus that field's hash, using the same five
	 * fields as equals so the two stay consistent. Objects.hashCode gives 0 for null, so null
	 * fields add nothing.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 89 * hash + Objects.hashCode(this.bomPositionIndex);
		hash = 89 * hash + Objects.hashCode(this.componentPartDescription);
		hash = 89 * hash + Objects.hashCode(this.componentPartNumber);
		hash = 89 * hash + Objects.hashCode(this.compName);
		hash = 89 * hash + Objects.hashCode(this.delta);
		return hash;
	}

	/**
	 * Requires the exact same class, so an instance of a subclass is never equal. Inherited state
	 * is not compared, so two infos for the same position with different attribute codes still
	 * count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final WorkorderBomPositionAttributeInfo other = (WorkorderBomPositionAttributeInfo) obj;
		if (!Objects.equals(this.bomPositionIndex, other.bomPositionIndex)) {
			return false;
		}
		if (!Objects.equals(this.compName, other.compName)) {
			return false;
		}
		if (!Objects.equals(this.delta, other.delta)) {
			return false;
		}
		if (!Objects.equals(this.componentPartDescription, other.componentPartDescription)) {
			return false;
		}
		if (!Objects.equals(this.componentPartNumber, other.componentPartNumber)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "WorkorderBomPositionAttribute{" + "bomPositionIndex=" + bomPositionIndex + ", componentPartNumber=" + componentPartNumber + ", componentPartDescription=" + componentPartDescription + ", compName=" + compName + ", isDelta=" + delta + '}';
	}

	
}
