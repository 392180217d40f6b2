/*
 * Bundles the booking data reported for one serial number upload: part, work order, station
 * numbers, work step and layer, counters, state codes, dates, supply-chain source data, and
 * process and BOM versions. Most fields carry a @KeyParameter annotation naming an ImsApiKey,
 * which ties the field to that key; errorCode, supplierId and manufactorId have none and are
 * reached only through their accessors. The accessors store and return values unchanged, apart
 * from getSwitchedSerialNumber, which maps null to an empty string. Several fields start from
 * non-zero or non-null defaults, so an unset value can be told apart or read without a null check.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class SerialNumberUploadInfo implements ImsApiKeyMapper {

    private static final long serialVersionUID = 1552117806356917011L;

    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNr;
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workOrder;
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String uploadStationNr;
    /**
     * processStep and processLayer are primitive ints, so a value that was never set reads 0, not
     * null.
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private int processStep;
    @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
    private int processLayer;
    /**
     * activateDate is a mutable Date held by reference; the getter and setter pass the same object
     * through, so changing it outside changes this record.
     */
    @KeyParameter(key = ImsApiKey.ACTIVATE_DATE)
    private Date activateDate;
    @KeyParameter(key = ImsApiKey.WORKSTEP_STATE)
    private String workstepState;
    @KeyParameter(key = ImsApiKey.LOOP_COUNTER)
    private int loopCounter;
    @KeyParameter(key = ImsApiKey.RETRY_COUNTER)
    private int retryCounter;
    /**
     * state starts at -1, which lets readers tell an unset state from 0; actualState below has no
     * such default and starts at 0.
     */
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_STATE)
    private int state = -1;
    /**
     * bookDate is a raw long that reads 0 when unset, unlike activateDate, which uses the Date
     * type.
     */
    @KeyParameter(key = ImsApiKey.BOOK_DATE)
    private long bookDate;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_SWITCHED)
    private String switchedSerialNumber;
    /**
     * snrLockState and vaild have package access, so code in this package can write them without
     * the setters; snrLockState starts at 0.
     */
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_LOCK_STATE)
    int snrLockState = 0;

    /**
     * As a boxed Boolean, vaild has three values: null when never set, and true or false
     * otherwise.
     */
    @KeyParameter(key = ImsApiKey.BOOKING_VALID)
    Boolean vaild;

    @KeyParameter(key = ImsApiKey.STATION_DIAG_NUMBER)
    private String uploadDiagStationNr;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_ACTUAL_STATE)
    private int actualState;

    private int errorCode = 0;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_SCT_STATE)
    private String sctState;

    /**
     * supplierId and manufactorId are primitive longs that read 0 when unset; only the code and
     * name strings below carry SCT_SOURCE keys.
     */
    private long supplierId;
    private long manufactorId;
    /**
     * The four SCT source strings start as empty strings, not null, so a reader gets "" when no
     * setter was called; a setter can still store null.
     */
    @KeyParameter(key = ImsApiKey.SCT_SOURCE_MANUFACTURER_CODE)
    private String sctManufactorCode = "";
    @KeyParameter(key = ImsApiKey.SCT_SOURCE_MANUFACTURER_NAME)
    private String sctManufactorName = "";
    @KeyParameter(key = ImsApiKey.SCT_SOURCE_SUPPLIER_CODE)
    private String sctSupplierCode = "";
    @KeyParameter(key = ImsApiKey.SCT_SOURCE_SUPPLIER_NAME)
    private String sctSupplierName = "";

    /**
     * processVersion and bomVersion are ints defaulting to 0, while bomIndex is a String keyed as
     * BOM_VERSION_ERP and starts null.
     */
    @KeyParameter(key = ImsApiKey.PROCESS_VERSION)
    private int processVersion;

    @KeyParameter(key = ImsApiKey.BOM_VERSION)
    private int bomVersion;

    @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
    private String bomIndex;
    /**
     * bomVariant starts as an empty string, unlike bomIndex.
     */
    @KeyParameter(key = ImsApiKey.BOM_VARIANT)
    private String bomVariant = "";

    /**
     * @return partNr
     */
    public String getPartNr() {
        return this.partNr;
    }

    /**
     * @param aPartNr
     */
    public void setPartNr(String aPartNr) {
        this.partNr = aPartNr;
    }

    public String getWorkOrder() {
        return this.workOrder;
    }

    public void setWorkOrder(String aWorkOrder) {
        this.workOrder = aWorkOrder;
    }

    public String getUploadStationNr() {
        return this.uploadStationNr;
    }

    public void setUploadStationNr(String aUploadStationNr) {
        this.uploadStationNr = aUploadStationNr;
    }

    public int getProcessStep() {
        return this.processStep;
    }

    public void setProcessStep(int aProcessStep) {
        this.processStep = aProcessStep;
    }

    public int getLoopCounter() {
        return this.loopCounter;
    }

    public void setLoopCounter(int aLoopCounter) {
        this.loopCounter = aLoopCounter;
    }

    public int getState() {
        return this.state;
    }

    /**
     * setState stores the int as given, with no mapping or range check.
     */
    public void setState(int aState) {
        this.state = aState;
    }

    public long getBookDate() {
        return this.bookDate;
    }

    public void setBookDate(long aBookDate) {
        this.bookDate = aBookDate;
    }

    public String getSwitchedSerialNumber() {
        // Null is mapped to "" here, so callers cannot tell an unset switched number from an empty
        // one; the field itself still holds null.
        if (this.switchedSerialNumber == null) {
            return "";
        }
        return this.switchedSerialNumber;
    }

    public void setSwitchedSerialNumber(String aSwitchedSerialNumber) {
        this.switchedSerialNumber = aSwitchedSerialNumber;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int aErrorCode) {
        this.errorCode = aErrorCode;
    }

    /**
     * @return the processLayer
     */
    public int getProcessLayer() {
        return this.processLayer;
    }

    /**
     * @param aProcessLayer the processLayer to set
     */
    public void setProcessLayer(int aProcessLayer) {
        this.processLayer = aProcessLayer;
    }

    public String getSctManufactorCode() {
        return this.sctManufactorCode;
    }

    public void setSctManufactorCode(String aSctManufacturerCode) {
        this.sctManufactorCode = aSctManufacturerCode;
    }

    public String getSctManufactorName() {
        return this.sctManufactorName;
    }

    public void setSctManufactorName(String aSctManufacturerName) {
        this.sctManufactorName = aSctManufacturerName;
    }

    public String getSctSupplierCode() {
        return this.sctSupplierCode;
    }

    public void setSctSupplierCode(String aSctSupplierCode) {
        this.sctSupplierCode = aSctSupplierCode;
    }

    public String getSctSupplierName() {
        return this.sctSupplierName;
    }

    public void setSctSupplierName(String aSctSupplierName) {
        this.sctSupplierName = aSctSupplierName;
    }

    public String getSctState() {
        return this.sctState;
    }

    /**
     * This writes sctState, not state; the two hold separate values, one a String and the other an
     * int.
     */
    public void setSctState(String aState) {
        this.sctState = aState;
    }

    public long getSupplierId() {
        return this.supplierId;
    }

    public void setSupplierId(long aSupplierId) {
        this.supplierId = aSupplierId;
    }

    public long getManufactorId() {
        return this.manufactorId;
    }

    public void setManufactorId(long aManufactorId) {
        this.manufactorId = aManufactorId;
    }

    /**
     * @return the retryCounter
     */
    public int getRetryCounter() {
        return this.retryCounter;
    }

    /**
     * @param aRetryCounter the retryCounter to set
     */
    public void setRetryCounter(int aRetryCounter) {
        this.retryCounter = aRetryCounter;
    }

    /**
     * @return the snrLockState
     */
    public int getSnrLockState() {
        return this.snrLockState;
    }

    /**
     * @param aSnrLockState the snrLockState to set
     */
    public void setSnrLockState(int aSnrLockState) {
        this.snrLockState = aSnrLockState;
    }

    public Date getActivateDate() {
        return this.activateDate;
    }

    public void setActivateDate(Date aActivateDate) {
        this.activateDate = aActivateDate;
    }

    public String getWorkstepState() {
        return this.workstepState;
    }

    public void setWorkstepState(String aWorkstepState) {
        this.workstepState = aWorkstepState;
    }

    /**
     * Returns the boxed field directly, so unboxing the result into a boolean throws
     * NullPointerException when nothing was set.
     */
    public Boolean getVaild() {
        return this.vaild;
    }

    public void setVaild(Boolean aVaild) {
        this.vaild = aVaild;
    }

    public int getProcessVersion() {
        return this.processVersion;
    }

    public int getBomVersion() {
        return this.bomVersion;
    }

    public void setProcessVersion(int aProcessVersion) {
        this.processVersion = aProcessVersion;
    }

    public void setBomVersion(int aBomVersion) {
        this.bomVersion = aBomVersion;
    }

    public String getBomIndex() {
        return this.bomIndex;
    }

    public String getBomVariant() {
        return this.bomVariant;
    }

    /**
     * The value passed here is stored in bomIndex, the field keyed BOM_VERSION_ERP.
     */
    public void setBomIndex(String aBomVersion) {
        this.bomIndex = aBomVersion;
    }

    public void setBomVariant(String aBomVariant) {
        this.bomVariant = aBomVariant;
    }

    /**
     * @return the uploadDiagStationNr
     */
    public String getUploadDiagStationNr() {
        return this.uploadDiagStationNr;
    }

    /**
     * @param aUploadDiagStationNr the uploadDiagStationNr to set
     */
    public void setUploadDiagStationNr(String aUploadDiagStationNr) {
        this.uploadDiagStationNr = aUploadDiagStationNr;
    }

    /**
     * @return the actualState
     */
    public int getActualState() {
        return this.actualState;
    }

    /**
     * @param aActualState the actualState to set
     */
    public void setActualState(int aActualState) {
        this.actualState = aActualState;
    }

}
