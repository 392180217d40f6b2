/*
 * Serves as the id class for GloFormulaTxtDO and holds the two key parts, id and lineNo, under the
 * same field names as the entity's @Id fields. The two-argument constructor and the setters check
 * each part as a non-nullable 19-digit value with testFormat. equals and hashCode use the same
 * rules as the entity, so a key and the entity it identifies give equal hash codes.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloFormulaTxtDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -339223945L;

    /**
     * Leaves id and lineNo null for the persistence provider to fill in; hashCode throws until
     * both are set.
     */
    public GloFormulaTxtDOBranchKey()
    {
        super();
    }

    public GloFormulaTxtDOBranchKey(Long aId, Long aLineNo)
    {
        super();

        // The id part is checked before it is assigned, so a null or badly formatted id stops the
        // constructor before any field is set.
        DataObjectUtility.testFormat(aId, false, "FORMULA_TXT", "ID", 19, 0, false);
		this.id = aId;

        DataObjectUtility.testFormat(aLineNo, false, "FORMULA_TXT", "LINE_NO", 19, 0, false);
		this.lineNo = aLineNo;
    }

    private Long id;

    private Long lineNo;

	
	public Long getId()
	{
		return this.id;
	}

	public GloFormulaTxtDOBranchKey setId(Long aValue)
	{
        DataObjectUtility.testFormat(aValue, false, "FORMULA_TXT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Long getLineNo()
	{
		return this.lineNo;
	}

	public GloFormulaTxtDOBranchKey setLineNo(Long aValue)
	{
        DataObjectUtility.testFormat(aValue, false, "FORMULA_TXT", "LINE_NO", 19, 0, false);
		this.lineNo = aValue;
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
		//  Attribute : id
		//
		if (this.id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}

		hashCode = PRIME * hashCode + this.id.hashCode();

		//
		//  Attribute : lineNo
		//
		if (this.lineNo == null)
		{
			throw new IllegalStateException("Identifier lineNo is null!");
		}

		hashCode = PRIME * hashCode + this.lineNo.hashCode();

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

		final GloFormulaTxtDOBranchKey other = (GloFormulaTxtDOBranchKey)aObject;

		// Null parts compare equal here, while hashCode rejects them, so this key must be complete
		// before it is used in any hash-based collection.
		if (id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if(!id.equals(other.id))
		{
				return false;
		}
		if (lineNo == null)
		{
			if (other.lineNo != null)
			{
				return false;
			}
		}
		else if(!lineNo.equals(other.lineNo))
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
