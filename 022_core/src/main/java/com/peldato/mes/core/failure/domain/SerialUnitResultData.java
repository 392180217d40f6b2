/*
 * Carries one measurement result for a unit at a workorder, workstep and station. It holds the
 * measure step number, name, type, value with lower and upper limits, nominal, tolerance, unit and
 * fail code, plus creation, activation and workstep state data. It is Serializable and implements
 * ImsApiKeyMapper, and every instance field except stamp and messdatCode carries a @KeyParameter
 * annotation naming the ImsApiKey it maps to. There is no logic beyond accessors: values are
 * stored and returned exactly as given, including null.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.io.Serializable;
import java.util.Date;

public class SerialUnitResultData implements Serializable, ImsApiKeyMapper {

    private static final long serialVersionUID = 1466214019145318850L;

    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNo = null;

    /**
     * workstepNo and seqNo are Integer here, matching SerialUnitFailureSlipData but not
     * SerialUnitFailureData, which uses Long for both.
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private Integer workstepNo = null;

    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNo = null;

    @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
    private Integer processLayer = null;

    @KeyParameter(key = ImsApiKey.SEQUENCE_NUMBER)
    private Integer seqNo = null;

    @KeyParameter(key = ImsApiKey.MEASURE_STEP_NUMBER)
    private Long nr = null;

    @KeyParameter(key = ImsApiKey.MEASURE_NAME)
    private String name = null;

    @KeyParameter(key = ImsApiKey.TYPE)
    private String typ = null;

    @KeyParameter(key = ImsApiKey.MEASURE_TYPE)
    private String messTyp = null;

    /**
     * The measured value, limits, nominal and tolerance are all kept as Strings, so this class
     * does no numeric parsing or range check. Whether value lies between minValue and maxValue has
     * to be decided by the code that reads them.
     */
    @KeyParameter(key = ImsApiKey.MEASURE_VALUE)
    private String value = null;

    @KeyParameter(key = ImsApiKey.LOWER_LIMIT)
    private String minValue = null;

    @KeyParameter(key = ImsApiKey.UPPER_LIMIT)
    private String maxValue = null;

    @KeyParameter(key = ImsApiKey.NOMINAL)
    private String nominal = null;

    @KeyParameter(key = ImsApiKey.TOLERANCE)
    private String toleranz = null;

    @KeyParameter(key = ImsApiKey.UNIT)
    private String unit = null;

    @KeyParameter(key = ImsApiKey.MEASURE_FAIL_CODE)
    private Long failcode = null;

    /**
     * created is a primitive long, so an unset value reads as 0 rather than null and getCreated
     * cannot signal a missing value. This differs from failcode and activateDate, which are
     * nullable.
     */
    @KeyParameter(key = ImsApiKey.DATE_CREATED)
    private long created;

    /**
     * activateDate, workstepState and messdatCode have no explicit initialiser but, as object
     * fields, still default to null.
     */
    @KeyParameter(key = ImsApiKey.ACTIVATE_DATE)
    private Date activateDate;

    @KeyParameter(key = ImsApiKey.WORKSTEP_STATE)
    private String workstepState;

    private long stamp;

    private Long messdatCode;

    public SerialUnitResultData() {
        super();
    }

    /**
     * Sets the sixteen identifying and measurement fields in parameter order without validation.
     * created, activateDate, workstepState, stamp and messdatCode are left at their defaults (0,
     * null, null, 0, null) and must be set through their setters. The ten parameters from name
     * through unit are adjacent Strings, so swapping two of them still compiles.
     */
    public SerialUnitResultData(String workorderNo, Integer workstepNo, String stationNo, Integer processLayer, Integer seqNo, Long nr, String name, String typ, String messTyp,
            String value, String minValue, String maxValue, String nominal, String toleranz, String unit, Long failcode) {
        super();
        this.workorderNo = workorderNo;
        this.workstepNo = workstepNo;
        this.stationNo = stationNo;
        this.processLayer = processLayer;
        this.seqNo = seqNo;
        this.nr = nr;
        this.name = name;
        this.typ = typ;
        this.messTyp = messTyp;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.nominal = nominal;
        this.toleranz = toleranz;
        this.unit = unit;
        this.failcode = failcode;
    }

    /**
     * @return the failcode
     */
    public Long getFailcode() {
        return failcode;
    }

    /**
     * @param failcode the failcode to set
     */
    public void setFailcode(Long failcode) {
        this.failcode = failcode;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getMessTyp() {
        return messTyp;
    }

    public void setMessTyp(String messTyp) {
        this.messTyp = messTyp;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNominal() {
        return nominal;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    public Long getNr() {
        return nr;
    }

    public void setNr(Long nr) {
        this.nr = nr;
    }

    public Integer getProcessLayer() {
        return processLayer;
    }

    public void setProcessLayer(Integer processLayer) {
        this.processLayer = processLayer;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public String getStationNo() {
        return stationNo;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public String getToleranz() {
        return toleranz;
    }

    public void setToleranz(String toleranz) {
        this.toleranz = toleranz;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getWorkorderNo() {
        return workorderNo;
    }

    public void setWorkorderNo(String workorderNo) {
        this.workorderNo = workorderNo;
    }

    public Integer getWorkstepNo() {
        return workstepNo;
    }

    public void setWorkstepNo(Integer workstepNo) {
        this.workstepNo = workstepNo;
    }

    /**
     * @return the created
     */
    public long getCreated() {
        return created;
    }

    /**
     * @param created the created to set
     */
    public void setCreated(long created) {
        this.created = created;
    }

    /**
     * @return the activateDate
     */
    public Date getActivateDate() {
        // Returns the stored Date itself rather than a copy, so a caller that modifies it also
        // changes this object.
        return activateDate;
    }

    /**
     * @param activateDate the activateDate to set
     */
    public void setActivateDate(Date activateDate) {
        this.activateDate = activateDate;
    }

    /**
     * @return the workstepState
     */
    public String getWorkstepState() {
        return workstepState;
    }

    /**
     * @param workstepState the workstepState to set
     */
    public void setWorkstepState(String workstepState) {
        this.workstepState = workstepState;
    }

    /**
     * @return the stamp
     */
    public long getStamp() {
        return stamp;
    }

    /**
     * @param stamp the stamp to set
     */
    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    /**
     * @return the messdatCode
     */
    public Long getMessdatCode() {
        return messdatCode;
    }

    /**
     * @param messdatCode the messdatCode to set
     */
    public void setMessdatCode(Long messdatCode) {
        this.messdatCode = messdatCode;
    }
}
