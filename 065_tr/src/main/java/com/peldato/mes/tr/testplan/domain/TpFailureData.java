/*
 * Holds the data of one failure tied to a test step: the step id and sequence number, failure
 * code, optional component name and part number, cause, info texts, process layer, repair and
 * major-failure flags, an error code, and an optional image name with grid coordinates. Each field
 * is bound to an ImsApiKey through KeyParameter, and four of them are marked required. The class
 * is a plain bean and does no validation of its own.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * There is no equals or hashCode override, so two instances with the same values are not equal and
 * stay separate in sets and maps.
 */
public class TpFailureData implements ImsApiKeyMapper {

    /**
     * teststepId, sequenceNumber, failureCodeId and errorCode carry required = true. Because they
     * are primitives they always hold a value, 0 when never set, so an unset required field looks
     * the same as an explicit 0 here.
     */
    @KeyParameter(key = ImsApiKey.TEST_STEP_ID, required = true)
    private long teststepId;
    @KeyParameter(key = ImsApiKey.SEQUENCE_NUMBER, required = true)
    private int sequenceNumber;
    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE_ID, required = true)
    private int failureCodeId;
    /**
     * compName and compPartNumber are optional strings and stay null unless set.
     */
    @KeyParameter(key = ImsApiKey.COMP_NAME)
    private String compName;
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String compPartNumber;
    /**
     * failureCause is a long like teststepId, while failureCodeId is an int, so the setters accept
     * different ranges for these codes.
     */
    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_CODE)
    private long failureCause;
    /**
     * infoTxt and infoTxtRepair are free texts stored as given; no length is enforced here.
     */
    @KeyParameter(key = ImsApiKey.INFO)
    private String infoTxt;
    @KeyParameter(key = ImsApiKey.INFO_TXT_REPAIR)
    private String infoTxtRepair;
    /**
     * processLayer, repairFlag and majorFailure are ints defaulting to 0; nothing here limits them
     * to particular values.
     */
    @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
    private int processLayer;
    @KeyParameter(key = ImsApiKey.REPAIRED)
    private int repairFlag;
    @KeyParameter(key = ImsApiKey.MAJOR_FAILURE)
    private int majorFailure;
    /**
     * errorCode is a separate required int from failureCodeId, and the caller must set both.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    private int errorCode;
    @KeyParameter(key = ImsApiKey.IMAGE_NAME)
    private String imageName;
    /**
     * gridX and gridY are boxed so they can be left null, unlike the other numeric fields, which
     * fall back to 0.
     */
    @KeyParameter(key = ImsApiKey.GRID_X)
    private Integer gridX;
    @KeyParameter(key = ImsApiKey.GRID_Y)
    private Integer gridY;

    /**
     * @return the compName
     */
    public String getCompName() {
        return compName;
    }

    /**
     * @param aCompName the compName to set
     */
    public void setCompName(String aCompName) {
        this.compName = aCompName;
    }

    /**
     * @return the compPartNumber
     */
    public String getCompPartNumber() {
        return compPartNumber;
    }

    /**
     * @param aCompPartNumber the compPartNumber to set
     */
    public void setCompPartNumber(String aCompPartNumber) {
        this.compPartNumber = aCompPartNumber;
    }

    /**
     * @return the errorCode
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @param aErrorCode the errorCode to set
     */
    public void setErrorCode(int aErrorCode) {
        this.errorCode = aErrorCode;
    }

    /**
     * @return the failureCause
     */
    public long getFailureCause() {
        return failureCause;
    }

    /**
     * @param aFailureCause the failureCause to set
     */
    public void setFailureCause(long aFailureCause) {
        this.failureCause = aFailureCause;
    }

    /**
     * @return the failureCodeId
     */
    public int getFailureCodeId() {
        return failureCodeId;
    }

    /**
     * @param aFailureCodeId the failureCodeId to set
     */
    public void setFailureCodeId(int aFailureCodeId) {
        this.failureCodeId = aFailureCodeId;
    }

    /**
     * @return the infoTxt
     */
    public String getInfoTxt() {
        return infoTxt;
    }

    /**
     * @param aInfoTxt the infoTxt to set
     */
    public void setInfoTxt(String aInfoTxt) {
        this.infoTxt = aInfoTxt;
    }

    /**
     * @return the infoTxtRepair
     */
    public String getInfoTxtRepair() {
        return infoTxtRepair;
    }

    /**
     * @param aInfoTxtRepair the infoTxtRepair to set
     */
    public void setInfoTxtRepair(String aInfoTxtRepair) {
        this.infoTxtRepair = aInfoTxtRepair;
    }

    /**
     * @return the majorFailure
     */
    public int getMajorFailure() {
        return majorFailure;
    }

    /**
     * @param aMajorFailure the majorFailure to set
     */
    public void setMajorFailure(int aMajorFailure) {
        this.majorFailure = aMajorFailure;
    }

    /**
     * @return the processLayer
     */
    public int getProcessLayer() {
        return processLayer;
    }

    /**
     * @param aProcessLayer the processLayer to set
     */
    public void setProcessLayer(int aProcessLayer) {
        this.processLayer = aProcessLayer;
    }

    /**
     * @return the repairFlag
     */
    public int getRepairFlag() {
        return repairFlag;
    }

    /**
     * @param aRepairFlag the repairFlag to set
     */
    public void setRepairFlag(int aRepairFlag) {
        this.repairFlag = aRepairFlag;
    }

    /**
     * @return the sequenceNumber
     */
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * @param aSequenceNumber the sequenceNumber to set
     */
    public void setSequenceNumber(int aSequenceNumber) {
        this.sequenceNumber = aSequenceNumber;
    }

    /**
     * @return the teststepId
     */
    public long getTeststepId() {
        return teststepId;
    }

    /**
     * @param aTeststepId the teststepId to set
     */
    public void setTeststepId(long aTeststepId) {
        this.teststepId = aTeststepId;
    }

    /**
     * @return the imageName
     */
    public String getImageName() {
        return imageName;
    }

    /**
     * @param aImageName the imageName to set
     */
    public void setImageName(String aImageName) {
        this.imageName = aImageName;
    }

    /**
     * @return the gridX
     */
    public Integer getGridX() {
        return gridX;
    }

    /**
     * @param gridX the gridX to set
     */
    public void setGridX(Integer gridX) {
        this.gridX = gridX;
    }

    /**
     * @return the gridY
     */
    public Integer getGridY() {
        return gridY;
    }

    /**
     * @param gridY the gridY to set
     */
    public void setGridY(Integer gridY) {
        this.gridY = gridY;
    }

    @Override
    public String toString() {
        // Prints the step, failure and text fields but leaves out imageName, gridX and gridY, so
        // two instances that differ only in image data print the same.
        return "TpFailureData{" + ", teststepId=" + teststepId + ", sequenceNumber=" + sequenceNumber + ", failureCodeId=" + failureCodeId + ", compName=" + compName + ", compPartNumber=" + compPartNumber + ", failureCause=" + failureCause + ", infoTxt=" + infoTxt + ", infoTxtRepair=" + infoTxtRepair + ", processLayer=" + processLayer + ", repairFlag=" + repairFlag + ", majorFailure=" + majorFailure + ", errorCode=" + errorCode + '}';
    }

}
