package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Key Class für die Tabelle 'LINE_USER_PRESENCE'.
 * 
 */
@Embeddable
@SuppressWarnings({"PMD.FinalFieldCouldBeStatic", "PMD.AvoidFinalLocalVariable", "PMD.UnnecessaryFinalModifier", "PMD.LongVariable"})
public class BdeLineUserPresenceDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1473899157;

    /* IDs */
    private Long lineId;
    private Long persId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fromDate;
    @Temporal(TemporalType.TIMESTAMP)
    private Date toDate;

    // This no-argument constructor leaves all fields null. hashCode then fails
    // until every field has been set.
    public BdeLineUserPresenceDOBranchKey () {
    }

    public BdeLineUserPresenceDOBranchKey (
        final Long aLineId,
        final Long aPersId,
        final Date aFromDate,
        final Date aToDate
  ) {
    // Each value is checked before it is assigned. For the dates, getTime dereferences the
    // argument, so a null date cannot pass this constructor.
    DataObjectUtility.testFormat(aLineId, false, "LINE_USER_PRESENCE", "LINE_ID", 19, 0, false);
    this.lineId = aLineId;
    DataObjectUtility.testFormat(aPersId, false, "LINE_USER_PRESENCE", "PERS_ID", 19, 0, false);
    this.persId = aPersId;
    DataObjectUtility.testFormat(aFromDate, false, "LINE_USER_PRESENCE", "FROM_DATE", 14, 3, false);
    // The dates are copied on the way in, so the key does not share a Date instance with the
    // caller.
    this.fromDate = new Date (aFromDate.getTime());
    DataObjectUtility.testFormat(aToDate, false, "LINE_USER_PRESENCE", "TO_DATE", 14, 3, false);
    this.toDate = new Date (aToDate.getTime());

    }

    /********* Interaction methods **********/

    /**
     *  Returns the attribute {@link #lineId} of DataObject {@link BdeLineUserPresenceDO}.
     *
     *  @return  das Attribut.
     */
    public Long getLineId () {
        return this.lineId;
    }

    /**
     *  Sets the attribute {@link #lineId} of DataObject {@link BdeLineUserPresenceDO}.
     *
     *  @param  aValue   - neuer Wert des Attributs.
     */
    public BdeLineUserPresenceDOBranchKey setLineId (final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "LINE_ID", 19, 0, false);
        this.lineId = aValue;
        return this;
    }

    /**
     *  Returns the attribute {@link #persId} of DataObject {@link BdeLineUserPresenceDO}.
     *
     *  @return  das Attribut.
     */
    public Long getPersId () {
        return this.persId;
    }

    /**
     *  Sets the attribute {@link #persId} of DataObject {@link BdeLineUserPresenceDO}.
     *
     *  @param  aValue   - neuer Wert des Attributs.
     */
    public BdeLineUserPresenceDOBranchKey setPersId (final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "PERS_ID", 19, 0, false);
        this.persId = aValue;
        return this;
    }

    /**
     *  Returns the attribute {@link #fromDate} of DataObject {@link BdeLineUserPresenceDO}.
     *
     *  @return  das Attribut.
     */
    public Date getFromDate () {
        // Like the entity getter, this returns null if the field was never
        // set.
        return this.fromDate == null ? null : new Date (this.fromDate.getTime());
    }

    /**
     *  Sets the attribute {@link #fromDate} of DataObject {@link BdeLineUserPresenceDO}.
     *
     *  @param  aValue   - neuer Wert des Attributs.
     */
    public BdeLineUserPresenceDOBranchKey setFromDate (final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "FROM_DATE", 14, 3, false);
        // A null argument fails either in the format check or, at the latest, in getTime. This
        // setter therefore never stores null.
        this.fromDate = new Date (aValue.getTime());
        return this;
    }

    /**
     *  Returns the attribute {@link #toDate} of DataObject {@link BdeLineUserPresenceDO}.
     *
     *  @return  das Attribut.
     */
    public Date getToDate () {
        return this.toDate == null ? null : new Date (this.toDate.getTime());
    }

    /**
     *  Sets the attribute {@link #toDate} of DataObject {@link BdeLineUserPresenceDO}.
     *
     *  @param  aValue   - neuer Wert des Attributs.
     */
    public BdeLineUserPresenceDOBranchKey setToDate (final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE", "TO_DATE", 14, 3, false);
        this.toDate = new Date (aValue.getTime());
        return this;
    }

/** equals, hashCode **/

    /**
     *  Returns a hash code value for the object.
     *
     *  @return  a hash code value for this object.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // A key with any null field cannot be hashed. The key has the same contract as the entity,
        // so entity and key agree on which fields identify a row.
        if(this.lineId == null) {
            throw new IllegalStateException("Identifier lineId is null!");
        } else {
            hashCode = PRIME * hashCode + this.lineId.hashCode();
        }

        if(this.persId == null) {
            throw new IllegalStateException("Identifier persId is null!");
        } else {
            hashCode = PRIME * hashCode + this.persId.hashCode();
        }

        if(this.fromDate == null) {
            throw new IllegalStateException("Identifier fromDate is null!");
        } else {
            hashCode = PRIME * hashCode + this.fromDate.hashCode();
        }

        if(this.toDate == null) {
            throw new IllegalStateException("Identifier toDate is null!");
        } else {
            hashCode = PRIME * hashCode + this.toDate.hashCode();
        }

        return hashCode;
    }

    /**
     *  Comparator for primary keys
     *
     *  Determines if the primary key of the current DataObject is equal to the
     *  primary key of another object of this class.
     *
     *  @param aObject   ein Objekt
     *  @return true wenn das Objekt gleich dem DataObject ist, sonst false.
     */
    public boolean equals (final Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdeLineUserPresenceDOBranchKey other = (BdeLineUserPresenceDOBranchKey) aObject;

        if(this.lineId == null) {
            if(other.lineId != null) {
                return false;
            }
        } else if (!this.lineId.equals(other.lineId)) {
            return false;
        }
        if(this.persId == null) {
            if(other.persId != null) {
                return false;
            }
        } else if (!this.persId.equals(other.persId)) {
            return false;
        }
        if(this.fromDate == null) {
            if(other.fromDate != null) {
                return false;
            }
        } else if (!this.fromDate.equals(other.fromDate)) {
            return false;
        }
        if(this.toDate == null) {
            if(other.toDate != null) {
                return false;
            }
        } else if (!this.toDate.equals(other.toDate)) {
            return false;
        }
        return true;
    }

/** toString **/

    /**
     *  Returns the key as a {@link String String}.
     *
     *  @return The key as a String
     */
    public String toString () {
        return DataObjectUtility.toString(this, true);
    }
}
