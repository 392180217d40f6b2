package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class is the complete identity of a persistent DataObject of type GloSkslVerHistDO.<br>
 *
 * The setters validate the value format and return this instance for chaining.<br>
 */
@Embeddable
public class GloSkslVerHistDOBranchKey implements Serializable {
	@Transient
	private final static long serialVersionUID = -863060628L;


	/**
	 * Attribute in Table<br>
	 * <font color="000080">SKSL_VER_HIST.OBJECT_ID</font><br>
	 * of type NUMBER(10,0) not null
	 */
	private Long objectId;

	/**
	 * Attribute in Table<br>
	 * <font color="000080">SKSL_VER_HIST.STK_VERS</font><br>
	 * of type NUMBER(10,0) not null
	 */
	private Long stkVers;

	/**
	 * Attribute in Table<br>
	 * <font color="000080">SKSL_VER_HIST.CHANGE_STAMP</font><br>
	 * of type DATE not null
	 */
	private Date changeStamp;

	/**
	 * No Argument Constructor.
	 */
	public GloSkslVerHistDOBranchKey() {
	}

	/**
	 * Constructor with Key Arguments.
	 *
	 */
	public GloSkslVerHistDOBranchKey(final Long aObjectId,
								final Long aStkVers,
								final Date aChangeStamp) {
		DataObjectUtility.testFormat(aObjectId, false,
				                  "SKSL_VER_HIST", "OBJECT_ID", 10, 0, false);
		this.objectId = aObjectId;
		DataObjectUtility.testFormat(aStkVers, false,
				                  "SKSL_VER_HIST", "STK_VERS", 10, 0, false);
		this.stkVers = aStkVers;
		// The timestamp column is checked with length 11 and scale 3, the same arguments used in
		// its setter.
		DataObjectUtility.testFormat(aChangeStamp, false,
				                  "SKSL_VER_HIST", "CHANGE_STAMP", 11, 3, false);
		// A fresh Date is stored because Date is mutable; if the caller later changes its own
		// instance, the stored key and its hash code stay unchanged.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Getter OBJECT_ID.
	 *
	 * @return Long
	 */
		
	public Long getObjectId() {
		return this.objectId;
	}

	/**
	 * Setter OBJECT_ID.
	 *
	 * @param aValue
	 *            The value for the attribute
	 */
	public GloSkslVerHistDOBranchKey setObjectId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false,
		                                      "SKSL_VER_HIST", "OBJECT_ID", 10, 0, false);
		objectId = aValue;
        return this;
	}

	/**
	 * Getter STK_VERS.
	 *
	 * @return Long
	 */
	
	public Long getStkVers() {
		return this.stkVers;
	}

	/**
	 * Setter STK_VERS.
	 *
	 * @param aValue
	 *            The value for the attribute
	 */
	public GloSkslVerHistDOBranchKey setStkVers(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false,
		                                      "SKSL_VER_HIST", "STK_VERS", 10, 0, false);
		stkVers = aValue;
        return this;
	}

	/**
	 * Getter CHANGE_STAMP.
	 *
	 * @return Date
	 */
	
	public Date getChangeStamp() {
		// Returns a copy so callers cannot change the key in place while it may sit in a
		// hash-based collection.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * Setter CHANGE_STAMP.
	 *
	 * @param aValue
	 *            The value for the attribute
	 */
	public GloSkslVerHistDOBranchKey setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false,
		                                      "SKSL_VER_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copying after the format check keeps the key separate from the caller's Date.
		changeStamp = new Date(aValue.getTime());
        return this;
	}

	/**
	 * Overwritten hash code method.<br>
	 * <br>
	 * Delivers a hash code from the identity attributes.
	 * Throws an IllegalStateException if one of them is null.<br>
	 *
	 * @return The hash code as integer (int primitive value).
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
	        
        if (objectId == null) throw new IllegalStateException("Identifier objectId is null!");
		hashCode = PRIME * hashCode + objectId.hashCode();
	        
        if (stkVers == null) throw new IllegalStateException("Identifier stkVers is null!");
		hashCode = PRIME * hashCode + stkVers.hashCode();
	        
        // The timestamp is part of the identity, so two history rows with the same object and
        // version differ only by it and each needs a non-null value before hashing.
        if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Overwritten equals method.<br>
	 * <br>
	 * The method checks whether two objects are equal or not.
	 *
	 * @param aObject
	 *            Object to be compared with "this".
	 */
	
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloSkslVerHistDOBranchKey other = (GloSkslVerHistDOBranchKey) aObject;
	        
        { // Check attribute objectId
            if (objectId == null) {
                if (other.objectId != null) {
                    return false;
                }
            } else if (!objectId.equals(other.objectId)) {
                return false;
            }
        }
	        
        { // Check attribute stkVers
            if (stkVers == null) {
                if (other.stkVers != null) {
                    return false;
                }
            } else if (!stkVers.equals(other.stkVers)) {
                return false;
            }
        }
	        
        { // Check attribute changeStamp
            // Date equality compares milliseconds, so stamps differing by one millisecond make
            // different keys.
            if (changeStamp == null) {
                if (other.changeStamp != null) {
                    return false;
                }
            } else if (!changeStamp.equals(other.changeStamp)) {
                return false;
            }
        }
		return true;
	}

	/**
	 * Overwritten toString method.<br>
	 *
	 * @return The string representation of this key
	 */
	
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
