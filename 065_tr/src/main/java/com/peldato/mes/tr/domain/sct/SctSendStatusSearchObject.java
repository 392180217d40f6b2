/*
 * Collects the criteria of one send-status search: werkId given to the constructor, plus send and
 * production date ranges, custId, workorder, part and lotNr set through setters and null until
 * then. equals and hashCode cover all nine values, so searches with identical criteria compare
 * equal and hash alike; toString lists them all.
 */
package com.peldato.mes.tr.domain.sct;

import java.io.Serializable;
import java.util.Date;

/**
 * <b>Package: </b> com.peldato.mes.tr.domain.sct <br>
 * <b>Klasse: </b> SctSendStatusSearchObject.java <br>
 */
public class SctSendStatusSearchObject implements Serializable {

    private Date sendFromDate;
    private Date sendToDate;
    private Date productionFromDate;
    private Date productionToDate;
    private Long custId;
    private String workorder;
    private String part;
    private String lotNr;
    /**
     * Set only by the constructor and without a setter, so no method here changes it for the life
     * of the object.
     */
    private long werkId;

    public SctSendStatusSearchObject(long aWerkId) {

        werkId = aWerkId;
    }

    public long getWerkId() {
        return werkId;
    }

    public Long getCustId() {
        return custId;
    }

    /**
     * Stores the given id as custId; passing null returns this criterion to its starting value.
     */
    public void setCustId(Long kunnId) {
        this.custId = kunnId;
    }

    public String getLotNr() {
        return lotNr;
    }

    public void setLotNr(String lotNr) {
        this.lotNr = lotNr;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public Date getProductionFromDate() {
        return productionFromDate;
    }

    /**
     * Date arguments are kept by reference, so changing one afterwards changes this object's
     * equals and hashCode results.
     */
    public void setProductionFromDate(Date productionFromDate) {
        this.productionFromDate = productionFromDate;
    }

    public Date getProductionToDate() {
        return productionToDate;
    }

    public void setProductionToDate(Date productionToDate) {
        this.productionToDate = productionToDate;
    }

    public Date getSendFromDate() {
        return sendFromDate;
    }

    public void setSendFromDate(Date sendFromDate) {
        this.sendFromDate = sendFromDate;
    }

    public Date getSendToDate() {
        return sendToDate;
    }

    public void setSendToDate(Date sendToDate) {
        this.sendToDate = sendToDate;
    }

    public String getWorkorder() {
        return workorder;
    }

    public void setWorkorder(String workorder) {
        this.workorder = workorder;
    }

    @Override
    public boolean equals(Object obj) {
        // Null never matches, and the getClass comparison means subclass instances never equal
        // instances of this class.
        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        SctSendStatusSearchObject other = (SctSendStatusSearchObject) obj;

        // Date and Long fields: identical references, including two nulls, pass at once; otherwise
        // this side must be non-null and equal by value, with Date.equals comparing millisecond
        // times.
        if (this.sendFromDate != other.sendFromDate && (this.sendFromDate == null || !this.sendFromDate.equals(other.sendFromDate))) {
            return false;
        }

        if (this.sendToDate != other.sendToDate && (this.sendToDate == null || !this.sendToDate.equals(other.sendToDate))) {
            return false;
        }

        if (this.productionFromDate != other.productionFromDate && (this.productionFromDate == null || !this.productionFromDate.equals(other.productionFromDate))) {
            return false;
        }

        if (this.productionToDate != other.productionToDate && (this.productionToDate == null || !this.productionToDate.equals(other.productionToDate))) {
            return false;
        }

        if (this.custId != other.custId && (this.custId == null || !this.custId.equals(other.custId))) {
            return false;
        }

        // String fields treat two nulls as equal and otherwise compare content.
        if ((this.workorder == null) ? (other.workorder != null) : !this.workorder.equals(other.workorder)) {
            return false;
        }

        if ((this.part == null) ? (other.part != null) : !this.part.equals(other.part)) {
            return false;
        }

        if ((this.lotNr == null) ? (other.lotNr != null) : !this.lotNr.equals(other.lotNr)) {
            return false;
        }

        // werkId is primitive, so a plain value comparison is enough.
        if (this.werkId != other.werkId) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Seed 3 and multiplier 31 combine the fields in order, each null contributing 0; overflow
        // wraps around in int arithmetic without error.
        int hash = 3;
        hash = 31 * hash + (sendFromDate != null ? sendFromDate.hashCode() : 0);
        hash = 31 * hash + (sendToDate != null ? sendToDate.hashCode() : 0);
        hash = 31 * hash + (productionFromDate != null ? productionFromDate.hashCode() : 0);
        hash = 31 * hash + (productionToDate != null ? productionToDate.hashCode() : 0);
        hash = 31 * hash + (custId != null ? custId.hashCode() : 0);
        hash = 31 * hash + (workorder != null ? workorder.hashCode() : 0);
        hash = 31 * hash + (part != null ? part.hashCode() : 0);
        hash = 31 * hash + (lotNr != null ? lotNr.hashCode() : 0);
        // XOR of the upper and lower 32 bits, as Long.hashCode does; werkId 4294967298 has halves
        // 1 and 2 and contributes 3.
        hash = 31 * hash + (int) (this.werkId ^ (this.werkId >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        // Null fields print as the text null and Dates through Date.toString; werkId appears after
        // the send dates rather than in field order.
        return "SctSendStatusSearchObject{" + "sendFromDate=" + sendFromDate + ", sendToDate=" + sendToDate + ", werkId=" + werkId + ", productionFromDate=" + productionFromDate + ", productionToDate=" + productionToDate
                + ", custId=" + custId + ", workorder=" + workorder + ", part=" + part + ", lotNr=" + lotNr + '}';
    }
}
