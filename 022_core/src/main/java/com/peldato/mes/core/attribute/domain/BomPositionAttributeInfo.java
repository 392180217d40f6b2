/*
 * Describes a BOM position attribute for the IMS API, adding the position's alternative and its
 * component part's number and description to the AttributeInfo fields. One constructor fills the
 * attribute from its data object. The other serves a position with no stored attribute and sets
 * only the code and an attribute-not-found return code. Both mark the type as BOM_POSITION and
 * need the position and its component part to be non-null, and equality and hashing look only at
 * the three position fields.
 */
package com.peldato.mes.core.attribute.domain;

import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloSkslAttribCodeDO;
import com.peldato.mes.core.domain.entity.GloSkslAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.persistence.AttributeDataObject;

public class BomPositionAttributeInfo extends AttributeInfo {

    private static final long serialVersionUID = 3132303557402687343L;

    @KeyParameter(key = ImsApiKey.ALTERNATIVE)
    private Integer alternative;
    
    @KeyParameter(key = ImsApiKey.COMP_PART_DESC)
    private String componentPartDescription;

    @KeyParameter(key = ImsApiKey.COMP_PART_NUMBER)
    private String componentPartNumber;

    public BomPositionAttributeInfo() {
        //empty constructor
    }

    public BomPositionAttributeInfo(GloSkslDO aBomPosition, AttributeDataObject<GloSkslAttribCodeDO, GloSkslAttribDO, GloAttributeClassDO> aAttributeDataObject) {
        super(aAttributeDataObject);
        // Set after the superclass constructor, so it replaces any type id that constructor
        // assigned.
        super.setAttribTypeId(MesAttributeType.BOM_POSITION.getImsApiObjectKey());
        this.alternative = aBomPosition.getAlternativ();
        this.componentPartDescription = aBomPosition.getBomComponentPart().getArtbez();
        this.componentPartNumber = aBomPosition.getBomComponentPart().getArtikel();
    }
    
    /**
     * No data object exists here, so the inherited value, booking date and editable-by keep their
     * defaults.
     */
    public BomPositionAttributeInfo(GloSkslDO aBomPosition, String aAttributeCode) {
        super.setAttribTypeId(MesAttributeType.BOM_POSITION.getImsApiObjectKey());
        super.setAttribCode(aAttributeCode);
        this.alternative = aBomPosition.getAlternativ();
        this.componentPartDescription = aBomPosition.getBomComponentPart().getArtbez();
        this.componentPartNumber = aBomPosition.getBomComponentPart().getArtikel();

        // Callers can tell this placeholder from a found attribute by the
        // ATTRIB_ATTRIBUTE_NOT_FOUND return code.
        setReturnCode(ItacMesErrorCodeIMSApi.ATTRIB_ATTRIBUTE_NOT_FOUND.getReturnValue());
    }

    public Integer getAlternative() {
        return alternative;
    }

    public void setAlternative(Integer aAlternative) {
        alternative = aAlternative;
    }

    public String getComponentPartDescription() {
        return componentPartDescription;
    }

    public void setComponentPartDescription(String aComponentPartDescription) {
        componentPartDescription = aComponentPartDescription;
    }

    public String getComponentPartNumber() {
        return componentPartNumber;
    }

    public void setComponentPartNumber(String aComponentPartNumber) {
        componentPartNumber = aComponentPartNumber;
    }

    /**
     * Combines only the three position fields, matching equals. Example: with all three null, 7
     * becomes 83*7=581, then 83*581=48223, then 83*48223=4002509.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 83 * hash + (this.alternative != null ? this.alternative.hashCode() : 0);
        hash = 83 * hash + (this.componentPartDescription != null ? this.componentPartDescription.hashCode() : 0);
        hash = 83 * hash + (this.componentPartNumber != null ? this.componentPartNumber.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final BomPositionAttributeInfo other = (BomPositionAttributeInfo) obj;
        // The reference test covers two nulls and the same boxed Integer. Otherwise a null
        // alternative on this side means unequal, and Integer.equals decides the rest.
        if (this.alternative != other.alternative && (this.alternative == null || !this.alternative.equals(other.alternative))) {
            return false;
        }
        if (this.componentPartDescription == null ? other.componentPartDescription != null : !this.componentPartDescription.equals(other.componentPartDescription)) {
            return false;
        }
        if (this.componentPartNumber == null ? other.componentPartNumber != null : !this.componentPartNumber.equals(other.componentPartNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "BomPositionAttributeInfo{ " + super.toString() + " alternative=" + alternative + ", componentPartDescription=" + componentPartDescription + ", componentPartNumber=" + componentPartNumber + '}';
    }
}
