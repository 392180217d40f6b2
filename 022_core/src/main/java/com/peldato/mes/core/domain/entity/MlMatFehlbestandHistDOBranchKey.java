/*
 * Holds the six key columns of ML.MAT_FEHLBESTAND_HIST as a separate value object, which the
 * entity names in @IdClass. It can be filled through the six-argument constructor, or through the
 * empty constructor followed by the chained setters. Both paths pass each value to
 * DataObjectUtility.testFormat with the same column settings the entity uses. equals and hashCode
 * cover the same six fields in the same order as the entity, and hashCode needs all of them set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlMatFehlbestandHistDOBranchKey implements Serializable {
	@Transient
    private static final long serialVersionUID = 810615779L;
	private Long asNr;
	private Long chargeNr;
	private Long custId;
	private Long objectId;
	private Date stamp;
	private Long stkVers;
	
	/**
	 * Empty Constructor
	 */
	public MlMatFehlbestandHistDOBranchKey() {
	}
	
	/**
	 * Constructor
	 *
	 * @param aAsNr {@link #asNr}
	 * @param aChargeNr {@link #chargeNr}
	 * @param aCustId {@link #custId}
	 * @param aObjectId {@link #objectId}
	 * @param aStamp {@link #stamp}
	 * @param aStkVers {@link #stkVers}
	 */
	public MlMatFehlbestandHistDOBranchKey(final Long aAsNr,
			final Long aChargeNr,
			final Long aCustId,
			final Long aObjectId,
			final Date aStamp,
			final Long aStkVers) {
		// Each argument is checked with its column settings right before it is assigned, in the
		// same order as the fields.
		DataObjectUtility.testFormat(aAsNr, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"AS_NR", 
				10, 
				0, 
				false);
		this.asNr = aAsNr;
		DataObjectUtility.testFormat(aChargeNr, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"CHARGE_NR", 
				19, 
				0, 
				false);
		this.chargeNr = aChargeNr;
		DataObjectUtility.testFormat(aCustId, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"CUST_ID", 
				19, 
				0, 
				false);
		this.custId = aCustId;
		DataObjectUtility.testFormat(aObjectId, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"OBJECT_ID", 
				19, 
				0, 
				false);
		this.objectId = aObjectId;
		DataObjectUtility.testFormat(aStamp, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"STAMP", 
				11, 
				3, 
				false);
		// The stamp is copied, which keeps the caller's Date independent of the key. A null aStamp
		// ends in a NullPointerException here if testFormat has not already rejected it.
		this.stamp = new Date(aStamp.getTime());
		DataObjectUtility.testFormat(aStkVers, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"STK_VERS", 
				10, 
				0, 
				false);
		this.stkVers = aStkVers;
	}

	/**
	 * {@link #asNr}
	 */
	public Long getAsNr() {
		return asNr;
	}

	/**
	 * {@link #asNr}
	 */
	public MlMatFehlbestandHistDOBranchKey setAsNr(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"AS_NR", 
				10, 
				0, 
				false);
		asNr = aValue;
		return this;		
	}

	/**
	 * {@link #chargeNr}
	 */
	public Long getChargeNr() {
		return chargeNr;
	}

	/**
	 * {@link #chargeNr}
	 */
	public MlMatFehlbestandHistDOBranchKey setChargeNr(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"CHARGE_NR", 
				19, 
				0, 
				false);
		chargeNr = aValue;
		return this;		
	}

	/**
	 * {@link #custId}
	 */
	public Long getCustId() {
		return custId;
	}

	/**
	 * {@link #custId}
	 */
	public MlMatFehlbestandHistDOBranchKey setCustId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"CUST_ID", 
				19, 
				0, 
				false);
		custId = aValue;
		return this;		
	}

	/**
	 * {@link #objectId}
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * {@link #objectId}
	 */
	public MlMatFehlbestandHistDOBranchKey setObjectId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"OBJECT_ID", 
				19, 
				0, 
				false);
		objectId = aValue;
		return this;		
	}

	/**
	 * {@link #stamp}
	 */
	public Date getStamp() {
		// Like the entity getter, this returns null on
		// a key built with the empty constructor before stamp is set.
		return stamp == null ? null : new Date(stamp.getTime());
	}

	/**
	 * {@link #stamp}
	 */
	public MlMatFehlbestandHistDOBranchKey setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"STAMP", 
				11, 
				3, 
				false);
		// This is the same copy as in the constructor. A null aValue throws NullPointerException
		// here unless testFormat rejects it first, so stamp cannot be cleared through this setter.
		stamp = new Date(aValue.getTime());
		return this;		
	}

	/**
	 * {@link #stkVers}
	 */
	public Long getStkVers() {
		return stkVers;
	}

	/**
	 * {@link #stkVers}
	 */
	public MlMatFehlbestandHistDOBranchKey setStkVers(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"STK_VERS", 
				10, 
				0, 
				false);
		stkVers = aValue;
		return this;		
	}

	/**
	 * Hashes the six fields in field order with factor 31, matching the entity's hashCode. A key
	 * built from an entity's values therefore hashes the same as that entity. A key from the empty
	 * constructor throws IllegalStateException until all six fields are set.
	 */
	@Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.asNr == null) {
            throw new IllegalStateException("Identifier asNr is null!");
        }
        hashCode = (PRIME * hashCode) + this.asNr.hashCode();
        if (this.chargeNr == null) {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = (PRIME * hashCode) + this.chargeNr.hashCode();
        if (this.custId == null) {
            throw new IllegalStateException("Identifier custId is null!");
        }
        hashCode = (PRIME * hashCode) + this.custId.hashCode();
        if (this.objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = (PRIME * hashCode) + this.objectId.hashCode();
        if (this.stamp == null) {
            throw new IllegalStateException("Identifier stamp is null!");
        }
        hashCode = (PRIME * hashCode) + this.stamp.hashCode();
        if (this.stkVers == null) {
            throw new IllegalStateException("Identifier stkVers is null!");
        }
        hashCode = (PRIME * hashCode) + this.stkVers.hashCode();
        return hashCode;
    }

	/**
	 * Null-tolerant comparison of the six fields. Because of the getClass check, a key never
	 * equals an MlMatFehlbestandHistDO, even one holding the same values.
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
        final MlMatFehlbestandHistDOBranchKey other = (MlMatFehlbestandHistDOBranchKey) aObject;
        if (this.asNr == null) {
            if (other.asNr != null) {
                return false;
            }
        } else if (!this.asNr.equals(other.asNr)) {
            return false;
        }
        if (this.chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!this.chargeNr.equals(other.chargeNr)) {
            return false;
        }
        if (this.custId == null) {
            if (other.custId != null) {
                return false;
            }
        } else if (!this.custId.equals(other.custId)) {
            return false;
        }
        if (this.objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!this.objectId.equals(other.objectId)) {
            return false;
        }
        if (this.stamp == null) {
            if (other.stamp != null) {
                return false;
            }
        } else if (!this.stamp.equals(other.stamp)) {
            return false;
        }
        if (this.stkVers == null) {
            if (other.stkVers != null) {
                return false;
            }
        } else if (!this.stkVers.equals(other.stkVers)) {
            return false;
        }
        return true;
    }

	/**
	 * Always uses the traced form of DataObjectUtility.toString; unlike the entity, the key has no
	 * toString(boolean).
	 */
	@Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
