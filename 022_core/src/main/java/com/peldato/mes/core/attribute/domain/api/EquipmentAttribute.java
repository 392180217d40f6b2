/*
 * Fills an attribute DTO for a piece of equipment. It sets the base attribute fields, then copies
 * the equipment's number, description, index, type and class flag, and the number and description
 * of its part. partNumber and partDesc are bound to the same API keys as the matching fields in
 * BomAttributeBase, so clients see both under one name.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.GloPmRefAttribCodeDO;
import com.peldato.mes.core.domain.entity.GloPmRefAttribDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Attribute DTO for IMS RESTful API.
 */
public class EquipmentAttribute extends AttributeImsApiKeyMapper<GloPmRefDO> implements IAttributeImsApiKeyMapper<GloPmRefDO, GloPmRefAttribCodeDO, GloPmRefAttribDO> {

    private static final long serialVersionUID = -1389161769461061410L;

    @KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
    private String equipmentNumber;

    /**
     * The index is kept as a string, as getPmIndex supplies it.
     */
    @KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
    private String equipmentIndex;

    @KeyParameter(key = ImsApiKey.EQUIPMENT_DESCRIPTION)
    private String equipmentDescription;

    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;
    @KeyParameter(key = ImsApiKey.PART_DESC)
    private String partDesc;

    /**
     * The field, getter and setter all use this spelling, while the key is EQUIPMENT_TYPE.
     */
    @KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
    private String equipemntType;

    /**
     * Holds the flag string of the equipment class, not the class object.
     */
    @KeyParameter(key = ImsApiKey.EQUIPMENT_CLASS)
    private String equipemntClass;

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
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

    public String getEquipmentDescription() {
        return equipmentDescription;
    }

    public void setEquipmentDescription(String equipmentDescription) {
        this.equipmentDescription = equipmentDescription;
    }

    public String getEquipemntType() {
        return equipemntType;
    }

    public void setEquipemntType(String equipemntType) {
        this.equipemntType = equipemntType;
    }

    public String getEquipemntClass() {
        return equipemntClass;
    }

    public void setEquipemntClass(String equipemntClass) {
        this.equipemntClass = equipemntClass;
    }

    @Override
    public String toString() {
        return "EquipmentAttribute{" + super.toString() + ", equipmentNumber=" + equipmentNumber + ", equipmentIndex=" + equipmentIndex + ", equipmentDescription="
                + equipmentDescription + ", equipemntType=" + equipemntType + ", equipemntClass=" + equipemntClass + ", partNumber=" + partNumber + ", partDesc=" + partDesc
                + '}';
    }

    @Override
    public void setData(GloPmRefDO aHasAttributes, GloPmRefAttribCodeDO aCode, GloPmRefAttribDO aAttrib) {
        // aHasAttributes must be non-null, and so must getPmClass() and getPart(), since methods
        // are called on their results.
        super.setData(aCode, aAttrib);
        this.equipmentNumber = aHasAttributes.getPmNr();
        this.equipmentDescription = aHasAttributes.getPmDesc();
        this.equipmentIndex = aHasAttributes.getPmIndex();
        // Only the flag of the class is stored, so the response carries its flag value.
        this.equipemntClass = aHasAttributes.getPmClass().getFlag();
        this.equipemntType = aHasAttributes.getPmType();
        this.partNumber = aHasAttributes.getPart().getArtikel();
        this.partDesc = aHasAttributes.getPart().getArtbez();
    }
}
