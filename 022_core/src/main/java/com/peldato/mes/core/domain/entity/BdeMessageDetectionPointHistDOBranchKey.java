/*
 * Composite key value for the detection-point history entity, made of a detection point id and a
 * change timestamp. The constructor and the setters hand each value to
 * DataObjectUtility.testFormat before storing it. The timestamp is copied on the way in and on the
 * way out, so callers cannot change the key's Date through a shared reference. Equality and
 * hashing use both parts, and hashCode requires both to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeMessageDetectionPointHistDOBranchKey implements Serializable {

	@Transient
    private static final long serialVersionUID = 1305310097L;

    private Long detectionPointId;

    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

     public BdeMessageDetectionPointHistDOBranchKey() {
          super();
     }

     public BdeMessageDetectionPointHistDOBranchKey(Long aDetectionPointId, java.util.Date aChangeStamp) {
          super();
    	  DataObjectUtility.testFormat(aDetectionPointId, false, "MESSAGE_DETECTION_POINT_HIST", "DETECTION_POINT_ID", 19, 0, false);
    	  this.detectionPointId = aDetectionPointId;
    	  DataObjectUtility.testFormat(aChangeStamp, false, "MESSAGE_DETECTION_POINT_HIST", "CHANGE_STAMP", 11, 3, false);
    	  // The copy is taken after the check, so a null timestamp that testFormat lets through
    	  // still fails here with a NullPointerException from getTime.
    	  this.changeStamp = new java.util.Date(aChangeStamp.getTime());
     }


     //--- Getters / Setters for each field
     
    public Long getDetectionPointId() {
         return this.detectionPointId;
     }

    public BdeMessageDetectionPointHistDOBranchKey setDetectionPointId( Long aValue ) {
    	DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_HIST", "DETECTION_POINT_ID", 19, 0, false);
    	this.detectionPointId = aValue;
    	return this;
     }

    public Date getChangeStamp() {
        // A fresh Date is returned on each call, so changing it leaves the stored key untouched.
        return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
    }

   public BdeMessageDetectionPointHistDOBranchKey setChangeStamp( java.util.Date aValue ) {
  	    DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_HIST", "CHANGE_STAMP", 11, 3, false);
  	    this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }

//---------------------------------------------------------------------------
//Override methods
//---------------------------------------------------------------------------
@Override
public int hashCode()
{
    // Combines both parts as 31 * (31 * 1 + idHash) + stampHash; for id 5 the first step gives 36,
    // then 36 * 31 = 1116 plus the Date's hash.
    int hashCode = 1;
    final int PRIME = 31; // prime number
    // Unlike equals, which treats two null parts as matching, hashing a key with a missing part
    // throws IllegalStateException, so a half-filled key cannot be put in a hash-based collection.
    if (this.detectionPointId == null) {
    	  throw new IllegalStateException("Identifier detectionPointId is null!"); 
      }
    hashCode = PRIME * hashCode + this.detectionPointId.hashCode();
    if (this.changeStamp == null) {
    	  throw new IllegalStateException("Identifier changeStamp is null!"); 
      }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
     
    return hashCode;
}

@Override
public boolean equals(Object aObject)
{
       if (this == aObject) {
           return true;
       }
       if (aObject == null) {
           return false;
       }
       // Exact class comparison means an instance of a subclass is never equal to an instance of
       // this class.
       if (getClass() != aObject.getClass()) {
           return false;
       }
       final BdeMessageDetectionPointHistDOBranchKey other = (BdeMessageDetectionPointHistDOBranchKey) aObject;
       
       if (this.detectionPointId == null) {
           if (other.detectionPointId != null) {
               return false;
           }
       } else if (!this.detectionPointId.equals(other.detectionPointId)) {
           return false;
       }
       
       if (this.changeStamp == null) {
           if (other.changeStamp != null) {
               return false;
           }
       } else if (!this.changeStamp.equals(other.changeStamp)) {
           return false;
       }
     
       return true;
}

@Override
public String toString()
{
       return DataObjectUtility.toString(this, true);
}

}
