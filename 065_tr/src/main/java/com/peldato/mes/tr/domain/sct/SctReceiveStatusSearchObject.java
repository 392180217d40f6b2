/*
 * Collects the criteria of one receive-status search: werkId fixed by the constructor and seven
 * more criteria set through setters, all null until then. equals and hashCode compare every
 * criterion, so two searches with the same values count as equal and hash alike, as the Object
 * contract needs for hashed collections; toString prints all criteria.
 */
package com.peldato.mes.tr.domain.sct;

import java.io.Serializable;
import java.util.Date;

/**
 * <b>Package: </b> com.peldato.mes.tr.domain.sct <br>
 * <b>Klasse: </b> SctReceiveStatusSearchObject.java <br>
 */
public class SctReceiveStatusSearchObject implements Serializable {

    private static final long serialVersionUID = -3191862597752023750L;

    private Date receiveFromDate;
    private Date receiveToDate;
    private Long supplierId;
    private Long manufacturerId;
    private String workorder;
    private String part;
    private String lotNr;
    /**
     * Primitive and without a setter, so it always has a value and no method here changes it after
     * the constructor.
     */
    private long werkId;

    public SctReceiveStatusSearchObject(long aWerkId) {

        werkId = aWerkId;
    }

    /**
     * Gets the current werkId.
     */
    public long getWerkId() {

        return werkId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(Long manufacturerId) {
        this.manufacturerId = manufacturerId;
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

    public Date getReceiveFromDate() {
        return receiveFromDate;
    }

    /**
     * The Date is kept by reference, so changing it afterwards also changes what equals and
     * hashCode see.
     */
    public void setReceiveFromDate(Date receiveFromDate) {
        this.receiveFromDate = receiveFromDate;
    }

    public Date getReceiveToDate() {
        return receiveToDate;
    }

    public void setReceiveToDate(Date productionToDate) {
        this.receiveToDate = productionToDate;
    }

    public String getWorkorder() {
        return workorder;
    }

    public void setWorkorder(String workorder) {
        this.workorder = workorder;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument never matches; the getClass check next means a subclass instance never
        // equals an instance of this class.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        SctReceiveStatusSearchObject other = (SctReceiveStatusSearchObject) obj;

        // The reference check first passes both-null or the same instance; otherwise a null here
        // fails, or Date.equals decides by comparing millisecond times. The Long checks below
        // follow the same pattern and compare values, not boxes.
        if (this.receiveFromDate != other.receiveFromDate && (this.receiveFromDate == null || !this.receiveFromDate.equals(other.receiveFromDate))) {
            return false;
        }
        if (this.receiveToDate != other.receiveToDate && (this.receiveToDate == null || !this.receiveToDate.equals(other.receiveToDate))) {
            return false;
        }
        if (this.supplierId != other.supplierId && (this.supplierId == null || !this.supplierId.equals(other.supplierId))) {
            return false;
        }
        if (this.manufacturerId != other.manufacturerId && (this.manufacturerId == null || !this.manufacturerId.equals(other.manufacturerId))) {
            return false;
        }
        // String fields: two nulls match, null against non-null does not, otherwise String.equals
        // compares content.
        if ((this.workorder == null) ? (other.workorder != null) : !this.workorder.equals(other.workorder)) {
            return false;
        }
        if ((this.part == null) ? (other.part != null) : !this.part.equals(other.part)) {
            return false;
        }
        if ((this.lotNr == null) ? (other.lotNr != null) : !this.lotNr.equals(other.lotNr)) {
            return false;
        }
        if (this.werkId != other.werkId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seed 5 and multiplier 67 fold in the same fields equals checks, each null adding 0, so
        // equal objects always get equal hashes.
        int hash = 5;
        hash = 67 * hash + (this.receiveFromDate != null ? this.receiveFromDate.hashCode() : 0);
        hash = 67 * hash + (this.receiveToDate != null ? this.receiveToDate.hashCode() : 0);
        hash = 67 * hash + (this.supplierId != null ? this.supplierId.hashCode() : 0);
        hash = 67 * hash + (this.manufacturerId != null ? this.manufacturerId.hashCode() : 0);
        hash = 67 * hash + (this.workorder != null ? this.workorder.hashCode() : 0);
        hash = 67 * hash + (this.part != null ? this.part.hashCode() : 0);
        hash = 67 * hash + (this.lotNr != null ? this.lotNr.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves; werkId 4294967298 has
        // halves 1 and 2 and contributes 3.
        hash = 67 * hash + (int) (this.werkId ^ (this.werkId >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        return "SctReceiveStatusSearchObject{" + "receiveFromDate=" + receiveFromDate + ", receiveToDate=" + receiveToDate + ", wserkId=" + werkId + ", supplierId=" + supplierId
                + ", manufacturerId=" + manufacturerId + ", workorder=" + workorder + ", part=" + part + ", lotNr=" + lotNr + '}';
    }
}
