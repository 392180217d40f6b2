/*
 * Holds the two-part key, a numeric id plus a timestamp, that identifies one row of
 * FAILURE_TALLY_CARD_HIST and is embedded into an entity. The constructor and the setters pass
 * each value to DataObjectUtility.testFormat, with the table and column name, length and
 * precision, before storing it. Dates are copied on the way in and on the way out. As a result,
 * the state that hashing and equality read cannot be changed through a Date reference that a
 * caller still holds.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

// Branch class uid is stored as a transient static constant
@Embeddable
public class BdeFailureTallyCardHistDOBranchKey implements Serializable
{

	@Transient
	private static final long serialVersionUID = 751148348L;

	// Fields
	private Long id;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	// Constructors
	/** Noarg-Konstruktur */
	public BdeFailureTallyCardHistDOBranchKey()
	{
		
	}

	/** Forward declared keyfields Konstruktur */
	public BdeFailureTallyCardHistDOBranchKey(final Long aId, final Date aChangeStamp)
	{
		super();
				
		// PK - ID
		DataObjectUtility.testFormat(aId, false, "FAILURE_TALLY_CARD_HIST", "ID", 19, 0, false);		
		id = aId;
		
		// PK - CHANGE_STAMP
		DataObjectUtility.testFormat(aChangeStamp, false, "FAILURE_TALLY_CARD_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copying through getTime means that a null change stamp ends in a NullPointerException
		// here if testFormat lets it pass; the setter below behaves the same way.
		changeStamp = new Date(aChangeStamp.getTime()); // MutableDate
		
		
	}

	// getter
	
	public Long getId()
	{
		return id;
	}
	
	public BdeFailureTallyCardHistDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "ID", 19, 0, false);		
		id = aValue;
		return this;
	}
	
	
	public Date getChangeStamp()
	{
		// A copy is returned because changeStamp feeds hashCode and equals, so mutating the
		// returned Date in place must not shift the key.
		return changeStamp == null ? null : new Date(changeStamp.getTime());  // MutableDate
	}

	public BdeFailureTallyCardHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aValue.getTime());  // MutableDate
		return this;
	}
	
	 /**
	  * Hashing requires both parts and throws IllegalStateException otherwise, while equals below
	  * treats two null parts as equal. A key must therefore be complete before it goes into a
	  * hash-based collection. Example: id 5 gives 31*1+5 = 36, then 36*31 plus the stamp's hash.
	  */
	 public int hashCode() {
         int hashCode = 1;
         final int PRIME = 31;
         // PKFELD
         if (id == null) {
        	 throw new IllegalStateException("Identifier id is null!");
         }
         else {
				hashCode = PRIME * hashCode + id.hashCode();
         }
         // PKFELD
         if (changeStamp == null) {
        	 throw new IllegalStateException("Identifier changeStamp is null!");
         }
         else {
				hashCode = PRIME * hashCode + changeStamp.hashCode();
         }
         return hashCode;
 }
	 
	 public boolean equals(final Object aObject)
	 {
         if (this == aObject) {
                 return true;
         }
         if (aObject == null) {
                 return false;
         }
         if (getClass() != aObject.getClass()) {
                 return false;
         }
         final BdeFailureTallyCardHistDOBranchKey other = (BdeFailureTallyCardHistDOBranchKey) aObject;      
         // PK
         if (id == null) {
                 if (other.id != null) {
                         return false;
                 }
         }
         else if (!id.equals(other.id)) {
                 return false;
         }
         // PK
         if (changeStamp == null) {
                 if (other.changeStamp != null) {
                         return false;
                 }
         }
         else if (!changeStamp.equals(other.changeStamp)) {
                 return false;
         }
         return true;
	 }
	
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}

}
