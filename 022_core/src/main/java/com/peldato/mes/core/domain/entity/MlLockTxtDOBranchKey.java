/*
 * Pairs the ID and LINE_NO values of LOCK_TXT and serves as the id class of MlLockTxtDO, whose @Id
 * fields have the same names and types. The value constructor and the setters pass each value to
 * DataObjectUtility.testFormat before storing it, with length 19 for ID and 9 for LINE_NO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch key object to identify branch key for data object Ml_lock_txtDO
 */
@Embeddable
public class MlLockTxtDOBranchKey implements Serializable
{	
	@Transient
	private static final long serialVersionUID = 221352858L;
	
	private Long id;

	private Integer lineNo;

	public MlLockTxtDOBranchKey()
	{
	}

	public MlLockTxtDOBranchKey(Long aId, Integer aLineNo)
	{
		DataObjectUtility.testFormat(aId, false, "LOCK_TXT", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aLineNo, false, "LOCK_TXT", "LINE_NO", 9, 0, false);
		this.lineNo = aLineNo;
	}
	
	public Long getId()
	{
		return id;
	}

	public MlLockTxtDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LOCK_TXT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Integer getLineNo()
	{
		return lineNo;
	}

	public MlLockTxtDOBranchKey setLineNo(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LOCK_TXT", "LINE_NO", 9, 0, false);
		this.lineNo = aValue;
		return this;
	}

	@Override
	public int hashCode()
	{
		// Throws IllegalStateException when either part is null, so both setters must be called on
		// a default-constructed key before it goes into a hash-based collection. For id 5 and
		// lineNo 2, the result is 31*(31*1+5)+2 = 1118.
		final int PRIME = 31;
		int hashCode = 1;
		if (id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (lineNo == null)
		{
			throw new IllegalStateException("Identifier lineNo is null!");
		}
		hashCode = PRIME * hashCode + lineNo.hashCode();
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
		final MlLockTxtDOBranchKey other = (MlLockTxtDOBranchKey)aObject;

		// Unlike in hashCode, a null here is not an error: two keys that both have a null in the
		// same part still compare equal.
		if (this.id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if (!this.id.equals(other.id))
		{
			return false;
		}
		if (this.lineNo == null)
		{
			if (other.lineNo != null)
			{
				return false;
			}
		}
		else if (!this.lineNo.equals(other.lineNo))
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
