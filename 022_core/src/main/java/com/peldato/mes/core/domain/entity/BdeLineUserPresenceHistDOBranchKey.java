/*
 * Holds the five key values of a LINE_USER_PRESENCE_HIST row and serves as the @IdClass of
 * BdeLineUserPresenceHistDO. A key can be built in one step with the five-argument constructor, or
 * created empty and filled through the chained setters. Each value goes through
 * DataObjectUtility.testFormat with the same table, column, length and precision as the matching
 * entity setter, and dates are copied in and out. equals and hashCode follow the same rules as the
 * entity's, so a key built from an entity's values equals and hashes like that entity's key.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeLineUserPresenceHistDOBranchKey implements Serializable {

    private Long lineId;

    private Long persId;

    @Temporal(TemporalType.TIMESTAMP)
    private Date fromDate;

    @Temporal(TemporalType.TIMESTAMP)
    private Date toDate;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Transient
    private static final long serialVersionUID = 2042165504L;

    /*
     * Constructors
     */
    public BdeLineUserPresenceHistDOBranchKey() {
    }

    /**
     * All five arguments are required. Each date is copied by calling getTime on it, so a date
     * argument must not be null when the copy is made.
     */
    public BdeLineUserPresenceHistDOBranchKey(java.lang.Long aLineId, java.lang.Long aPersId, java.util.Date aFromDate, java.util.Date aToDate, java.util.Date aChangeStamp) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aLineId, false, "LINE_USER_PRESENCE_HIST", "LINE_ID", 19, 0, false);
        this.lineId = aLineId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aPersId, false, "LINE_USER_PRESENCE_HIST", "PERS_ID", 19, 0, false);
        this.persId = aPersId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aFromDate, false, "LINE_USER_PRESENCE_HIST", "FROM_DATE", 14, 3, false);
        // The copy keeps later changes to the caller's Date from changing this key's hash code.
        this.fromDate = new java.util.Date(aFromDate.getTime());
        com.peldato.util.persistence.DataObjectUtility.testFormat(aToDate, false, "LINE_USER_PRESENCE_HIST", "TO_DATE", 14, 3, false);
        this.toDate = new java.util.Date(aToDate.getTime());
        com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "LINE_USER_PRESENCE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

    public java.lang.Long getLineId() {
        return this.lineId;
    }

    /**
     * Checked with nullable false, like the other key setters, since every key column is declared
     * NOT NULL.
     */
    public BdeLineUserPresenceHistDOBranchKey setLineId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "LINE_ID", 19, 0, false);
        this.lineId = aValue;
        return this;
    }

    public java.lang.Long getPersId() {
        return this.persId;
    }

    public BdeLineUserPresenceHistDOBranchKey setPersId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "PERS_ID", 19, 0, false);
        this.persId = aValue;
        return this;
    }

    /**
     * Like the entity getters, the key date getters return null on a key built
     * with the no-argument constructor before the dates are set.
     */
    public java.util.Date getFromDate() {
        return this.fromDate == null ? null : new java.util.Date(this.fromDate.getTime());
    }

    public BdeLineUserPresenceHistDOBranchKey setFromDate(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "FROM_DATE", 14, 3, false);
        // Copies the value through getTime, which requires a non-null argument; a key field left
        // null is only possible through the no-argument constructor.
        this.fromDate = new java.util.Date(aValue.getTime());
        return this;
    }

    public java.util.Date getToDate() {
        return this.toDate == null ? null : new java.util.Date(this.toDate.getTime());
    }

    /**
     * Checked with length 14 and precision 3, matching the TO_DATE column.
     */
    public BdeLineUserPresenceHistDOBranchKey setToDate(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "TO_DATE", 14, 3, false);
        this.toDate = new java.util.Date(aValue.getTime());
        return this;
    }

    public java.util.Date getChangeStamp() {
        return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
    }

    /**
     * Checked with length 11, matching the entity's CHANGE_STAMP column.
     */
    public BdeLineUserPresenceHistDOBranchKey setChangeStamp(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.lineId == null) {
            throw new java.lang.IllegalStateException("Identifier lineId is null!");
        }
        hashCode = PRIME * hashCode + this.lineId.hashCode();
        if (this.persId == null) {
            throw new java.lang.IllegalStateException("Identifier persId is null!");
        }
        hashCode = PRIME * hashCode + this.persId.hashCode();
        if (this.fromDate == null) {
            throw new java.lang.IllegalStateException("Identifier fromDate is null!");
        }
        hashCode = PRIME * hashCode + this.fromDate.hashCode();
        if (this.toDate == null) {
            throw new java.lang.IllegalStateException("Identifier toDate is null!");
        }
        hashCode = PRIME * hashCode + this.toDate.hashCode();
        if (this.changeStamp == null) {
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // An exact class check, so this key is never equal to the entity object itself, even when
        // all five values match.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeLineUserPresenceHistDOBranchKey other = (BdeLineUserPresenceHistDOBranchKey) aObject;
        if (lineId == null) {
            if (other.lineId != null) {
                return false;
            }
        } else if (!lineId.equals(other.lineId)) {
            return false;
        }
        if (persId == null) {
            if (other.persId != null) {
                return false;
            }
        } else if (!persId.equals(other.persId)) {
            return false;
        }
        if (fromDate == null) {
            if (other.fromDate != null) {
                return false;
            }
        } else if (!fromDate.equals(other.fromDate)) {
            return false;
        }
        if (toDate == null) {
            if (other.toDate != null) {
                return false;
            }
        } else if (!toDate.equals(other.toDate)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Always uses the trace form, like the entity's plain toString.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
