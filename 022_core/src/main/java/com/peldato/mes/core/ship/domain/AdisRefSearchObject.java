/*
 * Holds a pack number, part number and plant id as a search key with value equality. equals and
 * hashCode both use all three fields and treat two null strings as equal, so two keys built alike
 * match in hash-based collections. Because every field has a setter, changing one after the key is
 * stored in such a collection changes its hash.
 */
package com.peldato.mes.core.ship.domain;

public class AdisRefSearchObject {

    private String packNo;
    private String partNo;
    private long plantId;

    public AdisRefSearchObject(String aPackNo, String aPartNo, long aPlantId) {
	packNo = aPackNo;
	partNo = aPartNo;
	plantId = aPlantId;
    }

    /**
     * Leaves packNo and partNo null, which equals and hashCode both accept.
     */
    public AdisRefSearchObject(long aPlantId) {
	plantId = aPlantId;
    }

    public String getPackNo() {
	return packNo;
    }

    public void setPackNo(String packNo) {
	this.packNo = packNo;
    }

    public String getPartNo() {
	return partNo;
    }

    public void setPartNo(String partNo) {
	this.partNo = partNo;
    }

    public long getPlantId() {
	return plantId;
    }

    public void setPlantId(long plantId) {
	this.plantId = plantId;
    }

    @Override
    public int hashCode() {
	int hash = 7;
	hash = 29 * hash + (this.packNo != null ? this.packNo.hashCode() : 0);
	hash = 29 * hash + (this.partNo != null ? this.partNo.hashCode() : 0);
	// Folds the long into an int by XOR of its high and low halves. Example: null pack and part
	// numbers with plantId 1 give 29*7=203, then 29*203=5887, then 29*5887+1=170724.
	hash = 29 * hash + (int) (this.plantId ^ (this.plantId >>> 32));
	return hash;
    }

    @Override
    public boolean equals(Object obj) {
	if (obj == null) {
	    return false;
	}
	// Requires the exact same class, so a subclass instance never equals this one.
	if (getClass() != obj.getClass()) {
	    return false;
	}
	final AdisRefSearchObject other = (AdisRefSearchObject) obj;
	if ((this.packNo == null) ? (other.packNo != null) : !this.packNo.equals(other.packNo)) {
	    return false;
	}
	if ((this.partNo == null) ? (other.partNo != null) : !this.partNo.equals(other.partNo)) {
	    return false;
	}
        if (this.plantId != other.plantId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
	return "AdisRefSearchObject{" + "packNo=" + packNo + ", partNo=" + partNo + ", plantId=" + plantId + '}';
    }
}
