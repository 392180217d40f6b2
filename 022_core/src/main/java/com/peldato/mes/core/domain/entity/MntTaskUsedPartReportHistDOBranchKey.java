/*
 * Composite primary key of the task used-part report history table, used through @IdClass. Its
 * fields id and changeStamp carry the same names and types as the entity's two @Id attributes. The
 * two-argument constructor and the setters validate each value with testFormat and copy the Date.
 * equals and hashCode use both fields and produce the same hash as the entity for the same values;
 * hashCode throws when either field is null.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;

/**
 * Primary key of the 'MNT.TASK_USED_PART_REPORT_HIST' table. 
 *
 */
@Embeddable
public class MntTaskUsedPartReportHistDOBranchKey implements Serializable {

	@javax.persistence.Transient
	private static final long serialVersionUID = -1586897908L;
	
	//
	// Constructors
	//

	/**
	 * Default constructor.
	 */
	public MntTaskUsedPartReportHistDOBranchKey()
	{
		super();
	}

	//
	// Attribute list and access
	//

	private Long id;

		public java.lang.Long getId()
	{
		return id;
	}

	/**
	 * Validates with the same arguments as the entity's setId before assigning, then returns this
	 * for chaining.
	 */
	public MntTaskUsedPartReportHistDOBranchKey setId(final java.lang.Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
	/**
	 * Mapped as a full timestamp, like the entity's changeStamp attribute.
	 */
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date changeStamp;

	public java.util.Date getChangeStamp()
	{
		// Like the entity getter, this returns null if the change stamp
		// was never set.
		return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
	}

	public MntTaskUsedPartReportHistDOBranchKey setChangeStamp(final java.util.Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies without a null guard, so the value must be non-null: a null argument reaches
		// aValue.getTime().
		changeStamp = new java.util.Date(aValue.getTime());
		return this;
	}


	//
	// Logic
	//
	/**
	 * This constructor assigns all value to all the columns of the primary key. 
	 * 
	 * @param aId internal database Id
	 * @param aChangeStamp change stamp of the history entry
	 */
	public MntTaskUsedPartReportHistDOBranchKey(final java.lang.Long aId,final java.util.Date aChangeStamp)
	{
		super();
		//
		// Assign values
		//
		com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "TASK_USED_PART_REPORT_HIST", "ID", 19, 0, false);
				// Assigned only after testFormat has been called with the id.
				this.id = aId;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "TASK_USED_PART_REPORT_HIST", "CHANGE_STAMP", 11, 3, false);
				// Stores a copy, so the caller keeps ownership of its own Date. A null
				// aChangeStamp reaches aChangeStamp.getTime() on this line.
				this.changeStamp = new java.util.Date(aChangeStamp.getTime());
			}

	@Override
	public int hashCode()
	{
		// Uses the same formula as the entity's hashCode. A key and an entity holding the same id
		// and changeStamp therefore produce the same number, for example 2116 for id 5 and a stamp
		// of 1000.
		int hashCode = 1;
		final int PRIME = 31;
	if (id == null)
	{
		throw new IllegalStateException("Identifier id is null!");
	}
	else
	{
		hashCode = PRIME * hashCode + id.hashCode();
	}
	if (changeStamp == null)
	{
		throw new IllegalStateException("Identifier changeStamp is null!");
	}
	else
	{
		hashCode = PRIME * hashCode + changeStamp.hashCode();
	}		return hashCode;
	}

	@Override
	public boolean equals(final Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		// Exact class comparison, as in the entity, so subclasses never compare equal.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		final MntTaskUsedPartReportHistDOBranchKey other = (MntTaskUsedPartReportHistDOBranchKey)aObject;
	if (this.id == null)
	{
		if (other.id != null)
		{
			return false;
		}
	}
	else
	{
		if (this.id.equals(other.id)==false)
		{
			return false;
		}
	}
	if (this.changeStamp == null)
	{
		if (other.changeStamp != null)
		{
			return false;
		}
	}
	else
	{
		if (this.changeStamp.equals(other.changeStamp)==false)
		{
			return false;
		}
	}		return true;
	}

	@Override
	public String toString()
	{
		// Always passes true as the trace flag, since this class has no toString(boolean)
		// overload.
		return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
	}

}
