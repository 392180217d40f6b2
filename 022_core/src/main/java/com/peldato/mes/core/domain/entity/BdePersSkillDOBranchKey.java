/*
 * Embeddable composite key for the PERS_SKILL table, made of three Long parts: LA_ID, PERS_ID and
 * SKILL_ID. Each setter and the three-argument constructor first hand the value to
 * DataObjectUtility.testFormat, along with the table and column name and a length of 19 or 10
 * digits. A field is only assigned if that call returns normally, and setters return this so calls
 * can be chained. Equality compares all three parts, while hashing demands that every part be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdePersSkillDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 2040852452;

	private Long laId;

	public Long getLaId()
	{
		return laId;
	}
	
	public BdePersSkillDOBranchKey setLaId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_SKILL", "LA_ID", 19, 0, false);
		this.laId = aValue;
		return this;		
	}
	private Long persId;

	public Long getPersId()
	{
		return persId;
	}
	
	public BdePersSkillDOBranchKey setPersId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_SKILL", "PERS_ID", 19, 0, false);
		this.persId = aValue;
		return this;		
	}
	private Long skillId;

	public Long getSkillId()
	{
		return skillId;
	}
	
	public BdePersSkillDOBranchKey setSkillId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERS_SKILL", "SKILL_ID", 10, 0, false);
		this.skillId = aValue;
		return this;		
	}

	/**
	 * The no-argument constructor leaves all three parts null, so set each one before the key is
	 * hashed, because hashCode throws on any null part.
	 */
	public BdePersSkillDOBranchKey()
	{
	}

	public BdePersSkillDOBranchKey(Long aLaId, Long aPersId, Long aSkillId)
	{
		DataObjectUtility.testFormat(aLaId, false, "PERS_SKILL", "LA_ID", 19, 0, false);
		this.laId = aLaId;
		DataObjectUtility.testFormat(aPersId, false, "PERS_SKILL", "PERS_ID", 19, 0, false);
		this.persId = aPersId;
		DataObjectUtility.testFormat(aSkillId, false, "PERS_SKILL", "SKILL_ID", 10, 0, false);
		this.skillId = aSkillId;
	}

	/**
	 * Folds the parts in the order laId, persId, skillId with the usual multiply-by-31 scheme; for
	 * 1, 2, 3 the result is 31*(31*(31+1)+2)+3 = 30817. A null part throws IllegalStateException
	 * instead of being hashed, so a partly filled key cannot go into a hash-based collection, even
	 * though equals accepts nulls.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;

		if (this.laId == null)
		{
			throw new IllegalStateException("Identifier laId is null!");
		}
		hashCode = PRIME * hashCode + this.laId.hashCode();

		if (this.persId == null)
		{
			throw new IllegalStateException("Identifier persId is null!");
		}
		hashCode = PRIME * hashCode + this.persId.hashCode();

		if (this.skillId == null)
		{
			throw new IllegalStateException("Identifier skillId is null!");
		}
		hashCode = PRIME * hashCode + this.skillId.hashCode();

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

		// Requires the exact class, so an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != aObject.getClass()) 
		{
			return false;
		}

		final BdePersSkillDOBranchKey other = (BdePersSkillDOBranchKey) aObject;

		// Two null parts count as equal here, unlike hashCode, which rejects null outright.
		if (this.laId == null)
		{
			if (other.laId != null)
			{
				return false;
			}
		}
		else if (!this.laId.equals(other.laId))
		{
			return false;
		}
		if (this.persId == null)
		{
			if (other.persId != null)
			{
				return false;
			}
		}
		else if (!this.persId.equals(other.persId))
		{
			return false;
		}
		if (this.skillId == null)
		{
			if (other.skillId != null)
			{
				return false;
			}
		}
		else if (!this.skillId.equals(other.skillId))
		{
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
