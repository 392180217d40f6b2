package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *<p><b>Branch key for history table:</b> BDE.TIME_ACCOUNT_PROC_SET_HIST</p>
 */
@Embeddable
public class BdeTimeAccountProcSetHistDOBranchKey implements Serializable {


	@Transient
	private static final long serialVersionUID = -223465005L;

	private Long id;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/** Default constructor for a primary key.
	 *	Use the setters to assign a value to each field. */
	public BdeTimeAccountProcSetHistDOBranchKey(){
	}

	/**
	 * Constructor with all primary key fields as parameters.
	 * 
	 * @param aId of type Long
	 * @param aChangeStamp of type Date
	 */
	public BdeTimeAccountProcSetHistDOBranchKey(Long aId, Date aChangeStamp)
	{
		// Each key part is checked against its column format before being stored; a null
		// changeStamp is rejected by testFormat before the copy, or fails with a
		// NullPointerException at the copy.
		DataObjectUtility.testFormat(aId, false, "TIME_ACCOUNT_PROC_SET_HIST", "ID", 19, 0, false);
		id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "TIME_ACCOUNT_PROC_SET_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Getter method for id column.
	 * 
	 * @return Long
	 */
	public Long getId() 
	{
		return id;
	}	

	/**
	 * Setter method for id column.
	 * 
	 * @param aValue of type Long
	 */
	public BdeTimeAccountProcSetHistDOBranchKey setId(Long aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Getter method for changeStamp column.
	 * 
	 * @return Date
	 */
	public Date getChangeStamp() 
	{
		// Calling this on a key built by the default constructor before
		// setChangeStamp returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}	

	/**
	 * Setter method for changeStamp column.
	 * 
	 * @param aValue of type Date
	 */
	public BdeTimeAccountProcSetHistDOBranchKey setChangeStamp(Date aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the Date so later changes to the caller's object cannot change the key's hash
		// after it is stored in a map.
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;

		// As in the entity, an incomplete key cannot be hashed; fill both fields before using it
		// in hashed collections.
		if(id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME*hashCode + id.hashCode();

		if(changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME*hashCode + changeStamp.hashCode();

		return hashCode;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object aObject)
	{
		if(this == aObject) return true;
		if(aObject == null) return false;
		if(getClass() != aObject.getClass()) return false;

		final BdeTimeAccountProcSetHistDOBranchKey other = (BdeTimeAccountProcSetHistDOBranchKey) aObject;

		if(id == null) {
			if(other.id != null) return false;
		} else if(!id.equals(other.id)) return false;

		if(changeStamp == null) {
			if(other.changeStamp != null) return false;
		} else if(!changeStamp.equals(other.changeStamp)) return false;

		return true;
	}

	/**
	* Creates a string containing all columns.
	*
	* @return A string with all columns.
	*/
	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}

}
