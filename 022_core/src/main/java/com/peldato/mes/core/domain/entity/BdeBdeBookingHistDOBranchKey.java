package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Identifier class for persistent class BDE_BOOKING_HIST.
 *
 */
@Embeddable
public class BdeBdeBookingHistDOBranchKey implements Serializable {  

	/**
	 * Static fields are not persisted anyway; the annotation marks the version id as no column.
	 */
	@Transient
	private static final long serialVersionUID = 804341876;
	
    private Long id;
	
    @Temporal(TemporalType.TIMESTAMP) 
    private Date changeStamp;
	
	
	/**
	 * default constructor.
	 */    
    public BdeBdeBookingHistDOBranchKey () {}
    
	/**
	 * constructor including id fields.
     * @param aId value for field id
     * @param aChangeStamp value for field changeStamp
     */
	public BdeBdeBookingHistDOBranchKey (Long aId, Date aChangeStamp) {
	 	DataObjectUtility.testFormat(aId, false, "BDE_BOOKING_HIST", "ID", 19, 0, false);	
		this.id = aId;
	 	// CHANGE_STAMP is checked with length 11 and precision 3 before a copy is stored.
	 	DataObjectUtility.testFormat(aChangeStamp, false, "BDE_BOOKING_HIST", "CHANGE_STAMP", 11, 3, false);	
		// Stores a copy so later changes to the caller's Date do not alter the key; a null
		// aChangeStamp throws a NullPointerException here.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

    
    /**
     * Getter for ID
     * @return field ID
     */
    
	public Long getId() {
		return id;
	}

	
    /**
     * Setter for ID
     * @param aValue new value for ID
     */
	public BdeBdeBookingHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "ID", 19, 0, false);	
		this.id = aValue;
		return this;
	}
	
    /**
     * Getter for CHANGE_STAMP
     * @return field CHANGE_STAMP
     */
    
	public Date getChangeStamp() {
		// Returns a copy, or null while changeStamp has not been set.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	
    /**
     * Setter for CHANGE_STAMP
     * @param aValue new value for CHANGE_STAMP
     */
	public BdeBdeBookingHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "CHANGE_STAMP", 11, 3, false);	
		// The copy is made without a null check, so a null argument throws here after the format
		// check.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}
	
        
    /**
     * hashCode method. Fits <b>equals</b> method.
     * 
     * @return hash code.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        	
    	// A null id or changeStamp throws instead of hashing.
    	if(id == null) {
    		throw new IllegalStateException("Identifier id is null!");
    	} else {
    		hashCode = PRIME * hashCode + id.hashCode();
    	}
    	if(changeStamp == null) {
    		throw new IllegalStateException("Identifier changeStamp is null!");
    	} else {
    		hashCode = PRIME * hashCode + changeStamp.hashCode();
    	}
        return hashCode;
    }   

    /**
     * equals method.
     * @param aObject  other object to compare with
     * @return <code>true</code> if aObject is equal to this one,
     *         <code>false</code> otherwise
     */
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
        BdeBdeBookingHistDOBranchKey other = (BdeBdeBookingHistDOBranchKey) aObject;        
        if(id == null)  {
            if(other.id != null) {
                return false;
            }
        } else if(!id.equals(other.id)) {
            return false;
        } 
        // Date equality compares milliseconds, so stamps that differ only below one second are
        // still different keys.
        if(changeStamp == null)  {
            if(other.changeStamp != null) {
                return false;
            }
        } else if(!changeStamp.equals(other.changeStamp)) {
            return false;
        } 
        return true;
    }   	
	
	/**
	 * toString method.
	 * @return string representation of this instance
	 */
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
