/*
 * Holds one serial unit as a serializable data object: identifiers, lock and state enums from
 * GloChargeSnrDO, part and work order text, several timestamps, supply-chain ids, the current
 * carrier, and a list of history entries. Apart from gesperrt, every field starts null, so readers
 * must expect null for anything that was not set. Plain accessors pass values through unchanged;
 * only addHistoryData does more, creating the history list on first use.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SerialUnit implements Serializable {

    private static final long serialVersionUID = 1176844593077448127L;

    /**
     * Ids and quantities are boxed Longs rather than long, so null marks a value that was never
     * set, which stays distinct from 0.
     */
    private Long snrId;

    private Long wdupId;

    private Long chargeNr;

    private Long objectId;

    private Long werkId;

    /**
     * The lock state is the only field with a default, NOT_LOCKED, so a fresh unit reads as
     * unlocked until setGesperrt changes it.
     */
    private GloChargeSnrDO.GESPERRT gesperrt = GloChargeSnrDO.GESPERRT.NOT_LOCKED;

    private String snrExt;

    private String snrType;

    private String chargeExt;

    private String partNo;

    private String sagPartNo;

    private String partDesc;

    private String snrMatExt;

    /**
     * Date fields are mutable java.util.Date objects held by reference; getters and setters share
     * the same instance with the caller, so changing a returned Date changes this unit.
     */
    private java.util.Date lastChangeDate;

    private Long workorderQuantity;

    /**
     * Stays null until setHistoryData or addHistoryData is called.
     */
    private List<SerialUnitHistoryData> historyData;

    private String apTyp;

    /**
     * snrState and sctState start null, unlike gesperrt, so a switch over them throws
     * NullPointerException unless the unset case is checked first.
     */
    private GloChargeSnrDO.SNRSTATE snrState;

    private java.util.Date scrapStamp;

    private java.util.Date dryPackExpirationDate;

    private String worstCaseMaterial;

    private String worstCaseMaterialPart;

    /**
     * nutzenPos is an Integer and may be null, while SerialNumberAttribute keeps a field of the
     * same name as a String.
     */
    private Integer nutzenPos;

    private GloChargeSnrDO.SCTSTATE sctState;

    private Long sctSupplierId;

    private Long sctManufactorId;

    private java.util.Date removeStamp;

    private Long curProductCarrierId;

    private String curProductCarrier;

    public Integer getNutzenPos() {
        return this.nutzenPos;
    }

    public void setNutzenPos(Integer aNutzenPos) {
        this.nutzenPos = aNutzenPos;
    }

    public String getApTyp() {
        return this.apTyp;
    }

    public void setAptyp(String aApTyp) {
        this.apTyp = aApTyp;
    }

    public GloChargeSnrDO.SNRSTATE getSnrState() {
        return this.snrState;
    }

    public void setSnrState(GloChargeSnrDO.SNRSTATE aSnrstate) {
        this.snrState = aSnrstate;
    }

    public Long getChargeNr() {
        return this.chargeNr;
    }

    public void setChargeNr(Long aChargeNr) {
        this.chargeNr = aChargeNr;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public void setObjectId(Long aObjectId) {
        this.objectId = aObjectId;
    }

    public GloChargeSnrDO.GESPERRT getGesperrt() {
        return this.gesperrt;
    }

    public void setGesperrt(GloChargeSnrDO.GESPERRT aGesperrt) {
        this.gesperrt = aGesperrt;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    public void setWerkId(Long aWerkId) {
        this.werkId = aWerkId;
    }

    public String getChargeExt() {
        return this.chargeExt;
    }

    public void setChargeExt(String aChargeExt) {
        this.chargeExt = aChargeExt;
    }

    public String getPartNo() {
        return this.partNo;
    }

    public void setPartNo(String aPartNo) {
        this.partNo = aPartNo;
    }

    public String getSagPartNo() {
        return this.sagPartNo;
    }

    public void setSagPartNo(String aSagPartNo) {
        this.sagPartNo = aSagPartNo;
    }

    public String getPartDesc() {
        return this.partDesc;
    }

    public void setPartDesc(String aPartDesc) {
        this.partDesc = aPartDesc;
    }

    public String getSnrMatExt() {
        return this.snrMatExt;
    }

    public void setSnrMatExt(String aSnrMatExt) {
        this.snrMatExt = aSnrMatExt;
    }

    public java.util.Date getLastChangeDate() {
        return this.lastChangeDate;
    }

    public void setLastChangeDate(java.util.Date aLastChangeDate) {
        this.lastChangeDate = aLastChangeDate;
    }

    public Long getWorkorderQuantity() {
        return this.workorderQuantity;
    }

    public void setWorkorderQuantity(Long aWorkorderQuantity) {
        this.workorderQuantity = aWorkorderQuantity;
    }

    /**
     * May return null when no history has been set or added; the returned list is the live field,
     * so edits to it change this unit.
     */
    public List<SerialUnitHistoryData> getHistoryData() {
        return this.historyData;
    }

    /**
     * Stores the given list itself, not a copy, so later addHistoryData calls append to the
     * caller's list; passing null resets the field, and the next add starts a new list.
     */
    public void setHistoryData(List<SerialUnitHistoryData> aHistoryData) {
        this.historyData = aHistoryData;
    }

    public void addHistoryData(SerialUnitHistoryData hist) {
        // Creating the list lazily keeps a unit without history at null rather than holding an
        // empty list; on a fresh unit, the first add yields a one-element ArrayList.
        if (this.historyData == null) {
            this.historyData = new ArrayList<SerialUnitHistoryData>();
        }
        // Entries are appended in call order, and duplicates are kept.
        this.historyData.add(hist);
    }

    public Long getSnrId() {
        return this.snrId;
    }

    public void setSnrId(Long aSnrId) {
        this.snrId = aSnrId;
    }

    public String getSnrExt() {
        return this.snrExt;
    }

    public void setSnrExt(String aSnrExt) {
        this.snrExt = aSnrExt;
    }

    public Long getWdupId() {
        return this.wdupId;
    }

    public void setWdupId(Long aWdupId) {
        this.wdupId = aWdupId;
    }

    public String getSnrType() {
        return this.snrType;
    }

    public void setSnrType(String aSnrType) {
        this.snrType = aSnrType;
    }

    public java.util.Date getScrapStamp() {
        return this.scrapStamp;
    }

    public void setScrapStamp(java.util.Date aScrapStamp) {
        this.scrapStamp = aScrapStamp;
    }

    public java.util.Date getDryPackExpirationDate() {
        return this.dryPackExpirationDate;
    }

    public void setDryPackExpirationDate(java.util.Date aDryPackExpirationDate) {
        this.dryPackExpirationDate = aDryPackExpirationDate;
    }

    public String getWorstCaseMaterial() {
        return this.worstCaseMaterial;
    }

    public String getWorstCaseMaterialPart() {
        return this.worstCaseMaterialPart;
    }

    public void setWorstCaseMaterial(String aWorstCaseMaterial) {
        this.worstCaseMaterial = aWorstCaseMaterial;
    }

    public void setWorstCaseMaterialPart(String aWorstCaseMaterialPart) {
        this.worstCaseMaterialPart = aWorstCaseMaterialPart;
    }

    public GloChargeSnrDO.SCTSTATE getSctState() {
        return this.sctState;
    }

    public void setSctState(GloChargeSnrDO.SCTSTATE aSctState) {
        this.sctState = aSctState;
    }

    /**
     * sctSupplierId and sctManufactorId are nullable Longs, unlike the primitive long supplierId
     * and manufactorId of SerialNumberUploadInfo.
     */
    public Long getSctSupplierId() {
        return this.sctSupplierId;
    }

    public void setSctSupplierId(Long aSctSupplierId) {
        this.sctSupplierId = aSctSupplierId;
    }

    public Long getSctManufactorId() {
        return this.sctManufactorId;
    }

    public void setSctManufactorId(Long aSctManufactorId) {
        this.sctManufactorId = aSctManufactorId;
    }

    public java.util.Date getRemoveStamp() {
        return this.removeStamp;
    }

    public void setRemoveStamp(java.util.Date aRemoveStamp) {
        this.removeStamp = aRemoveStamp;
    }

    /**
     * liefert die externe nummer des Carriers
     */
    public String getCurProductCarrier() {
        return this.curProductCarrier;
    }

    public void setCurProductCarrier(String aCurProductCarrier) {
        this.curProductCarrier = aCurProductCarrier;
    }

    /**
     * Liefert den Primärschlüssels des Carriers.
     */
    public Long getCurProductCarrierId() {
        return this.curProductCarrierId;
    }

    public void setCurProductCarrierId(Long aCurProductCarrierId) {
        this.curProductCarrierId = aCurProductCarrierId;
    }

}
