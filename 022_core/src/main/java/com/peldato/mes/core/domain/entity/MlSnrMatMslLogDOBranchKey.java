/*
 * Holds the composite key of the log entity, the pair snrMatId and seqNo, for use as its JPA id
 * class. The two-argument constructor and both setters reject values that fail the column checks
 * in DataObjectUtility.testFormat, including null. equals and hashCode follow the same rules as
 * the entity's: they compare both fields, and hashCode throws while either field is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlSnrMatMslLogDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 572216932;

	private Long snrMatId;
	private Integer seqNo;

	/**
	 * Default constructor
	 */
	public MlSnrMatMslLogDOBranchKey()
	{
		super();
	}

	/**
	 * Non default constructor
	 * 
	 * @param aSnrMatId
	 * @param aSeqNo
	 */
	public MlSnrMatMslLogDOBranchKey(final Long aSnrMatId, final Integer aSeqNo)
	{
		// Each part is checked just before it is stored, so if the seqNo check fails after
		// snrMatId passed, the constructor still throws and no key is returned.
		DataObjectUtility.testFormat(aSnrMatId, false, "SNR_MAT_MSL_LOG", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aSnrMatId;

		DataObjectUtility.testFormat(aSeqNo, false, "SNR_MAT_MSL_LOG", "SEQ_NO", 9, 0, false);
		seqNo = aSeqNo;
	}

	public Long getSnrMatId()
	{
		return snrMatId;
	}

	public MlSnrMatMslLogDOBranchKey setSnrMatId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}

	public Integer getSeqNo()
	{
		return seqNo;
	}

	public MlSnrMatMslLogDOBranchKey setSeqNo(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_LOG", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		// A partly filled key cannot be hashed; with snrMatId 5 and seqNo 2 the result is 1118,
		// the same value the entity gives.
		if (snrMatId == null)
		{
			throw new IllegalStateException("Identifier snrMatId is null!");
		}
		hashCode = PRIME * hashCode + (snrMatId.hashCode());
		if (seqNo == null)
		{
			throw new IllegalStateException("Identifier seqNo is null!");
		}
		hashCode = PRIME * hashCode + (seqNo.hashCode());
		return hashCode;
	}

	/**
	 * Compares only the class and the two key fields, so a key equals another key but never an
	 * entity with the same values.
	 */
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
		if (this.getClass() != aObject.getClass())
		{
			return false;
		}
		final MlSnrMatMslLogDOBranchKey other = (MlSnrMatMslLogDOBranchKey) aObject;
		if (snrMatId == null)
		{
			if (other.snrMatId != null)
			{
				return false;
			}
		}
		else if (!snrMatId.equals(other.snrMatId))
		{
			return false;
		}
		if (seqNo == null)
		{
			if (other.seqNo != null)
			{
				return false;
			}
		}
		else if (!seqNo.equals(other.seqNo))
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
