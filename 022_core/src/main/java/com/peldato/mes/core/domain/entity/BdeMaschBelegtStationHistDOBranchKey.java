/*
 * Holds the four values kapNr, chargeNr, asNr and changeStamp that make up the key of
 * BdeMaschBelegtStationHistDO, which names this class as its id class, so the field names and
 * types must stay identical to that entity's @Id fields. The four-argument constructor and each
 * setter hand the value to DataObjectUtility.testFormat as a non-nullable column with the same
 * length and precision the entity uses, then store it. equals and hashCode follow the same rules
 * and formula as the entity's own, so a key built from an entity's values hashes to the same
 * number.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

@javax.persistence.Embeddable
public class BdeMaschBelegtStationHistDOBranchKey implements java.io.Serializable {

    @javax.persistence.Transient
    private static final long serialVersionUID = -1475780908 ;

    private java.lang.String kapNr;

    private java.lang.Long chargeNr;

    private java.lang.Integer asNr;

    /**
     * Stored as a private copy; both the constructor and setChangeStamp build a new Date from the
     * given time.
     */
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;
    /**
     * No-argument constructor for the persistence provider; all fields start null, so hashCode
     * fails until the fields are set.
     */
    public BdeMaschBelegtStationHistDOBranchKey() {
    }

    /**
     * All four arguments are treated as required; a null aChangeStamp cannot be stored, since if
     * testFormat lets it through, getTime throws NullPointerException.
     */
    public BdeMaschBelegtStationHistDOBranchKey(final java.lang.String aKapNr, 
                                         final java.lang.Long aChargeNr, 
                                         final java.lang.Integer aAsNr, 
                                         final java.util.Date aChangeStamp) {
        DataObjectUtility.testFormat(aKapNr, false, "MASCH_BELEGT_STATION_HIST", "KAP_NR", 80, 0, false);
        kapNr = aKapNr;
        DataObjectUtility.testFormat(aChargeNr, false, "MASCH_BELEGT_STATION_HIST", "CHARGE_NR", 19, 0, false);
        chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aAsNr, false, "MASCH_BELEGT_STATION_HIST", "AS_NR", 9, 0, false);
        asNr = aAsNr;
        DataObjectUtility.testFormat(aChangeStamp, false, "MASCH_BELEGT_STATION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the time value so that the caller's Date and this key never share an instance.
        changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

    public java.lang.String getKapNr() {
        return kapNr;
    }

    public BdeMaschBelegtStationHistDOBranchKey setKapNr(final java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "KAP_NR", 80, 0, false);
        this.kapNr = aValue;
        return this;
    }

    public java.lang.Long getChargeNr() {
        return chargeNr;
    }

    public BdeMaschBelegtStationHistDOBranchKey setChargeNr(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public java.lang.Integer getAsNr() {
        return asNr;
    }

    public BdeMaschBelegtStationHistDOBranchKey setAsNr(final java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    public java.util.Date getChangeStamp() {
        // Calling this before a stamp is set returns null.
        return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
    }

    public BdeMaschBelegtStationHistDOBranchKey setChangeStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Like the constructor, this reads aValue.getTime() directly, so a null date cannot be
        // stored through this method.
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }

    /**
     * All four fields must be set first or this throws IllegalStateException, which also applies
     * to a key made with the no-argument constructor and not yet filled in.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
    
        if (kapNr == null) {
            throw new java.lang.IllegalStateException("Identifier kapNr is null!");
        }
        hashCode = PRIME * hashCode + kapNr.hashCode();
    
        if (chargeNr == null) {
            throw new java.lang.IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + chargeNr.hashCode();
    
        if (asNr == null) {
            throw new java.lang.IllegalStateException("Identifier asNr is null!");
        }
        hashCode = PRIME * hashCode + asNr.hashCode();
    
        if (changeStamp == null) {
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
        }
        // Same fold as the entity: start at 1, then for each field multiply by 31 and add its
        // hash, in the order kapNr, chargeNr, asNr, changeStamp.
        hashCode = PRIME * hashCode + changeStamp.hashCode();
    
        return hashCode;
    }

    @Override() @SuppressWarnings("unchecked")
    public boolean equals(java.lang.Object aObject) {
        if (this == aObject) return true;
    
        if (aObject == null) {
            return false;
        }
        // Exact class match, so this key never equals a BdeMaschBelegtStationHistDO, even though
        // both carry the same four values.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMaschBelegtStationHistDOBranchKey other = (BdeMaschBelegtStationHistDOBranchKey)aObject;
    
        if (kapNr == null) {
            if (other.kapNr != null) return false;
        } else if (!kapNr.equals(other.kapNr)) return false;
    
        if (chargeNr == null) {
            if (other.chargeNr != null) return false;
        } else if (!chargeNr.equals(other.chargeNr)) return false;
    
        if (asNr == null) {
            if (other.asNr != null) return false;
        } else if (!asNr.equals(other.asNr)) return false;
    
        // Date.equals compares millisecond time values, so two keys built from different Date
        // objects with the same time are equal.
        if (changeStamp == null) {
            if (other.changeStamp != null) return false;
        } else if (!changeStamp.equals(other.changeStamp)) return false;
    
        return true;
    }

    @Override
    public java.lang.String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
