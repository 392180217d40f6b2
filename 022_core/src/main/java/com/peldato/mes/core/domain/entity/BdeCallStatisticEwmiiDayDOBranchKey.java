/*
 * Holds the composite identifier of a CALL_STATISTIC_EWMII_DAY row and serves as the IdClass of
 * BdeCallStatisticEwmiiDayDO, matching its hashKey, fromDate and toDate by name. Values enter
 * through the three-argument constructor or the fluent setters, which validate each one through
 * DataObjectUtility.testFormat and keep dates as private copies. The date getters hand out copies
 * too. Equality lets nulls match, while hashing needs every part set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeCallStatisticEwmiiDayDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 619087797L;

	private String             hashKey;

	private Date               fromDate;

	private Date               toDate;
    
    
    /**
     * Constructor
     */
    public BdeCallStatisticEwmiiDayDOBranchKey()
    {
    }
    

    /**
     * Constructor.
     *
     * @param aHashKey
     * @param aFromDate
     * @param aToDate
     */
    public BdeCallStatisticEwmiiDayDOBranchKey(String aHashKey, Date aFromDate, Date aToDate)
    {

        // All three arguments are required: a null date ends in an exception here at the latest at
        // getTime.
        DataObjectUtility.testFormat(aHashKey, false, "CALL_STATISTIC_EWMII_DAY", "HASH_KEY", 250, 0, false);
    	this.hashKey = aHashKey;
       
        DataObjectUtility.testFormat(aFromDate, false, "CALL_STATISTIC_EWMII_DAY", "FROM_DATE", 14, 3, false);
    	// Stores a copy, so mutating the caller's Date later cannot change this key's equality or
    	// hash.
    	this.fromDate = new Date(aFromDate.getTime());
        
        DataObjectUtility.testFormat(aToDate, false, "CALL_STATISTIC_EWMII_DAY", "TO_DATE", 14, 3, false);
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
	public BdeCallStatisticEwmiiDayDOBranchKey setHashKey(String aValue) {
		// Strings are immutable, so the reference is kept as it is, unlike the dates.
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_DAY", "HASH_KEY", 250, 0, false);
		this.hashKey = aValue;
		return this;
	}
	
	
	public Date getFromDate() {
	
		// Returns a copy, or null if the key was built with the no-arg
		// constructor and never filled in.
		return this.fromDate == null ? null : new Date(this.fromDate.getTime());
	}

	public BdeCallStatisticEwmiiDayDOBranchKey setFromDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_DAY", "FROM_DATE", 14, 3, false);
		// A null argument throws at getTime if testFormat lets it through; otherwise a copy is
		// stored.
		this.fromDate = new Date(aValue.getTime()) ;
		return this;
	}

	public Date getToDate() {
	
		// Returns a copy, or null when toDate is unset.
		return this.toDate == null ? null : new Date(this.toDate.getTime());
	}

	public BdeCallStatisticEwmiiDayDOBranchKey setToDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_DAY", "TO_DATE", 14, 3, false);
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
		// Refuses to hash a partial key, so keys from the no-arg constructor must be completed
		// first.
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
	
		// Date.equals compares millisecond values, so the ranges must match to the millisecond.
		BdeCallStatisticEwmiiDayDOBranchKey other = (BdeCallStatisticEwmiiDayDOBranchKey) aObject;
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
	
		// Always prints with trace set to true.
		return DataObjectUtility.toString(this, true);
	}

}
