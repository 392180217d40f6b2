/*
 * Serves as the embeddable four-part key of kapId, chargeNr, asNr and fromDate for the
 * MASCH_BELEGT_VALIDITY table. Both the constructor and each setter pass the value to
 * DataObjectUtility.testFormat before storing it, so a value that fails the check never reaches
 * the field. fromDate is copied on the way in and on the way out, so no caller shares the stored
 * Date. equals accepts partly filled keys, but hashCode needs all four parts set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Instances are built either empty, for the persistence layer to fill, or fully through the
 * four-argument constructor.
 */
@Embeddable
public class BdeMaschBelegtValidityDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -361917190L;

    private Long chargeNr;
    private Integer asNr;
    private Long kapId;
    private Date fromDate;

    public BdeMaschBelegtValidityDOBranchKey() {
    }

    /**
     * aFromDate must not be null, because its getTime() is called to make the defensive copy and a
     * null date throws NullPointerException there.
     */
    public BdeMaschBelegtValidityDOBranchKey(final Long aChargeNr, final Integer aAsNr, final Long aKapId, final Date aFromDate) {
        DataObjectUtility.testFormat(aChargeNr, false, "MASCH_BELEGT_VALIDITY", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aAsNr, false, "MASCH_BELEGT_VALIDITY", "AS_NR", 5, 0, false);
        this.asNr = aAsNr;
        DataObjectUtility.testFormat(aKapId, false, "MASCH_BELEGT_VALIDITY", "KAP_ID", 10, 0, false);
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aFromDate, false, "MASCH_BELEGT_VALIDITY", "FROM_DATE", 14, 3, false);
        // Copying the date means a later change to the caller's Date object cannot alter this
        // key's identity.
        this.fromDate = new Date(aFromDate.getTime());
    }

    public Long getChargeNr() {
        return this.chargeNr;
    }

    public BdeMaschBelegtValidityDOBranchKey setChargeNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Integer getAsNr() {
        return this.asNr;
    }

    public BdeMaschBelegtValidityDOBranchKey setAsNr(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "AS_NR", 5, 0, false);
        this.asNr = aValue;
        return this;
    }

    public Long getKapId() {
        return this.kapId;
    }

    public BdeMaschBelegtValidityDOBranchKey setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "KAP_ID", 10, 0, false);
        this.kapId = aValue;
        return this;
    }

    /**
     * Returns a copy, so callers cannot mutate the stored key date, or null if fromDate was
     * never set, as after the no-arg constructor.
     */
    public Date getFromDate() {
        return this.fromDate == null ? null : new Date(this.fromDate.getTime());
    }

    /**
     * As in the constructor, a null aValue fails on aValue.getTime() once testFormat returns, and
     * the key keeps its old date.
     */
    public BdeMaschBelegtValidityDOBranchKey setFromDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aValue.getTime());
        return this;
    }

    /**
     * Throws IllegalStateException if any key part is still null, for example after the no-arg
     * constructor, so only complete keys may go into hash-based collections. Example: chargeNr 1,
     * asNr 2, kapId 3 give 31+1=32, then 32*31+2=994, then 994*31+3=30817, and the date's hash is
     * added after 30817*31.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.chargeNr == null) {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + this.chargeNr.hashCode();
        if (this.asNr == null) {
            throw new IllegalStateException("Identifier asNr is null!");
        }
        hashCode = PRIME * hashCode + this.asNr.hashCode();
        if (this.kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + this.kapId.hashCode();
        if (this.fromDate == null) {
            throw new IllegalStateException("Identifier fromDate is null!");
        }
        hashCode = PRIME * hashCode + this.fromDate.hashCode();
        return hashCode;
    }

    /**
     * Treats two null parts as equal, so two empty keys compare equal even though neither can be
     * hashed. Dates compare by their millisecond values.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMaschBelegtValidityDOBranchKey other = (BdeMaschBelegtValidityDOBranchKey) aObject;
        if (this.chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!this.chargeNr.equals(other.chargeNr)) {
            return false;
        }
        if (this.asNr == null) {
            if (other.asNr != null) {
                return false;
            }
        } else if (!this.asNr.equals(other.asNr)) {
            return false;
        }
        if (this.kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!this.kapId.equals(other.kapId)) {
            return false;
        }
        if (this.fromDate == null) {
            if (other.fromDate != null) {
                return false;
            }
        } else if (!this.fromDate.equals(other.fromDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
