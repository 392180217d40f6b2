/*
 * Holds the two-part primary key of the WERK_KONFIG entity, code and werkId, in fields named like
 * the entity's @Id fields. The constructor and setters check each value with testFormat as
 * non-nullable before storing it. equals and hashCode follow the same rules and arithmetic as the
 * entity, so a key built from code 5 and werkId 7 hashes to 1123, like the matching entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWerkKonfigDOBranchKey implements Serializable
{

	@Transient
	private static final long serialVersionUID = 735226119L;
	
	private Long code;
	private Long werkId;

	/**
	 * JPA needs a public no-argument constructor to build key instances. Such a key has both
	 * fields null, and its hashCode throws until both are set.
	 */
	public BdeWerkKonfigDOBranchKey()
	{}

	public BdeWerkKonfigDOBranchKey(Long aCode, Long aWerkId)
	{

		DataObjectUtility.testFormat(aCode, false, "WERK_KONFIG", "CODE", 10, 0, false);
		this.code = aCode;
		DataObjectUtility.testFormat(aWerkId, false, "WERK_KONFIG", "WERK_ID", 19, 0, false);
		this.werkId = aWerkId;
	}

	public Long getCode()
	{
		return this.code;
	}

	/**
	 * Returns this so calls can chain, as in new
	 * BdeWerkKonfigDOBranchKey().setCode(5L).setWerkId(7L).
	 */
	public BdeWerkKonfigDOBranchKey setCode(Long aValue)
	{

		DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG", "CODE", 10, 0, false); 
		this.code = aValue;
		return this;
	}

	public Long getWerkId()
	{
		return this.werkId;
	}

	public BdeWerkKonfigDOBranchKey setWerkId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG", "WERK_ID", 19, 0, false); 
		this.werkId = aValue;
		return this;
	}

	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		if (this.code == null)
		{
			throw new IllegalStateException("Identifier code is null!");
		}
		hashCode = PRIME * hashCode + this.code.hashCode();
		if (this.werkId == null)
		{
			throw new IllegalStateException("Identifier werkId is null!");
		}
		hashCode = PRIME * hashCode + this.werkId.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeWerkKonfigDOBranchKey other = (BdeWerkKonfigDOBranchKey) aObject;
		if (this.code == null)
		{
			if (other.code != null)
				return false;
		}
		else if (!this.code.equals(other.code))
			return false;
		if (this.werkId == null)
		{
			if (other.werkId != null)
				return false;
		}
		else if (!this.werkId.equals(other.werkId))
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}

}
