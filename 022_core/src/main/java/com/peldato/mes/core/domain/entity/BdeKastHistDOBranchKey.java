/*
 * Serves as the two-part key for KAST_HIST rows: kapId plus changeStamp, so each change to one
 * kapId gets its own key. The constructor and setters check each value with
 * DataObjectUtility.testFormat before storing it, and setters return this. The stamp is copied
 * both when stored and when read. equals compares both fields and allows nulls, while hashCode
 * requires both to be set.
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
public class BdeKastHistDOBranchKey implements Serializable 
{ 
	// Class members
	@Transient
	private static final long  serialVersionUID = -116949610L;

	// Member variables
	private Long kapId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	// Constructors
	public BdeKastHistDOBranchKey()
	{   
	}

	public BdeKastHistDOBranchKey(
		Long aKapId,
		Date aChangeStamp
	)   
	{
		DataObjectUtility.testFormat(aKapId, false, "KAST_HIST", "KAP_ID", 19, 0, false);
		kapId = aKapId;

		DataObjectUtility.testFormat(aChangeStamp, false, "KAST_HIST", "CHANGE_STAMP", 11, 3, false);
		// Keeps a copy of the instant so the caller's Date can change without affecting this key.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/*** getter and setter methods
	 *** 
	 **/
	public Long getKapId()
	{
		return kapId;
	}

	public BdeKastHistDOBranchKey setKapId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	public Date getChangeStamp()
	{
		// Reading the stamp from an unfilled key returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public BdeKastHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "KAST_HIST", "CHANGE_STAMP", 11, 3, false);
		// The setter copies in the same way, keeping the stamp private to the key.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}


	/*** hashCode method
	 *** 
	 **/
    public int hashCode() 
	{
		// Example: kapId 5L and a stamp whose getTime() is 0 give 31*1+5=36, then 31*36+0=1116.
		final int PRIME = 31;
		int hashCode = 1;

		// Member field kapId is of type Long
		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + kapId.hashCode();

		// Member field changeStamp is of type Date
		if (changeStamp == null) {
			// Throws for a key whose stamp was never set, for example one made with the no-arg
			// constructor.
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	/*** equals method
	 *** 
	 **/
	public boolean equals(Object aObject) 
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		// An exact class match is required, so no other key type with the same kapId and stamp
		// compares equal.
		if (getClass() != aObject.getClass()) return false;

		final BdeKastHistDOBranchKey other = (BdeKastHistDOBranchKey)aObject;

		// kapId is of type Long
		if (kapId == null) {
			if (other.kapId != null) return false;
		} 
		else if (!kapId.equals(other.kapId)) return false;

		// changeStamp is of type Date
		if (changeStamp == null) {
			if (other.changeStamp != null) return false;
		} 
		else if (!changeStamp.equals(other.changeStamp)) return false;

		return true;
	}

	public String toString()
	{
		// Formats through DataObjectUtility with the trace flag set to true.
		return DataObjectUtility.toString(this, true);
	}
}
