/*
 * Maps one row of the GLO.FORMULA_TXT table, a single line of text identified by the pair id and
 * lineNo. Both id fields carry @Id, and GloFormulaTxtDOBranchKey repeats them as the id class. The
 * id value comes from the SEQ_FORMULA_TXT generator. created and stamp start at the time the
 * object is built, and their accessors copy the Date on the way in and the way out. The COLUMN
 * enum lists the same six columns with their nullability, lengths and types. Each setter validates
 * its value with testFormat before assigning it, and returns this for chaining.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "FORMULA_TXT", schema = "GLO")
@IdClass(GloFormulaTxtDOBranchKey.class)
public class GloFormulaTxtDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = -610613937L;

	/**
	 * The generated value comes from SEQ_FORMULA_TXT with the AUTO strategy, while lineNo has no
	 * generator and must be set by the caller.
	 */
	@Column(name = "ID", precision = 0, length =19, table="FORMULA_TXT", nullable = false)
	@Id
	@GeneratedValue ( strategy = GenerationType.AUTO, generator="SEQ_FORMULA_TXT" )
    private Long id;

	/**
	 * Together with id, this forms the key: one id can have many rows, one for each line number.
	 */
	@Column(name = "LINE_NO", precision = 0, length =19, table="FORMULA_TXT", nullable = false)
	@Id
    private Long lineNo;

	/**
	 * A_TEXT is the only nullable column in this entity, and it holds at most 200 characters.
	 */
	@Column(name = "A_TEXT", precision = 0, length =200, table="FORMULA_TXT", nullable = true)
    private String text;

	/**
	 * The field is initialised when the object is built, so a new row already satisfies the
	 * non-null rule; precision 3 is also passed to testFormat for this column.
	 */
	@Column(name = "CREATED", precision = 3, length =14, table="FORMULA_TXT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length =19, table="FORMULA_TXT", nullable = false)
    private Long userId;

	@Column(name = "STAMP", precision = 3, length =14, table="FORMULA_TXT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

	
	/**
	 * Every constant has resource id 0, so toString prints the constant's name, such as "LINE_NO".
	 */
	public enum COLUMN implements ColumnInfo
	{
		ID(0, false, 19, Long.class),
		LINE_NO(0, false, 19, Long.class),
		A_TEXT(0, true, 200, String.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

		public Class getType()
		{
			return type;
		}

		public int getMaxLength()
		{
			return maxLen;
		}

	    @Override
        public String toString()
        {
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
        }

		public boolean isNullable()
		{
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}


	public Long getId()
	{
		return this.id;
	}

	/**
	 * The setter checks the value as non-nullable, even though the generator fills in id on
	 * insert.
	 */
	public GloFormulaTxtDO setId(Long aValue)
	{
        DataObjectUtility.testFormat(aValue, false, "FORMULA_TXT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Long getLineNo()
	{
		return this.lineNo;
	}

	public GloFormulaTxtDO setLineNo(Long aValue)
	{
        DataObjectUtility.testFormat(aValue, false, "FORMULA_TXT", "LINE_NO", 19, 0, false);
		this.lineNo = aValue;
		return this;
	}

	public String getText()
	{
		return this.text;
	}

	public GloFormulaTxtDO setText(String aValue)
	{
        DataObjectUtility.testFormat(aValue, true, "FORMULA_TXT", "A_TEXT", 200, 0, false);
		this.text = aValue;
		return this;
	}

	public Date getCreated()
	{
		// Returns a copy, so a caller who changes the returned Date does not change the entity's
		// field.
		return this.created == null ? null : new Date(this.created.getTime());
	}

	public GloFormulaTxtDO setCreated(Date aValue)
	{
        DataObjectUtility.testFormat(aValue, false, "FORMULA_TXT", "CREATED", 14, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach the
		// entity; null is stored as null.
		this.created = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	public Long getUserId()
	{
		return this.userId;
	}

	public GloFormulaTxtDO setUserId(Long aValue)
	{
        DataObjectUtility.testFormat(aValue, false, "FORMULA_TXT", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Date getStamp()
	{
		return this.stamp == null ? null : new Date(this.stamp.getTime());
	}

	public GloFormulaTxtDO setStamp(Date aValue)
	{
        // Uses the same copy rule as setCreated; a null that passes the non-nullable check is
        // stored as null.
        DataObjectUtility.testFormat(aValue, false, "FORMULA_TXT", "STAMP", 14, 3, false);
		this.stamp = aValue == null ? null : new Date(aValue.getTime());
		return this;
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

		final GloFormulaTxtDO other = (GloFormulaTxtDO)aObject;

		// Like hashCode, this compares only id and lineNo, so rows with different text but the
		// same key pair are equal.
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
     *  Computes the hash code based on the values of the primary key attributes. If at least one primary key
     *  attribute is null, an exception is thrown.
     *
     */
    @Override
    public int hashCode()
    {
        // With id 3 and lineNo 2, the result is 31 * (31 * 1 + 3) + 2 = 1056.
        final int PRIME = 31;
        int hashCode = 1;

		//
		//  Attribute : id
		//
		if (this.id == null)
		{
			// A new object that has not been saved and has a null id throws here if it is added to
			// a HashSet or used as a HashMap key.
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
     * Returns the string representation of this data object.
     */
    @Override
    public String toString()
    {
        return toString(true);
    }
    
    /**
     * Returns the string representation of this data object.
     *
     * @param trace true if address pointers of embedded objects shall be contained.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
