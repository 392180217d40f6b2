/*
 * Carries the descriptive attributes of one serial unit together with the same five attributes of
 * its master, each field tied through @KeyParameter to an ImsApiKey constant. The class holds
 * state only: accessors read and write the ten String fields directly with no checks, so any of
 * them may be null, and toString prints them after the parent's own text.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.attribute.domain.api.AttributeImsApiKeyMapper;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class SerialNumberAttribute extends AttributeImsApiKeyMapper {

    private static final long serialVersionUID = 3331736767885585976L;

    /**
     * The first five keyed fields describe the unit itself, and the five master fields below
     * mirror them; each pair differs only by the MASTER part of its key, e.g. SERIAL_NUMBER for
     * snrExt and SERIAL_MASTER_NUMBER for masterSnrExt.
     */
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
    private String snrExt;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    private String nutzenPos;
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String chargeExt;
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;
    @KeyParameter(key = ImsApiKey.PART_DESC)
    private String partDesc;

    // Serialnummer des electronischen Tragers
    @KeyParameter(key = ImsApiKey.SERIAL_MASTER_NUMBER)
    private String masterSnrExt;
    // Position auf dem Nutzen
    @KeyParameter(key = ImsApiKey.SERIAL_MASTER_NUMBER_POS)
    private String masterNutzenPos;
    // Chargennummer des elektronischen Tragers
    @KeyParameter(key = ImsApiKey.WORKORDER_MASTER_NUMBER)
    private String masterChargeExt;
    // Artikelnr. eines Traegers
    @KeyParameter(key = ImsApiKey.PART_MASTER_NUMBER)
    private String masterPartNumber;
    // Artikelbeschreibung des Traegers
    @KeyParameter(key = ImsApiKey.PART_MASTER_DESC)
    private String masterPartDesc;

    /**
     * The no-argument constructor leaves every field null until a setter is called.
     */
    public SerialNumberAttribute() {
    }

    /**
     * Every getter and setter pair stores and returns its field exactly as given, with no
     * trimming, validation or null check.
     */
    public String getChargeExt() {
        return chargeExt;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public String getMasterChargeExt() {
        return masterChargeExt;
    }

    public void setMasterChargeExt(String masterChargeExt) {
        this.masterChargeExt = masterChargeExt;
    }

    public String getMasterNutzenPos() {
        return masterNutzenPos;
    }

    public void setMasterNutzenPos(String masterNutzenPos) {
        this.masterNutzenPos = masterNutzenPos;
    }

    public String getMasterPartDesc() {
        return masterPartDesc;
    }

    public void setMasterPartDesc(String masterPartDesc) {
        this.masterPartDesc = masterPartDesc;
    }

    public String getMasterPartNumber() {
        return masterPartNumber;
    }

    public void setMasterPartNumber(String masterPartNumber) {
        this.masterPartNumber = masterPartNumber;
    }

    public String getMasterSnrExt() {
        return masterSnrExt;
    }

    public void setMasterSnrExt(String masterSnrExt) {
        this.masterSnrExt = masterSnrExt;
    }

    public String getNutzenPos() {
        return nutzenPos;
    }

    public void setNutzenPos(String nutzenPos) {
        this.nutzenPos = nutzenPos;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public void setSnrExt(String snrExt) {
        this.snrExt = snrExt;
    }

    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // String concatenation renders each unset field as the text null, and super.toString() is
        // placed right after the opening brace and before snrExt, so the parent's fields lead the
        // output.
        return "SerialNumberAttribute{" +
            super.toString() +
            "snrExt=" + snrExt +
            ", nutzenPos=" + nutzenPos +
            ", chargeExt=" + chargeExt +
            ", partNumber=" + partNumber +
            ", partDesc=" + partDesc +
            ", masterSnrExt=" + masterSnrExt +
            ", masterNutzenPos=" + masterNutzenPos +
            ", masterChargeExt=" + masterChargeExt +
            ", masterPartNumber=" + masterPartNumber +
            ", masterPartDesc=" + masterPartDesc +
            '}';
    }
}
