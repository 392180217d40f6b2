/*
 * Holds one serial number's data for change-order handling as a mutable, serializable bean with
 * only getters and setters. Alongside its own identifiers and part data, it keeps the master
 * serial number, master article and master work order as plain strings, plus lock, type and state
 * values typed from GloChargeSnrDO. Nothing is validated or derived, so any link between fields,
 * such as the master fields being set together, rests with the code that fills it.
 */
package com.peldato.mes.admin.changeorder.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;

import java.io.Serializable;
import java.util.Date;

public class ChangeOrderSnrData implements Serializable {

    /**
     * Fixed serialization version id; a changed value makes earlier serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1677876894550602883L;

    private String snrExt;
    /**
     * Numeric identifiers are boxed Longs that start as null, so readers must check them before
     * unboxing into a long.
     */
    private Long snrId;
    private Long nutzenPos;
    private String chargeExt;
    private String partNo;
    private String layer;
    private String kapNo;
    private String kapBez;
    private String sagArtikel;
    /**
     * These fields use nested types of GloChargeSnrDO; a non-null value can only be serialized if
     * that type is Serializable, otherwise writing throws NotSerializableException.
     */
    private GloChargeSnrDO.GESPERRT locked;
    private GloChargeSnrDO.SNRTYPE snrType;
    /**
     * Held as a raw String and never interpreted here, unlike the typed locked, snrType and
     * snrState fields.
     */
    private String active;
    /**
     * The four master fields are set and read independently; nothing here checks that they are all
     * present or all absent.
     */
    private String masterSnr;
    private String masterArtikel;
    private String masterArtikelBez;
    private String masterWorkorder;
    /**
     * gutNa and workStepNo are boxed as well, so a missing value stays null rather than becoming
     * 0.
     */
    private Long gutNa;
    private Long workStepNo;
    private GloChargeSnrDO.SNRSTATE snrState;
    /**
     * java.util.Date is mutable, and the getter and setter pass the same object through, so
     * changing a returned or supplied Date also changes this field.
     */
    private Date created;
    private String asBez;
    private Long avoNr;
    private String erpGrp;

    public String getAsBez() {
        return asBez;
    }

    public void setAsBez(String asBez) {
        this.asBez = asBez;
    }

    public Long getAvoNr() {
        return avoNr;
    }

    public void setAvoNr(Long avoNr) {
        this.avoNr = avoNr;
    }

    public String getErpGrp() {
        return erpGrp;
    }

    public void setErpGrp(String erpGrp) {
        this.erpGrp = erpGrp;
    }

    public void setMasterArtikel(String masterArtikel) {
        this.masterArtikel = masterArtikel;
    }

    public void setMasterArtikelBez(String masterArtikelBez) {
        this.masterArtikelBez = masterArtikelBez;
    }

    public void setMasterSnr(String masterSnr) {
        this.masterSnr = masterSnr;
    }

    public void setMasterWorkorder(String masterWorkorder) {
        this.masterWorkorder = masterWorkorder;
    }

    public String getMasterArtikel() {
        return masterArtikel;
    }

    public String getMasterArtikelBez() {
        return masterArtikelBez;
    }

    public String getMasterSnr() {
        return masterSnr;
    }

    public String getMasterWorkorder() {
        return masterWorkorder;
    }

    public Long getSnrId() {
        return snrId;
    }

    public void setSnrId(Long snrId) {
        this.snrId = snrId;
    }

    public GloChargeSnrDO.GESPERRT getLocked() {
        return locked;
    }

    public void setLocked(GloChargeSnrDO.GESPERRT locked) {
        this.locked = locked;
    }

    public String getChargeExt() {
        return chargeExt;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Long getGutNa() {
        return gutNa;
    }

    public void setGutNa(Long gutNa) {
        this.gutNa = gutNa;
    }

    public String getKapBez() {
        return kapBez;
    }

    public void setKapBez(String kapBez) {
        this.kapBez = kapBez;
    }

    public String getKapNo() {
        return kapNo;
    }

    public void setKapNo(String kapNo) {
        this.kapNo = kapNo;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public Long getNutzenPos() {
        return nutzenPos;
    }

    public void setNutzenPos(Long nutzenPos) {
        this.nutzenPos = nutzenPos;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getSagArtikel() {
        return sagArtikel;
    }

    public void setSagArtikel(String sagArtikel) {
        this.sagArtikel = sagArtikel;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public void setSnrExt(String snrExt) {
        this.snrExt = snrExt;
    }

    public Long getWorkStepNo() {
        return workStepNo;
    }

    public void setWorkStepNo(Long workStepNo) {
        this.workStepNo = workStepNo;
    }

    public GloChargeSnrDO.SNRSTATE getSnrState() {
        return snrState;
    }

    public void setSnrState(GloChargeSnrDO.SNRSTATE snrState) {
        this.snrState = snrState;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public GloChargeSnrDO.SNRTYPE getSnrType() { return snrType; }

    public void setSnrType(GloChargeSnrDO.SNRTYPE snrType) { this.snrType = snrType; }
}
