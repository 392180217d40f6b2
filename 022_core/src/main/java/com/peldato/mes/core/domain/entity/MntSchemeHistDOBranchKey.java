package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Key implementation for objects of the type {@link MntSchemeHistDO}<br/>
 */
@Embeddable
public class MntSchemeHistDOBranchKey implements Serializable {

    /**
     * Serialization version of this class.
     */
    @Transient
    private static final long serialVersionUID = -1583575862L;

    /**
     * Composite key of a scheme history row: the scheme id plus the change stamp of that version,
     * so several history rows can share one id.
     */
    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /** Empty constructor. */
    public MntSchemeHistDOBranchKey() {
    }

    /** Create a new instance of this key.
     *  @param aId
     *  @param aChangeStamp
     */
    public MntSchemeHistDOBranchKey(Long aId, Date aChangeStamp) {
        // Validation runs before assignment, so a rejected value never reaches the key; the second
        // argument false marks the column as not nullable.
        DataObjectUtility.testFormat(aId, false, "SCHEME_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "SCHEME_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy, so later changes to the caller's Date cannot alter a key already used in
        // a hash set or map; a null stamp fails here.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /** Get the id data member from this key.
     *  @see #id
     *  @return Long
     */
    public Long getId() {
        return id;
    }

    /** Set the id data member.
     *  @param aValue id
     *  @see #id
     *  @return {@link MntSchemeHistDOBranchKey}
     */
    public MntSchemeHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /** Get the changeStamp data member from this key.
     *  @see #changeStamp
     *  @return Date
     */
    public Date getChangeStamp() {
        // Returns a copy to keep the stored stamp unchanged by callers; on a key built with the
        // empty constructor this returns null because the stamp is still null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /** Set the changeStamp data member.
     *  @param aValue changeStamp
     *  @see #changeStamp
     *  @return {@link MntSchemeHistDOBranchKey}
     */
    public MntSchemeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copied for the same reason as in the constructor; the key must not change while it is in
        // a hashed collection.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /** Method to calculate the hash code for this object.
     *  @see java.lang.Object#hashCode()
     *  @return int
     */
    @Override
    public int hashCode() {
        // Both parts feed the hash, for example 31 * (31 * 1 + id.hashCode()) +
        // changeStamp.hashCode().
        int hashCode = 1;
        final int PRIME = 31;
        // primary key
        if (id != null) {
            hashCode = PRIME * hashCode + (id.hashCode());
        } else {
            // A key with no id cannot be hashed, so an unfilled key fails here instead of giving
            // every such key the same bucket.
            throw new IllegalStateException("Identifier id is null!");
        }
        if (changeStamp != null) {
            hashCode = PRIME * hashCode + (changeStamp.hashCode());
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        return hashCode;
    }

    /** Test whether this object instance matches another one
     *  @param aObject A DO object to compare with
     *  @return true if the passed in object is equal to the current, otherwise false
     */
    @Override
    public boolean equals(Object aObject) {
        // identical?
        if (this == aObject) {
            return true;
        }
        // null?
        if (aObject == null) {
            return false;
        }
        // type?
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MntSchemeHistDOBranchKey other = (MntSchemeHistDOBranchKey) aObject;

        // attribute compare
        // primary key compare
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        // equals accepts null parts while hashCode throws on them, so two empty keys compare equal
        // but cannot be put in a hashed collection.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /** Method to get a string representation of the class.
     *  @see java.lang.Object#toString()
     *  @return string containing information about the object
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
