package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Identifier class for persistent class BDE_BOOKING_FAILURE.
 *
 */
@Embeddable
public class BdeBdeBookingFailureDOBranchKey implements Serializable {  

	/**
	 * Static fields are not persisted anyway; the annotation marks the version id as no column.
	 */
	@Transient
	private static final long serialVersionUID = -1755090236;
	
    private Long bdeBookingId;
	
    private Long failureType;
	
    private Long failureCause;
	
    private Long failureImage;
	
	
	/**
	 * default constructor.
	 */    
    public BdeBdeBookingFailureDOBranchKey () {}
    
	/**
	 * constructor including id fields.
     * @param aBdeBookingId value for field bdeBookingId
     * @param aFailureType value for field failureType
     * @param aFailureCause value for field failureCause
     * @param aFailureImage value for field failureImage
     */
	public BdeBdeBookingFailureDOBranchKey (Long aBdeBookingId, Long aFailureType, Long aFailureCause, Long aFailureImage) {
	 	// Each value is checked against its column format before it is stored; a failing check
	 	// stops the constructor at that point.
	 	DataObjectUtility.testFormat(aBdeBookingId, false, "BDE_BOOKING_FAILURE", "BDE_BOOKING_ID", 19, 0, false);	
		this.bdeBookingId = aBdeBookingId;
	 	DataObjectUtility.testFormat(aFailureType, false, "BDE_BOOKING_FAILURE", "FAILURE_TYPE", 19, 0, false);	
		this.failureType = aFailureType;
	 	DataObjectUtility.testFormat(aFailureCause, false, "BDE_BOOKING_FAILURE", "FAILURE_CAUSE", 19, 0, false);	
		this.failureCause = aFailureCause;
	 	DataObjectUtility.testFormat(aFailureImage, false, "BDE_BOOKING_FAILURE", "FAILURE_IMAGE", 19, 0, false);	
		this.failureImage = aFailureImage;
	}

    
    /**
     * Getter for BDE_BOOKING_ID
     * @return field BDE_BOOKING_ID
     */
    
	public Long getBdeBookingId() {
		return bdeBookingId;
	}

	
    /**
     * Setter for BDE_BOOKING_ID
     * @param aValue new value for BDE_BOOKING_ID
     */
	public BdeBdeBookingFailureDOBranchKey setBdeBookingId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "BDE_BOOKING_ID", 19, 0, false);	
		this.bdeBookingId = aValue;
		return this;
	}
	
    /**
     * Getter for FAILURE_TYPE
     * @return field FAILURE_TYPE
     */
    
	public Long getFailureType() {
		return failureType;
	}

	
    /**
     * Setter for FAILURE_TYPE
     * @param aValue new value for FAILURE_TYPE
     */
	public BdeBdeBookingFailureDOBranchKey setFailureType(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "FAILURE_TYPE", 19, 0, false);	
		this.failureType = aValue;
		return this;
	}
	
    /**
     * Getter for FAILURE_CAUSE
     * @return field FAILURE_CAUSE
     */
    
	public Long getFailureCause() {
		return failureCause;
	}

	
    /**
     * Setter for FAILURE_CAUSE
     * @param aValue new value for FAILURE_CAUSE
     */
	public BdeBdeBookingFailureDOBranchKey setFailureCause(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "FAILURE_CAUSE", 19, 0, false);	
		this.failureCause = aValue;
		return this;
	}
	
    /**
     * Getter for FAILURE_IMAGE
     * @return field FAILURE_IMAGE
     */
    
	public Long getFailureImage() {
		return failureImage;
	}

	
    /**
     * Setter for FAILURE_IMAGE
     * @param aValue new value for FAILURE_IMAGE
     */
	public BdeBdeBookingFailureDOBranchKey setFailureImage(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "FAILURE_IMAGE", 19, 0, false);	
		this.failureImage = aValue;
		return this;
	}
	
        
    /**
     * hashCode method. Fits <b>equals</b> method.
     * 
     * @return hash code.
     */
    public int hashCode() {
        // Hashes in the same order and with the same formula as the entity, so a key and its
        // entity with equal fields give the same hash code.
        int hashCode = 1;
        final int PRIME = 31;
        	
    	// A null key field throws rather than being hashed, although equals treats two nulls as
    	// equal.
    	if(bdeBookingId == null) {
    		throw new IllegalStateException("Identifier bdeBookingId is null!");
    	} else {
    		hashCode = PRIME * hashCode + bdeBookingId.hashCode();
    	}
    	if(failureType == null) {
    		throw new IllegalStateException("Identifier failureType is null!");
    	} else {
    		hashCode = PRIME * hashCode + failureType.hashCode();
    	}
    	if(failureCause == null) {
    		throw new IllegalStateException("Identifier failureCause is null!");
    	} else {
    		hashCode = PRIME * hashCode + failureCause.hashCode();
    	}
    	if(failureImage == null) {
    		throw new IllegalStateException("Identifier failureImage is null!");
    	} else {
    		hashCode = PRIME * hashCode + failureImage.hashCode();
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
        // All four key fields are compared; nulls are equal only to nulls.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison, so a key never equals an entity or a subclass instance.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeBdeBookingFailureDOBranchKey other = (BdeBdeBookingFailureDOBranchKey) aObject;        
        if(bdeBookingId == null)  {
            if(other.bdeBookingId != null) {
                return false;
            }
        } else if(!bdeBookingId.equals(other.bdeBookingId)) {
            return false;
        } 
        if(failureType == null)  {
            if(other.failureType != null) {
                return false;
            }
        } else if(!failureType.equals(other.failureType)) {
            return false;
        } 
        if(failureCause == null)  {
            if(other.failureCause != null) {
                return false;
            }
        } else if(!failureCause.equals(other.failureCause)) {
            return false;
        } 
        if(failureImage == null)  {
            if(other.failureImage != null) {
                return false;
            }
        } else if(!failureImage.equals(other.failureImage)) {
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
