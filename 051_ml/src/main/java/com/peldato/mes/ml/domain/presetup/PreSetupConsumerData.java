/*
 * Carries the request attributes that identify a pre-setup consumer: work order, part, BOM
 * version, variant and ERP version, process version, machine group, station, work step and process
 * layer, each tied to its ImsApiKey. Setters return this so calls can be chained. They are
 * declared to return PreSetupConsumerData, so a chain started on a subclass continues with the
 * base type. The BOM variant is stored as a raw string and parsed into BdeWdupRefDO.APTYP only on
 * read. isValid checks that a work order or part is given, and PreSetupConsumerChange widens that
 * test to accept a consumer id.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * POJO for ImsApi attributes of PreSetupConsumer
 *
 */
public class PreSetupConsumerData implements ImsApiKeyMapper {

    private static final long serialVersionUID = 5965726601994365736L;
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNumber;
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;
    @KeyParameter(key = ImsApiKey.BOM_VERSION)
    private Integer bomVers;
    /**
     * Held as the raw flag string. The setter stores any string unchecked, and only getBomVariant
     * converts it.
     */
    @KeyParameter(key = ImsApiKey.BOM_VARIANT)
    private String bomVariant;
    @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
    private String bomVersErp;
    @KeyParameter(key = ImsApiKey.PROCESS_VERSION)
    private Integer processVers;
    @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
    private String maGrpNumber;
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNumber;
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private Integer workStepNumber;
    @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
    private Integer processLayer;

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    /**
     * Returns this for chaining. For example, new
     * PreSetupConsumerData().setPartNumber("P1").setBomVers(2) leaves one object with both values
     * set.
     */
    public PreSetupConsumerData setWorkorderNumber(String aWorkorderNumber) {
        workorderNumber = aWorkorderNumber;
        return this;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public PreSetupConsumerData setPartNumber(String aPartNumber) {
        partNumber = aPartNumber;
        return this;
    }

    public Integer getBomVers() {
        return bomVers;
    }

    public PreSetupConsumerData setBomVers(Integer aBomVers) {
        bomVers = aBomVers;
        return this;
    }

    public String getBomVersErp() {
        return bomVersErp;
    }

    public PreSetupConsumerData setBomVersErp(String aBomVersErp) {
        bomVersErp = aBomVersErp;
        return this;
    }

    public Integer getProcessVers() {
        return processVers;
    }

    public PreSetupConsumerData setProcessVers(Integer aProcessVers) {
        processVers = aProcessVers;
        return this;
    }

    public String getMaGrpNumber() {
        return maGrpNumber;
    }

    public PreSetupConsumerData setMaGrpNumber(String aMaGrpNumber) {
        maGrpNumber = aMaGrpNumber;
        return this;
    }

    public Integer getWorkStepNumber() {
        return workStepNumber;
    }

    public PreSetupConsumerData setWorkStepNumber(Integer aWorkStepNumber) {
        workStepNumber = aWorkStepNumber;
        return this;
    }

    public Integer getProcessLayer() {
        return processLayer;
    }

    public PreSetupConsumerData setProcessLayer(Integer aProcessLayer) {
        processLayer = aProcessLayer;
        return this;
    }

    /**
     * Converts the stored string through APTYP.getForFlag on every call. What an unknown or null
     * string yields is decided by that method, not here.
     */
    public BdeWdupRefDO.APTYP getBomVariant() {
        return BdeWdupRefDO.APTYP.getForFlag(bomVariant);
    }


    public PreSetupConsumerData setBomVariant(String aBomVariant) {
        bomVariant = aBomVariant;
        return this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public PreSetupConsumerData setStationNumber(String aStationNumber) {
        stationNumber = aStationNumber;
        return this;
    }

    /**
     * True when the work order, or failing that the part number, is non-null, non-empty and not
     * the literal "-1". For example, work order "-1" with part "P1" is valid, while both null is
     * not. Unlike the override in PreSetupConsumerChange, this version sets no error code.
     */
    public boolean isValid() {
        return ((this.getWorkorderNumber() != null && !this.getWorkorderNumber().isEmpty() && !this.getWorkorderNumber().equals("-1")) || (this.getPartNumber() != null && !this.getPartNumber().isEmpty() && !this.getPartNumber().equals("-1")));
    }

    /**
     * Prints bomVariant as its raw stored string, not the parsed APTYP value.
     */
    @Override
    public String toString() {
        return "PreSetupConsumerData{" + "workorderNumber=" + workorderNumber + ", partNumber=" + partNumber + ", bomVers=" + bomVers + ", bomVariant=" + bomVariant + ", bomVersErp=" + bomVersErp + ", processVers=" + processVers + ", maGrpNumber=" + maGrpNumber + ", stationNumber=" + stationNumber + ", workStepNumber=" + workStepNumber + ", processLayer=" + processLayer + '}';
    }
}
