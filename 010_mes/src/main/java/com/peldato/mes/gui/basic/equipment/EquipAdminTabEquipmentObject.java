/*
 * Holds the data of one equipment row in plain mutable fields: part and part group numbers with
 * descriptions, sPmNoExt, its state, a comment, a version index, start and expiry dates, an
 * element count, herstId and two factors. The full constructor fills every field except comment,
 * factor and defaultFactor, which stay null and 0.0 until their setters run. Getters and setters
 * only read and write the fields, with no checks and no copies.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;

/**
 * POJO representation of a single row in the EquipAdminTabEquipment table.
 *
 */
public class EquipAdminTabEquipmentObject {

    /**
     * The fields carry an s prefix that the accessors drop, so getPartNo reads sPartNo and
     * setPartNo writes it.
     */
    private String sPartNo, sPartDesc;
    private String sPartGrpNo, sPartGrpDesc;
    private String sPmNoExt;
    /**
     * Stays null until the full constructor or setPmState provides a value; nothing here defaults
     * it.
     */
    private EquipmentStateEnum pmState;
    private String comment;
    /**
     * The version index is kept as text, not as a number.
     */
    private String versionIndex;
    /**
     * Both dates are mutable java.util.Date references, and the getters return the stored object
     * itself, so a caller who changes the returned Date changes this row as well.
     */
    private java.util.Date startDate, expiryDate;

    private int mdaElementCount;
    /**
     * A primitive long, so an unset herstId reads as 0 rather than null.
     */
    private long herstId;
    /**
     * factor and defaultFactor are filled only through their setters and read 0.0 until then;
     * nothing in this class relates one to the other.
     */
    private double factor;
    private double defaultFactor;

    /**
     * Leaves every field at its Java default: null references, 0 for the counters and 0.0 for the
     * factors, to be filled through the setters.
     */
    public EquipAdminTabEquipmentObject() {
        // empty
    }

    /**
     * Constructor with the row attributes except comment and factors.
     *
     * @param sPartNo
     * @param sPartDesc
     * @param sPartGrpNo
     * @param sPartGrpDesc
     * @param sPmNoExt
     * @param pmState
     * @param versionIndex
     * @param startDate
     * @param expiryDate
     * @param mdaElementCount
     * @param herstId
     */
    public EquipAdminTabEquipmentObject(String sPartNo, String sPartDesc, String sPartGrpNo, String sPartGrpDesc,
            String sPmNoExt, EquipmentStateEnum pmState, String versionIndex, java.util.Date startDate,
            java.util.Date expiryDate, int mdaElementCount, long herstId) {
        super();
        this.sPartNo = sPartNo;
        this.sPartDesc = sPartDesc;
        this.sPartGrpNo = sPartGrpNo;
        this.sPartGrpDesc = sPartGrpDesc;
        this.sPmNoExt = sPmNoExt;
        this.pmState = pmState;
        this.versionIndex = versionIndex;
        this.startDate = startDate;
        this.expiryDate = expiryDate;
        this.mdaElementCount = mdaElementCount;
        this.herstId = herstId;
    }

    public long getHerstId() {
        return herstId;
    }

    public String getPartNo() {
        return sPartNo;
    }

    public String getPartDesc() {
        return sPartDesc;
    }

    public String getPartGrpNo() {
        return sPartGrpNo;
    }

    public String getPartGrpDesc() {
        return sPartGrpDesc;
    }

    public String getPmNoExt() {
        return sPmNoExt;
    }

    public EquipmentStateEnum getPmState() {
        return pmState;
    }

    public String getComment() {
        return comment;
    }

    public String getVersionIndex() {
        return versionIndex;
    }

    public java.util.Date getStartDate() {
        return startDate;
    }

    public java.util.Date getExpiryDate() {
        return expiryDate;
    }

    public void setHerstId(long herstId) {
        this.herstId = herstId;
    }

    public void setPartNo(String partNo) {
        this.sPartNo = partNo;
    }

    public void setPartDesc(String partDesc) {
        this.sPartDesc = partDesc;
    }

    public void setPartGrpNo(String partGrpNo) {
        this.sPartGrpNo = partGrpNo;
    }

    public void setPartGrpDesc(String partGrpDesc) {
        this.sPartGrpDesc = partGrpDesc;
    }

    public void setPmNoExt(String pmNoExt) {
        this.sPmNoExt = pmNoExt;
    }

    public void setPmState(EquipmentStateEnum pmState) {
        this.pmState = pmState;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setVersionIndex(String versionIndex) {
        this.versionIndex = versionIndex;
    }

    /**
     * Stores the caller's Date reference, so later changes the caller makes to that object show
     * through getStartDate.
     */
    public void setStartDate(java.util.Date startDate) {
        this.startDate = startDate;
    }

    public void setExpiryDate(java.util.Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getMdaElementCount() {
        return mdaElementCount;
    }

    public void setMdaElementCount(int mdaElementCount) {
        this.mdaElementCount = mdaElementCount;
    }

    public double getFactor() {
        return factor;
    }

    public void setFactor(double factor) {
        this.factor = factor;
    }

    public double getDefaultFactor() {
        return defaultFactor;
    }

    public void setDefaultFactor(double defaultFactor) {
        this.defaultFactor = defaultFactor;
    }
}
