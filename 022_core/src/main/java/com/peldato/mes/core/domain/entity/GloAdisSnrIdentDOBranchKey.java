/*
 * Holds the composite key (objectId, snrModelId) that JPA uses to look up and identify
 * GloAdisSnrIdentDO rows. Its constructor and setters apply the same testFormat checks as the
 * entity's key setters. Its hashing and equality follow the entity's rules for the same two
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAdisSnrIdentDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = -1097473629L;

	private Long objectId;
	private Long snrModelId;

	/**
	 * JPA needs a no-argument constructor for an id class. Here both fields start out null.
	 */
	public GloAdisSnrIdentDOBranchKey()
	{
	};

	public GloAdisSnrIdentDOBranchKey(Long aObjectId, Long aSnrModelId)
	{
		// Each value is checked just before it is assigned, so if objectId fails, snrModelId is
		// never checked or set.
		DataObjectUtility.testFormat(aObjectId, false, "ADIS_SNR_IDENT", "OBJECT_ID", 19, 0, false);
		this.objectId = aObjectId;
		DataObjectUtility.testFormat(aSnrModelId, false, "ADIS_SNR_IDENT", "SNR_MODEL_ID", 19, 0, false);
		this.snrModelId = aSnrModelId;
	};

	public Long getObjectId()
	{
		return this.objectId;
	}

	public GloAdisSnrIdentDOBranchKey setObjectId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ADIS_SNR_IDENT", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
    }

	public Long getSnrModelId()
	{
		return this.snrModelId;
	}

	public GloAdisSnrIdentDOBranchKey setSnrModelId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ADIS_SNR_IDENT", "SNR_MODEL_ID", 19, 0, false);
		this.snrModelId = aValue;
		return this;
    }

	/**
	 * Retrieves the hashcode of the object.
	 * @return the hashcode of the object
	 */
	@Override
	public int hashCode()
	{
		// This uses the same formula and order as the entity's hashCode, so a key and an entity
		// with equal ids give the same number. For example, objectId 5 and snrModelId 7 give 1123
		// in both. It throws IllegalStateException if either field is null.
		int hashCode = 1;
		final int PRIME = 31;

		if (this.objectId == null)
		{
			throw new IllegalStateException("Identifier objectId is null!");
		};
		hashCode = PRIME * hashCode + this.objectId.hashCode();
		if (this.snrModelId == null)
		{
			throw new IllegalStateException("Identifier snrModelId is null!");
		};
		hashCode = PRIME * hashCode + this.snrModelId.hashCode();
		return hashCode;
	};

	/**
	 * Checks if an object is equal to this object.
	 * @param aObject the object to test
	 * @return true, when this object is equal to the parameter
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		};
		if (aObject == null)
		{
			return false;
		};
		// Because of the exact class check, a key never equals a GloAdisSnrIdentDO, even when both
		// hold the same ids.
		if (getClass() != aObject.getClass())
		{
			return false;
		};
		final GloAdisSnrIdentDOBranchKey other = (GloAdisSnrIdentDOBranchKey)aObject;
		if (this.objectId == null)
		{
			if (other.objectId != null)
			{
				return false;
			};
		}
		else if (!this.objectId.equals(other.objectId))
		{
			return false;
		};
		if (this.snrModelId == null)
		{
			if (other.snrModelId != null)
			{
				return false;
			};
		}
		else if (!this.snrModelId.equals(other.snrModelId))
		{
			return false;
		};
		return true;
	};

	/**
	 * Retrieves the string representation of the object.
	 * @return	the string representation	
	 */
	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	};
}
