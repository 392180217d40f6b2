/*
 * Holds one failure booking for a serial unit as a serializable bean. It records the unit and its
 * position; the workorder, workstep, station and process layer; the component and failure details;
 * the book date, repair text, cycle time and info text; and three trailing Long identifiers. No
 * member has logic: each value comes in through the all-arguments constructor or a setter and its
 * getter returns it unchanged. Every field is a wrapper or reference type initialised to null, so
 * an unset value reads as null rather than zero. Callers that unbox a getter result, for example
 * getWorkstepNo() into a long, must check for null first.
 */
package com.peldato.mes.core.failure.domain;

import java.io.Serializable;
import java.util.Date;

public class SerialUnitFailureData implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable across compatible changes to
     * the class; changing it makes previously serialized data fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4832686462215055246L;
    private String serialNo = null;
    private Integer serialNoPos = null;
    private String workorderNo = null;
    /**
     * workstepNo and seqNo are Long here, while SerialUnitFailureSlipData and SerialUnitResultData
     * hold them as Integer, so copying between these classes needs an explicit conversion.
     */
    private Long workstepNo = null;
    private String stationNo = null;
    private Integer processLayer = null;
    private Long seqNo = null;
    private String compName = null;
    private String compPartNo = null;
    private String failureTyp = null;
    private String failureCause = null;
    /**
     * Date is mutable and is stored by reference in the constructor and setter, and the getter
     * hands out that same instance, so changing the returned Date changes this object as well.
     */
    private Date failureBookDate = null;
    private String repair = null;
    private Double cycleTime = null;
    private String infoTxt = null;

    private Long qsFehlerCodeId = null;
    private Long qsHauptId = null;
    private Long fehlerLfdNr = null;

    /**
     * Leaves every field null; the fields are then filled one by one through the setters.
     */
    public SerialUnitFailureData() {
        super();
    }

    /**
     * Assigns all eighteen fields in parameter order with no checks, and null is accepted for any
     * argument. Several neighbouring parameters share a type: compName, compPartNo, failureTyp and
     * failureCause are consecutive Strings, and qsFehlerCodeId, qsHauptId and fehlerLfdNr are
     * consecutive Longs. Swapped arguments therefore compile without error and land in the wrong
     * fields.
     */
    public SerialUnitFailureData(String serialNo, Integer serialNoPos, String workorderNo, Long workstepNo, String stationNo, Integer processLayer, Long seqNo, String compName,
            String compPartNo, String failureTyp, String failureCause, Date failureBookDate, String repair, Double cycleTime, String infoTxt, Long qsFehlerCodeId, Long qsHauptId,
            Long fehlerLfdNr) {
        super();
        this.serialNo = serialNo;
        this.serialNoPos = serialNoPos;
        this.workorderNo = workorderNo;
        this.workstepNo = workstepNo;
        this.stationNo = stationNo;
        this.processLayer = processLayer;
        this.seqNo = seqNo;
        this.compName = compName;
        this.compPartNo = compPartNo;
        this.failureTyp = failureTyp;
        this.failureCause = failureCause;
        this.failureBookDate = failureBookDate;
        this.repair = repair;
        this.cycleTime = cycleTime;
        this.infoTxt = infoTxt;
        this.qsFehlerCodeId = qsFehlerCodeId;
        this.qsHauptId = qsHauptId;
        this.fehlerLfdNr = fehlerLfdNr;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompPartNo() {
        return compPartNo;
    }

    /**
     * @param compPartNo the compPartNo to set
     */
    public void setCompPartNo(String compPartNo) {
        this.compPartNo = compPartNo;
    }

    public Double getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(Double cycleTime) {
        this.cycleTime = cycleTime;
    }

    public Date getFailureBookDate() {
        return failureBookDate;
    }

    public void setFailureBookDate(Date failureBookDate) {
        this.failureBookDate = failureBookDate;
    }

    public String getFailureCause() {
        return failureCause;
    }

    public void setFailureCause(String failureCause) {
        this.failureCause = failureCause;
    }

    public String getFailureTyp() {
        return failureTyp;
    }

    public void setFailureTyp(String failureTyp) {
        this.failureTyp = failureTyp;
    }

    public String getInfoTxt() {
        return infoTxt;
    }

    public void setInfoTxt(String infoTxt) {
        this.infoTxt = infoTxt;
    }

    public Integer getProcessLayer() {
        return processLayer;
    }

    public void setProcessLayer(Integer processLayer) {
        this.processLayer = processLayer;
    }

    /**
     * @return the repair
     */
    public String getRepair() {
        return repair;
    }

    /**
     * @param repair the repair to set
     */
    public void setRepair(String repair) {
        this.repair = repair;
    }

    /****
     * @return the seqNo
     */
    public Long getSeqNo() {
        return seqNo;
    }

    /**
     * @param seqNo the seqNo to set
     */
    public void setSeqNo(Long seqNo) {
        this.seqNo = seqNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public Integer getSerialNoPos() {
        return serialNoPos;
    }

    public void setSerialNoPos(Integer serialNoPos) {
        this.serialNoPos = serialNoPos;
    }

    public String getStationNo() {
        return stationNo;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public String getWorkorderNo() {
        return workorderNo;
    }

    public void setWorkorderNo(String workorderNo) {
        this.workorderNo = workorderNo;
    }

    public Long getWorkstepNo() {
        return workstepNo;
    }

    public void setWorkstepNo(Long workstepNo) {
        this.workstepNo = workstepNo;
    }

    public Long getQsFehlerCodeId() {
        return qsFehlerCodeId;
    }

    public void setQsFehlerCodeId(Long qsFehlerCodeId) {
        this.qsFehlerCodeId = qsFehlerCodeId;
    }

    public Long getQsHauptId() {
        return qsHauptId;
    }

    public void setQsHauptId(Long qsHauptId) {
        this.qsHauptId = qsHauptId;
    }

    /**
     * The three trailing Long values are set only through their setters or the last three
     * constructor arguments; nothing in this class checks or relates them to each other.
     */
    public Long getFehlerLfdNr() {
        return fehlerLfdNr;
    }

    public void setFehlerLfdNr(Long fehlerLfdNr) {
        this.fehlerLfdNr = fehlerLfdNr;
    }

}
