package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class is the complete identity of a persistent DataObject of type GloSkslVerDO.<br>
 *
 * The setters validate the value format and return this instance for chaining.<br>
 */
@Embeddable
public class GloSkslVerDOBranchKey implements Serializable {
	@Transient
	private final static long serialVersionUID = -1055152509L;


	/**
	 * Attribute in Table<br>
	 * <font color="000080">SKSL_VER.OBJECT_ID</font><br>
	 * of type NUMBER(10,0) not null
	 */
	private Long objectId;

	/**
	 * Attribute in Table<br>
	 * <font color="000080">SKSL_VER.STK_VERS</font><br>
	 * of type NUMBER(10,0) not null
	 */
	private Long stkVers;

	/**
	 * No Argument Constructor.
	 */
	public GloSkslVerDOBranchKey() {
	}

	/**
	 * Constructor with Key Arguments.
	 *
	 */
	public GloSkslVerDOBranchKey(final Long aObjectId,
								final Long aStkVers) {
		// The format check runs before the field is assigned, so a rejected value never reaches
		// the key; the arguments passed mirror the column declaration NUMBER(10,0) not null.
		DataObjectUtility.testFormat(aObjectId, false,
				                  "SKSL_VER", "OBJECT_ID", 10, 0, false);
		this.objectId = aObjectId;
		DataObjectUtility.testFormat(aStkVers, false,
				                  "SKSL_VER", "STK_VERS", 10, 0, false);
		this.stkVers = aStkVers;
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
	public GloSkslVerDOBranchKey setObjectId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false,
		                                      "SKSL_VER", "OBJECT_ID", 10, 0, false);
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
	public GloSkslVerDOBranchKey setStkVers(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false,
		                                      "SKSL_VER", "STK_VERS", 10, 0, false);
		stkVers = aValue;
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
	        
        // Hashing a key with a missing identifier throws instead of returning a value, so a key
        // built with the no-argument constructor must have every field set before it is put in a
        // hash-based collection.
        if (objectId == null) throw new IllegalStateException("Identifier objectId is null!");
		// Standard 31-based accumulation: for objectId 5 and stkVers 2 the result is (31 * 1 + 5)
		// * 31 + 2 = 1118, so swapping the two values gives a different hash.
		hashCode = PRIME * hashCode + objectId.hashCode();
	        
        if (stkVers == null) throw new IllegalStateException("Identifier stkVers is null!");
		hashCode = PRIME * hashCode + stkVers.hashCode();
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
		// Exact class comparison rather than instanceof keeps equals symmetric if a subclass is
		// ever compared with this key.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloSkslVerDOBranchKey other = (GloSkslVerDOBranchKey) aObject;
	        
        { // Check attribute objectId
            // Unlike hashCode, equals tolerates null fields and treats two nulls as equal, so
            // comparing incomplete keys never throws.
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
		return true;
	}

	/**
	 * Overwritten toString method.<br>
	 *
	 * @return The string representation of this key
	 */
	
	@Override
	public String toString() {
		// The key renders itself through the shared utility so all keys print in one format.
		return DataObjectUtility.toString(this, true);
	}
}
