/*
 * Describes the second key of EWMODULGRP_ITEMS, the pair GRP_ID and LFD_NR; BdeEwmodulgrpItemsDO
 * lists this class in its @UniqueKeys annotation. Values pass through the same
 * DataObjectUtility.testFormat checks as the entity's setters. equals and hashCode use both fields
 * and tolerate nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeEwmodulgrpItemsUnique1UniqueKey implements UniqueKey,Serializable {
	@Transient
	private static final long serialVersionUID = 602922637;

    private java.lang.Long grpId;
    private java.lang.Long lfdNr;

	public BdeEwmodulgrpItemsUnique1UniqueKey() {}

	/**
	 * Takes the group id first and the sequence number second; both are Long, so swapped arguments
	 * compile without error.
	 */
	public BdeEwmodulgrpItemsUnique1UniqueKey(
				java.lang.Long aGrpId,
				java.lang.Long aLfdNr) {
        DataObjectUtility.testFormat(aGrpId, false, "EWMODULGRP_ITEMS", "GRP_ID", 19, 0, false);
        this.grpId = aGrpId;
        // LFD_NR is checked with length 10, while GRP_ID uses 19, matching the COLUMN metadata in
        // the entity.
        DataObjectUtility.testFormat(aLfdNr, false, "EWMODULGRP_ITEMS", "LFD_NR", 10, 0, false);
        this.lfdNr = aLfdNr;
    }

    public java.lang.Long getGrpId() {
        return this.grpId;
    }

    public BdeEwmodulgrpItemsUnique1UniqueKey setGrpId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP_ITEMS", "GRP_ID", 19, 0, false);
        this.grpId = aValue;
        return this;
    }

    public java.lang.Long getLfdNr() {
        return this.lfdNr;
    }

    public BdeEwmodulgrpItemsUnique1UniqueKey setLfdNr(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP_ITEMS", "LFD_NR", 10, 0, false);
        this.lfdNr = aValue;
        return this;
    }

    /**
     * Null fields count as 0 instead of throwing, so a partly filled key can still be hashed; e.g.
     * grpId 2 and lfdNr 3 give 37*(37*7+2)+3 = 9660.
     */
    @Override
    public int hashCode() {
        int  hash = 7;
        hash = 37 * hash + (this.grpId != null ? this.grpId.hashCode() : 0);
        hash = 37 * hash + (this.lfdNr != null ? this.lfdNr.hashCode() : 0);
        return hash;
    }

    /**
     * Objects.equals treats two nulls as equal, which agrees with hashCode mapping null to 0.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final BdeEwmodulgrpItemsUnique1UniqueKey other = (BdeEwmodulgrpItemsUnique1UniqueKey) aObject;
        if (!Objects.equals(this.grpId, other.grpId))
        	return false;
        if (!Objects.equals(this.lfdNr, other.lfdNr))
        	return false;
        return true;
    }

    @Override
    public String toString() {
		return DataObjectUtility.toString ( this, true);
    }
}
