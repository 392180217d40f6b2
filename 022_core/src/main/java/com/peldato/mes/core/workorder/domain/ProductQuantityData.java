/*
 * Holds one flat snapshot of workorder, workstep, part, BOM, station and quantity values. It is
 * filled through setters and read back through getters, and has no logic beyond storing the values
 * and printing them as text. Every instance field except chargeNr, kapId and state carries a
 * @KeyParameter annotation that pairs it with an ImsApiKey constant. The class is Serializable and
 * declares ImsApiKeyMapper without adding any methods for it in this body. No value is checked
 * against any other, so the quantity fields can disagree and callers decide how they relate.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.io.Serializable;
import java.util.Date;

/**
 * Mutable bean with only the implicit no-argument constructor, so a new instance has 0 in every
 * primitive field and null in every object field until the setters are called.
 */
public class ProductQuantityData implements Serializable, ImsApiKeyMapper {

    /**
     * Fixed identifier for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -1798228840227421696L;

    private long chargeNr;

    /**
     * The key comes from the annotation argument, not from the field name, so renaming a field
     * leaves its ImsApiKey pairing unchanged while its toString label changes.
     */
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNumber;

    @KeyParameter(key = ImsApiKey.WORKORDER_DESC)
    private String workorderDesc;

    @KeyParameter(key = ImsApiKey.WORKORDER_TYPE)
    private String workorderType;

    @KeyParameter(key = ImsApiKey.WORKORDER_STATE)
    private String workorderState;

    /**
     * The quantity fields are primitive int, so an unset quantity reads as 0 and cannot be told
     * apart from a real zero; among the numeric fields only splitId and progressPercent are boxed
     * and can be null.
     */
    @KeyParameter(key = ImsApiKey.QUANTITY_WORKORDER_TOTAL)
    private int qtyWorkorderTotal;

    @KeyParameter(key = ImsApiKey.QUANTITY_WORKORDER_STARTED)
    private int qtyWorkorderStarted;

    @KeyParameter(key = ImsApiKey.QUANTITY_WORKORDER_FINISHED)
    private int qtyWorkorderFinished;

    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private int workstepNumber;

    @KeyParameter(key = ImsApiKey.WORKSTEP_DESC)
    private String workstepDesc;

    @KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
    private String workstepAvo;

    @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
    private int processLayer;

    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;

    /**
     * The lowercase d appears in getPartdesc, setPartdesc and the toString label partdesc=, so a
     * rename has to touch all three places to stay consistent.
     */
    @KeyParameter(key = ImsApiKey.PART_DESC)
    private String partdesc;

    @KeyParameter(key = ImsApiKey.CUSTOMER_PART_NUMBER)
    private String customerPartNumber;

    @KeyParameter(key = ImsApiKey.BOM_VERSION)
    private int bomVersion;

    @KeyParameter(key = ImsApiKey.BOM_INDEX)
    private String bomIndex;

    @KeyParameter(key = ImsApiKey.BOM_VARIANT)
    private String bomVariant;

    @KeyParameter(key = ImsApiKey.PROCESS_VERSION)
    private int processVersion;

    @KeyParameter(key = ImsApiKey.CUSTOMER_NAME)
    private String customerName;

    private long kapId;

    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNumber;

    @KeyParameter(key = ImsApiKey.QUANTITY_PASS)
    private int qtyPass;

    @KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
    private int qtyFail;

    @KeyParameter(key = ImsApiKey.QUANTITY_SCRAP)
    private int qtyScrap;

    /**
     * The setter stores the caller's Date reference itself, so later changes made to that Date
     * object show through getActivateDate and toString as well.
     */
    @KeyParameter(key = ImsApiKey.ACTIVATE_DATE)
    private Date activateDate;

    @KeyParameter(key = ImsApiKey.WORKSTEP_STATE)
    private String workstepState;

    @KeyParameter(key = ImsApiKey.WORKSTEP_STATION_STATE)
    private String workstepStationState;

    /**
     * Boxed Double, so null means no value was set, unlike the int quantities that fall back to 0.
     */
    @KeyParameter(key = ImsApiKey.PROGRESS_PERCENT)
    private Double progressPercent;

    /**
     * Stored on its own; nothing in this class derives it from qtyWorkorderTotal, qtyPass or the
     * other counts, so setQtyOpen must be called to keep it in step with them.
     */
    @KeyParameter(key = ImsApiKey.QUANTITY_OPEN)
    private int qtyOpen;

    /**
     * Untagged int, separate from the String fields workorderState, workstepState and
     * workstepStationState; it defaults to 0 and is only touched through getState, setState and
     * toString.
     */
    private int state;

    public String getWorkorderState() {
        return workorderState;
    }

    public void setWorkorderState(final String workorderState) {
        this.workorderState = workorderState;
    }

    public String getWorkorderType() {
        return workorderType;
    }

    public void setWorkorderType(final String workorderType) {
        this.workorderType = workorderType;
    }

    public int getState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
    }

    /**
     * Declared among the accessors but still an ordinary instance field; as an Integer it stays
     * null until set, so unboxing getSplitId() into an int when it was never set throws a
     * NullPointerException.
     */
    @KeyParameter(key = ImsApiKey.SPLIT_ID)
    private Integer splitId;

    public long getKapId() {
        return kapId;
    }

    public void setKapId(final long kapId) {
        this.kapId = kapId;
    }

    public long getChargeNr() {
        return chargeNr;
    }

    public void setChargeNr(final long chargeNr) {
        this.chargeNr = chargeNr;
    }

    public String getBomIndex() {
        return bomIndex;
    }

    public void setBomIndex(final String bomIndex) {
        this.bomIndex = bomIndex;
    }

    public String getBomVariant() {
        return bomVariant;
    }

    public void setBomVariant(final String bomVariant) {
        this.bomVariant = bomVariant;
    }

    public int getBomVersion() {
        return bomVersion;
    }

    public void setBomVersion(final int bomVersion) {
        this.bomVersion = bomVersion;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPartNumber() {
        return customerPartNumber;
    }

    public void setCustomerPartNumber(final String customerPartNumber) {
        this.customerPartNumber = customerPartNumber;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(final String partNumber) {
        this.partNumber = partNumber;
    }

    public String getPartdesc() {
        return partdesc;
    }

    public void setPartdesc(final String partdesc) {
        this.partdesc = partdesc;
    }

    public int getProcessLayer() {
        return processLayer;
    }

    public void setProcessLayer(final int processLayer) {
        this.processLayer = processLayer;
    }

    public int getProcessVersion() {
        return processVersion;
    }

    public void setProcessVersion(final int processVersion) {
        this.processVersion = processVersion;
    }

    public int getQtyFail() {
        return qtyFail;
    }

    public void setQtyFail(final int qtyFail) {
        this.qtyFail = qtyFail;
    }

    public int getQtyPass() {
        return qtyPass;
    }

    public void setQtyPass(final int qtyPass) {
        this.qtyPass = qtyPass;
    }

    public int getQtyScrap() {
        return qtyScrap;
    }

    public void setQtyScrap(final int qtyScrap) {
        this.qtyScrap = qtyScrap;
    }

    public int getQtyWorkorderFinished() {
        return qtyWorkorderFinished;
    }

    public void setQtyWorkorderFinished(final int qtyWorkorderFinished) {
        this.qtyWorkorderFinished = qtyWorkorderFinished;
    }

    public int getQtyWorkorderStarted() {
        return qtyWorkorderStarted;
    }

    public void setQtyWorkorderStarted(final int qtyWorkorderStarted) {
        this.qtyWorkorderStarted = qtyWorkorderStarted;
    }

    public int getQtyWorkorderTotal() {
        return qtyWorkorderTotal;
    }

    public void setQtyWorkorderTotal(final int qtyWorkorderTotal) {
        this.qtyWorkorderTotal = qtyWorkorderTotal;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(final String stationNumber) {
        this.stationNumber = stationNumber;
    }

    public String getWorkorderDesc() {
        return workorderDesc;
    }

    public void setWorkorderDesc(final String workorderDesc) {
        this.workorderDesc = workorderDesc;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public void setWorkorderNumber(final String workorderNumber) {
        this.workorderNumber = workorderNumber;
    }

    public String getWorkstepAvo() {
        return workstepAvo;
    }

    public void setWorkstepAvo(final String workstepAvo) {
        this.workstepAvo = workstepAvo;
    }

    public String getWorkstepDesc() {
        return workstepDesc;
    }

    public void setWorkstepDesc(final String workstepDesc) {
        this.workstepDesc = workstepDesc;
    }

    public int getWorkstepNumber() {
        return workstepNumber;
    }

    public void setWorkstepNumber(final int workstepNumber) {
        this.workstepNumber = workstepNumber;
    }

    public Date getActivateDate() {
        return activateDate;
    }

    public void setActivateDate(final Date activateDate) {
        this.activateDate = activateDate;
    }

    public String getWorkstepState() {
        return workstepState;
    }

    public void setWorkstepState(final String workstepState) {
        this.workstepState = workstepState;
    }

    public String getWorkstepStationState() {
        return workstepStationState;
    }

    public void setWorkstepStationState(final String workstepStationState) {
        this.workstepStationState = workstepStationState;
    }

    public Integer getSplitId() {
        return splitId;
    }

    /**
     * Set the split id.
     * @param splitId The split id.
     */
    public void setSplitId(final Integer splitId) {
        this.splitId = splitId;
    }

    public int getQtyOpen() {
        return qtyOpen;
    }

    public void setQtyOpen(final int qtyOpen) {
        this.qtyOpen = qtyOpen;
    }

    /**
     * Returns null when no value was set, so callers must check before unboxing into a double.
     */
    public Double getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(Double progressPercent) {
        this.progressPercent = progressPercent;
    }

    @Override
    public String toString() {
        // Lists every instance field in declaration order, ending with state and splitId; string
        // concatenation prints null references as the text null, so a new instance shows
        // workorderNumber=null but qtyPass=0, and activateDate appears in Date's default toString
        // form.
        return "ProductQuantityData [chargeNr=" + chargeNr + ", workorderNumber=" + workorderNumber + ", workorderDesc=" + workorderDesc + ", workorderType=" + workorderType + ", workorderState=" + workorderState + ", qtyWorkorderTotal=" + qtyWorkorderTotal
                + ", qtyWorkorderStarted=" + qtyWorkorderStarted + ", qtyWorkorderFinished=" + qtyWorkorderFinished + ", workstepNumber=" + workstepNumber + ", workstepDesc=" + workstepDesc + ", workstepAvo=" + workstepAvo + ", processLayer=" + processLayer
                + ", partNumber=" + partNumber + ", partdesc=" + partdesc + ", customerPartNumber=" + customerPartNumber + ", bomVersion=" + bomVersion + ", bomIndex=" + bomIndex + ", bomVariant=" + bomVariant + ", processVersion=" + processVersion + ", customerName="
                + customerName + ", kapId=" + kapId + ", stationNumber=" + stationNumber + ", qtyPass=" + qtyPass + ", qtyFail=" + qtyFail + ", qtyScrap=" + qtyScrap + ", activateDate=" + activateDate + ", workstepState=" + workstepState + ", workstepStationState="
                + workstepStationState + ", progressPercent=" + progressPercent + ", qtyOpen=" + qtyOpen + ", state=" + state + ", splitId=" + splitId + "]";
    }

}
