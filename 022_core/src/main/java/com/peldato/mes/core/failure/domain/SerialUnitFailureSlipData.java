/*
 * Describes a failure slip for a booking: the workorder, workstep, station and sequence it belongs
 * to, plus component, test step and info text, a book date and three Long references. The class
 * implements ImsApiKeyMapper, and every instance field except processLayer carries a @KeyParameter
 * annotation naming an ImsApiKey, so processLayer has no key of its own. Apart from accessors, the
 * only logic is clone(), which builds a new instance field by field.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class SerialUnitFailureSlipData implements ImsApiKeyMapper {

    private static final long serialVersionUID = -1648983465289736830L;

    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNo = null;

    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private Integer workstepNo = null;

    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNo = null;

    private Integer processLayer = null;

    @KeyParameter(key = ImsApiKey.SEQUENCE_NUMBER)
    private Integer seqNo = null;

    @KeyParameter(key = ImsApiKey.COMP_NAME)
    private String compName = null;

    @KeyParameter(key = ImsApiKey.TEST_STEP_NAME)
    private String testStepName = null;

    @KeyParameter(key = ImsApiKey.INFO)
    private String infoTxt = null;

    @KeyParameter(key = ImsApiKey.BOOK_DATE)
    private Date failureBookDate = null;

    @KeyParameter(key = ImsApiKey.BOOK_REFERENCE)
    private Long qsHauptId = null;

    /**
     * testStepId and testStepGrpId start at 0L rather than null, so an instance whose value was
     * never set reports 0, while qsHauptId reports null; calling a setter with null still replaces
     * the 0L.
     */
    @KeyParameter(key = ImsApiKey.TEST_STEP_ID)
    private Long testStepId = 0L;

    @KeyParameter(key = ImsApiKey.FAILURE_SLIP_REFERENCE)
    private Long testStepGrpId = 0L;



    /**
     * Sets seven fields only. compName, testStepName and qsHauptId stay null, and testStepId and
     * testStepGrpId keep their 0L defaults, so callers that need those values must set them
     * afterwards.
     */
    public SerialUnitFailureSlipData(String workorderNo, Integer workstepNo, String stationNo, Integer processLayer, Integer seqNo, String infoTxt, Date failureBookDate) {
        super();
        this.workorderNo = workorderNo;
        this.workstepNo = workstepNo;
        this.stationNo = stationNo;
        this.processLayer = processLayer;
        this.seqNo = seqNo;
        this.infoTxt = infoTxt;
        this.failureBookDate = failureBookDate;
    }

    public SerialUnitFailureSlipData() {
        super();
    }

    public Date getFailureBookDate() {
        return failureBookDate;
    }

    public void setFailureBookDate(Date failureBookDate) {
        this.failureBookDate = failureBookDate;
    }

    public String getInfoTxt() {
        return infoTxt;
    }

    public void setInfoTxt(String infoTxt) {
        this.infoTxt = infoTxt;
    }

    public String getTestStepName() {
        return testStepName;
    }

    public void setTestStepName(String testStepName) {
        this.testStepName = testStepName;
    }

    /**
     * @return the compName
     */
    public String getCompName() {
        return compName;
    }

    /**
     * @param compName the compName to set
     */
    public void setCompName(String compName) {
        this.compName = compName;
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

    public Long getQsHauptId() {
        return qsHauptId;
    }

    public void setQsHauptId(Long qsHauptId) {
        this.qsHauptId = qsHauptId;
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

    public Integer getWorkstepNo() {
        return workstepNo;
    }

    public void setWorkstepNo(Integer workstepNo) {
        this.workstepNo = workstepNo;
    }

    /**
     * @return the testStepId
     */
    public Long getTestStepId() {
        return testStepId;
    }

    /**
     * @param testStepId the testStepId to set
     */
    public void setTestStepId(Long testStepId) {
        this.testStepId = testStepId;
    }

    /**
     * @return the testStepGrpId
     */
    public Long getTestStepGrpId() {
        return testStepGrpId;
    }

    /**
     * @param testStepGrpId the testStepGrpId to set
     */
    public void setTestStepGrpId(Long testStepGrpId) {
        this.testStepGrpId = testStepGrpId;
    }

    /**
     * Overrides Object.clone without calling super.clone, so no Cloneable check is involved and no
     * CloneNotSupportedException can arise. The copy starts from the no-argument constructor and
     * then receives each of the twelve fields through its setter.
     */
    @Override
    public SerialUnitFailureSlipData clone() {
        // A field added to the class must also get a setter call here; otherwise the copy silently
        // keeps that field's initial value (null, or 0L for the two test step ids).
        SerialUnitFailureSlipData ret = new SerialUnitFailureSlipData();
        ret.setCompName(this.getCompName());
        // Only the reference is copied, so the original and the copy share one Date object and a
        // change made through either is seen by both; the other fields are strings or immutable
        // wrappers.
        ret.setFailureBookDate(this.getFailureBookDate());
        ret.setInfoTxt(this.getInfoTxt());
        ret.setProcessLayer(this.getProcessLayer());
        ret.setQsHauptId(this.getQsHauptId());
        ret.setSeqNo(this.getSeqNo());
        ret.setStationNo(this.getStationNo());
        ret.setTestStepGrpId(this.getTestStepGrpId());
        ret.setTestStepId(this.getTestStepId());
        ret.setTestStepName(this.getTestStepName());
        ret.setWorkorderNo(this.getWorkorderNo());
        ret.setWorkstepNo(this.getWorkstepNo());
        return ret;
    }



}
