package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PmQuantityFailureData implements ImsApiKeyMapper {

    @KeyParameter(key = ImsApiKey.COMP_NAME)
    private String compName;

    @KeyParameter(key = ImsApiKey.FAILURE_IMAGE_CODE, required = true)
    private String failureImageCode;

    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE, required = true)
    private String failureTypeCode;

    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_CODE)
    private String failureCauseCode;

    /**
     * Primitive int, so an absent quantity reads as 0 and cannot be told apart from an explicit 0.
     */
    @KeyParameter(key = ImsApiKey.QUANTITY_FAILURE)
    private int failureQty;

    @KeyParameter(key = ImsApiKey.INFO)
    private String info;

    @KeyParameter(key = ImsApiKey.INFO_TXT_REPAIR)
    private String infoTxtRepair;

    /**
     * Boxed, so null means the value was not given, unlike the primitive quantity fields.
     */
    @KeyParameter(key = ImsApiKey.MAJOR_FAILURE)
    private Integer majorFailure;

    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;

    /**
     * Primitive like failureQty: defaults to 0 when never set, never null.
     */
    @KeyParameter(key = ImsApiKey.QUANTITY_REPAIR)
    private int repairQty;

    /**
     * Required key held in a primitive int; an unset instance reports 0 rather than null.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    private int errorCode;

    /**
     * Boxed, so it stays null until set.
     */
    @KeyParameter(key = ImsApiKey.FAILURE_SEQUENCE_NUMBER)
    private Integer failureSeq;

    /**
     * The only boxed field with a default: starts at 0 rather than null, though the setter still
     * accepts null.
     */
    @KeyParameter(key = ImsApiKey.QUANTITY_SOLDERING_POINT_FAILURE)
    private Integer qtySolderingPointFailure = 0;

    @KeyParameter(key = ImsApiKey.IMAGE_NAME)
    private String imageName;

    /**
     * gridX and gridY are both boxed and independently nullable; nothing here requires them to be
     * set together.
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
     * @param compName
     *            the compName to set
     */
    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * @return the errorCode
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode
     *            the errorCode to set
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return the failureCauseCode
     */
    public String getFailureCauseCode() {
        return failureCauseCode;
    }

    /**
     * @param failureCauseCode
     *            the failureCauseCode to set
     */
    public void setFailureCauseCode(String failureCauseCode) {
        this.failureCauseCode = failureCauseCode;
    }

    /**
     * @return the failureImageCode
     */
    public String getFailureImageCode() {
        return failureImageCode;
    }

    /**
     * @param failureImageCode
     *            the failureImageCode to set
     */
    public void setFailureImageCode(String failureImageCode) {
        this.failureImageCode = failureImageCode;
    }

    /**
     * @return the failureQty
     */
    public int getFailureQty() {
        return failureQty;
    }

    /**
     * @param failureQty
     *            the failureQty to set
     */
    public void setFailureQty(int failureQty) {
        this.failureQty = failureQty;
    }

    /**
     * @return the failureSeq
     */
    public Integer getFailureSeq() {
        return failureSeq;
    }

    /**
     * @param failureSeq
     *            the failureSeq to set
     */
    public void setFailureSeq(Integer failureSeq) {
        this.failureSeq = failureSeq;
    }

    /**
     * @return the failureTypeCode
     */
    public String getFailureTypeCode() {
        return failureTypeCode;
    }

    /**
     * @param failureTypeCode
     *            the failureTypeCode to set
     */
    public void setFailureTypeCode(String failureTypeCode) {
        this.failureTypeCode = failureTypeCode;
    }

    /**
     * @return the info
     */
    public String getInfo() {
        return info;
    }

    /**
     * @param info
     *            the info to set
     */
    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * @return the infoTxtRepair
     */
    public String getInfoTxtRepair() {
        return infoTxtRepair;
    }

    /**
     * @param infoTxtRepair
     *            the infoTxtRepair to set
     */
    public void setInfoTxtRepair(String infoTxtRepair) {
        this.infoTxtRepair = infoTxtRepair;
    }

    /**
     * @return the majorFailure
     */
    public Integer getMajorFailure() {
        return majorFailure;
    }

    /**
     * @param majorFailure
     *            the majorFailure to set
     */
    public void setMajorFailure(Integer majorFailure) {
        this.majorFailure = majorFailure;
    }

    /**
     * @return the partNumber
     */
    public String getPartNumber() {
        return partNumber;
    }

    /**
     * @param partNumber
     *            the partNumber to set
     */
    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    /**
     * @return the repairQty
     */
    public int getRepairQty() {
        return repairQty;
    }

    /**
     * @param repairQty
     *            the repairQty to set
     */
    public void setRepairQty(int repairQty) {
        this.repairQty = repairQty;
    }

    /**
     * @return the qtySolderingPointFailure
     */
    public Integer getQtySolderingPointFailure() {
        return qtySolderingPointFailure;
    }

    /**
     * @param qtySolderingPointFailure
     *            the qtySolderingPointFailure to set
     */
    public void setQtySolderingPointFailure(Integer qtySolderingPointFailure) {
        this.qtySolderingPointFailure = qtySolderingPointFailure;
    }

    /**
     * @return the imageName
     */
    public String getImageName() {
        return imageName;
    }

    /**
     * @param imageName
     *            the imageName to set
     */
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * @return the gridX
     */
    public Integer getGridX() {
        return gridX;
    }

    /**
     * @param gridX
     *            the gridX to set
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
     * @param gridY
     *            the gridY to set
     */
    public void setGridY(Integer gridY) {
        this.gridY = gridY;
    }

}
