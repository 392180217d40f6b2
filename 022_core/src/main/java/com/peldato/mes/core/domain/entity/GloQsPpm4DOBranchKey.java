/*
 * Holds the two-part primary key (kapId, objectId) of QS_PPM4 for use as the JPA id class of
 * GloQsPpm4DO. The constructor and setters check each part as non-nullable with length 10. equals
 * and hashCode follow the same key-only rules as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloQsPpm4DOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = -108523480L;

	//
	// attributes
	//

	private Long				kapId;

	private Long				objectId;

	//
	// class constructors
	//
	public GloQsPpm4DOBranchKey()
	{
		super();
	}

	/**
	 * Checks each part before assigning it, in order kapId then objectId, so kapId is checked
	 * first.
	 */
	public GloQsPpm4DOBranchKey(Long aKapId, Long aObjectId)
	{
		super();
		DataObjectUtility.testFormat(aKapId, false, "QS_PPM4", "KAP_ID", 10, 0, false);
		kapId = aKapId;

		DataObjectUtility.testFormat(aObjectId, false, "QS_PPM4", "OBJECT_ID", 10, 0, false);
		objectId = aObjectId;

	}

	public Long getKapId()
	{
		return kapId;
	}

	public GloQsPpm4DOBranchKey setKapId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_PPM4", "KAP_ID", 10, 0, false);

		kapId = aValue;
		return this;
	}

	public Long getObjectId()
	{
		return objectId;
	}

	public GloQsPpm4DOBranchKey setObjectId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_PPM4", "OBJECT_ID", 10, 0, false);

		objectId = aValue;
		return this;
	}

	public int hashCode()
	{
		int PRIME = 31;
		int hashCode = 1;
		// Uses the same formula as the entity's hashCode, so a key and an entity with equal ids
		// hash alike. It throws if either part is still null, which the no-argument constructor
		// leaves.
		if (kapId == null)
		{
			throw new IllegalStateException("Identifier kapId is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + kapId.hashCode();
		}
		if (objectId == null)
		{
			throw new IllegalStateException("Identifier objectId is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + objectId.hashCode();
		}

		return hashCode;
	}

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

		GloQsPpm4DOBranchKey other = (GloQsPpm4DOBranchKey)aObject;

		// Null parts compare as equal to null, so two empty keys are equal even though hashing
		// them throws.
		if (kapId == null)
		{
			if (other.kapId != null)
			{
				return false;
			}
		}
		else if (!kapId.equals(other.kapId))
		{
			return false;
		}
		if (objectId == null)
		{
			if (other.objectId != null)
			{
				return false;
			}
		}
		else if (!objectId.equals(other.objectId))
		{
			return false;
		}

		return true;
	}

	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
