package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeUserGroupPermissionHistDOBranchKey implements Serializable
{
	/** serialVersionUID */
	@Transient
	private static final long serialVersionUID = 512797891L;

	private Long id;

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * No-argument constructor for the persistence layer; it leaves both fields null, so hashCode
	 * fails until they are set.
	 */
	public BdeUserGroupPermissionHistDOBranchKey()
	{
		super();
	}

	public BdeUserGroupPermissionHistDOBranchKey(Long aId, Date aChangeStamp)
	{
		super();
		DataObjectUtility.testFormat(aId, false, "USER_GROUP_PERMISSION_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "USER_GROUP_PERMISSION_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copied so later changes to the caller's Date cannot shift the key; a null stamp throws
		// NullPointerException here, unless testFormat rejects it first.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Getter of field id
	 * @return the id
	 */
	public Long getId()
	{
		return id;
	}

	/**
	 * Setter of field id
	 * @param aValue the new <id> for the value <id>
	 */
	public BdeUserGroupPermissionHistDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Getter of field changeStamp
	 * @return the changeStamp
	 */
	public Date getChangeStamp()
	{
		// Returns null when changeStamp is unset, like the entity getter.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Setter of field changeStamp
	 * @param aValue the new <changeStamp> for the value <changeStamp>
	 */
	public BdeUserGroupPermissionHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Same formula as the entity hashCode, so a key and its entity with equal id and changeStamp
	 * hash alike.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		if (id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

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
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		BdeUserGroupPermissionHistDOBranchKey other = (BdeUserGroupPermissionHistDOBranchKey) aObject;
		if (id == null)
		{
			if (other.id != null)
				return false;
		}
		else if (!id.equals(other.id))
			return false;
		if (changeStamp == null)
		{
			if (other.changeStamp != null)
				return false;
		}
		else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}

}
