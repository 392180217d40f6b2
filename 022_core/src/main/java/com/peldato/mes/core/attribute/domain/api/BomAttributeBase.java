/*
 * Adds to the attribute DTO the part, version, variant and id fields of a BOM version, and serves
 * as the shared base of BOM and BOM-position attributes. The protected setData(GloSkslVerDO) fills
 * these fields from one BOM version and builds bomId from the object id and the version number.
 * objectId has no annotation and so is bound to no API key.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Attribute DTO for IMS RESTful API.
 */
public abstract class BomAttributeBase extends AttributeImsApiKeyMapper<GloSkslVerDO> {

    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;
    @KeyParameter(key = ImsApiKey.PART_DESC)
    private String partDesc;
    @KeyParameter(key = ImsApiKey.BOM_VERSION)
    private Integer bomVersion;
    @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
    private String bomVersionErp;
    /**
     * Starts as an empty string rather than null, and setData overwrites it with the BOM type
     * string.
     */
    @KeyParameter(key = ImsApiKey.BOM_VARIANT)
    private String bomVariant = "";
    @KeyParameter(key = ImsApiKey.BOM_ID)
    private String bomId;

    /**
     * object id is just a helper attribute for client and is not shown in the DTO!
     */
    private long objectId;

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

    public Integer getBomVersion() {
        return bomVersion;
    }

    public void setBomVersion(Integer bomVersion) {
        this.bomVersion = bomVersion;
    }

    public String getBomVersionErp() {
        return bomVersionErp;
    }

    public void setBomVersionErp(String bomVersionErp) {
        this.bomVersionErp = bomVersionErp;
    }

    public String getBomVariant() {
        return bomVariant;
    }

    public void setBomVariant(String bomVariant) {
        this.bomVariant = bomVariant;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    /**
     * There is no setter; only setData assigns bomId.
     */
    public String getBomId() {
        return bomId;
    }

    @Override
    public String toString() {
        return "BomAttribute{" + super.toString() + ", partNumber=" + partNumber + ", partDesc=" + partDesc + ", bomVersion=" + bomVersion + ", bomVersionErp=" + bomVersionErp
                + ", bomVariant=" + bomVariant + ", bomId=" + getBomId() + ", objectId=" + objectId + ", " + '}';
    }

    /**
     * getPart() must return non-null, and so must getStkVers(), because intValue() is called on
     * its result.
     */
    protected void setData(GloSkslVerDO aHasAttributes) {
        this.partNumber = aHasAttributes.getPart().getArtikel();
        this.partDesc = aHasAttributes.getPart().getArtbez();
        this.bomVersion = aHasAttributes.getStkVers().intValue();
        this.bomVersionErp = aHasAttributes.getStkHost();
        this.bomVariant = aHasAttributes.getBomTypeStr();
        this.objectId = aHasAttributes.getObjectId();
        // The objectId assignment must come first, because bomId reads the field: objectId 42 with
        // version 3 gives "42,3".
        this.bomId = objectId + "," + bomVersion;
    }
}
