/*
 * Serves as the id class for GloFormulaParamDO and holds the two key parts, formulaId and key.
 * Under the JPA id class rule, its field names must match the entity's id attributes. The
 * two-argument constructor and the setters check each part with testFormat, using the non-nullable
 * flag and the lengths 19 and 20. equals and hashCode follow the same rules as the entity's, so a
 * key and an entity with the same pair produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloFormulaParamDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -135060850L;

    /**
     * Leaves both parts null; this is the constructor the persistence provider uses, and hashCode
     * throws until both parts are set.
     */
    public GloFormulaParamDOBranchKey()
    {
        super();
    }

    public GloFormulaParamDOBranchKey(Long aFormulaId, String aKey)
    {
        super();

        // Both arguments are checked as non-nullable, so a null key part is rejected here rather
        // than in hashCode later.
        DataObjectUtility.testFormat(aFormulaId, false, "FORMULA_PARAM", "FORMULA_ID", 19, 0, false);
		this.formulaId = aFormulaId;

        // The length 20 matches the A_KEY entry in the entity's COLUMN enum.
        DataObjectUtility.testFormat(aKey, false, "FORMULA_PARAM", "A_KEY", 20, 0, false);
		this.key = aKey;
    }

    private Long formulaId;

    private String key;

	
	public Long getFormulaId()
	{
		return this.formulaId;
	}

	public GloFormulaParamDOBranchKey setFormulaId(Long aValue)
	{
        DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM", "FORMULA_ID", 19, 0, false);
		this.formulaId = aValue;
		return this;
	}

	public String getKey()
	{
		return this.key;
	}

	public GloFormulaParamDOBranchKey setKey(String aValue)
	{
        DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM", "A_KEY", 20, 0, false);
		this.key = aValue;
		return this;
	}

    /**
     *  Computes the hash code based on the values of the primary key attributes. If at least one primary key
     *  attribute is null, an exception is thrown.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;

		//
		//  Attribute : formulaId
		//
		if (this.formulaId == null)
		{
			throw new IllegalStateException("Identifier formulaId is null!");
		}

		hashCode = PRIME * hashCode + this.formulaId.hashCode();

		//
		//  Attribute : key
		//
		if (this.key == null)
		{
			throw new IllegalStateException("Identifier key is null!");
		}

		hashCode = PRIME * hashCode + this.key.hashCode();

        return hashCode;
    }

    /**
     * Checks if the values of the primary key attributes are all equal.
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
        if (getClass() != aObject.getClass())
        {
            return false;
        }

		final GloFormulaParamDOBranchKey other = (GloFormulaParamDOBranchKey)aObject;

		// Null parts compare equal in equals, but hashCode rejects them, so a key with a null part
		// works only outside hash-based collections.
		if (formulaId == null)
		{
			if (other.formulaId != null)
			{
				return false;
			}
		}
		else if(!formulaId.equals(other.formulaId))
		{
				return false;
		}
		if (key == null)
		{
			if (other.key != null)
			{
				return false;
			}
		}
		else if(!key.equals(other.key))
		{
				return false;
		}

        return true;
    }

    /**
     * Returns the string representation of this data object.
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
