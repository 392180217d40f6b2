/*
 * Holds the two-part key of a FILE_MESSAGE_HIST row, an id plus a change stamp, as an embeddable
 * value. The constructor and the setters pass each value to DataObjectUtility.testFormat with the
 * column's length and scale before storing it. Dates are copied on the way in and on the way out,
 * so a caller's Date object never becomes part of the key. hashCode needs both parts set, while
 * equals also treats two matching nulls as equal.
 */
package com.peldato.mes.ams.domain.entity;

import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Embeddable
public class AmsFileMessageHistDOBranchKey implements java.io.Serializable {

    /**
     * An explicit UID stops Java serialization from deriving one from the class shape.
     */
    @Transient
    private static final long serialVersionUID = 496077360L;

    private Long id;
    private Date changeStamp;

    public AmsFileMessageHistDOBranchKey() {
    	// Nothing to do yet.
    }

    /**
     * Each check runs before its assignment. A null aChangeStamp that gets past the check fails at
     * getTime with a NullPointerException.
     */
    public AmsFileMessageHistDOBranchKey(Long aId, Date aChangeStamp) {
        super();
        com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "FILE_MESSAGE_HIST", "ID", 19, 0, false);

        this.id = aId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "FILE_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);

        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return this.id;
    }

    public AmsFileMessageHistDOBranchKey setId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "ID", 19, 0, false);

        this.id = aValue;
        return this;
    }

    /**
     * On a key made with the no-argument constructor and never given a stamp, this returns null.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public AmsFileMessageHistDOBranchKey setChangeStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FILE_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);

        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

	/**
	 * Example: id 5 and a stamp at epoch 0, whose Date hash is 0, give 31 * (31 * 1 + 5) + 0 =
	 * 1116.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
        if (this.id == null) {
            throw new IllegalStateException("Identifier " + "id" + " is null!");
        }
		hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier " + "changeStamp" + " is null!");
        }
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Compares id first and then changeStamp. Instances of subclasses never match, because the
	 * classes must be identical.
	 */
	public boolean equals(Object aObject) {
    	if (this == aObject) return true;
    	if (aObject == null) return false;
    	if (getClass() != aObject.getClass()) return false;
        final AmsFileMessageHistDOBranchKey other = (AmsFileMessageHistDOBranchKey)aObject;
        if (id == null) {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        }
        else if (!changeStamp.equals(other.changeStamp))
            return false;

    	return true;
	}

	public String toString() {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
	}

}
