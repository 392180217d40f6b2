/*
 * Holds one attribute row for a workorder: the workorder's identity, quantity, part and
 * bill-of-material fields, plus the attribute's type, object key, value description and part
 * number. Every field carries a @KeyParameter annotation naming an ImsApiKey constant, which ties
 * that field to that key. The class extends AttributeImsApiKeyMapper, so inherited state also
 * appears in toString. The accessors only read and write fields, with no checks, so a value that
 * was never set keeps its default: zero for the numeric fields and null for the strings.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.mes.core.attribute.domain.api.AttributeImsApiKeyMapper;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * A WorkorderAttribute.
 */
public class WorkorderAttribute extends AttributeImsApiKeyMapper {

    private static final long serialVersionUID = -3862816542985808229L;

    /**
     * The workorder is held twice: as the numeric id under WORKORDER_ID here, and as the text
     * number under WORKORDER_NUMBER below; nothing in this class keeps the two in step.
     */
    @KeyParameter(key = ImsApiKey.WORKORDER_ID)
    private long chargeNr;
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String chargeExt;
    /**
     * Quantity is a double, so fractional amounts are kept as given.
     */
    @KeyParameter(key = ImsApiKey.QUANTITY)
    private double chargeQty;
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String chargePartNumber;
    @KeyParameter(key = ImsApiKey.PART_DESC)
    private String chargePartDesc;
    /**
     * The BOM version is also kept in two forms, an int under BOM_VERSION and a String under
     * BOM_VERSION_ERP; setting one does not change the other.
     */
    @KeyParameter(key = ImsApiKey.BOM_VERSION)
    private int chargeBomVersion;
    @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
    private String chargeBomVersionErp;
    @KeyParameter(key = ImsApiKey.BOM_VARIANT)
    private String chargeBomVariant;
    /**
     * The next four fields describe the attribute itself, as opposed to the workorder fields
     * above.
     */
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_VALUE_DESC)
    private String attributeValueDesc;
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_TYPE)
    private String attributeType;
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_OBJECT_KEY)
    private String attributeValueKey;
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_PART_NUMBER)
    private String attributePartNumber;
    @KeyParameter(key = ImsApiKey.WORKORDER_TYPE)
    private String apTyp;

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getAttributeValueKey() {
        return attributeValueKey;
    }

    public void setAttributeValueKey(String attributeValueKey) {
        this.attributeValueKey = attributeValueKey;
    }

    /**
     * Returns 0 until setChargeBomVersion is called, since primitive fields start at zero.
     */
    public int getChargeBomVersion() {
        return chargeBomVersion;
    }

    public void setChargeBomVersion(int chargeBomVersion) {
        this.chargeBomVersion = chargeBomVersion;
    }

    public String getChargeBomVersionErp() {
        return chargeBomVersionErp;
    }

    public void setChargeBomVersionErp(String chargeBomVersionErp) {
        this.chargeBomVersionErp = chargeBomVersionErp;
    }

    public String getChargeBomVariant() {
        return chargeBomVariant;
    }

    public void setChargeBomVariant(String chargeBomVariant) {
        this.chargeBomVariant = chargeBomVariant;
    }

    public String getChargeExt() {
        return chargeExt;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public long getChargeNr() {
        return chargeNr;
    }

    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    public String getChargePartDesc() {
        return chargePartDesc;
    }

    public void setChargePartDesc(String chargePartDesc) {
        this.chargePartDesc = chargePartDesc;
    }

    public String getChargePartNumber() {
        return chargePartNumber;
    }

    public void setChargePartNumber(String chargePartNumber) {
        this.chargePartNumber = chargePartNumber;
    }

    public double getChargeQty() {
        return chargeQty;
    }

    public void setChargeQty(double chargeQty) {
        this.chargeQty = chargeQty;
    }

    /**
     * @return the attributePartNumber
     */
    public String getAttributePartNumber() {
        return attributePartNumber;
    }

    /**
     * @param attributePartNumber the attributePartNumber to set
     */
    public void setAttributePartNumber(String attributePartNumber) {
        this.attributePartNumber = attributePartNumber;
    }

    /**
     * @return the apTyp
     */
    public String getApTyp() {
        return apTyp;
    }

    /**
     * @param aApTyp the apTyp to set
     */
    public void setApTyp(String aApTyp) {
        this.apTyp = aApTyp;
    }

    /**
     * @return the attributeValueDesc
     */
    public String getAttributeValueDesc() {
        return attributeValueDesc;
    }

    /**
     * @param aAttributeValueDesc the attributeValueDesc to set
     */
    public void setAttributeValueDesc(String aAttributeValueDesc) {
        this.attributeValueDesc = aAttributeValueDesc;
    }

    /**
     * Builds the text by placing the superclass's toString output first, directly followed by
     * chargeNr= and the rest of the field list. String fields that were never set appear as null,
     * and attributeValueDesc is listed after attributePartNumber.
     */
    @Override
    public String toString() {
        return "WorkorderAttribute{" +
                super.toString() +
                "chargeNr=" + chargeNr +
                ", chargeExt=" + chargeExt +
                ", chargeQty=" + chargeQty +
                ", chargePartNumber=" + chargePartNumber +
                ", chargePartDesc=" + chargePartDesc +
                ", chargeBomVersion=" + chargeBomVersion +
                ", chargeBomVersionErp=" + chargeBomVersionErp +
                ", chargeBomVariant=" + chargeBomVariant +
                ", attributeType=" + attributeType +
                ", attributeValueKey=" + attributeValueKey +
                ", attributePartNumber=" + attributePartNumber +
                ", attributeValueDesc=" + attributeValueDesc +
                ", apTyp=" + apTyp +
                '}';
    }
}
