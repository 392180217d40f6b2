/*
 * Holds the composite primary key (snrMatId, useNr) of the expiration-history entity that names
 * this class in @IdClass, with field names and types matching that entity's two @Id fields. The
 * no-argument constructor leaves both fields null for the provider to fill, while the two-argument
 * constructor and the setters pass each value through DataObjectUtility.testFormat with the same
 * column settings as the entity before storing it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlSnrMatExpirationHistDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = -132110694L;
	
    /**
     * JPA builds key instances through this constructor; the result has null fields, so hashCode
     * throws until both setters have been called.
     */
    public MlSnrMatExpirationHistDOBranchKey()
	{
	}

    public MlSnrMatExpirationHistDOBranchKey(Long aSnrMatId, Integer aUseNr)
	{
		// Both key parts go to testFormat as non-nullable, with lengths 19 and 5 as on the
		// entity's columns, and each is stored only after its own call returns.
		DataObjectUtility.testFormat(aSnrMatId, false, "SNR_MAT_EXPIRATION_HIST", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aSnrMatId;
		DataObjectUtility.testFormat(aUseNr, false, "SNR_MAT_EXPIRATION_HIST", "USE_NR", 5, 0, false);
		useNr = aUseNr;
	}


	
	private Long snrMatId;
	private Integer useNr;
	
	public Long getSnrMatId()
	{
		return snrMatId;
	}

	public MlSnrMatExpirationHistDOBranchKey setSnrMatId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_EXPIRATION_HIST", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}	

	public Integer getUseNr()
	{
		return useNr;
	}

	public MlSnrMatExpirationHistDOBranchKey setUseNr(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_EXPIRATION_HIST", "USE_NR", 5, 0, false);
		useNr = aValue;
		return this;
	}	

	@Override
	public int hashCode()
	{
		// All identifiers have to be used in 'equals' and 'hashCode'
		// All fields are the same in 'equals' and 'hashCode'
		final int PRIME = 31;
		int hashCode = 1;
		// Same arithmetic as the entity's hashCode, so a key and an entity built from the same
		// values hash alike: 7 and 2 give 1180 in both.
		if (snrMatId == null) throw new IllegalStateException("Identifier snrMatId is null!");
		hashCode = PRIME * hashCode + snrMatId.hashCode();
		if (useNr == null) throw new IllegalStateException("Identifier useNr is null!");
		hashCode = PRIME * hashCode + useNr.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		// As in the entity, getClass is compared, so only another instance of exactly this class
		// can be equal.
		if (getClass() != aObject.getClass()) return false;
		final MlSnrMatExpirationHistDOBranchKey other = (MlSnrMatExpirationHistDOBranchKey) aObject;
		if (snrMatId == null)
		{
			if (other.snrMatId != null) return false;
		}
		else
		{
			if (!snrMatId.equals(other.snrMatId)) return false;
		}
		if (useNr == null)
		{
			if (other.useNr != null) return false;
		}
		else
		{
			if (!useNr.equals(other.useNr)) return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}
