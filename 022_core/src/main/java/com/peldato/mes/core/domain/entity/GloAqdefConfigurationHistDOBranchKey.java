package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *
 * Primary key for database table AQDEF_CONFIGURATION_HIST.
 */
@Embeddable
public class GloAqdefConfigurationHistDOBranchKey implements Serializable {

    /**
     * Marked transient for the persistence provider; serialization uses it as the stream version
     * regardless.
     */
    @Transient
    private static final long serialVersionUID = 542350805;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * The no-argument constructor leaves both fields null, so hashCode throws
     * until both are set.
     */
    public GloAqdefConfigurationHistDOBranchKey() {
        super();
    }

    /**
     * This constructor creates a new data object with mandatory values.
     *
     * @param aId Value for 'id'
     * @param aChangeStamp Value for 'changeStamp'
     */
    public GloAqdefConfigurationHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "AQDEF_CONFIGURATION_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "AQDEF_CONFIGURATION_HIST", "CHANGE_STAMP", 11, 3, false);
        // A null stamp makes this line throw a NullPointerException, unless testFormat has already
        // rejected it.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return this.id;
    }

    /**
     * This method sets a new value into male 'id'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns a copy like the entity does, and like the entity it returns null
        // when changeStamp is unset.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * This method sets a new value into male 'changeStamp'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copied so that the key cannot change through the caller's Date after it is in use, for
        // example while it sits in a map.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Uses the same formula as the entity's hashCode, so a key and an entity with equal id and
     * stamp produce the same hash.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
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

        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloAqdefConfigurationHistDOBranchKey other = (GloAqdefConfigurationHistDOBranchKey) aObject;

        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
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
        return DataObjectUtility.toString(this, true);
    }
}
