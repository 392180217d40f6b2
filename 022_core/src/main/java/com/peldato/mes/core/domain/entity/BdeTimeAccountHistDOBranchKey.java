/*
 * Holds the composite primary key of BdeTimeAccountHistDO, the id and changeStamp pair named by
 * that entity's @IdClass annotation. Its constructor and setters check values with
 * DataObjectUtility.testFormat using the same column limits as the entity, and the stamp is copied
 * on the way in and out. hashCode uses the entity's formula, so a key and an entity with the same
 * id and stamp produce the same hash.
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
public class BdeTimeAccountHistDOBranchKey implements Serializable
{

	@Transient
	private static final long serialVersionUID = 1375884629L;
	private Long id;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * The no-argument constructor leaves both fields null; hashCode then throws
	 * until both are set.
	 */
	public BdeTimeAccountHistDOBranchKey()
	{
	}

	public BdeTimeAccountHistDOBranchKey(
		Long aId,
		Date aChangeStamp
	)
	{
		DataObjectUtility.testFormat(aId, false, "TIME_ACCOUNT_HIST", "ID", 19, 0, false);
		this.id = aId;

		DataObjectUtility.testFormat(aChangeStamp, false, "TIME_ACCOUNT_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copying dereferences aChangeStamp, so a null stamp cannot be stored through this
		// constructor; only the no-argument constructor leaves it null.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Returns id.
	 *
	 * @return id
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * 
	 * Sets id.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_HIST", "ID", 19, 0, false);
		this.id = aValue;

		return this;
	}

	/**
	 * Returns changeStamp.
	 *
	 * @return changeStamp
	 */
	public Date getChangeStamp() {
		// Calling this before a stamp is set returns null.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * 
	 * Sets changeStamp.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_HIST", "CHANGE_STAMP", 11, 3, false);
		// The Date is copied without a null guard, so a null argument fails at the latest on
		// getTime.
		this.changeStamp = new Date(aValue.getTime());

		return this;
	}

	/**
	 * Example: id 7 gives 31*(31+7) = 1178, plus the stamp's hash.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;

		if (this.id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode
			+ this.id.hashCode();
		if (this.changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode
			+ this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Both fields are compared null-safely, so two keys built with the no-argument constructor are
	 * equal, though hashing either of them throws.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}

		if (aObject == null)
		{
			return false;
		}

		if (this.getClass() != aObject.getClass())
		{
			return false;
		}

		final BdeTimeAccountHistDOBranchKey other = (BdeTimeAccountHistDOBranchKey) aObject;
		if (this.id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else {
			if (!this.id.equals(other.id))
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
		else {
			if (!this.changeStamp.equals(other.changeStamp))
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
