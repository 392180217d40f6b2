/*
 * Flattens a FailureCause plus station and machine group numbers into six strings, each bound by
 * @KeyParameter to an ImsApiKey entry. The group code and description come from the cause's
 * GloQsCodeDO, and the cause code and description come from its join object.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class FailureCauseData implements ImsApiKeyMapper {

    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNumber;
    @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
    private String maGrpNumber;
    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_GROUP_CODE)
    private String failureCauseGroupCode;
    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_GROUP_DESC)
    private String failureCauseGroupDesc;
    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_CODE)
    private String failureCauseCode;
    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_DESC)
    private String failureCauseDesc;

    /**
     * Leaves all six fields null, unlike the other constructor, which starts every failure field
     * as an empty string.
     */
    public FailureCauseData() {
    }

    /**
     * cause must not be null, since its getters are called on it unconditionally; the station and
     * machine group numbers are copied as given.
     */
    public FailureCauseData(FailureCause cause, String stationNumber, String maGrpNumber) {
        this.stationNumber = stationNumber;

        this.maGrpNumber = maGrpNumber;
        // The empty defaults keep a part that is absent on the cause as "" rather than null; for
        // example, a cause with a join but no GloQsCodeDO yields an empty group code and group
        // description but a filled cause code and cause description.
        this.failureCauseGroupCode = "";
        this.failureCauseGroupDesc = "";
        this.failureCauseCode = "";
        this.failureCauseDesc = "";

        if (cause.getGloQsCode() != null) {
            failureCauseGroupCode = cause.getGloQsCode().getCodeNr();
            failureCauseGroupDesc = cause.getGloQsCode().getKurzbez();
        }
        if (cause.getGloJoin() != null) {
            failureCauseCode = cause.getGloJoin().getQsCodeCodeNr();
            failureCauseDesc = cause.getGloJoin().getQsCodeKurzbez();
        }

    }

    public String getFailureCauseCode() {
        return failureCauseCode;
    }

    public String getFailureCauseDesc() {
        return failureCauseDesc;
    }

    public String getFailureCauseGroupCode() {
        return failureCauseGroupCode;
    }

    public String getFailureCauseGroupDesc() {

        return failureCauseGroupDesc;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
    }

    public String getMaGrpNumber() {
        return maGrpNumber;
    }

    public void setMaGrpNumber(String maGrpNumber) {
        this.maGrpNumber = maGrpNumber;
    }

}
