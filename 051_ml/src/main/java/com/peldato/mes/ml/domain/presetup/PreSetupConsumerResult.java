/*
 * Builds the result record for one pre-setup consumer. It adds the pre-setup id, BOM version, ERP
 * version and variant, process version, machine group and station to the common fields of
 * PreSetupConsumerResultBase. The entity constructor first lets the base copy identity and error
 * data. It then flattens the consumer's BOM head, machine group and station into plain values,
 * using 0 or an empty string where a related object is absent. The no-arg constructor leaves every
 * field declared here null.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.ml.domain.entity.MlPreSetupConsumerDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * POJO for the ImsApi result data of a PreSetupConsumer
 * 
 */
public class PreSetupConsumerResult extends PreSetupConsumerResultBase {

    private static final long serialVersionUID = 8477911921398787490L;

    @KeyParameter(key = ImsApiKey.PRESETUP_ID)
    private Long preSetupId;
    @KeyParameter(key = ImsApiKey.BOM_VERSION)
    private Integer bomVers;
    @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
    private String bomVersErp;
    /**
     * Stored here as a plain string taken from the BOM head, unlike PreSetupConsumerData, which
     * parses its variant on read.
     */
    @KeyParameter(key = ImsApiKey.BOM_VARIANT)
    private String bomVariant;
    @KeyParameter(key = ImsApiKey.PROCESS_VERSION)
    private Integer processVers;
    @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
    private String maGrpNumber;
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNumber;

    public PreSetupConsumerResult() {
    }

    /**
     * Needs a non-null entity, because its getters are called without checks. The base constructor
     * runs first and fills the shared fields and the error code. A missing BOM head gives bomVers
     * 0, bomVersErp "" and bomVariant "". A missing machine group or station gives "" for its
     * number.
     */
    public PreSetupConsumerResult(MlPreSetupConsumerDO aPreSetupConsumer) {
        super(aPreSetupConsumer);
        preSetupId = aPreSetupConsumer.getPreSetupId();
        // Unboxes the BOM head's version with intValue(), so the result always holds a
        // primitive-derived Integer, never a shared reference.
        bomVers = aPreSetupConsumer.getBomHead() != null ? aPreSetupConsumer.getBomHead().getStkVers().intValue() : 0;
        bomVersErp = aPreSetupConsumer.getBomHead() != null ? aPreSetupConsumer.getBomHead().getStkHost() : "";
        bomVariant = aPreSetupConsumer.getBomHead() != null ? aPreSetupConsumer.getBomHead().getBomTypeStr() : "";
        // Copied with no default, so it stays null whenever the entity's value is null.
        processVers = aPreSetupConsumer.getFart();
        maGrpNumber = aPreSetupConsumer.getMaGrp() != null ? aPreSetupConsumer.getMaGrp().getMaGrpNr() : "";
        stationNumber = aPreSetupConsumer.getStation() != null ? aPreSetupConsumer.getStation().getKapNr() : "";
    }

    /**
     * @return the preSetupId
     */
    public Long getPreSetupId() {
        return preSetupId;
    }

    /**
     * @param aPreSetupId the preSetupId to set
     */
    public void setPreSetupId(Long aPreSetupId) {
        preSetupId = aPreSetupId;
    }

    /**
     * @return the bomVers
     */
    public Integer getBomVers() {
        return bomVers;
    }

    /**
     * @param aBomVers the bomVers to set
     */
    public void setBomVers(Integer aBomVers) {
        bomVers = aBomVers;
    }

    public String getBomVersErp() {
        return bomVersErp;
    }

    public void setBomVersErp(String aBomVersErp) {
        bomVersErp = aBomVersErp;
    }

    /**
     * @return the processVers
     */
    public Integer getProcessVers() {
        return processVers;
    }

    /**
     * @param aProcessVers the processVers to set
     */
    public void setProcessVers(Integer aProcessVers) {
        processVers = aProcessVers;
    }

    /**
     * @return the maGrpNumber
     */
    public String getMaGrpNumber() {
        return maGrpNumber;
    }

    /**
     * @param aMaGrpNumber the maGrpNumber to set
     */
    public void setMaGrpNumber(String aMaGrpNumber) {
        maGrpNumber = aMaGrpNumber;
    }

    public String getBomVariant() {
        return bomVariant;
    }

    public void setBomVariant(String aBomVariant) {
        bomVariant = aBomVariant;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(String aStationNumber) {
        stationNumber = aStationNumber;
    }

    @Override
    public String toString() {
        // Puts the base class string first, so the shared fields and the error code appear ahead
        // of this class's fields.
        return super.toString() + "PreSetupConsumerResult{" + "preSetupId=" + preSetupId + ", bomVers=" + bomVers + ", bomVersErp=" + bomVersErp + ", bomVariant=" + bomVariant + ", processVers=" + processVers + ", stationNumber=" + stationNumber + ", maGrpNumber=" + maGrpNumber + '}';
    }
}
