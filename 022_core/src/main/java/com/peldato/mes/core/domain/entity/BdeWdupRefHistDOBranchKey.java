/*
 * Two-part key for WDUP_REF_HIST, marked @Embeddable, made of a Long wdupId and a changeStamp
 * timestamp. The constructor and setters check each value with DataObjectUtility.testFormat before
 * storing it, and a set changeStamp is always a copy of the caller's Date. equals accepts null
 * parts, while hashCode throws IllegalStateException if either part is missing.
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
public class BdeWdupRefHistDOBranchKey implements Serializable {
	
	@Transient
	private static final long serialVersionUID = 2038707227L;	
	private Long wdupId;	
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	public BdeWdupRefHistDOBranchKey() {
	}

	public BdeWdupRefHistDOBranchKey(Long aWdupId, Date aChangeStamp) {
		
		DataObjectUtility.testFormat(aWdupId, false, "WDUP_REF_HIST", "WDUP_ID",		10,0, false);
		wdupId=aWdupId;
		DataObjectUtility.testFormat(aChangeStamp, false, "WDUP_REF_HIST", "CHANGE_STAMP",		11,3, false);
		// getTime() is called without a null guard, so a non-null stamp is required here and in
		// setChangeStamp. The copy keeps later edits to the caller's Date out of the key.
		changeStamp= new Date(aChangeStamp.getTime());
	}

		public Long getWdupId() {
		return wdupId;
	}
	public BdeWdupRefHistDOBranchKey setWdupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST", "WDUP_ID", 10, 0, false);
		wdupId = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Returns null while changeStamp is unset; the returned copy protects the stored value.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}
	public BdeWdupRefHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		// With wdupId 5 and a stamp of 1000 ms (Date hash 1000): 31*1+5=36, then 36*31+1000=2116.
		// A key from the empty constructor throws here until both parts are set.
		int result = 1;
		final int PRIME = 31;
		if (wdupId != null) 
			result = PRIME * result + wdupId.hashCode();
		else
			throw new IllegalStateException("Identifier wdupId is null!");  
		if (changeStamp != null) 
			result = PRIME * result + changeStamp.hashCode();
		else
			throw new IllegalStateException("Identifier changeStamp is null!");  
		return result;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Exact class match is required, so subclass instances never compare equal. Null parts are
		// treated as equal to other nulls, even though hashCode rejects them.
		if (getClass() != aObject.getClass())
			return false;
		final BdeWdupRefHistDOBranchKey other = (BdeWdupRefHistDOBranchKey) aObject;
		if (wdupId == null) {
			if (other.wdupId != null)
				return false;
		} else if (!wdupId.equals(other.wdupId))
			return false;		
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;		
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
