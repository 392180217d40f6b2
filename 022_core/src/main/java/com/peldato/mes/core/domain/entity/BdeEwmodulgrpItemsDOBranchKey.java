/*
 * Holds the composite primary key of BdeEwmodulgrpItemsDO, the pair GRP_ID and MODUL_ID, and
 * serves as its @IdClass. The two-argument constructor and the setters check each value with
 * DataObjectUtility.testFormat, using the same column rules as the entity, before storing it.
 * equals and hashCode use only these two fields, with the same formula the entity uses.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeEwmodulgrpItemsDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = -1731810519;

    private java.lang.Long grpId;
    private java.lang.Long modulId;

	/**
	 * Leaves both ids null, so hashCode throws until setGrpId and setModulId have both been
	 * called.
	 */
	public BdeEwmodulgrpItemsDOBranchKey() {}

	/**
	 * Takes the group id first and the module id second; both are Long, so swapped arguments still
	 * compile.
	 */
	public BdeEwmodulgrpItemsDOBranchKey(
				java.lang.Long aGrpId,
				java.lang.Long aModulId) {
        DataObjectUtility.testFormat(aGrpId, false, "EWMODULGRP_ITEMS", "GRP_ID", 19, 0, false);
        this.grpId = aGrpId;
        DataObjectUtility.testFormat(aModulId, false, "EWMODULGRP_ITEMS", "MODUL_ID", 19, 0, false);
        this.modulId = aModulId;
    }

    public java.lang.Long getGrpId() {
        return this.grpId;
    }

    public BdeEwmodulgrpItemsDOBranchKey setGrpId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP_ITEMS", "GRP_ID", 19, 0, false);
        this.grpId = aValue;
        return this;
    }

    public java.lang.Long getModulId() {
        return this.modulId;
    }

    public BdeEwmodulgrpItemsDOBranchKey setModulId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP_ITEMS", "MODUL_ID", 19, 0, false);
        this.modulId = aValue;
        return this;
    }

    /**
     * Same formula as the entity: grpId 2 and modulId 5 give 1028, so a key and the entity for the
     * same row produce the same hash.
     */
    @Override
    public int hashCode() {
    	int hashCode = 1;
        final int PRIME = 31;
        if (this.grpId == null) throw new IllegalStateException("Identifier " + "grpId" + " is null!");
        hashCode = hashCode * PRIME +  (this.grpId.hashCode());
        if (this.modulId == null) throw new IllegalStateException("Identifier " + "modulId" + " is null!");
        hashCode = hashCode * PRIME +  (this.modulId.hashCode());
        return hashCode;
    }

    /**
     * Two keys whose ids are both null count as equal here, although calling hashCode on either of
     * them throws.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final BdeEwmodulgrpItemsDOBranchKey other = (BdeEwmodulgrpItemsDOBranchKey) aObject;
        if (this.grpId == null) {
        	if (other.grpId != null)
        		return false;
        } else if (!this.grpId.equals(other.grpId))
        	return false;
        if (this.modulId == null) {
        	if (other.modulId != null)
        		return false;
        } else if (!this.modulId.equals(other.modulId))
        	return false;
        return true;
    }

    @Override
    public String toString() {
		return DataObjectUtility.toString ( this, true);
    }
}
