/*
 * Holds the composite identifier of a CALL_STATISTIC_EWMII row and serves as the IdClass of
 * BdeCallStatisticEwmiiDO, matching that entity's hashKey, fromDate and toDate by name. The
 * three-argument constructor and the setters pass each value through DataObjectUtility.testFormat
 * and store dates as copies. The date getters also return copies, so a caller cannot change the
 * stored dates. equals lets null match null, but hashCode needs all three fields set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeCallStatisticEwmiiDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -503269936L;

	private String             hashKey;

	private Date               fromDate;

	private Date               toDate;
    
    
    /**
     * Constructor
     */
    public BdeCallStatisticEwmiiDOBranchKey()
    {
    }
    

    /**
     * Constructor.
     *
     * @param aHashKey
     * @param aFromDate
     * @param aToDate
     */
    public BdeCallStatisticEwmiiDOBranchKey(String aHashKey, Date aFromDate, Date aToDate)
    {

        // All three arguments are required: a null date ends in an exception at the latest at
        // getTime.
        DataObjectUtility.testFormat(aHashKey, false, "CALL_STATISTIC_EWMII", "HASH_KEY", 250, 0, false);
    	this.hashKey = aHashKey;
       
        DataObjectUtility.testFormat(aFromDate, false, "CALL_STATISTIC_EWMII", "FROM_DATE", 14, 3, false);
    	// Copying keeps later changes to the caller's Date from altering this key or its hash.
    	this.fromDate = new Date(aFromDate.getTime());
        
        DataObjectUtility.testFormat(aToDate, false, "CALL_STATISTIC_EWMII", "TO_DATE", 14, 3, false);
    	this.toDate = new Date(aToDate.getTime());

    }
    
	/**
	 * @return the hashKey
	 */
	public String getHashKey() {
		return hashKey;
	}

	/**
	 * @param aValue
	 *            the hashKey to set
	 */
	public BdeCallStatisticEwmiiDOBranchKey setHashKey(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII", "HASH_KEY", 250, 0, false);
		this.hashKey = aValue;
		return this;
	}
	
	
	public Date getFromDate() {
	
		// Returns a copy so callers cannot mutate the key, or null if fromDate
		// was never set, for example after the no-arg constructor.
		return this.fromDate == null ? null : new Date(this.fromDate.getTime());
	}

	public BdeCallStatisticEwmiiDOBranchKey setFromDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII", "FROM_DATE", 14, 3, false);
		// Stores a copy as the constructor does; a null argument throws at getTime if the check
		// lets it through.
		this.fromDate = new Date(aValue.getTime()) ;
		return this;
	}

	public Date getToDate() {
	
		// Returns a copy, or null if toDate is still unset.
		return this.toDate == null ? null : new Date(this.toDate.getTime());
	}

	public BdeCallStatisticEwmiiDOBranchKey setToDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII", "TO_DATE", 14, 3, false);
		this.toDate = new Date(aValue.getTime());
		return this;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
	
		final int PRIME = 31;
		int hashCode = 1;
		// Throws rather than hash a partial key, so a key made with the no-arg constructor must be
		// fully filled before it is used in hashed collections.
		if (this.hashKey == null) {
			throw new IllegalStateException("Identifier hashKey is null!");
		}
	
		hashCode = PRIME * hashCode + this.hashKey.hashCode();
		if (this.fromDate == null) {
			throw new IllegalStateException("Identifier fromDate is null!");
		}
	
		hashCode = PRIME * hashCode + this.fromDate.hashCode();
		if (this.toDate == null) {
			throw new IllegalStateException("Identifier toDate is null!");
		}
	
		hashCode = PRIME * hashCode + this.toDate.hashCode();
		return hashCode;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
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
	
		// Date.equals compares millisecond values, so dates one millisecond apart make the keys
		// unequal.
		BdeCallStatisticEwmiiDOBranchKey other = (BdeCallStatisticEwmiiDOBranchKey) aObject;
		if (this.hashKey == null) {
			if (other.hashKey != null) {
				return false;
			}
		}
		else if (!hashKey.equals(other.hashKey)) {
			return false;
		}
		if (this.fromDate == null) {
			if (other.fromDate != null) {
				return false;
			}
		}
		else if (!fromDate.equals(other.fromDate)) {
			return false;
		}
		if (this.toDate == null) {
			if (other.toDate != null) {
				return false;
			}
		}
		else if (!toDate.equals(other.toDate)) {
			return false;
		}
	
		return true;
	}


	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
	
		// Always prints with trace set to true, as the entity's toString() does.
		return DataObjectUtility.toString(this, true);
	}

}
